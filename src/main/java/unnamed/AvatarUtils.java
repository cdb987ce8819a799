package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.DisplayMetrics;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.wireless.tacotruck.proto.Network;

/**
 * Small helpers of the app's screens: defaults of boxed values, clamping and distances, default
 * avatars and resource bitmaps, help addresses, styled text, the screen's metrics, the main
 * thread and the device's accounts.
 */
public final class AvatarUtils {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private AvatarUtils() {
    }

    /** An image's address as the server gives it, made fetchable: "//host/..." gets https. */
    public static String getImageUrl(String url) {
        return com.google.android.apps.plus.util.ImageUrlUtils.ensureSchemeIsPresent(url);
    }

    /** An image address that the server gives encoded (as a query value), made fetchable. */
    public static String toMediaUrl(String encodedUrl) {
        return getImageUrl(android.net.Uri.decode(encodedUrl));
    }

    /** A missing flag counts as false. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    public static boolean toBoolean(Boolean value) {
        return isTrue(value);
    }

    public static boolean isEnabled(Boolean value) {
        return isTrue(value);
    }

    /** A missing number counts as 0. */
    public static int intValue(Integer value) {
        return value != null ? value : 0;
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static Bitmap decodeBitmap(Resources resources, int resId) {
        return ImageUtils.decodeResource(resources, resId);
    }

    /** The round default avatar of the size category (0: tiny, 1: small, 2: medium, 3: large). */
    public static Bitmap getDefaultAvatar(Context context, int sizeCategory) {
        return EsAvatarData.getDefaultAvatar(context, sizeCategory, true);
    }

    /** Whether both name the same audience (Acl.isSame). */
    public static boolean isSameAudience(Context context, Acl first, Acl second) {
        return Acl.isSame(first, second);
    }

    /**
     * Opens the audience picker over the current audience for request code 1; it answers with
     * the chosen audience under "extra_acl".
     */
    public static void startAudiencePicker(android.app.Activity activity, AccountStatus account,
            int titleRes, Acl audience) {
        Intent intent = new Intent().setClassName(activity,
                "com.google.android.libraries.social.acl.AclPickerActivity");
        if (account != null) {
            intent.putExtra("account_id", account.accountId);
        }
        intent.putExtra("title", activity.getString(titleRes));
        intent.putExtra("extra_acl", audience);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * A dialog that lists the items (the list view has id 2131559034 and an ArrayAdapter over
     * items, so that refilling items and notifying the adapter shows them) and hands a tapped row
     * to listener.
     */
    public static android.app.Dialog createAudienceDialog(Context context, int titleRes,
            android.widget.AdapterView.OnItemClickListener listener,
            java.util.ArrayList<AudienceItem> items) {
        android.widget.ListView list = new android.widget.ListView(context);
        list.setId(2131559034);
        list.setAdapter(new android.widget.ArrayAdapter<AudienceItem>(context,
                android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(listener);
        return new android.app.AlertDialog.Builder(context).setTitle(titleRes).setView(list)
                .create();
    }

    /**
     * Refills items with the audiences that can be chosen at once (public, when the account has
     * the public circle; the domain, when it has one; your circles; extended circles), each only
     * when its group type is allowed (2 public, 3 domain, 4 your circles, 5 extended circles; all
     * when allowedGroupTypes is null), then the entry that opens the full picker.
     */
    public static void loadAudienceItems(Context context, AccountStatus account,
            java.util.ArrayList<AudienceItem> items, int[] allowedGroupTypes, String domainId,
            String domainName, boolean hasPublicCircle) {
        items.clear();
        if (hasPublicCircle && isAllowed(allowedGroupTypes, 2)) {
            items.add(new AudienceItem("0", context.getString(R.string.sharing_audience_public), 9));
        }
        if (domainId != null && isAllowed(allowedGroupTypes, 3)) {
            items.add(new AudienceItem(domainId, domainName, 8));
        }
        if (isAllowed(allowedGroupTypes, 4)) {
            items.add(new AudienceItem("v.yourcircles",
                    context.getString(R.string.sharing_audience_your_circles), 5));
        }
        if (isAllowed(allowedGroupTypes, 5)) {
            items.add(new AudienceItem("v.extendedcircles",
                    context.getString(R.string.sharing_audience_extended_circles), 7));
        }
        items.add(new AudienceItem(null, context.getString(R.string.sharing_audience_custom), 0));
    }

    private static boolean isAllowed(int[] allowedGroupTypes, int groupType) {
        if (allowedGroupTypes == null) {
            return true;
        }
        for (int allowed : allowedGroupTypes) {
            if (allowed == groupType) {
                return true;
            }
        }
        return false;
    }

    public static Uri getHelpUri(Context context, String topic) {
        return HelpUrl.getHelpUrl(context, topic);
    }

    public static String getHelpUrl(Context context, String topic) {
        return getHelpUri(context, topic).toString();
    }

    /** Appends the text with the span over it. */
    public static void appendWithSpan(SpannableStringBuilder builder, CharSequence text,
            Object span) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** A snippet of HTML (a people suggestion's) as styled text. */
    public static SpannableStringBuilder toSpannable(String html) {
        return new SpannableStringBuilder(fromHtml(html));
    }

    /** The description type of a person row's reason; none (0) when there is no reason. */
    public static int getDescriptionType(Integer reason) {
        return reason == null ? 0 : reason;
    }

    /**
     * The line under a person's name: the reason's detail where a reason (type other than 0)
     * gives one, else none.
     */
    public static CharSequence buildDescription(Context context, int type, PersonProfile profile,
            String detail) {
        return type == 0 || detail == null || detail.isEmpty() ? null : detail;
    }

    /** A photo address as the avatar loader takes it: one without a scheme gets https. */
    public static String toAvatarUrl(String url) {
        return url != null && url.startsWith("//") ? "https:" + url : url;
    }

    /** Whether the collection is null or holds nothing. */
    public static boolean isEmpty(java.util.Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** The numeric photo id in id (an api photo's id), or 0 when it holds none. */
    public static long toPhotoId(String id) {
        if (id == null) {
            return 0L;
        }
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static boolean isAnimationSupported() {
        return Build.VERSION.SDK_INT >= 11;
    }

    public static boolean isLayerAnimationSupported() {
        return Build.VERSION.SDK_INT >= 16;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** The height of the system status bar, or 0 where the system gives none. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id != 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** The height of the profile's tab strip. */
    public static int getTabStripHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.profile_header_tab_bar_height);
    }

    public static void postOnUiThread(Runnable runnable) {
        sMainHandler.post(runnable);
    }

    /** Whether the device holds the Google account of that name. */
    public static boolean accountExists(Context context, String accountName) {
        for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
            if (account.name.equals(accountName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks a photo of the account from the photo tiles (the picker reads the extras that
     * Intents.getPhotoTilePickerIntent names, and the account by its id); the filter tells which
     * media it offers, and takePhoto offers the camera too.
     */
    public static Intent createPhotoPickerIntent(Context context, int accountId, PickerFilter filter,
            int cropMode, boolean external, boolean hideCameraVideos, Integer destination,
            boolean takePhoto, int minWidth, int minHeight) {
        Intent intent = new Intent().setClassName(context,
                "com.google.android.apps.plus.phone.PhotoTilePickerActivity")
                .putExtra("account_id", accountId)
                .putExtra("picker_filter", filter)
                .putExtra("photo_picker_crop_mode", cropMode)
                .putExtra("external", external)
                .putExtra("hide_camera_videos", hideCameraVideos)
                .putExtra("take_photo", takePhoto)
                .putExtra("photo_min_width", minWidth)
                .putExtra("photo_min_height", minHeight);
        if (destination != null) {
            intent.putExtra("destination", destination.intValue());
        }
        return intent;
    }

    /**
     * The out-of-box (sign-up) screen for the steps that an activation response still asks for,
     * with the given intent flags; null when no step remains. The source and external arguments
     * of the callers change nothing in this build.
     */
    public static Intent createOutOfBoxIntent(Context context, AccountActivationResponse response,
            int flags, int source, boolean external) {
        Network.OutOfBoxResponse oobResponse = response.outOfBoxResponse;
        if (oobResponse == null || !oobResponse.hasView() || response.account == null) {
            return null;
        }
        EsAccount account = EsAccountsData.getAccountByName(context, response.account.accountName);
        if (account == null) {
            return null;
        }
        return Intents.getHomeOobActivityIntent(context, account, null, oobResponse).addFlags(flags);
    }

    /**
     * The location sharing settings of the account, opened under the settings screen's own
     * LOCATION_PLUS_SETTINGS contract (version 1, the device account); it answers -1 when
     * sharing is on, 0 when off, with the "location_sharing_enabled" extra.
     */
    public static Intent createLocationSettingsIntent(Context context, int accountId) {
        AccountStatus account = AccountStore.getAccount(context, accountId);
        return new Intent("com.google.android.apps.plus.LOCATION_PLUS_SETTINGS")
                .setClassName(context, "com.google.android.apps.plus.settings.DeviceLocationSettingsActivity")
                .putExtra("version", 1)
                .putExtra("account", new Account(account.accountName, "com.google"));
    }

    /** The app's home (its stream) for the account, on top of the task: the parent of the photo screens. */
    public static Intent getHomeIntent(Context context, int accountId) {
        return new Intent().setClassName(context, "com.google.android.apps.plus.phone.HomeActivity")
                .putExtra("account_id", accountId)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** The stream of the person or page (a "g:" id) on the given tab of their profile. */
    public static Intent getStreamIntent(Context context, int accountId, String streamId, int tab) {
        return IntentFactory.createProfileIntent(context, accountId, streamId).putExtra("tab", tab);
    }

    /** The account's albums. */
    public static Intent getAlbumsIntent(Context context, int accountId) {
        return new Intent().setClassName(context, "com.google.android.apps.plus.phone.HostAllAlbumsTileActivity")
                .putExtra("account_id", accountId);
    }

    /** Where Up leads from a top-level photo screen: the app's home. */
    public static Intent getParentIntent(Context context, int accountId) {
        return getHomeIntent(context, accountId);
    }

    /** The photos help page. */
    public static Intent getHelpIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, getHelpUri(context, "plus_photos"))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    }

    /**
     * A story of the owner (storyId null for the owner's latest). The story screens are not in this
     * version, so the screen shown in place of a screen that is not implemented opens.
     */
    public static Intent getStoryIntent(Context context, int accountId, String ownerId, String storyId) {
        return new Intent().setClassName(context, "com.google.android.apps.plus.phone.NotImplementedActivity")
                .putExtra("account_id", accountId)
                .putExtra("owner_id", ownerId)
                .putExtra("story_id", storyId);
    }

    /** The account's stories; as getStoryIntent, the screen shown in place of one not implemented. */
    public static Intent getStoriesIntent(Context context, int accountId) {
        return new Intent().setClassName(context, "com.google.android.apps.plus.phone.NotImplementedActivity")
                .putExtra("account_id", accountId);
    }

    /** The screen that asks the account's user to add a profile photo (source: where it is asked from). */
    public static Intent getAddProfilePhotoIntent(Context context, int accountId, int source) {
        return new Intent().setClassName(context,
                "com.google.android.apps.plus.phone.AddProfilePhotoSpringboardActivity")
                .putExtra("account_id", accountId)
                .putExtra("source", source);
    }

    /** The squares search screen for the account, over the query (null: an empty search). */
    public static Intent newIntent(Context context, int accountId, String query) {
        return com.google.android.apps.plus.squares.legacyimpl.HostSquareSearchActivity.createIntent(context,
                accountId, query);
    }

    /**
     * The link preview of a calling app's deep link: the metadata's "title", "description" and
     * "thumbnailUrl"; its "url", or the share metadata's, is the link.
     */
    public static PreviewInfo createPreviewInfo(android.os.Bundle deepLinkMetadata, android.os.Bundle metadata) {
        String url = deepLinkMetadata.getString("url");
        if (url == null && metadata != null) {
            url = metadata.getString("url");
        }
        return new PreviewInfo(url, deepLinkMetadata.getString("title"), deepLinkMetadata.getString("description"),
                deepLinkMetadata.getString("thumbnailUrl"));
    }

    /**
     * Asks which stream of a square a post goes to: the audience picker for the square, which
     * hands the audience back as "extra_acl".
     */
    public static Intent getSquareIntent(Context context, int accountId, String streamId, String squareId,
            String selectedStreamId, boolean restrictToDomain) {
        return new Intent().setClassName(context, "com.google.android.libraries.social.acl.AclPickerActivity")
                .putExtra("account_id", accountId)
                .putExtra("square_id", squareId)
                .putExtra("square_stream_id", streamId)
                .putExtra("selected_stream_id", selectedStreamId)
                .putExtra("restrict_to_domain", restrictToDomain);
    }

    /** The full post screen for the share that the intent holds, with its extras. */
    public static Intent getPostIntent(Intent shareIntent) {
        return new Intent(shareIntent).setClassName("com.google.android.apps.plus",
                "com.google.android.apps.plus.phone.PostActivity");
    }

    public static PhotoPickerBuilder getPhotoPickerBuilder(Context context, int accountId) {
        return new PhotoPickerBuilder(context, accountId);
    }
}
