/*
 * Value object describing which stream to load and how: stream view id or provider, card types,
 * offset and count, direction, sort key field and tag filters. equals, hashCode and toString cover
 * all thirteen fields, and an enablePrefetch value appears only as a fixed false in hashCode and
 * toString. builder() presets every required property, so its build succeeds without further
 * calls.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class StreamDescription {
    /**
     * When true, createStream builds a card stream from streamProvider and the filters; otherwise
     * streamViewId chooses the loader.
     */
    public boolean newStream;
    public Set additionalStreamViewIds;
    /**
     * A value of 1 selects the forward continuation token in needsRefresh, and any other nonzero
     * value the reverse token; 0 is rejected by build and makes equals throw.
     */
    public int direction;
    public String sortKeyFieldName;
    public StreamProvider streamProvider;
    /**
     * createStream compares this with 0 for existing streams, so it must be non-null there.
     */
    public Integer streamViewId;
    public String tag;
    public int numberOfCardsRequested;
    public List cardTypes;
    public boolean withStreamCards;
    public List disallowedCardTags;
    public int offset;
    public List whitelistedCardTags;

    public StreamDescription() {
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof StreamDescription) {
                StreamDescription descriptions = (StreamDescription) o;
                if (streamViewId == null ? descriptions.streamViewId == null : streamViewId.equals(descriptions.streamViewId)) {
                    if (streamProvider == null ? descriptions.streamProvider == null : streamProvider.equals(descriptions.streamProvider)) {
                        if (cardTypes == null ? descriptions.cardTypes == null : cardTypes.equals(descriptions.cardTypes)) {
                            if (additionalStreamViewIds == null ? descriptions.additionalStreamViewIds == null : additionalStreamViewIds.equals(descriptions.additionalStreamViewIds)) {
                                if (offset == descriptions.offset) {
                                    if (numberOfCardsRequested == descriptions.numberOfCardsRequested) {
                                        if (withStreamCards == descriptions.withStreamCards) {
                                            if (newStream == descriptions.newStream) {
                                                if (tag == null ? descriptions.tag == null : tag.equals(descriptions.tag)) {
                                                    int ownDirection = direction;
                                                    int otherDirection = descriptions.direction;
                                                    if (ownDirection == 0) {
                                                        throw null;
                                                    }

                                                    if (ownDirection == otherDirection) {
                                                        if (sortKeyFieldName == null ? descriptions.sortKeyFieldName == null : sortKeyFieldName.equals(descriptions.sortKeyFieldName)) {
                                                            if (disallowedCardTags == null ? descriptions.disallowedCardTags == null : disallowedCardTags.equals(descriptions.disallowedCardTags)) {
                                                                if (whitelistedCardTags == null ? descriptions.whitelistedCardTags == null : whitelistedCardTags.equals(descriptions.whitelistedCardTags)) {
                                                                    return true;
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int streamViewIdHash = this.streamViewId == null ? 0 : this.streamViewId.hashCode();
        int streamProviderHash = this.streamProvider == null ? 0 : this.streamProvider.hashCode();
        int hash = streamViewIdHash ^ 1000003;
        int cardTypesHash = this.cardTypes == null ? 0 : this.cardTypes.hashCode();
        int additionalIdsHash = this.additionalStreamViewIds == null ? 0 : this.additionalStreamViewIds.hashCode();
        // 1237 is the hash of enablePrefetch, which is always false
        hash = ((((((((hash * 1000003 ^ 1237) * 1000003 ^ streamProviderHash) * 1000003 ^ cardTypesHash) * 1000003
                ^ additionalIdsHash) * 1000003 ^ this.offset) * 1000003 ^ this.numberOfCardsRequested) * 1000003
                ^ (true != this.withStreamCards ? 1237 : 1231)) * 1000003 ^ (true == this.newStream ? 1231 : 1237)) * 1000003;
        hash = (hash ^ (this.tag == null ? 0 : this.tag.hashCode())) * 1000003;
        int direction = this.direction;
        // The direction is checked not to stand for null before it is mixed in as its int value.
        Utils.checkEnumValue(direction);
        hash = ((hash ^ direction) * 1000003 ^ (this.sortKeyFieldName == null ? 0 : this.sortKeyFieldName.hashCode())) * 1000003;
        hash = (hash ^ (this.disallowedCardTags == null ? 0 : this.disallowedCardTags.hashCode())) * 1000003;
        return hash ^ (this.whitelistedCardTags == null ? 0 : this.whitelistedCardTags.hashCode());
    }

    @Override
    public final String toString() {
        return "StreamDescription{streamViewId=" + this.streamViewId + ", enablePrefetch=false, streamProvider="
                + String.valueOf(this.streamProvider) + ", cardTypes=" + String.valueOf(this.cardTypes)
                + ", additionalStreamViewIds=" + String.valueOf(this.additionalStreamViewIds) + ", offset=" + this.offset
                + ", numberOfCardsRequested=" + this.numberOfCardsRequested + ", withStreamCards=" + this.withStreamCards
                + ", newStream=" + this.newStream + ", tag=" + this.tag + ", direction=" + StreamDirections.name(this.direction)
                + ", sortKeyFieldName=" + this.sortKeyFieldName + ", disallowedCardTags=" + String.valueOf(this.disallowedCardTags)
                + ", whitelistedCardTags=" + String.valueOf(this.whitelistedCardTags) + "}";
    }

    /**
     * Stores every argument as given, without checks; StreamDescriptionBuilder.build is where
     * missing properties are rejected.
     */
    public StreamDescription(Integer streamViewId, StreamProvider streamProvider, List cardTypes, Set additionalStreamViewIds, int offset, int numberOfCardsRequested, boolean withStreamCards, boolean newStream, String tag, int direction,
                      String sortKeyFieldName, List disallowedCardTags, List whitelistedCardTags) {
        this.streamViewId = streamViewId;
        this.streamProvider = streamProvider;
        this.cardTypes = cardTypes;
        this.additionalStreamViewIds = additionalStreamViewIds;
        this.offset = offset;
        this.numberOfCardsRequested = numberOfCardsRequested;
        this.withStreamCards = withStreamCards;
        this.newStream = newStream;
        this.tag = tag;
        this.direction = direction;
        this.sortKeyFieldName = sortKeyFieldName;
        this.disallowedCardTags = disallowedCardTags;
        this.whitelistedCardTags = whitelistedCardTags;
    }

    /**
     * Sets all five required bits (1, 2, 4, 8 and 16, totalling 31) and direction 1. The result
     * builds at once with forward direction, stream cards on, no new stream, offset 0, zero cards
     * requested and an empty sort key field name. Bits 8 and 1 are set directly because no setter
     * sets them.
     */
    public static StreamDescriptionBuilder builder() {
        StreamDescriptionBuilder builder = new StreamDescriptionBuilder();
        builder.direction = 1;
        builder.withStreamCards = true;
        builder.initBits |= 8;

        builder.setNewStream(false);
        builder.sortKeyFieldName = "";
        builder.setOffset(0);
        builder.initBits = (byte) (1 | builder.initBits);
        builder.setNumberOfCardsRequested(0);

        return builder;
    }
}
