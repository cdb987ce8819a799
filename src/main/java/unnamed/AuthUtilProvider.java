package unnamed;

/**
 * Provides the auth helper of a post card presenter.
 */
public interface AuthUtilProvider extends Provider2 {
  @Override
  AuthUtil get();
}
