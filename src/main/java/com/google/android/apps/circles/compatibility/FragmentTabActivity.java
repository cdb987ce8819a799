/*
 * Hosts activities inside tabs through a LocalActivityManager that onCreate makes and the resume,
 * pause, stop and destroy callbacks drive in step with this activity, keeping the child
 * activities' states inside this activity's saved state. onContentChanged binds the content's tab
 * host to that manager, and getTabHost builds a plain layout, a tab strip above a tab content
 * frame, when no content was set. For logging, the subclass is asked which view the current tab's
 * tag stands for.
 */
package com.google.android.apps.circles.compatibility;

import android.app.LocalActivityManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.google.android.apps.photos.app.ManagedPhotosActivity;
import com.google.wireless.tacotruck.proto.Logging.Targets.Views;

/**
 * A managed photos activity that shows tabs, as the platform's TabActivity does: its content
 * holds a TabHost with the id android.R.id.tabhost (a plain one is made when no content was set),
 * whose tabs may show activities started from intents. It is logged as the view of its current
 * tab.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentTabActivity extends ManagedPhotosActivity {
    /**
     * Key of the child activities' saved states; onSaveInstanceState writes it and onCreate reads
     * it back.
     */
    private static final String STATES_KEY = "android:states";

    private LocalActivityManager mLocalActivityManager;
    private TabHost mTabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made here so that it exists by the time a subclass sets content after calling
        // super.onCreate, since onContentChanged hands it to the tab host.
        mLocalActivityManager = new LocalActivityManager(this, true);
        mLocalActivityManager.dispatchCreate(
                savedInstanceState != null ? savedInstanceState.getBundle(STATES_KEY) : null);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        mTabHost = (TabHost) findViewById(android.R.id.tabhost);
        if (mTabHost == null) {
            throw new RuntimeException("The content must have a TabHost whose id is android.R.id.tabhost");
        }
        mTabHost.setup(mLocalActivityManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLocalActivityManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLocalActivityManager.dispatchPause(isFinishing());
    }

    @Override
    protected void onStop() {
        super.onStop();
        mLocalActivityManager.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocalActivityManager.dispatchDestroy(isFinishing());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle states = mLocalActivityManager.saveInstanceState();
        // The manager may have no states to save; the key is then left out and onCreate later
        // passes null.
        if (states != null) {
            outState.putBundle(STATES_KEY, states);
        }
    }

    @Override
    protected Views getViewForLogging() {
        // Before any content is set there is no tab host, so the subclass gets a null tab id.
        return getViewForLogging(mTabHost != null ? mTabHost.getCurrentTabTag() : null);
    }

    /** The view that the tab (null before there are tabs) is logged as; null for none. */
    protected Views getViewForLogging(String tabId) {
        return null;
    }

    public TabHost getTabHost() {
        ensureTabHost();
        return mTabHost;
    }

    public TabWidget getTabWidget() {
        return getTabHost().getTabWidget();
    }

    private void ensureTabHost() {
        if (mTabHost == null) {
            // The ids android.R.id.tabs and android.R.id.tabcontent are the ones TabHost.setup
            // looks up, so they must match.
            TabHost host = new TabHost(this);
            host.setId(android.R.id.tabhost);
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            TabWidget tabs = new TabWidget(this);
            tabs.setId(android.R.id.tabs);
            column.addView(tabs, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FrameLayout content = new FrameLayout(this);
            content.setId(android.R.id.tabcontent);
            column.addView(content, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            host.addView(column, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Setting content makes the platform call onContentChanged, which assigns mTabHost and
            // binds it, so getTabHost then returns this host.
            setContentView(host);
        }
    }
}
