/*
 * Answers registry requests for two analytics types, creating new instances on each call: an
 * AnalyticsLogger served through an AnalyticsLoggerProvider that wraps an AnalyticsLoggerImpl
 * built on the given context, and an AnalyticsClient backed by PlayLoggerClient. A request for any
 * other type leaves the registry unchanged.
 */
package com.google.android.libraries.social.analytics.impl;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.AnalyticsClient;
import unnamed.AnalyticsLogger;
import unnamed.AnalyticsLoggerImpl;
import unnamed.AnalyticsLoggerProvider;
import unnamed.ComponentModule;
import unnamed.ComponentRegistry;
import unnamed.PlayLoggerClient;

@UsedByReflection
public class AnalyticsModule implements ComponentModule {
  @Override
  public final void registerBindings(Context context, Class<?> type, ComponentRegistry registry) {
    if (type == AnalyticsLogger.class) {
      AnalyticsLoggerImpl analyticsLoggerImpl = new AnalyticsLoggerImpl(context);
      registry.bind(AnalyticsLogger.class, new AnalyticsLoggerProvider(analyticsLoggerImpl));
    } else if (type == AnalyticsClient.class) {
      // The client that AnalyticsService sends the logged payloads through.
      registry.bind(AnalyticsClient.class, new PlayLoggerClient(context));
    }
  }
}
