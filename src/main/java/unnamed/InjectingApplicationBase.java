package unnamed;

import android.app.Application;

import com.google.android.apps.plus.phone.EsApplication;

/**
 * An application that owns the component graph: the component is made by its injector the first
 * time it is asked for. It is also the application of the app's older screens (EsApplication), which
 * the hangout screens cast it to.
 */
public abstract class InjectingApplicationBase extends EsApplication implements ActivityComponentManager {
  public abstract ComponentManagerHolder getInjector();

  @Override
  public final Object generatedComponent() {
    return getInjector().generatedComponent();
  }

  /**
   * Startup is traced in the application's main process only; other processes (services that run
   * apart) start untraced.
   */
  protected final boolean shouldTraceStartup() {
    // An application without a process of its own runs in the process named after its package.
    String process = getApplicationInfo().processName;
    return (process != null ? process : getPackageName()).equals(Application.getProcessName());
  }
}
