package unnamed;

/**
 * The client of the account's sharing settings service: the sharing settings screen reads its
 * roster (SharingRosterProvider) and sets an ACL setting through rpcClient.
 */
public final class AclSettingsClient {
  public final ExtensionHandle rpcClient;

  public AclSettingsClient(ExtensionHandle rpcClient) {
    this.rpcClient = rpcClient;
  }
}
