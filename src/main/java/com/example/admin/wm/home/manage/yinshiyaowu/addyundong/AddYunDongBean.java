/*
 * Holds one exercise entry for a user, with user id, time, exercise id, duration and energy all
 * kept as strings and accessed through getters and setters.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyundong;

public class AddYunDongBean {

    /**
     * The fields have package access, so classes in this package can also read them directly
     * without the getters.
     */
    String user_Id;
    String sp_TextTime;
    String exercise_Id;
    String se_Duration;
    String se_Ability;


    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public String getSp_TextTime() {
        return sp_TextTime;
    }

    public void setSp_TextTime(String sp_TextTime) {
        this.sp_TextTime = sp_TextTime;
    }

    public String getExercise_Id() {
        return exercise_Id;
    }

    public void setExercise_Id(String exercise_Id) {
        this.exercise_Id = exercise_Id;
    }

    public String getSe_Duration() {
        return se_Duration;
    }

    public void setSe_Duration(String se_Duration) {
        this.se_Duration = se_Duration;
    }

    public String getSe_Ability() {
        return se_Ability;
    }

    public void setSe_Ability(String se_Ability) {
        this.se_Ability = se_Ability;
    }



}
