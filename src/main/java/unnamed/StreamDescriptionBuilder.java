/*
 * Mutable builder for StreamDescription that records five required properties in initBits: 1 for
 * enablePrefetch, 2 offset, 4 numberOfCardsRequested, 8 withStreamCards and 16 newStream. build
 * succeeds only when all five are set (31) and direction is nonzero; otherwise it throws
 * IllegalStateException naming each missing property.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class StreamDescriptionBuilder {
    private boolean newStream;
    /**
     * A caller that sets withStreamCards directly must also OR in 8 here, as
     * StreamDescription.builder does, or build reports it as missing.
     */
    public byte initBits;
    public Set additionalStreamViewIds;
    public int direction;
    public String sortKeyFieldName;
    public StreamProvider streamProvider;
    public Integer streamViewId;
    public String tag;
    private int numberOfCardsRequested;
    public List cardTypes;
    public List disallowedCardTags;
    private int offset;
    public boolean withStreamCards;
    public List whitelistedCardTags;

    public final void setNewStream(boolean newStream) {
        this.newStream = newStream;
        this.initBits |= 16;
    }

    public final void setNumberOfCardsRequested(int numberOfCardsRequested) {
        this.numberOfCardsRequested = numberOfCardsRequested;
        this.initBits |= 4;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
        this.initBits |= 2;
    }

    public final StreamDescription build() {
        // For example, initBits 29 (bit 2 missing) with direction 1 throws with the message
        // Missing required properties: offset.
        if (this.initBits == 31 && this.direction != 0) {
            return new StreamDescription(this.streamViewId, this.streamProvider, this.cardTypes, this.additionalStreamViewIds, this.offset, this.numberOfCardsRequested, this.withStreamCards, this.newStream, this.tag, this.direction, this.sortKeyFieldName, this.disallowedCardTags, this.whitelistedCardTags);
        } else {
            StringBuilder builder = new StringBuilder();

            if ((this.initBits & 1) == 0) {
                builder.append(" enablePrefetch");
            }

            if ((this.initBits & 2) == 0) {
                builder.append(" offset");
            }

            if ((this.initBits & 4) == 0) {
                builder.append(" numberOfCardsRequested");
            }

            if ((this.initBits & 8) == 0) {
                builder.append(" withStreamCards");
            }

            if ((this.initBits & 16) == 0) {
                builder.append(" newStream");
            }

            if (this.direction == 0) {
                builder.append(" direction");
            }

            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
        }
    }

    /**
     * Copies every field from an existing description and marks all five required bits, so build
     * succeeds whenever the copied direction is nonzero; lists and sets are shared with the
     * source, not copied.
     */
    public StreamDescriptionBuilder(final StreamDescription description) {
        this.streamViewId = description.streamViewId;
        this.streamProvider = description.streamProvider;
        this.cardTypes = description.cardTypes;
        this.additionalStreamViewIds = description.additionalStreamViewIds;
        this.offset = description.offset;
        this.numberOfCardsRequested = description.numberOfCardsRequested;
        this.withStreamCards = description.withStreamCards;
        this.newStream = description.newStream;
        this.tag = description.tag;
        this.direction = description.direction;
        this.sortKeyFieldName = description.sortKeyFieldName;
        this.disallowedCardTags = description.disallowedCardTags;
        this.whitelistedCardTags = description.whitelistedCardTags;
        this.initBits = (byte) 31;

    }

    /**
     * Starts with initBits 0 and direction 0, so build fails until every required property and a
     * direction are set.
     */
    public StreamDescriptionBuilder() {
    }
}
