package unnamed;

/** The circles entry of the audience picker, added by PeopleProvidersAclModule. */
public final class CirclesProvider implements AclProviderEntry {
    public CirclesProvider(ComponentModule module, String name, int titleId) {
    }
}
