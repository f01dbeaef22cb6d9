/*
 * Holds the server's reply to a health-test submission as string fields with getters and setters;
 * TestActivity reads only getText_Report and forwards it to the result screen.
 */
package com.example.admin.wm.home.manage.test;

public class TestResult {
    private String user_Id;
    private String test_Desc;
    private String test_UA;
    /**
     * Spelled with the text_ prefix, like the text_Topic key that postTest sends.
     */
    private String text_Topic;
    private String test_GLU;
    private String test_SBp;
    /**
     * Forwarded by TestActivity as the test_Desc extra; the test_Desc field itself is not read
     * there.
     */
    private String text_Report;

    public String getUser_Id() {
        return user_Id;
    }

    public void setUser_Id(String user_Id) {
        this.user_Id = user_Id;
    }

    public String getTest_Desc() {
        return test_Desc;
    }

    public void setTest_Desc(String test_Desc) {
        this.test_Desc = test_Desc;
    }

    public String getTest_UA() {
        return test_UA;
    }

    public void setTest_UA(String test_UA) {
        this.test_UA = test_UA;
    }

    public String getText_Topic() {
        return text_Topic;
    }

    public void setText_Topic(String text_Topic) {
        this.text_Topic = text_Topic;
    }

    public String getTest_GLU() {
        return test_GLU;
    }

    public void setTest_GLU(String test_GLU) {
        this.test_GLU = test_GLU;
    }

    public String getTest_SBp() {
        return test_SBp;
    }

    public void setTest_SBp(String test_SBp) {
        this.test_SBp = test_SBp;
    }

    public String getText_Report() {
        return text_Report;
    }

    public void setText_Report(String text_Report) {
        this.text_Report = text_Report;
    }
}
