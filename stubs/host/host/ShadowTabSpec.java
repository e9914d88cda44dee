/*
 * Plain stand-in for a part of the host (Robolectric), with ShadowTabHost: Robolectric's own tab
 * spec shadow keeps the indicator to itself. This one overrides nothing, so the real TabSpec
 * hands its indicator to the real TabHost.
 */
package host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

@Implements(TabHost.TabSpec.class)
public class ShadowTabSpec {
}
