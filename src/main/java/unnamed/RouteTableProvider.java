package unnamed;

/** Hands out the route table that the component graph holds. */
public interface RouteTableProvider {
    RouteTable getRoutes();
}
