package unnamed;

import android.telephony.PhoneNumberUtils;

import com.google.android.apps.plus.content.EsAvatarData;

/** Avatar URLs as the people tables store them, and phone numbers as they are shown. */
public final class PhoneNumberHelper {
    private PhoneNumberHelper() {
    }

    /** The stored form of an avatar URL (null stays null). */
    public static String toAvatarValue(String url) {
        return EsAvatarData.compressAvatarUrl(url);
    }

    /** The full URL of a stored avatar value. */
    public static String normalize(String value) {
        return EsAvatarData.uncompressAvatarUrl(value);
    }

    public static String normalizeNumber(String number) {
        return number == null ? null : PhoneNumberUtils.normalizeNumber(number);
    }
}
