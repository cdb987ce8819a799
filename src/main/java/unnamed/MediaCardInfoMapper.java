package unnamed;

/** Maps media cards to their info; the media card graph makes one with nothing to hold. */
public final class MediaCardInfoMapper {
}
