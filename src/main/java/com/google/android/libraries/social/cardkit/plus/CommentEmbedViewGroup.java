/*
 * A card layout that shows one embedded comment with a profile picture, a larger cropped cover
 * photo, four text fields, plus-one and share buttons, and an empty-state panel. The constructors
 * only read sizes from resources and prepare the placeholder drawable. The child views are looked
 * up and wired in onFinishInflate, so that method must run before reset, which reads those child
 * view fields. reset hides and unbinds the comment content so the same instance can be filled
 * again, while the containers, icon and badge keep whatever visibility they last had.
 */
package com.google.android.libraries.social.cardkit.plus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.media.ui.MediaView;

import unnamed.AccessibilityUtils;
import unnamed.AccountStateSource;
import unnamed.ClickActionListener2;
import unnamed.ClickListener;
import unnamed.ComponentRegistry;
import unnamed.DrawableLoader2;
import unnamed.Resettable;

/**
 * Keeps references to its child views after inflation so that reset can clear them without looking
 * them up again.
 */
public final class CommentEmbedViewGroup extends LinearLayout implements Resettable {
    private View divider;
    private TextView nameView;
    private TextView snippetView;
    private TextView timestampView;
    private TextView footerView;
    private ImageView badgeView;
    private ImageView iconView;
    private ImageButton shareButton;
    private ImageButton plusOneButton;
    private final Drawable placeholderDrawable;
    private MediaView mediaView;
    private MediaView secondaryMediaView;
    /**
     * One params object, created at 0×0 and given its real width and height in onFinishInflate; it
     * becomes the cover photo's layout params.
     */
    private final FrameLayout.LayoutParams mediaLayoutParams;
    /**
     * Side length in pixels of the square profile media view.
     */
    private final int mediaSize;
    /**
     * Side length of the square cover photo, always four times mediaSize.
     */
    private final int largeMediaSize;
    private final ClickListener buttonClickListener;
    private ViewGroup emptyContainer;
    private ViewGroup contentContainer;
    private final ClickActionListener2 commentClickListener;
    private final ClickActionListener2 mediaClickListener;

    /**
     * All three constructors run the same setup after calling the matching LinearLayout
     * constructor.
     */
    public CommentEmbedViewGroup(Context context) {
        super(context);
        this.mediaLayoutParams = new FrameLayout.LayoutParams(0, 0);
        // A single instance is attached to both the plus-one and the share button.
        this.buttonClickListener = new ClickListener(this, 19);
        this.commentClickListener = new ClickActionListener2(2);
        this.mediaClickListener = new ClickActionListener2(0);
        final Resources resources = this.getContext().getResources();
        this.mediaSize = resources.getDimensionPixelSize(2131165598);
        // For example, a mediaSize of 48 px gives a 192 × 192 px cover photo.
        this.largeMediaSize = this.mediaSize * 4;
        resources.getString(2132017895);
        resources.getString(2132017894);
        resources.getColor(2131102044);
        resources.getColor(2131102043);
        final int dimensionPixelSize = resources.getDimensionPixelSize(2131165356);
        resources.getDimensionPixelSize(2131165355);
        this.placeholderDrawable = DrawableLoader2.getDrawable(resources, 2131231812, null);
        // Gives the placeholder a square size of its own, e.g. 24 px gives a 24 × 24 box, because
        // a Drawable draws within whatever bounds it was given.
        this.placeholderDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
    }

    public CommentEmbedViewGroup(Context context, AttributeSet set) {
        super(context, set);
        this.mediaLayoutParams = new FrameLayout.LayoutParams(0, 0);
        this.buttonClickListener = new ClickListener(this, 19);
        this.commentClickListener = new ClickActionListener2(2);
        this.mediaClickListener = new ClickActionListener2(0);
        final Resources resources = this.getContext().getResources();
        this.mediaSize = resources.getDimensionPixelSize(2131165598);
        this.largeMediaSize = this.mediaSize * 4;
        resources.getString(2132017895);
        resources.getString(2132017894);
        resources.getColor(2131102044);
        resources.getColor(2131102043);
        final int dimensionPixelSize = resources.getDimensionPixelSize(2131165356);
        resources.getDimensionPixelSize(2131165355);
        this.placeholderDrawable = DrawableLoader2.getDrawable(resources, 2131231812, null);
        this.placeholderDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
    }

    public CommentEmbedViewGroup(Context context, AttributeSet set, int n) {
        super(context, set, n);
        this.mediaLayoutParams = new FrameLayout.LayoutParams(0, 0);
        this.buttonClickListener = new ClickListener(this, 19);
        this.commentClickListener = new ClickActionListener2(2);
        this.mediaClickListener = new ClickActionListener2(0);
        final Resources resources = this.getContext().getResources();
        this.mediaSize = resources.getDimensionPixelSize(2131165598);
        this.largeMediaSize = this.mediaSize * 4;
        resources.getString(2132017895);
        resources.getString(2132017894);
        resources.getColor(2131102044);
        resources.getColor(2131102043);
        final int dimensionPixelSize = resources.getDimensionPixelSize(2131165356);
        resources.getDimensionPixelSize(2131165355);
        this.placeholderDrawable = DrawableLoader2.getDrawable(resources, 2131231812, null);
        this.placeholderDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
    }

    /**
     * Hides the divider, the cover photo and all four text views (GONE), clears both
     * media views, and marks the cover photo as important for accessibility again (1 is "yes").
     * The buttons, containers, icon and badge are left as they are.
     */
    @Override
    public final void reset() {
        // Throws NullPointerException if called before onFinishInflate, since every child view
        // field is still null until then.
        this.mediaView.unbind();
        this.divider.setVisibility(View.GONE);
        this.secondaryMediaView.unbind();
        this.secondaryMediaView.setVisibility(View.GONE);
        AccessibilityUtils.setImportantForAccessibility(this.secondaryMediaView, 1);
        this.nameView.setText(null);
        this.nameView.setVisibility(View.GONE);
        this.snippetView.setText(null);
        this.snippetView.setVisibility(View.GONE);
        this.timestampView.setText(null);
        this.timestampView.setVisibility(View.GONE);
        this.footerView.setText(null);
        this.footerView.setVisibility(View.GONE);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // The profile picture is fixed at mediaSize on both sides, regardless of the image it
        // later shows.
        this.mediaView = (MediaView) this.findViewById(R.id.embed_profile_media);
        MediaView mediaView = this.mediaView;
        mediaView.mediaFlags = 0;
        mediaView.setScaleMode(1);
        this.mediaView.setFixedSize(this.mediaSize, this.mediaSize);
        this.divider = this.findViewById(R.id.profile_divider);
        this.secondaryMediaView = (MediaView) this.findViewById(R.id.embed_profile_cover_photo);
        this.secondaryMediaView.flags = 0;
        this.secondaryMediaView.setScaleMode(0);
        // Tapping the cover photo goes to mediaClickListener, which is separate from the listener
        // for the action area.
        this.secondaryMediaView.setOnClickListener(this.mediaClickListener);
        // The width and height must be set before setLayoutParams so that the cover photo is laid
        // out at the large square size.
        this.mediaLayoutParams.height = this.largeMediaSize;
        this.mediaLayoutParams.width = this.largeMediaSize;
        this.secondaryMediaView.setLayoutParams(this.mediaLayoutParams);
        // With cropping on, the picture fills the square cover photo instead of keeping its own
        // aspect ratio.
        this.secondaryMediaView.setCropEnabled(true);
        this.nameView = (TextView)this.findViewById(R.id.embed_comment_profile_name);
        this.snippetView = (TextView)this.findViewById(R.id.embed_comment_profile_snippet);
        this.timestampView = (TextView)this.findViewById(R.id.embed_comment_profile_timestamp);
        this.footerView = (TextView)this.findViewById(R.id.embed_comment_profile_footer);
        this.plusOneButton = (ImageButton)this.findViewById(R.id.plus_one_button);
        // Both buttons share buttonClickListener, so the listener receives the tapped view to tell
        // them apart.
        this.plusOneButton.setOnClickListener(this.buttonClickListener);
        this.shareButton = (ImageButton)this.findViewById(R.id.share_button);
        this.shareButton.setOnClickListener(this.buttonClickListener);
        // Starts in the empty state: the empty container is visible and the
        // content, icon and badge are gone.
        this.emptyContainer = (ViewGroup)this.findViewById(android.R.id.empty);
        this.emptyContainer.setVisibility(View.VISIBLE);
        this.contentContainer = (ViewGroup)this.findViewById(R.id.content_view);
        this.contentContainer.setVisibility(View.GONE);
        this.iconView = (ImageView)this.findViewById(R.id.avatar_icon);
        this.iconView.setVisibility(View.GONE);
        this.badgeView = (ImageView)this.findViewById(R.id.avatar_badge);
        this.badgeView.setVisibility(View.GONE);
        // Taps anywhere in the action area go to commentClickListener. The button listeners are
        // attached to the buttons themselves.
        this.findViewById(R.id.action_area).setOnClickListener(this.commentClickListener);
        AccountStateSource accountState = ComponentRegistry.get(this.getContext(), AccountStateSource.class);
    }
}
