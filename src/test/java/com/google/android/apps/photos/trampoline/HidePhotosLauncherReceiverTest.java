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

/** The trampoline's broadcast takes the photos launcher entry away, once: it then turns itself off. */
@RunWith(RobolectricTestRunner.class)
public class HidePhotosLauncherReceiverTest {

    @Test
    public void hidesThePhotosLauncherAndItself() {
        Context context = RuntimeEnvironment.getApplication();
        new HidePhotosLauncherReceiver().onReceive(context, new Intent());
        PackageManager manager = context.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                manager.getComponentEnabledSetting(new ComponentName(context,
                        "com.google.android.apps.photos.phone.PhotosLauncherActivity")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                manager.getComponentEnabledSetting(
                        new ComponentName(context, HidePhotosLauncherReceiver.class)));
    }
}
