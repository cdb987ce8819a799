package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;

/**
 * Hides the popup content, then releases the listener and redraws the anchor.
 */
final class TagPopupDismissListener extends ClickListenerBase
{
    final ActionModeCallbackWrapper owner;

    @Override public final void onClick(View view)
    {
        owner.host.contentView.setVisibility(View.GONE);
        PopupHost host = owner.host;
        PopupWindow window;
        // Without a popup window, the content sits inline, so its parent is redrawn instead.
        if ((window = host.popupWindow) != null) window.dismiss();
        else
        { ViewParent parent = host.contentView.getParent();
          if (parent instanceof View) ViewUtils.invalidate((View) parent); }

        owner.host.contentView.reset();
        // The fade's listener is cleared before the reference to the fade is dropped. Reversing
        // these two lines would throw a NullPointerException.
        owner.host.fadeAnimation.setListener(null);
        owner.host.fadeAnimation = null;
        ViewUtils.invalidate(owner.host.anchorView);
    }

    public TagPopupDismissListener(ActionModeCallbackWrapper owner1) { super(); owner = owner1; }
}
