/*
 * Preference fragment that hosts a SquareMemberPrefsPeer. It builds the peer once on first attach,
 * builds a screen with a volume list and a subscription list, and registers the peer's two request
 * callbacks. Most lifecycle overrides only call the superclass inside a trace section or scope,
 * ending it on both success and failure. Preference hierarchy state is saved under a bundle key
 * and restored from the same key once the view exists. After destruction the peer can no longer be
 * reached and the instance cannot be attached again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerViewAccessibilityDelegate;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SynchronizedMemberLeaveFragment2 extends HiltPreferenceFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

	/**
	 * Opens and ends the trace sections and scopes wrapped around each lifecycle override, and
	 * holds this fragment's trace parent.
	 */
	private final FragmentTracer fragmentTracer = new FragmentTracer(this);
	
	/**
	 * Returned as this fragment's lifecycle and paired with fragmentTracer in the observer added
	 * on first attach.
	 */
	private final LifecycleTracer lifecycleTracer = new LifecycleTracer(this);
	
	@Deprecated
    public SynchronizedMemberLeaveFragment2() {
        ActivityUtil.checkMainThread();
    }

    /**
     * Set once in onAttach and never cleared; read only through getPeer.
     */
    private SquareMemberPrefsPeer peer;
    /**
     * Becomes true when gm completes; after that, getPeer and onAttach both throw.
     */
    private boolean destroyed;
    /**
     * Built lazily by getWrappedContext and reused afterwards.
     */
    private Context appContext;
    
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Every traced override follows this shape. On failure the section is ended in the catch,
        // any error from ending it is added as suppressed to the original, and the original is
        // rethrown. On success the section is ended once after the try.
        this.fragmentTracer.beginSection();
        View inflate;
        try {           
            // The view the superclass returns is discarded; this method inflates and returns its
            // own.
            callSuperOnCreateView(layoutInflater, viewGroup, bundle);
            // Reads the preference-fragment style attributes: index 0 is the layout, 1 the divider
            // drawable, 2 the divider height, and 3 whether a divider may follow the last item.
            TypedArray obtainStyledAttributes = z().obtainStyledAttributes(null, R.styleable.PreferenceFragmentCompat, 2130969713, 0);
            
            int layoutResourceId = layoutResId;
            // Falls back to the current layoutResId when the style sets no layout.
            this.layoutResId = obtainStyledAttributes.getResourceId(0, layoutResourceId);
            
            Drawable drawable = obtainStyledAttributes.getDrawable(1);           
            // -1 marks that no divider height was given.
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(2, -1);
            
            boolean showDividers = obtainStyledAttributes.getBoolean(3, true);            
            // Recycled once all four values are read; the array must not be used afterwards.
            obtainStyledAttributes.recycle();            
            // The inflater is cloned into the context from z(), the same context whose style
            // attributes were just read.
            LayoutInflater inflater = layoutInflater.cloneInContext(z());
            
            inflate = inflater.inflate(layoutResId, viewGroup, false);           
            View findViewById = inflate.findViewById(android.R.id.list_container);
            
            // the list container must be a view group
            if (!(findViewById instanceof ViewGroup)) {
                throw new IllegalStateException("Content has view with id attribute 'android.R.id.list_container' that is not a ViewGroup class");
            }
            ViewGroup viewgroup = (ViewGroup) findViewById;
              
            // automotive layouts may already contain the recycler view
            RecyclerView r;
            // On non-automotive devices the list is never looked up in the layout and is always
            // inflated below.
            if (!z().getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                r = null;
            } else {
                r = (RecyclerView) viewgroup.findViewById(2131428953);
            }
            if (r == null) {
                // A freshly inflated list needs its own linear layout manager and accessibility
                // delegate.
                r = (RecyclerView) inflater.inflate(2131624472, viewgroup, false);
                z();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager();
                r.setLayoutManager(linearLayoutManager);
                RecyclerViewAccessibilityDelegate accessibilityDelegate = new RecyclerViewAccessibilityDelegate(r);
                r.setAccessibilityDelegateCompat(accessibilityDelegate);
            }         
            if (r == null) {
                throw new RuntimeException("Could not create RecyclerView");
            } else {
                this.listView = r;
                r.addItemDecoration(this.dividerDecoration);
                PreferenceDividerDecoration decoration = this.dividerDecoration;
                if (drawable != null) {
                    // Divider height defaults to the drawable's intrinsic height, or 0 without a
                    // drawable, and an explicit height then overrides it; an intrinsic 2px with a
                    // style height of 8px gives 8px.
                    decoration.dividerHeight = drawable.getIntrinsicHeight();
                } else {
                    decoration.dividerHeight = 0;
                }
                decoration.divider = drawable;
                decoration.fragment.listView.invalidateItemDecorations();
                if (dimensionPixelSize != -1) {
                    PreferenceDividerDecoration decoration2 = this.dividerDecoration;
                    decoration2.dividerHeight = dimensionPixelSize;
                    decoration2.fragment.listView.invalidateItemDecorations();
                }
                this.dividerDecoration.allowDividerAfterLastItem = showDividers;
                // Added only when it has no parent, since adding a view that already has one
                // throws IllegalStateException; a list found in the automotive layout is already
                // attached.
                if (this.listView.getParent() == null) {
                    viewgroup.addView(this.listView);
                }
                // Posted rather than run now, so it executes after this method has returned.
                this.handler.post(this.requestFocusRunnable);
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
        return inflate;
    }

    @Override
    public final void W(Bundle bundle) {
        FragmentTracer fragmentTracer = this.fragmentTracer;
        fragmentTracer.beginSection();
        try {
            super.W(bundle);
            // getPeer throws if the peer was never injected; the list is read through the peer's
            // fragment and gets a SquareUtils2 scroll listener.
            RecyclerView recycler = getPeer().fragment.listView;
            SquareUtils2 listener = new SquareUtils2();
            recycler.addOnScrollListener(listener);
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
        FragmentTracer fragmentTracer = this.fragmentTracer;
        // Same error handling as the section form, but it closes a scope object instead of ending
        // the current section.
        final TraceScope scope = fragmentTracer.beginScope();
        try {
            super.onActivityResult(i, i2, intent);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        FragmentTracer fragmentTracer = this.fragmentTracer;
        // The Activity variant only adds tracing; injection happens in the Context variant.
        fragmentTracer.beginSection();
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
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean M;
        FragmentTracer fragmentTracer = this.fragmentTracer;
        final TraceScope scope = fragmentTracer.beginScope();
        try {
            M = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
        return M;
    }

    @Override
    public final void startActivity(Intent intent) {
        // A trace is attached only to intents that ActivityUtil.isIntentForPackage matches against
        // the application context.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(int i, int i2) {
        FragmentTracer fragmentTracer = this.fragmentTracer;
        fragmentTracer.beginSection();
        TraceSection.end();
    }

    @Override
    public final void aa() {
        FragmentTracer fragmentTracer = this.fragmentTracer;
        final TraceScope k = fragmentTracer.beginScope();
        try {
            super.aa();
        } catch (Throwable th) {
            try {
                k.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        k.close();
    }

    @Override
    public final void ab() {
        FragmentTracer fragmentTracer = this.fragmentTracer;
        fragmentTracer.beginSection();
        try {
            super.ab();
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
    public final void ae() {
        FragmentTracer fragmentTracer = this.fragmentTracer;
        final TraceScope k = fragmentTracer.beginScope();
        try {
            super.ae();
        } catch (Throwable th) {
            try {
                k.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        k.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FragmentTracer fragmentTracer = this.fragmentTracer;
        fragmentTracer.beginSection();
        try {
            super.onViewCreated(view, bundle);
            // Restores the state saved by j, and skips it when there is no bundle, no saved entry
            // or no screen.
            if (bundle != null) {
                Bundle bundle2 = bundle.getBundle("android:preferences");
                if (bundle2 != null) {
                    Preference fU = getPreferenceScreen();
                    if (fU != null) {
                        fU.restoreHierarchyState(bundle2);
                    }
                }
            }
            // Binds now only if configurePreferences has already run; setting initDone makes later
            // configurePreferences calls queue the bind instead.
            if (this.havePrefs) {
                bindPreferences();
            }
            this.initDone = true;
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
    public final void as(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Delegates to the startActivity override above, which performs the same package check.
        startActivity(intent);
    }

	@Deprecated
    // Wraps the fragment's context so that it carries the fragment's components.
    @Override
    public final Context getWrappedContext() {
        // Built on the first call and then cached; it wraps super.getContext() directly because
        // getContext here calls back into this method.
        if (this.appContext == null) {
            this.appContext = new WrappedContext(this, super.getContext());
        }
        return this.appContext;
    }

    @Override
    public final void onAttach(Context context) {
        this.fragmentTracer.beginSection();
        try {
            // Once gm has marked the fragment destroyed, any later attach throws.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            
            super.onAttach(context);
            
            // if this fragment has not yet been injected, inject it
            if (this.peer == null) {    
            	
            	Object obj;
            	try {
                	// A component of the wrong type surfaces as IllegalStateException carrying the
                	// original ClassCastException.
                	obj = (FragmentComponent) generatedComponent();
            	} catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified"
                    		+ " in your @TestRoot, check that you're not missing the one for this class.", e);
                }   
            	
            	Fragment fragmentTemp = ((FragmentComponent) obj).fragment;
            	
            	// check if we're the correct injection type
                if (!(fragmentTemp instanceof SynchronizedMemberLeaveFragment2)) {
                    // A component whose fragment is of another type throws instead of building a
                    // peer for the wrong fragment.
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragmentTemp, SquareMemberPrefsPeer.class, "Attempt to inject a Fragment wrapper of type "));     
                }
                
                SynchronizedMemberLeaveFragment2 this2 = (SynchronizedMemberLeaveFragment2) fragmentTemp;
                
                // Each of the peer's dependencies comes from the fragment component or its parent
                // component, and provider fields are resolved with get().
                String accountId = ((FragmentComponent) obj).accountId();
                CardBinder cardBinder = (CardBinder) ((FragmentComponent) obj).cardBinderProvider.get();
                FragmentPeer fragmentPeer = ((FragmentComponent) obj).parentComponent.fragmentPeer();
                CallbackRegistry callbackRegistry = (CallbackRegistry) ((FragmentComponent) obj).callbackRegistryProvider.get(); 
                TracingContext paramTracingContext = (TracingContext) ((FragmentComponent) obj).parentComponent.tracingContextProvider.get();
                DataSubscriber dependency = (DataSubscriber) ((FragmentComponent) obj).subscriptionMixinProvider.get();
                                
                // The peer wraps the component's fragment, which the check above has confirmed is
                // of this class.
                this.peer = new SquareMemberPrefsPeer(
                		this2,
                		accountId,
                		cardBinder,
                		fragmentPeer,
                		callbackRegistry,
                		paramTracingContext,
                		dependency);
                
                // Added only on the first attach, together with the peer, so a later attach does
                // not register a second observer.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.fragmentTracer, this.lifecycleTracer));
            }
            
            // take over the parent fragment's trace if there is none yet
            Fragment parent = parentFragment;
            if (parent instanceof Tracked) {
                FragmentTracer fragmentTracer = this.fragmentTracer;
                if (fragmentTracer.traceParent == null) {
                    fragmentTracer.setTraceParent(((Tracked) parent).getTraceParent(), true);
                }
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

    // builds the preference screen
    @Override
    public final void configurePreferences() {
    	// getPeer throws unless onAttach has already injected the peer.
    	SquareMemberPrefsPeer peer = this.getPeer();
        SynchronizedMemberLeaveFragment2 fragment = peer.fragment;
                       
        PreferenceManager fragmentHolder = fragment.preferenceManager;
        Context mContext = fragmentHolder.getContext();
        // The new screen uses the preference manager's context and is attached to that manager
        // before it is installed.
        PreferenceScreen ps = new PreferenceScreen(mContext, null);
        
        ps.onAttachedToHierarchy(fragmentHolder);

        // set the new screen, replacing the previous one
        PreferenceManager manager = fragment.preferenceManager;
        Preference preference = manager.getPreferenceScreen();
        // ps is newly built, so it always differs from the installed screen; any old screen is
        // detached before the swap.
        if (ps != preference) {
        	if (preference != null) {
                preference.onDetached();
            }
        	manager.setPreferences(ps);
        	fragment.havePrefs = true;
            // If the view is already set up, one message 1 is queued on the handler unless one is
            // already pending, so repeated calls do not stack; otherwise havePrefs makes
            // onViewCreated bind later.
            if (fragment.initDone && !fragment.handler.hasMessages(1)) {
            	fragment.handler.obtainMessage(1).sendToTarget();
            }
        }   
        
        // make a category
        PreferenceGroup category = SquareMemberPrefsPeer.createCategory(mContext, 2132020107);
        
        // add the category to the preference screen
        ps.U(category);
        // The preference is stored on the peer, where the request callbacks later disable or
        // update it.
        peer.volumePreference = new ListPreference(mContext);
        peer.volumePreference.setKey("square_volume_preference_key");
        // Not persistent, so chosen values are not written to shared preferences; the shown value
        // is set through updateVolumePreference instead.
        peer.volumePreference.setPersistent(false);
        peer.volumePreference.mDialogTitle = peer.resources.getString(2132020329);
        // Labels and keys are matched by index, so volumeLabels and volumeKeys must have the same
        // size and order.
        peer.volumePreference.mEntries = (CharSequence[]) peer.volumeLabels.toArray(new String[0]);
        peer.volumePreference.mEntryValues = (CharSequence[]) peer.volumeKeys.toArray(new String[0]);
        peer.volumePreference.setTitle(2132020321);
        
        // sets the change listener
        peer.volumePreference.mOnChangeListener = new PreferenceChangeListener(peer, 0);
        // 1 is shown until SquareSettingsSubscriptionCallback delivers the stored value, and that
        // callback also maps a 0 to 1.
        peer.updateVolumePreference(1);
        category.U(peer.volumePreference);
        
        // make another category for subscription preferences
        PreferenceGroup category2 = SquareMemberPrefsPeer.createCategory(mContext, 2132017884);
        ps.U(category2);
        peer.subscriptionPreference = new ListPreference(mContext);
        peer.subscriptionPreference.setKey("square_subscription_preference_key");
        peer.subscriptionPreference.setPersistent(false);
        ListPreference listPreference = peer.subscriptionPreference;
        // Unlike the volume list, this dialog title is read through the preference's own context,
        // and the same resource also serves as the list title.
        listPreference.mDialogTitle = listPreference.mContext.getString(2132018962);
        peer.subscriptionPreference.mEntries = (CharSequence[]) peer.subscriptionLabels.toArray(new String[0]);
        peer.subscriptionPreference.mEntryValues = (CharSequence[]) peer.subscriptionKeys.toArray(new String[0]);
        peer.subscriptionPreference.setTitle(2132018962);      
        // Kind 1 routes choices to setSubscription; the subscription labels and keys follow the
        // same size and order rule as the volume lists.
        peer.subscriptionPreference.mOnChangeListener = new PreferenceChangeListener(peer, 1);
        peer.updateSubscriptionPreference(1);
        category2.U(peer.subscriptionPreference);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        FragmentTracer fragmentTracer = this.fragmentTracer;
        fragmentTracer.beginSection();
        LayoutInflater inflater;
        try {
        	LayoutInflater baseInflater = getBaseLayoutInflater(bundle);
        	// The base inflater is cloned twice, first into the component context wrapper and then
        	// into a WrappedContext around that, so inflated views see both.
        	LayoutInflater componentInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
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
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

	@Override
	public final void g(Bundle savedInstanceState) {
        FragmentTracer fragmentTracer = this.fragmentTracer;
        fragmentTracer.beginSection();
        try {
            super.g(savedInstanceState);      
            SquareMemberPrefsPeer peer = getPeer();
            // Both request callbacks are registered on every call, and getPeer throws if the peer
            // is not yet injected.
            peer.taskRunner.register(peer.volumeCallback);
            peer.taskRunner.register(peer.subscriptionCallback);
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
	public final void gl() {
        final TraceScope k = fragmentTracer.beginScope();
        try {
            super.gl();
        } catch (Throwable th) {
            try {
                k.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        k.close();
	}

	@Override
	public final void gm() {
        final TraceScope a = this.fragmentTracer.beginScope();
        try {
            super.gm();
            // Set only after super.gm returns normally; if it throws, the fragment is not marked
            // destroyed.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                a.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        a.close();
	}

	@Override
	public final Context getContext() {
        // Null while the superclass has no context, such as before attach; otherwise the cached
        // wrapped context.
        return super.getContext() == null ? null : getWrappedContext();
	}

	@Override
	public final void gp() {
        FragmentTracer fragmentTracer = this.fragmentTracer;
        fragmentTracer.beginSection();
        try {
            super.gp();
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
	public final void j(Bundle outState) {
        FragmentTracer fragmentTracer = this.fragmentTracer;
        fragmentTracer.beginSection();
        try {
            super.j(outState);
            // The hierarchy state goes under the "android:preferences" key that onViewCreated
            // reads back, and nothing is saved when no screen is set.
            Preference fU = getPreferenceScreen();
            if (fU != null) {
                Bundle bundle = new Bundle();
                fU.saveHierarchyState(bundle);
                outState.putBundle("android:preferences", bundle);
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
	public final void k() {
        FragmentTracer fragmentTracer = this.fragmentTracer;
        fragmentTracer.beginSection();
        try {
            super.k();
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
    public final void setTraceParent(TraceNode traceInfo, boolean paramBoolean) {
        // The trace parent lives in fragmentTracer, which onAttach may also set from a traced
        // parent fragment.
        fragmentTracer.setTraceParent(traceInfo, paramBoolean);
    }
	
	@Override
    public final SquareMemberPrefsPeer getPeer() {
        SquareMemberPrefsPeer peer = this.peer;
        // Throws before onAttach has injected the peer, and again once gm has marked the fragment
        // destroyed.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");       
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return peer;
        }
    }
	
    @Override
    public final Class getPeerClass() {
        return (Class) SquareMemberPrefsPeer.class;
    }
	
	@Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleTracer;
    }
    
	@Override
	public final TraceNode getTraceParent() {
        return this.fragmentTracer.traceParent;
	}
	
}
