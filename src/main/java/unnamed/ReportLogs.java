package unnamed;

/** The log events of reporting a profile or post (code 6 reports abuse). */
public final class ReportLogs {
    private ReportLogs() {
    }

    public static LogBuilder2 newBuilder() {
        return new LogBuilder2();
    }
}
