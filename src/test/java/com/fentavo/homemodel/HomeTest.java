/*
 * Exercises MainActivity's home page against the test recipe server. It checks the meal picture
 * for the current time, the meal and category tiles, and the paged hot-recipe list with load-more
 * and refresh. It also checks the search screen and its history.
 */
package com.fentavo.homemodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentavo.AppTestBase;
import com.fentavo.basemodule.utils.sp.SearchSP;
import com.fentavo.food.MainActivity;
import com.fentavo.homemodel.ui.activity.CanShiActivity;
import com.fentavo.homemodel.ui.activity.MenuDateilsActivity;
import com.fentavo.homemodel.ui.activity.MenuListActivity;
import com.fentavo.homemodel.ui.activity.SearchActivity;
import com.fentavo.homemodel.ui.activity.SearchDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {

    /**
     * Starts a new MainActivity and returns the view of its fragment tagged 首页.
     */
    private static View home() {
        MainActivity main = start(MainActivity.class);
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("首页");
        return home.getView();
    }

    @Test
    public void exactlyTheMealOfTheCurrentTimeIsPictured() {
        View home = home();
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Minutes since midnight choose the meal. For example, 07:30 is 450, inside 241..600,
        // giving 0; 12:00 is 720, inside 601..810, giving 1; 15:00 is 900, giving 2; 19:00 is
        // 1140, giving 3; 23:00 (1380) and 02:00 (120) fall outside every range, giving 4.
        int meal = minutes >= 4 * 60 + 1 && minutes <= 10 * 60 ? 0
                : minutes >= 10 * 60 + 1 && minutes <= 13 * 60 + 30 ? 1
                : minutes >= 13 * 60 + 31 && minutes <= 17 * 60 + 30 ? 2
                : minutes >= 17 * 60 + 31 && minutes <= 22 * 60 + 30 ? 3 : 4;
        int[] pictures = {R.id.iv_breakfast, R.id.iv_lunch, R.id.iv_tea, R.id.iv_dinner, R.id.iv_yexiao};
        for (int i = 0; i < pictures.length; i++) {
            // Only the picture at the chosen index is visible; the others are GONE.
            assertEquals("meal " + i, i == meal ? View.VISIBLE : View.GONE, home.findViewById(pictures[i]).getVisibility());
        }
    }

    @Test
    public void aMealTileOpensItsTabAndACategoryTileItsList() {
        View home = home();
        // The dinner tile opens CanShiActivity on page 3, the index dinner has in the picture
        // order above.
        click(home.findViewById(R.id.fl_dinner));
        Intent meal = nextStarted();
        assertEquals(CanShiActivity.class.getName(), meal.getComponent().getClassName());
        CanShiActivity canShi = start(CanShiActivity.class, meal);
        assertEquals(3, ((ViewPager) canShi.findViewById(R.id.view_pager)).getCurrentItem());

        // The 家常菜 tile opens MenuListActivity with its class type and where set to 0.
        click(home.findViewById(R.id.ll_jiachang));
        Intent list = nextStarted();
        assertEquals(MenuListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("家常菜系", list.getStringExtra("classType"));
        assertEquals(0, list.getIntExtra("where", -1));
    }

    @Test
    public void hotListLoadsRefreshesPagesAndOpensARecipe() {
        View home = home();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // The first page fills 20 rows once the server answers.
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        SmartRefreshLayout refresh = home.findViewById(R.id.smart_repearshLayout);
        // A total of 24 means page 2 brought 4 rows that were appended to the first 20.
        pullToLoadMore(refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 24);
        // float_btn is visible once the load-more answer has arrived.
        assertEquals(View.VISIBLE, home.findViewById(R.id.float_btn).getVisibility());

        // Two seconds let the load-more finish, so the layout is ready when pullToRefresh asserts
        // that autoRefresh starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pullToRefresh(refresh);
        // Refresh asks for page 1 again, whose 20 rows replace the 24.
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        // laidOut gives the rows view holders so row 0 can be tapped.
        click(laidOut(list).findViewHolderForAdapterPosition(0).itemView);
        Intent details = nextStarted();
        assertEquals(MenuDateilsActivity.class.getName(), details.getComponent().getClassName());
        // the hot list is the most browsed first: 蔓越莓饼干
        assertEquals(14, details.getIntExtra("menuDateilsID", 0));
    }

    @Test
    public void searchOpensTheResultsAndKeepsTheHistoryNewestFirstUntilCleared() {
        SearchActivity search = start(SearchActivity.class);
        EditText field = search.findViewById(R.id.et_seach);
        // An empty field only shows a toast, and no activity is started.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());

        field.setText("番茄");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Text in the field starts SearchDetailActivity with that content and type 1.
        Intent results = nextStarted();
        assertEquals(SearchDetailActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("番茄", results.getStringExtra("content"));
        assertEquals(1, results.getIntExtra("type", 0));
        start(SearchDetailActivity.class, results);
        // By now 番茄 is in the history from the search, and 红烧肉 saved directly becomes the newest
        // entry.
        SearchSP.saveSearchHistory("红烧肉");

        search = start(SearchActivity.class);
        RecyclerView history = search.findViewById(R.id.rv_history);
        assertEquals(2, history.getAdapter().getItemCount());
        // Measuring and laying out the list creates view holders for its rows.
        history.measure(0, 0);
        history.layout(0, 0, 1000, 1000);
        assertEquals("红烧肉", ((TextView) history.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        // Tapping the older entry, 番茄, searches for it again.
        click(history.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("番茄", nextStarted().getStringExtra("content"));

        // Clearing empties both the list on screen and the stored SearchSP history.
        click(search.findViewById(R.id.tv_clear_history));
        assertEquals(0, history.getAdapter().getItemCount());
        assertTrue(SearchSP.getSearchHistory().isEmpty());
    }
}
