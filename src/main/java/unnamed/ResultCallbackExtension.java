package unnamed;

/**
 * A part that a feature adds to the app's result handling (CollexionComponents binds the
 * collexions' one). No file calls a member of it.
 */
public interface ResultCallbackExtension {
}
