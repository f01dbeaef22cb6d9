/*
 * Holds one survey entry as thirteen strings: a question, eight option texts, an answer, a user
 * id, a creation time and a type. Every method is a getter or setter that stores or returns its
 * field unchanged, so nothing here validates, trims or formats values.
 */
package com.example.admin.wm.home.manage.inquiry;

/**
 * The fields are package-private and carry no annotations, so a reflection-based JSON library such
 * as Gson names each key after the field as declared. Renaming a field changes its key, and Gson
 * by default leaves out fields that are null.
 */
public class InquiryListBean {
    /**
     * 创建时间
     */
    String findings_CreaterTime;
    /**
     * 用户ID
     */
    String user_Id;
    /**
     * 类型
     */
    String USQ_Type;
    /**
     * 问题
     */
    String USQ_Question;
    /**
     * 答案A
     */
    String USQ_AnswerOne;
    /**
     * 答案B
     */
    String USQ_AnswerTwo;
    /**
     * 答案C
     */
    String USQ_AnswerThree;
    /**
     * 答案D
     */
    String USQ_AnswerFour;
    /**
     * 答案E
     */
    String USQ_AnswerFive;
    /**
     * 答案F
     */
    String USQ_AnswerSix;
    /**
     * 答案G
     */
    String USQ_AnswerSeven;
    /**
     * 答案H
     */
    String USQ_AnswerEeight;
    /**
     * 答案
     */
    String USQ_Answer;

    public String getFindings_CreaterTime() {
        return findings_CreaterTime;
    }

    /**
     * The time is kept as a string, so whatever format the caller supplies is stored as is; this
     * class never parses it.
     */
    public void setFindings_CreaterTime(String findings_CreaterTime) {
        this.findings_CreaterTime = findings_CreaterTime;
    }

    public String getUser_Id() {
        return user_Id;
    }

    /**
     * user_Id is a string here, while InquiryResult keeps user_Id as an int, so callers convert
     * it, e.g. 42 to "42".
     */
    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public String getUSQ_Type() {
        return USQ_Type;
    }

    public void setUSQ_Type(String USQ_Type) {
        this.USQ_Type = USQ_Type;
    }

    public String getUSQ_Question() {
        return USQ_Question;
    }

    public void setUSQ_Question(String USQ_Question) {
        this.USQ_Question = USQ_Question;
    }

    public String getUSQ_AnswerOne() {
        return USQ_AnswerOne;
    }

    public void setUSQ_AnswerOne(String USQ_AnswerOne) {
        this.USQ_AnswerOne = USQ_AnswerOne;
    }

    public String getUSQ_AnswerTwo() {
        return USQ_AnswerTwo;
    }

    public void setUSQ_AnswerTwo(String USQ_AnswerTwo) {
        this.USQ_AnswerTwo = USQ_AnswerTwo;
    }

    public String getUSQ_AnswerThree() {
        return USQ_AnswerThree;
    }

    public void setUSQ_AnswerThree(String USQ_AnswerThree) {
        this.USQ_AnswerThree = USQ_AnswerThree;
    }

    public String getUSQ_AnswerFour() {
        return USQ_AnswerFour;
    }

    public void setUSQ_AnswerFour(String USQ_AnswerFour) {
        this.USQ_AnswerFour = USQ_AnswerFour;
    }

    public String getUSQ_AnswerFive() {
        return USQ_AnswerFive;
    }

    public void setUSQ_AnswerFive(String USQ_AnswerFive) {
        this.USQ_AnswerFive = USQ_AnswerFive;
    }

    public String getUSQ_AnswerSix() {
        return USQ_AnswerSix;
    }

    public void setUSQ_AnswerSix(String USQ_AnswerSix) {
        this.USQ_AnswerSix = USQ_AnswerSix;
    }

    public String getUSQ_AnswerSeven() {
        return USQ_AnswerSeven;
    }

    public void setUSQ_AnswerSeven(String USQ_AnswerSeven) {
        this.USQ_AnswerSeven = USQ_AnswerSeven;
    }

    public String getUSQ_AnswerEeight() {
        return USQ_AnswerEeight;
    }

    public void setUSQ_AnswerEeight(String USQ_AnswerEeight) {
        this.USQ_AnswerEeight = USQ_AnswerEeight;
    }

    public String getUSQ_Answer() {
        return USQ_Answer;
    }

    /**
     * USQ_Answer is independent of the eight option fields: no check ties the answer to one of
     * them, and null is accepted.
     */
    public void setUSQ_Answer(String USQ_Answer) {
        this.USQ_Answer = USQ_Answer;
    }
}
