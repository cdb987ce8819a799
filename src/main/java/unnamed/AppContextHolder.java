package unnamed;

import android.content.Context;

/**
 * The application's context, kept once the app has started so that code without one can reach it.
 */
public final class AppContextHolder {
    /** Set at start-up; null before that. */
    public static Context context;

    private AppContextHolder() {
    }

    /** The absolute form of an image URL that may leave out its scheme; null stays null. */
    public static String convertUrl(String url) {
        if (url == null || url.isEmpty() || url.startsWith("http:") || url.startsWith("https:")) {
            return url;
        }
        return "https:" + url;
    }

    /**
     * Whether the image URL is on the photo servers, which take size and crop options in the URL
     * and serve an account's images to that account.
     */
    public static boolean isAccountUri(String url) {
        return com.google.android.apps.plus.phone.FIFEUtil.isFifeHostedUrl(convertUrl(url));
    }

    /**
     * The image URL at the given size (its longer side), where the photo servers can resize it;
     * other URLs stay as they are.
     */
    public static String resize(String url, int size) {
        return isAccountUri(url) ? com.google.android.apps.plus.phone.FIFEUtil.setImageUrlSize(size, convertUrl(url), false) : url;
    }
}
