package unnamed;

/**
 * Where a card came from, as a card's report message (ReportMessage2.height) records it. No file
 * gives the numbers; these are this build's own.
 */
public enum SourceTypes {
    UNKNOWN(0),
    SEARCH_SOURCE(1);

    public final int value;

    SourceTypes(int value) {
        this.value = value;
    }
}
