package com.google.android.apps.plus.launch;

import android.content.ContentResolver;
import android.content.SyncStatusObserver;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The host's content service for sync status listeners, which Robolectric lacks (there
 * ContentResolver.addStatusChangeListener throws): a listener is taken and its handle given back,
 * as the platform's content service does; no sync runs on the host, so none is told of one.
 * robolectric.properties names it, so the launcher and every test run on it.
 */
@Implements(ContentResolver.class)
public class HostContentResolver extends ShadowContentResolver {

  @Implementation
  protected static Object addStatusChangeListener(int mask, SyncStatusObserver callback) {
    return callback;
  }

  @Implementation
  protected static void removeStatusChangeListener(Object handle) {}
}
