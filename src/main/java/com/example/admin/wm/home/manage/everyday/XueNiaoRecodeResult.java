/*
 * Holds one page of records returned by the record list request, together with paging fields, and
 * nests the record type. The list screen reads only buaList and merges its rows into what it
 * already shows. BuaListBean defines equality by UA_Id alone. The screen's duplicate check and the
 * adapter's indexOf and remove both depend on that equality.
 */
package com.example.admin.wm.home.manage.everyday;

import java.util.List;

public class XueNiaoRecodeResult {

    private String user_Id;
    /**
     * totalResult and currentPage are numbers, while showCount is kept as a string.
     */
    private int totalResult;
    private String showCount;
    private int currentPage;
    private int totalPage;
    /**
     * The rows of this page. The list screen iterates over them and adds each one it does not
     * already hold.
     */
    private List<BuaListBean> buaList;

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

    public List<BuaListBean> getBuaList() {
        return buaList;
    }

    public void setBuaList(List<BuaListBean> buaList) {
        this.buaList = buaList;
    }

    /**
     * One measurement record. Its UA_Id identifies it for equality and is sent as the key of the
     * delete request.
     */
    public static class BuaListBean {

        private int UA_Id;
        /**
         * The adapter displays this value followed by "mmol/L".
         */
        private double UA_Values;
        private int UA_DMEG;
        private String UA_Desc;
        private String UA_Remark;
        private String user_Account;
        private String user_Name;



        private int user_Id;
        private String rank;
        /**
         * The adapter displays this text as is after the time label; it is not parsed.
         */
        private String UA_TestTime;

        /**
         * Two beans with the same UA_Id are equal even if every other field differs. So
         * List.contains, indexOf and remove find a record by its id alone.
         */
        @Override
        public boolean equals(Object obj) {
            // null, or an object of any other type, fails the instanceof test and compares
            // unequal.
            if (obj instanceof BuaListBean){
                BuaListBean compare = (BuaListBean)obj;
                return compare.UA_Id == UA_Id;
            }
            return false;
        }

        public int getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(int user_Id) {
            this.user_Id = user_Id;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getUA_TestTime() {
            return UA_TestTime;
        }

        public void setUA_TestTime(String UA_TestTime) {
            this.UA_TestTime = UA_TestTime;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public double getUA_Values() {
            return UA_Values;
        }

        public void setUA_Values(double UA_Values) {
            this.UA_Values = UA_Values;
        }

        public String getUA_Remark() {
            return UA_Remark;
        }

        public void setUA_Remark(String UA_Remark) {
            this.UA_Remark = UA_Remark;
        }

        public int getUA_Id() {
            return UA_Id;
        }

        public void setUA_Id(int UA_Id) {
            this.UA_Id = UA_Id;
        }

        public int getUA_DMEG() {
            return UA_DMEG;
        }

        public void setUA_DMEG(int UA_DMEG) {
            this.UA_DMEG = UA_DMEG;
        }

        public String getUA_Desc() {
            return UA_Desc;
        }

        public void setUA_Desc(String UA_Desc) {
            this.UA_Desc = UA_Desc;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }
    }
}
