/*
 * Holds a paged server result. The outer fields describe the paging, and list carries one ListBean
 * per record. Each record mixes user account fields with a set of hh_ values and an hh_Id. Every
 * field is public and also has a plain getter and setter, so callers may use either; no method
 * here validates or converts a value. Equality of ListBean rests on hh_Id alone, which lets list
 * lookups such as contains and remove match records from different responses by that id.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import java.util.List;

/**
 * Top-level paged response. user_Id is a String here while ListBean.user_Id is an int, so the two
 * cannot be compared without conversion.
 */
public class XueLiuBianXueResult {

    public String user_Id;
    /**
     * totalResult and totalPage are ints and read as 0 when never set.
     */
    public int totalResult;
    /**
     * Two page counters coexist: current_Page is kept as a String and currentPage as an int.
     * Nothing here keeps them in step, so read whichever one the response actually fills.
     */
    public String current_Page;
    /**
     * showCount is a String, unlike totalResult and totalPage, so any arithmetic on it needs
     * parsing first.
     */
    public String showCount;
    public int currentPage;
    public int totalPage;
    /**
     * May be null if no list was set; getList returns this same reference.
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
     * One record in the page. The identity fields (user_Id, hh_Id) and a few user measures are
     * ints and default to 0 when unset; every other field is a String and defaults to null.
     */
    public static class ListBean {

        public int user_Id;
        public String hh_WBRVG;
        public String hh_WBRVD;
        public String user_Tel;
        public String user_ExitTime;
        public String user_Account;
        public String user_LoginState;
        public String user_LoginTime;
        public String hh_BZ;
        public String hh_BD;
        public String hh_HCT;
        public String hh_Desc;
        public String hh_TestTime;
        public String hh_ERYB;
        public String hh_RBC;
        public String hh_ESRK;
        public String hh_ESR;
        public String hh_PV;
        public String hh_WBRVZ;
        public String hh_BG;
        /**
         * This is the only field equals looks at, so it acts as the record key. Two beans whose
         * hh_Id are both left unset (0) compare equal.
         */
        public int hh_Id;
        public String hh_ERYJ;
        public String hh_ERYG;
        /**
         * Declared int, so it holds whole numbers only; the same goes for user_Age and
         * user_Weight.
         */
        public int user_BloodSugar;
        public String user_RegTime;
        public String user_Password;
        public String user_Rank;
        public int user_Age;
        public String user_Name;
        public String user_Sex;
        public int user_Weight;
        public String user_State;
        public String user_Birthday;

        public String getHh_TestTime() {
            return hh_TestTime;
        }

        public void setHh_TestTime(String hh_TestTime) {
            this.hh_TestTime = hh_TestTime;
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

        public String getHh_BG() {
            return hh_BG;
        }

        public void setHh_BG(String hh_BG) {
            this.hh_BG = hh_BG;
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

        public String getHh_BD() {
            return hh_BD;
        }

        public void setHh_BD(String hh_BD) {
            this.hh_BD = hh_BD;
        }

        public String getHh_HCT() {
            return hh_HCT;
        }

        public void setHh_HCT(String hh_HCT) {
            this.hh_HCT = hh_HCT;
        }

        public String getHh_Desc() {
            return hh_Desc;
        }

        public void setHh_Desc(String hh_Desc) {
            this.hh_Desc = hh_Desc;
        }

        public String getHh_ERYB() {
            return hh_ERYB;
        }

        public void setHh_ERYB(String hh_ERYB) {
            this.hh_ERYB = hh_ERYB;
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

        public String getHh_ESR() {
            return hh_ESR;
        }

        public void setHh_ESR(String hh_ESR) {
            this.hh_ESR = hh_ESR;
        }

        public String getHh_PV() {
            return hh_PV;
        }

        public void setHh_PV(String hh_PV) {
            this.hh_PV = hh_PV;
        }

        public String getHh_WBRVD() {
            return hh_WBRVD;
        }

        public void setHh_WBRVD(String hh_WBRVD) {
            this.hh_WBRVD = hh_WBRVD;
        }

        public String getHh_BZ() {
            return hh_BZ;
        }

        public void setHh_BZ(String hh_BZ) {
            this.hh_BZ = hh_BZ;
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

        public String getHh_WBRVG() {
            return hh_WBRVG;
        }

        public void setHh_WBRVG(String hh_WBRVG) {
            this.hh_WBRVG = hh_WBRVG;
        }

        public String getHh_ERYJ() {
            return hh_ERYJ;
        }

        public void setHh_ERYJ(String hh_ERYJ) {
            this.hh_ERYJ = hh_ERYJ;
        }

        public int getUser_BloodSugar() {
            return user_BloodSugar;
        }

        public void setUser_BloodSugar(int user_BloodSugar) {
            this.user_BloodSugar = user_BloodSugar;
        }

        public String getHh_RBC() {
            return hh_RBC;
        }

        public void setHh_RBC(String hh_RBC) {
            this.hh_RBC = hh_RBC;
        }

        public String getHh_ERYG() {
            return hh_ERYG;
        }

        public void setHh_ERYG(String hh_ERYG) {
            this.hh_ERYG = hh_ERYG;
        }

        public String getUser_ExitTime() {
            return user_ExitTime;
        }

        public void setUser_ExitTime(String user_ExitTime) {
            this.user_ExitTime = user_ExitTime;
        }

        public String getUser_Sex() {
            return user_Sex;
        }

        public void setUser_Sex(String user_Sex) {
            this.user_Sex = user_Sex;
        }

        public String getHh_WBRVZ() {
            return hh_WBRVZ;
        }

        public void setHh_WBRVZ(String hh_WBRVZ) {
            this.hh_WBRVZ = hh_WBRVZ;
        }

        public int getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(int user_Id) {
            this.user_Id = user_Id;
        }

        public String getUser_LoginTime() {
            return user_LoginTime;
        }

        public void setUser_LoginTime(String user_LoginTime) {
            this.user_LoginTime = user_LoginTime;
        }

        public String getHh_ESRK() {
            return hh_ESRK;
        }

        public void setHh_ESRK(String hh_ESRK) {
            this.hh_ESRK = hh_ESRK;
        }

        public String getUser_Tel() {
            return user_Tel;
        }

        public void setUser_Tel(String user_Tel) {
            this.user_Tel = user_Tel;
        }

        public int getHh_Id() {
            return hh_Id;
        }

        public void setHh_Id(int hh_Id) {
            this.hh_Id = hh_Id;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }

        /**
         * Equality uses hh_Id only. A ListBean with hh_Id 7 equals any other ListBean with hh_Id 7
         * even if every other field differs. Anything that is not a ListBean, null included, gives
         * false because instanceof fails.
         */
        @Override
        public boolean equals(Object obj) {
            // Starts false so the non-ListBean path returns false without a separate branch.
            boolean isSame=false;
            if(obj instanceof ListBean){
                ListBean other=(ListBean)obj;
                isSame=other.getHh_Id()==this.getHh_Id();
            }
            return isSame;
        }
    }
}
