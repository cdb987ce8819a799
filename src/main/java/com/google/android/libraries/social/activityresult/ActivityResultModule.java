/*
 * Supplies the ActivityResultHandler binding when the registry asks for that type, adding a new
 * ActivityResultHandlerImpl through multiBind; a request for any other type registers nothing.
 */
package com.google.android.libraries.social.activityresult;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ActivityResultHandler;
import unnamed.ActivityResultHandlerImpl;
import unnamed.ComponentModule;
import unnamed.ComponentRegistry;

@UsedByReflection
public class ActivityResultModule implements ComponentModule {
  @Override
  public final void registerBindings(Context context, Class<?> type, ComponentRegistry registry) {
    if (type == ActivityResultHandler.class) {
      registry.multiBind(ActivityResultHandler.class, new ActivityResultHandlerImpl());
    }
  }
}
