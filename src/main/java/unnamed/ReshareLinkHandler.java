/*
 * Turns a matched reshare link into the Intent to launch. If the account picker is not satisfied,
 * the caller gets the sign-in intent. Otherwise the link's navigation entries are read as typed
 * key/value settings into locals. Without an activity id the result is a plain compose intent, or
 * its opened variant when openImagePicker was set. With one, a ReshareRequest and a send intent
 * are built from the same values and both are packed into an Intent for ReshareChooserActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.plus.sharebox.reshare.ReshareChooserActivity;
import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;

import j$.net.URLDecoder;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;

public final class ReshareLinkHandler implements NavigationRedirector {
    private final Context context;

    @Override
    public final Intent redirect(ProfileData profileData, Uri uri, CardMetadata cardMetadata, Matcher matcher) {
        String activityId = null;
        // When isSatisfied is false the method skips all parsing and returns getSignInIntent.
        AccountPicker accountPicker = new AccountPicker(this.context, profileData.accountId, null);
        accountPicker.setTargetActivity(InteractiveLoginActivity.class);
        if (accountPicker.isSatisfied()) {
            String previewContentCardId = null;
            String previewAttributionText = null;
            String originalAuthorGaiaId = null;
            String originalAuthorAvatarUrl = null;
            String permalinkUrl = null;
            String mediaUrl = null;
            boolean limitedShare = false;
            boolean restrictToDomain = false;
            boolean openImagePicker = false;
            // -1 marks a missing mediaType; every other local starts as null or false, so absent
            // keys leave it unset.
            int mediaType = -1;
            // Bit 4 of presentFields must be set, or checkState throws with the given message
            // before any entry is read.
            Preconditions.checkState((cardMetadata.presentFields & 4) != 0, "Navigation must be set");
            NamedEntry namedEntry = cardMetadata.entry;
            // A null entry falls back to the default instance, which the loop then reads like any
            // other.
            if (namedEntry == null) {
                namedEntry = NamedEntry.DEFAULT_INSTANCE;
            }
            AccountIntentFactory accountIntentFactory = ComponentRegistry.get(this.context, AccountIntentFactory.class);
            for (LabelSpec labelSpec : namedEntry.items) {
                SettingValue settingValue = labelSpec.setting;
                if (settingValue == null) {
                    settingValue = SettingValue.DEFAULT_INSTANCE;
                }
                int valueType = Utils.toValueType(settingValue.count);
                // A value type of 0 is read as 1, so such entries match none of the keys below,
                // which all require type 2, 4 or 5.
                if (valueType == 0) {
                    valueType = 1;
                }
                String key = labelSpec.label;
                // A key is taken only with its expected type; a known key with another type is
                // skipped, and a repeated key overwrites the earlier value.
                if (key.equals("activityId") && valueType == 5) {
                    activityId = settingValue.title;
                } else if (key.equals("isLimitedShare") && valueType == 2) {
                    limitedShare = ActivityUtil.orFalse(settingValue.enabled);
                } else if (key.equals("restrictToDomain") && valueType == 2) {
                    restrictToDomain = ActivityUtil.orFalse(settingValue.enabled);
                } else if (key.equals("previewAttributionText") && valueType == 5) {
                    // Flag 16 marks URL-encoded text, which is decoded as UTF-8 first, so "a%20b"
                    // becomes "a b". Every Java platform must support UTF-8, so the catch turns an
                    // impossible case into an AssertionError.
                    if ((settingValue.flags & 16) != 0) {
                        try {
                            previewAttributionText = URLDecoder.decode(settingValue.title, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError("Unsupported encoding in attribution text");
                        }
                    } else {
                        previewAttributionText = settingValue.title;
                    }
                } else if (key.equals("originalAuthorGaiaId") && valueType == 5) {
                    originalAuthorGaiaId = settingValue.title;
                } else if (key.equals("originalAuthorAvatarUrl") && valueType == 5) {
                    originalAuthorAvatarUrl = settingValue.title;
                } else if (key.equals("previewContentCardId") && valueType == 5) {
                    previewContentCardId = settingValue.title;
                } else if (key.equals("openImagePicker") && valueType == 2) {
                    openImagePicker = settingValue.enabled;
                } else if (key.equals("permalinkUrl") && valueType == 5) {
                    // Same decoding rule as the attribution text above.
                    if ((settingValue.flags & 16) != 0) {
                        try {
                            permalinkUrl = URLDecoder.decode(settingValue.title, "UTF-8");
                        } catch (UnsupportedEncodingException e2) {
                            throw new AssertionError("Unsupported encoding in permalink url");
                        }
                    } else {
                        permalinkUrl = settingValue.title;
                    }
                } else if (key.equals("mediaUrl") && valueType == 5) {
                    mediaUrl = settingValue.title;
                } else if (key.equals("mediaType") && valueType == 4) {
                    mediaType = settingValue.level;
                }
            }
            // TextUtils.isEmpty covers both a missing key (null) and an empty value, and both lead
            // to a compose intent instead of the chooser.
            if (TextUtils.isEmpty(activityId)) {
                if (openImagePicker) {
                    return accountIntentFactory.createOpenedIntent(this.context, profileData.accountId);
                }
                return accountIntentFactory.createIntent(this.context, profileData.accountId);
            }
            // Each write below uses the same builder.b check and builder.u call, sets the field's
            // presence bit, then assigns: bit 1 accountId, 8 activityId, 32 limitedShare, 16
            // restrictToDomain.
            MessageBuilder builder = ReshareRequest.defaultInstance.t();
            int accountId = profileData.accountId;
            if (!builder.b.I()) {
                builder.u();
            }
            ReshareRequest reshareRequest = (ReshareRequest) builder.b;
            reshareRequest.bitField0 |= 1;
            reshareRequest.accountId = accountId;
            if (!builder.b.I()) {
                builder.u();
            }
            // Sets the sendPending presence bit while forcing its value to false.
            ReshareRequest.clearSendPending((ReshareRequest) builder.b);
            if (!builder.b.I()) {
                builder.u();
            }
            ReshareRequest reshareRequest2 = (ReshareRequest) builder.b;
            // activityId was checked non-empty above, so this null check cannot fail here.
            activityId.getClass();
            reshareRequest2.bitField0 |= 8;
            reshareRequest2.activityId = activityId;
            if (!builder.b.I()) {
                builder.u();
            }
            ReshareRequest reshareRequest3 = (ReshareRequest) builder.b;
            reshareRequest3.bitField0 |= 32;
            reshareRequest3.limitedShare = limitedShare;
            if (!builder.b.I()) {
                builder.u();
            }
            ReshareRequest reshareRequest4 = (ReshareRequest) builder.b;
            reshareRequest4.bitField0 |= 16;
            reshareRequest4.restrictToDomain = restrictToDomain;
            // Optional strings are copied only when present, so missing ones keep the "" default
            // that ReshareChooserPresenter.showBottomSheet tests with isEmpty.
            if (previewContentCardId != null) {
                if (!builder.b.I()) {
                    builder.u();
                }
                ReshareRequest reshareRequest5 = (ReshareRequest) builder.b;
                reshareRequest5.bitField0 |= 512;
                reshareRequest5.previewContentCardId = previewContentCardId;
            }
            // mediaUrl is stored only when a mediaType was also read, so a media URL without a
            // type is dropped.
            if (!(mediaUrl == null || mediaType == -1)) {
                if (!builder.b.I()) {
                    builder.u();
                }
                ReshareRequest reshareRequest6 = (ReshareRequest) builder.b;
                reshareRequest6.bitField0 |= 2048;
                reshareRequest6.mediaUrl = mediaUrl;
            }
            if (permalinkUrl != null) {
                if (!builder.b.I()) {
                    builder.u();
                }
                ReshareRequest reshareRequest7 = (ReshareRequest) builder.b;
                reshareRequest7.bitField0 |= 2;
                reshareRequest7.permalinkUrl = permalinkUrl;
            }
            if (originalAuthorGaiaId != null) {
                if (!builder.b.I()) {
                    builder.u();
                }
                ReshareRequest reshareRequest8 = (ReshareRequest) builder.b;
                reshareRequest8.bitField0 |= 1024;
                reshareRequest8.originalAuthorGaiaId = originalAuthorGaiaId;
            }
            // The send intent carries the same account, sharing flags and activity id; the three
            // extras below are null when their keys were absent.
            RecommendedStreamFragmentPeer intentBuilder = accountIntentFactory.createPeer(this.context, profileData.accountId);
            intentBuilder.setAccountId(profileData.accountId);
            intentBuilder.setSendAction();
            intentBuilder.setLimitedSharing(limitedShare);
            intentBuilder.setRestrictToDomain(restrictToDomain);
            ((Intent) intentBuilder.target).putExtra("preview_attribution_text", previewAttributionText);
            ((Intent) intentBuilder.target).putExtra("original_author_gaia_id", originalAuthorGaiaId);
            ((Intent) intentBuilder.target).putExtra("original_author_avatar_url", originalAuthorAvatarUrl);
            intentBuilder.setActivityId(activityId);
            Context context2 = this.context;
            Intent intent = new Intent(context2, ReshareChooserActivity.class);
            // The chooser intent receives both the finished request and the send intent as extras.
            SquareUtils.putProfileArguments((ReshareRequest) builder.q(), intent);
            SquareUtils.putReshareChooserExtra((Intent) intentBuilder.target, intent);
            return intent;
        }
        return accountPicker.getSignInIntent();
    }

    public ReshareLinkHandler(Context context2) {
        this.context = context2;
    }
}
