/*
 * Holds one page of glucose records as received from the server: paging counters, a user id and
 * the list of ListBean rows that XueTangRecodeAdapter displays. Each ListBean mixes the owning
 * user's profile fields with one record's glucose readings. Its equals method identifies it only
 * by GLU_Id, which the adapter relies on when it finds and removes a row. All members are plain
 * getters and setters with no checks or conversions.
 */
package com.example.admin.wm.home.manage.everyday;

import java.util.List;

public class XueTangRecodeResult {
    /**
     * The top-level user_Id is a String, while ListBean keeps its own user_Id as an int.
     */
    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    /**
     * The int counters stay 0, and list and user_Id stay null, until their setters run.
     */
    private int totalResult;
    /**
     * currentPage and totalPage are stored as given; nothing here checks that currentPage stays
     * within totalPage.
     */
    private int currentPage;
    private int totalPage;
    /**
     * Null until setList is called; nothing here replaces a missing list with an empty one.
     */
    private List<ListBean> list;
    private String user_Id;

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
     * Returns the stored reference, not a copy, so a caller that adds or removes rows changes this
     * object's list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record row. The adapter reads GLU_TestTime, the eight reading strings and GLU_Id, and
     * the user profile fields travel along with each row.
     */
    public static class ListBean {
        private String user_Number;
        private String user_Rank;
        private int user_Id;
        private String user_Name;
        private String user_Sex;
        private String user_Email;
        private String user_Tel;
        private String user_RegTime;
        private String user_State;
        private String user_LoginTime;
        private String user_VitType;
        private String user_Account;
        private String user_Password;
        private String user_LoginState;
        /**
         * Key of the record: equals compares only this field, and the adapter sends it as the id
         * of the record to delete.
         */
        private int GLU_Id;
        private String GLU_TestTime;
        /**
         * The readings are kept as strings, not numbers; the adapter appends the unit itself and
         * hides any reading that is an empty string, so an empty string means no value, while null
         * would make its isEmpty check throw.
         */
        private String GLU_Fasting;
        private String GLU_BreakfastHalfhour;
        private String GLU_BreakfastOne;
        private String GLU_BreakfastTwo;
        private String GLU_BreakfastThree;
        private String GLU_LunchTwo;
        private String GLU_DinnerTwo;
        private String GLU_Bedtime;
        private String GLU_Remark;
        private String GLU_Week;
        private String user_Icon;
        private String user_Nickname;
        private String user_Birthday;
        /**
         * Numeric profile fields default to 0 or 0.0 when never set, which cannot be told apart
         * from a real zero.
         */
        private double user_Weight;
        private int user_Age;
        private double user_BloodSugar;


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

        public String getGLU_Week() {
            return GLU_Week;
        }

        public void setGLU_Week(String GLU_Week) {
            this.GLU_Week = GLU_Week;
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

        /**
         * A bean never given an id returns 0 here, and it then equals every other bean without an
         * id.
         */
        public int getGLU_Id() {
            return GLU_Id;
        }

        public void setGLU_Id(int GLU_Id) {
            this.GLU_Id = GLU_Id;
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

        /**
         * Feeds the xuetangrecode_three row.
         */
        public String getGLU_BreakfastThree() {
            return GLU_BreakfastThree;
        }

        public void setGLU_BreakfastThree(String GLU_BreakfastThree) {
            this.GLU_BreakfastThree = GLU_BreakfastThree;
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

        /**
         * Feeds the xuetangrecode_ban row.
         */
        public String getGLU_BreakfastHalfhour() {
            return GLU_BreakfastHalfhour;
        }

        public void setGLU_BreakfastHalfhour(String GLU_BreakfastHalfhour) {
            this.GLU_BreakfastHalfhour = GLU_BreakfastHalfhour;
        }

        public String getGLU_DinnerTwo() {
            return GLU_DinnerTwo;
        }

        public void setGLU_DinnerTwo(String GLU_DinnerTwo) {
            this.GLU_DinnerTwo = GLU_DinnerTwo;
        }

        public String getGLU_BreakfastOne() {
            return GLU_BreakfastOne;
        }

        public void setGLU_BreakfastOne(String GLU_BreakfastOne) {
            this.GLU_BreakfastOne = GLU_BreakfastOne;
        }

        /**
         * Feeds the lunch_two row; like every reading setter here, it accepts any string,
         * including one that is not a number.
         */
        public String getGLU_LunchTwo() {
            return GLU_LunchTwo;
        }

        public void setGLU_LunchTwo(String GLU_LunchTwo) {
            this.GLU_LunchTwo = GLU_LunchTwo;
        }

        public String getGLU_BreakfastTwo() {
            return GLU_BreakfastTwo;
        }

        public void setGLU_BreakfastTwo(String GLU_BreakfastTwo) {
            this.GLU_BreakfastTwo = GLU_BreakfastTwo;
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

        public String getUser_Nickname() {
            return user_Nickname;
        }

        public void setUser_Nickname(String user_Nickname) {
            this.user_Nickname = user_Nickname;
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
         * Takes an int, unlike the String setUser_Id of the enclosing class.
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

        public String getGLU_Fasting() {
            return GLU_Fasting;
        }

        public void setGLU_Fasting(String GLU_Fasting) {
            this.GLU_Fasting = GLU_Fasting;
        }

        public String getUser_Tel() {
            return user_Tel;
        }

        public void setUser_Tel(String user_Tel) {
            this.user_Tel = user_Tel;
        }

        /**
         * Feeds the sleep row of the adapter.
         */
        public String getGLU_Bedtime() {
            return GLU_Bedtime;
        }

        public void setGLU_Bedtime(String GLU_Bedtime) {
            this.GLU_Bedtime = GLU_Bedtime;
        }

        /**
         * Shown after the time label as it is, with no parsing.
         */
        public String getGLU_TestTime() {
            return GLU_TestTime;
        }

        public void setGLU_TestTime(String GLU_TestTime) {
            this.GLU_TestTime = GLU_TestTime;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }

        public String getUser_Email() {
            return user_Email;
        }

        public void setUser_Email(String user_Email) {
            this.user_Email = user_Email;
        }

        public String getGLU_Remark() {
            return GLU_Remark;
        }

        public void setGLU_Remark(String GLU_Remark) {
            this.GLU_Remark = GLU_Remark;
        }

        // Records are identified by GLU_Id, so list removal matches on it
        @Override
        public boolean equals(Object obj) {
            // Null and objects of any other type skip this block and return false.
            if(obj instanceof XueTangRecodeResult.ListBean){
                XueTangRecodeResult.ListBean compare =(XueTangRecodeResult.ListBean) obj;
                // Only GLU_Id is compared, so two beans with GLU_Id 7 are equal even if their
                // readings differ, and indexOf or remove on a list finds the first of them.
                if(compare.GLU_Id == this.GLU_Id)
                    return true;
            }
            return false;
        }
    }
}
