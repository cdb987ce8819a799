package unnamed;

/** The avatars of the people that the unified search header shows (bound in the screen's registry). */
public interface AvatarProvider {
}
