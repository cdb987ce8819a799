package com.google.android.apps.plus.content;

/**
 * A link preview request as the preview query of EsApiProvider takes it: the link's address, and
 * the call-to-action deep-link id that a share may give with it. The query's one selection
 * argument is the address.
 */
public final class PreviewRequestData {
    private final String mUri;
    private final String mDeepLinkId;

    public PreviewRequestData(String uri, String deepLinkId) {
        mUri = uri;
        mDeepLinkId = deepLinkId;
    }

    public String getUri() {
        return mUri;
    }

    public String getDeepLinkId() {
        return mDeepLinkId;
    }

    /** The selection argument of the preview query: the link's address. */
    public String toSelectionArg() {
        return mUri;
    }
}
