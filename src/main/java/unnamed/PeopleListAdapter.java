/*
 * Feeds a ListView with up to three sections: the circle whose id matches the fragment's
 * currentAccountId with its members, then one section header, then every other circle with member
 * avatars. setData splits the incoming circle pairs into selectedOwner, selectedMembers and items.
 * getCount, getItemViewType, getItem and getView all derive positions from those three fields, so
 * they must agree on the layout. getView builds a view per type only when no recycled view is
 * given, then binds it in a second switch. Member rows call back into the fragment on a tap, and
 * circle rows launch a circle intent.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.libraries.social.discovery.views.PeopleListRowView;
import com.google.android.libraries.social.people.ui.CircleWithAvatarsViewGroup;

import java.util.ArrayList;
import java.util.List;

// Adapter showing the selected circle with its members first, followed by the other circles.
public final class PeopleListAdapter extends BaseAdapter {

    /**
     * Five view types are used: 0 is the owner row, 1 a member row, 2 the empty-members message, 3
     * the section header and 4 a circle row. Only three of them have names.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_SELECTED_OWNER = 1;
    private static final int VIEW_TYPE_CIRCLE = 4;

    public final PeopleListFragment fragment;
    private final LayoutInflater inflater;
    /**
     * These paddings are applied only to the section header row. topPaddingWithHeader replaces
     * topPadding when an owner section sits above it.
     */
    private final int horizontalPadding;
    private final int bottomPadding;
    private final int topPadding;
    private final int topPaddingWithHeader;
    private List items;
    public MediaItem2 selectedOwner;
    private List selectedMembers;

    public PeopleListAdapter(PeopleListFragment fragment) {
        super();
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(fragment.getContext());
        Resources resources = fragment.getResources();
        this.horizontalPadding = resources.getDimensionPixelSize(2131165515);
        this.bottomPadding = resources.getDimensionPixelSize(2131165514);
        this.topPadding = resources.getDimensionPixelSize(2131165516);
        this.topPaddingWithHeader = resources.getDimensionPixelSize(2131165517);
    }

    /**
     * Gives the rows the member part of the owner section takes: the member count, or 1 when there
     * are none, because a single empty-message row stands in for them.
     */
    private int getMemberCount() {
        return (this.selectedMembers == null || this.selectedMembers.isEmpty()) ? 1 : this.selectedMembers.size();
    }

    /**
     * Maps a list position to an index in items by skipping the owner row, its member rows and the
     * header. Example: an owner with 3 members takes positions 0 to 3 and the header is 4, so
     * position 5 maps to 5 - 4 - 1 = 0.
     */
    private int getCircleIndex(int position) {
        return position - (this.selectedOwner != null ? 1 + getMemberCount() : 0) - 1;
    }

    @Override
    public final int getCount() {
        // Example: an owner with no members gives 1 + 1 = 2 rows, plus 4 circles and the header,
        // for 7 rows. With no data at all only the header remains, so the count is 1.
        int ownerSection = this.selectedOwner != null ? 1 + getMemberCount() : 0;
        int circleSection = this.items != null ? this.items.size() : 0;
        return ownerSection + circleSection + 1;
    }

    @Override
    public final Object getItem(int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_SELECTED_OWNER:
                // Member positions start at 1, right after the owner row. The empty-message row
                // has type 2, so it returns null through the default branch.
                return this.selectedMembers.get(toMemberIndex(position));
            case VIEW_TYPE_CIRCLE:
                return this.items.get(getCircleIndex(position));
            default:
                return null;
        }
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        int header = 0;
        if (this.selectedOwner != null) {
            // memberRows counts the owner row plus its member rows, using one row for the empty
            // message, so it always equals 1 + getMemberCount().
            int memberCount = (this.selectedMembers == null || this.selectedMembers.isEmpty())
                    ? 0 : this.selectedMembers.size();
            int memberRows = 1 + (memberCount > 0 ? memberCount : 1);

            if (position == 0) return VIEW_TYPE_ITEM;
            // With no members, position 1 is the empty-message row rather than a member.
            if (position == 1 && memberCount == 0) return 2;
            if (position < memberRows) return VIEW_TYPE_SELECTED_OWNER;
            header = memberRows;
        }
        // The header follows the owner section, or sits at 0 when no owner is selected. Every
        // later position is a circle row.
        if (position == header) return 3;
        return 4;
    }

    @Override
    public final int getViewTypeCount() {
        return 5;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // A recycled view is reused as it is. ListView only recycles views of the same view type,
        // so the binding switch below can cast it.
        if (convertView != null) {
            view = convertView;
        } else {
            switch (getItemViewType(position)) {
                case VIEW_TYPE_ITEM:
                    view = this.inflater.inflate(2131624043, parent, false);
                    break;
                case VIEW_TYPE_SELECTED_OWNER:
                    view = this.inflater.inflate(2131624096, parent, false);
                    break;
                case 2:
                    // The empty-message and header rows are plain TextViews built in code. Their
                    // text is set once here and is not rebound later.
                    TextView emptyMessage = new TextView(this.fragment.getContext());
                    emptyMessage.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
                    emptyMessage.setGravity(Gravity.CENTER);
                    emptyMessage.setTextAppearance(this.fragment.getContext(), 2132083756);
                    emptyMessage.setText(this.fragment.getString(2132017602));
                    view = emptyMessage;
                    break;
                case 3:
                    TextView circlesHeader = new TextView(this.fragment.getContext());
                    circlesHeader.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
                    circlesHeader.setTextAppearance(this.fragment.getContext(), 2132083756);
                    circlesHeader.setText(this.fragment.getResources().getString(2132017597));
                    view = circlesHeader;
                    break;
                default:
                    view = new CircleWithAvatarsViewGroup(this.fragment.getContext());
                    break;
            }
        }

        switch (getItemViewType(position)) {
            case VIEW_TYPE_ITEM: {
                TextView ownerNameView = (TextView) view.findViewById(R.id.person_name);
                ownerNameView.setText(this.selectedOwner.getName());

                TextView changeOwnerButton = (TextView) view.findViewById(R.id.change_owner_btn);
                // The change-owner button shows only when the owner has members. A click goes to a
                // ClickDispatcher with code 13 on this adapter.
                changeOwnerButton.setVisibility((this.selectedMembers == null || this.selectedMembers.isEmpty()) ? View.GONE : View.VISIBLE);
                ViewUtils2.k(changeOwnerButton, new ActionSpec(ConstantsGroupV.u));
                changeOwnerButton.setOnClickListener(new ClickListenerAdapter(
                        new ClickDispatcher(this, 13)));
                break;
            }

            case VIEW_TYPE_SELECTED_OWNER: {
                int memberIndex = toMemberIndex(position);
                ItemEntry person = (ItemEntry) this.selectedMembers.get(memberIndex);
                PeopleListRowView row = (PeopleListRowView) view;
                // compact is true when the member's count is exactly 1 and is passed to
                // initialize. setCompact(true) is then applied on every bind.
                boolean compact = person.getCount() == 1;
                row.initialize(this.fragment, this.fragment.circleNameResolver, compact);
                row.setCompact(true);

                String phone = null;
                String memberId = person.getKey();
                String displayName = person.getSummary();
                String secondaryDisplayNameOrInitials = person.getSubtitle();
                // A member whose key is in the fragment's selectedPersonIds gets the fixed value
                // "15" in the heroImageUrl slot and no phone. Other members pass their title and
                // legacy label.
                boolean isCircleMember = this.fragment.selectedPersonIds.contains(memberId);
                boolean isSecondIndex = person.getIndex() == 2;
                boolean enabled = person.isEnabled();
                String secondaryText = null;
                String heroImageUrl = null;
                if (isCircleMember) {
                    heroImageUrl = "15";
                } else {
                    phone = person.getTitle();
                    heroImageUrl = person.getLegacyLabel();
                    // When the legacy label splits on pipes into more than one part, the circle
                    // names resolved from those packed ids become the secondary text. A single
                    // part leaves it null.
                    List phones = MediaHelper.splitPipe(heroImageUrl);
                    if (phones.size() > 1) {
                        secondaryText = this.fragment.circleNameResolver.getCircleNamesForPackedIds(heroImageUrl);
                    }
                }

                row.bind(memberId, displayName, phone, secondaryDisplayNameOrInitials,
                        secondaryText, heroImageUrl, null, isSecondIndex, enabled,
                        this.fragment.rowConfig, null);
                // The fragment handles the tap and reads the person's key and source back from
                // this row.
                row.setOnClickListener(this.fragment);
                break;
            }

            case 3:
                int pad = this.horizontalPadding;
                // The header uses topPaddingWithHeader when an owner section sits above it and
                // topPadding when it is the first row.
                int topPad = this.selectedOwner != null ? this.topPaddingWithHeader : this.topPadding;
                view.setPadding(pad, topPad, pad, this.bottomPadding);
                break;

            case VIEW_TYPE_CIRCLE: {
                int circleIndex = getCircleIndex(position);
                Pair itemAndMembers = (Pair) this.items.get(circleIndex);
                CircleWithAvatarsViewGroup circleItem = (CircleWithAvatarsViewGroup) view;
                MediaItem2 circle = (MediaItem2) itemAndMembers.first;
                List members = (List) itemAndMembers.second;
                String circleId = circle.getId();
                String circleName = circle.getName();
                int circleType = circle.getType();
                boolean circleTypeVisible = circle.isTypeVisible();
                Resources resources = circleItem.getResources();
                circleItem.circleId = circleId;
                circleItem.circleName = circleName;
                circleItem.nameView.setText(circleName);
                // The type label is a fixed resource string when the circle marks its type
                // visible, and empty otherwise.
                String type = circleTypeVisible ? resources.getString(2132017569) : "";
                circleItem.typeView.setText(type);
                // Circle type 7 gets its own placeholder icon; every other type keeps the default
                // one.
                int placeholderResId = 2131231875;
                switch (circleType) {
                    case 7:
                        placeholderResId = 2131231870;
                        break;
                }
                CircleIconView iconView = circleItem.icon;
                int color = circleItem.color;
                Drawable placeholder = circleItem.getResources().getDrawable(placeholderResId);
                // The icon's circle paint takes the row's own color field, and the placeholder
                // drawable becomes its icon.
                iconView.circle.getPaint().setColor(color);
                iconView.icon = placeholder;
                // Without members the icon replaces the avatar strip.
                if (members == null || members.isEmpty()) {
                    circleItem.avatars.setVisibility(View.GONE);
                    circleItem.icon.setVisibility(View.VISIBLE);
                } else {
                    // Old avatars are cleared first because the row may have been recycled from
                    // another circle.
                    circleItem.avatars.removeAllViews();
                    int totalSize = members.size();
                    // A lone member gets avatar size 2, while two or more members get size 1 each.
                    int avatarSize = totalSize == 1 ? 2 : 1;
                    for (int i = 0; i < totalSize; i++) {
                        ItemEntry member = (ItemEntry) members.get(i);
                        String id = member.getSummary();
                        String name = member.getTitle();
                        circleItem.avatars.addAvatar(id, name, avatarSize);
                    }

                    circleItem.avatars.setVisibility(View.VISIBLE);
                    circleItem.icon.setVisibility(View.GONE);
                }

                ViewUtils2.k(view, new CircleActionSpec(
                        ConstantsGroupV.f, circleItem.circleId));
                // The intent carries the current account from ao together with the circle id and
                // name just stored on the row. Each bind builds a new intent and a new click
                // listener with code 8.
                Intent intent = IntentFactory.createCircleIntent(
                        this.fragment.getContext(),
                        this.fragment.ao.getCount(),
                        circleItem.circleId,
                        circleItem.circleName);
                view.setOnClickListener(new ClickListenerAdapter(
                        new ActionClickListener(this, intent, 8)));
                break;
            }
        }
        return view;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Only member rows and circle rows react to taps. The owner row, the empty message and the
        // header are disabled.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_SELECTED_OWNER:
            case VIEW_TYPE_CIRCLE:
                return true;
            default:
                return false;
        }
    }

    public final void setData(CircleListObserver viewData) {
        // Each call builds a fresh items list and clears the selection, so new data without a
        // matching circle leaves no owner section. Null circles leave items null, and the list
        // then shows only the header.
        this.items = viewData.circles != null ? new ArrayList(viewData.circles.size()) : null;
        this.selectedOwner = null;
        this.selectedMembers = null;
        if (viewData.circles != null) {
            for (int i = 0, vaSize = viewData.circles.size(); i < vaSize; i++) {
                Pair itemAndMembers = (Pair) viewData.circles.get(i);
                MediaItem2 circleOwner = (MediaItem2) itemAndMembers.first;
                // The circle whose id equals currentAccountId becomes the owner section instead of
                // a circle row. If several circles match, the last one wins.
                boolean isCurrentMember = circleOwner.getId().equals(this.fragment.currentAccountId);
                if (isCurrentMember) {
                    this.selectedOwner = (MediaItem2) itemAndMembers.first;
                    this.selectedMembers = (List) itemAndMembers.second;
                } else {
                    this.items.add(itemAndMembers);
                }
            }
        }

        // Makes the list requery getCount and rebind its rows with the new layout.
        notifyDataSetChanged();
    }

    /**
     * Member i sits at list position i + 1, right after the owner row.
     */
    private static int toMemberIndex(int position) {
        return position - 1;
    }
}
