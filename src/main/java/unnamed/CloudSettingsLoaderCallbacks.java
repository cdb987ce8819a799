/*
 * Loader callbacks for the cloud settings screen. onAttach must run before a loader is created,
 * because it builds the progress dialog helper on the activity's fragment manager. Creating a
 * loader schedules a progress dialog for half a second later. On finish, that dialog is dismissed
 * if it appeared, or the pending show is cancelled if it did not. A non-null result removes any
 * earlier error row and, the first time only, builds three setting rows through the host. A null
 * result adds a single retry row.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.Loader;
import android.app.Activity;
import android.os.Bundle;

public class CloudSettingsLoaderCallbacks implements LoaderCallbacks, Attachable, ActivityAttachListener {
    private final ServerRequestScope host;
    private final ServerResponseScope controller;
    private ProgressDialogHelper progressDialogHelper;
    private boolean errorShown = false;

    public CloudSettingsLoaderCallbacks(ServerRequestScope serverRequestScope, ServerResponseScope serverResponseScope, ComponentRegistrar3 registry) {
        this.host = serverRequestScope;
        registry.register(this);
        this.controller = serverResponseScope;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The dialog is shown in the activity's fragment manager.
        this.progressDialogHelper = new ProgressDialogHelper(((FragmentActivity) activity).getSupportFragmentManager());
    }

    @Override
    public Loader onCreateLoader(int i, Bundle bundle) {
        // The host must also be a Fragment, since its string resources are read through that cast.
        String string = ((Fragment) this.host).getString(2132018502);
        ProgressDialogFragment2 create = ProgressDialogFragment2.newInstance(string, true);
        ProgressDialogHelper imageLoader = this.progressDialogHelper;
        // The pending runnable is stored so onLoadFinished can cancel it if the load ends before
        // it fires.
        imageLoader.pending = new PhotosphereCallback(imageLoader, create, 17);
        // The 500 ms delay means loads that finish within half a second never flash the dialog.
        ActivityUtil.postMainDelayed((Runnable) imageLoader.pending, 500L);
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object obj) {
        boolean z;
        ProgressDialogHelper imageLoader = this.progressDialogHelper;
        // The tagged fragment exists only if the delayed runnable already ran, which decides
        // whether to dismiss or cancel.
        Fragment hostFragment = (Fragment) ((FragmentManager) imageLoader.fragmentManager).findFragmentByTag("progress_dialog_tag");
        if (hostFragment == null) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            // The dismissal is posted to the main thread and the pending reference is dropped,
            // since it has already run.
            ActivityUtil.postMain(new DialogDismissRunnable(hostFragment));
            imageLoader.pending = null;
        } else {
            // The dialog never appeared, so the scheduled show is removed and never fires.
            ActivityUtil.removeMainCallbacks((Runnable) imageLoader.pending);
        }
        if (obj != null) {
            ServerResponseScope serverResponseScope = this.controller;
            // A success after an earlier failure removes the retry row left by that failure.
            ActionItem findPreference = serverResponseScope.screen.findPreference("CloudPreferencesManager.on_load_error");
            if (findPreference != null) {
                serverResponseScope.cloudSettings.getPreferenceScreen().removePreference(findPreference);
            }
            // The flag is set only after the rows are built, so later successful results add no
            // duplicate categories.
            if (!this.errorShown) {
                ServerRequestScope serverRequestScope = this.host;
                SquareSettingsModel squareSettingsModel = (SquareSettingsModel) serverRequestScope;
                // The three rows are built the same way, each in its own category: not persistent,
                // entries and values from array resources, a fixed key, and a
                // SquareSettingsListener with its own selector (9, 10, 11).
                PreferenceBuilder preferenceBuilder = new PreferenceBuilder(squareSettingsModel.context);
                Fragment fragment = (Fragment) serverRequestScope;
                ActionSheet addCategory = preferenceBuilder.addCategory(fragment.getString(2132020107));
                squareSettingsModel.volumePreference = preferenceBuilder.newEditPreference(fragment.getString(2132020321), null);
                squareSettingsModel.volumePreference.persistent = false;
                squareSettingsModel.volumePreference.summary = fragment.getString(2132020325);
                squareSettingsModel.volumePreference.title = fragment.getString(2132020329);
                squareSettingsModel.volumePreference.setEntriesRes(2130903065);
                squareSettingsModel.volumePreference.setEntryValuesRes(2130903066);
                squareSettingsModel.volumePreference.setKey("square_volume");
                squareSettingsModel.volumePreference.changeListener = new SquareSettingsListener(squareSettingsModel, 9);
                addCategory.addPreference(squareSettingsModel.volumePreference);
                addCategory = preferenceBuilder.addCategory(fragment.getString(2132020112));
                squareSettingsModel.streamPreference = preferenceBuilder.newEditPreference(fragment.getString(2132020111), null);
                squareSettingsModel.streamPreference.persistent = false;
                squareSettingsModel.streamPreference.summary = fragment.getString(2132020327);
                squareSettingsModel.streamPreference.title = fragment.getString(2132020111);
                squareSettingsModel.streamPreference.setEntriesRes(2130903063);
                squareSettingsModel.streamPreference.setEntryValuesRes(2130903064);
                squareSettingsModel.streamPreference.setKey("square_stream_order");
                squareSettingsModel.streamPreference.changeListener = new SquareSettingsListener(squareSettingsModel, 10);
                addCategory.addPreference(squareSettingsModel.streamPreference);
                addCategory = preferenceBuilder.addCategory(fragment.getString(2132017884));
                squareSettingsModel.notificationsPreference = preferenceBuilder.newEditPreference(fragment.getString(2132018962), null);
                squareSettingsModel.notificationsPreference.persistent = false;
                squareSettingsModel.notificationsPreference.summary = fragment.getString(2132020065);
                squareSettingsModel.notificationsPreference.title = fragment.getString(2132017884);
                squareSettingsModel.notificationsPreference.setEntriesRes(2130903061);
                squareSettingsModel.notificationsPreference.setEntryValuesRes(2130903062);
                squareSettingsModel.notificationsPreference.setKey("square_notifications");
                squareSettingsModel.notificationsPreference.changeListener = new SquareSettingsListener(squareSettingsModel, 11);
                addCategory.addPreference(squareSettingsModel.notificationsPreference);
                this.errorShown = true;
                return;
            }
            return;
        }
        ServerResponseScope serverResponseScope = this.controller;
        // Null means the load failed; the lookup by key keeps repeated failures from adding more
        // than one retry row.
        if (serverResponseScope.screen.findPreference("CloudPreferencesManager.on_load_error") == null) {
            ActionItem errorPreference = serverResponseScope.builder.newSwitchPreference(null, ((Fragment) serverResponseScope.host).getString(2132018991));
            errorPreference.setKey("CloudPreferencesManager.on_load_error");
            // Clicking the row goes to SquareSettingsRetryHandler with selector 8.
            errorPreference.clickListener = new SquareSettingsRetryHandler(serverResponseScope, 8);
            serverResponseScope.screen.addPreference(errorPreference);
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
