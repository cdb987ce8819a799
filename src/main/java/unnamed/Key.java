package unnamed;

/**
 * A key that a component hands out (KeyProvider) and that report-abuse data carries beside its
 * source; a screen's context logger is one.
 */
public interface Key {
}
