package unnamed;

/**
 * An event that carries no values: any two of one kind are equal.
 */
public abstract class EmptyEventBase implements Event {
}
