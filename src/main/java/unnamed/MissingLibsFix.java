package unnamed;

/** The fix for devices with missing libraries, added by MissingLibsModule. */
public final class MissingLibsFix implements CompatibilityFix {
}
