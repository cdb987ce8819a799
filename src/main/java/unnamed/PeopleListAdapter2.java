/*
 * Binds rows of a people cursor into card views for PeopleListFragment2. Each row shows circle
 * names taken from circlesByPerson, which the fragment fills when circle membership loads. Rows
 * whose id is in the fragment's selectedIds show an upper-cased select-all label and no avatar
 * instead. Taps on a row go to the fragment.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.discovery.views.PeopleListRowAsCardView;
import com.google.android.libraries.social.discovery.views.PeopleListRowView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PeopleListAdapter2 extends AbstractCursorAdapter {
    /**
     * Maps a person id to a list of circles. While it is null, unselected rows bind with null
     * circleIds.
     */
    public Map circlesByPerson;
    final PeopleListFragment2 fragment;

    public PeopleListAdapter2(PeopleListFragment2 fragment2, Context context) {
        super(context);
        this.fragment = fragment2;
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.people_list_card, parent, false);
    }

    @Override
    public final void bindView(View childView, Context context, Cursor cursor) {
        PeopleListRowAsCardView view = (PeopleListRowAsCardView) childView;
        PeopleListRowView peopleListRowView = (PeopleListRowView) view.rowView;
        PeopleListFragment2 fragment2 = this.fragment;
        peopleListRowView.initialize(fragment2, fragment2.circleNameResolver, true);
        // Columns 1, 2, 3, 5 and 6 are read by position, so the cursor must supply them in that
        // order; column 1 is also the key for selection and circles.
        String string = cursor.getString(1);
        String string2 = cursor.getString(2);
        String string3 = cursor.getString(3);
        boolean contains = this.fragment.selectedIds.contains(string);
        int i = cursor.getInt(6);
        String circleIds = null;
        String avatarUrl;
        if (contains) {
            avatarUrl = null;
            // Selected rows get circleIds "15" and no avatar URL.
            circleIds = "15";
        } else {
            // Column 5 goes through PhoneNumberHelper.normalize before it is used as the avatar
            // URL.
            avatarUrl = PhoneNumberHelper.normalize(cursor.getString(5));
            Map map = this.circlesByPerson;
            if (map != null) {
                // A person missing from the map gets whatever joinNames returns for a null list.
                circleIds = MediaHelper.joinNames((List) map.get(string));
            }
        }
        // Row selection is turned off on every bind, whatever the row's earlier state.
        peopleListRowView.selectionEnabled = false;
        String upperCase = contains ? this.fragment.getString(R.string.select_all_accessibility).toUpperCase(Locale.getDefault()) : this.fragment.circleNameResolver.getCircleNamesForPackedIds(circleIds);
        // Column 6 becomes a flag: any non-zero value passes true.
        peopleListRowView.bind(string, string2, avatarUrl, string3, upperCase, circleIds, null, i != 0, false, this.fragment.rowConfig, null);
        peopleListRowView.setOnClickListener(this.fragment);
        cursor.isFirst();
        view.showPlaceholder();
    }
}
