/*
 * Holds one page of organ check records as returned by the list request, with paging values beside
 * the records. QiGuanRecodeActivity reads only list, appending its entries to the adapter's list,
 * and QiGuanAdapter renders each ListBean. ListBean carries one record's four measurement strings,
 * its test and creation times and the owner's profile values. Its equals compares ov_Id alone,
 * which is what lets the activity skip records it already shows and lets the adapter send the
 * right id on delete.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import java.util.List;

public class QiGuanResult {

    public String user_Id;
    /**
     * Paging values are kept in both forms: current_Page and showCount as strings, currentPage,
     * totalPage and totalResult as ints. None of them is read by the shown screens.
     */
    public int totalResult;
    public String current_Page;
    public String showCount;
    public int currentPage;
    public int totalPage;
    /**
     * The records of this page; the activity's onNext loop requires it to be non-null.
     */
    public List<ListBean> list;

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public int getTotalResult() {
        return totalResult;
    }

    public void setTotalResult(int totalResult) {
        this.totalResult = totalResult;
    }

    public String getCurrent_Page() {
        return current_Page;
    }

    public void setCurrent_Page(String current_Page) {
        this.current_Page = current_Page;
    }

    public String getShowCount() {
        return showCount;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One saved record. ov_Pulse, ov_ECG, ov_CU and ov_FC are the four values the adapter shows
     * and hides, and the fragment submits them under the same keys. The user_ fields describe the
     * record's owner.
     */
    public static class ListBean {


        /**
         * Kept as a String like the other three measurements, so an empty or missing value hides
         * its row view in the adapter.
         */
        public String ov_Pulse;
        public String ov_FC;
        public String user_Name;
        public String user_Birthday;
        public String ov_ECG;
        public String user_Tel;
        public String ov_CreaterTime;

        /**
         * Two ListBeans are equal exactly when their int ov_Id values match; any other object, or
         * null, gives false. For example, records with ov_Id 7 and 7 are equal even if every
         * measurement differs. stringList.contains in the activity depends on this.
         */
        @Override
        public boolean equals(Object o) {
            boolean result = false;
            if (o instanceof ListBean) {
                ListBean b=(ListBean) o;
                if (b.ov_Id==this.ov_Id) {
                    result = true;
                }
            }
            return result;
        }

        /**
         * Read by the adapter for the "测试时间：" label of each row.
         */
        public String getOv_TestTime() {
            return ov_TestTime;
        }

        public void setOv_TestTime(String ov_TestTime) {
            this.ov_TestTime = ov_TestTime;
        }

        public String user_Rank;
        /**
         * Holds whatever time text the list response carries; the fragment submits this value as
         * "yyyy-MM-dd HH:mm".
         */
        public String ov_TestTime;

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

        public String getOv_Pulse() {
            return ov_Pulse;
        }

        public void setOv_Pulse(String ov_Pulse) {
            this.ov_Pulse = ov_Pulse;
        }

        public String getUser_ExitTime() {
            return user_ExitTime;
        }

        public void setUser_ExitTime(String user_ExitTime) {
            this.user_ExitTime = user_ExitTime;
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

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }

        public String user_Sex;
        public String user_ExitTime;
        public String user_Account;

        public String getUser_Sex() {
            return user_Sex;
        }

        public void setUser_Sex(String user_Sex) {
            this.user_Sex = user_Sex;
        }

        public String getOv_CreaterTime() {
            return ov_CreaterTime;
        }

        public void setOv_CreaterTime(String ov_CreaterTime) {
            this.ov_CreaterTime = ov_CreaterTime;
        }

        /**
         * An int here, while the enclosing QiGuanResult keeps user_Id as a String.
         */
        public int getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(int user_Id) {
            this.user_Id = user_Id;
        }

        public String getOv_CU() {
            return ov_CU;
        }

        public void setOv_CU(String ov_CU) {
            this.ov_CU = ov_CU;
        }

        /**
         * The adapter sends this value, as a string, as the delete request's ov_Id.
         */
        public int getOv_Id() {
            return ov_Id;
        }

        public void setOv_Id(int ov_Id) {
            this.ov_Id = ov_Id;
        }

        public String getUser_RegTime() {
            return user_RegTime;
        }

        public void setUser_RegTime(String user_RegTime) {
            this.user_RegTime = user_RegTime;
        }

        public int getUser_Weight() {
            return user_Weight;
        }

        public void setUser_Weight(int user_Weight) {
            this.user_Weight = user_Weight;
        }

        public String getOv_Desc() {
            return ov_Desc;
        }

        public void setOv_Desc(String ov_Desc) {
            this.ov_Desc = ov_Desc;
        }

        public String ov_CU;

        public String user_LoginState;
        /**
         * Key for equals. As an int it defaults to 0, so records whose ov_Id was never set all
         * compare equal to each other.
         */
        public int ov_Id;
        public String getUser_LoginTime() {
            return user_LoginTime;
        }

        public void setUser_LoginTime(String user_LoginTime) {
            this.user_LoginTime = user_LoginTime;
        }

        public String user_RegTime;
        /**
         * Kept as an int, like user_Age and user_BloodSugar, unlike the string measurements above.
         */
        public int user_Weight;
        public String getOv_ECG() {
            return ov_ECG;
        }

        public void setOv_ECG(String ov_ECG) {
            this.ov_ECG = ov_ECG;
        }

        public String ov_Desc;

        public String user_LoginTime;
        public int user_Age;
        public String user_Password;

        public String user_State;
        public String getOv_FC() {
            return ov_FC;
        }

        public void setOv_FC(String ov_FC) {
            this.ov_FC = ov_FC;
        }

        public int user_BloodSugar;
        public String getUser_Tel() {
            return user_Tel;
        }

        public void setUser_Tel(String user_Tel) {
            this.user_Tel = user_Tel;
        }

        /**
         * Owner id as an int; read and written only through getUser_Id and setUser_Id in the shown
         * code.
         */
        public int user_Id;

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
    }
}
