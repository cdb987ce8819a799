/*
 * Dialog fragment that shows either a platform spinner dialog or a custom animated layout, chosen
 * by the useAnimatedLayout flag of its parsed arguments. The first onAttach parses the argument
 * bundle into an ExpandableView peer. Later callbacks reach that peer through getPeer, which
 * throws before attach and after onDestroy. Most lifecycle callbacks run inside a trace section or
 * scope that is closed on both normal and exceptional exit, with any error from closing added as
 * suppressed. Pause and resume stop and restart the dot animation, and a cancel sends an event
 * from the dialog's view.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class ProgressDialogFragment extends HiltDialogFragmentBase2 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked
{
	/**
	 * Created in the first onAttach and null until then.
	 */
	private ExpandableView peer;
	/**
	 * Wrapper built lazily by getWrappedContext and returned by getContext while attached.
	 */
	private Context injectedContext;
	/**
	 * Set by onDestroy; after that getPeer and any new attach throw.
	 */
	private boolean destroyed;

	private final LifecycleTracer lifecycleRegistry = new LifecycleTracer(this);
	/**
	 * Supplies the trace sections and scopes around each callback and stores the trace parent.
	 */
	private final FragmentTracer tracingHelper = new FragmentTracer(this);

	@Deprecated
	public ProgressDialogFragment()
	{
		// Construction must happen on the main thread, or the check fails.
		ActivityUtil.checkMainThread();
	}

	@Deprecated
	public static ProgressDialogFragment newInstance(ProgressDialogArgs args)
	{
		ProgressDialogFragment fragment = new ProgressDialogFragment();
		// The bundle is prepared before the args are stored. onAttach fails unless the bundle
		// holds the message under TIKTOK_FRAGMENT_ARGUMENT.
		ContextUnwrapper.initializeArguments(fragment);
		ContextUnwrapper.putArgument(fragment, args);
		return fragment;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The section is ended exactly once on each path: in the catch before rethrowing, or after
		// the try on success.
		tracingHelper.beginSection();
		View view;
		try
		{
			// getPeer throws if onAttach has not built the peer yet.
			ExpandableView expandableView = getPeer();
			if (!expandableView.args.useAnimatedLayout)
			{
				// Spinner mode keeps the default view, since the ProgressDialog built in
				// onCreateDialog supplies the content.
				view = expandableView.fragment.super$onCreateView(inflater, container, savedInstanceState);
			}
			else
			{
				// attachToRoot is false because the fragment framework attaches the returned view
				// itself.
				expandableView.progressView = inflater.inflate(R.layout.progress_dialog, container, false);

				TextView msgView = (TextView) expandableView.progressView.findViewById(R.id.progress_dialog_msg);
				String msg = expandableView.args.message;
				// Animated mode requires a non-empty message; empty or null text fails the state
				// check.
				Checks.checkState(!TextUtils.isEmpty(msg));
				msgView.setText(msg);
				msgView.setContentDescription(msg);

				TextView detailView = (TextView) expandableView.progressView.findViewById(R.id.progress_dialog_detail);
				String detail = expandableView.args.detail;
				// The detail line is shown only when non-empty; otherwise the layout's own
				// visibility stays.
				if (!TextUtils.isEmpty(detail))
				{
					detailView.setText(detail);
					detailView.setContentDescription(detail);
					detailView.setVisibility(View.VISIBLE);
				}

				// This must follow the inflation above, because the animator looks up its three
				// dot views inside progressView.
				expandableView.startProgressAnimation();

				view = expandableView.progressView;
			}
		}
		catch (Throwable e)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable e1)
			{
				// A failure while ending the section is attached to the original error, which is
				// then rethrown unchanged.
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		TraceSection.end();
		return view;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		tracingHelper.beginSection();
		try
		{
			super.onCreate(savedInstanceState);
		}
		catch (Throwable e)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		TraceSection.end();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Scope variant of the same pattern: the scope is closed once on whichever path exits.
		final TraceScope scope = tracingHelper.beginScope();
		try
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
		catch (Throwable e)
		{
			try
			{
				scope.close();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		scope.close();
	}

	@Override
	public final void onAttach(Activity activity)
	{
		tracingHelper.beginSection();
		try
		{
			super.onAttach(activity);
		}
		catch (Throwable e)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		TraceSection.end();
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState)
	{
		ExpandableView expandableView = getPeer();
		// Animated mode uses the default dialog, whose content is the view from onCreateView.
		if (expandableView.args.useAnimatedLayout)
		{
			return expandableView.fragment.super$onCreateDialog(savedInstanceState);
		}
		else
		{
			// Spinner mode builds a platform ProgressDialog on the fragment's wrapped context.
			ProgressDialog progressDialog = new ProgressDialog(expandableView.fragment2.getContext());
			// Bit 0x1 of flags marks the title as present; without it no title is set.
			if ((expandableView.args.flags & 0x1) != 0)
			{
				progressDialog.setTitle(expandableView.args.title);
			}
			progressDialog.setMessage(expandableView.args.message);
			// Touching outside cancels the dialog only when the fragment is cancelable, which the
			// peer constructor set from the args.
			progressDialog.setCanceledOnTouchOutside(expandableView.fragment2.isCancelable());
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			return progressDialog;
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		final TraceScope scope = tracingHelper.beginScope();
		boolean handled;
		try
		{
			handled = super.onOptionsItemSelected(item);
		}
		catch (Throwable e)
		{
			try
			{
				scope.close();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		scope.close();
		return handled;
	}

	public final void startActivityChecked(Intent intent)
	{
		// Trace data is attached only to intents aimed at this app's package.
		if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext()))
		{
			TraceWrappers.attachTrace(intent);
		}
		super.startActivity(intent);
	}

	@Override
	public final void createAnimation(int w, int h)
	{
		// Opens and immediately ends a trace section; no other work happens here.
		tracingHelper.beginSection();
		TraceSection.end();
	}

	@Override
	public final ExpandableView getPeer()
	{
		// The peer exists only between the first onAttach and onDestroy; outside that window each
		// call throws.
		ExpandableView expandableView = peer;
		if (expandableView == null)
		{
			throw new IllegalStateException("peer() called before initialized.");
		}
		if (destroyed)
		{
			throw new IllegalStateException("peer() called after destroyed.");
		}
		return expandableView;
	}

	@Override
	public final void onStart()
	{
		final TraceScope scope = tracingHelper.beginScope();
		try
		{
			super.onStart();
		}
		catch (Throwable e)
		{
			try
			{
				scope.close();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		scope.close();
	}

	@Override
	public final void onPause()
	{
		tracingHelper.beginSection();
		try
		{
			ExpandableView expandableView = getPeer();
			expandableView.fragment.super$onPause();
			// After the base pause, the flag is set and a running animator is cancelled, so the
			// dots stay still until onResume.
			expandableView.paused = true;
			if (expandableView.animator != null && expandableView.animator.isStarted())
			{
				expandableView.animator.cancel();
			}
		}
		catch (Throwable e)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		TraceSection.end();
	}

	@Override
	public final void onResume()
	{
		final TraceScope scope = tracingHelper.beginScope();
		try
		{
			ExpandableView expandableView = getPeer();
			expandableView.fragment.super$onResume();
			// Cleared before the restart check, so the peer reads as active again.
			expandableView.paused = false;
			// Only an animator that already exists and is idle is restarted. Spinner mode never
			// builds one, so this does nothing there.
			if (expandableView.animator != null && !expandableView.animator.isStarted())
			{
				expandableView.startProgressAnimation();
			}
		}
		catch (Throwable e)
		{
			try
			{
				scope.close();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		scope.close();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState)
	{
		tracingHelper.beginSection();
		try
		{
			super.onViewCreated(view, savedInstanceState);
		}
		catch (Throwable e)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		TraceSection.end();
	}

	@Override
	public final void startActivity(Intent intent)
	{
		if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext()))
		{
			TraceWrappers.attachTrace(intent);
		}
		// Delegates to startActivityChecked, which repeats the package check before the platform
		// startActivity.
		startActivityChecked(intent);
	}

	@Override
	@Deprecated
	public final Context getWrappedContext()
	{
		// Built once from the base context on the first call and reused afterwards.
		if (injectedContext == null)
		{
			injectedContext = new WrappedContext(this, super.getContext());
		}
		return injectedContext;
	}

	@Override
	public final void onDetach()
	{
		// Uses a thread-level scope rather than this fragment's helper.
		final TraceScope scope = FragmentTracer.beginThreadScope();
		try
		{
			super.onDetach();
		}
		catch (Throwable e)
		{
			try
			{
				scope.close();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		scope.close();
	}

	@Override
	public final void onAttach(Context context)
	{
		tracingHelper.beginSection();
		try
		{
			// A destroyed instance cannot be attached again; a new fragment is required.
			if (destroyed)
			{
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                                + " instance.");
			}
			super.onAttach(context);

			// Peer setup runs only on the first attach; a later attach keeps the existing peer.
			if (peer == null)
			{
				Object entryPoint;
				try
				{
					// A ClassCastException here means the component lacks this fragment's entry
					// point, so it is rethrown as a state error.
					entryPoint = generatedComponent();
				}
				catch (ClassCastException e)
				{
					throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry" +
							" points specified in your @TestRoot, check that you're not missing the" +
							" one for this class.", e);
				}

				Fragment fragment = ((FragmentComponent)entryPoint).fragment;
				// The component's fragment must be this class, or attaching fails with a type
				// message.
				if (!(fragment instanceof ProgressDialogFragment))
				{
					throw new IllegalStateException(Utils.wrongTypeMessage(fragment, ExpandableView.class, "Attempt to inject a Fragment wrapper of type "));
				}

				ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment)fragment;
				// Calling getClass fails fast with a NullPointerException if the value is null.
				progressDialogFragment.getClass();

				Bundle bundle = ((FragmentComponent)entryPoint).getArguments();
				ExtensionRegistry extensionRegistry = (ExtensionRegistry)((FragmentComponent)entryPoint).appComponent.extensionRegistryProvider.get();
				Checks.checkArgument(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
				// The message is parsed from the bundle against the default instance, using the
				// component's extension registry.
				ProgressDialogArgs args = (ProgressDialogArgs)IntentUtils.getProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT", ProgressDialogArgs.DEFAULT_INSTANCE, extensionRegistry);
				args.getClass();

				// The peer constructor applies the cancelable flag and style to the fragment
				// before any dialog is created.
				ExpandableView expandableView = new ExpandableView(progressDialogFragment, args);

				this.peer = expandableView;
				// The back-reference lets callbacks reach the private super$ bridges through the
				// peer.
				this.peer.fragment = this;

				// This observer ties the trace helper to this fragment's lifecycle.
				super.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracingHelper, this.lifecycleRegistry));
			}

			// The parent's trace node is inherited only when the parent is traced and no parent is
			// set here yet.
			Fragment fragment = this.parentFragment;
			if (fragment instanceof Tracked) {
				FragmentTracer fragmentTracer = this.tracingHelper;
				if (fragmentTracer.traceParent == null) {
					fragmentTracer.setTraceParent(((Tracked) fragment).getTraceParent(), true);
				}
			}
		}
		catch (Throwable e)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		TraceSection.end();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		tracingHelper.beginSection();
		LayoutInflater result;
		try
		{
			LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
			// Views inflated for this fragment see the wrapped context rather than the raw one.
			result = inflater.cloneInContext(new WrappedContext(this, inflater));
		}
		catch (Throwable e)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		TraceSection.end();
		return result;
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState)
	{
		tracingHelper.beginSection();
		try
		{
			super.onActivityCreated(savedInstanceState);
		}
		catch (Throwable e)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		TraceSection.end();
	}

	@Override
	public final void onDestroyView()
	{
		final TraceScope scope = tracingHelper.beginScope();
		try
		{
			super.onDestroyView();
		}
		catch (Throwable e)
		{
			try
			{
				scope.close();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		scope.close();
	}

	@Override
	public final void onDestroy() {
		final TraceScope scope = tracingHelper.beginScope();
		try {
			super.onDestroy();
			// Set only after super.onDestroy returns normally; from then on getPeer throws.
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
	public final Context getContext()
	{
		// The parent's getContext decides whether the fragment is detached. When it is non-null,
		// the cached wrapper is returned instead.
		if (super.getContext() == null)
		{
			return null;
		}
		return getWrappedContext();
	}

	@Override
	public final void onStop()
	{
		tracingHelper.beginSection();
		try
		{
			super.onStop();
		}
		catch (Throwable e)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		TraceSection.end();
	}

	@Override
	public final void onSaveInstanceState(Bundle outState)
	{
		tracingHelper.beginSection();
		try
		{
			super.onSaveInstanceState(outState);
		}
		catch (Throwable e)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		TraceSection.end();
	}

	@Override
	public final void k()
	{
		tracingHelper.beginSection();
		try
		{
			super.k();
			// After the base k runs, the dialog start marker is recorded, plus an async marker
			// when showsDialog is true.
			TraceMarkers.markDialogStart(this);
			if (showsDialog)
			{
				TraceMarkers.markDialogStartAsync(this);
			}
		}
		catch (Throwable e)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		TraceSection.end();
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface)
	{
		final TraceScope scope = tracingHelper.beginScope();
		try
		{
			ExpandableView expandableView = getPeer();
			// Animated mode uses the custom view; spinner mode looks up the platform progress view
			// inside the shown dialog.
			View dialogView = expandableView.args.useAnimatedLayout ? expandableView.progressView : expandableView.fragment2.getDialog().findViewById(android.R.id.progress);
			// The cancel event is dispatched from that view.
			Events.send(new CancelAnimatedProgressDialogEvent(), dialogView);
		}
		catch (Throwable e)
		{
			try
			{
				scope.close();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		scope.close();
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface)
	{
		final TraceScope scope = tracingHelper.beginScope();
		try
		{
			super.onDismiss(dialogInterface);
		}
		catch (Throwable e)
		{
			try
			{
				scope.close();
			}
			catch (Throwable e1)
			{
				Utils.addSuppressed(e, e1);
			}
			throw e;
		}
		scope.close();
	}

	@Override
	public final Locale getLocale()
	{
		return ActivityUtil.getLocaleExtra(this);
	}

	@Override
	public final void setTraceParent(TraceNode parent, boolean isDetached) {
		tracingHelper.setTraceParent(parent, isDetached);
	}

	@Override
	public final LifecycleTracer getLifecycle()
	{
		return lifecycleRegistry;
	}

	@Override
	protected final ComponentContextManager createComponentManager()
	{
		// Provides the manager that generatedComponent in the base class requires.
		return TikTokFragmentPeer.forFragment(this, false);
	}

	@Override
	public final Class getPeerClass()
	{
		return ExpandableView.class;
	}

	@Override
	public final TraceNode getTraceParent() {
		return this.tracingHelper.traceParent;
	}

	/**
	 * Private bridges to the inherited implementations. The callbacks call these through the
	 * peer's fragment reference, because calling the overrides there would recurse.
	 */
	private View super$onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	private Dialog super$onCreateDialog(Bundle savedInstanceState)
	{
		return super.onCreateDialog(savedInstanceState);
	}

	private void super$onPause()
	{
		super.onPause();
	}

	private void super$onResume()
	{
		super.onResume();
	}
}
