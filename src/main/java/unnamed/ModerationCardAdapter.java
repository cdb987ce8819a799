/*
 * Creates and binds moderation cards in a stream. If the card's options list the bulk moderation
 * stream, bindView shows a selection checkbox tied to the shared Refresher. Otherwise it shows up
 * to three action buttons (approve, reject and moderate member), each with an image, a title, a
 * visual element and a click action. unbindView removes the holder from the Refresher's selection
 * listeners and clears the three buttons' click listeners, so a recycled view does not fire old
 * actions.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public final class ModerationCardAdapter extends AbstractBaseModel {
    private final Context context;
    private final ImageRequestFactory mediaLoader;
    private final Refresher moderationListener;

    @Override
    public final void bindView(View v, Object item) {
        ImageSource2 imageSource;
        AccountKey2 card = (AccountKey2) item;
        ModerationCardViews holder = ((ModerationCardHolder) v).getViews();
        AbstractProto protoAccessor = card.account;
        Descriptor extensionPointSet = Folder.EXTENSION;
        protoAccessor.verifyExtension(extensionPointSet);
        // A missing extension falls back to the descriptor's default value, and a stored one is
        // passed through convertValue before the cast.
        Object container = protoAccessor.extensions.getField(extensionPointSet.descriptor);
        if (container == null) {
            container = extensionPointSet.defaultValue;
        } else {
            extensionPointSet.convertValue(container);
        }
        Folder reviewCard = (Folder) container;
        reviewCard.getClass();
        boolean isBulk = false;
        // A card without options is never treated as bulk, so it takes the three-button path.
        AbstractProto threadProto = card.options;
        if(threadProto != null) {
            Descriptor threadExtension = ThreadSummary.descriptor;
            threadProto.verifyExtension(threadExtension);
            Object threadContainer = threadProto.extensions.getField(threadExtension.descriptor);
            if (threadContainer == null) {
                threadContainer = threadExtension.defaultValue;
            } else {
                threadExtension.convertValue(threadContainer);
            }
            ThreadSummary threadSummary = (ThreadSummary) threadContainer;
            // The bulk flag comes from the stream kinds listed in the thread summary, read through
            // its converter.
            if(new ConvertingList(threadSummary.items, ThreadSummary.converter).contains(StreamKind.SQUARE_BULK_MODERATION_STREAM)) {
                isBulk = true;
            }
        }
        if(isBulk) {
            // In bulk mode the square's description is the selection key. The checkbox starts from
            // the Refresher's current state for that key, and the holder registers to hear later
            // selection changes.
            SquareSummary square = reviewCard.root_;
            if(square == null) {
                square = SquareSummary.DEFAULT_INSTANCE;
            }
            String streamId = square.description;
            boolean isEnabled = this.moderationListener.isSelected(streamId);
            // Views are recycled between the two modes, so each branch sets the visibility of
            // every button and the checkbox rather than relying on what an earlier bind left.
            holder.approveView.setVisibility(View.GONE);
            holder.rejectView.setVisibility(View.GONE);
            holder.moderateView.setVisibility(View.GONE);
            holder.memberCheckBox.setVisibility(View.VISIBLE);
            holder.memberCheckBox.setChecked(isEnabled);
            holder.memberCheckBox.setOnCheckedChangeListener(new ModerationCheckListener(holder, streamId, 0));
            holder.memberRow.setClickable(true);
            holder.memberRow.setOnClickListener(new ResetFieldClickListener(holder, 5));
            this.moderationListener.addSelectionListener(holder);
            return;
        }
        holder.approveView.setVisibility(View.VISIBLE);
        holder.rejectView.setVisibility(View.VISIBLE);
        holder.moderateView.setVisibility(View.VISIBLE);
        holder.memberCheckBox.setVisibility(View.GONE);
        // Drops the bulk-mode checkbox and row listeners that an earlier bind of this recycled
        // view may have set.
        holder.memberCheckBox.setOnCheckedChangeListener(null);
        holder.memberRow.setClickable(false);
        holder.memberRow.setOnClickListener(null);
        SquareSummary square1 = reviewCard.root_;
        if(square1 == null) {
            square1 = SquareSummary.DEFAULT_INSTANCE;
        }
        String member = square1.name;
        // The review key is derived from the square name. It goes, with the name and the
        // description, into all three ModerationActions, which differ only in their first
        // argument: 2 for approve, 3 for reject and 5 for moderate.
        String streamId1 = SquareUtils2.moderationReviewKey(member);
        String streamId1of1 = square1.description;
        ThumbnailSpec thumbnail = square1.square;
        if(thumbnail == null) {
            thumbnail = ThumbnailSpec.DEFAULT_INSTANCE;
        }
        Preferences2 photo = thumbnail.size;
        if(photo == null) {
            photo = Preferences2.DEFAULT_INSTANCE;
        }
        String streamId2 = square1.url;
        ReportMessage2 mediaParams = square1.settings;
        if(mediaParams == null) {
            mediaParams = ReportMessage2.DEFAULT_INSTANCE;
        }
        // The approve button's visual element comes from the square's settings message, or from
        // its default.
        ActionSpec actionSpec = this.mediaLoader.create(mediaParams);
        ModerationAction action = ModerationAction.create(2, streamId1, member, streamId1of1);
        String photos = photo.title;
        // Each button is bound only when its image url is present; an empty url hides the
        // view.
        if(!TextUtils.isEmpty(photos)) {
            // URLs that CircleRegistry.isLocalUrl accepts load with fixed options; the rest go through the
            // holder's image loader.
            if(CircleRegistry.isLocalUrl(photos)) {
                imageSource = new ImageOptionsSource(photos, ImageOptions.DEFAULT_INSTANCE);
            }
            else {
                ImageRequestBuilder requestBuilder = new ImageRequestBuilder();
                imageSource = holder.imageLoader.load(photos, requestBuilder, ImageDefaults.DEFAULT);
            }
            holder.approveView.setMedia(imageSource);
            // The approve button's title text is the square's url field.
            holder.approveView.titleSource = new TitleSource(streamId2, 8);
            ViewUtils2.setVisualElement(holder.approveView, actionSpec);
            // The action's click listener is wrapped with a label naming the interaction; the
            // reject and moderate buttons do the same with their own labels.
            holder.approveView.setOnClickListener(holder.clickBinder.wrapClickListener(holder.actionFactory.create(action), "Square post approve clicked"));
        } else {
            holder.approveView.setVisibility(View.GONE);
        }
        // The reject button's data comes from the card's rules_ message: the image from first, the
        // title from name and the visual element from second.
        CompositeRefMessage photoInfo = reviewCard.rules_;
        if(photoInfo == null) {
            photoInfo = CompositeRefMessage.DEFAULT_INSTANCE;
        }
        ThumbnailSpec thumbnail1 = photoInfo.first;
        if(thumbnail1 == null) {
            thumbnail1 = ThumbnailSpec.DEFAULT_INSTANCE;
        }
        Preferences2 photo1 = thumbnail1.size;
        if(photo1 == null) {
            photo1 = Preferences2.DEFAULT_INSTANCE;
        }
        String streamId3 = photoInfo.name;
        ActionSpec actionSpec1 = this.mediaLoader.create(photoInfo.second == null ? ReportMessage2.DEFAULT_INSTANCE : photoInfo.second);
        ModerationAction action1 = ModerationAction.create(3, streamId1, member, streamId1of1);
        String photos1 = photo1.title;
        if(!TextUtils.isEmpty(photos1)) {
            if(CircleRegistry.isLocalUrl(photos1)) {
                imageSource = new ImageOptionsSource(photos1, ImageOptions.DEFAULT_INSTANCE);
            }
            else {
                ImageRequestBuilder requestBuilder1 = new ImageRequestBuilder();
                imageSource = holder.imageLoader.load(photos1, requestBuilder1, ImageDefaults.DEFAULT);
            }
            holder.rejectView.setMedia(imageSource);
            holder.rejectView.titleSource = new TitleSource(streamId3, 6);
            ViewUtils2.setVisualElement(holder.rejectView, actionSpec1);
            holder.rejectView.setOnClickListener(holder.clickBinder.wrapClickListener(holder.actionFactory.create(action1), "Square post reject clicked"));
        } else {
            holder.rejectView.setVisibility(View.GONE);
        }
        // The moderate button's data comes from header_: the image from owner_, the title from
        // signature_ and the visual element from displayName_.
        Profile7 profile = reviewCard.header_;
        if(profile == null) {
            profile = Profile7.DEFAULT_INSTANCE;
        }
        ThumbnailSpec thumbnail2 = profile.owner_;
        if(thumbnail2 == null) {
            thumbnail2 = ThumbnailSpec.DEFAULT_INSTANCE;
        }
        Preferences2 photo2 = thumbnail2.size;
        if(photo2 == null) {
            photo2 = Preferences2.DEFAULT_INSTANCE;
        }
        String streamId4 = profile.signature_;
        ActionSpec actionSpec2 = this.mediaLoader.create(profile.displayName_ == null ? ReportMessage2.DEFAULT_INSTANCE : profile.displayName_);
        ModerationAction action2 = ModerationAction.create(5, streamId1, member, streamId1of1);
        String titleText = photo2.title;
        // The moderate button is bound last, so an empty url can return straight away.
        if(TextUtils.isEmpty(titleText)) {
            holder.moderateView.setVisibility(View.GONE);
            return;
        }
        if(CircleRegistry.isLocalUrl(titleText)) {
            imageSource = new ImageOptionsSource(titleText, ImageOptions.DEFAULT_INSTANCE);
        }
        else {
            ImageRequestBuilder requestBuilder2 = new ImageRequestBuilder();
            imageSource = holder.imageLoader.load(titleText, requestBuilder2, ImageDefaults.DEFAULT);
        }
        holder.moderateView.setMedia(imageSource);
        holder.moderateView.titleSource = new TitleSource(streamId4, 7);
        ViewUtils2.setVisualElement(holder.moderateView, actionSpec2);
        holder.moderateView.setOnClickListener(holder.clickBinder.wrapClickListener(holder.actionFactory.create(action2), "Square moderate member clicked"));
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        // The parent is not used; each card view is a new ModerationCardHolder on the adapter's
        // context.
        return new ModerationCardHolder(this.context);
    }

    @Override
    public final void unbindView(View v) {
        ModerationCardHolder holder = (ModerationCardHolder)v;
        // Runs for every view, whether or not bindView registered it as a selection listener.
        this.moderationListener.removeSelectionListener(holder.getViews());
        ModerationCardViews holder2 = holder.getViews();
        holder2.approveView.setOnClickListener(null);
        holder2.rejectView.setOnClickListener(null);
        holder2.moderateView.setOnClickListener(null);
    }

    public ModerationCardAdapter(WrappedContext contextProvider, ImageRequestFactory imageRequestFactory, Refresher refresher) {
        // The WrappedContext is kept as the Context used to create card views.
        this.context = contextProvider;
        this.mediaLoader = imageRequestFactory;
        this.moderationListener = refresher;
    }
}
