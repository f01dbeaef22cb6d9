/*
 * Holds one page of urine test records as returned by the appUrinalysisList service, with paging
 * totals at the top and the records in list. Every field is public and also has a getter and
 * setter, so both routes read and write the same state. Each record is a ListBean whose equals
 * compares only tu_Id. NiaoChangGuiRecodeActivity relies on that when it skips records it already
 * shows.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import java.util.List;

public class NiaoChangGuiResult {

    /**
     * The outer user_Id is separate from the user_Id carried by each ListBean; nothing in this
     * class ties the two together.
     */
    public String user_Id;
    /**
     * The int fields read 0 until a value is set, so a 0 here cannot tell an unset total from a
     * real zero.
     */
    public int totalResult;
    /**
     * showCount is held as a String while the other counts are int, so code that needs a number
     * must convert it itself.
     */
    public String showCount;
    public int currentPage;
    public int totalPage;
    /**
     * The records of this page. The field is null until set, and NiaoChangGuiRecodeActivity.onNext
     * iterates it without a null check.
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
     * Returns the stored list itself, so adding to or removing from the returned list changes this
     * object's list too.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference as is; later changes made through that reference show up through
     * getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record that mixes the user's profile values, prefixed user_, with one test's values,
     * prefixed tu_. Measurements such as tu_UrinePH are Strings, so this class keeps them as text
     * and does no parsing or range check.
     */
    public static class ListBean {

        public String user_Birthday;
        public String user_Account;
        public String user_State;
        public String user_Rank;
        public String user_LoginState;
        public String user_LoginTime;
        public String user_Name;
        public String user_Sex;
        /**
         * user_Age, user_BloodSugar and user_Weight are primitives, so an unset value reads 0 or
         * 0.0 rather than null, unlike the String fields beside them.
         */
        public int user_Age;
        public String user_Tel;
        public String user_Password;
        public double user_BloodSugar;
        public String user_Id;
        public double user_Weight;
        /**
         * tu_Id is the only field equals looks at. Two records with the same tu_Id therefore count
         * as one in the activity's list, whatever their other values.
         */
        public int tu_Id;
        public String tu_Cast;
        public String tu_Epithelia;
        public String tu_Crystal;
        public String tu_Erythrocyte;
        public String tu_Leukocyte;
        public String tu_UrinePH;
        public String tu_Time;
        public String tu_Transparency;
        public String tu_Desc;
        public String tu_BID;
        public String tu_SGOU;
        public String tu_Niaotang;
        public String tu_KetoneBodies;
        public String tu_MucousFilament;
        public String tu_Leu;
        public String tu_Urobilinogen;
        public String tu_Trichomonad;
        public String tu_Fungus;
        public String tu_UrinaryBilirubin;
        public String tu_UrineProtein;
        public String tu_UrinaryMicroalbumin;
        public String tu_Color;
        public String tu_UrineCreatinine;
        public String tu_Nitrite;
        public String user_ExitTime;


        public String getTu_Cast() {
            return tu_Cast;
        }

        public void setTu_Cast(String tu_Cast) {
            this.tu_Cast = tu_Cast;
        }

        public String getUser_Rank() {
            return user_Rank;
        }

        public void setUser_Rank(String user_Rank) {
            this.user_Rank = user_Rank;
        }

        public String getTu_Leu() {
            return tu_Leu;
        }

        public void setTu_Leu(String tu_Leu) {
            this.tu_Leu = tu_Leu;
        }

        public String getUser_Birthday() {
            return user_Birthday;
        }

        public void setUser_Birthday(String user_Birthday) {
            this.user_Birthday = user_Birthday;
        }

        public String getTu_Fungus() {
            return tu_Fungus;
        }

        public void setTu_Fungus(String tu_Fungus) {
            this.tu_Fungus = tu_Fungus;
        }

        public String getTu_UrinePH() {
            return tu_UrinePH;
        }

        public void setTu_UrinePH(String tu_UrinePH) {
            this.tu_UrinePH = tu_UrinePH;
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

        public String getTu_KetoneBodies() {
            return tu_KetoneBodies;
        }

        public void setTu_KetoneBodies(String tu_KetoneBodies) {
            this.tu_KetoneBodies = tu_KetoneBodies;
        }

        public String getUser_LoginState() {
            return user_LoginState;
        }

        public void setUser_LoginState(String user_LoginState) {
            this.user_LoginState = user_LoginState;
        }

        public String getTu_SGOU() {
            return tu_SGOU;
        }

        public void setTu_SGOU(String tu_SGOU) {
            this.tu_SGOU = tu_SGOU;
        }

        /**
         * This getter and setter come before user_RegTime's declaration. Java resolves instance
         * fields across the whole class body, so this order changes nothing.
         */
        public String getUser_RegTime() {
            return user_RegTime;
        }

        public void setUser_RegTime(String user_RegTime) {
            this.user_RegTime = user_RegTime;
        }

        /**
         * Declared apart from the other fields, but it is an ordinary instance field like them and
         * is null until set.
         */
        public String user_RegTime;


        public double getUser_Weight() {
            return user_Weight;
        }

        public void setUser_Weight(double user_Weight) {
            this.user_Weight = user_Weight;
        }

        public String getTu_Erythrocyte() {
            return tu_Erythrocyte;
        }

        public void setTu_Erythrocyte(String tu_Erythrocyte) {
            this.tu_Erythrocyte = tu_Erythrocyte;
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

        public String getTu_Transparency() {
            return tu_Transparency;
        }

        public void setTu_Transparency(String tu_Transparency) {
            this.tu_Transparency = tu_Transparency;
        }

        public String getTu_Desc() {
            return tu_Desc;
        }

        public void setTu_Desc(String tu_Desc) {
            this.tu_Desc = tu_Desc;
        }

        public String getTu_Leukocyte() {
            return tu_Leukocyte;
        }

        public void setTu_Leukocyte(String tu_Leukocyte) {
            this.tu_Leukocyte = tu_Leukocyte;
        }

        public double getUser_BloodSugar() {
            return user_BloodSugar;
        }

        public void setUser_BloodSugar(double user_BloodSugar) {
            this.user_BloodSugar = user_BloodSugar;
        }

        public String getTu_UrineCreatinine() {
            return tu_UrineCreatinine;
        }

        public void setTu_UrineCreatinine(String tu_UrineCreatinine) {
            this.tu_UrineCreatinine = tu_UrineCreatinine;
        }

        public String getTu_BID() {
            return tu_BID;
        }

        public void setTu_BID(String tu_BID) {
            this.tu_BID = tu_BID;
        }

        public String getTu_Nitrite() {
            return tu_Nitrite;
        }

        public void setTu_Nitrite(String tu_Nitrite) {
            this.tu_Nitrite = tu_Nitrite;
        }

        public String getUser_ExitTime() {
            return user_ExitTime;
        }

        public void setUser_ExitTime(String user_ExitTime) {
            this.user_ExitTime = user_ExitTime;
        }

        public String getTu_Epithelia() {
            return tu_Epithelia;
        }

        public void setTu_Epithelia(String tu_Epithelia) {
            this.tu_Epithelia = tu_Epithelia;
        }

        public String getUser_Sex() {
            return user_Sex;
        }

        public void setUser_Sex(String user_Sex) {
            this.user_Sex = user_Sex;
        }

        public String getTu_Niaotang() {
            return tu_Niaotang;
        }

        public void setTu_Niaotang(String tu_Niaotang) {
            this.tu_Niaotang = tu_Niaotang;
        }

        public String getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(String user_Id) {
            this.user_Id = user_Id;
        }

        public String getTu_MucousFilament() {
            return tu_MucousFilament;
        }

        public void setTu_MucousFilament(String tu_MucousFilament) {
            this.tu_MucousFilament = tu_MucousFilament;
        }

        public int getTu_Id() {
            return tu_Id;
        }

        /**
         * Changing tu_Id changes which beans this one equals. A bean already held in a list then
         * matches a different set of beans in later contains checks.
         */
        public void setTu_Id(int tu_Id) {
            this.tu_Id = tu_Id;
        }

        public String getUser_LoginTime() {
            return user_LoginTime;
        }

        public void setUser_LoginTime(String user_LoginTime) {
            this.user_LoginTime = user_LoginTime;
        }

        public String getTu_Trichomonad() {
            return tu_Trichomonad;
        }

        public void setTu_Trichomonad(String tu_Trichomonad) {
            this.tu_Trichomonad = tu_Trichomonad;
        }

        public String getUser_Tel() {
            return user_Tel;
        }

        public void setUser_Tel(String user_Tel) {
            this.user_Tel = user_Tel;
        }

        public String getTu_Urobilinogen() {
            return tu_Urobilinogen;
        }

        public void setTu_Urobilinogen(String tu_Urobilinogen) {
            this.tu_Urobilinogen = tu_Urobilinogen;
        }

        public String getTu_UrinaryMicroalbumin() {
            return tu_UrinaryMicroalbumin;
        }

        public void setTu_UrinaryMicroalbumin(String tu_UrinaryMicroalbumin) {
            this.tu_UrinaryMicroalbumin = tu_UrinaryMicroalbumin;
        }

        public String getTu_Color() {
            return tu_Color;
        }

        public void setTu_Color(String tu_Color) {
            this.tu_Color = tu_Color;
        }

        public String getTu_UrineProtein() {
            return tu_UrineProtein;
        }

        public void setTu_UrineProtein(String tu_UrineProtein) {
            this.tu_UrineProtein = tu_UrineProtein;
        }

        public String getTu_Crystal() {
            return tu_Crystal;
        }

        public void setTu_Crystal(String tu_Crystal) {
            this.tu_Crystal = tu_Crystal;
        }

        public String getTu_Time() {
            return tu_Time;
        }

        public void setTu_Time(String tu_Time) {
            this.tu_Time = tu_Time;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }


        /**
         * Two ListBeans are equal when their tu_Id ints are equal. For example, a bean with tu_Id
         * 5 and tu_Time set equals a bean with tu_Id 5 and every other field null. Any argument
         * that is not a ListBean gives false, and so does null, since instanceof is false for
         * null.
         */
        @Override
        public boolean equals(Object obj) {
            boolean i  = false;
            if (obj instanceof ListBean) {
                ListBean mobj = (ListBean) obj;
                // Two records that never had an id set both hold 0, so they are equal to each
                // other.
                if (mobj.tu_Id == this.tu_Id) {
                    i  = true;
                }
            }

            return i;
        }
    }
}
