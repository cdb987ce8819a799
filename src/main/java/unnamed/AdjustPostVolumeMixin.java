/*
 * Adds a square-volume menu item to a stream item's screen and applies the chosen volume in the
 * background. onCreate subscribes to square-member data for the stream id. SquareMemberCallbacks
 * then stores the square name in squareId and invalidates the menu, so onCreateOptionsMenu shows
 * the item once squareId is non-empty. Choosing the item opens SquareVolumeDialogFragment with
 * this mixin as listener, and the answer arrives in applyVolume. applyVolume shows a progress
 * dialog, submits the update task and hands its future to VolumeUpdateCallbacks, which dismisses
 * the dialog when the task settles. Menu callbacks stay registered with the navigator only between
 * onStart and onStop.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

public final class AdjustPostVolumeMixin
        implements LifecycleComponent, ActionBarCallbacks, 
        BundleComponent, StartListener, StopObserver, StopListener, VolumeListener {

    public static final Logger2 logger;
    private static final String squareVolumeDialogTag;
    private static final String progressDialogTag;

    private Toolbar toolbar;
    public final Context context;

    private final ListeningExecutor executorService;
    public final MenuNavigator lifecycleRegistry;
    private final Fragment activity;
    private final CallbackRegistry callbackRegistrar;
    public final StringResolver streamContext;
    private final DataSubscriber subscriber;
    private final InviteResult visualElements;

    private final String streamId;
    private final FragmentManager fragmentManager;
    private final DataSource subscription;

    public final int accountId;
    /**
     * Stays null until SquareMemberCallbacks receives data. The menu item is hidden while it is
     * null or empty.
     */
    public String squareId;

    private final ResultObserver memberCallback;
    private final MixinFutureCallback volumeCallback;

    public AdjustPostVolumeMixin(OneUpStreamArguments streamArgs, Context context, ListeningExecutor executorService, 
                          ProfileData profileData, MenuNavigator lifecycleRegistry, Fragment activity, 
                          CallbackRegistry callbackRegistrar, ComponentRegistrar3 activityArgs, 
                          StringResolver streamContext, StreamDataManager streamRequestFactory, 
                          DataSubscriber subscriber, InviteResult visualElements) {
        // Each callback holds this mixin and reads its fields when invoked, not at construction.
        this.memberCallback = new SquareMemberCallbacks(this);
        this.volumeCallback = new VolumeUpdateCallbacks(this);
        this.context = context;
        this.executorService = executorService;
        this.accountId = profileData.accountId;
        this.lifecycleRegistry = lifecycleRegistry;
        this.activity = activity;
        this.callbackRegistrar = callbackRegistrar;
        this.streamContext = streamContext;
        this.subscriber = subscriber;
        this.visualElements = visualElements;

        this.streamId = streamArgs.streamId;
        // Both dialogs live in the fragment's child manager, so every tag lookup in this class
        // goes through this one manager.
        this.fragmentManager = this.activity.getChildFragmentManager();
        this.subscription = streamRequestFactory.streamForKey(SocialIntentHelper.getSquareMemberActivityKey(this.streamId));
        activityArgs.register(this);
    }

    /**
     * Does nothing when no fragment carries the progress tag, so VolumeUpdateCallbacks can call it
     * on both success and failure.
     */
    public final void dismissProgressDialog() {
        ProgressDialogFragment progressDialog = (ProgressDialogFragment) this.fragmentManager.findFragmentByTag(progressDialogTag);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registers the callback that applyVolume later attaches to each update future through
        // listen.
        this.callbackRegistrar.register(this.volumeCallback);
        this.subscriber.subscribe(this.subscription, DurationUnit.FEW_SECONDS, this.memberCallback);

        // A volume dialog already in the manager, for example after recreation, gets this mixin as
        // listener again. The listener is a plain field and is not part of the dialog's arguments.
        SquareVolumeDialogFragment squareStreamVolume = (SquareVolumeDialogFragment) this.fragmentManager.findFragmentByTag(
                squareVolumeDialogTag);
        if (squareStreamVolume != null) {
            squareStreamVolume.listener = this;
        }
    }

    @Override
    public final void applyVolume(String streamId, VolumeLevel volumeLevel) {
        // The progress dialog depends on this mixin's own streamId being non-empty. The task below
        // runs in either case, with the streamId argument.
        if (!TextUtils.isEmpty(this.streamId)) {
            FragmentManager fragmentManager = this.fragmentManager;
            String fragmentTag = progressDialogTag;
            ProgressDialogFragment progressDialog = (ProgressDialogFragment) fragmentManager.findFragmentByTag(fragmentTag);
            // Looking up the tag first keeps repeated calls from stacking a second progress
            // dialog.
            if (progressDialog == null) {
                MessageBuilder dialogArgsBuilder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
                String message = this.activity.getString(2132020460);
                if (!dialogArgsBuilder.instance.isMutable()) {
                    dialogArgsBuilder.copyOnWrite();
                }
                ProgressDialogArgs dialogArgs = (ProgressDialogArgs) dialogArgsBuilder.instance;
                // getClass() throws NullPointerException on a null message before it is stored.
                message.getClass();
                dialogArgs.flags |= 2;
                dialogArgs.message = message;

                if (!dialogArgsBuilder.instance.isMutable()) {
                    dialogArgsBuilder.copyOnWrite();
                }
                ProgressDialogArgs dialogArgs2 = (ProgressDialogArgs) dialogArgsBuilder.instance;
                dialogArgs2.flags |= 8;
                dialogArgs2.useAnimatedLayout = true;

                if (!dialogArgsBuilder.instance.isMutable()) {
                    dialogArgsBuilder.copyOnWrite();
                }
                ProgressDialogArgs.resetRetained((ProgressDialogArgs) dialogArgsBuilder.instance);

                // The dialog is shown under progressDialogTag, so dismissProgressDialog and later
                // calls here can find it.
                ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance((ProgressDialogArgs) dialogArgsBuilder.build());
                // The trace section is closed on both paths. If closing fails after show threw,
                // that failure is attached as suppressed to the original, which is rethrown.
                TraceScope traceScope = TraceSection.begin();
                try {
                    progressDialogFragment.show(this.fragmentManager, fragmentTag);
                } catch (Throwable th) {
                    try {
                        traceScope.close();
                    } catch (Throwable th3) {
                        Utils.addSuppressed(th, th3);
                    }
                    throw th;
                }
                traceScope.close();
            }
        }

        ListeningExecutor listeningExecutor = this.executorService;
        // The update runs on the executor. MultiTaskCallable receives this mixin, the streamId
        // argument, the level and the constant 5.
        ResultFuture response = listeningExecutor.submit(new MultiTaskCallable(this, streamId, volumeLevel, 5));
        // Keying the listener by the future routes its outcome to VolumeUpdateCallbacks, which
        // dismisses the progress dialog on success and failure alike.
        this.callbackRegistrar.listen(FutureKeys.forFuture(response), this.volumeCallback);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Kept so onOptionsItemSelected can log the interaction against this toolbar view.
        this.toolbar = (Toolbar) view.findViewById(2131428687);
    }

    @Override
    public final void onStart() {
        // Menu callbacks reach this mixin only while it is started; onStop removes them.
        this.lifecycleRegistry.register(this);
    }

    @Override
    public final void onStop() {
        this.lifecycleRegistry.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the volume item is handled here. Returning false leaves other items to other
        // handlers.
        if (menuItem.getItemId() != 2131429115) {
            return false;
        }
        String squareId = this.squareId;
        int accountId = this.accountId;
        // The square and account ids travel in the arguments Bundle. The listener is set directly,
        // which is why onCreate restores it after recreation.
        SquareVolumeDialogFragment squareStreamVolume = new SquareVolumeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("square_id", squareId);
        bundle.putInt("account_id", accountId);
        squareStreamVolume.setArguments(bundle);
        squareStreamVolume.listener = this;

        FragmentManager fragmentManager = this.fragmentManager;
        TraceScope traceScope = TraceSection.begin();
        try {
            squareStreamVolume.show(fragmentManager, squareVolumeDialogTag);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable e) {
                Utils.addSuppressed(th, e);
            }
            throw th;
        }
        traceScope.close();

        // Logged only after the dialog has been shown, against the toolbar found in onViewCreated.
        this.visualElements.logInteraction(new ActionSpec(SquareLabels.squareStreamVolume), this.toolbar);
        return true;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        // squareId is empty until square data arrives. The invalidate call in
        // SquareMemberCallbacks reruns this method, so the item appears at that point.
        if (!TextUtils.isEmpty(this.squareId)) {
            menu.addItem(2131429115,
                    this.context.getResources().getInteger(2131493092),
                    2132018682).setShowAsAction(0);
        }
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBarBase) {
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBarBase) {
    }

    static {
        logger = Logger2.forName("com/google/android/apps/plus/stream/oneup/AdjustPostVolumeMixin");
        // Each tag is the canonical class name plus a suffix, for example
        // unnamed.AdjustPostVolumeMixin.ProgressDialog.
        squareVolumeDialogTag = String.valueOf(AdjustPostVolumeMixin.class.getCanonicalName()).concat(".SquareStreamVolumeDialog");
        progressDialogTag = String.valueOf(AdjustPostVolumeMixin.class.getCanonicalName()).concat(".ProgressDialog");
    }
}
