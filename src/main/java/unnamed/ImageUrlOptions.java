package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of an image on the photo servers, written into its URL: "s" and a size in pixels,
 * "c" cropped to a square, "cc" cropped to a circle, "p" cropped around its subject, "nu" not
 * scaled up past its size, "nw" never sent as WebP.
 */
public final class ImageUrlOptions {
    /** The options with none set: an image at its own size, as served. */
    public static final ImageUrlOptions DEFAULTS = new ImageUrlOptions();

    private boolean cropped;
    private boolean circular;
    private boolean noUpscale;
    private boolean smartCrop;
    private boolean noWebp;
    private int size;
    /** Further option bits that the caller keeps with the options. */
    public int flags;

    public final void setCropped() {
        cropped = true;
    }

    public final void setCircular() {
        circular = true;
    }

    public final void setNoUpscale() {
        noUpscale = true;
    }

    public final void setSmartCrop() {
        smartCrop = true;
    }

    public final void setNoWebp() {
        noWebp = true;
    }

    /** The size of the image's longer side, in pixels; 0 for the image's own. */
    public final void setSize(int size) {
        this.size = size;
    }

    public final void setFlags(int flags) {
        this.flags |= flags;
    }

    /** The options as the URL takes them, joined by '-'; "" for none. */
    public final String toUrlOptions() {
        List<String> options = new ArrayList<>();
        if (size > 0) {
            options.add("s" + size);
        }
        if (cropped) {
            options.add("c");
        }
        if (circular) {
            options.add("cc");
        }
        if (smartCrop) {
            options.add("p");
        }
        if (noUpscale) {
            options.add("nu");
        }
        if (noWebp) {
            options.add("nw");
        }
        return String.join("-", options);
    }
}
