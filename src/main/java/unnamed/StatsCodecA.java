/*
 * Maps each process name to a ProtoDelta of six measurements, either read from health stats
 * (encode) or taken as the change between two such maps (diff). Both build their deltas through
 * put, which drops any delta that StatsProtoUtil.isEmptyDelta reports empty. Both use a
 * LinkedHashMap, so the output follows the input's order.
 */
package unnamed;

import android.os.health.HealthStats;
import android.os.health.ProcessHealthStats;
import java.util.LinkedHashMap;
import java.util.Map;

/** Turns the processes of the health stats into ProtoDeltas by process name, and their change. */
public final class StatsCodecA {
  public static final StatsCodecA INSTANCE = new StatsCodecA();

  /**
   * This order fixes the delta field of each measurement, from user time in value1 to foreground
   * time in value6; valuesOf and put follow the same order.
   */
  private static final int[] KEYS = {
    ProcessHealthStats.MEASUREMENT_USER_TIME_MS,
    ProcessHealthStats.MEASUREMENT_SYSTEM_TIME_MS,
    ProcessHealthStats.MEASUREMENT_STARTS_COUNT,
    ProcessHealthStats.MEASUREMENT_CRASHES_COUNT,
    ProcessHealthStats.MEASUREMENT_ANR_COUNT,
    ProcessHealthStats.MEASUREMENT_FOREGROUND_MS,
  };

  private StatsCodecA() {
  }

  /** The processes that have a positive value. */
  public Map encode(Map<String, HealthStats> processes) {
    Map result = new LinkedHashMap();
    for (Map.Entry<String, HealthStats> entry : processes.entrySet()) {
      long[] values = new long[KEYS.length];
      for (int i = 0; i < KEYS.length; i++) {
        values[i] = StatsProtoUtil.getMeasurementOrZero(entry.getValue(), KEYS[i]);
      }
      put(result, entry.getKey(), values);
    }
    return result;
  }

  /** Each process of current less the same process of previous; unchanged ones are left out. */
  public Map diff(Map current, Map previous) {
    Map result = new LinkedHashMap();
    for (Object key : current.keySet()) {
      long[] values = valuesOf((ProtoDelta) current.get(key));
      ProtoDelta before = (ProtoDelta) previous.get(key);
      // A process that is new since previous keeps its full values, and a process found only in
      // previous is not in the result. Example: user time 500 now and 300 before stores value1 as
      // 200.
      if (before != null) {
        long[] old = valuesOf(before);
        for (int i = 0; i < values.length; i++) {
          values[i] -= old[i];
        }
      }
      put(result, key, values);
    }
    return result;
  }

  private static long[] valuesOf(ProtoDelta delta) {
    return new long[] {delta.value1, delta.value2, delta.value3, delta.value4, delta.value5, delta.value6};
  }

  private static void put(Map result, Object key, long[] values) {
    MessageBuilder builder = ProtoDelta.DEFAULT_INSTANCE.newBuilder();
    ProtoDelta delta = (ProtoDelta) builder.message;
    delta.value1 = values[0];
    delta.value2 = values[1];
    delta.value3 = values[2];
    delta.value4 = values[3];
    delta.value5 = values[4];
    delta.value6 = values[5];
    if (!StatsProtoUtil.isEmptyDelta(delta)) {
      result.put(key, builder.build());
    }
  }
}
