/*
 * Plays the same role as CategoryStateObserver, but for SquareDeleteMenuController. Present data
 * is parsed into display options and stored in state. The host menu is then invalidated so
 * onCreateOptionsMenu runs with the new state.
 */
package unnamed;

final class SquareStateObserver implements ResultObserver {
    final SquareDeleteMenuController owner;

    SquareStateObserver(SquareDeleteMenuController ctrl) {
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
