/*
 * Turns a navigation URI into an Intent that opens a single photo in LightBoxActivity or an album
 * in AlbumStreamActivity. redirect fills a MediaArguments builder in three passes: from the shape
 * of the URI path (1, 3, 4 or 5 segments), from the authkey, sqi and sqsi query parameters, then
 * from labelled entries in the card metadata. Every field write also sets a presence bit, and the
 * final choice of activity reads those bits. A path it cannot parse is logged as a warning and
 * yields null instead of an Intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.plus.lightbox.AlbumStreamActivity;
import com.google.android.apps.plus.lightbox.LightBoxActivity;

import java.util.List;
import java.util.regex.Matcher;

public final class LightBoxNavigationRedirector implements NavigationRedirector
{
    private static final Logger2 LOGGER;
    /**
     * Package context for both Intents built at the end of redirect.
     */
    private final Context context;
    
    static {
        LOGGER = Logger2.forName("com/google/android/apps/plus/lightbox/LightBoxNavigationRedirector");
    }
    
    @Override
    public final Intent redirect(final ProfileData profileData, final Uri uri, final CardMetadata cardMetadata, final Matcher matcher) {
        // Presence bits set in this method: 0x1 owner, 0x2 album, 0x4 photo, 0x8 activity id, 0x10
        // auth key, 0x20 square, 0x40 square stream, 0x80 in-album navigation, 0x200 social
        // actions. An early null return leaves the builder unused.
        final MessageBuilder builder = MediaArguments.DEFAULT_INSTANCE.newBuilder();
        // Segment 0 is never read by any branch; the count alone picks the parsing rule, and only
        // the later segments are checked.
        final List<String> pathSegments = uri.getPathSegments();
        final int size = pathSegments.size();
        // One segment: ids come from the oid and pid query parameters, so '/x?oid=5&pid=9' gives
        // owner 5 and photo 9. Both must be non-empty, but unlike the path forms they are not
        // checked for digits.
        if (size == 1) {
            final String ownerId = uri.getQueryParameter("oid");
            final String photoId = uri.getQueryParameter("pid");
            if (TextUtils.isEmpty((CharSequence)ownerId) || TextUtils.isEmpty((CharSequence)photoId)) {
                LightBoxNavigationRedirector.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/plus/lightbox/LightBoxNavigationRedirector", "getNavigationIntent", 71, "LightBoxNavigationRedirector.java").log("The navigation url is not valid: %s", uri);
                return null;
            }
            // This isMutable/copyOnWrite guard comes before every field write in the method; any
            // new write needs the same guard in front of it.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ((MediaArguments)builder.instance).inAlbumNavigationEnabled = false;
            ((MediaArguments)builder.instance).presenceBits |= 0x80;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            // getClass() acts as a bare null check, so a null id throws NullPointerException here
            // instead of being stored.
            ownerId.getClass();
            ((MediaArguments)builder.instance).ownerId = ownerId;
            ((MediaArguments)builder.instance).presenceBits |= 0x1;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            photoId.getClass();
            ((MediaArguments)builder.instance).photoId = photoId;
            ((MediaArguments)builder.instance).presenceBits |= 0x4;
        }
        else if (size == 3) {
            // Three segments: segment 1 is the owner and segment 2 the photo. For example,
            // '/x/111/222' gives owner 111 and photo 222 and later opens the lightbox.
            final String ownerId = pathSegments.get(1);
            final String photoId = pathSegments.get(2);
            // An id such as '12a' fails isDigitsOnly, so the URI is logged and null is returned.
            if (!TextUtils.isDigitsOnly((CharSequence)ownerId) || !TextUtils.isDigitsOnly((CharSequence)photoId)) {
                LightBoxNavigationRedirector.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/plus/lightbox/LightBoxNavigationRedirector", "getNavigationIntent", 85, "LightBoxNavigationRedirector.java").log("The navigation url is not valid: %s", uri);
                return null;
            }
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ((MediaArguments)builder.instance).inAlbumNavigationEnabled = false;
            ((MediaArguments)builder.instance).presenceBits |= 0x80;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ownerId.getClass();
            ((MediaArguments)builder.instance).ownerId = ownerId;
            ((MediaArguments)builder.instance).presenceBits |= 0x1;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            photoId.getClass();
            ((MediaArguments)builder.instance).photoId = photoId;
            ((MediaArguments)builder.instance).presenceBits |= 0x4;
        }
        else if (size == 4) {
            // With 'photo' as the second segment the layout is '/x/photo/owner/photo', so
            // '/x/photo/7/8' gives owner 7 and photo 8. Any other second segment is read as an
            // owner, then a collection type, then an album.
            if (TextUtils.equals((CharSequence)pathSegments.get(1), (CharSequence)"photo")) {
                final String ownerId = pathSegments.get(2);
                final String photoId = pathSegments.get(3);
                if (!TextUtils.isDigitsOnly((CharSequence)ownerId) || !TextUtils.isDigitsOnly((CharSequence)photoId)) {
                    LightBoxNavigationRedirector.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/plus/lightbox/LightBoxNavigationRedirector", "getNavigationIntent", 107, "LightBoxNavigationRedirector.java").log("The navigation url is not valid: %s", uri);
                    return null;
                }
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((MediaArguments)builder.instance).inAlbumNavigationEnabled = false;
                ((MediaArguments)builder.instance).presenceBits |= 0x80;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ownerId.getClass();
                ((MediaArguments)builder.instance).ownerId = ownerId;
                ((MediaArguments)builder.instance).presenceBits |= 0x1;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                photoId.getClass();
                ((MediaArguments)builder.instance).photoId = photoId;
                ((MediaArguments)builder.instance).presenceBits |= 0x4;
            }
            else {
                // For '/x/12/album/34' this sets owner 12 and album 34 and turns in-album
                // navigation on, giving bits 0x83 and no photo bit. That leads to the album Intent
                // unless bit 0x100 is already set.
                final String ownerId = pathSegments.get(1);
                final String collectionType = pathSegments.get(2);
                final String albumId = pathSegments.get(3);
                if ((TextUtils.equals((CharSequence)collectionType, (CharSequence)"albums") || TextUtils.equals((CharSequence)collectionType, (CharSequence)"album")) && TextUtils.isDigitsOnly((CharSequence)ownerId) && TextUtils.isDigitsOnly((CharSequence)albumId)) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ((MediaArguments)builder.instance).inAlbumNavigationEnabled = true;
                    ((MediaArguments)builder.instance).presenceBits |= 0x80;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ownerId.getClass();
                    ((MediaArguments)builder.instance).ownerId = ownerId;
                    ((MediaArguments)builder.instance).presenceBits |= 0x1;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    albumId.getClass();
                    ((MediaArguments)builder.instance).albumId = albumId;
                    ((MediaArguments)builder.instance).presenceBits |= 0x2;
                }
                else {
                    // Fallback for '/x/owner/albums/profile': only the plural 'albums' and the
                    // literal album id 'profile' pass. markProfileAlbum is applied and only the
                    // owner id is stored; no album id is set.
                    if (!TextUtils.equals((CharSequence)collectionType, (CharSequence)"albums") || !TextUtils.isDigitsOnly((CharSequence)ownerId) || !TextUtils.equals((CharSequence)albumId, (CharSequence)"profile")) {
                        LightBoxNavigationRedirector.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/plus/lightbox/LightBoxNavigationRedirector", "getNavigationIntent", 127, "LightBoxNavigationRedirector.java").log("The navigation url is not valid: %s", uri);
                        return null;
                    }
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    MediaArguments.markProfileAlbum((MediaArguments)builder.instance);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ownerId.getClass();
                    ((MediaArguments)builder.instance).ownerId = ownerId;
                    ((MediaArguments)builder.instance).presenceBits |= 0x1;
                }
            }
        }
        else {
            // Segment counts of 0, 2 and above 5 reach this point and are rejected.
            if (size != 5) {
                LightBoxNavigationRedirector.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/plus/lightbox/LightBoxNavigationRedirector", "getNavigationIntent", 152, "LightBoxNavigationRedirector.java").log("The navigation url is not valid: %s", uri);
                return null;
            }
            // Five segments: '/x/12/albums/34/56' stores owner 12, album 34 and photo 56. Unlike
            // the shorter forms, this branch leaves the in-album navigation flag unset.
            final String ownerId = pathSegments.get(1);
            final String collectionType = pathSegments.get(2);
            final String albumId = pathSegments.get(3);
            final String photoId = pathSegments.get(4);
            if ((TextUtils.equals((CharSequence)collectionType, (CharSequence)"albums") || TextUtils.equals((CharSequence)collectionType, (CharSequence)"album")) && TextUtils.isDigitsOnly((CharSequence)ownerId) && TextUtils.isDigitsOnly((CharSequence)albumId) && TextUtils.isDigitsOnly((CharSequence)photoId)) {
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ownerId.getClass();
                ((MediaArguments)builder.instance).ownerId = ownerId;
                ((MediaArguments)builder.instance).presenceBits |= 0x1;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                albumId.getClass();
                ((MediaArguments)builder.instance).albumId = albumId;
                ((MediaArguments)builder.instance).presenceBits |= 0x2;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                photoId.getClass();
                ((MediaArguments)builder.instance).photoId = photoId;
                ((MediaArguments)builder.instance).presenceBits |= 0x4;
            }
            else {
                LightBoxNavigationRedirector.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/plus/lightbox/LightBoxNavigationRedirector", "getNavigationIntent", 148, "LightBoxNavigationRedirector.java").log("The navigation url is not valid: %s", uri);
                return null;
            }
        }
        // Query parameters are applied after whichever path branch ran, so they add to its fields.
        // When a name repeats, getQueryParameter returns its first value.
        for (final String parameterName : uri.getQueryParameterNames()) {
            if (TextUtils.equals((CharSequence)parameterName, (CharSequence)"authkey")) {
                final String authKey = uri.getQueryParameter(parameterName);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                authKey.getClass();
                ((MediaArguments)builder.instance).authKey = authKey;
                ((MediaArguments)builder.instance).presenceBits |= 0x10;
            }
            else if (TextUtils.equals((CharSequence)parameterName, (CharSequence)"sqi")) {
                final String squareId = uri.getQueryParameter(parameterName);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                squareId.getClass();
                ((MediaArguments)builder.instance).squareId = squareId;
                ((MediaArguments)builder.instance).presenceBits |= 0x20;
            }
            else {
                // Query parameter names other than authkey, sqi and sqsi are ignored.
                if (!TextUtils.equals((CharSequence)parameterName, (CharSequence)"sqsi")) {
                    continue;
                }
                final String squareStreamId = uri.getQueryParameter(parameterName);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                squareStreamId.getClass();
                ((MediaArguments)builder.instance).squareStreamId = squareStreamId;
                ((MediaArguments)builder.instance).presenceBits |= 0x40;
            }
        }
        final NamedEntry settings = cardMetadata.entry;
        // Card metadata is read last, so its entries override values taken from the URI; for
        // example, enableInAlbumNavigation true re-enables navigation that a photo link turned
        // off. A null entry falls back to NamedEntry.DEFAULT_INSTANCE, which yields its own item
        // list.
        if (((settings == null) ? NamedEntry.DEFAULT_INSTANCE : settings).items.size() != 0) {
            final NamedEntry settingGroup = cardMetadata.entry;
            final List<LabelSpec> items = ((settingGroup == null) ? NamedEntry.DEFAULT_INSTANCE : settingGroup).items;
            for (int itemCount = items.size(), i = 0; i < itemCount; ++i) {
                final LabelSpec labelSpec = items.get(i);
                final SettingValue setting = labelSpec.setting;
                final SettingValue value = (setting == null) ? SettingValue.DEFAULT_INSTANCE : setting;
                // Items are matched by label and by the kind that Utils.toValueType derives from
                // value.count. activityId needs kind 5 and reads title; the two boolean labels
                // need kind 2 and read enabled. A label with the wrong kind is skipped, and a
                // later duplicate label overwrites an earlier one.
                if (TextUtils.equals((CharSequence)labelSpec.label, (CharSequence)"activityId")) {
                    final int activityIdKind = Utils.toValueType(value.count);
                    if (activityIdKind != 0 && activityIdKind == 5) {
                        final String title = value.title;
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWrite();
                        }
                        title.getClass();
                        ((MediaArguments)builder.instance).activityId = title;
                        ((MediaArguments)builder.instance).presenceBits |= 0x8;
                        continue;
                    }
                }
                if (TextUtils.equals((CharSequence)labelSpec.label, (CharSequence)"enableInAlbumNavigation")) {
                    final int navigationKind = Utils.toValueType(value.count);
                    if (navigationKind != 0 && navigationKind == 2) {
                        final boolean enabled = value.enabled;
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWrite();
                        }
                        ((MediaArguments)builder.instance).inAlbumNavigationEnabled = enabled;
                        ((MediaArguments)builder.instance).presenceBits |= 0x80;
                        continue;
                    }
                }
                if (!TextUtils.equals((CharSequence)labelSpec.label, (CharSequence)"enableSocialActions")) {
                    continue;
                }
                final int socialActionsKind = Utils.toValueType(value.count);
                if (socialActionsKind == 0 || socialActionsKind != 2) {
                    continue;
                }
                final boolean socialActionsEnabled = value.enabled;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((MediaArguments)builder.instance).socialActionsEnabled = socialActionsEnabled;
                ((MediaArguments)builder.instance).presenceBits |= 0x200;
            }
        }
        // A photo bit (0x4) or bit 0x100 selects LightBoxActivity with the account and the full
        // MediaArguments. Otherwise AlbumStreamActivity receives only the account id plus album
        // arguments. Both Intents use ACTION_VIEW.
        if ((((MediaArguments)builder.instance).presenceBits & 0x4) != 0x0 || (((MediaArguments)builder.instance).presenceBits & 0x100) != 0x0) {
            final Intent intent = new Intent(this.context, (Class)LightBoxActivity.class);
            NotificationChannelHelper.putAccount(profileData, intent);
            NotificationChannelHelper.putMediaArguments((MediaArguments)builder.build(), intent);
            intent.setAction("android.intent.action.VIEW");
            return intent;
        }
        final Intent albumIntent = new Intent(this.context, (Class)AlbumStreamActivity.class);
        NotificationChannelHelper.putAccountId(profileData.accountId, albumIntent);
        NotificationChannelHelper.putAlbumArguments((MediaArguments)builder.build(), albumIntent);
        albumIntent.setAction("android.intent.action.VIEW");
        return albumIntent;
    }
    
    public LightBoxNavigationRedirector(final Context context) {
        this.context = context;
    }
}
