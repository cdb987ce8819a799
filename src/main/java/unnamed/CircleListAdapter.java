/*
 * Backs the circle list with one checkbox row per circle. When the list is editable, it adds one
 * extra trailing row that inflates a create-circle view. The peer fills items and readOnly and
 * then calls notifyDataSetChanged. A circle row's checked state is read from the peer's
 * newCircleMemberships, the pending selection, not the originally loaded memberships.
 */
package unnamed;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.List;

public final class CircleListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Raw list of MediaItem2 circles, or null before data arrives.
     */
    public List items;
    /**
     * Set by the peer to true when editing is not allowed; this both disables rows and removes the
     * create row.
     */
    public boolean readOnly;
    public final CirclesMembershipPeer peer;

    @Override
    public final int getCount() {
        int count = items != null ? items.size() : 0;
        // A null list counts as zero items. With 3 items the count is 4 when editable and 3 when
        // read-only.
        return isEditable() ? count + 1 : count;
    }

    @Override
    public final Object getItem(int position) {
        // The trailing create row has no backing item, so it returns null.
        switch (getItemViewType(position)) {
            case 0:
                return items.get(position);
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        // Two view types let the list recycle circle rows and the create row separately.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the last position is type 1, and only when editable. With 3 items and editable,
        // position 3 is the create row and positions 0 to 2 are circles.
        if (position != getCount() - 1 || !isEditable()) return 0;
        return 1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // New views are built only when no recycled view of the right type is supplied; binding
        // below runs in both cases.
        if (convertView == null)
            switch (getItemViewType(position)) {
                case 0:
                    CircleItemView itemView = new CircleItemView(peer.context);
                    // A freshly built view should carry no circle yet; the check enforces that
                    // member-count visibility is set before setCircle.
                    if (itemView.circleId != null) {
                        throw new IllegalArgumentException("Call setMemberCountVisible() before calling setCircle()");
                    }
                    itemView.memberCountVisible = false;
                    itemView.iconSize = itemView.getResources().getDimensionPixelSize(2131165501);
                    itemView.checkBoxVisible = true;
                    // The checkbox is made once and is neither focusable nor clickable, so touches
                    // go to the row and its click listener.
                    if (itemView.checkBox == null) {
                        itemView.checkBox = new CheckBox(itemView.getContext());
                        itemView.checkBox.setOnCheckedChangeListener(itemView);
                        itemView.checkBox.setFocusable(false);
                        itemView.checkBox.setClickable(false);
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-2, -2);
                        itemView.addView(itemView.checkBox, params);
                    }
                    itemView.checkBox.setVisibility(View.VISIBLE);
                    CirclesMembershipPeer peer = this.peer;
                    // The peer receives the item view's callbacks.
                    itemView.callback = peer;
                    TypedValue typedValue = new TypedValue();
                    // The theme's selectable background gives rows press feedback.
                    peer.context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                    itemView.setBackgroundResource(typedValue.resourceId);
                    convertView = itemView;
                    break;
                default:
                    convertView = inflater.inflate(R.layout.circle_create_item_view, parent, false);
                    convertView.setOnClickListener(new ClickHandler3(this, 12, null));
            }

        // Only circle rows need per-position binding; the create row keeps the listener attached
        // when it was inflated.
        switch (getItemViewType(position)) {
            case 0:
                CircleItemView circleItemView = (CircleItemView) convertView;
                MediaItem2 circleItem = (MediaItem2) items.get(position);
                String streamId = circleItem.getCircleId();
                String label = circleItem.getName();
                int memberCount = circleItem.getMemberCount();
                CirclesMembershipPeer peer = this.peer;
                circleItemView.setCircle(streamId, -3, label, memberCount,
                        DefaultsApplier.isChildAllowed(peer.context, peer.account.accountId, -3));
                // Checked means the circle ID is in the pending new memberships, so a toggle shows
                // as soon as that list changes.
                circleItemView.setChecked(this.peer.newCircleMemberships.contains(streamId));
                // In read-only mode the listener is cleared as well as the row disabled, so a
                // recycled row cannot keep an old handler.
                if (readOnly) {
                    circleItemView.setEnabled(false);
                    circleItemView.setOnClickListener(null);
                } else {
                    circleItemView.setEnabled(true);
                    circleItemView.setOnClickListener(new ClickHandler3(this, 11));
                }
        }
        return convertView;

    }

    private boolean isEditable() {
        return !this.readOnly;
    }

    public CircleListAdapter(CirclesMembershipPeer peer) {
        super();
        this.peer = peer;
        this.inflater = LayoutInflater.from(peer.context);
    }
}
