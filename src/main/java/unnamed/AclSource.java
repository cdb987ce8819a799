package unnamed;

/** A source of audiences for the audience picker; PeopleProvidersAclModule binds two. */
public interface AclSource {
}
