package unnamed;

/**
 * The component of a SearchStreamFragment2: that of any TikTok fragment, and the fragment's peer
 * (the search page for the query of its arguments, with its help menu; search history is written
 * over the account's service stub).
 */
public final class SearchStreamComponent extends FragmentComponent implements SearchStreamPeerProvider {
  public SearchStreamComponent(Fragment fragment) {
    super(fragment);
  }

  @Override
  public SearchStreamPeer2 getPeer() {
    return new SearchStreamPeer2(searchStreamArguments(), (SearchStreamFragment2) fragment,
        new HelpMenuController(fragment.getActivity(), getComponentRegistrar(), "android_default_gmh"),
        listenerTracer(), actionLogger(), visualElementPeer(), (AccountStore) appComponent.accountStoreProvider.get(),
        getProfileData(), new RecommendedStreamFragmentPeer((Object) new CollexionService(accountStub())));
  }
}
