package unnamed;

/** The screen that an audience drop-down (AclDropDown) chooses for: whether squares may be chosen, and the choice. */
public interface AclController {
    boolean allowsSquares();

    void onAclSelected(Acl acl);
}
