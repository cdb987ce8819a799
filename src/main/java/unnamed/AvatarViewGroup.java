/*
 * A square view group that shows one avatar. It takes its AvatarPeer lazily from a component
 * created for the view, measures the avatar with no constraint, and sizes itself to that height or
 * to the peer's avatarSize, whichever is larger, centring a smaller avatar. ensureInjected
 * resolves the peer on first need and also requires that unwrapping the view's context reaches an
 * ActivityComponentManager. The content description is chosen from whether the avatar has a
 * display name and whether the host is clickable.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.avatars.ui.AvatarView;

public final class AvatarViewGroup extends ViewGroup implements ComponentHolder, PeerAware
{
    /**
     * Lets the constructor run injectMembers only once per instance.
     */
    private boolean injected;
    /**
     * Created on the first generatedComponent call and reused afterwards.
     */
    private ViewComponentManager componentManager;
    private AvatarPeer peer;
    /**
     * Host context recorded on attach, kept so a later attach under a different context can be
     * rejected.
     */
    private Context parentContext;

    @Deprecated
    public AvatarViewGroup(final Context context) {
        super(context);
        // Injection runs first and ensureInjected then fetches the peer, so a view built through
        // this constructor already has its peer.
        if (!this.injected) {
            this.injected = true;
            ((AvatarViewInjector)this.generatedComponent()).injectMembers();
        }
        this.ensureInjected();
    }

    /**
     * Unlike getPeer, this resolves the peer on demand instead of throwing when it is not yet set.
     */
    private final AvatarPeer requirePeer() {
        this.ensureInjected();
        return this.peer;
    }

    private final void ensureInjected() {
        // All work happens only while peer is null, so later calls return at once.
        if (this.peer == null) {
            AvatarPeerProvider avatarPeerProvider;
            try {
                avatarPeerProvider = (AvatarPeerProvider)generatedComponent();
            }
            catch (ClassCastException ex) {
                // A component that does not implement AvatarPeerProvider surfaces as this
                // IllegalStateException, with the cast failure kept as its cause.
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
            }
            this.peer = avatarPeerProvider.getAvatarPeer();
            // Unwrap the context until one that carries a component is reached.
            Context context;
            // The loop body is empty: each step replaces context with its base context, stopping
            // at the first one that is not a ContextWrapper or that is a ComponentHolder,
            // ContextComponentHolder or WrappedContext.
            for (context = this.getContext(); context instanceof ContextWrapper && !(context instanceof ComponentHolder) && !(context instanceof ContextComponentHolder) && !(context instanceof WrappedContext); context = ((ContextWrapper)context).getBaseContext()) {}
            // The peer has already been assigned by this point, so this check runs only on the
            // first resolving call.
            if (!(context instanceof ActivityComponentManager)) {
                throw new IllegalStateException(Utils.missingActivityContextMessage(this));
            }
        }
    }

    @Override
    public final CharSequence getContentDescription() {
        // The text returned comes only from the peer's avatar and the host's clickability, not
        // from the superclass value.
        super.getContentDescription();
        final AvatarPeer requirePeer = this.requirePeer();
        // Four resource strings cover named or unnamed avatar against clickable or not; only the
        // two named ones take the display name as a format argument.
        if (!TextUtils.isEmpty((CharSequence)requirePeer.avatarView.displayName)) {
            int string;
            if (requirePeer.host.isClickable()) {
                string = 2132017428;
            }
            else {
                string = 2132017427;
            }
            return requirePeer.host.getResources().getString(string, new Object[] { requirePeer.avatarView.displayName });
        }
        int string2;
        if (requirePeer.host.isClickable()) {
            string2 = 2132017426;
        }
        else {
            string2 = 2132017425;
        }
        return requirePeer.host.getResources().getString(string2);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The context checks run only when ActivityUtil.isNotEnabled returns true for this view's
        // context.
        if (ActivityUtil.isNotEnabled(this.getContext())) {
            final Context z = ActivityUtil.findHostContext((View)this);
            final Context parentContext = this.parentContext;
            // Repeated attaches are accepted only under the same host context; a different one
            // fails this check.
            Preconditions.checkState(parentContext == null || parentContext == z, "onAttach called multiple times with different parent Contexts");
            this.parentContext = z;
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Views created by inflation resolve their peer here, once inflation has finished.
        this.ensureInjected();
    }

    @Override
    protected final void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
        final AvatarPeer requirePeer = this.requirePeer();
        final int measuredHeight = requirePeer.avatarView.getMeasuredHeight();
        // An avatar taller than avatarSize is placed at the top-left corner with its own height as
        // both sides, matching the square size onMeasure gave the group.
        if (measuredHeight > requirePeer.avatarSize) {
            requirePeer.avatarView.layout(0, 0, measuredHeight, measuredHeight);
            return;
        }
        final AvatarView avatarView = requirePeer.avatarView;
        // Centres the avatar in the given bounds: with left 0, right 48, top 0, bottom 48 and a 40
        // px avatar it is laid out from 4,4 to 44,44.
        final int n5 = (n3 - n - measuredHeight) / 2;
        final int n6 = (n4 - n2 - measuredHeight) / 2;
        avatarView.layout(n5, n6, n5 + measuredHeight, n6 + measuredHeight);
    }

    @Override
    protected final void onMeasure(final int n, final int n2) {
        super.onMeasure(n, n2);
        final AvatarPeer requirePeer = this.requirePeer();
        // Throws NullPointerException when no avatar view has been set, before anything is
        // measured.
        requirePeer.avatarView.getClass();
        // The avatar is measured without limits in both directions so its own preferred size is
        // known.
        final int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        requirePeer.avatarView.measure(makeMeasureSpec, makeMeasureSpec);
        final int measuredHeight = requirePeer.avatarView.getMeasuredHeight();
        // The group is always square: a 56 px avatar against an avatarSize of 48 makes it 56 by
        // 56, while a 40 px avatar leaves it 48 by 48.
        if (measuredHeight > requirePeer.avatarSize) {
            requirePeer.host.setMeasuredDimension(measuredHeight, measuredHeight);
            return;
        }
        requirePeer.host.setMeasuredDimension(requirePeer.avatarSize, requirePeer.avatarSize);
    }

    @Override
    public final AvatarPeer getPeer() {
        // Unlike requirePeer, this never resolves the peer and throws until something else has
        // done so.
        final AvatarPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return peer;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Class getPeerClass() {
        return AvatarPeer.class;
    }
}
