/*
 * Adds a download item to the lightbox toolbar menu and runs the media download behind the storage
 * write permission. Selecting the item logs the interaction and calls startDownload. That either
 * starts MediaDownloader and has the task runner report the future to downloadCallback, or
 * requests the permission, whose result reaches the StoragePermissionCallback registered in
 * onViewCreated. The public mutable fields (snackbar, downloadFailed, mediaType and others) are
 * shared with DownloadResultCallback and that permission listener. The mixin stays registered with
 * the menu navigator only between onStart and onStop.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import java.util.Collections;

public final class DownloadMediaMenuMixin implements Attachable, SaveStateListener, ActivityAware, StartListener, PauseListener, ActionBarCallbacks {
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/lightbox/DownloadMediaMenuMixin");
    public String mediaUrl;
    public ProgressDialogFragment progressDialog;
    public MessageBar snackbar;
    public boolean canDownload;
    public boolean downloadFailed;
    public int mediaType;
    private Toolbar toolbar;
    public final TaskCallback downloadCallback = new DownloadResultCallback(this);
    public final Context context;
    public final TracingContext futures;
    public final Fragment fragment;
    private final InviteResult eventLogger;
    private final MenuNavigator lifecycleRegistrar;
    public final MediaDownloader mediaFetcher;
    private final PermissionRequester permissionRequester;
    public final CallbackRegistry taskRunner;
    private final PermissionChecker permissionChecker;

    public DownloadMediaMenuMixin(Context appContext, MenuNavigator lifecycleRegistrar, Fragment fragment, CallbackRegistry callbackRegistry, TracingContext tracingContext, MediaDownloader mediaDownloader, PermissionChecker permissionChecker, InviteResult eventLogger, ComponentRegistrar3 intentHelper, PermissionRequester permissionRequester) {
        this.lifecycleRegistrar = lifecycleRegistrar;
        this.fragment = fragment;
        this.context = appContext;
        this.taskRunner = callbackRegistry;
        this.futures = tracingContext;
        this.mediaFetcher = mediaDownloader;
        this.permissionChecker = permissionChecker;
        this.eventLogger = eventLogger;
        this.permissionRequester = permissionRequester;
        intentHelper.register(this);
    }

    public final void dismissProgressDialog() {
        // Looks the dialog up by tag in the child fragment manager rather than through
        // progressDialog, so a dialog shown under that tag is found even when the field does not
        // refer to it. If no dialog is found, nothing happens.
        ProgressDialogFragment dialogFragment = (ProgressDialogFragment) this.fragment.getChildFragmentManager().findFragmentByTag("progress_dialog");
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBar) {
    }

    @Override
    public final void onCreate(Bundle savedState) {
        // startDownload and StoragePermissionCallback both pass this same callback to listen.
        this.taskRunner.register(this.downloadCallback);
    }

    public final void startDownload() {
        // 0 is the platform's granted result. Any other value leads to a permission request under
        // the same request code that onViewCreated registers its listener for.
        if (this.permissionChecker.checkPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            ChainedFuture download = this.mediaFetcher.download();
            this.taskRunner.listen(FutureKeys.forFuture(download), this.downloadCallback);
            return;
        }
        this.permissionRequester.requestPermissions(this.permissionChecker, 2131428999, Collections.singletonList("android.permission.WRITE_EXTERNAL_STORAGE"));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        this.toolbar = (Toolbar) view.findViewById(2131428336);
        this.permissionRequester.registerPermissionListener(2131428999, new StoragePermissionCallback(this, view));
    }

    @Override
    public final void onStart() {
        this.lifecycleRegistrar.register(this);
    }

    @Override
    public final void onStop() {
        this.lifecycleRegistrar.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the download item is consumed; returning false lets other handlers process other
        // items.
        if (item.getItemId() == 2131427957) {
            this.eventLogger.logInteraction(new ActionSpec(ConstantsGroupI.DOWNLOAD_MENU_ITEM), this.toolbar);
            startDownload();
            return true;
        }
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        // The item appears only when downloading is enabled, mediaUrl is non-empty and mediaType
        // is non-zero. Its menu order comes from an integer resource.
        if (this.canDownload && !TextUtils.isEmpty(this.mediaUrl) && this.mediaType != 0) {
            menu.addItem(2131427957, this.context.getResources().getInteger(2131493019), 2132018665).setShowAsAction(1);
            menu.findItem(2131427957).setIcon(2131231938);
        }
    }
}
