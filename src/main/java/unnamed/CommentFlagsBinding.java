package unnamed;

/** The binding of the comment feature's flags. */
public final class CommentFlagsBinding extends FeatureFlagsBinding {
  public CommentFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
