package unnamed;

/**
 * Told of the editor resources' download (DownloadResourcesTask): the editor opens once it is done,
 * with or without its resources, as it does when there is no network.
 */
public final class DownloadTaskCallback implements ResultCallback2 {
    private final EditorRedirectController controller;

    /** kind names the callback (1, the download's); it has no other. */
    public DownloadTaskCallback(EditorRedirectController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public final void onResult(TaskResult result) {
        controller.launchEditorIntent();
    }
}
