package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of an image on the photo servers, written into its URL: "c" cropped to a square,
 * "cc" cropped to a circle, "nu" not scaled up past its size.
 */
public final class ImageUrlOptions {
    private boolean cropped;
    private boolean circular;
    private boolean noUpscale;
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

    public final void setFlags(int flags) {
        this.flags |= flags;
    }

    /** The options as the URL takes them, joined by '-'; "" for none. */
    public final String toUrlOptions() {
        List<String> options = new ArrayList<>();
        if (cropped) {
            options.add("c");
        }
        if (circular) {
            options.add("cc");
        }
        if (noUpscale) {
            options.add("nu");
        }
        return String.join("-", options);
    }
}
