/*
 * Builds the intents that open this app's screens for one account: a view intent kept inside the
 * app's own package, the home screen, a profile stream, a photo in the lightbox, a collexion
 * stream, the share box and the abuse report screen. The profile, photo and collexion intents each
 * fill a small argument message through its builder, hand the built message to a helper that
 * stores it in the intent, and set the action to ACTION_VIEW. The class has no fields, so one
 * instance can serve every caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.plus.collexions.stream.CollexionActivity;
import com.google.android.apps.plus.lightbox.LightBoxActivity;
import com.google.android.apps.plus.phone.HomeActivity;
import com.google.android.apps.plus.profile.stream.ProfileActivity;
import com.google.android.libraries.abuse.reporting.ReportAbuseActivity;

/**
 * The app's IntentFactoryProvider (bound by CollexionIntentsModule): each intent opens the app's
 * screen for the account, with the arguments that screen reads (as the URL redirectors build them).
 */
public final class AppIntentFactory implements IntentFactoryProvider {
    @Override
    public Intent createViewIntent(Context context, int accountId, String uri) {
        // setPackage stops the uri from resolving to another app's activity, and the account id is
        // carried under "account_id".
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.getPackageName())
                .putExtra("account_id", accountId);
    }

    @Override
    public Intent createLauncherIntent(Context context, int accountId) {
        return new Intent(context, HomeActivity.class).putExtra("account_id", accountId);
    }

    @Override
    public Intent createProfileIntent(Context context, int accountId, String profileId) {
        // The fields below are written only after copyOnWrite has run whenever the builder's
        // instance was not mutable.
        MessageBuilder builder = ProfileOptions.defaultInstance.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ProfileOptions options = (ProfileOptions) builder.message;
        // Bit 1 of version is set along with label, and build() then yields the message that
        // ProfileActivity reads from the intent.
        options.version |= 1;
        options.label = profileId;
        Intent intent = new Intent(context, ProfileActivity.class);
        SocialIntentHelper.putAccountIdArgument(accountId, intent);
        SocialIntentHelper.putProfileStreamArguments((ProfileOptions) builder.build(), intent);
        return intent.setAction(Intent.ACTION_VIEW);
    }

    @Override
    public Intent createPhotoViewIntent(Context context, int accountId, String photoId) {
        MessageBuilder builder = MediaArguments.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        MediaArguments arguments = (MediaArguments) builder.instance;
        // Bit 1 of bitField0 is set along with mediaKey, then applyDefaults fills in the other
        // fields before the builder is built.
        arguments.bitField0 |= 1;
        arguments.mediaKey = photoId;
        MediaArguments.applyDefaults(arguments);
        Intent intent = new Intent(context, LightBoxActivity.class);
        NotificationChannelHelper.putAccountIdTab(accountId, intent);
        NotificationChannelHelper.putMediaArguments((MediaArguments) builder.build(), intent);
        return intent.setAction(Intent.ACTION_VIEW);
    }

    @Override
    public Intent createIntent(Context context, int accountId, String collexionId) {
        MessageBuilder builder = ReshareSettings.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ReshareSettings arguments = (ReshareSettings) builder.instance;
        // As with the other two messages, bit 1 of version is set along with name before build().
        arguments.version |= 1;
        arguments.name = collexionId;
        Intent intent = new Intent(context, CollexionActivity.class);
        SquareUtils.putAccountId(accountId, intent);
        SquareUtils.putCollexionStreamArguments((ReshareSettings) builder.build(), intent);
        return intent.setAction(Intent.ACTION_VIEW);
    }

    @Override
    public Intent createShareIntent(Context context, int accountId, String title, String url, String description) {
        // The share box's own intent becomes a plain-text send: title goes in as the subject, url
        // as the text and description as the title extra.
        return new ShareboxIntentFactoryImpl().createIntent(context, accountId)
                .setAction(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, url)
                .putExtra(Intent.EXTRA_TITLE, description);
    }

    @Override
    public Intent createReportIntent(Context context, int accountId, GeneratedMessage request) {
        Intent intent = new Intent(context, ReportAbuseActivity.class).putExtra("account_id", accountId);
        // The report request message is stored under "report_request" through IntentUtils, not as
        // an ordinary extra.
        IntentUtils.putProto(intent, "report_request", request);
        return intent;
    }
}
