/*
 * Packs many one-argument functions into one Function2 class. Each public constant fixes a kind,
 * and apply switches on that kind to cast its input and convert it. Kinds 4 and 6 wrap an
 * Exception in a single-element error list, the ActionIntent kinds extract a value and label or a
 * uri, and the Boolean and EmptyMessage kinds fall back to the empty message. A kind without a
 * case returns null.
 */
package unnamed;

import android.content.Intent;
import android.os.Environment;

public final class MapperFunction implements Function2 {
	public static final MapperFunction transform20 = new MapperFunction(20);
	public static final MapperFunction transform19 = new MapperFunction(19);
	public static final MapperFunction transform18 = new MapperFunction(18);
	public static final MapperFunction transform14 = new MapperFunction(14);
	public static final MapperFunction transform13 = new MapperFunction(13);
	public static final MapperFunction transform12 = new MapperFunction(12);
	public static final MapperFunction toErrors = new MapperFunction(11);
	public static final MapperFunction TO_CHAT_ITEM = new MapperFunction(10);
	public static final MapperFunction TO_INTENT_URI = new MapperFunction(9);
	public static final MapperFunction TO_CALL_ITEM = new MapperFunction(8);
	public static final MapperFunction PHOTO_URL = new MapperFunction(7);
	public static final MapperFunction transform6 = new MapperFunction(6);
	public static final MapperFunction transform5 = new MapperFunction(5);
	public static final MapperFunction ON_LOOKUP_FAILURE = new MapperFunction(4);
	public static final MapperFunction TO_LOOKUP_RESULT = new MapperFunction(3);
	public static final MapperFunction transform2 = new MapperFunction(2);
	public static final MapperFunction fieldAccessor = new MapperFunction(1);
	public static final MapperFunction picturesFolderPath = new MapperFunction(0);
	private final int kind;

	private MapperFunction(int i) {
		this.kind = i;
	}

	@Override
	public final Object apply(Object object) {
		switch (this.kind) {
		case 0:
			// Ignores its input and returns a fixed subfolder under the standard pictures
			// directory; the camera card applies this to its optional directory.
			return Environment.DIRECTORY_PICTURES + "/Currents";
		case 1:
			return ((CacheableDataInfo) object).cacheableDataId;
		case 2:
			// rawPersonId goes through StringUtils.nullIfEmpty before the Owner is built.
			return new Owner(((ActionRecordFactory) object).accountName, StringUtils.nullIfEmpty(((ActionRecordFactory) object).rawPersonId));
		case 3:
			return PeopleSheetDataSource.toButtonConfig((SessionConfig) object);
		case 4:
			QuickActionButtonConfigBuilder createDefault = QuickActionButtonConfig.createDefault();
			createDefault.setErrors(ImmutableList.of((Exception) object));
			return createDefault.build();
		case 5:
			return PeopleSheetDataSource.toCardConfig((RootSettings) object);
		case 6:
			ImmutableList errors = ImmutableList.of((Exception) object);
			if (errors == null) {
				throw null;
			}
			return new QueryDataResultsErrors(errors);
		case 7:
			return ((ContactBuilderFactory) object).photoUrl;
		case 8:
			return LabeledElement.ofValueAndLabel(((ActionIntent) object).value, ((ActionIntent) object).label);
		case 9:
			return ((ActionIntent) object).uri;
		case 10:
			// Same mapping as kind 8.
			return LabeledElement.ofValueAndLabel(((ActionIntent) object).value, ((ActionIntent) object).label);
		case 11:
			return ((PeopleSheetDataModel) object).errors;
		case 12:
			// Throws on every input; an input that is not an IllegalArgumentException fails the
			// cast with ClassCastException first.
			object = (IllegalArgumentException) object;
			throw new PropagatedException();
		case 13:
			// true maps to the empty message, false throws PropagatedException, and null throws
			// NullPointerException on unboxing.
			if (((Boolean) object).booleanValue()) {
				return EmptyMessage.emptyInstance();
			}
			throw new PropagatedException();
		case 14:
			EmptyMessage emptyMessage = (EmptyMessage) object;
			// A null message is replaced by the empty instance.
			return emptyMessage == null ? EmptyMessage.emptyInstance() : emptyMessage;
		// Kinds 15 to 17 (the picker's, which nothing reads) were moved out (README, "Left out").
		case 18:
			GeneratedMessage generatedMessage = (CacheExpiryMessage) object;
			// Rebuilds the message through the builder returned by J(5), merged from the input;
			// the check throws IllegalArgumentException when builder.instance.I() is true.
			MessageBuilder builder = (MessageBuilder) generatedMessage.J(5);
			builder.mergeFrom(generatedMessage);
			if (builder.instance.I()) {
				throw new IllegalArgumentException("Default instance must be immutable.");
			}
			builder.result = builder.buildPartial();

			return (CacheExpiryMessage) builder.build();
		case 19:
			int single = 1;
			ImmutableList accounts = (ImmutableList) object;
			// The list passes through only when it holds exactly one account; with 0 or 2 accounts
			// the check fails and reports the count.
			if (accounts.size() != 1) {
				single = 0;
			}
			ActivityUtil.checkArgument(single != 0, "The AccountProvider in SingleAccountProvider app should provide exactly one account, while %s account(s) found.", accounts.size());
			return accounts;
		default:
			return null;
		}
	}
}
