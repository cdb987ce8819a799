package unnamed;

/** Opens the links of an entity header (EntityHeaderViewPeer): the screen's, by its registry. */
public interface EntityLinkHandler {
}
