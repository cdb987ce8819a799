package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The headers of an HTTP request or response: each name, lower-cased by whoever adds it, with the
 * values given for it in order.
 */
public final class HeaderMap {
    /** Header name to the List of its values. */
    public final Map values = new LinkedHashMap();

    public Set keySet() {
        return values.keySet();
    }

    /** The values of the header, empty when it has none. */
    public List getValues(String name) {
        List list = (List) values.get(name);
        return list == null ? Collections.emptyList() : list;
    }

  /** The header names, as keySet gives them. */
  public Set names() {
    return keySet();
  }

  /** The values of the header, as getValues gives them. */
  public List get(String name) {
    return getValues(name);
  }

  /** The values of the header that the key names, as getValues gives them. */
  public List getAll(HeaderKey key) {
    return getValues(key.name);
  }

  /** Adds value (a list adds each of its values) to the header's values. */
  public void put(String name, Object value) {
    List list = (List) values.get(name);
    if (list == null) {
      list = new ArrayList();
      values.put(name, list);
    }
    if (value instanceof List) {
      list.addAll((List) value);
    } else {
      list.add(value);
    }
  }
}
