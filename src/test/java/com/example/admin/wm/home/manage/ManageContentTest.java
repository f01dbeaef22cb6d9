/*
 * Exercises the content screens of the management tab: the health survey, the common questions
 * with their categories and search, the health plan, and the service-staff list. It also checks
 * what a rank 2 user is refused. openManage signs in and selects tab 2. tab finds an indicator tab
 * by its title, pages collects a pager's fragments of one class from the support fragment manager,
 * and row maps an adapter position to the child view on screen. Saved survey answers are read back
 * from the fake backend's surveyAnswer records.
 */
package com.example.admin.wm.home.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.example.admin.wm.AppTest;
import com.example.admin.wm.R;
import com.example.admin.wm.home.HomeActivity;
import com.example.admin.wm.home.baike.BaiKeSearchResultActivity;
import com.example.admin.wm.home.manage.commonqusetion.CommonQusetionActivity;
import com.example.admin.wm.home.manage.commonqusetion.CommonQusetionDetailsActivity;
import com.example.admin.wm.home.manage.commonqusetion.CommonQusetionFragment;
import com.example.admin.wm.home.manage.inquiry.InquiryActivity;
import com.example.admin.wm.home.manage.inquiry.InquiryFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Health survey, common questions and their search, health plan, service staff. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManageContentTest extends AppTest {

    /**
     * Runs before every test, before openManage signs in.
     */
    @Before
    public void pausedFrames() {
        // frames run only as the clock moves on (a dismissed loading view bounces for ever)
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void fillInASurveyAfterLookingAtTheNextOneAndScrolling() throws Exception {
        HomeActivity home = openManage("13500000001", 2);
        click(home, R.id.manage_jiangkangdc);
        InquiryActivity inquiry = next(InquiryActivity.class);
        await("the survey tabs", () -> tab(inquiry, "血糖管理调查") != null);
        // Visiting the other survey and coming back checks that the first survey still takes
        // answers after the switch.
        tab(inquiry, "血糖管理调查").performClick();
        settle();
        tab(inquiry, "生活习惯调查").performClick();
        settle();

        // The first InquiryFragment made belongs to the survey shown first, 生活习惯调查.
        View page = pages(inquiry, InquiryFragment.class).get(0).getView();
        ListView questions = page.findViewById(R.id.inquiry_lv);
        // Option three on the first question, saved below as "C".
        row(questions, 0).findViewById(R.id.inquiry_lv_checkthree).performClick();
        // Scrolls so the third question is laid out; row then accounts for the first visible
        // position.
        questions.setSelection(2);
        settle();
        row(questions, 2).findViewById(R.id.inquiry_lv_checktwo).performClick();
        // Second option, then first option, on the multiple-choice question; the answer saved
        // below reads "BA", in tap order.
        row(questions, 2).findViewById(R.id.inquiry_lv_checkone).performClick();
        // Scrolling back brings the first row back through the adapter; the check below shows its
        // choice survived.
        questions.setSelection(0);
        settle();
        assertTrue(((CheckBox) row(questions, 0).findViewById(R.id.inquiry_lv_checkthree)).isChecked());
        page.findViewById(R.id.inquiry_save).performClick();
        await("the save", () -> "提交成功".equals(latestToast()));

        List<Map<String, Object>> saved = server.records("surveyAnswer", null);
        // One record per question, each tagged with the survey type, question text and user id.
        assertEquals(3, saved.size());
        Map<String, Object> breakfast = saved.get(0);
        assertEquals("生活习惯调查", breakfast.get("USQ_Type"));
        assertEquals("您的早餐通常吃哪些？（可多选）", breakfast.get("USQ_Question"));
        assertEquals("BA", breakfast.get("USQ_Answer"));
        assertEquals(userId(), breakfast.get("user_Id"));
        assertEquals("C", saved.get(2).get("USQ_Answer"));
    }

    @Test
    public void browseCommonQuestionsByCategoryAndReadOne() throws Exception {
        HomeActivity home = openManage("13500000002", 2);
        click(home, R.id.manage_changjianwt);
        CommonQusetionActivity questions = next(CommonQusetionActivity.class);
        await("the categories", () -> tab(questions, "用药") != null);
        tab(questions, "饮食运动").performClick();
        // The second category's fragment is only made once its tab is chosen, and its list fills
        // after loading, so both conditions are needed.
        await("the second category's list", () -> pages(questions, CommonQusetionFragment.class).size() == 2
                && rows(pages(questions, CommonQusetionFragment.class).get(1)) == 2);

        ListView list = pages(questions, CommonQusetionFragment.class).get(1).getView().findViewById(R.id.commonqusetion_lv);
        assertEquals("运动前要注意什么？", ((TextView) list.getChildAt(1).findViewById(R.id.commonqusetion_name)).getText().toString());
        // Position 1 is the second question; its id reaches the details page as base_id.
        list.performItemClick(list.getChildAt(1), 1, 1);
        CommonQusetionDetailsActivity details = next(CommonQusetionDetailsActivity.class);
        String url = shadowOf((WebView) details.findViewById(R.id.qusetiondetails_webview)).getLastLoadedUrl();
        // The details URL ends with the question's base_id and the signed-in user's id.
        assertTrue(url, url.endsWith("base_id=4&user_id=" + pref("id")));
    }

    @Test
    public void searchCommonQuestionsNeedsAKeyword() throws Exception {
        HomeActivity home = openManage("13500000003", 2);
        click(home, R.id.manage_changjianwt);
        CommonQusetionActivity questions = next(CommonQusetionActivity.class);
        // The search button opens the search result screen with no keyword, which at once shows
        // the empty-keyword toast.
        click(questions, R.id.commonqusetion_search);
        BaiKeSearchResultActivity search = next(BaiKeSearchResultActivity.class);
        assertEquals("请输入关键字", latestToast());

        ((EditText) search.findViewById(R.id.baikesearchhot_content)).setText("血糖");
        click(search, R.id.baikesearchhot_search);
        ListView list = search.findViewById(R.id.baikesearchhot_lv);
        // Both counts are needed: the adapter can hold two items before its rows are laid out as
        // children.
        await("the found questions", () -> list.getAdapter().getCount() == 2 && list.getChildCount() == 2);
        assertEquals("餐后2小时血糖从什么时候算起？", ((TextView) list.getChildAt(1).findViewById(R.id.search_lv_name)).getText().toString());
        list.getChildAt(1).performClick();
        CommonQusetionDetailsActivity details = next(CommonQusetionDetailsActivity.class);
        // The tapped result's id travels to the details screen in the "id" extra.
        assertEquals(2, details.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void myPlanFollowsTheLatestTest() throws Exception {
        HomeActivity home = openManage("13500000004", 3);
        click(home, R.id.manage_fangan);
        MyPlanActivity plan = next(MyPlanActivity.class);
        TextView content = plan.findViewById(R.id.myplan_content);
        // The content view becomes visible only after the plan has loaded.
        await("the plan", () -> content.getVisibility() == View.VISIBLE);
        assertTrue(content.getText().toString().startsWith("健康方案（A级）"));
        assertEquals(View.GONE, plan.findViewById(R.id.myplan_no_img).getVisibility());
    }

    @Test
    public void serviceStaffDetailsDialTheirNumber() throws Exception {
        HomeActivity home = openManage("13500000005", 3);
        click(home, R.id.manage_rengongfw);
        ManualWorkActivity staff = next(ManualWorkActivity.class);
        AdapterView<?> grid = staff.findViewById(R.id.manualwork_gv);
        await("the staff", () -> grid.getAdapter() != null && grid.getChildCount() == 3);
        assertEquals("李营养师", ((TextView) grid.getChildAt(1).findViewById(R.id.manualwork_gv_name)).getText().toString());
        // Position 1 is the second staff member.
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        ManualWorkDeatilsActivity details = next(ManualWorkDeatilsActivity.class);
        TextView tel = details.findViewById(R.id.manualwork_gv_tel);
        assertEquals("电话：010-12345679", tel.getText().toString());
        // Tapping the number starts a dial intent with the number as a tel: URI; no call is
        // placed.
        click(details, R.id.manualwork_gv_tel);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-12345679", dial.getDataString());
    }

    @Test
    public void levelTwoGetsNeitherPlanContentNorStaff() throws Exception {
        HomeActivity home = openManage("13500000006", 2);
        // At rank 2 the staff button is refused in place, with the VIP2 toast and no screen
        // started.
        click(home, R.id.manage_rengongfw);
        assertEquals("该功能仅对VIP2用户开放", latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(home, R.id.manage_fangan);
        // The plan screen still opens at rank 2, but it shows the tip and the no-content image
        // with empty content.
        MyPlanActivity plan = next(MyPlanActivity.class);
        settle();
        assertFalse(((TextView) plan.findViewById(R.id.vip_tip_tv)).getText().toString().isEmpty());
        assertEquals(View.VISIBLE, plan.findViewById(R.id.myplan_no_img).getVisibility());
        assertTrue(((TextView) plan.findViewById(R.id.myplan_content)).getText().toString().isEmpty());
    }

    private HomeActivity openManage(String phone, int rank) throws Exception {
        HomeActivity home = signIn(phone, rank);
        ((BottomNavigationBar) home.findViewById(R.id.home_bottom)).selectTab(2);
        settle();
        return home;
    }

    /** The indicator tab (the clickable row around the title), or null before the tabs exist. */
    private View tab(Activity a, String title) {
        View found = find(a.getWindow().getDecorView(), title);
        // The text view itself has no listener; its parent is the clickable row.
        return found == null ? null : (View) found.getParent();
    }

    /** The pager's pages, in the order they were made. */
    private List<Fragment> pages(AppCompatActivity a, Class<? extends Fragment> page) {
        List<Fragment> found = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                found.add(f);
            }
        }
        return found;
    }

    private View row(ListView list, int position) {
        // getChildAt counts only visible children, so the first visible position is subtracted;
        // with the first visible position at 1, position 2 is child 1.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private int rows(Fragment page) {
        ListView list = page.getView().findViewById(R.id.commonqusetion_lv);
        // Zero until the adapter is set; after that, only rows already laid out are counted.
        return list.getAdapter() == null ? 0 : list.getChildCount();
    }
}
