/*
 * Holds one page of blood-ketone results: paging counts, a user id and a list of ListBean records,
 * with getter and setter pairs and no other logic. ListBean carries the record's own fields (id,
 * test time, value, remark) together with many user profile fields. Its equals compares BK_Id
 * alone, which is what lets the list adapter find, remove and re-check a record by id. Fields
 * never set keep Java defaults: 0 for int and double, null for String and List.
 */
package com.example.admin.wm.home.manage.everyday;

import java.util.List;

public class XueTongRecodeResult {

    /**
     * Plain counters with no checks tying them to each other or to the size of list.
     */
    private int totalResult;
    private int currentPage;
    private int totalPage;
    /**
     * Typed String here, while ListBean.user_Id is an int.
     */
    private String user_Id;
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

    /**
     * Returns the held list reference itself, not a copy, so changes made through it are seen by
     * this object; null if never set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One measurement record; the adapter reads BK_TestTime and BK_Values for display and BK_Id
     * for deletion.
     */
    public static class ListBean {

        /**
         * The record's identity: equals uses only this field, and the adapter sends it as the
         * delete key.
         */
        private int BK_Id;
        private String BK_Remark;
        /**
         * Kept as text and shown unchanged after the time label; nothing here parses it.
         */
        private String BK_TestTime;
        /**
         * A String, not a number: the adapter appends mmol/L to it as it is, so whatever
         * formatting it holds is exactly what the user sees.
         */
        private String BK_Values;
        private String user_Account;
        private int user_Age;
        private double user_BloodSugar;
        private String user_Birthday;
        private String user_Email;
        private String user_Icon;
        private int user_Id;
        private String user_LoginState;
        private String user_LoginTime;
        private String user_Name;
        private String user_Nickname;
        private String user_Password;
        private String user_RegTime;
        private String user_Sex;
        private String user_State;
        private String user_Tel;
        private String user_VitType;
        private double user_Weight;
        private String user_Number;
        private String user_Rank;

        /**
         * Two beans are equal when their BK_Id values match, regardless of every other field: a
         * bean with BK_Id 7 and value 1.2 equals one with BK_Id 7 and value 3.4. Any other type,
         * and null, gives false because the instanceof test fails. This makes List.indexOf, remove
         * and contains in the adapter work by id, so a freshly parsed copy of a record matches the
         * displayed row.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ListBean) {
                ListBean compareChart = (ListBean) obj;
                return compareChart.BK_Id == this.BK_Id;
            }
            return false;
        }

        public String getUser_Number() {
            return user_Number;
        }

        public void setUser_Number(String user_Number) {
            this.user_Number = user_Number;
        }

        public String getUser_Rank() {
            return user_Rank;
        }

        public void setUser_Rank(String user_Rank) {
            this.user_Rank = user_Rank;
        }

        public String getUser_Birthday() {
            return user_Birthday;
        }

        public void setUser_Birthday(String user_Birthday) {
            this.user_Birthday = user_Birthday;
        }

        public String getBK_Remark() {
            return BK_Remark;
        }

        public void setBK_Remark(String BK_Remark) {
            this.BK_Remark = BK_Remark;
        }

        public String getUser_Icon() {
            return user_Icon;
        }

        public void setUser_Icon(String user_Icon) {
            this.user_Icon = user_Icon;
        }

        public String getBK_Values() {
            return BK_Values;
        }

        public void setBK_Values(String BK_Values) {
            this.BK_Values = BK_Values;
        }

        public String getUser_VitType() {
            return user_VitType;
        }

        public void setUser_VitType(String user_VitType) {
            this.user_VitType = user_VitType;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public String getUser_State() {
            return user_State;
        }

        public void setUser_State(String user_State) {
            this.user_State = user_State;
        }

        /**
         * Returned as an int; the adapter turns it into request text by appending an empty string,
         * so 7 becomes "7".
         */
        public int getBK_Id() {
            return BK_Id;
        }

        /**
         * Changing BK_Id changes which other records this bean is equal to.
         */
        public void setBK_Id(int BK_Id) {
            this.BK_Id = BK_Id;
        }

        public String getUser_Nickname() {
            return user_Nickname;
        }

        public void setUser_Nickname(String user_Nickname) {
            this.user_Nickname = user_Nickname;
        }

        public String getUser_LoginState() {
            return user_LoginState;
        }

        public void setUser_LoginState(String user_LoginState) {
            this.user_LoginState = user_LoginState;
        }

        public String getUser_Sex() {
            return user_Sex;
        }

        public void setUser_Sex(String user_Sex) {
            this.user_Sex = user_Sex;
        }

        public int getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(int user_Id) {
            this.user_Id = user_Id;
        }

        public String getBK_TestTime() {
            return BK_TestTime;
        }

        public void setBK_TestTime(String BK_TestTime) {
            this.BK_TestTime = BK_TestTime;
        }

        public String getUser_RegTime() {
            return user_RegTime;
        }

        public void setUser_RegTime(String user_RegTime) {
            this.user_RegTime = user_RegTime;
        }

        public double getUser_Weight() {
            return user_Weight;
        }

        public void setUser_Weight(double user_Weight) {
            this.user_Weight = user_Weight;
        }

        public String getUser_LoginTime() {
            return user_LoginTime;
        }

        public void setUser_LoginTime(String user_LoginTime) {
            this.user_LoginTime = user_LoginTime;
        }

        public String getUser_Tel() {
            return user_Tel;
        }

        public void setUser_Tel(String user_Tel) {
            this.user_Tel = user_Tel;
        }

        public int getUser_Age() {
            return user_Age;
        }

        public void setUser_Age(int user_Age) {
            this.user_Age = user_Age;
        }

        public String getUser_Password() {
            return user_Password;
        }

        public void setUser_Password(String user_Password) {
            this.user_Password = user_Password;
        }

        public double getUser_BloodSugar() {
            return user_BloodSugar;
        }

        public void setUser_BloodSugar(double user_BloodSugar) {
            this.user_BloodSugar = user_BloodSugar;
        }

        public String getUser_Email() {
            return user_Email;
        }

        public void setUser_Email(String user_Email) {
            this.user_Email = user_Email;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }
    }
}
