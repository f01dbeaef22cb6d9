/*
 * Holds a list search response: a top-level DK_Type string plus a list of ListBean entries, each
 * with its own DK_-prefixed fields behind plain getter and setter pairs. No accessor validates or
 * transforms anything; each reads or writes its field directly, so callers see exactly what was
 * set, including null for unset strings or list and 0 for unset ints.
 */
package com.example.admin.wm.home.nutrition;

import java.util.List;

public class NutritionSearchResult {
    /**
     * Top-level type string, held apart from the per-entry DK_Type in ListBean; nothing here keeps
     * the two in step.
     */
    private String DK_Type;
    /**
     * Stays null until setList is called, so callers that iterate it should expect null as well as
     * an empty list.
     */
    private List<ListBean> list;

    public String getDK_Type() {
        return DK_Type;
    }

    public void setDK_Type(String DK_Type) {
        this.DK_Type = DK_Type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One result entry; being a static nested class, it can be created without an outer
     * NutritionSearchResult instance.
     */
    public static class ListBean {
        private int DK_BrowseNumber;
        private String DK_Source;
        private String DK_Photo;
        private int DK_Status;
        private String DK_Theme;
        private String DK_Type;
        private String DK_Permission;
        private String DK_TypeName;
        private String DK_UpdatePerson;
        /**
         * Numeric id held as an int, unlike DK_Number, which is held as a String.
         */
        private int DK_Id;
        /**
         * Update time is kept as a raw String; no parsing or format check happens here.
         */
        private String DK_UpdateTime;
        private String DK_Content;
        private int DK_Collect;
        private String DK_Number;

        public String getDK_TypeName() {
            return DK_TypeName;
        }

        public void setDK_TypeName(String DK_TypeName) {
            this.DK_TypeName = DK_TypeName;
        }

        public int getDK_BrowseNumber() {
            return DK_BrowseNumber;
        }

        public void setDK_BrowseNumber(int DK_BrowseNumber) {
            this.DK_BrowseNumber = DK_BrowseNumber;
        }

        public String getDK_Source() {
            return DK_Source;
        }

        public void setDK_Source(String DK_Source) {
            this.DK_Source = DK_Source;
        }

        public String getDK_Photo() {
            return DK_Photo;
        }

        public void setDK_Photo(String DK_Photo) {
            this.DK_Photo = DK_Photo;
        }

        public int getDK_Status() {
            return DK_Status;
        }

        public void setDK_Status(int DK_Status) {
            this.DK_Status = DK_Status;
        }

        public String getDK_Theme() {
            return DK_Theme;
        }

        public void setDK_Theme(String DK_Theme) {
            this.DK_Theme = DK_Theme;
        }

        public String getDK_Type() {
            return DK_Type;
        }

        public void setDK_Type(String DK_Type) {
            this.DK_Type = DK_Type;
        }

        public String getDK_Permission() {
            return DK_Permission;
        }

        public void setDK_Permission(String DK_Permission) {
            this.DK_Permission = DK_Permission;
        }

        public String getDK_UpdatePerson() {
            return DK_UpdatePerson;
        }

        public void setDK_UpdatePerson(String DK_UpdatePerson) {
            this.DK_UpdatePerson = DK_UpdatePerson;
        }

        public int getDK_Id() {
            return DK_Id;
        }

        public void setDK_Id(int DK_Id) {
            this.DK_Id = DK_Id;
        }

        public String getDK_UpdateTime() {
            return DK_UpdateTime;
        }

        public void setDK_UpdateTime(String DK_UpdateTime) {
            this.DK_UpdateTime = DK_UpdateTime;
        }

        public String getDK_Content() {
            return DK_Content;
        }

        public void setDK_Content(String DK_Content) {
            this.DK_Content = DK_Content;
        }

        public int getDK_Collect() {
            return DK_Collect;
        }

        public void setDK_Collect(int DK_Collect) {
            this.DK_Collect = DK_Collect;
        }

        public String getDK_Number() {
            return DK_Number;
        }

        public void setDK_Number(String DK_Number) {
            this.DK_Number = DK_Number;
        }
    }
}
