package unnamed;

/** Manages the casting of social content; SocialCastModule binds it. */
public interface SocialCastManager {
}
