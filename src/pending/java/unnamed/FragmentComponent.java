package unnamed;

/**
 * The component of a TikTok fragment: that of any fragment, the application's component under
 * it, and what the fragment's view-model factory is made from (ActivityUtil.newPeerSubcomponent).
 */
public class FragmentComponent extends BaseFragmentComponent implements FragmentEntryPoint {
  public final AppComponent appComponent;
  /** The activity's component and the account's, as the fragment sees them: one and the same. */
  public final ParentComponent activityComponent = new ParentComponent(this);
  public final ParentComponent accountComponent = activityComponent;
  /** What the fragment's peer is made from: its activity, and objects of its screen from its registry. */
  public final Provider2 activityProvider = () -> fragment.getActivity();
  public final Provider2 streamViewManagerProvider = lookup(StreamViewManager.class);
  public final Provider2 dialogBuilderProvider = Providers2.cached(() -> new ConsentController(fragment));
  public final Provider2 statusViewControllerProvider = lookup(StatusViewController.class);
  public final Provider2 commentActionPresenterProvider = lookup(CommentActionPresenter.class);
  public final Provider2 bottomSheetManagerProvider = lookup(BottomSheetManager.class);
  public final Provider2 tagFollowListenerProvider = lookup(TagFollowListener.class);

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

  public ActionLogger actionLogger() {
    return registry.get(ActionLogger.class);
  }

  /** The argument that the fragment was made with (ContextUnwrapper.putArgument). */
  public OneUpStreamArguments oneUpStreamArguments() {
    return (OneUpStreamArguments) IntentUtils.getProto(fragment.getArguments(), "TIKTOK_FRAGMENT_ARGUMENT",
        OneUpStreamArguments.DEFAULT_INSTANCE, ExtensionRegistry.getInstance());
  }

  private Provider2 lookup(Class type) {
    return () -> registry.get(type);
  }
}
