/*
 * Fragment shell for a MediaFragmentPeer that wraps each lifecycle callback in a trace section.
 * onAttach(Context) fetches the peer from the generated component on first attach. After that,
 * getPeer works until onDestroy and throws before or after that span. onCreate registers the
 * peer's listeners and restores its post state from the saved bundle, and onSaveInstanceState
 * writes the same keys back. onCreateView inflates the layout and pulls the first media item out
 * of the peer's config protos to show it. It then adds the child content fragment if one is
 * missing and wires the expanding scroll view and touch handler to the peer's fully-expanded flag.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.lightbox.MediaViewParentTouchHandler;
import com.google.android.apps.plus.views.TouchInterceptParent;
import com.google.android.libraries.social.ui.views.expandingscrollview.ExpandingScrollView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.EnumSet;
import java.util.Locale;

public final class MediaFragment extends TracedFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked
{
	/**
	 * Returned by getLifecycle and observed through the TracedFragmentLifecycle that onAttach
	 * adds.
	 */
	private final LifecycleTracer lifecycleCallbacks;
	/**
	 * Created on the first getWrappedContext call and reused afterwards.
	 */
	private Context context;
	/**
	 * Set in onDestroy; afterwards getPeer throws and onAttach refuses to attach again.
	 */
	private boolean destroyed;
	private MediaFragmentPeer peer;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle)
	{
		// Every traced callback here uses the same pattern: the section is ended on the normal
		// path and in the catch. The catch ends it, attaches any error from ending as suppressed,
		// then rethrows the original.
		this.tracer.beginSection();
		View view;
		try
		{
			callSuperOnCreateView(inflater, group, bundle);
			MediaFragmentPeer peer1 = getPeer();
			// Inflated with attachToRoot false, so the returned view is the layout root and is not
			// yet added to group.
			view = inflater.inflate(2131624272, group, false);
			peer1.mediaView = peer1.tracker.findMediaView(view, 2131429661);
			peer1.dispatcher.target = peer1.mediaView;
			peer1.mediaView.setOnTouchListener(new MultiTouchListener(peer1, 0));
			peer1.mediaView.viewHider = peer1.mediaViewHider;
			// Each proto step below follows the same rule: a null message field falls back to its
			// default instance, and an absent extension falls back to the descriptor's default
			// value. A missing level therefore yields defaults rather than null.
			AbstractProto header = peer1.config.header;
			if (header == null)
			{
				header = PageRequest.defaultInstance;
			}
			Descriptor listExtension = ListPage.descriptor;
			header.checkExtension(listExtension);
			Object listValue = header.extensions.getField(listExtension.key);
			if (listValue == null)
			{
				listValue = listExtension.defaultValue;
			}
			else
			{
				listExtension.fromStored(listValue);
			}
			AbstractProto owner = ((ListPage) listValue).owner;
			if (owner == null)
			{
				owner = PageRequest.defaultInstance;
			}
			Descriptor sessionExtension = SessionMessage2.sessionExtension;
			owner.checkExtension(sessionExtension);
			Object sessionValue = owner.extensions.getField(sessionExtension.key);
			if (sessionValue == null)
			{
				sessionValue = sessionExtension.defaultValue;
			}
			else
			{
				sessionExtension.fromStored(sessionValue);
			}
			AbstractProto content = ((SessionMessage2) sessionValue).content;
			if (content == null)
			{
				content = PageRequest.defaultInstance;
			}
			Descriptor mediaItemsExtension = MediaItemsMessage.extension;
			content.checkExtension(mediaItemsExtension);
			RepeatedMessage repeatedMessage;
			// Media items are read from one of two places. If content carries the
			// MediaItemsMessage extension, its mediaItems message holds the RepeatedMessage, and
			// the MediaItemsMessage is also kept on the peer. Otherwise the RepeatedMessage
			// extension is read directly from content.
			if (content.extensions.hasField(mediaItemsExtension.key))
			{
				Descriptor itemsExtension = MediaItemsMessage.extension;
				content.checkExtension(itemsExtension);
				Object itemsValue = content.extensions.getField(itemsExtension.key);
				if (itemsValue == null)
				{
					itemsValue = itemsExtension.defaultValue;
				}
				else
				{
					itemsExtension.fromStored(itemsValue);
				}
				peer1.mediaItemsMessage = (MediaItemsMessage) itemsValue;
				AbstractProto mediaItems = peer1.mediaItemsMessage.mediaItems;
				if (mediaItems == null)
				{
					mediaItems = PageRequest.defaultInstance;
				}
				Descriptor repeatedExtension = RepeatedMessage.repeatedExtension;
				mediaItems.checkExtension(repeatedExtension);
				Object repeatedValue = mediaItems.extensions.getField(repeatedExtension.key);
				if (repeatedValue == null)
				{
					repeatedValue = repeatedExtension.defaultValue;
				}
				else
				{
					repeatedExtension.fromStored(repeatedValue);
				}
				repeatedMessage = (RepeatedMessage) repeatedValue;
			}
			else
			{
				Descriptor repeatedExtension = RepeatedMessage.repeatedExtension;
				content.checkExtension(repeatedExtension);
				Object repeatedValue = content.extensions.getField(repeatedExtension.key);
				if (repeatedValue == null)
				{
					repeatedValue = repeatedExtension.defaultValue;
				}
				else
				{
					repeatedExtension.fromStored(repeatedValue);
				}
				repeatedMessage = (RepeatedMessage) repeatedValue;
			}
			// With an empty item list nothing is shown, and urlProvider and mediaType keep their
			// prior values.
			if (repeatedMessage.itemList.size() != 0)
			{
				Preferences2 preferences2 = ((ThumbnailSpec) repeatedMessage.itemList.get(0)).size;
				if (preferences2 == null)
				{
					preferences2 = Preferences2.DEFAULT_INSTANCE;
				}
				peer1.urlProvider = peer1.mediaCache.load(preferences2.title, new ImageRequestBuilder(), ImageDefaults.DEFAULT);
				// A kind of 0 becomes 2, then the switch uses kind minus one. For example, kind 3
				// reaches case 2 and shows transformed media with mediaType 4. Kind 4 reaches case
				// 3, shows plainly and sets mediaType 2. Anything else, including the 0→2 fallback
				// that becomes 1, uses showWithSettings and sets mediaType 1.
				int kind = Utils.mediaKindForNumber(preferences2.level);
				if (kind == 0)
				{
					kind = 2;
				}
				switch (--kind)
				{
					case 2:
						peer1.mediaView.setTransformedMedia(peer1.urlProvider, ImageTransformProto.DEFAULT_INSTANCE, (ResizeRequestProto) peer1.networkManager.get());
						peer1.mediaType = 4;
						break;
					case 3:
						peer1.mediaView.show(peer1.urlProvider);
						peer1.mediaType = 2;
						break;
					default:
						peer1.mediaView.showWithSettings(peer1.urlProvider, peer1.settings);
						peer1.mediaType = 1;
						break;
				}
			}
			AbstractProto body = peer1.config.body;
			if (body == null)
			{
				body = PageRequest.defaultInstance;
			}
			Descriptor fetchExtension = FetchRequest.extension;
			body.checkExtension(fetchExtension);
			Object fetchValue = body.extensions.getField(fetchExtension.key);
			if (fetchValue == null)
			{
				fetchValue = fetchExtension.defaultValue;
			}
			else
			{
				fetchExtension.fromStored(fetchValue);
			}
			FetchRequest fetchRequest = (FetchRequest) fetchValue;
			String string;
			// A url already restored from the bundle wins; only when it is empty is it taken from
			// the fetch request's cursor header subtitle.
			if (TextUtils.isEmpty(peer1.url))
			{
				BundleMessage cursor = fetchRequest.cursor;
				LabelMessage label = (cursor == null ? BundleMessage.DEFAULT_INSTANCE : cursor).header;
				string = (label == null ? LabelMessage.DEFAULT_INSTANCE : label).subtitle;
			}
			else
			{
				string = peer1.url;
			}
			peer1.url = string;
			BundleMessage cursor = fetchRequest.cursor;
			Label4 summary = (cursor == null ? BundleMessage.DEFAULT_INSTANCE : cursor).summary;
			peer1.pendingUpdate = (summary == null ? Label4.DEFAULT_INSTANCE : summary).bold;
			// An existing child in the container, such as one restored by the fragment manager, is
			// reused so that only one is ever added.
			peer1.dialogPeer = (ContentFragment) peer1.host.getChildFragmentManager().findFragmentById(2131428418);
			if (peer1.dialogPeer == null)
			{
				ContentFragment contentFragment = new ContentFragment();
				ContextUnwrapper.initializeArguments(contentFragment);
				ContextUnwrapper.putArgument(contentFragment, fetchRequest);
				peer1.dialogPeer = contentFragment;
				// The trace scope is closed whether or not the transaction throws, using the same
				// suppress-and-rethrow pattern as the outer section.
				TraceScope traceScope = FragmentTracer.beginThreadScope();
				try
				{
					FragmentTransaction transaction = peer1.host.getChildFragmentManager().beginTransaction();
					transaction.add(2131428418, peer1.dialogPeer);
					transaction.commit();
				}
				catch (Throwable throwable2)
				{
					try
					{
						traceScope.close();
					}
					catch (Throwable throwable3)
					{
						Utils.addSuppressed(throwable2, throwable3);
					}
					throw throwable2;
				}
				traceScope.close();
			}

			int geometry = ViewGeometry.token;
			peer1.infoView = (view.findViewById(2131428418));
			peer1.scrollView = ((ExpandingScrollView) view.findViewById(2131428419));
			// Only EXPANDED and FULLY_EXPANDED are allowed, and EXPANDED sits at offset 0.
			ExpansionStates expansionStates = new ExpansionStates(EnumSet.of(ExpansionState.EXPANDED, ExpansionState.FULLY_EXPANDED));
			peer1.scrollView.setStates(expansionStates, expansionStates);
			peer1.scrollView.setStateOffset(ExpansionState.EXPANDED, 0.0F);
			// Restores the saved position without animation, based on loaded.
			if (peer1.loaded)
			{
				peer1.scrollView.moveToState(ExpansionState.FULLY_EXPANDED, false);
			}
			else
			{
				peer1.scrollView.moveToState(ExpansionState.EXPANDED, false);
			}
			peer1.touchInterceptParent = (TouchInterceptParent) view.findViewById(2131428096);
			// The touch handler needs the intercept parent and media view before it receives the
			// fully-expanded flag.
			peer1.touchHandler = (MediaViewParentTouchHandler) view.findViewById(2131428426);
			peer1.touchHandler.interceptParent = (peer1.touchInterceptParent);
			peer1.touchHandler.mediaView = (peer1.mediaView);
			peer1.touchHandler.setFullyExpanded(peer1.loaded);
			// From here on, state changes update both peer.loaded and the touch handler.
			peer1.scrollView.addListener(new ExpansionStateListener(peer1));
			// The content fragment is shown here only if a post id is known, none is shown yet,
			// and mediaReady was restored as true. Otherwise PostRpcCallback.onSuccess shows it
			// later.
			if (!TextUtils.isEmpty(peer1.url) && !peer1.hasFragment() && peer1.mediaReady)
			{
				peer1.showContentFragment(peer1.url, peer1.hasError);
			}
			if (view == null)
			{
				throw new NullPointerException("Fragment cannot use Event annotations with null view!");
			}
		}
		catch (Throwable throwable)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable throwable1)
			{
				Utils.addSuppressed(throwable, throwable1);
			}
			throw throwable;
		}
		TraceSection.end();
		return view;
	}

	@Deprecated
	public MediaFragment()
	{
		// Must run on the main thread; the lifecycle tracer exists before any callback can use it.
		this.lifecycleCallbacks = new LifecycleTracer(this);
		ActivityUtil.checkMainThread();
	}

	@Override
	public final void onAttach(Activity activity)
	{
		this.tracer.beginSection();
		try
		{
			super.onAttach(activity);
		}
		catch (Throwable throwable)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable throwable1)
			{
				Utils.addSuppressed(throwable, throwable1);
			}
			throw throwable;
		}
		TraceSection.end();
	}

	@Override
	public final void startActivity(Intent intent)
	{
		// Only intents aimed at this app's own package carry the trace.
		if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext()))
		{
			TraceWrappers.attachTrace(intent);
		}
		super.startActivity(intent);
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle)
	{
		this.tracer.beginSection();
		try
		{
			Events.newClickBinder(getContext()).view = view;
			MediaFragmentPeer peer1 = getPeer();
			// Both listeners are registered before the super call, and each forwards to the peer
			// through an ActionDispatcher with its own code.
			Events.listen(this, NoopModule.class, new ActionDispatcher(peer1, 15));
			Events.listen(this, AbstractSource.class, new ActionDispatcher(peer1, 16));
			callSuperOnViewCreated(view, bundle);
		}
		catch (Throwable throwable)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable throwable1)
			{
				Utils.addSuppressed(throwable, throwable1);
			}
			throw throwable;
		}
		TraceSection.end();
	}

	@Override
	@Deprecated
	public final Context getWrappedContext()
	{
		if (this.context == null)
		{
			this.context = new WrappedContext(this, super.getContext());
		}
		return this.context;
	}

	@Override
	public final MediaFragmentPeer getPeer()
	{
		// Throws if onAttach has not yet set the peer, or if onDestroy has run.
		MediaFragmentPeer peer = this.peer;
		if (peer == null)
		{
			throw new IllegalStateException("peer() called before initialized.");
		}
		if (this.destroyed)
		{
			throw new IllegalStateException("peer() called after destroyed.");
		}
		return peer;
	}

	@Override
	public final void onAttach(Context context)
	{
		this.tracer.beginSection();
		try
		{
			// A destroyed instance cannot be attached again; callers must create a new fragment.
			if (this.destroyed)
			{
				throw new IllegalStateException(
						"A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
			}
			super.onAttach(context);
			// The peer is fetched only on the first attach. A ClassCastException while obtaining
			// the component is rethrown as an IllegalStateException about a missing entry point.
			if (this.peer == null)
			{
				Object entryPoint;
				try
				{
					entryPoint = generatedComponent();
				}
				catch (ClassCastException e)
				{
					throw new IllegalStateException(
							"Missing entry point. If you\'re in a test with explicit entry points specified in your @TestRoot,"
									+
									" check that you\'re not missing the one for this class.",
							e
					);
				}
				this.peer = ((MediaPeerHolder) entryPoint).getPeer();
				// Added together with the peer, so the observer is registered once.
				this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleCallbacks));
			}
		}
		catch (Throwable throwable)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable throwable1)
			{
				Utils.addSuppressed(throwable, throwable1);
			}
			throw throwable;
		}
		TraceSection.end();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle)
	{
		this.tracer.beginSection();
		LayoutInflater layoutInflater;
		try
		{
			// The base inflater is cloned twice: first into the component context wrapper, then
			// into a WrappedContext over that. Views inflated through it therefore see both
			// layers.
			layoutInflater = getBaseLayoutInflater(bundle);
			layoutInflater = layoutInflater
					.cloneInContext(ComponentContextManager.createContextWrapper(layoutInflater, this));
			layoutInflater = layoutInflater.cloneInContext(new WrappedContext(this, layoutInflater));
		}
		catch (Throwable throwable)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable throwable1)
			{
				Utils.addSuppressed(throwable, throwable1);
			}
			throw throwable;
		}
		TraceSection.end();
		return layoutInflater;
	}

	@Override
	public final void onCreate(Bundle bundle)
	{
		this.tracer.beginSection();
		try
		{
			callSuperOnCreate(bundle);
			MediaFragmentPeer peer = getPeer();
			// Listeners are registered on every onCreate, before state is restored.
			peer.callbackHandler.register(peer.mediaViewListener);
			peer.callbackHandler.register(peer.updateListener);
			// Bundle keys map to peer fields as follows: "can_viewer_comment"→hasError,
			// "can_viewer_reshare"→inProgress, "is_restricted_to_domain"→closing,
			// "social_post_id"→url, "has_sent_create_or_read_update"→mediaReady. nextSocialAction
			// is stored as an index, so a saved 1 comes back through socialActionFromIndex(1).
			if (bundle != null)
			{
				peer.nextSocialAction = Utils.socialActionFromIndex(bundle.getInt("next_social_action"));
				peer.mediaReady = bundle.getBoolean("has_sent_create_or_read_update");
				peer.hasError = bundle.getBoolean("can_viewer_comment");
				peer.inProgress = bundle.getBoolean("can_viewer_reshare");
				peer.closing = bundle.getBoolean("is_restricted_to_domain");
				peer.url = bundle.getString("social_post_id");
				peer.loaded = bundle.getBoolean("is_expanding_view_fully_expanded");
			}
		}
		catch (Throwable throwable)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable throwable1)
			{
				Utils.addSuppressed(throwable, throwable1);
			}
			throw throwable;
		}
		TraceSection.end();
	}

	@Override
	public final void onDestroy()
	{
		final TraceScope traceScope = this.tracer.beginScope();
		try
		{
			callSuperOnDestroy();
			// Set only after super completes; from then on getPeer throws.
			this.destroyed = true;
		}
		catch (Throwable throwable)
		{
			try
			{
				traceScope.close();
			}
			catch (Throwable throwable1)
			{
				Utils.addSuppressed(throwable, throwable1);
			}
			throw throwable;
		}
		traceScope.close();
	}

	@Override
	public final Context getContext()
	{
		// Returns null while detached; otherwise it returns the cached wrapper, never the raw
		// context.
		if (super.getContext() == null)
		{
			return null;
		}
		return getWrappedContext();
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle)
	{
		this.tracer.beginSection();
		try
		{
			super.onSaveInstanceState(bundle);
			MediaFragmentPeer peer = getPeer();
			int mode = peer.nextSocialAction;
			// A nextSocialAction of 0 hits case -1 and throws a NullPointerException. Any other
			// value is saved as value minus one; for example, 3 is saved as 2.
			switch (mode - 1)
			{
				default:
					bundle.putInt("next_social_action", mode - 1);
					bundle.putBoolean("can_viewer_comment", peer.hasError);
					bundle.putBoolean("can_viewer_reshare", peer.inProgress);
					bundle.putBoolean("is_restricted_to_domain", peer.closing);
					bundle.putString("social_post_id", peer.url);
					bundle.putBoolean("has_sent_create_or_read_update", peer.mediaReady);
					bundle.putBoolean("is_expanding_view_fully_expanded", peer.loaded);
					break;
				case -1:
					throw null;
			}
		}
		catch (Throwable throwable)
		{
			try
			{
				TraceSection.end();
			}
			catch (Throwable throwable1)
			{
				Utils.addSuppressed(throwable, throwable1);
			}
			throw throwable;
		}
		TraceSection.end();
	}

	@Override
	public final Locale getLocale()
	{
		return ActivityUtil.getLocaleExtra(this);
	}

	@Override
	public final void setTraceParent(TraceNode account, boolean z) {
		this.tracer.setTraceParent(account, z);
	}

	@Override
	public final TraceNode getTraceParent() {
		return this.tracer.traceParent;
	}

	/**
	 * Goes through this fragment's startActivity override after the package check.
	 */
	public final void onIntent(Intent intent)
	{
		if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext()))
		{
			TraceWrappers.attachTrace(intent);
		}
		startActivity(intent);
	}

	@Override
	public final LifecycleTracer getLifecycle()
	{
		return this.lifecycleCallbacks;
	}

	@Override
	public final Class getPeerClass()
	{
		return MediaFragmentPeer.class;
	}

	@Override
	protected final ComponentContextManager createComponentManager()
	{
		return TikTokFragmentPeer.forFragment(this, false);
	}
}
