/*
 * Collects five embed extensions into one lite extension registry for the protobuf loader. Each
 * call to Loader.getInstance builds a fresh registry, adds the extensions in turn and returns it,
 * so keeping it is up to the caller.
 */
package com.google.protobuf;

import com.google.protos.embeds.ImageObjectItem;
import com.google.protos.embeds.PlusEventItem;
import com.google.protos.embeds.PlusPhotoItem;
import com.google.protos.embeds.PlusPhotosAddedToCollectionItem;
import com.google.protos.embeds.ThingItem;

/**
 * The build's registry of the lite extensions that the app's protos declare. Its {@link Loader} is
 * what {@link GeneratedExtensionRegistryLoader#load} finds as BlazeGeneratedExtensionRegistryLiteLoader.
 */
final class java_com_google_android_apps_plusone__plusone_release_alldpi_1dda18b7GeneratedExtensionRegistryLite {

  /**
   * Private: the outer class only holds Loader.
   */
  private java_com_google_android_apps_plusone__plusone_release_alldpi_1dda18b7GeneratedExtensionRegistryLite() {}

  static class Loader extends GeneratedExtensionRegistryLoader<ExtensionRegistryLite> {
    @Override
    protected ExtensionRegistryLite getInstance() {
      // A new, empty registry on every call; nothing here caches it.
      ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
      registry.add(ImageObjectItem.ImageObject.imageObject);
      registry.add(PlusEventItem.PlusEvent.plusEvent);
      registry.add(PlusPhotoItem.PlusPhoto.plusPhoto);
      registry.add(PlusPhotosAddedToCollectionItem.PlusPhotosAddedToCollection.plusPhotosAddedToCollection);
      registry.add(ThingItem.Thing.thing);
      return registry;
    }
  }
}
