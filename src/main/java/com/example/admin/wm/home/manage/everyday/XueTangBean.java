/*
 * Holds one glucose record: ids, week, test time, and eight readings taken at fixed points of the
 * day. Every reading is kept as a string. isEmpty reports whether none of the eight readings is
 * filled in; ids, week and test time do not count toward it. The fields have no access modifier,
 * so classes in this package can read them without the getters.
 */
package com.example.admin.wm.home.manage.everyday;

import android.text.TextUtils;

public class XueTangBean {

    String user_Id;
    String GLU_Id;
    String GLU_Week;
    /**
     * Readings are strings, so a missing reading is null or "" rather than 0.
     */
    String GLU_Fasting;//空腹血糖
    /**
     * This reading is one of the eight checked by isEmpty.
     */
    String GLU_BreakfastHalfhour;
    String GLU_BreakfastOne;//早餐后1小时
    String GLU_BreakfastTwo;//早餐后2小时
    String GLU_BreakfastThree;//早餐后3小时
    String GLU_LunchTwo;//午餐后2小时
    String GLU_DinnerTwo;//晚餐后2小时
    String GLU_Bedtime;//睡前
    /**
     * The test time is left out of isEmpty, so a record with only a time set still counts as
     * empty.
     */
    String GLU_TestTime;

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public String getGLU_Id() {
        return GLU_Id;
    }

    public void setGLU_Id(String GLU_Id) {
        this.GLU_Id = GLU_Id;
    }

    public String getGLU_Week() {
        return GLU_Week;
    }

    public void setGLU_Week(String GLU_Week) {
        this.GLU_Week = GLU_Week;
    }

    public String getGLU_Fasting() {
        return GLU_Fasting;
    }

    public void setGLU_Fasting(String GLU_Fasting) {
        this.GLU_Fasting = GLU_Fasting;
    }

    public String getGLU_BreakfastHalfhour() {
        return GLU_BreakfastHalfhour;
    }

    public void setGLU_BreakfastHalfhour(String GLU_BreakfastHalfhour) {
        this.GLU_BreakfastHalfhour = GLU_BreakfastHalfhour;
    }

    public String getGLU_BreakfastOne() {
        return GLU_BreakfastOne;
    }

    public void setGLU_BreakfastOne(String GLU_BreakfastOne) {
        this.GLU_BreakfastOne = GLU_BreakfastOne;
    }

    public String getGLU_BreakfastTwo() {
        return GLU_BreakfastTwo;
    }

    public void setGLU_BreakfastTwo(String GLU_BreakfastTwo) {
        this.GLU_BreakfastTwo = GLU_BreakfastTwo;
    }

    public String getGLU_BreakfastThree() {
        return GLU_BreakfastThree;
    }

    public void setGLU_BreakfastThree(String GLU_BreakfastThree) {
        this.GLU_BreakfastThree = GLU_BreakfastThree;
    }

    public String getGLU_LunchTwo() {
        return GLU_LunchTwo;
    }

    public void setGLU_LunchTwo(String GLU_LunchTwo) {
        this.GLU_LunchTwo = GLU_LunchTwo;
    }

    public String getGLU_DinnerTwo() {
        return GLU_DinnerTwo;
    }

    public void setGLU_DinnerTwo(String GLU_DinnerTwo) {
        this.GLU_DinnerTwo = GLU_DinnerTwo;
    }

    public String getGLU_Bedtime() {
        return GLU_Bedtime;
    }

    public void setGLU_Bedtime(String GLU_Bedtime) {
        this.GLU_Bedtime = GLU_Bedtime;
    }

    public String getGLU_TestTime() {
        return GLU_TestTime;
    }

    public void setGLU_TestTime(String GLU_TestTime) {
        this.GLU_TestTime = GLU_TestTime;
    }

    /**
     * Returns true only when all eight readings are null or ""; TextUtils.isEmpty treats both as
     * empty. If only GLU_Bedtime is "6.1", the result is false. A reading that is just a space
     * counts as filled.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(GLU_Fasting) && TextUtils.isEmpty(GLU_BreakfastHalfhour)
                && TextUtils.isEmpty(GLU_BreakfastOne) && TextUtils.isEmpty(GLU_BreakfastTwo)
                && TextUtils.isEmpty(GLU_BreakfastThree) && TextUtils.isEmpty(GLU_LunchTwo)
                && TextUtils.isEmpty(GLU_DinnerTwo) && TextUtils.isEmpty(GLU_Bedtime);
    }
}
