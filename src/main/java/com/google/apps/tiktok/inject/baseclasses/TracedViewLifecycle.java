/*
 * Each of the six lifecycle callbacks opens a trace section, passes the matching event to the
 * wrapped receiver, and closes the section, so every forwarded event runs between one begin and
 * one end. The owner argument is never read; only the kind of event reaches the receiver. If the
 * receiver throws, the section is still ended and the original throwable is rethrown, with any
 * failure from ending attached to it as suppressed.
 */
package com.google.apps.tiktok.inject.baseclasses;

import unnamed.LifecycleTracer.Event;
import unnamed.EventReceiver;
import unnamed.LifecycleObserver;
import unnamed.Lifecycled;
import unnamed.TraceSection;

/**
 * A {@link LifecycleObserver} that forwards each lifecycle callback to an {@link EventReceiver},
 * running the forwarded event inside a trace.
 */
public final class TracedViewLifecycle implements LifecycleObserver {
    /**
     * Set once at construction; every callback sends its event to this same instance.
     */
    private final EventReceiver eventReceiver;

    @Override
    public final void onCreate(Lifecycled owner) {
        TraceSection.begin();
        try {
            eventReceiver.handleEvent(Event.ON_CREATE);
        } catch (Throwable e) {
            // Ending here on the failure path keeps begin and end paired, since the normal end
            // call after the catch block is skipped when the throwable is rethrown.
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                // A throwable from ending is attached to e instead of replacing it, so the caller
                // sees the receiver's failure first.
                unnamed.Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        // Reached only when the receiver returns normally.
        TraceSection.end();
    }

    @Override
    public final void onDestroy(Lifecycled owner) {
        TraceSection.begin();
        try {
            eventReceiver.handleEvent(Event.ON_DESTROY);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                unnamed.Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onPause(Lifecycled owner) {
        TraceSection.begin();
        try {
            eventReceiver.handleEvent(Event.ON_PAUSE);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                unnamed.Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onResume(Lifecycled owner) {
        TraceSection.begin();
        try {
            eventReceiver.handleEvent(Event.ON_RESUME);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                unnamed.Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onStart(Lifecycled owner) {
        TraceSection.begin();
        try {
            eventReceiver.handleEvent(Event.ON_START);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                unnamed.Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onStop(Lifecycled owner) {
        TraceSection.begin();
        try {
            eventReceiver.handleEvent(Event.ON_STOP);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                unnamed.Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    /**
     * Stored as given with no null check, so a null receiver fails only on the first callback,
     * inside the traced section.
     */
    public TracedViewLifecycle(EventReceiver eventReceiver) {
        this.eventReceiver = eventReceiver;
    }
}
