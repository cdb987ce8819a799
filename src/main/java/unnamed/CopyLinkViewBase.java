/*
 * A `LinearLayout` that is also its own component holder. Every constructor runs the matching
 * superclass constructor and then `injectIfNeeded`. That method fetches the component, creating
 * its `ViewComponentManager` on first use, casts the component to `SquareInviteLinkListener` and
 * calls `onRefresh` once. The `injected` flag keeps later calls from repeating this.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.plus.squares.invitebylink.CopyLinkView;

public class CopyLinkViewBase extends LinearLayout implements ComponentHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    public CopyLinkViewBase(Context context) {
        super(context);
        injectIfNeeded();
    }

    public CopyLinkViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectIfNeeded();
    }

    public CopyLinkViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectIfNeeded();
    }

    public CopyLinkViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on first request and kept, so every later call returns the same
        // manager's component.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }

    protected final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the work, so if fetching or casting the component throws, a
            // later call does not retry.
            this.injected = true;
            SquareInviteLinkListener listener = (SquareInviteLinkListener) generatedComponent();
            // This cast throws `ClassCastException` unless the instance is a `CopyLinkView`.
            CopyLinkView view = (CopyLinkView) this;
            listener.onRefresh();
        }
    }
}
