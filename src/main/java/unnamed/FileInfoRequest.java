package unnamed;

import android.net.Uri;
import android.os.Parcel;

/**
 * Asks the file service for the information about one file: its Uri, written as field 1 in the
 * field-tagged form of the other file requests (see {@link FileUriRequest}).
 */
public final class FileInfoRequest extends AbstractParcelable {
    public final Uri uri;

    public FileInfoRequest(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeParcelable(parcel, 1, uri, flags);
        CommonUtils.finishWrite(parcel, header);
    }
}
