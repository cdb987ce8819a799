package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.views.UnifiedSearchHeaderV2;
import com.google.android.libraries.social.avatars.ui.AvatarView;
import com.google.android.libraries.social.spaces.SpaceListItemView;

/**
 * Rebuilds the unified search header's rows once its measure found another number of columns:
 * each row gets one cell per column (a space cell for spaces and people, an avatar and name for the
 * avatar row), then the rows are filled again.
 */
public final class HeaderRefreshRunnable implements Runnable {
    private final UnifiedSearchHeaderV2 header;

    public HeaderRefreshRunnable(UnifiedSearchHeaderV2 header) {
        this.header = header;
    }

    @Override
    public void run() {
        Context context = header.getContext();
        resize(header.spacesContainer, header.spaceColumns, context, false);
        resize(header.peopleContainer, header.peopleColumns, context, false);
        resize(header.avatarContainer, header.avatarColumns, context, true);
        header.updateTitle();
        header.updateSpaces();
        header.updatePeople();
        header.updateAvatars();
    }

    private void resize(LinearLayout row, int columns, Context context, boolean avatars) {
        while (row.getChildCount() > columns) {
            row.removeViewAt(row.getChildCount() - 1);
        }
        while (row.getChildCount() < columns) {
            if (avatars) {
                LinearLayout item = new LinearLayout(context);
                item.setOrientation(LinearLayout.VERTICAL);
                item.setGravity(Gravity.CENTER_HORIZONTAL);
                item.addView(new AvatarView(context));
                TextView name = new TextView(context);
                name.setSingleLine(true);
                item.addView(name);
                row.addView(item, new LinearLayout.LayoutParams(header.avatarItemWidth,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                params.setMarginEnd(header.spaceItemMargin);
                row.addView(new SpaceListItemView(context), params);
            }
        }
    }
}
