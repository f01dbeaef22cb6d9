/*
 * Data holder for one page of the thyroid record list response, read by JiaZhuangXiRecodeActivity.
 * The outer type carries the paging totals and a list of ListBean, and each ListBean carries one
 * test's values together with the owning user's account fields. Fields are public and also have
 * getters and setters. ListBean defines equality only by thyroid_Id, which is what lets the
 * activity skip records it already shows.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import java.util.List;

public class JiaZhuangXiResult {

    /**
     * The paging fields below are not read by the activity; it relies on page numbers it tracks
     * itself.
     */
    public String user_Id;
    public int totalResult;
    /**
     * The page number appears twice: current_Page as a string and currentPage as an int.
     */
    public String current_Page;
    public String showCount;
    public int currentPage;
    public int totalPage;
    /**
     * The activity loops over this list in onNext and adds each entry not already shown.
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One thyroid test record; the thyroid and hyroid fields use the same keys that
     * JiaZhuangXiFragment posts.
     */
    public static class ListBean {

        public String user_ExitTime;
        /**
         * The test values are kept as strings, the same text form in which the fragment sends
         * them.
         */
        public String hyroid_TotalTT3;
        /**
         * Read back as stored; the fragment sends this value in yyyy-MM-dd HH:mm form.
         */
        public String thyroid_TestTime;
        /**
         * The fragment always sends this key as an empty string.
         */
        public String hyroid_Desc;
        public String user_Account;
        public String user_State;
        public String user_LoginState;
        public String user_Sex;
        public String hyroid_TSH;
        /**
         * The user fields describe the account that owns the record, repeated in every entry.
         */
        public int user_Id;
        public String user_RegTime;
        /**
         * Weight, age and blood sugar are ints here, unlike the string test values.
         */
        public int user_Weight;
        public String user_LoginTime;
        public String user_Tel;
        public String thyroid_Freetriiodide;
        public int user_Age;
        public String thyroid_FT;
        public String user_Password;
        public int user_BloodSugar;
        /**
         * The record's identity: equals compares only this, and an absent value stays at the int
         * default 0.
         */
        public int thyroid_Id;
        public String user_Name;
        public String user_Birthday;
        public String hyroid_TT;
        public String user_Rank;

        public String getUser_Rank() {
            return user_Rank;
        }

        public void setUser_Rank(String user_Rank) {
            this.user_Rank = user_Rank;
        }

        public String getUser_ExitTime() {
            return user_ExitTime;
        }

        public void setUser_ExitTime(String user_ExitTime) {
            this.user_ExitTime = user_ExitTime;
        }

        public String getHyroid_TotalTT3() {
            return hyroid_TotalTT3;
        }

        public void setHyroid_TotalTT3(String hyroid_TotalTT3) {
            this.hyroid_TotalTT3 = hyroid_TotalTT3;
        }

        public String getThyroid_TestTime() {
            return thyroid_TestTime;
        }

        public void setThyroid_TestTime(String thyroid_TestTime) {
            this.thyroid_TestTime = thyroid_TestTime;
        }

        public String getHyroid_Desc() {
            return hyroid_Desc;
        }

        public void setHyroid_Desc(String hyroid_Desc) {
            this.hyroid_Desc = hyroid_Desc;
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

        public String getHyroid_TSH() {
            return hyroid_TSH;
        }

        public void setHyroid_TSH(String hyroid_TSH) {
            this.hyroid_TSH = hyroid_TSH;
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

        public String getThyroid_Freetriiodide() {
            return thyroid_Freetriiodide;
        }

        public void setThyroid_Freetriiodide(String thyroid_Freetriiodide) {
            this.thyroid_Freetriiodide = thyroid_Freetriiodide;
        }

        public int getUser_Age() {
            return user_Age;
        }

        public void setUser_Age(int user_Age) {
            this.user_Age = user_Age;
        }

        public String getThyroid_FT() {
            return thyroid_FT;
        }

        public void setThyroid_FT(String thyroid_FT) {
            this.thyroid_FT = thyroid_FT;
        }

        public String getUser_Password() {
            return user_Password;
        }

        public void setUser_Password(String user_Password) {
            this.user_Password = user_Password;
        }

        public int getUser_BloodSugar() {
            return user_BloodSugar;
        }

        public void setUser_BloodSugar(int user_BloodSugar) {
            this.user_BloodSugar = user_BloodSugar;
        }

        public int getThyroid_Id() {
            return thyroid_Id;
        }

        public void setThyroid_Id(int thyroid_Id) {
            this.thyroid_Id = thyroid_Id;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }

        public String getUser_Birthday() {
            return user_Birthday;
        }

        public void setUser_Birthday(String user_Birthday) {
            this.user_Birthday = user_Birthday;
        }

        public String getHyroid_TT() {
            return hyroid_TT;
        }

        public void setHyroid_TT(String hyroid_TT) {
            this.hyroid_TT = hyroid_TT;
        }


        /**
         * Two beans are equal when they share a thyroid_Id, even if every other field differs; any
         * non-ListBean argument, including null, gives false.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ListBean) {
                ListBean compare = (ListBean) obj;
                // For example, beans with thyroid_Id 7 but different TSH values are equal, so the
                // activity keeps whichever it saw first.
                return compare.thyroid_Id == this.thyroid_Id;
            }
            return false;
        }

    }
}
