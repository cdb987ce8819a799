/*
 * Forwards clicks to the toolbar's window callback as a menu item selection, using one
 * PopupMenuEntry built from the toolbar's context and title.
 */
package unnamed;

import android.view.View;
import android.view.Window;

final class ActionMenuClickListener implements View.OnClickListener
{
    final ToolbarWrapper holder;
    final PopupMenuEntry item;

    public ActionMenuClickListener(ToolbarWrapper holder)
    {
        super();
        this.holder = holder;
        this.item = new PopupMenuEntry(holder.toolbar.getContext(), holder.title);
    }

    @Override
    public final void onClick(View view)
    {
        ToolbarWrapper holder = this.holder;
        Window.Callback callback = holder.windowCallback;
        // Does nothing when there is no callback or the menu is not yet prepared. Otherwise it
        // passes item with id 0.
        if(callback != null && holder.menuPrepared)
            callback.onMenuItemSelected(0, this.item);
    }
}
