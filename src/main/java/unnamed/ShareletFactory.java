package unnamed;

/**
 * Factory whose create always returns an UpdateCanPostEvent.
 */
public abstract class ShareletFactory  implements Event {

  public static ShareletFactory create() {
      return new UpdateCanPostEvent();

  }
}
