package com.google.android.apps.plus.launch;

import android.content.AsyncQueryHandler;
import android.net.Uri;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAsyncQueryHandler;

/**
 * The host's AsyncQueryHandler answers a query on the handler's thread, as the platform does:
 * Robolectric's shadow answers it on the thread that asked (the uploader asks from its workers,
 * and its summary then updates views off the main thread). A query asked on another thread is
 * run and answered on the handler's thread. robolectric.properties names it, for the launcher and
 * every test.
 */
@Implements(AsyncQueryHandler.class)
public class HostAsyncQueryHandler extends ShadowAsyncQueryHandler {
  @RealObject private AsyncQueryHandler handler;

  @Implementation
  @Override
  protected void startQuery(int token, Object cookie, Uri uri, String[] projection, String selection,
      String[] selectionArgs, String orderBy) {
    if (handler.getLooper().isCurrentThread()) {
      super.startQuery(token, cookie, uri, projection, selection, selectionArgs, orderBy);
    } else {
      handler.post(() -> super.startQuery(token, cookie, uri, projection, selection, selectionArgs, orderBy));
    }
  }
}
