/*
 * Adds ten messages with ids 4 to 13 to the front of the server's message content, then opens the
 * message list from the home bar's tab at index 4. The first page is expected to hold 12 rows.
 * After the list is scrolled to its end, the drag() gesture pulls up and the adapter must reach
 * 15. Tapping position 1 must then open the details of message 13.
 */
package com.example.admin.wm.home.my.messgae;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.admin.util.ui.pulltorefresh.PullToRefreshListView;
import com.example.admin.wm.AppTest;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.Map;

/** Messages: the list, its next page on a pull-up, a message's details. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageTest extends AppTest {

    @Test
    public void listPagesAndOpensAMessage() throws Exception {
        for (int i = 4; i <= 13; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("message_Id", i);
            m.put("message_Theme", "通知" + i);
            m.put("message_Content", "内容" + i);
            // The day is 10 + i, so i from 4 to 13 gives days 14 to 23 of one month, with later
            // ids on later days.
            m.put("message_SendTime", "2018-03-" + (10 + i) + " 08:00:00");
            // Inserting each at index 0 reverses the order, so message 13 ends up first.
            server.content("messages").add(0, m);
        }
        HomeActivity home = signIn("13500000001", 1);
        ((BottomNavigationBar) home.findViewById(R.id.home_bottom)).selectTab(4);
        idleFor(100);
        home.findViewById(R.id.my_user_message).performClick();
        MessageActivity messages = follow(MessageActivity.class);
        PullToRefreshListView pull = messages.findViewById(R.id.message_lv);
        ListView list = pull.findViewById(android.R.id.list);
        waitUntil("the first page", () -> list.getAdapter().getCount() == 12);
        screenshot(messages, "messages");

        // Scrolling to the last row first puts the list at its end, where a pull-up asks for the
        // next page.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // A press at y 300, moved to 250 and then to -400, drags upward by 700 pixels in all.
        drag(pull, 300, 250, -400);
        waitUntil("the second page", () -> list.getAdapter().getCount() == 15);

        // The assertions below expect position 1 to be message 13, the newest one put at the
        // front.
        list.performItemClick(null, 1, 0);
        MessageDetalisActivity details = follow(MessageDetalisActivity.class);
        assertEquals("通知13", ((TextView) details.findViewById(R.id.messagedetalis_title)).getText().toString());
        assertEquals("内容13", ((TextView) details.findViewById(R.id.messagedetalis_content)).getText().toString());
    }

    /**
     * Sends a down event at the first y, then a move for each further y at 10 ms steps, then an up
     * at the last y 100 ms after the press. All events are at x 10 and share the down time t. At
     * least one y is needed. Afterwards the main looper runs its queued work so the list reacts to
     * the gesture.
     */
    private void drag(PullToRefreshListView v, float... ys) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, ys[ys.length - 1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
