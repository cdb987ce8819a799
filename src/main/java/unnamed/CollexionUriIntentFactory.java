/*
 * Turns a matched link into an Intent for one screen, with the screen chosen by the type fixed at
 * construction. Each branch reads capture groups from the supplied Matcher, packs them into a
 * freshly built argument message, and attaches that message together with the account id from
 * profileData. Types 0 to 10 each have their own branch, and any other type value builds a one-up
 * vanity intent. The context is stored as Object so one class can serve both constructors: type 2
 * casts it to FragmentPeer, while the other branches cast it to Context. Type 0 returns null for
 * the create path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.plus.collexions.lists.featured.FeaturedCollexionsActivity;
import com.google.android.apps.plus.collexions.stream.CollexionActivity;
import com.google.android.apps.plus.lightbox.LightBoxActivity;
import com.google.android.apps.plus.profile.stream.MaterialProfilePaletteActivity;
import com.google.android.apps.plus.profile.stream.ProfileVanityTransitionalActivity;
import com.google.android.apps.plus.squares.home.SquaresHomePageActivity;
import com.google.android.apps.plus.squares.lists.recommended.MaterialRecommendedSquaresActivity;
import com.google.android.apps.plus.squares.stream.MaterialSquareActivity;
import com.google.android.apps.plus.stream.oneup.OneUpVanityTransitionalActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CollexionUriIntentFactory implements NavigationRedirector {
    private final Object context;
    private final int type;

    @Override
    public final Intent redirect(ProfileData profileData, Uri uri, CardMetadata metadata, Matcher matcher) {
        // Dispatch depends only on the constructor's type, and what each branch needs differs:
        // type 5 reads only metadata, while type 10 needs a non-null uri.
        switch (type) {
            case 0: {
                // A null uri also takes this branch. Only a path that equals /collection/create in
                // full returns null, because Pattern.matches needs the whole path to match;
                // /collection/create/x, for example, still opens a collexion stream.
                if (uri == null || !Pattern.matches("/collection/create", uri.getPath())) {
                    String reshareParameters = matcher.group(1);
                    MessageBuilder builder = ReshareSettings.DEFAULT_INSTANCE.createBuilder();
                    // The builder must own a mutable instance before its fields are written
                    // directly, so it copies first when the current instance is not mutable.
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ReshareSettings reshareParameters2 = (ReshareSettings)builder.instance;
                    // getClass() acts as a null check: a missing group 1 throws
                    // NullPointerException before the name is stored.
                    reshareParameters.getClass();
                    // Sets presence bit 1 alongside the name field.
                    reshareParameters2.version |= 1;
                    reshareParameters2.name = reshareParameters;
                    reshareParameters2 = (ReshareSettings)builder.build();

                    Intent intent = new Intent((Context)this.context, CollexionActivity.class);
                    SquareUtils.putAccountId(profileData.accountId, intent);
                    SquareUtils.putCollexionStreamArguments(reshareParameters2, intent);
                    intent.setAction("android.intent.action.VIEW");
                    return intent;
                }
                return null;
            }
            case 1: {
                Intent intent = new Intent((Context)this.context, FeaturedCollexionsActivity.class);
                SquareUtils.putAccountId(profileData.accountId, intent);
                intent.setAction("android.intent.action.VIEW");
                return intent;
            }
            case 2: {
                MessageBuilder builder = CustomStreamsStreamArguments.DEFAULT_INSTANCE.createBuilder();
                String messageBuilder = matcher.group(1);
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                CustomStreamsStreamArguments customStreamsStreamArguments = (CustomStreamsStreamArguments)builder.instance;
                messageBuilder.getClass();
                customStreamsStreamArguments.bitField0 |= 1;
                customStreamsStreamArguments.text = messageBuilder;
                int accountId = profileData.accountId;
                // For type 2, context must be the FragmentPeer constructor argument; a plain
                // Context fails this cast.
                FragmentPeer peer = (FragmentPeer)this.context;
                ((Intent)peer.host).putExtra("account_id", accountId);
                // The built arguments are kept on the peer and also packed into its host intent
                // below.
                peer.dialog = (CustomStreamsStreamArguments)builder.build();
                peer.dialog.getClass();
                // Fails unless the account id extra written above is present; -1 is the value
                // getIntExtra returns when the extra is absent.
                Preconditions.checkState(((Intent)peer.host).getIntExtra("account_id", -1) != -1);
                IntentUtils.putProto((Intent)peer.host, "custom_streams_stream_arguments", (CustomStreamsStreamArguments) peer.dialog);
                // Returns the peer's host intent itself rather than a new Intent.
                return (Intent)peer.host;
            }
            case 3: {
                String mediaKey = matcher.group(1);
                MessageBuilder builder = MediaArguments.DEFAULT_INSTANCE.createBuilder();
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                MediaArguments mediaArguments = (MediaArguments)builder.instance;
                // A null group 1 throws here, before the media key is stored.
                mediaKey.getClass();
                mediaArguments.bitField0 |= 1;
                mediaArguments.mediaKey = mediaKey;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                // Runs on the builder's own instance after the mutability check, before build().
                MediaArguments.applyDefaults((MediaArguments)builder.instance);

                Intent intent = new Intent((Context)this.context, LightBoxActivity.class);
                NotificationChannelHelper.putAccountIdTab(profileData.accountId, intent);
                NotificationChannelHelper.putMediaArguments((MediaArguments)builder.build(), intent);
                intent.setAction("android.intent.action.VIEW");
                return intent;
            }
            case 4: {
                String profileVanity = matcher.group(1);
                Intent intent = new Intent((Context)this.context, ProfileVanityTransitionalActivity.class);
                SocialIntentHelper.putAccountIdArgument(profileData.accountId, intent);
                SocialIntentHelper.putProfileVanityArguments(profileVanity, intent);
                intent.setAction("android.intent.action.VIEW");
                return intent;
            }
            case 5: {
                // getClass() makes metadata required for type 5; when entry is not set, the
                // default instance stands in for it.
                metadata.getClass();
                NamedEntry namedEntry = metadata.entry;
                if (namedEntry == null) {
                    namedEntry = NamedEntry.DEFAULT_INSTANCE;
                }
                Preconditions4Check: {
                }
                // Exactly four parameters are required; an entry with three, for example, fails
                // here with the message Expecting 4 parameters.
                Checks.checkArgument(namedEntry.items.size() == 4, "Expecting 4 parameters.");
                // Picks the gaia id and the has_collexion flag out of the link parameters.
                SettingValue settingValue = null;
                boolean shouldShowHas = true;
                // Every item is scanned, so a later item with the same label overrides an earlier
                // one. has_collexion stays true when it is absent or carries another value case.
                for (final LabelSpec item : (List<LabelSpec>)namedEntry.items) {
                    if (item.label.equals("gaia_id")) {
                        SettingValue settingValue2 = item.setting;
                        if (settingValue2 == null) {
                            settingValue2 = SettingValue.DEFAULT_INSTANCE;
                        }
                        final int valueCase = Utils.valueCase(settingValue2.count);
                        // gaia_id counts only when its value case is 5; any other case leaves
                        // settingValue null.
                        if (valueCase != 0 && valueCase == 5) {
                            settingValue2 = item.setting;
                            if (settingValue2 == null) {
                                settingValue2 = SettingValue.DEFAULT_INSTANCE;
                            }
                            settingValue = settingValue2;
                        }
                    }
                    if (item.label.equals("has_collexion")) {
                        SettingValue settingValue2 = item.setting;
                        if (settingValue2 == null) {
                            settingValue2 = SettingValue.DEFAULT_INSTANCE;
                        }
                        final int valueCase = Utils.valueCase(settingValue2.count);
                        // Only value case 2 supplies the has_collexion flag.
                        if (valueCase != 0 && valueCase == 2) {
                            settingValue2 = item.setting;
                            if (settingValue2 == null) {
                                settingValue2 = SettingValue.DEFAULT_INSTANCE;
                            }
                            shouldShowHas = settingValue2.enabled;
                        }
                    }
                }
                Intent intent = new Intent((Context)this.context, MaterialProfilePaletteActivity.class);
                intent.putExtra("account_id", profileData.accountId);
                String title = settingValue == null ? null : settingValue.title;
                // A gaia id title that is absent or empty fails here, after the intent has been
                // created.
                Preconditions.checkArgument(!TextUtils.isEmpty(title));
                // No action is set on this intent, unlike the branches that call setAction.
                return intent.putExtra("EXTRA_PROFILE_GAIA", title).putExtra("EXTRA_HAS_COLLEXION", shouldShowHas);
            }
            case 6:
                // Delegates to the IntentFactory5 registered for the context and returns its
                // result as it comes.
                return ComponentRegistry.get((Context)this.context, IntentFactory5.class).createIntent(profileData.accountId);
            case 7: {
                Intent intent = new Intent((Context)this.context, SquaresHomePageActivity.class);
                intent.putExtra("account_id", profileData.accountId);
                // The tab override is fixed at 0 for this link.
                intent.putExtra("extra_tab_override", 0);
                intent.setAction("android.intent.action.VIEW");
                return intent;
            }
            case 8:
                // Names the home activity by a class name string rather than a class literal, and
                // passes the squares destination id with started_from_plus set to true.
                return new Intent().setClassName((Context)this.context, "com.google.android.apps.plus.home.TikTokHomeActivity").putExtra("account_id", profileData.accountId).putExtra("tiktok_destination_id", Destination.SQUARES.id).putExtra("started_from_plus", true);
            case 9: {
                Intent intent = new Intent((Context)this.context, MaterialRecommendedSquaresActivity.class);
                intent.putExtra("account_id", profileData.accountId);
                intent.setAction("android.intent.action.VIEW");
                return intent;
            }
            case 10: {
                // uri must be non-null here; a link that carries the sqinv query parameter goes to
                // the browser instead of the square screen.
                if (uri.getQueryParameter("sqinv") != null) {
                    return StatsProtoUtil.createBrowserIntent((Context)this.context, uri);
                }
                // Group 1 is required as the square id, while group 2 is optional and is stored
                // with presence bit 2 only when it is non-empty.
                String streamValue = matcher.group(1);
                String streamObfuscatedId = matcher.group(2);
                MessageBuilder builder = SquareStreamArgs.DEFAULT_INSTANCE.createBuilder();
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                SquareStreamArgs entityHeaderArgs = (SquareStreamArgs)builder.instance;
                streamValue.getClass();
                entityHeaderArgs.flags |= 1;
                entityHeaderArgs.squareId = streamValue;

                if (!TextUtils.isEmpty(streamObfuscatedId)) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    entityHeaderArgs = (SquareStreamArgs)builder.instance;
                    streamObfuscatedId.getClass();
                    entityHeaderArgs.flags |= 2;
                    entityHeaderArgs.categoryId = streamObfuscatedId;
                }
                Intent intent = new Intent((Context)this.context, MaterialSquareActivity.class);
                AccountIntents.putAccount(intent, profileData);
                SquareUtils2.putSquareStreamArguments((SquareStreamArgs)builder.build(), intent);
                intent.setAction("android.intent.action.VIEW");
                return intent;
            }
            // Covers every type not listed above. Group 4 is required as the profile id and sets
            // bit 0x4, while groups 2 and 3 are optional and set bits 0x1 and 0x2 only when
            // non-empty. For example, groups "", "u" and "42" set bits 0x4 and 0x2 and leave
            // vanityName unset.
            default: {
                String vanityName = matcher.group(2);
                String vanityUrl = matcher.group(3);
                String profileId = matcher.group(4);
                MessageBuilder builder = VanityTransitionalArguments.defaultInstance.createBuilder();
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                VanityTransitionalArguments vanityTransitionalArguments = (VanityTransitionalArguments)builder.instance;
                profileId.getClass();
                vanityTransitionalArguments.presenceFlags |= 0x4;
                vanityTransitionalArguments.profileId = profileId;

                if (!TextUtils.isEmpty(vanityName)) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    vanityTransitionalArguments = (VanityTransitionalArguments)builder.instance;
                    vanityName.getClass();
                    vanityTransitionalArguments.presenceFlags |= 0x1;
                    vanityTransitionalArguments.vanityName = vanityName;
                }

                if (!TextUtils.isEmpty(vanityUrl)) {
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWrite();
                    }
                    vanityTransitionalArguments = (VanityTransitionalArguments)builder.instance;
                    vanityUrl.getClass();
                    vanityTransitionalArguments.presenceFlags |= 0x2;
                    vanityTransitionalArguments.vanityUrl = vanityUrl;
                }

                Intent intent = new Intent((Context)this.context, OneUpVanityTransitionalActivity.class);
                NotificationChannelHelper.putAccountIdTab(profileData.accountId, intent);
                NotificationChannelHelper.putOneUpVanityArguments((VanityTransitionalArguments)builder.build(), intent);
                intent.setAction("android.intent.action.VIEW");
                return intent;
            }
        }
    }

    /**
     * Used for every type except 2, since those branches cast context to Context.
     */
    public CollexionUriIntentFactory(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    /**
     * Used for type 2, whose branch casts context to FragmentPeer and returns that peer's host
     * intent.
     */
    public CollexionUriIntentFactory(FragmentPeer context, int type) {
        this.type = type;
        this.context = context;
    }
}
