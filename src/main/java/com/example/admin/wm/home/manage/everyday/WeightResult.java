/*
 * Carries the fields of a submitted reading, all as strings. It is the response type for both the
 * weight and the XueNiao submissions, and the callbacks in WeightTableFragment and XueNiaoActivity
 * only check for success without reading any of its fields.
 */
package com.example.admin.wm.home.manage.everyday;

public class WeightResult {

    private String user_Id;
    private String weight_TestTime;
    private String weight_Desc;
    private String weight_Values;

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public String getWeight_TestTime() {
        return weight_TestTime;
    }

    public void setWeight_TestTime(String weight_TestTime) {
        this.weight_TestTime = weight_TestTime;
    }

    public String getWeight_Desc() {
        return weight_Desc;
    }

    public void setWeight_Desc(String weight_Desc) {
        this.weight_Desc = weight_Desc;
    }

    public String getWeight_Values() {
        return weight_Values;
    }

    public void setWeight_Values(String weight_Values) {
        this.weight_Values = weight_Values;
    }
}
