/*
 * Holds a food list response: the requested food type and a list of FoodsListBean.
 * YinShiChildAdapter reads the bean mostly through getters, and reads food_Img, food_State and
 * food_Desc directly as public fields. Weight and energy are amounts for one portion that the
 * adapter multiplies by the chosen count. Protein, fat and carbohydrate are shown as they are.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import java.util.List;

public class YinShiChildResult {

    private String food_Type;
    private List<FoodsListBean> foodsList;

    public String getFood_Type() {
        return food_Type;
    }

    public void setFood_Type(String food_Type) {
        this.food_Type = food_Type;
    }

    public List<FoodsListBean> getFoodsList() {
        return foodsList;
    }

    public void setFoodsList(List<FoodsListBean> foodsList) {
        this.foodsList = foodsList;
    }

    /**
     * One food of the list, with its amounts given for a single portion.
     */
    public static class FoodsListBean {

        /**
         * Integer id. The adapter turns it into text, for example "42" for 42, both for the delete
         * event and for the record bean.
         */
        private int food_Id;
        /**
         * Grams in one portion. The adapter shows it with 克 and multiplies it by the portion
         * count, e.g. 120 × 0.5 = 60.0.
         */
        private double food_Weight;
        /**
         * Energy in one portion. It is multiplied by the count for the dialog's 千卡 total and for
         * the record's df_Energy.
         */
        public double food_Energy;
        /**
         * Protein, fat and carbohydrate appear in the details dialog with 克 and are not scaled by
         * the portion count.
         */
        private double food_Protein;
        private double food_Fat;
        private double food_Carbohydrate;
        private double food_GlycemicIndex;
        private String food_Type;
        /**
         * Compared with "谨慎吃" and "推荐吃" to pick the suggestion's text color.
         */
        private String food_EdibleSuggest;
        /**
         * Row image name, appended to the image base URL and also copied into the record bean on
         * confirm.
         */
        public String food_Img;
        /**
         * This and food_ImgII name the two dialog pictures, each appended to the same base URL.
         */
        private String food_ImgI;
        private String food_ImgII;
        private String food_UpdateTime;
        private String food_Name;
        private String typeName;
        /**
         * Shown as-is in the dialog's zhishu text view.
         */
        public String food_State;
        /**
         * Text for the nutritive value dialog.
         */
        public String food_Desc;

        public int getFood_Id() {
            return food_Id;
        }

        public void setFood_Id(int food_Id) {
            this.food_Id = food_Id;
        }

        public String getFood_UpdateTime() {
            return food_UpdateTime;
        }

        public void setFood_UpdateTime(String food_UpdateTime) {
            this.food_UpdateTime = food_UpdateTime;
        }

        public double getFood_GlycemicIndex() {
            return food_GlycemicIndex;
        }

        public void setFood_GlycemicIndex(double food_GlycemicIndex) {
            this.food_GlycemicIndex = food_GlycemicIndex;
        }

        public double getFood_Protein() {
            return food_Protein;
        }

        public void setFood_Protein(double food_Protein) {
            this.food_Protein = food_Protein;
        }

        public double getFood_Energy() {
            return food_Energy;
        }

        public void setFood_Energy(double food_Energy) {
            this.food_Energy = food_Energy;
        }

        public String getFood_ImgI() {
            return food_ImgI;
        }

        public void setFood_ImgI(String food_ImgI) {
            this.food_ImgI = food_ImgI;
        }

        public String getFood_EdibleSuggest() {
            return food_EdibleSuggest;
        }

        public void setFood_EdibleSuggest(String food_EdibleSuggest) {
            this.food_EdibleSuggest = food_EdibleSuggest;
        }

        public double getFood_Weight() {
            return food_Weight;
        }

        public void setFood_Weight(double food_Weight) {
            this.food_Weight = food_Weight;
        }

        public String getFood_Name() {
            return food_Name;
        }

        public void setFood_Name(String food_Name) {
            this.food_Name = food_Name;
        }

        public String getFood_ImgII() {
            return food_ImgII;
        }

        public void setFood_ImgII(String food_ImgII) {
            this.food_ImgII = food_ImgII;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getFood_Type() {
            return food_Type;
        }

        public void setFood_Type(String food_Type) {
            this.food_Type = food_Type;
        }

        public double getFood_Carbohydrate() {
            return food_Carbohydrate;
        }

        public void setFood_Carbohydrate(double food_Carbohydrate) {
            this.food_Carbohydrate = food_Carbohydrate;
        }

        public double getFood_Fat() {
            return food_Fat;
        }

        public void setFood_Fat(double food_Fat) {
            this.food_Fat = food_Fat;
        }

        public String getFood_Img() {
            return food_Img;
        }

        public void setFood_Img(String food_Img) {
            this.food_Img = food_Img;
        }
    }
}
