/*
 * Makes the circle stream fragment's header view visible when content is shown; the superclass
 * receives null for both constructor arguments.
 */
package unnamed;

import android.view.View;

final class ShowHeaderCallback extends LayoutUtils {
    final CircleStreamFragment fragment;

    @Override
    public final void onShowContent() {
        fragment.headerView.setVisibility(View.VISIBLE);
    }

    public ShowHeaderCallback(CircleStreamFragment fragment) {
        super(null, null);
        this.fragment = fragment;
    }
}
