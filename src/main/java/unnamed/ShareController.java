package unnamed;

/**
 * The share flow of a share preview (SharePreviewViewPeer): the one that the screen's registry
 * binds.
 */
public interface ShareController {
}
