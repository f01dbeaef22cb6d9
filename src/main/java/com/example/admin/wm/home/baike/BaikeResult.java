/*
 * Holds the encyclopedia category tree: a list of first-level categories, each with a name, a code
 * and its own list of second-level categories that carry the same two fields.
 */
package com.example.admin.wm.home.baike;

import java.io.Serializable;
import java.util.List;

/**
 * 百科分类：一级分类及其二级分类
 */
public class BaikeResult {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String NAME;
        private String BIANMA;
        private List<TwoTypeListBean> twoTypeList;

        public String getNAME() {
            return NAME;
        }

        public String getBIANMA() {
            return BIANMA;
        }

        /**
         * Nothing in this class sets the field, so it stays null unless it is filled from outside.
         */
        public List<TwoTypeListBean> getTwoTypeList() {
            return twoTypeList;
        }

        /**
         * Serializable, because the list travels in a fragment's arguments.
         */
        public static class TwoTypeListBean implements Serializable {

            private String NAME;
            private String BIANMA;

            public String getNAME() {
                return NAME;
            }

            public String getBIANMA() {
                return BIANMA;
            }
        }
    }
}
