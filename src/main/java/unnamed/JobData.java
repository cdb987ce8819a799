package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The input or output values of a background job, by key; a copy does not share its values with
 * the data that it was made from.
 */
public final class JobData {
  /** The data of a job that has none. */
  public static final JobData EMPTY = new JobData(Collections.emptyMap());
  /** Where the data's shared values live; the default of a job's data is EMPTY. */
  public static final Object Companion = EMPTY;

  public final Map values;

  private JobData(Map values) {
    this.values = values;
  }

  /** Data holding a copy of the values. */
  public static JobData of(Map values) {
    return new JobData(new LinkedHashMap(values));
  }

  /** A copy of other's values; null copies as empty. */
  public JobData(JobData other) {
    this(other == null ? new LinkedHashMap() : new LinkedHashMap(other.values));
  }
}
