/*
 * Updates the owner's progress bar to the uploaded percentage each time an upload progress
 * broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class UploadProgressReceiver extends BroadcastReceiver {
    final UploadOwner owner;

    public UploadProgressReceiver(UploadOwner owner) {
        this.owner = owner;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        intent.getLongExtra("bytes_transferred", 0);
        long uploaded = intent.getLongExtra("bytes_uploaded", 0);
        // Defaulting the total to 1 avoids dividing by zero when the extra is absent.
        long total = intent.getLongExtra("bytes_total", 1);
        UploadOwner owner = this.owner;
        intent.getData();
        // Example: 512 of 2048 bytes gives (51200 / 2048) = 25.
        owner.progressBar.setProgress((int) ((uploaded * 100) / total));
    }
}
