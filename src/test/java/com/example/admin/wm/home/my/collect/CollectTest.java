/*
 * Checks the favourites screen. The test stores one collect record of each type from 1 to 4 for
 * the signed-in user, opens the screen from the home bar's tab at index 4, and visits the pager's
 * pages from last to first, expecting each list to hold a single row with that kind's item name.
 * It then deletes the row on page 0 and checks both the emptied adapter and the server, where
 * three records remain and none of type 1. Frames are paused, so animations advance only as the
 * test moves the clock.
 */
package com.example.admin.wm.home.my.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.admin.util.ui.indicator.LazyViewPager;
import com.example.admin.wm.AppTest;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.HashMap;
import java.util.Map;

/** Favourites: the four kinds, each on its own page; deleting one. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectTest extends AppTest {

    @Before
    public void pausedFrames() {
        // frames run only as the clock moves on (the pager scrolls and a loading view bounces for ever)
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void fourKindsAreListedAndOneIsDeleted() throws Exception {
        HomeActivity home = signIn("13400000001", 1);
        String id = userId();
        for (int type = 1; type <= 4; type++) {
            Map<String, String> c = new HashMap<>();
            c.put("user_Id", id);
            c.put("type", String.valueOf(type));
            // All four records point at td_Id 1; the type alone decides which item's name each
            // page shows.
            c.put("td_Id", "1");
            server.addRecord("collect", "collect_Id", c);
        }
        ((BottomNavigationBar) home.findViewById(R.id.home_bottom)).selectTab(4);
        idleFor(100);
        home.findViewById(R.id.my_user_shoucang).performClick();
        CollectActivity collect = follow(CollectActivity.class);
        // Indexed by page: record type n is listed on page n-1, as the delete on page 0 removing
        // type 1 confirms.
        String[] names = {"什么是糖尿病", "荞麦馒头", "全麦面包", "一天测几次血糖合适？"};
        for (int page = 3; page >= 0; page--) {
            ((LazyViewPager) collect.findViewById(R.id.collect_pager)).setCurrentItem(page);
            ListView list = list(collect, page);
            await("page " + page, () -> list.getChildCount() == 1);
            assertEquals(names[page], ((TextView) list.getChildAt(0).findViewById(R.id.collect_name)).getText().toString());
        }
        // Lets paused frames run so that the screenshot shows the pages settled.
        idleFor(400);
        screenshot(collect, "collect");

        ListView baike = list(collect, 0);
        // Deletes the only row on page 0, the one of record type 1.
        baike.getChildAt(0).findViewById(R.id.collect_delete).performClick();
        await("the delete", () -> baike.getAdapter().getCount() == 0);
        assertEquals(3, server.records("collect", id).size());
        assertTrue(server.records("collect", id).stream().noneMatch(c -> "1".equals(c.get("type"))));
    }

    private ListView list(CollectActivity collect, int type) {
        // Gives the pager a short time after setCurrentItem before the fragments are searched.
        idleFor(20);
        for (Fragment f : collect.getSupportFragmentManager().getFragments()) {
            // Here type is the page index read from the fragment arguments, not the record type
            // stored on the server.
            if (f instanceof CollectFragment && f.getArguments().getInt("type") == type) {
                return f.getView().findViewById(R.id.collect_lv);
            }
        }
        throw new AssertionError("no page " + type);
    }
}
