package com.google.common.util;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Class factory that finds the latest version of a watched class, reloading it when its
 * class file (or the jar containing it) has been modified since the virtual machine started
 * or since the last reload.
 * 
 * The watched class and its nested classes are loaded by a fresh class loader; all other
 * classes are resolved through the class loader of the reference type.
 */

public class LatestVersionClassFactory<T> {
  private static final ClassLoader systemLoader = ClassLoader.getSystemClassLoader();
  
  /** Time when this invocation of the virtual machine was started in milliseconds. */ 
  private static final long systemStartTime = ManagementFactory.getRuntimeMXBean().getStartTime();
  
  private final String watchedClassName;
  private final Class<T> referenceType;
  private final String baseURL;
  private final File file;
  
  private long currentFileModifiedTime;
  
  private Class<? extends T> currentClass;
  private T currentInstance;
  
  public static <T> LatestVersionClassFactory<T> newFactory(Class<? extends T> watchedClass, 
     Class<T> referenceType) throws ClassNotFoundException {
    return new LatestVersionClassFactory<T>(watchedClass, referenceType);
  }
 
  private LatestVersionClassFactory(Class<? extends T> watchedClass, Class<T> referenceType)
      throws ClassNotFoundException {
    this.watchedClassName = watchedClass.getName();
    this.currentClass = watchedClass;
    this.referenceType = referenceType;

    // The resource path of the class file, used both to locate the file and to find the base URL.
    String resData = watchedClassName.replace('.', '/') + ".class";
    // If the class is not visible to the system loader, url is null and ClassNotFoundException
    // is thrown.
    URL url = systemLoader.getResource(resData);
    if (url == null) {
      throw new ClassNotFoundException(watchedClassName);
    }
    String urlString = url.toString();
    assert urlString.endsWith(resData);
  
    // baseURL is the classpath root; nested classes are resolved from it in findClass.
    this.baseURL = urlString.substring(0, urlString.length() - resData.length());
    try {
      String fileName;
      if (url.getProtocol().equals("file")) {
        fileName = url.toURI().getPath();
      } else if (url.getProtocol().equals("jar")) {
        // URL looks like jar:file:/path/to/xxx.jar!/com/google/
        String jarAndFile = url.getFile();
        // A URL with no "!/" makes j equal -1 and substring throws
        // StringIndexOutOfBoundsException, which the catches below do not cover.
        int j = jarAndFile.indexOf("!/");
        String jarURL = jarAndFile.substring(0, j);
        URL juRL = new URL(jarURL);
        fileName = juRL.toURI().getPath();
      } else {
        throw new ClassNotFoundException("Unrecognized URL for local class");
      }
      this.file = new File(fileName);
      // Starting from VM start time means a class file changed after launch triggers a reload on
      // the first getLatestClass call.
      this.currentFileModifiedTime = systemStartTime;
    } catch (NullPointerException e) {
      throw new ClassNotFoundException(e.toString());
    } catch (MalformedURLException e) {
      throw new ClassNotFoundException(e.toString());
    } catch (URISyntaxException e) {
      throw new ClassNotFoundException(e.toString());
    }
  }
  
  private class LatestVersionClassLoader extends ClassLoader {
    LatestVersionClassLoader() {
      // The null parent skips delegation to the application loader. Without it, the watched class
      // would resolve to the already-loaded version and never reload.
      super(null);
    }
    
    @Override
    protected Class<?> findClass(String cName) throws ClassNotFoundException {
      try {
        if (!isCurrentClassOrNestedClass(cName)) {
          // Other classes come from the reference type's loader, so referenceType is the same
          // Class object on both sides and asSubclass succeeds.
          return Class.forName(cName, true, referenceType.getClassLoader());
        }

        URL url = new URL(baseURL + cName.replace('.', '/') + ".class");
        InputStream in = url.openStream();
        try {
          DataInputStream dis = new DataInputStream(in);
          // available() is taken as the full class size, which holds for file and jar streams that
          // report the whole entry.
          int size = in.available();
          byte[] bytes = new byte[size];
          dis.readFully(bytes);
          dis.close();
          return defineClass(cName, bytes, 0, bytes.length);
        } finally {
          in.close();
        }
      } catch (IOException e) {
        throw new ClassNotFoundException(e.toString());
      }
    }
    
    private boolean isCurrentClassOrNestedClass(String cName) {
      String thisClassName = watchedClassName;
      if (!cName.startsWith(thisClassName)) {
        return false;
      }
      int length = thisClassName.length();
      // Requiring '$' after the prefix rejects unrelated classes that merely share the prefix,
      // such as FooBar for Foo.
      return cName.length() == length || cName.charAt(length) == '$';
    }
  }

  public synchronized Class<? extends T> getLatestClass() throws ClassNotFoundException {
    long lastModified = file.lastModified();
    // lastModified is 0 for a missing file, so the current class is kept then.
    if (lastModified > currentFileModifiedTime) {
      LatestVersionClassLoader latestClassLoader = new LatestVersionClassLoader();
      // A new loader is used for each reload, because a loader can define a class name only once.
      currentClass = latestClassLoader.loadClass(watchedClassName).asSubclass(referenceType);
      currentFileModifiedTime = lastModified;
      // The shared instance belongs to the old class, so it is dropped and recreated lazily.
      currentInstance = null;
    }
    return currentClass;    
  }
  
  /**
   * Return the latest instance.
   * 
   *  @throws ClassNotFoundException 
   *  @throws InstantiationException 
   *  @throws IllegalAccessException 
   */
  public synchronized T sharedInstance() throws ClassNotFoundException, InstantiationException,
      IllegalAccessException {
    getLatestClass();
    if (currentInstance == null) {
      currentInstance = currentClass.newInstance();
    }
    return currentInstance;
  }
  
  /**
   * Create a new instance.
   * 
   *  @throws ClassNotFoundException 
   *  @throws InstantiationException 
   *  @throws IllegalAccessException 
   */
  public T newInstance() throws ClassNotFoundException, InstantiationException, IllegalAccessException {
    // This is not synchronized itself, but getLatestClass is; the new instance is never cached.
    return getLatestClass().newInstance();
  }
  
  @Override public String toString() {
    int index = watchedClassName.lastIndexOf('.');
    String simpleClassName = watchedClassName.substring(index + 1);
    return String.format("<%s %s>", getClass().getSimpleName(), simpleClassName);
  }
}
