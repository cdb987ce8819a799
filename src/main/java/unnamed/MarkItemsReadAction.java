/*
 * Sends one request marking a set of named items as read: the constructor builds a ListItem of
 * type ACTIVITY for each name, gathers them into an ItemList5 and wraps it in an ApiOperation, and
 * start runs that operation and logs any error under markItemsReadOp. Error state is read back
 * from the same operation.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MarkItemsReadAction implements Operation {
    public final ItemList5 request;
    private final ApiOperation operation;

    public MarkItemsReadAction(
            final Context context, final ClientFactory clientFactory, final String[] itemNames) {
        // An empty name array yields a request with no items.
        final List<ListItem> items = new ArrayList<>(itemNames.length);
        for (final String itemName : itemNames) {
            final MessageBuilder builder = ListItem.DEFAULT_INSTANCE.createBuilder();
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            final ListItem proto = (ListItem) builder.instance;
            // Throws NullPointerException for a null name before it is stored.
            itemName.getClass();
            // Bit 2 marks name as set and bit 1 below marks type; the mutability check is repeated
            // before each write on the builder's instance.
            proto.bitfield |= 2;
            proto.name = itemName;

            final ItemType value = ItemType.ACTIVITY;
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            final ListItem proto2 = (ListItem) builder.instance;
            proto2.type = value.number;
            proto2.bitfield |= 1;
            items.add((ListItem) builder.build());
        }
        final MessageBuilder builder2 = ItemList5.defaultInstance.createBuilder();
        if (!builder2.instance.isMutable()) {
            builder2.makeMutable();
        }
        final ItemList5 proto3 = (ItemList5) builder2.instance;
        // Runs before the bulk add into proto3.items, which then receives every built ListItem in
        // array order.
        proto3.ensureMutable();
        ProtoLists.addAll(items, proto3.items);
        request = (ItemList5) builder2.build();
        operation = new ApiOperation(
                context, clientFactory, ItemList5.descriptor, request);
    }

    @Override
    public final void start() {
        operation.execute();
        operation.logError("markItemsReadOp");
    }

    @Override
    public final int getErrorCode() {
        return operation.getErrorCode();
    }

    @Override
    public final Exception getException() {
        return operation.getException();
    }

    @Override
    public final String getTag() {
        throw new NullPointerException();
    }

    @Override
    public final void cancel() {
        throw new NullPointerException();
    }

    @Override
    public final boolean hasError() {
        return operation.hasError();
    }

    @Override
    public final boolean isCancelled() {
        throw new NullPointerException();
    }
}
