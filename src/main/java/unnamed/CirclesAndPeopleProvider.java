package unnamed;

/** The circles and people entry of the audience picker, added by PeopleProvidersAclModule. */
public final class CirclesAndPeopleProvider implements AclProviderEntry {
    public CirclesAndPeopleProvider(ComponentModule module, String name, int titleId) {
    }
}
