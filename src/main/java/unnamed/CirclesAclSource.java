package unnamed;

/** The circles as a source of audiences, bound by PeopleProvidersAclModule. */
public final class CirclesAclSource implements AclSource {
}
