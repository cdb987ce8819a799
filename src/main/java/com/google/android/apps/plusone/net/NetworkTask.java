package com.google.android.apps.plusone.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * An interface that performs a specific task over a network
 * connection. This task knows how to format a request and parse the
 * response.
 */
public interface NetworkTask {
    /**
     * Returns the URL to make a request to for this task.
     */
    String getRequestUrl(Locale locale);

    /**
     * Returns the content type for this request.
     * This should return null if there is no body content (non-post requests).
     */
    String getContentType();

    /**
     * Returns the length of the body content for this request. Should be <code>-1</code> if the
     * length is unknown.
     */
    long getContentLength();

    /**
     * Returns the number of msec elapsed since startTimer was called.
     */
    long getElapsedMsec();

    /**
     * Starts the timer.
     */
    void startTimer();

    /**
     * Stops the timer.
     */
    void stopTimer();

    /**
     * Writes the request body to the output stream.
     */
    void writeRequestBody(OutputStream out) throws IOException;

    /**
     * Parse the response and update the appropriate models.
     */
    void parseResponse(InputStream in) throws IOException;

    /**
     * Returns the name of this task.
     */
    String getName();
}
