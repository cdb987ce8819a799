package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/** Reports to an adapter how one list of items became another, from a position onward. */
public interface OffsetListDiffer {
    void applyEdits(List oldItems, List newItems, int offset, RecyclerView.Adapter adapter);
}
