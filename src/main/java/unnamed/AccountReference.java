package unnamed;

import android.os.Parcelable;

/** A parcelable reference to an account, which finds the account's id in an account store. */
public interface AccountReference extends Parcelable {
    /** The id of the referenced account in the store, or -1 when the store holds none. */
    int indexIn(AccountStore accountStore);
}
