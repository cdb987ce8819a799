/*
 * Image source that passes non-image URIs through unchanged and sends image URIs to a
 * DrawableImageSource built from the same uri and options. getUrl, getSizeStyle and
 * getRequestBuilder each re-parse uri and test ActivityUtil.isImageUrl, so that check decides
 * every call.
 */
package unnamed;

import android.net.Uri;

public final class UriMediaSource implements ImageSource2, FixedSizeSource, ImageSizeSource
{
    private final String uri;
    private final ImageRequestBuilder data;
    private final DrawableImageSource delegate;
    
    public UriMediaSource(final String uri, final ImageRequestBuilder data) {
        this.uri = uri;
        this.data = data;
        // Reading the field makes sure ImageUrlOptions is initialised.
        final ImageUrlOptions defaults = ImageUrlOptions.DEFAULTS;
        this.delegate = new DrawableImageSource(uri, data);
    }
    
    @Override
    public final String getUrl() {
        // For a non-image URI, the getters return the raw string, size style 1 and the options
        // given to the constructor.
        if (!ActivityUtil.isImageUrl(Uri.parse(this.uri))) {
            return this.uri;
        }
        return this.delegate.getUrl();
    }
    
    public final void setRange(final int start, final int end) {
        // setRange always reaches the delegate, even for non-image URIs whose other getters bypass
        // it.
        this.delegate.setRange(start, end);
    }
    
    @Override
    public final int getSizeStyle() {
        if (!ActivityUtil.isImageUrl(Uri.parse(this.uri))) {
            return 1;
        }
        return this.delegate.getSizeStyle();
    }
    
    @Override
    public final ImageRequestBuilder getRequestBuilder() {
        if (!ActivityUtil.isImageUrl(Uri.parse(this.uri))) {
            return this.data;
        }
        return this.delegate.options;
    }
}
