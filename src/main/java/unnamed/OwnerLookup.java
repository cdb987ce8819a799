package unnamed;

/** Finds the avatars of a square's members for its member list (MembersAdapter). */
public interface OwnerLookup {
}
