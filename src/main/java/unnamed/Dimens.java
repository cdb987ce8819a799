package unnamed;

/**
 * The dimensions of an avatar group, shared with the other avatar group view: the avatar's size
 * for one to four avatars, and for three the top avatar's drop and the bottom two's rise.
 */
public final class Dimens {
    public static final int avatarGroupSize1 = 2131165371;
    public static final int avatarGroupSize2 = 2131165372;
    public static final int avatarGroupSize3 = 2131165374;
    public static final int avatarGroupSize4 = 2131165376;
    public static final int avatarGroupTopInset = 2131165375;
    public static final int avatarGroupBottomInset = 2131165373;

    private Dimens() {
    }
}
