package unnamed;

/** Reads the chat feature's flags from the account's flag store. */
public final class ChatFlagsFactory extends FeatureFlagsFactory {
  public ChatFlagsFactory(Provider2 flagStore) {
    super(flagStore, "chat");
  }
}
