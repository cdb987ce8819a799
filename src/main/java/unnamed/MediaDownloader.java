/*
 * Downloads the media at url while separately finding its MIME type, and returns one future built
 * from both results. download sends a HEAD request for the resolved image URL and maps the
 * response to a MIME type on backgroundExecutor; meanwhile rpcClient loads the same source as a
 * file into a MediaDownloadListener. When both futures succeed, CombinedResultCallable combines
 * them on backgroundExecutor. Callers set url, sizeLimited and downloadMode before calling
 * download, because those fields shape the request.
 */
package unnamed;

import android.content.Context;

public final class MediaDownloader {
    public static final Logger2 logger = Logger2.forName("unnamed/MediaDownloader");
    private final ListeningExecutor backgroundExecutor;
    private final ImageLoader2 rpcClient;
    private final Provider2 httpClientProvider;
    private final ListeningExecutor callbackExecutor;
    public final Context context;
    public static final HeaderKey CONTENT_TYPE_HEADER;
    public boolean sizeLimited;
    public int downloadMode;
    public String url;
    
    static {
        CONTENT_TYPE_HEADER = HeaderKey.create("Content-Type", Headers.DEFAULT);
    }
    
    public MediaDownloader(final Context context, final ImageLoader2 rpcClient, final ListeningExecutor backgroundExecutor, final ListeningExecutor callbackExecutor, final Provider2 httpClientProvider) {
        this.context = context;
        this.rpcClient = rpcClient;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
        this.httpClientProvider = httpClientProvider;
    }
    
    final ChainedFuture download() {
        // sizeLimited asks createBuffer for 2048, otherwise 0. For example, sizeLimited with
        // downloadMode 2 yields an exact 2048 size.
        final ImageRequestBuilder options = this.sizeLimited ? this.createBuffer(2048) : this.createBuffer(0);
        final ImageSource2 imageSource = new DrawableImageSource(this.url, options);
        final String path = imageSource.getUrl();
        final NetworkClient httpClient = (NetworkClient)this.httpClientProvider.get();
        final NetworkRequestBuilder requestBuilder = new NetworkRequestBuilder();
        requestBuilder.setUrl(path);
        requestBuilder.setMethod("HEAD");
        // HEAD returns headers only. ProtoMapper.mimeTypeExtractor turns that response into the
        // MIME type on backgroundExecutor.
        final ChainedFuture mimeTypeFuture = Futures2.transform(httpClient.send(requestBuilder.build()), TraceWrappers.wrapFunction(ProtoMapper.mimeTypeExtractor), this.backgroundExecutor);
        consumeAndClose(mimeTypeFuture, "Get mime type");
        final MediaDownloadListener downloadListener = CacheValueProvider.createMediaDownloadListener();
        final ChainedFuture downloadFuture = downloadListener.future;
        consumeAndClose(downloadFuture, "Download media file");
        final ImageLoader2 rpcClient = this.rpcClient;
        final MessageBuilder loadOptionsBuilder = LoadOptions.DEFAULT_INSTANCE.newBuilder();
        if (!loadOptionsBuilder.instance.isMutable()) {
            loadOptionsBuilder.copyOnWrite();
        }
        ((LoadOptions)loadOptionsBuilder.instance).mode = 1;
        ((LoadOptions)loadOptionsBuilder.instance).bitField0 |= 0x4;
        // downloadListener fills both callback slots; its future is the one traced above and
        // combined below.
        final ObjectPair loadHandle = rpcClient.loadAsFile(imageSource, (LoadOptions)loadOptionsBuilder.build(), downloadListener, downloadListener);
        // addListener runs PendingNavigation on callbackExecutor once downloadFuture completes,
        // whether it succeeded or failed, with the load handle in hand.
        downloadFuture.addListener((Runnable)new PendingNavigation(downloadFuture, loadHandle, 13), this.callbackExecutor);
        return FutureUtils2.whenAllSucceed(mimeTypeFuture, downloadFuture).call(TraceWrappers.wrapCallable(new CombinedResultCallable(this, downloadFuture, mimeTypeFuture, 1)), this.backgroundExecutor);
    }
    
    private final ImageRequestBuilder createBuffer(final int size) {
        final ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder();
        // Mode 4 leaves the builder unsized, so the size argument is ignored; createBuffer(2048)
        // with downloadMode 4 requests no size at all.
        if (this.downloadMode != 4) {
            imageRequestBuilder.setSize(size);
            imageRequestBuilder.setExact(true);
        }
        return imageRequestBuilder;
    }
    
    // Ties the future to a trace section with the given name.
    private static void consumeAndClose(final ListenableFuture future, final String sectionName) {
        // try-with-resources closes the section right after the attach, even if attach throws.
        try (final ScopedResource section = TraceSection.begin(sectionName)) {
            section.attach(future);
        }
    }
}
