/*
 * Holds the parsed response of the manual-service list request: paging counts plus a list of
 * service contacts. The screens here read only userList. Each UserListBean holds one contact's
 * phone, messaging and email details, picture path, description, post and name. It is Serializable
 * so that a single bean can be passed between activities as an Intent extra.
 */
package com.example.admin.wm.home.manage;

import java.io.Serializable;
import java.util.List;

/**
 * 人工服务返回数据
 */


public class ManualWorkResult implements Serializable{

    private int totalResult;
    /**
     * Unlike the other paging values, showCount is kept as text.
     */
    private String showCount;
    private int currentPage;
    private int totalPage;
    /**
     * ManualWorkActivity uses this list as the grid's data and looks up tapped positions in it.
     */
    private List<UserListBean> userList;

    public int getTotalResult() {
        return totalResult;
    }

    public void setTotalResult(int totalResult) {
        this.totalResult = totalResult;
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

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * Must stay Serializable, because ManualWorkDeatilsActivity receives one bean through
     * getSerializableExtra.
     */
    public static class UserListBean implements Serializable {

        /**
         * Used as display text and also as the number passed to the dialler.
         */
        private String service_Tel;
        private String service_QQ;
        private int service_Id;
        private String service_Weixin;
        private String service_Desc;
        /**
         * A relative path; the adapter and the detail screen both put the same base address in
         * front of it.
         */
        private String service_Img;
        private String service_Email;
        /**
         * Shown as the type line, both in the grid and on the detail screen.
         */
        private String service_Post;
        private String service_Name;

        public String getService_Tel() {
            return service_Tel;
        }

        public void setService_Tel(String service_Tel) {
            this.service_Tel = service_Tel;
        }

        public String getService_QQ() {
            return service_QQ;
        }

        public void setService_QQ(String service_QQ) {
            this.service_QQ = service_QQ;
        }

        public int getService_Id() {
            return service_Id;
        }

        public void setService_Id(int service_Id) {
            this.service_Id = service_Id;
        }

        public String getService_Weixin() {
            return service_Weixin;
        }

        public void setService_Weixin(String service_Weixin) {
            this.service_Weixin = service_Weixin;
        }

        public String getService_Desc() {
            return service_Desc;
        }

        public void setService_Desc(String service_Desc) {
            this.service_Desc = service_Desc;
        }

        public String getService_Img() {
            return service_Img;
        }

        public void setService_Img(String service_Img) {
            this.service_Img = service_Img;
        }

        public String getService_Email() {
            return service_Email;
        }

        public void setService_Email(String service_Email) {
            this.service_Email = service_Email;
        }

        public String getService_Post() {
            return service_Post;
        }

        public void setService_Post(String service_Post) {
            this.service_Post = service_Post;
        }

        public String getService_Name() {
            return service_Name;
        }

        public void setService_Name(String service_Name) {
            this.service_Name = service_Name;
        }
    }
}
