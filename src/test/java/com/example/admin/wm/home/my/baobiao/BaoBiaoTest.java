/*
 * Drives the week and month health report screen through the home bar's tab at index 4. open()
 * signs in a member, stores a number of weight records timed now on the test server, taps the
 * health-report entry and keeps the resulting BaoBiaoActivity in the report field. fragment() then
 * picks a page out of that activity by its type argument, so it only works after open(). The tests
 * read text views and the latest toast to check the computed weight, the measurement count, the
 * no-data panels, the refused steps past the allowed periods and the refusal for rank 1.
 */
package com.example.admin.wm.home.my.baobiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.admin.wm.AppTest;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** The week and month health reports (VIP): computed from the stored records, stepping limits, no data. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaoBiaoTest extends AppTest {

    @Test
    public void weekReportShowsThisWeeksWeights() throws Exception {
        // Three weights of 60 stored today fall in the current week, so the weight value reads
        // 60.0 and its note starts with a count of 3. No other kind of value was stored, so the
        // zhoubaobiao_kongfuc row shows "-" and the not-enough-data text.
        View week = open("13600000001", 3, 0);
        waitUntil("the week report", () -> "60.0".equals(text(week, R.id.zhoubaobiao_weigthc)));
        assertTrue(text(week, R.id.zhoubaobiao_weightshuoming).startsWith("体重的测量次数是3次"));
        assertEquals("-", text(week, R.id.zhoubaobiao_kongfuc));
        assertEquals("数据不足，该项无法出具详细报告", text(week, R.id.zhoubaobiao_kongfushuoming));
    }

    @Test
    public void monthReportNeedsFiveValues() throws Exception {
        // Type 1 is the month page. Its views are read by the same zhoubaobiao ids as the week
        // page, and here five weights give 60.0 and a count of 5.
        View month = open("13600000002", 5, 1);
        waitUntil("the month report", () -> "60.0".equals(text(month, R.id.zhoubaobiao_weigthc)));
        assertTrue(text(month, R.id.zhoubaobiao_weightshuoming).startsWith("体重的测量次数是5次"));
    }

    @Test
    public void weeksAndMonthsStopAtRegistrationAndNow() throws Exception {
        // The assertions expect the freshly signed-in account's registration to lie in the current
        // week and month, so stepping back and stepping forward are both refused with toasts, and
        // the shown week stays as it was.
        View week = open("13600000003", 3, 0);
        String shown = text(week, R.id.zhoubaobiao_time);
        click(week, R.id.zhoubaobiao_last);
        assertEquals("不能选择您注册账号前的时间", latestToast());
        click(week, R.id.zhoubaobiao_next);
        assertEquals("不能选择未来的时间", latestToast());
        assertEquals(shown, text(week, R.id.zhoubaobiao_time));
        // The month page has its own yuebaobiao step buttons.
        View month = fragment(1);
        click(month, R.id.yuebaobiao_last);
        assertEquals("不能选择您注册账号前的时间", latestToast());
        click(month, R.id.yuebaobiao_next);
        assertEquals("不能选择未来的时间", latestToast());
    }

    @Test
    public void noRecordsShowTheNoDataPanel() throws Exception {
        // With zero weights nothing is stored, so both pages must show their no-data panel. The
        // month page's panel is found by the same zhoubaobiao_nodata id.
        View week = open("13600000004", 0, 0);
        View month = fragment(1);
        waitUntil("the no-data panels", () -> week.findViewById(R.id.zhoubaobiao_nodata).getVisibility() == View.VISIBLE
                && month.findViewById(R.id.zhoubaobiao_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void reportIsForPaidMembersOnly() throws Exception {
        // Rank 1 is refused at the entry itself, so no report activity is followed here.
        HomeActivity home = signIn("13600000005", 1);
        ((BottomNavigationBar) home.findViewById(R.id.home_bottom)).selectTab(4);
        idleFor(100);
        home.findViewById(R.id.my_user_jiankangbaog).performClick();
        assertEquals("该功能仅对VIP用户开放", latestToast());
    }

    /**
     * Set by open() and read by fragment(); it holds the activity from the last open() call.
     */
    private BaoBiaoActivity report;

    /** A paid member with `weights` weight records of today opens the report; the view of page `type`. */
    private View open(String phone, int weights, int type) throws Exception {
        HomeActivity home = signIn(phone, 3);
        // The records take the current time so that they fall into the current week and month.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (int i = 0; i < weights; i++) {
            Map<String, String> w = new HashMap<>();
            w.put("user_Id", userId());
            w.put("weight_Values", "60");
            w.put("weight_TestTime", now);
            server.addRecord("weight", "weight_Id", w);
        }
        ((BottomNavigationBar) home.findViewById(R.id.home_bottom)).selectTab(4);
        idleFor(100);
        home.findViewById(R.id.my_user_jiankangbaog).performClick();
        report = follow(BaoBiaoActivity.class);
        idleFor(100);
        return fragment(type);
    }

    private View fragment(int type) {
        for (Fragment f : report.getSupportFragmentManager().getFragments()) {
            // Pages are told apart by the int "type" in their fragment arguments: 0 is the week
            // and 1 the month in these tests.
            if (f instanceof BaoBiaoFragment && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        // Reached when no fragment of that type has been added to the activity.
        throw new AssertionError("no page " + type);
    }
}
