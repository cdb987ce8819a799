/*
 * Turns an ItemList2 into a SpannableStringBuilder by walking its entries and choosing, from each
 * item's kind and flags, the SpanApplier that appends it. Appliers come from injected providers
 * when needed. The getters hand out single appliers or build listener-backed ones. toSpannable
 * fills the three caller slots of buildSpannable from providers, while other callers pass their
 * own.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class SpannableTextFactory {
    private final Provider2 boldHandler;
    private final Provider2 defaultHandler;
    /**
     * Public so a kind-0 SpanApplierPair can fetch its fallback applier.
     */
    public final Provider2 plainHandler;
    public final Provider2 buttonHandler;
    private final Provider2 urlHandler;
    private final Provider2 hashtagHandler;
    public final Provider2 tagHandler;
    private final Provider2 linkHandler;
    private final Provider2 emojiHandler;
    private final Provider2 emptyLinkHandler;
    private final Provider2 tailHandler;
    private final Provider2 emptyBoldHandler;

    public final SpannableStringBuilder toSpannable(ItemList2 items) {
        // Slot order matters: the plain applier handles type 3 items, the url provider's applier
        // type 4, and the link provider's applier type 5.
        return buildSpannable(items, getPlainHandler(), (SpanApplier) urlHandler.get(), (SpanApplier) linkHandler.get());
    }

    /**
     * Any applier argument may be null; matching items then go to the bold or default applier.
     */
    public final SpannableStringBuilder buildSpannable(ItemList2 items, SpanApplier urlHandler, SpanApplier hashtagHandler, SpanApplier mentionHandler) {
        // The three fixed appliers are fetched before the null check, so their providers run even
        // when items is null.
        SpanApplier boldHandlerInstance = (SpanApplier) boldHandler.get();
        SpanApplier defaultHandlerInstance = (SpanApplier) defaultHandler.get();
        SpanApplier tailHandlerInstance = (SpanApplier) tailHandler.get();
        if (items == null) {
            // Null input gives null output, not an empty builder.
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int size = items.entries.size();
        for (int i = 0; i < size; i++) {
            ItemEntry2 item = (ItemEntry2) items.entries.get(i);
            // Each applier receives the length before it appends, so its spans begin at this
            // item's first character.
            int start = builder.length();
            int typeInt = Utils.toItemKind(item.type);
            if (typeInt == 0) {
                // A kind of 0 is treated as 1, which reaches the default applier.
                typeInt = 1;
            }
            // Type 3 goes to the first caller applier only when flag 8 is set; type 5 also needs
            // flag 32 and a non-empty link value.
            if (typeInt == 3 && (item.flags & 8) != 0 && urlHandler != null) {
                urlHandler.apply(builder, start, item);
            } else if (typeInt == 4 && hashtagHandler != null) {
                hashtagHandler.apply(builder, start, item);
            } else if (typeInt == 5 && (item.flags & 32) != 0 && mentionHandler != null) {
                ItemLabel2 link = item.link;
                if (link == null) {
                    link = ItemLabel2.defaultInstance;
                }
                String value = link.value;
                // An empty link value sends the item to the default applier, if there is one.
                if (!value.isEmpty()) {
                    mentionHandler.apply(builder, start, item);
                } else if (typeInt == 2 && boldHandlerInstance != null) {
                    boldHandlerInstance.apply(builder, start, item);
                } else if (defaultHandlerInstance != null) {
                    defaultHandlerInstance.apply(builder, start, item);
                }
            } else if (typeInt == 2 && boldHandlerInstance != null) {
                boldHandlerInstance.apply(builder, start, item);
            } else if (defaultHandlerInstance != null) {
                defaultHandlerInstance.apply(builder, start, item);
            }
            // Flag 4 runs the tail applier after the main one with the item's original start; for
            // example, an item appended from 10 to 15 gives the tail start 10.
            if ((item.flags & 4) != 0 && tailHandlerInstance != null) {
                tailHandlerInstance.apply(builder, start, item);
            }
        }
        return builder;
    }

    public final SpanApplier getEmojiHandler() {
        return (SpanApplier) emojiHandler.get();
    }

    public final SpanApplier getPlainHandler() {
        return (SpanApplier) plainHandler.get();
    }

    public final SpanApplier getHashtagHandler() {
        return (SpanApplier) hashtagHandler.get();
    }

    public final SpanApplier getUrlHandler(SpanListener listener) {
        // Without a listener the provider's applier is used; with one, a new SpanFormatter of kind
        // 3 is built around it.
        return listener == null ? (SpanApplier) emptyLinkHandler.get() : new SpanFormatter(listener, 3);
    }

    public final SpanApplier getMentionHandler(SpanListener listener) {
        // Without a listener the provider's applier is used; with one, a new SpanFormatter of kind
        // 2 is built around it.
        return listener == null ? (SpanApplier) emptyBoldHandler.get() : new SpanFormatter(listener, 2);
    }

    public final SpanApplier getClickableHandler(SpanListener listener, SpanLongClickListener handler) {
        // With a listener, a kind-1 pair links text to the listener and the long-click handler,
        // which may be null.
        return listener == null ? (SpanApplier) buttonHandler.get() : new SpanApplierPair(listener, handler, 1);
    }

    public final SpanApplier wrapHandler(SpanApplier handler) {
        // The kind-0 pair drops annotation-kind-3 items; otherwise it uses the given handler or
        // falls back to the plain applier.
        return new SpanApplierPair(this, handler, 0);
    }

    public SpannableTextFactory(Provider2 boldHandler, Provider2 defaultHandler,
            Provider2 plainHandler, Provider2 buttonHandler, Provider2 urlHandler,
            Provider2 hashtagHandler, Provider2 tagHandler, Provider2 linkHandler,
            Provider2 emojiHandler, Provider2 emptyLinkHandler, Provider2 tailHandler,
            Provider2 emptyBoldHandler) {
        // Providers are only stored here; each get happens when an applier is needed.
        this.boldHandler = boldHandler;
        this.defaultHandler = defaultHandler;
        this.plainHandler = plainHandler;
        this.buttonHandler = buttonHandler;
        this.urlHandler = urlHandler;
        this.hashtagHandler = hashtagHandler;
        this.tagHandler = tagHandler;
        this.linkHandler = linkHandler;
        this.emojiHandler = emojiHandler;
        this.emptyLinkHandler = emptyLinkHandler;
        this.tailHandler = tailHandler;
        this.emptyBoldHandler = emptyBoldHandler;
    }
}
