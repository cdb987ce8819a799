package unnamed;

/**
 * What the follow consent dialog sends when it is confirmed: where the follow came from (3, the
 * consent dialog), the follow state asked for (3 with the consent box ticked, else 2), the entity
 * and the follow's consent state.
 */
public final class ConsentUpdateRequest extends FollowConsentInput {
    private final int sourceCode;
    private final int followState;
    private final String entityId;
    private final FollowConsentState settings;

    public ConsentUpdateRequest(int sourceCode, int followState, String entityId, FollowConsentState settings) {
        if (entityId == null) {
            throw new NullPointerException("Null entityId");
        }
        if (settings == null) {
            throw new NullPointerException("Null settings");
        }
        this.sourceCode = sourceCode;
        this.followState = followState;
        this.entityId = entityId;
        this.settings = settings;
    }

    @Override
    public FollowConsentState getSettings() {
        return settings;
    }

    @Override
    public String getEntityId() {
        return entityId;
    }

    @Override
    public int getSourceCode() {
        return sourceCode;
    }

    @Override
    public int getFollowState() {
        return followState;
    }
}
