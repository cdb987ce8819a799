/*
 * Turns a matched link into a VIEW intent for the recommended stream. It builds stream arguments
 * from the matcher's first group, then from the card metadata's flagged entries. Only when no
 * entry matched does it read the link's query parameters. The result is stored on the intent
 * builder together with the account id and serialized into the intent. Before each field write,
 * the builder's message is copied if it is no longer mutable.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.regex.Matcher;

public final class RecommendedStreamUriHandler implements NavigationRedirector {
    private final FragmentPeer intentBuilder;

    public RecommendedStreamUriHandler(FragmentPeer fragmentPeer6) {
        this.intentBuilder = fragmentPeer6;
    }

    @Override
    public final Intent redirect(ProfileData profileData, Uri uri,
            CardMetadata cardMetadata, Matcher matcher) {
        MessageBuilder messageBuilder =
                RecommendedStreamArguments.DEFAULT_INSTANCE
                        .createBuilder();
        boolean anyMatchingRestrictToDomain = false;
        // Group 1 is required. A null group fails at the getClass call below, before any field is
        // set.
        String streamId = matcher.group(1);
        // Writes must go to a mutable copy, so the instance is copied first whenever it is not
        // mutable.
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        RecommendedStreamArguments args = (RecommendedStreamArguments) messageBuilder.instance;
        streamId.getClass();
        args.a |= 1;
        args.b = streamId;

        // The restriction defaults to true when neither the metadata nor the query sets it.
        boolean restrictToDomainValue = true;
        NamedEntry namedEntry =
                cardMetadata.entry;
        if (namedEntry == null) {
            namedEntry = NamedEntry.DEFAULT_INSTANCE;
        }

        // Only items with bit 1 set in their flags are read. When several items match, the later
        // one overwrites the value set by the earlier one.
        for (LabelSpec item : namedEntry.items) {
            if ((item.flags & 1) != 0) {
                if (item.label.equals("restrictToDomain")) {
                    SettingValue value = item.setting;
                    if (value == null) {
                        value = SettingValue.DEFAULT_INSTANCE;
                    }
                    // The restriction is taken only when the setting's value type is 2. A match
                    // also turns off the query fallback below.
                    if (Utils.toValueType(value.count) == 2) {
                        anyMatchingRestrictToDomain = true;
                        value = item.setting;
                        if (value == null) {
                            value = SettingValue.DEFAULT_INSTANCE;
                        }
                        restrictToDomainValue = ActivityUtil.orFalse(value.enabled);
                    }
                }
                if (item.label.equals("")) {
                    SettingValue value = item.setting;
                    if (value == null) {
                        value = SettingValue.DEFAULT_INSTANCE;
                    }
                    // For this label, a value of type 5 supplies d from its title and also turns
                    // off the query fallback.
                    if (Utils.toValueType(value.count) == 5) {
                        anyMatchingRestrictToDomain = true;
                        value = item.setting;
                        if (value == null) {
                            value = SettingValue.DEFAULT_INSTANCE;
                        }
                        String stringValue = value.title;
                        if (!messageBuilder.instance.isMutable()) {
                            messageBuilder.copyOnWrite();
                        }
                        RecommendedStreamArguments args2 =
                                (RecommendedStreamArguments) messageBuilder.instance;
                        stringValue.getClass();
                        args2.a |= 4;
                        args2.d = stringValue;
                    }
                }
            }
        }

        // Query parameters are read only when no metadata entry matched. parseBoolean returns true
        // only for "true" in any case, so restrictToDomain=yes gives false.
        if (!anyMatchingRestrictToDomain) {
            String restrictToDomain = uri.getQueryParameter("restrictToDomain");
            if (restrictToDomain != null) {
                restrictToDomainValue = Boolean.parseBoolean(restrictToDomain);
            }
            String queryValue = uri.getQueryParameter("");
            if (queryValue != null) {
                if (!messageBuilder.instance.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                RecommendedStreamArguments args3 =
                        (RecommendedStreamArguments) messageBuilder.instance;
                args3.a |= 4;
                args3.d = queryValue;
            }
        }

        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        RecommendedStreamArguments args4 =
                (RecommendedStreamArguments) messageBuilder.instance;
        // c is always written, with bit 2. b is always written with bit 1 above, while d gets bit
        // 4 only when some source supplied it.
        args4.a |= 2;
        args4.c = restrictToDomainValue;
        FragmentPeer builder = this.intentBuilder;
        ((Intent) builder.host).putExtra("account_id", profileData.accountId);
        builder.dialog = (RecommendedStreamArguments) messageBuilder.build();
        builder.dialog.getClass();
        // The read uses -1 as its default, so an account id of exactly -1 fails this check.
        Checks.checkState(((Intent) builder.host).getIntExtra("account_id", -1) != -1);
        IntentUtils.putProto((Intent) builder.host, "recommended_stream_arguments",
                (GeneratedMessage) builder.dialog);
        // setAction returns the same intent, so the caller receives the builder's intent itself.
        return ((Intent) builder.host).setAction("android.intent.action.VIEW");
    }
}
