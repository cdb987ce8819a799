package unnamed;

/** What a photo screen (PhotoBaseActivity) shows, as it is logged. */
public enum ViewType {
    PHOTO,
    PERMA_LINK,
    UNKNOWN
}
