/*
 * Adapts the fragment's member list for a list view. The count and items come straight from items,
 * each row id is its position, and getView inflates or reuses a people card and binds one member
 * into its inner row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.libraries.social.discovery.views.PeopleListRowAsCardView;
import com.google.android.libraries.social.discovery.views.PeopleListRowView;

import java.util.List;

/**
 * The rows of CircleMembersFragment: one people card per ContactsLoader.Member of items (null:
 * none), with the person's circle names and the fragment's shared row swipe state.
 */
final class MemberListAdapter extends BaseAdapter {
    private final CircleMembersFragment fragment;
    public List items;

    MemberListAdapter(CircleMembersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        // items may still be null before the fragment sets it; the list then shows no rows instead
        // of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Row ids are simply positions, so the third member has id 2.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflation happens only when no view is recycled. A reused card is rebound in full below,
        // so each value must be set again on every call.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.people_list_card, parent, false);
        }
        PeopleListRowAsCardView card = (PeopleListRowAsCardView) view;
        PeopleListRowView row = (PeopleListRowView) card.rowView;
        // The row is initialized again on every bind, with the fragment and its circle name
        // resolver.
        row.initialize(fragment, fragment.circleNameResolver, true);
        ContactsLoader.Member member = (ContactsLoader.Member) items.get(position);
        // Circle names are resolved from the member's packed circle ids each time the row is
        // shown.
        String circleNames = fragment.circleNameResolver.getCircleNamesForPackedIds(member.packedCircleIds);
        row.bind(member.personId, member.gaiaId, PhoneNumberHelper.normalize(member.avatar), member.name,
            circleNames, member.packedCircleIds, null, false, false, fragment.rowConfig, null);
        card.showPlaceholder();
        return view;
    }
}
