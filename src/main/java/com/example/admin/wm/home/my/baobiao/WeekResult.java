/*
 * Holds one weekly report as plain data: a user id, a start and end time, a show count, a target
 * value and three lists of nested records. firstList holds FirstListBean rows of user and test
 * fields, while weekList and lastWeekList hold per-period measurement rows of two similar shapes.
 * There is no logic beyond field access. Setters store values unchanged, but many getters pass the
 * stored double through MethodUtil.changeDouble or MethodUtil.double2int, so a read can differ
 * from what was written. Until a setter runs, lists and Strings read as null and numbers as 0.
 */
package com.example.admin.wm.home.my.baobiao;

import com.example.admin.util.MethodUtil;

import java.util.List;

public class WeekResult {

    /**
     * Both bounds are kept as free-form Strings; nothing here parses them or checks that start
     * comes before end.
     */
    private String startTime;
    private String endTime;
    /**
     * Typed as String at this level, while FirstListBean.user_Id is an int, so code matching the
     * two must convert one side.
     */
    private String user_Id;
    /**
     * The getter hands back this same list reference, so callers that mutate it change the
     * report's contents.
     */
    private List<FirstListBean> firstList;

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Reads showCount, which is declared further down; Java allows a method to use a field
     * declared later in the class.
     */
    public String getShowCount() {
        return showCount;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    private String showCount;
    /**
     * Public with no setter, so writes go straight to the field. A direct field read skips the
     * changeDouble conversion applied by getTargetValue, so the two read paths can return
     * different numbers.
     */
    public double targetValue;

    public double getTargetValue() {
        return MethodUtil.changeDouble(targetValue);
    }

    /**
     * Both week lists use different element types whose same-named fields do not always share a
     * type, so values copied between them may need conversion.
     */
    private List<LastWeekListBean> lastWeekList;
    private List<WeekListBean> weekList;

    public List<LastWeekListBean> getLastWeekList() {
        return lastWeekList;
    }

    public void setLastWeekList(List<LastWeekListBean> lastWeekList) {
        this.lastWeekList = lastWeekList;
    }

    public List<WeekListBean> getWeekList() {
        return weekList;
    }

    public void setWeekList(List<WeekListBean> weekList) {
        this.weekList = weekList;
    }

    public List<FirstListBean> getFirstList() {
        return firstList;
    }

    public void setFirstList(List<FirstListBean> firstList) {
        this.firstList = firstList;
    }

    /**
     * Measurement row for the current period. Fields mix public and private access, and several
     * public ints have no accessors, so they are read and written only as fields.
     */
    public static class WeekListBean {

        public String chxt;
        /**
         * getUA returns this raw, unlike most doubles in this class, which go through
         * changeDouble.
         */
        private double UA;
        public String sxy;
        public String zxy;
        public double GLU_BreakfastTwo;
        private double weight;
        private double kfxtbfb;
        private double szybfb;
        private double bpData_Promote;
        private double bpData_Shrink;
        private double tzbfb;
        private double ssybfb;
        private double chlxsxtbfb;
        private double GLU_Fasting;
        /**
         * Public with a converting getter and no setter; the field itself holds the unconverted
         * number.
         */
        public double targetValue;
        /**
         * Public String with no accessor; nothing in this class reads or sets it.
         */
        public String tzbz;

        /**
         * Returns xns, which is declared a few lines below.
         */
        public String getXns() {
            return xns;
        }

        public void setXns(String xns) {
            this.xns = xns;
        }

        public String xns;
        public String kfxt;

        /**
         * Public int with no accessor here, while the matching tzzs in LastWeekListBean is a
         * private double behind getTzzs and setTzzs.
         */
        public int tzzs;

        /**
         * Each converting getter like this one stores the raw double via its setter and applies
         * MethodUtil.changeDouble only on read, so the stored value never changes.
         */
        public double getGLU_BreakfastTwo() {
            return MethodUtil.changeDouble(GLU_BreakfastTwo);
        }

        public void setGLU_BreakfastTwo(double GLU_BreakfastTwo) {
            this.GLU_BreakfastTwo = GLU_BreakfastTwo;
        }

        public double getWeight() {
            return MethodUtil.changeDouble(weight);
        }

        public double getTargetValue() {
            return MethodUtil.changeDouble(targetValue);
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getKfxtbfb() {
            return MethodUtil.changeDouble(kfxtbfb);
        }

        public void setKfxtbfb(double kfxtbfb) {
            this.kfxtbfb = kfxtbfb;
        }

        public double getSsybfb() {
            return MethodUtil.changeDouble(ssybfb);
        }

        public void setSsybfb(double ssybfb) {
            this.ssybfb = ssybfb;
        }

        /**
         * Stored as a double but returned as an int from MethodUtil.double2int. After
         * setBpData_Shrink(120.0), this getter returns that helper's int result rather than the
         * double that was stored.
         */
        public int getBpData_Shrink() {
            return MethodUtil.double2int(bpData_Shrink);
        }

        public void setBpData_Shrink(double bpData_Shrink) {
            this.bpData_Shrink = bpData_Shrink;
        }

        public String getChxt() {
            return chxt;
        }

        public void setChxt(String chxt) {
            this.chxt = chxt;
        }

        public double getChlxsxtbfb() {
            return MethodUtil.changeDouble(chlxsxtbfb);
        }

        public void setChlxsxtbfb(double chlxsxtbfb) {
            this.chlxsxtbfb = chlxsxtbfb;
        }

        /**
         * Raw read with no conversion.
         */
        public double getUA() {
            return UA;
        }

        public void setUA(double UA) {
            this.UA = UA;
        }

        public double getSzybfb() {
            return MethodUtil.changeDouble(szybfb);
        }

        public void setSzybfb(double szybfb) {
            this.szybfb = szybfb;
        }

        /**
         * Every other bfb getter in this class passes through changeDouble; this one returns tzbfb
         * as stored.
         */
        public double getTzbfb() {
            return tzbfb;
        }

        public void setTzbfb(double tzbfb) {
            this.tzbfb = tzbfb;
        }

        /**
         * Returned raw here, while LastWeekListBean.getGLU_Fasting applies changeDouble, so the
         * same quantity reads differently depending on which list it came from.
         */
        public double getGLU_Fasting() {
            return GLU_Fasting;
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
            return MethodUtil.changeDouble(xnsbfb);
        }

        public void setXnsbfb(double xnsbfb) {
            this.xnsbfb = xnsbfb;
        }

        /**
         * Same int-returning conversion as getBpData_Shrink, again with a double-typed setter.
         */
        public int getBpData_Promote() {
            return MethodUtil.double2int(bpData_Promote);
        }

        public void setBpData_Promote(double bpData_Promote) {
            this.bpData_Promote = bpData_Promote;
        }

        /**
         * Declared after getXnsbfb and setXnsbfb use it, which Java permits for fields.
         */
        private double xnsbfb;


        /**
         * These zs counters are public ints with no accessors in this class, whereas
         * LastWeekListBean keeps ssyzs, xnszs and szyzs as private doubles with getters and
         * setters.
         */
        public int ssyzs;

        public  int xnszs;


        public  int chlxsxtzs;
        public  int szyzs;

        public  int kfxtzs;
    }
    /**
     * Flat record of user fields and test fields with one accessor pair per field. Getters for
     * test_GLU, test_Weight and test_GLUTwo apply changeDouble, and those for test_SBp and
     * test_ForPressure return ints via double2int. Every other getter returns its field unchanged.
     */
    public static class FirstListBean {

        private String user_Number;
        private String user_Rank;
        private String user_Birthday;
        /**
         * Read through changeDouble; the setter stores the raw double.
         */
        private double test_GLU;
        private String user_Account;
        private double user_Weight;
        private String user_Password;
        private int user_Age;
        private double user_BloodSugar;
        private String user_Name;
        private String user_ExitTime;
        /**
         * Stored as a double and exposed as an int through getTest_SBp.
         */
        private double test_SBp;
        private String text_Report;
        private double test_CM;
        private String user_Icon;
        private String user_VitType;
        private String test_Time;
        /**
         * An int here, unlike the String user_Id on the enclosing WeekResult.
         */
        private int user_Id;
        private double test_UA;
        private int test_Id;
        private String user_LoginTime;
        private double test_Weight;
        private String user_Tel;
        /**
         * Stored as a double and exposed as an int through getTest_ForPressure.
         */
        private double test_ForPressure;
        private double test_GLUTwo;
        private String user_Email;
        private String user_RegTime;
        private String user_State;
        private String user_Sex;
        private String user_Nickname;
        private String test_Desc;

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

        public double getTest_GLU() {
            return MethodUtil.changeDouble(test_GLU);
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

        /**
         * Reads user_LoginState, declared further down among the accessors rather than with the
         * other fields.
         */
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

        private String user_LoginState;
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
         * The int return type means callers cannot get back the double passed to setTest_SBp; only
         * the result of MethodUtil.double2int is visible.
         */
        public int getTest_SBp() {
            return MethodUtil.double2int(test_SBp);
        }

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

        /**
         * Raw double, with no changeDouble applied, unlike test_Weight and test_GLU.
         */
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

        /**
         * changeDouble is applied only on read; test_Weight keeps whatever setTest_Weight stored.
         */
        public double getTest_Weight() {
            return MethodUtil.changeDouble(test_Weight);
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
         * Converts the stored double to an int on read, matching getTest_SBp.
         */
        public int getTest_ForPressure() {
            return MethodUtil.double2int(test_ForPressure);
        }

        public void setTest_ForPressure(double test_ForPressure) {
            this.test_ForPressure = test_ForPressure;
        }

        /**
         * Read through changeDouble like test_GLU; the stored field is untouched.
         */
        public double getTest_GLUTwo() {
            return MethodUtil.changeDouble(test_GLUTwo);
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
     * Measurement row for the previous period, with most of the same keys as WeekListBean but
     * fewer conversions. Only GLU_BreakfastTwo, weight and GLU_Fasting pass through changeDouble,
     * and the bpData pair goes through double2int. Every bfb getter here returns its raw value. It
     * has no targetValue or tzbz field.
     */
    public static class LastWeekListBean {


        /**
         * Returns xns, declared below with the other private fields.
         */
        public String getXns() {
            return xns;
        }

        public void setXns(String xns) {
            this.xns = xns;
        }

        private String chxt;
        private double UA;
        private String sxy;
        private String zxy;
        private double GLU_BreakfastTwo;
        private double weight;
        private double kfxtbfb;
        private double szybfb;
        private double bpData_Promote;
        private double bpData_Shrink;
        private double tzbfb;
        private double ssybfb;
        private double chlxsxtbfb;
        private double GLU_Fasting;
        /**
         * Public int with no accessor; callers use the field directly.
         */
        public int kfxtzs;

        /**
         * Public int whose only accessor is getChlxsxtzs, which returns it widened to double;
         * there is no setter, so writes go to the field.
         */
        public int chlxsxtzs;

        private String xns;
        private String kfxt;
        /**
         * These counters are doubles here but ints in WeekListBean, so copying from this class to
         * that one needs an explicit narrowing cast.
         */
        private double xnszs;
        private double szyzs;

        /**
         * Returns tzzs, which is declared after this accessor pair.
         */
        public double getTzzs() {
            return tzzs;
        }

        public void setTzzs(double tzzs) {
            this.tzzs = tzzs;
        }

        private double tzzs;
        private double xnsbfb;
        private double ssyzs;

        /**
         * Widens the int field to double: a stored 3 is returned as 3.0.
         */
        public double getChlxsxtzs() {
            return chlxsxtzs;
        }



        /**
         * One of three getters in this class that apply changeDouble on read.
         */
        public double getGLU_BreakfastTwo() {
            return MethodUtil.changeDouble(GLU_BreakfastTwo);
        }

        public void setGLU_BreakfastTwo(double GLU_BreakfastTwo) {
            this.GLU_BreakfastTwo = GLU_BreakfastTwo;
        }

        public double getWeight() {
            return MethodUtil.changeDouble(weight);
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        /**
         * Returned raw here, while WeekListBean.getKfxtbfb applies changeDouble.
         */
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

        /**
         * Stored as a double and returned as an int via double2int, the same as in WeekListBean.
         */
        public int getBpData_Shrink() {
            return MethodUtil.double2int(bpData_Shrink);
        }

        public void setBpData_Shrink(double bpData_Shrink) {
            this.bpData_Shrink = bpData_Shrink;
        }

        /**
         * Plain double accessors with no conversion, in contrast to the int public field of the
         * same name in WeekListBean.
         */
        public double getSsyzs() {
            return ssyzs;
        }

        public void setSsyzs(double ssyzs) {
            this.ssyzs = ssyzs;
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

        public String getChxt() {
            return chxt;
        }

        public void setChxt(String chxt) {
            this.chxt = chxt;
        }

        /**
         * Raw return, unlike the converting getChlxsxtbfb in WeekListBean.
         */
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

        /**
         * Raw return, unlike the converting getSzybfb in WeekListBean.
         */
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
         * Applies changeDouble, whereas WeekListBean.getGLU_Fasting returns its field raw.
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

        /**
         * Raw return, unlike the converting getXnsbfb in WeekListBean.
         */
        public double getXnsbfb() {
            return xnsbfb;
        }

        public void setXnsbfb(double xnsbfb) {
            this.xnsbfb = xnsbfb;
        }

        /**
         * Returns an int from MethodUtil.double2int while setBpData_Promote accepts a double, so
         * writes and reads use different types.
         */
        public int getBpData_Promote() {
            return MethodUtil.double2int(bpData_Promote);
        }

        public void setBpData_Promote(double bpData_Promote) {
            this.bpData_Promote = bpData_Promote;
        }
    }
}
