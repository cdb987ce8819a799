/*
 * Retry action for a failed audience fetch: the stored request is parsed back into a SummaryCount
 * with the mixin's extension registry, and its label is passed to updateAudience, which sends a
 * new RPC through the same fetchCallback.
 */
package unnamed;

import android.view.View;

import com.google.protobuf.contrib.android.ProtoParsers;

public final class RetryClickListener4 implements View.OnClickListener {
    public final AudienceFetchCallback callback;
    public final ProtoParsers.InternalDontUse request;

    @Override
    public final void onClick(View view) {
        AudienceFetchCallback audienceCallback = this.callback;
        ProtoParsers.InternalDontUse protoParserObject = this.request;
        SummaryCount s = (SummaryCount) protoParserObject.getMessage(SummaryCount.defaultInstance,
                audienceCallback.mixin.sessionManager);
        // Calls updateAudience directly, skipping the resumed check in handle.
        audienceCallback.mixin.updateAudience(s.label);
    }

    public RetryClickListener4(AudienceFetchCallback audienceFetchCallback,
                               ProtoParsers.InternalDontUse protoParserObject) {
        this.callback = audienceFetchCallback;
        this.request = protoParserObject;
    }
}
