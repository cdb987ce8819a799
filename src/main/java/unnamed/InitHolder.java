package unnamed;

/**
 * A holder whose static field is read to make sure the class is set up before a value is handed
 * on (TaskCallable kind 1).
 */
final class InitHolder {
    static int value;

    private InitHolder() {
    }
}
