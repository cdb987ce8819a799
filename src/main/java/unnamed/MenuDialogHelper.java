/*
 * Connects a dialog showing a MenuModel's items to that menu and its ExpandedMenuPresenter. Item
 * clicks perform the adapter's item, dismissal reports the menu as closed to the presenter, and
 * key events either close the menu or run as shortcuts. presenter and dialog are set from outside
 * and must be in place before the dialog delivers events.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

final class MenuDialogHelper
    implements android.content.DialogInterface.OnKeyListener, android.content.DialogInterface.OnClickListener, android.content.DialogInterface.OnDismissListener, Selectable
{

    public final MenuModel menu;
    ExpandedMenuPresenter presenter;
    public AlertDialog2 dialog;

    public final boolean isChecked(MenuModel item)
    {
        return false;
    }

    public final void setChecked(MenuModel item, boolean flag)
    {
        // A true flag dismisses the dialog whenever one exists; false dismisses it only when the
        // item is the whole menu.
        if(flag)
            item = menu;
        if(item == menu && dialog != null)
            dialog.dismiss();
    }

    public final void onClick(DialogInterface dialog, int item)
    {
        menu.performItemAction(((FilteredItemAdapter)presenter.getAdapter()).getItem(item), 0);
    }

    public final void onDismiss(DialogInterface dialog)
    {
        presenter.onClose(menu, true);
    }

    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        // For these two key codes, a first non-repeated action 0 starts tracking and is consumed.
        // A later uncanceled action 1 that is still tracked closes the menu and dismisses the
        // dialog passed in.
        if(keyCode == 82 || keyCode == 4)
        {
            if(event.getAction() == 0 && event.getRepeatCount() == 0)
            {
                Object obj = this.dialog.getWindow();
                if(obj != null)
                {
                    obj = ((Window) (obj)).getDecorView();
                    if(obj != null)
                    {
                        obj = ((View) (obj)).getKeyDispatcherState();
                        if(obj != null)
                        {
                            ((KeyEvent.DispatcherState) (obj)).startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else
            if(event.getAction() == 1 && !event.isCanceled())
            {
                Object obj1 = this.dialog.getWindow();
                if(obj1 != null)
                {
                    obj1 = ((Window) (obj1)).getDecorView();
                    if(obj1 != null)
                    {
                        obj1 = ((View) (obj1)).getKeyDispatcherState();
                        if(obj1 != null && ((KeyEvent.DispatcherState) (obj1)).isTracking(event))
                        {
                            menu.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Other keys, and any event where the window, decor view or dispatcher state is missing,
        // fall through to the menu's shortcuts.
        return menu.performShortcut(keyCode, event, 0);
    }

    public MenuDialogHelper(MenuModel menu1)
    {
        menu = menu1;
    }
}
