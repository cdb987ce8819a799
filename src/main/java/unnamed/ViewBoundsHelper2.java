/*
 * Declares view-bound queries: decorated child edges, padded start and end, and indexed children.
 */
package unnamed;

import android.view.View;

interface ViewBoundsHelper2 {
    int getDecoratedStart(View view);

    int getDecoratedEnd(View view);

    int getStartAfterPadding();

    int getEndAfterPadding();

    View getChildAt(int index);
}
