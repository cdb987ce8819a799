/*
 * Builds the fragment list for a type: 1 adds nothing, 2 or 3 adds an AclListFragment, and any
 * other value adds SquareListFragment then AclListFragment; every list ends with
 * AclTrailingFragment.
 */
package unnamed;

/**
 * Provides modules for use with the unified ACL UI.
 */
public final class UnifiedAclModule implements AclModuleFactory {
  @Override
  public final ModuleList getFragments(int type) {
    ModuleList fragments = new ModuleList(null);
    switch (type) {
      case 1:
        break;
      case 2:
      case 3:
        fragments.add(new AclListFragment());
        break;
      default:
        fragments.add(new SquareListFragment());
        fragments.add(new AclListFragment());
        break;
    }
    fragments.add(new AclTrailingFragment());
    return fragments;
  }
}
