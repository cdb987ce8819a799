package unnamed;

/** An animated image of a post (StreamAlbumViewGroup.setAnimatedMedia), at its url. */
public final class AnimatedMedia {
    private final String url;

    public AnimatedMedia(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }
}
