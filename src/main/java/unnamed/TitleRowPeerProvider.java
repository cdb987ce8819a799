package unnamed;

/** The component part that makes a post action row's peer (TitleRowView). */
public interface TitleRowPeerProvider {
    TitleRowPeer getTitleRowPeer();
}
