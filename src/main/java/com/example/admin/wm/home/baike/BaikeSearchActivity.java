/*
 * Runs the encyclopedia search screen. initData opens the local Infos database, shows past
 * searches newest first and requests hot keywords from the server. Typing a keyword, tapping a
 * history row or tapping a hot keyword all go through search. search writes the key into the box,
 * counts it in the searchinfo table, reloads the history and opens BaiKeSearchResultActivity with
 * the key and type 1.
 */
package com.example.admin.wm.home.baike;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.admin.util.MethodUtil;
import com.example.admin.util.appmanage.AppManagerUtil;
import com.example.admin.util.appmanage.BaseActivity;
import com.example.admin.util.retrofitclient.BaseSubscriber;
import com.example.admin.util.retrofitclient.RetrofitClient;
import com.example.admin.wm.BaseApiService;
import com.example.admin.wm.Infos;
import com.example.admin.wm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 健康百科搜索：热门搜索、搜索历史；搜索结果在 BaiKeSearchResultActivity（type 1）
 */
public class BaikeSearchActivity extends BaseActivity {
    @BindView(R.id.baikesearch_content)
    EditText baikesearchContent;
    @BindView(R.id.baikesearch_hot)
    GridView baikesearchHot;
    @BindView(R.id.baikesearch_history)
    ListView baikesearchHistory;
    private Infos infos;
    /**
     * This list backs historyAdapter directly, so showHistory refills it in place rather than
     * replacing it.
     */
    private List<String> historyList = new ArrayList<>();
    private ArrayAdapter<String> historyAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.activity_baikesearch);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        infos = new Infos(this);
        // The adapter has to exist before showHistory runs, because showHistory ends by notifying
        // it.
        historyAdapter = new ArrayAdapter<>(this, R.layout.item_baikesearch_lv, R.id.search_lv_name, historyList);
        baikesearchHistory.setAdapter(historyAdapter);
        baikesearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                search(historyList.get(position));
            }
        });
        showHistory();
        // The hot grid is filled asynchronously; until the reply arrives it has no adapter, and
        // taps on it do nothing.
        postseachKeyWordList();
    }

    @OnClick({R.id.baikesearch_back, R.id.baikesearch_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.baikesearch_back:
                AppManagerUtil.instance().finishActivity(this);
                break;
            case R.id.baikesearch_search:
                // A blank or spaces-only box only shows a toast. Otherwise the untrimmed text is
                // searched, so " tea" and "tea" are stored as two separate history rows.
                if (baikesearchContent.getText().toString().trim().equals("")) {
                    MethodUtil.showToast("请输入关键字", this);
                } else {
                    search(baikesearchContent.getText().toString());
                }
                break;
        }
    }

    private void search(String key) {
        // Writing the key back makes a tapped history or hot keyword show in the box.
        baikesearchContent.setText(key);
        // The key is saved before the history reloads so the list includes it. A repeated key
        // keeps its old _id, so it does not move to the top.
        saveHistory(key);
        showHistory();
        Intent intent = new Intent(this, BaiKeSearchResultActivity.class);
        intent.putExtra("data", key);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * 热门搜索
     */
    private void postseachKeyWordList() {
        Map<String, String> stringMap = new HashMap<>();
        RetrofitClient.getInstance(this);
        RetrofitClient.createService(BaseApiService.class)
                .postseachKeyWordList(stringMap)
                .compose(RetrofitClient.<BaiKeHotResult>handleResult())
                .subscribe(new BaseSubscriber<BaiKeHotResult>(this) {
                    @Override
                    public void onError(String errorCode, String msg) {
                        // Only error code "00" shows a toast; any other error is passed over
                        // silently here.
                        if (errorCode.equals("00")) {
                            MethodUtil.showToast("系统错误", BaikeSearchActivity.this);
                        }
                    }

                    @Override
                    public void onNext(final BaiKeHotResult responseBody) {
                        // The listener reads from the same responseBody list that the adapter
                        // shows, so a tapped position maps straight to its keyword.
                        baikesearchHot.setAdapter(new BaikeHotSearchAdapter(BaikeSearchActivity.this, responseBody.getList(), R.layout.item_baikesearch_lv));
                        baikesearchHot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                search(responseBody.getList().get(position).getTk_KeyWord());
                            }
                        });
                    }
                });
    }

    /**
     * 搜索历史：同一关键字只存一条，clicknum 记搜索次数
     */
    private void saveHistory(String key) {
        SQLiteDatabase db = infos.getWritableDatabase();
        // Looks up the exact searchname: a match adds one to clicknum, and no match inserts a row
        // with clicknum 1. Searching "tea" three times leaves one row with clicknum 3.
        Cursor cursor = db.rawQuery("select _id from searchinfo where searchname=?", new String[]{key});
        if (cursor.moveToFirst()) {
            db.execSQL("update searchinfo set clicknum=clicknum+1 where searchname=?", new Object[]{key});
        } else {
            ContentValues values = new ContentValues();
            values.put("clicknum", 1);
            values.put("searchname", key);
            db.insert("searchinfo", null, values);
        }
        cursor.close();
    }

    private void showHistory() {
        historyList.clear();
        // Sorting by _id descending puts the most recently added key first; clicknum plays no part
        // in the order.
        Cursor cursor = infos.getReadableDatabase().rawQuery("select searchname from searchinfo order by _id desc", null);
        while (cursor.moveToNext()) {
            historyList.add(cursor.getString(0));
        }
        cursor.close();
        historyAdapter.notifyDataSetChanged();
    }
}
