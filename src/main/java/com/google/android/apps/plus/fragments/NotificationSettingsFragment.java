/*
 * Shows an account's notification settings as a multiple-choice list and sends each toggle to the
 * service. onCreateView reads the account from the activity intent, wires the adapter and starts
 * loader 1. The loader callbacks fill the adapter and switch between loading, error and list
 * states. Check marks are copied from the settings only on the first successful load, tracked by
 * mInitialized, which survives recreation. A click sends a single-setting change, and a listener
 * shows a toast if that change fails for this account.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.wireless.tacotruck.proto.Data.NotificationSettings;
import com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting;

/**
 * Notification Settings
 */
public class NotificationSettingsFragment extends ListFragment
        implements LoaderCallbacks<NotificationSettings> {

    private EsAccount mAccount;
    private NotificationSettingsAdapter mAdapter;
    private View mLoadingView;
    private View mErrorView;
    private ListView mListView;
    /**
     * Saved in onSaveInstanceState so a recreated fragment does not reset the checks to the loaded
     * values again.
     */
    private boolean mInitialized;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        if (state != null) {
            mInitialized = state.getBoolean("initialized");
        }

        View view = inflater.inflate(R.layout.notification_settings_fragment, container, false);

        Intent intent = getActivity().getIntent();
        mAccount = (EsAccount) intent.getParcelableExtra("account");

        mListView = (ListView) view.findViewById(android.R.id.list);
        // Multiple-choice mode makes the ListView keep a checked flag per row, which
        // onListItemClick reads as the new enabled value.
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mAdapter = new NotificationSettingsAdapter();
        mLoadingView = view.findViewById(R.id.loading);
        mErrorView = view.findViewById(R.id.error);
        setListAdapter(mAdapter);

        LoaderManager lm = getLoaderManager();
        // initLoader reuses an existing loader with id 1, so data already loaded can be delivered
        // again without a new request.
        lm.initLoader(1, Bundle.EMPTY, this);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putBoolean("initialized", mInitialized);
    }

    @Override
    public Loader<NotificationSettings> onCreateLoader(int id, Bundle args) {
        Context context = getActivity();
        // The loading view shows only when no rows are displayed yet, so a reload over existing
        // rows does not hide them.
        mLoadingView.setVisibility(mAdapter.isEmpty() ? View.VISIBLE : View.GONE);
        mErrorView.setVisibility(View.GONE);
        return new NotificationSettingsLoader(context, mAccount);
    }

    @Override
    public void onLoadFinished(Loader<NotificationSettings> loader, NotificationSettings settings) {
        mAdapter.setNotificationSettings(settings);

        // A null result means the load failed, so mInitialized stays false and a later successful
        // load still sets the checks.
        if (settings != null && !mInitialized) {
            initialize();
            mInitialized = true;
        }

        mLoadingView.setVisibility(View.GONE);
        // A null result shows the error view in place of the list.
        mErrorView.setVisibility(settings == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoaderReset(Loader<NotificationSettings> loader) {
        mAdapter.setNotificationSettings(null);
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        Context context = getActivity();
        Object item = listView.getItemAtPosition(position);
        if (item instanceof Setting) {

            Setting setting = (Setting)item;
            // The ListView has already toggled the row's check when this runs, so the checked
            // state is the value the user just chose.
            setting = setting.toBuilder()
                    .setEnabled(listView.isItemChecked(position))
                    .build();

            // Only the changed setting is sent, wrapped in a settings message with one category.
            NotificationSettings settings = createNotificationSettingsSingleton(setting);
            EsService.changeNotificationSettings(context, mAccount, settings);
        }
    }

    /**
     * Iterate through the list view items, checking each instance of {@code Setting}
     * according to its enabled state and unchecking all other items.
     */
    private void initialize() {
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            Object item = mListView.getItemAtPosition(i);
            if (item instanceof Setting) {
                Setting setting = (Setting)item;
                mListView.setItemChecked(i, setting.getEnabled());
            } else {
                // Category rows are unchecked so that only setting rows carry check marks.
                mListView.setItemChecked(i, false);
            }
        }
    }

    private void showToast(int messageId) {
        Toast.makeText(getActivity(), messageId, Toast.LENGTH_SHORT).show();
    }

    private final EsServiceListener mServiceListener = new ServiceListener();

    private class ServiceListener extends EsServiceListener {
        @Override
        public void onChangeNotificationsRequestComplete(int requestId, EsAccount account,
                ServiceResult serviceResult) {
            // Results for other accounts are ignored, and success shows nothing; only a failed
            // save shows a toast.
            if (account.equals(mAccount) && serviceResult.hasError()) {
                showToast(R.string.notification_settings_save_failed);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered only while the fragment is resumed, so results that complete
        // while it is paused show no toast.
        EsService.registerListener(mServiceListener);
    }

    @Override
    public void onPause() {
        EsService.unregisterListener(mServiceListener);
        super.onPause();
    }

    /**
     * Creates a NotificationSettings holding only the given setting, used when modifying
     * a notification setting to indicate which setting is being changed.
     */
    private static NotificationSettings createNotificationSettingsSingleton(Setting setting) {
        NotificationSettings.Builder settings = NotificationSettings.newBuilder();
        // The category is built without a description; only the setting inside it carries the
        // change.
        settings.addCategories(NotificationSettings.Category.newBuilder().addSettings(setting));
        return settings.build();
    }
}
