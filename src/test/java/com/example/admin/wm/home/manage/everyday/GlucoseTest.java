/*
 * Drives the glucose week table, its records list and its curves. The table is a grid of seven day
 * rows with eight readings each, so a cell's position is (DAY_OF_WEEK - 1) * 8 + slot. Slot 0 is
 * saved as GLU_Fasting and slot 7 as GLU_Bedtime. Cells are typed through type, which presses Next
 * so the value is kept. openGlucose waits until the grid has an adapter, and the tests check both
 * the toasts and the test server's "glu" records.
 */
package com.example.admin.wm.home.manage.everyday;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import com.cybevel.baselibrary.chart.AxisX;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The glucose week table, the glucose records and the glucose curves. */
public class GlucoseTest extends RecordsTestBase {

    /**
     * Day-only pattern, matching how the week table stores GLU_TestTime.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");

    @Test
    public void weekTableSavesTheTypedReadingsCappedAt40() throws Exception {
        Activity table = openGlucose(signInVip("13900000101"));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so this is the row from 0 to 6; for example, a
        // Wednesday (4) gives row 3, cells 24 to 31.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        type(table, today * 8, "5.6");
        // 45 is typed into the last slot of today's row and is stored as "40".
        type(table, today * 8 + 7, "45");
        click(table, R.id.xuetangtable_sure);
        next(XueTangRecodeActivity.class);
        assertEquals("提交成功", latestToast());
        Map<String, Object> day = server.records("glu", userId()).get(0);
        assertEquals(DAY.format(new Date()), day.get("GLU_TestTime"));
        assertEquals("5.6", day.get("GLU_Fasting"));
        assertEquals("40", day.get("GLU_Bedtime"));
    }

    @Test
    public void anEmptyWeekTableIsNotSaved() throws Exception {
        Activity table = openGlucose(signInVip("13900000106"));
        click(table, R.id.xuetangtable_sure);
        assertEquals("没有需要保存的数据", latestToast());
        assertEquals(0, server.records("glu", userId()).size());
    }

    @Test
    public void aCellViewReusedForAnEmptyCellShowsItEmptyAndNoLongerWritesTheFirstCell() throws Exception {
        Activity table = openGlucose(signInVip("13900000107"));
        int fasting = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1) * 8;
        type(table, fasting, "5.6");
        // Asks the adapter for the next, empty cell while handing it the fasting cell's view to
        // reuse. The reused view must show empty, and typing into it must leave the stored fasting
        // value at 5.6.
        View reused = grid(table).getAdapter().getView(fasting + 1, grid(table).getChildAt(fasting), grid(table));
        EditText cell = reused.findViewById(R.id.xuetangtable_lv_edit);
        assertEquals("", cell.getText().toString());
        cell.setText(".");
        click(table, R.id.xuetangtable_sure);
        next(XueTangRecodeActivity.class);
        assertEquals("5.6", server.records("glu", userId()).get(0).get("GLU_Fasting"));
    }

    @Test
    public void weekTablePagesToAnEarlierWeekButNotIntoTheFuture() throws Exception {
        HomeActivity home = signIn("13900000102", 3, 30);
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        // A reading for the same weekday one week back; the two-hour value is left blank.
        addGlucose(DAY.format(weekAgo.getTime()), "6.1", "");
        Activity table = openGlucose(home);
        click(table, R.id.xuetangtable_back);
        int fasting = (weekAgo.get(Calendar.DAY_OF_WEEK) - 1) * 8;
        // Waits for the adapter's data first, then settle lets the grid rebind its children before
        // the cell's text is read.
        await("last week's readings", () -> "6.1".equals(grid(table).getAdapter().getItem(fasting)));
        settle();
        assertEquals("6.1", cell(table, fasting).getText().toString());
        // The first Next returns to the current week; the second would pass it and is refused.
        click(table, R.id.xuetangtable_next);
        click(table, R.id.xuetangtable_next);
        assertEquals("不能选择未来的时间", latestToast());
    }

    @Test
    public void weekTableRefusesAWeekBeforeRegistration() throws Exception {
        Activity table = openGlucose(signInVip("13900000103"));
        // The shown week is kept so that the refused Back can be seen to leave it unchanged.
        String shown = text(table, R.id.xuetangtable_time);
        click(table, R.id.xuetangtable_back);
        assertEquals("不能选择您注册账号前的时间", latestToast());
        assertEquals(shown, text(table, R.id.xuetangtable_time));
    }

    @Test
    public void recordsListPagesAndDeletes() throws Exception {
        HomeActivity home = signInVip("13900000104");
        for (int i = 1; i <= 12; i++) {
            // Twelve records on days 01 to 12, with fasting values "5.1" to "5.12", which is more
            // than one ten-row page.
            addGlucose("2024-01-" + (i < 10 ? "0" + i : "" + i), "5." + i, "");
        }
        Activity glucose = openEveryDayScreen(home, R.id.everyday_xuetang, XueTangActivity.class);
        click(glucose, R.id.xuetang_lishijl);
        Activity list = follow(XueTangRecodeActivity.class);
        assertListPagesAndDeletes(list, 12, "glu");
    }

    @Test
    public void curvesShowFastingAndTwoHourReadings() throws Exception {
        Activity glucose = openEveryDayScreen(signInVip("13900000105"), R.id.everyday_xuetang, XueTangActivity.class);
        addGlucose("2024-03-01", "5.2", "7.9");
        // No two-hour value on the second day, so the fasting curve gets two points and the
        // two-hour curve gets only 7.9.
        addGlucose("2024-03-02", "6.3", "");
        clickText(glucose, "曲线");
        await("the fasting curve", () -> Arrays.asList(5.2f, 6.3f).equals(points(glucose, 0)));
        assertEquals(Arrays.asList("03-01", "03-02"), ((AxisX) ReflectionHelpers.getField(chart(glucose, 0), "mAxisX")).getAxisXTexts());
        clickText(glucose, "早餐后两小时血糖");
        await("the two-hour curve", () -> Arrays.asList(7.9f).equals(points(glucose, 1)));
    }

    private Activity openGlucose(HomeActivity home) {
        Activity glucose = openEveryDayScreen(home, R.id.everyday_xuetang, XueTangActivity.class);
        // The adapter is set some time after the screen opens, so the test polls for it before
        // touching cells.
        await("the week table", () -> grid(glucose).getAdapter() != null);
        settle();
        return glucose;
    }

    private GridView grid(Activity a) {
        return a.findViewById(R.id.xuetangtable_lv);
    }

    private EditText cell(Activity a, int index) {
        // getChildAt counts the laid-out children, so index matches the adapter position only
        // while the grid's first shown position is 0.
        return grid(a).getChildAt(index).findViewById(R.id.xuetangtable_lv_edit);
    }

    /** Types a reading into a cell and presses the keyboard's Next, which keeps it. */
    private void type(Activity a, int index, String value) {
        EditText cell = cell(a, index);
        cell.requestFocus();
        cell.setText(value);
        cell.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        settle();
    }

    private void addGlucose(String day, String fasting, String twoHours) {
        Map<String, String> r = new HashMap<>();
        r.put("user_Id", userId());
        r.put("GLU_TestTime", day);
        // Every one of the eight reading keys is set blank first, so the record carries all of
        // them; then fasting and two-hour overwrite their blanks.
        for (String k : new String[]{"GLU_Fasting", "GLU_BreakfastHalfhour", "GLU_BreakfastOne", "GLU_BreakfastTwo",
                "GLU_BreakfastThree", "GLU_LunchTwo", "GLU_DinnerTwo", "GLU_Bedtime"}) {
            r.put(k, "");
        }
        r.put("GLU_Fasting", fasting);
        r.put("GLU_BreakfastTwo", twoHours);
        server.addRecord("glu", "GLU_Id", r);
    }

    private View chart(Activity a, int type) {
        List<View> charts = new ArrayList<>();
        // collect walks the view tree in order; index 0 is taken as the fasting chart and index 1
        // as the two-hour chart.
        collect(a.getWindow().getDecorView(), R.id.xuetangcurve_line_chart, charts);
        return charts.get(type);
    }

    private List<Float> points(Activity a, int type) {
        return points(chart(a, type));
    }
}
