/*
 * Custom view group for one post activity row; it keeps its state in a PostActivityPeer taken from
 * its injection component. Construction injects once, then resolves the peer and checks that the
 * context chain reaches an activity component. onMeasure and onLayout read the peer's avatar,
 * title, subtitle and padding. They size the row, center the avatar vertically, and stack the
 * title and subtitle beside it.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PostActivityView extends ViewGroup implements ComponentHolder, PeerAware {
    private PostActivityPeer peer;
    private boolean injected;
    private ViewComponentManager componentManager;
    private Context parentContext;

    public PostActivityView(WrappedContext viewComponentContext) {
        super(viewComponentContext);

        // Injection runs at most once per instance, before the peer is looked up.
        if (!this.injected) {
            this.injected = true;
            ((Injectable) generatedComponent()).injectPostActivityView();
        }
        initializePeer();
    }

    /**
     * Measure and layout go through this, so the peer exists even if they run before
     * onFinishInflate.
     */
    private final PostActivityPeer getPeerChecked() {
        initializePeer();
        return this.peer;
    }

    private final void initializePeer() {
        // Only the first call does any work, so the context check below also runs only once.
        if (this.peer == null) {
            PostActivityPeerProvider peerProvider;
            try {
                Object componentManager = generatedComponent();
                peerProvider = (PostActivityPeerProvider) componentManager;
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }

            this.peer = peerProvider.getPostActivityPeer();
            Context context = getContext();
            // Unwraps ContextWrappers until it reaches a component holder, an activity component
            // manager or a WrappedContext. The chain must end on an activity component manager, or
            // construction fails below.
            while (context instanceof ContextWrapper && !(context instanceof ComponentHolder) && !(context instanceof ActivityComponentManager) && !(context instanceof WrappedContext)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof ActivityComponentManager)) {
                throw new IllegalStateException(Utils.missingActivityContextMessage(this));
            }
        }
    }

    @Override
    public final PostActivityPeer getPeer() {
        PostActivityPeer internalPeer = this.peer;
        // Unlike getPeerChecked, this never creates the peer; it throws if the peer is missing.
        if (internalPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return internalPeer;
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created on first use and reused after that.
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // When ActivityUtil.isNotEnabled returns true, records the host context and requires every
        // later attach to find the same one.
        if (ActivityUtil.isNotEnabled(getContext())) {
            Context newParentContext = ActivityUtil.findHostContext(this);
            Context context = this.parentContext;
            Checks.checkState(context == null || context == newParentContext, "onAttach called multiple times with different parent Contexts");
            this.parentContext = newParentContext;
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        initializePeer();
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        PostActivityPeer peer = getPeerChecked();

        int paddingInternal = peer.padding;
        // The height left over around the avatar; half of it becomes the avatar's top offset.
        // Example: a row of 100 and an avatar of 40 give 60, so the avatar starts 30 from the top.
        int centeredHeight = peer.view.getMeasuredHeight() - peer.avatarView.getMeasuredHeight();

        // The helper is given the row's bounds before any child is placed.
        peer.layoutHelper.setBounds(left, top, right, bottom);
        peer.layoutHelper.layoutStart(peer.avatarView, paddingInternal, (int) (((float) centeredHeight) / 2.0f));

        int padding2 = peer.padding;
        double d = (double) paddingInternal;
        double d2 = (double) peer.avatarView.getMeasuredWidth();
        double d3 = (double) peer.padding;
        TooltipLayout layout = peer.layoutHelper;
        TextView titleView = peer.titleView;
        Double.isNaN(d3);
        Double.isNaN(d2);
        Double.isNaN(d);
        // Text start = padding + avatar width + half a padding. Example: padding 16 and avatar 40
        // give 16 + 40 + 8 = 64.
        int i5 = (int) (d + (d2 + d3 / 2.0d));
        layout.layoutStart(titleView, i5, padding2);
        // The title sits one padding below the top edge, and the subtitle goes directly under it,
        // at padding + title height.
        peer.layoutHelper.layoutStart(peer.subtitleView, i5, padding2 + peer.titleView.getMeasuredHeight());

    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        PostActivityPeer postActivityPeer = getPeerChecked();
        // The row's width comes from resolveWidth applied to the incoming spec; the height spec
        // does not affect the final size.
        int widthMeasureInternal = DefaultBitmapLoader.resolveWidth(postActivityPeer.context, widthMeasureSpec);

        // UNSPECIFIED lets the avatar and the text report their natural size.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int padding = postActivityPeer.padding;


        postActivityPeer.avatarView.measure(makeMeasureSpec, makeMeasureSpec);
        double d = (double) widthMeasureInternal;
        double d2 = (double) postActivityPeer.padding;
        double d3 = (double) postActivityPeer.avatarView.getMeasuredWidth();
        Double.isNaN(d2);
        Double.isNaN(d);
        Double.isNaN(d3);
        // The text gets at most the row width minus 2.5 paddings and the avatar width. This
        // matches the layout: one padding before the avatar, half a padding after it, and one at
        // the end. Example: width 360, padding 16 and avatar 40 give 360 - 40 - 40 = 280.
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec((int) (d - d2 * 2.5d - d3), View.MeasureSpec.AT_MOST);


        postActivityPeer.titleView.measure(makeMeasureSpec2, makeMeasureSpec);
        postActivityPeer.subtitleView.measure(makeMeasureSpec2, makeMeasureSpec);

        // Two paddings plus the taller of the avatar and the title-and-subtitle stack. Example:
        // padding 16, avatar 40, title 20 and subtitle 36 give 32 + max(40, 56) = 88.
        int height = (padding + padding) + Math.max(postActivityPeer.avatarView.getMeasuredHeight(), postActivityPeer.titleView.getMeasuredHeight() + postActivityPeer.subtitleView.getMeasuredHeight());

        postActivityPeer.view.setMeasuredDimension(widthMeasureInternal, height);
    }

    @Override
    public final Class getPeerClass() {
        return PostActivityPeer.class;
    }
}
