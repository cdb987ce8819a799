package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.libraries.toolkit.mediaview.avatar.AvatarView;

import java.util.ArrayList;
import java.util.List;

/**
 * The peer of a {@link CardView2}: holds the card's views and binds an entity into them (image,
 * icon and subtitle, title, description, tags, member count, status and the action button with
 * its overflow). The binders call the setters and then {@link #finishBinding}, which hides what
 * is empty and applies the header, body and footer flags. A tap on the card sends its click
 * events; a tap on the button sends the role's event, on the overflow the options' event.
 */
public final class CardBuilder {
    public final CardView2 view;
    public final LinearLayout rootView;
    public final ImageView imageView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView tagsView;
    /** The avatars of setTags, one per image address. */
    public final LinearLayout avatarRow;
    public final TextView statusView;
    public final ProgressBar progressBar;
    public final TextView countView;
    public final TextView badgeView;
    public final ImageView overflowView;

    /** The events that a tap on the card sends, in order, before the tap is logged. */
    public final List<Event> clickEvents = new ArrayList<>();
    /** The card's name: its title. */
    public String name;
    public boolean collapsed;
    public boolean compact;
    public boolean headerVisible = true;
    public boolean bodyVisible = true;
    public boolean footerVisible = true;
    /** 3 is the layout of a suggestion card, which has a second action. */
    public int layoutMode;
    public int textColor;
    public int accentColor;
    /** The colour that the image is tinted with; -1 for none. */
    public int tintColor = -1;
    private int status;
    /** Set once finishBinding has run, until resetViews: a text set after it (a restyle) shows at once. */
    private boolean bound;

    public CardBuilder(CardView2 view) {
        this.view = view;
        Context context = view.getContext();
        int padding = dp(context, 8);
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setOnClickListener(new ClickDispatcher(this, 6));
        view.addView(rootView);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rootView.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(context, 96)));

        LinearLayout header = new LinearLayout(context);
        header.setPadding(padding, padding, padding, 0);
        iconView = new ImageView(context);
        header.addView(iconView, new LinearLayout.LayoutParams(dp(context, 24), dp(context, 24)));
        subtitleView = new TextView(context);
        subtitleView.setPadding(padding, 0, 0, 0);
        header.addView(subtitleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        countView = new TextView(context);
        countView.setPadding(padding / 2, 0, padding / 2, 0);
        header.addView(countView);
        rootView.addView(header);

        titleView = new TextView(context);
        descriptionView = new TextView(context);
        tagsView = new TextView(context);
        statusView = new TextView(context);
        for (TextView text : new TextView[] {titleView, descriptionView, tagsView, statusView}) {
            text.setPadding(padding, padding / 2, padding, 0);
            rootView.addView(text);
        }
        avatarRow = new LinearLayout(context);
        avatarRow.setPadding(padding, padding / 2, padding, 0);
        rootView.addView(avatarRow, rootView.indexOfChild(tagsView) + 1);

        LinearLayout footer = new LinearLayout(context);
        footer.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context);
        footer.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 24), dp(context, 24)));
        badgeView = new TextView(context);
        footer.addView(badgeView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        overflowView = new ImageView(context);
        overflowView.setImageResource(android.R.drawable.ic_menu_more);
        footer.addView(overflowView, new LinearLayout.LayoutParams(dp(context, 24), dp(context, 24)));
        rootView.addView(footer);
        resetViews();
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /** Empties every view, so that a recycled card shows nothing of the entity bound before. */
    public final void resetViews() {
        setImage(null);
        setIcon((Drawable) null);
        iconView.setContentDescription(null);
        for (TextView text : new TextView[] {subtitleView, titleView, descriptionView, tagsView, statusView, countView, badgeView}) {
            text.setText(null);
        }
        avatarRow.removeAllViews();
        countView.setBackground(null);
        rootView.setBackground(null);
        name = null;
        status = 0;
        clearActions();
        setClickable(true);
        progressBar.setVisibility(View.GONE);
        bound = false;
    }

    /** Whether an image load was started into imageView since it was last cleared. */
    private boolean imageLoadStarted;

    /** The image on top of the card, loaded from its URL; none hides it. */
    public final void setImage(Preferences2 image) {
        if (image == null || TextUtils.isEmpty(image.url)) {
            // Only a load that was started has anything to cancel (a new card has none).
            if (imageLoadStarted) {
                Glide.with(view.getContext()).clear(imageView);
                imageLoadStarted = false;
            }
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        imageLoadStarted = true;
        Glide.with(view.getContext()).load(image.url).into(imageView);
        applyTint();
    }

    public final void setTintColor(int color) {
        tintColor = color;
        applyTint();
    }

    private void applyTint() {
        if (tintColor == -1) {
            imageView.clearColorFilter();
        } else {
            imageView.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        }
    }

    public final void setIcon(int iconRes) {
        iconView.setImageResource(iconRes);
    }

    public final void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    public final void setIconColor(int color) {
        iconView.setColorFilter(color);
    }

    public final void setIconDescription(String description) {
        iconView.setContentDescription(description);
    }

    /** The title, with the verified mark after it when the entity is verified. */
    public final void setTitle(String title, boolean verified) {
        name = title;
        titleView.setText(title);
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, verified ? R.drawable.quantum_ic_check_white_grey600_18 : 0, 0);
    }

    public final void setTextAppearance(int styleRes) {
        titleView.setTextAppearance(styleRes);
    }

    public final void setTextColor(int color) {
        titleView.setTextColor(color);
    }

    /** The colour of the card's actions: the button's text and the overflow. */
    public final void setAccentColor(int color) {
        accentColor = color;
        badgeView.setTextColor(color);
        overflowView.setColorFilter(color);
    }

    public final void setBackgroundColor(int color) {
        rootView.setBackgroundColor(color);
    }

    public final void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public final void setSubtitleColor(int color) {
        subtitleView.setTextColor(color);
    }

    public final void setDescription(String description) {
        descriptionView.setText(description);
        if (bound) {
            finishBinding();
        }
    }

    public final void setDescriptionColor(int color) {
        descriptionView.setTextColor(color);
    }

    /**
     * The image addresses of the entity's people (a square's related members, a collexion's owner):
     * shown as small avatars, each loaded as the other avatar views load theirs.
     */
    public final void setTags(String[] imageUrls) {
        avatarRow.removeAllViews();
        for (int i = 0; imageUrls != null && i < imageUrls.length; i++) {
            if (!TextUtils.isEmpty(imageUrls[i])) {
                AvatarView avatar = new AvatarView(view.getContext());
                avatar.b(AvatarModel.newBuilder().setAvatarSize(AvatarSize.SMALL).setImage(
                        new DrawableImageSourceFactory().load(imageUrls[i], new ImageRequestBuilder(), ImageDefaults.DEFAULT)).build());
                avatarRow.addView(avatar);
            }
        }
        if (bound) {
            finishBinding();
        }
    }

    /** Tags given as names (the compact community card's own name): shown as text. */
    public final void setTagNames(String[] names) {
        tagsView.setText(names == null ? null : TextUtils.join(" · ", names));
        if (bound) {
            finishBinding();
        }
    }

    /** The member count, already formatted ("99+"); empty hides it. */
    public final void setCount(String count) {
        countView.setText(count);
    }

    public final void setCountColor(int color) {
        countView.setTextColor(color);
    }

    public final void setCountBackgroundColor(int color) {
        countView.setBackgroundColor(color);
    }

    /** The status of the card's entity; only status 3 shows its status text. */
    public final void setStatus(int status) {
        this.status = status;
        statusView.setVisibility(status == 3 && !TextUtils.isEmpty(statusView.getText()) ? View.VISIBLE : View.GONE);
    }

    /** Tags the card with the visual element that its taps are logged under. */
    public final void setVisualElement(ActionSpec element) {
        ViewUtils2.setVisualElement(rootView, element);
    }

    public final void setStatusText(String text) {
        statusView.setText(text);
        setStatus(status);
    }

    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /** The label of the card's button (join, follow, ...); none hides the button. */
    public final void setBadge(String label) {
        badgeView.setText(label);
        if (bound) {
            finishBinding();
        }
    }

    /** What the button does: the event that a tap on it sends. */
    public final void setRole(RoleSpec role) {
        badgeView.setOnClickListener(role == null ? null : new ActionClickListener(this, role, 6));
    }

    /** The visual element that the button is logged as. */
    public final void setAction(SquareLogParams action) {
        if (action == null) {
            ViewUtils2.clear(badgeView);
        } else {
            ViewUtils2.setVisualElement(badgeView, action);
        }
    }

    /** The card's menu: the event that a tap on the overflow sends. */
    public final void setOptions(ActionOptionsEvent options) {
        overflowView.setOnClickListener(options == null ? null : new ActionClickListener(this, options, 7));
        overflowView.setVisibility(options == null ? View.GONE : View.VISIBLE);
    }

    /** The visual element that the overflow is logged as. */
    public final void setActionSecond(SquareLogParams action) {
        ViewUtils2.setVisualElement(overflowView, action);
    }

    /** An event that a tap on the card sends too (a suggestion card's own one). */
    public final void setLabel(Event label) {
        clickEvents.add(label);
    }

    public final void setClickable(boolean clickable) {
        rootView.setClickable(clickable);
        rootView.setEnabled(clickable);
    }

    /** No button, no overflow and no events of the card. */
    public final void clearActions() {
        clickEvents.clear();
        badgeView.setOnClickListener(null);
        overflowView.setOnClickListener(null);
        overflowView.setVisibility(View.GONE);
        ViewUtils2.clear(badgeView);
        ViewUtils2.clear(overflowView);
    }

    /** The title's colour, under the name that the entity binders use (CollexionCardBinder). */
    public final void setPrimaryColor(int color) {
        setTextColor(color);
    }

    /** The subtitle's colour. */
    public final void setMutedColor(int color) {
        setSubtitleColor(color);
    }

    /** The description's colour. */
    public final void setSecondaryColor(int color) {
        setDescriptionColor(color);
    }

    /** The colour of what the card highlights: the member count. */
    public final void setHighlightColor(int color) {
        setCountColor(color);
    }

    /** Whether the description and tags are shown; an unexpandable card keeps them collapsed. */
    public final void setExpandable(boolean expandable) {
        collapsed = !expandable;
    }

    /** The label of the card's button; none hides the button. */
    public final void setActionLabel(String label) {
        setBadge(label);
    }

    /** The event that a tap on the button sends (a collection's follow). */
    public final void setSummary(Event event) {
        badgeView.setOnClickListener(event == null ? null : new ActionClickListener(this, event, 6));
    }

    /** The visual element that the button is logged as. */
    public final void setClickEvent(ActionSpec element) {
        if (element == null) {
            ViewUtils2.clear(badgeView);
        } else {
            ViewUtils2.setVisualElement(badgeView, element);
        }
    }

    /** The card's menu, under the name that the entity binders use. */
    public final void setActionOptions(ActionOptionsEvent options) {
        setOptions(options);
    }

    /** The second action of a suggestion card (layout 3), on the overflow: its dismiss event. */
    public final void setDismissEvent(Event event) {
        overflowView.setOnClickListener(event == null ? null : new ActionClickListener(this, event, 7));
        overflowView.setVisibility(event == null ? View.GONE : View.VISIBLE);
    }

    /** The visual element that the second action is logged as. */
    public final void setLogEvent(ActionSpec element) {
        ViewUtils2.setVisualElement(overflowView, element);
    }

    /** The card's type as prepare found it: its layout (3, a suggestion card, has a second action). */
    public int cardType;

    /** Applies what is bound (finishBinding) and takes the card's type from its layout. */
    public final void prepare() {
        cardType = layoutMode;
        finishBinding();
    }

    /** Hides the empty views and applies the header, body and footer flags. */
    public final void finishBinding() {
        boolean header = headerVisible && !compact;
        imageView.setVisibility(header && (imageView.getDrawable() != null || imageLoadStarted) ? View.VISIBLE : View.GONE);
        ((View) subtitleView.getParent()).setVisibility(header ? View.VISIBLE : View.GONE);
        showIfText(countView, true);
        showIfText(titleView, bodyVisible);
        showIfText(descriptionView, bodyVisible && !collapsed);
        showIfText(tagsView, bodyVisible && !collapsed);
        avatarRow.setVisibility(bodyVisible && !collapsed && avatarRow.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        ((View) badgeView.getParent()).setVisibility(footerVisible ? View.VISIBLE : View.GONE);
        showIfText(badgeView, true);
        tagsView.setTextColor(textColor);
        bound = true;
    }

    private static void showIfText(TextView text, boolean shown) {
        text.setVisibility(shown && !TextUtils.isEmpty(text.getText()) ? View.VISIBLE : View.GONE);
    }

    /** After a tap on the card or one of its actions: the tap is logged on the view tapped. */
    public final void handleClick(View clicked) {
        InviteResult logger = ComponentRegistry.getOptional(clicked.getContext(), InviteResult.class);
        if (logger != null) {
            logger.logInteraction(4, clicked);
        }
    }

    /** How tall the card is at the given width, as laid out now. */
    public final int getItemHeight(int width) {
        finishBinding();
        rootView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return rootView.getMeasuredHeight();
    }
}
