/*
 * Shows a space header: a cover photo, an auto-resizing title, an avatar pile, a member count, two
 * text lines, an icon and a SpaceFollowButton, all found by id in onFinishInflate. While attached
 * it registers with a ColorSchemeHolder, and applyColorScheme recolors every child, including the
 * follow button, whose look depends on a bit of the shared followState. onFinishInflate also
 * removes the pile placeholder, sets up the cover photo and binds click actions. onMeasure gives
 * the cover photo 0.5625 of the width and shrinks it when an exact height would be overrun;
 * detaching unregisters and resets.
 */
package com.google.android.libraries.social.spaces;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.material.autoresizetext.AutoResizeTextView;
import com.google.android.libraries.social.ui.views.coverphotoimageview.CoverPhotoImageView;

import java.util.BitSet;
import java.util.List;

import unnamed.ClickBinder;
import unnamed.ColorSchemeHolder;
import unnamed.ColorScheme;
import unnamed.ColorSchemeListener;
import unnamed.ComponentRegistry;
import unnamed.ConstantsGroupW;
import unnamed.DefaultsApplier;
import unnamed.ActionSpec;
import unnamed.FollowState2;
import unnamed.FooterPresenter;
import unnamed.PresenterHelper;
import unnamed.Resettable;
import unnamed.ViewUtils2;

public final class SpaceHeaderView extends LinearLayout implements View.OnClickListener, Resettable, ColorSchemeListener {
    private final ColorSchemeHolder colorPicker;
    /**
     * These three record the placeholder's parent, layout params and index during onFinishInflate,
     * just before the placeholder is removed from that parent.
     */
    private ViewGroup placeholderParent;
    private ViewGroup.LayoutParams placeholderLayoutParams;
    private int placeholderIndex;
    private AutoResizeTextView titleView;
    private SpaceFollowButton spaceFollowButton;
    /**
     * Given to the follow button on every applyColorScheme call, where one of its bits picks the
     * button's look.
     */
    private final FollowState2 followState = new FollowState2(FollowState2.create(1, 3, 5, 4));
    private CoverPhotoImageView coverPhoto;
    private LinearAvatarPileView avatarPile;
    private TextView memberCountView;
    private TextView primaryTextView;
    private TextView secondaryTextView;
    private ImageView iconView;
    /**
     * Non-null only during onFinishInflate; it is set to null after removal there.
     */
    private View pilePlaceholder;

    public SpaceHeaderView(Context context) {
        super(context);
        // The lookup result may be null, which is why attach and detach check colorPicker before
        // using it.
        this.colorPicker = ComponentRegistry.get(this.getContext(), ColorSchemeHolder.class);
    }

    public SpaceHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.colorPicker = ComponentRegistry.get(this.getContext(), ColorSchemeHolder.class);
    }

    public SpaceHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.colorPicker = ComponentRegistry.get(this.getContext(), ColorSchemeHolder.class);
    }

    @Override
    public final void applyColorScheme(ColorScheme colorScheme) {
        // Dereferences children found in onFinishInflate, so it works only after inflation has
        // finished.
        this.setBackgroundColor(colorScheme.backgroundColor);
        this.coverPhoto.setBackgroundColor(colorScheme.backgroundColor);
        this.titleView.setTextColor(colorScheme.textColor);
        this.secondaryTextView.setTextColor(colorScheme.textColor);
        this.memberCountView.setTextColor(colorScheme.textColor);
        this.primaryTextView.setTextColor(colorScheme.secondaryTextColor);
        SpaceFollowButton spaceFollowButton = this.spaceFollowButton;
        FollowState2 followState = this.followState;
        int buttonTextColor = colorScheme.buttonTextColor;
        // Hands the shared followState to the button and stores the scheme's button text color as
        // its selectedState, the value getStateValue(0) returns.
        spaceFollowButton.followState = followState;
        spaceFollowButton.selectedState = buttonTextColor;
        if (spaceFollowButton.followState != null) {
            Object states = spaceFollowButton.followState.states;
            int sizeMode = spaceFollowButton.sizeMode;
            if (sizeMode == 0) {
                throw null;
            }
            // sizeMode is 1 from every SpaceFollowButton constructor, so bit 0 is tested: when
            // set, the text uses the scheme's button color and both container and button get the
            // first drawable; when clear, the text is -1 (opaque white) and both get the other
            // drawable.
            if (((BitSet) states).get(sizeMode - 1)) {
                spaceFollowButton.followButton.setTextColor(spaceFollowButton.getStateValue(0));
                ViewGroup viewGroup = spaceFollowButton.buttonContainer;
                SpaceFollowButton.setBackgroundResourcePreservePadding(viewGroup, 2131232348);
                Button button = spaceFollowButton.followButton;
                SpaceFollowButton.setBackgroundResourcePreservePadding(button, 2131232348);
            } else {
                spaceFollowButton.followButton.setTextColor(spaceFollowButton.getStateValue(-1));
                ViewGroup viewGroup = spaceFollowButton.buttonContainer;
                SpaceFollowButton.setBackgroundResourcePreservePadding(viewGroup, 2131232338);
                Button button = spaceFollowButton.followButton;
                SpaceFollowButton.setBackgroundResourcePreservePadding(button, 2131232338);
            }
        }
        // MULTIPLY tints the icon's pixels by the scheme's text color.
        this.iconView.setColorFilter(colorScheme.textColor, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public final void reset() {
        // Unbinds the cover photo, clears the pile's images and drops the content description;
        // onDetachedFromWindow calls this after unregistering.
        this.coverPhoto.unbind();
        this.avatarPile.clearImages();
        this.setContentDescription(null);
        ViewUtils2.clear(this.pilePlaceholder);
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ColorSchemeHolder colorPicker = this.colorPicker;
        if (colorPicker != null) {
            // Registration here pairs with removal on detach. When no ColorSchemeHolder was found,
            // colorPicker is null and no scheme callbacks arrive.
            colorPicker.register(this);
        }
    }

    @Override
    public final void onClick(View view) {
        // Runs for every clicked view before the checks below; a click on the icon then returns
        // with no further action.
        DefaultsApplier.showProfileCircle(view, 4);
        ImageView imageView = this.iconView;
        if (view != imageView) {
            LinearAvatarPileView linearAvatarPileView = this.avatarPile;
            if (view != linearAvatarPileView && view != this.memberCountView) {
                return;
            }
            // Acts only when the pile has avatar URLs: exactly 1 shows that single avatar, more
            // than 1 hands the pile to the FooterPresenter with no selection and updates its
            // target, and 0 does nothing.
            if (linearAvatarPileView.avatarUrls != null) {
                FooterPresenter footerPresenter = ComponentRegistry.get(this.getContext(), FooterPresenter.class);
                LinearAvatarPileView avatarPile = this.avatarPile;
                int length = avatarPile.avatarUrls.length;
                if (length != 1) {
                    if (length > 1) {
                        footerPresenter.avatarPile = avatarPile;
                        footerPresenter.selection = null;
                        PresenterHelper.update(footerPresenter.target);
                    }
                } else {
                    footerPresenter.showSingleAvatar(avatarPile);
                }
            }
            return;
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ColorSchemeHolder colorPicker = this.colorPicker;
        if (colorPicker != null) {
            // Removes this view from the holder's listeners directly, undoing the register call
            // made on attach.
            colorPicker.listeners.remove(this);
        }
        this.reset();
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.coverPhoto = (CoverPhotoImageView) this.findViewById(R.id.spaces_header_wallpaper);
        this.avatarPile = (LinearAvatarPileView) this.findViewById(R.id.spaces_header_pile);
        this.memberCountView = (TextView) this.findViewById(R.id.spaces_header_member_count);
        this.titleView = (AutoResizeTextView) this.findViewById(R.id.spaces_header_title);
        this.primaryTextView = (TextView) this.findViewById(R.id.spaces_header_list_item_primary_text);
        this.secondaryTextView = (TextView) this.findViewById(R.id.spaces_header_list_item_secondary_text);
        this.iconView = (ImageView) this.findViewById(R.id.spaces_header_list_item_icon);
        this.spaceFollowButton = (SpaceFollowButton) this.findViewById(R.id.spaces_header_follow_button);
        this.pilePlaceholder = this.findViewById(R.id.spaces_header_pile_placeholder);
        // Parent, layout params and index are read before the placeholder is removed below,
        // because after removal it has no parent and no index.
        this.placeholderParent = (ViewGroup) this.pilePlaceholder.getParent();
        this.placeholderLayoutParams = this.pilePlaceholder.getLayoutParams();
        this.placeholderIndex = this.placeholderParent.indexOfChild(this.pilePlaceholder);
        AutoResizeTextView autoResizeTextView = this.titleView;
        // 24sp is converted to pixels; the stored value is replaced, b cleared and a layout
        // requested only when it differs, so an unchanged value causes no relayout.
        float minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24.0f, autoResizeTextView.a);
        if (autoResizeTextView.c != minTextSize) {
            autoResizeTextView.c = minTextSize;
            autoResizeTextView.b.clear();
            autoResizeTextView.requestLayout();
        }
        CoverPhotoImageView coverPhotoImageView = this.coverPhoto;
        coverPhotoImageView.fullResolution = true;
        coverPhotoImageView.disableTabletRatio();
        this.coverPhoto.setFlags(4);
        this.coverPhoto.displayMode = 2;
        // The pile's height is fixed from a dimension resource; the cast assumes its parent uses
        // margin layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.avatarPile.getLayoutParams();
        int dimensionPixelSize = this.getResources().getDimensionPixelSize(2131167464);
        layoutParams.height = dimensionPixelSize;
        // Removes the placeholder at the index saved above, then drops the reference to it.
        if (this.pilePlaceholder != null) {
            this.placeholderParent.removeViewAt(this.placeholderIndex);
        }
        this.pilePlaceholder = null;
        // Each of the pile, the member count and the icon is bound to its own action constant.
        ClickBinder.bind(this.avatarPile, new ActionSpec(ConstantsGroupW.AVATAR_PILE));
        ClickBinder.bind(this.memberCountView, new ActionSpec(ConstantsGroupW.MEMBER_COUNT));
        ClickBinder.bind(this.iconView, new ActionSpec(ConstantsGroupW.ICON));
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cover photo's height is set before measuring: a width of 1080 gives 1080 × 0.5625 =
        // 607.5, truncated to 607.
        float size = (float) View.MeasureSpec.getSize(widthMeasureSpec);
        ViewGroup.LayoutParams backgroundImageParams = this.coverPhoto.getLayoutParams();
        int heightPx = (int) (size * 0.5625f);
        backgroundImageParams.height = heightPx;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Only an exact height can be overshot; AT_MOST and
        // UNSPECIFIED keep the full 16:9 cover.
        if (mode != MeasureSpec.EXACTLY) {
            return;
        }
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        int measuredHeight = this.getMeasuredHeight();
        if (measuredHeight <= size2) {
            return;
        }
        ViewGroup.LayoutParams backgroundImageParams2 = this.coverPhoto.getLayoutParams();
        int measuredHeight2 = this.coverPhoto.getMeasuredHeight();
        // Shrinks the cover by exactly the overflow and measures again: an exact height of 900
        // with a measured 1000 and a cover of 607 gives 607 − 100 = 507.
        backgroundImageParams2.height = measuredHeight2 - (this.getMeasuredHeight() - size2);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
