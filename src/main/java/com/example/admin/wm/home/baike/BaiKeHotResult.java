/*
 * Holds a list of hot-search entries, each an integer id, a keyword and a time kept as unparsed
 * text, read and written only through plain getters and setters.
 */
package com.example.admin.wm.home.baike;

import java.util.List;

/**
 * 百科搜索热点
 */
public class BaiKeHotResult {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry; nothing checks or parses its fields, so tk_TestTime stays whatever text was set.
     */
    public static class ListBean {

        private int tk_Id;
        private String tk_KeyWord;
        private String tk_TestTime;

        public int getTk_Id() {
            return tk_Id;
        }

        public void setTk_Id(int tk_Id) {
            this.tk_Id = tk_Id;
        }

        public String getTk_KeyWord() {
            return tk_KeyWord;
        }

        public void setTk_KeyWord(String tk_KeyWord) {
            this.tk_KeyWord = tk_KeyWord;
        }

        public String getTk_TestTime() {
            return tk_TestTime;
        }

        public void setTk_TestTime(String tk_TestTime) {
            this.tk_TestTime = tk_TestTime;
        }
    }
}
