package com.google.android.libraries.social.media;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.BitmapPool;
import unnamed.ComponentModule;
import unnamed.ComponentRegistry;
import unnamed.MediaFetcher;
import unnamed.RequestEngine;

/**
 * A registrar for media components.
 */
@UsedByReflection
public class MediaModule implements ComponentModule {
  @Override
  public final void registerBindings(Context context, Class<?> componentType,
      ComponentRegistry registry) {
    // Only MediaFetcher, RequestEngine and BitmapPool requests register anything; other component
    // types leave the registry unchanged.
    if (componentType == MediaFetcher.class) {
      // Each call builds a new fetcher bound to the given context.
      registry.bind(MediaFetcher.class, new MediaFetcher(context));
    } else if (componentType == RequestEngine.class) {
      // The process's image engine: the app's image loader (AppComponent) and the pickers' lists
      // (AclPeopleFragment's preload) share it.
      registry.bind(RequestEngine.class, new RequestEngine(context));
    } else if (componentType == BitmapPool.class) {
      // The bitmap loader's handle on the image engine, with the bitmaps that its transforms
      // reuse (ResumeReceiver trims them).
      registry.bind(BitmapPool.class, new BitmapPool(registry.get(RequestEngine.class)));
    }
  }
}
