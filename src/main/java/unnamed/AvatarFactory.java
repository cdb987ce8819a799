package unnamed;

/** Makes the avatars that an avatar view shows in place of the default ones. */
public interface AvatarFactory {
}
