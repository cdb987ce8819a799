package unnamed;

import java.util.Objects;

/**
 * What an image load asks for, by which the image loader shares one request among the views that
 * ask for the same: the load's flags (2 as a file, 4 as frames), the image, how it is sized (its
 * style, the most width and height, and the scale mode; quality with scale mode 4) and the name of
 * the transform applied to it.
 */
public final class FetchKey {
    public int flags;
    public BannerPhoto image;
    public int sizeStyle;
    public int maxWidth;
    public int maxHeight;
    public int scaleMode;
    public int quality;
    public String transformName;

    public void set(int flags, BannerPhoto image, int sizeStyle, int maxWidth, int maxHeight, int scaleMode) {
        this.flags = flags;
        this.image = image;
        this.sizeStyle = sizeStyle;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleMode = scaleMode;
    }

    public boolean asFile() {
        return (flags & 2) != 0;
    }

    public boolean asFrames() {
        return (flags & 4) != 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FetchKey)) {
            return false;
        }
        FetchKey that = (FetchKey) other;
        return flags == that.flags && sizeStyle == that.sizeStyle && maxWidth == that.maxWidth
            && maxHeight == that.maxHeight && scaleMode == that.scaleMode && quality == that.quality
            && Objects.equals(image, that.image) && Objects.equals(transformName, that.transformName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(flags, image, sizeStyle, maxWidth, maxHeight, scaleMode, quality, transformName);
    }

    @Override
    public String toString() {
        return image + "@" + maxWidth + "x" + maxHeight + "/" + flags + "/" + scaleMode + "/" + quality + "/" + transformName;
    }
}
