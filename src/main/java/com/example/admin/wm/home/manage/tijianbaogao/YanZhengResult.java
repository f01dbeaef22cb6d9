/*
 * Holds one page of records decoded from a server reply: paging counters plus a list of ListBean
 * entries. Each entry joins a user's profile fields with one inflammation test: its id, test time,
 * CRP, HSCRP, heat and description. Every field is public and also has a getter/setter pair that
 * reads or writes it directly, with no checks or conversion. ListBean equality depends only on
 * inflammation_Id, so List.remove, indexOf and contains match any entry that has the same id.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import java.util.List;

public class YanZhengResult {

    /**
     * Here user_Id is a String, while ListBean.user_Id is an int, so copying a value from one to
     * the other needs a conversion.
     */
    public String user_Id;
    public int totalResult;
    /**
     * Two page fields sit side by side: current_Page is text and currentPage is an int. Nothing in
     * this class keeps them in agreement, so each one must be read and set separately.
     */
    public String current_Page;
    /**
     * showCount is held as text, not as a number, so arithmetic on it needs parsing first.
     */
    public String showCount;
    /**
     * The int paging counters stay 0 when they are never set, which cannot be told apart from a
     * real zero.
     */
    public int currentPage;
    public int totalPage;
    /**
     * list stays null until it is set. getList hands back this same reference, so edits made
     * through it change this object's list.
     */
    public List<ListBean> list;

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

    public String getCurrent_Page() {
        return current_Page;
    }

    public void setCurrent_Page(String current_Page) {
        this.current_Page = current_Page;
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

    /**
     * Returns the stored list itself, not a copy, and may return null.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record that joins a user's profile with a single inflammation test. Numeric user
     * attributes are ints, and the times, birthday and every test value are Strings.
     */
    public static class ListBean {
        /**
         * Only inflammation_Id is compared. Two entries for different users, or with different
         * test values, are therefore equal when their ids match. A null or non-ListBean argument
         * gives false, because instanceof is false for both.
         */
        @Override
        public boolean equals(Object obj) {
            if ((obj instanceof ListBean)) {
                ListBean temp = (ListBean) obj;
                return  temp.inflammation_Id == this.inflammation_Id;
            } else {
                return false;
            }
        }
        /**
         * This user_Id is an int and defaults to 0, unlike the String user_Id of the enclosing
         * result.
         */
        public int user_Id;
        public String user_Name;
        public String user_Account;
        public String user_Password;
        public String user_Rank;
        public String user_Tel;
        /**
         * user_Weight, user_Age and user_BloodSugar are ints and default to 0 when absent. The
         * remaining user fields, including all times, are Strings.
         */
        public int user_Weight;
        public int user_Age;
        public String user_Birthday;
        public String user_Sex;
        public String user_RegTime;
        public String user_LoginTime;
        public String user_ExitTime;
        public String user_State;
        public String user_LoginState;
        public int user_BloodSugar;
        /**
         * inflammation_Id is the only field that equals reads. Changing it on an entry that is
         * already in a list changes which entries that entry matches.
         */
        public int inflammation_Id;
        public String inflammation_TestTime;
        /**
         * CRP, HSCRP, heat and description values are kept as text exactly as received, so any
         * numeric comparison has to parse them first.
         */
        public String inflammation_CRP;
        public String inflammation_HSCRP;
        public String inflammation_Heat;
        public String inflammation_Desc;

        public String getInflammation_Heat() {
            return inflammation_Heat;
        }

        public void setInflammation_Heat(String inflammation_Heat) {
            this.inflammation_Heat = inflammation_Heat;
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

        public String getUser_ExitTime() {
            return user_ExitTime;
        }

        public void setUser_ExitTime(String user_ExitTime) {
            this.user_ExitTime = user_ExitTime;
        }

        public String getInflammation_TestTime() {
            return inflammation_TestTime;
        }

        public void setInflammation_TestTime(String inflammation_TestTime) {
            this.inflammation_TestTime = inflammation_TestTime;
        }

        /**
         * Returns the equality key used by equals.
         */
        public int getInflammation_Id() {
            return inflammation_Id;
        }

        public void setInflammation_Id(int inflammation_Id) {
            this.inflammation_Id = inflammation_Id;
        }

        public String getInflammation_CRP() {
            return inflammation_CRP;
        }

        public void setInflammation_CRP(String inflammation_CRP) {
            this.inflammation_CRP = inflammation_CRP;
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

        public int getUser_Weight() {
            return user_Weight;
        }

        public void setUser_Weight(int user_Weight) {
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

        public String getInflammation_HSCRP() {
            return inflammation_HSCRP;
        }

        public void setInflammation_HSCRP(String inflammation_HSCRP) {
            this.inflammation_HSCRP = inflammation_HSCRP;
        }

        public int getUser_BloodSugar() {
            return user_BloodSugar;
        }

        public void setUser_BloodSugar(int user_BloodSugar) {
            this.user_BloodSugar = user_BloodSugar;
        }

        public String getInflammation_Desc() {
            return inflammation_Desc;
        }

        public void setInflammation_Desc(String inflammation_Desc) {
            this.inflammation_Desc = inflammation_Desc;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }
    }
}
