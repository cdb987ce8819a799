/*
 * Reissues a failed square deletion when the error bar's action is tapped. It parses the stored
 * request with the owner's extension registry and passes it to
 * DeleteSquareEventListener.deleteSquare, which sends it again and reports to the same callback.
 */
package unnamed;

import android.view.View;

import com.google.protobuf.contrib.android.ProtoParsers;

public final class RetryDeleteClickListener2 implements View.OnClickListener {
    public final DeleteSquareCallback listener;
    public final ProtoParsers.InternalDontUse request;

    public RetryDeleteClickListener2(DeleteSquareCallback listener, ProtoParsers.InternalDontUse proto) {
        super();
        this.listener = listener;
        this.request = proto;
    }

    @Override
    public final void onClick(View view) {
        DeleteSquareCallback listener = this.listener;
        ProtoParsers.InternalDontUse proto = this.request;
        listener.owner.deleteSquare((DeleteSquareRequest) proto.getMessage(DeleteSquareRequest.defaultInstance, listener.owner.requestLogger));
    }
}
