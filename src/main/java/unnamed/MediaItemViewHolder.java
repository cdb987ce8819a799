package unnamed;

import android.view.LayoutInflater;

import com.google.android.libraries.toolkit.mediaview.MediaView;

/**
 * A container of views and other data which represent a media item, as well as its individual
 * inflation and style logic.
 */
public final class MediaItemViewHolder
{
  public final MediaView mediaView;
  public final ImageLoader imageLoader;
  public final ActionExecutorComponent focusHelper;
  public final SupplierHolder placeholderProvider;

  /**
   * Inflates the media layout into {@code hostView} and attaches the action handler to its
   * media view.
   */
  public MediaItemViewHolder(MediaItemView hostView, ImageLoader imageLoader,
                                     MediaViewBinder attacher, ActionExecutorComponent focusHelper,
                                     SupplierHolder placeholderProvider)
  {
    this.imageLoader = imageLoader;
    this.focusHelper = focusHelper;
    this.placeholderProvider = placeholderProvider;

    // Inflates directly into hostView so the media view can be found inside it next.
    LayoutInflater.from(hostView.getContext()).inflate(2131624273, hostView, true);
    this.mediaView = attacher.findMediaView(hostView,
        2131428425);
    this.mediaView.setBackgroundResource(2131102483);
    // Focusable and clickable so the action handler attached below can receive input.
    this.mediaView.setFocusable(true);
    this.mediaView.setClickable(true);
    focusHelper.attach(this.mediaView);
  }
}
