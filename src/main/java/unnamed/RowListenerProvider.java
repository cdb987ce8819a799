package unnamed;

/**
 * Provides the row listener of a post card presenter.
 */
public interface RowListenerProvider extends Provider2 {
  @Override
  RowListener get();
}
