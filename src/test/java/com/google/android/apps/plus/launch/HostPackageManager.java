package com.google.android.apps.plus.launch;

import android.app.ApplicationPackageManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's package manager matches an intent of content by the content's type, as Android's
 * does (it asks the content's provider for the type before it matches the filters; Robolectric
 * matches only a type that the intent names). robolectric.properties names it, so the launcher and
 * every test run on it.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class HostPackageManager extends ShadowApplicationPackageManager {

  @Implementation
  @Override
  protected List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
    if (intent.getType() == null && intent.getData() != null && "content".equals(intent.getData().getScheme())) {
      intent = new Intent(intent).setDataAndType(intent.getData(), intent.resolveType(RuntimeEnvironment.getApplication()));
    }
    return super.queryIntentActivities(intent, flags);
  }
}
