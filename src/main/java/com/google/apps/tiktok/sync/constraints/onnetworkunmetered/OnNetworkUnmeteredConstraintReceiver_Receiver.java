/*
 * Pairs a generated receiver with the unmetered-network entry point interface and returns the
 * constraint receiver from that interface's getter.
 */
package com.google.apps.tiktok.sync.constraints.onnetworkunmetered;

import unnamed.ConstraintReceiver;
import unnamed.GeneratedReceiver;
import unnamed.OnNetworkUnmeteredEntryPoint;

public final class OnNetworkUnmeteredConstraintReceiver_Receiver extends GeneratedReceiver {
    public OnNetworkUnmeteredConstraintReceiver_Receiver() {
        super(OnNetworkUnmeteredEntryPoint.class);
    }

    @Override
    protected final ConstraintReceiver getConstraint(Object entryPoint) {
        // The cast throws ClassCastException for any entryPoint lacking this interface.
        return ((OnNetworkUnmeteredEntryPoint) entryPoint).getOnNetworkUnmeteredConstraint();
    }
}
