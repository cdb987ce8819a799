package unnamed;

/** The kind of a named timer list of the health stats, which a StatsFilter may treat apart. */
public enum WakeType {
  WAKELOCK,
  SYNC,
  JOB,
  SENSOR
}
