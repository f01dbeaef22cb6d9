/*
 * Holds a drug-category response: a showCount string and a list of categories, each pairing a
 * zd_id with a display name.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyaowu;

import java.util.List;

public class YaoWuTypeResult {

    private String showCount;
    private List<DrugsTypeListBean> drugsTypeList;

    public String getShowCount() {
        return showCount;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }

    public List<DrugsTypeListBean> getDrugsTypeList() {
        return drugsTypeList;
    }

    public void setDrugsTypeList(List<DrugsTypeListBean> drugsTypeList) {
        this.drugsTypeList = drugsTypeList;
    }

    public static class DrugsTypeListBean {

        /**
         * Both the category id and its name are kept as strings.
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
