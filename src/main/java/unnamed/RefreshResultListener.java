/*
 * Handles an activity result for the square menu. On -1 it refreshes categories, sends a header
 * refresh event, or both, according to two boolean extras that default to false.
 */
package unnamed;

import android.content.Intent;

public final class RefreshResultListener implements ActivityResultListener {
    public final SquareMenuFragmentPeer owner;
    public final SquareCategoriesMixin actions;

    public RefreshResultListener(SquareMenuFragmentPeer squareMenuFragmentPeer, SquareCategoriesMixin categoriesLoader) {
        this.owner = squareMenuFragmentPeer;
        this.actions = categoriesLoader;
    }

    @Override
    public final void onResult(int n, Intent i) {
        SquareMenuFragmentPeer manager = owner;
        SquareCategoriesMixin categoriesLoader = actions;

        // Other result codes are ignored, and the intent is read only when the code is -1.
        if (n == -1) {
            if (i.getBooleanExtra("refresh_categories", false)) {
                categoriesLoader.refreshCategories();
            }
            if (i.getBooleanExtra("refresh_header", false)) {
                Events.send(SquareHeaderRefreshEvent.create(), manager.rootView);
                // Either extra alone is enough; categories are refreshed before the header event
                // is sent.
                return;
            }
        }

    }
}
