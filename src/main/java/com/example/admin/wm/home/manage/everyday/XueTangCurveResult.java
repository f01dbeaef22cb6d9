/*
 * Holds the response of the glucose-curve request: a user id plus a list of records. Each ListBean
 * record combines a user's profile fields with one test's glucose readings, one field per time of
 * day. The types contain only fields with getter and setter pairs and no logic of their own.
 * XueTangCurveItemFragment reads getList, rewrites each record's test time and reads either the
 * fasting or the breakfast-two reading as text.
 */
package com.example.admin.wm.home.manage.everyday;

import java.util.List;

public class XueTangCurveResult {

    /**
     * Kept as a String here, while ListBean keeps its own user_Id as an int, so the two are not
     * directly comparable.
     */
    private String user_Id;
    /**
     * XueTangCurveItemFragment iterates this list directly, so the response is expected to carry a
     * non-null list.
     */
    private List<ListBean> list;

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record of the response. Its user fields repeat the owner's profile on every record,
     * while its GLU_ fields hold that record's readings.
     */
    public static class ListBean {

        /**
         * Numeric record id; unlike the readings, it is an int, so a missing value reads as 0
         * rather than null.
         */
        private int GLU_Id;
        private int user_Id;
        private String user_Name;
        private String user_Sex;
        private String user_Account;
        private int user_Age;
        private String user_Password;
        private String user_Email;
        private String user_Icon;
        private String user_RegTime;
        private String user_LoginState;
        private String user_Tel;
        private String user_State;
        private String user_Nickname;
        private String user_ExitTime;
        private String user_VitType;
        private String user_LoginTime;
        /**
         * Weight and the user-level blood sugar value are ints, while every per-time reading below
         * is a String.
         */
        private int user_Weight;
        private int user_BloodSugar;
        private String user_Number;
        private String user_Rank;
        private String GLU_Week;
        /**
         * Test time as text. XueTangCurveItemFragment overwrites it through the setter with only
         * the part after the first '-', so after a chart load this field no longer holds the value
         * received.
         */
        private String GLU_TestTime;
        /**
         * The glucose readings are strings and may be null or empty when not measured.
         * XueTangCurveItemFragment skips such records, and otherwise parses the text with
         * Float.parseFloat, so it must be a plain decimal number.
         */
        private String GLU_Fasting;
        private String GLU_BreakfastOne;
        private String GLU_BreakfastHalfhour;
        /**
         * The reading plotted when the curve fragment's type is 1; GLU_Fasting is plotted for type
         * 0.
         */
        private String GLU_BreakfastTwo;
        private String GLU_BreakfastThree;
        private String GLU_LunchTwo;
        private String GLU_DinnerTwo;
        private String GLU_Bedtime;
        private String GLU_Remark;
        private String user_Birthday;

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

        public int getUser_Weight() {
            return user_Weight;
        }

        public void setUser_Weight(int user_Weight) {
            this.user_Weight = user_Weight;
        }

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

        public int getUser_BloodSugar() {
            return user_BloodSugar;
        }

        public void setUser_BloodSugar(int user_BloodSugar) {
            this.user_BloodSugar = user_BloodSugar;
        }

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

        public String getGLU_LunchTwo() {
            return GLU_LunchTwo;
        }

        public void setGLU_LunchTwo(String GLU_LunchTwo) {
            this.GLU_LunchTwo = GLU_LunchTwo;
        }

        /**
         * Read by the curve fragment for type 1, with the same empty and parsing rules as the
         * fasting reading.
         */
        public String getGLU_BreakfastTwo() {
            return GLU_BreakfastTwo;
        }

        public void setGLU_BreakfastTwo(String GLU_BreakfastTwo) {
            this.GLU_BreakfastTwo = GLU_BreakfastTwo;
        }

        public String getGLU_Remark() {
            return GLU_Remark;
        }

        public void setGLU_Remark(String GLU_Remark) {
            this.GLU_Remark = GLU_Remark;
        }

        public String getUser_ExitTime() {
            return user_ExitTime;
        }

        public void setUser_ExitTime(String user_ExitTime) {
            this.user_ExitTime = user_ExitTime;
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

        public void setUser_Id(int user_Id) {
            this.user_Id = user_Id;
        }

        public String getUser_LoginTime() {
            return user_LoginTime;
        }

        public void setUser_LoginTime(String user_LoginTime) {
            this.user_LoginTime = user_LoginTime;
        }

        /**
         * Read by the curve fragment for type 0; a null or empty result means the record adds no
         * chart point.
         */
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

        public String getGLU_Bedtime() {
            return GLU_Bedtime;
        }

        public void setGLU_Bedtime(String GLU_Bedtime) {
            this.GLU_Bedtime = GLU_Bedtime;
        }

        /**
         * Read three times in the curve fragment while it derives the shortened label, then
         * replaced through setGLU_TestTime below.
         */
        public String getGLU_TestTime() {
            return GLU_TestTime;
        }

        /**
         * The curve fragment calls this to store the shortened month-day label in place of the
         * original text.
         */
        public void setGLU_TestTime(String GLU_TestTime) {
            this.GLU_TestTime = GLU_TestTime;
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
