/*
 * FlagFactory implementation with a volatile static instance field that starts out null.
 */
package unnamed;

public final class SingletonFlagProvider implements FlagFactory {

    public static volatile SingletonFlagProvider instance;

}
