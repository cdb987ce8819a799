package unnamed;

/** Makes crash reports from their builders. */
public final class CrashReportFactory {
    private CrashReportFactory() {
    }

    public static CrashReport create(CrashReportBuilder builder) {
        return builder.build();
    }
}
