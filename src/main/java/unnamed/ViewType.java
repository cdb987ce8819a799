package unnamed;

/** What a screen shows, as it is logged (the photo screens', PhotoBaseActivity; the sharebox). */
public enum ViewType {
    PHOTO,
    PERMA_LINK,
    SHAREBOX,
    UNKNOWN
}
