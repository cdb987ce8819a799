/*
 * EncoderFactory that accepts only the proto encoding. A match against a freshly created proto
 * Encoding yields a new EventTransport bound to the stored context; any other encoding raises an
 * IllegalArgumentException that names the encoding received.
 */
package unnamed;

import android.content.Context;

public final class ProtoEncoderFactory implements EncoderFactory {
    private final Context context;

    public ProtoEncoderFactory(final Context context) {
        this.context = context;
    }

    @Override
    public final EventTransport encode(final Encoding expected, final TransportOptions options) {
        if (Encoding.createProto().equals(expected)) {
            return new EventTransport(this.context);
        }
        final String valueOf = String.valueOf(expected.toString());
        String concat;
        if (valueOf.length() != 0) {
            concat = "Only \"proto\" encoding is supported by firelog1p. Got: ".concat(valueOf);
        }
        else {
            concat = new String("Only \"proto\" encoding is supported by firelog1p. Got: ");
        }
        throw new IllegalArgumentException(concat);
    }
}
