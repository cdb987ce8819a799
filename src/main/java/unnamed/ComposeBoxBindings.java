package unnamed;

/**
 * The share box compose box's two switches, as its fragment's component hands them on: whether
 * the box offers mentions (a mention field instead of the plain compose box) and whether it is
 * the reply form of the box (its own hint). Both are served flags, off unless served.
 */
public final class ComposeBoxBindings {
    public final Provider2 mentionsEnabled = () -> Boolean.valueOf(ServedFlags.INSTANCE.getFlag(
        "com.google.android.apps.plus.system.user PlusFeatures__enable_share_box_mentions_android").isEnabled());
    public final Provider2 linksEnabled = () -> Boolean.valueOf(ServedFlags.INSTANCE.getFlag(
        "com.google.android.apps.plus.system.user PlusFeatures__enable_share_box_reply_android").isEnabled());
}
