/*
 * A dialog fragment that shows a community privacy notice built from ReviewFragmentArgs, with
 * every lifecycle callback wrapped in a trace section or scope. onAttach builds the DialogPeer4
 * once, from the injected component and the proto argument in the fragment bundle, and getPeer()
 * serves it only from then until onDetach. onCreateDialog reads the peer to fill a
 * ConsentController with a title, a message and an OK button. The current view, or the dialog's
 * decor view, is registered once through SquareUtils2, guarded by viewPeerAttached.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SquareReviewDialogFragment extends HiltInjectedFragment2 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Created in the first onAttach and never replaced; getPeer() guards access to it.
     */
    private DialogPeer4 peer;
    /**
     * Lazily created wrapper around the host context, reused for every later getContext() call.
     */
    private Context contextWrapper4;
    /**
     * True once the current view has been registered. onCreateView resets it so that a new view is
     * registered again.
     */
    private boolean viewPeerAttached;
    /**
     * Set in onDetach; after that, getPeer() and any further onAttach both throw.
     */
    private boolean destroyed;
    private final LifecycleTracer tracedLifecycle = new LifecycleTracer(this);
    /**
     * Opens the trace sections and scopes around each callback and holds the trace parent;
     * tracedLifecycle is what getLifecycle() returns.
     */
    private final FragmentTracer traceHelper = new FragmentTracer(this);

    @Deprecated
    public SquareReviewDialogFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Common pattern: begin a section, call super, then end the section. If super throws,
        // ending is still attempted, any error from it is added as suppressed, and the original
        // error propagates.
        traceHelper.beginSection();
        View view;
        try {
        	view = super.onCreateView(inflater, container, savedInstanceState);
        	// Resetting the flag for each new view lets onViewCreated or onStart register that
        	// view.
        	viewPeerAttached = false;
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        traceHelper.beginSection();
        try {
            super.onCreate(savedInstanceState);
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
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Here a TraceScope is opened instead of a section; it is closed on both the normal and
        // the failing path in the same way.
        final TraceScope previousScope = traceHelper.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                previousScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        previousScope.close();
    }

    @Override
    public final void createAnimation(int requestCode, int grantResult) {
        traceHelper.beginSection();
        TraceSection.end();
    }

    @Override
    public final void onPause() {
        final TraceScope previousScope = traceHelper.beginScope();
        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                previousScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        previousScope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        traceHelper.beginSection();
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
    public final void onResume() {
        traceHelper.beginSection();
        try {
            super.onResume();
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
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final void onStart() {
        traceHelper.beginSection();
        try {
        	super.onStart();
            TraceMarkers.markDialogStart(this);
            // In dialog mode the dialog window's decor view is registered here, at most once per
            // view; onViewCreated handles the non-dialog case.
            if (showsDialog) {
                if (!viewPeerAttached) {
                    View v = getDialog().getWindow().getDecorView();
                    // The decor view is stored in the holder for the wrapped context before the
                    // listener is registered with the peer.
                    Preconditions.viewHolderFor(getContext()).view = v;
                    SquareUtils2.registerInviteListener(this, getPeer());
                    viewPeerAttached = true;
                }
                TraceMarkers.markDialogStartAsync(this);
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
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
    	// The dialog built by super is discarded; the one returned comes from the
    	// ConsentController.
    	super.onCreateDialog(savedInstanceState);
    	DialogPeer4 dialogPeer = getPeer();
    	ConsentController controller = (ConsentController) dialogPeer.dialogBuilder;
    	controller.setTitle(R.string.gplus_review_privacy_notice);
    	// The square id fills the format argument of the notice string. If it was never set, it
    	// stays empty, since ReviewFragmentArgs fields start as empty strings.
    	String privacyNotice = ((Resources) dialogPeer.resources).getString(R.string.gplus_review_community_privacy_notice, new Object[] {
    		((ReviewFragmentArgs) dialogPeer.arguments).squareId});
    	controller.setMessage(privacyNotice);
    	// Only a positive button is added, so the notice offers a single acknowledgement.
    	controller.setPositiveButton(R.string.gplus_review_privacy_notice_ok);
    	return controller.create();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        traceHelper.beginSection();
		try {
			// Registers the inflated view here only when the fragment is not shown as a dialog,
			// and only once per view.
			if (!showsDialog && !viewPeerAttached) {
				Preconditions.viewHolderFor(getContext()).view = view;
				SquareUtils2.registerInviteListener(this, getPeer());
				viewPeerAttached = true;
			}
			// Registration runs before super.onViewCreated, so the listener is already in place
			// when super runs.
			super.onViewCreated(view, savedInstanceState);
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
    public final void onDetach() {
        final TraceScope previousScope = traceHelper.beginScope();
        try {
            super.onDetach();
            // Set after super returns; if super throws, the flag stays false.
            destroyed = true;
        } catch (Throwable e) {
            try {
                previousScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        previousScope.close();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        final TraceScope scope = traceHelper.beginScope();
        scope.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        final TraceScope previousScope = traceHelper.beginScope();
        try {
            super.onDismiss(dialogInterface);
        } catch (Throwable e) {
            try {
                previousScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        previousScope.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        traceHelper.beginSection();
        try {
            super.onSaveInstanceState(outState);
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
    public final void onLowMemory() {
        traceHelper.beginSection();
        try {
            super.onLowMemory();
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
        final TraceScope previousScope = traceHelper.beginScope();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                previousScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        previousScope.close();
    }

    @Override
    public final void onDestroyView() {
        final TraceScope previousScope = FragmentTracer.beginThreadScope();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                previousScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        previousScope.close();
    }

    @Override
    public final void onDestroy() {
        final TraceScope previousScope = traceHelper.beginScope();
        try {
            super.onDestroy();
        } catch (Throwable e) {
            try {
                previousScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        previousScope.close();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        traceHelper.beginSection();
        try {
            super.onActivityCreated(savedInstanceState);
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        traceHelper.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
            // Cloning the inflater with a WrappedContext gives views inflated for this fragment
            // the wrapped context.
            inflater = baseInflater.cloneInContext(new WrappedContext(this, baseInflater));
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

    public final void onNewIntent(Intent intent) {
        // Trace data is attached only to intents aimed at this app's own package; the intent then
        // goes to super.startActivity.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent) {
        // Applies the same package check, then passes the intent to onNewIntent, which checks
        // again and starts the activity.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        onNewIntent(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created on the first call from super.getContext() and reused afterwards.
        if (contextWrapper4 == null) {
        	contextWrapper4 = new WrappedContext(this, super.getContext());
        }
        return contextWrapper4;
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceContext, boolean finishOnStop) {
        traceHelper.setTraceParent(traceContext, finishOnStop);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.traceHelper.traceParent;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        final TraceScope scope = traceHelper.beginScope();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(menuItem);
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
    public final Context getContext() {
        // Returns null while detached; otherwise it returns the wrapped context, not the raw host
        // context.
        if (super.getContext() == null) {
        	return null;
        } else {
        	return getWrappedContext();
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.traceHelper.beginSection();
        try {
			// Because destroyed is set in onDetach, an instance can be attached only once; a
			// second attach throws.
			if (destroyed) {
				throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
			}
			super.onAttach(context);
            // Built only while peer is null. A ClassCastException from generatedComponent() is
            // reported as an IllegalStateException about a missing entry point.
            if (peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Bundle arguments2 = ((FragmentComponent) component).getArguments();
                ExtensionRegistry registry = (ExtensionRegistry) ((FragmentComponent) component).appComponent.extensionRegistryProvider.get();
                // The proto argument must be in the fragment's bundle under the fixed key, or
                // checkArgument fails before any parsing.
                Preconditions.checkArgument(arguments2.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                // Parsed against ReviewFragmentArgs.DEFAULT_INSTANCE with the app's extension
                // registry; getClass() then fails fast on a null result.
                ReviewFragmentArgs args = (ReviewFragmentArgs) IntentUtils.getProto(arguments2, "TIKTOK_FRAGMENT_ARGUMENT", ReviewFragmentArgs.DEFAULT_INSTANCE, registry);
                args.getClass();
                Object androidContext = ((FragmentComponent) component).appComponent.context.get();
                ConsentController dialogBuilder = (ConsentController) ((FragmentComponent) component).dialogBuilderProvider.get();
                peer = new DialogPeer4(args, (Context) androidContext, dialogBuilder);
                // The traced lifecycle observer is added together with the peer, so it is added
                // only once.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.traceHelper, tracedLifecycle));
            }
			Fragment parent = parentFragment;
			// A Tracked parent donates its trace parent only if none has been set yet, with
			// finishOnStop true.
			if (parent instanceof Tracked) {
				FragmentTracer traceHelper = this.traceHelper;
				if (traceHelper.traceParent == null) {
					traceHelper.setTraceParent(((Tracked) parent).getTraceParent(), true);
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
    public final Class getPeerClass() {
        return DialogPeer4.class;
    }

    @Override
    public final DialogPeer4 getPeer() {
		// Valid only between the first onAttach and onDetach. Before that it throws the "before
		// initialized" error; after it, the "after destroyed" error.
		DialogPeer4 peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!destroyed) {
			return peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return tracedLifecycle;
    }
}
