/*
 * Lays out a peer's title, subtitle and description text views in rows, with the subtitle placed
 * at the end edge. onMeasure picks the arrangement and stores two flags in the peer: whether title
 * and subtitle share a row and, if not, whether description and subtitle do. onLayout reads those
 * flags, so it relies on a measure pass having run first. Construction fetches the peer from the
 * generated component and fails unless the unwrapped context is an ActivityComponentManager.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

public final class DualPaneLayout extends ViewGroup implements ComponentHolder, PeerAware {
    private TextRowPeer peer; private ViewComponentManager peerHolder; private Context attachedContext; private boolean initialized;
    public DualPaneLayout(WrappedContext contextProvider) {
        super(contextProvider);
        // Runs onRecycle on the generated component once, guarded by the initialized flag, before
        // the peer is fetched.
        if (!initialized) { initialized = true; ((RowEntryPoint) generatedComponent()).onRecycle(); }
        ensurePeer();
    }
    private TextRowPeer getInitializedPeer() { ensurePeer(); return peer; }
    private void ensurePeer() {
        if (peer == null) {
            TextRowPeerProvider provider;
            // A generated component of the wrong type is rethrown as IllegalStateException, with
            // the cast failure as its cause.
            try { provider = (TextRowPeerProvider) generatedComponent(); }
            catch (ClassCastException e) { throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e); }
            peer = provider.getPeer();
            Context context = getContext();
            // Unwraps ContextWrapper layers and stops at the first ComponentHolder or
            // WrappedContext, or at a non-wrapper; the context reached must be an
            // ActivityComponentManager.
            while (context instanceof ContextWrapper && !(context instanceof ComponentHolder) && !(context instanceof WrappedContext)) { context = ((ContextWrapper) context).getBaseContext(); }
            if (!(context instanceof ActivityComponentManager)) { throw new IllegalStateException(Utils.missingActivityContextMessage(this)); }
        }
    }
    @Override
    public final Class getPeerClass() { return TextRowPeer.class; }
    @Override
    public final TextRowPeer getPeer() {
        // Unlike getInitializedPeer, this never creates the peer; it throws if ensurePeer has not
        // set one.
        TextRowPeer peer = this.peer;
        if (peer != null) { return peer; }
        throw new IllegalStateException("peer() called before initialized.");
    }
    @Override
    public final Object generatedComponent() { if (peerHolder == null) peerHolder = new ViewComponentManager(this); return peerHolder.generatedComponent(); }
    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // When the check returns true, the host context is recorded on the first attach; a later
        // attach under a different host context fails the state check.
        if (ActivityUtil.isNotEnabled(this.getContext())) { Context context = ActivityUtil.findHostContext(this); boolean checkState = attachedContext == null || attachedContext == context; Preconditions.checkState(checkState, "onAttach called multiple times with different parent Contexts"); attachedContext = context; }
    }
    @Override
    protected final void onFinishInflate() { super.onFinishInflate(); this.ensurePeer();
    }
    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TextRowPeer peer = getInitializedPeer();
        peer.layoutHelper.setBounds(left, top, right, bottom);
        // i is the top of the next row; y2 shifts a view down to line up baselines when title and
        // subtitle share a row.
        int i = 0;
        int y2 = 0;
        // INVISIBLE views still count as shown here and take space.
        boolean titleVisible = peer.titleView.getVisibility() != View.GONE;
        boolean subtitleVisible = peer.subtitleView.getVisibility() != View.GONE;
        boolean descriptionVisible = peer.descriptionView.getVisibility() != View.GONE;
        // On a shared row the taller view stays at the top and the shorter one moves down by
        // computeBaselineOffset; a 20px title beside a 16px subtitle stays at 0.
        if (titleVisible) { if (peer.titleLinkable && subtitleVisible) { y2 = peer.titleView.getMeasuredHeight() > peer.subtitleView.getMeasuredHeight() ? 0 : peer.computeBaselineOffset(peer.titleView, peer.subtitleView); }
            // A title alone on its row pushes the next row below it.
            peer.layoutHelper.layoutStart(peer.titleView, 0, y2); if (!peer.titleLinkable) { i = peer.titleView.getMeasuredHeight(); } }
        if (peer.titleLinkable) {
            // The subtitle sits at the end of row 0 with its own baseline shift, and the
            // description row starts below the taller of the two.
            if (subtitleVisible) { y2 = peer.subtitleView.getMeasuredHeight() > peer.titleView.getMeasuredHeight() ? 0 : peer.computeBaselineOffset(peer.subtitleView, peer.titleView); peer.layoutHelper.layoutEnd(peer.subtitleView, 0, i + y2); i += Math.max(peer.titleView.getMeasuredHeight(), peer.subtitleView.getMeasuredHeight()); }
            else if (titleVisible) { i += peer.titleView.getMeasuredHeight(); }
            if (descriptionVisible) { peer.layoutHelper.layoutStart(peer.descriptionView, 0, i); }
        } else {
            // peer.subtitleVisible, set in onMeasure, means description and subtitle share a row;
            // only when it is false does the subtitle drop below the description.
            if (descriptionVisible) { peer.layoutHelper.layoutStart(peer.descriptionView, 0, i); if (!peer.subtitleVisible) { i += peer.descriptionView.getMeasuredHeight(); } }
            if (subtitleVisible) { peer.layoutHelper.layoutEnd(peer.subtitleView, 0, i); }
        }
    }
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TextRowPeer peer = getInitializedPeer();
        int width = DefaultBitmapLoader.resolveWidth(peer.context, widthMeasureSpec);
        int heightMeasured = 0;
        // This is the width inside the root's horizontal padding, and every fit test compares
        // summed child widths with it.
        int widthMeasureSpec_available = (width - peer.rootView.getPaddingLeft() - peer.rootView.getPaddingRight());
        // AT_MOST, so each child wraps its content up to the available
        // width.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthMeasureSpec_available, View.MeasureSpec.AT_MOST);
        boolean title_set = peer.titleView.getVisibility() != View.GONE;
        int titleWidth = 0;
        int titleHeight = 0;
        if (title_set) { peer.titleView.measure(widthMeasureSpec, TextRowPeer.UNSPECIFIED_SPEC); titleWidth = peer.titleView.getMeasuredWidth(); titleHeight = peer.titleView.getMeasuredHeight(); }
        int subtitleWidth = 0;
        int subtitleHeight = 0;
        if (peer.subtitleView.getVisibility() != View.GONE) { peer.subtitleView.measure(widthMeasureSpec, TextRowPeer.UNSPECIFIED_SPEC); subtitleWidth = peer.subtitleView.getMeasuredWidth(); subtitleHeight = peer.subtitleView.getMeasuredHeight(); }
        int linkableTitleHeight = 0;
        // linkableTitleHeight receives the description's measured width, which is used below to
        // test whether description and subtitle fit side by side.
        if (peer.descriptionView.getVisibility() != View.GONE) { peer.descriptionView.measure(widthMeasureSpec, TextRowPeer.UNSPECIFIED_SPEC); linkableTitleHeight = peer.descriptionView.getMeasuredWidth(); heightMeasured = peer.descriptionView.getMeasuredHeight(); }
        // With 300 available, a title 120 wide and a subtitle 100 wide total 220, so they share a
        // row; a gone title always makes this false.
        boolean linkable = (title_set && (titleWidth + subtitleWidth <= widthMeasureSpec_available));
        peer.titleLinkable = linkable;
        int heightFinal;
        if (peer.titleLinkable) { heightFinal = heightMeasured + Math.max(titleHeight, subtitleHeight); }
        else { boolean subtitleVisible = linkableTitleHeight + subtitleWidth <= widthMeasureSpec_available; peer.subtitleVisible = subtitleVisible; heightFinal = peer.subtitleVisible ? titleHeight + Math.max(heightMeasured, subtitleHeight) : titleHeight + subtitleHeight + heightMeasured; }
        heightFinal += peer.rootView.getPaddingTop() + peer.rootView.getPaddingBottom();
        peer.rootView.setMeasuredDimension(width, heightFinal);
    }
}
