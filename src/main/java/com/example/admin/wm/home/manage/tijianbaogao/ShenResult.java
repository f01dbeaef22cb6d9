/*
 * Holds one page of kidney records returned by the server, with paging counters alongside the
 * record list. ShenRecodeActivity reads only kidneyList and merges its entries into its own list.
 * KidneyListBean carries one record: an int kidney_Id plus text fields for each measurement, the
 * picture, the time, and the user's account, name, number and id. Its equals treats two records as
 * the same whenever their kidney_Id values match, which lets the activity skip a record it already
 * shows.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import java.util.List;

/**
 * 肾功能返回数据
 */

public class ShenResult {

    /**
     * user_Id is held as text here, although the activity builds the value it sends from an int.
     */
    private String user_Id;
    private int totalResult;
    /**
     * showCount is a String, unlike totalResult, currentPage and totalPage, so arithmetic with it
     * needs a parse first.
     */
    private String showCount;
    private int currentPage;
    private int totalPage;
    /**
     * Each element is one record, and ShenRecodeActivity walks this list by index, reading size()
     * on each pass.
     */
    private List<KidneyListBean> kidneyList;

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
     * Returns the held list itself rather than a copy, so changes made through the returned list
     * show up in this object.
     */
    public List<KidneyListBean> getKidneyList() {
        return kidneyList;
    }

    public void setKidneyList(List<KidneyListBean> kidneyList) {
        // Stores the given reference as it is; null is accepted, and getKidneyList then returns
        // null.
        this.kidneyList = kidneyList;
    }

    /**
     * One kidney record. kidney_Id is the only numeric field; every other field is a String, kept
     * in the text form it was set with. Nothing here checks for empty or null values.
     */
    public static class KidneyListBean {

        private int kidney_Id;
        private String kidney_Desc;
        private String kidney_Time;
        private String kidney_Creatinine;
        private String kidney_UreaNitrogen;
        private String kidney_CO2;
        private String kidney_UrinaryMicroalbumin;
        private String kidney_UrinaryCreatinine;
        private String kidney_UrinaryAlbuminUCr;
        private String kidney_B2M;
        private String kidney_UrineNAG;
        private String kidney_UrineProtein;
        private String kidney_UrineImmunoglobulinG;
        /**
         * Java identifiers may contain Unicode letters, so these α and β field names and their
         * accessors are valid. Callers must spell them with those exact characters.
         */
        private String kidney_Microsphereα;
        private String kidney_Microsphereβ;
        private String kidney_RBP;
        private String kidney_Transferrin;
        private String kidney_CystatinC;
        private String kidney_Picture;
        private String user_Account;
        private String user_Name;
        private String user_Number;
        private String user_Id;
        private String rank;
        private String kidney_UricAcid;

        /**
         * Equality looks at kidney_Id alone and ignores every other field. Example: two records
         * with kidney_Id 12 but different kidney_Time are equal. Null, or an object of another
         * type, fails the instanceof test and gives false. List.contains and List.remove on lists
         * of these records rely on this method.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof KidneyListBean){
                KidneyListBean compare = (KidneyListBean)obj;
                // The ids are ints, so == compares them by value.
                if (compare.kidney_Id == this.kidney_Id){
                    return true;
                }
            }
            return false;
        }

        public String getKidney_Microsphereβ() {
            return kidney_Microsphereβ;
        }

        public void setKidney_Microsphereβ(String kidney_Microsphereβ) {
            this.kidney_Microsphereβ = kidney_Microsphereβ;
        }

        public String getKidney_RBP() {
            return kidney_RBP;
        }

        public void setKidney_RBP(String kidney_RBP) {
            this.kidney_RBP = kidney_RBP;
        }

        public String getKidney_CystatinC() {
            return kidney_CystatinC;
        }

        public void setKidney_CystatinC(String kidney_CystatinC) {
            this.kidney_CystatinC = kidney_CystatinC;
        }

        public String getUser_Number() {
            return user_Number;
        }

        public void setUser_Number(String user_Number) {
            this.user_Number = user_Number;
        }

        public String getKidney_Microsphereα() {
            return kidney_Microsphereα;
        }

        public void setKidney_Microsphereα(String kidney_Microsphereα) {
            this.kidney_Microsphereα = kidney_Microsphereα;
        }

        public String getKidney_UrineProtein() {
            return kidney_UrineProtein;
        }

        public void setKidney_UrineProtein(String kidney_UrineProtein) {
            this.kidney_UrineProtein = kidney_UrineProtein;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public String getKidney_Desc() {
            return kidney_Desc;
        }

        public void setKidney_Desc(String kidney_Desc) {
            this.kidney_Desc = kidney_Desc;
        }

        public String getKidney_Picture() {
            return kidney_Picture;
        }

        public void setKidney_Picture(String kidney_Picture) {
            this.kidney_Picture = kidney_Picture;
        }

        public String getKidney_B2M() {
            return kidney_B2M;
        }

        public void setKidney_B2M(String kidney_B2M) {
            this.kidney_B2M = kidney_B2M;
        }

        public String getKidney_UrineImmunoglobulinG() {
            return kidney_UrineImmunoglobulinG;
        }

        public void setKidney_UrineImmunoglobulinG(String kidney_UrineImmunoglobulinG) {
            this.kidney_UrineImmunoglobulinG = kidney_UrineImmunoglobulinG;
        }

        public String getKidney_UreaNitrogen() {
            return kidney_UreaNitrogen;
        }

        public void setKidney_UreaNitrogen(String kidney_UreaNitrogen) {
            this.kidney_UreaNitrogen = kidney_UreaNitrogen;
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

        public String getKidney_Time() {
            return kidney_Time;
        }

        public void setKidney_Time(String kidney_Time) {
            this.kidney_Time = kidney_Time;
        }

        public String getKidney_CO2() {
            return kidney_CO2;
        }

        public void setKidney_CO2(String kidney_CO2) {
            this.kidney_CO2 = kidney_CO2;
        }

        public String getKidney_Transferrin() {
            return kidney_Transferrin;
        }

        public void setKidney_Transferrin(String kidney_Transferrin) {
            this.kidney_Transferrin = kidney_Transferrin;
        }

        public String getKidney_UrineNAG() {
            return kidney_UrineNAG;
        }

        public void setKidney_UrineNAG(String kidney_UrineNAG) {
            this.kidney_UrineNAG = kidney_UrineNAG;
        }

        public String getKidney_UricAcid() {
            return kidney_UricAcid;
        }

        public void setKidney_UricAcid(String kidney_UricAcid) {
            this.kidney_UricAcid = kidney_UricAcid;
        }

        public String getKidney_Creatinine() {
            return kidney_Creatinine;
        }

        public void setKidney_Creatinine(String kidney_Creatinine) {
            this.kidney_Creatinine = kidney_Creatinine;
        }

        /**
         * This is the only value equals reads.
         */
        public int getKidney_Id() {
            return kidney_Id;
        }

        /**
         * Changing the id changes which records this one counts as equal to. A record already held
         * in a list that is searched with contains should keep its id.
         */
        public void setKidney_Id(int kidney_Id) {
            this.kidney_Id = kidney_Id;
        }

        public String getKidney_UrinaryAlbuminUCr() {
            return kidney_UrinaryAlbuminUCr;
        }

        public void setKidney_UrinaryAlbuminUCr(String kidney_UrinaryAlbuminUCr) {
            this.kidney_UrinaryAlbuminUCr = kidney_UrinaryAlbuminUCr;
        }

        public String getKidney_UrinaryMicroalbumin() {
            return kidney_UrinaryMicroalbumin;
        }

        public void setKidney_UrinaryMicroalbumin(String kidney_UrinaryMicroalbumin) {
            this.kidney_UrinaryMicroalbumin = kidney_UrinaryMicroalbumin;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }

        public String getKidney_UrinaryCreatinine() {
            return kidney_UrinaryCreatinine;
        }

        public void setKidney_UrinaryCreatinine(String kidney_UrinaryCreatinine) {
            this.kidney_UrinaryCreatinine = kidney_UrinaryCreatinine;
        }
    }
}
