/*
 * Holds one page of a paged query result: paging counters, a user id and a list of ListBean
 * records, each made of string fields plus an int id. Every value is a public field that also has
 * a plain getter and setter, so it can be set either way and nothing is checked, converted or
 * computed. A field that is never set stays null, or 0 for the ints. Equality between records uses
 * only the id, so list lookups and removals match on that id alone.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import java.util.List;

public class FenChangGuiResult {

    /**
     * current_Page and showCount are strings while currentPage and totalPage are ints, and no code
     * here ties the string and int page values together, so each must be filled in separately and
     * they can disagree.
     */
    public int totalResult;
    public String current_Page;
    public String showCount;
    public int currentPage;
    public int totalPage;
    /**
     * The page carries its own user_Id string, separate from the user_Id held on each ListBean,
     * and nothing keeps the two in step.
     */
    public String user_Id;
    /**
     * getList hands back this same list reference, so callers that change it change the page; it
     * is null until setList or direct assignment fills it.
     */
    public List<ListBean> list;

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

    public String getCurrent_Page() {
        return current_Page;
    }

    public void setCurrent_Page(String current_Page) {
        this.current_Page = current_Page;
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record in the page; all measured values and the time are kept as raw strings with no
     * format enforced.
     */
    public static class ListBean {

        /**
         * The only field equals looks at; it defaults to 0, so two beans whose id was never set
         * count as equal.
         */
        public int fc_Id;
        public String fc_Srbc;
        public String user_Account;
        public String fc_Atac;
        public String fc_Swbc;
        public String fc_OccultBlood;
        public String user_Id;
        public String fc_Desc;
        public String rank;
        public String fc_Mucus;
        public String fc_ParasitesEggs;
        public String fc_Traits;
        public String fc_Time;
        public String fc_Color;
        public String user_Name;


        @Override
        public boolean equals(Object obj) {
            // instanceof is false for null and for other types, so those return false; a subclass
            // of ListBean still compares by id.
            if (obj instanceof ListBean) {
                ListBean compare = (ListBean) obj;
                // Example: two beans that both have fc_Id 5 but different fc_Time values are
                // equal, so List.remove or contains with either one matches the first record whose
                // id is 5.
                return compare.fc_Id == fc_Id;
            }
            return false;
        }


        public int getFc_Id() {
            return fc_Id;
        }

        public void setFc_Id(int fc_Id) {
            this.fc_Id = fc_Id;
        }

        public String getFc_Srbc() {
            return fc_Srbc;
        }

        public void setFc_Srbc(String fc_Srbc) {
            this.fc_Srbc = fc_Srbc;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public String getFc_Atac() {
            return fc_Atac;
        }

        public void setFc_Atac(String fc_Atac) {
            this.fc_Atac = fc_Atac;
        }

        public String getFc_Swbc() {
            return fc_Swbc;
        }

        public void setFc_Swbc(String fc_Swbc) {
            this.fc_Swbc = fc_Swbc;
        }

        public String getFc_OccultBlood() {
            return fc_OccultBlood;
        }

        public void setFc_OccultBlood(String fc_OccultBlood) {
            this.fc_OccultBlood = fc_OccultBlood;
        }

        public String getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(String user_Id) {
            this.user_Id = user_Id;
        }

        public String getFc_Desc() {
            return fc_Desc;
        }

        public void setFc_Desc(String fc_Desc) {
            this.fc_Desc = fc_Desc;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getFc_Mucus() {
            return fc_Mucus;
        }

        public void setFc_Mucus(String fc_Mucus) {
            this.fc_Mucus = fc_Mucus;
        }

        public String getFc_ParasitesEggs() {
            return fc_ParasitesEggs;
        }

        public void setFc_ParasitesEggs(String fc_ParasitesEggs) {
            this.fc_ParasitesEggs = fc_ParasitesEggs;
        }

        public String getFc_Traits() {
            return fc_Traits;
        }

        public void setFc_Traits(String fc_Traits) {
            this.fc_Traits = fc_Traits;
        }

        public String getFc_Time() {
            return fc_Time;
        }

        public void setFc_Time(String fc_Time) {
            this.fc_Time = fc_Time;
        }

        public String getFc_Color() {
            return fc_Color;
        }

        public void setFc_Color(String fc_Color) {
            this.fc_Color = fc_Color;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }
    }
}
