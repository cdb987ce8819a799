package unnamed;

/** The screens that a share event names as where it starts and where it ends. */
public enum ShareSource {
    SHAREBOX,
    PLATFORM_THIRD_PARTY_APP
}
