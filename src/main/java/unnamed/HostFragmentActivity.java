package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * An activity that shows one fragment, made by createFragment() on first creation, as its whole
 * content, for the account of its intent's "account_id". The screen sets the toolbar up in
 * onSetupToolbar: the items that it shows there (ToolbarConfig.showMenuItem) make the options
 * menu, and Up, shown for screens that are not HOME (getNavigationTarget), ends the activity.
 */
public abstract class HostFragmentActivity extends HostActivityRef {
    private ToolbarConfig toolbar;

    /** The fragment that the activity shows; not called when it is recreated with its state. */
    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, createFragment())
                    .commit();
        }
        toolbar = new ToolbarConfig(this);
        onSetupToolbar(toolbar);
        toolbar.apply();
    }

    /** Sets the toolbar up: Up for screens that are not HOME. */
    public void onSetupToolbar(ToolbarConfig toolbar) {
        toolbar.setUpEnabled(getNavigationTarget() != NavigationTarget.HOME);
    }

    public NavigationTarget getNavigationTarget() {
        return NavigationTarget.HOME;
    }

    /** The account that the activity works for, or -1 when its intent names none. */
    public int getAccountId() {
        return getIntent().getIntExtra("account_id", -1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int itemId : toolbar.shownMenuItems) {
            menu.add(Menu.NONE, itemId, Menu.NONE, R.string.host_menu_search)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return super.onCreateOptionsMenu(menu) || !toolbar.shownMenuItems.isEmpty();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
