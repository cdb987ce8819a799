/*
 * Builds one MediaView per grid cell from the owner's media array, sized from owner.itemWidths and
 * owner.itemHeight. getView reuses the given view when it is already a MediaView. It sets scale,
 * crop and foreground depending on whether there is one item or several, and builds an
 * accessibility description. The view is made clickable only when the matching album item, or the
 * single photo, is viewable. A view that can autoplay gets priority 3, and the owner keeps the
 * first such view for its autoplay listener. The owner also receives the view's load events.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.libraries.social.media.ui.MediaView;

/**
 * Items come from owner.media, and getCount reports owner.itemCount.
 */
final class MediaGridAdapter extends BaseAdapter {
  final MediaListener owner;

  final MediaLoader mediaLoader;

  public MediaGridAdapter(MediaListener navigator, MediaLoader mediaLoader) {
    this.owner = navigator;
    this.mediaLoader = mediaLoader;
  }

  @Override
  public int getCount() {
    return owner.itemCount;
  }

  @Override
  public Object getItem(int position) {
    // No item object is exposed; a cell is identified by its position, which is also stored as the
    // view's tag.
    return null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {
    MediaListener clickTarget = null;
    // A missing media array or a position past itemCount returns null instead of a view.
    if (owner.media != null && owner.itemCount > position) {
      Context context = owner.getContext();
      if (view instanceof MediaView) {
        view = (MediaView) view;
      } else {
        view = new MediaView(context);
      }

      // Flag 4 is set only when the owner is not paused and autoplay is enabled. It is applied
      // through setFlags after the scale and crop settings.
      boolean autoPlay = !owner.paused && owner.isAutoPlayEnabled();
      int flags = autoPlay ? 4 : 0;

      ((MediaView) view).mediaLoader = mediaLoader;
      ContextRegistry contextBroker =
          ComponentRegistry.getRegistry(context).get(ContextRegistry.class);
      ((MediaView) view).mediaFlags = 0;
      ((MediaView) view).setFixedSize(ContextRegistry.getColumnWidth(owner.columns), 0);

      ((MediaView) view).displayMode = 2;

      ((MediaView) view).setPadding(
          0, 0, (position < owner.itemCount - 1) ? owner.style.mediaSpacing : 0, 0);

      // With one item the text is a singular quantity string chosen by media type (2, 4, or any
      // other type). With several items it is a position-of-count string, for example 2 and 5 for
      // the second of five cells, using a separate string for type 4.
      String quantityText;
      Resources resources = context.getResources();
      if (owner.itemCount == 1) {
        if (owner.media[position].mediaType == 2) {
          quantityText = resources.getQuantityString(2131886182, 1, Integer.valueOf(1));
        } else if (owner.media[position].mediaType == 4) {
          quantityText = resources.getQuantityString(2131886088, 1, Integer.valueOf(1));
        } else {
          quantityText = resources.getQuantityString(2131886181, 1, Integer.valueOf(1));
        }
      } else {
        if (owner.media[position].mediaType == 4) {
          quantityText = resources.getString(2132018361, Integer.valueOf(position + 1), Integer.valueOf(owner.itemCount));
        } else {
          quantityText = context.getString(2132019175, Integer.valueOf(position + 1), Integer.valueOf(owner.itemCount));

        }
      }

      // A single item uses scale mode 1, focusY 0.5, no foreground and no crop. Several items are
      // cropped with focusY 0.4 and get the owner's foreground drawable.
      if (owner.itemCount == 1) {
        ((MediaView) view).setScaleMode(1);
        ((MediaView) view).focusY = 0.5f;
        ((MediaView) view).foregroundDrawable = null;
        ((MediaView) view).setCropEnabled(false);
      } else {
        ((MediaView) view).setScaleMode(0);
        ((MediaView) view).focusY = 0.4f;
        ((MediaView) view).foregroundDrawable = owner.style.mediaForeground;
        ((MediaView) view).setCropEnabled(true);
      }
      ((MediaView) view).setFlags(flags);
      // The photo title is appended only when the photo is an image and its title is not empty.
      if (owner.photo != null && owner.photo.isImage()) {
        String title = owner.photo.title;
        if (!TextUtils.isEmpty(title)) {
          quantityText =
              MediaListener.appendDescription(quantityText, title);
        }
      }
      ((MediaView) view).setContentDescription(quantityText);

      // When the owner has a click listener, this view is hidden from accessibility.
      if (owner.clickListener != null) {
        if (owner.instantMode) {
          ((MediaView) view).updateLayoutForMedia();
        }
        ((MediaView) view).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      }

      ((MediaView) view).mediaChangedListener = owner.mediaViewListener;
      ((MediaView) view).setTag(Integer.valueOf(position));
      // clickTarget becomes the owner only when the album item at this position, or the single
      // photo when there is no album, passes isViewable. Otherwise the click adapter gets null and
      // the view is not clickable.
      if (owner.itemCount > position) {
        if (owner.album != null) {
          if (owner.album.count > position
              && MediaListener.isViewable(owner.album.getItem(position))) {
            clickTarget = owner;
          }
        } else if (owner.photo != null && MediaListener.isViewable(owner.photo)) {
          clickTarget = owner;
        }
      }
      ((MediaView) view).setClickable(clickTarget != null);
      // An instant-mode view that is clickable is tagged as instant media. Otherwise the tag
      // follows the media type, together with the owner's analytics data.
      if (owner.instantMode && ((MediaView) view).isClickable()) {
        ViewUtils2.setVisualElement((MediaView) view,
            new ActionSpec(ConstantsGroupX.INSTANT_MEDIA));
      } else {
        IconType iconType;
        if (owner.media[position].mediaType == 2) {
          iconType = ConstantsGroupX.VIDEO;
        } else if (owner.media[position].mediaType == 4) {
          iconType = ConstantsGroupX.ANIMATED_GIF;
        } else {
          iconType = ConstantsGroupX.PHOTO;
        }
        ViewUtils2.setVisualElement((MediaView) view,
            new ComponentList(iconType, owner.analyticsData));
      }
      ((MediaView) view).setOnClickListener(new ClickListenerAdapter(clickTarget));
      ((MediaView) view).setClickable(clickTarget != null);
      ((MediaView) view).setMediaRef(owner.media[position]);
      ((MediaView) view).setTapToShow(owner.instantMode);
      // Each autoplay-capable view dispatches event 15 in instant mode or 14 otherwise, and gets
      // priority 3.
      if (((MediaView) view).canAutoPlay()) {
        new EventDataB(owner.instantMode ? 15 : 14)
                .dispatch(owner.getContext());
        ((MediaView) view).setPriority(3);
        // The owner records only the first autoplay-capable view, and only while an autoplay
        // listener is set.
        if (owner.autoPlayListener != null && owner.autoPlayView == null) {
          owner.autoPlayView = (MediaView) view;
        }
      }
      // Every cell except the last gets mediaSpacing added to its width, matching the right
      // padding set above, so the gap sits inside the cell.
      view.setLayoutParams(
          new MediaLayoutParams(
              owner.itemWidths[position]
              + ((position < owner.itemCount - 1) ?
                  owner.style.mediaSpacing : 0),
              owner.itemHeight));
      ((MediaView) view).loadListener = owner;
      ((MediaView) view).placeholderDrawable =
          TextAppender.mediaPlaceholder(owner.getResources());
    } else {
      view = null;
    }
    return view;
  }
}
