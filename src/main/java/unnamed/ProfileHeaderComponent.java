package unnamed;

import android.content.Context;

/**
 * The component of a ProfileHeaderFragment: that of any TikTok fragment, and the fragment's peer,
 * whose stream shows the flair items of the profile that the fragment's argument names (a gaia id),
 * fetched over the account's service stub.
 */
public final class ProfileHeaderComponent extends FragmentComponent implements ProfileHeaderFragmentComponent {
  public ProfileHeaderComponent(Fragment fragment) {
    super(fragment);
  }

  @Override
  public ProfileHeaderPeer getPeer() {
    Context context = fragment.getContext();
    AccountDataReader account = ((AccountStore) appComponent.accountStoreProvider.get())
        .getAccount(getProfileData().accountId);
    ResourceStyler flairStyler = new ResourceStyler(context,
        new CollexionPreviewCardBuilder(context, account, new ResourceResolver(context)), new SquareResultsConverter());
    FlairItemsFetcher fetcher = new FlairItemsFetcher(getPeerKey(),
        (java.util.concurrent.Executor) appComponent.executorProvider.get(), context,
        new SquaresClient(accountStub()), account, flairStyler);
    return new ProfileHeaderPeer(context, (StreamViewManager) streamViewManagerProvider.get(),
        (StatusViewController) statusViewControllerProvider.get(), fetcher);
  }
}
