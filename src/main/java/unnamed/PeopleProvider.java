package unnamed;

/** The people entry of the audience picker, added by PeopleProvidersAclModule. */
public final class PeopleProvider implements AclProviderEntry {
    public PeopleProvider(ComponentModule module, String name, int titleId) {
    }
}
