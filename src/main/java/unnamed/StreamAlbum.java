package unnamed;

/**
 * A stream post's album (StreamAlbumViewGroup): its title, how many photos the album holds
 * (photoCount) and the media that the post shows of it (media, mediaCount of them).
 */
public final class StreamAlbum {
    public String title;
    public int photoCount;
    public int mediaCount;
    public StreamMedia[] media = new StreamMedia[0];
}
