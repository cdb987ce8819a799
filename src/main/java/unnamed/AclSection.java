package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * A section of an audience picker's list (one fragment of the picker's ModuleList): a header, if
 * it has one, then its rows, which the picker's adapter (AdapterLoader) shows in turn. The section
 * tells its listener (ObjectDelegate.notifyAdapterChanged) when its rows change.
 */
public interface AclSection {
    int getCount();

    Parcelable getItem(int position);

    boolean hasHeader();

    View createHeaderView(Context context);

    View createRowView(Context context, ViewGroup parent);

    /** Binds the row at position to view; selected tells whether the row's item is chosen. */
    void bindRow(int position, View view, boolean selected);

    void setListener(ObjectDelegate listener);

    /** The picker's list is shown. */
    void onSectionShown();

    /** The picker's list is hidden. */
    void onSectionHidden();

    /** The picker is done with the section. */
    void onSectionReleased();
}
