/*
 * Data holder for the home banner response: a list of slides, each with a title, image address,
 * description, numeric id and time as plain values. HomeFragment shows each slide's image address
 * in the carousel and opens its description as a web page address on tap.
 */
package com.example.admin.wm.home.home;

import java.util.List;

public class LunBoResult {

    /**
     * Null until it is set; HomeFragment checks for null and for an empty list before showing
     * banners.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String slideshow_Title;
        private String slideshow_ImgAddress;
        private String slideshow_Desc;
        private int slideshow_Id;
        /**
         * Kept as a string; nothing here parses it.
         */
        private String slideshow_Time;

        public String getSlideshow_Title() {
            return slideshow_Title;
        }

        public void setSlideshow_Title(String slideshow_Title) {
            this.slideshow_Title = slideshow_Title;
        }

        public String getSlideshow_ImgAddress() {
            return slideshow_ImgAddress;
        }

        public void setSlideshow_ImgAddress(String slideshow_ImgAddress) {
            this.slideshow_ImgAddress = slideshow_ImgAddress;
        }

        public String getSlideshow_Desc() {
            return slideshow_Desc;
        }

        public void setSlideshow_Desc(String slideshow_Desc) {
            this.slideshow_Desc = slideshow_Desc;
        }

        public int getSlideshow_Id() {
            return slideshow_Id;
        }

        public void setSlideshow_Id(int slideshow_Id) {
            this.slideshow_Id = slideshow_Id;
        }

        public String getSlideshow_Time() {
            return slideshow_Time;
        }

        public void setSlideshow_Time(String slideshow_Time) {
            this.slideshow_Time = slideshow_Time;
        }
    }

    }
