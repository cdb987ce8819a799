package unnamed;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.apps.plus.sharebox.tiktok.sharekit.impl.TiktokPostTitleFragment;

/**
 * The title field of a post: one line, whose "next" key moves the focus on to the post's text,
 * through the screen that listens (the edit screen) or the composed content that holds it.
 */
public final class PostTitlePeer {
    public final TiktokPostTitleFragment fragment;
    public EditText titleView;
    public ComposeCallbacks listener;
    public ComposedContentPresenter contentPresenter;

    public PostTitlePeer(TiktokPostTitleFragment fragment) {
        this.fragment = fragment;
    }

    public final View createView(Context context) {
        titleView = new EditText(context);
        titleView.setSingleLine(true);
        titleView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        titleView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        titleView.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_NEXT) {
                return false;
            }
            if (listener != null) {
                listener.focus();
            } else if (contentPresenter != null) {
                contentPresenter.focus();
            }
            return true;
        });
        return titleView;
    }

    /** The title as typed, or the empty string before the field exists. */
    public final String getTitle() {
        return titleView == null ? "" : titleView.getText().toString();
    }
}
