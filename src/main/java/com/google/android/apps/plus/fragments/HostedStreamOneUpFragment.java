package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.database.Cursor;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DbPlusOneData;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.util.SoftInput;
import com.google.android.apps.plus.views.StreamRowView;

/**
 * The one-up of a post (StreamOneUpActivity, and the album screen's post): the post with its
 * comments and the comment box, as PostCommentsFragment shows them for the account and activity id
 * of the screen's intent. A screen that shows the post beside its own content learns when the post
 * row has loaded, and can +1 it, open the comment box and scroll back to the post.
 */
public class HostedStreamOneUpFragment extends PostCommentsFragment {

    /** Told each time the post's row has loaded. */
    public interface OnActivityLoadedListener {
        void onActivityLoaded$40232878(Cursor data);
    }

    private OnActivityLoadedListener mOnActivityLoadedListener;

    public void setOnActivityLoadedListener(OnActivityLoadedListener listener) {
        mOnActivityLoadedListener = listener;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        super.onLoadFinished(loader, data);
        // Loader 1 is the post's row.
        if (loader.getId() == 1 && data != null && data.moveToFirst()
                && mOnActivityLoadedListener != null) {
            mOnActivityLoadedListener.onActivityLoaded$40232878(data);
        }
    }

    /** +1s the post, or takes the +1 back when the viewer has given it. */
    public void onPlusOne(String plusOneId, boolean plusOneByMe, DbPlusOneData plusOneData) {
        StreamRowView post = getPostView();
        Activity activity = getActivity();
        if (post == null || activity == null || EsService.isPostPlusOnePending(post.getActivityId())) {
            return;
        }
        EsAccount account = (EsAccount) activity.getIntent().getParcelableExtra("account");
        if (plusOneByMe) {
            EsService.deletePostPlusOne(activity, account, post.getActivityId(), true);
        } else {
            EsService.createPostPlusOne(activity, account, post.getObjectType(),
                    post.getActivityId(), null, true);
        }
    }

    /** Puts the cursor in the comment box, with the keyboard up. */
    public void onCommentButtonClicked() {
        View view = getView();
        View commentText = view == null ? null : view.findViewById(R.id.footer_text);
        if (commentText != null && commentText.isShown()) {
            commentText.requestFocus();
            SoftInput.show(commentText);
        }
    }

    /** Scrolls the list back to the post. */
    public void scrollToTop() {
        if (mListView != null) {
            mListView.setSelection(0);
        }
    }

    /** The post's row, the list's header once it is bound; null before. */
    private StreamRowView getPostView() {
        ListAdapter adapter = mListView == null ? null : mListView.getAdapter();
        if (adapter instanceof HeaderViewListAdapter
                && ((HeaderViewListAdapter) adapter).getHeadersCount() > 0) {
            View header = adapter.getView(0, null, mListView);
            if (header instanceof StreamRowView && ((StreamRowView) header).getActivityId() != null) {
                return (StreamRowView) header;
            }
        }
        return null;
    }
}
