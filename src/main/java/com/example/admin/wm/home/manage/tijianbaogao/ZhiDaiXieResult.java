/*
 * Holds the response of the fat record request: paging counters plus the list of FatListBean rows.
 * The activity reads only getFatList and keeps its own page counter. FatListBean compares equal by
 * lm_Id alone, which is what lets the activity skip rows it already has when pages are merged. All
 * other members are plain getter and setter pairs.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import java.util.List;

public class ZhiDaiXieResult {

    private String user_Id;
    private int totalResult;
    private String showCount;
    /**
     * currentPage and totalPage are stored here but not consulted by the list screen, which stops
     * paging only when the server returns nothing new.
     */
    private int currentPage;
    private int totalPage;
    /**
     * The activity calls size() on this list in onNext, so a successful response needs a non-null
     * fatList.
     */
    private List<FatListBean> fatList;

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public int getTotalResult() {
        return totalResult;
    }

    public void setTotalResult(int totalResult) {
        this.totalResult = totalResult;
    }

    public String getShowCount() {
        return showCount;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the stored list reference itself; the caller's loop reads it directly.
     */
    public List<FatListBean> getFatList() {
        return fatList;
    }

    /**
     * Stores the given reference as is, so later changes to that list show through getFatList.
     */
    public void setFatList(List<FatListBean> fatList) {
        this.fatList = fatList;
    }

    /**
     * One fat record row. Every measurement value and the time and picture are kept as strings,
     * and lm_Id is the int that identifies the row.
     */
    public static class FatListBean {

        private String lm_APoA;
        private String lm_Time;
        private String user_Number;
        private String lm_TotalCholesterol;
        private String lm_Lipoproteina;
        private String user_Account;
        private String lm_Triglyceride;
        private String lm_LDL;
        private String user_Id;
        /**
         * The only field equals looks at, so two rows with the same lm_Id but different readings
         * count as the same row.
         */
        private int lm_Id;
        private String rank;
        private String lm_FreeFattyAcids;
        private String lm_APoAB;
        private String lm_HDL;
        private String lm_TCHDL;
        private String lm_APoB;
        private String lm_APoE;
        private String user_Name;
        private String lm_Picture;

        /**
         * Equality rests on lm_Id alone. For example, a row with lm_Id 7 equals another row with
         * lm_Id 7 even when lm_Time differs, and the activity's contains check then keeps only the
         * first.
         */
        @Override
        public boolean equals(Object obj) {
            // instanceof is false for null and for other types, so both fall to the false branch
            // without a cast.
            if (obj instanceof FatListBean)
            {
                FatListBean compare=(FatListBean)obj;
                // Compares primitive ints, so no null handling is involved.
                return  compare.lm_Id==lm_Id;
            }else{
                return false;
            }
        }

        public String getLm_APoA() {
            return lm_APoA;
        }

        public void setLm_APoA(String lm_APoA) {
            this.lm_APoA = lm_APoA;
        }

        public String getLm_Time() {
            return lm_Time;
        }

        public void setLm_Time(String lm_Time) {
            this.lm_Time = lm_Time;
        }

        public String getUser_Number() {
            return user_Number;
        }

        public void setUser_Number(String user_Number) {
            this.user_Number = user_Number;
        }

        public String getLm_TotalCholesterol() {
            return lm_TotalCholesterol;
        }

        public void setLm_TotalCholesterol(String lm_TotalCholesterol) {
            this.lm_TotalCholesterol = lm_TotalCholesterol;
        }

        public String getLm_Lipoproteina() {
            return lm_Lipoproteina;
        }

        public void setLm_Lipoproteina(String lm_Lipoproteina) {
            this.lm_Lipoproteina = lm_Lipoproteina;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public String getLm_Triglyceride() {
            return lm_Triglyceride;
        }

        public void setLm_Triglyceride(String lm_Triglyceride) {
            this.lm_Triglyceride = lm_Triglyceride;
        }

        public String getLm_LDL() {
            return lm_LDL;
        }

        public void setLm_LDL(String lm_LDL) {
            this.lm_LDL = lm_LDL;
        }

        public String getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(String user_Id) {
            this.user_Id = user_Id;
        }

        public int getLm_Id() {
            return lm_Id;
        }

        public void setLm_Id(int lm_Id) {
            this.lm_Id = lm_Id;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getLm_FreeFattyAcids() {
            return lm_FreeFattyAcids;
        }

        public void setLm_FreeFattyAcids(String lm_FreeFattyAcids) {
            this.lm_FreeFattyAcids = lm_FreeFattyAcids;
        }

        public String getLm_APoAB() {
            return lm_APoAB;
        }

        public void setLm_APoAB(String lm_APoAB) {
            this.lm_APoAB = lm_APoAB;
        }

        public String getLm_HDL() {
            return lm_HDL;
        }

        public void setLm_HDL(String lm_HDL) {
            this.lm_HDL = lm_HDL;
        }

        public String getLm_TCHDL() {
            return lm_TCHDL;
        }

        public void setLm_TCHDL(String lm_TCHDL) {
            this.lm_TCHDL = lm_TCHDL;
        }

        public String getLm_APoB() {
            return lm_APoB;
        }

        public void setLm_APoB(String lm_APoB) {
            this.lm_APoB = lm_APoB;
        }

        public String getLm_APoE() {
            return lm_APoE;
        }

        public void setLm_APoE(String lm_APoE) {
            this.lm_APoE = lm_APoE;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }

        public String getLm_Picture() {
            return lm_Picture;
        }

        public void setLm_Picture(String lm_Picture) {
            this.lm_Picture = lm_Picture;
        }
    }
}
