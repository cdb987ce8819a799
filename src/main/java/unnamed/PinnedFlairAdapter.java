/*
 * Backs a RecyclerView list with two optional sections: circle rows read from circleCursor and
 * square rows read from squareCursor. Each section gets a header row only when its cursor has
 * rows. Positions map to four view types: 0 circle header, 1 circle row, 2 square header and 3
 * square row. onCreateViewHolder builds a view for each type, and onBindViewHolder fills only
 * types 1 and 3, turning positions back into cursor rows. Checkbox states come from the pinned id
 * sets built by setPinnedItems, and square rows also check hiddenSquareIds. Replacing a cursor
 * through its setter refreshes the list, but a change of pins needs a separate
 * notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.profile.impl.CheckableFlairListItemView;
import com.google.android.libraries.social.media.ui.MediaView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class PinnedFlairAdapter extends RecyclerAdapter {
    private final Context context;
    /**
     * Read directly by PinnedFlairFragment to locate rows; the count methods treat null as an
     * empty section.
     */
    public Cursor circleCursor;
    public Cursor squareCursor;
    /**
     * Ids of pinned squares and circles, rebuilt from scratch by setPinnedItems and checked for
     * each row when binding.
     */
    private final Set<String> pinnedSquareIds;
    private final Set<String> pinnedCircleIds;
    private final FlairSelectionListener listener;
    /**
     * Square ids filled directly by the owning fragment; bindSquare receives the negation of
     * membership in this set.
     */
    public final Set hiddenSquareIds;
    
    public PinnedFlairAdapter(Context context, FlairSelectionListener flairSelectionListener) {
        this.context = context;
        this.listener = flairSelectionListener;
        pinnedCircleIds = new HashSet();
        pinnedSquareIds = new HashSet();
        hiddenSquareIds = new HashSet();
    }
    
    /**
     * The total is the circle section plus the square section, so 3 circles and 2 squares give 4 +
     * 3 = 7 positions, while zero squares add nothing.
     */
    @Override
    public final int getItemCount() {
        int i = getCircleItemCount();
        Cursor cursor = squareCursor;
        int count;
        if (cursor == null) {
            count = 0;
        } else {
            count = cursor.getCount();
        }
        // A non-empty square section gets one extra header row
        return i + (count != 0 ? count + 1 : 0);
    }
    
    /**
     * With 3 circles (circle count 4), position 0 is type 0, positions 1 to 3 are type 1, position
     * 4 is type 2 and later positions are type 3. With no circles the first check is skipped and i
     * is 0, so position 0 becomes the square header.
     */
    @Override
    public final int getItemViewType(int position) {
        int i;
        i = getCircleItemCount();
        if (i != 0) {
            if (position == 0) {
                return 0;
            }
            else if (position < i) {
                return 1;
            }
        }
        if (position == i) {
            return 2;
        }
        else {
            return 3;
        }
    }
    
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Headers are plain TextViews built in code with this padding on all sides and fixed text;
        // types 1 and 3 inflate the same layout, so only binding tells them apart.
        int padding = context.getResources().getDimensionPixelOffset(2131165751);
        BaseViewHolder viewHolder;
        switch (type) {
            default:
                // getItemViewType only returns 0 to 3, so any other type is a programming error.
                throw new IllegalArgumentException(StringUtils.concat(type, "Unsupported view type "));
            case 3:
                viewHolder = new BaseViewHolder((CheckableFlairListItemView) LayoutInflater.from(context).inflate(2131624034, parent, false));
                return viewHolder;
            case 2: {
                TextView textVie1 = new TextView(context);
                textVie1.setPadding(padding, padding, padding, padding);
                textVie1.setTextAppearance(context, 2132083786);
                textVie1.setText(2132018104);
                viewHolder = new BaseViewHolder(textVie1);
                return viewHolder;
            }
            case 1:
                viewHolder = new BaseViewHolder((CheckableFlairListItemView) LayoutInflater.from(context).inflate(2131624034, parent, false));
                return viewHolder;
            case 0: {
                TextView textView = new TextView(context);
                textView.setPadding(padding, padding, padding, padding);
                textView.setTextAppearance(context, 2132083786);
                textView.setText(2132018102);
                viewHolder = new BaseViewHolder(textView);
                return viewHolder;
            }
        }
    }
    
    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // Header rows (types 0 and 2) need no binding because their text is set when they are
        // created.
        int itemViewType = getItemViewType(position);
        int circleItemCount = getCircleItemCount();
        if (itemViewType == 1) {
            // Subtracting 1 skips the circle header, so position 1 reads cursor row 0.
            circleCursor.moveToPosition(position - 1);
            CheckableFlairListItemView view = (CheckableFlairListItemView)viewHolder.itemView;
            int columnIndex = circleCursor.getColumnIndex("cxn_id");
            String string = circleCursor.getString(columnIndex);
            boolean isPinned = pinnedCircleIds.contains(string);
            int columIndex2 = circleCursor.getColumnIndex("cxn_name");
            String name = circleCursor.getString(columIndex2);
            int coverPhotoIndex = circleCursor.getColumnIndex("cover_photo_url");
            String coverPhotoUrl = circleCursor.getString(coverPhotoIndex);
            int idIndex = circleCursor.getColumnIndex("cxn_id");
            String id = circleCursor.getString(idIndex);
            int visTypeIndex = circleCursor.getColumnIndex("visibility_type");
            int visibilityType = StringUtils.mapVisibilityType(circleCursor.getInt(visTypeIndex));
            // A mapped 0 is promoted to 1 and then decremented below, so the switch sees the
            // mapped value minus one; for example, a mapped 0 or 1 lands in default and a mapped 2
            // lands in case 1.
            if (visibilityType == 0) {
                visibilityType = 1;
            }
            FlairSelectionListener flairSelectionListener = listener;
            visibilityType--;
            view.flairId = id;
            view.flairType = 1;
            view.coverPhotoUrl = coverPhotoUrl;
            view.listener = flairSelectionListener;
            view.nameView.setText(name);
            view.checkBox.setChecked(isPinned);
            switch (visibilityType) {
                case 1:
                    view.descriptionView.setText(2132017806);
                    break;
                case 4:
                    // This is the only case that shows a cursor value instead of a fixed string,
                    // and it reads it from the domain_name column.
                    int index = circleCursor.getColumnIndex("domain_name");
                    String name2 = circleCursor.getString(index);
                    view.descriptionView.setText(name2);
                    break;
                case 3:
                    view.descriptionView.setText(2132017805);
                    break;
                default:
                    view.descriptionView.setText(2132017804);
                    break;
            }
            // With no URL the media ref is cleared, so a recycled view does not keep the previous
            // row's cover.
            if (!TextUtils.isEmpty(coverPhotoUrl)) {
                MediaView mediaView = view.coverPhotoView;
                mediaView.displayMode = 2;
                BannerPhoto bannerPhoto = BannerPhoto.create(view.getContext(), coverPhotoUrl, 1);
                mediaView.setMediaRef(bannerPhoto);
                return;
            }
            view.coverPhotoView.setMediaRef(null);
        } else {
            if (itemViewType == 3) {
                // Subtracts the whole circle section and the square header; with a circle count of
                // 4, position 5 reads square row 0.
                squareCursor.moveToPosition(position - circleItemCount - 1);
                CheckableFlairListItemView flairView = (CheckableFlairListItemView)viewHolder.itemView;
                int index1 = squareCursor.getColumnIndex("square_id");
                String id = squareCursor.getString(index1);
                boolean isPinned = pinnedSquareIds.contains(id);
                boolean isHidden = hiddenSquareIds.contains(id);
                Cursor cursor = squareCursor;
                FlairSelectionListener flairSelectionListener = listener;
                flairView.bindSquare(cursor, isPinned, !isHidden, flairSelectionListener);
            }
        }
    }
    
    /**
     * getItemCount, getItemViewType, onBindViewHolder and PinnedFlairFragment all use this method,
     * so they agree on where the square section starts.
     */
    public final int getCircleItemCount() {
        int headerRows;
        int count;
        if (circleCursor == null) {
            count = 0;
        } else {
            count = circleCursor.getCount();
        }
        // A non-empty circle section gets one extra header row
        if (count != 0) {
            headerRows = 1;
        } else {
            headerRows = 0;
        }

        return count + headerRows;
    }
    
    /**
     * The identity check skips a needless full refresh when the same cursor is passed again; null
     * is allowed and empties the section.
     */
    public final void setCircleCursor(Cursor cursor) {
        if (circleCursor == cursor) {
            return;
        }
        circleCursor = cursor;
        notifyDataSetChanged();
    }
    
    public final void setSquareCursor(Cursor cursor) {
        if (squareCursor == cursor) {
            return;
        }
        squareCursor = cursor;
        notifyDataSetChanged();
    }
    
    /**
     * Rebuilds both sets from the parcels, using url as the id, kind 1 for circles and kind 2 for
     * squares. Other kinds are ignored, and null leaves both sets empty. It does not refresh the
     * list, so callers follow it with notifyDataSetChanged when rows are already shown.
     */
    public final void setPinnedItems(ArrayList profileFlairParcels) {
        pinnedCircleIds.clear();
        pinnedSquareIds.clear();
        if (profileFlairParcels == null) {
            return;
        }
        Iterator iterator = profileFlairParcels.iterator();
        while (iterator.hasNext()) {
            ProfileFlairParcel profileFlairParcel = (ProfileFlairParcel)iterator.next();
            int type = profileFlairParcel.kind;
            int i = 1;
            if (type == i) {
                String id = profileFlairParcel.url;
                pinnedCircleIds.add(id);
            } else {
                i = 2;
                if (type == i) {
                    String id = profileFlairParcel.url;
                    pinnedSquareIds.add(id);
                }
            }
        }
    }
}
