/*
 * Feature switches that the people sheet reads, each taking a Context. Every boolean switch
 * returns false whatever the context, so callers always take their off path. The only computed
 * value is the avatar size, read from the app's resources. Instance switches are reached through
 * the shared supplier; static ones are called on the class without an instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.plus.R;

import java.util.function.Supplier;

/**
 * The flags of the people sheet. No flag store of this build sets them, so each reads as unset:
 * off, and the sheet shows only its plain parts.
 */
public final class PeopleSheetFlags {
    /**
     * Each get() builds a new instance through the constructor reference. The class holds no
     * state, so any instance answers the same way.
     */
    public static final Supplier<PeopleSheetFlags> supplier = PeopleSheetFlags::new;

    /**
     * The context is never read here. The answer is the same on every device and account.
     */
    public final boolean standardSheetWidth(Context context) {
        return false;
    }

    public final boolean nameLongClickEnabled(Context context) {
        return false;
    }

    public final boolean avatarShapeEnabled(Context context) {
        return false;
    }

    public final boolean availabilityEnabled(Context context) {
        return false;
    }

    /** The size the sheet loads the person's photo at, unset: the app's default avatar size. */
    public final long avatarImageSize(Context context) {
        // getDimensionPixelSize converts the dimension to whole pixels for the device's density,
        // so the size differs between screens. The int result is widened to long.
        return context.getResources().getDimensionPixelSize(R.dimen.avatar_default_size);
    }

    /**
     * Static switches like this one need no supplier instance. Callers can reach them from code
     * that holds only a Context.
     */
    public static boolean avatarEnabled(Context context) {
        return false;
    }

    public static boolean toolbarEnabled(Context context) {
        return false;
    }

    public static boolean contactSectionEnabled(Context context) {
        return false;
    }

    /**
     * The gate and the permission below both read false. Any check that combines them therefore
     * sees extended data as both gated off and not allowed.
     */
    public static boolean extendedDataGated(Context context) {
        return false;
    }

    public static boolean extendedDataAllowed(Context context) {
        return false;
    }

    public static boolean clearImagesOnPause(Context context) {
        return false;
    }

    public static boolean editResultEnabled(Context context) {
        return false;
    }

    public static boolean editContactEnabled(Context context) {
        return false;
    }

    public static boolean remotePhotoEnabled(Context context) {
        return false;
    }

    public final boolean overrideDisplayNameEnabled(Context context) {
        return false;
    }

    public final boolean checkReachabilityForAllApps(Context context) {
        return false;
    }

    public final boolean showPronouns(Context context) {
        return false;
    }

    public static boolean loadAvatarFromArguments(Context context) {
        return false;
    }

    public static boolean updateAvatarInPlace(Context context) {
        return false;
    }

    public static boolean logButtonImpressions(Context context) {
        return false;
    }

    public static boolean hideHangoutButton(Context context) {
        return false;
    }

    public static boolean showContactDetailsCard(Context context) {
        return false;
    }

    public static boolean isChatHidden(Context context) {
        return false;
    }

    public static boolean isVoiceEnabled(Context context) {
        return false;
    }

    public static boolean shouldLogImpressionOnce(Context context) {
        return false;
    }
}
