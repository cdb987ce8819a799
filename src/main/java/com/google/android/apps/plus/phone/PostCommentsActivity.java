/*
 * Hosts the PostCommentsFragment from R.layout.post_comments and forwards menu, titlebar,
 * back-press and progress spinner handling to it. On first creation it marks a notification as
 * read when launched with a notif_id extra. The account is read from the launching intent, and the
 * activity finishes on resume if that account is no longer active. On API 11 and above it uses the
 * action bar, with an up button and a spinner in an action view; below that it uses the titlebar
 * and a spinner from the layout.
 */
package com.google.android.apps.plus.phone;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.EsFragmentActivity;
import com.google.android.apps.plus.fragments.PostCommentsFragment;
import com.google.android.apps.plus.service.EsService;
import com.google.wireless.tacotruck.proto.Logging;

/**
 * An activity for displaying and editing comments for a single post.
 */
public class PostCommentsActivity extends EsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.post_comments);

        final EsAccount account = getAccount();

        // Runs only on first creation, so recreating the activity after a configuration change
        // does not mark the notification again.
        if (savedInstanceState == null) {
            final String notifId = getIntent().getStringExtra("notif_id");
            if (notifId != null) {
                EsService.markNotificationAsRead(this, account, notifId);
            }
        }

        if (Build.VERSION.SDK_INT >= 11) {
            final ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        } else {
            showTitlebar(true);
            setTitlebarTitle(R.drawable.ic_menu_stream, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isIntentAccountActive()) {
            finish();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Below API 11 the spinner comes from the layout. On API 11 and above, onCreateOptionsMenu
        // takes it from the menu's action view instead.
        if (Build.VERSION.SDK_INT < 11) {
            final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_spinner);
            getFragment().setProgressBar(progressBar);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.comments_menu, menu);
        if (Build.VERSION.SDK_INT >= 11) {
            final View progressBarContainerView = menu.findItem(
                    R.id.action_bar_progress_spinner).getActionView();
            final ProgressBar progressBar = (ProgressBar) progressBarContainerView.findViewById(
                    R.id.action_bar_progress_spinner_view);
            getFragment().setProgressBar(progressBar);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return getFragment().onMyPrepareOptionsMenu(menu);
    }

    @Override
    public void onPrepareTitlebarButtons(Menu menu) {
        getFragment().onPrepareTitlebarButtons(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the home item, and also when no fragment is found. Otherwise it takes the
        // fragment's result.
        boolean def = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                goHome(getAccount());
                break;
            default:
                PostCommentsFragment fragment = getFragment();
                if (fragment != null) {
                    def = fragment.onMyOptionsItemSelected(item);
                }
        }

        return def;
    }


    @Override
    protected void onTitlebarLabelClick() {
        goHome(getAccount());
    }

    @Override
    protected EsAccount getAccount() {
        final Intent intent = getIntent();
        // The account is read from the intent's "account" extra on every call rather than cached.
        return intent.getParcelableExtra("account");
    }

    @Override
    protected void goHome(EsAccount account) {
        // Runs only when goHomeToDestination returns false. A launch from a notification just
        // finishes. Any other launch first opens the stream activity with CLEAR_TOP, which brings
        // back an existing instance instead of stacking a new one.
        if (!goHomeToDestination(account)) {
            // Handle the case where the comment activity is opened because of a notification.
            if (!getIntent().hasExtra("notif_id")) {
                Intent intent = Intents.getStreamActivityIntent(this, account);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called here, so the fragment's onDiscard decides what happens when back is
        // pressed.
        getFragment().onDiscard();
    }

    private PostCommentsFragment getFragment() {
        return (PostCommentsFragment) getSupportFragmentManager().
                findFragmentById(R.id.post_comments_fragment);
    }

    @Override
    protected Logging.Targets.Views getViewForLogging() {
        return Logging.Targets.Views.ACTIVITY;
    }
}
