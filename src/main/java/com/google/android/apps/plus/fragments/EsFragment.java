package com.google.android.apps.plus.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.R;

/**
 * The base of the app's content fragments: a content view with an "empty" area that shows a
 * message when there is nothing to show, or a progress indicator while the content loads.
 * The empty area is the view with id {@code empty}, holding {@code list_empty_text} and
 * {@code list_empty_progress}.
 */
public abstract class EsFragment extends Fragment {

    /** How long the content must load before the progress indicator shows, in ms. */
    private static final long PROGRESS_DELAY_MILLIS = 250;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mPaused = true;
    /** The empty area's message that a progress message replaced, put back by showEmptyView. */
    private CharSequence mReplacedEmptyText;

    /**
     * Whether the fragment has no content to show.
     */
    protected abstract boolean isEmpty();

    @Override
    public void onResume() {
        super.onResume();
        mPaused = false;
        View view = getView();
        if (view != null && !isEmpty()) {
            onResumeContentFetched(view);
        }
    }

    /**
     * The fragment resumes with content already shown; subclasses refresh what depends on it.
     */
    protected void onResumeContentFetched(View view) {
    }

    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
        removeProgressViewMessages();
    }

    protected boolean isPaused() {
        return mPaused;
    }

    /**
     * The data that the fragment waited for has arrived; subclasses update their views.
     */
    protected void onAsyncData() {
    }

    /**
     * Sets the message that the empty area shows.
     */
    protected void setupEmptyView(View view, int emptyTextResId) {
        mReplacedEmptyText = null;
        TextView text = (TextView) view.findViewById(R.id.list_empty_text);
        if (text != null) {
            text.setText(emptyTextResId);
        }
    }

    /**
     * Shows the empty area with its message, in place of the content.
     */
    protected void showEmptyView(View view) {
        removeProgressViewMessages();
        setVisibility(view, R.id.list, View.GONE);
        TextView text = view == null ? null : (TextView) view.findViewById(R.id.list_empty_text);
        if (text != null && mReplacedEmptyText != null) {
            text.setText(mReplacedEmptyText);
        }
        mReplacedEmptyText = null;
        doShowEmptyView(view);
    }

    /**
     * Shows the empty area's message; subclasses show or hide their own parts of it.
     */
    protected void doShowEmptyView(View view) {
        setVisibility(view, R.id.empty, View.VISIBLE);
        setVisibility(view, R.id.list_empty_text, View.VISIBLE);
        setVisibility(view, R.id.list_empty_progress, View.GONE);
    }

    /**
     * Shows the empty area with its progress indicator (after a short delay, so that content
     * that comes at once does not make it flicker).
     */
    protected void showEmptyViewProgress(View view) {
        showEmptyViewProgress(view, null);
    }

    /**
     * Shows the empty area with its progress indicator and, where given, a message under it. The
     * list stays laid out, unseen: a list that fits its columns to its width (photos from phone)
     * is measured before its first rows come.
     */
    protected void showEmptyViewProgress(final View view, final String message) {
        removeProgressViewMessages();
        setVisibility(view, R.id.list, View.INVISIBLE);
        setVisibility(view, R.id.empty, View.VISIBLE);
        setVisibility(view, R.id.list_empty_text, View.GONE);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doShowEmptyViewProgress(view);
                if (!TextUtils.isEmpty(message)) {
                    TextView text = (TextView) view.findViewById(R.id.list_empty_text);
                    if (text != null) {
                        if (mReplacedEmptyText == null) {
                            mReplacedEmptyText = text.getText();
                        }
                        text.setText(message);
                        text.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, PROGRESS_DELAY_MILLIS);
    }

    /**
     * Shows the empty area's progress indicator, once the delay has passed; subclasses show or
     * hide their own parts of it.
     */
    protected void doShowEmptyViewProgress(View view) {
        setVisibility(view, R.id.list_empty_progress, View.VISIBLE);
    }

    /**
     * Shows the content in place of the empty area.
     */
    protected void showContent(View view) {
        removeProgressViewMessages();
        setVisibility(view, R.id.empty, View.GONE);
        setVisibility(view, R.id.list_empty_progress, View.GONE);
        setVisibility(view, R.id.list, View.VISIBLE);
    }

    /**
     * Drops a progress indicator that is about to show.
     */
    protected void removeProgressViewMessages() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Opens a screen of another app; it leaves this task when the task is reset.
     */
    protected void startExternalActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(intent);
    }

    private static void setVisibility(View view, int id, int visibility) {
        View child = view == null ? null : view.findViewById(id);
        if (child != null) {
            child.setVisibility(visibility);
        }
    }
}
