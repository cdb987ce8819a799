/*
 * Moves parts of a page's SearchRequest extension between the page proto and cached byte arrays
 * keyed by card id. collect checks the presence bits in the request's flags. For each set bit it
 * adds the field's bytes to the CardCollector under a key built from the card id, clears that
 * field and bit in skb, and finally adds the stripped page. transform runs the other way: for each
 * key it finds in simpleResponse it decodes the bytes, sets the matching field and bit, and
 * returns a rebuilt page. Each key transform looks up is the key collect writes for the same field
 * and bit.
 */
package unnamed;

import java.util.Map;

public final class ProfileDataProcessor extends CardHandler {
    /**
     * Its payload is passed with the cached bytes when transform parses the primary-action,
     * subscribe-action and sub-element entries; collect does not use it.
     */
    private final CardCodec extensionRegistry;

    public ProfileDataProcessor(CardCodec extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }

    /**
     * Returns a rebuilt page whose SearchRequest extension has, for each of its keys found in
     * simpleResponse, the matching field filled and its flag bit set. Keys that are absent leave
     * that field and bit as the page had them. For example, if only the tagline key is present and
     * the request's flags were 0, the result has originA set and flags equal to 8.
     */
    @Override
    public final PageRequest transform(
            PageRequest page,
            Map mapRespnose,
            Map simpleResponse) {
        // Reads the request extension, falling back to its default value.
        Descriptor extension = SearchRequest.requestExtension;
        page.g(extension);
        Object value = page.extensions.getField(extension.c);
        if (value == null) {
            value = extension.b;
        } else {
            extension.c(value);
        }
        SearchRequest sk = (SearchRequest) value;
        MessageBuilder builder = (MessageBuilder) sk.J(5);
        builder.x(sk);
        MessageBuilder2 skb = (MessageBuilder2) builder;
        // The card id is page.title with its prefix dropped by ModuleProtoBuilder.dropPrefix;
        // collect derives it the same way, so both methods build identical keys for one page.
        String cardId = ModuleProtoBuilder.dropPrefix(page.title);

        String startCacheKey = CommonUtils.buildPrimaryActionKey(cardId);
        // Each block below follows one pattern: look up a key, decode its bytes, run the I()/u()
        // check on skb.b, then set the field and OR in its presence bit.
        if (simpleResponse.containsKey(startCacheKey)) {
            CardCodec codec = this.extensionRegistry;
            byte[] bytes = (byte[]) simpleResponse.get(startCacheKey);
            MessageEnvelope primaryAction;
            try {
                primaryAction = (MessageEnvelope) MessageEnvelope.DEFAULT_INSTANCE.t()
                        .f(bytes, codec.payload).q();
            } catch (ProtoParseException e) {
                // A parse failure is rethrown unchecked, so one malformed cached entry aborts the
                // whole transform instead of being skipped; the subscribe-action and sub-element
                // blocks do the same.
                throw new RuntimeException(e);
            }
            // Every write to skb.b in this file is preceded by this same check on I() and call to
            // u().
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            // getClass() throws NullPointerException on a null reference, so a null decoded value
            // stops here before the field is set or the bit raised; each field assignment below
            // has the same call.
            primaryAction.getClass();
            request.filter = primaryAction;
            // Bit 0x80 marks filter as present; collect tests this bit before writing filter under
            // the primary-action key.
            request.flags |= 0x80;
        }
        String clxPrimaryActionkey = SocialIntentHelper.getClxPrimaryColorKey(cardId);
        if (simpleResponse.containsKey(clxPrimaryActionkey)) {
            // parseColor receives only the raw cached bytes; the codec payload is not involved.
            Palette color = CacheDataCodec.parseColor((byte[]) simpleResponse.get(clxPrimaryActionkey));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            color.getClass();
            request.channel = color;
            // Bit 0x10000 is the bit collect checks before writing channel under the same color
            // key.
            request.flags |= 0x10000;
        }
        String subscribeActionKey = CommonUtils.buildSubscribeActionKey(cardId);
        if (simpleResponse.containsKey(subscribeActionKey)) {
            CardCodec codec = this.extensionRegistry;
            byte[] bytes = (byte[]) simpleResponse.get(subscribeActionKey);
            PayloadEnvelope subscribeAction;
            try {
                // Same decode as the primary action, into a PayloadEnvelope that fills sorter
                // under bit 0x100.
                subscribeAction = (PayloadEnvelope) PayloadEnvelope.DEFAULT_INSTANCE.t()
                        .f(bytes, codec.payload).q();
            } catch (ProtoParseException e) {
                throw new RuntimeException(e);
            }
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            subscribeAction.getClass();
            request.sorter = subscribeAction;
            request.flags |= 0x100;
        }
        String mapInfoKey = CommonUtils.buildSubElementKey(cardId);
        if (simpleResponse.containsKey(mapInfoKey)) {
            CardCodec codec = this.extensionRegistry;
            byte[] bytes = (byte[]) simpleResponse.get(mapInfoKey);
            RequestConfig mapInfo;
            try {
                // Decoded into a RequestConfig that fills extras under bit 0x80000, the bit
                // collect checks for the sub-element key.
                mapInfo = (RequestConfig) RequestConfig.DEFAULT_INSTANCE.t()
                        .f(bytes, codec.payload).q();
            } catch (ProtoParseException e) {
                throw new RuntimeException(e);
            }
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            mapInfo.getClass();
            request.extras = mapInfo;
            request.flags |= 0x80000;
        }
        // The entity key takes EntityType.COLLEXION_ENTITY as well as the card id; collect passes
        // the same type, so both use the same key.
        String entityInfoKey = CommonUtils.buildEntityKey(cardId, EntityType.COLLEXION_ENTITY);
        if (simpleResponse.containsKey(entityInfoKey)) {
            ContentRequest entityInfo =
                    CacheDataParser.parseEntity((byte[]) simpleResponse.get(entityInfoKey));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            entityInfo.getClass();
            request.start = entityInfo;
            // Bit 1, the lowest, pairs with start.
            request.flags |= 1;
        }
        String taglineKey = CommonUtils.buildTaglineKey(cardId);
        if (simpleResponse.containsKey(taglineKey)) {
            TextValue2 tagline = SquareUtils.parseTextValue((byte[]) simpleResponse.get(taglineKey));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            tagline.getClass();
            request.originA = tagline;
            // Bit 8 pairs with originA; for example, flags 0x80 from the primary-action block
            // become 0x88 here.
            request.flags |= 8;
        }
        String canPostKey = CommonUtils.buildDomainRestrictedKey(cardId);
        // The can-post key fills strict (bit 0x20000), matching the key collect writes for that
        // bit.
        String strictKey = CommonUtils.buildCanPostKey(cardId);
        if (simpleResponse.containsKey(strictKey)) {
            boolean strict = SquareUtils.bytesToBoolean((byte[]) simpleResponse.get(strictKey));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            // The bit is set even when the decoded value is false, so a cached false still counts
            // as present and collect writes it back.
            request.flags |= 0x20000;
            request.strict = strict;
        }
        // canPostKey holds the domain-restricted key, which collect writes from verbose for bit
        // 0x40000, so the decoded boolean fills verbose here.
        if (simpleResponse.containsKey(canPostKey)) {
            boolean verbose = SquareUtils.bytesToBoolean((byte[]) simpleResponse.get(canPostKey));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            request.flags |= 0x40000;
            request.verbose = verbose;
        }
        // The rebuilt request is placed on a builder made from page under the same
        // requestExtension it was read from, and that builder's result is returned.
        MessageBuilder pageBuilder = (MessageBuilder) page.J(5);
        pageBuilder.x(page);
        PageRequestBuilder pageRequestBuilder = (PageRequestBuilder) pageBuilder;
        pageRequestBuilder.setExtension(SearchRequest.requestExtension, (SearchRequest) skb.q());
        return (PageRequest) pageRequestBuilder.q();
    }

    /**
     * Moves each present field of the page's SearchRequest into cardCollector as a
     * CacheableDataInfo keyed by page.title and a card-id key, then adds the page with those
     * fields cleared. Presence is read from sk.flags, which the method never writes, so clearing
     * bits in skb does not affect later tests. For example, flags 0x81 yields two entries: start
     * under the entity key and filter under the primary-action key. The added page's request then
     * has flags 0.
     */
    @Override
    public final void collect(PageRequest page, CardCollector cardCollector) {
        Descriptor extension = SearchRequest.requestExtension;
        page.g(extension);
        Object value = page.extensions.getField(extension.c);
        if (value == null) {
            value = extension.b;
        } else {
            extension.c(value);
        }
        SearchRequest sk = (SearchRequest) value;
        MessageBuilder builder = (MessageBuilder) sk.J(5);
        builder.x(sk);
        MessageBuilder2 skb = (MessageBuilder2) builder;
        String title = page.title;
        String cardId = ModuleProtoBuilder.dropPrefix(title);
        if ((sk.flags & 1) != 0) {
            String socialEntityKey = CommonUtils.buildEntityKey(cardId, EntityType.COLLEXION_ENTITY);
            ContentRequest start = sk.start;
            // A field whose bit is set but whose value is null is replaced by its type's default
            // instance, so an entry is still emitted for the key; every object-valued block below
            // does the same.
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (start == null ? ContentRequest.defaultInstance : start).n()));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            // The field is nulled and its bit cleared together, so in the stripped copy no bit
            // claims a field that is gone.
            request.start = null;
            request.flags &= ~1;
        }
        if ((sk.flags & 0x80) != 0) {
            String socialEntityKey = CommonUtils.buildPrimaryActionKey(cardId);
            MessageEnvelope filter = sk.filter;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (filter == null ? MessageEnvelope.DEFAULT_INSTANCE : filter).n()));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            request.filter = null;
            request.flags &= ~0x80;
        }
        if ((sk.flags & 0x100) != 0) {
            String socialEntityKey = CommonUtils.buildSubscribeActionKey(cardId);
            PayloadEnvelope sorter = sk.sorter;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (sorter == null ? PayloadEnvelope.DEFAULT_INSTANCE : sorter).n()));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            request.sorter = null;
            request.flags &= ~0x100;
        }
        if ((sk.flags & 0x80000) != 0) {
            String socialEntityKey = CommonUtils.buildSubElementKey(cardId);
            RequestConfig extras = sk.extras;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (extras == null ? RequestConfig.DEFAULT_INSTANCE : extras).n()));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            request.extras = null;
            request.flags &= ~0x80000;
        }
        // Bits 0x200, 0x2000, 0x1000, 0x4000, 0x400 and 0x800 each hold a DisplayOptions2 and go
        // to the edit, followers, copy-link, report-abuse, delete and share keys respectively.
        if ((sk.flags & 0x200) != 0) {
            String socialEntityKey = CommonUtils.buildEditKey(cardId);
            DisplayOptions2 options = sk.options;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (options == null ? DisplayOptions2.DEFAULT_INSTANCE : options).n()));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            request.options = null;
            request.flags &= ~0x200;
        }
        if ((sk.flags & 0x2000) != 0) {
            String socialEntityKey = CommonUtils.buildFollowersKey(cardId);
            DisplayOptions2 optionsE = sk.optionsE;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (optionsE == null ? DisplayOptions2.DEFAULT_INSTANCE : optionsE).n()));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            request.optionsE = null;
            request.flags &= ~0x2000;
        }
        if ((sk.flags & 0x1000) != 0) {
            String socialEntityKey = CommonUtils.buildCopyLinkKey(cardId);
            DisplayOptions2 optionsD = sk.optionsD;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (optionsD == null ? DisplayOptions2.DEFAULT_INSTANCE : optionsD).n()));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            request.optionsD = null;
            request.flags &= ~0x1000;
        }
        if ((sk.flags & 0x4000) != 0) {
            String socialEntityKey = CommonUtils.buildReportAbuseKey(cardId);
            DisplayOptions2 optionsF = sk.optionsF;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (optionsF == null ? DisplayOptions2.DEFAULT_INSTANCE : optionsF).n()));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            request.optionsF = null;
            request.flags &= ~0x4000;
        }
        if ((sk.flags & 0x400) != 0) {
            String socialEntityKey = CommonUtils.buildDeleteKey(cardId);
            DisplayOptions2 optionsB = sk.optionsB;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (optionsB == null ? DisplayOptions2.DEFAULT_INSTANCE : optionsB).n()));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            request.optionsB = null;
            request.flags &= ~0x400;
        }
        if ((sk.flags & 0x800) != 0) {
            String socialEntityKey = CommonUtils.buildShareKey(cardId);
            DisplayOptions2 optionsC = sk.optionsC;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (optionsC == null ? DisplayOptions2.DEFAULT_INSTANCE : optionsC).n()));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            request.optionsC = null;
            request.flags &= ~0x800;
        }
        // A boolean field is written only when its bit is set; strict is encoded with
        // booleanToBytes under the can-post key, which transform reads back with bytesToBoolean.
        if ((sk.flags & 0x20000) != 0) {
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, CommonUtils.buildCanPostKey(cardId), SquareUtils.booleanToBytes(sk.strict)));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            request.flags &= ~0x20000;
            // strict is reset to false along with its bit, so the stripped copy carries no
            // leftover value.
            request.strict = false;
        }
        if ((sk.flags & 0x10000) != 0) {
            String socialEntityKey = SocialIntentHelper.getClxPrimaryColorKey(cardId);
            Palette channel = sk.channel;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (channel == null ? Palette.DEFAULT_INSTANCE : channel).n()));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            request.channel = null;
            request.flags &= ~0x10000;
        }
        // verbose goes under the domain-restricted key, the key transform reads into verbose.
        if ((sk.flags & 0x40000) != 0) {
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, CommonUtils.buildDomainRestrictedKey(cardId), SquareUtils.booleanToBytes(sk.verbose)));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            request.flags &= ~0x40000;
            request.verbose = false;
        }
        if ((sk.flags & 8) != 0) {
            String socialEntityKey = CommonUtils.buildTaglineKey(cardId);
            TextValue2 originA = sk.originA;
            cardCollector.addCacheableDataInfo(CacheableDataInfo.create(
                    title, socialEntityKey, (originA == null ? TextValue2.defaultInstance : originA).n()));
            if (!skb.b.I()) {
                skb.u();
            }
            SearchRequest request = (SearchRequest) skb.b;
            request.originA = null;
            request.flags &= ~8;
        }
        MessageBuilder pageBuilder = (MessageBuilder) page.J(5);
        pageBuilder.x(page);
        PageRequestBuilder pageRequestBuilder = (PageRequestBuilder) pageBuilder;
        pageRequestBuilder.setExtension(SearchRequest.requestExtension, (SearchRequest) skb.q());
        // The stripped page is handed to the collector as a builder, not as a built message.
        cardCollector.addCard(pageRequestBuilder);
    }

}
