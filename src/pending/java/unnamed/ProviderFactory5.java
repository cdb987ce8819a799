/*
 * One factory class that serves many bindings. The index fixed at construction picks which branch
 * each get call runs against the single delegate provider. Some branches build a new object around
 * the delegate's value; others hand back the value itself after a getClass call, which throws
 * NullPointerException on null. The delegate must have the type the chosen branch casts it to, or
 * get throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ProviderFactory5 implements Factory2 {
  private final int index;
  private final Provider2 delegate;

  @Override
  public final Object get() {
    // For example, index 11 reads a WrappedContext from a ContextProviderSupplier and returns a
    // new ProfileHelper around it. Index 12 expects that ProfileHelper back from the delegate.
    switch (index) {
      case 0:
        {
          ComponentRegistrar3 componentRegistrar = ((FragmentLifecycleProvider) delegate).get();
          // Kind 0 makes Preferences save its flag under "selection_mode_state".
          return new Preferences(componentRegistrar, 0);
        }
      case 1:
        {
          MediaUploader mediaUploader = ((MediaUploaderProvider) delegate).get();
          return new FeedRequestFunction(mediaUploader, 2);
        }
      case 2:
        {
          CardPresenter cardPresenter = (CardPresenter) delegate.get();
          // getClass forces a NullPointerException here if the delegate returns null.
          cardPresenter.getClass();
          return cardPresenter;
        }
      case 3:
        {
          ActionFactoryProvider actionFactoryProvider = ((ActionFactorySupplier) delegate).get();
          return new ActionSource(actionFactoryProvider);
        }
      case 4:
        {
          ActionSource actionSource = (ActionSource) delegate.get();
          actionSource.getClass();
          return actionSource;
        }
      case 5:
        {
          ModerationCardPresenter moderationCardPresenter = (ModerationCardPresenter) delegate.get();
          moderationCardPresenter.getClass();
          return moderationCardPresenter;
        }
      case 6:
        {
          ModerationCardAdapter moderationCardAdapter = (ModerationCardAdapter) delegate.get();
          moderationCardAdapter.getClass();
          return moderationCardAdapter;
        }
      case 7:
        {
          TabPresenter tabPresenter = (TabPresenter) delegate.get();
          tabPresenter.getClass();
          return tabPresenter;
        }
      case 8:
        return ((ReviewProvider) delegate).get();
      case 9:
        {
          ReviewPresenter reviewPresenter = (ReviewPresenter) delegate.get();
          reviewPresenter.getClass();
          return reviewPresenter;
        }
      case 10:
        return ((ContextCgsProvider) delegate).get();
      case 11:
        {
          WrappedContext contextProvider = ((ContextProviderSupplier) delegate).get();
          return new ProfileHelper(contextProvider);
        }
      case 12:
        {
          ProfileHelper profileHelper = (ProfileHelper) delegate.get();
          profileHelper.getClass();
          return profileHelper;
        }
      case 13:
        {
          Activity activity = ((ActivityProvider) delegate).getActivity();
          return new AccountHelper(activity);
        }
      case 14:
        return ((OneUpIntentBuilderProvider) delegate).get();
      case 15:
        return ((ContextCgsFactory) delegate).get();
      case 16:
        return ((ClientProvider) delegate).get();
      case 17:
        {
          WrappedContext contextProvider = ((ContextProviderSupplier) delegate).get();
          return new PostActivityViewBinder(contextProvider);
        }
      case 18:
        {
          PostActivityViewBinder postActivityViewBinder = (PostActivityViewBinder) delegate.get();
          postActivityViewBinder.getClass();
          return postActivityViewBinder;
        }
      case 19:
        {
          ComponentRegistrar3 componentRegistrar = (ComponentRegistrar3) delegate.get();
          return new FragmentRefreshController(componentRegistrar);
        }
      default:
        {
          Context context = ((ContextSupplier) delegate).get();
          return new SubscriptionOptionsFragmentPeer(context);
        }
    }
  }

  public ProviderFactory5(Provider2 provider2, int i) {
    this.index = i;
    this.delegate = provider2;
  }
}
