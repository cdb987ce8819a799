/*
 * Turns notification keys into activity launches. createIntent resolves a single key in two steps.
 * First it offers each Option from the key's OptionList extension to every registered
 * IntentProvider and takes the first non-null intent. If none is found, it falls back to
 * GatewayActivity opened on the key's uri. dispatch sends one key through createIntent and sends
 * several keys to HomeActivity's notification view. showNotification uses the articles it
 * receives: several articles open a people list of their actors, and one article opens its group
 * screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.plus.phone.HomeActivity;
import com.google.android.apps.plus.phone.PeopleListActivity;
import com.google.android.libraries.social.gateway.GatewayActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NotificationIntentFactory implements NotificationSink, GroupSink {
    private final Context context;

    private final Intent createIntent(NotificationKey notificationKey, int accountId) {
        AbstractProto extendableMessageBase;

        // A null key yields null, so the callers launch nothing.
        if (notificationKey == null) {
            return null;
        }
        extendableMessageBase = notificationKey.extension;
        if (extendableMessageBase != null) {
            // The OptionList descriptor has to be loaded before hasExtension can test its key; the
            // value is fetched only when the extension is present.
            Descriptor descriptor = OptionList.DEFAULT_INSTANCE;
            extendableMessageBase.loadDescriptor(descriptor);
            if (extendableMessageBase.extensions.hasExtension(descriptor.key)) {
                extendableMessageBase = notificationKey.extension;
                descriptor = OptionList.DEFAULT_INSTANCE;
                extendableMessageBase.loadDescriptor(descriptor);

                Object extensionValue = extendableMessageBase.extensions.getExtension(descriptor.key);
                // A stored null falls back to the descriptor's default, and a real value is cached
                // on the descriptor.
                if (extensionValue == null) {
                    extensionValue = descriptor.defaultValue;
                } else {
                    descriptor.setCached(extensionValue);
                }

                // Options are tried in order, and each option goes to every IntentProvider in
                // registry order; the first non-null intent wins. With options [a, b], a provider
                // that matches b is reached only after every provider has returned null for a.
                Iterator<Option> iterator = ((Iterable<Option>) ((OptionList) extensionValue).options).iterator();
                while (iterator.hasNext()) {
                    Option option = iterator.next();
                    for (IntentProvider intentProvider : (List<IntentProvider>) ComponentRegistry.getAll(this.context, IntentProvider.class)) {
                        Intent intent = intentProvider.toIntent(accountId, option);
                        if (intent != null) {
                            return intent;
                        }
                    }
                }
            }
        }

        // This point is reached when there is no extension, no OptionList or no matching provider;
        // a null or empty uri gives null.
        String name = notificationKey.uri;
        if (!TextUtils.isEmpty(name)) {
            Intent intent = new Intent(this.context, GatewayActivity.class);
            intent.setData(Uri.parse(name));
            intent.putExtra("account_id", accountId);
            return intent;
        }
        return null;
    }

    private final void dispatch(int accountId, boolean taskStack, NotificationKey... notificationKey) {
        Intent intent;
        // An account id of -1 means there is no account, and nothing is launched.
        if (accountId == -1) {
            return;
        }
        int i = notificationKey.length;

        intent = null;
        // More than one key opens HomeActivity with show_notifications instead of a target for
        // each key. Zero keys leave intent null, so nothing starts.
        if (i > 1) {
            intent = new Intent(this.context, HomeActivity.class);
            intent.setAction("android.intent.action.VIEW");
            intent.putExtra("account_id", accountId);
            intent.putExtra("show_notifications", true);
        } else if (i == 1) {
            intent = this.createIntent(notificationKey[0], accountId);
        }

        if (intent != null) {
            // When taskStack is true, the target is started on top of the account's launcher
            // intent; otherwise it is started alone.
            if (taskStack) {
                TaskStack taskStackBuilder = TaskStack.create(this.context);
                taskStackBuilder.addIntent(IntentFactory.createLauncherIntent(this.context, accountId));
                taskStackBuilder.addIntent(intent);
                taskStackBuilder.startActivities();
            } else {
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                // non-activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
            }
        }
    }

    @Override
    public final void showNotification(int accountId, Article[] article, NotificationKey notificationKey) {
        Intent activityIntent;
        int descriptor;
        Article articleName;

        // An account id of -1 means there is no account, and nothing is launched.
        if (accountId == -1) return;

        activityIntent = null;

        // descriptor first marks the single-actor case: exactly one article with bit 2 of code
        // set. For example, code 3 gives 3 & 2 = 2, so descriptor is 1, while code 1 gives 0.
        descriptor = article.length == 1 && (article[0].code & 2) != 0 ? 1 : 0;
        // With several articles, each one that has bit 2 set and a non-empty summary becomes a
        // DbTableCleaner of summary, body and title. The loop reuses descriptor as its index.
        if (descriptor == 0 && article.length > 1) {
            ArrayList arrayList = new ArrayList(article.length);
            descriptor = 0;
            for (; descriptor < article.length; ++descriptor) {
                articleName = article[descriptor];
                if ((articleName.code & 2) != 0 && !articleName.summary.isEmpty()) {
                    articleName = article[descriptor];
                    arrayList.add(new DbTableCleaner(articleName.summary, articleName.body, articleName.title));
                }
            }
            try {
                // If serialization throws IOException, the catch leaves activityIntent null and
                // nothing starts.
                byte[] byArray = BaseRecord.serialize(arrayList);

                // createIntent may return null here, in which case no view type is read.
                Intent intent = this.createIntent(notificationKey, accountId);
                // The value is -1 when there is no intent or it has no people_view_type extra.
                descriptor = intent != null ? intent.getIntExtra("people_view_type", -1) : -1;

                // A key whose own target is already people view type 12 is launched as it is.
                // Otherwise a PeopleListActivity of type 14 is built with the serialized actors,
                // and it carries the key's intent, possibly null, as destination_intent.
                if (descriptor == 12) {
                    activityIntent = intent;
                } else {
                    activityIntent = new Intent(this.context, PeopleListActivity.class);
                    activityIntent.setAction("android.intent.action.VIEW");
                    activityIntent.putExtra("account_id", accountId);
                    activityIntent.putExtra("circle_actor_data", byArray);
                    activityIntent.putExtra("people_view_type", 14);
                    activityIntent.putExtra("destination_intent", intent);
                }
            } catch (IOException e) {
            }
        } else if (descriptor != 0) {
            // Exactly one article with bit 2 set opens the group for its summary, and an empty
            // summary launches nothing. A single article without bit 2, or an empty array, also
            // starts nothing.
            articleName = article[0];

            if (!articleName.summary.isEmpty()) {

                Context context2 = this.context;

                articleName = article[0];
                String notificationId = notificationKey.id;
                activityIntent = IntentFactory.createGroupIntent(context2, accountId, articleName.summary);
            }
        }

        if (activityIntent != null) {
            // setFlags replaces any flags the intent already had, including those on an intent
            // reused from createIntent, with FLAG_ACTIVITY_NEW_TASK alone.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            this.context.startActivity(activityIntent);
        }
    }

    @Override
    public final void clearGroup(int ignored1, NotificationKey[] ignored2) {
    }

    @Override
    public final void handleSingle(int accountId, NotificationKey notificationKey) {
        // A single key starts only its target intent, as a new task.
        this.dispatch(accountId, false, notificationKey);
    }

    @Override
    public final void handleGroup(int accountId, NotificationKey[] notificationKeys) {
        // A group is started above the launcher intent through a TaskStack.
        this.dispatch(accountId, true, notificationKeys);
    }

    public NotificationIntentFactory(Context context) {
        super();
        this.context = context;
    }
}
