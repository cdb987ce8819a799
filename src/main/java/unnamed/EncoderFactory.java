/*
 * Contract for building an EventTransport from an Encoding and TransportOptions.
 */
package unnamed;

public
interface EncoderFactory {
   EventTransport encode(Encoding encoding, TransportOptions options);
}
