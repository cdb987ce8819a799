/*
 * Routes one of four event kinds to a moderation action, chosen by the type given to the
 * constructor. Type 0 acknowledges an info card and stores a key, 1 opens a profile, 2 opens a
 * bulk post moderation dialog, and any other value opens a bulk membership edit dialog. The three
 * untyped fields hold different objects per type, so each constructor fills them to match the
 * casts in handle. onViewCreated subscribes to the event class for the same type, and handle runs
 * only that branch. Every constructor registers the router with the given registrar.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

public final class ModerationDialogRouter implements EventHandler, Attachable, ActivityAware {
    /**
     * Selects both the event class listened for and the branch in handle; any value above 2 goes
     * to the membership branch.
     */
    private final int type;
    /**
     * InfoCardHolder for type 0, Fragment for type 1, Resources for the two dialog types.
     */
    private final Object resource;
    /**
     * Id string for type 0, ProfileData for type 1, and for the dialog types a Refresher that
     * supplies the selected count.
     */
    private final Object payload;
    /**
     * StreamDataManager for type 0, IntentFactoryProvider for type 1, the child FragmentManager
     * that shows the dialogs otherwise.
     */
    private final Object host;

    /**
     * Used with type 1, where handle casts resource to Fragment and host to IntentFactoryProvider.
     */
    public ModerationDialogRouter(Fragment fragment, ComponentRegistrar3 registrar, ProfileData profileData, IntentFactoryProvider intentFactory, int type) {
        this.type = type;
        // Parameters map: fragment->resource, profileData->payload, intentFactory->host
        this.resource = fragment;
        this.payload = profileData;
        this.host = intentFactory;
        registrar.register(this);
    }

    /**
     * Used with type 0; the string payload is passed to the moderation key helpers.
     */
    public ModerationDialogRouter(String payload, ComponentRegistrar3 registrar, InfoCardHolder holder, StreamDataManager host, int type) {
        this.type = type;
        // Parameters map: payload->payload, holder->resource, host->host
        this.payload = payload;
        this.resource = holder;
        this.host = host;
        registrar.register(this);
    }

    /**
     * Used with the dialog types: the fragment's child fragment manager shows the dialog and the
     * context's resources supply its strings.
     */
    public ModerationDialogRouter(ComponentRegistrar3 registrar, Fragment fragment, Context context, Refresher refresher, int type) {
        this.type = type;
        this.payload = refresher;
        this.host = fragment.getChildFragmentManager();
        this.resource = context.getResources();
        registrar.register(this);
    }

    public ModerationDialogRouter(ComponentRegistrar3 registrar, Fragment fragment, Context context, Refresher refresher, int type, byte[] unused) {
        this.type = type;
        this.payload = refresher;
        this.host = fragment.getChildFragmentManager();
        this.resource = context.getResources();
        registrar.register(this);
    }

    @Override
    public final EventResult handle(Event event) {
        switch (type) {
            case 0: {
                // InfoCardEvent handler
                InfoCardEvent infoEvent = (InfoCardEvent) event;
                // Action 1 acknowledges with SET_ENABLED and stores under the spam key; any other
                // action uses SET_DISMISSABLE and the review key. Failures of both futures are
                // only logged, and the event counts as handled without waiting for them.
                if (infoEvent.getAction() == 1) {
                    InfoCardStore store = ((InfoCardHolder) resource).store;
                    ListenableFuture ack = store.acknowledgeInfoCard(ResultMapper.SET_ENABLED, DirectExecutor.INSTANCE);
                    FutureUtils2.logOnFailure(ack, "Failed to mark review info card as acknowledged");
                    String spamKey = SquareUtils2.moderationSpamKey((String) payload);
                    ListenableFuture removeSpam = ((StreamDataManager) host).storeValue(spamKey, "square_spam_info_card");
                    FutureUtils2.logOnFailure(removeSpam, "Failed to remove info card");
                } else {
                    InfoCardStore store = ((InfoCardHolder) resource).store;
                    ListenableFuture ack = store.acknowledgeInfoCard(ResultMapper.SET_DISMISSABLE, DirectExecutor.INSTANCE);
                    FutureUtils2.logOnFailure(ack, "Failed to mark review info card as acknowledged");
                    String reviewKey = SquareUtils2.moderationReviewKey((String) payload);
                    ListenableFuture acked = ((StreamDataManager) host).storeValue(reviewKey, "square_review_info_card");
                    FutureUtils2.logOnFailure(acked, "Failed to remove info card");
                }
                return EventResult.HANDLED;
            }
            case 1: {
                // ProfileEvent handler
                ProfileEvent profileEvent = (ProfileEvent) event;
                // The intent is built from the fragment's context, the account id of the profile
                // data and the id carried by the event, then started from the same fragment.
                Intent intent = ((IntentFactoryProvider) host).createProfileIntent(
                        ((Fragment) resource).getContext(),
                        ((ProfileData) payload).accountId,
                        profileEvent.getObfuscatedGaiaId()
                );
                ((Fragment) resource).startActivity(intent);
                return EventResult.HANDLED;
            }
            case 2: {
                // BulkModerationEvent handler
                BulkModerationEvent bulkEvent = (BulkModerationEvent) event;
                // The clicked button value picks the texts and is stored as position minus one;
                // for example 2 is stored as 1.
                int moderationType = bulkEvent.getModerationButtonClicked();

                // Everything from building the arguments to showing the dialog runs in a trace
                // scope closed on both success and failure, with a close failure added as
                // suppressed.
                TraceScope traceScope = FragmentTracer.beginThreadScope();
                try {
                    MessageBuilder builder = ModerationDialogArgs.DEFAULT_INSTANCE.createBuilder();
                    if (!builder.instance.isMutable()) {
                        builder.makeMutable();
                    }
                    ((ModerationDialogArgs) builder.instance).position = moderationType - 1;
                    ((ModerationDialogArgs) builder.instance).flags |= 1;

                    int titleRes;
                    // Values 2 and 3 have their own title; every other value, including unexpected
                    // ones, gets the third title instead of an error.
                    if (moderationType == 2) {
                        titleRes = 2131886195;
                    } else if (moderationType == 3) {
                        titleRes = 2131886203;
                    } else {
                        titleRes = 2131886197;
                    }
                    // The selected count picks the plural form and is also the format argument, so
                    // a count of 3 gives the plural title with 3 in it.
                    int count = ((Refresher) payload).getSelectedCount();
                    Resources res = (Resources) resource;
                    String title = res.getQuantityString(titleRes, count, new Object[]{count});

                    if (!builder.instance.isMutable()) {
                        builder.makeMutable();
                    }
                    ((ModerationDialogArgs) builder.instance).title = title;
                    ((ModerationDialogArgs) builder.instance).flags |= 2;

                    int subtitleRes;
                    if (moderationType == 2) {
                        subtitleRes = 2132017380;
                    } else if (moderationType == 3) {
                        subtitleRes = 2132019621;
                    } else {
                        subtitleRes = 2132017439;
                    }
                    String subtitle = ((Resources) resource).getString(subtitleRes);

                    if (!builder.instance.isMutable()) {
                        builder.makeMutable();
                    }
                    ((ModerationDialogArgs) builder.instance).subtitle = subtitle;
                    ((ModerationDialogArgs) builder.instance).flags |= 4;

                    // The square id goes in the message field, which the checks below require to
                    // be non-empty.
                    String squareId = bulkEvent.getSquareId();
                    if (!builder.instance.isMutable()) {
                        builder.makeMutable();
                    }
                    ((ModerationDialogArgs) builder.instance).message = squareId;
                    ((ModerationDialogArgs) builder.instance).flags |= 8;

                    ModerationDialogArgs args = (ModerationDialogArgs) builder.build();
                    // The stored position is turned back into an action value; it must be neither
                    // 0 nor 1, and the title, subtitle and square id must all be non-empty before
                    // the dialog is created.
                    int actionType = Utils.normalizeEnum(args.position);

                    Checks.checkArgument(actionType != 0 && actionType != 1);
                    Checks.checkArgument(!args.title.isEmpty());
                    Checks.checkArgument(!args.subtitle.isEmpty());
                    Checks.checkArgument(!args.message.isEmpty());

                    // Arguments are initialized before the message is stored in them, and the
                    // dialog is shown in the child fragment manager under
                    // bulk_post_moderation_dialog.
                    BanMultipleSquarePostsDialogFragment dialog = new BanMultipleSquarePostsDialogFragment();
                    ContextUnwrapper.initializeArguments(dialog);
                    ContextUnwrapper.putArgument(dialog, args);
                    dialog.show((FragmentManager) host, "bulk_post_moderation_dialog");
                } catch (Throwable throwable) {
                    try {
                        traceScope.close();
                    } catch (Throwable throwable2) {
                        Utils.addSuppressed(throwable, throwable2);
                    }
                    throw throwable;
                }
                traceScope.close();
                return EventResult.HANDLED;
            }
            default: {
                // MembershipEvent handler
                MembershipEvent membershipEvent = (MembershipEvent) event;
                // Only actions 2, 3 and 5 are handled; any other throws IllegalArgumentException
                // from the title switch, before the count or subtitle is read. The stored action
                // type is the action minus one, so 5 is stored as 4.
                int action = membershipEvent.getModerationAction();

                TraceScope traceScope = FragmentTracer.beginThreadScope();
                try {
                    MessageBuilder builder = DialogArgs.DEFAULT_INSTANCE.createBuilder();
                    if (!builder.instance.isMutable()) {
                        builder.makeMutable();
                    }
                    ((DialogArgs) builder.instance).actionType = action - 1;
                    ((DialogArgs) builder.instance).bitField0 |= 1;

                    // Same count and plural lookup as the post dialog, but with a different set of
                    // title resources per action.
                    int titleRes;
                    switch (action) {
                        case 2:
                            titleRes = 2131886196;
                            break;
                        case 3:
                            titleRes = 2131886204;
                            break;
                        case 5:
                            titleRes = 2131886198;
                            break;
                        default: {
                            String logMsg = "Unknown action type".concat(ActionNames.nameOf(action));
                            throw new IllegalArgumentException(logMsg);
                        }
                    }
                    int count = ((Refresher) payload).getSelectedCount();
                    Resources res = (Resources) resource;
                    String title = res.getQuantityString(titleRes, count, new Object[]{count});

                    if (!builder.instance.isMutable()) {
                        builder.makeMutable();
                    }
                    ((DialogArgs) builder.instance).title = title;
                    ((DialogArgs) builder.instance).bitField0 |= 2;

                    int subtitleRes;
                    switch (action) {
                        case 2:
                            subtitleRes = 2132017379;
                            break;
                        case 3:
                            subtitleRes = 2132019620;
                            break;
                        case 5:
                            subtitleRes = 2132017436;
                            break;
                        default: {
                            String logMsg = "Unknown action type".concat(ActionNames.nameOf(action));
                            throw new IllegalArgumentException(logMsg);
                        }
                    }
                    // In this message the subtitle goes in the message field, while the square id
                    // has its own field.
                    String subtitle = ((Resources) resource).getString(subtitleRes);

                    if (!builder.instance.isMutable()) {
                        builder.makeMutable();
                    }
                    ((DialogArgs) builder.instance).message = subtitle;
                    ((DialogArgs) builder.instance).bitField0 |= 4;

                    // The square id is stored in its own field and must be non-empty for the check
                    // below.
                    String circleId = membershipEvent.getSquareId();
                    if (!builder.instance.isMutable()) {
                        builder.makeMutable();
                    }
                    ((DialogArgs) builder.instance).squareId = circleId;
                    ((DialogArgs) builder.instance).bitField0 |= 8;

                    DialogArgs args = (DialogArgs) builder.build();
                    // Same argument checks as the post dialog, but the action is mapped back with
                    // membershipActionIndex.
                    int actionType = Utils.membershipActionIndex(args.actionType);

                    Checks.checkArgument(actionType != 0 && actionType != 1);
                    Checks.checkArgument(!args.title.isEmpty());
                    CommonUtils.checkArgument(!args.message.isEmpty());
                    Checks.checkArgument(!args.squareId.isEmpty());

                    PeeredFragment dialog = new PeeredFragment();
                    ContextUnwrapper.initializeArguments(dialog);
                    ContextUnwrapper.putArgument(dialog, args);
                    // Shown in the same child fragment manager under a different tag,
                    // bulk_edit_membership_dialog.
                    dialog.show((FragmentManager) host, "bulk_edit_membership_dialog");
                } catch (Throwable throwable) {
                    try {
                        traceScope.close();
                    } catch (Throwable throwable2) {
                        Utils.addSuppressed(throwable, throwable2);
                    }
                    throw throwable;
                }
                traceScope.close();
                return EventResult.HANDLED;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Uses the same type switch as handle, so each router receives only the event class its
        // fields were set up for.
        switch (type) {
            case 0:
                Events.listen(view, InfoCardEvent.class, this);
                break;
            case 1:
                Events.listen(view, ProfileEvent.class, this);
                break;
            case 2:
                Events.listen(view, BulkModerationEvent.class, this);
                break;
            default:
                Events.listen(view, MembershipEvent.class, this);
                break;
        }
    }
}
