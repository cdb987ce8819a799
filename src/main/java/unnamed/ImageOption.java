package unnamed;

/**
 * The named options of an image request (ImageRequestOptions.put/markSet), with the type of value
 * each takes: CENTER_CROP a Boolean (crop the image to the asked size, about its centre),
 * IMAGE_FILTER a String (the filter that the image is served through, such as "Soften=0,50,0").
 */
public enum ImageOption {
    CENTER_CROP,
    IMAGE_FILTER
}
