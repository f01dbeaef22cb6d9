/*
 * Holds one page of the liver-record response. The outer object carries the paging numbers and the
 * user id, and liverList carries that page's records. Each LiverListBean keeps one record's test
 * values, its time, picture and user fields, all as text. Two beans count as equal when their
 * liver_Id values match, and GanRecodeActivity depends on this to skip records it already shows.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import java.util.List;

public class GanResult {

    /**
     * Id of the user the page belongs to, kept as text.
     */
    private String user_Id;
    /**
     * Total record count across all pages.
     */
    private int totalResult;
    /**
     * Page size as text, unlike the int paging fields beside it.
     */
    private String showCount;
    /**
     * The page number this response holds, counted from 1 in the matching request.
     */
    private int currentPage;
    /**
     * Number of pages available; the list screen reads neither this nor currentPage.
     */
    private int totalPage;
    /**
     * The records of this page; GanRecodeActivity reads it through getLiverList on every pass of
     * its loop.
     */
    private List<LiverListBean> liverList;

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

    public List<LiverListBean> getLiverList() {
        // Returns the stored list itself, so callers that change it change this response.
        return liverList;
    }

    public void setLiverList(List<LiverListBean> liverList) {
        this.liverList = liverList;
    }

    /**
     * One liver test record. Every measured value is a String, so no number parsing or range check
     * happens here, and a value left out stays null.
     */
    public static class LiverListBean {

        /**
         * Each liver_* text field holds one test item as received, with no unit or format applied
         * in this class.
         */
        private String liver_AG;
        /**
         * The only int among the record fields and the only field equals compares.
         */
        private int liver_Id;
        private String liver_TotalBilirubin;
        private String liver_BilirubinDirect;
        private String liver_BilirubinIndirect;
        private String liver_TotalProtein;
        private String liver_Albumin;
        private String liver_Globulin;
        private String liver_ASTALT;
        private String liver_AspartateAminotransferase;
        private String liver_GammaGlutamylTransPeptidase;
        private String liver_AlkalinePhosphatase;
        private String liver_Cholinesterase;
        private String liver_TBA;
        private String liver_AlphaLGlycosidase;
        private String liver_LactateDehydrogenase;
        private String liver_AAT;
        private String liver_Prealbumin;
        private String liver_AdenosineDeaminase;
        /**
         * Free-text description of the record.
         */
        private String liver_Desc;
        /**
         * The user_* fields and rank describe the record's owner and are copied as received, with
         * no link to the outer user_Id.
         */
        private String user_Account;
        private String user_Name;
        private String user_Number;
        private String user_Id;
        private String rank;
        /**
         * Test time as text, not parsed into a date.
         */
        private String liver_Time;
        /**
         * Picture reference kept as a plain string.
         */
        private String liver_Picture;

        // Two records are the same when their liver_Id matches
        @Override
        public boolean equals(Object obj) {
            // A null or non-bean argument fails the instanceof check and yields false. A bean with
            // id 7 equals any other bean with id 7, even if every test value differs.
            boolean result = false;
            if (obj instanceof LiverListBean) {
                LiverListBean liverListBean = (LiverListBean) obj;
                // All other fields are ignored here, so an updated record with the same id is
                // treated as already present.
                if (liverListBean.liver_Id == liver_Id) {
                    result = true;
                }
            }
            return result;
        }

        public String getLiver_AG() {
            return liver_AG;
        }

        public void setLiver_AG(String liver_AG) {
            this.liver_AG = liver_AG;
        }

        public int getLiver_Id() {
            // This value alone decides equality, so it is the key the list screen uses to skip
            // duplicates.
            return liver_Id;
        }

        public void setLiver_Id(int liver_Id) {
            // Changing the id of a bean already in a list changes which later records contains()
            // matches against it.
            this.liver_Id = liver_Id;
        }

        public String getUser_Number() {
            return user_Number;
        }

        public void setUser_Number(String user_Number) {
            this.user_Number = user_Number;
        }

        public String getLiver_Cholinesterase() {
            return liver_Cholinesterase;
        }

        public void setLiver_Cholinesterase(String liver_Cholinesterase) {
            this.liver_Cholinesterase = liver_Cholinesterase;
        }

        public String getLiver_AdenosineDeaminase() {
            return liver_AdenosineDeaminase;
        }

        public void setLiver_AdenosineDeaminase(String liver_AdenosineDeaminase) {
            this.liver_AdenosineDeaminase = liver_AdenosineDeaminase;
        }

        public String getUser_Account() {
            return user_Account;
        }

        public void setUser_Account(String user_Account) {
            this.user_Account = user_Account;
        }

        public String getLiver_GammaGlutamylTransPeptidase() {
            return liver_GammaGlutamylTransPeptidase;
        }

        public void setLiver_GammaGlutamylTransPeptidase(String liver_GammaGlutamylTransPeptidase) {
            this.liver_GammaGlutamylTransPeptidase = liver_GammaGlutamylTransPeptidase;
        }

        public String getLiver_TotalBilirubin() {
            return liver_TotalBilirubin;
        }

        public void setLiver_TotalBilirubin(String liver_TotalBilirubin) {
            this.liver_TotalBilirubin = liver_TotalBilirubin;
        }

        public String getLiver_ASTALT() {
            return liver_ASTALT;
        }

        public void setLiver_ASTALT(String liver_ASTALT) {
            this.liver_ASTALT = liver_ASTALT;
        }

        public String getRank() {
            // rank is text and is never compared or sorted in this class.
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getLiver_Prealbumin() {
            return liver_Prealbumin;
        }

        public void setLiver_Prealbumin(String liver_Prealbumin) {
            this.liver_Prealbumin = liver_Prealbumin;
        }

        public String getLiver_LactateDehydrogenase() {
            return liver_LactateDehydrogenase;
        }

        public void setLiver_LactateDehydrogenase(String liver_LactateDehydrogenase) {
            this.liver_LactateDehydrogenase = liver_LactateDehydrogenase;
        }

        public String getLiver_AAT() {
            return liver_AAT;
        }

        public void setLiver_AAT(String liver_AAT) {
            this.liver_AAT = liver_AAT;
        }

        public String getLiver_AspartateAminotransferase() {
            return liver_AspartateAminotransferase;
        }

        public void setLiver_AspartateAminotransferase(String liver_AspartateAminotransferase) {
            this.liver_AspartateAminotransferase = liver_AspartateAminotransferase;
        }

        public String getLiver_BilirubinDirect() {
            return liver_BilirubinDirect;
        }

        public void setLiver_BilirubinDirect(String liver_BilirubinDirect) {
            this.liver_BilirubinDirect = liver_BilirubinDirect;
        }

        public String getLiver_Time() {
            // Returned as stored, in whatever format the response used.
            return liver_Time;
        }

        public void setLiver_Time(String liver_Time) {
            this.liver_Time = liver_Time;
        }

        public String getLiver_Albumin() {
            return liver_Albumin;
        }

        public void setLiver_Albumin(String liver_Albumin) {
            this.liver_Albumin = liver_Albumin;
        }

        public String getLiver_TotalProtein() {
            return liver_TotalProtein;
        }

        public void setLiver_TotalProtein(String liver_TotalProtein) {
            this.liver_TotalProtein = liver_TotalProtein;
        }

        public String getUser_Id() {
            return user_Id;
        }

        public void setUser_Id(String user_Id) {
            this.user_Id = user_Id;
        }

        public String getLiver_Desc() {
            return liver_Desc;
        }

        public void setLiver_Desc(String liver_Desc) {
            this.liver_Desc = liver_Desc;
        }

        public String getLiver_BilirubinIndirect() {
            return liver_BilirubinIndirect;
        }

        public void setLiver_BilirubinIndirect(String liver_BilirubinIndirect) {
            this.liver_BilirubinIndirect = liver_BilirubinIndirect;
        }

        public String getLiver_Globulin() {
            return liver_Globulin;
        }

        public void setLiver_Globulin(String liver_Globulin) {
            this.liver_Globulin = liver_Globulin;
        }

        public String getLiver_AlphaLGlycosidase() {
            return liver_AlphaLGlycosidase;
        }

        public void setLiver_AlphaLGlycosidase(String liver_AlphaLGlycosidase) {
            this.liver_AlphaLGlycosidase = liver_AlphaLGlycosidase;
        }

        public String getLiver_TBA() {
            return liver_TBA;
        }

        public void setLiver_TBA(String liver_TBA) {
            this.liver_TBA = liver_TBA;
        }

        public String getLiver_Picture() {
            // Returns the stored picture string unchanged; empty and null stay distinct.
            return liver_Picture;
        }

        public void setLiver_Picture(String liver_Picture) {
            this.liver_Picture = liver_Picture;
        }

        public String getLiver_AlkalinePhosphatase() {
            return liver_AlkalinePhosphatase;
        }

        public void setLiver_AlkalinePhosphatase(String liver_AlkalinePhosphatase) {
            this.liver_AlkalinePhosphatase = liver_AlkalinePhosphatase;
        }

        public String getUser_Name() {
            return user_Name;
        }

        public void setUser_Name(String user_Name) {
            this.user_Name = user_Name;
        }
    }
}
