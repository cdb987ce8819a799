/*
 * Gathers static helpers for an access-list picker: a cached display refresh rate, a retry of a
 * denied call under the process's own Binder identity, rounded and selection-aware backgrounds,
 * byte conversion of the access-list message, and writers of picker options into Intent extras.
 * Only the refresh-rate cache is shared between calls; it is filled once under the class lock and
 * read without it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Binder;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;

import java.util.ArrayList;

public class AclPickerUtils {

    /**
     * Zero means not yet read; volatile lets the unlocked fast path in getRefreshRate see a value
     * written under the lock.
     */
    private static volatile float cachedRefreshRate;

    public static volatile long lastUpdateMillis;

    public static Optional2 getRefreshRate(Context context) {
        // 0x1f is API level 31; from there on no rate is offered and the cache is left untouched.
        if (Build.VERSION.SDK_INT >= 0x1f) {
            return EmptyOptional.INSTANCE;
        } else {
            float refreshRate = cachedRefreshRate;
            if (refreshRate != 0.0f) {
                return Optional2.of(refreshRate);
            }

            synchronized (AclPickerUtils.class) {
                // Read again under the lock so that two threads missing the cache together query
                // the window manager only once.
                refreshRate = cachedRefreshRate;
                if (refreshRate == 0.0f) {
                    WindowManager windowManager = (WindowManager) context.getApplicationContext()
                            .getSystemService("window");
                    // A display reporting 0 leaves the cache looking empty, so the next call
                    // queries again.
                    refreshRate = windowManager.getDefaultDisplay().getRefreshRate();
                    cachedRefreshRate = refreshRate;
                }
            }

            return Optional2.of(refreshRate);
        }
    }

    // Retries with the caller's identity cleared if the first attempt is denied.
    public static Object callPrivileged(Provider supplier) {
        Object value;
        try {
            value = supplier.get();
        } catch (SecurityException exception) {
            // Only a SecurityException triggers the retry; if the second call also throws, that
            // exception propagates, and the finally block still restores the caller's identity.
            long token = Binder.clearCallingIdentity();
            try {
                value = supplier.get();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
        return value;
    }

    public static Drawable createRoundedBackground(Context context, int backgroundColor) {
        GradientDrawable background = (GradientDrawable) context.getResources()
                .getDrawable(R.drawable.quantum_rounded_rectangles);
        // Resource drawables share their constant state, so mutating first keeps setColor from
        // recoloring every other drawable loaded from this resource.
        background.mutate();
        background.setColor(backgroundColor);
        return background;
    }

    public static Drawable createStateBackground(Context context, int defaultColor) {
        StateListDrawable background = new StateListDrawable();
        background.addState(
                new int[]{android.R.attr.state_selected},
                AclPickerUtils.createRoundedBackground(context, context.getResources().getColor(2131102114)));
        // The first matching state wins and an empty set matches everything, so this default must
        // be added after the selected entry.
        background.addState(new int[]{}, AclPickerUtils.createRoundedBackground(context, defaultColor));
        return background;
    }

    public static ListOwner deserializeAclList(byte[] value) {
        // Null input, or bytes that fail to parse, yield the default instance rather than null, so
        // callers need no null check.
        if (value != null) {
            try {
                ExtensionRegistry extensionRegistry = ExtensionRegistry.a();
                GeneratedMessage result = GeneratedMessage.x(ListOwner.DEFAULT_INSTANCE, value, 0, value.length, extensionRegistry);
                GeneratedMessage.K(result);
                return (ListOwner) result;
            } catch (ProtoParseException e) {
                Log.e("RecentAclsSerializer", "Error deserializing AclList", e);
            }
        }
        return ListOwner.DEFAULT_INSTANCE;
    }

    public static byte[] serializeAclList(ListOwner listOwner) {
        // Null maps to null here, which deserializeAclList turns back into the default instance.
        return listOwner == null ? null : listOwner.toByteArray();
    }

    public static void putAccountId(int accountId, Intent intent) {
        intent.putExtra("account_id", accountId);
    }

    public static void putAudienceMode(int audienceMode, Intent intent) {
        intent.putExtra("audience_mode", audienceMode);
    }

    public static void putCircleUsageType(int usageType, Intent intent) {
        intent.putExtra("circle_usage_type", usageType);
    }

    public static void putDisableDomainRestrictionToggle(boolean disableDomainRestrictionToggle, Intent intent) {
        intent.putExtra("acl.AclPickerActivity.DISABLE_DOMAIN_RESTRICTION_TOGGLE",
                disableDomainRestrictionToggle);
    }

    public static void putSelection(ArrayList selection, Intent intent) {
        intent.putParcelableArrayListExtra("UnifiedAclPickerFragment.INITIAL_SELECTION", selection);
    }

    public static void putRestrictToDomain(boolean restrictToDomain, Intent intent) {
        intent.putExtra("acl.AclPickerActivity.RESTRICT_TO_DOMAIN",
                restrictToDomain);
    }

    public AclPickerUtils() {
    }

    public AclPickerUtils(byte[] bytes) {
    }

    /**
     * Returns a distinct String object with the same characters; a null argument throws
     * NullPointerException.
     */
    public static String copyString(String original) {
        return new String(original);
    }
}
