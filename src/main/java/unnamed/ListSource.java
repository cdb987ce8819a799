/*
 * Single-method source that returns a raw, untyped List when asked.
 */
package unnamed;

import java.util.List;

public interface ListSource {

  List getList();
}
