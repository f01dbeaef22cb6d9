/*
 * Holds one page of a paged list reply: paging counters, a type value and a list of entries, each
 * carrying text fields, an image field, two int counters and a type. Every member is a plain
 * getter or setter with no checks or conversion, so nothing here validates or derives a value.
 */
package com.example.admin.wm.home.manage.commonqusetion;

import java.util.List;

public class QusetionListResult {

    private int totalResult;
    /**
     * Unlike the other paging counters, showCount is a String, so a caller that computes with it
     * must parse it first.
     */
    private String showCount;
    private int currentPage;
    private int totalPage;
    /**
     * base_Type exists both on the page and on each entry; the two are separate fields and nothing
     * here keeps them equal.
     */
    private String base_Type;
    /**
     * Stays null until setUserList is called, and getUserList returns the stored list itself, so
     * callers share and can change it.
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

    public String getBase_Type() {
        return base_Type;
    }

    public void setBase_Type(String base_Type) {
        this.base_Type = base_Type;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * Static nested class, so an entry can be created without an enclosing page object.
     */
    public static class UserListBean {

        private String base_UpdateTime;
        private String base_Answer;
        private String base_Source;
        private String base_Topic;
        /**
         * base_Browser and base_Id are ints and read as 0 when never set, while every String field
         * of an entry reads as null.
         */
        private int base_Browser;
        private String base_Img;
        private int base_Id;
        private String base_Type;
        /**
         * typeName is the only entry field without the base_ prefix, and nothing here fills it
         * from base_Type, so it holds only what a caller sets.
         */
        private String typeName;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getBase_UpdateTime() {
            return base_UpdateTime;
        }

        public void setBase_UpdateTime(String base_UpdateTime) {
            this.base_UpdateTime = base_UpdateTime;
        }

        public String getBase_Answer() {
            return base_Answer;
        }

        public void setBase_Answer(String base_Answer) {
            this.base_Answer = base_Answer;
        }

        public String getBase_Source() {
            return base_Source;
        }

        public void setBase_Source(String base_Source) {
            this.base_Source = base_Source;
        }

        public String getBase_Topic() {
            return base_Topic;
        }

        public void setBase_Topic(String base_Topic) {
            this.base_Topic = base_Topic;
        }

        public int getBase_Browser() {
            return base_Browser;
        }

        public void setBase_Browser(int base_Browser) {
            this.base_Browser = base_Browser;
        }

        public String getBase_Img() {
            return base_Img;
        }

        public void setBase_Img(String base_Img) {
            this.base_Img = base_Img;
        }

        public int getBase_Id() {
            return base_Id;
        }

        public void setBase_Id(int base_Id) {
            this.base_Id = base_Id;
        }

        public String getBase_Type() {
            return base_Type;
        }

        public void setBase_Type(String base_Type) {
            this.base_Type = base_Type;
        }
    }
}
