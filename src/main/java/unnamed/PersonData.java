package unnamed;

/**
 * A person of a people list: the key the person is known by (a gaia id, or a qualified id such
 * as "e:name@host"; see PersonIdConverter), the profile and the viewer's circles the person is in.
 */
public class PersonData {
    public String personKey;
    public PersonProfile profile;
    /** Null or empty when the person is in none of the viewer's circles. */
    public CircleMembership[] memberships;
}
