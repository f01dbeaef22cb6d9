/*
 * Holds what the register request returns, as a flat set of String fields with one getter and
 * setter each and no other logic. Every field, including weight, age, rank and blood sugar, is a
 * String.
 */
package com.example.admin.wm.start;

public class RegisterResult {
    /**
     * code and checkCode are separate fields. The register success callback in RegisterActivity
     * reads neither of them, nor any other field of the result.
     */
    private String code;
    private String user_Account;
    /**
     * Weight, rank, blood sugar and age are Strings here but ints in LoginResult. Copying one into
     * the other takes a parse, such as "30" becoming 30.
     */
    private String user_Weight;
    private String user_Rank;
    private String user_BloodSugar;
    private String user_FirstFlag;
    private String user_State;
    private String user_IP;
    private String user_Password;
    private String user_Age;
    private String user_Tel;
    private String checkCode;

    public String getUser_FirstFlag() {
        return user_FirstFlag;
    }

    public void setUser_FirstFlag(String user_FirstFlag) {
        this.user_FirstFlag = user_FirstFlag;
    }

    public String getUser_Weight() {
        return user_Weight;
    }

    public void setUser_Weight(String user_Weight) {
        this.user_Weight = user_Weight;
    }

    public String getUser_Rank() {
        return user_Rank;
    }

    public void setUser_Rank(String user_Rank) {
        this.user_Rank = user_Rank;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getUser_Tel() {
        return user_Tel;
    }

    public void setUser_Tel(String user_Tel) {
        this.user_Tel = user_Tel;
    }

    public String getUser_IP() {
        return user_IP;
    }

    public void setUser_IP(String user_IP) {
        this.user_IP = user_IP;
    }

    public String getUser_Age() {
        return user_Age;
    }

    public void setUser_Age(String user_Age) {
        this.user_Age = user_Age;
    }

    public String getUser_Password() {
        return user_Password;
    }

    public void setUser_Password(String user_Password) {
        this.user_Password = user_Password;
    }

    public String getUser_Account() {
        return user_Account;
    }

    public void setUser_Account(String user_Account) {
        this.user_Account = user_Account;
    }

    public String getUser_BloodSugar() {
        return user_BloodSugar;
    }

    public void setUser_BloodSugar(String user_BloodSugar) {
        this.user_BloodSugar = user_BloodSugar;
    }

    public String getUser_State() {
        return user_State;
    }

    public void setUser_State(String user_State) {
        this.user_State = user_State;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
