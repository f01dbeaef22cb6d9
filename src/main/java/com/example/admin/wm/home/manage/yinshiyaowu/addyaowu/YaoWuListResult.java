/*
 * Holds the drug list response for one category; each DrugsListBean carries the server's drug
 * fields plus public fields that AddYaoWuAdapter fills while the user picks a dose.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyaowu;

import java.util.List;

public class YaoWuListResult{

    private List<DrugsListBean> drugsList;

    public List<DrugsListBean> getDrugsList() {
        return drugsList;
    }

    public void setDrugsList(List<DrugsListBean> drugsList) {
        this.drugsList = drugsList;
    }

    public static class DrugsListBean {

        private String drug_type;
        private String typeName;
        private String drug_Desc;
        private String drug_brand;
        private String drug_unit;
        private String drug_name;
        private String drug_updatetime;
        /**
         * Copied into MedicineListBean.drug_Id on confirm and posted as a String when a dose is
         * removed.
         */
        public int drug_id;
        /**
         * Starts empty so a fresh row shows no dose and hides its delete icon; the adapter sets it
         * on confirm and clears it back to empty on delete.
         */
        public String md_Number = "";
        /**
         * user_Id and me_TakeTime are set by the adapter on confirm, from preferences and the
         * current time.
         */
        public int user_Id;
        public String me_TakeTime;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }


        public String getDrug_type() {
            return drug_type;
        }

        public void setDrug_type(String drug_type) {
            this.drug_type = drug_type;
        }

        public String getDrug_Desc() {
            return drug_Desc;
        }

        public void setDrug_Desc(String drug_Desc) {
            this.drug_Desc = drug_Desc;
        }

        public String getDrug_brand() {
            return drug_brand;
        }

        public void setDrug_brand(String drug_brand) {
            this.drug_brand = drug_brand;
        }

        public String getDrug_unit() {
            return drug_unit;
        }

        public void setDrug_unit(String drug_unit) {
            this.drug_unit = drug_unit;
        }

        public String getDrug_name() {
            return drug_name;
        }

        public void setDrug_name(String drug_name) {
            this.drug_name = drug_name;
        }

        public String getDrug_updatetime() {
            return drug_updatetime;
        }

        public void setDrug_updatetime(String drug_updatetime) {
            this.drug_updatetime = drug_updatetime;
        }
    }
}
