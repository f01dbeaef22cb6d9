/*
 * Holds a food type list response, in which each FoodsTypeListBean pairs a zd_id string with a
 * display name.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import java.util.List;

public class YinShiTypeResult {

    private List<FoodsTypeListBean> foodsTypeList;

    public List<FoodsTypeListBean> getFoodsTypeList() {
        return foodsTypeList;
    }

    public void setFoodsTypeList(List<FoodsTypeListBean> foodsTypeList) {
        this.foodsTypeList = foodsTypeList;
    }

    public static class FoodsTypeListBean {

        /**
         * Kept as a String, unlike the integer food ids.
         */
        private String zd_id;
        private String name;

        public String getZd_id() {
            return zd_id;
        }

        public void setZd_id(String zd_id) {
            this.zd_id = zd_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
