package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of a compose box's preview of a link or media attachment: the attachment card lays its
 * image, info overlay and action button out in it.
 */
public final class PreviewView extends FrameLayout {
  private final AttachmentCardView cardView;

  public PreviewView(Context context) {
    super(context);
    cardView = new AttachmentCardView((WrappedContext) context, this);
  }

  public AttachmentCardView getCardView() {
    return cardView;
  }
}
