package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentRegistryTest {

  @Test
  public void manifestModulesBindTheBackgroundExecutorOnce() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ListeningExecutor executor = ComponentRegistry.get(app, ListeningExecutor.class);
    assertSame(executor, ComponentRegistry.get(app, ListeningExecutor.class));
    assertEquals("ran", executor.submit(() -> "ran").get());
  }

  @Test
  public void askingForWhatNoModuleBindsFails() {
    try {
      ComponentRegistry.get(RuntimeEnvironment.getApplication(), Runnable.class);
      fail();
    } catch (IllegalStateException expected) {
    }
  }
}
