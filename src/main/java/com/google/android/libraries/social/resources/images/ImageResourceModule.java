/*
 * Supplies image service implementations on demand. registerBindings receives the requested type,
 * and each branch registers only that type. The factory and the handler are added with multiBind,
 * while the manager is added with bind. The manager is built with the ImageConfig read from the
 * same registry at the time of the call.
 */
package com.google.android.libraries.social.resources.images;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentRegistry;
import unnamed.ImageConfig;
import unnamed.ImageHandler;
import unnamed.ImageHandlerImpl;
import unnamed.ImageResourceFactory;
import unnamed.ImageResourceFactoryImpl;
import unnamed.ImageResourceManager;
import unnamed.ImageResourceManagerImpl;
import unnamed.ComponentModule;
import unnamed.SharedBinding;
import unnamed.SharedBindingValue;

/**
 * Binds the implementations of the image resource services.
 */
@UsedByReflection
public class ImageResourceModule
  implements ComponentModule
{
  @Override
  public void registerBindings(Context context, Class<?> type, ComponentRegistry binder)
  {
    // Types are compared by identity. Subclasses and any other types match no branch and bind
    // nothing.
    if (type == ImageResourceFactory.class) {
      binder.multiBind(ImageResourceFactory.class, new ImageResourceFactoryImpl());
    } else if (type == ImageHandler.class) {
      binder.multiBind(ImageHandler.class, new ImageHandlerImpl());
    } else if (type == ImageResourceManager.class) {
      binder.bind(ImageResourceManager.class, new ImageResourceManagerImpl(context, binder.get(ImageConfig.class)));
    } else if (type == SharedBinding.class) {
      // Only reads the shared value; nothing is bound here.
      SharedBindingValue value = SharedBinding.DEFAULT;
    }
  }
}
