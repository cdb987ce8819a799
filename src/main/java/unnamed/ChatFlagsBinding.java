package unnamed;

/** The binding of the chat feature's flags. */
public final class ChatFlagsBinding extends FeatureFlagsBinding {
  public ChatFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
