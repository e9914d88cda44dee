/*
 * Robolectric tests drive the home module's recipe screens against a local recipe server. They
 * cover the meal pager, the sorted class list, search results with paging, and recipe details with
 * collecting. Each test starts an activity with the extras that screen reads, waits until a
 * RecyclerView adapter reaches an expected size, then checks names, text colors, the next started
 * intent or the body the server last received. The helpers read recipe names from adapter data,
 * find the fragment behind the pager's current item, and find an indicator title by its text. The
 * last test stops the server and restarts it on the same port in a finally block.
 */
package com.fentavo.homemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentavo.AppTestBase;
import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.ui.view.dialog.DialogLoading;
import com.fentavo.food.MainActivity;
import com.fentavo.homemodel.ui.activity.CanShiActivity;
import com.fentavo.homemodel.ui.activity.MenuDateilsActivity;
import com.fentavo.homemodel.ui.activity.MenuListActivity;
import com.fentavo.homemodel.ui.activity.SearchDetailActivity;
import com.fentavo.homemodel.ui.adapter.MenuListAdapter;
import com.fentavo.minemodule.ui.activity.LoginActivity;

import host.RecipeServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RecipeTest extends AppTestBase {

    /**
     * Reads the names from the adapter's data, not from bound item views, so it works before the
     * list is laid out; the cast assumes the list's adapter is a MenuListAdapter.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (MenuListModule.ListBean bean : ((MenuListAdapter) list.getAdapter()).getData()) {
            names.add(bean.getName());
        }
        return names;
    }

    /** The list of the pager's current page. */
    private static RecyclerView page(FragmentActivity activity, int id) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The tag has the "android:switcher:<pager id>:<position>" form that FragmentPagerAdapter
        // gives its page fragments. With current item 4 this looks up the fragment tagged with the
        // view_pager id and ":4".
        String tag = "android:switcher:" + R.id.view_pager + ":" + pager.getCurrentItem();
        // Throws a NullPointerException if no fragment with that tag is attached yet, which is why
        // callers idle after changing the page and before calling this.
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(id);
    }

    /** The title of the indicator that shows the text. */
    private static TextView title(MenuListActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case.
        // Only the first match is returned, and no match makes get(0) throw
        // IndexOutOfBoundsException.
        activity.findViewById(R.id.magic_indicator).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    @Test
    public void eachMealTabListsTheRecipesOfItsMeal() {
        // Position 0 opens the pager on its first meal page. The test expects 8 recipes there and
        // 4 on page 4.
        Intent intent = new Intent(app(), CanShiActivity.class).putExtra("position", 0);
        CanShiActivity canShi = start(CanShiActivity.class, intent);
        RecyclerView breakfast = page(canShi, R.id.rv_menu);
        waitFor(() -> breakfast.getAdapter().getItemCount() == 8);
        assertTrue(names(breakfast).contains("小米粥"));

        ((ViewPager) canShi.findViewById(R.id.view_pager)).setCurrentItem(4);
        // Lets the pager create and attach page 4's fragment before page() looks it up by tag.
        idle();
        RecyclerView night = page(canShi, R.id.rv_menu);
        waitFor(() -> night.getAdapter().getItemCount() == 4);
        assertTrue(names(night).contains("炒河粉"));

        // made again, as on turning the device, the shown page keeps its meal
        CanShiActivity again = (CanShiActivity) controllerOf(canShi).recreate().get();
        // The recreated activity's pager is expected to come back on item 4, so page() finds the
        // same meal's list again.
        RecyclerView restored = page(again, R.id.rv_menu);
        waitFor(() -> restored.getAdapter().getItemCount() == 4);
        assertTrue(names(restored).contains("炒河粉"));
    }

    @Test
    public void sortedListShowsTheRecipesOfItsClassMostBrowsedFirst() {
        // classType is expected to appear as the screen title; where is 0 here, while the category
        // screen sends 1.
        Intent intent = new Intent(app(), MenuListActivity.class).putExtra("classType", "家常菜系").putExtra("where", 0);
        MenuListActivity list = start(MenuListActivity.class, intent);
        assertEquals("家常菜系", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView recipes = page(list, R.id.rv_menu);
        waitFor(() -> recipes.getAdapter().getItemCount() == 5);
        // The default page is expected to start with the most browsed recipe of the class.
        assertEquals("宫保鸡丁", names(recipes).get(0));

        // The selected title is recognised only by having the color_222222 text color, so both the
        // selected and an unselected title are compared against it.
        int selected = list.getResources().getColor(R.color.color_222222);
        assertEquals(selected, title(list, "默认排序").getCurrentTextColor());
        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(3);
        // Lets the indicator react to the page change before the title colors are read.
        idle();
        assertEquals(selected, title(list, "烹饪时长").getCurrentTextColor());
        assertNotEquals(selected, title(list, "默认排序").getCurrentTextColor());
        RecyclerView cookingTime = page(list, R.id.rv_menu);
        waitFor(() -> cookingTime.getAdapter().getItemCount() == 5);
    }

    /** The sorted list that the home page's 甜品烘焙 tile opens. */
    private static MenuListActivity dessertList() {
        // Starts the list with the intent the home tile's click actually sent, so the list gets
        // whatever extras the home page sets.
        MainActivity main = start(MainActivity.class);
        click(main.getSupportFragmentManager().findFragmentByTag("首页").getView().findViewById(R.id.ll_tian));
        return start(MenuListActivity.class, nextStarted());
    }

    private static void tapTitle(MenuListActivity list, String text) {
        // Clicks the view two levels above the title's TextView, not the TextView itself.
        click((View) title(list, text).getParent().getParent());
    }

    @Test
    public void tappingEachSortTitleShowsItsPage() {
        MenuListActivity list = dessertList();
        ViewPager pager = list.findViewById(R.id.view_pager);
        String[] titles = {"默认排序", "浏览最多", "收藏最多", "烹饪时长"};
        // Goes from the last title to the first so that every tap changes the page: 3, 2, 1, 0.
        // Going forward, the first tap would hit title 0, which is already shown, and would prove
        // nothing.
        for (int i = titles.length - 1; i >= 0; i--) {
            tapTitle(list, titles[i]);
            // The title is the assertion message, so a failure names the tab that did not open.
            assertEquals(titles[i], i, pager.getCurrentItem());
        }
    }

    @Test
    public void mostCollectedAndCookingTimeListTheTilesRecipesInTheirOrder() {
        MenuListActivity list = dessertList();
        tapTitle(list, "收藏最多");
        RecyclerView mostCollected = page(list, R.id.rv_menu);
        waitFor(() -> mostCollected.getAdapter().getItemCount() > 0);
        List<MenuListModule.ListBean> recipes = ((MenuListAdapter) mostCollected.getAdapter()).getData();
        // Membership is compared as sets because the order is checked separately below, by
        // collection count, where equal counts may come in either order.
        assertEquals(new HashSet<>(Arrays.asList("芝士蛋糕", "全麦面包", "双皮奶", "蔓越莓饼干")), new HashSet<>(names(mostCollected)));
        // Checks each neighbouring pair for a non-increasing collNu. With fewer than two recipes
        // the loop checks nothing.
        for (int i = 1; i < recipes.size(); i++) {
            assertTrue(recipes.get(i - 1).getCollNu() >= recipes.get(i).getCollNu());
        }

        tapTitle(list, "烹饪时长");
        RecyclerView cookingTime = page(list, R.id.rv_menu);
        waitFor(() -> cookingTime.getAdapter().getItemCount() > 0);
        // The cooking-time order is checked as an exact list.
        assertEquals(Arrays.asList("全麦面包", "芝士蛋糕", "蔓越莓饼干", "双皮奶"), names(cookingTime));
    }

    @Test
    public void searchResultsListTheKeywordsRecipesAndOpenOne() {
        // content is the search keyword; for 番茄 two results are expected.
        Intent intent = new Intent(app(), SearchDetailActivity.class).putExtra("content", "番茄").putExtra("type", 1);
        SearchDetailActivity results = start(SearchDetailActivity.class, intent);
        RecyclerView list = results.findViewById(R.id.rv_searchList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // laidOut is called so a view holder exists for position 1, the second result.
        click(laidOut(list).findViewHolderForAdapterPosition(1).itemView);
        Intent details = nextStarted();
        assertEquals(MenuDateilsActivity.class.getName(), details.getComponent().getClassName());
        // Defaulting to 0 makes a missing menuDateilsID extra fail the check for the second
        // result's id 15.
        assertEquals(15, details.getIntExtra("menuDateilsID", 0));
    }

    @Test
    public void searchWithoutMatchShowsNoData() {
        Intent intent = new Intent(app(), SearchDetailActivity.class).putExtra("content", "榴莲").putExtra("type", 1);
        SearchDetailActivity results = start(SearchDetailActivity.class, intent);
        // With no match the empty view is shown and the list itself is GONE, not just empty.
        waitFor(() -> results.findViewById(R.id.ll_noData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.findViewById(R.id.rv_searchList).getVisibility());
    }

    @Test
    public void searchResultsLoadMoreAppendsTheNextPage() {
        // An empty keyword is expected to give 20 results on the first page and 24 after one
        // load-more pull.
        Intent intent = new Intent(app(), SearchDetailActivity.class).putExtra("content", "").putExtra("type", 1);
        SearchDetailActivity results = start(SearchDetailActivity.class, intent);
        RecyclerView list = results.findViewById(R.id.rv_searchList);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        pullToLoadMore(results.findViewById(R.id.smartRefershLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 24);
    }

    @Test
    public void detailsShowTheRecipeAndCollectingTogglesWithALogin() throws Exception {
        // Logs in first so that tapping collect sends a request instead of opening the login
        // screen.
        String token = loginAs("13900000001");
        Intent intent = new Intent(app(), MenuDateilsActivity.class).putExtra("menuDateilsID", 1);
        MenuDateilsActivity details = start(MenuDateilsActivity.class, intent);
        TextView name = details.findViewById(R.id.tv_menu_name);
        waitFor(() -> name.getText().toString().equals("番茄炒蛋"));
        assertEquals("10分钟", ((TextView) details.findViewById(R.id.tv_cooking_time)).getText().toString());
        assertEquals("酸甜下饭的家常快手菜，十分钟上桌。", ((TextView) details.findViewById(R.id.tv_dateils)).getText().toString());
        // Only the format is checked: any digit counts for collections and views, separated by
        // four spaces.
        assertTrue(((TextView) details.findViewById(R.id.tv_collection_browse)).getText().toString().matches("收藏：\\d+    浏览量：\\d+"));
        RecyclerView ingredients = details.findViewById(R.id.rv_ingredients);
        assertEquals(3, ingredients.getAdapter().getItemCount());
        RecyclerView steps = details.findViewById(R.id.rv_details);
        // Measures and lays out the steps list at 1000 by 3000 so that holders are bound down to
        // the third step; without layout, findViewHolderForAdapterPosition returns null.
        steps.measure(0, 0);
        steps.layout(0, 0, 1000, 3000);
        assertEquals("步骤三", ((TextView) steps.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_steps)).getText().toString());

        TextView collect = details.findViewById(R.id.tv_collection);
        assertEquals("收藏菜谱", collect.getText().toString());
        click(collect);
        waitFor(() -> collect.getText().toString().equals("取消收藏"));
        // type 1 is the collect request and type 2 the uncollect one. The id field is a JSON array
        // that holds the recipe id, here 1.
        assertEquals(1, server.lastBody("collection/change").get("type").getAsInt());
        click(collect);
        waitFor(() -> collect.getText().toString().equals("收藏菜谱"));
        assertEquals(2, server.lastBody("collection/change").get("type").getAsInt());
        assertEquals(1, server.lastBody("collection/change").getAsJsonArray("id").get(0).getAsInt());
    }

    @Test
    public void collectingWhenLoggedOutOpensLoginAndSendsNothing() {
        Intent intent = new Intent(app(), MenuDateilsActivity.class).putExtra("menuDateilsID", 2);
        MenuDateilsActivity details = start(MenuDateilsActivity.class, intent);
        TextView name = details.findViewById(R.id.tv_menu_name);
        waitFor(() -> name.getText().toString().equals("红烧肉"));
        // Keeps the last body object itself, so the later identity check shows whether any new
        // collect request arrived.
        Object before = server.lastBody("collection/change");
        click(details.findViewById(R.id.tv_collection));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Gives any queued call a chance to run before the check.
        idle();
        // Uses == rather than equals, because a new request with the same contents would still be
        // equal.
        assertTrue(before == server.lastBody("collection/change"));
        assertEquals("收藏菜谱", ((TextView) details.findViewById(R.id.tv_collection)).getText().toString());
    }

    @Test
    public void aFailedCallClosesTheLoadingAndSaysConnectionError() throws Exception {
        // The address is saved before stopping so that the server can be restarted on the same
        // port.
        String url = server.url();
        server.stop();
        try {
            // With the server stopped, the first call fails and the loading dialog is expected to
            // close with a 连接错误 toast.
            start(CanShiActivity.class);
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof DialogLoading);
            waitFor(() -> "连接错误".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(loading.isShowing());

            // a screen with two answer slots closes its loading the same way
            ShadowToast.reset();
            start(MenuDateilsActivity.class, new Intent(app(), MenuDateilsActivity.class).putExtra("menuDateilsID", 1));
            // Resetting the toast first means this wait only passes on a toast from the details
            // screen.
            waitFor(() -> "连接错误".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server = RecipeServer.start(Integer.parseInt(url.replaceAll("\\D+$", "").replaceAll(".*:", "")));
        }
    }
}
