/*
 * Drives the editor's bottom strip: a row of FilterButtons for filters and a row for frames. Both
 * rows live in an activity container chosen by screen orientation and are filled the first time
 * their tab is shown. Each button registers as a listener on the activity's MasterState, holds a
 * FilterStyle of variants, and is selected on creation when it matches the state's current filter
 * or frame; selectButton then keeps one selected button per row. The tabs switch the state's menu
 * mode and which row is visible. The compare button toggles showing the original, and the info
 * button opens a lazily inflated overlay. Clicks, presses and pausing are reported to a Coach.
 */
package com.google.android.apps.plus.editor;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.editor.pipeline.FilterFixedFrameRepresentation;
import com.google.android.apps.plus.editor.pipeline.FilterRepresentation;

/**
 * Fragment class that handles the filter strip at the bottom.
 */
public class FiltersPanel extends Fragment implements View.OnClickListener,
        PressableButton.OnPressedChangedListener {
    private Button mFiltersButton;
    private Button mFramesButton;
    /**
     * Both rows are looked up in the activity, not in this fragment's view, and are replaced by
     * findButtonsContainer when orientation changes.
     */
    private ViewGroup mFiltersRow;
    private ViewGroup mFramesRow;
    private PressableButton mCompare;
    private View mInfoButton;

    private Coach mCoach;

    /**
     * The currently selected button in the filters row and in the frames row, kept separately so
     * that selecting in one row never clears the other.
     */
    private FilterButton mLastSelectedFilterButton;
    private FilterButton mLastSelectedFrameButton;

    /*
     * (non-Javadoc)
     * @see android.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        LinearLayout topView = (LinearLayout) inflater.inflate(R.layout.plus_editor_filterspanel,
                container, false);
        mFiltersButton = (Button) topView.findViewById(R.id.plus_editor_filters);
        mFramesButton = (Button) topView.findViewById(R.id.plus_editor_frames);
        mFiltersButton.setOnClickListener(this);
        mFramesButton.setOnClickListener(this);

        View v;
        v = topView.findViewById(R.id.plus_editor_cancel);
        v.setOnClickListener(this);
        v = topView.findViewById(R.id.plus_editor_apply);
        v.setOnClickListener(this);
        // Must run before selectFilters, which reads mFiltersRow and adds buttons to it.
        findButtonsContainer();

        // The compare and info buttons belong to the activity layout; they are shown and wired
        // here and hidden again in onDestroyView.
        mCompare = (PressableButton) getActivity().findViewById(R.id.compare);
        mCompare.setVisibility(View.VISIBLE);
        mCompare.setOnPressedChangedListener(this);
        mInfoButton = getActivity().findViewById(R.id.plus_editor_info_button);
        mInfoButton.setVisibility(View.VISIBLE);
        mInfoButton.setOnClickListener(this);

        PlusEditorActivity peActivity = (PlusEditorActivity) getActivity();
        MasterState state = peActivity.getMasterState();
        // Builds the filter buttons if the row is empty and opens the strip on the filters tab.
        selectFilters(state);

        // Created last, so the coach is still null while the filter buttons are being built.
        mCoach = new Coach(getActivity(), mInfoButton, mCompare);

        return topView;
    }

    /**
     * Finds rows that should show buttons.
     */
    private void findButtonsContainer() {
        View topView;
        // Picks the landscape or portrait container by the current orientation; the chosen
        // container must exist in the activity layout, or the lookups below throw
        // NullPointerException.
        Configuration config = getActivity().getResources().getConfiguration();
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            topView = getActivity().findViewById(R.id.filters_container_land);
        } else {
            topView = getActivity().findViewById(R.id.filters_container_port);
        }
        mFiltersRow = (ViewGroup) topView.findViewById(R.id.plus_editor_filters);
        mFramesRow = (ViewGroup) topView.findViewById(R.id.plus_editor_frames);
    }

    /*
     * (non-Javadoc)
     * @see android.app.Fragment#onConfigurationChanged(android.content.res.Configuration)
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Keeps the old rows so their existing buttons can be moved rather than rebuilt. The
        // buttons stay registered with MasterState and keep their selection.
        ViewGroup oldFilters = mFiltersRow;
        ViewGroup oldFrames = mFramesRow;
        findButtonsContainer();
        moveChildren(oldFilters, mFiltersRow);
        moveChildren(oldFrames, mFramesRow);
        mFiltersRow.requestLayout();
        mFramesRow.requestLayout();
    }

    /**
     * Moves buttons to the new container.
     *
     * @param from Old container.
     * @param to New container.
     */
    private void moveChildren(ViewGroup from, ViewGroup to) {
        // No change of orientation container means the same row on both sides, and nothing should
        // move.
        if (from == to) {
            return;
        }
        // Always takes index 0 until the row is empty, so the buttons keep their order in the new
        // row.
        while (from.getChildCount() > 0) {
            View button = from.getChildAt(0);
            from.removeViewAt(0);
            // Fresh layout params are needed because the new container may be a LinearLayout where
            // the old one was a GridLayout.
            to.addView(button, createButtonParams(to));
        }
        // The new row takes over whichever row was visible, so the active tab stays shown after
        // rotation.
        to.setVisibility(from.getVisibility());
        from.setVisibility(View.GONE);
    }

    /*
     * (non-Javadoc)
     * @see android.app.Fragment#onDestroyView()
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // The rows belong to the activity and outlive this view, so the buttons are dropped here;
        // otherwise the next onCreateView would see a non-empty row and skip adding them. They
        // leave the state's listeners with them.
        MasterState state = ((PlusEditorActivity) getActivity()).getMasterState();
        for (int i = 0; i < mFiltersRow.getChildCount(); i++) {
            state.removeListener((FilterButton) mFiltersRow.getChildAt(i));
        }
        for (int i = 0; i < mFramesRow.getChildCount(); i++) {
            state.removeListener((FilterButton) mFramesRow.getChildAt(i));
        }
        mFiltersRow.removeAllViews();
        mFramesRow.removeAllViews();
        // Hides the activity-owned controls this fragment showed in onCreateView.
        mCompare.setVisibility(View.INVISIBLE);
        mInfoButton.setVisibility(View.GONE);
        mInfoButton.setOnClickListener(null);
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        PlusEditorActivity peActivity = (PlusEditorActivity) getActivity();
        MasterState state = peActivity.getMasterState();
        final int id = v.getId();
        if (id == R.id.plus_editor_cancel) {
            peActivity.onBackPressed();
        } else if (id == R.id.plus_editor_apply) {
            // Posts a pipeline request with code 16 to the state before leaving, and leaves
            // without clearing the preview so the applied result stays on screen.
            state.dispatchPipelinePost(16);
            peActivity.onBackPressedWithoutClearingPreview();
        } else if (id == R.id.plus_editor_filters) {
            selectFilters(state);
        } else if (id == R.id.plus_editor_frames) {
            // Frames are built only once, on the first visit to the frames tab. The first button
            // has no style and stands for no frame; the others use buildFrame (one variant) or
            // buildRotateFrame (four flip variants).
            if (mFramesRow.getChildCount() <= 0) {
                addFrame(R.string.plus_editor_no_frame, R.drawable.plus_editor_no_frame_button, null);
                addFrame(R.string.editor_fixedframe_hp_frame_09,
                        R.drawable.hp_frame_09_icon,
                        FilterStyle.buildFrame(R.id.editor_fixedframe_hp_frame_09));
                addFrame(R.string.editor_fixedframe_hp_frame_03,
                        R.drawable.hp_frame_03_icon,
                        FilterStyle.buildRotateFrame(R.id.editor_fixedframe_hp_frame_03));
                addFrame(R.string.editor_fixedframe_hp_frame_07,
                        R.drawable.hp_frame_07_icon,
                        FilterStyle.buildRotateFrame(R.id.editor_fixedframe_hp_frame_07));
                addFrame(R.string.editor_fixedframe_hp_frame_08,
                        R.drawable.hp_frame_08_icon,
                        FilterStyle.buildRotateFrame(R.id.editor_fixedframe_hp_frame_08));
                addFrame(R.string.editor_fixedframe_plain_frame_02,
                        R.drawable.plain_frame_02_icon,
                        FilterStyle.buildFrame(R.id.editor_fixedframe_plain_frame_02));
                addFrame(R.string.editor_fixedframe_hp_frame_12,
                        R.drawable.hp_frame_12_icon,
                        FilterStyle.buildRotateFrame(R.id.editor_fixedframe_hp_frame_12));
                addFrame(R.string.editor_fixedframe_hp_frame_01,
                        R.drawable.hp_frame_01_icon,
                        FilterStyle.buildRotateFrame(R.id.editor_fixedframe_hp_frame_01));
                addFrame(R.string.editor_fixedframe_hp_frame_02,
                        R.drawable.hp_frame_02_icon,
                        FilterStyle.buildRotateFrame(R.id.editor_fixedframe_hp_frame_02));
                addFrame(R.string.editor_fixedframe_hp_frame_06,
                        R.drawable.hp_frame_06_icon,
                        FilterStyle.buildRotateFrame(R.id.editor_fixedframe_hp_frame_06));
                addFrame(R.string.editor_fixedframe_hp_frame_04,
                        R.drawable.hp_frame_04_icon,
                        FilterStyle.buildRotateFrame(R.id.editor_fixedframe_hp_frame_04));
                addFrame(R.string.editor_fixedframe_hp_frame_00,
                        R.drawable.hp_frame_00_icon,
                        FilterStyle.buildRotateFrame(R.id.editor_fixedframe_hp_frame_00));
            }

            mFiltersButton.setSelected(false);
            mFramesButton.setSelected(true);
            // Mode 3 is used for the frames tab, against 2 for filters, and the update is
            // dispatched to all registered listeners.
            state.setMenuMode(3);
            state.dispatchStateUpdated();
            mFiltersRow.setVisibility(View.GONE);
            mFramesRow.setVisibility(View.VISIBLE);
        } else if (id == R.id.plus_editor_info_button) {
            final Object infoPanelTag = v.getTag();
            // The tag caches the overlay after the first tap. A ViewStub can be inflated only once
            // and is removed from the layout when inflated, so a second lookup of the stub would
            // return null.
            if (infoPanelTag != null) {
                ((View) infoPanelTag).setVisibility(View.VISIBLE);
            } else {
                ViewStub stub = (ViewStub) getActivity()
                        .findViewById(R.id.plus_editor_info_overlay_stub);
                View infoOverlay = stub.inflate();
                infoOverlay.setOnClickListener(new InfoPanelOverlayListener());
                v.setTag(infoOverlay);
            }
            if (mCoach != null) {
                mCoach.onEvent(0, v);
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * com.google.android.apps.plus.editor.PressableButton.OnPressedChangedListener#onPressedChanged
     * (android.view.View)
     */
    @Override
    public final void onPressedChanged(View button) {
        // Pressing shows the unedited original and releasing shows the edit again. The coach gets
        // event 2 on press and 3 on release.
        final boolean buttonPressed = button.isPressed();
        PlusEditorActivity peActivity = (PlusEditorActivity) getActivity();
        MasterState state = peActivity.getMasterState();
        state.setShowOriginal(buttonPressed);
        peActivity.invalidatePreview();
        if (mCoach != null) {
            mCoach.onEvent(
                    buttonPressed ? 2 : 3,
                    button);
        }
    }

    /**
     * Returns true, consuming the back press, only when the info overlay has been inflated and is
     * visible; it then hides the overlay. Otherwise it returns false so the caller handles back as
     * usual.
     */
    public boolean onBackPressed() {
        if (mInfoButton != null) {
            final Object infoPanelTag = mInfoButton.getTag();
            if (infoPanelTag != null
                    && ((View) infoPanelTag).getVisibility() == View.VISIBLE) {
                ((View) infoPanelTag).setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onPause()
     */
    @Override
    public final void onPause() {
        // The coach is told before the fragment pauses.
        if (mCoach != null) {
            mCoach.onEvent(4, null);
        }
        super.onPause();
    }

    // GridLayout needs a newer API level
    @SuppressLint("NewApi")
    private static ViewGroup.LayoutParams createButtonParams(ViewGroup container) {
        ViewGroup.LayoutParams params;

        // LinearLayout rows get wrap-content buttons aligned to the bottom, GridLayout rows get
        // GRID_SPEC for both row and column, and any other container gets plain wrap-content
        // params.
        if (container instanceof LinearLayout) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.gravity = Gravity.BOTTOM;
            params = linearParams;
        } else if (container instanceof GridLayout) {
            params = new GridLayout.LayoutParams(GRID_SPEC, GRID_SPEC);
        } else {
            params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return params;
    }

    /**
     * UNDEFINED lets GridLayout place each button in the next free cell, and CENTER centres it
     * there.
     */
    @SuppressLint("NewApi")
    private static final GridLayout.Spec GRID_SPEC = GridLayout.spec(
            GridLayout.UNDEFINED, GridLayout.CENTER);

    /**
     * Adds a filter button.
     *
     * @see #addButton
     */
    private FilterButton addFilter(int stringResource, FilterStyle style, float[] cm, int[] vig) {
        // Filter buttons are type 1, go into the filters row, and pass R.id.originalImage as the
        // image along with the color matrix and vignette colors used for the thumbnail.
        return addButton(stringResource, R.id.originalImage, cm, vig, mFiltersRow,
                style, 1);
    }

    /**
     * Adds a frame button.
     *
     * @see #addButton
     */
    private FilterButton addFrame(int stringResource, int imageResource, FilterStyle style) {
        // Frame buttons are type 2, go into the frames row, and carry no color matrix or vignette.
        return addButton(stringResource, imageResource, null, null,
                mFramesRow, style, 2);
    }

    /**
     * Adds a {@link FilterButton} to the given container and selects it if it matches the
     * current filter or frame.
     *
     * @param stringResource to create filter or frame button.
     * @param imageResource resource ID for image source.
     * @param colorMatrix array of coefficients for color matrix.
     * @param vignetteColors array of color for vignette.
     * @param container view group to insert the button into.
     * @param style representation to set for the filter button.
     */
    private FilterButton addButton(int stringResource, int imageResource,
            float[] colorMatrix, int[] vignetteColors, ViewGroup container, FilterStyle style,
            int type) {
        // The two tab-label strings are rejected with IllegalArgumentException because they cannot
        // be used as a button label.
        if (stringResource == R.string.plus_editor_frames
                || stringResource == R.string.plus_editor_filters) {
            throw new IllegalArgumentException("Nope");
        }
        PlusEditorActivity peActivity = (PlusEditorActivity) getActivity();
        MasterState state = peActivity.getMasterState();
        FilterButton filterButton = new FilterButton(getActivity(),
                stringResource, imageResource, colorMatrix, vignetteColors);
        container.addView(filterButton, createButtonParams(container));
        filterButton.setOnClickListener(clickListener);

        // This part is common to filters and frames
        filterButton.setType(type);
        // The label resource is stored under R.id.filterId; clickListener reads it back as an
        // Integer for the coach.
        filterButton.setTag(R.id.filterId, stringResource);
        // Registered so the button follows later state updates, then synced once right away with
        // code 64.
        state.addListener(filterButton);
        filterButton.stateUpdated(state, 64);

        if (style != null) {
            filterButton.setFilterStyle(style);
        }

        // This part is different for filters and frames
        FilterRepresentation current = null;
        if (type == 1) {
            current = state.getCurrentFilter();
        } else {
            current = state.getCurrentFrame();
        }

        // The style-less button is selected when the state has no current filter or frame. A
        // styled button is selected only if one of its variants matches the current one; the first
        // match also sets the button's current variant. With no current value, styled buttons stay
        // unselected; with one, the style-less button stays unselected.
        if (current == null && style == null) {
            selectButton(filterButton, type);
        } else if (current != null && style != null) {
            for (int i = 0; i < style.getNbStyles(); i++) {
                FilterRepresentation fr = style.getStyle(i);
                if (type == 1) {
                    // Filters match on the same representation class and the same getStyle value.
                    if (current.getClass().equals(fr.getClass())
                            && fr.getStyle() == current.getStyle()) {
                        filterButton.setCurrentStyle(i);
                        selectButton(filterButton, type);
                        return filterButton;
                    }
                } else if (type == 2) {
                    // Only fixed frames are matched
                    if (current instanceof FilterFixedFrameRepresentation
                            && fr instanceof FilterFixedFrameRepresentation) {
                        FilterFixedFrameRepresentation cur =
                                (FilterFixedFrameRepresentation) current;
                        FilterFixedFrameRepresentation other =
                                (FilterFixedFrameRepresentation) fr;
                        // Frames match on both texture and flipping. For example, a current frame
                        // of hp_frame_03 with flipping 1 matches index 2 of buildRotateFrame's 0,
                        // 2, 1, 3 order, so the button's current variant becomes 2.
                        if (cur.getFrameTexture() == other.getFrameTexture()
                                && cur.getFrameFlipping() == other.getFrameFlipping()) {
                            filterButton.setCurrentStyle(i);
                            selectButton(filterButton, type);
                            return filterButton;
                        }
                    }
                }
            }
        }

        return filterButton;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FilterButton fbutton = (FilterButton) view;
            // Selection is updated before the button's own click handling runs.
            selectButton(fbutton, fbutton.getType());
            fbutton.doClick();

            if (mCoach != null) {
                mCoach.onEvent(1, fbutton, (Integer) fbutton.getTag(R.id.filterId));
            }
        }
    };

    public void selectButton(FilterButton button, int type) {
        if (type == 1) {
            // Only a different previous button is cleared, so clicking the selected button again
            // leaves it selected. Types other than 1 and 2 change nothing.
            if (mLastSelectedFilterButton != null && mLastSelectedFilterButton != button) {
                mLastSelectedFilterButton.setSelected(false);
            }
            button.setSelected(true);
            mLastSelectedFilterButton = button;
        }
        if (type == 2) {
            if (mLastSelectedFrameButton != null && mLastSelectedFrameButton != button) {
                mLastSelectedFrameButton.setSelected(false);
            }
            button.setSelected(true);
            mLastSelectedFrameButton = button;
        }
    }

    /**
     * Tapping anywhere on the overlay hides it. The overlay stays cached in the info button's tag,
     * so the next info tap shows it again without inflating.
     */
    private static final class InfoPanelOverlayListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            v.setVisibility(View.GONE);
        }

    }

    /**
     * Initialises filter collection and adds filter button if necessary.
     *
     * @param state master state used by activity.
     */
    private void selectFilters(MasterState state) {
        // The row is filled only while it is empty, which is the case on first creation and after
        // onDestroyView has cleared it. The first button, with no style, stands for no filter;
        // buildFilm's presets 0 to 4 follow in the Warm, Cross, B&W, Cool, Contrast order its
        // arrays define.
        if (mFiltersRow.getChildCount() <= 0) {
            addFilter(R.string.plus_editor_no_filter, null, null, null);
            addFilter(R.string.plus_editor_warm,
                    FilterStyle.buildFilm(0),
                    ThumbnailPreviewApproximations.warm,
                    ThumbnailPreviewApproximations.vignette_warm);
            addFilter(R.string.plus_editor_cross,
                    FilterStyle.buildFilm(1),
                    ThumbnailPreviewApproximations.cross,
                    ThumbnailPreviewApproximations.vignette_cross);
            addFilter(R.string.plus_editor_bandw,
                    FilterStyle.buildFilm(2),
                    ThumbnailPreviewApproximations.blackAndWhite,
                    null);
            addFilter(R.string.plus_editor_cool,
                    FilterStyle.buildFilm(3),
                    ThumbnailPreviewApproximations.cool,
                    ThumbnailPreviewApproximations.vignette_cool);
            addFilter(R.string.plus_editor_contrast,
                    FilterStyle.buildFilm(4),
                    ThumbnailPreviewApproximations.contrast,
                    null);
            addFilter(R.string.plus_editor_retrolux_1,
                    FilterStyle.buildRetrolux1(),
                    ThumbnailPreviewApproximations.retrolux1,
                    ThumbnailPreviewApproximations.vignette_retrolux1);
            addFilter(R.string.plus_editor_retrolux_2,
                    FilterStyle.buildRetrolux2(),
                    ThumbnailPreviewApproximations.retrolux2,
                    ThumbnailPreviewApproximations.vignette_retrolux2);
            addFilter(R.string.plus_editor_drama_1,
                    FilterStyle.buildDrama1(),
                    ThumbnailPreviewApproximations.drama1, null);
            addFilter(R.string.plus_editor_drama_2,
                    FilterStyle.buildDrama2(),
                    ThumbnailPreviewApproximations.drama2, null);
        }

        mFiltersButton.setSelected(true);
        mFramesButton.setSelected(false);
        // Mode 2 is used for the filters tab, and the change is dispatched before the rows swap
        // visibility.
        state.setMenuMode(2);
        state.dispatchStateUpdated();
        mFiltersRow.setVisibility(View.VISIBLE);
        mFramesRow.setVisibility(View.GONE);
    }
}
