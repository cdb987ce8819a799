/*
 * Serves as the base for tabbed activities that need an account: onCreate is final and calls
 * onCreateTabs only when an account comes back. Subclasses add tabs from fixed intents or from
 * views. They can also add one tab for each activity in this package that handles a given action,
 * with labels, icons and manifest metadata read from those activities. The same action lookup can
 * fill the title bar with icon buttons. Each tab intent passes through the addTabExtrasToIntent
 * hook first and then gets the account attached.
 */
package com.google.android.apps.circles.people;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.compatibility.FragmentTabActivity;
import com.google.android.apps.plusone.widgets.Tab;
import com.google.android.apps.plusone.widgets.TitleBar;
import com.google.android.apps.plusone.widgets.TitleBarButton;

import java.util.List;

public abstract class BaseTabActivity extends FragmentTabActivity {

    /**
     * Boolean manifest metadata key; an activity that sets it to true gets no title bar button
     * when the profile shown is the user's own.
     */
    private static final String HIDE_TITLE_BAR_BUTTONS_TO_SELF =
            "com.google.android.apps.circles.metadata.HIDE_TITLE_BAR_BUTTONS_TO_SELF";

    private Account mAccount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null account skips tab creation entirely, and getAccount returns null afterwards.
        mAccount = Accounts.getAccountOrRequireSelection(this);
        if (mAccount != null) {
            onCreateTabs(savedInstanceState);
        }
    }

    /**
     * Subclasses build their tabs here, and it runs only after an account is known.
     */
    protected void onCreateTabs(Bundle savedInstanceState) {
    }

    /**
     * Hook that lets subclasses add extras drawn from a tab activity's manifest metadata; the
     * metadata is null for tabs added through addTab, and the default returns the intent
     * unchanged.
     */
    protected Intent addTabExtrasToIntent(Intent intent, Bundle metaData) {
        return intent;
    }

    protected void addTabsForAction(String action) {
        PackageManager pm = getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(
                new Intent()
                .setAction(action)
                .setPackage(getPackageName()),
                PackageManager.GET_META_DATA);
        // With no matching activities the tab strip is hidden instead of being shown empty.
        if (activities.size() == 0) {
            getTabWidget().setVisibility(View.GONE);
        } else {
            TabHost tabHost = getTabHost();
            for (ResolveInfo activity : activities) {
                // The activity class name names the component in this app and also serves as the
                // tab tag.
                ComponentName component = new ComponentName(this, activity.activityInfo.name);
                Intent intent = new Intent().setComponent(component);
                CharSequence text = activity.loadLabel(pm);
                Drawable drawable = activity.loadIcon(pm);
                tabHost.addTab(
                         tabHost.newTabSpec(activity.activityInfo.name)
                                .setIndicator(Tab.inflate(this, getTabWidget(), text, drawable))
                                .setContent(addAccountAndTabExtras(intent,
                                        activity.activityInfo.metaData)));
            }
        }
    }

    protected void addButtonsForAction(
            String action,
            final Intent baseIntent,
            boolean profileIsSelf) {
        PackageManager pm = getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(
                new Intent()
                .setAction(action)
                .setPackage(getPackageName()),
                PackageManager.GET_META_DATA);
        // Called on baseIntent before any per-button copies are taken from it.
        Accounts.addAccountToIntent(getAccount(), baseIntent);
        for (ResolveInfo activity : activities) {
            // Metadata can be absent, so it is null-checked before the flag is read; getBoolean
            // gives false when the key is missing.
            if (profileIsSelf && activity.activityInfo.metaData != null
                    && activity.activityInfo.metaData.getBoolean(HIDE_TITLE_BAR_BUTTONS_TO_SELF)) {
                continue;
            }
            ComponentName component = new ComponentName(this, activity.activityInfo.name);
            // Each button gets its own copy aimed at its own component, held in a final local for
            // the click listener.
            final Intent intent = new Intent(baseIntent).setComponent(component);
            TitleBar titleBar = (TitleBar) findViewById(R.id.widgets_title_bar);
            TitleBarButton button = TitleBarButton.inflate(this, titleBar);
            button.setImageDrawable(activity.loadIcon(pm));
            titleBar.addView(button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Builds a tab from an explicit intent with a label and icon taken from resources; no metadata
     * reaches the extras hook.
     */
    protected void addTab(String tag, Intent intent, int textResourceId, int drawableResourceId) {
        TabHost tabHost = getTabHost();
        tabHost.addTab(
                tabHost.newTabSpec(tag)
                        .setIndicator(
                                Tab.inflate(
                                        this,
                                        getTabWidget(),
                                        getString(textResourceId),
                                        getResources().getDrawable(drawableResourceId)))
                        .setContent(addAccountAndTabExtras(intent, null)));
    }

    /**
     * Adds the given view as a tab.  onResume() and onPause() will not be called.
     */
    protected void addTab(int viewId, int textResourceId, int drawableResourceId) {
        TabHost tabHost = getTabHost();
        String text = getString(textResourceId);
        // The tag is the concrete class name followed by the label text.
        tabHost.addTab(
                tabHost.newTabSpec(getClass().getName() + text)
                        .setIndicator(
                                Tab.inflate(
                                        this,
                                        getTabWidget(),
                                        text,
                                        getResources().getDrawable(drawableResourceId)))
                        .setContent(viewId));
    }

    protected Account getAccount() {
        return mAccount;
    }

    /**
     * Reads this activity's own manifest metadata; it returns null if the component can't be
     * resolved, and metaData itself is null when none is declared.
     */
    protected Bundle getMetaData() {
        PackageManager pm = getPackageManager();
        try {
            ComponentName component = getComponentName();
            ActivityInfo info = pm.getActivityInfo(component, PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException ex) {
            return null;
        }
    }

    /**
     * The subclass hook sees the intent first, then the account is added.
     */
    private Intent addAccountAndTabExtras(Intent intent, Bundle metaData) {
        return Accounts.addAccountToIntent(mAccount, addTabExtrasToIntent(intent, metaData));
    }
}
