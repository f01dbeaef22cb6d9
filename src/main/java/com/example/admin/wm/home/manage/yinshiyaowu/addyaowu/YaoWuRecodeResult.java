/*
 * Holds the medication-record response: paging figures plus medicineList, where each record has a
 * take time and its own list of drugs with amounts. The activity reads only medicineList, walking
 * it in order and skipping any record whose me_Id is already shown. The record adapter shows
 * me_TakeTime and passes medicineDrugList to the child adapter, which shows drug_Name plus
 * md_Number followed by drug_Unit.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyaowu;

import java.util.List;

public class YaoWuRecodeResult {

    private String user_Id;
    private int totalResult;
    private String showCount;
    private int currentPage;
    private int totalPage;
    /**
     * Records on the requested page, in the order the activity appends them to its list.
     */
    private List<MedicineListBean> medicineList;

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

    public List<MedicineListBean> getMedicineList() {
        return medicineList;
    }

    public void setMedicineList(List<MedicineListBean> medicineList) {
        this.medicineList = medicineList;
    }

    /**
     * One medication event with its time and drugs; its identity for comparisons is me_Id alone.
     */
    public static class MedicineListBean {

        private String user_Id;
        private String rank;
        private String me_TakeTime;
        private String user_Account;
        private String user_Name;
        /**
         * The key that equals compares, and so the key the activity uses to drop repeated records
         * between pages.
         */
        private int me_Id;
        /**
         * Handed as is to the nested list adapter of the row that shows this record.
         */
        private List<MedicineDrugListBean> medicineDrugList;

        /**
         * Two records with the same me_Id are equal even if their times or drugs differ.
         * List.contains in the activity depends on this: a record returned again on a later page
         * is treated as already present and is not added a second time.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof MedicineListBean){
                MedicineListBean compare = (MedicineListBean) obj;
                return compare.me_Id == me_Id;
            } else {
                return false;
            }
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

        public String getMe_TakeTime() {
            return me_TakeTime;
        }

        public void setMe_TakeTime(String me_TakeTime) {
            this.me_TakeTime = me_TakeTime;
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

        public int getMe_Id() {
            return me_Id;
        }

        public void setMe_Id(int me_Id) {
            this.me_Id = me_Id;
        }

        public List<MedicineDrugListBean> getMedicineDrugList() {
            return medicineDrugList;
        }

        public void setMedicineDrugList(List<MedicineDrugListBean> medicineDrugList) {
            this.medicineDrugList = medicineDrugList;
        }

        /**
         * One drug taken in a record; it has its own me_Id field next to its entry id md_Id.
         */
        public static class MedicineDrugListBean {

            private int me_Id;
            private String typeName;
            private int md_Id;
            private String drug_Brand;
            private String drug_Name;
            /**
             * A double, so the amount may be a fraction; the child adapter puts it straight in
             * front of drug_Unit.
             */
            private double md_Number;
            private int drug_Id;
            private String drug_Unit;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public double getMd_Number() {
                return md_Number;
            }

            public void setMd_Number(double md_Number) {
                this.md_Number = md_Number;
            }

            public int getDrug_Id() {
                return drug_Id;
            }

            public void setDrug_Id(int drug_Id) {
                this.drug_Id = drug_Id;
            }

            public String getDrug_Unit() {
                return drug_Unit;
            }

            public void setDrug_Unit(String drug_Unit) {
                this.drug_Unit = drug_Unit;
            }

            public int getMe_Id() {
                return me_Id;
            }

            public void setMe_Id(int me_Id) {
                this.me_Id = me_Id;
            }

            public int getMd_Id() {
                return md_Id;
            }

            public void setMd_Id(int md_Id) {
                this.md_Id = md_Id;
            }

            public String getDrug_Brand() {
                return drug_Brand;
            }

            public void setDrug_Brand(String drug_Brand) {
                this.drug_Brand = drug_Brand;
            }

            public String getDrug_Name() {
                return drug_Name;
            }

            public void setDrug_Name(String drug_Name) {
                this.drug_Name = drug_Name;
            }

        }
    }
}
