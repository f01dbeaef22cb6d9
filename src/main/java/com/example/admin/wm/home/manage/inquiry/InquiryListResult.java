/*
 * Models a paged list of survey questions. The outer class carries a type and paging counters.
 * Each UserListBean carries one question with up to eight option texts, its order, its id and its
 * type. Every member is a plain getter or setter, so the class checks and computes nothing, and
 * whatever is set is returned unchanged.
 */
package com.example.admin.wm.home.manage.inquiry;

import java.util.List;

public class InquiryListResult {

    private String SQ_Type;
    /**
     * The int counters default to 0 when never set. Nothing checks that currentPage stays within
     * totalPage or that totalResult matches the size of userList.
     */
    private int totalResult;
    private int currentPage;
    private int totalPage;
    private List<UserListBean> userList;

    public String getSQ_Type() {
        return SQ_Type;
    }

    public void setSQ_Type(String SQ_Type) {
        this.SQ_Type = SQ_Type;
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

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show in this object; it is
     * null until set.
     */
    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * One question row. Unlike InquiryResult.DetailListBean, it has typeName, SQ_Type and
     * SQ_Sequence, but no user or questionnaire ids.
     */
    public static class UserListBean {
        private String SQ_Question;
        private String SQ_AnswerOne;
        private String SQ_AnswerTwo;
        private String SQ_AnswerThree;
        private String SQ_AnswerFour;
        private String SQ_AnswerFive;
        private String SQ_AnswerSix;
        private String SQ_AnswerSeven;
        private String SQ_AnswerEeight;
        private int SQ_Sequence;
        private int SQ_Id;
        private String typeName;
        private String SQ_Type;

        /**
         * typeName and SQ_Type are separate fields, and setting one never changes the other.
         */
        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getSQ_AnswerOne() {
            return SQ_AnswerOne;
        }

        public void setSQ_AnswerOne(String SQ_AnswerOne) {
            this.SQ_AnswerOne = SQ_AnswerOne;
        }

        public String getSQ_Type() {
            return SQ_Type;
        }

        public void setSQ_Type(String SQ_Type) {
            this.SQ_Type = SQ_Type;
        }

        /**
         * The eighth option is spelled Eeight here as in the other question classes, so code
         * reading it must use this exact name.
         */
        public String getSQ_AnswerEeight() {
            return SQ_AnswerEeight;
        }

        public void setSQ_AnswerEeight(String SQ_AnswerEeight) {
            this.SQ_AnswerEeight = SQ_AnswerEeight;
        }

        public String getSQ_AnswerThree() {
            return SQ_AnswerThree;
        }

        public void setSQ_AnswerThree(String SQ_AnswerThree) {
            this.SQ_AnswerThree = SQ_AnswerThree;
        }

        public String getSQ_AnswerSix() {
            return SQ_AnswerSix;
        }

        public void setSQ_AnswerSix(String SQ_AnswerSix) {
            this.SQ_AnswerSix = SQ_AnswerSix;
        }

        public String getSQ_AnswerFive() {
            return SQ_AnswerFive;
        }

        public void setSQ_AnswerFive(String SQ_AnswerFive) {
            this.SQ_AnswerFive = SQ_AnswerFive;
        }

        public String getSQ_AnswerTwo() {
            return SQ_AnswerTwo;
        }

        public void setSQ_AnswerTwo(String SQ_AnswerTwo) {
            this.SQ_AnswerTwo = SQ_AnswerTwo;
        }

        /**
         * SQ_Id is an int, so it reads as 0 when never set.
         */
        public int getSQ_Id() {
            return SQ_Id;
        }

        public void setSQ_Id(int SQ_Id) {
            this.SQ_Id = SQ_Id;
        }

        /**
         * SQ_Sequence is an int, so an unset sequence reads as 0 and can't be told apart from a
         * real 0.
         */
        public int getSQ_Sequence() {
            return SQ_Sequence;
        }

        public void setSQ_Sequence(int SQ_Sequence) {
            this.SQ_Sequence = SQ_Sequence;
        }

        public String getSQ_AnswerSeven() {
            return SQ_AnswerSeven;
        }

        public void setSQ_AnswerSeven(String SQ_AnswerSeven) {
            this.SQ_AnswerSeven = SQ_AnswerSeven;
        }

        public String getSQ_AnswerFour() {
            return SQ_AnswerFour;
        }

        public void setSQ_AnswerFour(String SQ_AnswerFour) {
            this.SQ_AnswerFour = SQ_AnswerFour;
        }

        public String getSQ_Question() {
            return SQ_Question;
        }

        public void setSQ_Question(String SQ_Question) {
            this.SQ_Question = SQ_Question;
        }
    }
}
