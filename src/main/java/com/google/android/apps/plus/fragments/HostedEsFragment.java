package com.google.android.apps.plus.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.phone.HostedFragment;

/**
 * A hosted fragment with a content view and an "empty" area (the view with id {@code empty},
 * holding {@code list_empty_text} and {@code list_empty_progress}) that shows a message when
 * there is nothing to show, or a progress indicator while the content loads, as
 * {@link EsFragment} does for fragments without a host.
 */
public abstract class HostedEsFragment extends HostedFragment {

    /** How long the content must load before the progress indicator shows, in ms. */
    private static final long PROGRESS_DELAY_MILLIS = 250;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** The pending request that reads newer content (a refresh), or null. */
    protected Integer mNewerReqId;

    /** The pending request that reads older content (the next page), or null. */
    protected Integer mOlderReqId;

    /** Whether the fragment has no content to show. */
    protected abstract boolean isEmpty();

    @Override
    public void onResume() {
        super.onResume();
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

    /** Inflates the fragment's layout. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, int layoutResId) {
        return inflater.inflate(layoutResId, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacksAndMessages(null);
    }

    /** Shows the empty area with its message, in place of the content. */
    protected void showEmptyView(View view) {
        mHandler.removeCallbacksAndMessages(null);
        setVisibility(view, R.id.list, View.GONE);
        setVisibility(view, R.id.empty, View.VISIBLE);
        setVisibility(view, R.id.list_empty_text, View.VISIBLE);
        setVisibility(view, R.id.list_empty_progress, View.GONE);
    }

    /** Shows the empty area with the given message. */
    protected void showEmptyView(View view, CharSequence message) {
        TextView text = view == null ? null : (TextView) view.findViewById(R.id.list_empty_text);
        if (text != null) {
            text.setText(message);
        }
        showEmptyView(view);
    }

    /**
     * Shows the empty area with its progress indicator, after a short delay so that content
     * that comes at once does not make it flicker.
     */
    protected void showEmptyViewProgress(View view) {
        showEmptyViewProgress(view, null);
    }

    protected void showEmptyViewProgress(final View view, final String message) {
        mHandler.removeCallbacksAndMessages(null);
        setVisibility(view, R.id.list, View.GONE);
        setVisibility(view, R.id.empty, View.VISIBLE);
        setVisibility(view, R.id.list_empty_text, View.GONE);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(view, R.id.list_empty_progress, View.VISIBLE);
                if (!TextUtils.isEmpty(message)) {
                    showMessage(view, message);
                }
            }
        }, PROGRESS_DELAY_MILLIS);
    }

    /** Shows the content in place of the empty area. */
    protected void showContent(View view) {
        mHandler.removeCallbacksAndMessages(null);
        setVisibility(view, R.id.empty, View.GONE);
        setVisibility(view, R.id.list_empty_progress, View.GONE);
        setVisibility(view, R.id.list, View.VISIBLE);
    }

    /** Opens a screen of another app; it leaves this task when the task is reset. */
    protected void startExternalActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(intent);
    }

    private static void showMessage(View view, String message) {
        TextView text = (TextView) view.findViewById(R.id.list_empty_text);
        if (text != null) {
            text.setText(message);
            text.setVisibility(View.VISIBLE);
        }
    }

    private static void setVisibility(View view, int id, int visibility) {
        View child = view == null ? null : view.findViewById(id);
        if (child != null) {
            child.setVisibility(visibility);
        }
    }
}
