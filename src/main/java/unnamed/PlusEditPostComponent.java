package unnamed;

import android.content.Context;

import java.util.Collections;

/**
 * The component of an EditPostFragment: that of any TikTok fragment, and the fragment's peer, the
 * editor of the post that the fragment's argument names (its id), over the account's stream data
 * and stub. The post's preview card is bound by a SocialPostCardPresenter of the sharebox's kind
 * (no embedded card views, comment and action rows on the account); its text by a
 * SpannableTextFactory over the span appliers (SpanFormatter2) of the segment kinds.
 */
public final class PlusEditPostComponent extends FragmentComponent implements PlusEditPostPeerHolder {
  public PlusEditPostComponent(Fragment fragment) {
    super(fragment);
  }

  /** The editor's cards (its preview, its author row) are the sharebox's. */
  private CardFilter cardFilter() {
    return new CardFilter(StreamKind.SHAREBOX);
  }

  @Override
  public ItemLookup itemLookup() {
    return SpanFactory.create(cardFilter());
  }

  @Override
  public PlusEditPostPeer getPeer() {
    Context context = fragment.getContext();
    StreamDataManager streams = (StreamDataManager) streamDataManagerProvider.get();
    TracingContext tracing = (TracingContext) appComponent.tracingContextProvider.get();
    TextFormatter text = (TextFormatter) appComponent.textFormatterProvider.get();
    CardFilter filter = cardFilter();
    ClickHandlerFactory clicks = clickHandlerFactory();
    AccountDataReader account = ((AccountStore) appComponent.accountStoreProvider.get()).getAccount(getProfileData().accountId);
    SocialPostCardPresenter previewCard = new SocialPostCardPresenter(contextProvider(),
        new MapMatcher(Collections.emptyMap(), filter), new MemberModerationPeer(text, new Tracer(new NoOpRecorder())),
        new DetailBuilder(filter), (ImageRequestFactory) appComponent.imageRequestFactoryProvider.get(),
        new PostActionControllers(new ActionButtonController(tracing, clicks), new ActionButtonController(tracing, clicks)),
        new CardDetailsFormatter(context, Collections.emptyMap(), StreamKind.SHAREBOX, text,
            ContextFactory.create(filter), SpanFactory.create(filter)),
        new VisibilityRowController(new ItemLookup(filter), text, tracing),
        new CommentCountController(tracing, clicks, filter, StreamKind.SHAREBOX),
        new AvatarRowController(new CurrentAccount(AvatarModel.newBuilder().setName(account.getString2("display_name"))
            .setId(account.getString2("gaia_id")).build())),
        text, new ViewRecycler(new ViewPool(), Collections.emptyMap()), tracing, StreamKind.SHAREBOX);
    SpannableTextFactory spans = new SpannableTextFactory(new ObjectFactory2(6), () -> new SpanFormatter2(7),
        new ObjectFactory2(3), new ObjectFactory2(4), new ObjectFactory2(1), new ObjectFactory2(1), new ObjectFactory2(0),
        new ObjectFactory2(8), new ObjectFactory2(5), new ObjectFactory2(3), new ObjectFactory2(2), new ObjectFactory2(7));
    return new PlusEditPostPeer(context, getPeerKey(), (EditPostFragment) fragment, menuNavigator(), streams, tracing,
        spans, new InviteResult(context), (DataSubscriber) subscriptionMixinProvider.get(),
        (CallbackRegistry) callbackRegistryProvider.get(), previewCard, new CardDataSource(streams.dataClient),
        new ExtensionHandle(accountStub()), new StringResolver(context), ExtensionRegistry.getInstance(), actionLogger(),
        Boolean.FALSE, Boolean.FALSE);
  }
}
