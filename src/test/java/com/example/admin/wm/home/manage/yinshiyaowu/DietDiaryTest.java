/*
 * Robolectric tests that drive the diet diary through its real screens. Each test signs in with
 * its own phone number and reaches the diary through the Home bottom bar. Where a test needs
 * stored data, it first posts whole days to appDietDatas/allSave and then picks the day. The
 * private steps at the end wrap the gestures the screens need: ruler drags for food portions,
 * wheel scrolls for minutes and dates, typed doses, and a reflective search of the calendar for a
 * day cell. Checks read rows back through row(), which idles briefly and falls back to the adapter
 * for rows off screen. Stored days are compared through server.records.
 */
package com.example.admin.wm.home.manage.yinshiyaowu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.cybevel.baselibrary.RulerView;
import com.example.admin.util.ui.WheelView;
import com.example.admin.wm.AppTest;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;
import com.example.admin.wm.home.manage.yinshiyaowu.addshuimian.AddShuiMianAcivity;
import com.example.admin.wm.home.manage.yinshiyaowu.addshuimian.ShuiMianRecodeActivity;
import com.example.admin.wm.home.manage.yinshiyaowu.addyaowu.AddYaoWuActivity;
import com.example.admin.wm.home.manage.yinshiyaowu.addyaowu.YaoWuRecodeActivity;
import com.example.admin.wm.home.manage.yinshiyaowu.addyundong.AddYunDongActivity;
import com.example.admin.wm.home.manage.yinshiyaowu.addyundong.YunDongRecodeActivity;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** The diet diary (meals, medicines, exercise, sleep), saved days, past days, meals from Home. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DietDiaryTest extends AppTest {

    /**
     * One medicine entry in the shape the server's day lists use, shared by three tests. Its
     * md_Number 2 and drug_Unit show in the diary as the count joined to the unit, as the first
     * test checks.
     */
    private static final String METFORMIN = "{\"drug_Id\":11,\"drug_Name\":\"二甲双胍\",\"md_Number\":\"2\",\"drug_Unit\":\"片\"}";

    /**
     * Runs before every test, so each test starts with frames paused.
     */
    @Before
    public void pausedFrames() {
        // frames run only as the clock is moved on: the loading view's endless bounce would
        // otherwise keep idle() busy for ever
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void pickingADayLoadsItsMealsMedicinesExerciseAndSleep() throws Exception {
        // Each test uses a different phone number, so the days seeded and saved by one test stay
        // apart from those of the others.
        YinShiYaoWuActivity1 diary = openDiary("13600000001");
        Map<String, String> day = day(today());
        // A meal of 1.5 portions of rice at 150 g and 174 kcal, which is 100 g and 116 kcal per
        // portion. The ruler test later relies on those per-portion figures.
        day.put("foodDataList", "[{\"dt_Meal\":3,\"dietFoodList\":[{\"food_Id\":\"101\",\"food_Name\":\"米饭\",\"df_Number\":1.5,\"df_Weight\":150.0,\"df_Energy\":174.0}]}]");
        day.put("medicineList", "[" + METFORMIN + "]");
        day.put("sportList", "[{\"exercise_Id\":\"1\",\"exercise_Title\":\"快走\",\"se_Duration\":30,\"se_Ability\":120.0}]");
        day.put("sleepList", "[{\"sleepDate_Duration\":\"7小时30分钟\",\"sleepDate_SleepTime\":\"2020-01-01 23:00\",\"sleepDate_GetUpTime\":\"2020-01-02 06:30\"}]");
        // The day is seeded through the same save endpoint before it is picked, so the load that
        // pickToday starts finds it.
        post("appDietDatas/allSave", day);

        pickToday(diary);
        ListView meals = diary.findViewById(R.id.yinshiyaowurecode_addyinshi_lv);
        // The seed holds a single meal group, so exactly one meal row is expected.
        await("the day's entries", () -> rows(meals) == 1);
        View lunch = row(meals, 0);
        assertEquals("午餐", text(lunch, R.id.yinshirecode_type));
        assertEquals("1.5份", text(row(lunch.findViewById(R.id.yinshirecode_lv), 0), R.id.yinshiyaowuyinshi_lv_num));
        assertEquals("2片", text(row(diary.findViewById(R.id.yinshiyaowurecode_addyaowu_lv), 0), R.id.yaowurecodechild_num));
        // Exercise rows join the minutes and the kcal with four spaces. Sleep rows show only the
        // clock parts of bedtime and get-up.
        assertEquals("30分钟    120.0千卡", text(row(diary.findViewById(R.id.yinshiyaowurecode_addyundong_lv), 0), R.id.yaowurecodechild_num));
        assertEquals("23:00~06:30", text(row(diary.findViewById(R.id.yinshiyaowurecode_addshuimian_lv), 0), R.id.yaowurecodechild_name));
        screenshot(diary, "diary-day");
    }

    @Test
    public void nothingCanBeAddedOrSavedBeforeADayIsPicked() throws Exception {
        YinShiYaoWuActivity1 diary = openDiary("13600000002");
        // Each of the four add buttons is refused with the same toast while no day is chosen.
        for (int id : new int[]{R.id.yinshiyaowu_addyinshi, R.id.yinshiyaowu_addyaowu, R.id.yinshiyaowu_addyundong, R.id.yinshiyaowu_addshuimian}) {
            click(diary.findViewById(id));
            assertEquals("请先选择日期", latestToast());
        }
        // Saving an unpicked, empty diary only shows a toast. The last check proves that none of
        // these taps started a screen.
        click(diary.findViewById(R.id.addrecorder_bt));
        assertEquals("当前暂无任何数据提交～", latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void foodsChosenWithTheRulerGoIntoTheMeal() throws Exception {
        YinShiYaoWuActivity1 diary = openDiary("13600000003");
        pickToday(diary);
        click(diary.findViewById(R.id.yinshiyaowu_addyinshi));
        AddYinShiActivity add = follow(AddYinShiActivity.class);
        ListView foods = foods(add);
        // Two half steps on top of the starting one portion gives 1.0 + 2 × 0.5 = 2.0 portions.
        chooseFood(foods, 0, 2);
        assertEquals("2.0份", text(row(foods, 0), R.id.yinshichild_lv_num));
        // the next food's dialog starts again at one portion, as its ruler shows
        chooseFood(foods, 1, 0);
        assertEquals("1.0份", text(row(foods, 1), R.id.yinshichild_lv_num));
        click(add.findViewById(R.id.addyinshi_sure));

        ListView meals = diary.findViewById(R.id.yinshiyaowurecode_addyinshi_lv);
        View breakfast = row(meals, 0);
        assertEquals("早餐", text(breakfast, R.id.yinshirecode_type));
        View rice = row(breakfast.findViewById(R.id.yinshirecode_lv), 0);
        assertEquals("米饭", text(rice, R.id.yinshiyaowuyinshi_lv_name));
        // Rice at 100 g and 116 kcal a portion (from the seeded meal), times 2.0 portions, gives
        // 200.0 g and 232.0 kcal.
        assertEquals("200.0克", text(rice, R.id.yinshiyaowuyinshi_lv_weight));
        assertEquals("232.0千卡", text(rice, R.id.yinshiyaowuyinshi_lv_nengliang));
    }

    @Test
    public void aFoodUntickedIsLeftOutOfTheMeal() throws Exception {
        YinShiYaoWuActivity1 diary = openDiary("13600000004");
        pickToday(diary);
        click(diary.findViewById(R.id.yinshiyaowu_addyinshi));
        AddYinShiActivity add = follow(AddYinShiActivity.class);
        ListView foods = foods(add);
        // Both foods are first chosen at one portion, then the first is unticked by its delete
        // control, so only the second should reach the meal.
        chooseFood(foods, 0, 0);
        chooseFood(foods, 1, 0);
        click(row(foods, 0).findViewById(R.id.yinshichild_lv_dele));
        click(add.findViewById(R.id.addyinshi_sure));

        ListView breakfast = row(diary.findViewById(R.id.yinshiyaowurecode_addyinshi_lv), 0).findViewById(R.id.yinshirecode_lv);
        assertEquals(1, rows(breakfast));
        assertEquals("燕麦片", text(row(breakfast, 0), R.id.yinshiyaowuyinshi_lv_name));
    }

    @Test
    public void aMedicineWithItsDoseGoesIntoTheDay() throws Exception {
        YinShiYaoWuActivity1 diary = openDiary("13600000005");
        pickToday(diary);
        AddYaoWuActivity drugs = openDrugs(diary);
        ListView list = drugs.findViewById(R.id.addyaowu_lv);
        // Confirming with no drug chosen is refused with a toast before any dose dialog is
        // involved.
        click(drugs.findViewById(R.id.addyaowu_sure));
        assertEquals("您还没有添加任何药物", latestToast());
        // An empty dose brings a toast. The dialog is then dismissed by hand before the next try.
        dose(list, 0, "");
        assertEquals("请填写药物的剂量", latestToast());
        ShadowDialog.getLatestDialog().dismiss();
        // The same drug is dosed twice, first 1 and then 2. It still counts as one drug, and the
        // later dose is the one the diary shows.
        dose(list, 0, "1");
        dose(list, 0, "2");
        assertEquals("已选择1个药物", text(drugs.findViewById(R.id.addyaowu_result_type)));
        click(drugs.findViewById(R.id.addyaowu_sure));

        View metformin = row(diary.findViewById(R.id.yinshiyaowurecode_addyaowu_lv), 0);
        assertEquals("二甲双胍", text(metformin, R.id.yaowurecodechild_name));
        assertEquals("2片", text(metformin, R.id.yaowurecodechild_num));
    }

    @Test
    public void exerciseMinutesFromTheWheelGoIntoTheDay() throws Exception {
        YinShiYaoWuActivity1 diary = openDiary("13600000006");
        pickToday(diary);
        click(diary.findViewById(R.id.yinshiyaowu_addyundong));
        AddYunDongActivity sports = follow(AddYunDongActivity.class);
        ListView list = sports.findViewById(R.id.addyundong_lv);
        await("the exercises", () -> rows(list) > 0);
        click(row(list, 0).findViewById(R.id.addyundong_lv_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Wheel row 8 is expected to read 45 minutes. At the seeded rate of 120 kcal per 30
        // minutes, that is 4 kcal a minute, or 180 kcal.
        turnWheel(dialog.findViewById(R.id.dialog_addyundong_time), 8);
        assertEquals("180.0千卡/45分钟", text(dialog.findViewById(R.id.dialog_addyundong_energy)));
        click(dialog.findViewById(R.id.dialog_addyundong_sure));
        assertEquals("已选择1个运动，共180千卡能量", text(sports.findViewById(R.id.addyundong_result_type)));
        // confirming the same exercise again replaces its entry
        click(row(list, 0).findViewById(R.id.addyundong_lv_layout));
        dialog = ShadowDialog.getLatestDialog();
        turnWheel(dialog.findViewById(R.id.dialog_addyundong_time), 8);
        click(dialog.findViewById(R.id.dialog_addyundong_sure));
        assertEquals("已选择1个运动，共180千卡能量", text(sports.findViewById(R.id.addyundong_result_type)));
        click(sports.findViewById(R.id.addyundong_result_sure));

        View walk = row(diary.findViewById(R.id.yinshiyaowurecode_addyundong_lv), 0);
        assertEquals("快走", text(walk, R.id.yaowurecodechild_name));
        assertEquals("45分钟    180.0千卡", text(walk, R.id.yaowurecodechild_num));
    }

    @Test
    public void sleepFromBedtimeToGetUpGoesIntoTheDay() throws Exception {
        YinShiYaoWuActivity1 diary = openDiary("13600000007");
        pickToday(diary);
        click(diary.findViewById(R.id.yinshiyaowu_addshuimian));
        AddShuiMianAcivity sleep = follow(AddShuiMianAcivity.class);
        // Get-up keeps the year the picker opens on, while bedtime is turned one year row back, so
        // get-up falls after bedtime. The summary is read from the screen rather than written into
        // the test, since it depends on the picker's state.
        chooseTime(sleep.findViewById(R.id.addsleep_uptime), R.id.yymmddhhmm_id_year, 0);
        chooseTime(sleep.findViewById(R.id.addsleep_downtime), R.id.yymmddhhmm_id_year, -1);
        String days = text(sleep.findViewById(R.id.addsleep_result_type));
        click(sleep.findViewById(R.id.addsleep_result_sure));

        View row = row(diary.findViewById(R.id.yinshiyaowurecode_addshuimian_lv), 0);
        // The diary row shows the same duration as the sleep screen's summary, without its leading
        // label.
        assertEquals(days, "共计：" + text(row, R.id.yaowurecodechild_num));
    }

    @Test
    public void sleepIsTakenOnlyWithBothTimesAndGetUpAfterBedtime() throws Exception {
        YinShiYaoWuActivity1 diary = openDiary("13600000008");
        pickToday(diary);
        click(diary.findViewById(R.id.yinshiyaowu_addshuimian));
        AddShuiMianAcivity sleep = follow(AddShuiMianAcivity.class);
        // Confirming is refused first without a bedtime, then without a get-up time.
        click(sleep.findViewById(R.id.addsleep_result_sure));
        assertEquals("请选择入睡时间", latestToast());
        chooseTime(sleep.findViewById(R.id.addsleep_downtime), R.id.yymmddhhmm_id_year, 0);
        click(sleep.findViewById(R.id.addsleep_result_sure));
        assertEquals("请选择起床时间", latestToast());
        // A get-up time one year row earlier than bedtime is refused as soon as the picker closes,
        // and again on confirm. The screen stays open and the diary gets no sleep row.
        chooseTime(sleep.findViewById(R.id.addsleep_uptime), R.id.yymmddhhmm_id_year, -1);
        assertEquals("您的起床时间不能在入睡时间之前哦", latestToast());
        click(sleep.findViewById(R.id.addsleep_result_sure));
        assertEquals("您的起床时间不能在入睡时间之前哦", latestToast());
        assertEquals(false, sleep.isFinishing());
        assertEquals(0, rows(diary.findViewById(R.id.yinshiyaowurecode_addshuimian_lv)));
    }

    @Test
    public void savingTheDayStoresItsLists() throws Exception {
        YinShiYaoWuActivity1 diary = openDiary("13600000009");
        pickToday(diary);
        AddYaoWuActivity drugs = openDrugs(diary);
        dose(drugs.findViewById(R.id.addyaowu_lv), 0, "2");
        click(drugs.findViewById(R.id.addyaowu_sure));
        click(diary.findViewById(R.id.addrecorder_bt));
        // await polls until the success toast appears, and only then is the server read.
        await("the save", () -> "保存成功~".equals(latestToast()));

        // The first stored record for this user is the day just saved. Its medicine carries the
        // dose as a string and the picked day as me_TakeTime.
        Map<String, Object> saved = server.records("diaryDay", userId()).get(0);
        assertEquals(today(), saved.get("time"));
        JsonArray medicines = (JsonArray) saved.get("medicineList");
        assertEquals(1, medicines.size());
        assertEquals("2", medicines.get(0).getAsJsonObject().get("md_Number").getAsString());
        assertEquals(today(), medicines.get(0).getAsJsonObject().get("me_TakeTime").getAsString());
    }

    @Test
    public void aPastDayOpensFromTheCalendarAndAnEntryIsDeleted() throws Exception {
        YinShiYaoWuActivity1 diary = openDiary("13600000010");
        // Yesterday is taken as now minus 86,400,000 ms (24 hours), in the same yyyy-MM-dd form
        // the days are keyed by.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        Map<String, String> day = day(yesterday);
        day.put("medicineList", "[" + METFORMIN + ",{\"drug_Id\":21,\"drug_Name\":\"门冬胰岛素\",\"md_Number\":\"8\",\"drug_Unit\":\"单位\"}]");
        day.put("sportList", "[{\"exercise_Id\":\"1\",\"exercise_Title\":\"快走\",\"se_Duration\":30,\"se_Ability\":120.0}]");
        post("appDietDatas/allSave", day);

        click(diary.findViewById(R.id.yinshiyaowu_time));
        // Lets the calendar dialog lay out its day cells before findDay walks them.
        idleFor(100);
        clickDay(ShadowDialog.getLatestDialog().findViewById(R.id.yinshiyaowu_dateall), yesterday);
        YinShiYaoWuRecodeActivity past = follow(YinShiYaoWuRecodeActivity.class);
        // The past-day screen receives the chosen date as its time extra.
        assertEquals(yesterday, past.getIntent().getStringExtra("time"));
        ListView list = past.findViewById(R.id.yinshiyaowurecode_addyaowu_lv);
        await("the past day", () -> rows(list) == 2);
        click(row(list, 0).findViewById(R.id.collect_delete));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this confirm dialog the negative button carries out the delete, as the wait below
        // shows on the server.
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));

        // Two medicines were seeded, so one left on the server proves that the delete was saved.
        await("the delete to be saved", () -> ((JsonArray) server.records("diaryDay", userId()).get(0).get("medicineList")).size() == 1);
        assertEquals(1, rows(list));
        assertEquals("门冬胰岛素", text(row(list, 0), R.id.yaowurecodechild_name));
        // the delete sends only the medicines: the day's exercise stays on the server
        assertEquals(1, ((JsonArray) server.records("diaryDay", userId()).get(0).get("sportList")).size());
    }

    @Test
    public void aMealRecordedFromHomeIsSavedAndListed() throws Exception {
        // The test starts from Home rather than the diary, so the meal screen asks for its own
        // meal time.
        HomeActivity home = signIn("13600000011", 3);
        click(home.findViewById(R.id.home_diet));
        AddYinShiActivity add = follow(AddYinShiActivity.class);
        ListView foods = foods(add);
        // Confirming is refused first without a time and then without any food.
        click(add.findViewById(R.id.addyinshi_sure));
        assertEquals("请选择用餐时间", latestToast());
        // Leaving the year wheel unturned (0 rows) accepts the picker's opening time.
        chooseTime(add.findViewById(R.id.addyinshi_time), R.id.yymmddhhmm_id_year, 0);
        click(add.findViewById(R.id.addyinshi_sure));
        assertEquals("您还没有添加任何饮食", latestToast());
        chooseFood(foods, 0, 0);
        click(add.findViewById(R.id.addyinshi_sure));
        await("the meal", () -> "提交成功".equals(latestToast()));

        // After the save the app moves on to the meal history. The add screen it came from carries
        // isHome set to true.
        ListView history = listIn(follow(YiShiRecodeActivity.class));
        assertTrue(follow(AddYinShiActivity.class).getIntent().getBooleanExtra("isHome", false));
        await("the meal history", () -> rows(history) > 0);
        View breakfast = row(history, 0);
        assertEquals("早餐", text(breakfast, R.id.yinshirecode_type));
        assertEquals("米饭", text(row(breakfast.findViewById(R.id.yinshirecode_lv), 0), R.id.yinshirecodechild_name));
        // The Home flow stores its foods under dietlist, a different key from the foodDataList
        // used when seeding.
        assertEquals(1, ((JsonArray) server.records("diaryDay", userId()).get(0).get("dietlist")).size());
    }

    @Test
    public void medicineHistoryListsTheSavedDays() throws Exception {
        YinShiYaoWuActivity1 diary = openDiary("13600000012");
        Map<String, String> day = day(today());
        day.put("medicineList", "[" + METFORMIN + "]");
        post("appDietDatas/allSave", day);
        pickToday(diary);
        AddYaoWuActivity drugs = openDrugs(diary);
        click(drugs.findViewById(R.id.addyaowu_lishijl));
        ListView history = listIn(follow(YaoWuRecodeActivity.class));
        await("the medicine history", () -> rows(history) > 0);
        View taken = row(history, 0);
        // The medicine history shows the dose as the decimal 2.0, where the diary showed the
        // string 2.
        assertEquals("用药时间：" + today(), text(taken, R.id.yaowurecode_time));
        assertEquals("2.0片", text(row(taken.findViewById(R.id.yaowurecoderecode_lv), 0), R.id.yaowurecodechild_num));
    }

    @Test
    public void exerciseAndSleepHistoriesOpenFromTheirScreensTenDaysAPage() throws Exception {
        YinShiYaoWuActivity1 diary = openDiary("13600000013");
        // Eleven days are seeded, from today back to ten days ago. That is one more than a page of
        // ten, so a second page is needed.
        for (int i = 0; i < 11; i++) {
            Map<String, String> day = day(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - i * 86400000L)));
            day.put("sportList", "[{\"exercise_Id\":\"1\",\"exercise_Title\":\"快走\",\"se_Duration\":30,\"se_Ability\":120.0}]");
            day.put("sleepList", "[{\"sleepDate_Duration\":\"7小时30分钟\",\"sleepDate_SleepTime\":\"2020-01-01 23:00\",\"sleepDate_GetUpTime\":\"2020-01-02 06:30\"}]");
            post("appDietDatas/allSave", day);
        }
        pickToday(diary);

        click(diary.findViewById(R.id.yinshiyaowu_addyundong));
        click(follow(AddYunDongActivity.class).findViewById(R.id.addyundong_lishijl));
        Activity sportHistory = follow(YunDongRecodeActivity.class);
        ListView sports = listIn(sportHistory);
        await("the exercise history", () -> rows(sports) > 0);
        assertEquals("快走", text(row(row(sports, 0).findViewById(R.id.yaowurecoderecode_lv), 0), R.id.yundongrecodechild_name));
        // The total of 11 seeded days is passed so the check can cover the first page and the
        // remainder.
        assertFirstPageThenTheRest(sportHistory, 11);

        // The sleep screens are reached through the diary's sleep button, like the exercise
        // screens above.
        click(diary.findViewById(R.id.yinshiyaowu_addshuimian));
        click(follow(AddShuiMianAcivity.class).findViewById(R.id.addsleep_lishijl));
        Activity sleepHistory = follow(ShuiMianRecodeActivity.class);
        ListView sleeps = listIn(sleepHistory);
        await("the sleep history", () -> rows(sleeps) > 0);
        assertEquals("共计：7小时30分钟", text(row(sleeps, 0), R.id.sleeprecode_zongtime));
        assertFirstPageThenTheRest(sleepHistory, 11);
    }

    // ---- steps

    private YinShiYaoWuActivity1 openDiary(String phone) throws Exception {
        // The second argument 3 is passed to signIn unchanged.
        HomeActivity home = signIn(phone, 3);
        ((BottomNavigationBar) home.findViewById(R.id.home_bottom)).selectTab(2);
        idleFor(100);
        click(home.findViewById(R.id.manage_yinshi));
        return follow(YinShiYaoWuActivity1.class);
    }

    private String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * The base body for an allSave post holds only the user and the day. Tests add whichever list
     * strings they need, as JSON text.
     */
    private Map<String, String> day(String time) {
        Map<String, String> day = new HashMap<>();
        day.put("user_Id", userId());
        day.put("time", time);
        return day;
    }

    /** The day picker opens on today; confirming takes it. */
    private void pickToday(YinShiYaoWuActivity1 diary) {
        click(diary.findViewById(R.id.select_time_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // The wait ends once the meal list has an adapter, which this test takes as the sign that
        // the day has loaded.
        await("the day", () -> diary.<ListView>findViewById(R.id.yinshiyaowurecode_addyinshi_lv).getAdapter() != null);
    }

    private AddYaoWuActivity openDrugs(YinShiYaoWuActivity1 diary) {
        click(diary.findViewById(R.id.yinshiyaowu_addyaowu));
        AddYaoWuActivity drugs = follow(AddYaoWuActivity.class);
        // The list may not be inflated yet, hence the null check inside the wait.
        await("the drugs", () -> {
            ListView list = drugs.findViewById(R.id.addyaowu_lv);
            return list != null && rows(list) > 0;
        });
        return drugs;
    }

    /** The foods of the first type on the first meal's page. */
    private ListView foods(AddYinShiActivity add) {
        await("the foods", () -> {
            ListView list = add.findViewById(R.id.yinshichild_lv);
            return list != null && rows(list) > 0;
        });
        // The list is looked up again after the wait, because it may only exist once the wait has
        // ended.
        return add.findViewById(R.id.yinshichild_lv);
    }

    /** Taps a food, drags the ruler by steps of half a portion (left: more) and confirms. */
    private void chooseFood(ListView foods, int position, int halfSteps) {
        click(row(foods, position).findViewById(R.id.yinshichild_lv_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (halfSteps != 0) {
            RulerView ruler = dialog.findViewById(R.id.yinshidetails_scale);
            // One half portion spans 16 dp on the ruler. At density 1, halfSteps 2 drags from x
            // 100 to 100 − 32 − 1 = 67, and the extra pixel carries the finger just past the last
            // step.
            float step = ruler.getResources().getDisplayMetrics().density * 16;
            touch(ruler, MotionEvent.ACTION_DOWN, 100, 10);
            touch(ruler, MotionEvent.ACTION_MOVE, 100 - halfSteps * step - 1, 10);
            touch(ruler, MotionEvent.ACTION_UP, 100 - halfSteps * step - 1, 10);
        }
        // The dialog is confirmed even when halfSteps is 0, which keeps its starting portion.
        click(dialog.findViewById(R.id.yinshidetails_sure));
    }

    /** Taps a drug, types the dose and confirms. */
    private void dose(ListView drugs, int position, String dose) {
        // Here the whole row is the tap target, unlike foods, which are tapped on an inner layout.
        click(row(drugs, position));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_addyaowu_nums)).setText(dose);
        click(dialog.findViewById(R.id.dialog_addyaowu_sure));
    }

    /** Opens the date-time picker of a field, turns one wheel by some rows and confirms. */
    private void chooseTime(View field, int wheel, int rows) {
        click(field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (rows != 0) {
            WheelView w = dialog.findViewById(wheel);
            // Rows count from the wheel's current selection, so −1 moves one row back. A value of
            // 0 leaves the wheel untouched.
            turnWheel(w, w.getSeletedIndex() + rows);
        }
        click(dialog.findViewById(R.id.yymmddhhmm_btn_confirm));
    }

    /** Drags a wheel to a row and lets it settle, as a finger would. */
    private void turnWheel(WheelView wheel, int index) {
        idleFor(100);
        // Rows are taken as 40 dp high, so at density 1 index 8 scrolls to 320 px.
        int rowHeight = (int) (wheel.getResources().getDisplayMetrics().density * 40);
        touch(wheel, MotionEvent.ACTION_DOWN, 10, 10);
        // The scroll sits between a down and an up event, so the wheel treats it as a finger drag
        // and settles on the row at release. The 500 ms idle gives it time to settle.
        wheel.scrollTo(0, index * rowHeight);
        touch(wheel, MotionEvent.ACTION_UP, 10, 10);
        idleFor(500);
    }

    private void clickDay(View calendar, String date) throws Exception {
        View day = findDay(calendar, date);
        click(day);
    }

    private View findDay(View v, String date) throws Exception {
        // A day cell is recognised by its simple class name alone.
        if (v.getClass().getSimpleName().equals("DayView")) {
            // getDate must be declared on the cell's own class and is made accessible. The object
            // it returns is then asked for its java.util.Date through a public getDate.
            Method getDate = v.getClass().getDeclaredMethod("getDate");
            getDate.setAccessible(true);
            Object day = getDate.invoke(v);
            Date d = (Date) day.getClass().getMethod("getDate").invoke(day);
            // A cell whose date differs returns null, so the search goes on with its siblings.
            return date.equals(new SimpleDateFormat("yyyy-MM-dd").format(d)) ? v : null;
        }
        // Otherwise the children are searched depth first, and the first matching cell is
        // returned. The result is null when no cell matches.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findDay(((ViewGroup) v).getChildAt(i), date);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now. The event is recycled after dispatch because
        // obtain takes it from a shared pool.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A list row as the list shows it. */
    private View row(ListView list, int position) {
        idleFor(100);
        // Header rows shift adapter positions: with one header, position 0 is adapter index 1.
        int index = position + list.getHeaderViewsCount();
        // A visible row is found by its offset from the first visible position. A row off screen
        // is built fresh from the adapter, so checks still work on long lists.
        View shown = list.getChildAt(index - list.getFirstVisiblePosition());
        return shown != null ? shown : list.getAdapter().getView(index, null, list);
    }
}
