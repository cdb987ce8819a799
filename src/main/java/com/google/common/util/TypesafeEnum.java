package com.google.common.util;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for enum-like constants identified by a string id. Every instance
 * registers itself per class, so values can be listed and looked up by id.
 * The optional "rank" is compared before the id when sorting.
 */
public class TypesafeEnum
  implements Comparable, Serializable
{
  /**
   * Only this class's own fields are written. Constants read back are swapped for the registered
   * instance by readResolve.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Keyed by the class that declares the constants, so each subclass has its own id namespace. It
   * is synchronized because registration runs in whichever thread first initializes a subclass.
   */
  private static final Map<Class<? extends TypesafeEnum>, Map<String,TypesafeEnum>> map = Collections.synchronizedMap(new HashMap<Class<? extends TypesafeEnum>, Map<String,TypesafeEnum>>());

  private final String id;
  /*
   * Optional sort key; only used when both compared values have one.
   */
  private final Comparable rank;

  protected TypesafeEnum(String id, Comparable rank)
  {
    this.id = id;
    this.rank = rank;

    Class<? extends TypesafeEnum> cls = getClass();
    // Handle anonymous subclasses
    if( cls.isAnonymousClass() )
    {
      // Constants declared with a body are anonymous subclasses. They register under their named
      // superclass, so getAll and valueOf on that class find them.
      cls = (Class<? extends TypesafeEnum>) cls.getSuperclass();
    }
    Map<String,TypesafeEnum> subMap = map.get(cls);
    if( subMap == null )
    {
      // LinkedHashMap keeps registration order, which is the order getAll returns.
      subMap = Collections.synchronizedMap( new LinkedHashMap<String,TypesafeEnum>() );
      map.put(cls, subMap);
    }
    // Ids must be unique per class. A second instance with the same id throws, and the first one
    // stays registered.
    if( subMap.get(id) != null )
    {
      throw new IllegalArgumentException
        ("Duplicate value for " + id + " in " + cls.getName());
    }
    subMap.put(id, this);
  }

  // ensure anonymous classes are not serializable
  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    // An anonymous class is never a registry key, so readResolve could not find its instances when
    // reading them back; writing them is refused up front.
    Class<? extends TypesafeEnum> cls = getClass();
    if(cls.isAnonymousClass()) {
      throw new AssertionError("anon classes can not be serialized");
    }

    out.defaultWriteObject();
  }

  protected TypesafeEnum(String id)
  {
    this(id, null);
  }

  /**
   * Returns an unmodifiable view in registration order, or an empty list if the class registered
   * nothing even after being initialized.
   */
  public static <T extends TypesafeEnum> Collection<T> getAll(Class<T> cls)
  {
    Collection<T> c;
    // getMapForClass initializes cls first, so its static constants have already registered
    // themselves.
    Map<String,TypesafeEnum> subMap = getMapForClass(cls);

    if (subMap == null)
    {
      Collection<T> emptyCollection = Collections.emptyList();
      c = emptyCollection;
    }
    else
    {
      // The values registered for cls are all of class T.
      Collection<TypesafeEnum> aycCollection =  subMap.values();

      @SuppressWarnings("unchecked")
      Collection<T> rval = Collections.unmodifiableCollection((Collection<T>)aycCollection);

      c = rval;
    }

    return c;
  }

  // Sorted by rank and id rather than in registration order.
  public static <T extends TypesafeEnum> List<T> getAllSorted(Class<T> cls)
  {
    Map<String, TypesafeEnum> subMap = getMapForClass(cls);

    if (subMap == null)
    {
      return Collections.emptyList();
    }

    List<T> l = new ArrayList<T>();
    for(TypesafeEnum val: subMap.values())
    {
      // This cast holds only because the registry for cls holds nothing but cls instances.
      l.add((T)val);
    }

    // Uses compareTo: rank first when both values have one, then id.
    Collections.sort(l);

    return Collections.unmodifiableList(l);
  }

  public String toString()
  {
    return id;
  }

  /**
   * Returns null for an unknown id. The class is force-loaded only when it has no registry entry
   * yet.
   */
  protected static <T extends TypesafeEnum> T valueOf(Class<T> cls, String id)
  {
    Map<String,TypesafeEnum> subMap = map.get(cls);

    if( subMap == null )
    {
      forceInit(cls);
      subMap = map.get(cls);

      if( subMap == null )
      {
        return null;
      }
    }

    return (T) subMap.get(id);
  }

  private static Class forceInit(Class<?> cls)
  {
    try
    {
      // Passing true runs the static initializers, which construct and so register the constants.
      Class.forName(cls.getName(), true, cls.getClassLoader());
      return cls;
    }
    catch( ClassNotFoundException e )
    {
      throw new AssertionError(e);
    }
  }

  private static Class<?> registryClass(Object o)
  {
    Class<?> c = o.getClass();
    return c.isAnonymousClass() ? c.getSuperclass() : c;
  }

  /**
   * Orders by rank when both values have one, then by id. Values of
   * different classes can not be compared.
   */
  public int compareTo(Object that)
  {
    // Anonymous constants count as their named superclass; any other class mismatch throws here.
    if( registryClass(this) != registryClass(that) )
    {
      throw new ClassCastException
        ("cannot compare " +
         getClass().getName() +
         " with " +
         that.getClass().getName());
    }
    int rankCmp = 0;
    TypesafeEnum te = (TypesafeEnum)that;
    // When either rank is null, only ids decide; for example, ranks 2 and null fall through to the
    // id comparison.
    if(rank != null && te.rank != null) {
      rankCmp = rank.compareTo(te.rank);
      if(rankCmp != 0) {
        return rankCmp;
      }
    }

    return id.compareTo(( (TypesafeEnum) that ).id);
  }

  /**
   * Replaces a deserialized copy with the registered instance of the same id, so == comparisons
   * keep working. An unknown id fails the read.
   */
  protected final Object readResolve()
    throws ObjectStreamException
  {
    Object o = valueOf(getClass(), id);

    if( o == null )
    {
      throw new InvalidObjectException
        ("no such " + getClass().getName() + " \"" + id + "\"");
    }

    return o;
  }
  
  protected static Map<String, TypesafeEnum> getMapForClass(Class<? extends TypesafeEnum> cls) {
    forceInit(cls);
    return map.get(cls);
  }
}
