/*
 * Picks a contact picker mode for a stream kind. Cluster requests are scanned in order; the result
 * is taken from the first one whose spec passes the CardFilter and whose results include STANDARD
 * or STANDARD_NO_AVATAR, and it is the earliest such result. Requests without a spec are tested
 * against Range2.DEFAULT_INSTANCE. Null means no request qualified.
 */
package unnamed;

import java.util.List;

public final class TileTypeMatcher implements Transformer {
    private static final ImmutableList DEFAULT_TYPES;
    public final CardFilter cache;

    static {
        ContactPickerMode unknownMode = ContactPickerMode.UNKNOWN;
        // DEFAULT_TYPES lists the only modes findTileType may return.
        DEFAULT_TYPES = ImmutableList.of(ContactPickerMode.STANDARD, ContactPickerMode.STANDARD_NO_AVATAR);
    }

    public final ContactPickerMode findTileType(List clusters, StreamKind streamKind) {
        int size = clusters.size();
        for (int i = 0; i < size; i++) {
            ClusterRequest cluster = (ClusterRequest) clusters.get(i);
            CardFilter cardFilter = this.cache;
            Range2 range2 = cluster.spec;
            if (range2 == null) {
                range2 = Range2.DEFAULT_INSTANCE;
            }
            if (cardFilter.matchesFilter(range2, streamKind)) {
                // The request's results are read through a ConvertingList with
                // ClusterRequest.CONVERTER, giving ContactPickerMode values.
                List modes = new ConvertingList(cluster.results, ClusterRequest.CONVERTER);
                int size2 = modes.size();
                ContactPickerMode contactPickerMode = null;
                int i2 = 0;
                while (true) {
                    if (i2 >= size2) {
                        break;
                    }
                    ContactPickerMode contactPickerMode2 = (ContactPickerMode) modes.get(i2);
                    if (DEFAULT_TYPES.contains(contactPickerMode2)) {
                        contactPickerMode = contactPickerMode2;
                        break;
                    }
                    i2++;
                }
                // A matching request with no allowed mode does not end the search: if request 1
                // matches with only other modes and request 2 matches with [STANDARD_NO_AVATAR,
                // STANDARD], STANDARD_NO_AVATAR is returned.
                if (contactPickerMode != null) {
                    return contactPickerMode;
                }
            }
        }
        return null;
    }

    public TileTypeMatcher(CardFilter cardFilter) {
        this.cache = cardFilter;
    }

    @Override
    public final Object transform(Object obj, Range2 range) {
        throw null;
    }
}
