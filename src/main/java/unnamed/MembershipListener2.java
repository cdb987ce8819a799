package unnamed;

/** Told, where its screen binds it, that the square's members changed: it loads them again. */
public interface MembershipListener2 extends Reloadable {
}
