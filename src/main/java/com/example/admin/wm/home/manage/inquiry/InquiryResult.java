/*
 * Holds a list of questionnaires, each with a title, a time, ids and a list of question rows.
 * InquiryFragment picks one questionnaire by its page index and hands its detailList to
 * InquiryAdapter for display. It also takes that questionnaire's qn_Title as the type stamped on
 * submitted answers. Apart from that, these classes only store and return values.
 */
package com.example.admin.wm.home.manage.inquiry;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper itself does not implement Serializable; only the two nested classes do.
 */
public class InquiryResult {


    private List<ListBean> list;

    /**
     * Returns the stored list, which is null until set. InquiryFragment.initData indexes it
     * directly, so the list must be present and must hold the requested index.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Serializable with no serialVersionUID, so the JVM derives one from the class
     * shape. Adding or removing a field changes that value, and copies serialized before the
     * change then fail to read back.
     */
    public static class ListBean implements Serializable {
        /**
         * user_Id is an int here, while InquiryFragment writes the id param into submitted entries
         * as a string.
         */
        private int user_Id;
        private int qn_Id;
        private String qn_Time;
        private String qn_Title;
        /**
         * qnId and qn_Id are separate fields with their own accessors, and setting one leaves the
         * other unchanged.
         */
        private int qnId;
        private List<DetailListBean> detailList;

        public int getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(int user_Id) {
            this.user_Id = user_Id;
        }

        public int getQn_Id() {
            return qn_Id;
        }

        public void setQn_Id(int qn_Id) {
            this.qn_Id = qn_Id;
        }

        public String getQn_Time() {
            return qn_Time;
        }

        public void setQn_Time(String qn_Time) {
            this.qn_Time = qn_Time;
        }

        /**
         * This title becomes InquiryFragment.problemName and then the USQ_Type of every answer
         * that page submits.
         */
        public String getQn_Title() {
            return qn_Title;
        }

        public void setQn_Title(String qn_Title) {
            this.qn_Title = qn_Title;
        }

        public int getQnId() {
            return qnId;
        }

        public void setQnId(int qnId) {
            this.qnId = qnId;
        }

        /**
         * Returned without copying; InquiryFragment passes it to InquiryAdapter as the rows to
         * show.
         */
        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        /**
         * One question row with up to eight option texts. It also carries qn_Id, qn_Title and
         * qn_Time, the same names its ListBean has, and nothing here keeps the two copies in step.
         */
        public static class DetailListBean implements Serializable {
            /**
             * qq_Id, question_Id and SQ_Id are three separate ids, and each is set and read only
             * through its own accessor.
             */
            private int qq_Id;
            private String qn_Time;
            private int question_Id;
            private int user_Id;
            private int qn_Id;
            private String SQ_Question;
            private String qn_Title;
            private String SQ_AnswerOne;
            private String SQ_AnswerTwo;
            private String SQ_AnswerThree;
            private String SQ_AnswerFour;
            private String SQ_AnswerFive;
            private String SQ_AnswerSix;
            private String SQ_AnswerSeven;
            private String SQ_AnswerEeight;
            private int SQ_Id;
            /**
             * seq and the other int fields default to 0 when absent, so 0 can't be told apart from
             * a real value.
             */
            private int seq;

            public String getSQ_Question() {
                return SQ_Question;
            }

            public void setSQ_Question(String SQ_Question) {
                this.SQ_Question = SQ_Question;
            }

            public String getQn_Title() {
                return qn_Title;
            }

            public void setQn_Title(String qn_Title) {
                this.qn_Title = qn_Title;
            }

            public int getSQ_Id() {
                return SQ_Id;
            }

            public void setSQ_Id(int SQ_Id) {
                this.SQ_Id = SQ_Id;
            }

            public int getQuestion_Id() {
                return question_Id;
            }

            public void setQuestion_Id(int question_Id) {
                this.question_Id = question_Id;
            }

            public String getSQ_AnswerFour() {
                return SQ_AnswerFour;
            }

            public void setSQ_AnswerFour(String SQ_AnswerFour) {
                this.SQ_AnswerFour = SQ_AnswerFour;
            }

            public String getSQ_AnswerEeight() {
                return SQ_AnswerEeight;
            }

            public void setSQ_AnswerEeight(String SQ_AnswerEeight) {
                this.SQ_AnswerEeight = SQ_AnswerEeight;
            }

            public String getSQ_AnswerTwo() {
                return SQ_AnswerTwo;
            }

            public void setSQ_AnswerTwo(String SQ_AnswerTwo) {
                this.SQ_AnswerTwo = SQ_AnswerTwo;
            }

            public int getUser_Id() {
                return user_Id;
            }

            public void setUser_Id(int user_Id) {
                this.user_Id = user_Id;
            }

            public int getQn_Id() {
                return qn_Id;
            }

            public void setQn_Id(int qn_Id) {
                this.qn_Id = qn_Id;
            }

            public int getQq_Id() {
                return qq_Id;
            }

            public void setQq_Id(int qq_Id) {
                this.qq_Id = qq_Id;
            }

            public String getQn_Time() {
                return qn_Time;
            }

            public void setQn_Time(String qn_Time) {
                this.qn_Time = qn_Time;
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

            public String getSQ_AnswerSeven() {
                return SQ_AnswerSeven;
            }

            public void setSQ_AnswerSeven(String SQ_AnswerSeven) {
                this.SQ_AnswerSeven = SQ_AnswerSeven;
            }

            public String getSQ_AnswerThree() {
                return SQ_AnswerThree;
            }

            public void setSQ_AnswerThree(String SQ_AnswerThree) {
                this.SQ_AnswerThree = SQ_AnswerThree;
            }

            public int getSeq() {
                return seq;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            public String getSQ_AnswerOne() {
                return SQ_AnswerOne;
            }

            public void setSQ_AnswerOne(String SQ_AnswerOne) {
                this.SQ_AnswerOne = SQ_AnswerOne;
            }
        }
    }
}
