package unnamed;

/** Decides whether a failure report goes out (ErrorReportBuilder asks it before handing one on). */
public interface ReportFilter {
    boolean shouldReport(MonitorEvent report);
}
