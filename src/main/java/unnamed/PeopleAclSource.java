package unnamed;

/** The people as a source of audiences, bound by PeopleProvidersAclModule. */
public final class PeopleAclSource implements AclSource {
}
