package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.plus.comments.tiktok.CommentEditTextView;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.work.common.richedittext.RichTextToolbar;

import java.util.concurrent.Executor;

/**
 * The peer of EditCommentFragment: loads the comment card that the fragment was opened for, puts
 * its text in the field, and saves the changed text through EsService's comment edit. The card's
 * id is the comment id; the id of the post that it belongs to is the title of the card's owner.
 */
public final class EditCommentPeer implements ActionBarCallbacks, RichTextListener {
    public final EditCommentFragment fragment;
    public final Activity activity;
    public final MenuNavigator toolbarController;
    /** Follows the save request: loadListener is told when it is pending, done or failed. */
    public final CallbackRegistry loader;
    public final MixinFutureCallback loadListener = new EditCommentSaveCallback(this);
    public final CommentCardFetcher stringFetcher;
    /** The id of the comment card to edit, the fragment's argument. */
    public final String stringKey;
    public final ExtensionRegistry extensionRegistry;
    public final Executor executor;
    public final boolean richTextEnabled;
    public final boolean showRteToggle;
    public View rootView;
    public CommentEditTextView commentEditText;
    public EditText editText;
    public TextView textView;
    public View footer;
    public LinkListener linkListener;
    public RichTextToolbar richTextToolbar;
    public boolean rteToolbarVisible;
    public PageRequest commentCard;
    /** The comment's text as loaded, to tell whether it was changed. */
    public String originalText;
    public boolean saving;

    public EditCommentPeer(EditCommentFragment fragment, MenuNavigator toolbarController, CallbackRegistry loader,
            DataClient dataClient, ExtensionRegistry extensionRegistry, boolean richTextEnabled) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        this.toolbarController = toolbarController;
        this.loader = loader;
        this.stringFetcher = new CommentCardFetcher(dataClient);
        this.stringKey = fragment.getArguments() == null ? null : fragment.getArguments().getString("TIKTOK_FRAGMENT_ARGUMENT");
        this.extensionRegistry = extensionRegistry;
        this.executor = activity.getMainExecutor();
        this.richTextEnabled = richTextEnabled;
        this.showRteToggle = richTextEnabled;
    }

    private static ViewState viewState(PageRequest card) {
        return (ViewState) card.getExtensionValue(ViewState.descriptor);
    }

    /** The loaded card (PeerFunction kind 11); a card that is not stored closes the screen. */
    public final void onCardLoaded(PageRequest card) {
        if (card == null) {
            showErrorAndFinish();
            return;
        }
        if (commentCard == null || rootView == null) {
            commentCard = card;
        }
        if (rootView != null) {
            showCommentCard(commentCard);
        }
    }

    /** Puts the card's comment text in the field, unless the field already holds an edit. */
    public final void showCommentCard(PageRequest card) {
        ViewState state = viewState(card);
        TextValue2 text = state == null || state.bounds == null ? TextValue2.DEFAULT_INSTANCE : state.bounds;
        originalText = text.text;
        if (editText != null && editText.length() == 0) {
            editText.setText(originalText);
            editText.setSelection(editText.length());
        }
        updatePostButton();
    }

    /** The post button is enabled while the text is not empty, differs from the original and no save runs. */
    public final void updatePostButton() {
        if (rootView == null) {
            return;
        }
        View postButton = rootView.findViewById(R.id.post_button);
        if (postButton != null) {
            String text = editText == null ? "" : editText.getText().toString().trim();
            postButton.setEnabled(!saving && commentCard != null && !TextUtils.isEmpty(text) && !text.equals(originalText));
        }
    }

    /** Shows or hides the rich text toolbar (the rte toggle). */
    public final void toggleRichTextToolbar() {
        rteToolbarVisible = !rteToolbarVisible;
        if (richTextToolbar != null) {
            richTextToolbar.setVisibility(rteToolbarVisible ? View.VISIBLE : View.GONE);
        }
        rootView.findViewById(2131427983).setVisibility(rteToolbarVisible ? View.GONE : View.VISIBLE);
    }

    /** Sends the edited text (the post button); an unchanged comment just closes the screen. */
    public final void save() {
        if (saving || commentCard == null) {
            return;
        }
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (text.equals(originalText)) {
            activity.finish();
            return;
        }
        ViewState state = viewState(commentCard);
        String activityId = state == null || state.owner == null ? null : state.owner.title;
        String commentId = commentCard.title;
        EsAccount account = EsAccountsData.getActiveAccount(activity);
        ResultFuture result = ResultFuture.create();
        EsServiceListener listener = new EsServiceListener() {
            @Override
            public void onEditComment(int requestId, EsAccount editAccount, String editActivityId, String editCommentId, ServiceResult serviceResult) {
                if (!TextUtils.equals(commentId, editCommentId)) {
                    return;
                }
                EsService.unregisterListener(this);
                if (serviceResult != null && serviceResult.hasError()) {
                    result.setException(new IllegalStateException("Comment edit failed: " + serviceResult));
                } else {
                    result.set(serviceResult);
                }
            }
        };
        EsService.registerListener(listener);
        EsService.editComment(activity, account, activityId, commentId, text, null);
        loader.listen(result, loadListener);
    }

    public final void showErrorAndFinish() {
        Context context = activity;
        Toast.makeText(context, context.getString(R.string.comment_edit_error), Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public final void onFormattingChanged(boolean enabled) {
    }

    @Override
    public final void onLinkUrlChanged(String url) {
    }
}
