/*
 * Holds the list of collected common questions, which can be both read and set. Each entry reuses
 * every field of the common-question list's user entry.
 */
package com.example.admin.wm.home.my.collect;

import com.example.admin.wm.home.manage.commonqusetion.QusetionListResult;

import java.util.List;

/**
 * 收藏的常见问题列表：条目与常见问题列表的条目相同.
 */
public class CollectQusetionResult {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean extends QusetionListResult.UserListBean {
    }
}
