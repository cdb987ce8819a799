/*
 * Binds a poll with one header image above exactly two side-by-side option bars to an
 * ImageAndHorizontalOptionsPollView. The constructor adds the voter label, a hidden media view and
 * a divider to the poll view once. On its first call prepareOptionBars appends the two option
 * bars, and later calls only show them again. setHeader, setLabel, bindVoterList and
 * setDividerVisible fill those children from poll data. clear undoes their effects and hides the
 * whole poll view so the binder can take the next poll, and getBarWidthRatio needs the public
 * optionCount to be non-zero.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.polls.ImageAndHorizontalOptionsPollView;
import com.google.android.apps.plus.polls.PollOptionBarView;
import com.google.android.libraries.social.media.ui.MediaView;

import java.util.ArrayList;
import java.util.List;

/**
 * View binder for a poll with an image and exactly two options that are laid out horizontally.
 */

public final class HorizontalPollBinder implements PollBinder {

    /**
     * Parent of every child view this binder creates; clear hides it, and no method in this class
     * makes it visible again.
     */
    public final ImageAndHorizontalOptionsPollView pollView;
    private final WrappedContext context;

    /**
     * Pixel spacings from dimension resources; getDimensionPixelSize rounds, and keeps any
     * non-zero size at least one pixel.
     */
    public final int spacingSmall;
    public final int spacingMedium;
    public final int spacingLarge;

    /**
     * A MeasureSpec of size 0 in UNSPECIFIED mode, which puts no limit on a child, so the child
     * can be measured at whatever size it wants.
     */
    public final int zeroMeasureSpec;

    public final int barSpacing;
    /**
     * Unlike the rounded sizes above, this comes from getDimensionPixelOffset, which truncates the
     * dimension instead of rounding it.
     */
    public final int labelOffset;
    /**
     * Holds the poll's label text; it is GONE while the text is empty, and it is only made
     * clickable by bindVoterList when there are voters.
     */
    public final TextView voterLabel;
    private final TracingContext clickHandler;
    /**
     * Label colour used when there are no voters; highlightTextColor replaces it when
     * bindVoterList sees a positive total.
     */
    private final int normalTextColor;
    private final int highlightTextColor;
    /**
     * Raw list of PollOptionBarView children; it is empty until the first prepareOptionBars call
     * and holds exactly two bars afterwards.
     */
    public final List optionBars;
    /**
     * 0 before the first prepareOptionBars call and 2 afterwards; it decides whether bars are
     * created or reused.
     */
    private int optionBarsShown;
    /**
     * Read by getBarWidthRatio, which rejects zero.
     */
    public int optionCount;
    /**
     * Account passed to BannerPhoto.create whenever setHeader builds the header image reference.
     */
    private final int accountId;
    /**
     * Resolves the header's style entry into card metadata in setHeader; a null result leaves the
     * image without bound card actions.
     */
    private final DetailBuilder mediaLookup;
    public final TooltipLayout layoutHelper;
    public final MediaView mediaView;
    /**
     * Receives the card actions that setHeader builds, together with mediaView.
     */
    private final GroupResult imageSender;
    /**
     * Supplies the two label keys that setHeader appends to the header style.
     */
    private final AlbumSettings labels = AlbumSettings.DEFAULT_INSTANCE;
    /**
     * Divider child; only setDividerVisible changes its visibility, including the call made from
     * clear.
     */
    public final View divider;

    /**
     * Creates each fixed child once and adds it to the poll view in this order: voter label, media
     * view, divider. The option bars are appended after them later, by prepareOptionBars. Only
     * accountId is kept from profileData.
     */
    public HorizontalPollBinder(ProfileData profileData, WrappedContext context,
                                ImageAndHorizontalOptionsPollView pollView,
                                DetailBuilder mediaLookup, GroupResult imageSender,
                                TracingContext clickHandler) {
        accountId = profileData.accountId;
        this.pollView = pollView;
        this.mediaLookup = mediaLookup;
        this.imageSender = imageSender;
        this.clickHandler = clickHandler;
        this.layoutHelper = new TooltipLayout(pollView, null);
        this.context = context;
        // Dimensions and colours are read once here into final fields, so they keep these values
        // for the binder's lifetime.
        Resources resources = context.getResources();

        this.spacingSmall = resources.getDimensionPixelSize(2131166700);
        this.spacingMedium = resources.getDimensionPixelSize(2131167220);
        this.spacingLarge = resources.getDimensionPixelSize(2131167221);

        this.barSpacing = resources.getDimensionPixelSize(2131167204);
        this.labelOffset = resources.getDimensionPixelOffset(2131167198);

        this.zeroMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        this.voterLabel = new TextView(context);
        voterLabel.setGravity(Gravity.CENTER_VERTICAL);
        normalTextColor = resources.getColor(2131102003);
        highlightTextColor = resources.getColor(2131102002);

        pollView.addView(voterLabel);
        optionBars = new ArrayList();
        optionBarsShown = 0;

        this.mediaView = new MediaView(context);
        // Starts hidden; setHeader shows it only for a non-null header whose width and height are
        // both non-zero.
        mediaView.mediaFlags = 0;
        mediaView.setVisibility(View.GONE);
        pollView.addView(mediaView);
        this.divider = new View(context);
        divider.setBackgroundResource(2131231734);
        pollView.addView(divider);
    }

    /**
     * Returns half the measured poll width split among the options, because the layout is two
     * columns. For example, a measured width of 1080 with optionCount 2 gives 1080 / 2.0 / 2 =
     * 270. The width comes from the last measure pass, so the result is 0 before the poll view has
     * been measured.
     */
    @Override
    public float getBarWidthRatio() {
        // Guards the division below; dividing a double by zero would give Infinity rather than
        // fail.
        Preconditions.checkState(optionCount != 0, "Poll option bar width is zero.");
        // Assume two columns.
        return (float)(pollView.getMeasuredWidth() / 2.0 / optionCount);
    }

    /**
     * Returns the same optionBars list on every call, with both bars visible. The first call
     * creates two horizontal PollOptionBarViews and adds them to the poll view. Every later call
     * only sets the existing two back to VISIBLE.
     */
    @Override
    public List prepareOptionBars(int optionCount) {
        // Any count other than 2 is rejected, because this layout has exactly two option slots.
        Preconditions.checkArgument(optionCount == 2, "SINGLE_IMAGE_WITH_HORIZONTAL_OPTIONS layout preference "
                + "only used for exactly 2 options");
        for (int i=0; i < 2; i++) {
            // optionBarsShown is 0 only during the first call, so both bars are created in that
            // pass and every later pass takes the else branch.
            if (optionBarsShown == 0) {
                PollOptionBarView optionBar = new PollOptionBarView(context);
                optionBar.getPeer().setVertical(false);
                this.pollView.addView(optionBar);
                optionBars.add(optionBar);
            } else {
                ((PollOptionBarView)optionBars.get(i)).setVisibility(View.VISIBLE);
            }
        }
        this.optionBarsShown = 2;
        return optionBars;
    }

    /**
     * Does nothing; the header image set by setHeader is this layout's only image.
     */
    @Override
    public void bindImages(List optionBars) {
    }

    /**
     * With a positive total, the label gets the highlight colour, the theme's selectable
     * background and a click listener that sends a voters-list event built from all three
     * arguments. With zero or a negative total, only the colour is switched back to normal; the
     * listener and background are left for clear to remove.
     */
    @Override
    public void bindVoterList(String resourceName, long totalVoters, List resourceList) {
        if (totalVoters > 0) {
            voterLabel.setTextColor(highlightTextColor);
            // Give the label a clickable background.
            TypedArray array = context.obtainStyledAttributes(new int[] {
                    android.R.attr.selectableItemBackground
            });
            // The default of 0 leaves the label with no background if the theme lacks the
            // attribute; the TypedArray is recycled straight after reading, as Android requires.
            int selectorResId = array.getResourceId(0, 0);
            array.recycle();
            voterLabel.setBackgroundResource(selectorResId);

            // clickHandler wraps the listener with a description string, so clicks pass through it
            // before reaching the event sender.
            voterLabel.setOnClickListener(clickHandler.wrapClickListener(
                    CommonUtils.toEventSender(
                            PollGetVotersListEventBase.create(resourceName, totalVoters, resourceList)),
                    "Clicked on poll voters list intent."));
        } else {
            voterLabel.setTextColor(normalTextColor);
        }
    }

    @Override
    public final void setLabel(CharSequence label) {
        voterLabel.setText(label);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the label with GONE and
        // frees its space; any other text shows it.
        voterLabel.setVisibility(true != TextUtils.isEmpty(label) ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets every child for reuse. It hides the divider and label, removes the voter click
     * behaviour and background, clears each option bar's peer, unbinds and hides the header image,
     * and then hides the whole poll view. The bars stay in optionBars, so the next
     * prepareOptionBars reuses them.
     */
    @Override
    public void clear() {
        setDividerVisible(false);
        setLabel(null);
        voterLabel.setOnClickListener(null);
        // setOnClickListener marks a view clickable even when it is given null, so this call must
        // come after it to leave the label non-clickable.
        voterLabel.setClickable(false);
        // Resource 0 removes the selectable background that bindVoterList set.
        voterLabel.setBackgroundResource(0);
        for (int i = 0; i < optionBars.size(); i++) {
            ((PollOptionBarView) optionBars.get(i)).getPeer().clear();
        }
        mediaView.unbind();
        mediaView.setVisibility(View.GONE);
        pollView.setVisibility(View.GONE);
    }

    /**
     * Shows the header image only when photo is non-null and its size has both width and height
     * non-zero; otherwise mediaView is hidden. A null size falls back to
     * Preferences2.DEFAULT_INSTANCE before the check. When the style entry resolves to metadata,
     * the image also gets card actions whose style carries two extra labels.
     */
    @Override
    public final void setHeader(ThumbnailSpec photo) {
        if (photo == null) {
            mediaView.setVisibility(View.GONE);
        } else {
            Preferences2 thumb = photo.size != null ? photo.size : Preferences2.DEFAULT_INSTANCE;
            int width = thumb.width;
            int height = thumb.height;
            // A single zero dimension, such as 600 by 0, hides the image instead of fixing a
            // zero-area size.
            if (height == 0 || width == 0) {
                mediaView.setVisibility(View.GONE);
            } else {
                mediaView.setFixedSize(width, height);
                BannerPhoto bannerPhoto = BannerPhoto.create(pollView.getContext(), thumb.title, 1, this.accountId);
                mediaView.setMediaRef(bannerPhoto);
                mediaView.setVisibility(View.VISIBLE);
                DetailBuilder mediaDejavuResolver = mediaLookup;
                EntryList entry = photo.style;
                // A missing style is replaced by EntryList.DEFAULT_INSTANCE, so resolve never
                // receives null.
                if (entry == null) {
                    entry = EntryList.DEFAULT_INSTANCE;
                }

                CardMetadata meta = mediaDejavuResolver.resolve(entry);
                // Without resolved metadata the image is still shown and described, but no card
                // actions are bound to it.
                if (meta != null) {
                    GeneratedMessage namedEntryRoot = meta.entry;
                    if (namedEntryRoot == null) {
                        namedEntryRoot = NamedEntry.DEFAULT_INSTANCE;
                    }

                    // The edits below go into builders made from the entry and the metadata; at
                    // the end, meta is replaced by the rebuilt copy.
                    MessageBuilder styleBuilder = (MessageBuilder) namedEntryRoot.dynamicMethod(5);
                    styleBuilder.mergeFrom(namedEntryRoot);
                    MessageBuilder metaBuilder = (MessageBuilder) meta.dynamicMethod(5);
                    metaBuilder.mergeFrom(meta);
                    MessageBuilder labelBuilder = LabelSpec.DEFAULT_INSTANCE.createBuilder();
                    String key = this.labels.enableInAlbumNavigationKey;
                    // Each write to a builder's instance is preceded by this check, which calls
                    // copyOnWrite when isMutable is false, so fields are only ever set on a
                    // mutable instance.
                    if (!labelBuilder.instance.isMutable()) {
                        labelBuilder.copyOnWrite();
                    }

                    LabelSpec labelSpec = (LabelSpec) labelBuilder.instance;
                    // getClass() throws NullPointerException when key is null, which stops the
                    // code before a null label is stored.
                    key.getClass();
                    // Flag bit 1 goes with the label field and bit 2 with the setting field,
                    // matching the field writes below.
                    labelSpec.flags |= 1;
                    labelSpec.label = key;
                    // The first label's setting has count 1 and enabled true.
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
                    // After addLabel takes the finished builder, a fresh builder is created, so
                    // the second label starts from the default instance and not from the first
                    // label.
                    styleBuilder.addLabel(labelBuilder);
                    labelBuilder = LabelSpec.DEFAULT_INSTANCE.createBuilder();
                    // The second label uses the social-actions key; its setting has count 1 and
                    // enabled false.
                    String value2 = this.labels.enableSocialActionsKey;
                    if (!labelBuilder.instance.isMutable()) {
                        labelBuilder.copyOnWrite();
                    }

                    labelSpec = (LabelSpec) labelBuilder.instance;
                    value2.getClass();
                    labelSpec.flags |= 1;
                    labelSpec.label = value2;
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
                    // The style, now with both labels appended, is written into the metadata copy
                    // with bit 4 of presentFields set, and the rebuilt meta becomes the card
                    // actions' metadata.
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
                    this.imageSender.bind(actions, this.mediaView);
                }

                // Runs whenever the image is shown, with or without metadata; requestLayout then
                // lets the poll view measure again around the new fixed size.
                SocialUtils.setPageContentDescription(this.mediaView, 0, 1);
                this.pollView.requestLayout();
            }
        }
    }

    @Override
    public void setDividerVisible(boolean visible) {
        // 8 and 0 are the values of View.GONE and View.VISIBLE, so false removes the divider and
        // its space, and true shows it.
        int visibility = true != visible ? 8 : 0;
        divider.setVisibility(visibility);
    }
}
