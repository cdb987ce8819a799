/*
 * Moves per-poll UI state between page requests and a cache of byte values keyed by poll id.
 * collect writes the poll's photo list, result-mode flag, creator flag and show/hide text into the
 * collector before adding the card. transform later reads the two flags back from the cached map
 * and rebuilds the request with them applied, tagging its span as a POLL card. Both methods read
 * the PollCardMessage extension the same way.
 */
package unnamed;

import java.util.Map;

public final class PollDataHandler extends CardHandler {
    @Override
    public final PageRequest transform(final PageRequest pageRequest, final Map map, final Map cachedValues) {
        final Descriptor pollCardDataDescriptor = PollCardMessage.EXTENSION;
        pageRequest.verifyExtension(pollCardDataDescriptor);
        // An absent extension yields the descriptor's default rather than null, so the cast and
        // the reads below work on an empty poll card.
        final Object value = pageRequest.extensions.get(pollCardDataDescriptor.contextKey);
        Object defaultValue;
        if (value == null) {
            defaultValue = pollCardDataDescriptor.defaultValue;
        }
        else {
            pollCardDataDescriptor.verifyType(value);
            defaultValue = value;
        }
        final PollCardMessage pollCardData2 = (PollCardMessage) defaultValue;
        // getClass() serves only as a null check; it throws NullPointerException if the cast value
        // is null.
        pollCardData2.getClass();
        // Builders are copied from the card message, then from its PollData and PollMetadata
        // (default instances when unset), so each level can be rebuilt bottom-up and reattached to
        // its parent.
        final MessageBuilder builder = (MessageBuilder) pollCardData2.dynamicMethod(5);
        builder.mergeFrom(pollCardData2);
        GeneratedMessage pollData = pollCardData2.pollData;
        if (pollData == null) {
            pollData = PollData.DEFAULT_INSTANCE;
        }
        final MessageBuilder dynamicMethod2 = (MessageBuilder) pollData.dynamicMethod(5);
        dynamicMethod2.mergeFrom(pollData);
        GeneratedMessage metadata = ((PollData) dynamicMethod2.instance).metadata;
        if (metadata == null) {
            metadata = PollMetadata.DEFAULT_INSTANCE;
        }
        final MessageBuilder dynamicMethod3 = (MessageBuilder) metadata.dynamicMethod(5);
        dynamicMethod3.mergeFrom(metadata);
        // The builders are still unchanged at this point, so reading the poll id from the original
        // message gives the same value; with no metadata, the default instance's id is used.
        final PollData currentPollData = pollCardData2.pollData;
        final PollMetadata currentMetadata = (currentPollData == null ? PollData.DEFAULT_INSTANCE : currentPollData).metadata;
        final String pollId = (currentMetadata == null ? PollMetadata.DEFAULT_INSTANCE : currentMetadata).pollId;
        // The map may lack either key, and each flag is overridden only when its cached bytes
        // exist. For example, a cached result-mode entry with no creator entry sets inResultMode
        // and presence bit 0x40, while isCreator keeps the message's own value.
        final byte[] array = (byte[]) cachedValues.get(CommonUtils.buildPollInResultModeKey(pollId));
        if (array != null) {
            final boolean booleanValue = SquareUtils.bytesToBoolean(array);
            // Each write below is preceded by copyOnWrite whenever the builder's instance reports
            // it is not mutable.
            if (!dynamicMethod3.instance.isMutable()) {
                dynamicMethod3.copyOnWrite();
            }
            final PollMetadata instance = (PollMetadata) dynamicMethod3.instance;
            instance.bitField0 |= 0x40;
            instance.inResultMode = booleanValue;
        }
        final byte[] array2 = (byte[]) cachedValues.get(CommonUtils.buildPollCreatorKey(pollId));
        if (array2 != null) {
            final boolean booleanValue2 = SquareUtils.bytesToBoolean(array2);
            if (!dynamicMethod3.instance.isMutable()) {
                dynamicMethod3.copyOnWrite();
            }
            final PollMetadata instance2 = (PollMetadata) dynamicMethod3.instance;
            instance2.bitField0 |= 0x200;
            instance2.isCreator = booleanValue2;
        }
        // Rebuilding runs bottom-up: the built metadata goes into PollData with presence bit 0x1,
        // and that PollData goes into the card message with bit 0x4. These bits are set even when
        // the source had no metadata or poll data.
        final PollMetadata build = (PollMetadata) dynamicMethod3.build();
        if (!dynamicMethod2.instance.isMutable()) {
            dynamicMethod2.copyOnWrite();
        }
        final PollData instance3 = (PollData) dynamicMethod2.instance;
        build.getClass();
        instance3.metadata = build;
        instance3.bitField0 |= 0x1;
        final PollData prototype = (PollData) dynamicMethod2.build();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        final PollCardMessage instance4 = (PollCardMessage) builder.instance;
        prototype.getClass();
        instance4.pollData = prototype;
        instance4.bitField0 |= 0x4;
        // The request itself is rebuilt rather than changed in place; its span takes the POLL card
        // type's number, and bit 0x2 of its flags is set.
        final MessageBuilder requestBuilder = (MessageBuilder) pageRequest.dynamicMethod(5);
        requestBuilder.mergeFrom(pageRequest);
        final PageRequestBuilder builder2 = (PageRequestBuilder) requestBuilder;
        final CardType postCardType = CardType.POLL;
        if (!builder2.instance.isMutable()) {
            builder2.copyOnWrite();
        }
        final PageRequest instance5 = (PageRequest) builder2.instance;
        final PageRequest defaultRequest = PageRequest.DEFAULT_INSTANCE;
        instance5.span = postCardType.number;
        instance5.flags |= 0x2;
        builder2.setExtension(PollCardMessage.EXTENSION, (PollCardMessage) builder.build());
        return (PageRequest) builder2.build();
    }

    @Override
    public final void collect(final PageRequest pageRequest, final CardCollector cardCollector) {
        final Descriptor pollCardDataDescriptor = PollCardMessage.EXTENSION;
        pageRequest.verifyExtension(pollCardDataDescriptor);
        final Object value = pageRequest.extensions.get(pollCardDataDescriptor.contextKey);
        Object defaultValue;
        if (value == null) {
            defaultValue = pollCardDataDescriptor.defaultValue;
        }
        else {
            pollCardDataDescriptor.verifyType(value);
            defaultValue = value;
        }
        final PollCardMessage pollCardData = (PollCardMessage) defaultValue;
        pollCardData.getClass();
        // Nothing is cached unless the card message's poll-data presence bit 0x4 is set; the card
        // is still added at the end.
        if ((pollCardData.bitField0 & 0x4) != 0x0) {
            PollData pollData2 = pollCardData.pollData;
            if (pollData2 == null) {
                pollData2 = PollData.DEFAULT_INSTANCE;
            }
            String pollId;
            // The metadata presence bit gates the poll id; without it, pollId stays null and the
            // show/hide entry below is skipped too.
            if ((pollData2.bitField0 & 0x1) != 0x0) {
                PollMetadata pollMetadata = pollData2.metadata;
                if (pollMetadata == null) {
                    pollMetadata = PollMetadata.DEFAULT_INSTANCE;
                }
                pollId = pollMetadata.pollId;
                final String title = pageRequest.title;
                final String buildPollViewPhotosKey = CommonUtils.buildPollViewPhotosKey(pollId);
                final GeneratedMessage viewPhotos = pollMetadata.viewPhotos;
                GeneratedMessage defaultInstance;
                if (viewPhotos == null) {
                    defaultInstance = EntryListResponse.DEFAULT_INSTANCE;
                }
                else {
                    defaultInstance = viewPhotos;
                }
                // A missing viewPhotos message is stored as a default EntryListResponse's bytes.
                cardCollector.addCacheableDataInfo(CacheableDataInfo.create(title, buildPollViewPhotosKey, defaultInstance.toByteArray()));
                // transform reads these two keys back with SquareUtils.bytesToBoolean.
                cardCollector.addCacheableDataInfo(CacheableDataInfo.create(pageRequest.title, CommonUtils.buildPollInResultModeKey(pollId), SquareUtils.booleanToBytes(pollMetadata.inResultMode)));
                cardCollector.addCacheableDataInfo(CacheableDataInfo.create(pageRequest.title, CommonUtils.buildPollCreatorKey(pollId), SquareUtils.booleanToBytes(pollMetadata.isCreator)));
            }
            else {
                pollId = null;
            }
            // Show/hide text is cached only when a poll id was found and PollData's bit 0x4 is
            // set; an unset message is stored as the default PollTextInfo's bytes.
            if (pollId != null && (pollData2.bitField0 & 0x4) != 0x0) {
                final String title2 = pageRequest.title;
                final String buildPollShowHideKey = CommonUtils.buildPollShowHideKey(pollId);
                final GeneratedMessage showHide = pollData2.showHide;
                GeneratedMessage defaultInstance2;
                if (showHide == null) {
                    defaultInstance2 = PollTextInfo.DEFAULT_INSTANCE;
                }
                else {
                    defaultInstance2 = showHide;
                }
                cardCollector.addCacheableDataInfo(CacheableDataInfo.create(title2, buildPollShowHideKey, defaultInstance2.toByteArray()));
            }
        }
        // Runs for every request, whether or not any data was cached.
        cardCollector.addCard(pageRequest);
    }
}
