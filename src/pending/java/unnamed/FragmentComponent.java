package unnamed;

/**
 * The component of a TikTok fragment: that of any fragment, the application's component under
 * it, and what the fragment's view-model factory is made from (ActivityUtil.newPeerSubcomponent).
 */
public class FragmentComponent extends BaseFragmentComponent implements FragmentEntryPoint {
  public final AppComponent appComponent;

  public FragmentComponent(Fragment fragment) {
    super(fragment);
    this.appComponent = (AppComponent) ActivityUtil.getEntryPoint(fragment.getActivity(), AppComponent.class);
  }

  /** The names of the view models that the fragment's view-model component binds, and its factory. */
  @Override
  public ObjectPair getFactoryBindings() {
    return new ObjectPair(ViewModelComponentFactory.VIEW_MODEL_KEYS, new ViewModelComponentFactory(appComponent));
  }

  /** The activity that the fragment lives under. */
  @Override
  public FragmentHost getPeer() {
    return new FragmentHost(fragment.getActivity());
  }
}
