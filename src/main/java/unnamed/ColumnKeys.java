package unnamed;

/** The per-account settings that CommunitiesService reads from the account store. */
public final class ColumnKeys {
    /** How many recipients a share intent may prefill; none stored means no limit. */
    public static final String MAX_PREFILLED_RECIPIENTS = "max_prefilled_recipients";

    private ColumnKeys() {
    }
}
