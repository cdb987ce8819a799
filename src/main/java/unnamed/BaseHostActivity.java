package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.apps.plus.analytics.OzViews;

/**
 * A screen of parts (BaseActivity3) that hosts one fragment in its content's fragment_container:
 * the default fragment (createDefaultFragment, given the intent's extras and what
 * addFragmentArguments adds) made once, and found again after a restart. Its action bar is
 * prepared once the content is set (onPrepareActionBar, onResetActionBar to undo it); the
 * screen hears as its fragment attaches (onFragmentAttached) and of host events (onHostEvent).
 * The up button opens the screens that buildUpStack names, if any, and finishes the screen.
 */
public abstract class BaseHostActivity extends BaseActivity3 {
    private HostActionBar actionBar;
    private Fragment fragment;

    /** The screen's fragment, when it has none yet. */
    protected abstract Fragment createDefaultFragment();

    /** The view that the screen is logged as. */
    public abstract OzViews getAnalyticsView();

    /** The content, holding a fragment_container. */
    protected int getContentLayoutId() {
        return R.layout.fragment_host_activity;
    }

    /** Adds to the arguments of the default fragment; they hold the intent's extras already. */
    public void addFragmentArguments(Bundle arguments) {
    }

    public void onPrepareActionBar(HostActionBar actionBar) {
    }

    public void onResetActionBar(HostActionBar actionBar) {
    }

    public void onHostEvent(HostEvent event) {
    }

    public void onFragmentAttached(Fragment fragment) {
    }

    /** Whether the screen is one of the photos screens. */
    public boolean isPhotosActivity() {
        return false;
    }

    /** Runs first in onCreate, before the screen's parts are made and its content is set. */
    protected void onPrepareCreate(Bundle savedInstanceState) {
    }

    /** The registry of the screen's parts. */
    public final ComponentRegistry getBinder() {
        return binder;
    }

    public final HostActionBar getHostActionBar() {
        return actionBar;
    }

    /** The screen's fragment, once it is attached. */
    public final Fragment getHostedFragment() {
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onPrepareCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutId());
        if (savedInstanceState == null) {
            showFragment(createDefaultFragment());
        }
        actionBar = new HostActionBar(this);
        onPrepareActionBar(actionBar);
        onHostEvent(new HostEvent(HostEvent.ACTION_BAR_PREPARED, actionBar));
    }

    /**
     * Shows the fragment in the fragment_container, in place of the one there; its arguments are
     * the intent's extras, its own arguments and what addFragmentArguments adds.
     */
    public void showFragment(Fragment created) {
        Bundle arguments = new Bundle();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            arguments.putAll(intent.getExtras());
        }
        if (created.getArguments() != null) {
            arguments.putAll(created.getArguments());
        }
        addFragmentArguments(arguments);
        created.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, created).commit();
    }

    /** Closes the screen. */
    public void finishHost() {
        finish();
    }

    @Override
    public void onAttachFragment(android.support.v4.app.Fragment attached) {
        super.onAttachFragment(attached);
        if (attached instanceof Fragment) {
            fragment = (Fragment) attached;
            onFragmentAttached(fragment);
            onHostEvent(new HostEvent(HostEvent.FRAGMENT_ATTACHED, fragment));
        }
    }

    /** Adds the screens that Up goes back through, bottom first; none by default (Up then just finishes). */
    protected void buildUpStack(UpStackBuilder stackBuilder) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            UpStackBuilder upStack = new UpStackBuilder();
            buildUpStack(upStack);
            // A screen with no parent in the manifest adds a null parent intent; it is left out.
            java.util.ArrayList<Intent> intents = new java.util.ArrayList<>();
            for (Intent intent : upStack.getIntents()) {
                if (intent != null) {
                    intents.add(intent);
                }
            }
            if (!intents.isEmpty()) {
                startActivities(intents.toArray(new Intent[0]));
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (actionBar != null) {
            onResetActionBar(actionBar);
        }
        super.onDestroy();
    }
}
