/*
 * Drives app launch. On first run, SplashActivity asks for location permission and shows an
 * agreement dialog, and accepting stores the geocoded city. Its countdown or skip button then
 * opens MainActivity. The tests also cover the privacy-policy page and MainActivity's three tabs.
 * They use AppTestBase helpers that start activities and idle the main looper.
 */
package com.fentavo.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TabWidget;
import android.widget.TextView;

import com.fentavo.AppTestBase;
import com.fentavo.basemodule.network.WebViewInterface;
import com.fentavo.basemodule.ui.base.WebViewActivity;
import com.fentavo.basemodule.utils.sp.CitySP;
import com.fentavo.food.ui.activity.SplashActivity;
import com.fentavo.food.ui.view.dialog.DialogAgreement;
import com.fentavo.homemodel.ui.fragment.HomeFragment;
import com.fentavo.minemodule.ui.fragment.MineFragment;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends AppTestBase {

    @Test
    public void firstRunAsksForAgreementThenLocatesAndOpensMainWhenTheCountdownEnds() {
        // Set before the splash starts, so the location lookup after accepting finds the position
        // and address.
        placeDevice("四川省", "成都市", "武侯区");
        SplashActivity splash = start(SplashActivity.class);
        // The splash asks for fine location at once, before the agreement is accepted.
        assertTrue(Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Without the checkbox, OK only shows a toast; the dialog stays open and no city is
        // stored.
        click(dialog.findViewById(R.id.tv_ok));
        assertEquals("请阅读并同意《隐私条款》", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(CitySP.getLocationCity());

        ((CheckBox) dialog.findViewById(R.id.cb_agreement)).setChecked(true);
        // With the box checked, OK closes the dialog and the geocoded province, city and district
        // are stored as the location city.
        click(dialog.findViewById(R.id.tv_ok));
        assertFalse(dialog.isShowing());
        assertEquals("武侯区", CitySP.getLocationCity().getDistrict());
        assertEquals("四川省", CitySP.getLocationCity().getProvince());

        // Three seconds of main-looper time let the countdown run out, which opens MainActivity
        // and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunsShowNoAgreementAndSkipOpensMainAtOnce() {
        // Starting MainActivity first makes the splash run as a later launch, with no agreement
        // dialog.
        start(MainActivity.class);
        SplashActivity splash = start(SplashActivity.class);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof DialogAgreement);
        }

        // ll_shut_down skips the countdown and opens MainActivity at once.
        click(splash.findViewById(R.id.ll_shut_down));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void privacyLinkOpensThePrivacyPolicyPage() {
        start(SplashActivity.class);
        // Robolectric only records the started intent, so the test starts WebViewActivity itself
        // from it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy));
        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        WebViewActivity page = start(WebViewActivity.class, intent);
        WebView webView = page.findViewById(com.fentavo.basemodule.R.id.webView);
        // The WebView's shadow records the last URL loaded, which must be the privacy agreement
        // address.
        assertEquals(WebViewInterface.privacyAgreement, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(com.fentavo.basemodule.R.id.ll_title).getVisibility());
        // tv_back closes the page.
        click(page.findViewById(com.fentavo.basemodule.R.id.tv_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void mainShowsThreeTabsAndATapShowsItsPage() {
        MainActivity main = start(MainActivity.class);
        // The tabs are read from the TabHost's TabWidget, each with its title in tv1.
        TabWidget tabs = ((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget();
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页", ((TextView) tabs.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
        assertEquals("菜谱", ((TextView) tabs.getChildAt(1).findViewById(R.id.tv1)).getText().toString());
        assertEquals("我的", ((TextView) tabs.getChildAt(2).findViewById(R.id.tv1)).getText().toString());
        // Fragments are tagged with their tab titles.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("首页") instanceof HomeFragment);

        // Tapping the third tab shows MineFragment and marks that tab selected.
        click(tabs.getChildAt(2));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("我的") instanceof MineFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("我的").isVisible());
        assertTrue(tabs.getChildAt(2).isSelected());
    }
}
