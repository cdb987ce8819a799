package unnamed;

/** What a report-abuse flow is handed: its key and the source of its stored values. */
public interface ReportAbuseData {
    Key getPrimary();

    Source getSecondary();
}
