package unnamed;

import android.content.Context;

/** Binds the account's photos store (PhotosStore), and its table as a part of the account's database. */
public final class PhotosStoreModule implements ComponentModule {
  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (componentClass == PhotosStore.class) {
      registry.bind(PhotosStore.class, new PhotosStore());
    } else if (componentClass == ContentListener.class) {
      registry.bindAll(ContentListener.class, new ContentListener[] {new PhotosStore()});
    }
  }
}
