/*
 * Lists one checkable row per cursor row, all of a single view type. Each row is checked unless
 * its square_id is in selectedSquareIds, and each row reports toggles to the listener given at
 * construction. The owner changes the set and calls notifyDataSetChanged, and swapCursor replaces
 * the data.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.profile.impl.CheckableFlairListItemView;

import java.util.HashSet;
import java.util.Set;

public final class FlairListAdapter extends RecyclerAdapter {

    private final Context context;
    private final FlairSelectionListener selectionListener;
    /**
     * Its entries render unchecked; an ID that is absent, including one not in the cursor, renders
     * checked.
     */
    public final Set selectedSquareIds;
    public Cursor cursor;

    public FlairListAdapter(Context context, FlairSelectionListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
        this.selectedSquareIds = new HashSet();
    }

    @Override
    public final int getItemCount() {
        // A null cursor counts as empty, so the list can be bound before any data arrives.
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            CheckableFlairListItemView itemView = (CheckableFlairListItemView) LayoutInflater.from(context)
                    .inflate(2131624034, parent, false);
            return new BaseViewHolder((View) itemView);
        } else {
            // Only view type 0 exists, matching getItemViewType() always returning 0.
            throw new IllegalArgumentException(StringUtils.concat(viewType, "Unsupported view type "));
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cursor must be moved before the bind, since bind reads the current row; a null
        // cursor never gets here because getItemCount is then 0.
        cursor.moveToPosition(position);
        CheckableFlairListItemView itemView = (CheckableFlairListItemView) holder.itemView;
        int horizontalPadding = context.getResources().getDimensionPixelSize(2131165745);
        int verticalPadding = context.getResources().getDimensionPixelSize(2131165746);
        itemView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        int squareIdIndex = cursor.getColumnIndex("square_id");
        String squareId = cursor.getString(squareIdIndex);
        // Inverted on purpose: an ID in the set gives false.
        boolean isSelected = !selectedSquareIds.contains(squareId);
        itemView.bind(cursor, isSelected, true, selectionListener);
    }

    public final void swapCursor(Cursor newCursor) {
        // Passing the current cursor again is a no-op, which avoids a needless full rebind.
        if (cursor == newCursor) {
            return;
        }
        cursor = newCursor;
        notifyDataSetChanged();
    }
}
