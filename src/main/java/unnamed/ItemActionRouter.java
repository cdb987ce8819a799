package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Offers a list item's actions when the item is clicked while an accessibility service runs: a
 * dialog lists them and runs the one picked. The items it has shown are found again by their key
 * (findHandler), for the custom actions that the accessibility services run on them.
 */
public final class ItemActionRouter {
    private final Map<String, WeakReference<MenuActionTarget>> targets = new HashMap<>();

    /** Shows the target's actions; the target is a view, whose context shows the dialog. */
    public void handleClick(final MenuActionTarget target) {
        targets.put(target.getItemKey(), new WeakReference<>(target));
        final ActionMenu menu = target.getActionMenu();
        Context context = ((View) target).getContext();
        new AlertDialog.Builder(context)
                .setItems(menu.getLabels(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        target.onMenuItemSelected(menu.getId(which));
                    }
                })
                .show();
    }

    /** The item shown under that key, or null. */
    public MenuActionTarget findHandler(String itemKey) {
        WeakReference<MenuActionTarget> ref = targets.get(itemKey);
        return ref != null ? ref.get() : null;
    }
}
