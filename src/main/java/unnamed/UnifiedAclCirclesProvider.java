/*
 * Named UnifiedAclCircles; getFragments returns a new list with only an AclTypeListFragment.
 */
package unnamed;

public final class UnifiedAclCirclesProvider implements UnifiedAclCirclesFactory {
  @Override
  public final String getName() {
    return "UnifiedAclCircles";
  }

  @Override
  public final ModuleList getFragments() {
    ModuleList fragments = new ModuleList(null);
    fragments.add(new AclTypeListFragment());
    return fragments;
  }
}
