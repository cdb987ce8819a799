/*
 * Hosts the share box's compose box as a fragment and wraps each lifecycle callback in a trace
 * section or trace scope from its FragmentTracer. On the first onAttach it builds its
 * ComposeBoxController peer from the injected component. onCreateView then wires that peer to
 * either a PlusEditTextView built in code or an inflated RichComposeBox. Two peer fields pass
 * through the saved-state Bundle between onSaveInstanceState and onCreateView, and onDestroyView
 * drops the peer's view references. The isDestroyed flag, set in onDestroy, makes any later
 * getPeer call or second onAttach fail with IllegalStateException. getPeer must not be called
 * before onAttach has built the peer.
 */
package com.google.android.apps.plus.sharebox.tiktok.sharekit.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.plus.widgets.edittext.PlusEditTextView;
import com.google.android.libraries.social.sharekit.comments.ComposeBox;
import com.google.android.libraries.social.sharekit.comments.MentionMultiAutoCompleteTextView;
import com.google.android.libraries.social.sharekit.comments.RichComposeBox;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

import unnamed.LifecycleTracer;
import unnamed.FragmentComponent;
import unnamed.Fragment;
import unnamed.Utils;
import unnamed.HiltTiktokComposeBoxFragment;
import unnamed.ComposeBoxController;
import unnamed.RecipientListWatcher;
import unnamed.ActivityUtil;
import unnamed.Lifecycled;
import unnamed.PeerAware;
import unnamed.WrappedContext;
import unnamed.WrappedContextOwner;
import unnamed.WrappedContext;
import unnamed.ComponentContextManager;
import unnamed.Tracked;
import unnamed.TraceScope;
import unnamed.TraceWrappers;
import unnamed.TraceSection;
import unnamed.ComponentHolder;
import unnamed.FragmentTracer;
import unnamed.TikTokFragmentPeer;
import unnamed.TraceNode;

public final class TiktokComposeBoxFragment extends HiltTiktokComposeBoxFragment implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Built on the first getWrappedContext call and reused after that, so getContext keeps handing
     * out the same wrapper object.
     */
    private Context wrappedContext;
    /**
     * Set only in onDestroy and never reset, so once destroyed this instance cannot attach again
     * or hand out its peer.
     */
    private boolean isDestroyed;
    /**
     * Null until the first onAttach creates it; later attaches keep the same instance.
     */
    private ComposeBoxController peer;
    /**
     * Returned as this fragment's lifecycle by getLifecycle, and paired with fragmentTracer in the
     * TracedFragmentLifecycle observer that onAttach registers.
     */
    private final LifecycleTracer componentCallbacks = new LifecycleTracer(this);
    /**
     * Opens every trace section and scope in the lifecycle overrides and holds the trace parent
     * that getTraceParent returns.
     */
    private final FragmentTracer fragmentTracer = new FragmentTracer(this);

    @Deprecated
    public TiktokComposeBoxFragment() {
        // Checks that the fragment is constructed on the main thread.
        ActivityUtil.checkMainThread();
    }


    @Override
    public final void onStop() {
        // The scope is closed on both paths. If super.onStop throws, any failure while closing is
        // added to the original throwable as suppressed, and the original is rethrown, so a
        // tracing error never hides the lifecycle error.
        final TraceScope myh1 = this.fragmentTracer.beginScope();
        try {
            super.onStop();
        } catch (Throwable th) {
            try {
                myh1.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        myh1.close();
    }

    @Override
    public final void createAnimation(int i, int i2) {
        // Passes both ints to the tracer, then ends a trace section with TraceSection.end within
        // this same call.
        fragmentTracer.traceAnimation(i, i2);
        TraceSection.end();
    }

    public final void startActivityWithLogging(Intent intent) {
        // The current trace is attached only when ActivityUtil.isIntentForPackage accepts the
        // intent for this app's context. The launch then goes through this class's startActivity
        // override.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        final TraceScope myh1 = this.fragmentTracer.beginScope();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            try {
                myh1.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        myh1.close();
        return onOptionsItemSelected;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Section-style tracing: the section opened here is ended with TraceSection.end on success
        // and on failure. On failure, an error from ending it is added as suppressed to the
        // original throwable.
        this.fragmentTracer.beginSection();
        try {
            super.onSaveInstanceState(bundle);
            ComposeBoxController peer = getPeer();
            // These two keys must match the ones onCreateView reads back from a non-null bundle; a
            // renamed key would lose the value across recreation.
            bundle.putCharSequence("GENERATED_TEXT", peer.originalText);
            bundle.putBoolean("URL_CHECKING_ENABLED", peer.visible);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final Context getContext() {
        // Returns null while the framework has no context, so the wrapper is only built around a
        // real attached context. Otherwise it returns the cached WrappedContext, never the raw
        // framework context.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onPause() {
        final TraceScope myh1 = this.fragmentTracer.beginScope();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                myh1.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        myh1.close();
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.componentCallbacks;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, true);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Lazy creation means the first caller decides which base context gets wrapped; getContext
        // only reaches here after checking that super.getContext() is non-null.
        if (this.wrappedContext == null) {
            this.wrappedContext = new WrappedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final void onDestroyView() {
        final TraceScope myh1 = this.fragmentTracer.beginScope();
        try {
            super.onDestroyView();
            // Clears the peer's references to the views built in onCreateView so they are not held
            // past the view's destruction. onCreateView sets both again the next time a view is
            // created.
            ComposeBoxController peer = getPeer();
            peer.editText = null;
            peer.draftState = null;
        } catch (Throwable th) {
            try {
                myh1.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        myh1.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.fragmentTracer.beginSection();
        LayoutInflater inflater;
        try {
            // The base inflater is cloned twice: first into the component context wrapper, then
            // into a WrappedContext over that wrapper. Views inflated by this fragment therefore
            // see both layers.
            LayoutInflater onCreateLayoutInflater = getBaseLayoutInflater(bundle);
            LayoutInflater componentInflater = onCreateLayoutInflater.cloneInContext(ComponentContextManager.createContextWrapper(onCreateLayoutInflater, this));
            inflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return inflater;
    }


    @Override
    public final void onActivityCreated(Bundle bundle) {
        this.fragmentTracer.beginSection();
        try {
            super.onActivityCreated(bundle);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        final TraceScope myh1 = this.fragmentTracer.beginScope();
        try {
            super.onActivityResult(i, i2, intent);
        } catch (Throwable th) {
            try {
                myh1.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        myh1.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.fragmentTracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void setTraceParent(TraceNode tracedRoot, boolean z) {
        this.fragmentTracer.setTraceParent(tracedRoot, z);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onAttach(Context context) {
        this.fragmentTracer.beginSection();
        try {
            // A fragment that has been through onDestroy refuses to attach again instead of
            // reusing its old peer.
            if (!this.isDestroyed) {
                super.onAttach(context);
                // Only the first attach builds the peer and registers the lifecycle observer. A
                // reattach after a detach without destroy skips both, so the observer is never
                // added twice.
                if (this.peer == null) {
                    Object entryPoint;
                    try {
                        // Only a ClassCastException raised while obtaining the generated component
                        // is turned into this IllegalStateException, with the cause kept.
                        entryPoint = generatedComponent();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                    }
                    Fragment fragment = ((FragmentComponent) entryPoint).fragment;
                    // The component's fragment must be a TiktokComposeBoxFragment; any other type
                    // ends in IllegalStateException and no peer is built.
                    if (fragment instanceof TiktokComposeBoxFragment) {
                        TiktokComposeBoxFragment composeBoxFragment = (TiktokComposeBoxFragment) fragment;
                        composeBoxFragment.getClass();
                        WrappedContext contextProvider = ((FragmentComponent) entryPoint).contextProvider();
                        // Both Boolean bindings are read from the component and passed with the
                        // fragment and context provider into the controller constructor.
                        Boolean mentionsEnabled = (Boolean) (((FragmentComponent) entryPoint).bindings).mentionsEnabled.get();
                        Boolean linksEnabled = (Boolean) (((FragmentComponent) entryPoint).bindings).linksEnabled.get();
                        this.peer = new ComposeBoxController(composeBoxFragment, contextProvider, mentionsEnabled, linksEnabled);
                        // The observer links the fragment's lifecycle events to the same tracer
                        // and lifecycle object this class exposes.
                        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.fragmentTracer, this.componentCallbacks));
                    } else {
                        throw new IllegalStateException(Utils.wrongTypeMessage(fragment, ComposeBoxController.class, "Attempt to inject a Fragment wrapper of type "));
                    }
                }
                Fragment parent = this.parentFragment;
                // A traced parent fragment lends its trace parent only when this tracer has none
                // yet. A parent set earlier through setTraceParent therefore takes precedence.
                if (parent instanceof Tracked) {
                    FragmentTracer fragmentTracer2 = this.fragmentTracer;
                    if (fragmentTracer2.traceParent == null) {
                        fragmentTracer2.setTraceParent(((Tracked) parent).getTraceParent(), true);
                    }
                }
            } else {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void onDestroy() {
        final TraceScope myh1 = this.fragmentTracer.beginScope();
        try {
            super.onDestroy();
            // The flag is set only after super.onDestroy returns, so getPeer still works during
            // it. If super throws, the flag stays false.
            this.isDestroyed = true;
        } catch (Throwable th) {
            try {
                myh1.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        myh1.close();
    }

    @Override
    public final void onDetach() {
        this.fragmentTracer.beginSection();
        try {
            super.onDetach();
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.fragmentTracer.traceParent;
    }

    @Override
    public final Class getPeerClass() {
        return ComposeBoxController.class;
    }

    @Override
    public final void onStart() {
        this.fragmentTracer.beginSection();
        try {
            super.onStart();
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void onResume() {
        this.fragmentTracer.beginSection();
        try {
            super.onResume();
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.fragmentTracer.beginSection();
        try {
            super.onViewCreated(view, bundle);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.fragmentTracer.beginSection();
        ViewGroup rootView;
        try {
            super.onCreateView(layoutInflater, viewGroup, bundle);
            // On recreation the saved values replace what the peer holds; with a null bundle the
            // peer keeps its current values.
            ComposeBoxController peer = getPeer();
            if (bundle != null) {
                peer.originalText = bundle.getCharSequence("GENERATED_TEXT");
                peer.visible = bundle.getBoolean("URL_CHECKING_ENABLED");
            }
            // enableMentions picks between two view trees. True builds a FrameLayout holding a
            // PlusEditTextView in code; false inflates a layout and uses its RichComposeBox. Both
            // branches leave draftState and editText set, which the shared steps after the branch
            // rely on.
            if (peer.enableMentions) {
                // peer.analytics serves as the Context for both views created in this branch.
                rootView = new FrameLayout(peer.analytics);
                // Root spans the full width and wraps its content in height.
                rootView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                PlusEditTextView editTextView = new PlusEditTextView(peer.analytics);
                // The edit text's own peer becomes the draft state, and the view itself becomes
                // the peer's edit text.
                peer.draftState = editTextView.getPeer();
                peer.editText = editTextView;
                Resources resources = editTextView.getResources();
                FrameLayout.LayoutParams layoutParamsLP = new FrameLayout.LayoutParams(-1, -1);
                layoutParamsLP.setMargins(0, resources.getDimensionPixelOffset(2131165629), 0, 0);
                editTextView.setLayoutParams(layoutParamsLP);
                editTextView.setPadding(0, 0, 0, resources.getDimensionPixelOffset(2131165630));
                editTextView.setId(2131429207);
                editTextView.setBackground(null);
                editTextView.setGravity(Gravity.TOP);
                editTextView.setImeOptions(6);
                peer.updateHint();
                // The extra input-type flags are ORed in, so the flags the view already has are
                // kept.
                editTextView.setInputType(editTextView.getInputType() | 0x2c050);
                editTextView.setMinLines(3);
                editTextView.setHintTextColor(resources.getColor(2131102469));
                editTextView.setTextSize(0, resources.getDimension(2131167609));
                // The watcher is kept on the peer as linkHelper and also registered on the edit
                // text, so it sees every text change.
                peer.linkHelper = new RecipientListWatcher(null, editTextView);
                editTextView.addTextChangedListener(peer.linkHelper);
                rootView.addView(peer.editText);
            } else {
                // Inflated with attachToRoot false; the returned root is handed back to the caller
                // rather than added to viewGroup here.
                rootView = (ViewGroup) layoutInflater.inflate(2131624517, viewGroup, false);
                peer.composeBox = (ComposeBox) rootView.findViewById(2131429205);
                ((RichComposeBox) peer.composeBox).setEmbedded(true);
                ComposeBox composeBox = peer.composeBox;
                ((RichComposeBox) composeBox).keepExpanded = true;
                composeBox.setVisibility(View.VISIBLE);
                MentionMultiAutoCompleteTextView mentionMultiAutoCompleteTextView = peer.composeBox;
                mentionMultiAutoCompleteTextView.mentionsEnabled = true;
                peer.draftState = mentionMultiAutoCompleteTextView;
                peer.editText = mentionMultiAutoCompleteTextView;
            }
            // Shared by both branches: refresh the hint, route clicks on the editor to the peer,
            // and give the editor initial focus.
            peer.updateHint();
            peer.editText.setOnClickListener(peer);
            peer.editText.requestFocus();
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return rootView;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.fragmentTracer.beginSection();
        try {
            super.onCreate(bundle);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final ComposeBoxController getPeer() {
        // Throws before the first onAttach has built the peer and after onDestroy; between those
        // it always returns the same instance.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.isDestroyed) {
            return this.peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    /** {@link #getPeer} under the name that the share box's presenter uses. */
    public final ComposeBoxController getController() {
        return getPeer();
    }
}
