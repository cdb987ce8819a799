package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.media.ui.MediaView;

/**
 * A status card: a header row (source icon, title, timestamp, expand button), the avatars of its
 * authors, a subtitle, a headline and a body, and below them the details (message, link previews,
 * content warning) that the expand button shows and hides. Built in code; its binder fills it.
 */
public final class StatusCardView extends LinearLayout {
    private static final int AVATAR_SIZE_DP = 24;

    private final MediaView iconView;
    private final TextView titleView;
    private final TextView timestampView;
    private final LinearLayout avatarRow;
    private final TextView avatarOverflowView;
    private final TextView subtitleView;
    private final TextView headlineView;
    private final TextView bodyView;
    public final ImageButton expandButton;
    public final LinearLayout detailContainer;
    /** While set, binding leaves the card's expansion as it is. */
    public boolean expansionLocked;
    private String[] avatarUrls = new String[0];
    private int avatarTotal;
    private int maxAvatars = Integer.MAX_VALUE;
    private View.OnClickListener avatarClickListener;
    private boolean expandable;
    private boolean expanded;
    private int accentColor;
    private int textColor = 0xff000000;
    private int bodyColor = 0xff000000;

    public StatusCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        iconView = new MediaView(context);
        int iconSize = dp(AVATAR_SIZE_DP);
        header.addView(iconView, new LayoutParams(iconSize, iconSize));
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(VERTICAL);
        titleView = new TextView(context);
        timestampView = new TextView(context);
        titles.addView(titleView);
        titles.addView(timestampView);
        header.addView(titles, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        expandButton = new ImageButton(context);
        expandButton.setBackground(null);
        expandButton.setOnClickListener(view -> setExpanded(!expanded));
        header.addView(expandButton);
        addView(header);
        avatarRow = new LinearLayout(context);
        avatarRow.setOrientation(HORIZONTAL);
        avatarOverflowView = new TextView(context);
        addView(avatarRow);
        subtitleView = new TextView(context);
        headlineView = new TextView(context);
        bodyView = new TextView(context);
        addView(subtitleView);
        addView(headlineView);
        addView(bodyView);
        detailContainer = new LinearLayout(context);
        detailContainer.setOrientation(VERTICAL);
        addView(detailContainer);
        reset();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Clears what an earlier bind left, so that a recycled card starts empty and collapsed. */
    public void reset() {
        iconView.setMediaRef(null);
        for (TextView text : new TextView[] {titleView, timestampView, subtitleView, headlineView, bodyView}) {
            setText(text, null);
            text.setContentDescription(null);
        }
        setOnClickListener(null);
        setClickable(false);
        avatarUrls = new String[0];
        avatarTotal = 0;
        avatarClickListener = null;
        avatarRow.removeAllViews();
        avatarRow.setVisibility(GONE);
        detailContainer.removeAllViews();
        detailContainer.setVisibility(GONE);
        expandable = false;
        expanded = false;
        expandButton.setVisibility(GONE);
        expandButton.setActivated(false);
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /** Taps on the card open its attachment. */
    public void setDetailClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setIcon(BannerPhoto icon) {
        iconView.setMediaRef(icon);
    }

    public void setIconTint(int color) {
        iconView.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public void setTitle(CharSequence title) {
        setText(titleView, title);
    }

    public void setTimestamp(CharSequence timestamp) {
        setText(timestampView, timestamp);
    }

    public void setTimestampDescription(CharSequence description) {
        timestampView.setContentDescription(description);
    }

    public void setAvatarUrls(String[] urls) {
        avatarUrls = urls;
        showAvatars();
    }

    /** The number of authors, which may be more than the avatars given. */
    public void setAvatarTotal(int total) {
        avatarTotal = total;
        showAvatars();
    }

    public void setMaxAvatars(int max) {
        maxAvatars = max;
        showAvatars();
    }

    public void setAvatarClickListener(View.OnClickListener listener) {
        avatarClickListener = listener;
        avatarRow.setOnClickListener(listener);
    }

    /** Shows up to the most avatars, and "+n" for the authors that have none shown. */
    private void showAvatars() {
        avatarRow.removeAllViews();
        int shown = Math.min(avatarUrls.length, maxAvatars);
        int size = dp(AVATAR_SIZE_DP);
        for (int i = 0; i < shown; i++) {
            MediaView avatar = new MediaView(getContext());
            avatar.setMediaRef(BannerPhoto.create(getContext(), avatarUrls[i], 1));
            avatarRow.addView(avatar, new LayoutParams(size, size));
        }
        int more = Math.max(avatarTotal, avatarUrls.length) - shown;
        if (more > 0) {
            avatarOverflowView.setText("+" + more);
            avatarRow.addView(avatarOverflowView);
        }
        avatarRow.setVisibility(avatarRow.getChildCount() > 0 ? VISIBLE : GONE);
        avatarRow.setClickable(avatarClickListener != null);
    }

    public void setSubtitle(CharSequence subtitle) {
        setText(subtitleView, subtitle);
    }

    public void setSubtitleColor(int color) {
        subtitleView.setTextColor(color);
    }

    public void setHeadline(CharSequence headline) {
        setText(headlineView, headline);
    }

    public void setBody(CharSequence body) {
        setText(bodyView, body);
    }

    public void setBodyColor(int color) {
        bodyColor = color;
        bodyView.setTextColor(color);
    }

    /** Whether the card has details to show; without them the expand button is hidden. */
    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
        expandButton.setVisibility(expandable ? VISIBLE : GONE);
        setExpanded(expanded);
    }

    /** Shows or hides the details; the expand button is activated while they show. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded && expandable;
        expandButton.setActivated(this.expanded);
        detailContainer.setVisibility(this.expanded && detailContainer.getChildCount() > 0 ? VISIBLE : GONE);
    }

    /** Called once the details are added: shows them when the card is expanded. */
    public void showDetails() {
        setExpanded(expanded);
    }

    /** The accent colour (icon backdrop) and the colour of the header texts. */
    public void setColors(int accentColor, int textColor) {
        this.accentColor = accentColor;
        this.textColor = textColor;
    }

    /** Applies the colours: the header in the text colour on the accent, the body in its own colour. */
    public void applyStyle() {
        GradientDrawable iconBackdrop = new GradientDrawable();
        iconBackdrop.setShape(GradientDrawable.OVAL);
        iconBackdrop.setColor(accentColor);
        iconView.setBackground(iconBackdrop);
        titleView.setTextColor(textColor);
        timestampView.setTextColor(textColor);
        bodyView.setTextColor(bodyColor);
    }

    public void setBackgroundTint(int color) {
        setBackgroundColor(color);
    }
}
