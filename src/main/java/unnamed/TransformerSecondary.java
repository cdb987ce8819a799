/*
 * Second marker subinterface of Transformer, also adding no methods.
 */
package unnamed;

public interface TransformerSecondary extends Transformer {}
