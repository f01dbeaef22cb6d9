/*
 * Holds one monthly report result as a plain data object. It carries a time label and a previous
 * one, a count string and a user id, plus three lists of nested records. FirstListBean and
 * LastMonthListBean describe the per-record values, and the month list reuses
 * WeekResult.WeekListBean, so monthly and weekly results share one row type. Most accessors just
 * store and return fields. A few getters pass the stored double through MethodUtil.changeDouble or
 * MethodUtil.double2int, so what callers read can differ in form from what was set, and lists that
 * were never set stay null.
 */
package com.example.admin.wm.home.my.baobiao;

import com.example.admin.util.MethodUtil;

import java.util.List;

public class MonthResult {

    /**
     * The field keeps its capitalised name while its accessors are getTime and setTime, so
     * renaming the field does not change the accessor names that callers use.
     */
    private String Time;   //时间
    private String lastTime;
    private String showCount;
    /**
     * Stored as a String here, while FirstListBean keeps user_Id as an int, so comparing the outer
     * id with a record's id needs a conversion first.
     */
    private String user_Id;
    private List<FirstListBean> firstList;
    /**
     * Typed with WeekResult.WeekListBean, so any change to that nested class also changes the
     * shape of the rows held for a month.
     */
    private List<WeekResult.WeekListBean> monthList;
    /**
     * Public and without a setter, so it can only be assigned directly. Reads through
     * getTargetValue go through MethodUtil.changeDouble, while direct field reads get the raw
     * stored value.
     */
    public double targetValue;
    private List<LastMonthListBean> lastMonthList;

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getShowCount() {
        return showCount;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits the caller makes to it show up
     * in this object; it is null until setFirstList is called.
     */
    public List<FirstListBean> getFirstList() {
        return firstList;
    }

    /**
     * Keeps the reference it is given as is, with no check, so passing null leaves the list unset.
     */
    public void setFirstList(List<FirstListBean> firstList) {
        this.firstList = firstList;
    }

    /**
     * Returns the same list object that setMonthList stored; it is null if nothing was set.
     */
    public List<WeekResult.WeekListBean> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<WeekResult.WeekListBean> monthList) {
        this.monthList = monthList;
    }

    /**
     * Returns the stored reference directly; it is null until setLastMonthList runs.
     */
    public List<LastMonthListBean> getLastMonthList() {
        return lastMonthList;
    }

    public void setLastMonthList(List<LastMonthListBean> lastMonthList) {
        this.lastMonthList = lastMonthList;
    }

    /**
     * Returns targetValue passed through MethodUtil.changeDouble rather than the raw field, so a
     * value read here may not equal what was assigned to the public field.
     */
    public double getTargetValue() {
        return MethodUtil.changeDouble(targetValue);
    }

    /**
     * One record in the first list, combining fields prefixed user_ with fields prefixed test_.
     * The two ids are ints and the measurement fields are doubles. Two getters, getTest_SBp and
     * getTest_ForPressure, convert on read; all others return fields as stored.
     */
    public static class FirstListBean {

        /**
         * An int here, unlike the String user_Id of the enclosing MonthResult.
         */
        private int user_Id;
        private int test_Id;
        private String test_Desc;
        private String user_Nickname;
        private String user_Account;
        private double user_Weight;
        private double user_Age;
        private String user_Sex;
        private double user_BloodSugar;
        private String user_Number;
        private String user_Rank;
        private String user_State;
        private String user_Email;
        private String user_Tel;
        private String user_Birthday;
        private String user_Icon;
        private String user_LoginState;
        private String user_VitType;
        private String user_LoginTime;
        private String user_ExitTime;
        private String user_Password;
        private String user_RegTime;
        private String user_Name;
        private double test_CM;
        private double test_Weight;
        private double test_GLU;
        private double test_SBp;
        private double test_ForPressure;
        private double test_UA;
        private String test_Time;
        /**
         * Uses the prefix text_ rather than test_, and its accessors follow that spelling:
         * getText_Report and setText_Report.
         */
        private String text_Report;
        private double test_GLUTwo;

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
         * Returns the raw double, unlike getTest_SBp and getTest_ForPressure, which convert their
         * values when read.
         */
        public double getTest_GLU() {
            return test_GLU;
        }

        public void setTest_GLU(double test_GLU) {
            this.test_GLU = test_GLU;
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

        public double getUser_Weight() {
            return user_Weight;
        }

        public void setUser_Weight(double user_Weight) {
            this.user_Weight = user_Weight;
        }

        public String getUser_Password() {
            return user_Password;
        }

        public void setUser_Password(String user_Password) {
            this.user_Password = user_Password;
        }

        public double getUser_Age() {
            return user_Age;
        }

        public void setUser_Age(double user_Age) {
            this.user_Age = user_Age;
        }

        public double getUser_BloodSugar() {
            return user_BloodSugar;
        }

        public void setUser_BloodSugar(double user_BloodSugar) {
            this.user_BloodSugar = user_BloodSugar;
        }

        /**
         * Converts the stored double with MethodUtil.double2int on every read, so the getter
         * returns an int while the setter accepts a double. The field itself keeps the full value
         * it was given.
         */
        public int getTest_SBp() {
            return MethodUtil.double2int(test_SBp);
        }

        /**
         * Stores the double unchanged, and the conversion to int happens only in getTest_SBp.
         */
        public void setTest_SBp(double test_SBp) {
            this.test_SBp = test_SBp;
        }

        public String getUser_ExitTime() {
            return user_ExitTime;
        }

        public void setUser_ExitTime(String user_ExitTime) {
            this.user_ExitTime = user_ExitTime;
        }

        public String getText_Report() {
            return text_Report;
        }

        public void setText_Report(String text_Report) {
            this.text_Report = text_Report;
        }

        public double getTest_CM() {
            return test_CM;
        }

        public void setTest_CM(double test_CM) {
            this.test_CM = test_CM;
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

        public String getTest_Time() {
            return test_Time;
        }

        public void setTest_Time(String test_Time) {
            this.test_Time = test_Time;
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

        public double getTest_UA() {
            return test_UA;
        }

        public void setTest_UA(double test_UA) {
            this.test_UA = test_UA;
        }

        public int getTest_Id() {
            return test_Id;
        }

        public void setTest_Id(int test_Id) {
            this.test_Id = test_Id;
        }

        public String getUser_LoginTime() {
            return user_LoginTime;
        }

        public void setUser_LoginTime(String user_LoginTime) {
            this.user_LoginTime = user_LoginTime;
        }

        public double getTest_Weight() {
            return test_Weight;
        }

        public void setTest_Weight(double test_Weight) {
            this.test_Weight = test_Weight;
        }

        public String getUser_Tel() {
            return user_Tel;
        }

        public void setUser_Tel(String user_Tel) {
            this.user_Tel = user_Tel;
        }

        /**
         * Works like getTest_SBp: the value is stored as a double and read back as an int through
         * MethodUtil.double2int.
         */
        public int getTest_ForPressure() {
            return MethodUtil.double2int(test_ForPressure);
        }

        public void setTest_ForPressure(double test_ForPressure) {
            this.test_ForPressure = test_ForPressure;
        }

        public double getTest_GLUTwo() {
            return test_GLUTwo;
        }

        public void setTest_GLUTwo(double test_GLUTwo) {
            this.test_GLUTwo = test_GLUTwo;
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


    /**
     * One record in the last-month list, mixing String fields and double fields. Five getters
     * convert on read: getWeight, getGLU_Fasting and getGLU_BreakfastTwo use
     * MethodUtil.changeDouble, and getBpData_Shrink and getBpData_Promote use
     * MethodUtil.double2int. The rest return fields as stored.
     */
    public static class LastMonthListBean {

        private double bpData_Shrink;
        private double weight;
        private String kfxt;
        private String zxy;
        private double kfxtbfb;
        private String sxy;
        /**
         * A public int with no setter, unlike the private double fields around it, so it can only
         * be assigned directly. getSsyzs widens it to a double on read.
         */
        public int ssyzs;
        private double tzzs;
        private double xnsbfb;
        private double ssybfb;
        private double tzbfb;
        private double kfxtzs;
        private double xnszs;
        private double chlxsxtzs;
        private double szybfb;
        private double szyzs;
        private double bpData_Promote;
        private double chlxsxtbfb;
        private String chxt;
        private String xns;
        /**
         * The capitalised field names GLU_Fasting, GLU_BreakfastTwo and UA carry through to their
         * accessor names, such as getGLU_Fasting and getUA.
         */
        private double GLU_Fasting;
        private double GLU_BreakfastTwo;
        private double UA;

        public double getKfxtzs() {
            return kfxtzs;
        }

        public void setKfxtzs(double kfxtzs) {
            this.kfxtzs = kfxtzs;
        }

        public String getXns() {
            return xns;
        }

        public void setXns(String xns) {
            this.xns = xns;
        }

        /**
         * Returns the stored value passed through MethodUtil.changeDouble. The setter stores its
         * argument untouched, so the conversion is applied afresh on every read.
         */
        public double getGLU_BreakfastTwo() {
            return MethodUtil.changeDouble(GLU_BreakfastTwo);
        }

        public void setGLU_BreakfastTwo(double GLU_BreakfastTwo) {
            this.GLU_BreakfastTwo = GLU_BreakfastTwo;
        }

        /**
         * Applies the same MethodUtil.changeDouble conversion as getGLU_BreakfastTwo, while
         * setWeight keeps the raw double.
         */
        public double getWeight() {
            return MethodUtil.changeDouble(weight);
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getKfxtbfb() {
            return kfxtbfb;
        }

        public void setKfxtbfb(double kfxtbfb) {
            this.kfxtbfb = kfxtbfb;
        }

        public double getSsybfb() {
            return ssybfb;
        }

        public void setSsybfb(double ssybfb) {
            this.ssybfb = ssybfb;
        }

        public double getChlxsxtzs() {
            return chlxsxtzs;
        }

        public void setChlxsxtzs(double chlxsxtzs) {
            this.chlxsxtzs = chlxsxtzs;
        }

        /**
         * Returns an int made by MethodUtil.double2int from the stored double, while
         * setBpData_Shrink accepts and keeps the full double.
         */
        public int getBpData_Shrink() {
            return MethodUtil.double2int(bpData_Shrink);
        }

        public void setBpData_Shrink(double bpData_Shrink) {
            this.bpData_Shrink = bpData_Shrink;
        }

        /**
         * Returns the public int field widened to a double. This class has no matching setter for
         * it.
         */
        public double getSsyzs() {
            return ssyzs;
        }

        public double getXnszs() {
            return xnszs;
        }

        public void setXnszs(double xnszs) {
            this.xnszs = xnszs;
        }

        public double getSzyzs() {
            return szyzs;
        }

        public void setSzyzs(double szyzs) {
            this.szyzs = szyzs;
        }

        public double getTzzs() {
            return tzzs;
        }

        public void setTzzs(double tzzs) {
            this.tzzs = tzzs;
        }

        public String getChxt() {
            return chxt;
        }

        public void setChxt(String chxt) {
            this.chxt = chxt;
        }

        public double getChlxsxtbfb() {
            return chlxsxtbfb;
        }

        public void setChlxsxtbfb(double chlxsxtbfb) {
            this.chlxsxtbfb = chlxsxtbfb;
        }

        public double getUA() {
            return UA;
        }

        public void setUA(double UA) {
            this.UA = UA;
        }

        public double getSzybfb() {
            return szybfb;
        }

        public void setSzybfb(double szybfb) {
            this.szybfb = szybfb;
        }

        public double getTzbfb() {
            return tzbfb;
        }

        public void setTzbfb(double tzbfb) {
            this.tzbfb = tzbfb;
        }

        /**
         * Passes the stored value through MethodUtil.changeDouble on read, as getWeight and
         * getGLU_BreakfastTwo do.
         */
        public double getGLU_Fasting() {
            return MethodUtil.changeDouble(GLU_Fasting);
        }

        public void setGLU_Fasting(double GLU_Fasting) {
            this.GLU_Fasting = GLU_Fasting;
        }

        public String getSxy() {
            return sxy;
        }

        public void setSxy(String sxy) {
            this.sxy = sxy;
        }

        public String getKfxt() {
            return kfxt;
        }

        public void setKfxt(String kfxt) {
            this.kfxt = kfxt;
        }

        public String getZxy() {
            return zxy;
        }

        public void setZxy(String zxy) {
            this.zxy = zxy;
        }

        public double getXnsbfb() {
            return xnsbfb;
        }

        public void setXnsbfb(double xnsbfb) {
            this.xnsbfb = xnsbfb;
        }

        /**
         * Converts to an int through MethodUtil.double2int on read, matching getBpData_Shrink,
         * while the setter keeps the double as given.
         */
        public int getBpData_Promote() {
            return MethodUtil.double2int(bpData_Promote);
        }

        public void setBpData_Promote(double bpData_Promote) {
            this.bpData_Promote = bpData_Promote;
        }
    }
}
