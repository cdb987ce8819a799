package unnamed;

/**
 * Provides the account selection of an activity.
 */
public interface AccountSelectionProvider extends Provider2 {
  @Override
  AccountSelection get();
}
