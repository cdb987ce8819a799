/*
 * Named UnifiedAclCirclesAndPeople; each getFragments call returns a new list holding an
 * AclTypeListFragment followed by an AclPeopleFragment.
 */
package unnamed;

public final class UnifiedAclCirclesAndPeopleProvider implements UnifiedAclCirclesAndPeopleFactory {
  @Override
  public final String getName() {
    return "UnifiedAclCirclesAndPeople";
  }

  @Override
  public final ModuleList getFragments() {
    ModuleList fragments = new ModuleList(null);
    fragments.add(new AclTypeListFragment());
    fragments.add(new AclPeopleFragment());
    return fragments;
  }
}
