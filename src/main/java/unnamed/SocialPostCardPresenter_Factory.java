/*
 * A plain holder of the fourteen bindings that a post card presenter needs: the constructor stores
 * each argument, nulls included and unchecked, in a public final field that readers take directly.
 */
package unnamed;

/**
 * Makes the presenters of post cards, from the bindings that each presenter is built with.
 */
public final class SocialPostCardPresenter_Factory {
    /**
     * All the fields are final, so changing a binding means making a new holder.
     */
    public final UiContext uiContext;
    public final MapMatcher mapMatcher;
    public final AuthUtil authUtil;
    public final LoggingContext loggingContext;
    public final ModerationListenerFactory moderationListenerFactory;
    public final CommentListenerFactory commentListenerFactory;
    public final HangoutUtil hangoutUtil;
    public final RowListener rowListener;
    public final PostFormatter postFormatter;
    public final PeerHolder peerHolder;
    public final ColorResolver colorResolver;
    public final SessionInfo sessionInfo;
    public final EventDispatcher eventDispatcher;
    public final StreamKind streamKind;

    /**
     * Every parameter has its own type, so passing the arguments in the wrong order fails to
     * compile instead of mixing up bindings.
     */
    public SocialPostCardPresenter_Factory(UiContext uiContext, MapMatcher mapMatcher, AuthUtil authUtil, LoggingContext loggingContext, ModerationListenerFactory moderationListenerFactory, CommentListenerFactory commentListenerFactory, HangoutUtil hangoutUtil, RowListener rowListener, PostFormatter postFormatter, PeerHolder peerHolder, ColorResolver colorResolver, SessionInfo sessionInfo, EventDispatcher eventDispatcher, StreamKind streamKind) {
        this.uiContext = uiContext;
        this.mapMatcher = mapMatcher;
        this.authUtil = authUtil;
        this.loggingContext = loggingContext;
        this.moderationListenerFactory = moderationListenerFactory;
        this.commentListenerFactory = commentListenerFactory;
        this.hangoutUtil = hangoutUtil;
        this.rowListener = rowListener;
        this.postFormatter = postFormatter;
        this.peerHolder = peerHolder;
        this.colorResolver = colorResolver;
        this.sessionInfo = sessionInfo;
        this.eventDispatcher = eventDispatcher;
        this.streamKind = streamKind;
    }
}
