package com.google.android.apps.photos.trampoline;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The receiver takes the photos entry out of the device's launcher. */
@RunWith(RobolectricTestRunner.class)
public class HidePhotosLauncherReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private List<String> launcherEntries() {
        List<String> names = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setPackage(context.getPackageName()), 0)) {
            names.add(info.activityInfo.name);
        }
        return names;
    }

    @Test
    public void thePhotosLauncherEntryIsHidden() {
        String photos = "com.google.android.apps.photos.phone.PhotosLauncherActivity";
        assertEquals(true, launcherEntries().contains(photos));
        new HidePhotosLauncherReceiver().onReceive(context, new Intent());
        assertEquals(false, launcherEntries().contains(photos));
    }
}
