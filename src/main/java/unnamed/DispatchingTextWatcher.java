/*
 * Routes text-change callbacks for many unrelated screens through one TextWatcher type. The kind
 * value chooses the behavior, and the target, stored as Object, is cast to the class that kind
 * expects. Kinds 0, 1 and the default act in onTextChanged; kinds 2 to 5 and 7 act in
 * afterTextChanged; kinds 6, 8 and 9 act in both; beforeTextChanged does nothing. The constructors
 * only fix the target's static type, and nothing checks that the kind matches it, so a mismatch
 * surfaces as ClassCastException on the first edit.
 */
package unnamed;

import android.support.v7.widget.SearchView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DispatchingTextWatcher implements TextWatcher {
  private final int kind;
  public final Object target;

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    int kind = this.kind;
    switch (kind) {
      case 0:
        // Every change first cancels any pending detection, interrupting it if it is running, so
        // each controller has at most one detection pending.
        ScheduledFuture scheduledFuture = ((CommentTextController) this.target).autoLinkFuture;
        if (scheduledFuture != null) {
          scheduledFuture.cancel(true);
          ((CommentTextController) this.target).autoLinkFuture = null;
        }
        // Link detection only runs while linkPreviewState is 1 (no preview).
        if (((CommentTextController) this.target).model.getComposerState().linkPreviewState != 1) {
          return;
        }
        // A large insertion (e.g. a paste) is checked right away, typing is debounced.
        if (before < count && count - before > 10) {
          ((CommentTextController) this.target).detectLinks(charSequence);
          return;
        } else {
          CommentTextController controller = ((CommentTextController) this.target);
          // The scheduled task is given this watcher and the text, not the controller.
          controller.autoLinkFuture =
                  controller.scheduler.schedule(
                  TraceWrappers.wrapRunnable(new PendingNavigation(this, charSequence, 8)), 2000L,
                  TimeUnit.MILLISECONDS);
          return;
        }

      case 1:
        final SearchView searchView = ((SearchView) this.target);
        TextUtils.isEmpty(searchView.mSearchSrcTextView.getText());
        searchView.updateSubmitButton();
        searchView.updateVoiceButton();
        searchView.updateCloseButton();
        searchView.updateSubmitArea();
        // The listener fires only when the text differs from the last query seen, so setting
        // identical text calls nothing. The stored old query is updated either way.
        if (searchView.mOnQueryChangeListener != null && !TextUtils.equals(charSequence, searchView.mOldQueryText)) {
          searchView.mOnQueryChangeListener.onQueryTextChange(charSequence.toString());
        }
        searchView.mOldQueryText = charSequence.toString();
        return;
      case 2:
      case 3:
      case 4:
      case 5:
        return;
      case 6:
        ((ComposedContentPresenter) this.target).notifyTextChanged(charSequence);
        return;

      case 7:
        return;
      case 8:
        // Shows the current length alongside an integer resource; for 12 typed characters the
        // format arguments are 12 and that integer. Kinds 8 and 9 also cast the target to
        // BaseFragment to read resources.
        TextView textView = ((EditCollexionFragment) this.target).nameHint;
        Object[] objArr = {charSequence.length(),
            ((BaseFragment) this.target).getResources().getInteger(2131492877)};
        textView.setText(((BaseFragment) this.target).getString(2132017645, objArr));
        return;
      case 9:
        TextView textView2 = ((EditCollexionFragment) this.target).taglineHint;
        Object[] objArr2 = {charSequence.length(),
            ((BaseFragment) this.target).getResources().getInteger(2131492878)};
        textView2.setText(((BaseFragment) this.target).getString(2132017645, objArr2));
        return;
      default:
        ((ScrollHolder) this.target).input.setError(null);
        ((ScrollHolder) this.target).input.removeTextChangedListener(this);
        return;
    }
  }

  public DispatchingTextWatcher(SearchView searchView, int i) {
    this.kind = i;
    this.target = searchView;
  }

  public DispatchingTextWatcher(CommentTextController commentTextController, int i) {
    this.kind = i;
    this.target = commentTextController;
  }

  public DispatchingTextWatcher(CreateCommentFragmentPeer createCommentFragmentPeer, int i) {
    this.kind = i;
    this.target = createCommentFragmentPeer;
  }

  public DispatchingTextWatcher(CommentInputPeer commentInputPeer, int i) {
    this.kind = i;
    this.target = commentInputPeer;
  }

  public DispatchingTextWatcher(MentionPresenter mentionPresenter, int i) {
    this.kind = i;
    this.target = mentionPresenter;
  }

  public DispatchingTextWatcher(PlusEditPostPeer plusEditPostPeer, int i) {
    this.kind = i;
    this.target = plusEditPostPeer;
  }

  public DispatchingTextWatcher(ComposedContentPresenter composedContentPresenter, int i) {
    this.kind = i;
    this.target = composedContentPresenter;
  }

  public DispatchingTextWatcher(PhotosFragment photosFragment, int i) {
    this.kind = i;
    this.target = photosFragment;
  }

  public DispatchingTextWatcher(EditCollexionFragment editCollexionFragment, int i) {
    this.kind = i;
    this.target = editCollexionFragment;
  }

  public DispatchingTextWatcher(ScrollHolder scrollHolder, int i) {
    this.kind = i;
    this.target = scrollHolder;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    int kind = this.kind;
    // 8 is View.GONE. Cases 8 and 9 switch it to 0, View.VISIBLE, when their field has text.
    int goneValue = 8;
    switch (kind) {
      case 0:
        break;
      case 1:
        break;
      case 2:
        ((CreateCommentFragmentPeer) this.target).maybeShowWarning();
        // The warning check runs before the send button's enabled state is set from the model's
        // readiness.
        CreateCommentFragmentPeer peer = ((CreateCommentFragmentPeer) this.target);
        peer.sendButton.setEnabled(((CreateCommentFragmentPeer) this.target).model.isReadyToSubmit());
        return;
      case 3:
        ((CommentInputPeer) this.target).composer.refresh();
        return;
      case 4:
        ((MentionPresenter) this.target).updateFiltering();
        return;
      case 5:
        PlusEditPostPeer peer2 = ((PlusEditPostPeer) this.target);
        // When there is no save item there is nothing to toggle. Otherwise the item is hidden for
        // an empty post and shown for any other.
        if (peer2.saveMenuItem != null) {
          if (((PlusEditPostPeer) this.target).isPostEmpty()) {
            ((PlusEditPostPeer) this.target).saveMenuItem.setVisible(false);
            return;
          } else {
            ((PlusEditPostPeer) this.target).saveMenuItem.setVisible(true);
            return;
          }
        }
        return;
      case 6:
        // Listeners are notified in list order, after onTextChanged has already passed the new
        // text to the presenter.
        for (ComposeTextListener contentListener : (List<ComposeTextListener>) ((ComposedContentPresenter) this.target).listeners) {
          contentListener.onContentChanged();
        }
        return;
      case 7:
        ((PhotosFragment) this.target).refreshPhotos();
        return;
      case 8:
        View nameLabel = ((EditCollexionFragment) this.target).nameLabel;
        if (!TextUtils.isEmpty(((EditCollexionFragment) this.target).getNameText())) {
          goneValue = 0;
        }
        nameLabel.setVisibility(goneValue);
        ((EditCollexionFragment) this.target).updateSaveEnabled();
        return;
      case 9:
        View titleView = ((EditCollexionFragment) this.target).titleView;
        if (!TextUtils.isEmpty(((EditCollexionFragment) this.target).getTaglineText())) {
          goneValue = 0;
        }
        titleView.setVisibility(goneValue);
        return;
      default:
        return;
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    int kind = this.kind;
  }
}
