/*
 * Holds an encyclopedia list reply in which each entry has every field of a collected encyclopedia
 * entry plus the name of its second-level category.
 */
package com.example.admin.wm.home.baike;

import com.example.admin.wm.home.my.collect.CollectBaikeResult;

import java.util.List;

/**
 * 百科列表；条目同收藏的百科条目，另带二级分类名
 */
public class BaileListResult {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends CollectBaikeResult.ListBean {

        private String Baike_TypeTwoName;

        public String getBaike_TypeTwoName() {
            return Baike_TypeTwoName;
        }
    }
}
