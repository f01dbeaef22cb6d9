/*
 * Holds one day's record data for a user, in the form the activity receives from its list request.
 * It has user and day fields, a count string and four lists of sleep, sport, medicine and diet
 * entries. The activity reads the lists to fill its adapters and serializes the diet list back to
 * JSON when a diet entry is deleted. Nested bean types describe each entry; DietlistBean groups
 * one meal's foods as DietFoodListBean items. Medicine and food entries override equals to compare
 * by id, which decides which entry List.remove takes out.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class YinShiYaoWuRecodeResult {

    private String user_Id;
    private String time;
    /**
     * Held as a string; nothing here parses it as a number.
     */
    private String showCount;
    /**
     * Lists start empty, so a new result reports empty lists rather than null until a setter
     * replaces them; getters return the stored list itself, so callers' changes show up here.
     */
    private List<SleepDatasListBean> sleepDatasList = new ArrayList<>();
    private List<SportListBean> sportList = new ArrayList<>();
    private List<MedicineListBean> medicineList = new ArrayList<>();
    /**
     * The activity serializes this whole list when a diet row is deleted.
     */
    private List<DietlistBean> dietlist = new ArrayList<>();

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getShowCount() {
        return showCount;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }

    public List<SleepDatasListBean> getSleepDatasList() {
        return sleepDatasList;
    }

    public void setSleepDatasList(List<SleepDatasListBean> sleepDatasList) {
        this.sleepDatasList = sleepDatasList;
    }

    public List<SportListBean> getSportList() {
        return sportList;
    }

    public void setSportList(List<SportListBean> sportList) {
        this.sportList = sportList;
    }

    public List<MedicineListBean> getMedicineList() {
        return medicineList;
    }

    public void setMedicineList(List<MedicineListBean> medicineList) {
        this.medicineList = medicineList;
    }

    public List<DietlistBean> getDietlist() {
        return dietlist;
    }

    public void setDietlist(List<DietlistBean> dietlist) {
        this.dietlist = dietlist;
    }
    /**
     * One sleep record; the four sleepDate_ fields are public and have no getters, so they are
     * read directly as fields.
     */
    public static class SleepDatasListBean {

        /**
         * user_Id is an int here but a String in the result and in the other beans, so the two id
         * types are not interchangeable in code.
         */
        private int user_Id;
        public String sleepDate_Duration;
        public String sleepDate_SleepTime;
        public String sleepDate_GetUpTime;
        public String sleepDate_TextTime;
        private String rank;
        private String user_Account;
        private String user_Name;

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

        public String getSleepDate_Duration() {
            return sleepDate_Duration;
        }

        public void setSleepDate_Duration(String sleepDate_Duration) {
            this.sleepDate_Duration = sleepDate_Duration;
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

    /**
     * One sport entry; ability values are doubles, durations are ints, and exercise_Id and user_Id
     * are strings.
     */
    public static class SportListBean {

        public String exercise_Id;
        public String exercise_Title;
        private String exercise_Desc;
        private String exercise_Unit;
        private String exercise_Image;
        public double se_Ability;
        public int se_Duration;
        public String user_Id;
        public int sumDuration;
        public double sumAbility;
        private String expend_Energy;
        private String sp_TextTime;

        public String getExpend_Energy() {
            return expend_Energy;

        }

        public void setExpend_Energy(String expend_Energy) {
            this.expend_Energy = expend_Energy;
        }

        public String getSp_TextTime() {
            return sp_TextTime;
        }

        public void setSp_TextTime(String sp_TextTime) {
            this.sp_TextTime = sp_TextTime;
        }

        public double getSe_Ability() {
            return se_Ability;
        }

        public void setSe_Ability(double se_Ability) {
            this.se_Ability = se_Ability;
        }

        public String getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(String user_Id) {
            this.user_Id = user_Id;
        }

        public int getSumDuration() {
            return sumDuration;
        }

        public void setSumDuration(int sumDuration) {
            this.sumDuration = sumDuration;
        }

        public String getExercise_Desc() {
            return exercise_Desc;
        }

        public void setExercise_Desc(String exercise_Desc) {
            this.exercise_Desc = exercise_Desc;
        }

        public String getExercise_Unit() {
            return exercise_Unit;
        }

        public void setExercise_Unit(String exercise_Unit) {
            this.exercise_Unit = exercise_Unit;
        }

        public String getExercise_Image() {
            return exercise_Image;
        }

        public void setExercise_Image(String exercise_Image) {
            this.exercise_Image = exercise_Image;
        }
    }

    /**
     * One medicine entry; the medicine adapter joins md_Number and drug_Unit to form the amount
     * text shown in a row.
     */
    public static class MedicineListBean {

        public String user_Id;
        public String md_Number;
        public String me_TakeTime;
        public String sumNumber;
        /**
         * drug_Id is the only int field here and the only one equals looks at.
         */
        public int drug_Id;
        public String drug_Brand;
        public String drug_Desc;
        public String drug_Updatetime;
        public String drug_Type;
        public String drug_Unit;
        public String drug_Name;

        /**
         * Entries are equal when drug_Id matches, whatever the other fields hold. So List.remove
         * in the medicine adapter takes out the first entry with that id: removing an item with
         * drug_Id 7 drops the first id-7 entry in the list. The argument is cast without a type
         * check, so compare only against MedicineListBean instances.
         */
        @Override
        public boolean equals(Object obj) {
            return ((MedicineListBean) obj).drug_Id == drug_Id;
        }

        public String getDrug_Type() {
            return drug_Type;
        }

        public void setDrug_Type(String drug_Type) {
            this.drug_Type = drug_Type;
        }

        public String getDrug_Unit() {
            return drug_Unit;
        }

        public void setDrug_Unit(String drug_Unit) {
            this.drug_Unit = drug_Unit;
        }

        public String getMe_TakeTime() {
            return me_TakeTime;
        }

        public void setMe_TakeTime(String me_TakeTime) {
            this.me_TakeTime = me_TakeTime;
        }

        public String getDrug_Brand() {
            return drug_Brand;
        }

        public void setDrug_Brand(String drug_Brand) {
            this.drug_Brand = drug_Brand;
        }

        public String getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(String user_Id) {
            this.user_Id = user_Id;
        }

        public int getDrug_Id() {
            return drug_Id;
        }

        public void setDrug_Id(int drug_Id) {
            this.drug_Id = drug_Id;
        }

        public String getDrug_Desc() {
            return drug_Desc;
        }

        public void setDrug_Desc(String drug_Desc) {
            this.drug_Desc = drug_Desc;
        }

        public String getDrug_Updatetime() {
            return drug_Updatetime;
        }

        public void setDrug_Updatetime(String drug_Updatetime) {
            this.drug_Updatetime = drug_Updatetime;
        }

        public String getDrug_Name() {
            return drug_Name;
        }

        public void setDrug_Name(String drug_Name) {
            this.drug_Name = drug_Name;
        }
    }




    /**
     * One meal of a diet record, holding its food entries in dietFoodList; dt_Meal is a public int
     * and meal a public string.
     */
    public static class DietlistBean {

        private String user_Id;
        private String rank;
        private String user_Account;
        public String dt_MealTime;
        public String meal;
        public int dt_Meal;
        /**
         * Defaults to "-1", so an entry whose id is never set reports "-1" rather than null.
         */
        private String dt_Id = "-1";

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

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public String getDt_Id() {
            return dt_Id;
        }

        public void setDt_Id(String dt_Id) {
            this.dt_Id = dt_Id;
        }

        private String user_Name;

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

        /**
         * Has no initializer, so it stays null until set, and getDietFood needs it set.
         */
        public List<DietFoodListBean> dietFoodList;

        /**
         * Scans the list in order and returns the first food whose name equals food_name, or null
         * when none does; a list with two "Rice" entries yields the earlier one. The comparison
         * uses equals, so case and spacing must match exactly.
         */
        public DietFoodListBean getDietFood(String food_name) {
            Iterator<DietFoodListBean> iterator = dietFoodList.iterator();
            while (iterator.hasNext()) {
                DietFoodListBean dietFoodListBean = iterator.next();
                if (dietFoodListBean.getFood_Name().equals(food_name)) {
                    return dietFoodListBean;
                }

            }
            return null;
        }

        /**
         * One food inside a meal; servings, weight and energy are doubles that the child adapter
         * prints with their units.
         */
        public static class DietFoodListBean {

            public String user_Id;
            public double df_Energy;
            public String dt_MealTime;
            public int dt_Meal;
            public String food_Img;
            public double df_Weight;

            /**
             * food_Weight sits beside df_Weight; the child adapter displays df_Weight, not this
             * field.
             */
            public double food_Weight;
            public double df_Number;
            public String food_Id;
            /**
             * food_Energy is a private string with accessors, unlike the public double df_Energy
             * shown in rows.
             */
            private String food_Energy;
            public String food_Name;
            private String typeName;

            /**
             * Equality uses food_Id only and is null-safe: two foods with null ids count as equal,
             * and any argument that is not a food is unequal. The child adapter's remove relies on
             * this and takes out the first entry with the tapped food's id.
             */
            @Override
            public boolean equals(Object obj) {
                return obj instanceof DietFoodListBean && java.util.Objects.equals(((DietFoodListBean) obj).food_Id, food_Id);
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getFood_Id() {
                return food_Id;
            }

            public void setFood_Id(String food_Id) {
                this.food_Id = food_Id;
            }

            public String getFood_Energy() {
                return food_Energy;
            }

            public void setFood_Energy(String food_Energy) {
                this.food_Energy = food_Energy;
            }

            public String getFood_Img() {
                return food_Img;
            }

            public void setFood_Img(String food_Img) {
                this.food_Img = food_Img;
            }

            public String getFood_Name() {
                return food_Name;
            }

            public void setFood_Name(String food_Name) {
                this.food_Name = food_Name;
            }
        }
    }
}
