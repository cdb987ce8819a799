/*
 * Factory for named sources. The settings held from construction are reused, while each create
 * call builds a new ConfigStore over them and wraps it in a NamedAccessor under the given name.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory5 implements SessionFactory2 {
    public final Context context;
    public final Config4 config;
    public final CommonUtils dependencies;
    public final Provider logger;
    public final int pageSize;
    public final String cacheName;

    public ServiceFactory5(Context context, Config4 config, CommonUtils dependencies, Provider logger, int pageSize, String cacheName) {
        this.context = context;
        this.config = config;
        this.dependencies = dependencies;
        this.logger = logger;
        this.pageSize = pageSize;
        this.cacheName = cacheName;
    }

    @Override
    public final Source create(String name) {
        Context context = this.context;
        Config4 config = this.config;
        Provider logger = this.logger;
        int pageSize = this.pageSize;
        String storeName = this.cacheName;
        // Fails with NullPointerException before anything is built if logger is null.
        logger.getClass();
        LoggerWrapper loggerWrapper = new LoggerWrapper(logger, 1);
        // A new logger wrapper and store are built on every call, and no store is reused between
        // calls.
        ConfigStore configStore = new ConfigStore(context, config, loggerWrapper, pageSize, storeName);
        return new NamedAccessor(name, configStore);
    }
}
