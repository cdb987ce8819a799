package unnamed;

/**
 * A RequestCall's jobs that run on its executor: kind 8 starts the built request, kind 9 cancels it.
 */
public final class RequestAction implements Runnable {
    private final RequestCall call;
    private final int kind;

    public RequestAction(RequestCall call, int kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void run() {
        UrlRequest request = call.request;
        if (request == null) {
            return;
        }
        if (kind == 9) {
            request.cancel();
        } else {
            request.start();
        }
    }
}
