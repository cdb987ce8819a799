/*
 * Shows the newest comments of a post in a vertical list of fixed rows. The constructor inflates
 * COMMENT_LIMIT rows once. setData then fills as many of them as it needs from the end of the
 * comment list and hides the rest. The author profiles are looked up at the same index as each
 * comment. attachMovementMethods makes the links in each row's content clickable, and
 * getCommentCount reports how many rows the last setData filled.
 */
package com.google.android.apps.plusone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.util.ContentFormatter;
import com.google.android.apps.plusone.util.Dates;
import com.google.android.apps.plusone.util.Log;
import com.google.wireless.tacotruck.proto.Data;

import java.util.List;

/**
 * Simple view for displaying the most recent comments on a Google Plus activity.
 * Displays at most two comments.
 */
public class CommentsView extends LinearLayout {

    /**
     * The number of child rows. setData and the hiding loop assume exactly this many children.
     */
    public static final int COMMENT_LIMIT = 2;

    private final LayoutInflater mInflater;
    private int mCommentCount = 0;

    public CommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);

        // Add two views that display the comment data. They are kept around and re-bound to
        // new data, and hidden when unused, instead of being added and removed.
        for (int i = 0; i < COMMENT_LIMIT; i++) {
            View view = mInflater.inflate(R.layout.activity_comment, null);
            TextView content = (TextView) view.findViewById(R.id.content);
            addView(view);
        }
    }

    /**
     * Runs over every child row and gives its content TextView a link movement method; rows with
     * no TextView content are skipped.
     */
    public void attachMovementMethods() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i).findViewById(R.id.content);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                textView.setMovementMethod(SimpleLinkMovementMethod.getInstance());
            }
        }
    }

    public void setData(List<Data.Comment> comments, Model.Profile[] profiles) {
        // Reset on each call so the count reflects only this binding.
        mCommentCount = 0;
        final int numberOfComments = comments.size();
        // Takes the last COMMENT_LIMIT comments. For example, with 5 comments startIndex is 3, so
        // comments 3 and 4 are shown; with 1 comment it starts at 0.
        int startIndex = (numberOfComments <= COMMENT_LIMIT) ? 0 : numberOfComments - COMMENT_LIMIT;
        for (int i = startIndex; i < numberOfComments && mCommentCount < COMMENT_LIMIT; i++) {
            final Data.Comment comment = comments.get(i);
            final View view = getChildAt(mCommentCount);
            // profiles must be indexed in step with comments and cover every shown index. A null
            // entry gives an empty author name.
            final Model.Profile author = profiles[i];

            final TextView authorView = (TextView) view.findViewById(R.id.author);
            if (author == null || author.getName() == null) {
                Log.w("Unexpected empty commenter name (anonymous)?");
                authorView.setText("");
            } else {
                authorView.setText(author.getName());
            }

            final TextView dateView = (TextView) view.findViewById(R.id.date);
            dateView.setText(Dates.getRelativeTimeSpanString(getContext(),
                    comment.getCreationTimestampMsec()));

            final CharSequence body = ContentFormatter.fromHtml(comment.getContentHtml());
            final TextView contentView = (TextView) view.findViewById(R.id.content);
            contentView.setText(body);
            view.setVisibility(View.VISIBLE);
            mCommentCount++;
        }
        // Hides the rows left unfilled. For example, with a single comment, row 1 is set to GONE.
        for (int i = mCommentCount; i < COMMENT_LIMIT; i++) {
            getChildAt(i).setVisibility(View.GONE);
        }
    }

    public int getCommentCount() {
        // Always between 0 and COMMENT_LIMIT.
        return mCommentCount;
    }
}
