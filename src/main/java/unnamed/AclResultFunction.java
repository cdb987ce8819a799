package unnamed;

/**
 * The answer to setting an ACL setting: the id of the setting that was set (kind 0), for the
 * callbacks that follow the request.
 */
public final class AclResultFunction implements Function2 {
  private final String settingId;
  private final int kind;

  public AclResultFunction(String settingId, int kind) {
    this.settingId = settingId;
    this.kind = kind;
  }

  @Override
  public Object apply(Object response) {
    if (kind != 0) {
      throw new IllegalStateException("No ACL result of kind " + kind);
    }
    return settingId;
  }
}
