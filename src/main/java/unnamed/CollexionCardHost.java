package unnamed;

/**
 * The card that holds a collexion's content view (CollexionCardView, StreamPhotoGroupView); the
 * content view keeps it as its host.
 */
public interface CollexionCardHost {
}
