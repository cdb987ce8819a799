package unnamed;

/** The callback that a result caller registered under its key in a ResultRegistry. */
public final class CallbackHolder {
    public final ActivityResultCallback callback;

    public CallbackHolder(ActivityResultCallback callback) {
        this.callback = callback;
    }
}
