package unnamed;

/** An entry of the audience picker's providers; PeopleProvidersAclModule adds three. */
public interface AclProviderEntry {
}
