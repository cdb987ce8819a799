package unnamed;

/**
 * A request, sent up the view tree, to report a comment and ban its author: the texts of the
 * confirmation dialog (its subject, the kind of report, message, body and footer).
 */
public final class ReportBanEvent implements Event {
    private final String subject;
    private final String kind;
    private final String message;
    private final String body;
    private final String footer;

    public ReportBanEvent(String subject, String kind, String message, String body, String footer) {
        this.subject = subject;
        this.kind = kind;
        this.message = message;
        this.body = body;
        this.footer = footer;
    }

    public String getSubject() {
        return subject;
    }

    public String getKind() {
        return kind;
    }

    public String getMessage() {
        return message;
    }

    public String getBody() {
        return body;
    }

    public String getFooter() {
        return footer;
    }
}
