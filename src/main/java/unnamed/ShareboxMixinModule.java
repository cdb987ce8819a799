package unnamed;

import android.content.Context;

import java.util.Collections;

/**
 * Binds, in the sharebox screen's registry, the parts that its fragments share: the sharebox mixin
 * (ComposeActions), its sharelets (ShareletHost) and the post's reshare and comment options
 * (ReshareCommentSettings), with the post being composed (ComposeModel), the share's settings, the
 * ranking session and the task manager that the composed content fragment takes, made together for
 * the screen's account on the screen's lifecycle when a fragment first asks for one of them
 * (ProviderFactory2 case 1's parts), and the media of the share (ShareboxMediaProvider). No sharelet
 * initializer is contributed, and no content is preset.
 */
public final class ShareboxMixinModule implements ComponentModule {
  private final ComponentHolder screen;
  private boolean made;

  public ShareboxMixinModule(ComponentHolder screen) {
    this.screen = screen;
  }

  @Override
  public void registerBindings(Context context, Class<?> componentClass, ComponentRegistry registry) {
    if (made || (componentClass != ComposeActions.class && componentClass != ShareletHost.class
        && componentClass != ReshareCommentSettings.class && componentClass != ComposeModel.class
        && componentClass != ShareSettings.class && componentClass != RankingSession.class
        && componentClass != TaskManager.class && componentClass != ShareboxMediaProvider.class)) {
      return;
    }
    made = true;
    AccountHomeComponent component = (AccountHomeComponent) screen.generatedComponent();
    android.support.v4.app.FragmentActivity activity = (android.support.v4.app.FragmentActivity) screen;
    ComponentRegistrar3 registrar = component.getComponentRegistrar();
    // The screen's account is its intent's (EventRegistry resolves it there, and puts a picked one there).
    ProfileData account = ProfileData.of(activity.getIntent().getIntExtra("account_id", -1));
    AccountStore accountStore = ComponentRegistry.get(activity, AccountStore.class);
    ReshareCommentSettings postOptions = new ReshareCommentSettings(registrar);
    ShareletHost shareletHost = new ShareletHost(activity, registrar, Collections.emptySet(), account, accountStore);
    registry.bind(ReshareCommentSettings.class, postOptions);
    registry.bind(ShareletHost.class, shareletHost);
    ComposeModel model = new ComposeModel();
    registry.bind(ComposeModel.class, model);
    registry.bind(ShareSettings.class, ShareSettings.DEFAULT_INSTANCE);
    registry.bind(RankingSession.class, new RankingSession(registrar));
    registry.bind(TaskManager.class, new TaskManager(activity, registrar));
    // The media that another app shared (EXTRA_STREAM), which the preview shows and the post carries.
    ShareboxMediaProvider media = new ShareboxMediaProvider();
    media.readIntent(activity.getIntent());
    registry.bind(ShareboxMediaProvider.class, media);
    registry.bind(ComposeActions.class, new ComposeActions(activity, shareletHost, null, postOptions, model, null,
        registrar, account, accountStore, Boolean.FALSE, null, Collections.emptySet()));
  }
}
