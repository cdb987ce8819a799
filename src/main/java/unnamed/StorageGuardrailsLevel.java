package unnamed;

/** How close an account is to its storage quota, in the numbering QuotaInfo parcels. */
public enum StorageGuardrailsLevel {
    UNKNOWN_OQ_GUARDRAILS_LEVEL(0), NONE(1), CLOSE_TO_QUOTA(2), OVER_QUOTA(3);

    public final int value;

    StorageGuardrailsLevel(int value) {
        this.value = value;
    }
}
