package com.google.android.apps.plus.launch;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's tab host is the platform's own: Robolectric's shadows (of the host and of its tab
 * specs) only keep the tabs, show neither their indicators nor their content, and start no tab's
 * activity. These shadows change nothing, so a tab shows its view, or the window of the activity
 * that its intent names (started by HostLocalActivityManager). robolectric.properties names both,
 * for the launcher and every test.
 */
@Implements(TabHost.class)
public class HostTabHost extends ShadowViewGroup {
  /** The platform's own tab spec. */
  @Implements(TabHost.TabSpec.class)
  public static class Spec {}
}
