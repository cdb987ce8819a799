package unnamed;

/**
 * The sharing settings controller's callbacks of its requests: the progress dialog closes in each;
 * kind 0 (success) then loads the roster again, kind 1 (failure) tells the user that the request
 * failed, kind 2 (cancel) does no more.
 */
final class SharingSettingsCallback implements FutureCallback {
    private final SharingSettingsController controller;
    private final int kind;

    SharingSettingsCallback(SharingSettingsController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        controller.dismissProgressDialog();
        if (kind == 0) {
            controller.loadSharingRoster();
        }
    }

    @Override
    public final void onFailure(Throwable failure) {
        controller.dismissProgressDialog();
        if (kind == 1) {
            AppUiUtils.makeGenericToast(controller.context).show();
        }
    }
}
