package unnamed;

/**
 * Fails a mapping step on purpose (MapperFunction kinds 12 and 13: an invalid argument, or a check
 * that did not pass), so that the future it runs in fails with it.
 */
public final class PropagatedException extends RuntimeException {
    public PropagatedException() {
        super();
    }
}
