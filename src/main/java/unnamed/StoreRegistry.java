/*
 * Holds two untyped fields whose roles depend on the constructor. They form a per-account cache of
 * AccountDatabaseHelper objects, a per-environment cache of AssistiveFeatureRepository objects
 * built from a GunsRegistrationManager's providers, or a NotificationSchedule paired with a Clock.
 * getAccountStore and getSubscriber create entries lazily under the instance lock, so each key
 * gets one object. computeNextNotification walks the schedule's windows to find the one holding
 * the current time, falling back to a clock-built window. It then turns that window into a count
 * and an end instant, returned as an RpcStatus.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Optional;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class StoreRegistry {
  /**
   * SparseArray, LinkedHashMap, NotificationSchedule or ListenableFuture, depending on the
   * constructor.
   */
  public final Object cache;
  /**
   * Context, GunsRegistrationManager, Clock or TimedSender, matching cache.
   */
  public final Object context;

  public StoreRegistry(Context context) {
    this.cache = new SparseArray();
    this.context = context;
    AccountStore component = ComponentRegistry.get(context, AccountStore.class);
  }

  public StoreRegistry(GunsRegistrationManager registrationManager) {
    // Throws a NullPointerException for a null manager.
    registrationManager.getClass();
    this.context = registrationManager;
    this.cache = new LinkedHashMap<>();
  }

  public final synchronized AccountDatabaseHelper getAccountStore(int accountId) {
    // Account id -1 gets no store, and nothing is cached for it; callers that use the result
    // directly fail on null.
    if (accountId == -1) {
      return null;
    }
    AccountDatabaseHelper store = (AccountDatabaseHelper) ((SparseArray) cache).get(accountId);
    if (store == null) {
      // The first request for an account creates its helper and caches it, so later calls with the
      // same id return that same object.
      store = new AccountDatabaseHelper((Context) context, accountId);
      ((SparseArray) cache).put(accountId, store);
    }
    return store;
  }

  public final synchronized AssistiveFeatureRepository getSubscriber(ServiceEnvironment environment) {
    // A null environment throws here, before the map is read.
    environment.getClass();
    Map cache = (Map) this.cache;
    Object assistiveFeatureRepository = cache.get(environment);
    if (assistiveFeatureRepository == null) {
      // On a cache miss, the repository is built from the manager's store. The writer and executor
      // come from provider get calls, and the other two arguments are instances already held by
      // FragmentProvider objects.
      GunsRegistrationManager registrationManager = (GunsRegistrationManager) context;
      TimeFormatter store = (TimeFormatter) registrationManager.store;
      IntelligenceClient writer = (IntelligenceClient) ((Provider2) store.helper).get();
      Executor executor = ((ExecutorProvider) store.formatter).get();
      MetricSenderSource futureKeys = (MetricSenderSource) ((FragmentProvider) store.zoneIdProvider).instance;
      CacheManagerFactory options = (CacheManagerFactory) ((FragmentProvider) store.context).instance;
      assistiveFeatureRepository = new AssistiveFeatureRepository(environment, writer, executor, futureKeys, options);
      // Later calls with an equal environment return this repository.
      cache.put(environment, assistiveFeatureRepository);
    }
    return (AssistiveFeatureRepository) assistiveFeatureRepository;
  }


  /**
   * Needs the schedule constructor: cache is the NotificationSchedule, and context is the Clock
   * used for the fallback window.
   */
  public final RpcStatus computeNextNotification() {
    Object target = this.cache;
    Object clock = this.context;
    Duration offset = EventInstants.oneSecond;
    Instant now = Instant.now();
    Timestamp2 nowProto = ProtoHelper.toTimestamp(now);
    int i = 0;
    Optional optional;
    // Find the first window containing the current time; the first window starts earlier by the offset.
    while (true) {
      NotificationSchedule schedule = (NotificationSchedule) target;
      TargetLabelMessage label = schedule.targets;
      // schedule.targets is read again on each pass, with a missing message read as the default
      // instance. The loop ends with no match once i reaches the list size.
      if (label == null) {
        label = TargetLabelMessage.DEFAULT_INSTANCE;
      }
      TargetLabelMessage label2 = label;
      if (i >= label2.label.size()) {
        optional = Optional.empty();
        break;
      }
      NotificationSchedule schedule2 = (NotificationSchedule) target;
      TargetLabelMessage label3 = schedule2.targets;
      if (label3 == null) {
        label3 = TargetLabelMessage.DEFAULT_INSTANCE;
      }
      TargetLabelMessage label4 = label3;
      CompositeMessage element = (CompositeMessage) label4.label.get(i);
      Timestamp2 frequencyStart;
      if (i == 0) {
        SpanMessage span = element.header; 
        if (span == null) {
          span = SpanMessage.DEFAULT_INSTANCE;
        }
        frequencyStart = span.lower; 
        if (frequencyStart == null) {
          frequencyStart = Timestamp2.DEFAULT_INSTANCE;
        }
        // Only the first window's start is moved earlier, by EventInstants.defaultSchedule. For
        // example, if that duration were 5 minutes, a first window opening at 10:00 would already
        // match at 09:55.
        ScheduleConfig scheduleConfig = EventInstants.defaultSchedule;
        TimestampUtil.validate(frequencyStart);
        DurationValidator.validate(scheduleConfig);
        // Seconds and nanos are subtracted separately with overflow checks; either overflow throws
        // ArithmeticException.
        long subtractedSeconds = MathUtil.checkedSubtract(frequencyStart.seconds, scheduleConfig.seconds);
        int i2 = frequencyStart.nanos;
        int i3 = scheduleConfig.nanos;
        long nanosDiff = (long) i2 - i3;
        int finalNanos = (int) nanosDiff;
        if (nanosDiff != finalNanos) {
          throw new ArithmeticException("overflow: checkedSubtract(" + i2 + ", " + i3 + ")");
        }
        frequencyStart = TimestampUtil.create(subtractedSeconds, finalNanos);
        i = 0;
      } else {
        SpanMessage span = element.header;
        if (span == null) {
          span = SpanMessage.DEFAULT_INSTANCE;
        }
        frequencyStart = span.lower;
        if (frequencyStart == null) {
          frequencyStart = Timestamp2.DEFAULT_INSTANCE;
        }
      }
      SpanMessage span = element.header;
      if (span == null) {
        span = SpanMessage.DEFAULT_INSTANCE;
      }
      Timestamp2 frequencyEnd = span.upper;
      if (frequencyEnd == null) {
        frequencyEnd = Timestamp2.DEFAULT_INSTANCE;
      }
      // Windows are half-open: now must be at or after the start and strictly before the end, so a
      // window ending at 11:00 does not match at 11:00.
      if (TimestampUtil.compare(nowProto, frequencyStart) >= 0 && TimestampUtil.compare(nowProto, frequencyEnd) < 0) {
        optional = Optional.of(element);
        break;
      }
      i++;
    }
    // With no matching window, DefaultWindowSupplier builds one from the clock; orElseGet calls it
    // only in that case.
    CompositeMessage composite = (CompositeMessage) optional.orElseGet(new DefaultWindowSupplier((Clock) clock));
    PairMessage pairRole = composite.footer;
    if (pairRole == null) {
      pairRole = PairMessage.DEFAULT_INSTANCE;
    }
    // role keeps the raw rightItem, which can be null; it decides below whether the footer
    // overrides are applied.
    ItemMessage role = pairRole.rightItem; 
    QueryParams queryParams = new QueryParams();
    VariantMessage variant = composite.body;
    if (variant == null) {
      variant = VariantMessage.DEFAULT_INSTANCE;
    }
    int kind = variant.kind;
    int bodyKind = PayloadKind.forNumber(kind);
    if (bodyKind == 0) {
      // throw null raises a NullPointerException, so a body kind that PayloadKind maps to 0 stops
      // the computation.
      throw null;
    }
    // The mapped kind becomes the count, except that 7 counts as 1; for example, a mapped kind of
    // 3 gives count 3.
    queryParams.count = bodyKind == 7 ? 1 : bodyKind;
    queryParams.startTime = EventInstants.getEventInstant(composite);
    Instant endTime;
    VariantMessage variantBody = composite.body;
    if (variantBody == null) {
      variantBody = VariantMessage.DEFAULT_INSTANCE;
    }
    int k = variantBody.kind;
    int m = PayloadKind.forNumber(k);
    if (m == 0) {
      throw null;
    }
    // The end time depends on the mapped kind: 3 reads the position timestamp, 4 the range
    // startPoint, 5 the metric timestamp and 6 the value timestamp. Any other kind falls back to
    // EventInstants.getEventInstant, the same call that set the start time.
    switch (m - 1) {
      case 2:
        // The payload is cast only when the raw kind is 3; otherwise the default PositionMessage's
        // timestamp is used. The other cases check 4, 5 and 6 the same way.
        PositionMessage positionMessage = k == 3 ? (PositionMessage) variantBody.value : PositionMessage.DEFAULT_INSTANCE;
        Timestamp2 timestamp2 = positionMessage.position;
        if (timestamp2 == null) {
          timestamp2 = Timestamp2.DEFAULT_INSTANCE;
        }
        endTime = ProtoHelper.toInstant(timestamp2);
        break;
      case 3:
        RangeMessage rangeMessage = k == 4 ? (RangeMessage) variantBody.value : RangeMessage.DEFAULT_INSTANCE;
        Timestamp2 timestamp3 = rangeMessage.startPoint;
        if (timestamp3 == null) {
          timestamp3 = Timestamp2.DEFAULT_INSTANCE;
        }
        endTime = ProtoHelper.toInstant(timestamp3);
        break;
      case 4:
        MetricPayload metricPayload = k == 5 ? (MetricPayload) variantBody.value : MetricPayload.DEFAULT_INSTANCE;
        Timestamp2 timestamp4 = metricPayload.timestamp;
        if (timestamp4 == null) {
          timestamp4 = Timestamp2.DEFAULT_INSTANCE;
        }
        endTime = ProtoHelper.toInstant(timestamp4);
        break;
      case 5:
        ValuePayload valuePayload = k == 6 ? (ValuePayload) variantBody.value : ValuePayload.DEFAULT_INSTANCE;
        Timestamp2 timestamp5 = valuePayload.timestamp;
        if (timestamp5 == null) {
          timestamp5 = Timestamp2.DEFAULT_INSTANCE;
        }
        endTime = ProtoHelper.toInstant(timestamp5);
        break;
      default:
        endTime = EventInstants.getEventInstant(composite);
        break;
    }
    queryParams.endTime = endTime;
    VariantMessage variant7 = composite.body;
    if (variant7 == null) {
      variant7 = VariantMessage.DEFAULT_INSTANCE;
    }
    EventInstants.getStartInstant(variant7);
    VariantMessage position = composite.body;
    if (position == null) {
      position = VariantMessage.DEFAULT_INSTANCE;
    }
    EventInstants.getEndInstant(position);
    // options holds the whole chosen window.
    queryParams.options = composite;
    // Footer overrides apply only when the window has a right item.
    if (role != null) {
      PairMessage pairRole1 = composite.footer;
      if (pairRole1 == null) {
        pairRole1 = PairMessage.DEFAULT_INSTANCE;
      }
      if (pairRole1.rightItem != null) {
        PairMessage pairRole2 = composite.footer;
        if (pairRole2 == null) {
          pairRole2 = PairMessage.DEFAULT_INSTANCE;
        }
        ItemMessage item = pairRole2.rightItem;
        if (item == null) {
          item = ItemMessage.DEFAULT_INSTANCE;
        }
        VariantMessage payload = item.payload;
        if (payload == null) {
          payload = VariantMessage.DEFAULT_INSTANCE;
        }
        int payloadKind = payload.kind;
        int itemKind = PayloadKind.forNumber(payloadKind);
        // An item payload kind that maps to 0 aborts with a NullPointerException before any
        // override is applied.
        if (itemKind == 0) {
          throw null;
        }
      }
      PairMessage pairRole3 = composite.footer;
      if (pairRole3 == null) {
        pairRole3 = PairMessage.DEFAULT_INSTANCE;
      }
      ItemMessage itemRole = pairRole3.rightItem;
      if (itemRole == null) {
        itemRole = ItemMessage.DEFAULT_INSTANCE;
      }
      Instant targetInstant;
      if (itemRole.origin != null) {
        PairMessage pairRole4 = composite.footer;
        if (pairRole4 == null) {
          pairRole4 = PairMessage.DEFAULT_INSTANCE;
        }
        ItemMessage targetRole = pairRole4.rightItem;
        if (targetRole == null) {
          targetRole = ItemMessage.DEFAULT_INSTANCE;
        }
        Timestamp2 targetTimestamp = targetRole.origin;
        if (targetTimestamp == null) {
          targetTimestamp = Timestamp2.DEFAULT_INSTANCE;
        }
        targetInstant = ProtoHelper.toInstant(targetTimestamp);
      } else {
        targetInstant = null;
      }
      // Each present instant goes to an InstantConsumer bound to queryParams: selector 1 for the
      // item origin, 0 for the payload start and 2 for the payload end. Absent instants leave
      // queryParams as it is.
      Optional.ofNullable(targetInstant).ifPresent(new InstantConsumer(queryParams, 1));
      PairMessage pairRole5 = composite.footer;
      if (pairRole5 == null) {
        pairRole5 = PairMessage.DEFAULT_INSTANCE;
      }
      ItemMessage rightItem = pairRole5.rightItem;
      if (rightItem == null) {
        rightItem = ItemMessage.DEFAULT_INSTANCE;
      }
      Instant rightInstant;
      if (rightItem.payload != null) {
        PairMessage pairRole6 = composite.footer;
        if (pairRole6 == null) {
          pairRole6 = PairMessage.DEFAULT_INSTANCE;
        }
        ItemMessage payloadRole = pairRole6.rightItem;
        if (payloadRole == null) {
          payloadRole = ItemMessage.DEFAULT_INSTANCE;
        }
        VariantMessage payload1 = payloadRole.payload;
        if (payload1 == null) {
          payload1 = VariantMessage.DEFAULT_INSTANCE;
        }
        rightInstant = EventInstants.getStartInstant(payload1);
      } else {
        rightInstant = null;
      }
      Optional.ofNullable(rightInstant).ifPresent(new InstantConsumer(queryParams, 0));
      PairMessage pairRole7 = composite.footer;
      if (pairRole7 == null) {
        pairRole7 = PairMessage.DEFAULT_INSTANCE;
      }
      ItemMessage itemRole7 = pairRole7.rightItem;
      if (itemRole7 == null) {
        itemRole7 = ItemMessage.DEFAULT_INSTANCE;
      }
      Instant payloadInstant;
      if (itemRole7.payload != null) {
        PairMessage pairRole8 = composite.footer;
        if (pairRole8 == null) {
          pairRole8 = PairMessage.DEFAULT_INSTANCE;
        }
        ItemMessage messageRole = pairRole8.rightItem;
        if (messageRole == null) {
          messageRole = ItemMessage.DEFAULT_INSTANCE;
        }
        VariantMessage messagePayload = messageRole.payload;
        if (messagePayload == null) {
          messagePayload = VariantMessage.DEFAULT_INSTANCE;
        }
        payloadInstant = EventInstants.getEndInstant(messagePayload);
      } else {
        payloadInstant = null;
      }
      Optional.ofNullable(payloadInstant).ifPresent(new InstantConsumer(queryParams, 2));
    }
    int actualCount = queryParams.count;
    // A zero count throws. A null start time, end time or options throws a NullPointerException
    // through getClass.
    if (actualCount == 0) {
      throw null;
    }
    queryParams.startTime.getClass();
    Instant instant = queryParams.endTime;
    instant.getClass();
    queryParams.options.getClass();
    // The result carries the count as status and the end instant as payload.
    return new RpcStatus(actualCount, instant);
  }

  public StoreRegistry(Clock clockSource, TargetLabelMessage targetLabelMessage, TargetKey scheduleOptions) {
    // The target list must be non-empty.
    Checks.require(!targetLabelMessage.label.isEmpty());
    this.context = clockSource;
    MessageBuilder builder = NotificationSchedule.DEFAULT_INSTANCE.createBuilder();
    // The builder copies its message before each write when that message is not mutable, so the
    // write goes to a mutable copy.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    NotificationSchedule schedule = (NotificationSchedule) builder.instance;
    // Null options or targets throw a NullPointerException.
    scheduleOptions.getClass();
    schedule.options = scheduleOptions;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    NotificationSchedule schedule2 = (NotificationSchedule) builder.instance;
    targetLabelMessage.getClass();
    schedule2.targets = targetLabelMessage;
    this.cache = (NotificationSchedule) builder.build();
  }

  public StoreRegistry(TimedSender sender, ListenableFuture future) {
    this.context = sender;
    this.cache = future;
  }

}
