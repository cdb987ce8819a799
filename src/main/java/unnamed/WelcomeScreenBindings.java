package unnamed;

import java.util.List;

/**
 * The home stream as the welcome screen's stream view loads it: the cards come from the home
 * stream source, in the order that the user picked (the stream's id names the order, so each
 * order is cached apart).
 */
public final class WelcomeScreenBindings implements StreamProvider {
    /** The stream id of the home stream, before the order. */
    public static final String STREAM_ID_PREFIX = "com.google.android.apps.plus.home.stream:";

    private final StreamProvider source;
    /** The order code (Utils.streamOrderForNumber); 1 until an order is picked. */
    public int streamOrder = 1;
    /** Whether the stream view may show cached cards; off while the stream reloads for a new order. */
    public boolean useCache;
    /** Whether the stream starts with the mini sharebox card. */
    public boolean showMiniSharebox;
    /** The screen whose account the mini sharebox card shows. */
    public CollexionsFragmentPeer fragmentPeer;

    public WelcomeScreenBindings(StreamProvider source) {
        this.source = source;
    }

    @Override
    public final String getStreamId() {
        return STREAM_ID_PREFIX + streamOrder;
    }

    @Override
    public final ListenableFuture fetchCards(String continuationToken, List cardTypes) {
        return source.fetchCards(continuationToken, cardTypes);
    }
}
