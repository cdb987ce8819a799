package unnamed;

/**
 * A TikTok host: an application or activity whose component is made the TikTok way, so that the
 * activities and fragments under it may make theirs from it.
 */
public interface ActivityComponentManager extends ComponentHolder {
}
