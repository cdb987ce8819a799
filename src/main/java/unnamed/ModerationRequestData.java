/*
 * An abstract event that exposes an id, a name and a list of members.
 */
package unnamed;

import java.util.List;

public abstract class ModerationRequestData implements Event {
  public abstract String getId();
  public abstract String getName();
  public abstract List getMembers();
}
