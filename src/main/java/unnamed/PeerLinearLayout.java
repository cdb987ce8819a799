/*
 * LinearLayout that hosts a ModerationCardViewHolder peer obtained from a lazily built
 * ViewComponentManager. Construction and onFinishInflate both run ensureInjected, which fetches
 * the peer once and requires the view's context chain to lead to an activity-level component
 * manager. getPeer fails until that has happened. On attach it can also pin the host context and
 * reject a later attach that finds a different one.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.widget.LinearLayout;

public final class PeerLinearLayout extends LinearLayout implements ComponentHolder, PeerAware, PeerStyleable {
    private ViewComponentManager componentManager;
    private boolean injected;
    private Context parentContext;
    private ModerationCardViewHolder peer;

    @Deprecated
    public PeerLinearLayout(Context context) {
        super(context);
        // The injected flag makes the component refresh run only once per instance.
        if (!this.injected) {
            this.injected = true;
            ((Refreshable3) generatedComponent()).refresh();
        }
        ensureInjected();
    }

    private final void ensureInjected() {
        ModerationCardHolderProvider holder;
        // The null check makes repeated calls do nothing, such as the second call from
        // onFinishInflate.
        if (this.peer == null) {
            try {
                holder = (ModerationCardHolderProvider) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = holder.getModerationCardViewHolder();
            // Unwrap the context until reaching one that can host this view's component.
            Context context = getContext();
            while ((context instanceof ContextWrapper) && !(context instanceof ComponentHolder) && !(context instanceof ActivityComponentManager) && !(context instanceof WrappedContext)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The walk also stops at a ComponentHolder, a WrappedContext or a non-wrapper context;
            // unless that stopping context is an ActivityComponentManager, construction fails.
            if (!(context instanceof ActivityComponentManager)) {
                throw new IllegalStateException(Utils.missingActivityContextMessage(this));
            }
        }
    }

    @Override
    public final ModerationCardViewHolder getPeer() {
        ModerationCardViewHolder viewHolder = this.peer;
        if (viewHolder == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return viewHolder;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ActivityUtil.isNotEnabled(getContext())) {
            Context context = ActivityUtil.findHostContext(this);
            Context context2 = this.parentContext;
            boolean z = true;
            // The first attach records the host context; a later attach passes only if it finds
            // the same instance, compared by identity.
            if (context2 != null && context2 != context) {
                z = false;
            }
            Preconditions.checkArgument(z, "onAttach called multiple times with different parent Contexts");
            this.parentContext = context;
        }
    }

    @Override // android.view.View
    protected final void onFinishInflate() {
        super.onFinishInflate();
        ensureInjected();
    }

    @Override
    public final TypedArray getAttributes() {
        return null;
    }

    @Override
    public final Class getPeerClass() {
        return ModerationCardViewHolder.class;
    }
}
