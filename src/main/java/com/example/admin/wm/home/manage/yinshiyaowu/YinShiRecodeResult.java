/*
 * Holds one page of diet records: paging counts and a list of DietlistBean. Each DietlistBean is a
 * meal with its time, its name and its recorded foods, which YinShiRecodeAdapter shows as nested
 * rows. Two DietlistBean objects compare equal by dt_Id alone, so list lookups match records by
 * that id.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import java.util.List;

public class YinShiRecodeResult {

    private String user_Id;
    private int totalResult;
    private String showCount;
    private int currentPage;
    private int totalPage;
    /**
     * Records in the order the adapter shows them.
     */
    private List<DietlistBean> dietlist;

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

    public List<DietlistBean> getDietlist() {
        return dietlist;
    }

    public void setDietlist(List<DietlistBean> dietlist) {
        this.dietlist = dietlist;
    }

    /**
     * One meal record with its foods.
     */
    public static class DietlistBean {

        private int dt_Id;
        private String user_Name;
        private String user_Id;
        private String user_Account;
        private String dt_Meal;
        /**
         * Shown after the 用餐时间： prefix in each record row.
         */
        private String dt_MealTime;
        private String rank;
        /**
         * Shown as the row's meal label; dt_Meal is a separate field and is not shown there.
         */
        private String meal;
        /**
         * Uses the food bean type declared in YinShiYaoWuRecodeResult, the same type
         * YinShiChildAdapter posts on confirm.
         */
        private List<YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean> dietFoodList;

        /**
         * True only for another DietlistBean with the same dt_Id, whatever else differs: two
         * records with id 7 but different meal times are equal. Null or any other type gives
         * false.
         */
        @Override
        public boolean equals(Object obj) {
            boolean flag=false;
            if(obj instanceof DietlistBean){
                DietlistBean dietlistBean=(DietlistBean)obj;
                if(dietlistBean.dt_Id==dt_Id){
                    flag=true;
                }
            }
            return flag;
        }

        public String getDt_MealTime() {
            return dt_MealTime;
        }

        public void setDt_MealTime(String dt_MealTime) {
            this.dt_MealTime = dt_MealTime;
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

        public String getDt_Meal() {
            return dt_Meal;
        }

        public void setDt_Meal(String dt_Meal) {
            this.dt_Meal = dt_Meal;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public int getDt_Id() {
            return dt_Id;
        }

        public void setDt_Id(int dt_Id) {
            this.dt_Id = dt_Id;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }

        public String getMeal() {
            return meal;
        }

        public void setMeal(String meal) {
            this.meal = meal;
        }

        public List<YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean> getDietFoodList() {
            return dietFoodList;
        }

        public void setDietFoodList(List<YinShiYaoWuRecodeResult.DietlistBean.DietFoodListBean> dietFoodList) {
            this.dietFoodList = dietFoodList;
        }
    }
}
