/*
 * Holds one page of records as a plain bean: three int paging counters, a String user id and a
 * list of ListBean entries, each read and written only through its getter and setter pair. Nothing
 * here computes or checks the counters, so whatever fills the bean decides whether currentPage
 * stays within totalPage. Entries compare by bpData_Id alone, so list lookups such as contains,
 * indexOf or remove treat two entries with the same id as one record.
 */
package com.example.admin.wm.home.manage.everyday;

import java.util.List;

public class XueYaRecodeResult {

    /**
     * The three counters start at 0 and keep that value until their setters are called.
     */
    private int totalResult;
    private int currentPage;
    private int totalPage;
    /**
     * Kept as a String here, while each ListBean carries its own user_Id as an int.
     */
    private String user_Id;
    /**
     * Null until setList is called; getList hands back this same reference, so changes made
     * through it alter this bean's list.
     */
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record in the page; every field except bpData_Id is ignored by equals.
     */
    public static class ListBean {
        private int user_Id;
        private int bpData_Id;
        private String user_Number;
        private String bpData_Remark;
        private String rank_name;
        private String user_Account;
        /**
         * Stored as a double, so fractional readings pass through unchanged.
         */
        private double bpData_Shrink;
        private double bpData_Promote;
        private String bpData_TestTime;
        private String user_Name;

        // Two records are equal when they share the same blood pressure record id
        @Override
        public boolean equals(Object o) {
            // Example: two entries with bpData_Id 7 but different user names are equal; a null
            // argument or any other type fails the instanceof test and yields false.
            boolean flag = false;
            if (o instanceof ListBean) {
                ListBean s = (ListBean) o;
                if (this.bpData_Id == s.bpData_Id) {
                    flag = true;
                }
            }
            return flag;
        }

        public int getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(int user_Id) {
            this.user_Id = user_Id;
        }

        public int getBpData_Id() {
            return bpData_Id;
        }

        public void setBpData_Id(int bpData_Id) {
            this.bpData_Id = bpData_Id;
        }

        public String getUser_Number() {
            return user_Number;
        }

        public void setUser_Number(String user_Number) {
            this.user_Number = user_Number;
        }

        public String getBpData_Remark() {
            return bpData_Remark;
        }

        public void setBpData_Remark(String bpData_Remark) {
            this.bpData_Remark = bpData_Remark;
        }

        public String getRank_name() {
            return rank_name;
        }

        public void setRank_name(String rank_name) {
            this.rank_name = rank_name;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public double getBpData_Shrink() {
            return bpData_Shrink;
        }

        public void setBpData_Shrink(double bpData_Shrink) {
            this.bpData_Shrink = bpData_Shrink;
        }

        public double getBpData_Promote() {
            return bpData_Promote;
        }

        public void setBpData_Promote(double bpData_Promote) {
            this.bpData_Promote = bpData_Promote;
        }

        public String getBpData_TestTime() {
            return bpData_TestTime;
        }

        public void setBpData_TestTime(String bpData_TestTime) {
            this.bpData_TestTime = bpData_TestTime;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }
    }
}
