package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The media items that a lightbox page shows, in order, each with the address it loads from. */
public final class MediaItemList {
    public final List<Item> items = new ArrayList<>();

    /** One media item: the address of its content. */
    public static final class Item {
        public final String url;

        public Item(String url) {
            this.url = url;
        }
    }
}
