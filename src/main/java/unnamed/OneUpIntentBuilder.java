/*
 * Turns a matched link into an Intent that opens the one-up stream activity. redirect() takes the
 * stream id from regex group 1 and a mode word from group 3, requires a card whose presence bit 4
 * is set, and copies flagged label settings from the card's entry into OneUpStreamArguments. It
 * then puts the account id and the built arguments on a VIEW intent. OneUpIntentBuilderProvider
 * creates instances with an injected context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.plus.stream.oneup.OneUpStreamActivity;

import java.util.regex.Matcher;

public final class OneUpIntentBuilder implements NavigationRedirector {
    /**
     * Used only as the package context for the explicit activity Intent.
     */
    private final Context context;

    @Override
    public final Intent redirect(ProfileData accountId, Uri uri, CardMetadata card, Matcher matcher) {
        // z starts true and is cleared when bit 4 of the card's presence fields is unset. The
        // argument check then rejects such cards.
        boolean z = true;
        boolean z2 = card != null;
        String streamId = matcher.group(1);
        String group = matcher.group(3);
        // The null check on card runs before presentFields is read, so a null card fails here with
        // an argument error rather than a NullPointerException.
        Checks.checkArgument(z2);
        if ((card.presentFields & 4) == 0) {
            z = false;
        }
        Checks.checkArgument(z);
        OneUpStreamArguments defaultInstance = OneUpStreamArguments.DEFAULT_INSTANCE;
        MessageBuilder builder = defaultInstance.newBuilder();
        // The copy-on-write check before each write makes sure writes go to a mutable copy, and
        // instance is read again afterward.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        OneUpStreamArguments oneUpStreamArguments = (OneUpStreamArguments) builder.instance;
        // A null group 1 throws NullPointerException here, before anything is stored.
        streamId.getClass();
        oneUpStreamArguments.bitField0 |= 1;
        oneUpStreamArguments.streamId = streamId;
        // allowMute is true only when group 3 is exactly "viewAllComments". A null group gives
        // false because equals is called on the literal.
        String str = "viewAllComments";
        boolean equals = str.equals(group);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        oneUpStreamArguments = (OneUpStreamArguments) builder.instance;
        oneUpStreamArguments.bitField0 |= 256;
        oneUpStreamArguments.allowMute = equals;
        NamedEntry namedEntry = card.entry;
        // A card without an entry is read through the default instance instead of null.
        if (namedEntry == null) {
            namedEntry = NamedEntry.DEFAULT_INSTANCE;
        }
        for (LabelSpec labelSpec : (Iterable<LabelSpec>) namedEntry.items) {
            // Only labels with bit 1 of their flags set are applied. When labels repeat, the later
            // one overwrites the field, and unknown labels are ignored.
            if ((labelSpec.flags & 1) != 0) {
                SettingValue settingValue;
                SettingValue settingValue2;
                String str2;
                switch (labelSpec.label) {
                    case "OriginStream":
                        settingValue = labelSpec.setting;
                        if (settingValue == null) {
                            settingValue = SettingValue.DEFAULT_INSTANCE;
                        }
                        // The "OriginStream" label's level goes into mutedState, and presence bit
                        // 16 is set.
                        int level = settingValue.level;
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWriteInternal();
                        }
                        oneUpStreamArguments = (OneUpStreamArguments) builder.instance;
                        oneUpStreamArguments.bitField0 |= 16;
                        oneUpStreamArguments.mutedState = level;
                        break;
                    case "OriginStreamId":
                        settingValue = labelSpec.setting;
                        if (settingValue == null) {
                            settingValue = SettingValue.DEFAULT_INSTANCE;
                        }
                        // streamId is reused as a scratch variable here. The arguments' streamId
                        // was already stored above, so this does not change it.
                        streamId = settingValue.title;
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWriteInternal();
                        }
                        oneUpStreamArguments = (OneUpStreamArguments) builder.instance;
                        streamId.getClass();
                        oneUpStreamArguments.bitField0 |= 32;
                        oneUpStreamArguments.activityId = streamId;
                        break;
                    case "openCommentBox":
                        settingValue2 = labelSpec.setting;
                        if (settingValue2 == null) {
                            settingValue2 = SettingValue.DEFAULT_INSTANCE;
                        }
                        // The "openCommentBox" setting's enabled flag is written to muted, and bit
                        // 2 is set.
                        boolean z3 = settingValue2.enabled;
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWriteInternal();
                        }
                        oneUpStreamArguments = (OneUpStreamArguments) builder.instance;
                        oneUpStreamArguments.bitField0 |= 2;
                        oneUpStreamArguments.muted = z3;
                        break;
                    case "comment_reply_author_name":
                        settingValue2 = labelSpec.setting;
                        if (settingValue2 == null) {
                            settingValue2 = SettingValue.DEFAULT_INSTANCE;
                        }
                        // The author-name label's title is stored in postId with bit 4, the
                        // author-id label in authorId with bit 8, and the session label in
                        // subtitle with bit 1024.
                        str2 = settingValue2.title;
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWriteInternal();
                        }
                        OneUpStreamArguments oneUpStreamArguments2 = (OneUpStreamArguments) builder.instance;
                        str2.getClass();
                        oneUpStreamArguments2.bitField0 |= 4;
                        oneUpStreamArguments2.postId = str2;
                        break;
                    case "comment_reply_author_id":
                        settingValue2 = labelSpec.setting;
                        if (settingValue2 == null) {
                            settingValue2 = SettingValue.DEFAULT_INSTANCE;
                        }
                        str2 = settingValue2.title;
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWriteInternal();
                        }
                        oneUpStreamArguments2 = (OneUpStreamArguments) builder.instance;
                        str2.getClass();
                        oneUpStreamArguments2.bitField0 |= 8;
                        oneUpStreamArguments2.authorId = str2;
                        break;
                    case "geno_session_id":
                        settingValue2 = labelSpec.setting;
                        if (settingValue2 == null) {
                            settingValue2 = SettingValue.DEFAULT_INSTANCE;
                        }
                        str2 = settingValue2.title;
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWriteInternal();
                        }
                        oneUpStreamArguments2 = (OneUpStreamArguments) builder.instance;
                        str2.getClass();
                        oneUpStreamArguments2.bitField0 |= 1024;
                        oneUpStreamArguments2.subtitle = str2;
                        break;
                    default:
                        break;
                }
            }
        }
        Context context = this.context;
        OneUpStreamArguments oneUpStreamArguments3 = (OneUpStreamArguments) builder.build();
        Intent updateIntent2 = new Intent(context, OneUpStreamActivity.class);
        // The account id from ProfileData and the built arguments travel as intent extras written
        // by the helper.
        NotificationChannelHelper.putAccountIdFlag(accountId.accountId, updateIntent2);
        NotificationChannelHelper.putOneUpStreamArguments(oneUpStreamArguments3, updateIntent2);
        updateIntent2.setAction("android.intent.action.VIEW");
        return updateIntent2;
    }

    public OneUpIntentBuilder(Context context) {
        this.context = context;
    }
}
