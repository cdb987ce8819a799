/*
 * A ViewGroup that draws an embedded collexion card from the views held by its CollexionEmbedPeer:
 * media on top, as tall as one third of the width, a divider band below, and title and subtitle
 * stacked in that band with the avatar pile centred on the boundary. The peer comes from the
 * view's generated component through injectPeer, which the constructor, onFinishInflate, measure
 * and layout all call, so it exists before any of them use it. injectPeer also requires the
 * context chain to reach an activity component.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

public final class CollexionEmbedView extends ViewGroup implements ComponentHolder, PeerAware {
    private CollexionEmbedPeer peer;
    private ViewComponentManager componentManager;
    private Context parentContext;
    private boolean injected;

    @Deprecated
    public CollexionEmbedView(Context context) {
        super(context);
        // injected keeps the component's inject from running twice for this view.
        if (!injected) {
            injected = true;
            ((PeerInjector) generatedComponent()).inject();
        }
        injectPeer();
    }

    private CollexionEmbedPeer ensurePeer() {
        injectPeer();
        return peer;
    }

    private void injectPeer() {
        // Only the first call fetches the peer; later calls return at once.
        if (peer == null) {
            PeerProvider3 peerProvider;
            try {
                peerProvider = (PeerProvider3) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = peerProvider.getPeer5();
            Context context;
            // Unwrap down to the first context that owns a component.
            for (context = getContext();
                 context instanceof ContextWrapper && !(context instanceof ComponentHolder) && !(context instanceof ActivityComponentManager) && !(context instanceof WrappedContext);
                 context = ((ContextWrapper) context).getBaseContext()) {
            }
            // Reaching the end of the chain, or a component-owning context other than
            // ActivityComponentManager, fails here.
            if (!(context instanceof ActivityComponentManager)) {
                throw new IllegalStateException(Utils.missingActivityContextMessage(this));
            }
        }
    }

    @Override
    public CollexionEmbedPeer getPeer() {
        CollexionEmbedPeer collexionEmbedPeer = peer;
        if (collexionEmbedPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return collexionEmbedPeer;
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Class getPeerClass() {
        return CollexionEmbedPeer.class;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ActivityUtil.isNotEnabled(getContext())) {
            Context parent = ActivityUtil.findHostContext(this);
            Context context = parentContext;
            // Records the host context on attach; a later attach under a different parent context
            // fails this check.
            Checks.checkState(context == null || context == parent, "onAttach called multiple times with different parent Contexts");
            parentContext = parent;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        injectPeer();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        CollexionEmbedPeer ensurePeer = ensurePeer();
        ensurePeer.mediaView.layout(0, 0, ensurePeer.mediaView.getMeasuredWidth(), ensurePeer.mediaView.getMeasuredHeight());
        r = ensurePeer.mediaView.getMeasuredHeight();
        ensurePeer.divider.layout(0, r, ensurePeer.divider.getMeasuredWidth(), r + ensurePeer.divider.getMeasuredHeight());
        // b is reused as the start x: leftPadding in left-to-right, or the divider width minus
        // leftPadding in right-to-left, so children anchor at b by their left or right edge.
        b = ensurePeer.isRtl ? ensurePeer.divider.getMeasuredWidth() - ensurePeer.leftPadding : ensurePeer.leftPadding;
        // r is the media bottom; the avatar pile is centred on it and l is its bottom. With media
        // 300 and pile height 48 the pile spans 276 to 324 and the title starts at 324.
        l = (ensurePeer.avatarPile.getMeasuredHeight() / 2) + r;
        int measuredWidth = ensurePeer.isRtl ? b - ensurePeer.avatarPile.getMeasuredWidth() : b;
        ensurePeer.avatarPile.layout(measuredWidth, r - (ensurePeer.avatarPile.getMeasuredHeight() / 2), ensurePeer.avatarPile.getMeasuredWidth() + measuredWidth, l);
        measuredWidth = ensurePeer.isRtl ? b - ensurePeer.titleView.getMeasuredWidth() : b;
        ensurePeer.titleView.layout(measuredWidth, l, ensurePeer.titleView.getMeasuredWidth() + measuredWidth, ensurePeer.titleView.getMeasuredHeight() + l);
        r = l + ensurePeer.titleView.getMeasuredHeight();
        measuredWidth = ensurePeer.isRtl ? b - ensurePeer.subtitleView.getMeasuredWidth() : b;
        ensurePeer.subtitleView.layout(measuredWidth, r, ensurePeer.subtitleView.getMeasuredWidth() + measuredWidth, ensurePeer.subtitleView.getMeasuredHeight() + r);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CollexionEmbedPeer ensurePeer = ensurePeer();
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // The media is exactly one third of the given width tall: width 900 gives 300.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (((double) size) * 0.3333333333333333d), View.MeasureSpec.EXACTLY);
        ensurePeer.mediaView.measure(widthMeasureSpec, heightMeasureSpec);
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Title and subtitle get the width less both side paddings, with unspecified height so
        // they take their text's height.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((size - ensurePeer.leftPadding) - ensurePeer.rightPadding, View.MeasureSpec.EXACTLY);
        ensurePeer.titleView.measure(heightMeasureSpec, makeMeasureSpec);
        ensurePeer.subtitleView.measure(heightMeasureSpec, makeMeasureSpec);
        // Divider height is both vertical paddings plus the two text heights: paddings 16 and 16
        // with texts 40 and 30 give 102, and the view ends 402 tall for width 900.
        heightMeasureSpec = ((ensurePeer.topPadding + ensurePeer.bottomPadding) + ensurePeer.titleView.getMeasuredHeight()) + ensurePeer.subtitleView.getMeasuredHeight();
        ensurePeer.divider.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(heightMeasureSpec, View.MeasureSpec.EXACTLY));
        ensurePeer.avatarPile.measure(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(ensurePeer.avatarSize, View.MeasureSpec.EXACTLY));
        ensurePeer.view.setMeasuredDimension(size, ensurePeer.mediaView.getMeasuredHeight() + heightMeasureSpec);
    }
}
