/*
 * Subscribes to ModuleRemovalEvent on the given view at construction. On each event it removes the
 * first module titled like the event from the PageSection of the item stored in the card's holder.
 * If no modules remain, it returns a new removal event for the item's own title; otherwise it
 * passes a rebuilt request to loadLatest and returns HANDLED. The holder's item must have been set
 * by a bind first, since a null item throws at getClass.
 */
package unnamed;

import android.view.View;

public final class ItemRemovalHandler implements EventHandler {
    private final StreamDataManager accountStore;
    private final CardContentView cardView;

    public ItemRemovalHandler(StreamDataManager accountStore, View view) {
        this.accountStore = accountStore;
        cardView = (CardContentView) view;
        Events.listen(view, ModuleRemovalEvent.class, this);
    }

    @Override
    public final EventResult handle(Event event) {
        ModuleRemovalEvent typedEvent = (ModuleRemovalEvent) event;
        PageRequest item = this.cardView.getPeer().item;
        item.getClass();
        Descriptor descriptor = PageSection.descriptor;
        item.verifyExtension(descriptor);
        Object value = item.extensions.getField(descriptor.key);
        if (value == null) {
            value = descriptor.defaultValue;
        } else {
            descriptor.fromFieldSetType(value);
        }
        GeneratedMessage proto = (PageSection) value;
        // The removal works on a builder merged from the section, and the item changes only
        // through the new request passed to loadLatest.
        MessageBuilder builder = (MessageBuilder) proto.dynamicMethod(5);
        builder.mergeFrom(proto);
        int size = ((PageSection) builder.instance).modules.size();
        int i = 0;
        // Only the first match is removed. Example: modules titled [a, b, a] and event title a
        // give [b, a]. With no match the list is unchanged, but the request is still rebuilt and
        // reloaded.
        while (i < size) {
            if (!typedEvent.getTitle().equals(((PageRequest) ((PageSection) builder.instance).modules.get(i)).title)) {
                i++;
                continue;
            }
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageSection message = (PageSection) builder.instance;
            message.ensureModulesMutable();
            message.modules.remove(i);
            break;
        }
        EventResult result;
        if (((PageSection) builder.instance).modules.size() == 0) {
            result = EventResult.of(ModuleRemovalEvent.forTitle(item.title));
        } else {
            StreamDataManager accountStore = this.accountStore;
            MessageBuilder builder2 = (MessageBuilder) item.dynamicMethod(5);
            builder2.mergeFrom(item);
            PageRequestBuilder pageRequestBuilder = (PageRequestBuilder) builder2;
            pageRequestBuilder.setExtension(PageSection.descriptor, (PageSection) builder.build());
            accountStore.loadLatest((PageRequest) pageRequestBuilder.build());
            result = EventResult.HANDLED;
        }
        return result;
    }
}
