/*
 * Dialog fragment that asks the user to confirm blocking or unblocking a profile. On its first
 * onAttach it parses the proto argument from the fragment arguments and builds a BlockProfilePeer
 * from it, together with the activity and dialog builder from the component; onCreateDialog then
 * uses that peer to build a block or unblock alert. Event handlers are registered once per view,
 * in onViewCreated when not shown as a dialog or in onStart when it is, with injected3 guarding
 * both paths and onCreateView clearing it. Most lifecycle callbacks simply run the superclass call
 * inside a trace scope.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class BlockProfileFragment extends BaseBlockProfileFragment implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Created once in the first onAttach and never replaced; getPeer rejects access before then
     * and after onDestroy.
     */
    private BlockProfilePeer peer;
    /**
     * Cached on the first getWrappedContext call; later calls return the same object even if the
     * base context changes.
     */
    private Context wrappedContext;
    /**
     * True once event handlers are registered for the current view; onCreateView resets it, so a
     * new view gets its own registration.
     */
    private boolean injected3;
    /**
     * Set at the end of onDestroy; afterwards getPeer throws and any further onAttach throws.
     */
    private boolean destroyed;
    /**
     * Returned as this fragment's lifecycle, and passed together with tracePeer to the observer
     * added in onAttach.
     */
    private final LifecycleTracer traceLifecycle = new LifecycleTracer(this);
    /**
     * Opens the trace scope each callback runs in and holds this fragment's trace parent.
     */
    private final FragmentTracer tracePeer = new FragmentTracer(this);

    @Deprecated
    public BlockProfileFragment() {
        // Construction must happen on the main thread.
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try (TraceScope traceEnter = tracePeer.beginScope()) {
            View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
            // A fresh view has no handlers yet, so the guard is cleared, letting onViewCreated or
            // onStart register again.
            injected3=false;
            return onCreateView;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try (TraceScope traceEnter = tracePeer.beginScope()) {
            super.onCreate(bundle);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        try (TraceScope beginActivityResult = tracePeer.beginScope()) {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        try (TraceScope traceEnter = tracePeer.beginScope()) {
            super.onAttach(activity);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
       super.onCreateDialog(bundle);
        // getPeer throws if onAttach has not yet created the peer.
        BlockProfilePeer peer2 = getPeer();
        // Cancel is set for both actions; the other texts depend on the action.
        peer2.dialogBuilder.setNegativeButton(android.R.string.cancel);
        AlertDialog2 dialog;
        // Only BLOCK gets the block texts and the help link; every other action,
        // UNKNOWN_BLOCK_ACTION included, takes the unblock branch.
        if (peer2.action == BlockAction.BLOCK) {
            String string = peer2.activity.getString(R.string.people_profile_block_confirmation_title);
            String string2 = peer2.activity.getString(R.string.people_profile_block_learn_more);
            // TextUtils.isEmpty treats null and an empty name alike, so both fall back to the
            // confirmation text without a name.
            String string3 = TextUtils.isEmpty(peer2.displayName) ? peer2.activity.getString(R.string.people_profile_block_confirmation) : peer2.activity.getString(R.string.people_profile_block_confirmation_with_name, new Object[]{peer2.displayName});
            peer2.dialogBuilder.setMessage(string3);
            peer2.dialogBuilder.setPositiveButton(peer2.activity.getString(R.string.people_profile_block_title));
            peer2.dialogBuilder.setTitle(string);
            dialog = peer2.dialogBuilder.create();
            // The listener edits the message view only once the dialog is shown, when its views
            // exist.
            dialog.setOnShowListener(new BlockDialogShowListener(peer2, string, string2));
        } else {
            peer2.dialogBuilder.setMessage(peer2.activity.getString(R.string.people_profile_unblock_confirmation));
            peer2.dialogBuilder.setPositiveButton(peer2.activity.getString(R.string.people_profile_unblock_title));
            dialog = peer2.dialogBuilder.create();
        }
        return dialog;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        try (TraceScope beginOptionsItem = tracePeer.beginScope()) {
            return super.onOptionsItemSelected(menuItem);
        }
    }

public final void handleStartActivity(Intent intent) {
    // When isIntentForPackage accepts the intent for the application context, trace data is
    // attached before the activity is started.
    if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
        TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
}

    @Override
    public final void createAnimation(int i, int i2) {
        tracePeer.beginSection();
        TraceSection.end();
    }

    @Override
    public final BlockProfilePeer getPeer() {
        BlockProfilePeer blockProfilePeer = peer;
        String str = "peer() called before initialized.";
        // The null check runs first, so a peer that was never created reports "before initialized"
        // even if destroyed is also set.
        if (peer == null) {
            throw new IllegalStateException(str);
        } else if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return blockProfilePeer;
        }
    }

    @Override
    public final void onResume() {
        try (TraceScope beginScope = tracePeer.beginScope()) {
            super.onResume();
        }
    }

    @Override
    public final void onPause() {
        try (TraceScope traceEnter = tracePeer.beginScope()) {
            super.onPause();
        }
    }

    @Override
    public final void onStop() {
        try (TraceScope beginScope = tracePeer.beginScope()) {
            super.onStop();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try (TraceScope traceEnter = tracePeer.beginScope()) {
            // When not shown as a dialog, handlers are registered here. For a dialog, onStart does
            // it instead. injected3 stops a double registration.
            if (!showsDialog) {
               if (!injected3) {
                   // The view is stored in the holder found through the wrapped context before the
                   // handlers are registered.
                   Preconditions.viewHolderFor(getContext()).view = view;
                   SocialUtils.registerEventHandlers(this,getPeer());
                   injected3 = true;
               }
             }
            // The superclass call runs after registration, so the handlers already exist during
            // super.onViewCreated.
            super.onViewCreated(view, bundle);
        }
    }


    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        handleStartActivity(intent);
    }

    

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // The wrapper is created lazily and kept; getContext calls this only after checking that
        // the base context is non-null.
        if (wrappedContext != null) {
            return wrappedContext;
        }
        wrappedContext = new WrappedContext(this, super.getContext());
        return wrappedContext;
    }

    @Override
    public final void dismiss() {
        // dismiss opens a thread-level scope from FragmentTracer instead of this fragment's
        // tracePeer.
        try (TraceScope beginRoot = FragmentTracer.beginThreadScope()) {
            super.dismiss();
        }
    }

    @Override
    public final void onAttach(Context context) {
        try (TraceScope traceEnter = tracePeer.beginScope()) {
            String str = "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.";
            // A destroyed instance cannot be reattached; the check runs before super, so no attach
            // work starts.
            if (destroyed) {
                throw new IllegalStateException(str);
            }
            super.onAttach(context);
            // The peer is built only on the first attach; later attaches keep it and only fill in
            // a missing trace parent.
            if (peer == null) {
                BlockProfileArgs blockProfileArgs;
                Object fragmentComponent;
                try {
                    fragmentComponent = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Bundle arguments = ((FragmentComponent)fragmentComponent).getArguments();
                ExtensionRegistry extensionRegistry2 = (ExtensionRegistry)((FragmentComponent)fragmentComponent).parentComponent.extensionRegistryProvider.get();
                boolean containsKey = arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT");
                String str2 = "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.";
                // The arguments must hold the proto under this key, otherwise attach fails with
                // the message above.
                Checks.checkArgument(containsKey, str2);
                blockProfileArgs = (BlockProfileArgs)IntentUtils.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", BlockProfileArgs.DEFAULT_INSTANCE, extensionRegistry2);
                // Calling getClass makes a null parse result fail at once with
                // NullPointerException.
                blockProfileArgs.getClass();
                Activity activity = ((FragmentComponent)fragmentComponent).activityProvider.getActivity();
                ConsentController consentController = (ConsentController)((FragmentComponent)fragmentComponent).dialogBuilderProvider.get();
                peer = new BlockProfilePeer(blockProfileArgs,activity,consentController);
                // The observer is added only together with the peer, so it is registered once per
                // instance and traces lifecycle events through both tracers.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracePeer, traceLifecycle));
            }
            Fragment parentFragment = this.parentFragment;
            // A trace parent is taken from a traced parent fragment only when none is set yet.
            if (parentFragment instanceof Tracked) {
                FragmentTracer tracePeer2 = tracePeer;
                if (tracePeer2.traceParent == null) {
                    tracePeer2.setTraceParent(((Tracked) parentFragment).getTraceParent(), true);
                }
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        try (TraceScope traceEnter = tracePeer.beginScope()) {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // The inflater returned by the base class is wrapped again, so inflated views see a
            // WrappedContext around the base class's context wrapper.
            return onGetLayoutInflater.cloneInContext(new WrappedContext(this, onGetLayoutInflater));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try (TraceScope traceEnter = tracePeer.beginScope()) {
            super.onSaveInstanceState(bundle);
        }
    }

    @Override
    public final void onDestroyView() {
        try (TraceScope beginScope = tracePeer.beginScope()) {
            super.onDestroyView();
        }
    }

    @Override
    public final void onDestroy() {
        try (TraceScope beginDestroy = tracePeer.beginScope()) {
            super.onDestroy();
            // Set after super, so the peer is still reachable during the superclass teardown.
            destroyed = true;
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached; otherwise it returns the cached WrappedContext, which wraps
        // the base class's context wrapper.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onDetach() {
        try (TraceScope traceEnter = tracePeer.beginScope()) {
            super.onDetach();
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        try (TraceScope traceEnter = tracePeer.beginScope()) {
            super.onActivityCreated(bundle);
        }
    }

    @Override
    public final void onStart() {
        try (TraceScope traceEnter = tracePeer.beginScope()) {
            super.onStart();
            TraceMarkers.markDialogStart(this);
            // A dialog registers handlers here, using the current view, because the
            // onViewCreated path skips it.
            if (showsDialog) {
                if (!injected3) {
                    // For a dialog, the holder gets the dialog window's decor view in place of a
                    // fragment view.
                    Preconditions.viewHolderFor(getContext()).view = getDialog().getWindow().getDecorView();
                    SocialUtils.registerEventHandlers(this,getPeer());
                    injected3 =true;
                }
                TraceMarkers.markDialogStartAsync(this);
            }
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        tracePeer.beginScope().close();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        try (TraceScope beginDismiss = tracePeer.beginScope()) {
            super.onDismiss(dialogInterface);
        }
    }

    @Override
    public final Locale getLocale() {

        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode tracedPeer, boolean z) {
        tracePeer.setTraceParent(tracedPeer, z);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return traceLifecycle;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Supplies the manager that generatedComponent in the base class creates lazily and then
        // keeps.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final Class getPeerClass() {
        return BlockProfilePeer.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracePeer.traceParent;
    }
}
