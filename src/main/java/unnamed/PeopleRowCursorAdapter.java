/*
 * Binds each cursor row to a card view that holds a person row. It reads id, name, extra text,
 * avatar and a flag from fixed column indexes. Circle names come from circlesByPersonId, which the
 * owning fragment fills when membership loads; before that, the circles value is null. Every row
 * uses the fragment as its click listener and as its circle name resolver.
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

final class PeopleRowCursorAdapter extends AbstractCursorAdapter {
    /**
     * Maps a person id to a list of circle entries. It is null until the owner's
     * onCircleMembershipLoaded sets it.
     */
    public Map circlesByPersonId;
    final PeopleAddedYouFragment owner;

    public PeopleRowCursorAdapter(PeopleAddedYouFragment peopleAddedYouFragment, Context context) {
        super(context);
        this.owner = peopleAddedYouFragment;
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(R.layout.people_row_card_view, viewGroup, false);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        PeopleListRowAsCardView peopleListRowAsCardView = (PeopleListRowAsCardView) view;
        PeopleListRowView peopleListRowView = (PeopleListRowView) peopleListRowAsCardView.rowView;
        // This runs on every bind, including binds of recycled views.
        peopleListRowView.initialize(this.owner, this.owner.circleNameResolver, true);
        String personId = cursor.getString(1);
        String personName = cursor.getString(2);
        String extraInfo = cursor.getString(3);
        boolean contains = this.owner.selectedIds.contains(personId);
        // Column 6 is read as a flag, and any nonzero value counts as set.
        boolean flagged = cursor.getInt(6) != 0;
        String avatarUrl;
        String circles;
        // People already in owner.selectedIds get no avatar, a fixed circles value and the uppercased
        // "added" label in place of resolved circle names.
        if (contains) {
            avatarUrl = null;
            circles = "15";
        } else {
            avatarUrl = PhoneNumberHelper.normalize(cursor.getString(5));
            // A person missing from the map gets null from get, and that null is passed to
            // joinNames as is.
            circles = this.circlesByPersonId != null ? MediaHelper.joinNames((List) this.circlesByPersonId.get(personId)) : null;
        }
        peopleListRowView.selectionEnabled = false;
        // For added rows the text is card_added uppercased in the default locale, while circles
        // still carries its fixed value. Otherwise circleNameResolver turns the circles string
        // into names.
        peopleListRowView.bind(personId, personName, avatarUrl, extraInfo, contains ? this.owner.getString(R.string.card_added).toUpperCase(Locale.getDefault()) : this.owner.circleNameResolver.getCircleNamesForPackedIds(circles), circles, null, flagged, false, this.owner.rowConfig, null);
        // Taps go to the fragment's onClick, which opens the person.
        peopleListRowView.setOnClickListener(this.owner);
        cursor.isFirst();
        peopleListRowAsCardView.showPlaceholder();
    }
}
