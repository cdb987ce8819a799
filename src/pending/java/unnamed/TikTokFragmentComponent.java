package unnamed;

/**
 * The component of a TikTok fragment: that of any fragment, and what the fragment's view-model
 * factory is made from (ActivityUtil.newPeerSubcomponent).
 */
public final class TikTokFragmentComponent extends FragmentComponent implements FragmentEntryPoint {
  public TikTokFragmentComponent(Fragment fragment) {
    super(fragment);
  }

  /** The names of the view models that the fragment's view-model component binds, and its factory. */
  @Override
  public ObjectPair getFactoryBindings() {
    AppComponent appComponent = (AppComponent) ActivityUtil.getEntryPoint(fragment.getActivity(), AppComponent.class);
    return new ObjectPair(ViewModelComponentFactory.VIEW_MODEL_KEYS, new ViewModelComponentFactory(appComponent));
  }

  @Override
  public FragmentHost getPeer() {
    return new FragmentHost(fragment.getActivity());
  }
}
