/*
 * Holds the user profile that a login response carries, as plain fields with a getter and setter
 * for most of them and no logic of its own. Besides the scalar profile values, it keeps two lists
 * of nested beans, DmegListBean and GluListBean. Each of these is again only strings and one int
 * id with accessors. Nothing here validates, converts or copies. Every getter hands back exactly
 * what the matching setter stored, or the Java default (null for strings and lists, 0 for ints) if
 * the setter was never called.
 */
package com.example.admin.wm.start;

import java.util.List;

public class LoginResult {
    /**
     * The only public field, and it has no getter or setter, so code reads and writes it directly.
     * It is an int here, while RegisterResult keeps its own user_Rank as a String.
     */
    public int user_Rank;
    /**
     * The exit, login and registration times, the birthday and similar values are kept as raw
     * strings. No date parsing or format check happens in this class, so a caller that needs a
     * date must parse the text itself.
     */
    private String user_ExitTime;
    private int user_LoginState;
    private String user_Birthday;
    private String test_Desc;
    /**
     * firstFlag and user_FirstFlag are two separate int fields with separate accessors. Setting
     * one does not change the other, and both stay 0 until their own setter runs.
     */
    private int firstFlag;
    private int user_Id;
    private String user_Name;
    private String user_Nickname;
    private int user_Height;
    private String user_Tel;
    private String user_State;
    private int user_pushFlag;
    private String user_Email;
    private String user_VitType;
    private int user_FirstFlag;
    private String user_Number;
    private String user_Password;
    private String user_Sex;
    private String user_LoginTime;
    private String user_IP;
    private String user_Account;
    /**
     * Height, weight, age and blood sugar are ints here, while RegisterResult stores weight, age
     * and blood sugar as Strings. Moving values between the two classes needs an explicit
     * conversion, for example Integer.parseInt("65") to get 65.
     */
    private int user_BloodSugar;
    private int user_Weight;
    private String user_RegTime;
    private String user_Icon;
    private int user_Age;
    /**
     * Both lists stay null until setDmegList or setGluList is called. A caller iterating them
     * without a null check fails when a response never filled them.
     */
    private List<DmegListBean> dmegList;
    private List<GluListBean> gluList;

    public String getTest_Desc() {
        return test_Desc;
    }

    public void setTest_Desc(String test_Desc) {
        this.test_Desc = test_Desc;
    }

    public String getUser_Number() {
        return user_Number;
    }

    public void setUser_Number(String user_Number) {
        this.user_Number = user_Number;
    }

    public String getUser_Birthday() {
        return user_Birthday;
    }

    public void setUser_Birthday(String user_Birthday) {
        this.user_Birthday = user_Birthday;
    }

    public String getUser_IP() {
        return user_IP;
    }

    public void setUser_IP(String user_IP) {
        this.user_IP = user_IP;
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

    public int getUser_LoginState() {
        return user_LoginState;
    }

    public void setUser_LoginState(int user_LoginState) {
        this.user_LoginState = user_LoginState;
    }

    public int getUser_Weight() {
        return user_Weight;
    }

    public void setUser_Weight(int user_Weight) {
        this.user_Weight = user_Weight;
    }

    public String getUser_RegTime() {
        return user_RegTime;
    }

    public void setUser_RegTime(String user_RegTime) {
        this.user_RegTime = user_RegTime;
    }

    public int getFirstFlag() {
        return firstFlag;
    }

    public void setFirstFlag(int firstFlag) {
        this.firstFlag = firstFlag;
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

    public int getUser_BloodSugar() {
        return user_BloodSugar;
    }

    public void setUser_BloodSugar(int user_BloodSugar) {
        this.user_BloodSugar = user_BloodSugar;
    }

    public int getUser_FirstFlag() {
        return user_FirstFlag;
    }

    public void setUser_FirstFlag(int user_FirstFlag) {
        this.user_FirstFlag = user_FirstFlag;
    }

    public int getUser_Height() {
        return user_Height;
    }

    public void setUser_Height(int user_Height) {
        this.user_Height = user_Height;
    }

    public String getUser_Icon() {
        return user_Icon;
    }

    public void setUser_Icon(String user_Icon) {
        this.user_Icon = user_Icon;
    }

    public String getUser_ExitTime() {
        return user_ExitTime;
    }

    public void setUser_ExitTime(String user_ExitTime) {
        this.user_ExitTime = user_ExitTime;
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

    public String getUser_Tel() {
        return user_Tel;
    }

    public void setUser_Tel(String user_Tel) {
        this.user_Tel = user_Tel;
    }

    public int getUser_pushFlag() {
        return user_pushFlag;
    }

    public void setUser_pushFlag(int user_pushFlag) {
        this.user_pushFlag = user_pushFlag;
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

    /**
     * Returns the same list object that was stored, not a copy. Adding to or removing from the
     * returned list changes what this object holds, and the same applies to getGluList.
     */
    public List<DmegListBean> getDmegList() {
        return dmegList;
    }

    public void setDmegList(List<DmegListBean> dmegList) {
        this.dmegList = dmegList;
    }

    public List<GluListBean> getGluList() {
        return gluList;
    }

    public void setGluList(List<GluListBean> gluList) {
        this.gluList = gluList;
    }


    /**
     * A static nested bean, so instances are created without a LoginResult. It holds five string
     * values control_A through control_E, a name and an id, each exposed unchanged through its
     * accessors.
     */
    public static class GluListBean {
        private String control_A;
        private String control_B;
        private String control_C;
        private String control_D;
        private String control_E;
        /**
         * The only numeric field in this bean, defaulting to 0 when never set.
         */
        private int control_Id;
        private String control_Name;

        public String getControl_D() {
            return control_D;
        }

        public void setControl_D(String control_D) {
            this.control_D = control_D;
        }

        public String getControl_E() {
            return control_E;
        }

        public void setControl_E(String control_E) {
            this.control_E = control_E;
        }

        public String getControl_B() {
            return control_B;
        }

        public void setControl_B(String control_B) {
            this.control_B = control_B;
        }

        public String getControl_C() {
            return control_C;
        }

        public void setControl_C(String control_C) {
            this.control_C = control_C;
        }

        public String getControl_Name() {
            return control_Name;
        }

        public void setControl_Name(String control_Name) {
            this.control_Name = control_Name;
        }

        public int getControl_Id() {
            return control_Id;
        }

        public void setControl_Id(int control_Id) {
            this.control_Id = control_Id;
        }

        public String getControl_A() {
            return control_A;
        }

        public void setControl_A(String control_A) {
            this.control_A = control_A;
        }
    }

    /**
     * A static nested bean listed in dmegList, holding a name, unit, scope, accuracy, control
     * value, bounds and an int id. All of them are stored and returned exactly as given.
     */
    public static class DmegListBean {
        private String DMEG_Accuracy;
        private String DMEG_Control;
        private int DMEG_Id;
        /**
         * The bounds are Strings, so comparing them as text orders them by characters rather than
         * by value. "10" sorts before "9", which means a numeric check must parse both sides
         * first.
         */
        private String DMEG_Max;
        private String DMEG_Min;
        private String DMEG_Name;
        private String DMEG_Scope;
        private String DMEG_Unit;

        public String getDMEG_Accuracy() {
            return DMEG_Accuracy;
        }

        public void setDMEG_Accuracy(String DMEG_Accuracy) {
            this.DMEG_Accuracy = DMEG_Accuracy;
        }

        public String getDMEG_Min() {
            return DMEG_Min;
        }

        public void setDMEG_Min(String DMEG_Min) {
            this.DMEG_Min = DMEG_Min;
        }

        public String getDMEG_Name() {
            return DMEG_Name;
        }

        public void setDMEG_Name(String DMEG_Name) {
            this.DMEG_Name = DMEG_Name;
        }

        public String getDMEG_Unit() {
            return DMEG_Unit;
        }

        public void setDMEG_Unit(String DMEG_Unit) {
            this.DMEG_Unit = DMEG_Unit;
        }

        public String getDMEG_Max() {
            return DMEG_Max;
        }

        public void setDMEG_Max(String DMEG_Max) {
            this.DMEG_Max = DMEG_Max;
        }

        public String getDMEG_Scope() {
            return DMEG_Scope;
        }

        public void setDMEG_Scope(String DMEG_Scope) {
            this.DMEG_Scope = DMEG_Scope;
        }

        public int getDMEG_Id() {
            return DMEG_Id;
        }

        public void setDMEG_Id(int DMEG_Id) {
            this.DMEG_Id = DMEG_Id;
        }

        public String getDMEG_Control() {
            return DMEG_Control;
        }

        public void setDMEG_Control(String DMEG_Control) {
            this.DMEG_Control = DMEG_Control;
        }
    }
}
