/*
 * Handles the storage permission result requested by DownloadMediaMenuMixin. A grant starts the
 * download and routes its future to the mixin's downloadCallback, as startDownload does when
 * permission is already held. A denial shows a bar on the given view with an action that
 * dispatches to the mixin. That bar is stored in the mixin's snackbar so later download states can
 * dismiss it.
 */
package unnamed;

import android.view.View;

public final class StoragePermissionCallback implements PermissionResultListener {
    public final DownloadMediaMenuMixin mixin;
    public final View view;

    public StoragePermissionCallback(DownloadMediaMenuMixin downloadMediaMenuMixin, View view) {
        this.mixin = downloadMediaMenuMixin;
        this.view = view;
    }

    @Override
    public final void onPermissionResult(PermissionResult permissionResult) {
        DownloadMediaMenuMixin downloadMediaMenuMixin = this.mixin;
        View view = this.view;
        if (permissionResult.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            ChainedFuture download = downloadMediaMenuMixin.mediaFetcher.download();
            downloadMediaMenuMixin.taskRunner.listen(FutureKeys.forFuture(download), downloadMediaMenuMixin.downloadCallback);
            return;
        }
        MessageBar snackbar = MessageBar.make(view, 2132020280, 0);
        downloadMediaMenuMixin.snackbar = snackbar;
        snackbar.setAction(2132017481, new ClickDispatcher(downloadMediaMenuMixin, 17));
        downloadMediaMenuMixin.snackbar.show();
    }
}
