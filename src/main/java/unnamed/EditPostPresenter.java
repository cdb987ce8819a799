/*
 * Places the post-edit screen in PlusEditPostActivity in answer to account callbacks it registers
 * for at construction: once an account is set it shows an EditPostFragment for the post id in the
 * intent, an account error finishes the activity, and cleanUp asks the controller for an account
 * again.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.sharebox.tiktok.edit.PlusEditPostActivity;

public final class EditPostPresenter implements ActivityCallbacks, ResultListener2 {
    private final PlusEditPostActivity activity;
    private final ActivityController controller;

    public EditPostPresenter(PlusEditPostActivity plusEditPostActivity,
                             EventRegistry eventRegistry,
                             ActivityController activityController) {
        this.activity = plusEditPostActivity;
        this.controller = activityController;
        eventRegistry.register(this);
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void cleanUp() {
        this.controller.requestAccount();
    }

    @Override
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override
    public final void onAccountChanged(FragmentRequest fragmentRequest) {
        // A missing social_post_id extra gives null, which is still passed as the fragment's
        // argument.
        String stringExtra = this.activity.getIntent().getStringExtra("social_post_id");
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        EditPostFragment editPostFragment = new EditPostFragment();
        ContextUnwrapper.initializeArguments(editPostFragment);
        ContextUnwrapper.setArgument(editPostFragment, stringExtra);
        // Replacing the content container means each account change swaps the fragment instead of
        // stacking another.
        transaction.replace(android.R.id.content, editPostFragment);
        transaction.commit();
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
}
