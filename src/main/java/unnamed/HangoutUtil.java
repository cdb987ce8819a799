package unnamed;

/**
 * The hangout helper that a post card presenter is built with.
 */
public interface HangoutUtil {
}
