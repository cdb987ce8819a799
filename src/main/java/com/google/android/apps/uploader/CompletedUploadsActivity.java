/*
 * Shows the completed uploads of the account saved in preferences as a list under a summary view,
 * and lets the user hide or show that list. onCreate queries the content provider once, hands the
 * managed cursor to CompletedUploadsListAdapter and registers a preference listener, which
 * onDestroy unregisters. The list's visibility follows the SHOW_COMPLETED_ITEMS_LIST preference,
 * whether it is changed from this activity's options menu or anywhere else. The summary view is
 * opened in onResume and closed in onPause, so it is only active while the activity is in the
 * foreground.
 */
package com.google.android.apps.uploader;

import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.uploader.cloudsync.CloudSync;

public class CompletedUploadsActivity extends ListActivity {
    /**
     * Request code checked in onActivityResult; a canceled result for it finishes this activity.
     */
    private final static int WELCOME_ACTIIVTY_REQUEST = 1001;

    private CloudSync app;
    private SharedPreferences prefs;
    private Cursor listCursor;
    private CompletedUploadsListAdapter listAdapter;
    private SummaryView summaryView;
    private MenuItem showDetailsMenuItem;
    private MenuItem hideDetailsMenuItem;

    /**
     * Held in a field because SharedPreferences keeps its listeners only weakly; a local reference
     * could be collected and then stop receiving changes.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener prefChangeListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(Config.APP_NAME, "CompletedUploadsActivity.onCreate");
        super.onCreate(savedInstanceState);
        app = (CloudSync) getApplicationContext();
        prefs = app.getCloudSyncGlobals().getPrefs();
        setContentView(R.layout.completed_activity);

        final boolean welcomeSeen = PrefKey.WELCOME_SEEN.getBoolean(prefs);
        final boolean gotAcct = !TextUtils.isEmpty(PrefKey.PHOTOS_ACCOUNT.getString(prefs));

        // This check only logs; the activity goes on to build the list in either case.
        if (!welcomeSeen || !gotAcct) {
            Log.d(Config.APP_NAME, "CompletedUploadsActivity.onCreate no Account");
        }

        summaryView = (SummaryView)findViewById(R.id.summary_activity_summary_view);
        getListView().setEmptyView(findViewById(R.id.empty));
        // The stored account is the only selection argument; the selection is null here, so how
        // the argument is applied is left to the provider behind getAllCompletedUri.
        String[] whereArgs = new String[] {PrefKey.PHOTOS_ACCOUNT.getString(prefs)};
        listCursor = getContentResolver().query(UploadsContentProvider.getAllCompletedUri(app), null, null, whereArgs, null);
        // Managed so the activity's lifecycle takes care of the cursor rather than closing it by
        // hand.
        startManagingCursor(listCursor);
        listAdapter = new CompletedUploadsListAdapter(this, listCursor);
        setListAdapter(listAdapter);

        // This listener is registered with prefs so preference changes made elsewhere update the
        // list visibility.
        if (prefChangeListener == null) {
            prefChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(final SharedPreferences prefs, String name) {
                    // Every preference change reaches this method, but it acts only on the
                    // show-list key.
                    if (name.equals(PrefKey.SHOW_COMPLETED_ITEMS_LIST.name())) {
                        final int visibility = PrefKey.SHOW_COMPLETED_ITEMS_LIST.getBoolean(prefs) ? View.VISIBLE
                                : View.GONE;
                        // Posted with runOnUiThread so the view is changed on the UI thread,
                        // whichever thread reports the change.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getListView().setVisibility(visibility);
                            }
                        });
                    }
                }
            };
        }

        prefs.registerOnSharedPreferenceChangeListener(prefChangeListener);

        // Applies the stored setting once at start, because the listener only reacts to later
        // changes.
        int visibility = PrefKey.SHOW_COMPLETED_ITEMS_LIST.getBoolean(prefs) ? View.VISIBLE
                : View.GONE;
        getListView().setVisibility(visibility);
    }

    @Override
    protected void onResume() {
        Log.d(Config.APP_NAME, "CompletedUploadsActivity.onResume");
        super.onResume();
        // Paired with close in onPause; updateDisplay runs right after opening so the view shows
        // the current state each time the activity returns.
        summaryView.open();
        summaryView.updateDisplay();
    }

    @Override
    protected void onPause() {
        Log.d(Config.APP_NAME, "onPause");
        summaryView.close();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate; without it the preferences could keep calling into
        // a destroyed activity.
        prefs.unregisterOnSharedPreferenceChangeListener(prefChangeListener);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.completed_uploads_activity_menu, menu);
        showDetailsMenuItem = menu.findItem(R.id.menu_show_completed_items);
        hideDetailsMenuItem = menu.findItem(R.id.menu_hide_completed_items);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The two items are exclusive: only the one that would flip the current setting is shown.
        // This relies on onCreateOptionsMenu having stored both items first.
        boolean showcompletedItems = PrefKey.SHOW_COMPLETED_ITEMS_LIST.getBoolean(prefs);
        showDetailsMenuItem.setVisible(!showcompletedItems);
        hideDetailsMenuItem.setVisible(showcompletedItems);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        boolean rv = true;
        switch (item.getItemId()) {
            case R.id.menu_settings: {
                startActivity(new Intent(this, PrefsActivity.class));
                break;
            }
            case R.id.menu_view_online: {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://picasaweb.google.com"));
                startActivity(i);
                break;
            }
            case R.id.menu_show_completed_items: {
                // Stores the choice and also sets visibility directly; the registered listener
                // then receives the change and sets the same value again.
                PrefsEditor.create(prefs).putBoolean(PrefKey.SHOW_COMPLETED_ITEMS_LIST.name(), true).apply();
                getListView().setVisibility(View.VISIBLE);
                break;
            }
            case R.id.menu_hide_completed_items: {
                PrefsEditor.create(prefs).putBoolean(PrefKey.SHOW_COMPLETED_ITEMS_LIST.name(), false).apply();
                getListView().setVisibility(View.GONE);
                break;
            }
            default: {
                // Unknown item ids return false so the framework can pass the selection on to
                // other handlers.
                rv = false;
            }
        }
        return rv;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == WELCOME_ACTIIVTY_REQUEST) {
            // Other result codes, and any other request code, are ignored.
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }
}
