package unnamed;

import android.support.v4.app.FragmentActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * An activity made of parts: each part registers on lifecycle, which hands it the activity's
 * events, and shares objects through binder, the activity's registry, whose parent is the
 * application's. Subclasses add parts in their constructor and bind more in onAttachBinder; the
 * extension points and module initializers of the application add theirs first. The registry is sealed before the parts
 * are created. The options menu goes to the ThemeModule bound in binder, when there is one, and to the
 * MenuNavigator that parts register with, once one asked for it.
 */
public class BaseActivity3 extends HostActivityRef implements ComponentRegistryOwner {
  protected final ComponentRegistrar3 lifecycle = new ComponentRegistrar3();
  protected final ComponentRegistry binder = ComponentRegistry.create(this);
  /** The menu that parts add their items to (MenuNavigator), made when a part first asks for it. */
  private MenuNavigator menuNavigator;

  {
    binder.installModule((context, componentClass, registry) -> {
      if (componentClass == MenuNavigator.class) {
        menuNavigator = new MenuNavigator(this);
        registry.bind(MenuNavigator.class, menuNavigator);
      }
    });
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    binder.attach(this, ComponentRegistry.getRegistry(base));
  }

  @Override
  public final ComponentRegistry getModules() {
    return binder;
  }

  /** Binds what this activity adds to binder; its parts are initialized already. */
  protected void onAttachBinder(Bundle savedInstanceState) {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // In the order they were bound: a part may use one that an earlier extension added.
    for (Object extension : binder.getAll(ExtensionPoint.class)) {
      ((ExtensionPoint) extension).registerModules(this, lifecycle, binder);
    }
    for (Object initializer : binder.getAll(ModuleInitializer.class)) {
      ((ModuleInitializer) initializer).initModules(this, lifecycle, binder);
    }
    lifecycle.dispatchInitialize(this, binder, savedInstanceState);
    onAttachBinder(savedInstanceState);
    binder.seal();
    super.onCreate(savedInstanceState);
    lifecycle.dispatchCreate(savedInstanceState);
  }

  @Override
  protected void onStart() {
    super.onStart();
    lifecycle.dispatchStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    lifecycle.dispatchResume();
  }

  @Override
  protected void onPause() {
    lifecycle.dispatchPause();
    super.onPause();
  }

  @Override
  protected void onStop() {
    lifecycle.dispatchStop();
    super.onStop();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    lifecycle.dispatchSaveInstanceState(outState);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    lifecycle.dispatchActivityResult(requestCode, resultCode, data);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    ThemeModule theme = binder.getOptional(ThemeModule.class);
    boolean show = theme != null ? theme.onCreateOptionsMenu(menu) : super.onCreateOptionsMenu(menu);
    return menuNavigator != null ? menuNavigator.onCreateOptionsMenu(menu) || show : show;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    ThemeModule theme = binder.getOptional(ThemeModule.class);
    return theme != null ? theme.onPrepareOptionsMenu(menu) : super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    ThemeModule theme = binder.getOptional(ThemeModule.class);
    return (theme != null && theme.onOptionsItemSelected(item))
        || (menuNavigator != null && menuNavigator.onOptionsItemSelected(item)) || super.onOptionsItemSelected(item);
  }

  @Override
  protected void onDestroy() {
    lifecycle.dispatchDestroy();
    super.onDestroy();
  }
}
