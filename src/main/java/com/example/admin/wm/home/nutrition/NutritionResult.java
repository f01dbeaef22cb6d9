/*
 * Holds a meal recommendation as one image list plus three dish lists that share a single item
 * type. Only getters exist, so any list that is not filled from outside stays null.
 */
package com.example.admin.wm.home.nutrition;

import java.util.List;

/**
 * 早中晚推荐菜品：list 为三餐图片，zcList/zc2List/wcList 为早/中/晚餐菜品
 */
public class NutritionResult {

    private List<ListBean> list;
    private List<CarteBean> zcList;
    private List<CarteBean> zc2List;
    private List<CarteBean> wcList;

    public List<ListBean> getList() {
        return list;
    }

    public List<CarteBean> getZcList() {
        return zcList;
    }

    public List<CarteBean> getZc2List() {
        return zc2List;
    }

    public List<CarteBean> getWcList() {
        return wcList;
    }

    public static class ListBean {

        private String cp_Img;

        public String getCp_Img() {
            return cp_Img;
        }
    }

    /**
     * All three meal lists share CarteBean, so any field added here appears in breakfast, lunch
     * and dinner entries alike.
     */
    public static class CarteBean {

        private int id;
        private String carte_Theme;

        public int getId() {
            return id;
        }

        public String getCarte_Theme() {
            return carte_Theme;
        }
    }
}
