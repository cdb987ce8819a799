/*
 * Binds StartupManager when that type is requested. It is built with the context and a new
 * single-thread executor, so tasks submitted to that executor run one at a time in submission
 * order. Any other type binds nothing.
 */
package com.google.android.libraries.social.startup.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.concurrent.Executors;

import unnamed.ComponentRegistry;
import unnamed.ComponentModule;
import unnamed.StartupManager;
import unnamed.StartupManagerImpl;

/**
 * Binds the startup service, backed by a single-thread executor.
 */
@UsedByReflection
public class StartupModule
  implements ComponentModule
{
  @Override
  public void registerBindings(Context context, Class<?> type, ComponentRegistry binder)
  {
    if (type == StartupManager.class) {
      binder.bind(StartupManager.class, new StartupManagerImpl(context, Executors.newSingleThreadExecutor()));
    }
  }
}
