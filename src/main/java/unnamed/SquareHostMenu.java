package unnamed;

import android.view.MenuItem;

/**
 * A square host's refresh item in its screen's menu: while the screen is resumed it is one of
 * the menu's parts (the host's MenuNavigator), and choosing "Refresh" runs the host's presenter
 * (its content is loaded again).
 */
public final class SquareHostMenu implements ActionBarCallbacks, Attachable {
    private final SquareHostComponent host;

    public SquareHostMenu(SquareHostComponent host) {
        this.host = host;
        if (host.bindingContext != null) {
            host.bindingContext.register(this);
        }
    }

    @Override
    public final void onResume() {
        if (host.hostState != null) {
            host.hostState.register(this);
        }
        host.isReady = true;
    }

    @Override
    public final void onPause() {
        host.isReady = false;
        if (host.hostState != null) {
            host.hostState.unregister(this);
        }
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        if (host.presenter != null) {
            menu.addItem(R.id.refresh, 0, R.string.square_host_refresh);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh && host.presenter != null) {
            host.presenter.run();
            return true;
        }
        return false;
    }
}
