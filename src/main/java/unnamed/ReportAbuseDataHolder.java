/*
 * Immutable pair of a Key and a Source, returned as the primary and secondary values of
 * ReportAbuseData. Each getter switches on kind, but both branches return the same field for any
 * kind.
 */
package unnamed;

public final class ReportAbuseDataHolder implements ReportAbuseData {
    final Key primary;
    final Source secondary;
    private final int kind;

    public ReportAbuseDataHolder(Key key, Source source, int kind) {
        this.kind = kind;
        this.primary = key;
        this.secondary = source;
    }

    @Override
    public final Key getPrimary() {
        switch (this.kind) {
            case 0:
                return this.primary;
            default:
                return this.primary;
        }
    }

    @Override
    public final Source getSecondary() {
        switch (this.kind) {
            case 0:
                return this.secondary;
            default:
                return this.secondary;
        }
    }
}
