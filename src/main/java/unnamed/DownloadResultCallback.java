/*
 * Reacts to the download future's states on behalf of DownloadMediaMenuMixin, driving the mixin's
 * progress dialog and message bars. Pending replaces any visible bar with a tagged progress
 * dialog. Success and failure dismiss that dialog and any earlier bar, then show a result bar.
 */
package unnamed;

class DownloadResultCallback implements TaskCallback {
    final DownloadMediaMenuMixin mixin;

    public DownloadResultCallback(DownloadMediaMenuMixin downloadMediaMenuMixin) {
        this.mixin = downloadMediaMenuMixin;
    }

    @Override
    public final void onFailure(Object result, Throwable error) {
        Utils.logWithCause(DownloadMediaMenuMixin.logger.atSevere(), "Failed to download media.", "com/google/android/apps/plus/lightbox/DownloadMediaMenuMixin$1",
                "onFailure", '\u009e', "DownloadMediaMenuMixin.java", error);
        DownloadMediaMenuMixin downloadMediaMenuMixin = this.mixin;
        // Whether an earlier download already failed decides which bar is shown below.
        boolean failedBefore = downloadMediaMenuMixin.downloadFailed;
        downloadMediaMenuMixin.downloadFailed = true;
        downloadMediaMenuMixin.mediaFetcher.sizeLimited = true;
        downloadMediaMenuMixin.dismissProgressDialog();
        downloadMediaMenuMixin = this.mixin;
        TransientBar transientBar = downloadMediaMenuMixin.snackbar;
        if (transientBar != null) {
            transientBar.dismiss();
        }
        // A first failure shows a bar with a traced retry action and keeps it in snackbar. A
        // failure after an earlier one shows the same message without retry and does not store
        // that bar.
        if (failedBefore) {
            MessageBar.make(downloadMediaMenuMixin.fragment.getView(), 2132018068, 0).show();
            return;
        }
        MessageBar retrySnackbar = MessageBar.make(downloadMediaMenuMixin.fragment.getView(), 2132018068, 0);
        retrySnackbar.setAction(2132019681, downloadMediaMenuMixin.futures.wrapClickListener(new ClickDispatcher(downloadMediaMenuMixin, 18, null), "Retry downloading media file in lightbox."));
        downloadMediaMenuMixin.snackbar = retrySnackbar;
        downloadMediaMenuMixin.snackbar.show();
    }

    @Override
    public final void onPending(Object result) {
        TransientBar transientBar = this.mixin.snackbar;
        // A visible bar is dismissed and cleared. A bar that is no longer shown stays referenced.
        if (transientBar != null && transientBar.isShown()) {
            this.mixin.snackbar.dismiss();
            this.mixin.snackbar = null;
        }
        DownloadMediaMenuMixin downloadMediaMenuMixin = this.mixin;
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) downloadMediaMenuMixin.fragment.getChildFragmentManager().findFragmentByTag("progress_dialog");
        // A dialog already present under the tag is left alone, so repeated pending calls show
        // only one dialog.
        if (progressDialogFragment == null) {
            int messageId = 2132018073;
            // mediaType 4 selects one message resource, and every other type selects the other.
            if (downloadMediaMenuMixin.mediaType != 4) {
                messageId = 2132018069;
            }
            MessageBuilder argsBuilder = ProgressDialogArgs.DEFAULT_INSTANCE.newBuilder();
            String message = downloadMediaMenuMixin.context.getString(messageId);
            // Each builder write is preceded by makeMutable when the message is not mutable, and
            // each field set ORs its own bit into flags. The message sets 2 and useAnimatedLayout
            // sets 8, so these two writes add 2 | 8 = 10.
            if (!argsBuilder.message.isMutable()) {
                argsBuilder.makeMutable();
            }
            ProgressDialogArgs messageArgs = (ProgressDialogArgs) argsBuilder.message;
            message.getClass();
            messageArgs.flags |= 2;
            messageArgs.message = message;
            if (!argsBuilder.message.isMutable()) {
                argsBuilder.makeMutable();
            }
            ProgressDialogArgs indeterminateArgs = (ProgressDialogArgs) argsBuilder.message;
            indeterminateArgs.flags |= 8;
            indeterminateArgs.useAnimatedLayout = true;
            if (!argsBuilder.message.isMutable()) {
                argsBuilder.makeMutable();
            }
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) argsBuilder.message);
            downloadMediaMenuMixin.progressDialog = ProgressDialogFragment.newInstance((ProgressDialogArgs) argsBuilder.build());
            try (TraceScope scope = TraceSection.begin()) {
                downloadMediaMenuMixin.progressDialog.show(downloadMediaMenuMixin.fragment.getChildFragmentManager(), "progress_dialog");
            }
        }
    }

    @Override
    public final void onSuccess(Object result, Object previous) {
        // Dismisses the dialog and any earlier bar, then shows a success bar in snackbar. A later
        // pending call dismisses that bar if it is still shown.
        this.mixin.dismissProgressDialog();
        DownloadMediaMenuMixin downloadMediaMenuMixin = this.mixin;
        TransientBar transientBar = downloadMediaMenuMixin.snackbar;
        if (transientBar != null) {
            transientBar.dismiss();
        }
        downloadMediaMenuMixin.snackbar = MessageBar.make(downloadMediaMenuMixin.fragment.getView(), 2132018071, 0);
        downloadMediaMenuMixin.snackbar.show();
    }
}
