/*
 * Registers legacy analytics implementations for whichever of five types the registry asks for,
 * creating a new instance on each call. ExperimentsClient and LegacyConfig are added through
 * multiBind and the three logger types through bind; only LegacyLoggerImpl receives the context,
 * and any other type registers nothing.
 */
package com.google.android.libraries.social.analyticslegacy;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.ComponentModule;
import unnamed.ComponentRegistry;
import unnamed.EventLogger;
import unnamed.ExperimentsClient;
import unnamed.ExperimentsClientImpl;
import unnamed.LegacyConfig;
import unnamed.LegacyConfigImpl;
import unnamed.LegacyEventLogger;
import unnamed.LegacyEventLoggerImpl;
import unnamed.LegacyLogger;
import unnamed.LegacyLoggerImpl;

@UsedByReflection
public class AnalyticsLegacyModule implements ComponentModule {
  @Override
  public final void registerBindings(Context context, Class<?> type, ComponentRegistry registry) {
    if (type == ExperimentsClient.class) {
      registry.multiBind(ExperimentsClient.class, new ExperimentsClientImpl());
    } else if (type == LegacyEventLogger.class) {
      registry.bind(LegacyEventLogger.class, new LegacyEventLoggerImpl());
    } else if (type == EventLogger.class) {
      // EventLogger is also served by LegacyEventLoggerImpl, but by a separate instance from the
      // one bound for LegacyEventLogger.
      registry.bind(EventLogger.class, new LegacyEventLoggerImpl());
    } else if (type == LegacyLogger.class) {
      registry.bind(LegacyLogger.class, new LegacyLoggerImpl(context));
    } else if (type == LegacyConfig.class) {
      registry.multiBind(LegacyConfig.class, new LegacyConfigImpl());
    }
  }
}
