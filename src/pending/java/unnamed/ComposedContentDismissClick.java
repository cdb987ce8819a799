/*
 * On a click, hides the clicked view, detaches this listener from it and hides the presenter's
 * model. If the content was shown, it first marks the compose box inactive and, unless the box is
 * locked, drops its draft.
 */
package unnamed;

import android.view.View;

/**
 * A click that hides the share box's composed content (moved from ClickHandler4 case 15; the
 * presenter builds ClickHandler4 with kind 16 only).
 */
public final class ComposedContentDismissClick implements View.OnClickListener {
    public final Object target;

    public ComposedContentDismissClick(ComposedContentPresenter composedContentPresenter) {
        this.target = composedContentPresenter;
    }

    @Override
    public final void onClick(View view) {
                view.setVisibility(8);
                view.setOnClickListener(null);
                ComposedContentPresenter contentPresenter = (ComposedContentPresenter) this.target;
                // This reads shown before hide() below runs, so the compose box is changed only
                // when content was actually showing.
                if (contentPresenter.model.shown) {
                    ComposeBoxPeer composeBox = contentPresenter.composeBoxFragment.getPeer();
                    composeBox.active = false;
                    if (!composeBox.locked) {
                        composeBox.draftHolder.draft = null;
                    }
                }
                ((ComposedContentPresenter) this.target).model.hide();
                return;
    }
}
