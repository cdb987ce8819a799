package unnamed;

/**
 * A confirmed request to block or unblock a profile (sent when the confirmation dialog's positive
 * button is clicked); the block mixin makes the call.
 */
public final class BlockClickEvent implements Event {
  private final String profileId;
  private final String displayName;
  private final BlockAction action;

  public BlockClickEvent(String profileId, String displayName, BlockAction action) {
    this.profileId = profileId;
    this.displayName = displayName;
    this.action = action;
  }

  public String getProfileId() {
    return profileId;
  }

  public String getDisplayName() {
    return displayName;
  }

  public BlockAction getAction() {
    return action;
  }
}
