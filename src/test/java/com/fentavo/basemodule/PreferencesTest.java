/*
 * Checks stored preferences: the order and limit of the SearchSP history, the MenuSP category
 * round trip, and whether SplashActivity keeps or drops the cached category depending on the saved
 * date.
 */
package com.fentavo.basemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fentavo.AppTestBase;
import com.fentavo.basemodule.module.CategoryDetaillModule;
import com.fentavo.basemodule.module.CategoryModule;
import com.fentavo.basemodule.utils.DatesUtil;
import com.fentavo.basemodule.utils.sp.MenuSP;
import com.fentavo.basemodule.utils.sp.SearchSP;
import com.fentavo.food.ui.activity.SplashActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class PreferencesTest extends AppTestBase {

    @Test
    public void searchHistoryKeepsTheNewestFirstWithoutRepeatsAtMostFifteenUntilCleared() {
        SearchSP.saveSearchHistory("番茄");
        SearchSP.saveSearchHistory("红烧肉");
        // Saving 番茄 again moves it to the front instead of adding a second entry.
        SearchSP.saveSearchHistory("番茄");
        assertEquals(Arrays.asList("番茄", "红烧肉"), SearchSP.getSearchHistory());

        // Worked numbers: the list was [番茄, 红烧肉]; adding 菜1 to 菜16 makes 18 entries and the newest
        // 15 are kept, so 菜16 leads, 菜2 ends, and 菜1, 红烧肉 and 番茄 are dropped.
        for (int i = 1; i <= 16; i++) {
            SearchSP.saveSearchHistory("菜" + i);
        }
        assertEquals(15, SearchSP.getSearchHistory().size());
        assertEquals("菜16", SearchSP.getSearchHistory().get(0));
        assertEquals("菜2", SearchSP.getSearchHistory().get(14));

        SearchSP.removeSearchHistory();
        assertTrue(SearchSP.getSearchHistory().isEmpty());
    }

    @Test
    public void categoryIsReadBackAsItWasSaved() {
        MenuSP.setCategory(category("家常菜", "红烧"));
        CategoryModule read = MenuSP.getCategory();
        // The plain string field and the nested detail list both survive the round trip.
        assertEquals("list", read.getList());
        assertEquals("家常菜", read.getLeftList().get(0).getName());
        assertEquals(Collections.singletonList("红烧"), read.getLeftList().get(0).getStringList());
    }

    @Test
    public void splashOnANewDayClearsTheCachedMenuAndDate() {
        // A fixed past date makes the splash treat today as a new day.
        MenuSP.setSaveDate("2000-01-01");
        MenuSP.setCategory(category("家常菜", "红烧"));
        start(SplashActivity.class);
        assertNull(MenuSP.getCategory());
        assertEquals("", MenuSP.getSaveDate());
    }

    @Test
    public void splashOnTheSameDayKeepsTheCachedMenu() {
        // Storing today's date from DatesUtil.getNowDate makes the saved date equal to today.
        MenuSP.setSaveDate(DatesUtil.getNowDate());
        MenuSP.setCategory(category("家常菜", "红烧"));
        start(SplashActivity.class);
        assertEquals("家常菜", MenuSP.getCategory().getLeftList().get(0).getName());
        assertEquals(DatesUtil.getNowDate(), MenuSP.getSaveDate());
    }

    /**
     * One detail serves as both the left and right list; the tests read back only the left list.
     */
    private static CategoryModule category(String name, String item) {
        CategoryDetaillModule detail = new CategoryDetaillModule();
        detail.setName(name);
        detail.setStringList(Collections.singletonList(item));
        CategoryModule module = new CategoryModule();
        module.setList("list");
        module.setLeftList(Collections.singletonList(detail));
        module.setRightList(Collections.singletonList(detail));
        return module;
    }
}
