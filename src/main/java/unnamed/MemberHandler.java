package unnamed;

/** Gives the header binder of a square's members list (ReviewHeaderFactory is the app's one). */
public interface MemberHandler {
    HeaderBinder a();
}
