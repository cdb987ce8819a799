/*
 * Holds one untyped delegate, set by whichever constructor is used. The boolean accessors cast it
 * to PromotionStateDataSource, while CreateSquareDialogFragment passes a ConsentController and
 * casts it back.
 */
package unnamed;

import android.content.Context;

/**
 * Peer class for {@link CreateSquareDialogFragment}.
 */

public final class CreateSquarePeer {
    public final Object delegate;

    public final boolean isEnabled() {
        return ((PromotionStateDataSource) this.delegate).optionalAccount.isPresent();
    }

    public final boolean getFlag() {
        // With no optional account, the result defaults to true. Otherwise the Boolean held in the
        // optional is unboxed.
        if (!((PromotionStateDataSource) this.delegate).optionalAccount.isPresent()) {
            return true;
        }
        return ((Boolean) ((PromotionStateDataSource) this.delegate).optionalAccount.get()).booleanValue();
    }

    public CreateSquarePeer(Context context) {
        this.delegate = context;
    }

    public CreateSquarePeer(DialogPeer dialogPeer) {
        this.delegate = dialogPeer;
    }

    public CreateSquarePeer(PromotionStateDataSource promotionStateDataSource) {
        this.delegate = promotionStateDataSource;
    }

    public CreateSquarePeer(ConsentController dialogBuilder) {
        this.delegate = dialogBuilder;
    }

    public CreateSquarePeer(Descriptor descriptor) {
        this.delegate = descriptor;
    }
}
