package unnamed;

/** Shares content by casting it, bound by SocialCastModule. */
public final class SocialCastShareTarget implements ShareTarget {
}
