/*
 * Feeds CategoryMenuController. When data is present, it parses the cached bytes into display
 * options, stores them in state and asks the host to redraw the menu. Absent data, errors and
 * pending states change nothing.
 */
package unnamed;

final class CategoryStateObserver implements ResultObserver {
    final CategoryMenuController owner;

    CategoryStateObserver(CategoryMenuController ctrl) {
        owner = ctrl;
    }

    @Override
    public final void onError(Throwable obj) {
    }

    @Override
    public final void onPending() {
    }

    @Override
    public final void onNewData(Object result) {
        if (!((Optional2) result).isPresent()) {
            return;
        }
        owner.state = owner.actions.parseDisplayOptions(((CacheableData) ((Optional2) result).get()).bytes);
        owner.host.invalidate();
    }
}
