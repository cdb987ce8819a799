/*
 * Maps MediaObjectV2 to and from EsJson. The private constructor registers the class and its 34
 * field names, getValues reads those fields in the same order, and newInstance supplies an empty
 * object to fill. Only the static INSTANCE exists, and getInstance returns it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Generic JSON implementation.
 *
 * <p>To use the generic JSON implementation for {@link MediaObjectV2}, use
 * {@link MediaObjectV2Json}{@code .getInstance()} for the instance of this class.
 * </p>
 *
 */
public final class MediaObjectV2Json extends EsJson {

  /** Singleton instance of this JSON implementation. */
  static final MediaObjectV2Json INSTANCE = new MediaObjectV2Json();

  /**
   * Each array position lines up with the field name at the same position in the constructor, so a
   * field that is added, removed or moved must change both lists together.
   */
  @Override
  public Object[] getValues(Object o) {
    // Any other type fails here with ClassCastException.
    MediaObjectV2 element = (MediaObjectV2) o;
    return new Object[] {
        element.about
        , element.aggregateRating
        , element.associatedMedia
        , element.audio
        , element.author
        , element.buttonStyle
        , element.contentLocation
        , element.contentRating
        , element.contentUrl
        , element.dateCreated
        , element.dateModified
        , element.datePublished
        , element.description
        , element.descriptionTruncated
        , element.duration
        , element.embedUrl
        , element.faviconUrl
        , element.genre
        , element.height
        , element.heightPx
        , element.imageUrl
        , element.inLanguage
        , element.isFamilyFriendly
        , element.name
        , element.offers
        , element.playerType
        , element.proxiedFaviconUrl
        , element.proxiedImage
        , element.relatedImage
        , element.representativeImage
        , element.text
        , element.url
        , element.width
        , element.widthPx
        };
  }

  @Override
  public Object newInstance() {
    // All fields start null, since none has an initializer.
    return new MediaObjectV2();
  }

  /**
   *  Returns the singleton instance of this JSON implementation.
   *  @see #INSTANCE
   */
  public static MediaObjectV2Json getInstance() {
    return INSTANCE;
  }

  /**
   * Being private, it runs only for INSTANCE.
   */
  private MediaObjectV2Json() {
    // A Json class written before a name marks a nested field. EmbedClientItemJson marks nine
    // fields, both single ones such as about and lists such as author, and ThumbnailJson marks
    // proxiedImage. Plain strings, numbers and booleans such as heightPx carry no marker.
    super(MediaObjectV2.class
        , EmbedClientItemJson.class
        , "about"
        , EmbedClientItemJson.class
        , "aggregateRating"
        , EmbedClientItemJson.class
        , "associatedMedia"
        , EmbedClientItemJson.class
        , "audio"
        , EmbedClientItemJson.class
        , "author"
        , "buttonStyle"
        , EmbedClientItemJson.class
        , "contentLocation"
        , "contentRating"
        , "contentUrl"
        , "dateCreated"
        , "dateModified"
        , "datePublished"
        , "description"
        , "descriptionTruncated"
        , "duration"
        , "embedUrl"
        , "faviconUrl"
        , "genre"
        , "height"
        , "heightPx"
        , "imageUrl"
        , "inLanguage"
        , "isFamilyFriendly"
        , "name"
        , EmbedClientItemJson.class
        , "offers"
        , "playerType"
        , "proxiedFaviconUrl"
        , ThumbnailJson.class
        , "proxiedImage"
        , EmbedClientItemJson.class
        , "relatedImage"
        , EmbedClientItemJson.class
        , "representativeImage"
        , "text"
        , "url"
        , "width"
        , "widthPx"
    );
  }
}
