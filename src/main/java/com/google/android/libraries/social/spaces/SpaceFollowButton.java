/*
 * Builds a follow button row entirely in code: an inner LinearLayout holding a text Button and an
 * ImageButton that starts GONE, with heights, paddings and backgrounds from resources. Each
 * constructor repeats the same build, so sizeMode is always 1 and the layout is identical however
 * the view is created. The view listens for clicks on both children. The public followState,
 * selectedState, followButton and buttonContainer are written and read by other code, as
 * SpaceHeaderView does when it recolors the button. getStateValue exposes selectedState, and the
 * static helper swaps backgrounds without losing padding.
 */
package com.google.android.libraries.social.spaces;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ActionSpec;
import unnamed.FollowState2;
import unnamed.SpaceFollowRunnable;
import unnamed.ThemeProvider;

public final class SpaceFollowButton extends LinearLayout implements View.OnClickListener, ThemeProvider {
    /**
     * Set from outside; SpaceHeaderView tests one of its bits to choose the button's text color
     * and backgrounds.
     */
    public FollowState2 followState;
    public final Button followButton;
    private final ImageButton moreButton;
    public final ViewGroup buttonContainer;
    /**
     * Set to 1 in every constructor; SpaceHeaderView uses sizeMode - 1, here bit 0, as the bit
     * index into followState.
     */
    public final int sizeMode;
    /**
     * Holds the text color used for the selected look, returned by getStateValue(0).
     */
    public int selectedState;

    public SpaceFollowButton(Context context) {
        super(context);
        this.sizeMode = 1;
        Context viewContext = getContext();
        Resources resources = viewContext.getResources();
        setBackgroundColor(resources.getColor(2131102483));
        int verticalMargin = resources.getDimensionPixelSize(2131167456);
        int buttonHeight = resources.getDimensionPixelSize(2131167455);
        int minHeight = resources.getDimensionPixelSize(2131167459);
        // Width -2 is WRAP_CONTENT; the height is fixed to the button height resource, and the
        // container gets that height plus equal top and bottom margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, buttonHeight);
        layoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
        this.buttonContainer = new LinearLayout(viewContext);
        this.buttonContainer.setLayoutParams(layoutParams);
        this.addView(this.buttonContainer);
        int buttonPadding = resources.getDimensionPixelSize(2131167458);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, buttonHeight);
        // Gravity 16 is CENTER_VERTICAL, centering the text button in the container's fixed
        // height.
        layoutParams2.gravity = 16;
        this.followButton = new Button(viewContext);
        // setMinHeight sets the TextView minimum and setMinimumHeight the View minimum, and both
        // are set because each can enforce a floor during measurement.
        this.followButton.setMinHeight(minHeight);
        this.followButton.setMinimumHeight(buttonHeight);
        this.followButton.setLayoutParams(layoutParams2);
        this.followButton.setPadding(buttonPadding, 0, buttonPadding, 0);
        this.followButton.setBackgroundColor(resources.getColor(2131102483));
        ViewGroup viewGroup = this.buttonContainer;
        viewGroup.addView(this.followButton);
        // Deferred with post, so the runnable runs later on the view's message queue rather than
        // inside the constructor, once both children are in place.
        post(new SpaceFollowRunnable(this, verticalMargin, 8));
        // Width -2 is WRAP_CONTENT and height -1 is MATCH_PARENT, so the more button fills the
        // container's height; gravity 17 is CENTER.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -1);
        layoutParams3.gravity = 17;
        int moreButtonPadding = resources.getDimensionPixelSize(2131167465);
        this.moreButton = new ImageButton(viewContext);
        // GONE, so the more button takes no space until shown.
        this.moreButton.setVisibility(View.GONE);
        this.moreButton.setLayoutParams(layoutParams3);
        this.moreButton.setPadding(moreButtonPadding, 0, moreButtonPadding, 0);
        this.moreButton.setBackgroundColor(resources.getColor(2131102483));
        this.moreButton.setOnClickListener(this);
        this.moreButton.setScaleType(ImageView.ScaleType.CENTER);
        this.moreButton.setBackgroundResource(2131230902);
        ViewGroup viewGroup2 = this.buttonContainer;
        viewGroup2.addView(this.moreButton);
        // The follow button's click listener is set last, after both children are added, with this
        // view handling clicks for both buttons.
        Button button = this.followButton;
        button.setOnClickListener(this);
        // Makes the whole row focusable, in addition to the two buttons inside it.
        this.setFocusable(true);
    }

    @Override
    public final ActionSpec getVisualElement() {
        // Always throws, so any caller of this ThemeProvider method gets an IllegalStateException
        // from this class.
        throw new IllegalStateException("No buttonStateProvider was set. Use setButtonStateProvider() to set a provider.");
    }

    /**
     * Index 0 returns selectedState and every other index returns -1; as an ARGB color int, -1 is
     * opaque white, which is what SpaceHeaderView gets when it passes -1.
     */
    public final int getStateValue(int i) {
        switch (i) {
            case 0:
                return this.selectedState;
            default:
                return -1;
        }
    }

    @Override
    public final void onClick(View view) {
        Button button = this.followButton;
        if (view == button) {
            throw null;
        }
        ImageButton imageButton = this.moreButton;
        if (view == imageButton) {
            throw null;
        }
    }

    /**
     * Repeats the Context-only constructor's build step for step, so any layout change must be
     * made in all three constructors.
     */
    public SpaceFollowButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.sizeMode = 1;
        Context viewContext = getContext();
        Resources resources = viewContext.getResources();
        setBackgroundColor(resources.getColor(2131102483));
        int verticalMargin = resources.getDimensionPixelSize(2131167456);
        int buttonHeight = resources.getDimensionPixelSize(2131167455);
        int minHeight = resources.getDimensionPixelSize(2131167459);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, buttonHeight);
        layoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
        this.buttonContainer = new LinearLayout(viewContext);
        this.buttonContainer.setLayoutParams(layoutParams);
        this.addView(this.buttonContainer);
        int buttonPadding = resources.getDimensionPixelSize(2131167458);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, buttonHeight);
        layoutParams2.gravity = 16;
        this.followButton = new Button(viewContext);
        this.followButton.setMinHeight(minHeight);
        this.followButton.setMinimumHeight(buttonHeight);
        this.followButton.setLayoutParams(layoutParams2);
        this.followButton.setPadding(buttonPadding, 0, buttonPadding, 0);
        this.followButton.setBackgroundColor(resources.getColor(2131102483));
        ViewGroup viewGroup = this.buttonContainer;
        viewGroup.addView(this.followButton);
        post(new SpaceFollowRunnable(this, verticalMargin, 8));
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -1);
        layoutParams3.gravity = 17;
        int moreButtonPadding = resources.getDimensionPixelSize(2131167465);
        this.moreButton = new ImageButton(viewContext);
        this.moreButton.setVisibility(View.GONE);
        this.moreButton.setLayoutParams(layoutParams3);
        this.moreButton.setPadding(moreButtonPadding, 0, moreButtonPadding, 0);
        this.moreButton.setBackgroundColor(resources.getColor(2131102483));
        this.moreButton.setOnClickListener(this);
        this.moreButton.setScaleType(ImageView.ScaleType.CENTER);
        this.moreButton.setBackgroundResource(2131230902);
        ViewGroup viewGroup2 = this.buttonContainer;
        viewGroup2.addView(this.moreButton);
        Button button = this.followButton;
        button.setOnClickListener(this);
        this.setFocusable(true);
    }

    /**
     * Same build as the other constructors, with defStyleAttr passed only to the superclass; the
     * children ignore it.
     */
    public SpaceFollowButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.sizeMode = 1;
        Context viewContext = getContext();
        Resources resources = viewContext.getResources();
        setBackgroundColor(resources.getColor(2131102483));
        int verticalMargin = resources.getDimensionPixelSize(2131167456);
        int buttonHeight = resources.getDimensionPixelSize(2131167455);
        int minHeight = resources.getDimensionPixelSize(2131167459);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, buttonHeight);
        layoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
        this.buttonContainer = new LinearLayout(viewContext);
        this.buttonContainer.setLayoutParams(layoutParams);
        this.addView(this.buttonContainer);
        int buttonPadding = resources.getDimensionPixelSize(2131167458);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, buttonHeight);
        layoutParams2.gravity = 16;
        this.followButton = new Button(viewContext);
        this.followButton.setMinHeight(minHeight);
        this.followButton.setMinimumHeight(buttonHeight);
        this.followButton.setLayoutParams(layoutParams2);
        this.followButton.setPadding(buttonPadding, 0, buttonPadding, 0);
        this.followButton.setBackgroundColor(resources.getColor(2131102483));
        ViewGroup viewGroup = this.buttonContainer;
        viewGroup.addView(this.followButton);
        post(new SpaceFollowRunnable(this, verticalMargin, 8));
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -1);
        layoutParams3.gravity = 17;
        int moreButtonPadding = resources.getDimensionPixelSize(2131167465);
        this.moreButton = new ImageButton(viewContext);
        this.moreButton.setVisibility(View.GONE);
        this.moreButton.setLayoutParams(layoutParams3);
        this.moreButton.setPadding(moreButtonPadding, 0, moreButtonPadding, 0);
        this.moreButton.setBackgroundColor(resources.getColor(2131102483));
        this.moreButton.setOnClickListener(this);
        this.moreButton.setScaleType(ImageView.ScaleType.CENTER);
        this.moreButton.setBackgroundResource(2131230902);
        ViewGroup viewGroup2 = this.buttonContainer;
        viewGroup2.addView(this.moreButton);
        Button button = this.followButton;
        button.setOnClickListener(this);
        this.setFocusable(true);
    }

    /**
     * Setting a background resource can replace the view's padding with the drawable's own
     * padding, so all four sides are saved first and restored afterward; e.g. padding 16,0,16,0
     * stays 16,0,16,0 whatever padding the new drawable has.
     */
    public static void setBackgroundResourcePreservePadding(View view, int backgroundResId) {
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        view.setBackgroundResource(backgroundResId);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }
}
