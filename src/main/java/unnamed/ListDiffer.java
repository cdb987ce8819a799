package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/** Reports to an adapter how one list of items became another. */
public interface ListDiffer {
    void computeDiff(List oldItems, List newItems, Object equivalence, RecyclerView.Adapter adapter, int offset);
}
