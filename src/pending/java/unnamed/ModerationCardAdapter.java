package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds moderation cards either as a bulk checkbox row or as approve/reject/moderate buttons.
 */
public final class ModerationCardAdapter extends AbstractBaseModel {
    private final Context context;
    private final ImageRequestFactory mediaLoader;
    private final Refresher moderationListener;

    @Override
    public final void bindView(View v, Object item) {
        ImageSource2 imageSource;
        AccountKey2 card = (AccountKey2) item;
        ModerationCardViews holder = ((ModerationCardHolder) v).getViews();
        AbstractProto protoAccessor = card.a;
        Descriptor extensionPointSet = Folder.e;
        // Extension lookup falls back to the descriptor default when the field is absent.
        protoAccessor.g(extensionPointSet);
        Object container = protoAccessor.extensions.getField((ContextKey) extensionPointSet.c);
        if (container == null) {
            container = extensionPointSet.b;
        } else {
            extensionPointSet.c(container);
        }
        Folder reviewCard = (Folder) container;
        reviewCard.getClass();
        boolean isBulk = false;
        AbstractProto threadProto = card.b;
        if(threadProto != null) {
            Descriptor threadExtension = ThreadSummary.d;
            threadProto.g(threadExtension);
            Object threadContainer = threadProto.extensions.getField((ContextKey) threadExtension.c);
            if (threadContainer == null) {
                threadContainer = threadExtension.b;
            } else {
                threadExtension.c(threadContainer);
            }
            ThreadSummary threadSummary = (ThreadSummary) threadContainer;
            // A thread tagged as bulk moderation switches the row to checkbox mode.
            if(new ood(threadSummary.a, ThreadSummary.b).contains(StreamKind.SQUARE_BULK_MODERATION_STREAM)) {
                isBulk = true;
            }
        }
        if(isBulk) {
            SquareSummary square = reviewCard.a;
            if(square == null) {
                square = SquareSummary.f;
            }
            String streamId = square.description;
            // The checkbox starts from the stored state for this stream id.
            boolean isEnabled = this.moderationListener.g(streamId);
            holder.approveView.setVisibility(8);
            holder.rejectView.setVisibility(8);
            holder.moderateView.setVisibility(8);
            holder.memberCheckBox.setVisibility(0);
            holder.memberCheckBox.setChecked(isEnabled);
            holder.memberCheckBox.setOnCheckedChangeListener(new ModerationCheckListener(holder, streamId, 0));
            holder.memberRow.setClickable(true);
            holder.memberRow.setOnClickListener(new ResetFieldClickListener(holder, 5));
            this.moderationListener.d(holder);
            return;
        }
        // Views are recycled, so every bulk-mode setting is reset here before binding buttons.
        holder.approveView.setVisibility(0);
        holder.rejectView.setVisibility(0);
        holder.moderateView.setVisibility(0);
        holder.memberCheckBox.setVisibility(8);
        holder.memberCheckBox.setOnCheckedChangeListener(null);
        holder.memberRow.setClickable(false);
        holder.memberRow.setOnClickListener(null);
        SquareSummary square1 = reviewCard.a;
        if(square1 == null) {
            square1 = SquareSummary.f;
        }
        String member = square1.name;
        String streamId1 = SquareUtils2.moderationReviewKey(member);
        String streamId1of1 = square1.description;
        ThumbnailSpec thumbnail = square1.square;
        if(thumbnail == null) {
            thumbnail = ThumbnailSpec.f;
        }
        Preferences2 photo = thumbnail.size;
        if(photo == null) {
            photo = Preferences2.g;
        }
        String streamId2 = square1.url;
        ReportMessage2 mediaParams = square1.settings;
        if(mediaParams == null) {
            mediaParams = ReportMessage2.d;
        }
        ActionSpec actionSpec = this.mediaLoader.a(mediaParams);
        ModerationAction action = ModerationAction.e(2, streamId1, member, streamId1of1);
        String photos = photo.title;
        // Each button is bound only when its image url is present; an empty url leaves the view's
        // earlier binding in place.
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
            holder.approveView.h(imageSource);
            holder.approveView.o = new TitleSource(streamId2, 8);
            ViewUtils2.k(holder.approveView, actionSpec);
            holder.approveView.setOnClickListener(holder.clickBinder.c(holder.actionFactory.a(action), "Square post approve clicked"));
        }
        CompositeRefMessage photoInfo = reviewCard.b;
        if(photoInfo == null) {
            photoInfo = CompositeRefMessage.d;
        }
        ThumbnailSpec thumbnail1 = photoInfo.a;
        if(thumbnail1 == null) {
            thumbnail1 = ThumbnailSpec.f;
        }
        Preferences2 photo1 = thumbnail1.size;
        if(photo1 == null) {
            photo1 = Preferences2.g;
        }
        String streamId3 = photoInfo.b;
        ActionSpec actionSpec1 = this.mediaLoader.a(photoInfo.c == null ? ReportMessage2.d : photoInfo.c);
        ModerationAction action1 = ModerationAction.e(3, streamId1, member, streamId1of1);
        String photos1 = photo1.title;
        if(!TextUtils.isEmpty(photos1)) {
            if(CircleRegistry.isLocalUrl(photos1)) {
                imageSource = new ImageOptionsSource(photos1, ImageOptions.DEFAULT_INSTANCE);
            }
            else {
                ImageRequestBuilder requestBuilder1 = new ImageRequestBuilder();
                imageSource = holder.imageLoader.load(photos1, requestBuilder1, ImageDefaults.DEFAULT);
            }
            holder.rejectView.h(imageSource);
            holder.rejectView.o = new TitleSource(streamId3, 6);
            ViewUtils2.k(holder.rejectView, actionSpec1);
            holder.rejectView.setOnClickListener(holder.clickBinder.c(holder.actionFactory.a(action1), "Square post reject clicked"));
        }
        Profile7 profile = reviewCard.c;
        if(profile == null) {
            profile = Profile7.h;
        }
        ThumbnailSpec thumbnail2 = profile.b;
        if(thumbnail2 == null) {
            thumbnail2 = ThumbnailSpec.f;
        }
        Preferences2 photo2 = thumbnail2.size;
        if(photo2 == null) {
            photo2 = Preferences2.g;
        }
        String streamId4 = profile.c;
        ActionSpec actionSpec2 = this.mediaLoader.a(profile.d == null ? ReportMessage2.d : profile.d);
        ModerationAction action2 = ModerationAction.e(5, streamId1, member, streamId1of1);
        String titleText = photo2.title;
        // This is the last binding, so returning early skips only the moderate button.
        if(TextUtils.isEmpty(titleText)) {
            return;
        }
        if(CircleRegistry.isLocalUrl(titleText)) {
            imageSource = new ImageOptionsSource(titleText, ImageOptions.DEFAULT_INSTANCE);
        }
        else {
            ImageRequestBuilder requestBuilder2 = new ImageRequestBuilder();
            imageSource = holder.imageLoader.load(titleText, requestBuilder2, ImageDefaults.DEFAULT);
        }
        holder.moderateView.h(imageSource);
        holder.moderateView.o = new TitleSource(streamId4, 7);
        ViewUtils2.k(holder.moderateView, actionSpec2);
        holder.moderateView.setOnClickListener(holder.clickBinder.c(holder.actionFactory.a(action2), "Square moderate member clicked"));
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        return new ModerationCardHolder(this.context);
    }

    /**
     * Clears click listeners so recycled views do not act on a stale card.
     */
    @Override
    public final void unbindView(View v) {
        ModerationCardHolder holder = (ModerationCardHolder)v;
        this.moderationListener.f(holder.getViews());
        ModerationCardViews holder2 = holder.getViews();
        holder2.approveView.setOnClickListener(null);
        holder2.rejectView.setOnClickListener(null);
        holder2.moderateView.setOnClickListener(null);
    }

    public ModerationCardAdapter(WrappedContext contextProvider, ImageRequestFactory imageRequestFactory, Refresher refresher) {
        this.context = contextProvider;
        this.mediaLoader = imageRequestFactory;
        this.moderationListener = refresher;
    }
}
