/*
 * Holds a question search reply: a topic string plus a list of matching question entries. Each
 * entry carries its id, type, topic, answer, source, image path, update time and view count. These
 * are plain getters and setters with no logic, so an entry whose int fields are missing reads back
 * as 0.
 */
package com.example.admin.wm.home.manage.commonqusetion;

import java.util.List;

public class CommonQusetionSearchResult {

    private String base_Topic;
    /**
     * Unset if the reply has no list, so callers iterating it must handle null.
     */
    private List<UserListBean> userList;

    public String getBase_Topic() {
        return base_Topic;
    }

    public void setBase_Topic(String base_Topic) {
        this.base_Topic = base_Topic;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * One matching question entry. base_Id and base_Browser are primitive ints, and the rest are
     * raw strings, including the update time.
     */
    public static class UserListBean {

        private String base_UpdateTime;
        private String base_Answer;
        private String base_Source;
        private String base_Topic;
        private int base_Browser;
        private String base_Img;
        /**
         * Defaults to 0 when absent, which is also the fallback id the detail activity uses for a
         * missing extra.
         */
        private int base_Id;
        private String base_Type;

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
