/*
 * Adds a ban-author menu item to a post view inside a square and sends the membership change when
 * it is chosen. A subscription to the post's square content
 * (SquarePostContentSubscriptionCallbacks) fills canBanMember, squareId and authorId and then
 * calls invalidate on eventBus. onCreateOptionsMenu shows the item only while canBanMember is
 * true. Selecting it calls banMember, which builds a MembershipRequest and listens on the returned
 * future through EditMembershipFutureCallbacks; those callbacks show progress, result and retry or
 * undo bars on rootView. onCreate registers those callbacks with the same registry that banMember
 * later listens through.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public final class BanMemberFromSquareMenuMixin implements Attachable, SaveStateListener, ActivityAware, StartListener, ResumeListener, ActionBarCallbacks {
    public static final Logger2 LOG =
            Logger2.forName(
                    "com/google/android/apps/plus/stream/oneup/BanMemberFromSquareMenuMixin");
    /**
     * canBanMember, squareId and authorId are written by SquarePostContentSubscriptionCallbacks;
     * the ids stay null whenever canBanMember is false.
     */
    public boolean canBanMember;
    public String squareId;
    public String authorId;
    /**
     * Set in onViewCreated; the result bars from EditMembershipFutureCallbacks are anchored on it.
     */
    public View rootView;
    private Toolbar toolbar;
    /**
     * Both callback objects hold a reference back to this mixin; the first writes its ban state,
     * the second reads its views and context.
     */
    private final ResultObserver postSubscriptionCallbacks =
            new SquarePostContentSubscriptionCallbacks(this);
    private final EditMembershipFutureCallbacks banFutureCallbacks =
            new EditMembershipFutureCallbacks(this);
    public final Context context;
    public final MenuNavigator eventBus;
    private final SquaresClient textFormatter;
    private final DataSubscriber eventRegistry;
    private final CallbackRegistry callbackRegistry;
    public final StringResolver postRepository;
    private final InviteResult viewTracker;
    public final TracingContext messageSource;
    /**
     * Child fragment manager of the host fragment; EditMembershipFutureCallbacks shows and finds
     * the "progress_dialog" fragment through it.
     */
    public final FragmentManager fragmentManager;
    private final DataSource loader;
    private final int maxColumns;

    public BanMemberFromSquareMenuMixin(OneUpStreamArguments oneUpStreamArguments, Context context2, Fragment fragment, MenuNavigator eventBus2, SquaresClient textFormatter2, DataSubscriber eventRegistry2, CallbackRegistry callbackRegistry2, StreamDataManager streamDataManager2, StringResolver postRepository2, InviteResult viewTracker2, TracingContext messageSource2, ComponentRegistrar3 registrar) {
        context = context2;
        eventBus = eventBus2;
        textFormatter = textFormatter2;
        eventRegistry = eventRegistry2;
        callbackRegistry = callbackRegistry2;
        postRepository = postRepository2;
        viewTracker = viewTracker2;
        messageSource = messageSource2;
        fragmentManager = fragment.getChildFragmentManager();
        // Data stream keyed by the square-post-content key of this stream id; it is subscribed in
        // onCreate.
        loader = streamDataManager2.streamForKey(SocialIntentHelper.getSquarePostContentKey(oneUpStreamArguments.streamId));
        // Resource integer read once here and passed as the second addItem argument on every menu
        // build.
        maxColumns = context2.getResources().getInteger(2131492870);
        registrar.register(this);
    }

    /**
     * Sends a membership change for authorId in squareId: z true bans, false unbans. Example: true
     * gives type 5 - 1 = 4, false gives 6 - 1 = 5. A null squareId fails at the getClass call
     * before any request is sent.
     */
    public final void banMember(boolean z) {
        SquaresClient textFormatter2 = textFormatter;
        RpcRequest isMemberAuthorized = new RpcRequest();
        MessageBuilder newBuilder = MembershipRequest.DEFAULT_INSTANCE.newBuilder();
        int i = z ? 5 : 6;
        // Copy-on-write: the builder's message is copied before the first write if it is
        // immutable.
        if (!newBuilder.message.isMutable()) {
            newBuilder.copy();
        }
        MembershipRequest membershipRequest = (MembershipRequest) newBuilder.message;
        int i2 = i - 1;
        membershipRequest.membershipType = i2;
        // Presence bit 2 marks membershipType as set; bit 1 further down marks squareId.
        membershipRequest.bitField0 |= 2;
        // The member acted on is the post's author.
        MembershipRequest withAuthor = (MembershipRequest) newBuilder.message;
        withAuthor.ensureUserIdsMutable();
        withAuthor.userIds.add(authorId);
        String str2 = squareId;
        if (!newBuilder.message.isMutable()) {
            newBuilder.copy();
        }
        MembershipRequest memberAuthorized2 = (MembershipRequest) newBuilder.message;
        str2.getClass();
        memberAuthorized2.bitField0 |= 1;
        memberAuthorized2.squareId = str2;
        // The future is keyed for the callback registry with z as its parameter, matching the
        // Boolean that EditMembershipFutureCallbacks casts its first argument to.
        ResultFuture execute = textFormatter2.call(isMemberAuthorized, (MembershipRequest) newBuilder.build());
        callbackRegistry.listen(FutureKeys.forFuture(execute), FutureKeys.forParam(z), banFutureCallbacks);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Until the post-content subscription delivers data, canBanMember stays false and no ban
        // item is offered.
        callbackRegistry.register(banFutureCallbacks);
        eventRegistry.subscribe(loader, DurationUnit.FEW_SECONDS, postSubscriptionCallbacks);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Kept so failure and success bars have a view to attach to; the toolbar is the view that
        // interactions are logged against.
        rootView = view;
        toolbar = (Toolbar) rootView.findViewById(R.id.intent_square_stream_activity_toolbar);
    }

    @Override
    public final void onStart() {
        eventBus.register(this);
    }

    @Override
    public final void onStop() {
        eventBus.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other item id returns false so other handlers can take it.
        if (menuItem.getItemId() != 2131427571) {
            return false;
        }
        // This class adds the item only while canBanMember is true, so reaching here without it
        // fails the check.
        Checks.checkArgument(
                canBanMember);
        ActionSpec actionSpec = new ActionSpec(SquareLabels.BAN_MEMBER);
        viewTracker.logInteraction(actionSpec, toolbar);
        banMember(true);
        return true;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        // SquarePostContentSubscriptionCallbacks calls invalidate on eventBus after every change
        // to canBanMember.
        if (canBanMember) {
            menu.addItem(2131427571, maxColumns, 2132018683).setShowAsAction(0);
        }
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBarBase) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBarBase) {
    }
}
