package com.google.android.libraries.social.analytics.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.AnalyticsLogger;
import unnamed.AnalyticsLoggerImpl;
import unnamed.AnalyticsLoggerProvider;
import unnamed.ComponentModule;
import unnamed.ComponentRegistry;

@UsedByReflection
public class AnalyticsModule implements ComponentModule {
  @Override
  public final void registerBindings(Context context, Class<?> type, ComponentRegistry registry) {
    if (type == AnalyticsLogger.class) {
      AnalyticsLoggerImpl analyticsLoggerImpl = new AnalyticsLoggerImpl(context);
      registry.bind(AnalyticsLogger.class, new AnalyticsLoggerProvider(analyticsLoggerImpl));
    }
  }
}
