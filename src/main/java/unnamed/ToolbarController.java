/*
 * Adds one menu item to an action bar while the screen is started, and shows a
 * ToolbarDialogFragment when that item is picked. The constructor registers the object with the
 * given registrar. onViewCreated finds the toolbar, onStart and onStop attach and detach the
 * panel, and onCreateOptionsMenu adds the item only while menuEnabled is true.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public final class ToolbarController implements Attachable, SaveStateListener, ActivityAware, StartListener, StopListener, ActionBarCallbacks {
    /**
     * Read each time the menu is created; when false, no item is added.
     */
    public boolean menuEnabled;
    private Toolbar toolbar;
    private final Fragment fragment;
    private final ActionBarController lifecycleRegistry;
    private final InviteResult navigator;
    private final int menuItemStyle;

    public ToolbarController(Context context, Fragment fragment, ActionBarController lifecycleRegistry, ComponentRegistrar3 registrar, InviteResult navigator) {
        this.fragment = fragment;
        this.lifecycleRegistry = lifecycleRegistry;
        this.navigator = navigator;
        // Read once from an integer resource and passed as the item's second argument.
        menuItemStyle = context.getResources().getInteger(2131493018);
        registrar.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        toolbar = (Toolbar) view.findViewById(2131428336);
    }

    @Override
    public final void onStart() {
        lifecycleRegistry.attachPanel(this);
    }

    @Override
    public final void onStop() {
        lifecycleRegistry.detachPanel(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131428412) {
            // The interaction is logged against the toolbar found in onViewCreated before the
            // dialog is shown.
            navigator.logInteraction(new ActionSpec(ConstantsGroupI.MENU_ACTION), toolbar);
            FragmentSupport.showDialog(new ToolbarDialogFragment(), fragment.getView());
            return true;
        }
        // Other items return false, so they are left to other handlers.
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        if (menuEnabled) {
            menu.addItem(2131428412, menuItemStyle, 2132018731).setShowAsAction(1);
            menu.findItem(2131428412).setIcon(2131231963);
        }
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBar) {
    }
}
