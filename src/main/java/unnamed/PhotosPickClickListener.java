/*
 * Handles the photos tile by trying launches in order. It first tries a PICK intent limited to one
 * package, when the host enables it, then the adapter's GET_CONTENT request, and finally just
 * opens that package's launch intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class PhotosPickClickListener implements View.OnClickListener {
    final MediaCursorAdapter owner;
    final Context context;

    @Override
    public final void onClick(View view) {
        Intent launchActivity;
        if (this.owner.mediaHost.photosPickerEnabled) {
            launchActivity = new Intent("android.intent.action.PICK");
            launchActivity.setPackage("com.google.android.apps.photos");
            this.owner.setMimeType(launchActivity);
            this.owner.addMultipleSelectionExtra(launchActivity);
            // The PICK intent is started only if some activity resolves it. Otherwise control
            // falls through to GET_CONTENT, which uses the same request code 3.
            if (launchActivity.resolveActivity(this.owner.mediaHost.context.getPackageManager()) != null) {
                this.owner.mediaHost.fragment.startActivityForResult(launchActivity, 3);
                return;
            }
        }
        if (this.owner.launchGetContent()) {
            return;
        }
        // Reached only when neither picker intent can be resolved.
        launchActivity = AppLauncher.createLaunchIntent(this.context, "com.google.android.apps.photos");
        Context app = this.context;
        IntentLauncher.launch(app, launchActivity);
    }

    public PhotosPickClickListener(MediaCursorAdapter MediaCursorAdapter, Context context) {
        this.owner = MediaCursorAdapter;
        this.context = context;
    }
}
