package unnamed;

/**
 * Provides the post formatter of a post card presenter.
 */
public interface PostFormatterProvider extends Provider2 {
  @Override
  PostFormatter get();
}
