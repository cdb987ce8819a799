package unnamed;

/** Controls the one-up stream of a post on the fragment's lifecycle: the events it dispatches, the strings and text it formats and the stream data it reads. */
public final class OneUpStreamController {
    private final OneUpStreamArguments arguments;
    private final Fragment fragment;
    private final EventDispatcher eventDispatcher;
    private final StringResolver stringResolver;
    private final TextFormatter textFormatter;
    private final ComponentRegistrar3 lifecycle;
    private final StreamDataManager streamDataManager;

    public OneUpStreamController(OneUpStreamArguments arguments, Fragment fragment, EventDispatcher eventDispatcher, StringResolver stringResolver, TextFormatter textFormatter, ComponentRegistrar3 lifecycle, StreamDataManager streamDataManager) {
        this.arguments = arguments;
        this.fragment = fragment;
        this.eventDispatcher = eventDispatcher;
        this.stringResolver = stringResolver;
        this.textFormatter = textFormatter;
        this.lifecycle = lifecycle;
        this.streamDataManager = streamDataManager;
    }
}
