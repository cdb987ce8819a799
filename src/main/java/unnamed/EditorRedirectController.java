/*
 * Forwards the activity's own launch intent to the editor activity, first making sure the editor
 * resources are downloaded. execute checks DownloadManager readiness. If resources are not ready
 * and the network is connected, a metered network shows a confirmation dialog and an unmetered one
 * submits a DownloadResourcesTask through the TaskManager. Both initialize overloads must run
 * before execute: one supplies the activity and gateway, and the other supplies the TaskManager
 * and registers the callback for that task name.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.google.android.libraries.social.editorres.EditorIntentRedirector$DownloadResourcesTask;
import com.google.android.libraries.social.gateway.GatewayActivity;

public final class EditorRedirectController implements ActivityBound, Attachable, ContextInitializer {
    private Activity activity;
    public TaskManager taskManager;
    private GatewayActivity gatewayActivity;

    @Override
    public final void execute() {
        if (!DownloadManager.isReady(activity)) {
            Context context = activity;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (ActivityUtil.isNetworkConnected(context)) {
                if (NetworkPolicy.isMetered(connectivityManager)) {
                    // A single DialogClickListener, built with this controller and the code 6,
                    // handles both the start button and the back-to-gallery button.
                    DialogClickListener clickListener = new DialogClickListener(this, 6);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(R.string.ph_download_resources_description);
                    // Not cancelable, so the back key cannot dismiss the dialog and the user must
                    // pick one of the two buttons.
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.ph_start_download, clickListener);
                    builder.setNegativeButton(R.string.ph_editor_back_to_gallery, clickListener);
                    builder.create().show();
                } else {
                    taskManager.submit(new EditorIntentRedirector$DownloadResourcesTask());
                }
            } else {
                // With no network connection no download is attempted, and the editor is launched
                // directly.
                launchEditorIntent();
            }
        } else {
            launchEditorIntent();
        }
    }

    public final void launchEditorIntent() {
        Intent intent = activity.getIntent();
        // Retargets the existing launch intent, keeping its data and extras, to the resolved
        // editor class inside this app's package.
        intent.setClassName(activity, EditorActivityResolver.editorActivityName);
        gatewayActivity.startAndFinish(intent);
    }

    @Override
    public final void initialize(Activity activity, ComponentRegistrar3 registrar, GatewayActivity gatewayActivity, GatewayLauncher launcher) {
        this.activity = activity;
        this.gatewayActivity = gatewayActivity;
        registrar.register(this);
    }

    @Override
    public final void initialize(Context context, ComponentRegistry registry, Bundle savedInstanceState) {
        taskManager = registry.get(TaskManager.class);
        // Registered under the same name as the task that execute submits, and before execute can
        // submit it.
        taskManager.register("DownloadResourcesTask", new DownloadTaskCallback(this, 1));
    }
}
