/*
 * A callback that links a view and its peer in both directions: accept stores the received object
 * as the view's peer and points the peer back at the view. The kind passed in with the view
 * selects which view type and peer type the branch casts to.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.plus.entity.header.EntityHeaderView;
import com.google.android.apps.plus.people.plusmention.PlusMentionFragmentRootView;
import com.google.android.apps.plus.tags.autocomplete.TagAutoCompleteFragmentRootView;
import com.google.android.apps.plus.widgets.edittext.PlusEditTextView;

public final class ViewBinder2 implements ResultCallback6 {
    @Override
    public final void accept(Object value) {
        // Kind and view type must agree. Each branch casts this.view, so a mismatch throws
        // ClassCastException, as does a value of the wrong peer type.
        switch (this.kind) {
            case 0: {
                MentionPresenter presenter = (MentionPresenter) value;
                PlusMentionAutoComplete autoComplete = (PlusMentionAutoComplete) this.view;
                // The back reference lands in MentionBase.mentionView, which MentionPresenter
                // inherits.
                autoComplete.peer = presenter;
                autoComplete.peer.mentionView = autoComplete;
                return;
            }
            case 1: {
                EntityHeaderViewPeer headerData = (EntityHeaderViewPeer) value;
                EntityHeaderView headerView = (EntityHeaderView) this.view;
                headerView.peer = headerData;
                headerView.peer.headerView = headerView;
                return;
            }
            case 2: {
                MentionViewState viewState = (MentionViewState) value;
                PlusMentionFragmentRootView rootView = (PlusMentionFragmentRootView) this.view;
                rootView.peer = viewState;
                rootView.peer.rootView = rootView;
                return;
            }
            case 3: {
                TagLayoutState layoutState = (TagLayoutState) value;
                TagAutoCompleteFragmentRootView rootView = (TagAutoCompleteFragmentRootView) this.view;
                rootView.peer = layoutState;
                rootView.peer.rootView = rootView;
                return;
            }
            case 4: {
                MentionInputController controller = (MentionInputController) value;
                PlusEditTextView editText = (PlusEditTextView) this.view;
                editText.peer = controller;
                editText.peer.editText = editText;
                return;
            }
            default: {
                // Any kind other than 0 to 4 takes this generic PeerView branch.
                PeerViewPeer viewPeer = (PeerViewPeer) value;
                PeerView peerView = (PeerView) this.view;
                peerView.peer = viewPeer;
                peerView.peer.view = peerView;
                return;
            }
        }
    }

    /**
     * Selects the branch in accept and is fixed at construction.
     */
    private final int kind;
    final View view;

    /**
     * The overloads differ only in the view type they accept. kind is stored as given, so the
     * choice of overload does not pick the branch.
     */
    public ViewBinder2(EntityHeaderView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    public ViewBinder2(PlusMentionFragmentRootView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    public ViewBinder2(TagAutoCompleteFragmentRootView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    public ViewBinder2(PlusEditTextView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    public ViewBinder2(PlusMentionAutoComplete view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    public ViewBinder2(PeerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
