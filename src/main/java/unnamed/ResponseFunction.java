package unnamed;

/**
 * Gives a value that was ready before the step, whatever the step's input; kind 6
 * (DispatchAsyncFunction case 5): the response, once the flag update has ended.
 */
public final class ResponseFunction implements Function2 {
    private final Object response;
    private final int kind;

    public ResponseFunction(Object response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object ignored) {
        switch (kind) {
            case 6:
                return response;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
