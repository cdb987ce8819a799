package com.google.android.libraries.social.media;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentModule;
import unnamed.ComponentRegistry;
import unnamed.MediaFetcher;

/**
 * A registrar for media components.
 */
@UsedByReflection
public class MediaModule implements ComponentModule {
  @Override
  public final void registerBindings(Context context, Class<?> componentType,
      ComponentRegistry registry) {
    // Only MediaFetcher requests register anything; other component types leave the registry
    // unchanged.
    if (componentType == MediaFetcher.class) {
      // Each call builds a new fetcher bound to the given context.
      registry.bind(MediaFetcher.class, new MediaFetcher(context));
    }
  }
}
