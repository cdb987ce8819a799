package unnamed;

import android.content.Context;

/** Binds the device's storage ({@link DeviceStorage}) that the media caches' quota reads. */
public final class DeviceStorageModule implements ComponentModule {
    @Override
    public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
        if (componentClass == DeviceStorage.class) {
            registry.bind(DeviceStorage.class, new DeviceStorage());
        }
    }
}
