package unnamed;

import android.net.Uri;

/**
 * The card contents of a square suggestion (AutocompleteCardMapper): its id, name, kind and photo,
 * and the link that opens it.
 */
public final class ContentConverter {
    private ContentConverter() {
    }

    /**
     * The square's id (title), name and photo (url, left out when empty so that the mapper puts
     * its placeholder in), as a square entity.
     */
    public static ContentRequest toContentRequest(PageDetails square) {
        return EntityContents.build(square.title, square.name, EntityType.SQUARE_ENTITY, square.url);
    }

    /** Opens the square: the relative "communities/<id>" path, as collexions use "collection/<id>". */
    public static EntryList toEntryList(String squareId) {
        return StatsProtoUtil.buildQueryRequest(new Uri.Builder().appendPath("communities").appendPath(String.valueOf(squareId)).build().toString());
    }
}
