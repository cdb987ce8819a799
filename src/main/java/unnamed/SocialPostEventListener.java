package unnamed;

/**
 * The event handlers of a social post card's views (SocialPostCardViews), by kind. Kind 1 takes
 * the +1 clicks of the card: a +1 answers the +1 callout, so the callout is dismissed as
 * acknowledged, and the click goes on to the post's +1 handler.
 */
final class SocialPostEventListener implements EventHandler {
    private final SocialPostCardViews owner;
    private final int kind;

    SocialPostEventListener(SocialPostCardViews owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final EventResult handle(Event event) {
        switch (kind) {
            case 1:
                if (owner.plusOneCallout != null) {
                    owner.plusOneCallout.dismiss(true);
                }
                return EventResult.CONTINUE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
