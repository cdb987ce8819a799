package com.google.android.apps.plus.phone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.views.HostActionBar;

/**
 * A screen's fragment inside a host activity that owns the action bar: the host hands the bar
 * over ({@link #attachActionBar}) for the fragment to fill, and passes on the bar's buttons, the
 * back and up keys and refresh. The fragment's account comes in its "account" argument.
 */
public abstract class HostedFragment extends Fragment {

    protected EsAccount mAccount;

    private Context mSafeContext;
    private HostActionBar mActionBar;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mSafeContext = activity.getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            onSetArguments(arguments);
        }
    }

    /** Reads the fragment's arguments; subclasses read theirs after calling this. */
    protected void onSetArguments(Bundle arguments) {
        mAccount = (EsAccount) arguments.getParcelable("account");
    }

    public EsAccount getAccount() {
        return mAccount;
    }

    /** A context that stays valid after the fragment leaves its activity. */
    protected Context getSafeContext() {
        Activity activity = getActivity();
        return activity != null ? activity : mSafeContext;
    }

    /** The host gives the fragment its action bar to fill. */
    public void attachActionBar(HostActionBar actionBar) {
        mActionBar = actionBar;
        onPrepareActionBar(actionBar);
        updateSpinner();
    }

    protected HostActionBar getActionBar() {
        return mActionBar;
    }

    /** Adds the fragment's title and buttons to the bar. */
    protected void onPrepareActionBar(HostActionBar actionBar) {
    }

    /** Asks the host to build the bar again. */
    protected void invalidateActionBar() {
        if (mActionBar != null) {
            mActionBar.invalidateActionBar();
        }
    }

    /** Shows the bar's progress indicator while the fragment is busy. */
    protected void updateSpinner() {
        if (mActionBar != null) {
            if (isProgressIndicatorVisible()) {
                mActionBar.showProgressIndicator();
            } else {
                mActionBar.hideProgressIndicator();
            }
        }
    }

    protected boolean isProgressIndicatorVisible() {
        return false;
    }

    /** Fetches the screen's content again; subclasses start their requests. */
    public void refresh() {
    }

    public void onActionButtonClicked(int actionId) {
    }

    public void onPrimarySpinnerSelectionChange(int position) {
    }

    /** Whether the fragment handled the back key. */
    public boolean onBackPressed() {
        return false;
    }

    /** Whether the fragment handled the up button. */
    public boolean onUpButtonClicked() {
        return false;
    }

    /** Whether the host keeps the fragment's state when it replaces it. */
    public boolean shouldPersistStateToHost() {
        return true;
    }

    /** The screen that the fragment's analytics events name, or null. */
    public OzViews getViewForLogging() {
        return null;
    }

    /** The extras of the fragment's analytics events, or null. */
    public Bundle getExtrasForLogging() {
        return null;
    }

    protected void recordUserAction(OzActions action) {
        EsAnalytics.recordActionEvent(getSafeContext(), getAccount(), action,
                getViewForLogging(), getExtrasForLogging());
    }
}
