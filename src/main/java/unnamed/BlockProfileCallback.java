package unnamed;

/**
 * Runs once the block or unblock call has succeeded: reports the action taken on the profile.
 * The result is Void, as the mixin's RPC callback expects.
 */
final class BlockProfileCallback implements Function2 {
    private final SwitchActionHandler handler;
    private final BlockClickEvent event;

    BlockProfileCallback(SwitchActionHandler handler, BlockClickEvent event) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public final Object apply(Object response) {
        ((BlockProfileMixin) handler.target).reporter.report(event.getProfileId(), event.getAction());
        return null;
    }
}
