/*
 * Dialog fragment that hosts the photo-poll option editor and hands its state to a PollPhotoPeer.
 * onAttach builds the peer from the injected component. onCreate links the peer to the shared
 * option list, the task manager and a media helper. onCreateView inflates the layout, fills the
 * peer's view fields and builds one row per allowed option, with listeners that call back into the
 * peer. onActivityResult turns a picked photo into a photo-id task. Most lifecycle callbacks run
 * inside a trace section or scope that is ended even when the call throws. The peer's ready flag
 * gates caption updates, and the pending pick index is saved and restored across recreation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.libraries.social.media.ui.MediaView;
import com.google.android.libraries.social.poll.impl.PopulatePhotoIdsTask;
import com.google.android.libraries.social.sharekit.comments.MentionMultiAutoCompleteTextView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.ArrayList;
import java.util.Locale;

public final class PhotoPollFragment extends HiltDialogFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /** This fragment's own registry, that its peer keeps as its component locator. */
    public final ComponentRegistry componentRegistry = ComponentRegistry.create(this);

    /**
     * Created once in onAttach; reach it only through getPeer, which rejects access before
     * creation and after onDestroy.
     */
    private PollPhotoPeer peer;
    /**
     * Built lazily by getWrappedContext and reused on later calls.
     */
    private Context componentContext;
    /**
     * Set in onDestroy; after that a new onAttach throws and getPeer throws.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle and observed by the traced lifecycle added in onAttach.
     */
    private final LifecycleTracer tracer = new LifecycleTracer(this);
    /**
     * Opens the trace sections and scopes around the callbacks and holds the trace parent.
     */
    private final FragmentTracer traceManager = new FragmentTracer(this);

    /**
     * Must be called on the main thread.
     */
    @Deprecated
    public PhotoPollFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        try {
            this.traceManager.beginSection();
            View view;
            try {
                // The super result is dropped; the view comes from an inflater built on the host's
                // context.
                super.onCreateView(inflater, group, bundle);
                PollPhotoPeer peer = getPeer();
                LayoutInflater inflater1 = LayoutInflater.from(peer.host.getContext());
                Activity activity = peer.host.requireActivity();
                // The shared hints and sizes are loaded once and kept in static fields.
                if (!PollPhotoPeer.placeholderVisible) {
                    Resources resources = activity.getResources();
                    PollPhotoPeer.photoEditOptions = new String[2];
                    PollPhotoPeer.photoEditOptions[0] = resources.getString(2132017560);
                    PollPhotoPeer.photoEditOptions[1] = resources.getString(2132019631);
                    PollPhotoPeer.defaultHeight = (int) resources.getDimension(2131167207);
                    PollPhotoPeer.placeholderDrawable = resources.getDrawable(2131231733);
                    // The flag is set only after all four statics are filled, so a throw partway
                    // leaves it false and the next view creation loads them again.
                    PollPhotoPeer.placeholderVisible = true;
                }
                // Not attached to the group; the framework attaches the returned view.
                view = inflater1.inflate(2131624450, group, false);
                peer.sectionRoot = view.findViewById(2131428859);
                VisualElements.tag(peer.sectionRoot, new ActionSpec(PollVisualElements.HEADER));
                View headerView = peer.sectionRoot;
                if (headerView != null) {
                    // Value 1 is the polite live region, so accessibility services announce
                    // changes to the header without interrupting.
                    headerView.setAccessibilityLiveRegion(1);
                }
                peer.mentionInput = (MentionMultiAutoCompleteTextView) view.findViewById(2131428883);
                peer.mentionInput.setVisibility(View.GONE);
                peer.textOptionsView = view.findViewById(2131428868);
                // The toggle bound here is kept as textOptionsButton; the second toggle binding
                // below is not stored.
                peer.textOptionsButton = peer.bindDefaultClick(view, 2131428869, PollVisualElements.TOGGLE);
                peer.photoOptionsView = view.findViewById(2131428872);
                // Index -1 marks the cover media, which is outside the indexed option photos.
                peer.singleMedia = peer.bindMediaView(view, 2131428870, PollVisualElements.COVER, -1);
                peer.overlayImage = (ImageView) view.findViewById(2131428873);
                // Mirror the arrow in right-to-left layouts.
                if (peer.host.getResources().getConfiguration().getLayoutDirection() == 1) {
                    ImageView arrowIcon = peer.overlayImage;
                    arrowIcon.setScaleX(-arrowIcon.getScaleX());
                }
                peer.bindDefaultClick(view, 2131428871, PollVisualElements.TOGGLE);
                peer.multiSlotGroup = view.findViewById(2131428876);
                peer.firstPairMedia = peer.bindMediaView(view, 2131428874, PollVisualElements.PHOTO, 0);
                MediaView firstPhoto = peer.firstPairMedia;
                Context context = peer.host.getContext();
                Object[] os = new Object[2];
                os[0] = 1;
                Integer integer = 2;
                os[1] = integer;
                // Formats the description with the arguments 1 and 2; the second photo below uses
                // 2 and 2.
                firstPhoto.setContentDescription(context.getString(2132019365, os));
                peer.secondPairMedia = peer.bindMediaView(view, 2131428875, PollVisualElements.PHOTO, 1);
                peer.secondPairMedia.setContentDescription(peer.host.getContext().getString(2132019365, integer, integer));
                peer.firstCaptionInput = (EditText) view.findViewById(2131428877);
                VisualElements.tag(peer.firstCaptionInput, new IndexedActionSpec(PollVisualElements.OPTION_TEXT, 0));
                // The two paired caption fields write to slots 0 and 1 through their watchers.
                peer.firstCaptionInput.addTextChangedListener(new OptionTextWatcher(peer, 0));
                peer.firstCaptionInput.setOnFocusChangeListener(new FocusFeedbackListener(0));
                peer.secondCaptionInput = (EditText) view.findViewById(2131428878);
                VisualElements.tag(peer.secondCaptionInput, new IndexedActionSpec(PollVisualElements.OPTION_TEXT, 1));
                peer.secondCaptionInput.addTextChangedListener(new OptionTextWatcher(peer, 1));
                peer.secondCaptionInput.setOnFocusChangeListener(new FocusFeedbackListener(0));
                peer.slotContainer = (LinearLayout) view.findViewById(2131428880);
                peer.firstSlotMedia = (MediaView) peer.bindDefaultClick(view, 2131428881, PollVisualElements.PHOTO);
                peer.singleSlotContainer = view.findViewById(2131428860);
                peer.singleSlotEmptyView = peer.bindDefaultClick(view, 2131428882, PollVisualElements.PHOTO);
                // The returned count sets how many option rows are built; zero or less builds
                // none.
                long maxOptions = peer.slots.loadStoreId();
                int i = 0;
                // One row per possible option, each with remove, text and photo controls.
                while (true) {
                    // The counter is widened to long so it compares with the long count; for a
                    // count of 4, rows are built for i = 0 to 3.
                    long l = i;
                    if (l >= maxOptions) {
                        break;
                    }
                    View row = inflater1.inflate(2131624452, peer.slotContainer, false);
                    // The row's index is itemViews' current size, which equals i when itemViews
                    // starts empty.
                    int size = peer.itemViews.size();
                    ImageView removeView = (ImageView) row.findViewById(2131428866);
                    VisualElements.tag(removeView, new IndexedActionSpec(PollVisualElements.REMOVE_OPTION, size));
                    // Type 0 removes the option at this row's index from the shared list.
                    removeView.setOnClickListener(new ClickListenerAdapter(new OptionClickListener(peer, size, 0)));
                    EditText text = (EditText) row.findViewById(2131428867);
                    VisualElements.tag(text, new IndexedActionSpec(PollVisualElements.OPTION_TEXT, size));
                    text.addTextChangedListener(new OptionTextWatcher(peer, size));
                    // The hint number is 1-based, so the row at index 0 shows 1.
                    text.setHint(peer.host.getResources().getString(2132019366, Integer.valueOf(size + 1)));
                    text.setOnFocusChangeListener(new FocusFeedbackListener(0));
                    // One listener instance serves both the photo and the add-photo view, and both
                    // open editOrPick for this index.
                    ClickListenerAdapter photoClickListener = new ClickListenerAdapter(new OptionClickListener(peer, size, 2));
                    MediaView photoView = (MediaView) row.findViewById(2131428863);
                    VisualElements.tag(photoView, new IndexedActionSpec(PollVisualElements.PHOTO, size));
                    photoView.setOnClickListener(photoClickListener);
                    View addPhotoView = row.findViewById(2131428865);
                    VisualElements.tag(addPhotoView, new IndexedActionSpec(PollVisualElements.ADD_PHOTO, size));
                    addPhotoView.setOnClickListener(photoClickListener);
                    // Only the last row, where l equals maxOptions - 1, gets action 6, the Done
                    // IME action; earlier rows keep the default.
                    if (l == -1L + maxOptions) {
                        ((EditText) row.findViewById(2131428867)).setImeOptions(6);
                    }
                    // The row is kept in itemViews and also added to the container.
                    peer.itemViews.add(row);
                    peer.slotContainer.addView(row);
                    i++;
                }
                // The peer starts listening to the option list only after every row exists.
                peer.slots.addListener(peer);
            } catch (Throwable e) {
                // Ends the trace section before rethrowing, and attaches any failure from ending
                // to the original error as suppressed.
                Throwable e1 = e;
                try {
                    TraceSection.end();
                } catch (Throwable e2) {
                    Utils.addSuppressed(e1, e2);
                }
                throw e1;
            }
            TraceSection.end();
            return view;
        } catch (Throwable undeclared) {
            // Checked throwables from the block leave unchanged, without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // Registers the global layout dispatcher once the activity exists, using the view the host
        // has by then.
        this.traceManager.beginSection();
        try {
            super.onActivityCreated(bundle);
            PollPhotoPeer peer = getPeer();
            View view = peer.host.getView();
            if (view != null) {
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                // Listeners can only be added to a live observer, because a dead one throws on
                // add.
                if (viewTreeObserver.isAlive()) {
                    // Type 5 selects the dispatcher's case for this peer.
                    viewTreeObserver.addOnGlobalLayoutListener(new GlobalLayoutDispatcher(peer, 5));
                }
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onActivityResult(int i, int i1, Intent intent) {
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.onActivityResult(i, i1, intent);
            PollPhotoPeer peer = getPeer();
            // The host fragment refreshes for every result, whatever the request code.
            HostFragment hostFragment = peer.hostFragment;
            if (hostFragment != null) {
                hostFragment.refresh();
            }
            // Only request code 1 is handled; other codes end after the refresh.
            if (i == 1) {
                // Any result other than RESULT_OK clears the pending pick index to -1.
                if (i1 != -1) {
                    peer.pendingPickIndex = -1;
                } else {
                    ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("shareables");
                    BannerPhoto photo;
                    // Takes the first shareable's photo when the extra has items; otherwise it
                    // asks IntentBridge to resolve the intent.
                    if (parcelableArrayListExtra != null && !parcelableArrayListExtra.isEmpty()) {
                        photo = ((Shareable) parcelableArrayListExtra.get(0)).getPhoto();
                    } else {
                        photo = peer.componentLocator.get(IntentBridge.class).resolveIntent(intent);
                    }
                    // A null photo submits nothing and leaves the pending index as it was.
                    if (photo != null) {
                        // The task's result comes back through the CallbackDispatcher that
                        // onCreate registers under the task's name.
                        peer.taskManager.submit(new PopulatePhotoIdsTask(peer.accountContext.accountId, photo));
                    }
                }
            }
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.traceManager.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final TraceScope scope = this.traceManager.beginScope();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
        return handled;
    }

    @Override
    public final void startActivity(Intent intent) {
        // A trace is attached only to intents aimed at this app's own package.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(int i, int i1) {
        // Opens and ends a section right away; no animation is created.
        traceManager.beginSection();
        TraceSection.end();
    }

    @Override
    public final void onDestroyView() {
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onPause() {
        this.traceManager.beginSection();
        try {
            super.onPause();
            // Text watchers stop writing captions while the fragment is paused.
            getPeer().ready = false;
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onResume() {
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.onResume();
            PollPhotoPeer peer = getPeer();
            View view = peer.host.getView();
            // Readiness needs a view that has been measured; with width 0 or no view, ready stays
            // false.
            if (view != null && view.getMeasuredWidth() > 0) {
                peer.ready = true;
            }
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.traceManager.beginSection();
        try {
            super.onViewCreated(view, bundle);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    /**
     * Attaches a trace for same-package intents before handing off to startActivity.
     */
    public final void onIntentReceived(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // One WrappedContext per fragment, built over the base context on first use.
        if (componentContext == null) {
            componentContext = new WrappedContext(this, super.getContext());
        }
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        this.traceManager.beginSection();
        try {
            // A destroyed instance cannot be attached again; a new fragment must be made.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the lifecycle observer are made only on the first attach.
            if (this.peer == null) {
                Object o;
                try {
                    // A component that does not have the expected shape fails the cast, which is
                    // reported as a missing entry point.
                    o = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                Fragment fragment = ((FragmentComponent) o).fragment;
                // The component's fragment must be a PhotoPollFragment, or injection stops.
                if (!(fragment instanceof PhotoPollFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, PollPhotoPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                PhotoPollFragment pollFragment = (PhotoPollFragment) fragment;
                // The host comes from the activity component's provider, and the profile data from
                // the parent component.
                ShareletHost host = (ShareletHost) ((FragmentComponent) o).activityComponent.shareletHostProvider.get();
                ProfileData profileData = ((FragmentComponent) o).parentComponent.profileData();
                this.peer = new PollPhotoPeer(pollFragment, host, profileData);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.traceManager, this.tracer));
            }
            Fragment parent = parentFragment;
            // A tracked parent supplies the trace parent only when none is set yet.
            if (parent instanceof Tracked) {
                FragmentTracer manager = this.traceManager;
                if (manager.traceParent == null) {
                    manager.setTraceParent(((Tracked) parent).getTraceParent(), true);
                }
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Unlike most callbacks, this one is not traced.
        super.onCreate(bundle);
        PollPhotoPeer peer = getPeer();
        // The option list comes from the Sharelet model found on the event bus, and onCreateView
        // needs it before it builds rows.
        peer.slots = (PollOptionList) peer.eventBus.findSharelet(Sharelet.class).model;
        if (bundle != null) {
            // Restores the index saved by onSaveInstanceState, so a photo pick survives
            // recreation.
            peer.pendingPickIndex = bundle.getInt("INDEX_PENDING_PHOTO");
        }
        peer.taskManager = ComponentRegistry.get(peer.host.getContext(), TaskManager.class);
        // Type 12 selects the dispatcher's photo-id callback for this peer.
        peer.taskManager.register(PopulatePhotoIdsTask.taskName, new CallbackDispatcher(peer, 12));
        peer.componentLocator.bind(PollMediaHelper.class, new PollMediaHelper(peer.host.getContext()));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.traceManager.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater inflater1 = getBaseLayoutInflater(bundle);
            // The inflater is wrapped twice, first with the component context and then with a
            // WrappedContext, so inflated views see both.
            LayoutInflater inflater2 = inflater1.cloneInContext(ComponentContextManager.createContextWrapper(inflater1, this));
            inflater = inflater2.cloneInContext(new WrappedContext(this, inflater2));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return inflater;
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        this.traceManager.beginSection();
        try {
            super.onViewStateRestored(bundle);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onStop() {
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onDestroy() {
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.onDestroy();
            // Set only after super.onDestroy returns, so if it throws the flag stays false.
            destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached; otherwise it returns the cached wrapped context.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onDetach() {
        this.traceManager.beginSection();
        try {
            super.onDetach();
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.traceManager.beginSection();
        try {
            super.onSaveInstanceState(bundle);
            // Uses getPeer, so saving state throws if the peer was never created.
            bundle.putInt("INDEX_PENDING_PHOTO", getPeer().pendingPickIndex);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onStart() {
        this.traceManager.beginSection();
        try {
            super.onStart();
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode trace, boolean z) {
        traceManager.setTraceParent(trace, z);
    }

    @Override
    public final PollPhotoPeer getPeer() {
        // Throws if onAttach has not built the peer yet or onDestroy has already run.
        PollPhotoPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return tracer;
    }

    @Override
    public final Class getPeerClass() {
        return PollPhotoPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Passes true to TikTokFragmentPeer.forFragment for this fragment.
        return TikTokFragmentPeer.forFragment(this, true);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.traceManager.traceParent;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape, and the RuntimeException return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
