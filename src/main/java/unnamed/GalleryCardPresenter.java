/*
 * Builds and binds a gallery card. createView makes a vertical gray card holding a black image
 * view, stored as a tag under R.id.entry_icon. bindView reads the MediaPickerRequest extension
 * from the bound item's account proto to choose a media type, and on every bind installs a new
 * click listener that carries that type and this presenter. When a styler was injected, bindView
 * restyles the card with spacers, a white icon and a label. Each child is added only if its id is
 * absent, so binding a recycled view again does not stack duplicates.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Set;

public final class GalleryCardPresenter extends AbstractBaseModel {
    private final Context context;
    public final GalleryMixin galleryMixin;
    /**
     * Null when no styler was injected; whether it is null alone decides if bindView applies the
     * styled layout.
     */
    private final NotificationChannelHelper styler;

    public GalleryCardPresenter(Context context, GalleryMixin galleryMixin, Set set) {
        this.context = context;
        this.galleryMixin = galleryMixin;
        NotificationChannelHelper notificationChannelHelper;
        // An empty set leaves the styler null, a set of two or more fails the precondition check,
        // and a single element is cast and kept.
        if (!set.isEmpty()) {
            Preconditions.checkArgument(set.size() == 1, "At most one styler should be injected for MediaPickerGalleryCard");
            notificationChannelHelper = (NotificationChannelHelper) set.iterator().next();
        } else {
            notificationChannelHelper = null;
        }
        this.styler = notificationChannelHelper;
    }

    @Override
    public final View createView(final ViewGroup parent) {
        GalleryCardLayout view = new GalleryCardLayout(parent.getContext());
        view.setBackgroundColor(Color.GRAY);
        view.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new GalleryImageView(view.getContext());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setImageResource(android.R.drawable.ic_menu_gallery);
        view.addView(imageView);
        // bindView gets the image view back through this tag rather than by id.
        view.setTag(R.id.entry_icon, imageView);
        return view;
    }

    @Override
    public final void bindView(View view, Object obj) {
        MediaPickerMediaType mediaPickerMediaType;
        // The bound object must be an AccountKey2; any other type throws ClassCastException.
        AbstractProto account = ((AccountKey2) obj).account;
        // Reads the MediaPickerRequest extension, falling back to its default value.
        Descriptor extension = MediaPickerRequest.extension;
        account.verifyExtensionContainingType(extension);
        Object value = account.extensions.getField(extension.descriptor);
        if (value == null) {
            value = extension.defaultValue;
        } else {
            extension.fromFieldSetType(value);
        }
        MediaPickerRequest mediaPickerRequest = (MediaPickerRequest) value;
        MediaDimensions mediaDimensions = mediaPickerRequest.dimensions;
        // A missing dimensions message falls back to the default instance, whose height field
        // starts at 0.
        if (mediaDimensions == null) {
            mediaDimensions = MediaDimensions.DEFAULT_INSTANCE;
        }
        // The height field is read as a media type code: 1 gives PHOTOS_ONLY and 2 gives
        // VIDEOS_ONLY, while 0 or an unknown code such as 7 ends as ALL_CONTENT.
        int i = mediaDimensions.height;
        MediaPickerMediaType fromValue = MediaPickerMediaType.fromValue(i);
        if (fromValue == null) {
            mediaPickerMediaType = MediaPickerMediaType.ALL_CONTENT;
        } else {
            mediaPickerMediaType = fromValue;
        }
        view.setContentDescription(this.context.getString(R.string.mediapicker_gallery_card_content_description));
        // A new listener on each bind captures the media type read for this item.
        view.setOnClickListener(new ClickHandler5(this, mediaPickerMediaType, 5));
        ImageView imageView = (ImageView) view.getTag(R.id.entry_icon);
        if (this.styler != null) {
            GalleryCardLayout galleryCardLayout = (GalleryCardLayout) view;
            galleryCardLayout.setBackgroundColor(Color.GRAY);
            galleryCardLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            Context cardContext = galleryCardLayout.getContext();
            int firstSpacerId = R.id.first_spacer;
            // The leading spacer goes in at index 0, before the image view; the findViewById check
            // stops a rebind from inserting a second one.
            if (galleryCardLayout.findViewById(firstSpacerId) == null) {
                galleryCardLayout.addView(NotificationChannelHelper.createSpacerView(cardContext, firstSpacerId), 0);
            }
            imageView.setImageResource(R.drawable.quantum_ic_photo_library_white_24);
            // The cast expects LinearLayout.LayoutParams from the card layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            int matchParent = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = matchParent;
            layoutParams.height = cardContext.getResources().getDimensionPixelSize(R.dimen.icon_height);
            // Weight 0.5 gives the icon a share of leftover height relative to the other weighted
            // children.
            layoutParams.weight = 0.5f;
            imageView.setLayoutParams(layoutParams);
            // Color 0 is fully transparent, which removes the black background set in createView.
            imageView.setBackgroundColor(0);
            int labelId = R.id.entry_label;
            // The label is created once per view, and later binds reuse it.
            if (galleryCardLayout.findViewById(labelId) == null) {
                TextView textView = new TextView(cardContext);
                textView.setText(R.string.mediapicker_gallery_card_label);
                textView.setId(labelId);
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER);
                galleryCardLayout.addView(textView);
            }
            int lastSpacerId = R.id.last_spacer;
            if (galleryCardLayout.findViewById(lastSpacerId) == null) {
                // The trailing spacer is appended after the label, so the icon and label sit
                // between the two spacers.
                galleryCardLayout.addView(NotificationChannelHelper.createSpacerView(cardContext, lastSpacerId));
            }
        }
    }
}
