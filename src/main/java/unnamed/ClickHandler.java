/*
 * Handles a share click in a circle stream: the fragment is first told about the clicked view, and
 * then all share arguments go to a ResharePresenter created from the given context, with null in
 * place of the view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

final class ClickHandler implements ClickCallback {
    final CircleStreamFragment fragment;
    private final ResharePresenter dialogHelper;

    public ClickHandler(CircleStreamFragment fragment, Context context) {
        this.fragment = fragment;
        dialogHelper = new ResharePresenter(context);
    }

    @Override
    public final void handle(String streamId, String clientPackageName, boolean isEscaped, boolean showConfirmation,
                               String actionName, String displayName, Bundle params, View view) {
        fragment.onShareClicked(view);
        dialogHelper.handle(streamId, clientPackageName, isEscaped, showConfirmation, actionName,
                displayName, params, null);
    }
}
