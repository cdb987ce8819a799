package com.google.android.apps.circles.contacts;

import com.google.android.apps.circles.people.Circle;
import com.google.wireless.contacts.proto.Circles;

/**
 * Converts a circle protobuf into a Circle: its id, type, name, member count and property bits.
 */
final class CircleAdapter {

    private CircleAdapter() {
    }

    public static Circle getCircle(Circles.MobileCircle circle) {
        Circle.Type type = circle.getType() == Circles.MobileCircle.Type.MY_CIRCLES
                ? Circle.Type.MY_CIRCLES
                : circle.getType() == Circles.MobileCircle.Type.PUBLIC
                        ? Circle.Type.PUBLIC
                        : Circle.Type.DEFAULT;
        return new Circle(circle.getId(), type, circle.getName(), circle.getMemberCount(),
                circle.getProperties());
    }
}
