package unnamed;

/** Binds the header of a square's members list (a MemberHandler gives one). */
public interface HeaderBinder {
}
