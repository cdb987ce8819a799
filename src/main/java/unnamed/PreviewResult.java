package unnamed;

/** The outcome of loading a link preview: 0, or the error code that it failed with. */
public final class PreviewResult {
    public int errorCode;

    public boolean hasError() {
        return errorCode != 0;
    }
}
