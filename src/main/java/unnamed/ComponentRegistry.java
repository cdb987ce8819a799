package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The objects that the parts of a screen or of the app share, each bound to the class that it is
 * looked up by. A registry asks its parent for what it does not hold; the application's registry,
 * the root, asks its modules. Modules are the classes named in the manifest's application
 * meta-data with the value "ComponentModule".
 */
public final class ComponentRegistry {
  /** The manifest meta-data value that marks a module class. */
  static final String MODULE_MARKER = "ComponentModule";

  private static final Map<Context, ComponentRegistry> roots = new WeakHashMap<>();

  private Context context;
  private ComponentRegistry parent;
  private final Object key;
  private final Map<Class, Object> bindings = new HashMap<>();
  private final Map<Class, List<Object>> multiBindings = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final List<ComponentModule> modules;
  /** The classes that the modules were asked for already. */
  private final Map<Class, Boolean> asked = new HashMap<>();
  private boolean sealed;
  /** {@link UnconfiguredState} until the root module and the fixed values are installed. */
  public Object state = new UnconfiguredState();

  private ComponentRegistry(Context context, ComponentRegistry parent, Object key, List<ComponentModule> modules) {
    this.context = context;
    this.parent = parent;
    this.key = key;
    this.modules = new ArrayList<>(modules);
  }

  /** A new, empty registry for a part of the screen of context, under the registry of context. */
  public static ComponentRegistry create(Context context, Object key) {
    return new ComponentRegistry(context, getRegistry(context), key, Collections.emptyList());
  }

  /**
   * A new, empty registry for a part that is made before it has a context (an activity, in its
   * constructor); attach gives it its context and parent before it is asked for anything.
   */
  public static ComponentRegistry create(Object key) {
    return new ComponentRegistry(null, null, key, Collections.emptyList());
  }

  /** The part that this registry is of (the activity or fragment that made it). */
  public Object getKey() {
    return key;
  }

  public synchronized void attach(Context context, ComponentRegistry parent) {
    this.context = context;
    this.parent = parent;
  }

  /** The registry of the nearest context that has one, else the application's. */
  public static ComponentRegistry getRegistry(Context context) {
    for (Context c = context; c != null; ) {
      if (c instanceof ComponentRegistryOwner) {
        ComponentRegistry registry = ((ComponentRegistryOwner) c).getModules();
        if (registry != null) {
          return registry;
        }
      }
      if (!(c instanceof ContextWrapper) || c instanceof Application) {
        break;
      }
      c = ((ContextWrapper) c).getBaseContext();
    }
    return root(context.getApplicationContext());
  }

  private static ComponentRegistry root(Context application) {
    synchronized (roots) {
      ComponentRegistry root = roots.get(application);
      if (root == null) {
        root = new ComponentRegistry(application, null, null, loadModules(application));
        roots.put(application, root);
      }
      return root;
    }
  }

  private static List<ComponentModule> loadModules(Context application) {
    List<ComponentModule> modules = new ArrayList<>();
    Bundle metaData;
    try {
      ApplicationInfo info = application.getPackageManager()
          .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
      metaData = info.metaData;
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    if (metaData == null) {
      return modules;
    }
    for (String name : metaData.keySet()) {
      if (!MODULE_MARKER.equals(metaData.get(name))) {
        continue;
      }
      try {
        modules.add((ComponentModule) Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot make module " + name, e);
      }
    }
    return modules;
  }

  /** The object bound to cls for context; a class that nothing binds is an error. */
  public static <T> T get(Context context, Class<T> cls) {
    return getRegistry(context).get(cls);
  }

  public static <T> T getOptional(Context context, Class<T> cls) {
    return getRegistry(context).getOptional(cls);
  }

  public static List getAll(Context context, Class cls) {
    return getRegistry(context).getAll(cls);
  }

  public static int getInt(Context context, String name) {
    return getRegistry(context).getInt(name);
  }

  /** The int bound to name for context, or defaultValue when nothing binds it. */
  public static int getInt(Context context, String name, int defaultValue) {
    return getRegistry(context).getInt(name, defaultValue);
  }

  public synchronized ComponentRegistry bind(Class cls, Object instance) {
    checkOpen();
    if (bindings.containsKey(cls)) {
      throw new IllegalStateException("Bound twice: " + cls.getName());
    }
    bindings.put(cls, instance);
    return this;
  }

  /** bind under the name that the hosted screens' presenters use. */
  public ComponentRegistry register(Class cls, Object instance) {
    return bind(cls, instance);
  }

  public synchronized ComponentRegistry multiBind(Class cls, Object instance) {
    checkOpen();
    List<Object> all = multiBindings.get(cls);
    if (all == null) {
      all = new ArrayList<>();
      multiBindings.put(cls, all);
    }
    all.add(instance);
    return this;
  }

  /** Binds each of instances to cls (the array form of multiBind that the registrars use). */
  public synchronized ComponentRegistry multiBind(Class cls, Object[] instances) {
    return bindAll(cls, instances);
  }

  /** Binds each of instances to cls, as multiBind does. */
  public synchronized ComponentRegistry bindAll(Class cls, Object[] instances) {
    for (Object instance : instances) {
      multiBind(cls, instance);
    }
    return this;
  }

  /** Adds a module that is asked, like the manifest's, for the classes not looked up yet. */
  public synchronized void installModule(ComponentModule module) {
    checkOpen();
    modules.add(module);
  }

  /** Lets module bind at once what it provides (asked for no class in particular). */
  public synchronized ComponentRegistry addBindings(ComponentModule module) {
    checkOpen();
    module.registerBindings(context, null, this);
    return this;
  }

  public synchronized ComponentRegistry bindInt(String name, int value) {
    return bindValue(name, value);
  }

  public synchronized ComponentRegistry bindValue(String name, Object value) {
    checkOpen();
    values.put(name, value);
    return this;
  }

  /** No more bindings may be added once the part that owns this registry is created. */
  public synchronized void seal() {
    sealed = true;
  }

  private void checkOpen() {
    if (sealed) {
      throw new IllegalStateException("The registry is sealed; bind in onCreate or earlier.");
    }
  }

  public <T> T get(Class<T> cls) {
    T instance = getOptional(cls);
    if (instance == null) {
      throw new IllegalStateException("Nothing is bound to " + cls.getName() + " for " + describe());
    }
    return instance;
  }

  @SuppressWarnings("unchecked")
  public <T> T getOptional(Class<T> cls) {
    for (ComponentRegistry r = this; r != null; r = r.parent) {
      Object instance = r.findLocal(cls);
      if (instance != null) {
        return (T) instance;
      }
    }
    return null;
  }

  /**
   * The object bound with bindValue under cls's name and key ("name:key"), here or in the parents;
   * null if none. It is how a part picks, say, the extractor for a uri's authority.
   */
  @SuppressWarnings("unchecked")
  public <T> T getKeyedOptional(Class<T> cls, String key) {
    String name = cls.getName() + ":" + key;
    for (ComponentRegistry r = this; r != null; r = r.parent) {
      synchronized (r) {
        Object value = r.values.get(name);
        if (value != null) {
          return (T) value;
        }
      }
    }
    return null;
  }

  /** Every object bound to cls with multiBind, here and in the parents. */
  public List getAll(Class cls) {
    List all = new ArrayList();
    for (ComponentRegistry r = this; r != null; r = r.parent) {
      synchronized (r) {
        r.askModules(cls);
        List<Object> here = r.multiBindings.get(cls);
        if (here != null) {
          all.addAll(here);
        }
      }
    }
    return all;
  }

  public int getInt(String name) {
    for (ComponentRegistry r = this; r != null; r = r.parent) {
      synchronized (r) {
        Object value = r.values.get(name);
        if (value != null) {
          return (Integer) value;
        }
      }
    }
    throw new IllegalStateException("No value is bound to " + name + " for " + describe());
  }

  public int getInt(String name, int defaultValue) {
    for (ComponentRegistry r = this; r != null; r = r.parent) {
      synchronized (r) {
        Object value = r.values.get(name);
        if (value != null) {
          return (Integer) value;
        }
      }
    }
    return defaultValue;
  }

  /** The object bound to cls here, without asking the parents; null if none. */
  public synchronized Object findLocal(Class cls) {
    askModules(cls);
    return bindings.get(cls);
  }

  /** Lets the modules add what they provide for cls, once per class. */
  private void askModules(Class cls) {
    if (modules.isEmpty() || asked.containsKey(cls)) {
      return;
    }
    asked.put(cls, Boolean.TRUE);
    // What a module binds when asked is provided, not added late by a part: a sealed registry takes it.
    boolean wasSealed = sealed;
    sealed = false;
    try {
      for (ComponentModule module : modules) {
        module.registerBindings(context, cls, this);
      }
    } finally {
      sealed = wasSealed;
    }
  }

  private String describe() {
    return key == null ? String.valueOf(context) : context + " (" + key + ")";
  }
}
