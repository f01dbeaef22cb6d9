/*
 * Holds one record that combines a user's profile (the user_ fields) with one set of readings (the
 * GLU_ fields). Each field has a plain getter and setter with no validation, conversion or
 * copying. Nothing in the class ties the two groups of fields together.
 */
package com.example.admin.wm.home.manage.everyday;

public class XueTangTableResult {
    /**
     * String fields start as null and stay null until their setter runs; each getter returns the
     * value exactly as it was stored.
     */
    private String user_Number;
    private String user_Rank;
    private String user_Birthday;
    private String GLU_Week;
    private String user_Account;
    private String user_State;
    private String user_LoginState;
    /**
     * GLU_Id and the other int and double fields default to 0 rather than null, so an unset value
     * can't be told apart from a real zero.
     */
    private int GLU_Id;
    private String user_RegTime;
    /**
     * user_Weight is a double, while each GLU_ reading below is a String, so callers have to
     * handle numeric and text values of this record differently.
     */
    private double user_Weight;
    /**
     * GLU_ readings are kept as text and never parsed here, so an empty or non-numeric value
     * passes through unchanged.
     */
    private String GLU_BreakfastThree;
    private String user_Password;
    private int user_Age;
    /**
     * user_BloodSugar is a double held apart from the GLU_ text fields, and nothing here keeps the
     * two in step.
     */
    private double user_BloodSugar;
    private String GLU_BreakfastHalfhour;
    private String GLU_DinnerTwo;
    private String GLU_BreakfastOne;
    private String GLU_LunchTwo;
    private String GLU_BreakfastTwo;
    private String user_Icon;
    private String user_VitType;
    private String user_Nickname;
    private String user_Sex;
    private int user_Id;
    private String user_LoginTime;
    private String GLU_Fasting;
    private String user_Tel;
    private String GLU_Bedtime;
    /**
     * GLU_TestTime is a plain String, so its format is whatever the caller stored.
     */
    private String GLU_TestTime;
    private String user_Name;
    private String user_Email;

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

    /**
     * Returns the stored reference; because String is immutable, the caller cannot change this
     * object's state through it.
     */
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

    /**
     * Accepts any int, including zero and negatives, since no range check is made.
     */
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

    /**
     * A double setter stores NaN or an infinity just as readily as a normal value.
     */
    public void setUser_Weight(double user_Weight) {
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

    /**
     * Any int is accepted, so a negative age is stored as given.
     */
    public void setUser_Age(int user_Age) {
        this.user_Age = user_Age;
    }

    /**
     * Reads back exactly what the setter stored, with no rounding, so a value such as 5.6 returns
     * as the nearest double.
     */
    public double getUser_BloodSugar() {
        return user_BloodSugar;
    }

    public void setUser_BloodSugar(double user_BloodSugar) {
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

    public String getGLU_Bedtime() {
        return GLU_Bedtime;
    }

    public void setGLU_Bedtime(String GLU_Bedtime) {
        this.GLU_Bedtime = GLU_Bedtime;
    }

    /**
     * Returns the raw text; no date parsing or formatting happens in this class.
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
}
