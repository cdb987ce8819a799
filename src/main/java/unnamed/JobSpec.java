/*
 * Holds a job's spec as immutable public fields. The first constructor reads the defaults mask and
 * substitutes each flagged parameter. It also turns a null input, output or constraints into EMPTY
 * or NONE, and always sets generation to 0. The second constructor copies every argument as given,
 * nulls included, and takes generation from the caller.
 */
package unnamed;

/**
 * What a background job is: its id, state and worker class, its input and output, its timing,
 * constraints and retry policy. A set bit of defaults (bit i for the i-th parameter) leaves that
 * parameter at its default: zero, false, null for the input merger, EMPTY data and NONE
 * constraints.
 */
public final class JobSpec {
  public final String id;
  public final int state;
  public final String workerClassName;
  public final String inputMergerClassName;
  public final JobData input;
  public final JobData output;
  public final long initialDelay;
  public final long intervalDuration;
  public final long flexDuration;
  public final JobConstraints constraints;
  public final int runAttemptCount;
  public final int backoffPolicy;
  public final long backoffDelayDuration;
  public final long lastEnqueueTime;
  public final long minimumRetentionDuration;
  public final long scheduleRequestedAt;
  public final boolean expedited;
  public final int outOfQuotaPolicy;
  public final int periodCount;
  /** How many times the job's spec was replaced (0 for the first). */
  public final int generation;

  /**
   * Worked example: defaults = 80 sets bits 4 and 6, so input becomes EMPTY and initialDelay
   * becomes 0, while every other argument is kept. The trailing Object parameter is never read.
   */
  public JobSpec(String id, int state, String workerClassName, String inputMergerClassName, JobData input, JobData output,
      long initialDelay, long intervalDuration, long flexDuration, JobConstraints constraints, int runAttemptCount,
      int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration,
      long scheduleRequestedAt, boolean expedited, int outOfQuotaPolicy, int periodCount, int defaults, Object unused) {
    this.id = isDefault(defaults, 0) ? null : id;
    this.state = isDefault(defaults, 1) ? 0 : state;
    this.workerClassName = isDefault(defaults, 2) ? null : workerClassName;
    this.inputMergerClassName = isDefault(defaults, 3) ? null : inputMergerClassName;
    // A null input or output also falls back to EMPTY even when its bit is clear, so this
    // constructor never stores null data.
    this.input = isDefault(defaults, 4) || input == null ? JobData.EMPTY : input;
    this.output = isDefault(defaults, 5) || output == null ? JobData.EMPTY : output;
    this.initialDelay = isDefault(defaults, 6) ? 0L : initialDelay;
    this.intervalDuration = isDefault(defaults, 7) ? 0L : intervalDuration;
    this.flexDuration = isDefault(defaults, 8) ? 0L : flexDuration;
    // Constraints get the same null fallback: NONE is stored when bit 9 is set or the argument is
    // null.
    this.constraints = isDefault(defaults, 9) || constraints == null ? JobConstraints.NONE : constraints;
    this.runAttemptCount = isDefault(defaults, 10) ? 0 : runAttemptCount;
    this.backoffPolicy = isDefault(defaults, 11) ? 0 : backoffPolicy;
    this.backoffDelayDuration = isDefault(defaults, 12) ? 0L : backoffDelayDuration;
    this.lastEnqueueTime = isDefault(defaults, 13) ? 0L : lastEnqueueTime;
    this.minimumRetentionDuration = isDefault(defaults, 14) ? 0L : minimumRetentionDuration;
    this.scheduleRequestedAt = isDefault(defaults, 15) ? 0L : scheduleRequestedAt;
    // The default is false. Written as a conjunction, a set bit 16 wins over a true argument.
    this.expedited = !isDefault(defaults, 16) && expedited;
    this.outOfQuotaPolicy = isDefault(defaults, 17) ? 0 : outOfQuotaPolicy;
    this.periodCount = isDefault(defaults, 18) ? 0 : periodCount;
    // No bit of the mask covers generation, so a spec built here always starts at 0.
    this.generation = 0;
  }

  /** A spec with every value given, in the order of the fields (WorkConverters copies one so). */
  public JobSpec(String id, int state, String workerClassName, String inputMergerClassName, JobData input, JobData output,
      long initialDelay, long intervalDuration, long flexDuration, JobConstraints constraints, int runAttemptCount,
      int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration,
      long scheduleRequestedAt, boolean expedited, int outOfQuotaPolicy, int periodCount, int generation) {
    // Nothing is checked or defaulted here. Null data or constraints are stored as passed, so
    // callers must pass the values they want.
    this.id = id;
    this.state = state;
    this.workerClassName = workerClassName;
    this.inputMergerClassName = inputMergerClassName;
    this.input = input;
    this.output = output;
    this.initialDelay = initialDelay;
    this.intervalDuration = intervalDuration;
    this.flexDuration = flexDuration;
    this.constraints = constraints;
    this.runAttemptCount = runAttemptCount;
    this.backoffPolicy = backoffPolicy;
    this.backoffDelayDuration = backoffDelayDuration;
    this.lastEnqueueTime = lastEnqueueTime;
    this.minimumRetentionDuration = minimumRetentionDuration;
    this.scheduleRequestedAt = scheduleRequestedAt;
    this.expedited = expedited;
    this.outOfQuotaPolicy = outOfQuotaPolicy;
    this.periodCount = periodCount;
    this.generation = generation;
  }

  /**
   * Bit i of the mask flags parameter i. Parameters run from 0 to 18, so the shift stays well
   * inside an int.
   */
  private static boolean isDefault(int defaults, int parameter) {
    return (defaults & (1 << parameter)) != 0;
  }
}
