/*
 * One factory class serving many bindings: caseIndex, fixed at construction, picks what get()
 * builds and how delegate is read, so each index needs a delegate of the type its case casts to.
 * Cases 0, 1, 3, 9 and 17 build client configs for a remote service, cases 10 to 15 build metric
 * configs switched on by per-account flags, and case 16 builds a key-value cache config; the
 * others return the delegate's value, either directly or after a null check.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ModuleFactory implements Factory2 {
  private final Provider2 delegate;
  // Indexes 0 to 19 have their own case; any other value, negative included, falls to default and
  // needs a CgsProvider delegate.
  private final int caseIndex;

  @Override
  public final Object get() {
    int caseIndex = this.caseIndex;
    switch (caseIndex) {
      case 0:
        {
          Context context = ((ContextSupplier) this.delegate).get();
          // This class stores nothing between calls; each get() rebuilds client configs and metric
          // configs from scratch.
          ClientConfigBuilder clientBuilder = ClientConfig.newBuilder();
          // The host comes from ApiEndpoints.getServerUrl for the named service; the port is fixed
          // at 443, the standard HTTPS port.
          clientBuilder.host = ApiEndpoints.getServerUrl(context, "plusmixer");
          // Cases 0, 1, 9 and 17 call warmPreferences after resolving the host; case 3 skips it.
          ApiEndpoints.warmPreferences(context);
          clientBuilder.port = Integer.valueOf(443);
          clientBuilder.setServiceDescriptor(PeopleDataServiceDescriptor.INSTANCE);
          return clientBuilder.build();
        }
      case 1:
        {
          Context context = ((ContextSupplier) this.delegate).get();
          ClientConfigBuilder clientBuilder = ClientConfig.newBuilder();
          clientBuilder.host = ApiEndpoints.getServerUrl(context, "plusmixer");
          ApiEndpoints.warmPreferences(context);
          clientBuilder.port = Integer.valueOf(443);
          clientBuilder.setServiceDescriptor(CirclesServiceDefinition.INSTANCE);
          return clientBuilder.build();
        }
      case 2:
        // Case 2 calls provide() on the delegate instead of the generic get().
        return ((ProvisionFactory) this.delegate).provide();
      case 3:
        {
          Context context = ((ContextSupplier) this.delegate).get();
          ClientConfigBuilder clientBuilder = ClientConfig.newBuilder();
          clientBuilder.host = ApiEndpoints.getServerUrl(context, "plusmixer");
          clientBuilder.port = Integer.valueOf(443);
          clientBuilder.setServiceDescriptor(PeopleSearchServiceDescriptor.INSTANCE);
          return clientBuilder.build();
        }
      case 4:
        {
          Context context = ((ContextSupplier) this.delegate).get();
          return new ContextHolder(context);
        }
      case 5:
        {
          ContextHolder activity = (ContextHolder) this.delegate.get();
          // getClass() serves as a null check: a null from the provider throws
          // NullPointerException here, so cases 5 to 7 never return null.
          activity.getClass();
          return activity;
        }
      case 6:
        {
          PollCardViewController owner = (PollCardViewController) this.delegate.get();
          owner.getClass();
          return owner;
        }
      case 7:
        {
          PollDataHandler pollDataHandler = (PollDataHandler) this.delegate.get();
          pollDataHandler.getClass();
          return pollDataHandler;
        }
      case 8:
        // Case 8 returns whatever PollDataHandlerProvider.get() gives, without the null check used
        // in cases 5 to 7.
        return ((PollDataHandlerProvider) this.delegate).get();
      case 9:
        {
          Context context = ((ContextSupplier) this.delegate).get();
          ClientConfigBuilder clientBuilder = ClientConfig.newBuilder();
          clientBuilder.host = ApiEndpoints.getServerUrl(context, "plusphotosfrontend");
          ApiEndpoints.warmPreferences(context);
          clientBuilder.port = Integer.valueOf(443);
          clientBuilder.setServiceDescriptor(PhotosFrontendServiceDefinition.INSTANCE);
          return clientBuilder.build();
        }
      case 10:
        {
          Context context = ((ContextSupplier) this.delegate).get();
          // Cases 10, 11, 12, 14 and 15 set enabled to the result of SocialUtils.canUseAccount for
          // their flag name.
          return BatteryMetricConfig.newBuilder()
              .setEnabled(SocialUtils.canUseAccount(context, "enable_primes_battery_metric"))
              .build();
        }
      case 11:
        {
          Context context = ((ContextSupplier) this.delegate).get();
          return CrashMetricConfig.newBuilder()
              .setEnabled(SocialUtils.canUseAccount(context, "enable_primes_crash_metric"))
              .build();
        }
      case 12:
        {
          Context context = ((ContextSupplier) this.delegate).get();
          return MemoryMetricConfig.newBuilder()
              .setEnabled(SocialUtils.canUseAccount(context, "enable_memory_metric"))
              .build();
        }
      case 13:
        {
          Context context = ((ContextSupplier) this.delegate).get();
          CaptureConfig config;
          // Bandwidth capture is either enabled and detailed, or disabled with detailed left at
          // the builder's default.
          if (SocialUtils.canUseAccount(context, "enable_primes_bandwidth_metric")) {
            CaptureConfigBuilder builder = CaptureConfig.newBuilder().setEnabled(true);
            builder.setDetailed(true);
            config = builder.build();
          } else {
            config = CaptureConfig.newBuilder().setEnabled(false).build();
          }
          return config;
        }
      case 14:
        {
          Context context = ((ContextSupplier) this.delegate).get();
          return PackageStatsMetricConfig.newBuilder()
              .setEnabled(SocialUtils.canUseAccount(context, "enable_primes_packagestats_metric"))
              .build();
        }
      case 15:
        {
          Context context = ((ContextSupplier) this.delegate).get();
          return TimerMetricConfig.newBuilder()
              .setEnabled(SocialUtils.canUseAccount(context, "enable_primes_timer_metric"))
              .build();
        }
      case 16:
        {
          Provider2 usCellKeyValueCacheConfigProvider = this.delegate;
          TimeUnit timeUnit = TimeUnit.DAYS;
          // With timeUnit set to DAYS, toDays(7L) returns 7, so 7 >= 7 and the check passes.
          Checks.checkArgument(
              timeUnit.toDays(7L) >= 7L,
              "Setting a expireAfterWrite duration shorter than 1 week is not allowed");
          SyncletModuleFactory expiredEntrySyncletModuleFactory =
              new SyncletModuleFactory(usCellKeyValueCacheConfigProvider);
          ComposeContent builder = KeyValueCacheConfig.newBuilder();
          builder.option =
              CacheKey.of(
                  "com.google.android.apps.plus.profile.dasherdisabled.dataservice.impl."
                      + "DasherDisabledDataModule_provideKeyValueCacheConfig_ExpiredEntrySyncletModule");
          builder.addModule(expiredEntrySyncletModuleFactory);
          RetentionConfigBuilder retentionConfigBuilder = RetentionConfig.newBuilder();
          // Entries are kept 3 days, while the sync schedule runs every 7 days with the ON_CHARGER
          // constraint.
          retentionConfigBuilder.setRetention(3L, timeUnit);
          SyncScheduleBuilder scheduleBuilder = SyncSchedule.newBuilder();
          scheduleBuilder.constraint = SyncConstraint.ON_CHARGER;
          scheduleBuilder.setPeriod(7L, timeUnit);
          retentionConfigBuilder.setSchedule(scheduleBuilder.build());
          // The retention policy carries the schedule, so the schedule must be built and set
          // before retentionConfigBuilder.build().
          builder.policy = retentionConfigBuilder.build();
          return builder.build();
        }
      case 17:
        {
          Context context = ((ContextSupplier) this.delegate).get();
          ClientConfigBuilder clientBuilder = ClientConfig.newBuilder();
          clientBuilder.host = ApiEndpoints.getServerUrl(context, "plusmixer");
          ApiEndpoints.warmPreferences(context);
          clientBuilder.port = Integer.valueOf(443);
          clientBuilder.setServiceDescriptor(ProfilesDataService.instance);
          return clientBuilder.build();
        }
      case 18:
        return ((ProfileLinkIntentProvider) this.delegate).create();
      case 19:
        return ((ProfileContextProvider) this.delegate).get();
      default:
        return ((CgsProvider) this.delegate).createCgs();
    }
  }

  // The parameter is named cgsProvider but serves as the delegate for every case, not only the
  // default one.
  public ModuleFactory(Provider2 cgsProvider, int caseIndex) {
    this.caseIndex = caseIndex;
    this.delegate = cgsProvider;
  }
}
