/*
 * Holds what the link dialog needs: the owning fragment, the activity context, and the tracing
 * context that wraps the positive-button click.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public final class LinkPreviewPeer {
   /**
    * Left null by the constructor. The show listener fills it in once the dialog is visible.
    */
   public EditText linkEditText;
   public final LinkPreviewFragment fragment;
   public final Context context;
   public final TracingContext accountComponent;

   public LinkPreviewPeer(Context context, LinkPreviewFragment fragment, TracingContext accountComponent) {
      this.fragment = fragment;
      this.context = context;
      this.accountComponent = accountComponent;
   }
}
