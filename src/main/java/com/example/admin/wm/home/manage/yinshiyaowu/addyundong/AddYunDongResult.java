/*
 * Parses the exercise catalog response into a list of ReportListBean entries. Each entry carries
 * the server's title, energy per minute, numeric id, image path, description, type and unit. It
 * also has one client-side field, minute, which AddYunDongAdapter uses to remember the duration
 * chosen for that row.
 */
package com.example.admin.wm.home.manage.yinshiyaowu.addyundong;

import java.util.List;

public class AddYunDongResult {

    private List<ReportListBean> reportList;
    public List<ReportListBean> getReportList() {
        return reportList;
    }

    public void setReportList(List<ReportListBean> reportList) {
        this.reportList = reportList;
    }

    public static class ReportListBean {

        private String exercise_Title;
        /**
         * Kept as a string. The adapter parses it with Double.valueOf and multiplies it by
         * minutes, so it must be numeric text.
         */
        private String expend_Energy;
        /**
         * An int here, while selected entries store the id as a string. The adapter compares them
         * by building the text ""+id.
         */
        private int exercise_Id;
        /**
         * A relative path; the adapter adds a fixed host in front of it before loading the image.
         */
        private String exercise_Image;
        private String exercise_Desc;
        private String typeName;
        private String exercise_Type;
        private String exercise_Unit;
        /**
         * Set by the adapter to a label such as "30分钟", or to "" when the pick is deleted. Null or
         * empty hides the row's count and delete icon.
         */
        public String minute;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getExercise_Desc() {
            return exercise_Desc;
        }

        public void setExercise_Desc(String exercise_Desc) {
            this.exercise_Desc = exercise_Desc;
        }

        public String getExpend_Energy() {
            return expend_Energy;
        }

        public void setExpend_Energy(String expend_Energy) {
            this.expend_Energy = expend_Energy;
        }

        public String getExercise_Type() {
            return exercise_Type;
        }

        public void setExercise_Type(String exercise_Type) {
            this.exercise_Type = exercise_Type;
        }

        public String getExercise_Unit() {
            return exercise_Unit;
        }

        public void setExercise_Unit(String exercise_Unit) {
            this.exercise_Unit = exercise_Unit;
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

        public String getExercise_Image() {
            return exercise_Image;
        }

        public void setExercise_Image(String exercise_Image) {
            this.exercise_Image = exercise_Image;
        }
    }
}
