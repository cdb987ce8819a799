/*
 * Fills a header view peer from a LayoutMessage2. The name gets inline icons, and a plain-text
 * copy of the name and summaries becomes the accessibility text. The image is set or a warning is
 * logged, fixed styling is applied, and options are added when three flags agree. It also creates
 * three independent background drawables and binds FollowEvent values built from a ContentRequest.
 * All nested messages that may be null fall back to their default instances, so absent data gives
 * empty values instead of exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.StateSet;

import java.util.List;

/**
 * Binds profile header data into a EntityHeaderViewPeer and builds the header's background drawables.
 */
public final class ProfileHeaderController {

    /**
     * Used only to warn when the thumbnail lacks its image presence bit.
     */
    private static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/profile/header/ProfileHeaderViewController");
    public final Context context;
    public final ImageRequestFactory imageLoader;
    private final RpcStatus colorPalette;
    /**
     * Resolved once in the constructor and used for both the pressed and focused states in
     * createStateBackground.
     */
    private final int accentColor;
    public final DomainRestrictionPeer actionHandler;

    public ProfileHeaderController(Context context, ImageRequestFactory imageLoader, RpcStatus colorPalette, DomainRestrictionPeer actionHandler) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.colorPalette = colorPalette;
        this.actionHandler = actionHandler;
        this.accentColor = ColorResolver.getColor(context, 2131102123);
    }

    /**
     * reset() runs first so values from a previous binding of the same peer do not carry over.
     */
    public final void bindHeader(EntityHeaderViewPeer viewHolder, LayoutMessage2 data) {
        viewHolder.reset();
        ContentRequest entity = data.margin;
        if (entity == null) {
            entity = ContentRequest.defaultInstance;
        }
        ThumbnailSpec thumbnail = entity.source;
        if (thumbnail == null) {
            thumbnail = ThumbnailSpec.DEFAULT_INSTANCE;
        }
        Preferences2 preferences = thumbnail.size;
        if (preferences == null) {
            preferences = Preferences2.DEFAULT_INSTANCE;
        }
        TextValue2 textValue = entity.filter;
        CharSequence name = StatsProtoUtil.spannableFromMessage(textValue == null ? TextValue2.defaultInstance : textValue);
        // An absent name gives an empty string, so the builders never receive null.
        CharSequence base = name == null ? "" : name;

        // Two texts grow in step: builder is the visible description with icon spans, and sb is
        // the same name followed by plain summaries.
        SpannableStringBuilder builder = new SpannableStringBuilder(base);
        StringBuilder sb = StringBuilderUtils.create();
        TextAppender.append(sb, name);

        ProtoList items = data.foreground;
        // Only variants 3 and 2 add an icon and a summary, each with its own drawable; other
        // variants are skipped.
        for (int i = 0, size = items.size(); i < size; i++) {
            ObjectListMessage item = (ObjectListMessage) items.get(i);
            int variant = item.bitField0;
            if (variant == 3) {
                appendIconSpan(builder, new ImageSpan(context, 2131231911));
                // Inside this branch the repeated check always passes, so p is the item's own
                // payload.
                Preferences2 p = item.bitField0 == 3 ? (Preferences2) item.items : Preferences2.DEFAULT_INSTANCE;
                TextAppender.append(sb, p.summary);
            } else if (variant == 2) {
                appendIconSpan(builder, new ImageSpan(context, 2131232065));
                Preferences2 p = item.bitField0 == 2 ? (Preferences2) item.items : Preferences2.DEFAULT_INSTANCE;
                TextAppender.append(sb, p.summary);
            }
        }

        // Bit 1 marks the image element as present; without it no image is set and only a log line is
        // written.
        if ((thumbnail.version & 1) != 0) {
            ReportMessage2 action = thumbnail.image;
            if (action == null) {
                action = ReportMessage2.DEFAULT_INSTANCE;
            }
            viewHolder.setImage(imageLoader.create(action));
        } else {
            logger.atWarning()
                    .withInjectedLogSite("com/google/android/apps/plus/profile/header/ProfileHeaderViewController", "bindHeaderDefault", 276, "ProfileHeaderViewController.java")
                    .log("Profile header controller: bindHeaderDefault: Missing VE.");
        }

        viewHolder.setTitleColor(-1);
        viewHolder.setTypeLabel(null);
        viewHolder.setTag(null);
        // The flair label array holds exactly one entry, the preferences title.
        viewHolder.setFlairLabels(new String[]{preferences.title});
        viewHolder.setSubtitle(preferences.summary);
        viewHolder.setMaxLines(1);
        viewHolder.setDescription(builder);
        viewHolder.setTextColor(-16777216);
        // The title's content description is the plain text from sb, with none of the icon
        // spacing.
        String desc = StringBuilderUtils.toString(sb);
        viewHolder.titleView.setContentDescription(desc);

        // A null width falls back to the default TextValue2 before conversion.
        CharSequence subtitle = StatsProtoUtil.spannableFromMessage(data.width != null ? data.width : TextValue2.defaultInstance);
        viewHolder.setSubtitleText(subtitle);
        viewHolder.setActionTitle();
        viewHolder.subtitleView.setTextAppearance(viewHolder.context, 2132083575);
        viewHolder.setBackground(ColorResolver.getColor(context, 2131101151));

        // Options appear only when flags bit 32 is set, the anchor variant (default when null) is
        // not 6, and thumbnail version bit 2 is set. For example, version 3 sets both the image
        // and the options, while version 1 sets only the image.
        if ((data.flags & 32) != 0 && (data.anchor == null ? ManyTypeMessage.DEFAULT_INSTANCE : data.anchor).bitField0 != 6 && (thumbnail.version & 2) != 0) {
            EntryList options = thumbnail.style;
            viewHolder.setOptions(ActionOptionsEvent.create(options == null ? EntryList.DEFAULT_INSTANCE : options));
        }
    }

    /**
     * Appends two non-breaking spaces and puts the span on the second, so the first one separates
     * the icon from the text before it.
     */
    private static void appendIconSpan(SpannableStringBuilder builder, ImageSpan span) {
        builder.append("\u00A0\u00A0");
        // If builder held "Alice" (length 5), its length is now 7, so pos is 6 and the span covers
        // [6, 7).
        int pos = builder.length() - 1;
        builder.setSpan(span, pos, pos + 1, 17);
    }

    /**
     * Builds a new rounded shape on each call, with fill, stroke width, stroke color and radius
     * all taken from resources.
     */
    public final Drawable createDefaultBackground() {
        Resources res = context.getResources();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ColorResolver.getColor(context, 2131102177));
        drawable.setShape(0);
        drawable.setStroke(res.getDimensionPixelSize(2131165766), ColorResolver.getColor(context, 2131102179));
        drawable.setCornerRadius(res.getDimensionPixelSize(2131165764));
        return drawable;
    }

    /**
     * Returns a new drawable on each call, whose fill follows the view state; the disabled fill
     * comes from colorPalette.status.
     */
    public final Drawable createStateBackground() {
        int radius = context.getResources().getDimensionPixelOffset(2131166603);

        GradientDrawable disabled = new GradientDrawable();
        disabled.setColor(colorPalette.status);
        disabled.setShape(0);
        disabled.setCornerRadius(radius);

        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(accentColor);
        pressed.setShape(0);
        pressed.setCornerRadius(radius);

        GradientDrawable normal = new GradientDrawable();
        normal.setColor(ColorResolver.getColor(context, 2131100939));
        normal.setShape(0);
        normal.setCornerRadius(radius);

        StateListDrawable states = new StateListDrawable();
        // A StateListDrawable uses the first entry that matches. Disabled is listed first so it
        // wins over pressed or focused, and the wildcard comes last as the fallback.
        states.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{android.R.attr.state_focused}, pressed);
        states.addState(StateSet.WILD_CARD, normal);

        // The same state list is passed as both the first and the third argument.
        return DrawableUtils.withRipple(states, ColorStateList.valueOf(ColorResolver.getColor(context, 2131100947)), states);
    }

    /**
     * Both states share the stroke and radius and differ only in fill. There is no disabled entry,
     * so a disabled view falls to the wildcard unless it is pressed or focused.
     */
    public final Drawable createOutlinedBackground() {
        Resources res = context.getResources();
        int radius = res.getDimensionPixelOffset(2131166603);
        int strokeColor = ColorResolver.getColor(context, 2131101147);

        GradientDrawable solidFill = new GradientDrawable();
        solidFill.setColor(ColorResolver.getColor(context, 2131101236));
        solidFill.setShape(0);
        solidFill.setStroke(res.getDimensionPixelSize(2131165766), strokeColor);
        solidFill.setCornerRadius(radius);

        GradientDrawable transparentFill = new GradientDrawable();
        transparentFill.setColor(ColorResolver.getColor(context, android.R.color.transparent));
        transparentFill.setShape(0);
        transparentFill.setStroke(res.getDimensionPixelSize(2131165766), strokeColor);
        transparentFill.setCornerRadius(radius);

        StateListDrawable states = new StateListDrawable();
        // Pressed and focused share the solid fill; every other state is transparent.
        states.addState(new int[]{android.R.attr.state_pressed}, solidFill);
        states.addState(new int[]{android.R.attr.state_focused}, solidFill);
        states.addState(StateSet.WILD_CARD, transparentFill);

        return DrawableUtils.withRipple(states, ColorStateList.valueOf(ColorResolver.getColor(context, 2131100949)), states);
    }

    /**
     * Builds two FollowEvents that differ only in the long-press flag; the false one goes on the
     * header.
     */
    public final void bindActionButton(EntityHeaderViewPeer viewHolder, ContentRequest entity, boolean hasAction) {
        viewHolder.setEntity(createEntityItem(entity, hasAction, false));
        // The true copy is bound to the button's long click, wrapped by the tracing context under
        // the given label.
        FollowEvent longClickItem = createEntityItem(entity, hasAction, true);
        EntityJoinButtonViewPeer actionCell = viewHolder.buttonView.getPeer();
        actionCell.view.setOnLongClickListener(actionCell.tracingContext.wrapLongClickListener(new LongClickAction(actionCell, longClickItem, 1), "Entity action button long clicked"));
    }

    /**
     * Unlike createEntityItem, the circle IDs come from the caller, and the in-circles flag
     * follows them.
     */
    public static void bindEntityItems(EntityHeaderViewPeer viewHolder, ContentRequest entity, List items) {
        TextValue2 textValue = entity.filter;
        CharSequence name = StatsProtoUtil.spannableFromMessage(textValue == null ? TextValue2.defaultInstance : textValue);
        FollowEventBuilder builder = FollowEvent.builder();
        builder.setPersonId(AppUtils.toGaiaKey(entity.query));
        builder.setPersonName(name != null ? name.toString() : "");
        // An empty list gives false and any entry gives true.
        builder.setInCircles(!items.isEmpty());
        builder.setLongPress(false);
        builder.setCircleIds(items);
        viewHolder.setEntity(builder.build());
    }

    /**
     * A null name becomes "", and the circle ID list is always empty.
     */
    private static FollowEvent createEntityItem(ContentRequest entity, boolean hasAction, boolean hidden) {
        TextValue2 textValue = entity.filter;
        CharSequence name = StatsProtoUtil.spannableFromMessage(textValue == null ? TextValue2.defaultInstance : textValue);
        FollowEventBuilder builder = FollowEvent.builder();
        builder.setPersonId(AppUtils.toGaiaKey(entity.query));
        builder.setPersonName(name != null ? name.toString() : "");
        builder.setInCircles(hasAction);
        builder.setLongPress(hidden);
        builder.setCircleIds(ImmutableList.of());
        return builder.build();
    }
}
