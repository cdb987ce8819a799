/*
 * Shows a single post: a title, an optional subtitle and caption, and a card bound into a
 * TitleRowView presenter, with state held in a SocialPostPeer that onAttach builds from the
 * fragment's proto argument. onCreateView fills the text from that argument and, when the header's
 * enabled flag is set, binds the card: either the ArticleContent the peer already holds or one
 * assembled from the argument's cursor message and cached on the peer. onSaveInstanceState saves
 * that cached card and onCreate reads it back, so a recreated view binds the same card without
 * rebuilding it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SocialPostFragment extends TracedFragmentBase
    implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

  /**
   * Construction is checked to happen on the main thread.
   */
  @Deprecated
  public SocialPostFragment() {
    super();
    ActivityUtil.checkMainThread();
  }

  /**
   * Returned by getLifecycle and registered, through a traced observer, in onAttach after the peer
   * is built.
   */
  private final LifecycleTracer lifecycleCaller = new LifecycleTracer(this);

  /**
   * Built once in onAttach; the other methods read it through getPeer, so early or late access
   * throws.
   */
  private SocialPostPeer peer;
  private boolean destroyed;

  /**
   * Cache for getWrappedContext, created on its first call.
   */
  private Context context;

  /**
   * Stores the view references in the peer first, because setSubtitle and setCaption below change
   * those views' visibility and text.
   */
  @Override
  public final View onCreateView(
      LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    tracer.beginSection();
    View view;
    try {
      callSuperOnCreateView(inflater, container, savedInstanceState);
      SocialPostPeer peer = getPeer();
      view = inflater.inflate(R.layout.uploaded_post_fragment, container, false);
      {
        int geometry = ViewGeometry.value;
        peer.titleView = (TextView) view.findViewById(R.id.title);
        peer.captionView = (TextView) view.findViewById(R.id.caption);
        peer.subtitleView = (TextView) view.findViewById(R.id.subtitle);
        peer.iconView = (ImageView) view.findViewById(R.id.icon);
        // The padding is read through container's resources, so this path needs a non-null
        // container; the presenter gets horizontal padding only and is appended to the text_host
        // layout.
        int cardPadding =
            container.getResources().getDimensionPixelOffset(R.dimen.card_padding_horizontal);
        peer.presenter.setPadding(cardPadding, 0, cardPadding, 0);
        ((LinearLayout) view.findViewById(R.id.text_host)).addView(peer.presenter);

        // Set the content.
        BundleMessage bundle = peer.fragmentArgument.cursor;
        // Each nested message falls back to its default instance when unset, so the reads that
        // follow never dereference null.
        if (bundle == null) {
          bundle = BundleMessage.DEFAULT_INSTANCE;
        }
        LabelMessage header = bundle.header;
        if (header == null) {
          header = LabelMessage.DEFAULT_INSTANCE;
        }
        // The header's enabled flag decides further down whether the card is shown at all.
        boolean detailCardEnabled = header.enabled;

        MediaItemDetail paging = peer.fragmentArgument.paging;
        if (paging == null) {
          paging = MediaItemDetail.DEFAULT_INSTANCE;
        }
        TextValue2 subtitle = paging.thumbnail;
        if (subtitle == null) {
          subtitle = TextValue2.DEFAULT_INSTANCE;
        }
        // Subtitle text comes from paging.thumbnail and caption text from sort.hero; an empty
        // string hides the matching views through the peer's setters.
        peer.setSubtitle(StatsProtoUtil.spannableFromMessage(subtitle).toString());

        ListHeader sort2 = peer.fragmentArgument.sort;
        if (sort2 == null) {
          sort2 = ListHeader.defaultInstance;
        }
        TextValue2 hero = sort2.hero;
        if (hero == null) {
          hero = TextValue2.DEFAULT_INSTANCE;
        }
        peer.setCaption(StatsProtoUtil.spannableFromMessage(hero).toString());

        ContentRequest request = peer.fragmentArgument.filter;
        if (request == null) {
          request = ContentRequest.defaultInstance;
        }
        TextValue2 title = request.filter;
        if (title == null) {
          title = TextValue2.DEFAULT_INSTANCE;
        }
        // The title from request.filter is set whatever the enabled flag says.
        String userPosted =
            StatsProtoUtil.spannableFromMessage(title).toString();
        peer.titleView.setText(userPosted);

        // With the card disabled, the presenter is removed from layout, and the subtitle and
        // caption just set are hidden again.
        if (!detailCardEnabled) {
          peer.presenter.setVisibility(View.GONE);
          peer.setSubtitle(null);
          peer.setCaption(null);
        } else {
          // A card already on the peer, restored in onCreate or built by an earlier onCreateView,
          // is bound as is; otherwise one is built below and cached so later passes and
          // onSaveInstanceState reuse it.
          if (peer.postData != null) {
            peer.sessionHelper.bindCard(peer.presenter, peer.postData, peer.clientTracker);
          } else {
            // Build the post data from the fragment argument.
            BundleMessage bundle2 = peer.fragmentArgument.cursor;
            if (bundle2 == null) {
              bundle2 = BundleMessage.DEFAULT_INSTANCE;
            }

            // The cursor's meta is copied into a builder, which then gets size set to a flag
            // record with enabled true and has the 8 bit ORed into left.
            TextStyle node = bundle2.meta;
            if (node == null) {
              node = TextStyle.DEFAULT_INSTANCE;
            }
            TextStyle meta = TextStyle.DEFAULT_INSTANCE;
            MessageBuilder metaBuilder = meta.newBuilderFrom(node);

            ProtoFlagRecord shouldShowCard =
                ProtoFlagRecord.DEFAULT_INSTANCE;
            MessageBuilder shouldShowCardBuilder = shouldShowCard.newBuilder();
            // Each builder copies its instance before the first mutation when that instance is
            // immutable; the same check comes before every later field write.
            if (!shouldShowCardBuilder.instance.isMutable()) {
              shouldShowCardBuilder.copyOnWrite();
            }
            ((ProtoFlagRecord) shouldShowCardBuilder.instance).bitField0 |= 1;
            ((ProtoFlagRecord) shouldShowCardBuilder.instance).enabled = true;
            shouldShowCard = (ProtoFlagRecord) shouldShowCardBuilder.build();
            if (!metaBuilder.instance.isMutable()) {
              metaBuilder.copyOnWrite();
            }
            ((TextStyle) metaBuilder.instance).size = shouldShowCard;
            int bitField0 = ((TextStyle) metaBuilder.instance).left;
            ((TextStyle) metaBuilder.instance).left = bitField0 | 8;

            meta = (TextStyle) metaBuilder.build();

            // The ArticleContent is assembled field by field: a Banner2 whose token is the
            // header's title and whose count has bit 1 set, then the built meta as gauge, body as
            // url and footer as window.
            ArticleContent oldData = ArticleContent.DEFAULT_INSTANCE;
            MessageBuilder cardBuilder = oldData.newBuilder();

            Banner2 heroImage = Banner2.DEFAULT_INSTANCE;
            MessageBuilder heroImageBuilder = heroImage.newBuilder();

            LabelMessage title3 = bundle2.header;
            if (title3 == null) {
              title3 = LabelMessage.DEFAULT_INSTANCE;
            }
            String replyId = title3.title;
            if (!heroImageBuilder.instance.isMutable()) {
              heroImageBuilder.copyOnWrite();
            }
            ((Banner2) heroImageBuilder.instance).count = 1 | ((Banner2) heroImageBuilder.instance).count;
            ((Banner2) heroImageBuilder.instance).token = replyId;

            if (!cardBuilder.instance.isMutable()) {
              cardBuilder.copyOnWrite();
            }
            ((ArticleContent) cardBuilder.instance).banner = (Banner2) heroImageBuilder.build();
            // After each field write the matching bit is ORed into id, 2 for banner, 2048 for
            // gauge, 8 for url and 16 for window, so an id starting at 0 ends at 2074.
            int bitField02 = ((ArticleContent) cardBuilder.instance).id;
            ((ArticleContent) cardBuilder.instance).id = bitField02 | 2;

            if (!cardBuilder.instance.isMutable()) {
              cardBuilder.copyOnWrite();
            }
            ((ArticleContent) cardBuilder.instance).gauge = meta;
            int bitField03 = ((ArticleContent) cardBuilder.instance).id;
            ((ArticleContent) cardBuilder.instance).id = bitField03 | 2048;

            BorderSpec caption = bundle2.body;
            if (caption == null) {
              caption = BorderSpec.DEFAULT_INSTANCE;
            }
            if (!cardBuilder.instance.isMutable()) {
              cardBuilder.copyOnWrite();
            }
            ((ArticleContent) cardBuilder.instance).url = caption;
            int bitField04 = ((ArticleContent) cardBuilder.instance).id;
            ((ArticleContent) cardBuilder.instance).id = bitField04 | 8;

            RouteConfig gaugeData = bundle2.footer;
            if (gaugeData == null) {
              gaugeData = RouteConfig.DEFAULT_INSTANCE;
            }
            if (!cardBuilder.instance.isMutable()) {
              cardBuilder.copyOnWrite();
            }
            ((ArticleContent) cardBuilder.instance).window = gaugeData;
            int bitField05 = ((ArticleContent) cardBuilder.instance).id;
            ((ArticleContent) cardBuilder.instance).id = bitField05 | 16;

            // Cached before binding so that onSaveInstanceState can persist it and the next
            // onCreateView binds it without rebuilding.
            peer.postData = (ArticleContent) cardBuilder.build();
            peer.sessionHelper.bindCard(peer.presenter, peer.postData, peer.clientTracker);
          }
        }
      }
      // inflate with attachToRoot false returns the inflated root, so a null here means there is
      // no view for the event listening that onViewCreated sets up.
      if (view == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
    return view;
  }

  /**
   * Only traces this Activity overload; the peer is built in onAttach(Context).
   */
  @Override
  public final void onAttach(Activity activity) {
    tracer.beginSection();
    try {
      super.onAttach(activity);
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  /**
   * Calls the superclass's startActivity directly, which lets the startActivity override below
   * delegate here without recursing; intents aimed at this app's package get the trace attached.
   */
  public final void onStartIntent(Intent intent) {
    if (ActivityUtil.isIntentForPackage(
        intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  /**
   * Records the view in the context's holder and registers the SocialPostEvent listener before the
   * superclass callback runs.
   */
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      Preconditions.viewHolderFor(getContext()).view = view;
      Events.listen(
          this, SocialPostEvent.class, new ActionDispatcher(this.getPeer(), 17));
      callSuperOnViewCreated(view, savedInstanceState);
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  /**
   * Attaches the trace for app-package intents, then routes through onStartIntent so that the call
   * ends in super.startActivity.
   */
  @Override
  public final void startActivity(Intent intent) {
    if (ActivityUtil.isIntentForPackage(
        intent, getContext().getApplicationContext())) {
      TraceWrappers.attachTrace(intent);
    }
    onStartIntent(intent);
  }

  /**
   * {@inheritDoc}
   *
   * <p>We wrap this method to provide a custom {@link Context} to any descendants.
   */
  @Override
  @Deprecated
  public final Context getWrappedContext() {
    // Built on the first call from the superclass context and reused afterwards.
    if (this.context == null) {
      context = new WrappedContext(this, super.getContext());
    }
    return context;
  }

  /**
   * Throws before onAttach has built the peer and after onDestroy has run.
   */
  @Override
  public final SocialPostPeer getPeer() {
    if (this.peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return this.peer;
  }

  /**
   * On the first attach, parses the proto argument and builds the peer; a destroyed instance
   * cannot be attached again.
   */
  @Override
  public final void onAttach(Context context) {
    tracer.beginSection();
    try {
      if (this.destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                + " instance.");
      }
      super.onAttach(context);
      if (peer == null) {
        Object peerInterface;
        try {
          peerInterface = generatedComponent();
        } catch (ClassCastException cce) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in"
                  + " your @TestRoot, check that you're not missing the one for this class.",
              cce);
        }
        // The component's fragment must be a SocialPostFragment, otherwise the attach aborts with
        // an IllegalStateException.
        Fragment fragment = ((FragmentComponent) peerInterface).fragment;
        if (fragment instanceof SocialPostFragment) {
          SocialPostFragment uiContainer = (SocialPostFragment) fragment;
          uiContainer.getClass();
          Bundle args = ((FragmentComponent) peerInterface).getArguments();
          ExtensionRegistry extensionRegistry = (ExtensionRegistry) ((FragmentComponent) peerInterface).appComponent.extensionRegistryProvider.get();
          // The arguments bundle must contain the proto argument key; its value is parsed with the
          // extension registry into the FetchRequest that onCreateView reads through the peer.
          Checks.checkArgument(
              args.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
              "Proto @Argument for Fragment could not be found. @Arguments must be provided using"
                  + " the Fragment#create(MessageLite argument) overload.");
          FetchRequest fetchRequest = (FetchRequest) IntentUtils.getProto(args, "TIKTOK_FRAGMENT_ARGUMENT",
                              FetchRequest.DEFAULT_INSTANCE, extensionRegistry);
          fetchRequest.getClass();
          CardBinder2 sessionHelper = ((FragmentComponent) peerInterface).cardBinder();
          PlusOneClickedEventListener opticaKey = (PlusOneClickedEventListener) ((FragmentComponent) peerInterface).plusOneListenerProvider.get();
          WrappedContext activityContext = ((FragmentComponent) peerInterface).activityContext();

          StreamKind clientTracker = (StreamKind) ((FragmentComponent) peerInterface).streamKindProvider.get();
          ExtensionRegistry extensionRegistry2 = (ExtensionRegistry) ((FragmentComponent) peerInterface).appComponent.extensionRegistryProvider.get();
          // The peer's constructor builds the TitleRowView presenter from the activity context and
          // calls setHasOptionsMenu on this fragment.
          peer = new SocialPostPeer(uiContainer, fetchRequest, sessionHelper, activityContext, clientTracker, extensionRegistry2);
          // The traced lifecycle observer is added only after the peer exists.
          this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(super.tracer, this.lifecycleCaller));
        } else {
          throw new IllegalStateException(
              Utils.wrongTypeMessage(
                  fragment, SocialPostPeer.class, "Attempt to inject a Fragment wrapper of type "));
        }
      }
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    tracer.beginSection();
    LayoutInflater layoutInflater;
    try {
      // Cloned twice. The first clone carries the component context, and the second wraps that
      // clone's context in a WrappedContext for descendants.
      layoutInflater = getBaseLayoutInflater(savedInstanceState);
      layoutInflater =
          layoutInflater.cloneInContext(ComponentContextManager.createContextWrapper(layoutInflater, this));
      // Wrap the cloned context
      layoutInflater = layoutInflater.cloneInContext(new WrappedContext(this, layoutInflater));
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
    return layoutInflater;
  }

  /**
   * Restores the cached card only when the saved bundle holds one; onSaveInstanceState writes it
   * only when the peer had one, so a missing key leaves postData null and onCreateView rebuilds it
   * from the argument.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    tracer.beginSection();
    try {
      callSuperOnCreate(savedInstanceState);
      SocialPostPeer peer = getPeer();
      if (savedInstanceState != null && savedInstanceState.getParcelable("social_post_data") != null) {
        peer.postData = (ArticleContent) IntentUtils.getProto(savedInstanceState, "social_post_data",
                              ArticleContent.DEFAULT_INSTANCE, peer.extensionRegistry);
      }
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  /**
   * destroyed is set after the superclass finishes; from then on getPeer throws and onAttach
   * rejects this instance.
   */
  @Override
  public final void onDestroy() {
    try (TraceScope traceClosable = tracer.beginScope()) {
      callSuperOnDestroy();
      this.destroyed = true;
    }
  }

  /** {@inheritDoc} */
  @Override
  public final Context getContext() {
    // Returns null whenever the superclass has no context, and the cached wrapped context
    // otherwise.
    if (super.getContext() == null) {
      return null;
    } else {
      return getWrappedContext();
    }
  }

  /**
   * Saves the card only if one was built or restored; a disabled card that was never built leaves
   * nothing to save.
   */
  @Override
  public final void onSaveInstanceState(Bundle outState) {
    tracer.beginSection();
    try {
      super.onSaveInstanceState(outState);

      ArticleContent postData = getPeer().postData;
      if (postData != null) {
        IntentUtils.putProto(outState, "social_post_data", postData);
      }
    } catch (Throwable t) {
      try {
        TraceSection.end();
      } catch (Throwable suppressed) {
        Utils.addSuppressed(t, suppressed);
      }
      throw t;
    }
    TraceSection.end();
  }

  @Override
  public final Locale getLocale() {
    return ActivityUtil.getLocaleExtra(this);
  }

  /**
   * Trace parent state lives in the tracer, and these methods forward to it.
   */
  @Override
  public final void setTraceParent(TraceNode key, boolean value) {
    tracer.setTraceParent(key, value);
  }

  @Override
  public final LifecycleTracer getLifecycle() {
    return this.lifecycleCaller;
  }

  /**
   * Names the type of the object that getPeer returns.
   */
  @Override
  public final Class getPeerClass() {
    return SocialPostPeer.class;
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return TikTokFragmentPeer.forFragment(this, false);
  }

  @Override
  public final TraceNode getTraceParent() {
    return this.tracer.traceParent;
  }
}
