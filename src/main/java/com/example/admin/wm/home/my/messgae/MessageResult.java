/*
 * Holds the data of the postmessage call: paging figures plus a list of ListBean entries. Each
 * ListBean carries a message's theme, content, send time and type, together with many user profile
 * fields. Both classes are Serializable, so a ListBean can be passed between activities as an
 * Intent extra. ListBean.equals treats two entries as the same message when their send-time
 * strings match, and MessageActivity relies on this to skip repeats.
 */
package com.example.admin.wm.home.my.messgae;

import java.io.Serializable;
import java.util.List;

public class MessageResult implements Serializable{

    /**
     * A string here, while ListBean.user_Id is an int.
     */
    private String user_Id;
    /**
     * Paging figures as returned with the list. As int fields they read 0 until set.
     */
    private int totalResult;
    private int currentPage;
    private int totalPage;
    /**
     * MessageActivity.onNext calls size() on this list directly, so it must be non-null in every
     * successful response.
     */
    private List<ListBean> list;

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
     * One message row. MessageAdapter and MessageDetalisActivity display only message_Theme,
     * message_Content and message_SendTime.
     */
    public static class ListBean implements Serializable{

        /**
         * message_Id plays no part in equals, so two different ids can still compare equal.
         */
        private int message_Id;
        private int user_Id;
        private String user_Account;
        private String user_Password;
        private String user_Icon;
        private String user_Nickname;
        private String user_LoginState;
        private String user_RegTime;
        private String user_LoginTime;
        private String user_VitType;
        private String user_Rank;
        /**
         * Age, weight and blood sugar are ints and read 0 until set.
         */
        private int user_Age;
        private String user_Sex;
        private int user_Weight;
        private String user_Birthday;
        private String user_Name;
        private int user_BloodSugar;
        private String user_Number;
        private String message_Theme;
        private String message_Content;
        private String message_SendTime;
        private String message_Type;
        private String user_State;
        private String user_Email;
        private String user_Tel;

        /**
         * Only message_SendTime is compared, so two messages with different ids but the same
         * send-time string count as one. For example, ids 4 and 9 sent at the same time give
         * contains() == true, and the second is not added. The other bean's send time must be
         * non-null, because equals is called on it.
         */
        @Override
        public boolean equals(Object obj) {
            // Any object that is not a ListBean, including null, gives false.
            if (obj instanceof ListBean) {
                ListBean compare = (ListBean) obj;
                return compare.message_SendTime.equals(this.message_SendTime);
            }
            return false;
        }

        /**
         * message_Type is held as a string with no fixed set of values checked here.
         */
        public String getMessage_Type() {
            return message_Type;
        }

        public void setMessage_Type(String message_Type) {
            this.message_Type = message_Type;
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

        /**
         * Shown in each row and on the detail screen, and also the key that equals compares.
         */
        public String getMessage_SendTime() {
            return message_SendTime;
        }

        /**
         * Changing the send time after a bean is in messageResults changes which entries it
         * equals.
         */
        public void setMessage_SendTime(String message_SendTime) {
            this.message_SendTime = message_SendTime;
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

        public int getMessage_Id() {
            return message_Id;
        }

        public void setMessage_Id(int message_Id) {
            this.message_Id = message_Id;
        }

        public int getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(int user_Id) {
            this.user_Id = user_Id;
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

        /**
         * Fills message_title in the row and the title view on the detail screen.
         */
        public String getMessage_Theme() {
            return message_Theme;
        }

        /**
         * Stored as given, without trimming or null checks, and passed unchanged to setText.
         */
        public void setMessage_Theme(String message_Theme) {
            this.message_Theme = message_Theme;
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

        /**
         * Fills message_content in the row and the content view on the detail screen.
         */
        public String getMessage_Content() {
            return message_Content;
        }

        /**
         * Stored as given. The row and the detail screen show the same full string.
         */
        public void setMessage_Content(String message_Content) {
            this.message_Content = message_Content;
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
}
