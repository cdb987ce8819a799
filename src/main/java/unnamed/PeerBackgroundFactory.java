/*
 * Builds the background drawable for a row and fills an entity header row from a search request.
 * The constructor resolves colors and the account's gaia_id once from its dependencies.
 * buildBackgroundDrawable stacks two rounded-rectangle layers (a filled one and a transparent one,
 * with the same stroke) into a state list chosen by the pressed or focused state. bindMenuRow
 * resets the row and then reads the request's start and end messages, using default instances
 * wherever a message is null. It sets the title, texts, actions, footer, badge and background.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

public final class PeerBackgroundFactory
{
    public final Context          context;
    public final ImageRequestFactory callbacks;
    public final String          gaiaId;
    /**
     * Not final and not set here; it picks which side is rounded and which side bleeds, so it must
     * be set before buildBackgroundDrawable is called.
     */
    public boolean                mirrored;
    public final int              strokeColor;
    public final int              pressedBackgroundColor;
    public final int              selectedBackgroundColor;

    public PeerBackgroundFactory(
            Context context,
            AccountStore accountStore,
            ProfileData profileData,
            ImageRequestFactory callbacks)
    {
        this.context = context;
        this.callbacks = callbacks;
        // Looks up the account for profileData.accountId when the factory is built, so a later
        // account change is not seen.
        this.gaiaId = accountStore.getAccount(profileData.accountId).getString2("gaia_id");
        this.strokeColor = ColorResolver.getColor(context, 2131102351);
        this.pressedBackgroundColor = ColorResolver.getColor(context, 2131102178);
        this.selectedBackgroundColor = ColorResolver.getColor(context, 2131102179);
        context.getResources().getDimensionPixelSize(2131165530);
    }

    public final Drawable buildBackgroundDrawable()
    {
        GradientDrawable bg = createDefaultDrawable();
        float cornerRadius = context.getResources().getDimensionPixelSize(2131165764);
        // setCornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left; with radius 8 the unmirrored array {0,0,8,8,8,8,0,0} rounds only the right
        // corners, and the mirrored one rounds only the left corners.
        float[] outerRadii;
        if (mirrored)
        {
            outerRadii = new float[] {cornerRadius, cornerRadius, 0.0F, 0.0F, 0.0F, 0.0F, cornerRadius, cornerRadius};
        }
        else
        {
            outerRadii = new float[] {0.0F, 0.0F, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0F, 0.0F};
        }
        bg.setCornerRadii(outerRadii);
        Drawable[]layers1 = { bg };
        LayerDrawable insetDrawable = new LayerDrawable(layers1);
        if (mirrored)
        {
            // setLayerInset takes (index, left, top, right, bottom); the -5 px inset stretches the
            // layer 5 px past the bounds on its square side, the right when mirrored and the left
            // otherwise.
            insetDrawable.setLayerInset(0, 0, 0, -5, 0);
        }
        else
        {
            insetDrawable.setLayerInset(0, -5, 0, 0, 0);
        }

        // Same corners and bleed as the filled layer, but with a transparent fill, for the state
        // that is neither pressed nor focused.
        GradientDrawable transparentBg = createTransparentDrawable();
        transparentBg.setCornerRadii(outerRadii);
        Drawable[] layers = { transparentBg };
        LayerDrawable transparentInsetDrawable = new LayerDrawable(layers);
        if (mirrored)
        {
            transparentInsetDrawable.setLayerInset(0, 0, 0, -5, 0);
        }
        else
        {
            transparentInsetDrawable.setLayerInset(0, -5, 0, 0, 0);
        }

        // A StateListDrawable uses the first state that matches, so WILD_CARD must come last or it
        // would hide the pressed and focused entries.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {android.R.attr.state_pressed}, insetDrawable);
        states.addState(new int[]{android.R.attr.state_focused}, insetDrawable);
        states.addState(StateSet.WILD_CARD, transparentInsetDrawable);
        return DrawableUtils.tint(states, ColorResolver.getColor(this.context, 2131102486));
    }

    public final GradientDrawable createTransparentDrawable()
    {
        Resources res = context.getResources();
        int strokeWidth = res.getDimensionPixelSize(2131165766);
        GradientDrawable transparentBg = new GradientDrawable();
        transparentBg.setColor(ColorResolver.getColor(context, android.R.color.transparent));
        // Shape 0 is GradientDrawable.RECTANGLE, which setCornerRadii needs in order to round the
        // corners.
        transparentBg.setShape(0);
        transparentBg.setStroke(strokeWidth, ColorResolver.getColor(context, 2131102351));
        return transparentBg;
    }

    public final GradientDrawable createDefaultDrawable()
    {
        Resources res = this.context.getResources();
        int strokeWidth = res.getDimensionPixelSize(2131165766);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(ColorResolver.getColor(this.context, 2131102485));
        bg.setShape(0);
        bg.setStroke(strokeWidth, ColorResolver.getColor(this.context, 2131102351));
        return bg;
    }

    public final void bindMenuRow(EntityHeaderViewPeer peerItemRow, SearchRequest peer, int position)
    {
        // Clears the row first so that nothing from an earlier bind survives into this one.
        peerItemRow.reset();
        // Every nested message falls back to its default instance when null, so the reads below
        // never hit a null message; start feeds the icon, title, subtitle and trailing text, while
        // end feeds the tags, hint, description and leading text.
        ContentRequest contentRequest = peer.start != null ? peer.start : ContentRequest.defaultInstance;
        ThumbnailSpec thumbnail = (contentRequest.source != null ? contentRequest.source : ThumbnailSpec.DEFAULT_INSTANCE);
        Preferences2 pref1 = thumbnail.size != null ? thumbnail.size : Preferences2.DEFAULT_INSTANCE;
        ContentRequest filter2 = peer.end != null ? peer.end : ContentRequest.defaultInstance;
        ThumbnailSpec thumbnail2 = (filter2.source != null ? filter2.source : ThumbnailSpec.DEFAULT_INSTANCE);
        Preferences2 pref2 = thumbnail2.size != null ? thumbnail2.size : Preferences2.DEFAULT_INSTANCE;
        int backgroundColor = ColorResolver.getColor(this.context, 2131102484);
        String summary = pref1.summary;
        peerItemRow.setPosition(position);
        final BannerPhoto icon = BannerPhoto.create(this.context, pref1.title, 1);
        peerItemRow.setIcon(icon);
        // An empty summary is replaced by a string resource, so the title is never blank.
        peerItemRow.setTitle(summary.isEmpty() ? this.context.getString(2132017695) : summary);

        ContentRequest filter1 = peer.start != null ? peer.start : ContentRequest.defaultInstance;
        peerItemRow.setSubtitle(StringUtil.nullToEmpty(filter1.query));

        ContentRequest filter3 = peer.end != null ? peer.end : ContentRequest.defaultInstance;
        peerItemRow.setDescription(StringUtil.nullToEmpty(filter3.query));

        String[] tags = new String[] { pref2.title };
        peerItemRow.setTags(tags);

        peerItemRow.setHint(pref2.summary);
        ActionSpec primaryAction = new ActionSpec(ConstantsGroupW.PRIMARY);
        peerItemRow.setPrimaryAction(primaryAction);

        peerItemRow.setViewType(4);
        TextValue2 filter = filter2.filter;
        filter = filter != null ? filter : TextValue2.defaultInstance;
        peerItemRow.setLeadingText(StatsProtoUtil.spannableFromMessage(filter));

        // The same value is used for the leading, trailing, bottom and footer text colors.
        int color = -1;
        peerItemRow.setLeadingTextColor(color);

        ActionSpec secondaryAction = new ActionSpec(ConstantsGroupW.SECONDARY);
        peerItemRow.setSecondaryAction(secondaryAction);

        filter = contentRequest.filter;
        filter = filter != null ? filter : TextValue2.defaultInstance;

        peerItemRow.setTrailingText(StatsProtoUtil.spannableFromMessage(filter));
        peerItemRow.setTrailingTextColor(color);

        filter = peer.originA != null ? peer.originA : TextValue2.defaultInstance;
        peerItemRow.setBottomText(StatsProtoUtil.spannableFromMessage(filter));
        peerItemRow.setBottomTextColor(color);
        // The footer joins up to three parts with " - ": 0x10 adds originB, 0x20 adds originC and
        // 0x40 adds originD; flags 0x50 give "B - D", 0x30 give "B - C", 0x40 alone gives "D" and
        // 0 gives an empty footer.
        StringBuilder sb = new StringBuilder();
        int hasY = peer.flags & 0x20;
        int hasX = peer.flags & 0x40;
        int hasOriginX = peer.flags & 0x10;
        if (hasOriginX != 0)
        {
            filter = peer.originB != null ? peer.originB : TextValue2.defaultInstance;
            sb.append(StatsProtoUtil.spannableFromMessage(filter));
        }
        if (hasY != 0)
        {
            if (hasOriginX != 0)
            {
                sb.append(" - ");
            }
            filter = peer.originC != null ? peer.originC : TextValue2.defaultInstance;
            sb.append(StatsProtoUtil.spannableFromMessage(filter));
        }
        // originD gets a separator only when something is already in front of it; otherwise it is
        // appended on its own.
        if (hasOriginX != 0 || hasY != 0)
        {
            if (hasX != 0)
            {
                sb.append(" - ");
                filter = peer.originD != null ? peer.originD : TextValue2.defaultInstance;
                sb.append(StatsProtoUtil.spannableFromMessage(filter));
            }
        }
        else if (hasX != 0)
        {
            filter = peer.originD != null ? peer.originD : TextValue2.defaultInstance;
            sb.append(StatsProtoUtil.spannableFromMessage(filter));
        }

        peerItemRow.setFooter(sb.toString());
        peerItemRow.setFooterColor(color);
        // A badge is shown only for verbose requests; 0 is passed when there is none.
        int badgeRes = peer.verbose ? 2131231915 : 0;
        peerItemRow.setBadgeResource(badgeRes);
        peerItemRow.setBackground(backgroundColor, position);
    }
}
