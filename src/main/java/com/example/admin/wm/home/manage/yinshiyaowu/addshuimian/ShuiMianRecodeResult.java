/*
 * Holds the response of the paged sleep-record request: the user id, counts and page numbers, plus
 * the list of records on the current page. ShuiMianRecodeActivity reads only the record list and
 * keeps its own page counter. Each record identifies itself by sleepDate_Id, which its equals
 * compares, so the activity can skip records it already lists when pages are reloaded or overlap.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addshuimian;

import java.util.List;

public class ShuiMianRecodeResult {

    private String user_Id;
    /**
     * Total number of records as an int, while the outer user_Id and showCount are strings.
     */
    private int totalResult;
    private String showCount;
    private int currentPage;
    private int totalPage;
    /**
     * Records on the requested page; the activity iterates it in order and appends unseen ones.
     */
    private List<SleepDatasListBean> sleepDatasList;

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

    public List<SleepDatasListBean> getSleepDatasList() {
        return sleepDatasList;
    }

    public void setSleepDatasList(List<SleepDatasListBean> sleepDatasList) {
        this.sleepDatasList = sleepDatasList;
    }

    /**
     * One sleep record; times and duration are kept as display text rather than parsed values.
     */
    public static class SleepDatasListBean {

        private String rank;
        /**
         * Identity key used by equals.
         */
        private int sleepDate_Id;
        private String sleepDate_TextTime;
        /**
         * Stored as an int inside each record, unlike the outer string user_Id.
         */
        private int user_Id;
        private String user_Account;
        private String user_Name;
        private String sleepDate_SleepTime;
        private String sleepDate_GetUpTime;
        /**
         * Duration text such as "7小时30分钟" as built by AddShuiMianAcivity.
         */
        private String sleepDate_Duration;

        /**
         * Two records are equal when their sleepDate_Id values match, whatever their other fields;
         * any non-record argument, including null, gives false.
         */
        @Override
        public boolean equals(Object obj) {
            boolean flag = false;
            if (obj instanceof SleepDatasListBean) {
                SleepDatasListBean friends = (SleepDatasListBean) obj;
                if (friends.sleepDate_Id == this.sleepDate_Id) {
                    flag = true;
                } else {
                    flag = false;
                }
            }
            return flag;
        }
        public int getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(int user_Id) {
            this.user_Id = user_Id;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getSleepDate_GetUpTime() {
            return sleepDate_GetUpTime;
        }

        public void setSleepDate_GetUpTime(String sleepDate_GetUpTime) {
            this.sleepDate_GetUpTime = sleepDate_GetUpTime;
        }

        public String getSleepDate_SleepTime() {
            return sleepDate_SleepTime;
        }

        public void setSleepDate_SleepTime(String sleepDate_SleepTime) {
            this.sleepDate_SleepTime = sleepDate_SleepTime;
        }

        public String getSleepDate_Duration() {
            return sleepDate_Duration;
        }

        public void setSleepDate_Duration(String sleepDate_Duration) {
            this.sleepDate_Duration = sleepDate_Duration;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public int getSleepDate_Id() {
            return sleepDate_Id;
        }

        public void setSleepDate_Id(int sleepDate_Id) {
            this.sleepDate_Id = sleepDate_Id;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }

        public String getSleepDate_TextTime() {
            return sleepDate_TextTime;
        }

        public void setSleepDate_TextTime(String sleepDate_TextTime) {
            this.sleepDate_TextTime = sleepDate_TextTime;
        }
    }
}
