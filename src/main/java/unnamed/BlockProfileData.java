/*
 * Event value carrying a profile id, display name and block action; create builds the concrete
 * BlockProfileDataImpl from them.
 */
package unnamed;

public abstract class BlockProfileData implements Event {
    public abstract BlockAction getAction();

    public abstract String getProfileId();

    public abstract String getDisplayName();

    public static BlockProfileData create(String str, String str2, BlockAction blockAction) {
        return new BlockProfileDataImpl(str, str2, blockAction);
    }
}
