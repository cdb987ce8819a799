/*
 * Reacts to account callbacks for the plus-one list activity. It registers itself with the event
 * registry on construction, finishes the activity on an account error and runs cleanup when there
 * is no account. On an account change it shows the list dialog for the comment id taken from the
 * launching intent.
 */
package unnamed;

import com.google.android.apps.plus.comments.tiktok.CommentPlusOneListActivity;

/**
 * Presenter for {@link CommentPlusOneListActivity}.
 */
public final class CommentPlusOneListPresenter implements ActivityCallbacks {

    public final CommentPlusOneListActivity activity;

    public CommentPlusOneListPresenter(CommentPlusOneListActivity activity,
            EventRegistry eventRegistry) {
        this.activity = activity;
        eventRegistry.register(this);
    }

    @Override
    public final void onAccountError() {
        activity.finish();
    }

    @Override
    public final void onAccountChanged(FragmentRequest fragmentRequest) {
        // Null when the intent lacks the extra; the value is passed on to the fragment unchanged.
        String stringExtra = activity.getIntent().getStringExtra("arg_comment_id");
        try (TraceScope traceScope = FragmentTracer.beginThreadScope()) {
            CommentPlusOneListDialogFragment commentPlusOneDialogFragment = new
                    CommentPlusOneListDialogFragment();
            ContextUnwrapper.initializeArguments(commentPlusOneDialogFragment);
            ContextUnwrapper.setStringArgument(commentPlusOneDialogFragment, stringExtra);
            commentPlusOneDialogFragment.show(activity.getSupportFragmentManager(),
                    "comment_plus_one_dialog_tag");
        }
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
}
