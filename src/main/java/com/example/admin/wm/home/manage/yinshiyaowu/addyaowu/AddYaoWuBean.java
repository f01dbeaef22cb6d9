/*
 * Holds one drug choice (dose, drug id, user id, take time) and treats two instances as equal when
 * their drug_Id values match, two null ids also counting as equal.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyaowu;

public class AddYaoWuBean {

    String md_Number;
    String drug_Id;

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    String user_Id;

    public String getMe_TakeTime() {
        return me_TakeTime;
    }

    public void setMe_TakeTime(String me_TakeTime) {
        this.me_TakeTime = me_TakeTime;
    }

    String me_TakeTime;

    //按药物id判断是否相同
    @Override
    public boolean equals(Object obj) {
        AddYaoWuBean compare = (AddYaoWuBean) obj;
        if (compare.drug_Id == null ? this.drug_Id == null : compare.drug_Id.equals(this.drug_Id)) {
            return true;
        }
        return false;
    }
}
