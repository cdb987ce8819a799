/*
 * Injects a card view's dependencies; BaseCardView calls inject at most once per instance.
 */
package unnamed;

public interface CardComponentInjector {
  void inject();
}
