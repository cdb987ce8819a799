package unnamed;

/**
 * HTTPS URL patterns, some with * wildcards, that WebViewFragmentPeer copies into the list given
 * to the WebView client's URL matcher.
 */
public final class TrustedUrls {
	public static final String[] URL_PATTERNS = new String[]{
			"https://plus.google.com/*",
			"https://currents.google.com/*",
			"https://accounts.google.com/*",
			"https://apis.google.com/*",
			"https://www.gstatic.com/*",
			"https://ssl.gstatic.com/*",
			"https://play.google.com/*",
			"https://*.googleusercontent.com/*",
			"https://support.google.com/*",
			"https://fonts.gstatic.com/*",
			"https://contacts.google.com/*",
			"https://storage.googleapis.com/support-kms-prod/*"
	};
}
