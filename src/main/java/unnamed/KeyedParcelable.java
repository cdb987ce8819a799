package unnamed;

import android.os.Parcelable;

/** An item of an ACL selection, told apart from the others by its key. */
public interface KeyedParcelable extends Parcelable {
    String getKey();
}
