/*
 * Holds one response of saved encyclopedia entries: a user id, a type string, three paging
 * counters and a list of ListBean items. Each ListBean carries one entry's fields through plain
 * getters and setters. CollectBAdapter reads Baike_Theme, Baike_Source, Baike_BrowseNumber,
 * Baike_Photo and Baike_Id from each item to build a row and to request deletion or open details.
 * The int fields default to 0 and the object fields to null until set.
 */
package com.example.admin.wm.home.my.collect;

import java.util.List;

public class CollectBaikeResult {

    private String user_Id;
    /**
     * Stored and returned as given; nothing here checks it against the size of list.
     */
    private int totalResult;
    private int currentPage;
    private String type;
    /**
     * Plain int with no link to currentPage enforced here; both default to 0 until set.
     */
    private int totalPage;
    /**
     * Null until setList is called; the setter stores the given reference, so later changes to
     * that list are seen through getList.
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
     * One saved entry; the fields named Baike_ are read by CollectBAdapter to fill a row.
     */
    public static class ListBean {
        /**
         * Used twice by CollectBAdapter: appended to "" as the delete key, so 7 becomes "7", and
         * passed as the int "id" extra to the detail screen.
         */
        private int Baike_Id;
        private String Baike_TypeOne;
        private String Baike_Permission;
        private String Baike_Number;
        private int Baike_Status;
        private String Baike_UpdateTime;
        private String Baike_UpdatePerson;
        /**
         * Shown as the row title.
         */
        private String Baike_Theme;
        /**
         * Shown as text in the row; defaults to 0, which displays as "0".
         */
        private int Baike_BrowseNumber;
        /**
         * Shown after the source prefix in the row; a null value appears as "null" there.
         */
        private String Baike_Source;
        private String Baike_Content;
        /**
         * A path appended to the fixed base address to load the row image.
         */
        private String Baike_Photo;
        private int Baike_Collect;
        private String Baike_TypeTwo;

        public int getBaike_Id() {
            return Baike_Id;
        }

        public void setBaike_Id(int Baike_Id) {
            this.Baike_Id = Baike_Id;
        }

        public String getBaike_TypeOne() {
            return Baike_TypeOne;
        }

        public void setBaike_TypeOne(String Baike_TypeOne) {
            this.Baike_TypeOne = Baike_TypeOne;
        }

        public String getBaike_Permission() {
            return Baike_Permission;
        }

        public void setBaike_Permission(String Baike_Permission) {
            this.Baike_Permission = Baike_Permission;
        }

        public String getBaike_Number() {
            return Baike_Number;
        }

        public void setBaike_Number(String Baike_Number) {
            this.Baike_Number = Baike_Number;
        }

        public int getBaike_Status() {
            return Baike_Status;
        }

        public void setBaike_Status(int Baike_Status) {
            this.Baike_Status = Baike_Status;
        }

        public String getBaike_UpdateTime() {
            return Baike_UpdateTime;
        }

        public void setBaike_UpdateTime(String Baike_UpdateTime) {
            this.Baike_UpdateTime = Baike_UpdateTime;
        }

        public String getBaike_UpdatePerson() {
            return Baike_UpdatePerson;
        }

        public void setBaike_UpdatePerson(String Baike_UpdatePerson) {
            this.Baike_UpdatePerson = Baike_UpdatePerson;
        }

        public String getBaike_Theme() {
            return Baike_Theme;
        }

        public void setBaike_Theme(String Baike_Theme) {
            this.Baike_Theme = Baike_Theme;
        }

        public int getBaike_BrowseNumber() {
            return Baike_BrowseNumber;
        }

        public void setBaike_BrowseNumber(int Baike_BrowseNumber) {
            this.Baike_BrowseNumber = Baike_BrowseNumber;
        }

        public String getBaike_Source() {
            return Baike_Source;
        }

        public void setBaike_Source(String Baike_Source) {
            this.Baike_Source = Baike_Source;
        }

        public String getBaike_Content() {
            return Baike_Content;
        }

        public void setBaike_Content(String Baike_Content) {
            this.Baike_Content = Baike_Content;
        }

        public String getBaike_Photo() {
            return Baike_Photo;
        }

        public void setBaike_Photo(String Baike_Photo) {
            this.Baike_Photo = Baike_Photo;
        }

        public int getBaike_Collect() {
            return Baike_Collect;
        }

        public void setBaike_Collect(int Baike_Collect) {
            this.Baike_Collect = Baike_Collect;
        }

        public String getBaike_TypeTwo() {
            return Baike_TypeTwo;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the plain
         * assignment still sets the field.
         */
        public void setBaike_TypeTwo(String baike_TypeTwo) {
            Baike_TypeTwo = baike_TypeTwo;
        }
    }
}
