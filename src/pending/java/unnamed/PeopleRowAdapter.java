/*
 * Binds each row of a people cursor into a compact PeopleListRowView for CirclesFragment, reading
 * fixed column indexes. A person counts as aggregated either by column 9 or by membership in the
 * host's personIds set. Aggregated rows show no avatar and no names and use "15" as their circle
 * ids. Other rows take their avatar and pipe-separated circle ids from the cursor. Clicks on rows
 * go to the host fragment.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.discovery.views.PeopleListRowView;

import java.util.List;

public final class PeopleRowAdapter extends AbstractCursorAdapter {
    final CirclesFragment host;
    
    public PeopleRowAdapter(CirclesFragment fragment, Context context) {
        super(context);
        host = fragment;
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        return host.getLayoutInflater(null).inflate(R.layout.people_row, null);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        PeopleListRowView peopleListRowView = (PeopleListRowView) view;
        // Column 7 equal to 1 sets the row's recently-active flag passed to initialize, and any
        // other value leaves it false.
        boolean notRecentlyActive = cursor.getInt(7) == 1;
        peopleListRowView.initialize(host, host.circleNameResolver, notRecentlyActive);
        peopleListRowView.setCompact(true);
        String gaiaId = cursor.getString(1);
        String obfuscatedOwnerId = cursor.getString(11);
        String displayName = cursor.getString(2);
        // A nonzero column 9 makes the person aggregated outright. When it is zero, the host's
        // personIds decides, so a gaiaId found in that set still counts.
        boolean isAggregated = cursor.getInt(9) == 0 ? this.host.personIds.contains(gaiaId) : true;
        boolean defaultProfilePhoto = cursor.getInt(13) != 0;
        boolean isBlocked = cursor.getInt(10) != 0;

        String avatarUrl = null;
        String circleNames = null;
        String circleIds;

        if (isAggregated) {
            circleIds = "15";
        } else {
            avatarUrl = PhoneNumberHelper.normalize(cursor.getString(5));
            // Column 12 holds the circle ids as one pipe-separated string, which is passed on to
            // the row whole.
            circleIds = cursor.getString(12);

            // For example, "a|b" splits into two ids, so names are described, while "a" alone
            // gives one id and no names.
            List<String> circleIdList = MediaHelper.splitPipe(circleIds);
            // Names are only shown when the person is in more than one circle.
            if (circleIdList.size() > 1) {
                circleNames = this.host.circleNameResolver.describe(circleIdList).toString();
            }
        }

        peopleListRowView.bind(gaiaId, obfuscatedOwnerId,
                avatarUrl, displayName, circleNames,
                circleIds,
                null,
                defaultProfilePhoto,
                isBlocked,
                this.host.rowConfig, null);
        // Row clicks go to the host fragment.
        peopleListRowView.setOnClickListener(this.host);
    }

    @Override
    public final boolean isEnabled(int position) {
        // Every position reports itself disabled, so item taps reach the rows only through the
        // click listener set in bindView.
        return false;
    }
}
