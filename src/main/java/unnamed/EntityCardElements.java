package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.toolkit.mediaview.avatar.AvatarView;

/**
 * The parts of an entity card: the entity's avatar, its name, a title, subtitle, description,
 * caption and secondary text (each shown only when it has text), a primary and a secondary icon,
 * and a place for one action view. The card itself (actionView) takes the card's click.
 */
public final class EntityCardElements {
    public final AvatarView chip;
    public final DrawableImageSourceFactory imageLoader;
    public final TracingContext eventLogger;
    public final View actionView;
    private final TextView nameView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView descriptionView;
    private final TextView captionView;
    private final TextView secondaryTextView;
    private final ImageView primaryIconView;
    private final ImageView secondaryIconView;
    private final FrameLayout actionContainer;

    public EntityCardElements(LinearLayout card, DrawableImageSourceFactory imageLoader, TracingContext eventLogger) {
        Context context = card.getContext();
        this.imageLoader = imageLoader;
        this.eventLogger = eventLogger;
        this.actionView = card;
        card.setOrientation(LinearLayout.HORIZONTAL);
        chip = new AvatarView(context);
        card.addView(chip);
        primaryIconView = addIcon(card);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        card.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        nameView = addText(texts);
        titleView = addText(texts);
        subtitleView = addText(texts);
        descriptionView = addText(texts);
        captionView = addText(texts);
        secondaryTextView = addText(texts);
        secondaryIconView = addIcon(card);
        actionContainer = new FrameLayout(context);
        card.addView(actionContainer);
    }

    private static TextView addText(LinearLayout parent) {
        TextView view = new TextView(parent.getContext());
        view.setVisibility(View.GONE);
        parent.addView(view);
        return view;
    }

    private static ImageView addIcon(LinearLayout parent) {
        ImageView view = new ImageView(parent.getContext());
        view.setVisibility(View.GONE);
        parent.addView(view);
        return view;
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private static void show(ImageView view, Drawable icon) {
        view.setImageDrawable(icon);
        view.setVisibility(icon == null ? View.GONE : View.VISIBLE);
    }

    /** Drops the card's click and its logged element, so a recycled card does nothing when tapped. */
    public void reset() {
        actionView.setOnClickListener(null);
        actionView.setClickable(false);
        ViewUtils2.clearBinding(actionView);
    }

    public void setName(CharSequence name) {
        show(nameView, name);
    }

    public void setTitle(CharSequence title) {
        show(titleView, title);
    }

    public void setSubtitle(CharSequence subtitle) {
        show(subtitleView, subtitle);
    }

    public void setDescription(CharSequence description) {
        show(descriptionView, description);
    }

    public void setCaption(CharSequence caption) {
        show(captionView, caption);
    }

    public void setSecondaryText(CharSequence text) {
        show(secondaryTextView, text);
    }

    public void setPrimaryIcon(Drawable icon) {
        show(primaryIconView, icon);
    }

    public void setSecondaryIcon(Drawable icon) {
        show(secondaryIconView, icon);
    }

    /** Shows view as the card's action, in place of any earlier one; null only removes it. */
    public void addActionView(View view) {
        actionContainer.removeAllViews();
        if (view != null) {
            actionContainer.addView(view);
        }
    }
}
