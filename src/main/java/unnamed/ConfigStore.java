package unnamed;

import android.content.Context;

/**
 * A store of values that ServiceFactory5 makes for one name: built from the shared settings, with
 * its logger, the size of the pages that it reads and the name of its cache.
 */
public final class ConfigStore {
    public final Context context;
    public final Config4 config;
    public final LoggerWrapper logger;
    public final int pageSize;
    public final String storeName;

    public ConfigStore(Context context, Config4 config, LoggerWrapper logger, int pageSize, String storeName) {
        this.context = context;
        this.config = config;
        this.logger = logger;
        this.pageSize = pageSize;
        this.storeName = storeName;
    }
}
