package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What a background job waits for before it runs: the device charging, idle or not low on
 * battery, and the content URIs whose changes trigger it.
 */
public final class JobConstraints {
  /** The constraints of a job that waits for nothing. */
  public static final JobConstraints NONE = new JobConstraints(false, false, false, Collections.emptySet());
  /** Where the constraints' shared values live; the default of a job's constraints is NONE. */
  public static final Object Companion = NONE;

  public final boolean requiresCharging;
  public final boolean requiresDeviceIdle;
  public final boolean requiresBatteryNotLow;
  /** Whether the job waits for the device's storage not to be low; false unless copied so. */
  public final boolean requiresStorageNotLow;
  public final Set contentUriTriggers;

  private JobConstraints(boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
      Set contentUriTriggers) {
    this.requiresCharging = requiresCharging;
    this.requiresDeviceIdle = requiresDeviceIdle;
    this.requiresBatteryNotLow = requiresBatteryNotLow;
    this.requiresStorageNotLow = false;
    this.contentUriTriggers = contentUriTriggers;
  }

  /** A copy of other; null copies as NONE. */
  public JobConstraints(JobConstraints other) {
    this(other != null && other.requiresCharging, other != null && other.requiresDeviceIdle,
        other != null && other.requiresBatteryNotLow,
        other == null ? new LinkedHashSet() : new LinkedHashSet(other.contentUriTriggers));
  }

  public boolean hasContentUriTriggers() {
    return !contentUriTriggers.isEmpty();
  }
}
