/*
 * Holds a list of type entries, each pairing a zd_id string with a name, with plain getters and
 * setters and no logic.
 */
package com.example.admin.wm.home.manage.commonqusetion;

import java.util.List;

public class QusetionTypeResult {


    /**
     * The field name starts with a capital letter, and it stays null until setBaseTypesList is
     * called.
     */
    private List<BaseTypesListBean> BaseTypesList;

    public List<BaseTypesListBean> getBaseTypesList() {
        return BaseTypesList;
    }

    public void setBaseTypesList(List<BaseTypesListBean> BaseTypesList) {
        this.BaseTypesList = BaseTypesList;
    }

    public static class BaseTypesListBean {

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
