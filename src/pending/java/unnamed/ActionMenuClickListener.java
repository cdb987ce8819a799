package unnamed;

import android.view.View;
import android.view.Window;

final class ActionMenuClickListener implements View.OnClickListener
{
    final PopupHolder holder;
    final PopupMenuEntry item;

    public ActionMenuClickListener(PopupHolder holder)
    {
        super();
        this.holder = holder;
        this.item = new PopupMenuEntry(holder.anchor.getContext(), holder.menu);
    }

    @Override
    public final void onClick(View view)
    {
        PopupHolder holder = this.holder;
        Window.Callback callback = holder.callback;
        if(callback != null && holder.callbackEnabled)
            callback.onMenuItemSelected(0, this.item);
    }
}
