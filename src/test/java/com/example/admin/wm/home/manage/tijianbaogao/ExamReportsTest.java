/*
 * Covers the fourteen exam-report tabs, 0 to 13, each through report. It writes a small PNG, signs
 * in a member whose phone number is built from the tab, fills every input on the tab's form with
 * value(id), and picks a time and a photo. After saving, it checks that the stored record and the
 * list row both hold every typed value and that the photo upload is non-empty, then deletes the
 * record. Each int[] holds the time, add-image and submit ids in that order, and tabs 3 to 13
 * share GAN. listScreen carries the last opened list into glucoseMetabolism's later pull checks.
 */
package com.example.admin.wm.home.manage.tijianbaogao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.admin.util.ui.pulltorefresh.PullToRefreshListView;
import com.example.admin.wm.AppTest;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Each exam report type entered with a photo, seen in its list, deleted. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExamReportsTest extends AppTest {

    private static final int[] TANG = {R.id.tijianbg_time, R.id.tijianbg_addimg, R.id.tijianbg_sure};
    private static final int[] ZHI = {R.id.zidaixie_time, R.id.zidaixie_addimg, R.id.zidaixie_sure};
    private static final int[] SHEN = {R.id.shen_time, R.id.shen_addimg, R.id.shen_sure};
    /**
     * Used for tabs 3 through 13, whose forms share these ids.
     */
    private static final int[] GAN = {R.id.gan_time, R.id.gan_addimg, R.id.gan_sure};
    /** The list screen that the last report opened. */
    private Activity listScreen;

    @Before
    public void pausedFrames() {
        // frames run only as the clock moves on (the list's loading view bounces for ever)
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void glucoseMetabolism() throws Exception {
        report(0, TANG, "appSugar", "gm_Picture", TangDaiXieRecodeActivity.class);
        // a pull-up past the last page ends its pull, so a later pull-down still reloads the list
        PullToRefreshListView pulled = listScreen.findViewById(R.id.weightrecode_lv);
        pull(pulled, -1);
        // report deleted the only record, so the list is now empty; a record added now appears
        // only after a reload.
        Map<String, String> sugar = new HashMap<>();
        sugar.put("user_Id", userId());
        server.addRecord("appSugar", "gm_Id", sugar);
        // Repeats the pull-down until a row with a delete button shows.
        waitUntil("a pull-down to reload", () -> {
            pull(pulled, 1);
            return pulled.findViewById(R.id.delete_recorder) != null;
        });
    }

    @Test
    public void lipids() throws Exception {
        report(1, ZHI, "appFat", "lm_Picture", ZhiDaiXieRecodeActivity.class);
    }

    @Test
    public void kidney() throws Exception {
        Map<String, Object> saved = report(2, SHEN, "appKidney", "kidney_Picture", ShenRecodeActivity.class);
        // Both keys must be present in the stored kidney record, with their Greek letters as
        // written.
        assertTrue(saved.containsKey("kidney_Microsphereα") && saved.containsKey("kidney_Microsphereβ"));
    }

    @Test
    public void liver() throws Exception {
        Map<String, Object> saved = report(3, GAN, "appLivers", "liver_Picture", GanRecodeActivity.class);
        // value gives the same number that report typed into this input, so the stored field must
        // equal it.
        assertEquals(value(R.id.gan_linsuanmei), saved.get("liver_AlkalinePhosphatase"));
    }

    @Test
    public void urinalysis() throws Exception {
        report(4, GAN, "appUrinalysis", "tu_Picture", NiaoChangGuiRecodeActivity.class);
    }

    @Test
    public void stool() throws Exception {
        report(5, GAN, "appDung", "fc_Picture", FenChangGuiRecodeActivity.class);
    }

    @Test
    public void organs() throws Exception {
        report(6, GAN, "appOrganviscera", "ov_Img", QiGuanRecodeActivity.class);
    }

    @Test
    public void organKidneyAndLiverListsLoadTheirFirstPageThenPullUpTheNext() throws Exception {
        // Each call signs in its own member through the tab number; key is the prefix for the
        // _TestTime and _Id fields.
        firstPageThenTheNext(6, "appOrganviscera", "ov", QiGuanRecodeActivity.class);
        firstPageThenTheNext(2, "appKidney", "kidney", ShenRecodeActivity.class);
        firstPageThenTheNext(3, "appLivers", "liver", GanRecodeActivity.class);
    }

    @Test
    public void thyroid() throws Exception {
        report(7, GAN, "appThyroid", "thyroid_Img", JiaZhuangXiRecodeActivity.class);
    }

    @Test
    public void inflammation() throws Exception {
        report(8, GAN, "appInflammation", "inflammation_Img", YanZhengRecodeActivity.class);
    }

    @Test
    public void bloodRoutine() throws Exception {
        report(9, GAN, "appBloodroutine", "br_Img", XueChangGuiRecodeActivity.class);
    }

    @Test
    public void cardiovascular() throws Exception {
        report(10, GAN, "appCardiovascular", "cc_Img", XinNaoXueGuanRecodeActivity.class);
    }

    @Test
    public void haemorheology() throws Exception {
        report(11, GAN, "appHemorrheology", "hh_Img", XueLiuBianXueRecodeActivity.class);
    }

    @Test
    public void tumourMarkers() throws Exception {
        report(12, GAN, "appTumour", "tumour_Img", ZhongLiuBiaoJiWuRecodeActivity.class);
    }

    @Test
    public void vitamins() throws Exception {
        report(13, GAN, "appVitamin", "vitamin_Img", WeiShenShuRecodeActivity.class);
    }

    @Test
    public void theTestTimeIsRequired() throws Exception {
        View form = openForm(3);
        click(form, R.id.gan_sure);
        assertEquals("请选择测试时间", latestToast());
        // The refused submit leaves no appLivers record on the server.
        assertTrue(server.records("appLivers", null).isEmpty());
    }

    /**
     * Fills every value of the tab's form with its own number, takes the time and a photo, saves,
     * and checks the list that opens shows the report with each value; then deletes it there.
     * Returns the report as the server stored it.
     */
    private Map<String, Object> report(int tab, int[] ids, String kind, String photoKey,
                                       Class<? extends Activity> listClass) throws Exception {
        View form = openForm(tab);
        List<String> typed = new ArrayList<>();
        for (EditText e : views(form, EditText.class)) {
            // For example, an id of 2131230912 leaves 30912 after % 100000 and is typed as
            // "3091.2".
            e.setText(value(e.getId()));
            typed.add(value(e.getId()));
        }
        click(form, ids[0]);
        // The picker dialog's confirm button is searched inside its content view.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.yymmddhhmm_btn_confirm);
        click(form, ids[1]);
        // Chooses the dialog's photo_tv option; the PNG that openForm wrote is already in
        // Pictures.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.photo_tv);
        click(form, ids[2]);

        // Kept in the field so glucoseMetabolism can pull this list after report returns.
        Activity list = listScreen = next(listClass);
        assertEquals("提交成功", latestToast());
        String user = userId();
        Map<String, Object> saved = server.records(kind, user).get(0);
        // Passes when every typed value appears among the stored record's values; the message
        // shows both sides on failure.
        assertTrue(saved + " holds " + typed, saved.values().containsAll(typed));
        // The photo field holds the name passed to server.uploaded, whose content must not be
        // empty.
        assertTrue(server.uploaded((String) saved.get(photoKey)).length() > 0);

        ListView lv = list.findViewById(android.R.id.list);
        // Idles 20 on each poll until the first row, with its delete button, is laid out.
        waitUntil("the report's row", () -> {
            idleFor(20);
            return lv.findViewById(R.id.delete_recorder) != null;
        });
        screenshot(list, "exam-" + tab);
        View delete = lv.findViewById(R.id.delete_recorder);
        View row = delete;
        // Climbs from the delete button to the list's direct child, the row, so only that row's
        // TextViews are compared.
        while (row.getParent() != lv) {
            row = (View) row.getParent();
        }
        List<String> shown = new ArrayList<>();
        for (TextView t : views(row, TextView.class)) {
            shown.add(t.getText().toString());
        }
        assertTrue(shown + " shows " + typed, shown.containsAll(typed));

        // No confirmation dialog is handled here; the test only waits for the server's list of
        // this kind to empty.
        delete.performClick();
        waitUntil("the delete", () -> server.records(kind, user).isEmpty());
        return saved;
    }

    /** With 11 reports of a kind, its list shows 10, and a pull-up the eleventh. */
    private void firstPageThenTheNext(int tab, String kind, String key, Class<? extends Activity> listClass) throws Exception {
        View form = openForm(tab);
        // Eleven reports on days 10 to 20 of one month; every day already has two digits, so none
        // needs padding.
        for (int i = 0; i < 11; i++) {
            Map<String, String> report = new HashMap<>();
            report.put("user_Id", userId());
            report.put(key + "_TestTime", "2026-01-" + (10 + i) + " 08:00");
            server.addRecord(kind, key + "_Id", report);
        }
        // The history button sits outside the fragment's view, so it is searched from the root
        // view.
        click(form.getRootView(), R.id.tijianbg_lishijl);
        assertFirstPageThenTheRest(follow(listClass), 11);
    }

    /** Signs in a paid member, opens the exam reports from Manage and selects a tab; its form. */
    private View openForm(int tab) throws Exception {
        // Writes a 4×4 PNG into the public Pictures directory before the form opens.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(pictures, "report.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The tab is padded to four digits, so tab 6 gives 13900000006 and each tab signs in a
        // different number.
        HomeActivity home = signIn("1390000" + String.format("%04d", tab), 3);
        ((BottomNavigationBar) home.findViewById(R.id.home_bottom)).selectTab(2);
        // Lets the tab switch finish before Manage's entry is clicked.
        idleFor(100);
        click(home.findViewById(android.R.id.content), R.id.manage_tijian);
        TiJianBGActivity reports = follow(TiJianBGActivity.class);
        // Tab titles are the indicator's TextViews in order; the click goes to the title's parent.
        View tabTitle = views(reports.findViewById(R.id.tijianbg_pager_indicator), TextView.class).get(tab);
        ((View) tabTitle.getParent()).performClick();
        idleFor(100);
        // This is the tag that FragmentPagerAdapter gives a page's fragment, the pager id plus the
        // position; the view is read after idling so that the fragment is created.
        return reports.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.tijianbg_pager + ":" + tab).getView();
    }

    /** A distinct number for each input. */
    private static String value(int id) {
        // Keeps the last five digits of the id and divides by ten; for example, 30912 becomes
        // "3091.2". Two ids that share their last five digits get the same value.
        return String.valueOf(id % 100000 / 10.0);
    }
}
