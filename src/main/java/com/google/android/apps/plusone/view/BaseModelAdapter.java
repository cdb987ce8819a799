package com.google.android.apps.plusone.view;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;

import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.plusone.model.Model;
import com.google.android.apps.plusone.model.ModelLoader;

public abstract class BaseModelAdapter extends BaseAdapter implements ModelLoader.Observer, ModelAdapter {

    protected final ModelLoader mModelLoader;

    private final View mError;
    private final View mLoading;
    private final View mEmpty;
    private final Model mModel;
    private ModelLoader.Loadable mLoadable;

    private int mRequestId;
    private boolean mRequestFailed;
    private boolean mVisible;

    /**
     * Indicator views are optional in the activity layout, so null is ignored.
     */
    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public BaseModelAdapter(Activity activity) {
        PlusOneApplication app = PlusOneApplication.get(activity);

        mModel = app.getModel();
        mModelLoader = app.getModelLoader();

        mError = activity.findViewById(R.id.error);
        mLoading = activity.findViewById(R.id.loading);
        mEmpty = activity.findViewById(R.id.empty);
    }

    /**
     * Records the result of the pending load request.
     *
     * @see ModelLoader.Observer#onModelLoaded(int, int)
     */
    @Override
    public final void onModelLoaded(int id, int statusCode) {
        // Only the request started by this adapter is tracked.
        if (id == mRequestId) {
            // Any status other than 200 counts as failure and shows the error view once the list
            // is empty.
            mRequestFailed = (statusCode != 200);
            // Zero means no request is pending, which is what isLoading tests.
            mRequestId = 0;

            updateIndicators();
        }
    }

    /**
     * Refreshes the adapter from the Model.
     *
     * @see ModelLoader.Observer#onModelChanged()
     */
    @Override
    public final void onModelChanged() {
        updateModel();
    }

    // ModelAdapter methods
    @Override
    public void onCreate() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    /**
     * Registers as an Observer in the ModelLoader.
     *
     * @see ModelAdapter#onStart()
     */
    @Override
    public void onStart() {
        // Visible must be set before changeLoadable runs, or that call will not start a load.
        mVisible = true;

        updateModel();
        // The adapter is refreshed before registering, so it already shows current data when
        // notifications start arriving.
        mModelLoader.registerObserver(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        mModelLoader.unregisterObserver(this);
        mVisible = false;
    }

    /**
     * Initiates a data load request if appropriate.
     *
     * @see ModelAdapter#onResume()
     */
    @Override
    public void onResume() {
        // Every resume with a loadable issues a new request, replacing the tracked id.
        if (mLoadable != null) {
            startLoading();
        }
    }

    public boolean isLoading() {
        return mRequestId != 0;
    }

    public final void changeLoadable(ModelLoader.Loadable loadable) {
        mLoadable = loadable;
        if (mVisible && mLoadable != null) {
            updateModel();
            startLoading();
        }
    }

    private void startLoading() {
        mRequestId = mLoadable.load();
        updateIndicators();
    }

    @Override
    public void reload() {
        if (mLoadable != null) {
            // Reload does not update mRequestId, so its completion is ignored by onModelLoaded.
            mLoadable.reload();
            updateIndicators();
        }
    }

    private void updateModel() {
        if (onModelChanged(mModel)) {
            notifyDataSetChanged();
        } else {
            // With no data, observers are told the data is invalid, not just changed.
            notifyDataSetInvalidated();
        }

        updateIndicators();
    }

    /**
     * Updates the error, loading and empty indicators.
     */
    private void updateIndicators() {
        setVisible(mError, false);
        setVisible(mLoading, false);
        setVisible(mEmpty, false);

        // Indicators appear only while the list is empty: loading takes priority, then error, then
        // the empty view.
        if (isEmpty()) {
            if (mRequestId != 0) {
                setVisible(mLoading, true);
            } else if (mRequestFailed) {
                setVisible(mError, true);
            } else {
                setVisible(mEmpty, true);
            }
        }
    }

    // Abstract methods.

    /**
     * Updates the adapter with the Model content.
     *
     * @param model The Model object.
     * @return True if the adapter data has been repopulated in response to
     *         this call with data; false if no data is available.
     */
    protected abstract boolean onModelChanged(Model model);

}
