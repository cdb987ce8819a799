/*
 * Keeps a block request's profile id, display name and action as a value that is never null. Its
 * equality and hash cover all three fields, so it can be compared with any BlockProfileData.
 */
package unnamed;

/**
 * The value of a {@link BlockProfileData}: equal when the profile, its name and the action are.
 */
final class BlockProfileDataImpl extends BlockProfileData {
    private final String profileId;
    private final String displayName;
    private final BlockAction action;

    BlockProfileDataImpl(String profileId, String displayName, BlockAction action) {
        // Each field is checked before it is set, in the order profile id, name, action, so the
        // exception names the first null one.
        if (profileId == null) {
            throw new NullPointerException("Null profileId");
        }
        this.profileId = profileId;
        if (displayName == null) {
            throw new NullPointerException("Null displayName");
        }
        this.displayName = displayName;
        if (action == null) {
            throw new NullPointerException("Null action");
        }
        this.action = action;
    }

    @Override
    public BlockAction getAction() {
        return action;
    }

    @Override
    public String getProfileId() {
        return profileId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any BlockProfileData, not only this class, and compares it through its getters.
        if (o instanceof BlockProfileData) {
            BlockProfileData that = (BlockProfileData) o;
            return action.equals(that.getAction()) && profileId.equals(that.getProfileId())
                    && displayName.equals(that.getDisplayName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares: each step is an XOR and then a
        // multiply by 1000003, with int overflow wrapping. Equal values therefore hash alike.
        int h = (action.hashCode() ^ 1000003) * 1000003;
        h = (h ^ profileId.hashCode()) * 1000003;
        return h ^ displayName.hashCode();
    }

    @Override
    public String toString() {
        return "BlockProfileData{action=" + action + ", profileId=" + profileId + ", displayName="
                + displayName + "}";
    }
}
