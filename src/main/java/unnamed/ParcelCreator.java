/*
 * Shared Parcelable.Creator that picks a concrete class from an integer code fixed at
 * construction. createFromParcel and newArray switch on the same codes, so each code has to map to
 * the same class in both. For example, code 4 builds a QuotaInfo and a QuotaInfo array. Code 7
 * unpacks a byte array into an Attribute message wrapped in ActivityParcel.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Codes 0 through 19 name specific classes. Every other value, negative ones included, reaches
     * the default branch.
     */
    private final int type;

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                return new BundleState(parcel);
            case 1:
                return new ParcelableBase(parcel);
            case 2:
                return new CheckedState(parcel);
            case 3:
                return new ItemState(parcel);
            case 4:
                return new QuotaInfo(parcel);
            case 5:
                return new ItemViewState(parcel);
            case 6:
                return new SavedState3(parcel);
            case 7:
                // createByteArray returns null when a null array was written. That case skips
                // parsing and yields an ActivityParcel with a null message.
                byte[] byteArray = parcel.createByteArray();
                if (byteArray != null) try {
                    ExtensionRegistry registry = ExtensionRegistry.a();
                    // The whole array is parsed against the Attribute default instance. The result
                    // is then checked before being wrapped.
                    GeneratedMessage message = GeneratedMessage.parsePartialFrom(Attribute.DEFAULT_INSTANCE, byteArray, 0, byteArray.length, registry);
                    GeneratedMessage.checkMessageInitialized(message);
                    return new ActivityParcel((Attribute) message);
                } catch (ProtoParseException e) {
                    Log.e("Preview", "Failed to parse EmbedClientItem from Parcel", e);
                    throw new IllegalStateException("Failed to parse EmbedClientItem from Parcel", e);
                }
                return new ActivityParcel(null);
            case 8:
                return new PreviewState(parcel);
            case 9:
                return new SelectionState(parcel);
            case 10:
                return new AclEntry(parcel);
            case 11:
                return new AclListState(parcel);
            case 12:
                return new AclRequestState(parcel);
            case 13:
                return new SquareVolumeSettings(parcel);
            case 14:
                return new StreamSessionInfo(parcel);
            case 15:
                return new StreamSavedState(parcel);
            case 16:
                return new StreamItemState(parcel);
            case 17:
                return new PostState(parcel);
            case 18:
                return new PostListState(parcel);
            case 19:
                return new PostItemState(parcel);
            // Any type from 20 upward reads a SelectedMedia, in the order its writeToParcel writes.
            default:
                // Read order is fixed: uri, media key, content description, MIME type, media type,
                // fingerprint. Any change to this order shifts every later field.
                Uri uri = (Uri) parcel.readParcelable(null);
                String mediaKey = parcel.readString();
                String contentDescription = parcel.readString();
                String mimeType = parcel.readString();
                // The media type is written zero-based, so 0 is IMAGE (1).
                int mediaType = parcel.readInt() + 1;
                String fingerprint = parcel.readString();
                // The key and fingerprint are assigned directly on the builder, while the other
                // values go through setters.
                SelectedMediaBuilder builder = SelectedMedia.builder();
                builder.setUri(uri);
                builder.mediaKey = mediaKey;
                builder.setContentDescription(contentDescription);
                builder.setMimeType(mimeType);
                builder.setMediaType(mediaType);
                builder.fingerprint = fingerprint;
                return builder.build();
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new BundleState[size];
            case 1:
                return new ParcelableBase[size];
            case 2:
                return new CheckedState[size];
            case 3:
                return new ItemState[size];
            case 4:
                return new QuotaInfo[size];
            case 5:
                return new ItemViewState[size];
            case 6:
                return new SavedState3[size];
            case 7:
                return new ActivityParcel[size];
            case 8:
                return new PreviewState[size];
            case 9:
                return new SelectionState[size];
            case 10:
                return new AclEntry[size];
            case 11:
                return new AclListState[size];
            case 12:
                return new AclRequestState[size];
            case 13:
                return new SquareVolumeSettings[size];
            case 14:
                return new StreamSessionInfo[size];
            case 15:
                return new StreamSavedState[size];
            case 16:
                return new StreamItemState[size];
            case 17:
                return new PostState[size];
            case 18:
                return new PostListState[size];
            case 19:
                return new PostItemState[size];
            default:
                // The default branch matches the catch-all in createFromParcel.
                return new SelectedMedia[size];
        }

    }

    public ParcelCreator(int i) {
        type = i;
    }
}
