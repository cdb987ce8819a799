package unnamed;

/**
 * A view that holds positions and selects one through its controller, as ClickDispatcher2's
 * kind 1 does with the two numbers it was built with.
 */
public interface PositionHost {
    PositionSelector getController();
}
