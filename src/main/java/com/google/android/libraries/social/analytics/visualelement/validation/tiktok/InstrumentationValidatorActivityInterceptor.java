package com.google.android.libraries.social.analytics.visualelement.validation.tiktok;

import android.app.Activity;

import java.util.Set;

import unnamed.Clock;

/**
 * The visual-element instrumentation check of one activity (PrimesDaggerProviders case 14): the
 * activity checked, the clock that times it and the set of validators bound for it.
 */
public final class InstrumentationValidatorActivityInterceptor {
    public final Activity activity;
    public final Clock clock;
    public final Set validators;

    public InstrumentationValidatorActivityInterceptor(Activity activity, Clock clock, Set validators) {
        this.activity = activity;
        this.clock = clock;
        this.validators = validators;
    }
}
