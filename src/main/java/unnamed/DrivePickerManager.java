/*
 * Holds what a drive picker flow needs: the activity, the account name and a completion callback
 * built around this manager.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class DrivePickerManager
{
    public static final Logger2 DRIVE_PICKER_IMPL_KEY = Logger2.forName("com/google/android/apps/plus/sharebox/tiktok/sharekit/impl/DrivePickerManagerGetMetadataImpl");
    public final FragmentActivity fragment;
    public final EventHandler completionListener;
    public final String accountName;
    public ObjectDelegate pendingResult;

    public DrivePickerManager(final FragmentActivity fragment, final String accountName) {
        // The callback is handed this manager before fragment and accountName are assigned, so its
        // constructor would see both as null.
        this.completionListener = new DrivePickerCallback(this, 11);
        this.fragment = fragment;
        this.accountName = accountName;
    }
}
