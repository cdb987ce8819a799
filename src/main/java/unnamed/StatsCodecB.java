/*
 * Maps each package name to a ProtoTraceList. Its traces hold a ProtoPower per service (value1 the
 * start-service count, value2 the launch count), and its samples hold a count per wakeup alarm.
 * encode reads these from health stats; diff subtracts the previous map's package from the current
 * one's, service by service and alarm by alarm. Both finish through put, which keeps only positive
 * alarm changes and drops empty packages.
 */
package unnamed;

import android.os.health.HealthStats;
import android.os.health.PackageHealthStats;
import android.os.health.ServiceHealthStats;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns the packages of the health stats into ProtoTraceLists by package name (services and wakeup
 * alarms), and their change.
 */
public final class StatsCodecB {
  public static final StatsCodecB INSTANCE = new StatsCodecB();

  private StatsCodecB() {
  }

  /** The packages that have a service or an alarm with a positive count. */
  public Map encode(Map<String, HealthStats> packages) {
    Map result = new LinkedHashMap();
    for (Map.Entry<String, HealthStats> entry : packages.entrySet()) {
      HealthStats stats = entry.getValue();
      Map services = new LinkedHashMap();
      Map<String, HealthStats> serviceStats = StatsProtoUtil.getStatsMap(stats, PackageHealthStats.STATS_SERVICES);
      for (Map.Entry<String, HealthStats> service : serviceStats.entrySet()) {
        putService(services, service.getKey(),
            StatsProtoUtil.getMeasurementOrZero(service.getValue(), ServiceHealthStats.MEASUREMENT_START_SERVICE_COUNT),
            StatsProtoUtil.getMeasurementOrZero(service.getValue(), ServiceHealthStats.MEASUREMENT_LAUNCH_COUNT));
      }
      // Alarm counts are read only when the package has them; otherwise the package counts as
      // having no alarms.
      Map<String, Long> alarms = stats.hasMeasurements(PackageHealthStats.MEASUREMENTS_WAKEUP_ALARMS_COUNT)
          ? stats.getMeasurements(PackageHealthStats.MEASUREMENTS_WAKEUP_ALARMS_COUNT) : Collections.emptyMap();
      // With no previous alarms, put keeps each alarm whose count is above zero as it is.
      put(result, entry.getKey(), services, alarms, Collections.emptyMap());
    }
    return result;
  }

  /** Each package of current less the same package of previous; unchanged ones are left out. */
  public Map diff(Map current, Map previous) {
    Map result = new LinkedHashMap();
    for (Object key : current.keySet()) {
      ProtoTraceList now = (ProtoTraceList) current.get(key);
      ProtoTraceList before = (ProtoTraceList) previous.get(key);
      // A package absent from previous has nothing subtracted, and services found only in previous
      // are dropped.
      Map beforeServices = before == null ? Collections.emptyMap() : before.traces;
      Map services = new LinkedHashMap();
      for (Object name : now.traces.keySet()) {
        ProtoPower service = (ProtoPower) now.traces.get(name);
        ProtoPower old = (ProtoPower) beforeServices.get(name);
        // Example: 7 starts now and 4 before store value1 as 3. A service whose change is empty is
        // left out by putService.
        putService(services, name, service.value1 - (old == null ? 0 : old.value1),
            service.value2 - (old == null ? 0 : old.value2));
      }
      // Alarm counts are passed raw, and put does their subtraction.
      put(result, key, services, now.samples, before == null ? Collections.emptyMap() : before.samples);
    }
    return result;
  }

  private static void putService(Map services, Object name, long starts, long launches) {
    MessageBuilder builder = ProtoPower.DEFAULT_INSTANCE.newBuilder();
    ProtoPower power = (ProtoPower) builder.message;
    power.value1 = starts;
    power.value2 = launches;
    // isEmptyPower decides whether the service entry is stored.
    if (!StatsProtoUtil.isEmptyPower(power)) {
      services.put(name, builder.build());
    }
  }

  /** Stores the package when it keeps a service or an alarm count that rose above previous. */
  private static void put(Map result, Object key, Map services, Map alarms, Map previousAlarms) {
    MessageBuilder builder = ProtoTraceList.DEFAULT_INSTANCE.newBuilder();
    ProtoTraceList traceList = (ProtoTraceList) builder.message;
    traceList.traces = new ProtoMapField();
    traceList.traces.putAll(services);
    traceList.samples = new ProtoMapField();
    for (Object name : alarms.keySet()) {
      Long old = (Long) previousAlarms.get(name);
      long count = (Long) alarms.get(name) - (old == null ? 0 : old);
      // A count that stayed the same or fell is not kept: 5 now and 2 before stores 3, while 2 and
      // 2 stores nothing.
      if (count > 0) {
        traceList.samples.put(name, count);
      }
    }
    if (!StatsProtoUtil.isEmptyTrace(traceList)) {
      result.put(key, builder.build());
    }
  }
}
