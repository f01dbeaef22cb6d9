/*
 * Holds the weight history returned for a user. WeightCurveFragment reads only weightList, and
 * from each WeightListBean only weight_Values and weight_TestTime; both classes are plain beans of
 * getter/setter pairs.
 */
package com.example.admin.wm.home.manage.everyday;

import java.util.List;

public class WeightCurveResult {


    private String user_Id;
    /**
     * Null until set; showLineChart calls size() on it directly.
     */
    private List<WeightListBean> weightList;

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public List<WeightListBean> getWeightList() {
        return weightList;
    }

    public void setWeightList(List<WeightListBean> weightList) {
        this.weightList = weightList;
    }

    public static class WeightListBean {

        private int user_Id;
        /**
         * Expected as a date, a space, then a time; showLineChart keeps the date part after its
         * first dash as the X label.
         */
        private String weight_TestTime;
        private String user_Name;
        private String rank;
        private String user_Account;
        /**
         * Plotted as a float, one chart point per bean.
         */
        private float weight_Values;
        private String weight_Desc;
        /**
         * Record id; the fragment does not read it.
         */
        private int weight_Id;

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

        public float getWeight_Values() {
            return weight_Values;
        }

        public void setWeight_Values(float weight_Values) {
            this.weight_Values = weight_Values;
        }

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
