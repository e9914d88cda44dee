/*
 * The start of the app here: runs it under Robolectric, its host on this machine, as Android would
 * (MenuApplication, then the launcher SplashActivity), against the stub recipe server, and prints
 * the activity in front and the texts its views and dialogs show. The host part it plays: the
 * device's position and address (Beijing), location permission granted, and a user who ticks the
 * privacy box and agrees. Run: see README.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fentavo.basemodule.network.retrofit.RetrofitClient;
import com.fentavo.food.R;
import com.fentavo.food.ui.activity.SplashActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        if (System.getProperty(RetrofitClient.SERVER_URL) == null) {
            System.setProperty(RetrofitClient.SERVER_URL, RecipeServer.start(0).url());
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(39.92);
        location.setLongitude(116.46);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("北京市");
        address.setLocality("北京市");
        address.setSubLocality("朝阳区");
        ShadowGeocoder.setAddresses(Collections.singletonList(address));

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            ((CheckBox) dialog.findViewById(R.id.cb_agreement)).setChecked(true);
            dialog.findViewById(R.id.tv_ok).performClick();
        }
        // Robolectric's main looper runs only when told to. idleFor moves its clock four seconds
        // ahead and runs the tasks that fall due, without the real wait a device would have.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // A device runs its main looper all the time. Here it is idled fifty times with real 100
        // ms pauses (about five seconds), so results posted from other threads get handled.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        print(main);
    }

    private static void print(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== activity in front: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog:");
            printTexts(dialog.getWindow().getDecorView(), "  ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
