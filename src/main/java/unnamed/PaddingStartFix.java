package unnamed;

/** The fix for the start padding of views, added by PaddingStartModule. */
public final class PaddingStartFix implements CompatibilityFix {
}
