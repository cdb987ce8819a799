package unnamed;

/** Options that an upload request carries for its media; no caller sets any yet. */
public final class MediaOptions {
}
