/*
 * Each test signs in a paid member under its own phone number and opens one daily-record screen
 * through open. It then either fills the entry form, submits it through submit and reads back the
 * single stored record with latest, or seeds records with add and checks the history list through
 * listPagesAndDeletes. The expected values are what the screen holds after the given dial taps.
 * Records are looked up on the test server by kind and by the signed-in user's id.
 */
package com.example.admin.wm.home.manage.everyday;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.example.admin.util.util.PreferencesUtil;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Weight (entry, records, curve), blood pressure, uric acid, ketone, HbA1c and bowel
 * movements (entry and records), and the entry screens' time check.
 */
public class DailyRecordsTest extends RecordsTestBase {

    @Test
    public void recordWeight() throws Exception {
        Activity weight = open("13900000201", R.id.everyday_tizhong, WeightActivity.class);
        // The net of these three taps sets the weight that is checked below as 50.1.
        click(weight, R.id.weighttable_right);
        click(weight, R.id.weighttable_right);
        click(weight, R.id.weighttable_left);
        submit(weight, R.id.weighttable_time, R.id.weighttable_remark, R.id.weighttable_sure, WeightRecodeActivity.class);
        // Only this one entry exists for the user, so index 0 is the record just submitted.
        Map<String, Object> saved = latest("weight");
        assertEquals("50.1", saved.get("weight_Values"));
        assertEquals("after breakfast", saved.get("weight_Desc"));
        // The picker confirms the current time, which is stored to the minute in the same pattern
        // that now() formats.
        assertEquals(now(), saved.get("weight_TestTime"));
    }

    @Test
    public void entryNeedsAMeasuringTime() throws Exception {
        Activity bp = open("13900000202", R.id.everyday_xueya, XueYaActivity.class);
        // No time has been picked, so the submit is refused before anything reaches the backend.
        click(bp, R.id.xueya_sure);
        assertEquals("请选择测量时间", latestToast());
        assertEquals(0, server.records("bp", userId()).size());
    }

    @Test
    public void weightRecordsPageAndDelete() throws Exception {
        Activity weight = open("13900000203", R.id.everyday_tizhong, WeightActivity.class);
        // Eleven records is one more than the ten-row first page, so the pull-up has a row to
        // bring in.
        add("weight", "weight_Id", "weight_TestTime", 11, "weight_Values", "60.5");
        listPagesAndDeletes(weight, R.id.weight_lishijl, WeightRecodeActivity.class, 11, "weight");
    }

    @Test
    public void weightCurveShowsTheStoredWeights() throws Exception {
        Activity weight = open("13900000204", R.id.everyday_tizhong, WeightActivity.class);
        add("weight", "weight_Id", "weight_TestTime", 3, "weight_Values", "60.5");
        // The curve tab is found by its label; clickText climbs to the label's clickable parent.
        clickText(weight, "曲线");
        View chart = weight.findViewById(R.id.weightcurve_line_chart);
        // points returns null until the chart has a line, so the comparison fails and await keeps
        // polling until the three stored values are drawn.
        await("the weight curve", () -> Arrays.asList(60.5f, 60.5f, 60.5f).equals(points(chart)));
    }

    @Test
    public void weightCurveWithoutATargetRangeStillShowsTheWeights() throws Exception {
        Activity weight = open("13900000216", R.id.everyday_tizhong, WeightActivity.class);
        // Blanking this saved preference makes the curve draw with no stored value under that key.
        PreferencesUtil.getInstance(weight).saveParam("mb_weight", "");
        add("weight", "weight_Id", "weight_TestTime", 2, "weight_Values", "70.5");
        clickText(weight, "曲线");
        View chart = weight.findViewById(R.id.weightcurve_line_chart);
        await("the weight curve", () -> Arrays.asList(70.5f, 70.5f).equals(points(chart)));
    }

    @Test
    public void recordBloodPressure() throws Exception {
        Activity bp = open("13900000205", R.id.everyday_xueya, XueYaActivity.class);
        // One tap on each of the two dials gives the saved values 121.0 and 79.0 checked below.
        click(bp, R.id.gaoxueya_right);
        click(bp, R.id.dixueya_left);
        submit(bp, R.id.xueya_time, R.id.xueya_remark, R.id.xueya_sure, XueYaRecodeActivity.class);
        Map<String, Object> saved = latest("bp");
        assertEquals("121.0", saved.get("bpData_Shrink"));
        assertEquals("79.0", saved.get("bpData_Promote"));
        assertEquals("after breakfast", saved.get("bpData_Remark"));
    }

    @Test
    public void bloodPressureRecordsPageAndDelete() throws Exception {
        Activity bp = open("13900000206", R.id.everyday_xueya, XueYaActivity.class);
        add("bp", "bpData_Id", "bpData_TestTime", 11, "bpData_Shrink", "120.0", "bpData_Promote", "80.0");
        listPagesAndDeletes(bp, R.id.xueya_lishijl, XueYaRecodeActivity.class, 11, "bp");
    }

    @Test
    public void recordUricAcid() throws Exception {
        Activity ua = open("13900000207", R.id.everyday_niaoxue, XueNiaoActivity.class);
        click(ua, R.id.xueniao_right);
        submit(ua, R.id.xueniao_time, R.id.xueniao_remark, R.id.xueniao_sure, XueNiaoRecodeActivity.class);
        Map<String, Object> saved = latest("ua");
        assertEquals("0.31", saved.get("UA_Values"));
        assertEquals("after breakfast", saved.get("UA_Desc"));
    }

    @Test
    public void uricAcidRecordsPageAndDelete() throws Exception {
        Activity ua = open("13900000208", R.id.everyday_niaoxue, XueNiaoActivity.class);
        add("ua", "UA_Id", "UA_TestTime", 11, "UA_Values", "0.35");
        listPagesAndDeletes(ua, R.id.xueniao_lishijl, XueNiaoRecodeActivity.class, 11, "ua");
    }

    @Test
    public void recordKetone() throws Exception {
        Activity bk = open("13900000209", R.id.everyday_xuetong, XueTongActivity.class);
        click(bk, R.id.xuetong_left);
        submit(bk, R.id.xuetong_time, R.id.xuetong_remark, R.id.xuetong_sure, XueTongRecodeActivity.class);
        Map<String, Object> saved = latest("bk");
        assertEquals("0.4", saved.get("BK_Values"));
        assertEquals("after breakfast", saved.get("BK_Remark"));
    }

    @Test
    public void ketoneRecordsPageAndDelete() throws Exception {
        Activity bk = open("13900000210", R.id.everyday_xuetong, XueTongActivity.class);
        add("bk", "BK_Id", "BK_TestTime", 11, "BK_Values", "0.5");
        listPagesAndDeletes(bk, R.id.xuetong_lishijl, XueTongRecodeActivity.class, 11, "bk");
    }

    @Test
    public void recordHbA1c() throws Exception {
        Activity hb = open("13900000211", R.id.everyday_hongdanbai, HongDanBaiActivity.class);
        click(hb, R.id.hongdanbai_right);
        submit(hb, R.id.hongdanbai_time, R.id.hongdanbai_remark, R.id.hongdanbai_sure, HongDanBaiRecodeActivity.class);
        Map<String, Object> saved = latest("hbalc");
        assertEquals("6.6", saved.get("HBALC_Values"));
        assertEquals("after breakfast", saved.get("HBALC_Remark"));
    }

    @Test
    public void hbA1cRecordsPageAndDelete() throws Exception {
        Activity hb = open("13900000212", R.id.everyday_hongdanbai, HongDanBaiActivity.class);
        add("hbalc", "HBALC_Id", "HBALC_TestTime", 11, "HBALC_Values", "6.5");
        listPagesAndDeletes(hb, R.id.hongdanbai_lishijl, HongDanBaiRecodeActivity.class, 11, "hbalc");
    }

    @Test
    public void recordBowelMovement() throws Exception {
        Activity bowel = open("13900000213", R.id.everyday_paibian, PaiBianActivity.class);
        // A time is picked first, because the bowel form, like the other entries, checks for it.
        chooseTime(bowel, R.id.paibian_time);
        ((EditText) bowel.findViewById(R.id.paibian_weight)).setText("150");
        click(bowel, R.id.panbian_xjb);
        // Each of the four fields opens a picker dialog; confirming it keeps the choice the dialog
        // offers, which the checks below read back as the stored form, feel and colour.
        for (int wheel : new int[]{R.id.panbian_pbgj, R.id.panbian_dbnx, R.id.panbian_dbcw, R.id.panbian_dbys}) {
            click(bowel, wheel);
            Dialog dialog = ShadowDialog.getLatestDialog();
            click(dialog.findViewById(R.id.dialog_spenner_confirm));
        }
        click(bowel, R.id.panbian_sure);
        // Submitting opens the bowel records list; next waits for that screen.
        next(PaiBianRecodeActiivty.class);
        Map<String, Object> saved = latest("shit");
        assertEquals("150", saved.get("defecation_Weight"));
        assertEquals("香蕉便", saved.get("defecation_Form"));
        assertEquals("通畅", saved.get("defecation_Feel"));
        assertEquals("浅黄", saved.get("defecation_Colour"));
    }

    @Test
    public void bowelEntryNeedsItsWeight() throws Exception {
        Activity bowel = open("13900000214", R.id.everyday_paibian, PaiBianActivity.class);
        chooseTime(bowel, R.id.paibian_time);
        // A time is picked but the weight is left blank, so the submit stops with the weight
        // toast.
        click(bowel, R.id.panbian_sure);
        assertEquals("请填写排便重量", latestToast());
    }

    @Test
    public void bowelRecordsPageAndDelete() throws Exception {
        Activity bowel = open("13900000215", R.id.everyday_paibian, PaiBianActivity.class);
        add("shit", "defecation_Id", "defecation_TestTime", 11, "defecation_Weight", "150", "defecation_Form", "香蕉便");
        listPagesAndDeletes(bowel, R.id.paibian_lishijl, PaiBianRecodeActiivty.class, 11, "shit");
    }

    /**
     * signInVip signs in at level 3, and openEveryDayScreen walks Home, then Manage, then the
     * daily records, to the tile's screen.
     */
    private <T extends Activity> T open(String phone, int tile, Class<T> screen) throws Exception {
        HomeActivity home = signInVip(phone);
        return openEveryDayScreen(home, tile, screen);
    }

    /** Picks the time (now), writes a remark and submits; the records list opens. */
    private void submit(Activity entry, int time, int remark, int sure, Class<? extends Activity> list) {
        // The order matters: time, then remark, then sure. Without the time the entry is refused,
        // as entryNeedsAMeasuringTime shows.
        chooseTime(entry, time);
        ((EditText) entry.findViewById(remark)).setText("after breakfast");
        click(entry, sure);
        next(list);
        // The success toast is read only after the list screen has opened.
        assertEquals("提交成功", latestToast());
    }

    private Map<String, Object> latest(String kind) {
        // get(0) throws if nothing was stored, which fails the calling test.
        return server.records(kind, userId()).get(0);
    }

    private String now() {
        // Minute precision, the same pattern the time picker's value is stored in.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** Stores n records of a kind for the user, one a day, as earlier entries would have. */
    private void add(String kind, String idKey, String timeKey, int n, String... keyValues) {
        // Day i of one month at 08:00, zero-padded, so each record gets its own day; for example,
        // i = 3 gives day 03.
        for (int i = 1; i <= n; i++) {
            Map<String, String> r = new HashMap<>();
            r.put("user_Id", userId());
            r.put(timeKey, String.format("2024-01-%02d 08:00", i));
            // keyValues alternates key and value; an odd count throws at keyValues[k + 1].
            for (int k = 0; k < keyValues.length; k += 2) {
                r.put(keyValues[k], keyValues[k + 1]);
            }
            // idKey passes along the name of the kind's id field with the record.
            server.addRecord(kind, idKey, r);
        }
    }

    private void listPagesAndDeletes(Activity entry, int history, Class<? extends Activity> listClass, int stored, String kind) {
        // The history button opens the kind's list screen, which follow waits for before the
        // shared paging-and-delete checks run.
        click(entry, history);
        assertListPagesAndDeletes(follow(listClass), stored, kind);
    }
}
