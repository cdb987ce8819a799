/*
 * Builds the Intents the app uses to open settings, circles, people lists, sharebox posts,
 * profiles, events, squares and photos. Some are assembled here with explicit activity classes and
 * extras; others come from components looked up in ComponentRegistry (IntentFactoryProvider,
 * AccountIntentFactory, EventIntentFactory), after which this class sets the action or category.
 * The IntentProvider2 overrides mostly forward to the static builders. startIntentSafely launches
 * an intent and falls back to a store page or a toast when launching fails. syncLoggedInAccounts
 * purges each logged-in account's database and then asks for a sync.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.PeopleListActivity;
import com.google.android.apps.plus.phone.TileCropActivity;
import com.google.android.apps.plus.settings.MainSettingsPlusActivity;
import com.google.android.apps.plus.squares.stream.MaterialSquareActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class IntentFactory implements IntentProvider2 {
    /**
     * Targets MainSettingsPlusActivity directly and passes the account and a title resource for
     * that screen as extras.
     */
    public static Intent createSettingsIntent(Context context, int account) {
        Intent intent = new Intent(context, MainSettingsPlusActivity.class);
        intent.setAction("android.intent.action.VIEW");
        intent.putExtra("account_id", account);
        intent.putExtra("title_res_id", R.string.home_menu_settings);
        return intent;
    }

    public static Intent createCircleIntent(Context context, int account, String circleId, String circleName) {
        Intent intent =
                new Intent(context, PeopleListActivity.class).putExtra("account_id", account);
        // View type 7 is paired here with a circle id and name; the notification list below uses
        // 13 with the same activity.
        intent.putExtra("people_view_type", 7);
        intent.putExtra("circle_id", circleId);
        intent.putExtra("circle_name", circleName);
        return intent;
    }

    /**
     * Builds a sharebox intent for the account. buildPhotoPostIntent runs the same steps in the
     * same order, so both return the same kind of intent.
     */
    public static Intent buildPostIntent(Context context, int account) {
        ShareboxIntentBuilder builder = new ShareboxIntentBuilder(context);
        builder.setAccountId(account);
        builder.applyDefaults();
        builder.applyOverrides();
        return builder.build();
    }

    public static Intent buildPhotoPostIntent(Context context, int account) {
        ShareboxIntentBuilder builder = new ShareboxIntentBuilder(context);
        builder.setAccountId(account);
        builder.applyDefaults();
        builder.applyOverrides();
        return builder.build();
    }

    /**
     * Starts from the intent AccountIntentFactory gives for the account and switches it to
     * ACTION_SEND_MULTIPLE. The stream list is attached only when it is non-null and non-empty,
     * and the ACL only when non-null. is_internal is always true.
     */
    public static Intent createSendMultipleIntent(Context context, int account,
                                                  ArrayList streamItems, AccountController2 aclItem) {
        AccountIntentFactory factory = ComponentRegistry.get(context, AccountIntentFactory.class);
        Intent intent = factory.createIntent(context, account);
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        if (streamItems != null && !streamItems.isEmpty()) {
            intent.putExtra(Intent.EXTRA_STREAM, streamItems);
        }

        intent.putExtra("is_internal", true);
        if (aclItem != null) {
            intent.putExtra("extra_acl", aclItem);
        }
        return intent;
    }

    /**
     * Whatever action the provider set is replaced with ACTION_VIEW.
     */
    public static Intent createViewIntent(Context context, int account, String uri) {
        IntentFactoryProvider provider =
                ComponentRegistry.get(context, IntentFactoryProvider.class);
        Intent intent = provider.createViewIntent(context, account, uri);
        intent.setAction(Intent.ACTION_VIEW);
        return intent;
    }

    /**
     * The provider's intent always gets ACTION_MAIN and the LAUNCHER category added here.
     */
    public static Intent createLauncherIntent(Context context, int account) {
        IntentFactoryProvider provider =
                ComponentRegistry.get(context, IntentFactoryProvider.class);
        Intent intent = provider.createLauncherIntent(context, account);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return intent;
    }

    public static IntentBuilder createTileCropRequest(Context context, int accountId) {
        return new IntentBuilder(context, TileCropActivity.class, accountId);
    }

    /**
     * A null intent opens the store page directly. An intent whose MIME type is the hangout-on-air
     * whitelist type is started for a result with request code 0, but only when the context is an
     * Activity. Every other intent goes through startActivity. A missing handler also opens the
     * store page, a SecurityException shows the auth-error toast, and any other exception shows
     * the video-calling toast; the specific catches come before the general one.
     */
    public static void startIntentSafely(Context context, Intent intent) {
        if (intent == null) {
            openPlayStoreTalk(context);
        } else {
            try {
                String type = intent.getType();
                // startActivityForResult exists only on Activity, so a non-activity context always
                // takes the plain startActivity branch, even for the whitelist type.
                Activity activity = (context instanceof Activity) ? (Activity) context : null;
                if (type != null && type.equals(
                        "vnd.google.android.hangouts/vnd.google.android.hangout_on_air_whitelist")
                        && activity != null) {
                    activity.startActivityForResult(intent, 0);
                } else {
                    context.startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                openPlayStoreTalk(context);
            } catch (SecurityException e2) {
                Toast.makeText(context, R.string._hangout_auth_error, Toast.LENGTH_SHORT).show();
            } catch (Exception e3) {
                Toast.makeText(context, R.string._turn_on_video_calling, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static Intent createProfileIntent(Context context, int account, String uri) {
        IntentFactoryProvider provider =
                ComponentRegistry.get(context, IntentFactoryProvider.class);
        // The id passes through AppUtils.stripGaiaPrefix before the provider sees it.
        return provider.createProfileIntent(context, account, AppUtils.stripGaiaPrefix(uri));
    }

    /**
     * The screen that a comment's profile link opens: the profile with that id. The link's kind and
     * shown text (type, label) do not change the screen.
     */
    public static Intent buildIntent(Context context, int account, String profileId, int type, String label) {
        return createProfileIntent(context, account, profileId);
    }

    public static Intent createGroupIntent(Context context, int account, String uri) {
        // For example, an id "abc" becomes "g:abc" and then goes through createProfileIntent,
        // including its stripGaiaPrefix step.
        return createProfileIntent(context, account, "g:" + uri);
    }

    /**
     * Opens the store details page for com.google.android.talk. If no activity can handle it, the
     * ActivityNotFoundException is swallowed and the method does nothing. Other exceptions are not
     * caught here.
     */
    private static void openPlayStoreTalk(Context context) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // With this flag, the store screen is cleared from the task when the task is reset.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            intent.setData(Uri.parse("market://details?id=com.google.android.talk"));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No handler; ignore silently
        }
    }

    /**
     * Hangout links open as a plain view intent through createViewIntent.
     */
    @Override
    public final Intent getHangoutIntent(Context context, int account, String uri) {
        return createViewIntent(context, account, uri);
    }

    @Override
    public final Intent createNewPostIntent(Context context, int account) {
        return buildPostIntent(context, account);
    }

    @Override
    public final Intent getSettingsIntent(Context context, int account) {
        return createSettingsIntent(context, account);
    }

    @Override
    public final Intent createNotificationListIntent(Context context, int account) {
        // Same target as createCircleIntent but with view type 13, and with no circle extras.
        Intent intent =
                new Intent(context, PeopleListActivity.class).putExtra("account_id", account);
        intent.putExtra("people_view_type", 13);
        intent.putExtra("people_notification_list_title", true);
        return intent;
    }

    @Override
    public final void syncLoggedInAccounts(Context context) {
        SystemClock.currentThreadTimeMillis();

        AccountStore accountManager = ComponentRegistry.get(context, AccountStore.class);
        // For each logged-in account, the purge runs in its own transaction, and the sync is
        // requested only after that transaction has ended.
        for (int account : (List<Integer>) accountManager.getAccountsByName("logged_in")) {
            AccountDatabase database = AccountDatabase.getInstance(context, account);
            SQLiteDatabase db = database.getWritableDatabase();
            // The locale is set before the transaction begins.
            db.setLocale(Locale.getDefault());
            db.beginTransaction();
            try {
                // If purgeAccount throws, setTransactionSuccessful is skipped, endTransaction in
                // the finally block rolls the purge back, and the exception stops the loop before
                // any later accounts.
                database.purgeAccount(db, account);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }

            Bundle extras = new Bundle();
            // Requests a sync with empty extras for the account's Google account, read from its
            // account_name, under EsProvider's authority.
            ContentResolver.requestSync(
                    SocialUtils.newGoogleAccount(accountManager.getAccount(account).getString2("account_name")), EsProvider.getAuthority(context), extras);
        }
    }

    @Override
    public final Intent createEventIntent(Context context, int account, String eventId) {
        EventIntentFactory factory =
                ComponentRegistry.get(context, EventIntentFactory.class);
        // The third argument to the event factory is null.
        return factory.create(
                /* account id */ account,
                /* event id */ eventId, null);
    }

    @Override
    public final Intent createSquareIntent(Context context, int account, String squareId) {
        MessageBuilder builder = SquareStreamArgs.DEFAULT_INSTANCE.createBuilder();
        // builder.instance is written directly below, so copyOnWrite runs first whenever that
        // instance is not mutable.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        SquareStreamArgs args = (SquareStreamArgs) builder.instance;
        // Sets bit 0 of flags alongside squareId and leaves the other bits as they were.
        args.flags |= 1;
        args.squareId = squareId;
        Intent intent = new Intent(context, MaterialSquareActivity.class);
        SquareUtils.putAccountId(account, intent);
        SquareUtils2.putSquareStreamArguments((SquareStreamArgs) builder.build(), intent);
        // setAction returns the same intent, so the configured intent is returned directly.
        return intent.setAction(Intent.ACTION_VIEW);
    }

    @Override
    public final Intent createPhotoViewIntent(Context context, int account, String photoId) {
        IntentFactoryProvider provider = ComponentRegistry.get(context, IntentFactoryProvider.class);
        // The provider's photo intent is returned with its action forced to ACTION_VIEW.
        return provider.createPhotoViewIntent(context, account, photoId)
                .setAction(Intent.ACTION_VIEW);
    }

    @Override
    public final java.lang.Runnable createDeferredAction(Context context, int accountId,
                                                         String photoUrl, String title,
                                                         boolean enabled) {
        // Nothing is blocked or unblocked here; the work happens only when the caller runs the
        // returned Runnable.
        return new DeferredAccountAction(context, accountId, photoUrl, title, enabled);
    }
}
