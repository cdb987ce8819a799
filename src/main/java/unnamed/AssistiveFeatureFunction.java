/*
 * Turns an assistive-features response into cache entries and writes them to the feature store's
 * backing store. apply walks each bucket in the store's cacheBuckets. For each bucket it takes
 * every result whose status converts to 2 and that carries at least one label. Each such result is
 * fanned out to its own target plus any equivalent targets listed in the response's aliases. Each
 * target yields a FeatureStateProto key of type WALDO and a CachedFeatureEntry holding the result
 * and two instants computed from flag-controlled or fixed durations. The returned future yields
 * the unchanged response after writeAll on the merged map.
 */
package unnamed;

import android.content.Context;

import j$.time.Duration;
import j$.time.Instant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AssistiveFeatureFunction implements AsyncFunction {
  public final FeatureStore store;

  public AssistiveFeatureFunction(FeatureStore store) {
    this.store = store;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    AssistiveFeaturesResponse response = (AssistiveFeaturesResponse) obj;
    FeatureStore store = this.store;
    // Merged result across all buckets. A key produced by a later bucket replaces the earlier
    // entry, because putAll on a HashMap overwrites.
    Map map = new HashMap();
    Iterator it = store.cacheBuckets.values().iterator();
    while (it.hasNext()) {
      // Only the bucket's components are used below, to find the Context for flag lookups. The
      // results processed are the same for every bucket.
      CacheManagerFactory bucket = (CacheManagerFactory) it.next();
      ImmutableMapBuilder builder = ImmutableMap.builder();
      for (FeatureResult item : (Iterable<FeatureResult>) response.results) {
        FeatureStatus status = item.status;
        // Unset sub-messages here and below are replaced by their default instances, so these
        // field reads do not see null.
        if (status == null) {
          status = FeatureStatus.defaultInstance;
        }
        int code = status.code;
        int statusCode = Utils.toEnumValue(code);
        // Only results whose status code converts to 2 are cached. For example, a code converting
        // to 0 or 1 is skipped, as is a result with an empty label list.
        if (statusCode != 0 && statusCode == 2) {
          TargetLabelMessage targetLabels = item.data;
          if (targetLabels == null) {
            targetLabels = TargetLabelMessage.DEFAULT_INSTANCE;
          }
          if (targetLabels.label.size() != 0) {
            TargetKey feature = item.target;
            if (feature == null) {
              feature = TargetKey.DEFAULT_INSTANCE;
            }
            // The list starts with the result's own target, so that target is handled first and
            // reuses item unchanged.
            ImmutableListBuilder featureBuilder = ImmutableList.builder();
            featureBuilder.add(feature);

            // Collect the targets that the response marks as equivalent to this one.
            for (TargetAlias override : (Iterable<TargetAlias>) response.aliases) {
              GeneratedMessage key = override.target;
              if (key == null) {
                key = TargetKey.DEFAULT_INSTANCE;
              }
              // Aliases match by message equality with the result's target. Several matching
              // aliases each append their equivalent targets.
              if (key.equals(feature)) {
                featureBuilder.addAll(override.equivalentTargets);
              }
            }

            ImmutableList features = featureBuilder.build();
            Iterator iterator = features.listIterator();
            while (iterator.hasNext()) {
              TargetKey targetFeature = (TargetKey) iterator.next();

              // Cache key: a FeatureStateProto carrying this target and the WALDO type value.
              MessageBuilder stateBuilder =
                  FeatureStateProto.defaultInstance.t();
              if (!stateBuilder.b.I()) {
                stateBuilder.u();
              }
              FeatureStateProto feature_labeled = (FeatureStateProto) stateBuilder.b;
              targetFeature.getClass();
              feature_labeled.feature = targetFeature;
              AssistiveFeatureType eventType = AssistiveFeatureType.WALDO;
              if (!stateBuilder.b.I()) {
                stateBuilder.u();
              }
              FeatureStateProto save = (FeatureStateProto) stateBuilder.b;
              save.protoTypeValue = eventType.a();
              FeatureStateProto savedState = (FeatureStateProto) stateBuilder.q();

              FeatureResult response_labeled;
              // Only the original target keeps item as it is. Every alias target gets a result
              // built from item with its target field set to that alias target, so the stored
              // result names the key it is stored under.
              if (targetFeature.equals(feature)) {
                response_labeled = item;
              } else {
                MessageBuilder builder2 = (MessageBuilder) item.J(5);
                builder2.x(item);
                if (!builder2.b.I()) {
                  builder2.u();
                }
                FeatureResult labeled_response = (FeatureResult) builder2.b;
                targetFeature.getClass();
                labeled_response.target = targetFeature;
                response_labeled = (FeatureResult) builder2.q();
              }

              Object storeBucket = bucket.components;
              // Reads the type back from the built key. An unknown number becomes UNRECOGNIZED,
              // which fails the WALDO requirement below.
              AssistiveFeatureType type = AssistiveFeatureType.forNumber(savedState.protoTypeValue);
              if (type == null) {
                type = AssistiveFeatureType.UNRECOGNIZED;
              }
              boolean match = type.equals(AssistiveFeatureType.WALDO);
              Checks.require(match, "Incorrect or unsupported proto type for this instance.");
              // instanceof is also false for null, so a null result is rejected here with the same
              // message.
              if (!(response_labeled instanceof FeatureResult)) {
                throw new IllegalArgumentException("Incorrect or unsupported proto type for this instance.");
              }

              Instant now = Instant.now();
              // The bucket's components hold the ContextHolder whose Context drives the flag gate
              // and the flag lookups.
              ViewRecycler recycler = (ViewRecycler) storeBucket;
              Object configHolder = recycler.cache;
              ContextHolder holder = (ContextHolder) configHolder;
              Context context = holder.context;
              Duration cacheValidDuration;
              // When the gate is on, the refresh duration comes from a per-type flag in
              // milliseconds; for example, 3600000 gives one hour. Otherwise a fixed
              // FeatureCacheDurations constant is used. The case is picked by WALDO's ordinal, and
              // an ordinal not listed throws.
              if (AssistiveFlagGate.isEnabled(context)) {
                long delayMs;
                switch (AssistiveFeatureType.WALDO.ordinal()) {
                  case 1:
                    delayMs = AssistiveFlags.INSTANCE.get().type1RefreshMs(holder.context);
                    break;
                  case 4:
                    delayMs = AssistiveFlags.INSTANCE.get().type4RefreshMs(holder.context);
                    break;
                  case 5:
                    delayMs = AssistiveFlags.INSTANCE.get().type5RefreshMs(holder.context);
                    break;
                  case 8:
                    delayMs = AssistiveFlags.INSTANCE.get().type8RefreshMs(holder.context);
                    break;
                  case 9:
                    delayMs = AssistiveFlags.INSTANCE.get().type9RefreshMs(holder.context);
                    break;
                  case 10:
                    delayMs = AssistiveFlags.INSTANCE.get().type10RefreshMs(holder.context);
                    break;
                  case 13:
                    delayMs = AssistiveFlags.INSTANCE.get().type13RefreshMs(holder.context);
                    break;
                  default:
                    throw new IllegalArgumentException("Feature type is not supported.");
                }
                Duration set = Duration.ofMillis(delayMs);
                set.getClass();
                cacheValidDuration = set;
              } else {
                Duration firstDuration = FeatureCacheDurations.type1Refresh;
                switch (AssistiveFeatureType.WALDO.ordinal()) {
                  case 1:
                    cacheValidDuration = FeatureCacheDurations.type1Refresh;
                    break;
                  case 4:
                    cacheValidDuration = FeatureCacheDurations.type4Refresh;
                    break;
                  case 5:
                    cacheValidDuration = FeatureCacheDurations.type5Refresh;
                    break;
                  case 8:
                    cacheValidDuration = FeatureCacheDurations.type8Refresh;
                    break;
                  case 9:
                    cacheValidDuration = FeatureCacheDurations.type9Refresh;
                    break;
                  case 10:
                    cacheValidDuration = FeatureCacheDurations.type10Refresh;
                    break;
                  case 13:
                    cacheValidDuration = FeatureCacheDurations.type13Refresh;
                    break;
                  default:
                    throw new IllegalArgumentException("Feature type is not supported.");
                }
                cacheValidDuration.getClass();
              }
              // First instant stored in the entry: now plus the refresh duration.
              Instant expiration = now.plus(cacheValidDuration);
              // A second clock reading and flag lookup select the expiry duration the same way,
              // using the per-type expiry flags or expiry constants.
              Instant ttlNow = Instant.now();
              Object configHolder2 = recycler.cache;
              ContextHolder holder2 = (ContextHolder) configHolder2;
              Context ttlContext = holder2.context;
              Duration ttlDuration;
              if (AssistiveFlagGate.isEnabled(ttlContext)) {
                long ttlMs;
                switch (AssistiveFeatureType.WALDO.ordinal()) {
                  case 1:
                    ttlMs = AssistiveFlags.INSTANCE.get().type1ExpiryMs(holder2.context);
                    break;
                  case 4:
                    ttlMs = AssistiveFlags.INSTANCE.get().type4ExpiryMs(holder2.context);
                    break;
                  case 5:
                    ttlMs = AssistiveFlags.INSTANCE.get().type5ExpiryMs(holder2.context);
                    break;
                  case 8:
                    ttlMs = AssistiveFlags.INSTANCE.get().type8ExpiryMs(holder2.context);
                    break;
                  case 9:
                    ttlMs = AssistiveFlags.INSTANCE.get().type9ExpiryMs(holder2.context);
                    break;
                  case 10:
                    ttlMs = AssistiveFlags.INSTANCE.get().type10ExpiryMs(holder2.context);
                    break;
                  case 13:
                    ttlMs = AssistiveFlags.INSTANCE.get().type13ExpiryMs(holder2.context);
                    break;
                  default:
                    throw new IllegalArgumentException("Feature type is not supported.");
                }
                Duration ttlOverride = Duration.ofMillis(ttlMs);
                ttlOverride.getClass();
                ttlDuration = ttlOverride;
              } else {
                Duration firstDuration = FeatureCacheDurations.type1Refresh;
                switch (AssistiveFeatureType.WALDO.ordinal()) {
                  case 1:
                    ttlDuration = FeatureCacheDurations.type1Expiry;
                    break;
                  case 4:
                    ttlDuration = FeatureCacheDurations.type4Expiry;
                    break;
                  case 5:
                    ttlDuration = FeatureCacheDurations.type5Expiry;
                    break;
                  case 8:
                    ttlDuration = FeatureCacheDurations.type8Expiry;
                    break;
                  case 9:
                    ttlDuration = FeatureCacheDurations.type9Expiry;
                    break;
                  case 10:
                    ttlDuration = FeatureCacheDurations.type10Expiry;
                    break;
                  case 13:
                    ttlDuration = FeatureCacheDurations.type13Expiry;
                    break;
                  default:
                    throw new IllegalArgumentException("Feature type is not supported.");
                }
                ttlDuration.getClass();
              }
              // Expiry bound before the server-provided time is considered.
              Instant minTtlExpiration = ttlNow.plus(ttlDuration);

              // The server-provided expiry wins when it comes earlier.
              Instant responseExpiration;
              TargetLabelMessage response_labels_check = response_labeled.data;
              if (response_labels_check == null) {
                response_labels_check = TargetLabelMessage.DEFAULT_INSTANCE;
              }
              // If the labels carry expireTime, the earlier of it and the computed bound is kept,
              // and a tie keeps the server value. Example: with a 24h expiry duration, an
              // expireTime 2h ahead gives 2h ahead, while one 30h ahead leaves the 24h bound.
              if (response_labels_check.expireTime != null) {
                TargetLabelMessage responseLabels = response_labeled.data;
                if (responseLabels == null) {
                  responseLabels = TargetLabelMessage.DEFAULT_INSTANCE;
                }
                Timestamp2 responseExpirationTs = responseLabels.expireTime;
                if (responseExpirationTs == null) {
                  responseExpirationTs = Timestamp2.DEFAULT_INSTANCE;
                }
                Instant responseExpirationTime = ProtoHelper.toInstant(responseExpirationTs);
                if (responseExpirationTime.compareTo(minTtlExpiration) <= 0) {
                  minTtlExpiration = responseExpirationTime;
                }
                responseExpiration = minTtlExpiration;
              } else {
                responseExpiration = minTtlExpiration;
              }

              response_labeled.getClass();
              expiration.getClass();
              responseExpiration.getClass();
              // Entry holds the result, the refresh instant and the expiry instant, stored under
              // the WALDO key built above.
              CachedFeatureEntry value = new CachedFeatureEntry(response_labeled, expiration, responseExpiration);
              builder.put(savedState, value);
            }
          }
        }
      }
      // Each bucket's builder is built once, after all results are processed, and merged into map.
      map.putAll(builder.build());
    }

    // The write covers the whole merged map, even when it is empty. The constant callable returns
    // the original response on the direct executor once writeAll's future succeeds.
    return FutureUtils2.whenAllSucceed(store.backingStore.writeAll(map))
        .call(FutureUtils2.constantCallable(response), DirectExecutor.INSTANCE);
  }
}
