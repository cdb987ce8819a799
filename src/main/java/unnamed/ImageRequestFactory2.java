/*
 * Turns an image source and its load options into a FetchKey and asks the RequestEngine for a
 * request, returning a file, frame sequence or bitmap. The three public load methods differ only
 * in the flag bits they set or clear on ActivityUtil.computeFlags and in the result class they ask
 * for. buildLoadTask fills the key with URL, size style, width, height, scale mode, quality and
 * transform name. It then reuses a request the engine already holds for that key or creates a
 * SessionState. An ImageResourceConsumer for the wanted type is attached to that request, and the
 * request and consumer go back to the caller as an ObjectPair.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.rastermill.FrameSequence;
import android.util.Base64;

import java.io.File;

public final class ImageRequestFactory2 implements ImageLoader2 {
    private final Context context;
    private final RequestEngine engine;

    @Override
    public final ObjectPair loadAsFile(ImageSource2 source, LoadOptions options, ResourceCallback callback, ErrorCallback errorListener) {
        // 8194 is 8192 plus 2, so file loads set both of those bits on top of the computed flags.
        return buildLoadTask(ActivityUtil.computeFlags(source, options) | 8194, source, callback, errorListener, options, null, File.class);
    }

    @Override
    public final ObjectPair loadAsFrames(ImageSource2 source, LoadOptions options, ResourceCallback callback, ErrorCallback errorListener) {
        // Frame loads set bit value 4.
        return buildLoadTask(ActivityUtil.computeFlags(source, options) | 4, source, callback, errorListener, options, null, FrameSequence.class);
    }

    @Override
    public final ObjectPair loadAsBitmap(ImageSource2 source, LoadOptions options, ResourceCallback callback, ErrorCallback errorListener, ImageTransform transform) {
        // Masking with -7 clears bit values 2 and 4, so computed flags of 7 become 1 for a bitmap
        // load.
        return buildLoadTask(ActivityUtil.computeFlags(source, options) & -7, source, callback, errorListener, options, transform, Bitmap.class);
    }

    /**
     * extraFlags arrives already adjusted by the caller, and resultType decides both the
     * consumer's type check and whether a bitmap transformation is attached.
     */
    private ObjectPair buildLoadTask(int extraFlags, ImageSource2 source, ResourceCallback callback, ErrorCallback errorListener, LoadOptions options, ImageTransform transform, Class resultType) {
        BannerPhoto cannedImage;
        String url = source.getUrl();
        String base64Handle = null;
        // The blob is encoded only when bit 256 of bitField0 is set; flag 8 is Base64.URL_SAFE.
        if ((options.bitField0 & 256) != 0) {
            base64Handle = Base64.encodeToString(options.blob.toByteArray(), 8);
        }

        // Negative hints are normalized to -1
        int a = options.accountId;
        // Any negative accountId, such as -5, becomes -1, while zero and positive ids pass through
        // unchanged.
        if (a < 0) {
            a = -1;
        }
        // content, file and android.resource URLs go to BannerPhoto.create as a parsed Uri in the
        // fifth argument, and any other URL goes as a plain string in the fourth.
        if (url.startsWith("content://") || url.startsWith("file://") || url.startsWith("android.resource://")) {
            cannedImage = BannerPhoto.create(this.context, null, 0L, null, Uri.parse(url), 1, base64Handle, a);
        } else {
            cannedImage = BannerPhoto.create(this.context, null, 0L, url, null, 1, base64Handle, a);
        }

        int sizeStyle;
        if (source instanceof FixedSizeSource) {
            // A FixedSizeSource style of 1 maps to 1 and 2 maps to 0, and any other style throws;
            // sources that are not FixedSizeSource get 5.
            switch (((FixedSizeSource) source).getSizeStyle() - 1) {
                case 0:
                    sizeStyle = 1;
                    break;
                case 1:
                    sizeStyle = 0;
                    break;
                default:
                    throw new IllegalStateException("SizeStyle.VIEW should never be seen here!");
            }
        } else {
            sizeStyle = 5;
        }

        FetchKey fetchKey = new FetchKey();
        int maxWidth = 0;
        int maxHeight = 0;

        // Width comes from the builder's explicit width, then from its shared size, and is 0 when
        // neither is set or the builder is null. For ImageOptionsSource, it is read only when bit
        // 1 of presentFields is set, and DEFAULT_INSTANCE is used if dimensions is null.
        if (source instanceof ImageSizeSource) {
            ImageRequestBuilder builder = ((ImageSizeSource) source).getRequestBuilder();
            if (builder == null) {
                maxWidth = 0;
            } else if (!builder.isWidthUnset()) {
                maxWidth = builder.getWidth();
            } else {
                if (!builder.isSizeUnset()) {
                    maxWidth = builder.getSize();
                } else {
                    maxWidth = 0;
                }
            }
        } else if (source instanceof ImageOptionsSource) {
            ImageOptions imageOptions = ((ImageOptionsSource) source).imageOptions;
            if (imageOptions != null && (imageOptions.presentFields & 1) != 0) {
                ImageDimensions imageDimensions = imageOptions.dimensions;
                if (imageDimensions == null) {
                    imageDimensions = ImageDimensions.DEFAULT_INSTANCE;
                }
                maxWidth = imageDimensions.width;
            } else {
                maxWidth = 0;
            }
        } else {
            maxWidth = 0;
        }

        // Height follows the same order as width: the explicit height first, then the shared size,
        // otherwise 0.
        if (source instanceof ImageSizeSource) {
            ImageRequestBuilder builder = ((ImageSizeSource) source).getRequestBuilder();
            if (builder == null) {
                maxHeight = 0;
            } else if (!builder.isHeightUnset()) {
                maxHeight = builder.getHeight();
            } else {
                if (!builder.isSizeUnset()) {
                    maxHeight = builder.getSize();
                } else {
                    maxHeight = 0;
                }
            }
        } else if (source instanceof ImageOptionsSource) {
            ImageOptions imageOptions = ((ImageOptionsSource) source).imageOptions;
            if (imageOptions != null && (imageOptions.presentFields & 1) != 0) {
                ImageDimensions imageDimensions2 = imageOptions.dimensions;
                if (imageDimensions2 == null) {
                    imageDimensions2 = ImageDimensions.DEFAULT_INSTANCE;
                }
                maxHeight = imageDimensions2.height;
            } else {
                maxHeight = 0;
            }
        } else {
            maxHeight = 0;
        }

        // -1 remains for sources that are not ImageSizeSource, for a null builder, and for scale
        // option -1 with no quality set.
        int scaleSize = -1;
        if (source instanceof ImageSizeSource) {
            ImageSizeSource imageSizeSource = (ImageSizeSource) source;
            ImageRequestBuilder builder2 = imageSizeSource.getRequestBuilder();
            if (builder2 != null) {
                // Option -1 with a quality set gives 4, and options 0, 1 and 2 map in reverse to
                // 3, 2 and 1, while any other option gives 0.
                if (builder2.getScaleOption() == -1) {
                    if (!builder2.isQualityUnset()) {
                        scaleSize = 4;
                    }
                } else {
                    switch (builder2.getScaleOption()) {
                        case 0:
                            scaleSize = 3;
                            break;
                        case 1:
                            scaleSize = 2;
                            break;
                        case 2:
                            scaleSize = 1;
                            break;
                        default:
                            scaleSize = 0;
                            break;
                    }
                }
            }
        }

        fetchKey.set(extraFlags, cannedImage, sizeStyle, maxWidth, maxHeight, scaleSize);

        // Mode 4 needs a quality value, so a source that is not ImageSizeSource, a null builder or
        // an unset quality each throw IllegalArgumentException.
        if (fetchKey.scaleMode == 4) {
            if (!(source instanceof ImageSizeSource)) {
                throw new IllegalArgumentException();
            }

            ImageSizeSource imageSizeSource2 = (ImageSizeSource) source;
            ImageRequestBuilder imageRequestBuilder = imageSizeSource2.getRequestBuilder();
            if (imageRequestBuilder == null) {
                throw new IllegalArgumentException();
            } else if (imageRequestBuilder.isQualityUnset()) {
                throw new IllegalArgumentException();
            } else {
                int quality = imageRequestBuilder.getQuality();

                boolean z3 = false;
                // The state check repeats the scaleMode 4 test just passed, so it holds here
                // before quality is written into the key.
                if (fetchKey.scaleMode == 4) {
                    z3 = true;
                }
                Preconditions.checkState(z3);
                fetchKey.quality = quality;
            }
        }

        // The transform's canonical class name is stored on the key; the transform object itself
        // is attached only further down.
        if (transform != null) {
            fetchKey.transformName = transform.getClass().getCanonicalName();
        }

        // An existing request for an equal key is reused, so several callers can end up listening
        // to one SessionState.
        SessionState requestJob = (SessionState) this.engine.findRequest(fetchKey);
        if (requestJob == null) {
            requestJob = new SessionState(this.engine, fetchKey);
        }
        // Only bitmap loads with a transform set transformation, and on a reused request this
        // replaces whatever was there.
        if (resultType == Bitmap.class && transform != null) {
            requestJob.transformation = new BitmapTransformation(resultType, transform);
        }
        // The consumer checks the payload against resultType before calling the callback, and the
        // engine registers it on the request before the pair is returned.
        ImageResourceConsumer imageLoaderCallback = new ImageResourceConsumer(resultType, callback, errorListener);
        ObjectPair pair = new ObjectPair(requestJob, imageLoaderCallback);
        this.engine.addListener(requestJob, imageLoaderCallback);
        return pair;
    }
    public ImageRequestFactory2(Context context, RequestEngine engine) {
        this.context = context;
        this.engine = engine;
    }
}
