/*
 * Holds one page of the response that the record list requests: paging counts and a list of
 * ListBean records. Each public field also has a getter and setter that read and write it
 * directly, so either form gives the same value. ListBean treats two records as the same when
 * their cc_Id matches. The record activity relies on this through List.contains to skip rows
 * already on screen when a later page repeats them.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import java.util.List;

public class XinNaoXueGuanResult {


    /**
     * A String here, whereas ListBean.user_Id is an int, so comparing the two needs a conversion.
     */
    public String user_Id;
    /**
     * totalResult and totalPage are ints, while showCount is text.
     */
    public int totalResult;
    /**
     * The page number appears twice, as current_Page in text form, matching the request key the
     * activity sends, and as currentPage in number form; nothing in this class keeps the two
     * equal.
     */
    public String current_Page;
    public String showCount;
    public int currentPage;
    public int totalPage;
    /**
     * The activity reads this through getList in onNext and walks it by index.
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

    /**
     * Stores the given list reference as is; no copy is made here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record, holding user_ fields and cc_ fields in one flat object; its identity comes from
     * cc_Id alone.
     */
    public static class ListBean {

        public String user_ExitTime;
        public String user_Name;
        public String user_Password;
        public String user_Sex;
        /**
         * Numeric fields are int, so they start at 0 when never set, whereas the String fields
         * start at null.
         */
        public int user_Age;
        public String user_Rank;
        public String user_Birthday;
        public int user_Weight;
        public int user_BloodSugar;
        public int user_Id;
        public String user_Tel;
        public String user_Account;
        public String user_State;
        public String user_LoginState;
        public String user_LoginTime;
        public String user_RegTime;
        /**
         * The only field that equals and hashCode read.
         */
        public int cc_Id;
        public String cc_Desc;
        public String cc_AGEs;
        public String cc_Artery;
        public String cc_ABI;
        public String cc_ABIF;
        public String cc_ABIL;
        public String cc_baPWV;
        public String cc_baPWVF;
        public String cc_baPWVL;
        /**
         * cc_TestTime, like every cc_ value apart from cc_Id, is kept as text; nothing in this
         * class parses it.
         */
        public String cc_TestTime;
        public String cc_DBP;
        public String cc_SBp;

        /**
         * A null argument or an object of another class fails the instanceof test and returns
         * false; two beans with cc_Id 12 are equal even if their cc_TestTime values differ.
         */
        @Override
        public boolean equals(Object obj) {
            if(obj instanceof ListBean) {
                ListBean hehe = (ListBean)obj;
                return hehe.cc_Id == cc_Id;
            }
            return false;
        }

        /**
         * Agrees with equals by returning cc_Id itself, so cc_Id 42 hashes to 42 and equal beans
         * always share a hash, which HashSet and HashMap need.
         */
        @Override
        public int hashCode() {
            return cc_Id;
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

        public String getCc_ABIL() {
            return cc_ABIL;
        }

        public void setCc_ABIL(String cc_ABIL) {
            this.cc_ABIL = cc_ABIL;
        }

        public String getCc_AGEs() {
            return cc_AGEs;
        }

        public void setCc_AGEs(String cc_AGEs) {
            this.cc_AGEs = cc_AGEs;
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

        public String getCc_DBP() {
            return cc_DBP;
        }

        public void setCc_DBP(String cc_DBP) {
            this.cc_DBP = cc_DBP;
        }

        public int getUser_BloodSugar() {
            return user_BloodSugar;
        }

        public void setUser_BloodSugar(int user_BloodSugar) {
            this.user_BloodSugar = user_BloodSugar;
        }

        public String getCc_Desc() {
            return cc_Desc;
        }

        public void setCc_Desc(String cc_Desc) {
            this.cc_Desc = cc_Desc;
        }

        public String getCc_baPWV() {
            return cc_baPWV;
        }

        public void setCc_baPWV(String cc_baPWV) {
            this.cc_baPWV = cc_baPWV;
        }

        public String getCc_ABI() {
            return cc_ABI;
        }

        public void setCc_ABI(String cc_ABI) {
            this.cc_ABI = cc_ABI;
        }

        public String getCc_baPWVL() {
            return cc_baPWVL;
        }

        public void setCc_baPWVL(String cc_baPWVL) {
            this.cc_baPWVL = cc_baPWVL;
        }

        public String getUser_ExitTime() {
            return user_ExitTime;
        }

        public void setUser_ExitTime(String user_ExitTime) {
            this.user_ExitTime = user_ExitTime;
        }

        public String getCc_baPWVF() {
            return cc_baPWVF;
        }

        public void setCc_baPWVF(String cc_baPWVF) {
            this.cc_baPWVF = cc_baPWVF;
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

        /**
         * Takes an int, while the outer result's setUser_Id takes a String.
         */
        public void setUser_Id(int user_Id) {
            this.user_Id = user_Id;
        }

        public String getUser_LoginTime() {
            return user_LoginTime;
        }

        public void setUser_LoginTime(String user_LoginTime) {
            this.user_LoginTime = user_LoginTime;
        }

        public int getCc_Id() {
            return cc_Id;
        }

        /**
         * Changing cc_Id changes both equals and hashCode, so a bean held in a hash-based set or
         * map must be removed before this call and added again afterwards.
         */
        public void setCc_Id(int cc_Id) {
            this.cc_Id = cc_Id;
        }

        public String getCc_ABIF() {
            return cc_ABIF;
        }

        public void setCc_ABIF(String cc_ABIF) {
            this.cc_ABIF = cc_ABIF;
        }

        public String getCc_SBp() {
            return cc_SBp;
        }

        public void setCc_SBp(String cc_SBp) {
            this.cc_SBp = cc_SBp;
        }

        public String getUser_Tel() {
            return user_Tel;
        }

        public void setUser_Tel(String user_Tel) {
            this.user_Tel = user_Tel;
        }

        public String getCc_Artery() {
            return cc_Artery;
        }

        public void setCc_Artery(String cc_Artery) {
            this.cc_Artery = cc_Artery;
        }

        public String getCc_TestTime() {
            return cc_TestTime;
        }

        public void setCc_TestTime(String cc_TestTime) {
            this.cc_TestTime = cc_TestTime;
        }

        /**
         * The name is stored and returned unchanged; no accessor in this class trims or checks its
         * value.
         */
        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }
    }
}
