/*
 * Binds a poll with any number of image options, stacked vertically, into a
 * MultiImageAndVerticalOptionsPollView. The constructor adds only a title view. prepareOptionBars
 * inflates one row, holding a media view and a vertical option bar, for each option beyond those
 * already built, and re-shows the rows that exist. Rows are never removed: optionCount only grows,
 * and clear just hides every row. bindImages writes image i into row i, so prepareOptionBars must
 * first have built at least images.size() rows. Each card's actions are rebuilt with the same two
 * labels as in the horizontal binder.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.polls.MultiImageAndVerticalOptionsPollView;
import com.google.android.apps.plus.polls.PollOptionBarView;
import com.google.android.libraries.social.media.ui.MediaView;
import com.google.android.libraries.social.media.ui.RoundedCornerMediaView;

import java.util.ArrayList;
import java.util.List;

public final class MultiImageVerticalPollBinder implements PollBinder {
    private final MultiImageAndVerticalOptionsPollView pollView;
    private final WrappedContext context;
    private final DetailBuilder pollStore;
    private final GroupResult imageLoader;
    private final TracingContext clickHandler;
    private final TextView titleView;
    private final List optionBars;
    private final List mediaViews;
    /**
     * Read from resources once; getBarWidthRatio adds it twice to the first bar's width.
     */
    private final int optionGap;
    private final AlbumSettings idSet;
    /**
     * Copied from the layout spec's accountId and passed as the last argument to
     * BannerPhoto.create.
     */
    private final int layoutType;
    private final int disabledColor;
    private final int enabledColor;
    /**
     * The number of rows inflated so far, equal to the size of both lists; it starts at 0 and only
     * increases.
     */
    private int optionCount;

    public MultiImageVerticalPollBinder(
            ProfileData layoutSpec,
            MultiImageAndVerticalOptionsPollView verticalOptionsView, 
            WrappedContext context, 
            DetailBuilder pollStore, 
            GroupResult imageLoader, 
            TracingContext clickHandler) {
        this.idSet = AlbumSettings.DEFAULT_INSTANCE;
        this.layoutType = layoutSpec.accountId;
        this.pollView = verticalOptionsView;
        this.context = context;
        this.pollStore = pollStore;
        this.imageLoader = imageLoader;
        this.clickHandler = clickHandler;
        Resources r = verticalOptionsView.getResources();
        // 1 is LinearLayout.VERTICAL, so the title and then each inflated row stack from top to
        // bottom.
        verticalOptionsView.setOrientation(1);

        TextView title = new TextView(context);
        // -2 is WRAP_CONTENT for both width and height.
        title.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        int barHeight = r.getDimensionPixelSize(2131166700);
        // Only the left and right padding are set, and the fixed height equals the bar height, so
        // the title row is as tall as a bar.
        title.setPadding(r.getDimensionPixelOffset(2131167220),
                0, r.getDimensionPixelOffset(2131167221),
                0);
        title.setHeight(barHeight);
        title.setGravity(Gravity.CENTER_VERTICAL);
        this.titleView = title;
        // bindVoterList picks disabledColor for zero votes and enabledColor otherwise.
        this.disabledColor = r.getColor(2131102003);
        this.enabledColor = r.getColor(2131102002);
        verticalOptionsView.addView(this.titleView);
        this.optionGap = r.getDimensionPixelOffset(2131167204);
        // Both lists start empty and grow in step inside prepareOptionBars.
        this.optionBars = new ArrayList();
        this.mediaViews = new ArrayList();
        this.optionCount = 0;
    }

    @Override
    public float getBarWidthRatio() {
        // Reads the first row's bar, so at least one row must exist; on an empty list, get(0)
        // throws IndexOutOfBoundsException.
        PollOptionBarView firstOptionBar = (PollOptionBarView)this.optionBars.get(0);
        int optionBarViewMeasuredWidth = firstOptionBar.getMeasuredWidth();
        Preconditions.checkState(optionBarViewMeasuredWidth != 0, "Poll option bar width is zero.");
        // Returns (width + 2 * gap) / width rather than a per-vote scale; for a 200 px bar and a
        // 10 px gap this is 220 / 200 = 1.1.
        return (float)(((double)(optionBarViewMeasuredWidth + this.optionGap + this.optionGap) / ((double)optionBarViewMeasuredWidth)));
    }

    @Override
    public List prepareOptionBars(int optionCount) {
        // The rows that already exist are re-shown up to the requested count; with 3 rows built
        // and a request for 5, rows 0 to 2 are shown here and 2 more are inflated below.
        int smallerValue = Math.min(optionCount, this.optionCount);
        for(int i=0; i<smallerValue; i++) {
            ((MediaView) this.mediaViews.get(i)).setVisibility(View.VISIBLE);
            ((PollOptionBarView) this.optionBars.get(i)).setVisibility(View.VISIBLE);
        }

        // A request smaller than optionCount gives a negative difference, so nothing is inflated;
        // with 3 rows and a request for 2, row 2 keeps its current visibility.
        int difference = optionCount - this.optionCount;
        for(int j=0; j<difference; j++) {
            LayoutInflater vi = LayoutInflater.from(this.context);
            // The row is inflated without attaching, so the poll view's layout params apply, and
            // it is added explicitly at the end of the loop.
            View v = vi.inflate(2131624257, this.pollView, false);
            MediaView mediaView = (MediaView)v.findViewById(2131428740);
            mediaView.mediaFlags = 0;
            mediaView.displayMode = 2;

            float radius = this.context.getResources().getDimension(2131166631);
            // The cast requires the inflated media view to be a RoundedCornerMediaView.
            RoundedCornerMediaView roundedCorner = (RoundedCornerMediaView)mediaView;
            // Only entries 0, 1, 6 and 7 get the radius; the same four entries of the option bar's
            // corner array are set to 0 below.
            float[] radii = new float[]{radius, radius, 0.0f, 0.0f, 0.0f, 0.0f, radius, radius};
            Preconditions.checkArgument(true, "radiusArray length must be 8");
            roundedCorner.cornerRadii = radii;
            roundedCorner.cornerRadius = 0.0f;
            this.mediaViews.add(roundedCorner);

            PollOptionBarView optionBar = (PollOptionBarView)v.findViewById(2131428737);
            // Bars run vertically in this layout, and their peer's corner array is changed in
            // place.
            optionBar.getPeer().setVertical(true);
            float[] corners = optionBar.getPeer().t;
            corners[0] = 0.0f;
            corners[1] = 0.0f;
            corners[6] = 0.0f;
            corners[7] = 0.0f;

            this.optionBars.add(optionBar);
            this.pollView.addView(v);
        }

        // Taking the maximum keeps optionCount at the number of built rows, even when fewer
        // options were requested.
        this.optionCount = Math.max(optionCount, this.optionCount);
        // The returned list holds every built row, which can be more than optionCount asked for in
        // this call.
        return this.optionBars;
    }

    @Override
    public void bindVoterList(String pollId, long voteCount, List options) {
        // With at least one vote the title turns clickable and opens the voters list through a
        // wrapped listener; otherwise only its color changes.
        if(voteCount > 0) {
            this.titleView.setTextColor(this.enabledColor);
            TypedArray array = this.context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
            int id = array.getResourceId(0, 0);
            array.recycle();
            this.titleView.setBackgroundResource(id);
            this.titleView.setOnClickListener(this.clickHandler.wrapClickListener(
                    CommonUtils.toEventSender(PollGetVotersListEventBase.create(pollId, voteCount, options)),
                    "Clicked on poll voters list intent."));
        }
        else {
            this.titleView.setTextColor(this.disabledColor);
        }
    }

    @Override
    public void setHeader(ThumbnailSpec option) {

    }

    @Override
    public void clear() {
        // clear empties and hides the title and drops its click handling. It also clears and hides
        // every built row, both bar and image, and then hides the poll view.
        this.setLabel(null);
        this.titleView.setOnClickListener(null);
        this.titleView.setClickable(false);
        this.titleView.setBackgroundResource(0);
        // Relies on optionBars and mediaViews having the same size, which prepareOptionBars
        // maintains by adding to both together.
        int size = this.optionBars.size();
        for(int i=0; i<size; i++) {
            ((PollOptionBarView) this.optionBars.get(i)).getPeer().clear();
            ((PollOptionBarView) this.optionBars.get(i)).setVisibility(View.GONE);
            ((MediaView) this.mediaViews.get(i)).unbind();
            ((MediaView) this.mediaViews.get(i)).setVisibility(View.GONE);
        }

        this.pollView.setVisibility(View.GONE);
    }

    @Override
    public void bindImages(List images) {
        // Unlike the horizontal binder there is no count check; more images than built rows throws
        // IndexOutOfBoundsException, and a null entry fails at adapter.size.
        int count = images.size();
        for(int i = 0; i < count; ++i) {
            ThumbnailSpec adapter = (ThumbnailSpec) images.get(i);
            MediaView mediaView = (MediaView) this.mediaViews.get(i);
            Preferences2 size = adapter.size;
            if(size == null) {
                size = Preferences2.DEFAULT_INSTANCE;
            }

            // A media kind of 0 is replaced by 2.
            int imageStyle = Utils.mediaKindForNumber(size.level);
            if(imageStyle == 0) {
                imageStyle = 2;
            }

            int photoType = 1;
            // The switch uses the kind minus 1: kind 2 gives photo type 1, 3 gives 4, and 4 gives
            // 2; any other kind, including 1, keeps the initial 1.
            switch(imageStyle - 1) {
                case 1: {
                    photoType = 1;
                    break;
                }
                case 2: {
                    photoType = 4;
                    break;
                }
                case 3: {
                    photoType = 2;
                    break;
                }
            }

            WrappedContext context = this.context;
            Preferences2 photoSize = adapter.size;
            if(photoSize == null) {
                photoSize = Preferences2.DEFAULT_INSTANCE;
            }

            BannerPhoto photo = BannerPhoto.create(context, photoSize.title, photoType, this.layoutType);
            // Here the image is made clickable before its media ref is set.
            mediaView.setClickable(true);
            mediaView.setMediaRef(photo);
            EntryList adapterStyle = adapter.style;
            if(adapterStyle == null) {
                adapterStyle = EntryList.DEFAULT_INSTANCE;
            }

            // buildCard may return null; then only the media ref and content description are set
            // for this row.
            CardMetadata c = this.pollStore.buildCard(adapterStyle);
            if(c != null) {
                GeneratedMessage style = c.entry;
                if(style == null) {
                    style = NamedEntry.DEFAULT_INSTANCE;
                }

                // Enables in-album navigation and disables social actions on the card.
                MessageBuilder notBrokenBuilder = style.createBuilder(5);
                // The entry and card are copied into builders, so the changes below are made on
                // the copies, not on c.
                notBrokenBuilder.mergeFrom(style);
                MessageBuilder cardBuilder = c.createBuilder(5);
                cardBuilder.mergeFrom(c);
                MessageBuilder navigationLabelBuilder = LabelSpec.DEFAULT_INSTANCE.newBuilder();
                String navigationKey = this.idSet.enableInAlbumNavigationKey;
                // Each direct write to a builder's message follows this isInitialized and
                // copyOnWrite check.
                if(!navigationLabelBuilder.message.isInitialized()) {
                    navigationLabelBuilder.copyOnWrite();
                }

                LabelSpec myLabelSpec = (LabelSpec)navigationLabelBuilder.message;
                // getClass() on a null key throws NullPointerException before the key is stored.
                navigationKey.getClass();
                myLabelSpec.flags |= 1;
                myLabelSpec.label = navigationKey;
                MessageBuilder navigationSettingBuilder = SettingValue.DEFAULT_INSTANCE.newBuilder();
                if(!navigationSettingBuilder.message.isInitialized()) {
                    navigationSettingBuilder.copyOnWrite();
                }

                SettingValue myValue = (SettingValue)navigationSettingBuilder.message;
                // The navigation setting is given count 1 with flag bit 1, then enabled = true
                // with flag bit 2.
                myValue.count = 1;
                myValue.flags |= 1;
                if(!navigationSettingBuilder.message.isInitialized()) {
                    navigationSettingBuilder.copyOnWrite();
                }

                SettingValue myValue1 = (SettingValue)navigationSettingBuilder.message;
                myValue1.flags |= 2;
                myValue1.enabled = true;
                if(!navigationLabelBuilder.message.isInitialized()) {
                    navigationLabelBuilder.copyOnWrite();
                }

                LabelSpec myLabelSpec2 = (LabelSpec)navigationLabelBuilder.message;
                myLabelSpec2.setting = (SettingValue)navigationSettingBuilder.build();
                myLabelSpec2.flags |= 2;
                // The navigation label is appended to the entry before the social label, with bit
                // 1 set for the label and bit 2 for the setting.
                notBrokenBuilder.addItem(navigationLabelBuilder);
                MessageBuilder socialLabelBuilder = LabelSpec.DEFAULT_INSTANCE.newBuilder();
                String socialKey = this.idSet.enableSocialActionsKey;
                if(!socialLabelBuilder.message.isInitialized()) {
                    socialLabelBuilder.copyOnWrite();
                }

                LabelSpec myLabelSpec3 = (LabelSpec)socialLabelBuilder.message;
                socialKey.getClass();
                myLabelSpec3.flags |= 1;
                myLabelSpec3.label = socialKey;
                MessageBuilder socialSettingBuilder = SettingValue.DEFAULT_INSTANCE.newBuilder();
                if(!socialSettingBuilder.message.isInitialized()) {
                    socialSettingBuilder.copyOnWrite();
                }

                SettingValue myValue3 = (SettingValue)socialSettingBuilder.message;
                myValue3.count = 1;
                myValue3.flags |= 1;
                if(!socialSettingBuilder.message.isInitialized()) {
                    socialSettingBuilder.copyOnWrite();
                }

                SettingValue myValue4 = (SettingValue)socialSettingBuilder.message;
                myValue4.flags |= 2;
                // The social-actions setting matches the navigation one except that it is
                // disabled.
                myValue4.enabled = false;
                if(!socialLabelBuilder.message.isInitialized()) {
                    socialLabelBuilder.copyOnWrite();
                }

                LabelSpec myLabelSpec4 = (LabelSpec)socialLabelBuilder.message;
                myLabelSpec4.setting = (SettingValue)socialSettingBuilder.build();
                myLabelSpec4.flags |= 2;
                notBrokenBuilder.addItem(socialLabelBuilder);
                // The finished entry is null-checked and stored in the card copy with presence bit
                // 4.
                NamedEntry namedEntry = (NamedEntry)notBrokenBuilder.build();
                if(!cardBuilder.message.isInitialized()) {
                    cardBuilder.copyOnWrite();
                }

                CardMetadata myCardMetadata = (CardMetadata)cardBuilder.message;
                namedEntry.getClass();
                myCardMetadata.entry = namedEntry;
                myCardMetadata.presentFields |= 4;

                // The rebuilt card is wrapped as the metadata of a new CardActions, which
                // imageLoader binds to this row's media view.
                CardMetadata cardMetadata = (CardMetadata)cardBuilder.build();
                CardActionsBuilder actionSetBuilder = CardActions.newBuilder();
                actionSetBuilder.setMetadata(cardMetadata);
                CardActions cardActions = actionSetBuilder.build();
                this.imageLoader.bind(cardActions, mediaView);
            }

            // The description is taken from the row index and the number of images passed in.
            SocialUtils.setPageContentDescription(mediaView, i, images.size());
        }

        // One layout pass is requested after all rows are bound.
        this.pollView.requestLayout();
    }

    @Override
    public void setLabel(CharSequence title) {
        this.titleView.setText(title);
        // A null or empty title hides the title view.
        this.titleView.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDividerVisible(boolean visible) {

    }

}
