package unnamed;

/**
 * The first constructor of AutocompleteCardViewHolder, split off: an image-loading engine with its
 * job builder and decoder, key index, resource recycler and the listeners registered per key.
 */
public final class ImageJobEngine {
    // Typed as Object because the two constructors store different kinds of values in these fields.
    public final Object imageCallback;
    public final Object cardView;
    public final Object textFormatter;
    public final Object imageLoader;
    public final Object mediaView;
    public final Object avatarView;
    public final Object primaryText;
    public final Object secondaryText;

    public ImageJobEngine(CacheStore cache, StringResolver resolver, TaskRunner firstRunner, TaskRunner secondRunner, TaskRunner thirdRunner, TaskRunner fourthRunner) {
        this.mediaView = cache;
        this.secondaryText = new DiskCacheProvider(resolver);
        primaryText = new ListenerSet();
        synchronized (this) {
            synchronized (primaryText) {
            }
        }
        cardView = new KeyIndex();
        textFormatter = new StringResolver((byte[]) null, (byte[]) null, (char[]) null);
        avatarView = new JobBuilder(firstRunner, secondRunner, fourthRunner, this, this);
        DiskCacheProvider cacheProvider = (DiskCacheProvider) this.secondaryText;
        imageLoader = new JobDecoder((DiskCacheProvider) this.secondaryText);
        imageCallback = new ResourceRecycler((byte[]) null);
        cache.owner = this;
    }

    public final synchronized void addListener(Listener listener, ListenerKey key) {
        ((StringResolver) this.textFormatter).register(key, listener);
    }

    public final synchronized void addListenerIfEnabled(Listener listener, ListenerKey key, ListenerOptions options) {
        if (options != null && options.enabled) {
            ((ListenerSet) this.primaryText).register(key, options);
        }

        ((StringResolver) this.textFormatter).register(key, listener);
    }
}
