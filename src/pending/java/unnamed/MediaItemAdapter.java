package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * {@link AbstractBaseModel} for populating a {@link MediaItemView}.
 */
public final class MediaItemAdapter extends AbstractBaseModel
{
  private final ContextProvider viewFactory;
  private final DetailBuilder thumbnailResolver;

  public MediaItemAdapter(ContextProvider factory,
                          DetailBuilder resolver)
  {
    this.viewFactory = factory;
    this.thumbnailResolver = resolver;
  }

  @Override
  public final View createView(ViewGroup parent)
  {
    return new MediaItemView(viewFactory);
  }

  /**
   * Walks request, outer card and card extensions, substituting defaults at each missing level,
   * then reads the media set.
   */
  @Override
  public final void bindView(View view, Object data)
  {
    ExtendableMessage account = ((AccountKey) data).account;
    Descriptor requestExtension = SyncRequest.descriptor;
    account.verifyExtension(requestExtension);
    Object requestValue = account.extensions.getField((ContextKey) requestExtension.fieldDescriptor);
    if (requestValue == null) {
      requestValue = requestExtension.defaultValue;
    } else {
      requestExtension.fromStoredValue(requestValue);
    }
    SyncRequest request = (SyncRequest) requestValue;
    request.getClass();
    ExtendableMessage requestContent = request.content;
    if (requestContent == null) {
      requestContent = ExtendableMessage.defaultInstance;
    }
    Descriptor outerExtension = OuterMediaCard.extension;
    requestContent.verifyExtension(outerExtension);
    Object outerValue = requestContent.extensions.getField((ContextKey) outerExtension.fieldDescriptor);
    if (outerValue == null) {
      outerValue = outerExtension.defaultValue;
    } else {
      outerExtension.fromStoredValue(outerValue);
    }
    ExtendableMessage outerContent = ((OuterMediaCard) outerValue).content;
    if (outerContent == null) {
      outerContent = ExtendableMessage.defaultInstance;
    }
    Descriptor cardExtension = MediaCard.extension;
    outerContent.verifyExtension(cardExtension);
    Object cardValue = outerContent.extensions.getField((ContextKey) cardExtension.fieldDescriptor);
    if (cardValue == null) {
      cardValue = cardExtension.defaultValue;
    } else {
      cardExtension.fromStoredValue(cardValue);
    }
    ExtendableMessage cardContent = ((MediaCard) cardValue).content;
    if (cardContent == null) {
      cardContent = ExtendableMessage.defaultInstance;
    }
    Descriptor nestedExtension = NestedMediaCard.extension;
    cardContent.verifyExtension(nestedExtension);
    MediaSet mediaSet;
    // The media set sits either inside an optional nested card or directly on the card.
    if (cardContent.extensions.hasField((ContextKey) nestedExtension.fieldDescriptor)) {
      Descriptor nestedCardExtension = NestedMediaCard.extension;
      cardContent.verifyExtension(nestedCardExtension);
      Object nestedValue = cardContent.extensions.getField((ContextKey) nestedCardExtension.fieldDescriptor);
      if (nestedValue == null) {
        nestedValue = nestedCardExtension.defaultValue;
      } else {
        nestedCardExtension.fromStoredValue(nestedValue);
      }
      ExtendableMessage nestedContent = ((NestedMediaCard) nestedValue).content;
      if (nestedContent == null) {
        nestedContent = ExtendableMessage.defaultInstance;
      }
      Descriptor setExtension = MediaSet.extension;
      nestedContent.verifyExtension(setExtension);
      Object setValue = nestedContent.extensions.getField((ContextKey) setExtension.fieldDescriptor);
      if (setValue == null) {
        setValue = setExtension.defaultValue;
      } else {
        setExtension.fromStoredValue(setValue);
      }
      mediaSet = (MediaSet) setValue;
    } else {
      Descriptor setExtension = MediaSet.extension;
      cardContent.verifyExtension(setExtension);
      Object setValue = cardContent.extensions.getField((ContextKey) setExtension.fieldDescriptor);
      if (setValue == null) {
        setValue = setExtension.defaultValue;
      } else {
        setExtension.fromStoredValue(setValue);
      }
      mediaSet = (MediaSet) setValue;
    }
    MediaItemView mediaItemView = (MediaItemView) view;
    List thumbnails = mediaSet.thumbnails;
    // A media set with no thumbnails fails here; only the first thumbnail is shown.
    Preconditions.checkArgument(!thumbnails.isEmpty());
    MediaItemViewHolder holder = mediaItemView.getHolder();
    Preferences size = ((ThumbnailSpec) thumbnails.get(0)).size;
    if (size == null) {
      size = Preferences.DEFAULT_INSTANCE;
    }
    String url = size.title;
    // An empty url clears the media view instead of loading.
    if (!TextUtils.isEmpty(url)) {
      ImageRequest imageRequest = holder.imageLoader.load(url, new LoadOptions(), RequestFlags.DEFAULT);
      int mediaType = MediaTypeCodes.fromValue(size.mediaType);
      // Type code 0 is treated as 2, so after the decrement it reaches the default branch.
      if (mediaType == 0) {
        mediaType = 2;
      }
      switch (--mediaType) {
        case 2:
          // Loads with the supplied placeholder and then again with the default placeholder.
          holder.mediaView.e(imageRequest, FitMode.DEFAULT, (Placeholder) holder.placeholderProvider.get());
          holder.mediaView.e(imageRequest, FitMode.DEFAULT, Placeholder.DEFAULT);
          break;
        case 3:
          holder.mediaView.setVideoMedia(imageRequest);
          break;
        default:
          holder.mediaView.setMedia(imageRequest);
          break;
      }
    } else {
      holder.mediaView.clear();
    }
    EntryList pattern = mediaSet.pattern;
    CardMetadata metadata = thumbnailResolver.buildMetadata(
        pattern == null ? EntryList.DEFAULT_INSTANCE : pattern);
    // Actions are attached only when the resolver returns metadata.
    if (metadata != null) {
      MediaItemViewHolder actionHolder = mediaItemView.getHolder();
      CardActionsBuilder actionsBuilder = CardActions.newBuilder();
      actionsBuilder.setMetadata(metadata);
      CardActions actions = actionsBuilder.build();
      actionHolder.focusHelper.apply(actions);
    }
  }

  @Override
  public final void unbindView(View view)
  {
    ((MediaItemView) view).getHolder().mediaView.clear();
  }
}
