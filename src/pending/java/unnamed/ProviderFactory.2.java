package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ProviderFactory implements BindingFactory {
  @Override
  public Object get() {
    switch (id) {
      case 0:
        ModerationDialogRouter dp = new ModerationDialogRouter(((ActivityArgsProvider) this.first).get(), (Fragment)((FragmentProvider) this.second).value, ((ActivityProvider) this.third).get(), (Refresher)this.fourth.get(), 3, null);
        return dp;

      case 1:
        ModerationCardPresenter presenter = new ModerationCardPresenter((CirclesEntityCardPresenter)this.second.get(), (ClickHandlerFactory)this.first.get(), (Refresher)this.fourth.get(), ((ActivityContextProvider) this.third).get());
        return presenter;

      case 2:
        StreamDataProvider provider = new StreamDataProvider((StreamDataManager)this.first.get(), ((SquareEventStreamAdapter) this.second).get(), (Clock)this.fourth.get(), (TaskExecutor)this.third.get(), 0);
        return provider;

      case 3:
        ListenableFetcher selectSource = new ListenableFetcher(((ContextProvider) this.fourth).get(), ((CachedSyncProvider) this.first).get(), (Executor)this.second.get(), ((FetchSourceFactory) this.third).get(), 5);
        return selectSource;

      case 4:
        {
          ProfileAccount account = ((ProfileAccountSupplier) this.third).get();
          AccountSource accountSource = ((AccountSourceProvider) this.first).get();
          FutureUtils futureUtils = (FutureUtils) this.fourth.get();
          TaskExecutor taskExecutor = (TaskExecutor) this.second.get();
          FragmentPeer3 updateVisibility = new FragmentPeer3(account, accountSource, taskExecutor);
          return updateVisibility;
        }

      case 5:
        TagRowAdapter onSelectionClicked = new TagRowAdapter(((ActivityContextProvider) this.second).get(), ((TileTypeMatcherFactory) this.fourth).get(), (ClickHandlerFactory)this.first.get(), ((ActionFactoryProvider) this.third).get());
        return onSelectionClicked;

      case 6:
        TagCompactAdapter viewModel = new TagCompactAdapter(((ActivityContextProvider) this.second).get(), ((ActionFactoryProvider) this.fourth).get(), (ClickHandlerFactory)this.first.get(), (TextFormatter)this.third.get());
        return viewModel;

      case 7:
        TagSelectionAdapter context = new TagSelectionAdapter(((ActivityContextProvider) this.second).get(), (ViewRecycler)this.third.get(), (ClickHandlerFactory)this.first.get(), ((ActionFactoryProvider) this.fourth).get());
        return context;

      case 8:
        DetailPresenter metadataHeaderModel = new DetailPresenter(((ActivityProvider) this.third).get(), ((ActivityArgsProvider) this.fourth).get(), (StreamViewManager)this.second.get(), (EventLogger3)this.first.get());
        return metadataHeaderModel;

      case 9:
        EventDispatcher2 actions = new EventDispatcher2(((ContextProvider) this.third).get(), ((DescriptorProvider) this.fourth).get(), ((DescriptorSupplier) this.second).get(), (DialogPeer)this.first.get());
        return actions;

      case 10:
        SquareEventSource observeTile = new SquareEventSource(Providers2.wrap(this.second), this.fourth, (Optional2)((FragmentProvider) this.first).value, (Executor)this.third.get());
        return observeTile;

      case 11:
        CollexionPresenter fetcherModule = new CollexionPresenter((CollexionProvider)this.third.get(), this.first, this.fourth, this.second);
        return fetcherModule;

      case 12:
        EventDispatcher2 networkDataFetcherModule = new EventDispatcher2(this.third, this.second, this.first, this.fourth);
        return networkDataFetcherModule;

      case 13:
        {
          Context appContext = ((ContextProvider) this.second).get();
          Set set = (Set) ((FragmentProvider) this.fourth).value;
          Provider2 third = this.third;
          Optional2 optional = ((OptionalProvider) this.first).get();
          ModerationHelper irisModule = new ModerationHelper(appContext, third, optional);
          return irisModule;
        }

      case 14:
        {
          ActivityArgs activityArgs = ((ActivityArgsProvider) this.fourth).get();
          ProfileBannerProvider banner = (ProfileBannerProvider) this.third.get();
          ProfileBannerMessages messages = (ProfileBannerMessages) this.first.get();
          ProfileBannerDismissal dismissal = (ProfileBannerDismissal) this.second.get();
          ProfileSnackbar stateTransitions = new ProfileSnackbar(activityArgs, banner, dismissal);
          return stateTransitions;
        }

      case 15:
        {
          ActivityArgs activityArgs = (ActivityArgs) this.fourth.get();
          ProfileBannerProvider banner = ((ProfileBannerWrapper) this.third).get();
          ((ProfileBannerInitializer) this.first).get();
          ProfileBannerDismissal dismissal = (ProfileBannerDismissal) this.second.get();
          ProfileSnackbar stateTracer = new ProfileSnackbar(activityArgs, banner, dismissal);
          return stateTracer;
        }

      case 16:
        BottomSheetHolder scope = new BottomSheetHolder(((ContextProvider) this.third).get(), (ActivityArgs)this.second.get(), (Fragment)((FragmentProvider) this.fourth).value, (EventLogger3)this.first.get());
        return scope;

      case 17:
        SettingsCardConverter presenter2 = new SettingsCardConverter((Map)this.third.get(), (TextFormatter)this.fourth.get(), (PreferenceBuilder)this.second.get(), ((ActionResolverProvider) this.first).get(), 0);
        return presenter2;

      case 18:
        AccountSettingsPresenter tileUpdates = new AccountSettingsPresenter((AccountStore)this.third.get(), ((ActivityArgsProvider) this.second).get(), (AccountSettings)this.first.get(), (TaskRunner)this.fourth.get());
        return tileUpdates;

      case 19:
        MediaPickerGalleryMixin recieve = new MediaPickerGalleryMixin((Fragment)((FragmentProvider) this.fourth).value, ((ActivityArgsProvider) this.second).get(), (ProfileSnackbar)this.third.get(), ((MediaPickerControllerProvider) this.first).get());
        return recieve;

      default:
        {
          Context fragmentContext = ((ContextProvider) this.third).get();
          WarmupDependency dependency = (WarmupDependency) this.second.get();
          Fragment fragment = (Fragment) ((FragmentProvider) this.fourth).value;
          ActionHandler actionHandler = (ActionHandler) this.first.get();
          FragmentActionHandler handler = new FragmentActionHandler(fragmentContext, fragment, actionHandler);
          return handler;
        }
    }
  }

  private final int id;

  private final Provider2 first;

  private final Provider2 second;

  private final Provider2 third;

  private final Provider2 fourth;

  public ProviderFactory(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth, int id) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public ProviderFactory(Provider2 second, Provider2 first, Provider2 fourth, Provider2 third, int id, byte[] per) {
    this.id = id;
    this.second = second;
    this.first = first;
    this.fourth = fourth;
    this.third = third;
  }

  public ProviderFactory(Provider2 fourth, Provider2 second, Provider2 third, Provider2 first, int id, byte[] per, byte[] per2) {
    this.id = id;
    this.fourth = fourth;
    this.second = second;
    this.third = third;
    this.first = first;
  }

  public ProviderFactory(Provider2 first, Provider2 second, Provider2 fourth, Provider2 third, int id, char[] per) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.fourth = fourth;
    this.third = third;
  }

  public ProviderFactory(Provider2 second, Provider2 fourth, Provider2 first, Provider2 third, int id, float[] per) {
    this.id = id;
    this.second = second;
    this.fourth = fourth;
    this.first = first;
    this.third = third;
  }

  public ProviderFactory(Provider2 third, Provider2 first, Provider2 fourth, Provider2 second, int id, int[] per) {
    this.id = id;
    this.third = third;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
  }

  public ProviderFactory(Provider2 fourth, Provider2 first, Provider2 second, Provider2 third, int id, short[] per) {
    this.id = id;
    this.fourth = fourth;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public ProviderFactory(Provider2 second, Provider2 third, Provider2 first, Provider2 fourth, int id, byte[][] per) {
    this.id = id;
    this.second = second;
    this.third = third;
    this.first = first;
    this.fourth = fourth;
  }

  public ProviderFactory(Provider2 third, Provider2 fourth, Provider2 second, Provider2 first, int id, char[][] per) {
    this.id = id;
    this.third = third;
    this.fourth = fourth;
    this.second = second;
    this.first = first;
  }

  public ProviderFactory(Provider2 third, Provider2 second, Provider2 first, Provider2 fourth, int id, float[][] per) {
    this.id = id;
    this.third = third;
    this.second = second;
    this.first = first;
    this.fourth = fourth;
  }

  public ProviderFactory(Provider2 second, Provider2 fourth, Provider2 third, Provider2 first, int id, byte[][][] per) {
    this.id = id;
    this.second = second;
    this.fourth = fourth;
    this.third = third;
    this.first = first;
  }

  public ProviderFactory(Provider2 fourth, Provider2 third, Provider2 first, Provider2 second, int id, char[][][] per) {
    this.id = id;
    this.fourth = fourth;
    this.third = third;
    this.first = first;
    this.second = second;
  }

  public ProviderFactory(Provider2 third, Provider2 second, Provider2 fourth, Provider2 first, int id, int[][][] per) {
    this.id = id;
    this.third = third;
    this.second = second;
    this.fourth = fourth;
    this.first = first;
  }
}
