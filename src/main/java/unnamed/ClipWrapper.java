package unnamed;

/** Content handed to a view, whichever way the platform gives it. */
public final class ClipWrapper {
    public final ClipSource source;

    private ClipWrapper(ClipSource source) {
        this.source = source;
    }

    public static ClipWrapper wrap(ClipSource source) {
        return new ClipWrapper(source);
    }
}
