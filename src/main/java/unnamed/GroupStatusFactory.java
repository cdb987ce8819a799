package unnamed;

/**
 * Provides the group status of a status controller.
 */
public interface GroupStatusFactory extends Provider2 {
  @Override
  GroupStatus get();
}
