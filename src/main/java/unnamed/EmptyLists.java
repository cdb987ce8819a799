package unnamed;

/** The shared empty list, for a page or request that starts with no items. */
public final class EmptyLists {
    public static final ImmutableList EMPTY = ImmutableList.of();

    private EmptyLists() {}
}
