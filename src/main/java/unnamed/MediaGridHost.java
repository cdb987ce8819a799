package unnamed;

/** The card that holds a media strip (MediaListener, StreamPhotoGroupView): told when its media changes. */
public interface MediaGridHost {
    void onMediaChanged();
}
