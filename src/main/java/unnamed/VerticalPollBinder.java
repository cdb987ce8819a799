/*
 * Binds a poll with a header image and any number of vertically stacked option bars to an
 * ImageAndVerticalOptionsPollView. The constructor adds the voter label and two hidden media views
 * once. prepareOptionBars grows a list of bars on demand, never removes any, and hides those
 * beyond the current count. setHeader fills both media views from the same thumbnail, while
 * bindVoterList and setLabel drive the label. clear resets all of it and hides the poll view for
 * reuse, and getBarWidthRatio treats the full width as a single column.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.polls.ImageAndVerticalOptionsPollView;
import com.google.android.apps.plus.polls.PollOptionBarView;
import com.google.android.libraries.social.media.ui.MediaView;

import java.util.ArrayList;
import java.util.List;

// Binds poll data to a poll view with an image and vertically stacked options.
public final class VerticalPollBinder implements PollBinder {

    /**
     * Parent of the label, both media views and every option bar; clear hides it.
     */
    public final ImageAndVerticalOptionsPollView pollView;
    private final WrappedContext context;

    public final int spacingSmall;
    public final int spacingMedium;
    public final int spacingLarge;

    /**
     * A MeasureSpec of size 0 in UNSPECIFIED mode, which puts no limit on a child, so the child is
     * measured at its natural size.
     */
    public final int zeroMeasureSpec;

    public final int barSpacing;
    public final int labelOffset;
    public final int answerOffset;
    /**
     * Label whose text comes from setLabel; bindVoterList makes it clickable only when the voter
     * total is positive.
     */
    public final TextView voterLabel;
    private final TracingContext clickHandler;
    private final int normalTextColor;
    private final int highlightTextColor;
    /**
     * Every option bar ever created, in creation order; bars are hidden but never removed when
     * later polls have fewer options.
     */
    public final List optionBars;
    /**
     * Number of bars created so far, always equal to optionBars.size(); it only grows, so it holds
     * the largest optionCount seen.
     */
    private int optionBarsShown;
    /**
     * Set by every prepareOptionBars call and read by getBarWidthRatio.
     */
    public int optionCount;
    private final int accountId;
    private final DetailBuilder mediaLookup;
    public final TooltipLayout layoutHelper;
    /**
     * Main header image; it gets a fixed size and, when metadata resolves, the card actions.
     */
    public final MediaView mediaView;
    /**
     * Second image view showing the thumbnail title after AppContextHolder.resize, with different
     * media flags and a scale mode; it is shown and hidden together with mediaView.
     */
    public final MediaView secondMediaView;
    /**
     * Receives the card actions that setHeader builds, together with mediaView only.
     */
    private final GroupResult imageSender;
    /**
     * Supplies the two label keys that setHeader appends to the header style.
     */
    private final AlbumSettings labels = AlbumSettings.DEFAULT_INSTANCE;

    /**
     * Adds the voter label, then mediaView, then secondMediaView to the poll view; option bars are
     * appended after these when prepareOptionBars first needs them.
     */
    public VerticalPollBinder(ProfileData profileData, WrappedContext context,
                              ImageAndVerticalOptionsPollView pollView,
                              DetailBuilder mediaLookup, GroupResult imageSender,
                              TracingContext clickHandler) {
        accountId = profileData.accountId;
        this.pollView = pollView;
        this.mediaLookup = mediaLookup;
        this.imageSender = imageSender;
        this.clickHandler = clickHandler;
        this.layoutHelper = new TooltipLayout(pollView, null);
        this.context = context;
        Resources resources = context.getResources();

        // Rounded pixel sizes; getDimensionPixelSize keeps any non-zero dimension at least one
        // pixel.
        this.spacingSmall = resources.getDimensionPixelSize(2131166700);
        this.spacingMedium = resources.getDimensionPixelSize(2131167220);
        this.spacingLarge = resources.getDimensionPixelSize(2131167221);

        // These three come from getDimensionPixelOffset, which truncates instead of rounding like
        // the spacings above.
        this.barSpacing = resources.getDimensionPixelOffset(2131167200);
        this.labelOffset = resources.getDimensionPixelOffset(2131167204);
        this.answerOffset = resources.getDimensionPixelOffset(2131167198);

        this.zeroMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        // Create the voter list label.
        this.voterLabel = new TextView(context);
        voterLabel.setGravity(Gravity.CENTER_VERTICAL);
        normalTextColor = resources.getColor(
                2131102003);
        highlightTextColor = resources.getColor(
                2131102002);

        // Add views to pollView.
        pollView.addView(this.voterLabel);

        // Option bars are created on demand.
        this.optionBars = new ArrayList();
        optionBarsShown = 0;

        // Create the image views.
        this.mediaView = new MediaView(context);
        mediaView.mediaFlags = 0;
        mediaView.setVisibility(View.GONE);
        pollView.addView(mediaView);
        this.secondMediaView = new MediaView(context);
        // Unlike mediaView's flags of 0, this view gets flags 2 and scale mode 1, and it stays
        // GONE until setHeader succeeds.
        secondMediaView.mediaFlags = 2;
        secondMediaView.setScaleMode(1);
        secondMediaView.setVisibility(View.GONE);
        pollView.addView(secondMediaView);
    }

    /**
     * Returns the full measured width divided among the options, as one column; for example, a
     * width of 1080 with 3 options gives 360.0. Before the view is measured, the width, and so the
     * ratio, is 0.
     */
    @Override
    public float getBarWidthRatio() {
        // Keeps the double division below from yielding Infinity when no options have been
        // prepared.
        Preconditions.checkState(optionCount != 0, "Poll option bar width is zero.");
        // This layout is 1 column.
        return (float) ((double) pollView.getMeasuredWidth() / optionCount);
    }

    /**
     * Makes exactly optionCount bars visible and returns them as the front of optionBars. For
     * example, a first call with 3 creates three vertical bars. A later call with 2 re-shows bars
     * 0 and 1, creates none because 2 - 3 is negative, keeps optionBarsShown at 3, hides bar 2 and
     * returns two bars. A call with 4 after that re-shows three bars and creates one.
     */
    @Override
    public List prepareOptionBars(int optionCount) {
        this.optionCount = optionCount;
        // New bars are built with the poll view's own context rather than the wrapped one held in
        // the field.
        Context context = pollView.getContext();

        // Show the option bars that already exist.
        int barsToHide = Math.min(optionCount, optionBarsShown);

        // Re-shows only the bars that both exist and are needed, which is min(optionCount,
        // optionBarsShown) of them.
        for (int i = 0; i < barsToHide; i++) {
            PollOptionBarView optionBar = (PollOptionBarView) optionBars.get(i);
            optionBar.setVisibility(View.VISIBLE);
        }

        // Create the missing option bars.
        for (int i = 0; i < optionCount - optionBarsShown; i++) {
            // Runs optionCount - optionBarsShown times, so never when enough bars already exist;
            // each new bar is visible by default when it is added.
            PollOptionBarView optionBar = new PollOptionBarView(context);
            optionBar.getPeer().setVertical(true);
            pollView.addView(optionBar);
            optionBars.add(optionBar);
        }

        // Never shrinks, so bars beyond a smaller later count stay in the list but are hidden
        // here.
        optionBarsShown = Math.max(optionCount, optionBarsShown);
        // Hides every bar from index optionCount upward. A negative count fails here with
        // IndexOutOfBoundsException when get reaches index -1.
        for (int i = optionCount; i < optionBars.size(); i++) {
            ((PollOptionBarView) optionBars.get(i)).setVisibility(View.GONE);
        }
        // subList is a view backed by optionBars, so the caller gets the same bar objects; a count
        // of 0 returns an empty list after all bars are hidden.
        return optionBars.subList(0, optionCount);
    }

    @Override
    public void bindImages(List optionBars) {
    }

    @Override
    public void bindVoterList(String resourceName, long totalVoters, List resourceList) {
        if (totalVoters > 0) {
            voterLabel.setTextColor(highlightTextColor);
            // Give the label a clickable background.
            TypedArray array = context.obtainStyledAttributes(new int[]{
                    android.R.attr.selectableItemBackground
            });
            // The theme's selectable background resource, or 0 when the attribute is absent; the
            // array is recycled right after the read.
            int selectorResId = array.getResourceId(0, 0);
            array.recycle();
            voterLabel.setBackgroundResource(selectorResId);

            voterLabel.setOnClickListener(clickHandler.wrapClickListener(
                    CommonUtils.toEventSender(
                            PollGetVotersListEventBase.create(resourceName, totalVoters, resourceList)),
                    "Clicked on poll voters list intent."));
        } else {
            voterLabel.setTextColor(normalTextColor);
        }
    }

    @Override
    public void setLabel(CharSequence label) {
        voterLabel.setText(label);
        // Null and empty text both count as empty for TextUtils.isEmpty, which hides the label
        // with GONE.
        voterLabel.setVisibility(true != TextUtils.isEmpty(label) ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets the label, clears each option bar's peer, unbinds and hides both media views, then
     * hides the poll view; option bars stay in the list for reuse.
     */
    @Override
    public void clear() {
        setLabel(null);
        voterLabel.setOnClickListener(null);
        // Must follow setOnClickListener(null), because that call marks the view clickable again.
        voterLabel.setClickable(false);
        voterLabel.setBackgroundResource(0);
        for (int i = 0; i < optionBars.size(); i++) {
            ((PollOptionBarView) optionBars.get(i)).getPeer().clear();
        }
        mediaView.unbind();
        mediaView.setVisibility(View.GONE);
        secondMediaView.unbind();
        secondMediaView.setVisibility(View.GONE);
        pollView.setVisibility(View.GONE);
    }

    /**
     * Both media views are hidden for a null header or for a size with a zero dimension. Otherwise
     * mediaView gets the fixed size and a banner photo built from the title, and secondMediaView
     * gets one built from the resized title without a fixed size. Both become visible only at the
     * end, after any card-action binding.
     */
    @Override
    public final void setHeader(ThumbnailSpec before) {
        if (before == null) {
            mediaView.setVisibility(View.GONE);
            secondMediaView.setVisibility(View.GONE);
        } else {
            Preferences2 after = before.size != null ? before.size : Preferences2.DEFAULT_INSTANCE;
            int width = after.width;
            int height = after.height;
            // For example, a 600 by 0 thumbnail hides both views rather than sizing mediaView to
            // zero area.
            if (height == 0 || width == 0) {
                mediaView.setVisibility(View.GONE);
                secondMediaView.setVisibility(View.GONE);
            } else {
                mediaView.setFixedSize(width, height);
                BannerPhoto bannerPhoto = BannerPhoto.create(context, after.title, 1, accountId);
                mediaView.setMediaRef(bannerPhoto);
                DetailBuilder mediaDejavuResolver = mediaLookup;
                EntryList entryList = before.style;
                // A missing style becomes EntryList.DEFAULT_INSTANCE, so resolve always gets a
                // non-null entry.
                if (entryList == null) {
                    entryList = EntryList.DEFAULT_INSTANCE;
                }
                CardMetadata meta = mediaDejavuResolver.resolve(entryList);
                // With no resolved metadata, the card-action binding is skipped, but both images
                // are still shown.
                if (meta != null) {
                    GeneratedMessage namedEntryRoot = meta.entry;
                    if (namedEntryRoot == null) {
                        namedEntryRoot = NamedEntry.DEFAULT_INSTANCE;
                    }

                    // The changes below are made on builders of the entry and the metadata, and
                    // meta is then replaced by the rebuilt copy.
                    MessageBuilder styleBuilder = (MessageBuilder) namedEntryRoot.dynamicMethod(5);
                    styleBuilder.mergeFrom(namedEntryRoot);
                    MessageBuilder metaBuilder = (MessageBuilder) meta.dynamicMethod(5);
                    metaBuilder.mergeFrom(meta);
                    MessageBuilder labelBuilder = LabelSpec.DEFAULT_INSTANCE.createBuilder();
                    String key = this.labels.enableInAlbumNavigationKey;
                    // Before each write, a builder whose instance isn't mutable calls copyOnWrite,
                    // so fields are only set on a mutable instance.
                    if (!labelBuilder.instance.isMutable()) {
                        labelBuilder.copyOnWrite();
                    }

                    LabelSpec labelSpec = (LabelSpec) labelBuilder.instance;
                    // getClass() throws NullPointerException for a null key before it can be
                    // stored as a label.
                    key.getClass();
                    labelSpec.flags |= 1;
                    labelSpec.label = key;
                    // The first label's setting gets count 1 and enabled true, with flag bits 1
                    // and 2 set alongside.
                    MessageBuilder settingValueBuilder = SettingValue.DEFAULT_INSTANCE.createBuilder();
                    if (!settingValueBuilder.instance.isMutable()) {
                        settingValueBuilder.copyOnWrite();
                    }

                    SettingValue settingValue = (SettingValue) settingValueBuilder.instance;
                    settingValue.flags |= 1;
                    settingValue.count = 1;
                    if (!settingValueBuilder.instance.isMutable()) {
                        settingValueBuilder.copyOnWrite();
                    }

                    settingValue = (SettingValue) settingValueBuilder.instance;
                    settingValue.flags |= 2;
                    settingValue.enabled = true;
                    if (!labelBuilder.instance.isMutable()) {
                        labelBuilder.copyOnWrite();
                    }

                    labelSpec = (LabelSpec) labelBuilder.instance;
                    SettingValue value = (SettingValue) settingValueBuilder.build();
                    value.getClass();
                    labelSpec.setting = value;
                    labelSpec.flags |= 2;
                    styleBuilder.addLabel(labelBuilder);
                    labelBuilder = LabelSpec.DEFAULT_INSTANCE.createBuilder();
                    // The second label, built in a fresh builder, uses the social-actions key with
                    // count 1 and enabled false.
                    key = this.labels.enableSocialActionsKey;
                    if (!labelBuilder.instance.isMutable()) {
                        labelBuilder.copyOnWrite();
                    }

                    labelSpec = (LabelSpec) labelBuilder.instance;
                    key.getClass();
                    labelSpec.flags |= 1;
                    labelSpec.label = key;
                    settingValueBuilder = SettingValue.DEFAULT_INSTANCE.createBuilder();
                    if (!settingValueBuilder.instance.isMutable()) {
                        settingValueBuilder.copyOnWrite();
                    }

                    settingValue = (SettingValue) settingValueBuilder.instance;
                    settingValue.flags |= 1;
                    settingValue.count = 1;
                    if (!settingValueBuilder.instance.isMutable()) {
                        settingValueBuilder.copyOnWrite();
                    }

                    settingValue = (SettingValue) settingValueBuilder.instance;
                    settingValue.flags |= 2;
                    settingValue.enabled = false;
                    if (!labelBuilder.instance.isMutable()) {
                        labelBuilder.copyOnWrite();
                    }

                    labelSpec = (LabelSpec) labelBuilder.instance;
                    value = (SettingValue) settingValueBuilder.build();
                    value.getClass();
                    labelSpec.setting = value;
                    labelSpec.flags |= 2;
                    styleBuilder.addLabel(labelBuilder);
                    // The style with both labels is stored in the metadata copy, with bit 4 of
                    // presentFields set, and becomes the metadata of the new card actions.
                    NamedEntry style = (NamedEntry) styleBuilder.build();
                    if (!metaBuilder.instance.isMutable()) {
                        metaBuilder.copyOnWrite();
                    }

                    CardMetadata metaByApi = (CardMetadata) metaBuilder.instance;
                    style.getClass();
                    metaByApi.entry = style;
                    metaByApi.presentFields |= 4;
                    meta = (CardMetadata) metaBuilder.build();
                    CardActionsBuilder builder = CardActions.newBuilder();
                    builder.setMetadata(meta);
                    CardActions actions = builder.build();
                    imageSender.bind(actions, mediaView);
                }
                // Applied to mediaView only, whether or not metadata resolved.
                SocialUtils.setPageContentDescription(mediaView, 0, 1);
                // The title is passed through AppContextHolder.resize with 256 before the second
                // banner photo is built from it.
                String title = AppContextHolder.resize(after.title, 256);
                BannerPhoto photoToken = BannerPhoto.create(context, title, 1, accountId);
                secondMediaView.setMediaRef(photoToken);
                mediaView.setVisibility(View.VISIBLE);
                secondMediaView.setVisibility(View.VISIBLE);
                // Requests layout after both views change size and visibility, so the poll view
                // measures them again.
                pollView.requestLayout();
            }
        }
    }

    @Override
    public void setDividerVisible(boolean visible) {
        // This layout has no divider.
    }
}
