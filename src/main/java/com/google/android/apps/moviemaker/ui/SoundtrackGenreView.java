/*
 * Shows one soundtrack genre as a tile that animates between a collapsed header and an expanded
 * grid of soundtrack items. The expansion state drives which views are visible; the grid is only
 * filled while the tile is not collapsed, and it is emptied on collapse. While an expand or
 * collapse animation runs, an animated property and the layout pass update a clip rectangle that
 * dispatchDraw applies to all children, and every bounds change is reported to registered
 * listeners. Selection is tracked by soundtrack id and reapplied whenever the grid is rebuilt.
 */
package com.google.android.apps.moviemaker.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.moviemaker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.Soundtrack;
import unnamed.AnimationUtils;
import unnamed.SoundtrackItemClickListener;
import unnamed.HeaderClickListener;
import unnamed.TitleClickListener;
import unnamed.ExpandAnimatorListener;
import unnamed.CollapseAnimatorListener;
import unnamed.ExpansionProperty;
import unnamed.GenreClickListener;
import unnamed.GenreSelectionListener;
import unnamed.ExpansionState;
import unnamed.ClipBoundsHolder;
import unnamed.BoundsListener;
import unnamed.Preconditions;
import unnamed.ColorMath;
import unnamed.ViewUtils;

public class SoundtrackGenreView extends FrameLayout implements ClipBoundsHolder {

    private static final Property<SoundtrackGenreView, Float> EXPANSION_PROPERTY = new ExpansionProperty();
    private static final int ANIMATION_DURATION = 500;
    /**
     * Upper limit on how many soundtracks the grid shows; extra soundtracks are ignored.
     */
    private static final int MAX_ITEMS = 8;
    private final View.OnClickListener itemClickListener = new SoundtrackItemClickListener(this);
    private final ViewGroup contentContainer;
    private final TextView titleView;
    private final RigidGridLayout gridLayout;
    private final TextView summaryView;
    private final View primaryButton;
    private final View secondaryButton;
    private final View selectedIndicator;
    private final View headerView;
    private final View overlayView;
    private final View footerView;
    private final Random random;
    /**
     * Area the children are drawn into, in this view's coordinates.
     */
    private final RectF clipBounds;
    /**
     * How far the clip extends past each edge of the view, as handed to bounds listeners.
     */
    private final RectF bounds;
    private final List<BoundsListener> listeners;
    /**
     * Parallel to colors: index i holds the same resource color as HSV components.
     */
    private final List<float[]> hsvColors;
    private final List<Integer> colors;
    private ExpansionState state;
    private ObjectAnimator expandAnimator;
    private List<Soundtrack> soundtracks;
    /**
     * Number of grid children managed so far; it only grows when updateGrid needs more children.
     */
    private int gridItemCount;
    private Soundtrack selectedSoundtrack;
    private boolean showSelection;
    private boolean selectionActive;
    private GenreSelectionListener selectionListener;
    private GenreClickListener genreClickListener;

    // Accessors used by the listener and property helper classes.
    public static GenreSelectionListener getSelectionListener(SoundtrackGenreView view) {
        return view.selectionListener;
    }

    /**
     * Sets the clip to the given size from the origin and notifies bounds listeners.
     */
    public static void updateClipBounds(SoundtrackGenreView view, float fullWidth, float fullHeight) {
        view.setClipBounds(0F, 0F, fullWidth, fullHeight);
    }

    public static void changeState(SoundtrackGenreView view, ExpansionState newState) {
        view.applyState(newState);
    }

    public static RigidGridLayout getGridLayout(SoundtrackGenreView view) {
        return view.gridLayout;
    }

    public static GenreClickListener getClickListener(SoundtrackGenreView view) {
        return view.genreClickListener;
    }

    public static TextView getSummaryView(SoundtrackGenreView view) {
        return view.summaryView;
    }

    public static View getHeaderView(SoundtrackGenreView view) {
        return view.headerView;
    }

    public static TextView getTitleView(SoundtrackGenreView view) {
        return view.titleView;
    }

    public SoundtrackGenreView(Context context) {
        this(context, null);
    }

    public SoundtrackGenreView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Add extra horizontal padding unless in landscape.
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (!isLandscape) {
            int padding = getResources().getDimensionPixelSize(R.dimen.expansion_tile_padding_horizontal);
            setPadding(padding, 0, padding, 0);
        }

        inflate(context, R.layout.soundtrack_genre, this);

        // Every view but the overlay must exist in the layout; the overlay is optional and is
        // null-checked where used.
        this.gridLayout = (RigidGridLayout) this.findRequiredView(R.id.grid);
        this.titleView = (TextView) this.findRequiredView(R.id.title);
        this.selectedIndicator = this.findRequiredView(R.id.selected_indicator);
        this.secondaryButton = this.findRequiredView(R.id.secondary_button);
        this.primaryButton = this.findRequiredView(R.id.primary_button);
        this.summaryView = (TextView) this.findRequiredView(R.id.summary);
        this.contentContainer = (ViewGroup) this.findRequiredView(R.id.content);
        this.overlayView = findViewById(R.id.overlay);
        this.footerView = this.findRequiredView(R.id.footer);
        headerView = findRequiredView(R.id.header);
        headerView.setOnClickListener(new HeaderClickListener(this));
        titleView.setOnClickListener(new TitleClickListener(this));
        TypedArray colorResource = context.getResources().obtainTypedArray(R.array.soundtrack_genre_colors);
        this.hsvColors = new ArrayList<>();
        List<Integer> colors = new ArrayList<Integer>();
        // Both color lists are filled at the same index, so either list's size can be used to pick
        // an index.
        for (int i = 0; i < colorResource.length(); i++) {
            float[] components = new float[3];
            Color.colorToHSV(colorResource.getColor(i, 0), components);
            hsvColors.add(components);
            colors.add(colorResource.getColor(i, 0));
        }
        // The typed array must be recycled once its colors have been read.
        colorResource.recycle();

        this.colors = Collections.unmodifiableList(colors);
        this.random = new Random();
        clipBounds = new RectF();
        bounds = new RectF();
        listeners = new ArrayList<>();

        // State starts out null, so this call runs, hides the content and clears the still empty
        // grid.
        applyState(ExpansionState.COLLAPSED);
        setFooterVisible(false);
    }

    private View findRequiredView(int id) {
        // Fails with the id and its resource name when the view is missing.
        return ViewUtils.checkNotNull(findViewById(id), "View " + id + " / " + getResources().getResourceName(id), null);
    }

    public final void setTitle(String title) {
        titleView.setText(title);
        summaryView.setText(title);
    }

    /**
     * Selection is stored even when no matching grid item exists, so updateGrid can apply it after
     * a rebuild.
     */
    public final void setSelection(Soundtrack soundtrack, boolean allowAnimations, boolean isMovieFlow,
            boolean showRemove) {
        final int selectionIndex;
        selectedSoundtrack = soundtrack;
        showSelection = isMovieFlow;
        selectionActive = showRemove;
        if (soundtrack == null) {
            selectionIndex = -1;
        } else {
            // Stays -1 when the soundtrack is not among the visible grid items.
            selectionIndex = findSoundtrackPosition(soundtrack);
        }
        if (selectionIndex != -1) {
            ((SoundtrackItemView) gridLayout.getChildAt(selectionIndex)).setSelectionActive(showRemove);
        }
        // The indicator shows only in the movie flow and only when the selection was found in the
        // grid.
        selectedIndicator.setVisibility(isMovieFlow && selectionIndex != -1 ? View.VISIBLE : View.GONE);
        gridLayout.setSelectedPosition(selectionIndex, allowAnimations);
    }

    public final void setSoundtracks(List<Soundtrack> soundtracks, Soundtrack selection, boolean isMovieFlow,
            boolean showRemove) {
        this.soundtracks = Preconditions.checkNotNull(soundtracks, "soundtracks", null);
        selectedSoundtrack = selection;
        showSelection = isMovieFlow;
        selectionActive = showRemove;
        // While collapsed the grid is left alone; applyState builds it when the tile leaves the
        // collapsed state.
        if (this.state != ExpansionState.COLLAPSED) {
            updateGrid();
        }
    }

    public final void setPrimaryClickListener(View.OnClickListener listener) {
        primaryButton.setOnClickListener(listener);
    }

    public final void setSecondaryClickListener(View.OnClickListener listener) {
        secondaryButton.setOnClickListener(listener);
    }

    public final void setOverlayVisible(boolean isVisible) {
        if (overlayView != null) {
            AnimationUtils.fadeVisibility(overlayView, isVisible, ANIMATION_DURATION);
        }
    }

    public final void setFooterVisible(boolean isVisible) {
        AnimationUtils.fadeVisibility(footerView, isVisible, ANIMATION_DURATION);
    }

    public final void setSelectionListener(GenreSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public final void setCollapsed(boolean isCollapsed) {
        applyState(isCollapsed ? ExpansionState.COLLAPSED : ExpansionState.EXPANDED);
    }

    public final void expand() {
        // Goes to the expanding state and animates the expansion property from 0 to 1 over 500 ms.
        if (this.state != ExpansionState.EXPANDED) {
            applyState(ExpansionState.EXPANDING);
            if (expandAnimator != null) {
                expandAnimator.cancel();
            }
            expandAnimator = AnimationUtils.createAnimator();
            expandAnimator.setTarget(this);
            expandAnimator.setProperty(EXPANSION_PROPERTY);
            expandAnimator.setFloatValues(0F, 1F);
            expandAnimator.setDuration(ANIMATION_DURATION).start();
            expandAnimator.addListener(new ExpandAnimatorListener(this));
        }
    }

    public final void collapse() {
        // Goes to the collapsing state and animates the expansion property from 1 to 0 over 500
        // ms.
        if (this.state != ExpansionState.COLLAPSED) {
            applyState(ExpansionState.COLLAPSING);
            if (expandAnimator != null) {
                expandAnimator.cancel();
            }
            expandAnimator = AnimationUtils.createAnimator();
            expandAnimator.setTarget(this);
            expandAnimator.setProperty(EXPANSION_PROPERTY);
            expandAnimator.setFloatValues(1F, 0F);
            expandAnimator.setDuration(ANIMATION_DURATION).start();
            expandAnimator.addListener(new CollapseAnimatorListener(this));
        }
    }

    public final void setHeaderColor(long seed) {
        final int rgb;
        // A negative seed picks one of two orange colors by parity; Math.abs keeps a remainder of
        // -1 odd.
        if (seed < 0) {
            if (Math.abs(seed % 2) != 0) {
                rgb = getResources().getColor(R.color.deep_orange_500_lined_area);
            } else {
                rgb = getResources().getColor(R.color.deep_orange_500_blank_area);
            }
        } else {
            // Otherwise the seed picks a palette color by remainder, for example seed 7 with 5
            // colors gives index 2.
            rgb = colors.get((int) Math.abs(seed % hsvColors.size()));
        }
        StateListDrawable drawable = new StateListDrawable();
        // Pressed color lightens each channel by 30, capped at 255, so (240, 100, 20) becomes
        // (255, 130, 50).
        final int contrastColor =
                Color.rgb(
                        ColorMath.clamp((Color.red(rgb) + 30), 0, 255),

                        ColorMath.clamp(Color.green(rgb) + 30, 0, 255),

                        ColorMath.clamp(Color.blue(rgb) + 30, 0, 255));

        // The pressed state goes in first, because the empty state set matches any state and would
        // otherwise always win.
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(contrastColor));
        drawable.addState(new int[]{}, new ColorDrawable(rgb));

        headerView.setBackground(drawable);
    }

    public final void setClickListener(GenreClickListener listener) {
        this.genreClickListener = listener;
        // The title is clickable only while a genre click listener is set.
        titleView.setClickable(listener != null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LayoutParams layoutParams = (LayoutParams) headerView.getLayoutParams();
        // The header is stretched over the whole view minus its margins, whatever size it measured
        // to.
        headerView.layout(layoutParams.leftMargin, layoutParams.topMargin, this.getWidth()
                - layoutParams.rightMargin, this.getHeight() - layoutParams.bottomMargin);
        // In a stable state the clip covers the whole view; during an animation the clip is kept
        // and only the bounds are recomputed for the new size.
        if (this.state == ExpansionState.COLLAPSED || this.state == ExpansionState.EXPANDED) {
            setClipBounds(0F, 0F, this.getWidth(), this.getHeight());
        } else {
            updateBounds();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Save and restore keep the clip from affecting drawing done after the children.
        canvas.save();
        canvas.clipRect(clipBounds.left, clipBounds.top, clipBounds.right, clipBounds.bottom);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public final void getBounds(RectF rect) {
        rect.set(bounds);
    }

    @Override
    public final void addListener(BoundsListener listener) {
        Preconditions.checkNotNull(listener, "listener", null);
        // A listener may be registered only once, and removing one that was not registered fails.
        Preconditions.checkArgument(!listeners.contains(listener), "Already added");
        listeners.add(listener);
    }

    @Override
    public final void removeListener(BoundsListener listener) {
        Preconditions.checkNotNull(listener, "listener", null);
        Preconditions.checkArgument(listeners.remove(listener), "Not added");
    }

    private int findSoundtrackPosition(Soundtrack soundtrack) {
        for (int i = 0; i < gridItemCount; i++) {
            Soundtrack soundtrackAtIndex = (Soundtrack) gridLayout.getChildAt(i).getTag();
            // Matches by id rather than by reference; hidden items have a null tag and are
            // skipped.
            if (soundtrackAtIndex != null && soundtrackAtIndex.id == soundtrack.id) {
                return i;
            }
        }
        return -1;
    }

    private void updateGrid() {
        if (soundtracks == null) {
            clearItems();
        } else {
            int numItems = Math.min(soundtracks.size(), MAX_ITEMS);

            // Rounds up, for example 5 items in 3 columns gives 2 rows; the column count is found
            // the same way from the row count.
            int numRows = (numItems + gridLayout.getColumns() - 1) / gridLayout.getColumns();
            int numColumns = (numItems + gridLayout.getRows() - 1) / gridLayout.getRows();
            gridLayout.setItemCount(numItems);

            // Add enough grid views to hold all the items.
            int numChildren;
            if (gridLayout.isRowMajor()) {
                // Row-major grids need whole rows of children, so 5 items in 3 columns need 6
                // children.
                numChildren = numRows * gridLayout.getColumns();
            } else {
                numChildren = numColumns * gridLayout.getRows();
            }
            // Children are only ever added, never removed, so later shorter lists reuse and hide
            // the spare ones.
            if (gridLayout.getChildCount() < numChildren) {
                if (gridLayout.isRowMajor()) {
                    gridLayout.setRows(numRows);
                } else {
                    gridLayout.setColumns(numColumns);
                }
                gridItemCount = numChildren;
                while (gridLayout.getChildCount() < numChildren) {
                    SoundtrackItemView childView = (SoundtrackItemView) inflate(getContext(),
                            R.layout.soundtrack_item, null);
                    childView.setOnClickListener(itemClickListener);
                    gridLayout.addView(childView);
                }
            }

            // Reset the selected position, then select the newly specified item.
            gridLayout.setSelectedPosition(-1, false);
            for (int i = 0; i < gridItemCount; i++) {
                SoundtrackItemView childView = (SoundtrackItemView) gridLayout.getChildAt(i);
                if (i < numItems) {
                    Soundtrack soundtrack = soundtracks.get(i);
                    childView.setVisibility(VISIBLE);
                    childView.setTitle(soundtrack.title.trim());
                    childView.setTag(soundtrack);
                    // Hue and saturation come from the palette entry picked by the color seed; the
                    // value component of that stored array is overwritten below.
                    float[] hsvComponents = hsvColors.get((int) (soundtrack.colorSeed % hsvColors.size()));
                    // Seeding with the id gives each soundtrack the same brightness every time,
                    // between 0.55 and 0.84.
                    random.setSeed(soundtrack.id);
                    hsvComponents[2] = 0.55f + 0.01f * random.nextInt(30);
                    childView.setColor(Color.HSVToColor(hsvComponents));
                } else {
                    childView.setVisibility(GONE);
                    childView.setTag(null);
                }
            }
            // The grid positions may have changed, so the stored selection is looked up again
            // without animation.
            setSelection(selectedSoundtrack, false, showSelection, selectionActive);
        }
    }

    private void clearItems() {
        // Only the views are hidden; the children stay in the grid for reuse.
        gridLayout.setItemCount(0);
        for (int i = 0; i < gridItemCount; i++) {
            SoundtrackItemView childView = (SoundtrackItemView) gridLayout.getChildAt(i);
            childView.setVisibility(GONE);
            childView.setTag(null);
        }
    }

    private void setClipBounds(float x, float y, float fullWidth, float fullHeight) {
        // The clip rectangle always starts at the origin.
        this.clipBounds.set(0F, 0F, fullWidth, fullHeight);
        updateBounds();
    }

    private void updateBounds() {
        invalidate();
        // With the clip equal to the view every edge is zero; for example a 300 px wide view with
        // the clip's right edge at 200 gives a right value of -100.
        this.bounds.set(-this.clipBounds.left, -this.clipBounds.top,
                this.clipBounds.right - this.getWidth(),
                this.clipBounds.bottom - this.getHeight());
        for (int i = 0, sz = listeners.size(); i < sz; i++) {
            listeners.get(i).onBoundsChanged();
        }
    }

    private void applyState(ExpansionState newState) {
        // Repeating the current state does nothing, so a running animation is not cancelled by it.
        if (newState == this.state) {
            return;
        }
        // Any running animation is stopped so it cannot keep driving the expansion after the state
        // has been set.
        if (expandAnimator != null) {
            expandAnimator.cancel();
            expandAnimator = null;
        }

        ExpansionState oldState = this.state;
        this.state = newState;

        // Content shows in every state except collapsed, while the summary and header show in
        // every state except expanded.
        contentContainer.setVisibility(newState == ExpansionState.COLLAPSED ? View.GONE : View.VISIBLE);
        summaryView.setVisibility(newState == ExpansionState.EXPANDED ? View.GONE : View.VISIBLE);
        headerView.setVisibility(newState == ExpansionState.EXPANDED ? View.GONE : View.VISIBLE);
        // Leaving the collapsed state fills the grid, since grid updates are skipped while
        // collapsed.
        if (oldState == ExpansionState.COLLAPSED) {
            updateGrid();
        }

        if (newState == ExpansionState.COLLAPSED) {
            // Stable states pin the expansion property to its end value; collapsing also empties
            // the grid.
            EXPANSION_PROPERTY.set(this, 0f);
            clearItems();
        } else if (newState == ExpansionState.EXPANDED) {
            EXPANSION_PROPERTY.set(this, 1f);
        }
    }
}
