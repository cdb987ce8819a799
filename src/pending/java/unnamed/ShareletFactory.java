package unnamed;

/**
 * Factory whose create always returns a PollSharelet.
 */
public abstract class ShareletFactory  implements Event {

  public static ShareletFactory create() {
      return new PollSharelet();

  }
}
