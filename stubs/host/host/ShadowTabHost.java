/*
 * Plain stand-in for a part of the host (Robolectric): Robolectric's own TabHost shadow adds no
 * indicator views, so MainActivity's getTabWidget().getChildAt(i) would be null. This shadow
 * replaces it and overrides nothing, so the real TabHost code runs.
 */
package host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(TabHost.class)
public class ShadowTabHost extends ShadowViewGroup {
}
