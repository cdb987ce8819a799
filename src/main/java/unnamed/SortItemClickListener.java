package unnamed;

import android.view.View;

import com.google.android.libraries.social.squares.stream.SquareStreamHeaderView;

/**
 * One sort option of a square header. While only the chosen option shows, tapping it shows them
 * all; with all showing, tapping one chooses it (the listener hears of a new choice) and shows
 * only it again.
 */
public final class SortItemClickListener implements View.OnClickListener {
    private final SquareStreamHeaderView header;
    private final int index;

    public SortItemClickListener(SquareStreamHeaderView header, int index) {
        this.header = header;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (!header.showAll) {
            header.showAll = true;
        } else {
            boolean changed = header.selectedIndex != index;
            header.selectedIndex = index;
            header.showAll = false;
            if (changed && header.listener != null) {
                header.listener.onSortItemSelected(index);
            }
        }
        header.rebuildItems();
    }
}
