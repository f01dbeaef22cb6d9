/*
 * Holds one page of sugar-test records for a user: paging counters plus a list of SugarListBean
 * rows, each a flat set of string readings keyed by an int gm_Id. Both classes are plain mutable
 * holders whose getters and setters store and return values exactly as given, with no parsing,
 * defaults or checks. The only behaviour beyond that is SugarListBean.equals, which treats two
 * rows as the same record when their gm_Id values match, so list lookups and removals by object
 * work on that id alone.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import java.util.List;

public class TangDaiXieResult {
    /**
     * Owner id of the whole page, kept as a string; each row also carries its own user_Id, and
     * nothing here keeps the two in step.
     */
    private String user_Id;

    /**
     * Paging counters are ints and start at 0 until set, so an unset page reads as page 0 of 0
     * with 0 results rather than as missing.
     */
    private int totalResult;
    /**
     * Unlike the other counters this is a String, so it stays null when unset and any numeric use
     * must parse it first.
     */
    private String showCount;
    private int currentPage;
    private int totalPage;
    /**
     * Null until setSugarList is called; callers that iterate the rows must handle that case as
     * well as an empty list.
     */
    private List<SugarListBean> sugarList;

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
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * object's contents.
     */
    public List<SugarListBean> getSugarList() {
        return sugarList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getSugarList.
     */
    public void setSugarList(List<SugarListBean> sugarList) {
        this.sugarList = sugarList;
    }

    /**
     * One record row. Every measurement, time and user field is a String, so values keep whatever
     * text form they were set with, and empty or null readings pass through untouched.
     */
    public static class SugarListBean {

        /**
         * The record's identity: it is the only field equals compares, and as a primitive int it
         * defaults to 0 when never set, so two unset rows compare equal.
         */
        private int gm_Id;
        private String gm_Desc;
        private String user_Number;
        private String gm_Time;
        /**
         * No getter here converts these readings to numbers; any range checks or unit handling
         * happen in the code that reads them.
         */
        private String gm_FastingPlasmaGlucose;
        private String gm_Hours1BloodSugar;
        private String gm_Hours2BloodSugar;
        private String gm_Hours3BloodSugar;
        private String gm_HalfBloodSugar;
        private String gm_GlycosylatedHemoglobin;
        private String gm_GlycatedAlbumin;
        private String gm_Picture;
        private String user_Name;
        private String user_Account;
        private String gm_FastingCPeptide;
        private String gm_Hours1CPeptide;
        private String gm_Hours2CPeptide;
        private String gm_Hours3CPeptide;
        private String gm_HalfCPeptide;
        private String gm_FastingInsulin;
        private String gm_Hours1Insulin;
        private String gm_Hours2Insulin;
        private String gm_Hours3Insulin;
        private String gm_HalfInsulin;
        private String user_Id;
        /**
         * Held as free text; nothing in this class orders or ranks rows by it.
         */
        private String rank;

        public String getGm_Hours3Insulin() {
            return gm_Hours3Insulin;
        }

        public void setGm_Hours3Insulin(String gm_Hours3Insulin) {
            this.gm_Hours3Insulin = gm_Hours3Insulin;
        }

        public String getGm_GlycosylatedHemoglobin() {
            return gm_GlycosylatedHemoglobin;
        }

        public void setGm_GlycosylatedHemoglobin(String gm_GlycosylatedHemoglobin) {
            this.gm_GlycosylatedHemoglobin = gm_GlycosylatedHemoglobin;
        }

        public int getGm_Id() {
            return gm_Id;
        }

        public void setGm_Id(int gm_Id) {
            this.gm_Id = gm_Id;
        }

        public String getUser_Number() {
            return user_Number;
        }

        public void setUser_Number(String user_Number) {
            this.user_Number = user_Number;
        }

        public String getGm_FastingCPeptide() {
            return gm_FastingCPeptide;
        }

        public void setGm_FastingCPeptide(String gm_FastingCPeptide) {
            this.gm_FastingCPeptide = gm_FastingCPeptide;
        }

        public String getGm_Hours1CPeptide() {
            return gm_Hours1CPeptide;
        }

        public void setGm_Hours1CPeptide(String gm_Hours1CPeptide) {
            this.gm_Hours1CPeptide = gm_Hours1CPeptide;
        }

        public String getGm_HalfCPeptide() {
            return gm_HalfCPeptide;
        }

        public void setGm_HalfCPeptide(String gm_HalfCPeptide) {
            this.gm_HalfCPeptide = gm_HalfCPeptide;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public String getGm_GlycatedAlbumin() {
            return gm_GlycatedAlbumin;
        }

        public void setGm_GlycatedAlbumin(String gm_GlycatedAlbumin) {
            this.gm_GlycatedAlbumin = gm_GlycatedAlbumin;
        }

        public String getGm_HalfInsulin() {
            return gm_HalfInsulin;
        }

        public void setGm_HalfInsulin(String gm_HalfInsulin) {
            this.gm_HalfInsulin = gm_HalfInsulin;
        }

        public String getGm_Time() {
            return gm_Time;
        }

        public void setGm_Time(String gm_Time) {
            this.gm_Time = gm_Time;
        }

        public String getGm_Hours1BloodSugar() {
            return gm_Hours1BloodSugar;
        }

        public void setGm_Hours1BloodSugar(String gm_Hours1BloodSugar) {
            this.gm_Hours1BloodSugar = gm_Hours1BloodSugar;
        }

        public String getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(String user_Id) {
            this.user_Id = user_Id;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getGm_Hours2BloodSugar() {
            return gm_Hours2BloodSugar;
        }

        public void setGm_Hours2BloodSugar(String gm_Hours2BloodSugar) {
            this.gm_Hours2BloodSugar = gm_Hours2BloodSugar;
        }

        public String getGm_Hours2CPeptide() {
            return gm_Hours2CPeptide;
        }

        public void setGm_Hours2CPeptide(String gm_Hours2CPeptide) {
            this.gm_Hours2CPeptide = gm_Hours2CPeptide;
        }

        public String getGm_Hours2Insulin() {
            return gm_Hours2Insulin;
        }

        public void setGm_Hours2Insulin(String gm_Hours2Insulin) {
            this.gm_Hours2Insulin = gm_Hours2Insulin;
        }

        public String getGm_Hours3BloodSugar() {
            return gm_Hours3BloodSugar;
        }

        public void setGm_Hours3BloodSugar(String gm_Hours3BloodSugar) {
            this.gm_Hours3BloodSugar = gm_Hours3BloodSugar;
        }

        public String getGm_FastingPlasmaGlucose() {
            return gm_FastingPlasmaGlucose;
        }

        public void setGm_FastingPlasmaGlucose(String gm_FastingPlasmaGlucose) {
            this.gm_FastingPlasmaGlucose = gm_FastingPlasmaGlucose;
        }

        public String getGm_Picture() {
            return gm_Picture;
        }

        public void setGm_Picture(String gm_Picture) {
            this.gm_Picture = gm_Picture;
        }

        public String getGm_Desc() {
            return gm_Desc;
        }

        public void setGm_Desc(String gm_Desc) {
            this.gm_Desc = gm_Desc;
        }

        public String getGm_FastingInsulin() {
            return gm_FastingInsulin;
        }

        public void setGm_FastingInsulin(String gm_FastingInsulin) {
            this.gm_FastingInsulin = gm_FastingInsulin;
        }

        public String getGm_Hours3CPeptide() {
            return gm_Hours3CPeptide;
        }

        public void setGm_Hours3CPeptide(String gm_Hours3CPeptide) {
            this.gm_Hours3CPeptide = gm_Hours3CPeptide;
        }

        public String getGm_Hours1Insulin() {
            return gm_Hours1Insulin;
        }

        public void setGm_Hours1Insulin(String gm_Hours1Insulin) {
            this.gm_Hours1Insulin = gm_Hours1Insulin;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }

        public String getGm_HalfBloodSugar() {
            return gm_HalfBloodSugar;
        }

        public void setGm_HalfBloodSugar(String gm_HalfBloodSugar) {
            this.gm_HalfBloodSugar = gm_HalfBloodSugar;
        }

        @Override
        public boolean equals(Object obj) {
            // instanceof is false for null and for any other type, so those inputs return false
            // without a cast.
            if (obj instanceof SugarListBean){
                SugarListBean compare=(SugarListBean)obj;
                return compare.gm_Id == gm_Id;
            }else {
                return false;
            }
        }
    }
}
