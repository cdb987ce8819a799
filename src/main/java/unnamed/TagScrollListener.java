/*
 * Forwards vertical scrolls of the suggestion list to the controller's listener as onShow calls.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class TagScrollListener extends ScrollListener
{
    final TagAutoCompleteController controller;

    @Override public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        TagAutoCompleteListener listener = controller.listener;
        if (listener != null)
        {
            // A scroll with dy of zero, such as a purely horizontal one, does not count.
            if (dy == 0) return;
            listener.onShow();
        }
    }

    public TagScrollListener(TagAutoCompleteController controller1) { super(); controller = controller1; }
}
