package unnamed;

/**
 * What a fragment hands to the action rows of the posts it shows (TitleRowPeer): made once per
 * fragment, it knows the fragment whose posts the row acts on.
 */
public final class PostActionHandler {
  public final Fragment fragment;

  public PostActionHandler(Fragment fragment) {
    this.fragment = fragment;
  }
}
