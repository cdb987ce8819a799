/*
 * Parses a byte array into a ContentRequest, logging and falling back to the default instance when
 * the bytes do not parse.
 */
package unnamed;

public final class CacheDataParser {

	private static final Logger2 logger;

	public static ContentRequest parseEntity(final byte[] b) {
		try {
			// Lets the catch clause name the parse exception, which the parse calls do not declare.
			if (false) {
				throw (ProtoParseException) null;
			}
			// Reads the whole array, offset 0 through b.length; a null array throws
			// NullPointerException here, which the catch below does not handle.
			final GeneratedMessage message = GeneratedMessage.x(ContentRequest.defaultInstance, b, 0, b.length, ExtensionRegistry.a);
			GeneratedMessage.K(message);
			return (ContentRequest) message;
		} catch (ProtoParseException ex) {
			Utils.logWithCause(CacheDataParser.logger.atSevere(), "Error processing Entity.", "com/google/android/apps/plus/cacheabledata/entity/CacheData", "parsePlusEntity", (char) 23, "CacheData.java", ex);
			// Callers get the default instance rather than null, so a failed parse looks like the
			// default request.
			return ContentRequest.defaultInstance;
		}
	}

	static {
		logger = Logger2.forName("com/google/android/apps/plus/cacheabledata/entity/CacheData");
	}
}
