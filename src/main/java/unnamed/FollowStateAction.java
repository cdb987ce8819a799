package unnamed;

/**
 * What a follow consent dialog sends when it is confirmed with no choice of its own: the follow
 * state that the dialog's consent state holds, for its entity, from the consent dialog (source 3).
 */
public final class FollowStateAction extends FollowConsentInput {
    private final FollowConsentState settings;

    public FollowStateAction(FollowConsentState settings) {
        if (settings == null) {
            throw new NullPointerException("Null settings");
        }
        this.settings = settings;
    }

    @Override
    public FollowConsentState getSettings() {
        return settings;
    }

    @Override
    public String getEntityId() {
        return settings.entityId;
    }

    @Override
    public int getSourceCode() {
        return 3;
    }

    @Override
    public int getFollowState() {
        return UpdateFollowStateMixin.stateToCode(settings.following);
    }
}
