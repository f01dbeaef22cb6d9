/*
 * Holds one response of saved recipe entries: paging counters, a type string, a user id and a list
 * of ListBean items, each a recipe with Carte_ fields. All members are plain fields with getters
 * and setters and no checks, so any value passes straight through. The int fields default to 0 and
 * the String and List fields to null until their setters run.
 */
package com.example.admin.wm.home.my.collect;

import java.util.List;

public class CollectCaiPuResult {

    /**
     * Stored as given; it is not tied to the length of list.
     */
    private int totalResult;
    private int currentPage;
    private String type;
    /**
     * No relation to currentPage is enforced; a page of 3 with a total of 2 would be kept as is.
     */
    private int totalPage;
    /**
     * Null until setList runs; the same list reference is stored and returned.
     */
    private List<ListBean> list;
    /**
     * Kept as a String, like the user id in the other result classes.
     */
    private String user_Id;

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
     * One recipe entry: three int fields (id, collect and status) plus the browse count, with the
     * rest held as Strings.
     */
    public static class ListBean {

        /**
         * Defaults to 0 until set.
         */
        private int Carte_Id;
        private String Carte_Type;
        private int Carte_Collect;
        private String Carte_Content;
        private String Carte_Time;
        private String Carte_Number;
        private String Carte_UpdateTime;
        private String Carte_Source;
        private String Carte_Theme;
        private String Carte_Permission;
        private String Carte_UpdatePerson;
        private String Carte_Photo;
        private int Carte_Status;
        /**
         * Plain int count; 0 until set.
         */
        private int Carte_BrowseNumber;

        public int getCarte_BrowseNumber() {
            return Carte_BrowseNumber;
        }

        public void setCarte_BrowseNumber(int Carte_BrowseNumber) {
            this.Carte_BrowseNumber = Carte_BrowseNumber;
        }

        public String getCarte_Type() {
            return Carte_Type;
        }

        public void setCarte_Type(String Carte_Type) {
            this.Carte_Type = Carte_Type;
        }

        /**
         * Returns the int id unchanged; a caller wanting text must convert it, as the other
         * adapters do by appending "".
         */
        public int getCarte_Id() {
            return Carte_Id;
        }

        public void setCarte_Id(int Carte_Id) {
            this.Carte_Id = Carte_Id;
        }

        public int getCarte_Collect() {
            return Carte_Collect;
        }

        public void setCarte_Collect(int Carte_Collect) {
            this.Carte_Collect = Carte_Collect;
        }

        public String getCarte_Content() {
            return Carte_Content;
        }

        public void setCarte_Content(String Carte_Content) {
            this.Carte_Content = Carte_Content;
        }

        public String getCarte_Time() {
            return Carte_Time;
        }

        public void setCarte_Time(String Carte_Time) {
            this.Carte_Time = Carte_Time;
        }

        public String getCarte_Number() {
            return Carte_Number;
        }

        public void setCarte_Number(String Carte_Number) {
            this.Carte_Number = Carte_Number;
        }

        public String getCarte_UpdateTime() {
            return Carte_UpdateTime;
        }

        public void setCarte_UpdateTime(String Carte_UpdateTime) {
            this.Carte_UpdateTime = Carte_UpdateTime;
        }

        public String getCarte_Source() {
            return Carte_Source;
        }

        public void setCarte_Source(String Carte_Source) {
            this.Carte_Source = Carte_Source;
        }

        public String getCarte_Theme() {
            return Carte_Theme;
        }

        public void setCarte_Theme(String Carte_Theme) {
            this.Carte_Theme = Carte_Theme;
        }

        public String getCarte_Permission() {
            return Carte_Permission;
        }

        public void setCarte_Permission(String Carte_Permission) {
            this.Carte_Permission = Carte_Permission;
        }

        public String getCarte_UpdatePerson() {
            return Carte_UpdatePerson;
        }

        public void setCarte_UpdatePerson(String Carte_UpdatePerson) {
            this.Carte_UpdatePerson = Carte_UpdatePerson;
        }

        public String getCarte_Photo() {
            return Carte_Photo;
        }

        public void setCarte_Photo(String Carte_Photo) {
            this.Carte_Photo = Carte_Photo;
        }

        public int getCarte_Status() {
            return Carte_Status;
        }

        public void setCarte_Status(int Carte_Status) {
            this.Carte_Status = Carte_Status;
        }
    }
}
