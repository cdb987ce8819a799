package unnamed;

/** The avatars of a square members screen's rows: the screen binds it as its OwnerLookup. */
public final class AvatarBinder implements OwnerLookup {
    public final SquareMembersFragment fragment;
    public final ComponentRegistry registry;

    public AvatarBinder(SquareMembersFragment fragment, ComponentRegistry registry) {
        this.fragment = fragment;
        this.registry = registry;
    }
}
