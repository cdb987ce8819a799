/*
 * The constructor builds all of the header's child views in code, and a binder then calls setters
 * for each item; many of those setters are aliases that forward to a smaller set of core setters.
 * Text views are shown only while they hold text, through the static setText helper. Each tap
 * target keeps its logging element and its event in fields that are read at tap time, and reset
 * clears those fields between binds. The picture loads asynchronously and is applied only if its
 * request is still the current one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.entity.header.EntityHeaderView;
import com.google.android.libraries.toolkit.mediaview.MediaView;
import com.google.android.libraries.toolkit.mediaview.avatar.AvatarView;

/**
 * Builds and binds an entity header: the picture, the title with its labels, the texts around it,
 * the main and second buttons, and the menu button. Taps on the header, the picture and the
 * buttons log their elements and send their events up the view tree.
 */
public final class EntityHeaderViewPeer {
    public final Context context;
    public EntityHeaderView headerView;
    public final ImageView image;
    public final TextView typeLabelView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView tagsView;
    /** The avatars of setFlairLabels, one per image address, loaded as the other avatar views load theirs. */
    public final LinearLayout avatarRow;
    public final TextView leadingTextView;
    public final TextView trailingTextView;
    public final TextView bottomTextView;
    public final TextView footerView;
    public final LinearLayout buttonRow;
    public final EntityJoinButtonView buttonView;
    public final EntityFollowButtonView secondaryButton;
    /** The menu button at the end of the button row; the domain restriction button binds into it. */
    public final MediaView mediaView;
    /**
     * The same view object as mediaView, under a second name.
     */
    public final MediaView actionButton;

    /**
     * The event sent by a tap on the header itself, after any click handler has run.
     */
    private Event clickEvent;
    private Event buttonData;
    private ActionSpec buttonAction;
    /**
     * The header's logging element. While it is null, a header tap logs primaryAction instead.
     */
    private ActionSpec headerElement;
    /**
     * The element logged when the picture is tapped. A picture tap sends no event.
     */
    private ActionSpec iconElement;
    private ActionSpec primaryAction;
    /**
     * Logged when the menu button is tapped, together with sending the options.
     */
    private ActionSpec secondaryAction;
    private ActionOptionsEvent options;
    private View.OnClickListener clickHandler;
    private Drawable selectedBackground;
    private Drawable normalBackground;
    /**
     * The photo most recently passed to setIcon. The load callback compares against it to drop
     * stale results.
     */
    private BannerPhoto icon;
    private int position;
    private int viewType;
    private int accentColor;

    /** As the view component (ViewPeerModule) makes it; the header builds itself from its view. */
    public EntityHeaderViewPeer(EntityHeaderView headerView, WrappedContext viewContext, Provider2 headerState,
            TracingContext tracingContext, InviteResult inviteResult, EntityLinkHandler linkHandler, Peer impressionLogger) {
        this(headerView);
    }

    public EntityHeaderViewPeer(EntityHeaderView headerView) {
        this.headerView = headerView;
        this.context = headerView.getContext();
        // The picture starts hidden until setIcon or setIconRes shows it.
        image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setVisibility(View.GONE);
        typeLabelView = newText();
        titleView = newText();
        // TextView.setTextSize(float) reads this 22 as scaled pixels.
        titleView.setTextSize(22);
        subtitleView = newText();
        descriptionView = newText();
        tagsView = newText();
        avatarRow = new LinearLayout(context);
        avatarRow.setVisibility(View.GONE);
        leadingTextView = newText();
        trailingTextView = newText();
        bottomTextView = newText();
        footerView = newText();
        buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonView = new EntityJoinButtonView(context);
        secondaryButton = new EntityFollowButtonView(context);
        secondaryButton.setVisibility(View.GONE);
        mediaView = new MediaView(context);
        mediaView.setContentDescription("More");
        actionButton = mediaView;
        // The button row holds, in order, the main button, the second button and the menu button.
        buttonRow.addView(buttonView);
        buttonRow.addView(secondaryButton);
        buttonRow.addView(mediaView);
        // Children are added in this order, which becomes their child order. The avatar row sits
        // between the picture and the type label.
        headerView.addView(image);
        headerView.addView(avatarRow);
        headerView.addView(typeLabelView);
        headerView.addView(titleView);
        headerView.addView(subtitleView);
        headerView.addView(leadingTextView);
        headerView.addView(trailingTextView);
        headerView.addView(descriptionView);
        headerView.addView(tagsView);
        headerView.addView(bottomTextView);
        headerView.addView(footerView);
        headerView.addView(buttonRow);
        // Listeners are attached once, here. Each one reads the current fields at tap time, so
        // later setter calls take effect without registering anything again.
        headerView.setOnClickListener(this::onHeaderClicked);
        // A picture tap only logs; it passes a null event.
        image.setOnClickListener(clicked -> logAndSend(iconElement, null, clicked));
        buttonView.setOnClickListener(clicked -> logAndSend(buttonAction, buttonData, clicked));
        // The menu button logs secondaryAction and sends the options.
        mediaView.setOnClickListener(clicked -> logAndSend(secondaryAction, options, clicked));
    }

    /**
     * Every text view starts hidden, and setText shows it once it holds non-empty text.
     */
    private TextView newText() {
        TextView text = new TextView(context);
        text.setVisibility(View.GONE);
        return text;
    }

    /**
     * A custom handler, if set, runs first; the logging and the event follow either way.
     */
    private void onHeaderClicked(View clicked) {
        if (clickHandler != null) {
            clickHandler.onClick(clicked);
        }
        // headerElement takes precedence over primaryAction. For example, if only setPrimaryAction
        // was called, a header tap logs that element.
        logAndSend(headerElement != null ? headerElement : primaryAction, clickEvent, clicked);
    }

    /**
     * The logger is looked up from the context on every tap and may be absent, in which case only
     * the event is sent. A null element or a null event skips that step.
     */
    private void logAndSend(ActionSpec element, Event event, View clicked) {
        if (element != null) {
            InviteResult logger = ComponentRegistry.getOptional(context, InviteResult.class);
            if (logger != null) {
                logger.logInteraction(element, clicked);
            }
        }
        if (event != null) {
            Events.send(event, clicked);
        }
    }

    /**
     * Null or empty text hides the view, so setTitle("") hides the title; any other text shows it.
     */
    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Clears what an earlier bind left: texts, buttons, actions and colours. */
    public final void reset() {
        for (TextView text : new TextView[] {typeLabelView, titleView, subtitleView, descriptionView, tagsView,
                leadingTextView, trailingTextView, bottomTextView, footerView}) {
            setText(text, null);
            text.setContentDescription(null);
        }
        image.setImageDrawable(null);
        image.setVisibility(View.GONE);
        // Passing null empties the avatar row and hides it.
        setFlairLabels(null);
        clickEvent = null;
        buttonData = null;
        buttonAction = null;
        headerElement = null;
        iconElement = null;
        primaryAction = null;
        secondaryAction = null;
        options = null;
        clickHandler = null;
        icon = null;
        // Both buttons are hidden while the menu button is made visible again. The main button
        // comes back only through updateButton.
        buttonView.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        mediaView.setVisibility(View.VISIBLE);
        headerView.setBackground(null);
    }

    public final void show() {
        headerView.setVisibility(View.VISIBLE);
    }

    // ---- texts ----

    public final void setTitle(CharSequence title) {
        setText(titleView, title);
    }

    public final void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public final void setTypeLabel(CharSequence label) {
        setText(typeLabelView, label);
    }

    public final void setSubtitle(CharSequence subtitle) {
        setText(subtitleView, subtitle);
    }

    public final void setSubtitleText(CharSequence subtitle) {
        // Same as setSubtitle.
        setSubtitle(subtitle);
    }

    public final void setDescription(CharSequence description) {
        setText(descriptionView, description);
    }

    public final void setSummary(CharSequence summary) {
        // Same as setDescription.
        setDescription(summary);
    }

    public final void setCardDescription(CharSequence description) {
        setDescription(description);
    }

    /** The follow card: a click on the header sends the follow event. */
    public final void setCardDescription(CardDescriptionFormatter followEvent) {
        // Only sets the header's click event; the description text is left as it is.
        setClickEvent(followEvent);
    }

    public final void setMaxLines(int maxLines) {
        // Limits the description view only.
        descriptionView.setMaxLines(maxLines);
    }

    /** The colour of the texts below the title. */
    public final void setTextColor(int color) {
        // The title and the leading, trailing and bottom texts keep their own colours, which have
        // separate setters.
        for (TextView text : new TextView[] {subtitleView, descriptionView, tagsView, footerView}) {
            text.setTextColor(color);
        }
    }

    public final void setTag(CharSequence tag) {
        setText(tagsView, tag);
    }

    /**
     * The image addresses of the row's people (the collexion menu row passes its owner's photo, as the
     * profile header passes its own to setFlairLabels): shown as avatars.
     */
    public final void setTags(String[] imageUrls) {
        setFlairLabels(imageUrls);
    }

    /** Shows an avatar for each image address (the header's is the entity's picture). */
    public final void setFlairLabels(String[] avatarUrls) {
        // The previous avatars are removed first, so each call replaces the row rather than adding
        // to it.
        avatarRow.removeAllViews();
        for (int i = 0; avatarUrls != null && i < avatarUrls.length; i++) {
            // Null or empty entries are skipped. For example, three addresses with one of them
            // empty give two avatars.
            if (!TextUtils.isEmpty(avatarUrls[i])) {
                AvatarView avatar = new AvatarView(context);
                // Each avatar is medium sized, and its image comes from its address through a new
                // DrawableImageSourceFactory.
                avatar.b(AvatarModel.newBuilder().setAvatarSize(AvatarSize.MEDIUM).setImage(
                        new DrawableImageSourceFactory().load(avatarUrls[i], new ImageRequestBuilder(), ImageDefaults.DEFAULT)).build());
                avatarRow.addView(avatar);
            }
        }
        // The row is hidden when no avatar was added, which includes a null or empty array.
        avatarRow.setVisibility(avatarRow.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    public final void setHint(CharSequence hint) {
        // Sets only the title's hint; its text is unchanged.
        titleView.setHint(hint);
    }

    public final void setLeadingText(CharSequence text) {
        setText(leadingTextView, text);
    }

    public final void setLeadingTextColor(int color) {
        leadingTextView.setTextColor(color);
    }

    public final void setTrailingText(CharSequence text) {
        setText(trailingTextView, text);
    }

    public final void setTrailingTextColor(int color) {
        trailingTextView.setTextColor(color);
    }

    public final void setBottomText(CharSequence text) {
        setText(bottomTextView, text);
    }

    public final void setBottomTextColor(int color) {
        bottomTextView.setTextColor(color);
    }

    public final void setFooter(CharSequence footer) {
        setText(footerView, footer);
    }

    public final void setFooterColor(int color) {
        footerView.setTextColor(color);
    }

    // ---- picture ----

    /** Shows the photo in the picture, once the app's media loader has it, unless another image took its place. */
    public final void setIcon(BannerPhoto icon) {
        // The photo is stored first so that the load callback can tell whether it is still the
        // current one.
        this.icon = icon;
        // The old image is cleared so that a previous bind's picture does not show while this one
        // loads.
        image.setImageDrawable(null);
        image.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        if (icon != null) {
            MediaLoader.getInstance().load(context, icon, 0, 0, new RequestListener() {
                @Override
                public void startLoad() {
                }

                @Override
                public void stopLoad() {
                }

                @Override
                public void onRequestEvent(Request request) {
                    // The bitmap is applied only when all of these hold: the load finished with a
                    // bitmap, this photo is still current, and nothing else was put in the picture
                    // meanwhile. For example, a setIconRes call made after setIcon keeps its
                    // resource.
                    if (request.type == Request.LOADED && request.payload instanceof Bitmap
                            && EntityHeaderViewPeer.this.icon == icon && image.getDrawable() == null) {
                        image.setImageBitmap((Bitmap) request.payload);
                    }
                }
            });
        }
    }

    public final void setIconRes(int iconRes) {
        // A resource image shows at once, and it also blocks a pending setIcon load, because the
        // picture is no longer empty.
        image.setImageResource(iconRes);
        image.setVisibility(View.VISIBLE);
    }

    public final void setBadgeResource(int badgeRes) {
        // The badge goes in the title's relative end slot; passing 0 removes it.
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, badgeRes, 0);
    }

    public final void setImage(ActionSpec element) {
        // Stored for picture taps and also attached to the picture view.
        iconElement = element;
        ViewUtils2.setElement(image, element);
    }

    public final void setIconClick(ActionSpec element) {
        // Same as setImage.
        setImage(element);
    }

    // ---- backgrounds and colours ----

    public final void setStyle(Drawable style) {
        // Styles only the main button's background.
        setButtonBackground(style);
    }

    public final void setBackground(int color) {
        setBackgroundColor(color);
    }

    /** The row's colour; the position is kept for the row's logging. */
    public final void setBackground(int color, int position) {
        this.position = position;
        setBackgroundColor(color);
    }

    public final void setBackgroundColor(int color) {
        // The colour becomes a fresh ColorDrawable, which replaces whatever background, including
        // a selected one, was shown before.
        normalBackground = new ColorDrawable(color);
        headerView.setBackground(normalBackground);
    }

    public final void setBackgroundDrawable(Drawable background) {
        normalBackground = background;
        headerView.setBackground(background);
    }

    public final void setSelectedBackground(Drawable background) {
        selectedBackground = background;
        // The activated state stays set through later background calls and through reset.
        headerView.setActivated(true);
        headerView.setBackground(background);
    }

    public final void setAccentColor(int color) {
        accentColor = color;
        // A value of -1 means no accent: the title keeps its current colour and the main button's
        // label is left alone. Any other value colours both.
        titleView.setTextColor(color == -1 ? titleView.getCurrentTextColor() : color);
        if (color != -1) {
            buttonView.getPeer().label.setTextColor(color);
        }
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    // ---- taps ----

    public final void setClickHandler(View.OnClickListener handler) {
        // Runs before the header's own logging on a header tap; null removes it.
        clickHandler = handler;
    }

    public final void setClickHandler(ActionSpec element) {
        // This overload sets the header's logging element, the same as setClickAction, rather than
        // a listener.
        setClickAction(element);
    }

    public final void setClickAction(ActionSpec element) {
        headerElement = element;
        // Also attaches the element to the header view.
        ViewUtils2.setElement(headerView, element);
    }

    public final void setClickEvent(Event event) {
        clickEvent = event;
    }

    public final void setAction(Event event) {
        // Same as setClickEvent.
        setClickEvent(event);
    }

    public final void setPrimaryAction(ActionSpec element) {
        // Used for header taps only while no header element is set.
        primaryAction = element;
    }

    public final void setSecondaryAction(ActionSpec element) {
        secondaryAction = element;
    }

    /** The menu's options, sent as an event when the menu button is tapped. */
    public final void setOptions(ActionOptionsEvent options) {
        this.options = options;
        // Null options hide the menu button, and any options show it.
        mediaView.setVisibility(options == null ? View.GONE : View.VISIBLE);
    }

    public final void setMenuVisible(boolean visible) {
        // This and setOptions both set the menu button's visibility, so the later call wins.
        mediaView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setActionVisible(boolean visible) {
        setMenuVisible(visible);
    }

    // ---- the main button ----

    public final void setButtonText(CharSequence text) {
        // Changes the label but not the button's visibility, so call updateButton afterwards to
        // show or hide the button.
        buttonView.getPeer().label.setText(text);
    }

    public final void setButtonTextColor(int color) {
        buttonView.getPeer().label.setTextColor(color);
    }

    public final void setButtonContentDescription(CharSequence description) {
        buttonView.setContentDescription(description);
    }

    public final void setButtonBackground(Drawable background) {
        buttonView.setBackground(background);
    }

    public final void setButtonAction(ActionSpec element) {
        buttonAction = element;
        // Logged when the main button is tapped.
        ViewUtils2.setElement(buttonView, element);
    }

    public final void setButtonData(Event data) {
        // The event sent when the main button is tapped.
        buttonData = data;
    }

    /**
     * Makes the main button the entity's circle button: a tap sends the follow event (add the
     * person to circles, or change their circles), labelled by whether they are in circles.
     */
    public final void setEntity(FollowEvent entity) {
        // The entity must be non-null. Its in-circles state picks both the icon and the label: a
        // person in circles gets no icon and the membership summary, anyone else gets the icon and
        // the follow label.
        setButtonData(entity);
        buttonView.getPeer().setIconShown(!entity.isInCircles());
        setButtonText(context.getString(entity.isInCircles() ? R.string.circles_membership_summary : R.string.follow));
        // The person's name becomes the button's content description.
        setButtonContentDescription(entity.personName());
        updateButton();
    }

    /** Shows the main button once it has a label. */
    public final void updateButton() {
        // Visibility follows the label text: an empty label hides the button, and any text shows
        // it.
        buttonView.setVisibility(TextUtils.isEmpty(buttonView.getPeer().label.getText()) ? View.GONE : View.VISIBLE);
    }

    /** The main button takes the label of the title's action. */
    public final void setActionTitle() {
        // Copies the title's current text into the main button's content description; the visible
        // label is unchanged.
        CharSequence title = titleView.getText();
        buttonView.setContentDescription(title);
    }
}
