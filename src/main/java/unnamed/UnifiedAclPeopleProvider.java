/*
 * Named UnifiedAclPeople; getFragments returns a new list with only an AclPeopleFragment.
 */
package unnamed;

public final class UnifiedAclPeopleProvider implements UnifiedAclPeopleFactory {
  @Override
  public final String getName() {
    return "UnifiedAclPeople";
  }

  @Override
  public final ModuleList getFragments() {
    ModuleList fragments = new ModuleList(null);
    fragments.add(new AclPeopleFragment());
    return fragments;
  }
}
