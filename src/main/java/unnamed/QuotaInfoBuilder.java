/*
 * Mutable builder for QuotaInfo. LEVEL_MAP translates each of the four OqGuardrailsLevel constants
 * to the StorageGuardrailsLevel constant of the same name.
 */
package unnamed;

public final class QuotaInfoBuilder {
    public StorageGuardrailsLevel storageLevel;
    public static final ImmutableMap LEVEL_MAP;
    public boolean lowQuota;
    public long limit;
    public boolean unlimitedQuota;
    public long buffer;
    public long used;

    public QuotaInfoBuilder() {
        // -1 marks limit, used and buffer as not yet known. The level starts as
        // UNKNOWN_OQ_GUARDRAILS_LEVEL, so it is never null unless a caller sets it so.
        this.limit = -1L;
        this.used = -1L;
        this.storageLevel = StorageGuardrailsLevel.UNKNOWN_OQ_GUARDRAILS_LEVEL;
        this.buffer = -1L;
    }

    static {
        final ImmutableMapBuilder builder = ImmutableMap.builder();
        builder.put(OqGuardrailsLevel.OVER_QUOTA, StorageGuardrailsLevel.OVER_QUOTA);
        builder.put(OqGuardrailsLevel.CLOSE_TO_QUOTA, StorageGuardrailsLevel.CLOSE_TO_QUOTA);
        builder.put(OqGuardrailsLevel.NONE, StorageGuardrailsLevel.NONE);
        builder.put(OqGuardrailsLevel.UNKNOWN_OQ_GUARDRAILS_LEVEL, StorageGuardrailsLevel.UNKNOWN_OQ_GUARDRAILS_LEVEL);
        LEVEL_MAP = builder.build();
    }
}
