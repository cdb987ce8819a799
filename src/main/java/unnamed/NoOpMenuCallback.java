/*
 * Selectable that ignores setChecked and reports unchecked for every menu.
 */
package unnamed;

public final class NoOpMenuCallback implements Selectable {
    @Override
    public final void setChecked(MenuModel menu, boolean z) {
    }

    @Override
    public final boolean isChecked(MenuModel menu) {
        return false;
    }
}
