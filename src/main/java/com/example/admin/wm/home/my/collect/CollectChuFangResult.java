/*
 * Holds one response of saved nutrition-kitchen entries: a user id, a type string, paging counters
 * and a list of ListBean items with DK_ fields. CollectCAdapter reads DK_Theme, DK_Source,
 * DK_BrowseNumber, DK_Photo, DK_Id and DK_Type from each item. All members are plain fields with
 * getters and setters; the ints default to 0 and the objects to null until set.
 */
package com.example.admin.wm.home.my.collect;

import java.util.List;

public class CollectChuFangResult {

    private String user_Id;
    /**
     * Stored as given, with no check against the size of list.
     */
    private int totalResult;
    private int currentPage;
    private String type;
    private int totalPage;
    /**
     * Null until setList runs; the setter keeps the passed reference.
     */
    private List<ListBean> list;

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

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One saved entry; CollectCAdapter uses six of its fields for display, deletion and
     * navigation.
     */
    public static class ListBean {
        /**
         * Sent as the delete key after appending "", so 12 becomes "12", and passed as the int
         * "id" extra.
         */
        private int DK_Id;
        private String DK_UpdateTime;
        private String DK_UpdatePerson;
        /**
         * Passed to the detail screen as the "type" extra next to the id; a null value is passed
         * as null.
         */
        private String DK_Type;
        private int DK_Status;
        private String DK_Content;
        private String DK_Permission;
        private String DK_Source;
        private String DK_Theme;
        /**
         * A path appended to the fixed base address to load the row image.
         */
        private String DK_Photo;
        private int DK_Collect;
        /**
         * Displayed as text; 0 until set.
         */
        private int DK_BrowseNumber;
        private String DK_Number;

        public int getDK_BrowseNumber() {
            return DK_BrowseNumber;
        }

        public void setDK_BrowseNumber(int DK_BrowseNumber) {
            this.DK_BrowseNumber = DK_BrowseNumber;
        }

        public String getDK_Type() {
            return DK_Type;
        }

        public void setDK_Type(String DK_Type) {
            this.DK_Type = DK_Type;
        }

        public String getDK_Source() {
            return DK_Source;
        }

        public void setDK_Source(String DK_Source) {
            this.DK_Source = DK_Source;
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

        public String getDK_Theme() {
            return DK_Theme;
        }

        public void setDK_Theme(String DK_Theme) {
            this.DK_Theme = DK_Theme;
        }

        public String getDK_Number() {
            return DK_Number;
        }

        public void setDK_Number(String DK_Number) {
            this.DK_Number = DK_Number;
        }
    }
}
