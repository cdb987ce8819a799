/*
 * Callbacks reporting a change of the active fragment and a change of full-screen mode.
 */
package com.google.android.apps.plus.views;

import android.support.v4.app.Fragment;

public interface SelectionTileOneUpActivityListener {
  void onActiveFragmentChanged(Fragment fragment);
  void onFullScreenChanged(boolean isFullScreen);
}
