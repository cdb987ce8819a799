/*
 * Fills a MediaItemView with the media preview of a bound card. createView builds the view.
 * bindView pulls the media set out of the item's nested extensions, loads the first thumbnail into
 * the holder's media view, and applies card actions built from the set's pattern. unbindView
 * clears the media. At each level an absent extension field resolves to that extension's default
 * value, and a null nested message resolves to PageRequest.defaultInstance, so missing levels
 * yield default messages.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * {@link AbstractBaseModel} for populating a {@link MediaItemView}.
 */
public final class MediaItemAdapter extends AbstractBaseModel
{
  /**
   * The Context that each new MediaItemView is constructed with.
   */
  private final Context viewFactory;
  /**
   * Turns the media set's pattern into the card metadata used for the view's actions.
   */
  private final DetailBuilder thumbnailResolver;

  public MediaItemAdapter(Context factory,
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

  @Override
  public final void bindView(View view, Object data)
  {
    // The lookup goes from the account to its SyncRequest extension's header, then that header's
    // ListPage extension's owner, and then that owner's SessionMessage2 extension's content.
    AbstractProto account = ((AccountKey2) data).account;
    Descriptor requestExtension = SyncRequest.descriptor;
    account.verifyExtension(requestExtension);
    Object requestValue = account.extensions.getField(requestExtension.fieldDescriptor);
    if (requestValue == null) {
      requestValue = requestExtension.defaultValue;
    } else {
      requestExtension.fromStoredValue(requestValue);
    }
    SyncRequest request = (SyncRequest) requestValue;
    // getClass throws NullPointerException if the extension resolved to null, before any field is
    // read.
    request.getClass();
    AbstractProto requestContent = request.header;
    if (requestContent == null) {
      requestContent = PageRequest.defaultInstance;
    }
    Descriptor outerExtension = ListPage.descriptor;
    requestContent.verifyExtension(outerExtension);
    Object outerValue = requestContent.extensions.getField(outerExtension.fieldDescriptor);
    if (outerValue == null) {
      outerValue = outerExtension.defaultValue;
    } else {
      outerExtension.fromStoredValue(outerValue);
    }
    AbstractProto outerContent = ((ListPage) outerValue).owner;
    if (outerContent == null) {
      outerContent = PageRequest.defaultInstance;
    }
    Descriptor cardExtension = SessionMessage2.sessionExtension;
    outerContent.verifyExtension(cardExtension);
    Object cardValue = outerContent.extensions.getField(cardExtension.fieldDescriptor);
    if (cardValue == null) {
      cardValue = cardExtension.defaultValue;
    } else {
      cardExtension.fromStoredValue(cardValue);
    }
    AbstractProto cardContent = ((SessionMessage2) cardValue).content;
    if (cardContent == null) {
      cardContent = PageRequest.defaultInstance;
    }
    Descriptor nestedExtension = MediaItemsMessage.extension;
    cardContent.verifyExtension(nestedExtension);
    RepeatedMessage mediaSet;
    // The media set sits either inside an optional nested card or directly on the card.
    if (cardContent.extensions.hasField(nestedExtension.fieldDescriptor)) {
      Descriptor nestedCardExtension = MediaItemsMessage.extension;
      cardContent.verifyExtension(nestedCardExtension);
      Object nestedValue = cardContent.extensions.getField(nestedCardExtension.fieldDescriptor);
      if (nestedValue == null) {
        nestedValue = nestedCardExtension.defaultValue;
      } else {
        nestedCardExtension.fromStoredValue(nestedValue);
      }
      AbstractProto nestedContent = ((MediaItemsMessage) nestedValue).mediaItems;
      if (nestedContent == null) {
        nestedContent = PageRequest.defaultInstance;
      }
      Descriptor setExtension = RepeatedMessage.repeatedExtension;
      nestedContent.verifyExtension(setExtension);
      Object setValue = nestedContent.extensions.getField(setExtension.fieldDescriptor);
      if (setValue == null) {
        setValue = setExtension.defaultValue;
      } else {
        setExtension.fromStoredValue(setValue);
      }
      mediaSet = (RepeatedMessage) setValue;
    } else {
      Descriptor setExtension = RepeatedMessage.repeatedExtension;
      cardContent.verifyExtension(setExtension);
      Object setValue = cardContent.extensions.getField(setExtension.fieldDescriptor);
      if (setValue == null) {
        setValue = setExtension.defaultValue;
      } else {
        setExtension.fromStoredValue(setValue);
      }
      mediaSet = (RepeatedMessage) setValue;
    }
    MediaItemView mediaItemView = (MediaItemView) view;
    List thumbnails = mediaSet.itemList;
    // get(0) below needs at least one thumbnail, and this check guards that.
    Preconditions.checkArgument(!thumbnails.isEmpty());
    MediaItemViewHolder holder = mediaItemView.getHolder();
    Preferences2 size = ((ThumbnailSpec) thumbnails.get(0)).size;
    if (size == null) {
      size = Preferences2.DEFAULT_INSTANCE;
    }
    String url = size.title;
    // With no URL the media view is cleared rather than loaded, so a recycled view keeps no
    // earlier image.
    if (!TextUtils.isEmpty(url)) {
      DrawableImageSource imageRequest = holder.imageLoader.load(url, new ImageRequestBuilder(), ImageDefaults.DEFAULT);
      // The kind number turns 0 into 2, and the pre-decrement then picks the branch. Kind 3
      // becomes case 2 (transformed image), kind 4 becomes case 3 (video), and kinds 0, 1 and 2
      // and any others reach plain setMedia. For example, 0 becomes 2, then 1, which is the
      // default branch.
      int mediaType = Utils.mediaKindForNumber(size.level);
      if (mediaType == 0) {
        mediaType = 2;
      }
      switch (--mediaType) {
        case 2:
          holder.mediaView.setTransformedMedia(imageRequest, ImageTransformProto.DEFAULT_INSTANCE, (ResizeRequestProto) holder.placeholderProvider.get());
          holder.mediaView.setTransformedMedia(imageRequest, ImageTransformProto.DEFAULT_INSTANCE, ResizeRequestProto.DEFAULT_INSTANCE);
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
    // When the resolver returns null metadata, the view's actions are left untouched.
    CardMetadata metadata = thumbnailResolver.buildMetadata(
        pattern == null ? EntryList.DEFAULT_INSTANCE : pattern);
    if (metadata != null) {
      MediaItemViewHolder actionHolder = mediaItemView.getHolder();
      CardActionsBuilder actionsBuilder = CardActions.newBuilder();
      actionsBuilder.setMetadata(metadata);
      CardActions actions = actionsBuilder.build();
      actionHolder.focusHelper.apply(actions);
    }
  }

  /**
   * Clears the media, so a view that is reused shows nothing until it is bound again.
   */
  @Override
  public final void unbindView(View view)
  {
    ((MediaItemView) view).getHolder().mediaView.clear();
  }
}
