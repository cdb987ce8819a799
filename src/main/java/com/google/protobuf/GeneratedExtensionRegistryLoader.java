/*
 * Finds the extension registry for a registry class in this package. load first tries a loader
 * class whose name is derived from the requested class and builds it reflectively. Otherwise it
 * collects a registry from every loader registered with ServiceLoader. It returns a single
 * registry directly, null when there are none, and otherwise the result of the class's static
 * combine method. Subclasses supply their registry through getInstance.
 */
package com.google.protobuf;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.RegistryLogSource;

/**
 * Provides {@link ExtensionRegistryLite} instances, either from a Blaze-generated loader class or
 * through {@link ServiceLoader}.
 */
abstract class GeneratedExtensionRegistryLoader<T extends ExtensionRegistryLite> {
  private static Logger logger = Logger.getLogger(RegistryLogSource.class.getName());

  /**
   * Loads the registry of the given class. The Blaze-generated loader is tried first; otherwise all
   * loaders found by {@link ServiceLoader} are used and, if there are several, their registries are
   * combined.
   */
  @SuppressWarnings("unchecked")
  static <T extends ExtensionRegistryLite> T load(Class<T> clazz) {
    String clazzPackageName = clazz.getPackage().getName();
    // Only classes in this same package are accepted, so the derived loader name always points
    // into this package.
    if (!clazz.getPackage().equals(GeneratedExtensionRegistryLoader.class.getPackage())) {
      throw new IllegalArgumentException(clazz.getName());
    }
    ClassLoader appLoader = GeneratedExtensionRegistryLoader.class.getClassLoader();
    // For ExtensionRegistryLite this yields
    // com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader.
    String byFullClassName = String.format("%s.BlazeGenerated%sLoader", clazzPackageName,
        clazz.getSimpleName());
    try {
      Class<?> tClass = Class.forName(byFullClassName, true, appLoader);
      GeneratedExtensionRegistryLoader<?> loader =
          (GeneratedExtensionRegistryLoader<?>) tClass.getConstructor().newInstance();
      return clazz.cast(loader.getInstance());
    } catch (ClassNotFoundException e) {
      // No generated loader; fall back to ServiceLoader below.
    } catch (NoSuchMethodException e) {
      // A loader class that exists but cannot be constructed is an error rather than a reason to
      // fall back.
      throw new IllegalStateException(e);
    } catch (InstantiationException e) {
      throw new IllegalStateException(e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    } catch (InvocationTargetException e) {
      throw new IllegalStateException(e);
    }

    Iterator<GeneratedExtensionRegistryLoader> loaders =
        ServiceLoader.load(GeneratedExtensionRegistryLoader.class, appLoader).iterator();
    List<T> candidates = new ArrayList<>();
    for (; loaders.hasNext();) {
      try {
        // A ServiceConfigurationError from a broken provider is logged and that provider skipped;
        // a registry of the wrong type instead fails the cast with ClassCastException.
        candidates.add(clazz.cast(loaders.next().getInstance()));
      } catch (ServiceConfigurationError e) {
        logger.logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
            String.valueOf(clazz.getSimpleName()).length() != 0
            ? "Unable to load ".concat(String.valueOf(clazz.getSimpleName()))
            : new String("Unable to load "), e);
      }
    }
    //special optimization common case.
    if (candidates.size() == 1) {
      return candidates.get(0);
    }
    // With no loaders found the method returns null, so callers must handle absence.
    if (candidates.size() == 0) {
      return null;
    }
    try {
      // combine must be a public static method taking a Collection, since it is invoked with a
      // null receiver.
      Method m = clazz.getMethod("combine", Collection.class);
      return (T) m.invoke(null, candidates);
    } catch (NoSuchMethodException e) {
      throw new IllegalStateException(e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    } catch (InvocationTargetException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Returns the registry this loader provides; load calls it on each loader it builds or
   * discovers.
   */
  protected abstract T getInstance();
}
