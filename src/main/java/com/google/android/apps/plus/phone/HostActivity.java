package com.google.android.apps.plus.phone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.views.HostActionBar;

/**
 * A screen that hosts one {@link HostedFragment} under a {@link HostActionBar}: it shows the
 * fragment that {@link #createDefaultFragment} makes in the fragment container, lets the fragment
 * and then the screen fill the bar, and hands the bar's buttons and spinner to the fragment.
 * The account comes with the intent, under "account".
 */
public abstract class HostActivity extends FragmentActivity
        implements HostActionBar.HostActionBarListener {

    private HostActionBar mActionBar;
    private Fragment mFragment;

    protected abstract Fragment createDefaultFragment();

    public abstract OzViews getViewForLogging();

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
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof HostedFragment) {
            mFragment = fragment;
            if (mActionBar != null) {
                onActionBarInvalidated();
            }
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
        onAttachActionBar(mActionBar);
        mActionBar.commit();
    }

    @Override
    public void onPrimarySpinnerSelectionChange(int position) {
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
}
