/*
 * Binds a generated receiver to the network-connected entry point interface, whose getter yields
 * the constraint receiver returned to the superclass.
 */
package com.google.apps.tiktok.sync.constraints.onnetworkconnected;

import unnamed.ConstraintReceiver;
import unnamed.GeneratedReceiver;
import unnamed.OnNetworkConnectedEntryPoint;

public final class OnNetworkConnectedConstraintReceiver_Receiver extends GeneratedReceiver {
    public OnNetworkConnectedConstraintReceiver_Receiver() {
        super(OnNetworkConnectedEntryPoint.class);
    }

    @Override
    protected final ConstraintReceiver getConstraint(Object entryPoint) {
        // An entryPoint not implementing this interface throws ClassCastException here.
        return ((OnNetworkConnectedEntryPoint) entryPoint).getOnNetworkConnectedConstraint();
    }
}
