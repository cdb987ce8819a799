/*
 * Fragment that shows a WebView under a toolbar, wrapping each lifecycle callback in a trace
 * section that ends on both normal and exceptional exit. On first attach it reads a proto argument
 * and injected objects from its component to build its peer. onCreateView then fills the peer's
 * view fields, configures the WebView and subscribes for the URL to load. After onDestroy, both
 * getPeer and onAttach throw. Callers see a lazily built wrapped context instead of the base
 * class's wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class WebViewFragment extends InjectableFragmentBase6 implements PeerAware,
		ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
	private final LifecycleTracer fragmentLifecycle = new LifecycleTracer(this);
	private Context appContext;
	private boolean destroyed;
	private WebViewFragmentPeer peer;

	@Deprecated
	public WebViewFragment() {
		ActivityUtil.checkMainThread();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		tracer.beginSection();
		View view;

		try {
			callSuperOnCreateView(inflater, container, savedInstanceState);
			// getPeer throws unless onAttach has already built the peer, so this must run after
			// attach.
			WebViewFragmentPeer webViewFragmentPeer = this.getPeer();
			view = inflater.inflate(R.layout.webview_fragment, container, false);
			webViewFragmentPeer.toolbar =
					(Toolbar) view.findViewById(R.id.action_bar);
			Toolbar toolbar = webViewFragmentPeer.toolbar;
			// peer.url holds the argument's description field, which is the title the activity
			// passed in, so the toolbar shows that text.
			String title = webViewFragmentPeer.url;
			toolbar.setTitle(title);
			webViewFragmentPeer.progressBar =
					(ProgressBar) view.findViewById(R.id.progress_bar);
			webViewFragmentPeer.webView =
					(WebView) view.findViewById(R.id.web_view);
			webViewFragmentPeer.webView.getSettings()
					.setCacheMode(-1);
			webViewFragmentPeer.webView.getSettings()
					.setJavaScriptEnabled(true);
			UrlPatternMatcher matcher;
			// One matcher instance, built from the trusted patterns, is passed for both
			// constructor arguments.
			webViewFragmentPeer.webView.setWebViewClient(
					new PatternWebViewClient(
							matcher = new UrlPatternMatcher(webViewFragmentPeer.urlPatterns), matcher));
			webViewFragmentPeer.webView.setWebChromeClient(
					new ProgressChromeClient(webViewFragmentPeer));
			// A blank page loads first. The real URL arrives later through the subscription below.
			webViewFragmentPeer.webView.loadUrl("about:blank");
			// The login fetcher is the data source. Its results reach WebViewCallback, which loads
			// the URL or finishes the activity on error.
			webViewFragmentPeer.dataSource.subscribe(
					webViewFragmentPeer.config,
					DurationUnit.FEW_MINUTES,
					webViewFragmentPeer.callback);
			webViewFragmentPeer.webView.requestFocus();
		} catch (Throwable throwable) {
			// If ending the trace section also fails, that failure is attached as suppressed, and
			// the original throwable is the one rethrown.
			try {
				TraceSection.end();
			} catch (Throwable throwable2) {
				Utils.addSuppressed(throwable, throwable2);
			}

			throw throwable;
		}

		TraceSection.end();
		return view;
	}

	@Override
	public final void onAttach(Activity activity) {
		tracer.beginSection();

		try {
			super.onAttach(activity);
		} catch (Throwable throwable) {
			try {
				TraceSection.end();
			} catch (Throwable throwable2) {
				Utils.addSuppressed(throwable, throwable2);
			}

			throw throwable;
		}

		TraceSection.end();
	}

	@Override
	public final void startActivity(Intent intent) {
		// A trace is attached only when ActivityUtil.isIntentForPackage accepts the intent for
		// this app's context.
		if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
			TraceWrappers.attachTrace(intent);
		}

		super.startActivity(intent);
	}

	public final void launchActivity(Intent intent) {
		// This delegates to the overridden startActivity, which runs the same package check again.
		if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
			TraceWrappers.attachTrace(intent);
		}

		startActivity(intent);
	}

	@Override
	@Deprecated
	public final Context getWrappedContext() {
		// Built once from the host context at first use and then reused for the fragment's life.
		if (appContext == null) {
			appContext = new WrappedContext(this, super.getContext());
		}

		return appContext;
	}

	@Override
	public final void onAttach(Context context) {
		tracer.beginSection();

		try {
			// destroyed is set only in onDestroy, so a destroyed instance can never be attached
			// again.
			if (destroyed) {
				throw new IllegalStateException(
						"A Fragment cannot be attached more than once. Instead, create a new"
								+ " Fragment instance.");
			}

			super.onAttach(context);
			// The peer is built on the first attach only. Later attaches before destroy keep the
			// same peer and observer.
			if (peer == null) {
				Object component;
				try {
					component = this.generatedComponent();
				} catch (ClassCastException classCastException) {
					// A ClassCastException from generatedComponent is reported as a missing entry
					// point, keeping the cause.
					throw new IllegalStateException(
							"Missing entry point. If you're in a test with explicit entry points"
									+ " specified in your @TestRoot, check that you're not missing the one for"
									+ " this class.",
							classCastException);
				}

				Bundle bundle = ((FragmentComponent) component).getArguments();
				ExtensionRegistry extensions =
						(ExtensionRegistry) ((FragmentComponent) component).parentComponent.extensionRegistryProvider.get();
				// The argument must have been stored under this key, as WebViewPeer does through
				// ContextUnwrapper.putArgument.
				Checks.checkArgument(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
						"Proto @Argument for Fragment could not be found. @Arguments must be"
								+ " provided using the Fragment#create(MessageLite argument) overload.");
				SettingsMessage settingsMessage =
						(SettingsMessage) IntentUtils.getProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT",
								SettingsMessage.DEFAULT_INSTANCE, extensions);
				// getClass() here fails fast with a NullPointerException if the parsed message is
				// null.
				settingsMessage.getClass();
				Fragment fragment = ((FragmentComponent) component).fragment;
				// The component's fragment must be this class before it is handed to the peer.
				if (!(fragment instanceof WebViewFragment)) {
					throw new IllegalStateException(
							Utils.wrongTypeMessage(fragment, WebViewFragmentPeer.class,
									"Attempt to inject a Fragment wrapper of type "));
				}
				WebViewFragment fragmentInstance = (WebViewFragment) fragment;
				fragmentInstance.getClass();
				LoginUrlFetcher loginUrlFetcher =
						((FragmentComponent) component).loginUrlFetcher();
				DataSubscriber subscriptionMixin =
						(DataSubscriber) ((FragmentComponent) component).subscriptionMixinProvider.get();
				peer = new WebViewFragmentPeer(
						settingsMessage,
						fragmentInstance,
						loginUrlFetcher,
						subscriptionMixin);
				// The tracer observer is added along with the peer, so it is registered only
				// once.
				lifecycleRegistry.addObserver(
						new TracedFragmentLifecycle(
								tracer,
								fragmentLifecycle));
			}
		} catch (Throwable throwable) {
			try {
				TraceSection.end();
			} catch (Throwable throwable2) {
				Utils.addSuppressed(throwable, throwable2);
			}

			throw throwable;
		}

		TraceSection.end();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		tracer.beginSection();
		LayoutInflater inflater;

		try {
			// Cloned twice: first around the component context wrapper, then around a
			// WrappedContext. Views inflated through it see both, with the WrappedContext
			// outermost.
			LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
			LayoutInflater layoutInflater =
					baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
			inflater = layoutInflater.cloneInContext(new WrappedContext(this, layoutInflater));
		} catch (Throwable throwable) {
			try {
				TraceSection.end();
			} catch (Throwable throwable2) {
				Utils.addSuppressed(throwable, throwable2);
			}

			throw throwable;
		}

		TraceSection.end();
		return inflater;
	}

	@Override
	public final void onDestroy() {
		// A scope, unlike the begin/end sections above, is closed explicitly on both paths.
		final TraceScope traceSection = tracer.beginScope();

		try {
			callSuperOnDestroy();
			// destroyed is set only if callSuperOnDestroy finishes; after that, getPeer and attach both
			// throw.
			destroyed = true;
		} catch (Throwable throwable) {
			try {
				traceSection.close();
			} catch (Throwable throwable2) {
				Utils.addSuppressed(throwable, throwable2);
			}

			throw throwable;
		}

		traceSection.close();
	}

	@Override
	public final Context getContext() {
		// A null host context, before attach or after detach, gives null. Otherwise the result is
		// always the cached wrapped context.
		return super.getContext() == null ? null : getWrappedContext();
	}

	@Override
	public final Locale getLocale() {
		return ActivityUtil.getLocaleExtra(this);
	}

	@Override
	public final void setTraceParent(TraceNode peerHost, boolean hasAccountFeature) {
		tracer.setTraceParent(peerHost, hasAccountFeature);
	}

	@Override
	public final WebViewFragmentPeer getPeer() {
		// Valid only between the first attach and onDestroy. Outside that window each case throws
		// its own message.
		WebViewFragmentPeer peer = this.peer;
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
		return fragmentLifecycle;
	}

	@Override
	public final Class getPeerClass() {
		return WebViewFragmentPeer.class;
	}

	@Override
	protected final ComponentContextManager createComponentManager() {
		return TikTokFragmentPeer.forFragment(this, true);
	}

	@Override
	public final TraceNode getTraceParent() {
		return this.tracer.traceParent;
	}
}
