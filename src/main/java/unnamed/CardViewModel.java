package unnamed;

/** The model of the card that a bundle card view shows: the view-scoped binding 5 (ViewPeerModule). */
public interface CardViewModel {
}
