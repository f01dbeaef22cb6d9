package com.example.admin.wm.home.baike;

import com.example.admin.wm.home.my.collect.CollectBaikeResult;

/**
 * 百科搜索结果，与收藏的百科列表同形
 */
public class BaikeSearchResult extends CollectBaikeResult {
}
