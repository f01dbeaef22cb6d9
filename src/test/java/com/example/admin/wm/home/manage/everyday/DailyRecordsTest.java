package com.example.admin.wm.home.manage.everyday;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.example.admin.wm.AppTest;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyRecordsTest extends AppTest {

    @Test
    public void recordWeight() throws Exception {
        Activity everyday = openEveryDay("13900000001");
        click(everyday, R.id.everyday_tizhong);
        WeightActivity weight = follow(WeightActivity.class);
        idleFor(100);
        screenshot(weight, "weight");
        com.example.admin.util.ui.scale.OvalScaleScroller sc = weight.findViewById(R.id.weighttable_scale);
        System.out.println("PROBE dis=" + sc.getDis() + " avail=" + sc.isAvailable() + " hw=" + sc.isHardwareAccelerated() + " w=" + sc.getWidth() + " text=" + ((android.widget.TextView) weight.findViewById(R.id.weighttable_scaletext)).getText());
        click(weight, R.id.weighttable_right);
        System.out.println("PROBE text=" + ((android.widget.TextView) weight.findViewById(R.id.weighttable_scaletext)).getText());
        weight.findViewById(R.id.weighttable_time).performClick();
        for (int i = 0; i < 50; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask(); }
        System.out.println("PROBE after 50 tasks");
        for (int i = 0; i < 5; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask(); new Throwable().printStackTrace(System.out);}
        ((View) ShadowDialog.getLatestDialog().findViewById(R.id.yymmddhhmm_btn_confirm)).performClick();
        click(weight, R.id.weighttable_sure);
        follow(WeightRecodeActivity.class);
        List<Map<String, Object>> saved = server.records("weight", String.valueOf(pref("id")));
        assertEquals("50.2", saved.get(0).get("weight_Values"));
    }

    private Activity openEveryDay(String phone) throws Exception {
        HomeActivity home = signIn(phone, 3);
        ((BottomNavigationBar) home.findViewById(R.id.home_bottom)).selectTab(2);
        idleFor(100);
        click(home, R.id.manage_everyday);
        return follow(EveryDayActivity.class);
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
