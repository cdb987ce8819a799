/*
 * Binds an ImageConfig built from the context by the standard builder, but only when ImageConfig
 * is the requested type. Any other type binds nothing.
 */
package com.google.android.libraries.social.resources.images.config.standard;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ImageConfig;
import unnamed.ComponentModule;
import unnamed.StandardImageConfigBuilder;

/**
 * Binds the standard image configuration.
 */
@UsedByReflection
public class StandardConfigModule
  implements ComponentModule
{
  @Override
  public void registerBindings(Context context, Class<?> type, ComponentRegistry binder)
  {
    if (type == ImageConfig.class) {
      binder.bind(ImageConfig.class, new StandardImageConfigBuilder(context).build());
    }
  }
}
