/*
 * Decides whether two card requests show the same content by comparing their ScreenConfig
 * extensions field by field. The checks form one chain: the first mismatch returns false. A true
 * result needs region, banner, bit 32 of id, the window extras pairwise, the timeline counts and
 * flags, the timeline sync status, pointer, header and the span card to match. Extras and span
 * cards are compared through the injected CardComparator, so that comparator defines what matching
 * means for nested cards.
 */
package unnamed;

public final class CardEquivalenceChecker implements EquivalenceChecker {
    private final CardComparator textComparator;

    @Override
    public final boolean areEquivalent(PageRequest cardView1, PageRequest cardView2) {
        Descriptor descriptor = ScreenConfig.descriptor;
        // Both configs are extracted with the same verify, read and default sequence that
        // CardDetailsFormatter uses.
        cardView1.verifyExtension(descriptor);
        Object message = cardView1.extensions.getField(descriptor.key);
        if (message == null) {
            message = descriptor.defaultValue;
        } else {
            descriptor.fromStoredValue(message);
        }
        ScreenConfig viewConfig = (ScreenConfig) message;

        Descriptor descriptor2 = ScreenConfig.descriptor;
        cardView2.verifyExtension(descriptor2);
        Object message2 = cardView2.extensions.getField(descriptor2.key);
        if (message2 == null) {
            message2 = descriptor2.defaultValue;
        } else {
            descriptor2.fromStoredValue(message2);
        }
        ScreenConfig viewConfig2 = (ScreenConfig) message2;

        GeneratedMessage region1 = viewConfig.region;
        GeneratedMessage region2 = region1 == null ? TextValue2.DEFAULT_INSTANCE : region1;
        TextValue2 otherRegion = viewConfig2.region;
        // region1 and region2 are reused for the banner check below, which is why they are typed
        // as the common GeneratedMessage.
        if (region2.equals(otherRegion == null ? TextValue2.DEFAULT_INSTANCE : otherRegion)) {
            region1 = viewConfig.banner;
            region2 = region1 == null ? TextValue2.DEFAULT_INSTANCE : region1;
            TextValue2 otherBanner = viewConfig2.banner;
            if (region2.equals(otherBanner == null ? TextValue2.DEFAULT_INSTANCE : otherBanner)) {
                boolean hasControlButton = (viewConfig.id & 32) != 0;
                // Only the presence of bit 32 is compared, not the rest of id; ids 0x20 and 0x60
                // both pass this step.
                if (hasControlButton == ((viewConfig2.id & 32) != 0)) {
                    ExtraOptions container = viewConfig.window;
                    if (container == null) {
                        container = ExtraOptions.DEFAULT_INSTANCE;
                    }
                    ExtraOptions orderedRequestList = viewConfig2.window;
                    if (orderedRequestList == null) {
                        orderedRequestList = ExtraOptions.DEFAULT_INSTANCE;
                    }
                    // Extras must have equal length and match in order: each pair at the same
                    // index goes to the comparator, so the same elements in a different order can
                    // fail.
                    if (container.extras.size() == orderedRequestList.extras.size()) {
                        for (int i2 = 0; i2 < container.extras.size(); i2++) {
                            if (!this.textComparator.areCardsEquivalent((PageRequest) container.extras.get(i2), (PageRequest) orderedRequestList.extras.get(i2))) {
                                return false;
                            }
                        }
                        ArticleContent bulletConfig = viewConfig.timeline;
                        if (bulletConfig == null) {
                            bulletConfig = ArticleContent.DEFAULT_INSTANCE;
                        }
                        ArticleContent bulletConfig2 = viewConfig2.timeline;
                        if (bulletConfig2 == null) {
                            bulletConfig2 = ArticleContent.DEFAULT_INSTANCE;
                        }
                        BorderSpec titleConfig = bulletConfig.url;
                        FlagSet flags = (titleConfig == null ? BorderSpec.DEFAULT_INSTANCE : titleConfig).color;
                        if (flags == null) {
                            flags = FlagSet.DEFAULT_INSTANCE;
                        }
                        titleConfig = bulletConfig2.url;
                        FlagSet flags2 = (titleConfig == null ? BorderSpec.DEFAULT_INSTANCE : titleConfig).color;
                        if (flags2 == null) {
                            flags2 = FlagSet.DEFAULT_INSTANCE;
                        }
                        // Only the beta and enabled fields of the two flag sets are compared; beta
                        // is the count that getLabel speaks.
                        if (flags.beta == flags2.beta && flags.enabled == flags2.enabled) {
                            TextStyle dpadConfig = bulletConfig.gauge;
                            ProtoRangeRecord config = (dpadConfig == null ? TextStyle.DEFAULT_INSTANCE : dpadConfig).dimension;
                            int totalSize = (config == null ? ProtoRangeRecord.DEFAULT_INSTANCE : config).end;
                            dpadConfig = bulletConfig2.gauge;
                            config = (dpadConfig == null ? TextStyle.DEFAULT_INSTANCE : dpadConfig).dimension;
                            // Compares the gauge dimension end, which is another count getLabel
                            // speaks; cards with ends 3 and 4 are not equivalent.
                            if (totalSize == (config == null ? ProtoRangeRecord.DEFAULT_INSTANCE : config).end) {
                                ToggleState3 viewport = bulletConfig.viewport;
                                ProtoFlagRecord size = (viewport == null ? ToggleState3.DEFAULT_INSTANCE : viewport).mode;
                                boolean isAdjustFocusMode = (size == null ? ProtoFlagRecord.DEFAULT_INSTANCE : size).enabled;
                                viewport = bulletConfig2.viewport;
                                size = (viewport == null ? ToggleState3.DEFAULT_INSTANCE : viewport).mode;
                                // The viewport mode, marker limit and notice label flags must then
                                // match in turn, each defaulted on both sides first.
                                if (isAdjustFocusMode == (size == null ? ProtoFlagRecord.DEFAULT_INSTANCE : size).enabled) {
                                    Flag marker = bulletConfig.marker;
                                    size = (marker == null ? Flag.DEFAULT_INSTANCE : marker).limit;
                                    boolean limitConfig = (size == null ? ProtoFlagRecord.DEFAULT_INSTANCE : size).enabled;
                                    marker = bulletConfig2.marker;
                                    size = (marker == null ? Flag.DEFAULT_INSTANCE : marker).limit;
                                    if (limitConfig == (size == null ? ProtoFlagRecord.DEFAULT_INSTANCE : size).enabled) {
                                        Counter4 notice = bulletConfig.notice;
                                        size = (notice == null ? Counter4.DEFAULT_INSTANCE : notice).label;
                                        boolean hideCancelButton = (size == null ? ProtoFlagRecord.DEFAULT_INSTANCE : size).enabled;
                                        notice = bulletConfig2.notice;
                                        size = (notice == null ? Counter4.DEFAULT_INSTANCE : notice).label;
                                        if (hideCancelButton == (size == null ? ProtoFlagRecord.DEFAULT_INSTANCE : size).enabled) {
                                            SyncStatus timeline = bulletConfig.timeline;
                                            SyncStatus timeline2 = bulletConfig2.timeline;
                                            // Utils.equal compares the nested SyncStatus, pointer
                                            // and header messages, each one defaulted before the
                                            // comparison.
                                            boolean m = Utils.equal(timeline == null ? SyncStatus.DEFAULT_INSTANCE : timeline, timeline2 == null ? SyncStatus.DEFAULT_INSTANCE : timeline2);
                                            if (m && Utils.equal(viewConfig.pointer == null ? ListEnvelope.DEFAULT_INSTANCE : viewConfig.pointer, viewConfig2.pointer == null ? ListEnvelope.DEFAULT_INSTANCE : viewConfig2.pointer) && Utils.equal(viewConfig.header == null ? ThumbnailSpec.DEFAULT_INSTANCE : viewConfig.header, viewConfig2.header == null ? ThumbnailSpec.DEFAULT_INSTANCE : viewConfig2.header)) {
                                                int spanFlag = viewConfig.id & 64;
                                                // Span presence must agree. When neither card has
                                                // bit 64 they are equivalent without looking at
                                                // span; when both have it, the result is the
                                                // comparator's verdict on the two span cards.
                                                if ((spanFlag != 0) == ((viewConfig2.id & 64) != 0)) {
                                                    if (spanFlag != 0) {
                                                        CardComparator textFormatter = this.textComparator;
                                                        PageRequest cardView1_1 = viewConfig.span;
                                                        if (cardView1_1 == null) {
                                                            cardView1_1 = PageRequest.defaultInstance;
                                                        }
                                                        PageRequest cardView2_2 = viewConfig2.span;
                                                        if (cardView2_2 == null) {
                                                            cardView2_2 = PageRequest.defaultInstance;
                                                        }
                                                        return textFormatter.areCardsEquivalent(cardView1_1, cardView2_2);
                                                    }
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
        // Reached on any mismatch before the span step.
        return false;
    }

    public CardEquivalenceChecker(CardComparator textComparator) {
        this.textComparator = textComparator;
    }
}
