package com.google.android.apps.plus.launch;

import android.content.AsyncQueryHandler;
import org.robolectric.annotation.Implements;

/**
 * The host's AsyncQueryHandler is the platform's own: Robolectric's shadow runs each query on the
 * caller's thread and answers it there, where the platform runs it on its worker thread and
 * answers on the handler's thread (the uploader's summary, which updates its views with the
 * answer, is then told on the main thread, as on a device). This shadow changes nothing.
 * robolectric.properties names it, for the launcher and every test.
 */
@Implements(AsyncQueryHandler.class)
public class HostAsyncQueryHandler {}
