/*
 * A stateless set of static helpers, since it has no fields. It builds account chooser, login,
 * notification and URL-view intents and bundles, logs under the single GnsSdk tag, and builds
 * localized help URLs. It also reads raw text streams, sizes thumbnails from the screen, produces
 * SQL that normalizes timestamps, filters and joins MediaItem2 lists, and loads bitmaps through a
 * cache. Shared objects such as ContentSink, ImageCache and NamedValue are fetched from
 * ComponentRegistry on each call. openUrl, openUrlWithHandler and createViewUrlIntent form one
 * call chain, and loadThumbnail and loadImageBitmap form another.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;
import com.google.android.libraries.social.notifications.service.GunsService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class MediaHelper {
	public static final Fragment newAccountChooser(Intent intent) {
		Bundle args = new Bundle();
		// The fragment's arguments disallow the no-accounts case, give no account filter and carry
		// the given intent under account_intent.
		args.putBoolean("allow_no_accounts", false);
		args.putParcelable("account_filter", null);
		args.putParcelable("account_intent", intent);
		Fragment fragment = new AccountChooserFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	public static ServiceComponent getComponent(final Context context){
		return (ServiceComponent) ActivityLookup.get(context.getApplicationContext(), ServiceComponent.class);
	}
	
	/**
	 * Every logging helper here checks this one GnsSdk tag, whatever logKey it is given.
	 */
	public static boolean isLoggable(int loggingLevel){
		return Log.isLoggable("GnsSdk", loggingLevel);
	}
	
	public static String formatLogMessage(String logKey, String logMessage){
		return Utils.decorate(logMessage, logKey, "[", "] ");
	}
	
	// Only the error variants write to the log; the others just format the message.
	public static void logDebug(String logKey, String logMessage){
		if(MediaHelper.isLoggable(Log.DEBUG)) MediaHelper.formatLogMessage(logKey, logMessage);
	}
	  
	public static void logError(String logKey, String logMessage){
		 if(MediaHelper.isLoggable(Log.ERROR)) Log.e("GnsSdk", MediaHelper.formatLogMessage(logKey, logMessage));
	}
	
	public static void logErrorWithThrowable(String logKey, String logMessage, Throwable throwable){
		if(MediaHelper.isLoggable(Log.ERROR)){
			Log.e("GnsSdk", MediaHelper.formatLogMessage(logKey, logMessage), throwable);
			return;
		}
	}
	
	public static void logInfo(String logKey, String logMessage){
		if(MediaHelper.isLoggable(Log.INFO)) MediaHelper.formatLogMessage(logKey, logMessage);
	}
	
	public static void logVerbose(String logKey, String logMessage){
		if(MediaHelper.isLoggable(Log.VERBOSE)) MediaHelper.formatLogMessage(logKey, logMessage);
	}

	public static void logGcmMessage(String message){
		if(MediaHelper.isLoggable(Log.DEBUG)) MediaHelper.formatLogMessage("GcmMessageReceivedHandler", message);
	}
	
	public static void logVerboseTag(String logKey, String logMessage){
		if(MediaHelper.isLoggable(Log.VERBOSE)) MediaHelper.formatLogMessage(logKey, logMessage);
	}
	
	/**
	 * Copies each NotificationKey's key into an array for the notification_keys extra. The data
	 * Uri ends in the account name when systemTrayed is set, and otherwise in the first key, so
	 * keys must be non-empty in that case.
	 */
	public static Intent createNotificationIntent(String notificationKey, int contextType, Context context,
			int accountId, String accountName, boolean systemTrayed, List keys){
		String[] keysList = new String[keys.size()];
		Iterator keysIterator = keys.iterator();
		int i = 0;
		for(; keysIterator.hasNext(); ++i){
			keysList[i] = ((NotificationKey) keysIterator.next()).key;
		}
		
		Intent intent = new Intent(context, GunsService.class);
		intent.setData(Uri.parse((systemTrayed ? "https://notifications.google.com/" + accountName
				: "https://notifications.google.com/" + ((NotificationKey) keys.get(0)).key)));
		intent.setAction(notificationKey);
		// from_system_tray is always true. systemTrayed only chooses the data Uri and the
		// group_summary value.
		intent.putExtra("com.google.android.libraries.social.notifications.from_system_tray", true);
		// The stored event type is contextType minus one, e.g. 1 becomes 0.
		intent.putExtra("com.google.android.libraries.social.notifications.notification_event_type", contextType - 1);
		intent.putExtra("com.google.android.libraries.social.notifications.notification_keys", keysList);
		intent.putExtra("com.google.android.libraries.social.notifications.account_id", accountId);
		intent.putExtra("com.google.android.libraries.social.notifications.group_id", accountName);
		intent.putExtra("com.google.android.libraries.social.notifications.group_summary", systemTrayed);
		return intent;
	}
	
	/**
	 * Only the title and the single-logged-out-account auto-select flag vary. Adding an account is
	 * enabled while its button is hidden, and tapping outside cancels the dialog.
	 */
	public static final Bundle createAccountDialogArgs(String title,
			boolean autoSelectSingleLoggedOutAccount) {
		Bundle dialogArgs = new Bundle();
		dialogArgs.putString("dialog_title", title);
		dialogArgs.putBoolean("add_account", true);
		dialogArgs.putBoolean("add_account_button_shown", false);
		dialogArgs.putBoolean("auto_select_single_logged_out_account", autoSelectSingleLoggedOutAccount);
		dialogArgs.putBoolean("never_auto_select_single_account", false);
		dialogArgs.putBoolean("canceled_on_outside_touch", true);
		dialogArgs.putParcelable("account_filter", null);
		return dialogArgs;
	}

	/**
	 * Targets InteractiveLoginActivity with the request and the redirect intent as extras. The
	 * redirect options are always null.
	 */
	public static final Intent createLoginIntent(Context context,
			LoginRequest loginRequest, Intent redirectIntent) {
		Intent intent = new Intent(context, InteractiveLoginActivity.class);
		intent.putExtra("login_request", loginRequest);
		intent.putExtra("redirect_intent", redirectIntent);
		intent.putExtra("redirect_intent_options", (Bundle) null);
		return intent;
	}

	/**
	 * Picks a target package in order: the fixed external package if it resolves this VIEW intent,
	 * then this app if one of its activities resolves it, else none, which leaves an implicit
	 * intent. The account id is added only when this app is the target.
	 */
	public static Intent createViewUrlIntent(Context context,
			int primaryAccountId, String url) {
		Intent intent = new Intent("android.intent.action.VIEW",
				Uri.parse(url));
		// FLAG_ACTIVITY_NEW_DOCUMENT is added only for URIs that isGooglePlusUri does not match.
		if (!StatsProtoUtil.isGooglePlusUri(intent.getData())) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		}
		Bundle headers = new Bundle();
		headers.putString("Referer",
				"https://plus.url.google.com/mobileapp");
		intent.putExtra("com.android.browser.headers", headers);

		intent.putExtra("android.intent.extra.REFERRER_NAME", "android-app://"
				+ context.getPackageName());
		intent.putExtra("com.android.browser.application_id", context.getPackageName());
		intent.putExtra("create_new_tab", true);
		// A freshly made intent has no package, so this first try always happens. The external
		// package stays only if resolveActivity reports that same package.
		if (TextUtils.isEmpty(intent.getPackage())) {
			intent.setPackage("com.google.android.youtube");
			ResolveInfo resolveInfo = context.getPackageManager()
					.resolveActivity(intent, 0);
			if ((resolveInfo == null)
					|| (!"com.google.android.youtube".equals(resolveInfo.activityInfo.packageName))) {
				intent.setPackage(null);
			}
		}
		// Reached with an empty package only when the external package didn't resolve the intent.
		if (TextUtils.isEmpty(intent.getPackage())) {
			intent.setPackage(context.getPackageName());
			if (context.getPackageManager().resolveActivity(intent, 0) == null) {
				intent.setPackage(null);
			}
		}
		if (TextUtils.equals(intent.getPackage(), context.getPackageName())) {
			intent.putExtra("account_id", primaryAccountId);
		}

		return intent;
	}

	@Deprecated
	public static Uri createAccountChooserUri(String email,
			String continueUrl) {
		// Both arguments must be non-empty. continueUrl is parsed and re-serialized before it is
		// appended as the continue parameter, followed by Email.
		Preconditions.checkArgument(!TextUtils.isEmpty(email));
		Preconditions.checkArgument(!TextUtils.isEmpty(continueUrl));

		Uri.Builder builder = Uri
				.parse("https://accounts.google.com/AccountChooser").buildUpon();
		builder.appendQueryParameter("continue",
				Uri.parse(continueUrl).toString());
		builder.appendQueryParameter("Email", email);
		return builder.build();
	}

	public static void openUrl(Context context, int accountId, String url) {
		openUrlWithHandler(context, accountId, url, null);
	}

	/**
	 * A null context does nothing. When the intent has no target package, a registered ContentSink
	 * may take the URL first, and the activity is started only if the sink declines or none is
	 * registered. ActivityNotFoundException and SecurityException are logged rather than thrown.
	 */
	public static void openUrlWithHandler(Context context, int accountId,
			String url, String clientId) {
		if (context == null) {
			return;
		}
		try {
			Intent intent = createViewUrlIntent(context, accountId, url);
			if (TextUtils.isEmpty(intent.getPackage())) {
				ContentSink sink = ComponentRegistry.get(context,  ContentSink.class);
				if (sink != null) {
					boolean sinked = sink.addItem(clientId, accountId, intent.getData());
					if (sinked)
						return; // sunk
				}
			}
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Log.e("ViewUrlHelper", "Unable to start activity for URL: " + url, e);
		} catch (SecurityException e) {
			Log.e("ViewUrlHelper", "Unable to start activity for URL: " + url, e);
		}
	}
	
	public static boolean isPermissionGranted(Context context, String permission) {
		// 0 is PackageManager.PERMISSION_GRANTED.
		if (ContextCompat.checkSelfPermission(context, permission) == 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Skips bytesToSkip bytes, then reads chunks of up to 1024 bytes until the end of the stream
	 * or maxBytes, where 0 or less means no limit. The bytes are decoded as UTF-8, and an
	 * IOException is rethrown as a RuntimeException. For example, maxBytes 2500 reads at most
	 * 1024, 1024 and then 452 bytes.
	 */
	public static String readStream(InputStream inputStream, long bytesToSkip, int maxBytes) {
		byte[] buffer = new byte[1024];
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			try {
			if (maxBytes <= 0) {
				maxBytes = Integer.MAX_VALUE;
			}
			inputStream.skip(bytesToSkip);
			while (true) {
				if (maxBytes <= 0) {
					break;
				}
				// Capping each read at the remaining budget keeps the total from passing maxBytes.
				int readBytes = inputStream.read(buffer, 0, Math.min(maxBytes, buffer.length));
				if (readBytes == -1) {
					break;
				}
				outputStream.write(buffer, 0, readBytes);
				maxBytes -= readBytes;
			}
			} finally {
				// The stream is closed whether reading succeeds or fails.
				inputStream.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Failed to read license or metadata text.", e);
		}
		try {
			return outputStream.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("Unsupported encoding UTF8. This should always be supported.", e);
		} 
	}
	
	public static String readRawResource(Context context, String resourceId, long bytesToSkip, int maxBytes) {
		Resources resources = context.getApplicationContext().getResources();
		// The raw resource is looked up by name within the package that owns a fixed resource id.
		// An unknown name makes getIdentifier return 0, which openRawResource rejects.
		int resourceIndex = resources.getIdentifier(resourceId, "raw", resources.getResourcePackageName(2131427968));
		InputStream inputStream = resources.openRawResource(resourceIndex);
		return readStream(inputStream, bytesToSkip, maxBytes);
	}
	
	/**
	 * Localizes baseUrl, then adds p=fromWhere and version set to the app's versionCode. If the
	 * package lookup fails, the error is logged and the URL is returned without a version.
	 */
	public static Uri buildHelpUrl(Context context, String fromWhere,
			String baseUrl) {
		if (TextUtils.isEmpty(fromWhere)) {
			throw new IllegalArgumentException("getHelpUrl(): fromWhere must be non-empty");
		}

		Uri.Builder h2gHelpUriBuilder = Uri.parse(localizeUrl(baseUrl)).buildUpon();

		h2gHelpUriBuilder.appendQueryParameter("p", fromWhere);
		try {
			PackageManager packageManager = context.getPackageManager();
			String packageName = context.getApplicationInfo().packageName;
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
			h2gHelpUriBuilder.appendQueryParameter("version",
					String.valueOf(packageInfo.versionCode));
		} catch (PackageManager.NameNotFoundException e) {
			if (Log.isLoggable("HelpUrl", Log.ERROR)) {
				Log.e("HelpUrl",
						"Error finding package " + context.getApplicationInfo().packageName);
			}
		}

		return h2gHelpUriBuilder.build();
	}
	
	public static Uri getHelpUrl2(Context context, String pageName) {
		// The base contains %locale%, so localizeUrl replaces the placeholder in place instead of
		// appending hl.
		return buildHelpUrl(context, pageName, "https://support.google.com/plus/?hl=%locale%");
	}
	
	/**
	 * Builds a tag from the default locale's language and its lower-cased country, e.g. "en-us",
	 * or "en-" when there is no country. It then replaces every %locale% in the URL with the tag,
	 * or, if there is no placeholder, appends the tag as an hl query parameter.
	 */
	public static String localizeUrl(String baseUrl) {
		Locale locale = Locale.getDefault();
		String localeStr = locale.getLanguage() + "-" + locale.getCountry().toLowerCase();
		String localizedUrl = null;
		String contains = "%locale%";
		if (baseUrl.contains(contains)) {
			localizedUrl = baseUrl.replace(contains, localeStr);
		} else {
			Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
			uriBuilder.appendQueryParameter("hl", localeStr);
			localizedUrl = uriBuilder.build().toString();
		}

		return localizedUrl;
	}
	
	/**
	 * Both int arguments are resource ids of integer pixel caps and are passed through to
	 * getInteger. Each of the three budgets is a percentage of the screen from its own resource,
	 * clamped by one of these caps.
	 */
	public static final ThumbnailSizes computeThumbnailSizes(Context context, int resizeSmallImageMaxPixelsMaxPixels, int resizePhotoThumbnailMaxBytesMaxPixels) {
		ThumbnailSizes sizes = new ThumbnailSizes();
		sizes.coverMaxPixels = computeMaxPixels(context, 2131492962, resizeSmallImageMaxPixelsMaxPixels);
		sizes.maxPixels = computeMaxPixels(context, 2131492965, resizePhotoThumbnailMaxBytesMaxPixels);
		sizes.thumbMaxPixels = computeMaxPixels(context, 2131492961, resizePhotoThumbnailMaxBytesMaxPixels);
		int litmitedPixels = context.getApplicationContext().getResources().getInteger(resizePhotoThumbnailMaxBytesMaxPixels);
		int nonLimitedPixels = sizes.maxPixels;
		if(nonLimitedPixels > litmitedPixels ){
			sizes.thumbMaxPixels = Math.round(sizes.thumbMaxPixels * (litmitedPixels / (float) nonLimitedPixels));
		}
		Resources resources = context.getApplicationContext().getResources();
		sizes.minCount = resources.getInteger(2131492964);
		sizes.maxCount = resources.getInteger(2131492963);
		return sizes;
	}
	
	/**
	 * Takes a resource percentage of four times the screen's pixel count, clamped by the overall
	 * cap. For example, a 1080x1920 screen has 2,073,600 pixels, giving 8,294,400, and 50 percent
	 * of that is 4,147,200 before the cap is applied.
	 */
	private static final int computeMaxPixels(Context context, int maxPixelsResId, int overallMaxPixelsResId) {
		Resources resources = context.getApplicationContext().getResources();
		DisplayMetrics metrics = ActivityUtil.getDisplayMetrics2(context);
		int screenPixels = metrics.widthPixels * metrics.heightPixels;
		int overallMaxPixels = resources.getInteger(overallMaxPixelsResId);
		int availableBytes = screenPixels * 4;
		// A zero-sized display returns the cap unchanged.
		if ( availableBytes == 0) {
			return overallMaxPixels;
		}
		
		int maxPixelsPercentOfScreen = resources.getInteger(maxPixelsResId);
		// The product is taken in long so a large percentage can't overflow int before the
		// division by 100.
		long maxAllowedPixelsForScreenFraction = (long) availableBytes * maxPixelsPercentOfScreen;
		long resultPixels = (long)(maxAllowedPixelsForScreenFraction / 100);
		
		return Math.min((int)resultPixels, overallMaxPixels);
	}
	
	public static final int storagePolicyToCode(StoragePolicy policy) {
		// Maps by ordinal, so reordering StoragePolicy's constants changes the codes. Ordinals 0,
		// 1, 2 and 3 give 5, 2, 3 and 4, and any other ordinal throws.
		switch (policy.ordinal()) {
		case 0:
			return 0x5;
		case 1:
			return 0x2;
		case 2:
			return 0x3;
		case 3:
			return 0x4;
		default:
			throw new IllegalArgumentException("unknown storage policy: " + policy);
		}
	}
	
	public static String buildDateConversionSql(String columnName) {
		// Normalizes the column to milliseconds by its size: values in the seconds band are
		// multiplied by 1000, the milliseconds band is kept, the microseconds band is divided by
		// 1000 and anything else becomes 0. Each band is the previous one scaled by 1000; e.g.
		// 1,000,000,000 lies in the seconds band and becomes 1,000,000,000,000.
		String result = "case when (" + columnName + " >= %1$d and " + columnName + " < %2$d) then " + columnName + " * 1000 "
				+ "when (" + columnName + " >= %3$d and " + columnName + " < %4$d) then " + columnName + " "
				+ "when (" + columnName + " >= %5$d and " + columnName + " < %6$d) then " + columnName + " / 1000 else 0 "
				+ "end";

		// Locale.US keeps the formatted bounds in ASCII digits whatever the default locale is.
		return String.format(Locale.US, result,
		// in seconds
				157680000L, 1892160000L,
				// in milliseconds
				157680000000L, 1892160000000L,
				// in microseconds
				157680000000000L, 1892160000000000L);
	}
	
	public static final void wrapAndAdd(List items, List statuses) {
		// The whole items list goes into a single RpcStatus.
		statuses.add(new RpcStatus(items));
	}
	
	/**
	 * Keeps the items the predicate accepts, in their original order, in a new ArrayList. Elements
	 * are cast to MediaItem2, so a list holding anything else fails with ClassCastException.
	 */
	public static List filterList(List list, java.util.function.Predicate predicate) {
		if (list == null) {
			// A null list yields the shared ImmutableList.of() value rather than a new list.
			return ImmutableList.of();
		}
		ArrayList<MediaItem2> result = new ArrayList<MediaItem2>();
		for (MediaItem2 item: (List<MediaItem2>) list) {
			if(predicate.test(item))
				result.add(item);
		}
		return result;
	}
	
	public static boolean isNotFlagged(MediaItem2 item) {
        // Bit 8 marks an item as flagged; e.g. flags 12 have it set and flags 4 don't.
        if((item.getFlags() & 8) == 0) {
            return true;
        }

        return false;
    }
	
	/**
	 * Returns false on the first match. With no types given, it returns true.
	 */
	public static boolean typeNotIn(MediaItem2 item, int ...types) {
        int type = item.getType();
        int i = 0;
        while(true) {
            if(i >= types.length) {
                return true;
            }

            if(type == types[i]) {
                break;
            }

            ++i;
        }

        return false;
    }
	
	/**
	 * Returns true on the first match. With no types given, it returns false.
	 */
	public static boolean typeIn(MediaItem2 item, int ... types) {
        int type = item.getType();
        int i = 0;
        while(true) {
            if(i >= types.length) {
                return false;
            }

            if(type == types[i]) {
                break;
            }

            ++i;
        }

        return true;
    }

    public static Uri getCirclesUri(Context context) {
        return Uri.parse("content://" + ComponentRegistry.get(context, NamedValue.class).getName() + "/circles");
    }

    public static String addFieldPrefix(String fieldName) {
        // Names that already start with "f." or "v." are kept, e.g. "v.name" stays, while "name"
        // becomes "f.name".
        if(!fieldName.startsWith("f.") && !fieldName.startsWith("v.")) {
            return "f." + fieldName;
        }

        return fieldName;
    }
    
    /**
     * A circle's option id ("x." and the circle id) as the bare circle id that people's circle
     * tags hold; other ids are left unchanged.
     */
    public static String normalizeId(String id) {
        // A null id comes back as null.
        if (id != null && id.startsWith("x.")) {
            return id.substring("x.".length());
        }
        return id;
    }

    public static String removeFieldPrefix(String fieldName) {
        // Only "f." is stripped, so "v." names pass through unchanged.
        if(fieldName.startsWith("f.")) {
            return fieldName.substring("f.".length());
        }

        return fieldName;
    }

    /**
     * Joins the non-empty entries with '|' and removes the trailing bar, e.g. ["a", "", "b"] gives
     * "a|b". An empty list gives null, and a list of only empty strings gives "". Entries must be
     * Strings.
     */
    public static String joinNonEmpty(ArrayList val) {
        if(val.isEmpty()) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        Iterator iter = val.iterator();
        while(iter.hasNext()) {
            Object name = iter.next();
            if(!TextUtils.isEmpty(((CharSequence)name))) {
                builder.append(((String)name));
                builder.append('|');
            }
        }

        if(!TextUtils.isEmpty(builder)) {
            builder.setLength(builder.length() - 1);
        }

        return builder.toString();
    }

    /**
     * Null or empty input gives null. Otherwise null items and items with empty names are skipped,
     * and the rest go through joinNonEmpty, which also gives null when every item was skipped.
     */
    public static String joinNames(List items) {
        if(items != null) {
            if(items.isEmpty()) {
            }
            else {
                ArrayList names = new ArrayList(items.size());
                Iterator iter = items.iterator();
                while(iter.hasNext()) {
                    Object name = iter.next();
                    if(name == null) {
                        continue;
                    }

                    name = ((MediaItem2)name).getName();
                    if(TextUtils.isEmpty(((CharSequence)name))) {
                        continue;
                    }

                    names.add(name);
                }

				return joinNonEmpty(names);
            }
        }

        return null;
    }

    /**
     * Splits on '|' (char 124), keeping empty pieces between bars but adding none after a trailing
     * bar; null or empty input gives an empty list. For example, "a||b|" gives ["a", "", "b"].
     */
    public static List splitPipe(String val) {
        List ret;
        int end;
        int start;
        for(start = 0, ret = new ArrayList(); !TextUtils.isEmpty(((CharSequence)val)) && start < val.length(); start = end + 1) {
            end = val.indexOf(124, start);
            if(end == -1) {
                end = val.length();
            }

            ret.add(val.substring(start, end));
        }

        return ret;
    }

	public static final Bitmap loadThumbnail(Context context, int i, String url) {
		// Requests a square bitmap whose side is a dimension resource truncated to whole pixels.
		int avatarDimension = (int) context.getResources().getDimension(2131167040);
		return loadImageBitmap(context, i, url, avatarDimension, avatarDimension);
    }

	/**
	 * Empty URLs give null, and protocol-relative ones get https: in front. The key combines the
	 * account, URL and size. A bitmap is produced only if the cache store grants the key,
	 * otherwise null is returned at once. A registered ImageBitmapSource is tried before the
	 * cache's own load, and the key is released even if loading throws.
	 */
	public static final Bitmap loadImageBitmap(Context context, int callingAccountId, String imageUrl, int widthPixels, int heightPixels) {
		if (TextUtils.isEmpty(imageUrl)) {
			return null;
		}
		if (imageUrl.startsWith("//")) {
			imageUrl = "https:" + imageUrl;
		}
		ImageCache cache = ComponentRegistry.get(context, ImageCache.class);
		if (imageUrl == null) {
			throw new NullPointerException("Null imageUrl");
		}
		
		ImageKey key = new ImageKey(callingAccountId, imageUrl, widthPixels, heightPixels);
		Bitmap bitmap = null;
		if (cache.store.acquire(key)) {
			try {
				ImageBitmapSource source = ComponentRegistry.getOptional(cache.context, ImageBitmapSource.class);
				bitmap = source != null ? source.get() : null;
				if (bitmap == null) {
					bitmap = cache.load(key);
				}
			} finally {
				cache.store.release(key);
			}
		}
		return bitmap;
	}

	public static ImageLoader newLoader(){
		return new ImageLoaderImpl();
	}
}
