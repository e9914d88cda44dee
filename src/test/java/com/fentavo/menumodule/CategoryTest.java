/*
 * Robolectric tests cover the category tab of the main screen. Its pager holds two pages, 0 for
 * dishes and 1 for ingredients, and each page has a left list of categories and a grid of the
 * selected category's items. A first visit fetches the category tree and stores it in MenuSP. The
 * tests wait for that, compare the lists with what MenuSP holds, edit the stored copy to show that
 * later visits build from it, and check the MenuListActivity intent a grid tap sends. categories()
 * sets the static main that tab() reads, so it must run first in each test.
 */
package com.fentavo.menumodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentavo.AppTestBase;
import com.fentavo.basemodule.module.CategoryDetaillModule;
import com.fentavo.basemodule.module.CategoryModule;
import com.fentavo.basemodule.utils.sp.MenuSP;
import com.fentavo.food.MainActivity;
import com.fentavo.homemodel.ui.activity.MenuListActivity;
import com.fentavo.menumodule.ui.fragment.ClassificationFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CategoryTest extends AppTestBase {

    /**
     * Shared by the helpers and replaced each time categories() starts a new MainActivity.
     */
    private static MainActivity main;

    private static Fragment categories() {
        main = start(MainActivity.class);
        // Index 1 is the category tab, and tab(0) elsewhere switches to the home tab.
        return tab(1);
    }

    private static Fragment tab(int index) {
        click(((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(index));
        // Always returns the fragment tagged 菜谱, whatever index was clicked, so callers use it
        // only after selecting that tab.
        return main.getSupportFragmentManager().findFragmentByTag("菜谱");
    }

    /** The list of the category page at the index (0 dishes, 1 ingredients). */
    private static RecyclerView list(Fragment categories, int page, int id) {
        // The page fragments are children of the category fragment, so they are found through its
        // child fragment manager, not the activity's.
        Fragment fragment = categories.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page);
        RecyclerView list = fragment.getView().findViewById(id);
        // Measures and lays out the list at 1000 by 2000 so its view holders are bound. Without
        // this, texts() would get null holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads the bound views, so every item must fit in the 2000-pixel layout; a row off
            // screen would have no holder.
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void firstVisitFetchesAndCachesTheTreeAndALeftRowChangesTheGrid() {
        Fragment categories = categories();
        // The category tree is stored once the first fetch answers; idle then lets the fragment
        // show it.
        waitFor(() -> MenuSP.getCategory() != null);
        idle();
        assertEquals(View.VISIBLE, categories.getView().findViewById(R.id.view_pager).getVisibility());
        RecyclerView left = list(categories, 0, R.id.lv_menu);
        assertTrue(texts(left, R.id.tv_menu).contains("汤粥"));
        int soup = texts(left, R.id.tv_menu).indexOf("汤粥");
        // The 汤粥 row is found by its text, not a fixed position, and tapping it is expected to
        // fill the grid with exactly 汤 and 粥.
        click(left.findViewHolderForAdapterPosition(soup).itemView);
        assertEquals(java.util.Arrays.asList("汤", "粥"), texts(list(categories, 0, R.id.lv_home), R.id.tv_food));
    }

    @Test
    public void aSecondVisitShowsEachPageAndCategoryOnceAndTheLastRowItsOwnItems() {
        categories();
        waitFor(() -> MenuSP.getCategory() != null);
        // Switching away and back makes the second visit that must not add the pages or rows
        // again.
        tab(0);
        Fragment categories = tab(1);
        idle();
        // Two pager pages mean the second visit did not add duplicate pages.
        assertEquals(2, ((ViewPager) categories.getView().findViewById(R.id.view_pager)).getAdapter().getCount());
        RecyclerView left = list(categories, 0, R.id.lv_menu);
        List<String> rows = texts(left, R.id.tv_menu);
        List<String> names = new ArrayList<>();
        for (CategoryDetaillModule category : MenuSP.getCategory().getLeftList()) {
            names.add(category.getName());
        }
        assertEquals(names, rows);
        // Taps the last row and expects the grid to hold that stored category's own string list,
        // not another row's.
        click(left.findViewHolderForAdapterPosition(rows.size() - 1).itemView);
        List<String> items = MenuSP.getCategory().getLeftList().get(rows.size() - 1).getStringList();
        assertEquals(items, texts(list(categories, 0, R.id.lv_home), R.id.tv_food));
    }

    @Test
    public void aScreenMadeAgainShowsTheStoredCategoriesOnBothPages() {
        categories();
        waitFor(() -> MenuSP.getCategory() != null);
        idle();
        main = (MainActivity) controllerOf(main).recreate().get();
        idle();
        Fragment categories = main.getSupportFragmentManager().findFragmentByTag("菜谱");
        List<String> names = new ArrayList<>();
        for (CategoryDetaillModule category : MenuSP.getCategory().getLeftList()) {
            names.add(category.getName());
        }
        assertEquals(names, texts(list(categories, 0, R.id.lv_menu), R.id.tv_menu));
        // The ingredients page's left list is expected to have one row for each entry of the
        // stored right list.
        assertEquals(MenuSP.getCategory().getRightList().size(), list(categories, 1, R.id.lv_menu).getAdapter().getItemCount());
    }

    @Test
    public void laterVisitsBuildFromTheCache() {
        categories();
        waitFor(() -> MenuSP.getCategory() != null);
        CategoryModule cached = MenuSP.getCategory();
        // Renames the first stored category and writes it back, so a name that only the stored
        // copy has proves the next visit was built from it.
        cached.getLeftList().get(0).setName("缓存的分类");
        MenuSP.setCategory(cached);

        Fragment categories = categories();
        idle();
        assertTrue(texts(list(categories, 0, R.id.lv_menu), R.id.tv_menu).contains("缓存的分类"));
    }

    @Test
    public void anAnswerWithoutListShowsNoCategoryAndReloadFetchesAgain() {
        ClassificationFragment categories = (ClassificationFragment) categories();
        waitFor(() -> MenuSP.getCategory() != null);
        idle();
        // Hands the fragment an empty CategoryModule directly, as an answer without lists, and
        // expects the no-category view in place of the pager.
        categories.showDataInfo(new CategoryModule());
        assertEquals(View.VISIBLE, categories.getView().findViewById(R.id.ll_noCategory).getVisibility());
        assertEquals(View.GONE, categories.getView().findViewById(R.id.view_pager).getVisibility());

        // Reload is expected to fetch again and bring back the pager.
        click(categories.getView().findViewById(R.id.tv_reload));
        waitFor(() -> categories.getView().findViewById(R.id.view_pager).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, categories.getView().findViewById(R.id.ll_noCategory).getVisibility());
    }

    @Test
    public void aSubItemOpensTheRecipeListOfItsName() {
        Fragment categories = categories();
        waitFor(() -> MenuSP.getCategory() != null);
        idle();
        RecyclerView dishes = list(categories, 0, R.id.lv_home);
        String first = texts(dishes, R.id.tv_food).get(0);
        click(dishes.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = nextStarted();
        assertEquals(MenuListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(first, intent.getStringExtra("classType"));
        // Both pages send where 1, while the home screen's list uses 0.
        assertEquals(1, intent.getIntExtra("where", 0));

        RecyclerView ingredients = list(categories, 1, R.id.lv_home);
        String food = texts(ingredients, R.id.tv_food).get(0);
        click(ingredients.findViewHolderForAdapterPosition(0).itemView);
        intent = nextStarted();
        assertEquals(MenuListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(food, intent.getStringExtra("classType"));
        assertEquals(1, intent.getIntExtra("where", 0));
        // Only the ingredients page adds EnterInto with the value Dress.
        assertEquals("Dress", intent.getStringExtra("EnterInto"));
    }
}
