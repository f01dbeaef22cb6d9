package com.example.admin.wm.home.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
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
import com.example.admin.wm.home.manage.inquiry.InquiryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

/** Jobs M19-M23: health survey, common questions and their search, health plan, service staff. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManageContentTest extends AppTest {

    @Test
    public void fillInASurveyAfterLookingAtTheNextOne() throws Exception {
        HomeActivity home = openManage("13500000001", 2);
        click(home, R.id.manage_jiangkangdc);
        InquiryActivity inquiry = follow(InquiryActivity.class);
        waitUntil("the survey tabs", () -> tab(inquiry, "血糖管理调查") != null);
        tab(inquiry, "血糖管理调查").performClick();
        idleFor(500);
        tab(inquiry, "生活习惯调查").performClick();
        idleFor(500);

        View page = pages(inquiry).get(0).getView();
        ListView questions = page.findViewById(R.id.inquiry_lv);
        questions.getChildAt(0).findViewById(R.id.inquiry_lv_checkthree).performClick();
        questions.getChildAt(2).findViewById(R.id.inquiry_lv_checktwo).performClick();
        questions.getChildAt(2).findViewById(R.id.inquiry_lv_checkone).performClick();
        page.findViewById(R.id.inquiry_save).performClick();
        waitUntil("the save", () -> "提交成功".equals(latestToast()));

        List<Map<String, Object>> saved = server.records("surveyAnswer", null);
        assertEquals(3, saved.size());
        Map<String, Object> breakfast = saved.get(0);
        assertEquals("生活习惯调查", breakfast.get("USQ_Type"));
        assertEquals("您的早餐通常吃哪些？（可多选）", breakfast.get("USQ_Question"));
        assertEquals("BA", breakfast.get("USQ_Answer"));
        assertEquals(String.valueOf(pref("id")), breakfast.get("user_Id"));
        assertEquals("C", saved.get(2).get("USQ_Answer"));
    }

    @Test
    public void browseCommonQuestionsByCategoryAndReadOne() throws Exception {
        HomeActivity home = openManage("13500000002", 2);
        click(home, R.id.manage_changjianwt);
        CommonQusetionActivity questions = follow(CommonQusetionActivity.class);
        waitUntil("the categories", () -> tab(questions, "用药") != null);
        tab(questions, "饮食运动").performClick();
        waitUntil("the second category's list", () -> pages(questions).size() == 2 && rows(pages(questions).get(1)) == 2);

        ListView list = pages(questions).get(1).getView().findViewById(R.id.commonqusetion_lv);
        assertEquals("运动前要注意什么？", ((TextView) list.getChildAt(1).findViewById(R.id.commonqusetion_name)).getText().toString());
        list.performItemClick(list.getChildAt(1), 1, 1);
        CommonQusetionDetailsActivity details = follow(CommonQusetionDetailsActivity.class);
        String url = shadowOf((WebView) details.findViewById(R.id.qusetiondetails_webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("base_id=4&user_id=" + pref("id")));
    }

    @Test
    public void searchCommonQuestionsNeedsAKeyword() throws Exception {
        HomeActivity home = openManage("13500000003", 2);
        click(home, R.id.manage_changjianwt);
        CommonQusetionActivity questions = follow(CommonQusetionActivity.class);
        click(questions, R.id.commonqusetion_search);
        BaiKeSearchResultActivity search = follow(BaiKeSearchResultActivity.class);
        assertEquals("请输入关键字", latestToast());

        ((EditText) search.findViewById(R.id.baikesearchhot_content)).setText("血糖");
        click(search, R.id.baikesearchhot_search);
        ListView list = search.findViewById(R.id.baikesearchhot_lv);
        waitUntil("the found questions", () -> list.getAdapter().getCount() == 2 && list.getChildCount() == 2);
        assertEquals("餐后2小时血糖从什么时候算起？", ((TextView) list.getChildAt(1).findViewById(R.id.search_lv_name)).getText().toString());
        list.getChildAt(1).performClick();
        CommonQusetionDetailsActivity details = follow(CommonQusetionDetailsActivity.class);
        assertEquals(2, details.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void myPlanFollowsTheLatestTest() throws Exception {
        HomeActivity home = openManage("13500000004", 3);
        click(home, R.id.manage_fangan);
        MyPlanActivity plan = follow(MyPlanActivity.class);
        TextView content = plan.findViewById(R.id.myplan_content);
        waitUntil("the plan", () -> content.getVisibility() == View.VISIBLE);
        assertTrue(content.getText().toString().startsWith("健康方案（A级）"));
        assertEquals(View.GONE, plan.findViewById(R.id.myplan_no_img).getVisibility());
    }

    @Test
    public void serviceStaffDetailsDialTheirNumber() throws Exception {
        HomeActivity home = openManage("13500000005", 3);
        click(home, R.id.manage_rengongfw);
        ManualWorkActivity staff = follow(ManualWorkActivity.class);
        AdapterView<?> grid = staff.findViewById(R.id.manualwork_gv);
        waitUntil("the staff", () -> grid.getAdapter() != null && grid.getChildCount() == 3);
        assertEquals("李营养师", ((TextView) grid.getChildAt(1).findViewById(R.id.manualwork_gv_name)).getText().toString());
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        ManualWorkDeatilsActivity details = follow(ManualWorkDeatilsActivity.class);
        TextView tel = details.findViewById(R.id.manualwork_gv_tel);
        assertEquals("电话：010-12345679", tel.getText().toString());
        click(details, R.id.manualwork_gv_tel);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-12345679", dial.getDataString());
    }

    @Test
    public void levelTwoGetsNeitherPlanContentNorStaff() throws Exception {
        HomeActivity home = openManage("13500000006", 2);
        click(home, R.id.manage_rengongfw);
        assertEquals("该功能仅对VIP2用户开放", latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(home, R.id.manage_fangan);
        MyPlanActivity plan = follow(MyPlanActivity.class);
        idleFor(500);
        assertFalse(((TextView) plan.findViewById(R.id.vip_tip_tv)).getText().toString().isEmpty());
        assertEquals(View.VISIBLE, plan.findViewById(R.id.myplan_no_img).getVisibility());
        assertTrue(((TextView) plan.findViewById(R.id.myplan_content)).getText().toString().isEmpty());
    }

    private HomeActivity openManage(String phone, int rank) throws Exception {
        HomeActivity home = signIn(phone, rank);
        ((BottomNavigationBar) home.findViewById(R.id.home_bottom)).selectTab(2);
        idleFor(100);
        return home;
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The indicator tab (the clickable row around the title), or null before the tabs exist. */
    private View tab(Activity a, String title) {
        View found = find(a.getWindow().getDecorView(), title);
        return found == null ? null : (View) found.getParent();
    }

    private View find(View v, String text) {
        if (v instanceof TextView && v.getId() == R.id.vo_int_classify && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private List<Fragment> pages(AppCompatActivity a) {
        return a.getSupportFragmentManager().getFragments();
    }

    private int rows(Fragment page) {
        ListView list = page.getView().findViewById(R.id.commonqusetion_lv);
        return list.getAdapter() == null ? 0 : list.getChildCount();
    }
}
