package unnamed;

import android.content.Context;
import android.view.View;

/** Makes the share box's preview of content that is neither a link, media nor a profile. */
public interface PreviewViewFactory {
    View createView(Context context, PreviewData data);
}
