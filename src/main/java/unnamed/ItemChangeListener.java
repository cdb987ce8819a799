package unnamed;

import android.os.Parcelable;

import java.util.Collection;

/** Told when the ACL selection changes: one item at a position, or the whole selection at once. */
public interface ItemChangeListener {
    void onItemChanged(int position, Parcelable chipItem);

    void onItemsChanged(Collection items);
}
