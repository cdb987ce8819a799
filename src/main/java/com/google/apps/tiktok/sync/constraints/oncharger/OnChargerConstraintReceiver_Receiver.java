/*
 * Links a generated receiver to the on-charger entry point interface and supplies the constraint
 * receiver that this interface exposes.
 */
package com.google.apps.tiktok.sync.constraints.oncharger;

import unnamed.ConstraintReceiver;
import unnamed.GeneratedReceiver;
import unnamed.OnChargerEntryPoint;

public final class OnChargerConstraintReceiver_Receiver extends GeneratedReceiver {
    public OnChargerConstraintReceiver_Receiver() {
        super(OnChargerEntryPoint.class);
    }

    @Override
    protected final ConstraintReceiver getConstraint(Object entryPoint) {
        // Casting throws ClassCastException unless entryPoint implements OnChargerEntryPoint.
        return ((OnChargerEntryPoint) entryPoint).getOnChargerConstraint();
    }
}
