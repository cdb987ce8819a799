package unnamed;

/** Helpers that the insets animation builds its snapshots through. */
public final class PermissionOpString {
    private PermissionOpString() {
    }

    public static InsetsSnapshot build(InsetsBuilder builder) {
        return builder.build();
    }

    /** Sets the insets of the types in the mask on the builder. */
    public static void setInsets(int typeMask, InsetValues insets, InsetsBuilder builder) {
        builder.setInsets(typeMask, insets);
    }
}
