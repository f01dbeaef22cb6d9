/*
 * Holds one page of weight records returned by the history request, together with paging counters.
 * WeightRecodeActivity reads only weightList and merges its entries by weight_Id. The nested
 * WeightListBean is also the row type that WeightRecodeAdapter displays.
 */
package com.example.admin.wm.home.manage.everyday;

import java.util.List;

public class WeightRecodeResult {

    private String user_Id;
    /**
     * totalResult, currentPage and totalPage are ints, while page and showCount are strings;
     * WeightRecodeActivity reads none of these counters.
     */
    private int totalResult;
    private String page;
    private String showCount;
    private int currentPage;
    private int totalPage;
    /**
     * Records on this page; WeightRecodeActivity walks this list by index in onNext.
     */
    private List<WeightListBean> weightList;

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

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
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

    public List<WeightListBean> getWeightList() {
        return weightList;
    }

    public void setWeightList(List<WeightListBean> weightList) {
        this.weightList = weightList;
    }

    /**
     * One recorded measurement; the adapter expects weight_TestTime to be dash-separated and shows
     * weight_Values with a kg suffix.
     */
    public static class WeightListBean {
        private String rank;
        private int weight_Id;
        private int user_Id;
        private String weight_TestTime;
        private double weight_DMEG;
        private double weight_Values;
        private String weight_Desc;
        private String user_Account;
        private String user_Name;

        /**
         * Two beans are equal when their weight_Id values match, whatever their other fields hold.
         * Null and objects of other types give false, because instanceof fails for them.
         * WeightRecodeActivity depends on this rule when it calls List.contains to skip records it
         * already has.
         */
        @Override
        public boolean equals(Object obj) {
            if(obj instanceof WeightListBean){
                WeightListBean compare=(WeightListBean)obj;
                return compare.weight_Id==this.weight_Id;
            }
            return false;
        }

        public int getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(int user_Id) {
            this.user_Id = user_Id;
        }

        public String getWeight_TestTime() {
            return weight_TestTime;
        }

        public void setWeight_TestTime(String weight_TestTime) {
            this.weight_TestTime = weight_TestTime;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getWeight_Desc() {
            return weight_Desc;
        }

        public void setWeight_Desc(String weight_Desc) {
            this.weight_Desc = weight_Desc;
        }

        public double getWeight_DMEG() {
            return weight_DMEG;
        }

        public void setWeight_DMEG(double weight_DMEG) {
            this.weight_DMEG = weight_DMEG;
        }

        public double getWeight_Values() {
            return weight_Values;
        }

        public void setWeight_Values(double weight_Values) {
            this.weight_Values = weight_Values;
        }

        /**
         * The key that equals compares, and the value the adapter posts when a row is deleted.
         */
        public int getWeight_Id() {
            return weight_Id;
        }

        public void setWeight_Id(int weight_Id) {
            this.weight_Id = weight_Id;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }
    }
}
