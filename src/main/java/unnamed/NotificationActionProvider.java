/*
 * Builds the action buttons for a notification entry, with the button set chosen by the mode fixed
 * at construction. Mode 0 gives plus-one and comment buttons from the entry's plusOne data, mode 1
 * gives a share button for the entry's photos, and any other mode gives a say-hello button for the
 * entry's contact. Each branch swaps missing sub-messages for their DEFAULT instances, so field
 * reads never hit null, and it returns null when the ids it needs are empty. Each launched intent
 * carries a data URI built from an id, because PendingIntents whose intents differ only in extras
 * count as equal and would overwrite each other.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.google.android.apps.plus.service.EsService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class NotificationActionProvider implements ActionProvider {
    private final Context context;
    private final int mode;

    @Override
    public final List<NotificationButton> buildActions(int accountId, String streamId, EntryDetails entryDetails)
    {
        switch (mode) {
            default:
                // Default branch, for any mode other than 0 or 1: a single say-hello button for
                // the entry's contact.
                SayHelloDetails details = entryDetails.sayHello;
                if (details == null) {
                    details = SayHelloDetails.DEFAULT;
                }

                Contact contact = details.contact;
                if (contact == null) {
                    contact = Contact.DEFAULT_INSTANCE;

                }
                // Both gaiaId and authorId must be non-empty. The sayHello chain is read again
                // from entryDetails before each check instead of reusing the locals.
                if (!contact.gaiaId.isEmpty()) {
                    details = entryDetails.sayHello;
                    if (details == null) {
                        details = SayHelloDetails.DEFAULT;
                    }

                    contact = details.contact;
                    if (contact == null) {
                        contact = Contact.DEFAULT_INSTANCE;
                    }
                    if (!contact.authorId.isEmpty()) {
                        details = entryDetails.sayHello;
                        if (details == null) {
                            details = SayHelloDetails.DEFAULT;
                        }
                        contact = details.contact;
                        if (contact == null) {
                            contact = Contact.DEFAULT_INSTANCE;
                        }

                        String gaiaId = contact.gaiaId;
                        String authorId = contact.authorId;

                        // The contact's two ids form the EntityId target. It goes in as the last
                        // argument of createSendMultipleIntent, and no shared items are passed.
                        AccountController2 accountController2 = new AccountController2(new EntityId(gaiaId, authorId));


                        Context context = this.context;
                        Intent intent2 = IntentFactory.createSendMultipleIntent(context, accountId, null, accountController2);
                        // The data URI, e.g. sayhello:s1 for stream s1, keeps this pending intent
                        // separate per stream.
                        intent2.setData(Uri.parse("sayhello:" + streamId));

                        // The say-hello intent is stacked on top of the account's launcher intent,
                        // and the PendingIntent is taken from the whole stack.
                        TaskStack taskStackBuilder = TaskStack.create(this.context);
                        taskStackBuilder.addIntent(IntentFactory.createLauncherIntent(this.context, accountId));
                        taskStackBuilder.addIntent(intent2);
                        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(accountId);

                        return Arrays.asList(new NotificationButton(2131232305, this.context.getString(2132018966), pendingIntent));
                    }
                }
                // Returns null rather than an empty list when either id is missing;
                // NotificationPoster treats that as no buttons and asks the next extension.
                return null;

            case 0:
                // Mode 0: plus-one and comment buttons, both keyed by the plusOne action id;
                // nothing is built when that id is empty.
                ActionWrapper actionWrapper = entryDetails.plusOne;
                if (actionWrapper == null) {
                    actionWrapper = ActionWrapper.DEFAULT;
                }
                ActionData actionData = actionWrapper.data;
                if (actionData == null) { actionData = ActionData.DEFAULT; }

                if (!actionData.id.isEmpty()) {
                    actionWrapper = entryDetails.plusOne;
                    if (actionWrapper == null) {
                        actionWrapper = ActionWrapper.DEFAULT;
                    }


                    actionData = actionWrapper.data;
                    if (actionData == null) {
                        actionData = ActionData.DEFAULT;
                    }

                    String id = actionData.id;
                    ArrayList list = new ArrayList();



                    Intent plusOneIntent = EsService.createPlusOneIntent(this.context, accountId, id, false);
                    // The data URI plusone:<id>, e.g. plusone:a7, keeps the pending intent
                    // separate per entry.
                    plusOneIntent.setData(Uri.parse("plusone:" + id));

                    int flags = Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728; //FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT : FLAG_UPDATE_CURRENT
                    // The plus-one intent is wrapped directly, without the launcher TaskStack that
                    // the comment button uses.
                    PendingIntent pendingIntent = ActivityPendingIntents.create(this.context, 0, plusOneIntent, flags);

                    list.add(new NotificationButton(0, this.context.getString(2132018965), pendingIntent));

                    // The comment intent comes from the registered CommentIntentProvider. Its
                    // action is then forced to VIEW and its data set to comment:<id>, so for the
                    // same entry a7 it stays separate from plusone:a7.
                    CommentIntentProvider factory = ComponentRegistry.get(this.context, CommentIntentProvider.class);
                    Intent intent2 = factory.createCommentIntent(this.context, accountId, id, streamId, false);
                    intent2.setAction("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("comment:" + id));

                    TaskStack taskStackBuilder = TaskStack.create(this.context);
                    taskStackBuilder.addIntent(IntentFactory.createLauncherIntent(this.context, accountId));
                    taskStackBuilder.addIntent(intent2);
                    PendingIntent pendingIntent1 = taskStackBuilder.getPendingIntent(accountId);

                    list.add(new NotificationButton(0, this.context.getString(2132018963), pendingIntent1));
                    // Returns two buttons in order: plus-one, then comment.
                    return list;
                }
                return null;

            case 1:
                // Mode 1: one share button for the entry's photos.
                PhotoList photoList = entryDetails.photos;
                if (photoList == null) {
                    photoList = PhotoList.DEFAULT;
                }

                // An empty or missing photo list returns null without building anything.
                if (photoList.photos.size() != 0) {
                    Iterator iterator;
                    ArrayList<Shareable> photoItems = new ArrayList<Shareable>();

                    photoList = entryDetails.photos;
                    if (photoList == null) {
                        photoList = PhotoList.DEFAULT;
                    }
                    iterator = photoList.photos.iterator();
                    Highlight photoViewModel;

                    int animatedFlag;

                    while (iterator.hasNext()) {
                        photoViewModel = (Highlight) iterator.next();
                        // A photo missing its id, owner or url is skipped. The id must parse as a
                        // long, or parseLong throws NumberFormatException.
                        if (!photoViewModel.photoId.isEmpty() && !photoViewModel.ownerId.isEmpty() && !photoViewModel.url.isEmpty()) {
                            // Animated photos pass 2 to BannerPhoto.create, and all others pass 1.
                            animatedFlag = photoViewModel.animated ? 2 : 1;

                            photoItems.add(new Shareable(BannerPhoto.create(this.context, photoViewModel.ownerId, Long.parseLong(photoViewModel.photoId), photoViewModel.url, null, animatedFlag)));
                        }
                    }
                    // If every photo was skipped, e.g. three photos all without a url, no button
                    // is made and null is returned.
                    if (!photoItems.isEmpty()) {
                        Intent sendMultipleIntent = IntentFactory.createSendMultipleIntent(this.context, accountId, photoItems, null);
                        // photoshare:<streamId> keeps the pending intents of different streams
                        // apart.
                        sendMultipleIntent.setData(Uri.parse("photoshare:" + streamId));

                        TaskStack taskStackBuilder = TaskStack.create(this.context);
                        taskStackBuilder.addIntent(IntentFactory.createLauncherIntent(this.context, accountId));
                        taskStackBuilder.addIntent(sendMultipleIntent);
                        PendingIntent shareIntent = taskStackBuilder.getPendingIntent(accountId);
                        return Arrays.asList(new NotificationButton(2131232308, this.context.getString(2132019401), shareIntent));
                    }
                }

                return null;
        }

    }

    /**
     * mode picks the branch in buildActions: 0, 1, or anything else.
     */
    public NotificationActionProvider(Context context, int mode)
    {
        this.mode = mode;
        this.context = context;
    }
}
