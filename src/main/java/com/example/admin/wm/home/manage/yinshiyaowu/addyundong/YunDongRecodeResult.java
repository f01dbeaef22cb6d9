/*
 * Holds one paged response of exercise records: the user id, the result and page counters, and a
 * list of sessions. Each session is a SportListBean with its own exercise list of
 * SportExerciseListBean entries. YunDongRecodeAdapter reads the session time and exercise list
 * from each session, and YunDongRecodeChildAdapter reads the title, duration and energy from each
 * exercise. The getters and setters only read and write their own fields.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyundong;

import java.util.List;

public class YunDongRecodeResult {

    private String user_Id;
    private int totalResult;
    /**
     * Unlike the other counters, this one is kept as a String.
     */
    private String showCount;
    private int currentPage;
    private int totalPage;
    /**
     * Holds the sessions that YunDongRecodeAdapter binds one per row.
     */
    private List<SportListBean> sportList;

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

    public List<SportListBean> getSportList() {
        return sportList;
    }

    public void setSportList(List<SportListBean> sportList) {
        this.sportList = sportList;
    }

    /**
     * One exercise session, made of its id, a display time, a description, user fields and the
     * exercises done in it.
     */
    public static class SportListBean {

        private String user_Id;
        private String sp_Desc;
        private int sp_Id;
        /**
         * Shown by YunDongRecodeAdapter after the "运动时间：" label, exactly as stored.
         */
        private String sp_TextTime;
        private String rank;
        private String user_Name;
        private String user_Account;
        /**
         * YunDongRecodeAdapter passes this list unchanged to the inner adapter of the session's
         * row.
         */
        private List<SportExerciseListBean> sportExerciseList;

        public String getUser_Id() {
            return user_Id;
        }

        /**
         * Equality depends only on sp_Id, so two sessions with sp_Id 5 and different times or
         * descriptions count as equal in List.contains or List.remove. The argument is cast
         * without a type check, so callers must pass a SportListBean.
         */
        @Override
        public boolean equals(Object obj) {
            SportListBean sportListBean= (SportListBean) obj;
            return sportListBean.sp_Id==sp_Id;
        }

        public void setUser_Id(String user_Id) {
            this.user_Id = user_Id;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getSp_Desc() {
            return sp_Desc;
        }

        public void setSp_Desc(String sp_Desc) {
            this.sp_Desc = sp_Desc;
        }

        public String getSp_TextTime() {
            return sp_TextTime;
        }

        public void setSp_TextTime(String sp_TextTime) {
            this.sp_TextTime = sp_TextTime;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public int getSp_Id() {
            return sp_Id;
        }

        public void setSp_Id(int sp_Id) {
            this.sp_Id = sp_Id;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }

        public List<SportExerciseListBean> getSportExerciseList() {
            return sportExerciseList;
        }

        public void setSportExerciseList(List<SportExerciseListBean> sportExerciseList) {
            this.sportExerciseList = sportExerciseList;
        }

        /**
         * One exercise within a session; YunDongRecodeChildAdapter displays its title, duration
         * and energy.
         */
        public static class SportExerciseListBean {

            private int se_Id;
            private int exercise_Id;
            private String exercise_Title;
            private int sp_Id;
            /**
             * Shown with the kilocalorie unit by YunDongRecodeChildAdapter.
             */
            private int se_Ability;
            /**
             * Shown with the minutes unit by YunDongRecodeChildAdapter.
             */
            private int se_Duration;
            private String typeName;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public int getSe_Id() {
                return se_Id;
            }

            public void setSe_Id(int se_Id) {
                this.se_Id = se_Id;
            }

            public String getExercise_Title() {
                return exercise_Title;
            }

            public void setExercise_Title(String exercise_Title) {
                this.exercise_Title = exercise_Title;
            }

            public int getExercise_Id() {
                return exercise_Id;
            }

            public void setExercise_Id(int exercise_Id) {
                this.exercise_Id = exercise_Id;
            }

            public int getSp_Id() {
                return sp_Id;
            }

            public void setSp_Id(int sp_Id) {
                this.sp_Id = sp_Id;
            }

            public int getSe_Ability() {
                return se_Ability;
            }

            public void setSe_Ability(int se_Ability) {
                this.se_Ability = se_Ability;
            }

            public int getSe_Duration() {
                return se_Duration;
            }

            public void setSe_Duration(int se_Duration) {
                this.se_Duration = se_Duration;
            }
        }
    }
}
