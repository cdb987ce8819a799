/*
 * Checks that the receiver turns off an activity alias that the manifest declares. The test first
 * confirms that the component targets the photos home activity. It then calls onReceive directly
 * and reads the enabled state back from the package manager.
 */
package com.google.android.apps.photos.trampoline;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The receiver disables the app's photos entry, which the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class HidePhotosLauncherReceiverTest {
    @Test
    public void thePhotosEntryIsDisabled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        ComponentName photos = new ComponentName(context,
                "com.google.android.apps.photos.phone.PhotosLauncherActivity");
        // Precondition: the component exists as an alias, so the disabled state read below belongs
        // to a real manifest entry.
        assertEquals("com.google.android.apps.plus.phone.PhotosHomeActivity",
                packageManager.getActivityInfo(photos, 0).targetActivity);
        new HidePhotosLauncherReceiver().onReceive(context, new Intent());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                packageManager.getComponentEnabledSetting(photos));
    }
}
