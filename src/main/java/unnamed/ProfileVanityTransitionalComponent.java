package unnamed;

/**
 * The component of a ProfileVanityTransitionalFragment: that of any TikTok fragment, and the
 * fragment's peer, which looks up the profile that the fragment's argument names over the
 * account's service stub.
 */
public final class ProfileVanityTransitionalComponent extends FragmentComponent implements ProfilePeerEntryPoint {
  public ProfileVanityTransitionalComponent(Fragment fragment) {
    super(fragment);
  }

  @Override
  public ProfileVanityTransitionalPeer getPeer() {
    // The fragment's tracker hears the resolved profile link that the peer sends from its view.
    originStreamTrackerProvider.get();
    return new ProfileVanityTransitionalPeer(getPeerKey(), fragment.getActivity(), fragment,
        (DataSubscriber) subscriptionMixinProvider.get(), new ExtensionHandle(accountStub()));
  }
}
