/*
 * Supplies collexion cards: createModel serializes a collexion's state into a byte blob stored
 * with a fixed id, supportsId claims ids that share a bit with that id, and createView returns the
 * view that reads the blob back.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class CollexionsDataHandler implements CardProvider {
    private final Context context;

    public CollexionsDataHandler(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the CollexionState extension resolves to null; any failure, including
     * IOExceptions from the data stream, is rethrown unchanged.
     */
    @Override
    public final CardModel createModel(Attribute model) {
        try {
            Descriptor extension = CollexionState.extension;
            model.verifyExtension(extension);
            Object value = model.extensions.getField(extension.descriptor);
            if (value == null) {
                value = extension.defaultValue;
            } else {
                extension.fromStoredValue(value);
            }
            CollexionState collexionState = (CollexionState) value;
            if (collexionState == null) {
                return null;
            }
            CollexionData collexionData = new CollexionData(collexionState, this.context);
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream(128);
            DataOutputStream dataStream = new DataOutputStream(byteStream);
            // Any change to this order or to a field's encoding must be mirrored in
            // CollexionCardView.loadFromCursor, which reads the fields back by position.
            CollexionData.writeString(dataStream, collexionData.id);
            CollexionData.writeString(dataStream, collexionData.name);
            CollexionData.writeString(dataStream, collexionData.osVersion);
            CollexionData.writeString(dataStream, collexionData.model);
            CollexionData.writeString(dataStream, collexionData.location);
            CollexionData.writeString(dataStream, collexionData.ownerStreet);
            CollexionData.writeString(dataStream, collexionData.description);
            dataStream.writeInt(collexionData.color);
            // The follow state is written minus one; the reader maps it back through
            // Utils.decodeRank.
            dataStream.writeInt(collexionData.visibility - 1);
            CollexionData.writeString(dataStream, collexionData.sharingRoster);
            byte[] buffer = byteStream.toByteArray();
            dataStream.close();
            return new CardModel(buffer, Long.valueOf(4194304));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ListItemView createView(Context context) {
        return new CollexionCardView(context);
    }

    @Override
    public final boolean supportsId(long id) {
        // True when the id has any bit in common with the constant passed as the CardModel id
        // above.
        return (4194304 & id) != 0;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
