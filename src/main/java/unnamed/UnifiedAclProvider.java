/*
 * Named UnifiedAcl; every getFragments call returns new instances of AclTypeListFragment,
 * AclExtraFragment and AclPeopleFragment, in that order.
 */
package unnamed;

final class UnifiedAclProvider implements UnifiedAclFactory {
    public UnifiedAclProvider() {}

    @Override
    public final String getName() {
        return "UnifiedAcl";
    }

    @Override
    public final ModuleList getFragments() {
        ModuleList builder = new ModuleList(null);
        builder.add(new AclTypeListFragment());
        builder.add(new AclExtraFragment());
        builder.add(new AclPeopleFragment());
        return builder;
    }
}
