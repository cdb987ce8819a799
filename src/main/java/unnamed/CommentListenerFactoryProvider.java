package unnamed;

/**
 * Provides the comment listener factory of a post card presenter.
 */
public interface CommentListenerFactoryProvider extends Provider2 {
  @Override
  CommentListenerFactory get();
}
