/*
 * Routes a click on a URLSpan to one of three owners, chosen by the kind given at construction.
 * Kind 0 opens the URL for the current account from a LinkTextLayout. Kind 1 sends an action event
 * from a PlusInfoDialogPeer inside a trace. Any other kind dispatches a URI action through a
 * CardContainerView's host.
 */
package unnamed;

import android.text.style.URLSpan;

public final class SpanClickListener2 implements SpanListener {
    public final Object target;
    /**
     * Each kind must be paired with the matching target type, or the cast in onSpanClicked throws
     * ClassCastException.
     */
    private final int kind;


    public SpanClickListener2(PlusInfoDialogPeer peer, int kind) {
        this.kind = kind;
        this.target = peer;
    }
    public SpanClickListener2(LinkTextLayout layout, int kind) {
        this.kind = kind;
        this.target = layout;
    }
    public SpanClickListener2(CardContainerView view, int kind) {
        this.kind = kind;
        this.target = view;
    }

    // kind selects how the target handles the clicked link.
    @Override
    public final void onSpanClicked(URLSpan span) {
        switch(kind) {
            case 0:
                LinkTextLayout layout = (LinkTextLayout) target;
                AccountStateSource accountStateSource = ComponentRegistry.get(layout.getContext(), AccountStateSource.class);
                MediaHelper.openUrl(layout.getContext(), accountStateSource.getCount(), span.getURL());
                break;
            case 1:
                PlusInfoDialogPeer peer = (PlusInfoDialogPeer) target;
                // The trace is closed on both paths; if closing fails after an error, that failure
                // is added as suppressed and the original error is rethrown.
                TraceSpan traceSpan = ((TracingContext) peer.imageLoader).startTrace("InfoDialog: Span clicked");
                try {
                    Events.send(ActionOptionsEvent.create(StatsProtoUtil.buildKeyedRequest(span.getURL())), (Fragment) peer.contentView);
                } catch (Throwable localObject1) {
                    try {
                        traceSpan.close();
                    } catch (Throwable localThrowable2) {
                        Utils.addSuppressed(localObject1, localThrowable2);
                    }
                    throw localObject1;
                }
                traceSpan.close();

                break;
            default:
                CardContainerView container = (CardContainerView) target;
                String url = span.getURL();
                UriActionDispatcher host = container.host;
                // The spec is a shared static object written in place, so each click overwrites
                // the URL from the previous one.
                ActionBuilder spec = CardContainerView.defaultSpec;
                spec.uri = url;
                spec.uriPath = url;
                // checkArgument throws unless the spec's uri type and activation type are both 1
                // and a path is set.
                CommonUtils.checkArgument(1 == spec.uriType, "Must specify a known uri type.");
                CommonUtils.checkArgument(1 == spec.activationType, "Must specify a known activation type.");
                CommonUtils.checkArgument(spec.uriPath != null, "Must specify a uri or uri path.");
                host.execute(new ParcelableAction(spec));
        }



    }
}
