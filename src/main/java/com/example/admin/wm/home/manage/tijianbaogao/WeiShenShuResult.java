/*
 * Holds one page of results: count and page fields plus a list of ListBean rows, each carrying a
 * user's profile fields alongside a set of vitamin_ fields. Every member is a public field with a
 * plain getter and setter that read or write it directly, with no conversion or checking, so code
 * may use either route. ListBean defines equality by vitamin_Id alone, and list lookups such as
 * contains, indexOf and remove(Object) depend on that.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import java.util.List;

public class WeiShenShuResult {

    /**
     * Kept as a String here, while ListBean.user_Id is an int, so comparing the two needs a
     * conversion first.
     */
    public String user_Id;
    /**
     * Int fields like this one stay 0 when nothing assigns them, so a 0 here cannot be told apart
     * from a real zero.
     */
    public int totalResult;
    /**
     * Both current_Page (String) and currentPage (int) exist side by side, each with its own
     * getter and setter, and nothing here keeps them in step.
     */
    public String current_Page;
    public String showCount;
    public int currentPage;
    public int totalPage;
    /**
     * Stays null until assigned, so code that iterates it must check for null first.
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
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the reference passed in rather than a copy, so later changes to that list are seen
     * here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row: user profile fields and the vitamin_ fields with their test time, all as public
     * fields.
     */
    public static class ListBean {

        /**
         * The numeric user fields (user_Age, user_BloodSugar, user_Id, user_Weight) and vitamin_Id
         * are ints; every other field, the vitamin values included, is a String stored without
         * parsing.
         */
        public String user_Account;
        public int user_Age;
        public String user_Birthday;
        public int user_BloodSugar;
        public String user_Email;
        public String user_ExitTime;
        public String user_Icon;
        public int user_Id;
        public String user_LoginState;
        public String user_LoginTime;
        public String user_Name;
        public String user_Nickname;
        public String user_Number;
        public String user_Password;
        public String user_Rank;
        public String user_RegTime;
        public String user_Sex;
        public String user_State;
        public String user_Tel;
        public String user_VitType;
        public int user_Weight;
        public String vitamin_A;
        public String vitamin_B1;
        public String vitamin_B12;
        public String vitamin_B2;
        public String vitamin_B6;
        public String vitamin_B9;
        public String vitamin_C;
        public String vitamin_D;
        public String vitamin_Desc;
        public String vitamin_E;
        /**
         * The only field that equals reads, so it acts as the row's identity.
         */
        public int vitamin_Id;
        public String vitamin_Img;
        public String vitamin_TestTime;

        // Two records are the same when they share the vitamin record id
        @Override
        public boolean equals(Object obj) {
            // Starts false, so a null argument or any object that is not a ListBean yields false.
            boolean same = false;
            if (obj instanceof ListBean) {
                ListBean compare = (ListBean) obj;
                // Only vitamin_Id is compared: two rows with vitamin_Id 7 but different user_Name
                // or vitamin_C values are still equal, so List.contains, indexOf and
                // remove(Object) treat them as the same row.
                if (compare.vitamin_Id == vitamin_Id) {
                    same = true;
                }
            }
            return same;
        }

        public String getUser_Icon() {
            return user_Icon;
        }

        public void setUser_Icon(String user_Icon) {
            this.user_Icon = user_Icon;
        }

        public int getVitamin_Id() {
            return vitamin_Id;
        }

        /**
         * Changing this id changes which rows this one equals, so set it before the row goes into
         * a list that is searched by equals.
         */
        public void setVitamin_Id(int vitamin_Id) {
            this.vitamin_Id = vitamin_Id;
        }

        public String getUser_RegTime() {
            return user_RegTime;
        }

        public void setUser_RegTime(String user_RegTime) {
            this.user_RegTime = user_RegTime;
        }

        public String getUser_Password() {
            return user_Password;
        }

        public void setUser_Password(String user_Password) {
            this.user_Password = user_Password;
        }

        public String getUser_LoginState() {
            return user_LoginState;
        }

        public void setUser_LoginState(String user_LoginState) {
            this.user_LoginState = user_LoginState;
        }

        public String getUser_Rank() {
            return user_Rank;
        }

        public void setUser_Rank(String user_Rank) {
            this.user_Rank = user_Rank;
        }

        public String getVitamin_A() {
            return vitamin_A;
        }

        public void setVitamin_A(String vitamin_A) {
            this.vitamin_A = vitamin_A;
        }

        public String getVitamin_B9() {
            return vitamin_B9;
        }

        public void setVitamin_B9(String vitamin_B9) {
            this.vitamin_B9 = vitamin_B9;
        }

        public String getVitamin_C() {
            return vitamin_C;
        }

        public void setVitamin_C(String vitamin_C) {
            this.vitamin_C = vitamin_C;
        }

        public String getUser_Email() {
            return user_Email;
        }

        public void setUser_Email(String user_Email) {
            this.user_Email = user_Email;
        }

        public int getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(int user_Id) {
            this.user_Id = user_Id;
        }

        public String getUser_State() {
            return user_State;
        }

        public void setUser_State(String user_State) {
            this.user_State = user_State;
        }

        public String getVitamin_E() {
            return vitamin_E;
        }

        public void setVitamin_E(String vitamin_E) {
            this.vitamin_E = vitamin_E;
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

        public String getVitamin_B2() {
            return vitamin_B2;
        }

        public void setVitamin_B2(String vitamin_B2) {
            this.vitamin_B2 = vitamin_B2;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }

        public String getUser_Number() {
            return user_Number;
        }

        public void setUser_Number(String user_Number) {
            this.user_Number = user_Number;
        }

        public String getUser_Nickname() {
            return user_Nickname;
        }

        public void setUser_Nickname(String user_Nickname) {
            this.user_Nickname = user_Nickname;
        }

        public String getUser_ExitTime() {
            return user_ExitTime;
        }

        public void setUser_ExitTime(String user_ExitTime) {
            this.user_ExitTime = user_ExitTime;
        }

        public String getVitamin_B12() {
            return vitamin_B12;
        }

        public void setVitamin_B12(String vitamin_B12) {
            this.vitamin_B12 = vitamin_B12;
        }

        public String getVitamin_B6() {
            return vitamin_B6;
        }

        public void setVitamin_B6(String vitamin_B6) {
            this.vitamin_B6 = vitamin_B6;
        }

        public String getUser_Sex() {
            return user_Sex;
        }

        public void setUser_Sex(String user_Sex) {
            this.user_Sex = user_Sex;
        }

        public String getUser_Birthday() {
            return user_Birthday;
        }

        public void setUser_Birthday(String user_Birthday) {
            this.user_Birthday = user_Birthday;
        }

        public int getUser_Age() {
            return user_Age;
        }

        public void setUser_Age(int user_Age) {
            this.user_Age = user_Age;
        }

        public String getVitamin_B1() {
            return vitamin_B1;
        }

        public void setVitamin_B1(String vitamin_B1) {
            this.vitamin_B1 = vitamin_B1;
        }

        public int getUser_Weight() {
            return user_Weight;
        }

        public void setUser_Weight(int user_Weight) {
            this.user_Weight = user_Weight;
        }

        public int getUser_BloodSugar() {
            return user_BloodSugar;
        }

        public void setUser_BloodSugar(int user_BloodSugar) {
            this.user_BloodSugar = user_BloodSugar;
        }

        public String getVitamin_D() {
            return vitamin_D;
        }

        public void setVitamin_D(String vitamin_D) {
            this.vitamin_D = vitamin_D;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public String getUser_VitType() {
            return user_VitType;
        }

        public void setUser_VitType(String user_VitType) {
            this.user_VitType = user_VitType;
        }

        public String getVitamin_Desc() {
            return vitamin_Desc;
        }

        public void setVitamin_Desc(String vitamin_Desc) {
            this.vitamin_Desc = vitamin_Desc;
        }

        public String getVitamin_Img() {
            return vitamin_Img;
        }

        public void setVitamin_Img(String vitamin_Img) {
            this.vitamin_Img = vitamin_Img;
        }

        /**
         * The test time is kept as an unparsed String; nothing in this class formats or checks it.
         */
        public String getVitamin_TestTime() {
            return vitamin_TestTime;
        }

        public void setVitamin_TestTime(String vitamin_TestTime) {
            this.vitamin_TestTime = vitamin_TestTime;
        }
    }
}
