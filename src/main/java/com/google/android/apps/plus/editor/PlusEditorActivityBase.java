/*
 * Runs the photo editor screen. It builds a MasterState from a thumbnail and a FilterPacker,
 * starts the background rendering pipeline, and swaps panel and preview fragments as the user
 * moves between filters and crop. createMasterState must run before onLoadingFinished, because
 * onLoadingFinished and the preview fragment both read the master state. The apply button is
 * enabled only while the current ImageState differs from the baseline taken at load. Backing out
 * restores the cached filter and frame, and onDestroy stops the pipeline and releases
 * RenderScript.
 */
package com.google.android.apps.plus.editor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.editor.pipeline.FilterFixedFrameRepresentation;
import com.google.android.apps.plus.editor.pipeline.FilterRepresentation;
import com.google.android.apps.plus.editor.pipeline.ImageFilterRS;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This is the base class which has all of the handling for all of the xml
 * layouts. Extend this activity to do something unique
 */
public class PlusEditorActivityBase extends FragmentActivity {
    private LinearLayout mSavePanel = null;

    private FiltersPanel mFiltersPanelFragment = new FiltersPanel();
    private Preview mPreviewFragment = new Preview();
    private Crop mCropFragment = new Crop();
    private CropPanel mCropPanelFragment = new CropPanel();

    private BackgroundPipeline mPipeline = new BackgroundPipeline();
    private MasterState mMasterState = null;

    protected ImageState mInitialState;
    protected boolean mIgnoreNextInitialStateUpdate = false;
    private View mApplyButton;

    private FilterRepresentation mCachedFilterRepresentation = null;
    private FilterRepresentation mCachedFrameRepresentation = null;

    public final MasterState getMasterState() {
        return mMasterState;
    }
    /**
     * Reads a system property through reflection. It returns true only when the value equals "1",
     * ignoring case. A null or different value gives false, and so does any of the caught
     * reflection exceptions, whose stack trace is printed.
     */
    private static boolean checkProperty(String property) {
        boolean enabled = true;

        try {
            Class<?> systemPropertyClazz = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertyClazz.getDeclaredMethod("get", new Class[] {String.class });
            String output = (String) getMethod.invoke(systemPropertyClazz, property);

            if (output == null || !output.equalsIgnoreCase("1")) {
                enabled = false;
            }
        } catch (ClassNotFoundException e) {
            enabled = false;
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            enabled = false;
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            enabled = false;
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            enabled = false;
            e.printStackTrace();
        }

        return enabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means no previously saved fragments are
        // restored, so onLoadingFinished always adds them fresh.
        super.onCreate(null);

        // requestWindowFeature has to be called before setContentView, or the framework rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.plus_editor_main);

        // The RenderScript context is created before any pipeline work and is destroyed again in
        // shutdownEditorPipeline.
        Pipeline.createRenderscriptContext(this);

        // RenderScript filter timing is logged only when this property reads "1".
        ImageFilterRS.PERF_LOGGING = checkProperty("debug.gallery.rs.perfs");
    }

    /**
     * Wraps the thumbnail and the shared pipeline in a new MasterState, with the pipeline scale
     * fixed at 1, then applies the packed settings through updateMasterState.
     */
    protected final void createMasterState(
            final Bitmap thumbnail, float bmpScaleFactor, final FilterPacker pack) {
        mPipeline.setScaleFactor(1.f);

        mMasterState = new MasterState(thumbnail, mPipeline);
        updateMasterState(pack);
    }

    /**
     * Requires mMasterState to exist. Copies the packed settings into the current ImageState, or
     * into a new one when there is none, and installs the filter and frame styles. It then caches
     * the current filter and frame, notifies listeners, starts the pipeline on first use, and
     * posts a render request.
     */
    protected final void updateMasterState(final FilterPacker pack) {
        ImageState tempState = mMasterState.getState();
        if (tempState == null) {
            tempState = new ImageState();
        }

        pack.setToState(tempState);
        mMasterState.setState(tempState);

        // Set the filters representations (with the ImageState)
        FilterStyle filter = pack.getFilter();
        mMasterState.setFilterStyle(filter);

        FilterStyle frame = pack.getFrame();
        mMasterState.setFrameStyle(frame);
        // The frame style's current entry is set as the frame only when it is a fixed-frame
        // representation; any other kind leaves the frame as it was.
        if (frame != null) {
            FilterRepresentation currentFrameRepresentation = frame.getStyle(frame.getCurrent());
            if (currentFrameRepresentation instanceof FilterFixedFrameRepresentation) {
                mMasterState.setFrame(currentFrameRepresentation);
            }
        }

        // These cached values are the restore point that onBackPressed reapplies when the user
        // backs out without applying.
        mCachedFilterRepresentation = mMasterState.getCurrentFilter();
        mCachedFrameRepresentation = mMasterState.getCurrentFrame();

        mMasterState.dispatchStateUpdated();

        // The pipeline is started only when it is not already running, so repeated updates reuse
        // the same worker.
        if (!mPipeline.isAlive()) {
            mPipeline.start();
        }

        mMasterState.dispatchPipelinePost(112);
    }

    /**
     * Hides the loading view, wires the cancel and apply buttons, and adds the panel and preview
     * fragments. Finally it records the baseline state that decides whether apply is enabled.
     */
    protected final void onLoadingFinished() {
        findViewById(R.id.loading).setVisibility(View.GONE);

        mSavePanel = (LinearLayout) findViewById(R.id.save_panel);

        View cancelButton = mSavePanel.findViewById(R.id.plus_editor_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                onBackPressed();
            }
        });

        mApplyButton = mSavePanel.findViewById(R.id.plus_editor_apply);
        mApplyButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                if (v.isEnabled()) {
                    final SharedPreferences prefs = getSharedPreferences("editor", MODE_PRIVATE);
                    // The information dialog appears only once. The flag is stored as soon as the
                    // dialog is shown, and because the dialog cannot be cancelled, only its OK
                    // button closes it, which then saves.
                    if (!prefs.getBoolean("non_destructive_info_dialog_shown", false)) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(PlusEditorActivityBase.this,
                                AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                        builder.setTitle(R.string.app_name)
                                .setMessage(R.string.plus_editor_non_destructive_info)
                                .setCancelable(false)
                                .setPositiveButton(R.string.okay_got_it,
                                        new DialogInterface.OnClickListener() {
                                            public final void onClick(DialogInterface dialog, int id) {
                                                saveAndFinishIfSuccess();
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                        prefs.edit().putBoolean("non_destructive_info_dialog_shown", true).apply();
                    } else {
                        saveAndFinishIfSuccess();
                    }
                }
            }
        });

        // Apply starts disabled and is enabled only once updateApplyButton sees a change from
        // mInitialState.
        setApplyButtonEnabled(false);

        getSupportFragmentManager().beginTransaction().add(R.id.panel_container, new Panel()).commit();
        getSupportFragmentManager().beginTransaction().add(R.id.preview_container,
                mPreviewFragment).commit();

        // When the flag is set, the existing mInitialState is kept as the baseline and the flag is
        // cleared, so only this one load skips the snapshot. The button is then checked against
        // that baseline right away.
        if (!mIgnoreNextInitialStateUpdate) {
            mInitialState = new ImageState(mMasterState.getState());
        } else {
            mIgnoreNextInitialStateUpdate = false;
            updateApplyButton();
        }
    }

    /**
     * Writes the current ImageState back into the packer, the reverse of the setToState call in
     * updateMasterState.
     */
    protected final void saveState(final FilterPacker pack) {
        pack.setFromState(mMasterState.getState());
    }

    @Override
    protected void onDestroy() {
        shutdownEditorPipeline();
        super.onDestroy();
    }

    /**
     * Interrupts the pipeline, waits at most 250 ms for it, then frees the scripts and the
     * RenderScript context whether or not it has stopped. Setting mPipeline to null makes a second
     * call, such as the one from onDestroy after an explicit call, do nothing.
     */
    protected final void shutdownEditorPipeline() {
        if (mPipeline != null) {
            mPipeline.interrupt();
            try {
                mPipeline.join(250L);
            } catch (InterruptedException e) {
                Log.e("PlusEditorActivityBase", "interrupted while killing pipeline thread:", e);
            }

            mPipeline.freeRSFilterScripts();
            Pipeline.destroyRenderScriptContext();
            mPipeline = null;
        }
    }

    public final void rotatePreview(final int rot1, final int rot2) {
        mPreviewFragment.animatedRotate(rot1, rot2);
        // Rotation can change the state, so the apply button is checked again.
        updateApplyButton();
    }

    public final void openFiltersPanel() {
        // The save panel stays hidden while the filters panel is open.
        // onBackPressedWithoutClearingPreview makes it visible again.
        mSavePanel.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.panel_container, mFiltersPanelFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .addToBackStack(null).commit();
        mPreviewFragment.getView().invalidate();
    }

    public final Crop getCropFragment() {
        return mCropFragment;
    }

    public final void openCrop() {
        // INVISIBLE, unlike the GONE used for filters, keeps the save panel's layout space while
        // the crop preview is shown.
        mSavePanel.setVisibility(View.INVISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.preview_container, mCropFragment).addToBackStack(null).commit();
    }

    public final void openCropPanel() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.panel_container, mCropPanelFragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .addToBackStack(null).commit();
    }

    /**
     * Takes the current filter and frame as the new restore point, resets the menu mode,
     * re-renders, and shows the save panel again. It then pops all but one back-stack entry,
     * leaving super.onBackPressed to pop the last. With two entries the loop pops one and super
     * pops the other. With zero entries the loop does not run, and super.onBackPressed finishes
     * the activity.
     */
    public final void onBackPressedWithoutClearingPreview() {
        if (mMasterState != null) {
            mCachedFilterRepresentation = mMasterState.getCurrentFilter();
            mCachedFrameRepresentation = mMasterState.getCurrentFrame();

            mMasterState.setMenuMode(0);
            mMasterState.dispatchStateUpdated();
            mMasterState.dispatchPipelinePost(32);
            updateApplyButton();
        }

        if (mSavePanel != null) {
            mSavePanel.setVisibility(View.VISIBLE);
        }

        int count = getSupportFragmentManager().getBackStackEntryCount();
        while (count-- > 1) {
            getSupportFragmentManager().popBackStack();
        }
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The filters panel gets the first chance to handle back. If it declines, the cached
        // filter and frame are put back, discarding unapplied choices, before leaving the same way
        // as apply.
        if (mFiltersPanelFragment == null || !mFiltersPanelFragment.onBackPressed()) {
            // reset filters and frames back to the
            // last applied filter or the original state
            if (mMasterState != null) {
                mMasterState.setFilter(mCachedFilterRepresentation);
                mMasterState.setFrame(mCachedFrameRepresentation);
            }
            onBackPressedWithoutClearingPreview();
        }
    }

    public final void invalidatePreview() {
        if (mPreviewFragment != null) {
            mPreviewFragment.invalidatePreview();
        }
    }

    public void saveAndFinishIfSuccess() {
        // called when apply button is clicked. Default implementation
        // just goes back to the main editor screen menu. Subclasses
        // may override this to perform the save and finish
        // the activity
        onBackPressedWithoutClearingPreview();
    }

    /**
     * Enables or disables showing the auto-enhanced image. Does nothing by
     * default.
     * 
     * @param enabled Whether to enable auto-enhanced image or show the original
     *            image.
     */
    public void setAutoEnhancedPhotoEnabled(boolean enabled) {
    }

    /**
     * @return true if the auto-enhanced image is available to display. false
     *     otherwise. Always false by default.
     */
    public boolean isAutoEnhancedPhotoAvailable() {
        return false;
    }

    /**
     * @return boolean Whether the auto-enhanced image is enabled. Always false
     *     by default.
     */
    public boolean isAutoEnhancedPhotoEnabled() {
        return false;
    }

    /**
     * Dims the button to 30% opacity and clears both clickable and enabled. It does nothing until
     * onLoadingFinished has found the button, and the click handler also checks isEnabled.
     */
    private void setApplyButtonEnabled(boolean enable) {
        if (mApplyButton != null) {
            mApplyButton.setAlpha(enable ? 1.0f : 0.3f);
            mApplyButton.setClickable(enable);
            mApplyButton.setEnabled(enable);
        }
    }

    protected final void updateApplyButton() {
        setApplyButtonEnabled(shouldEnableApplyButton());
    }

    /**
     * True only when both states exist and differ under strictlyEquals. Subclasses may override
     * this to add their own conditions.
     */
    protected boolean shouldEnableApplyButton() {
        return (mMasterState != null) && (mInitialState != null) &&
                !mInitialState.strictlyEquals(mMasterState.getState());
    }
}
