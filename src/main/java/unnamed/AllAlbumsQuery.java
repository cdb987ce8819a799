package unnamed;

/** What the all-albums screen lists: every album of the screen's person, own account by default. */
public final class AllAlbumsQuery {
}
