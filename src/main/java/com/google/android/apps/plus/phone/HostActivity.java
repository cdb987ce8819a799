package com.google.android.apps.plus.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.views.HostActionBar;

import unnamed.PhotoTab;

/**
 * A screen that hosts one {@link HostedFragment} under a {@link HostActionBar}: it shows the
 * fragment that {@link #createDefaultFragment} makes in the fragment container, lets the fragment
 * and then the screen fill the bar, and hands the bar's buttons and spinner to the fragment.
 * The account comes with the intent, under "account".
 * A photo-tab screen names its tab (getPhotoTab) and gives its fragment through createFragment; it
 * shows the bar only when hasActionBar says so, fills it in setupActionBar and hears the bar's
 * spinner as onTabSelected.
 */
public abstract class HostActivity extends FragmentActivity
        implements HostActionBar.HostActionBarListener {

    private HostActionBar mActionBar;
    private Fragment mFragment;

    protected Fragment createDefaultFragment() {
        return createFragment();
    }

    /** A photo-tab screen's fragment. */
    protected HostedFragment createFragment() {
        return null;
    }

    /** The photo tab this screen shows, or null for a screen that is no photo tab. */
    public PhotoTab getPhotoTab() {
        return null;
    }

    public OzViews getViewForLogging() {
        PhotoTab tab = getPhotoTab();
        return tab != null ? tab.getView() : null;
    }

    /** Whether the bar shows: a photo-tab screen asks for it, any other screen has it. */
    protected boolean hasActionBar() {
        return getPhotoTab() == null;
    }

    /** Lets a photo-tab screen fill its bar (after the fragment has). */
    protected void setupActionBar(HostActionBar actionBar) {
    }

    /** The bar's spinner picked the tab at this position. */
    public void onTabSelected(int tab) {
    }

    /** The layout; it holds a fragment_container and a HostActionBar with the id title_bar. */
    protected int getContentView() {
        return R.layout.host_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        mActionBar = (HostActionBar) findViewById(R.id.title_bar);
        mActionBar.setHostActionBarListener(this);
        if (!hasActionBar()) {
            mActionBar.setVisibility(android.view.View.GONE);
        }
        mActionBar.setOnUpButtonClickListener(new HostActionBar.OnUpButtonClickListener() {
            @Override
            public void onUpButtonClick() {
                if (!(mFragment instanceof HostedFragment)
                        || !((HostedFragment) mFragment).onUpButtonClicked()) {
                    finish();
                }
            }
        });
        if (savedInstanceState == null) {
            replaceFragment(createDefaultFragment());
        } else {
            mFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onActionBarInvalidated();
    }

    /** The screen's action bar. */
    public HostActionBar getHostActionBar() {
        return mActionBar;
    }

    public EsAccount getAccount() {
        return (EsAccount) getIntent().getParcelableExtra("account");
    }

    /** Shows the fragment in place of the current one, with the intent's extras as arguments. */
    protected void replaceFragment(Fragment fragment) {
        Bundle arguments = new Bundle();
        if (getIntent().getExtras() != null) {
            arguments.putAll(getIntent().getExtras());
        }
        if (fragment.getArguments() != null) {
            arguments.putAll(fragment.getArguments());
        }
        fragment.setArguments(arguments);
        // Allowing state loss lets a screen swap its fragment once its loader has finished
        // (PhotoTileOneUpActivity), where a plain commit is refused.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        // The bar is filled once the fragment has its view (its bar may show what the view
        // loaded); a fragment added while the screen is made fills it in onResume.
        if (mActionBar != null && fragment.getView() != null) {
            onActionBarInvalidated();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof HostedFragment) {
            mFragment = fragment;
        }
    }

    /** Lets the screen add to the bar after the hosted fragment has filled it. */
    protected void onAttachActionBar(HostActionBar actionBar) {
    }

    @Override
    public void onActionBarInvalidated() {
        if (mActionBar == null) {
            return;
        }
        mActionBar.reset();
        if (mFragment instanceof HostedFragment) {
            ((HostedFragment) mFragment).attachActionBar(mActionBar);
        }
        if (hasActionBar()) {
            setupActionBar(mActionBar);
        }
        onAttachActionBar(mActionBar);
        mActionBar.commit();
    }

    @Override
    public void onPrimarySpinnerSelectionChange(int position) {
        onTabSelected(position);
        if (mFragment instanceof HostedFragment) {
            ((HostedFragment) mFragment).onPrimarySpinnerSelectionChange(position);
        }
    }

    @Override
    public void onRefreshButtonClicked() {
        if (mFragment instanceof HostedFragment) {
            ((HostedFragment) mFragment).refresh();
        }
    }

    @Override
    public void onActionButtonClicked(int actionId) {
        if (mFragment instanceof HostedFragment) {
            ((HostedFragment) mFragment).onActionButtonClicked(actionId);
        }
    }

    @Override
    public void onBackPressed() {
        if (!(mFragment instanceof HostedFragment)
                || !((HostedFragment) mFragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    /** Opens a screen of another app (a browser, the help); it leaves this task when the task is reset. */
    protected void startExternalActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(intent);
    }

    /** Records the user's action on this screen for the screen's account. */
    protected void recordUserAction(OzActions action) {
        EsAccount account = getAccount();
        if (account != null) {
            EsAnalytics.recordActionEvent(this, account, action, getViewForLogging());
        }
    }
}
