package com.example.admin.wm.home.manage.everyday;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.cybevel.baselibrary.chart.Line;
import com.example.admin.util.ui.scale.ShadowSurfaceTextureView;
import com.example.admin.wm.AppTest;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps shared by the daily-record tests: a paid member on Home opens 健康管理 → 每日记录 → a record
 * screen; dials draw on their TextureView surface (native graphics and ShadowSurfaceTextureView).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowSurfaceTextureView.class)
public abstract class RecordsTestBase extends AppTest {

    @Before
    public void pausedFrames() {
        // frames run only as the clock moves on (a dismissed loading view bounces for ever)
        ShadowChoreographer.setPaused(true);
    }

    protected HomeActivity signInVip(String phone) throws Exception {
        return signIn(phone, 3);
    }

    protected <T extends Activity> T openEveryDayScreen(HomeActivity home, int tile, Class<T> screen) {
        ((BottomNavigationBar) home.findViewById(R.id.home_bottom)).selectTab(2);
        settle();
        click(home, R.id.manage_everyday);
        Activity everyday = follow(EveryDayActivity.class);
        click(everyday, tile);
        T opened = follow(screen);
        settle();
        return opened;
    }

    /** Taps the (tab) text that reads so: the tap lands on its clickable parent. */
    protected void clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    protected void collect(View v, int id, List<View> into) {
        if (v.getId() == id) {
            into.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, into);
            }
        }
    }

    /** Opens the time picker and confirms the time it offers (now). */
    protected void chooseTime(Activity a, int id) {
        click(a, id);
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.findViewById(R.id.yymmddhhmm_btn_confirm));
    }

    /**
     * A list screen holding `stored` records: it shows the first page of 10, a pull up at its end
     * brings the rest, and deleting the first row removes it on screen and on the backend.
     */
    protected void assertListPagesAndDeletes(Activity screen, int stored, String kind) {
        ListView list = assertFirstPageThenTheRest(screen, stored);
        list.setSelection(0);
        settle();
        List<View> deletes = new ArrayList<>();
        collect(list, R.id.delete_recorder, deletes);
        click(deletes.get(0));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(stored - 1, rows(list));
        await("the delete on the backend", () -> server.records(kind, userId()).size() == stored - 1);
    }

    /** The values of the line a chart draws, null before it has one. */
    protected List<Float> points(View chart) {
        Line line = ReflectionHelpers.getField(chart, "mLine");
        return line == null ? null : line.getPointValues();
    }
}
