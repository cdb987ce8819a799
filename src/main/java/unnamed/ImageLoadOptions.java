package unnamed;

/**
 * How an image request is downloaded (ImageRequest.transform): its flags (8192: the pool's large
 * size limit applies; 2: the downloaded bytes are not handed on) and the id of its source.
 */
public final class ImageLoadOptions {
    public int flags;
    public int sourceId;
}
