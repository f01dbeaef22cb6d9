/*
 * Holds one page of bowel-movement records returned for a user: paging counters plus shitList,
 * whose entries the list adapter binds to rows. ShitListBean is a plain bean of getter/setter
 * pairs with an equals that compares records by defecation_Id alone.
 */
package com.example.admin.wm.home.manage.everyday;

import java.util.List;

/**
 * Top-level result; each getter and setter only reads or writes its matching field.
 */
public class PaiBianRecodeResult {


    /**
     * Stored as a String here, while ShitListBean.user_Id is an int.
     */
    private String user_Id;
    /**
     * Paging values: totalResult, currentPage and totalPage are ints, while showCount is kept as a
     * String.
     */
    private int totalResult;
    private String showCount;
    private int currentPage;
    private int totalPage;
    /**
     * Records for this page; the field is null until setShitList assigns it.
     */
    private List<ShitListBean> shitList;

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

    public List<ShitListBean> getShitList() {
        return shitList;
    }

    public void setShitList(List<ShitListBean> shitList) {
        this.shitList = shitList;
    }

    /**
     * One record. The adapter shows test time, weight, form, feel, viscosity, odour and colour;
     * humidity, desc, rank and the user fields are carried but not displayed by it.
     */
    public static class ShitListBean {

        private int user_Id;
        private String defecation_TestTime;
        private String user_Name;
        /**
         * Whole grams; the adapter appends "g" when displaying the value.
         */
        private int defecation_Weight;
        private String defecation_Feel;
        private String user_Account;
        private String defecation_Humidity;
        private String defecation_Viscosity;
        private String rank;
        private String defecation_Odour;
        private String defecation_Desc;
        /**
         * Record key: equals compares only this field, and the adapter sends it as the delete
         * request's parameter.
         */
        private int defecation_Id;
        private String defecation_Form;
        private String defecation_Colour;

        /**
         * Two beans with the same defecation_Id are equal even if every other field differs; any
         * object that is not a ShitListBean, including null, is unequal, because instanceof is
         * false for null.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ShitListBean) {
                ShitListBean compare = (ShitListBean) obj;
                if (compare.defecation_Id == defecation_Id) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        public int getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(int user_Id) {
            this.user_Id = user_Id;
        }

        public String getDefecation_Viscosity() {
            return defecation_Viscosity;
        }

        public void setDefecation_Viscosity(String defecation_Viscosity) {
            this.defecation_Viscosity = defecation_Viscosity;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getDefecation_Colour() {
            return defecation_Colour;
        }

        public void setDefecation_Colour(String defecation_Colour) {
            this.defecation_Colour = defecation_Colour;
        }

        /**
         * Returned as an int; the adapter turns it into a string with + "" before putting it in
         * the request map.
         */
        public int getDefecation_Id() {
            return defecation_Id;
        }

        public void setDefecation_Id(int defecation_Id) {
            this.defecation_Id = defecation_Id;
        }

        public String getDefecation_Form() {
            return defecation_Form;
        }

        public void setDefecation_Form(String defecation_Form) {
            this.defecation_Form = defecation_Form;
        }

        public String getDefecation_Desc() {
            return defecation_Desc;
        }

        public void setDefecation_Desc(String defecation_Desc) {
            this.defecation_Desc = defecation_Desc;
        }

        public String getDefecation_Humidity() {
            return defecation_Humidity;
        }

        public void setDefecation_Humidity(String defecation_Humidity) {
            this.defecation_Humidity = defecation_Humidity;
        }

        /**
         * Shown by the adapter unparsed, after the prefix 测量时间:.
         */
        public String getDefecation_TestTime() {
            return defecation_TestTime;
        }

        public void setDefecation_TestTime(String defecation_TestTime) {
            this.defecation_TestTime = defecation_TestTime;
        }

        public int getDefecation_Weight() {
            return defecation_Weight;
        }

        public void setDefecation_Weight(int defecation_Weight) {
            this.defecation_Weight = defecation_Weight;
        }

        public String getDefecation_Feel() {
            return defecation_Feel;
        }

        public void setDefecation_Feel(String defecation_Feel) {
            this.defecation_Feel = defecation_Feel;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public String getDefecation_Odour() {
            return defecation_Odour;
        }

        public void setDefecation_Odour(String defecation_Odour) {
            this.defecation_Odour = defecation_Odour;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }
    }
}
