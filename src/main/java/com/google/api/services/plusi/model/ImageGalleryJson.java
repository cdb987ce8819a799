/*
 * Singleton mapper for ImageGallery. Nested values are registered with their own mappers,
 * EmbedClientItemJson for about and ImageObjectJson for the associatedMedia list, followed by
 * three plain strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ImageGalleryJson extends EsJson {
    static final ImageGalleryJson INSTANCE = new ImageGalleryJson();

    private ImageGalleryJson() {
        super(ImageGallery.class, EmbedClientItemJson.class, "about", ImageObjectJson.class, "associatedMedia", "description", "name", "url");
    }

    @Override
    public final Object[] getValues(Object object) {
        ImageGallery imageGallery = (ImageGallery) object;
        // Five entries, in the order of the names passed to super.
        return new Object[]{imageGallery.about, imageGallery.associatedMedia, imageGallery.description, imageGallery.name, imageGallery.url};
    }

    @Override
    public final Object newInstance() {
        return new ImageGallery();
    }

    public static ImageGalleryJson getInstance() {
        return INSTANCE;
    }
}
