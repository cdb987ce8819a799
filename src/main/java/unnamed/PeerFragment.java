/*
 * Fragment that shows a bottom sheet of comment actions and traces its lifecycle.
 * onAttach(Context) builds the FragmentPeer once from the component's proto argument, activity,
 * color resolver and sheet manager, and onCreateView asks the peer's sheet manager for the view.
 * Most lifecycle overrides open a trace section or scope around the superclass call and close it
 * on both success and failure. onDestroy then marks the fragment destroyed, after which getPeer
 * and a new attach both throw.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class PeerFragment extends ComponentFragment implements PeerAware, ActivityAware, Lifecycled, WrappedContextOwner, Tracked {
	/**
	 * Set once in onAttach(Context) and handed out only through getPeer.
	 */
	private FragmentPeer peer;
	private Context context;
	/**
	 * Set only after super.onDestroy returns; once true, getPeer and onAttach(Context) throw.
	 */
	private boolean destroyed;
	private final LifecycleTracer lifecycleCallbacks = new LifecycleTracer(this);
	private final FragmentTracer tracer = new FragmentTracer(this);

	@Deprecated
	public PeerFragment() {
		ActivityUtil.checkMainThread();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view;
		tracer.beginSection();

		try {
			super.onCreateView(inflater, container, savedInstanceState);
			// The view comes from the sheet manager the peer holds, so the peer must already
			// exist; onAttach(Context) creates it.
			view = ((BottomSheetManager) getPeer().holder).createView(inflater, container);
		} catch (Throwable throwable) {
			// If ending the trace also throws, that error is attached as suppressed to the
			// original, which is then rethrown, so the section is ended on both paths.
			try {
				TraceSection.end();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		TraceSection.end();
		return view;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		tracer.beginSection();

		try {
			super.onCreate(savedInstanceState);
		} catch (Throwable throwable) {
			try {
				TraceSection.end();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		TraceSection.end();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Scope-based callbacks close a TraceScope instead of calling TraceSection.end, with the
		// same suppressed-error handling.
		final TraceScope tamperer = tracer.beginScope();

		try {
			super.onActivityResult(requestCode, resultCode, data);
		} catch (Throwable throwable) {
			try {
				tamperer.close();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		tamperer.close();
	}

	@Override
	public final void onAttach(Activity activity) {
		tracer.beginSection();

		try {
			super.onAttach(activity);
		} catch (Throwable throwable) {
			try {
				TraceSection.end();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		TraceSection.end();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		final TraceScope tamperer = tracer.beginScope();

		try {
			result = super.onOptionsItemSelected(item);
		} catch (Throwable throwable) {
			try {
				tamperer.close();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		tamperer.close();
		return result;
	}

	@Override
	public final void startActivity(Intent intent) {
		// Only intents that ActivityUtil.isIntentForPackage accepts for the application context
		// get the trace attached; any other intent launches unchanged.
		if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
			TraceWrappers.attachTrace(intent);
		}

		super.startActivity(intent);
	}

	@Override
	public final void createAnimation(int width, int height) {
		tracer.beginSection();
		TraceSection.end();
	}

	@Override
	public final FragmentPeer getPeer() {
		// Valid only between the first onAttach(Context) and onDestroy; before the peer exists or
		// after destruction, it throws IllegalStateException.
		FragmentPeer peer = this.peer;
		if (peer == null) {
			throw new IllegalStateException("peer() called before initialized.");
		}

		if (this.destroyed) {
			throw new IllegalStateException("peer() called after destroyed.");
		}

		return peer;
	}

	@Override
	public final void onStart() {
		final TraceScope tamperer = tracer.beginScope();

		try {
			super.onStart();
		} catch (Throwable throwable) {
			try {
				tamperer.close();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		tamperer.close();
	}

	@Override
	public final void onResume() {
		tracer.beginSection();

		try {
			super.onResume();
		} catch (Throwable throwable) {
			try {
				TraceSection.end();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		TraceSection.end();
	}

	@Override
	public final void onPause() {
		final TraceScope tamperer = tracer.beginScope();

		try {
			super.onPause();
		} catch (Throwable throwable) {
			try {
				tamperer.close();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		tamperer.close();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		tracer.beginSection();

		try {
			super.onViewCreated(view, savedInstanceState);
		} catch (Throwable throwable) {
			try {
				TraceSection.end();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		TraceSection.end();
	}

	public final void onStartIntent(Intent intent) {
		if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
			TraceWrappers.attachTrace(intent);
		}

		// Launches through startActivity above, which runs the package check again.
		startActivity(intent);
	}

	@Override
	@Deprecated
	public final Context getWrappedContext() {
		// Built on the first call from the superclass context and cached; later calls return the
		// same wrapper even if the base context changes.
		if (this.context == null) {
			this.context = new WrappedContext(this, super.getContext());
		}

		return context;
	}

	@Override
	public final void onStop() {
		// Unlike the other scope callbacks, this one opens its scope through the static
		// FragmentTracer.beginThreadScope rather than this fragment's tracer.
		final TraceScope tamperer = FragmentTracer.beginThreadScope();

		try {
			super.onStop();
		} catch (Throwable throwable) {
			try {
				tamperer.close();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		tamperer.close();
	}

	@Override
	public final void onAttach(Context context) {
		this.tracer.beginSection();

		try {
			if (this.destroyed) {
				throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
			} else {
				// super.onAttach runs first, so the component has been created and injected before
				// generatedComponent is read below.
				super.onAttach(context);
				// The peer is built only on the first attach; a later attach of the same
				// undestroyed instance keeps the existing peer and observer.
				if (peer == null) {
					Object component;
					try {
						component = generatedComponent();
					} catch (ClassCastException e) {
						throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
					}

					Bundle arguments = ((FragmentComponent) component).getArguments();
					ExtensionRegistry registry = (ExtensionRegistry) ((FragmentComponent) component).appComponent.extensionRegistryProvider.get();
					// The arguments bundle must hold the key checked here; its value is parsed as
					// CommentActionMenuArgs with the app's extension registry, and a null result
					// throws at getClass.
					Checks.checkState(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
					CommentActionMenuArgs argument = (CommentActionMenuArgs) IntentUtils.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", CommentActionMenuArgs.DEFAULT_INSTANCE, registry);
					argument.getClass();
					Activity activity = ((FragmentComponent) component).activityComponent.activity();
					ColorResolver colorResolver = (ColorResolver) ((FragmentComponent) component).appComponent.colorResolverProvider.get();
					BottomSheetManager holder = (BottomSheetManager) ((FragmentComponent) component).bottomSheetManagerProvider.get();
					// Building the peer fills the sheet manager with its options at once, with the
					// activity serving as the context.
					this.peer = new FragmentPeer(argument, activity, colorResolver, holder);
					this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleCallbacks));
				}

				Fragment parent = this.parentFragment;
				// A Tracked parent lends its trace parent only when this fragment has none yet, so
				// one set earlier through setTraceParent is kept.
				if (parent instanceof Tracked) {
					FragmentTracer fragmentTracer = this.tracer;
					if (fragmentTracer.traceParent == null) {
						fragmentTracer.setTraceParent(((Tracked) parent).getTraceParent(), true);
					}
				}
			}
		} catch (Throwable throwable) {
			try {
				TraceSection.end();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		TraceSection.end();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater;
		tracer.beginSection();

		try {
			LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
			// The inflater from super, already cloned onto the component wrapper, is cloned again
			// with a WrappedContext built from it.
			final Context wrappedContext = new WrappedContext(this, baseInflater);
			inflater = baseInflater.cloneInContext(wrappedContext);
		} catch (Throwable throwable) {
			try {
				TraceSection.end();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		TraceSection.end();
		return inflater;
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		tracer.beginSection();

		try {
			super.onSaveInstanceState(outState);
		} catch (Throwable throwable) {
			try {
				TraceSection.end();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		TraceSection.end();
	}

	@Override
	public final void onDestroyView() {
		final TraceScope tamperer = tracer.beginScope();

		try {
			super.onDestroyView();
		} catch (Throwable throwable) {
			try {
				tamperer.close();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		tamperer.close();
	}

	@Override
	public final void onDestroy() {
		final TraceScope tamperer = tracer.beginScope();

		try {
			super.onDestroy();
			// The flag is set only when super.onDestroy returns normally; if that call throws, the
			// flag stays false.
			destroyed = true;
		} catch (Throwable throwable) {
			try {
				tamperer.close();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		tamperer.close();
	}

	@Override
	public final Context getContext() {
		// Null whenever the superclass has no context; otherwise the cached WrappedContext.
		return super.getContext() == null ? null : this.getWrappedContext();
	}

	@Override
	public final void onLowMemory() {
		tracer.beginSection();

		try {
			super.onLowMemory();
		} catch (Throwable throwable) {
			try {
				TraceSection.end();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		TraceSection.end();
	}

	@Override
	public final void onViewStateRestored(Bundle savedInstanceState) {
		tracer.beginSection();

		try {
			super.onViewStateRestored(savedInstanceState);
		} catch (Throwable throwable) {
			try {
				TraceSection.end();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		TraceSection.end();
	}

	@Override
	public final void k() {
		tracer.beginSection();

		try {
			// After super.k(), the dialog start is marked every time, and the async mark is added
			// only when showsDialog is true.
			super.k();
			TraceMarkers.markDialogStart(this);
			if (this.showsDialog) {
				TraceMarkers.markDialogStartAsync(this);
			}
		} catch (Throwable throwable) {
			try {
				TraceSection.end();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		TraceSection.end();
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		final TraceScope tamperer = tracer.beginScope();
		tamperer.close();
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		final TraceScope tamperer = tracer.beginScope();

		try {
			super.onDismiss(dialog);
		} catch (Throwable throwable) {
			try {
				tamperer.close();
			} catch (Throwable suppressed) {
				Utils.addSuppressed(throwable, suppressed);
			}

			throw throwable;
		}

		tamperer.close();
	}

	@Override
	public final Locale getLocale() {
		return ActivityUtil.getLocaleExtra(this);
	}

	@Override
	public final void setTraceParent(TraceNode session, boolean shouldMarkForDisconnect) {
		tracer.setTraceParent(session, shouldMarkForDisconnect);
	}

	@Override
	public final LifecycleTracer getLifecycle() {
		// The same LifecycleTracer is wrapped by the traced lifecycle observer registered in
		// onAttach(Context).
		return lifecycleCallbacks;
	}

	@Override
	protected final ComponentContextManager createComponentManager() {
		// Supplies the manager that ComponentFragment.generatedComponent creates once and then
		// caches.
		return TikTokFragmentPeer.forFragment(this, false);
	}

	@Override
	public final Class getPeerClass() {
		return FragmentPeer.class;
	}

	@Override
	public final TraceNode getTraceParent() {
		return this.tracer.traceParent;
	}
}
