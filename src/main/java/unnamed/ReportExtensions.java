/*
 * Declares eight singular message extensions of ReportMessage2, each built once during class
 * initialization. Each one pairs a payload type, whose default instance appears in both the second
 * and third arguments, with its own field number. Building them forces ReportMessage2 and every
 * payload class to initialize first.
 */
package unnamed;

public final class ReportExtensions {
	/**
	 * The eight field numbers are all different; a new extension on ReportMessage2 must not reuse
	 * any of them.
	 */
	public static final Descriptor primaryExtension = GeneratedMessage.newSingularExtension(ReportMessage2.DEFAULT_INSTANCE, PrimaryReportPayload.DEFAULT_INSTANCE, PrimaryReportPayload.DEFAULT_INSTANCE, 87976786, ExtensionType.MESSAGE);
	public static final Descriptor secondaryExtension = GeneratedMessage.newSingularExtension(ReportMessage2.DEFAULT_INSTANCE, SecondaryReportPayload.DEFAULT_INSTANCE, SecondaryReportPayload.DEFAULT_INSTANCE, 87777562, ExtensionType.MESSAGE);
	public static final Descriptor tertiaryExtension = GeneratedMessage.newSingularExtension(ReportMessage2.DEFAULT_INSTANCE, TertiaryReportPayload.DEFAULT_INSTANCE, TertiaryReportPayload.DEFAULT_INSTANCE, 107626232, ExtensionType.MESSAGE);
	public static final Descriptor quaternaryExtension = GeneratedMessage.newSingularExtension(ReportMessage2.DEFAULT_INSTANCE, QuaternaryReportPayload.DEFAULT_INSTANCE, QuaternaryReportPayload.DEFAULT_INSTANCE, 107626985, ExtensionType.MESSAGE);
	/**
	 * This one carries ReportSpec, not a ...ReportPayload type like the others.
	 */
	public static final Descriptor quinaryExtension = GeneratedMessage.newSingularExtension(ReportMessage2.DEFAULT_INSTANCE, ReportSpec.DEFAULT_INSTANCE, ReportSpec.DEFAULT_INSTANCE, 107626845, ExtensionType.MESSAGE);
	public static final Descriptor senaryExtension = GeneratedMessage.newSingularExtension(ReportMessage2.DEFAULT_INSTANCE, SenaryReportPayload.DEFAULT_INSTANCE, SenaryReportPayload.DEFAULT_INSTANCE, 87979998, ExtensionType.MESSAGE);
	public static final Descriptor septenaryExtension = GeneratedMessage.newSingularExtension(ReportMessage2.DEFAULT_INSTANCE, SeptenaryReportPayload.DEFAULT_INSTANCE, SeptenaryReportPayload.DEFAULT_INSTANCE, 87980163, ExtensionType.MESSAGE);
	public static final Descriptor octonaryExtension = GeneratedMessage.newSingularExtension(ReportMessage2.DEFAULT_INSTANCE, OctonaryReportPayload.DEFAULT_INSTANCE, OctonaryReportPayload.DEFAULT_INSTANCE, 107626429, ExtensionType.MESSAGE);

	

}
