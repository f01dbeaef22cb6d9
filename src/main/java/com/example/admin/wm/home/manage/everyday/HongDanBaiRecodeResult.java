/*
 * Holds one page of a paged server response as plain fields with getters and setters, with no
 * logic beyond the nested record's equality. The outer object carries the paging counters, a
 * user_Id kept as a String, and the list of records. Each nested ListBean flattens a user profile
 * together with one HBALC entry. ListBean.equals looks only at HBALC_Id, so list operations such
 * as contains or remove treat two beans with the same HBALC_Id as the same record, even when every
 * other field differs.
 */
package com.example.admin.wm.home.manage.everyday;

import java.util.List;

public class HongDanBaiRecodeResult {


    /**
     * totalResult : 0
     * currentPage : 0
     * totalPage : 0
     * list : [{"user_Number":"","user_Rank":"","user_Birthday":"","HBALC_Id":0,"user_Icon":"","user_VitType":"","user_Account":"","user_State":"","user_Nickname":"","user_LoginState":"","user_Sex":"","user_Id":0,"user_RegTime":"","user_Weight":0,"user_LoginTime":"","user_Tel":"","user_Password":"","user_Age":0,"user_BloodSugar":0,"user_Email":"","HBALC_TestTime":"","user_Name":"","HBALC_Values":""}]
     * user_Id :
     */

    private int totalResult;
    /**
     * The paging counters are plain ints and read 0 when never set, so an unset currentPage looks
     * the same as page 0.
     */
    private int currentPage;
    private int totalPage;
    /**
     * Kept as a String here, while the nested ListBean.user_Id is an int; code that compares the
     * two must convert one side.
     */
    private String user_Id;
    /**
     * Null until setList is called; getList returns the stored reference itself, so callers share
     * this list with the result object.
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
     * One flattened row: user profile fields side by side with the HBALC_Id, HBALC_TestTime and
     * HBALC_Values of a single entry.
     */
    public static class ListBean {
        /**
         * user_Number :
         * user_Rank :
         * user_Birthday :
         * HBALC_Id : 0
         * user_Icon :
         * user_VitType :
         * user_Account :
         * user_State :
         * user_Nickname :
         * user_LoginState :
         * user_Sex :
         * user_Id : 0
         * user_RegTime :
         * user_Weight : 0.0
         * user_LoginTime :
         * user_Tel :
         * user_Password :
         * user_Age : 0
         * user_BloodSugar : 0.0
         * user_Email :
         * HBALC_TestTime :
         * user_Name :
         * HBALC_Values :
         */

        @Override
        public boolean equals(Object obj) {
            // Anything that is not a ListBean, including null, is unequal, because instanceof is
            // false for null.
            if(obj instanceof ListBean){
                ListBean compare = (ListBean)obj;
                // Equality rests on HBALC_Id alone. For example, two beans both with HBALC_Id 7
                // but different user_Name compare equal, and a bean whose HBALC_Id was never set
                // matches any other bean left at 0.
                return compare.HBALC_Id == HBALC_Id;
            }
            return false;
        }

        private String user_Number;
        private String user_Rank;
        private String user_Birthday;
        /**
         * This is the only field equals reads, so changing it on a bean already in a list changes
         * which other beans that bean matches.
         */
        private int HBALC_Id;
        private String user_Icon;
        private String user_VitType;
        private String user_Account;
        private String user_State;
        private String user_Nickname;
        private String user_LoginState;
        private String user_Sex;
        /**
         * An int, unlike the String user_Id of the enclosing result.
         */
        private int user_Id;
        private String user_RegTime;
        /**
         * Weight and blood sugar are doubles and read 0.0 when never set, which looks the same as
         * a real zero reading.
         */
        private double user_Weight;
        private String user_LoginTime;
        private String user_Tel;
        private String user_Password;
        private int user_Age;
        private double user_BloodSugar;
        private String user_Email;
        /**
         * Kept as text; nothing in this class parses or checks its format.
         */
        private String HBALC_TestTime;
        private String user_Name;
        /**
         * A String, so any numeric use needs parsing by the caller; when never set it is null, not
         * zero.
         */
        private String HBALC_Values;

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

        public int getHBALC_Id() {
            return HBALC_Id;
        }

        /**
         * Setting this changes the bean's equality, so set it before adding the bean to any list
         * that relies on contains.
         */
        public void setHBALC_Id(int HBALC_Id) {
            this.HBALC_Id = HBALC_Id;
        }

        public String getUser_Icon() {
            return user_Icon;
        }

        public void setUser_Icon(String user_Icon) {
            this.user_Icon = user_Icon;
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

        public String getUser_Password() {
            return user_Password;
        }

        public void setUser_Password(String user_Password) {
            this.user_Password = user_Password;
        }

        public int getUser_Age() {
            return user_Age;
        }

        public void setUser_Age(int user_Age) {
            this.user_Age = user_Age;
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

        public String getHBALC_TestTime() {
            return HBALC_TestTime;
        }

        public void setHBALC_TestTime(String HBALC_TestTime) {
            this.HBALC_TestTime = HBALC_TestTime;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }

        public String getHBALC_Values() {
            return HBALC_Values;
        }

        public void setHBALC_Values(String HBALC_Values) {
            this.HBALC_Values = HBALC_Values;
        }
    }
}
