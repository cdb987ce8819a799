package unnamed;

import java.util.Map;

/** The values of a job's data (JobData) as a map, and back. */
public final class DataUtils {
    private DataUtils() {
    }

    public static void copyInto(Map values, Map target) {
        target.putAll(values);
    }

    public static JobData toData(Map values) {
        return JobData.of(values);
    }
}
