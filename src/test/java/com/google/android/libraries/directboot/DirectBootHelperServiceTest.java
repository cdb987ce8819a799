package com.google.android.libraries.directboot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DirectBootUtils;

/**
 * With the service fallback on, the device counts as unlocked once the package manager resolves
 * the helper service, which is not direct-boot aware: before the user unlocks, it stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectBootHelperServiceTest {

    @Test
    public void unlockedOnceTheHelperServiceResolves() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName helper = new ComponentName(context, DirectBootHelperService.class);
        DirectBootUtils.enableServiceFallback();
        // Locked: the helper is not visible yet.
        ServiceInfo info = shadowOf(context.getPackageManager()).removeService(helper);
        assertFalse(DirectBootUtils.isUnlockedOrUnsupported(context));

        shadowOf(context.getPackageManager()).addOrUpdateService(info);
        assertTrue(DirectBootUtils.isUnlockedOrUnsupported(context));
    }
}
