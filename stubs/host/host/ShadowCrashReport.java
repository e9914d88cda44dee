/*
 * Plain stand-in for the part of the host that Bugly's crash reporting reaches: its crash server
 * can't be had, and nothing may leave this machine, so under Robolectric init starts nothing.
 */
package host;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.tencent.bugly.crashreport.CrashReport", isInAndroidSdk = false)
public class ShadowCrashReport {

    @Implementation
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
