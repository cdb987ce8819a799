package unnamed;

import android.view.View;

import com.google.android.libraries.social.acl2.ui.ChipsSearchView;

/**
 * Focus changes of an input field. Kind 1: the comment box expands (input layout and formatting
 * controls shown) once its field gains focus. Kind 2: the ACL search field's spoken description
 * follows its focus.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    private final Object target;
    private final int kind;

    public FocusChangeListener(CreateCommentFragmentPeer target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public FocusChangeListener(ChipsSearchView target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 1: {
                CreateCommentFragmentPeer peer = (CreateCommentFragmentPeer) this.target;
                if (hasFocus && !peer.expanded) {
                    peer.expanded = true;
                    peer.restoreInputLayout();
                    peer.showFormattingControls();
                }
                return;
            }
            case 2:
                ((ChipsSearchView) this.target).updateContentDescription();
                return;
            default:
                return;
        }
    }
}
