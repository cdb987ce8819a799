/*
 * Drives the edit-comment activity from account events. Once an account is available it shows an
 * EditCommentFragment for the comment card id taken from the launch intent. It finishes the
 * activity on an account error or when no id was given.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.google.android.apps.plus.comments.tiktok.EditCommentActivity;

public final class EditCommentPresenter implements ActivityCallbacks, ResultListener2 {
    public final EditCommentActivity activity;
    private final ActivityController activityController;
    /**
     * Read once in the constructor; a null or empty value means there is nothing to edit.
     */
    private final String commentCardId;

    public EditCommentPresenter(EditCommentActivity editCommentActivity, EventRegistry eventRegistry, ActivityController activityController) {
        this.activity = editCommentActivity;
        this.activityController = activityController;
        this.commentCardId = editCommentActivity.getIntent().getStringExtra("comment_card_id");
        activityController.addBackPressHandler(new BackPressHandler(this, 1));
        eventRegistry.register(this);
    }

    @Override
    public final void cleanUp() {
        this.activityController.requestAccount();
    }

    @Override
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override
    public final void onAccountChanged(FragmentRequest fragmentRequest) {
        // Each account change commits a new fragment instance that replaces the content view, so
        // an earlier instance is never reattached.
        if (!TextUtils.isEmpty(this.commentCardId)) {
            FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
            String str = this.commentCardId;
            EditCommentFragment editCommentFragment = new EditCommentFragment();
            ContextUnwrapper.initializeArguments(editCommentFragment);
            ContextUnwrapper.setArgument(editCommentFragment, str);
            transaction.replace(android.R.id.content, editCommentFragment);
            transaction.commit();
            return;
        }
        this.activity.finish();
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
}
