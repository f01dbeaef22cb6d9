/*
 * Holds one flat record that combines a user's profile, account, login status and health readings
 * with a single program's id, content and times. It is a plain getter/setter bean with no logic:
 * nothing here validates, converts or cross-checks values, and each setter simply replaces the
 * stored value. Strings left unset read back as null, and the int and double fields read back as 0
 * or 0.0, so callers cannot tell a missing number from a real zero.
 */
package com.example.admin.wm.home.manage;

public class MyPlanResult {

    /**
     * User fields stay as raw strings unless they are numeric. Birthday, registration time and
     * login time are not parsed here, so any date handling belongs to the caller.
     */
    private String user_Number;
    private String user_Rank;
    private String user_Birthday;
    private String user_Icon;
    private String user_VitType;
    private String user_Account;
    private String user_State;
    private String user_Nickname;
    private String user_LoginState;
    private String user_Sex;
    /**
     * Primitive int, so a record whose id was never set reports 0, not null.
     */
    private int user_Id;
    /**
     * Program times are kept as received strings; nothing orders them or checks that the produce
     * time and creater time agree.
     */
    private String program_ProduceTime;
    private String user_RegTime;
    /**
     * Weight, like blood sugar below, is a double that defaults to 0.0, so 0.0 may also mean no
     * reading was supplied.
     */
    private double user_Weight;
    /**
     * Program id is a primitive int too; an absent id reads as 0, the same as user_Id.
     */
    private int program_Id;
    private String user_LoginTime;
    private String program_CreaterTime;
    private String user_Tel;
    /**
     * Age is stored as its own int and is not derived from user_Birthday, so the two can disagree
     * if only one is set.
     */
    private int user_Age;
    /**
     * Stored and returned exactly as set, with no transformation, like every other field in this
     * bean.
     */
    private String user_Password;
    /**
     * Program content is an opaque string; any structure inside it is interpreted elsewhere.
     */
    private String program_Content;
    private double user_BloodSugar;
    private String user_Email;
    private String user_Name;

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

    public String getUser_Nickname() {
        return user_Nickname;
    }

    public void setUser_Nickname(String user_Nickname) {
        this.user_Nickname = user_Nickname;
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

    /**
     * Returns the primitive directly, giving 0 when the record carried no id.
     */
    public int getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(int user_Id) {
        this.user_Id = user_Id;
    }

    public String getProgram_ProduceTime() {
        return program_ProduceTime;
    }

    public void setProgram_ProduceTime(String program_ProduceTime) {
        this.program_ProduceTime = program_ProduceTime;
    }

    public String getUser_RegTime() {
        return user_RegTime;
    }

    public void setUser_RegTime(String user_RegTime) {
        this.user_RegTime = user_RegTime;
    }

    /**
     * Returns 0.0 when weight was never set, so a display of this value cannot distinguish "not
     * measured" from zero.
     */
    public double getUser_Weight() {
        return user_Weight;
    }

    public void setUser_Weight(double user_Weight) {
        this.user_Weight = user_Weight;
    }

    public int getProgram_Id() {
        return program_Id;
    }

    public void setProgram_Id(int program_Id) {
        this.program_Id = program_Id;
    }

    public String getUser_LoginTime() {
        return user_LoginTime;
    }

    public void setUser_LoginTime(String user_LoginTime) {
        this.user_LoginTime = user_LoginTime;
    }

    public String getProgram_CreaterTime() {
        return program_CreaterTime;
    }

    public void setProgram_CreaterTime(String program_CreaterTime) {
        this.program_CreaterTime = program_CreaterTime;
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

    public String getProgram_Content() {
        return program_Content;
    }

    public void setProgram_Content(String program_Content) {
        this.program_Content = program_Content;
    }

    public double getUser_BloodSugar() {
        return user_BloodSugar;
    }

    public void setUser_BloodSugar(double user_BloodSugar) {
        this.user_BloodSugar = user_BloodSugar;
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
