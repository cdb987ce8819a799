package unnamed;

/** A target that content can be shared to; SocialCastModule binds one. */
public interface ShareTarget {
}
