/*
 * Adapts ObserverSet dispatch to Model observers by calling onModelChanged on each observer it
 * receives.
 */
package com.google.android.apps.plusone.model;

/**
 * Dispatches calls to {@link Model.Observer#onModelChanged()}
 */
public class OnModelChangedDispatcher implements ObserverSet.Dispatcher<Model.Observer> {
    @Override
    public void dispatch(Model.Observer observer) {
        observer.onModelChanged();
    }
}
