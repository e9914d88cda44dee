/*
 * Robolectric tests cover the account side of the app against a local server. They take in
 * SMS-code login and its refusals, logout, sharing, the collections screen with its delete mode
 * and paging, and the home collections page. They also cover feedback with its problem popup and
 * push reminders tied to a located or chosen city. Login state comes from the login screen or from
 * loginAs and is read back from UserSP, while collect seeds collections. Results are checked
 * against the bodies the server last received for a path. tab() sets the static main that
 * homeCollections() and later tab clicks read, so a test calls tab() first.
 */
package com.fentavo.minemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentavo.AppTestBase;
import com.fentavo.basemodule.network.WebViewInterface;
import com.fentavo.basemodule.ui.view.dialog.DialogLoading;
import com.fentavo.basemodule.ui.view.dialog.DialogShare;
import com.fentavo.basemodule.utils.AmapUtils;
import com.fentavo.basemodule.utils.sp.UserSP;
import com.fentavo.food.MainActivity;
import com.fentavo.homemodel.ui.activity.MenuDateilsActivity;
import com.fentavo.minemodule.ui.activity.BeingPushActivity;
import com.fentavo.minemodule.ui.activity.CityManagementActivity;
import com.fentavo.minemodule.ui.activity.CollectionActivity;
import com.fentavo.minemodule.ui.activity.FeedbackActivity;
import com.fentavo.minemodule.ui.activity.LoginActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    /**
     * Set by tab() and by recreate; read by homeCollections() and by direct tab clicks.
     */
    private static MainActivity main;

    private static View tab(int index, String tag) {
        // Each call starts a new MainActivity before selecting the tab.
        main = start(MainActivity.class);
        click(((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(index));
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** HomeFragment's second page, the collections page. */
    private static View homeCollections() {
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("首页");
        // The home fragment's pages are its child fragments, tagged with the homemodel module's
        // viewPager id and page 1.
        return home.getChildFragmentManager().findFragmentByTag("android:switcher:" + com.fentavo.homemodel.R.id.viewPager + ":1").getView();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void loginRefusesABadNumberOrCodeOrAnUntickedAgreementAndSendsNothing() {
        LoginActivity login = start(LoginActivity.class);
        // Keeps both last bodies so that the closing identity check proves neither a code nor a
        // login request was sent.
        JsonObject code = server.lastBody("user/code");
        JsonObject sent = server.lastBody("user/login");
        // Seven digits are refused before any code request, with the 请输入手机号 toast.
        type(login, R.id.et_phone_num, "1381234");
        click(login.findViewById(R.id.butSendCode));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone_num, "13812345678");
        // A two-digit code is refused; only a four-digit code gets past this check.
        type(login, R.id.et_sms_code, "12");
        click(login.findViewById(R.id.butLogin));
        assertEquals("请输入四位数的验证码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_sms_code, "1234");
        click(login.findViewById(R.id.butLogin));
        // The agreement box is still unticked, so a valid number and code are refused as well.
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // The condition is already true; the call is here so pending work gets its turn before the
        // identity check.
        waitFor(() -> true);
        assertTrue(code == server.lastBody("user/code") && sent == server.lastBody("user/login"));
    }

    @Test
    public void eachAgreementLinkOpensItsOwnPage() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.tv_service));
        // Each link starts a screen whose lodingUrl extra equals its own constant from
        // WebViewInterface.
        assertEquals(WebViewInterface.serviceAgreement, nextStarted().getStringExtra("lodingUrl"));
        click(login.findViewById(R.id.tv_privacy));
        assertEquals(WebViewInterface.privacyAgreement, nextStarted().getStringExtra("lodingUrl"));
    }

    @Test
    public void loginWithTheSentCodeStoresTheUserAndTheScreensFollow() {
        tab(0, "首页");
        // While logged out, the home collections page shows its login prompt.
        assertEquals(View.VISIBLE, homeCollections().findViewById(R.id.ll_login).getVisibility());
        click(homeCollections().findViewById(R.id.tv_login));
        LoginActivity login = start(LoginActivity.class, nextStarted());

        type(login, R.id.et_phone_num, "15912345678");
        assertEquals("159 1234 5678", ((EditText) login.findViewById(R.id.et_phone_num)).getText().toString());
        click(login.findViewById(R.id.butSendCode));
        waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the code is sent, the send button stays disabled for a countdown.
        assertFalse(login.findViewById(R.id.butSendCode).isEnabled());
        // Moves the main looper clock on 61 seconds; by then the button must be enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(login.findViewById(R.id.butSendCode).isEnabled());

        // Types the code the server recorded for this number, so the login succeeds.
        type(login, R.id.et_sms_code, server.sentCode("15912345678"));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(login.findViewById(R.id.butLogin));
        waitFor(login::isFinishing);
        // A successful login stores a non-empty token, a positive user id and the unspaced mobile
        // number.
        assertNotEquals("", UserSP.getToken());
        assertTrue(UserSP.getUserId() > 0);
        assertEquals("15912345678", UserSP.getUserMobile());
        // The home page hides its login prompt without a restart once the user is stored.
        assertEquals(View.GONE, homeCollections().findViewById(R.id.ll_login).getVisibility());

        click(((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(2));
        View mine = main.getSupportFragmentManager().findFragmentByTag("我的").getView();
        // The mine page masks the middle four digits: 15912345678 shows as 159****5678.
        assertEquals("159****5678", ((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_exit).getVisibility());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheUserStaysLoggedOut() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone_num, "13812340000");
        click(login.findViewById(R.id.butSendCode));
        waitFor(() -> server.sentCode("13812340000") != null);
        // Picks a code that cannot match the sent one: 1111 if the server sent 0000, otherwise
        // 0000.
        String wrong = server.sentCode("13812340000").equals("0000") ? "1111" : "0000";
        type(login, R.id.et_sms_code, wrong);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(login.findViewById(R.id.butLogin));
        // Waits for both the login request and the toast, so the token check runs only after the
        // refusal is handled.
        waitFor(() -> server.lastBody("user/login") != null && "网络问题".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", UserSP.getToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutTellsTheServerAndClearsTheUser() throws Exception {
        loginAs("13812345679");
        // loginAs is not relied on for the mobile, so it is stored directly for the masked name
        // check.
        UserSP.setUserMobile("13812345679");
        View mine = tab(2, "我的");
        assertEquals("138****5679", ((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString());
        click(mine.findViewById(R.id.tv_exit));
        // Waits until the exit request reached the server and the token was cleared.
        waitFor(() -> server.lastBody("user/exit") != null && UserSP.getToken().equals(""));
        assertEquals("", UserSP.getUserMobile());
        assertEquals("点击登录", ((TextView) mine.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_exit).getVisibility());
    }

    @Test
    public void sharingHandsALineNamingTheAppToTheShareSheetAndClosesBothDialogs() {
        View mine = tab(2, "我的");
        click(mine.findViewById(R.id.rl_share_friends));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof DialogShare);
        click(share.findViewById(com.fentavo.basemodule.R.id.tv_share));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT, and the shared text must name the
        // app.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("美食菜谱"));
        // Every dialog shown during the test must be closed, the share dialog among them.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void collectionsScreenDeletesTheTickedRecipesAndOpensARow() throws Exception {
        // Seeds recipes 1, 2 and 3 as the new user's collections.
        collect(loginAs("13700000001"), 1, 2, 3);
        CollectionActivity collection = start(CollectionActivity.class);
        RecyclerView list = collection.findViewById(R.id.collection_ry);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // tvRight turns on delete mode, which shows the check bar and a checkbox on each row.
        click(collection.findViewById(R.id.tvRight));
        assertEquals(View.VISIBLE, collection.findViewById(R.id.ll_check).getVisibility());
        laidOut(list);
        CheckBox first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb);
        assertEquals(View.VISIBLE, first.getVisibility());
        // Ticking the first row and deleting sends type 2 with id [1] and leaves 2 rows.
        first.setChecked(true);
        click(collection.findViewById(R.id.delete));
        waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 2);
        JsonObject sent = server.lastBody("collection/change");
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals("[1]", sent.get("id").toString());

        ShadowToast.reset();
        // Deleting with nothing ticked shows a warning toast, yet the screen still sends an empty
        // id list and toasts 删除成功！.
        click(collection.findViewById(R.id.delete));
        assertTrue(ShadowToast.showedToast("没有选中的要删除的数据"));
        waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[]", server.lastBody("collection/change").get("id").toString());
        // Gives any reload half a second to run, to show that the list still holds 2 rows.
        settle(500);
        assertEquals(2, list.getAdapter().getItemCount());

        laidOut(list);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent details = nextStarted();
        assertEquals(MenuDateilsActivity.class.getName(), details.getComponent().getClassName());
        // With recipe 1 gone, the first row now opens recipe 2.
        assertEquals(2, details.getIntExtra("menuDateilsID", 0));
    }

    @Test
    public void collectionsScreenPagesAndRefreshes() throws Exception {
        // Twenty-two collections fill a first page of 20, load-more adds the last 2, and a refresh
        // returns to the first 20.
        collect(loginAs("13700000002"), 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22);
        CollectionActivity collection = start(CollectionActivity.class);
        RecyclerView list = collection.findViewById(R.id.collection_ry);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = collection.findViewById(R.id.smartRefershLayout);
        pullToLoadMore(refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pullToRefresh(refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void collectionsDeleteModeStartsAfreshWithEachNewList() throws Exception {
        String token = loginAs("13700000004");
        collect(token, 1, 2, 3);
        CollectionActivity collection = start(CollectionActivity.class);
        RecyclerView list = collection.findViewById(R.id.collection_ry);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(collection.findViewById(R.id.tvRight));
        ((CheckBox) laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb)).setChecked(true);
        // Deletes recipe 1 on the server behind the screen, so the refresh yields a new list of 2.
        post("collection/change", "{\"id\":[1],\"type\":2}", token);
        SmartRefreshLayout refresh = collection.findViewById(R.id.smartRefershLayout);
        pullToRefresh(refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // After the new list arrives, the first row's tick is expected to be cleared.
        assertFalse(((CheckBox) laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb)).isChecked());

        ((CheckBox) collection.findViewById(R.id.checkbox)).setChecked(true);
        click(collection.findViewById(R.id.delete));
        waitFor(() -> collection.findViewById(R.id.ll_noCollection).getVisibility() == View.VISIBLE);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, collection.findViewById(R.id.bottom_view).getVisibility());
        collect(token, 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pullToRefresh(refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(collection.findViewById(R.id.tvRight));
        // After a new collection and a refresh, tapping tvRight enters delete mode again, showing
        // 取消 and the check bar.
        assertEquals("取消", ((TextView) collection.findViewById(R.id.tvRight)).getText().toString());
        assertEquals(View.VISIBLE, collection.findViewById(R.id.ll_check).getVisibility());
    }

    @Test
    public void homeCollectionsPageListsTheUsersRecipes() throws Exception {
        String token = loginAs("13700000003");
        collect(token, 4, 5);
        tab(0, "首页");
        RecyclerView list = homeCollections().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list);
        // The first row is expected to show recipe 4's name.
        assertEquals("宫保鸡丁", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.fentavo.homemodel.R.id.tv_menu_name)).getText().toString());

        // a dialog over the screen pauses it without stopping it; a pull then still reloads the page
        collect(token, 6);
        controllerOf(main).pause().resume();
        View home = main.getSupportFragmentManager().findFragmentByTag("首页").getView();
        ((ViewPager) home.findViewById(com.fentavo.homemodel.R.id.viewPager)).setCurrentItem(1);
        // Gives the page switch time to settle before pulling.
        settle(1000);
        SmartRefreshLayout refresh = home.findViewById(com.fentavo.homemodel.R.id.smart_repearshLayout);
        pullToRefresh(refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // turned and made again, the screen restores the page and it lists the recipes once more
        main = (MainActivity) controllerOf(main).recreate().get();
        RecyclerView restored = homeCollections().findViewById(R.id.recyclerView);
        // The recreated screen must load the page itself; the wait expects all 3 recipes again.
        waitFor(() -> restored.getAdapter().getItemCount() == 3);
    }

    @Test
    public void feedbackNeedsAProblemAndDetailsAndThePopupWritesTheChosenType() {
        FeedbackActivity feedback = start(FeedbackActivity.class);
        click(feedback.findViewById(R.id.butSubmit));
        // Submitting with no problem type chosen is refused first.
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());

        click(feedback.findViewById(R.id.tv_select_proble));
        // The problem picker is a PopupWindow, found as the application's latest popup.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView problems = laidOut(popup.getContentView().findViewById(R.id.rv_proble));
        assertEquals(5, problems.getAdapter().getItemCount());
        // Row 2 of the five types writes its text into the field and closes the popup.
        click(problems.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("食材用量不精准", ((TextView) feedback.findViewById(R.id.tv_select_proble)).getText().toString());
        assertFalse(popup.isShowing());

        click(feedback.findViewById(R.id.butSubmit));
        // With a type chosen but no details, the next refusal asks for the details.
        assertEquals("请输入问题详情", ShadowToast.getTextOfLatestToast());
    }

    private static FeedbackActivity fillFeedback(String detail) {
        FeedbackActivity feedback = start(FeedbackActivity.class);
        click(feedback.findViewById(R.id.tv_select_proble));
        // Chooses row 0, which the sent body shows as 菜谱不全.
        click(laidOut(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_proble))
                .findViewHolderForAdapterPosition(0).itemView);
        type(feedback, R.id.et_problem_details, detail);
        // The phone is typed with spaces; the body is expected to carry it without them.
        type(feedback, R.id.et_phone_num, "138 1234 5678");
        click(feedback.findViewById(R.id.butSubmit));
        return feedback;
    }

    @Test
    public void feedbackReachesTheServerAndTheScreenCloses() {
        FeedbackActivity feedback = fillFeedback("步骤图片太少");
        waitFor(feedback::isFinishing);
        assertEquals("您的意见反馈我们已收到，我们会认真处理。", ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.lastBody("feedback");
        assertEquals("菜谱不全", sent.get("problem").getAsString());
        assertEquals("步骤图片太少", sent.get("detail").getAsString());
        assertEquals("13812345678", sent.get("phoneNum").getAsString());
    }

    @Test
    public void aFeedbackRefusalShowsTheServersMessageAndKeepsTheForm() {
        StringBuilder detail = new StringBuilder();
        // Builds 301 characters, one more than the server's refusal message allows.
        for (int i = 0; i < 301; i++) {
            detail.append('字');
        }
        FeedbackActivity feedback = fillFeedback(detail.toString());
        waitFor(() -> "问题详情不能超过300字".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the form stays open and the server's message is shown as the toast.
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void remindersSendTheLocatedCityAndTheLoadingCloses() {
        // Places the device and initialises AmapUtils before the screen starts, so a city is
        // located.
        placeDevice("四川省", "成都市", "武侯区");
        new AmapUtils().initMap(app());
        BeingPushActivity push = start(BeingPushActivity.class);
        // The label shows the located area with a 当前 prefix.
        assertEquals("当前武侯区", ((TextView) push.findViewById(R.id.tv_city_name)).getText().toString());

        click(push.findViewById(R.id.cb_morning));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof DialogLoading);
        waitFor(() -> server.lastBody("push/setting") != null && !loading.isShowing());
        JsonObject sent = server.lastBody("push/setting");
        assertEquals("morning", sent.get("type").getAsString());
        // Turning the morning reminder on sends time 88888888 and the located province, city and
        // area.
        assertEquals(88888888, sent.get("time").getAsLong());
        JsonObject city = sent.getAsJsonObject("cityInfo");
        assertEquals("四川省", city.get("provinceName").getAsString());
        assertEquals("成都市", city.get("cityName").getAsString());
        assertEquals("武侯区", city.get("areaName").getAsString());

        click(push.findViewById(R.id.cb_morning));
        // Compared by identity, so only a new request ends the wait.
        waitFor(() -> server.lastBody("push/setting") != sent);
        // Turning the reminder off again sends time 0.
        assertEquals(0, server.lastBody("push/setting").get("time").getAsLong());
    }

    /** Chooses the city at the row on the city screen that the reminder screen opened, and hands its result back. */
    private static void chooseCity(BeingPushActivity push, int row) {
        Intent cityScreen = nextStarted();
        assertEquals(CityManagementActivity.class.getName(), cityScreen.getComponent().getClassName());
        CityManagementActivity cities = start(CityManagementActivity.class, cityScreen);
        click(laidOut(cities.findViewById(R.id.rv_city)).findViewHolderForAdapterPosition(row).itemView);
        // Tapping a row sets RESULT_OK and finishes the city screen.
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        assertTrue(cities.isFinishing());
        // The result is handed back by hand with null data, so the reminder screen must read the
        // chosen city from somewhere other than the result intent.
        shadowOf(push).receiveResult(cityScreen, Activity.RESULT_OK, null);
        idle();
    }

    /** Taps the reminder and gives the city of the setting it sends. */
    private static JsonObject sentCity(BeingPushActivity push, int reminder) {
        // Keeps the last body so that a new request is told apart by identity.
        JsonObject before = server.lastBody("push/setting");
        click(push.findViewById(reminder));
        waitFor(() -> server.lastBody("push/setting") != before);
        return server.lastBody("push/setting").getAsJsonObject("cityInfo");
    }

    @Test
    public void withNoLocatedCityAReminderOpensTheCityScreenAndThenSendsTheChosenCity() {
        click(tab(2, "我的").findViewById(R.id.rl_push_message));
        BeingPushActivity push = start(BeingPushActivity.class, nextStarted());
        TextView label = push.findViewById(R.id.tv_city_name);
        assertEquals("选择城市", label.getText().toString());
        JsonObject before = server.lastBody("push/setting");
        click(push.findViewById(R.id.cb_morning));
        // Without a located city, tapping a reminder sends nothing within 300 milliseconds and
        // opens the city screen.
        settle(300);
        assertEquals(before, server.lastBody("push/setting"));

        // Row 1 is expected to be 北京市, which the label then shows.
        chooseCity(push, 1);
        assertEquals("当前北京市", label.getText().toString());
        assertEquals("北京市", sentCity(push, R.id.cb_morning).get("cityName").getAsString());
    }

    @Test
    public void aCityChosenOnTheCityScreenIsShownAndSentAtOnce() {
        placeDevice("北京市", "北京市", "朝阳区");
        new AmapUtils().initMap(app());
        click(tab(2, "我的").findViewById(R.id.rl_push_message));
        BeingPushActivity push = start(BeingPushActivity.class, nextStarted());
        TextView label = push.findViewById(R.id.tv_city_name);
        assertEquals("当前朝阳区", label.getText().toString());
        click(label);
        // Row 8 is expected to be 成都市. A chosen city is sent with its own name as areaName.
        chooseCity(push, 8);
        assertEquals("当前成都市", label.getText().toString());

        JsonObject city = sentCity(push, R.id.cb_evening);
        assertEquals("四川省", city.get("provinceName").getAsString());
        assertEquals("成都市", city.get("cityName").getAsString());
        assertEquals("成都市", city.get("areaName").getAsString());
    }
}
