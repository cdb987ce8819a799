/*
 * Binds a poll that has exactly two images and two option bars into a
 * MultiImageAndHorizontalOptionsPollView. The constructor builds every child view once: a voter
 * label, then for each of two slots a media view, a divider and a horizontal option bar, added to
 * the poll view in that order. The PollBinder methods then reuse those fixed views.
 * prepareOptionBars shows the bars, bindImages loads both images and attaches card actions,
 * setLabel and bindVoterList style the label, and clear resets everything and hides the poll view.
 * Index i in mediaViews, dividers and optionBars always refers to the same slot. getBarWidthRatio
 * also depends on the public maxVoteCount field.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.plus.polls.MultiImageAndHorizontalOptionsPollView;
import com.google.android.apps.plus.polls.PollOptionBarView;
import com.google.android.libraries.social.media.ui.MediaView;

import java.util.ArrayList;
import java.util.List;

public final class MultiImageHorizontalPollBinder implements PollBinder {
    final public TooltipLayout layoutHelper;
    
    /**
     * Pixel sizes loaded once in the constructor. getDimensionPixelSize rounds to a whole size,
     * while the label and divider values use getDimensionPixelOffset, which truncates instead.
     */
    final public int barHeight;
    final public int paddingEnd;
    final public int paddingStart;
    final public int labelPaddingEnd;
    final public int labelPaddingStart;
    /**
     * Each of these three lists holds exactly two views after construction, created by the slot
     * loop below.
     */
    final public List dividers;
    final public int dividerHeight;
    final public int unspecifiedMeasureSpec;
    final public List optionBars;
    final public List mediaViews;

    final private WrappedContext context;
    final private AlbumSettings idSet;
    final public MultiImageAndHorizontalOptionsPollView pollView;
    /**
     * Copied from the layout spec's accountId and passed as the last argument to
     * BannerPhoto.create for every image.
     */
    final private int imageLayout;
    /**
     * Used by bindVoterList when the vote count is zero or less; clickableTextColor is used when
     * it is positive.
     */
    final private int textColorNoVoters;
    final private int clickableTextColor;
    /**
     * Public and never assigned in this class, so it stays 0 until something outside sets it;
     * getBarWidthRatio fails its state check while it is 0.
     */
    public int maxVoteCount;
    /**
     * Created and added to the poll view by the constructor; setLabel, bindVoterList and clear all
     * change only this one view.
     */
    final public TextView voterLabel;
    final private TracingContext clickHandler;
    final private GroupResult mediaRenderer;
    final private DetailBuilder optionStore;

    public MultiImageHorizontalPollBinder(
            ProfileData layoutSpecHolder,
            WrappedContext context,
            MultiImageAndHorizontalOptionsPollView pollView, 
            DetailBuilder optionStore,
            GroupResult mediaRenderer, 
            TracingContext clickHandler) {

        // The default settings instance provides the two label keys that bindImages writes into
        // each card entry.
        this.idSet = AlbumSettings.DEFAULT_INSTANCE;
        this.imageLayout = layoutSpecHolder.accountId;
        this.pollView = pollView;
        this.optionStore = optionStore;
        this.mediaRenderer = mediaRenderer;
        this.clickHandler = clickHandler;
        this.layoutHelper = new TooltipLayout(pollView, null);
        this.context = context;

        Resources resources = context.getResources();
        this.barHeight = resources.getDimensionPixelSize(2131166700);
        this.paddingStart = resources.getDimensionPixelSize(2131167220);
        this.paddingEnd = resources.getDimensionPixelSize(2131167221);
        this.labelPaddingStart = resources.getDimensionPixelOffset(2131167204);
        this.labelPaddingEnd = resources.getDimensionPixelOffset(2131167199);
        this.dividerHeight = resources.getDimensionPixelOffset(2131167198);
        // A size of zero with mode UNSPECIFIED, so children measured with it
        // report their natural size.
        this.unspecifiedMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The label is added before any slot view, so among the children this binder adds it comes
        // first: label, media 0, divider 0, bar 0, media 1, divider 1, bar 1.
        this.voterLabel = new TextView(context);
        this.voterLabel.setGravity(Gravity.CENTER_VERTICAL);
        this.textColorNoVoters = resources.getColor(2131102003);
        this.clickableTextColor = resources.getColor(2131102002);
        this.pollView.addView(this.voterLabel);
        // The capacity of 2 matches the fixed slot count used by the loop below and by every other
        // loop in this class.
        this.dividers = new ArrayList(2);
        this.mediaViews = new ArrayList(2);
        this.optionBars = new ArrayList(2);
        // Each pass creates one slot's media view, divider and bar, stores each in its list at
        // index i and adds it to the poll view.
        for(int i=0; i<2; i++) {
            MediaView mv = new MediaView(context);
            mv.mediaFlags = 0;
            this.mediaViews.add(mv);
            pollView.addView(mv);

            View divider = new View(context);
            divider.setBackgroundResource(2131231734);
            this.dividers.add(divider);
            pollView.addView(divider);

            PollOptionBarView bar = new PollOptionBarView(context);
            // In this layout the bars run horizontally; the vertical binder sets the same flag to
            // true.
            bar.getPeer().setVertical(false);
            this.optionBars.add(bar);
            pollView.addView(bar);
        }
    }

    @Override
    public float getBarWidthRatio() {
        // Rejecting a zero maxVoteCount keeps the division below from dividing by zero.
        Preconditions.checkState(this.maxVoteCount != 0, "Poll option bar width is zero.");
        // Half the measured poll width divided by maxVoteCount, computed in double and narrowed to
        // float; for a width of 600 px and maxVoteCount 3 this gives 600 / 2 / 3 = 100.0, so
        // maxVoteCount votes span half the width.
        return (float)(((double)this.pollView.getMeasuredWidth() / 2.0) / ((double)this.maxVoteCount));
    }

    @Override
    public List prepareOptionBars(int optionCount) {
        // Only a count of exactly 2 passes; any other value fails with a message ending in that
        // count, built by Utils.appendNumber.
        CommonUtils.checkArgument(optionCount == 2, Utils.appendNumber(optionCount, "MULTI_IMAGE_WITH_HORIZONTAL_OPTIONS layout preference only used for exactly 2 options. You have: "));
        // Both bars are made visible, and the same list held by this binder is returned to the
        // caller.
        for(int i=0; i<2; i++) {
            ((PollOptionBarView) this.optionBars.get(i)).setVisibility(View.VISIBLE);
        }

        return this.optionBars;
    }

    @Override
    public void bindVoterList(String pollId, long voteCount, List options) {
        // With at least one vote the label turns clickable: it gets the clickable color, the
        // theme's selectable background, and a listener, wrapped by clickHandler, that sends a
        // voters-list event carrying the poll id, count and options.
        if(voteCount > 0) {
            this.voterLabel.setTextColor(this.clickableTextColor);
            // The theme attribute is resolved through a TypedArray, which must be recycled after
            // reading; getResourceId returns 0 when the attribute is absent, and
            // setBackgroundResource(0) then removes the background.
            TypedArray array = this.context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
            int id = array.getResourceId(0, 0);
            array.recycle();
            this.voterLabel.setBackgroundResource(id);
            this.voterLabel.setOnClickListener(this.clickHandler.wrapClickListener(
                    CommonUtils.toEventSender(PollGetVotersListEventBase.create(pollId, voteCount, options)),
                    "Clicked on poll voters list intent."));
        }
        else {
            // Only the color changes here; a listener or background set by an earlier bind stays
            // until clear() removes it.
            this.voterLabel.setTextColor(this.textColorNoVoters);
        }
    }

    @Override
    public void setHeader(ThumbnailSpec option) {

    }

    @Override
    public void clear() {
        // clear hides the dividers and empties the label, which also hides it. It then drops the
        // label's click handling and background, clears each bar's peer, and unbinds and hides
        // each media view.
        this.setDividerVisible(false);
        this.setLabel(null);
        this.voterLabel.setOnClickListener(null);
        this.voterLabel.setClickable(false);
        this.voterLabel.setBackgroundResource(0);

        // Bar visibility is left as it was; only the bar peers are cleared.
        for(int i = 0; i < 2; i++) {
            ((PollOptionBarView) this.optionBars.get(i)).getPeer().clear();
            MediaView mv = (MediaView) this.mediaViews.get(i);
            mv.unbind();
            mv.setVisibility(View.GONE);
        }

        // PollCardViewController makes the poll view visible again after binding, so this GONE
        // lasts until the next bind.
        this.pollView.setVisibility(View.GONE);
    }

    @Override
    public void bindImages(List images) {
        // Exactly two images are required, so the loop below fills both slots with no index left
        // over.
        Preconditions.checkArgument(images.size() == 2, "MULTI_IMAGE_WITH_HORIZONTAL_OPTIONS layout preference only used for exactly 2 images. You have: " + images.size());

        int count = images.size();
        for(int i = 0; i < count; ++i) {
            ThumbnailSpec adapter = (ThumbnailSpec) images.get(i);
            MediaView mediaView = (MediaView) this.mediaViews.get(i);
            // Each entry must be non-null and have bit value 4 set in its version field, or the
            // argument check fails.
            Preconditions.checkArgument(adapter != null && (adapter.version & 4) != 0, "MULTI_IMAGE_WITH_HORIZONTAL_OPTIONS layout preference requires non-null images");
            WrappedContext context = this.context;
            Preferences2 size = adapter.size;
            // A missing size falls back to the default instance, so title can be read without a
            // null check.
            if(size == null) {
                size = Preferences2.DEFAULT_INSTANCE;
            }

            // The photo type is fixed at 1 here, whereas the vertical binder derives it from the
            // image's media kind.
            mediaView.setMediaRef(BannerPhoto.create(context, size.title, 1, this.imageLayout));
            mediaView.setVisibility(View.VISIBLE);
            EntryList adapterStyle = adapter.style;
            if(adapterStyle == null) {
                adapterStyle = EntryList.DEFAULT_INSTANCE;
            }

            // buildCard may return null; in that case no card actions are bound and the image
            // keeps only its media ref and content description.
            CardMetadata c = this.optionStore.buildCard(adapterStyle);
            if(c != null) {
                GeneratedMessage style = c.entry;
                if(style == null) {
                    style = NamedEntry.DEFAULT_INSTANCE;
                }

                // Enables in-album navigation and disables social actions on the card.
                MessageBuilder styleBuilder = style.createBuilder(5);
                // The card's entry and the card itself are each copied into builders, so the
                // changes below are made on the copies.
                styleBuilder.mergeFrom(style);
                MessageBuilder cardBuilder = c.createBuilder(5);
                cardBuilder.mergeFrom(c);
                MessageBuilder navigationLabelBuilder = LabelSpec.DEFAULT_INSTANCE.newBuilder();
                String navigationKey = this.idSet.enableInAlbumNavigationKey;
                // Every direct write to a builder's message is preceded by this same isInitialized
                // and copyOnWrite check; keep the pattern when adding fields.
                if(!navigationLabelBuilder.message.isInitialized()) {
                    navigationLabelBuilder.copyOnWrite();
                }

                LabelSpec myLabelSpec = (LabelSpec)navigationLabelBuilder.message;
                // getClass() on a null key throws NullPointerException, so a missing navigation
                // key fails here before it is stored.
                navigationKey.getClass();
                // Flag bit 1 is set together with the label, and bit 2 is set later together with
                // the setting.
                myLabelSpec.flags |= 1;
                myLabelSpec.label = navigationKey;

                MessageBuilder navigationSettingBuilder = SettingValue.DEFAULT_INSTANCE.newBuilder();
                if(!navigationSettingBuilder.message.isInitialized()) {
                    navigationSettingBuilder.copyOnWrite();
                }

                SettingValue demSettings = (SettingValue) navigationSettingBuilder.message;
                // The setting gets count 1 with flag bit 1, then enabled = true with flag bit 2.
                demSettings.count = 1;
                demSettings.flags |= 1;
                if(!navigationSettingBuilder.message.isInitialized()) {
                    navigationSettingBuilder.copyOnWrite();
                }

                demSettings = (SettingValue) navigationSettingBuilder.message;
                demSettings.flags |= 2;
                demSettings.enabled = true;
                if(!navigationLabelBuilder.message.isInitialized()) {
                    navigationLabelBuilder.copyOnWrite();
                }

                LabelSpec myLabelSpec2 = (LabelSpec) navigationLabelBuilder.message;
                // The built setting is attached to the label, and the label is appended to the
                // entry as its navigation item, before the social item.
                myLabelSpec2.setting = (SettingValue)navigationSettingBuilder.build();
                myLabelSpec2.flags |= 2;
                styleBuilder.addItem(navigationLabelBuilder);

                MessageBuilder socialLabelBuilder = LabelSpec.DEFAULT_INSTANCE.newBuilder();
                String socialKey = this.idSet.enableSocialActionsKey;
                if(!socialLabelBuilder.message.isInitialized()) {
                    socialLabelBuilder.copyOnWrite();
                }

                LabelSpec myLabelSpec4 = (LabelSpec) socialLabelBuilder.message;
                socialKey.getClass();
                myLabelSpec4.flags |= 1;
                myLabelSpec4.label = socialKey;
                MessageBuilder socialSettingBuilder = SettingValue.DEFAULT_INSTANCE.newBuilder();
                if(!socialSettingBuilder.message.isInitialized()) {
                    socialSettingBuilder.copyOnWrite();
                }

                demSettings = (SettingValue) socialSettingBuilder.message;
                demSettings.count = 1;
                demSettings.flags |= 1;
                if(!socialSettingBuilder.message.isInitialized()) {
                    socialSettingBuilder.copyOnWrite();
                }

                demSettings = (SettingValue) socialSettingBuilder.message;
                demSettings.flags |= 2;
                // The social-actions setting mirrors the navigation one except that enabled is
                // false.
                demSettings.enabled = false;
                if(!socialLabelBuilder.message.isInitialized()) {
                    socialLabelBuilder.copyOnWrite();
                }

                LabelSpec myLabelSpec3 = (LabelSpec) socialLabelBuilder.message;
                myLabelSpec3.setting = (SettingValue)socialSettingBuilder.build();
                myLabelSpec3.flags |= 2;
                styleBuilder.addItem(socialLabelBuilder);

                // The entry is built with both appended items, null-checked through getClass(),
                // and stored in the card copy with presence bit 4.
                NamedEntry namedEntry = (NamedEntry)styleBuilder.build();
                if(!cardBuilder.message.isInitialized()) {
                    cardBuilder.copyOnWrite();
                }

                CardMetadata cardMessage = (CardMetadata) cardBuilder.message;
                namedEntry.getClass();
                cardMessage.entry = namedEntry;
                cardMessage.presentFields |= 4;

                // The rebuilt card becomes the metadata of a new CardActions, which mediaRenderer
                // binds to this slot's media view.
                CardMetadata cardMetadata = (CardMetadata)cardBuilder.build();

                CardActionsBuilder actionSetBuilder = CardActions.newBuilder();
                actionSetBuilder.setMetadata(cardMetadata);
                CardActions cardActions = actionSetBuilder.build();
                this.mediaRenderer.bind(cardActions, mediaView);
            }

            // Each media view's content description is set from its index and the total image
            // count, for example 0 of 2 and 1 of 2.
            SocialUtils.setPageContentDescription(mediaView, i, images.size());
        }

        // A layout pass is requested once, after both slots have changed images and visibility.
        this.pollView.requestLayout();
    }

    @Override
    public void setLabel(CharSequence title) {
        this.voterLabel.setText(title);
        // true ^ isEmpty equals !isEmpty; TextUtils.isEmpty treats null as empty, so
        // setLabel(null) from clear() hides the label.
        this.voterLabel.setVisibility(true ^ TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDividerVisible(boolean visible) {
        int i;
        // Applies the same visibility to both dividers; nothing else in this class changes their
        // visibility.
        int size = this.dividers.size();
        for(i=0; i<size; i++) {
            ((View) this.dividers.get(i)).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

}
