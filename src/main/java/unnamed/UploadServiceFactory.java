/*
 * Builds a new UploadService on each get call from four providers, passing their values in the
 * order context, account, upload client, settings; that order is the order of the service's
 * dependencies list.
 */
package unnamed;

/**
 * Makes the account's upload service.
 */
public final class UploadServiceFactory implements Factory2 {
  private final Provider2 context;
  private final Provider2 account;
  private final Provider2 uploadClient;
  private final Provider2 uploadSettings;

  public UploadServiceFactory(Provider2 context, Provider2 account, Provider2 uploadClient, Provider2 uploadSettings) {
    this.context = context;
    this.account = account;
    this.uploadClient = uploadClient;
    this.uploadSettings = uploadSettings;
  }

  @Override
  public Object get() {
    // A null provider gives a null argument instead of failing.
    return new UploadService(context == null ? null : context.get(), account == null ? null : account.get(), uploadClient == null ? null : uploadClient.get(), uploadSettings == null ? null : uploadSettings.get());
  }
}
