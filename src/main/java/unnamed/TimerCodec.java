package unnamed;

import android.os.health.TimerStat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Turns a health stats timer map into named ProtoTimers, and takes the change between two lists. */
public final class TimerCodec {
  public static final TimerCodec INSTANCE = new TimerCodec();

  private TimerCodec() {
  }

  /** One named timer per entry; timers that never ran are left out. */
  public List encode(Map<String, TimerStat> timers) {
    List result = new ArrayList();
    for (Map.Entry<String, TimerStat> entry : timers.entrySet()) {
      ProtoTimer timer = StatsProtoUtil.toTimerProto(entry.getKey(), entry.getValue());
      if (timer != null) {
        result.add(timer);
      }
    }
    return result;
  }

  /**
   * Each timer of current less the timer of the same name in previous; a name that previous lacks
   * keeps its current values, and timers that did not move are left out.
   */
  public List diff(List current, List previous) {
    if (current.isEmpty()) {
      return Collections.emptyList();
    }
    Map<String, ProtoTimer> before = new HashMap<>();
    for (Object item : previous) {
      before.put(nameOf((ProtoTimer) item), (ProtoTimer) item);
    }
    List result = new ArrayList();
    for (Object item : current) {
      ProtoTimer timer = (ProtoTimer) item;
      ProtoTimer change = StatsProtoUtil.diffTimer(timer, before.get(nameOf(timer)));
      if (change != null) {
        result.add(change);
      }
    }
    return result;
  }

  private static String nameOf(ProtoTimer timer) {
    return timer.name == null ? "" : timer.name.name;
  }
}
