package unnamed;

/** The item that a PreviewItemView shows (no file reads a member of it yet). */
public final class PreviewItem {
}
