package unnamed;

/** Reads the comment feature's flags from the account's flag store. */
public final class CommentFlagsFactory extends FeatureFlagsFactory {
  public CommentFlagsFactory(Provider2 flagStore) {
    super(flagStore, "comment");
  }
}
