/*
 * Defines a remote service descriptor: a fixed set of method descriptors created in static fields,
 * a list of endpoint hosts, an empty default scope set, and a lookup from request path to method.
 * Static fields initialize in the order written, so the method descriptors exist before instance
 * is built, and the constructor can index them by short name. getMethod takes a path that starts
 * with the slash-terminated prefix, strips it and looks the rest up in that name table; getHost
 * always gives one fixed host.
 */
package unnamed;

public final class ProfilesDataService implements ServiceDescriptor {
	/**
	 * Dot-terminated prefix used when ProfilesDataMethod builds its path; it must stay first among
	 * the statics, because those constructors read it while this class is still initializing.
	 */
	public static final EventName packagePrefix = EventName.of("social.frontend.profiles.data.v1.ProfilesDataService.");
	/**
	 * Slash-terminated form that getMethod expects at the start of an incoming method string; it
	 * differs from the dotted prefix used for paths.
	 */
	private static final EventName rpcPathPrefix = EventName.of("social.frontend.profiles.data.v1.ProfilesDataService/");
	/**
	 * The first argument is the index each descriptor class switches on, and the type of the cast
	 * null picks the constructor overload; indices repeat across classes, for example 17 for both
	 * flairItems and appealProfileSuspension.
	 */
	public static final ServiceMethod flairItems = new ProfileFieldMethod(17, (boolean[][][]) null);
	public static final ServiceMethod vanityUrlClaimBannerDismissed = new ProfileApiOperation(7, (byte[][]) null);
	public static final ServiceMethod googlePlusProfileRequired = new ProfileApiOperation(18, (float[][][]) null);
	/**
	 * ProfilesDataMethod entries use indices 0 to 9 with overloads whose paths carry this
	 * service's prefix, so their getRequestType answers this service; for example index 4 with
	 * int[] is MixedFlairItems, version 2.
	 */
	public static final ServiceMethod mixedFlairItems = new ProfilesDataMethod(4, (int[]) null);
	public static final ServiceMethod profileAddresses = new ProfilesDataMethod(5, (boolean[]) null);
	public static final ServiceMethod profileBirthday = new ProfilesDataMethod(6, (float[]) null);
	public static final ServiceMethod profileChatAccounts = new ProfilesDataMethod(7, (byte[][]) null);
	public static final ServiceMethod profileCircleMembership = new ProfilesDataMethod(8, (char[][]) null);
	public static final ServiceMethod profileCoverPhoto = new ProfilesDataMethod(9, (short[][]) null);
	/**
	 * ProfileFieldMethod fields cover indices 7 to 20, each once, counting flairItems at 17 above.
	 */
	public static final ServiceMethod profileDomain = new ProfileFieldMethod(7, (byte[][]) null);
	public static final ServiceMethod profileEmailAddresses = new ProfileFieldMethod(8, (char[][]) null);
	public static final ServiceMethod profileFingerprint = new ProfileFieldMethod(9, (short[][]) null);
	public static final ServiceMethod profileGender = new ProfileFieldMethod(10, (int[][]) null);
	public static final ServiceMethod profileIsCrawlable = new ProfileFieldMethod(11, (boolean[][]) null);
	public static final ServiceMethod profileLocalPage = new ProfileFieldMethod(12, (float[][]) null);
	public static final ServiceMethod profileLocations = new ProfileFieldMethod(13, (byte[][][]) null);
	public static final ServiceMethod profileName = new ProfileFieldMethod(14, (char[][][]) null);
	public static final ServiceMethod profileNameIsVerified = new ProfileFieldMethod(15, (short[][][]) null);
	public static final ServiceMethod profileOccupation = new ProfileFieldMethod(16, (int[][][]) null);
	public static final ServiceMethod profileOrganizations = new ProfileFieldMethod(18, (float[][][]) null);
	public static final ServiceMethod profileOwnerStats = new ProfileFieldMethod(19, (byte[]) null, (byte[]) null);
	public static final ServiceMethod profilePeopleInCommon = new ProfileFieldMethod(20, (char[]) null, (byte[]) null);
	/**
	 * ProfileApiOperation fields cover indices 0 to 20, each once, counting 7 and 18 declared
	 * above.
	 */
	public static final ServiceMethod profilePhoneNumbers = new ProfileApiOperation(1, (byte[]) null);
	public static final ServiceMethod profilePhoto = new ProfileApiOperation(0);
	public static final ServiceMethod profileSignupInfo = new ProfileApiOperation(2, (char[]) null);
	public static final ServiceMethod profileSkills = new ProfileApiOperation(3, (short[]) null);
	public static final ServiceMethod profileTabVisibility = new ProfileApiOperation(4, (int[]) null);
	public static final ServiceMethod profileTagline = new ProfileApiOperation(5, (boolean[]) null);
	public static final ServiceMethod profileUrls = new ProfileApiOperation(6, (float[]) null);
	public static final ServiceMethod profileWebsites = new ProfileApiOperation(8, (char[][]) null);
	public static final ServiceMethod vanityId = new ProfileApiOperation(9, (short[][]) null);
	public static final ServiceMethod viewerCanSignUp = new ProfileApiOperation(10, (int[][]) null);
	public static final ServiceMethod viewerGoogleMeStatus = new ProfileApiOperation(11, (boolean[][]) null);
	public static final ServiceMethod viewerIsNotGooglePlus = new ProfileApiOperation(12, (float[][]) null);
	public static final ServiceMethod viewerLegalRequirements = new ProfileApiOperation(13, (byte[][][]) null);
	public static final ServiceMethod viewerObfuscatedGaiaId = new ProfileApiOperation(14, (char[][][]) null);
	public static final ServiceMethod viewerProfileEditability = new ProfileApiOperation(15, (short[][][]) null);
	public static final ServiceMethod viewerProfileIsAdminBlocked = new ProfileApiOperation(16, (int[][][]) null);
	public static final ServiceMethod appealProfileSuspension = new ProfileApiOperation(17, (boolean[][][]) null);
	public static final ServiceMethod editProfile = new ProfileApiOperation(19, (byte[]) null, (byte[]) null);
	public static final ServiceMethod incrementVanityUrlClaimBannerDismissCount = new ProfileApiOperation(20, (char[]) null, (byte[]) null);
	public static final ServiceMethod markAbuseInterstitialSeen = new ProfilesDataMethod(1, (byte[]) null);
	/**
	 * The only ProfilesDataMethod built with the no-array constructor.
	 */
	public static final ServiceMethod profileBirthdayUpdate = new ProfilesDataMethod(0);
	public static final ServiceMethod profileCoverPhotoChange = new ProfilesDataMethod(2, (char[]) null);
	public static final ServiceMethod profilePhotoChange = new ProfilesDataMethod(3, (short[]) null);
	/**
	 * Must come after every method field: the constructor reads them all, and any field declared
	 * below this line would still be null when it runs.
	 */
	public static final ProfilesDataService instance = new ProfilesDataService();
	/**
	 * Declared after instance, so the constructor must not read it, since it would see null;
	 * getHost reads it later, after class initialization finishes.
	 */
	private static final EventName defaultHost = EventName.of("plusmixer-pa.googleapis.com");
	/**
	 * Eighteen hosts in fixed order: sixteen pre-production hosts in pairs with the mtls form
	 * first, then the two production forms, the last of which equals defaultHost.
	 */
	public final ImmutableList<String> endpointHosts;
	/**
	 * Built empty, so a ProfilesDataMethod with index 0 to 9 that fell back here would get no
	 * scopes; the constructors in this document always give each method its own.
	 */
	public final ImmutableSet<String> scopes;
	/**
	 * Keys are bare method names with no prefix, such as ProfileName; getMethod strips the slash
	 * prefix before the lookup.
	 */
	private final ImmutableMap<String, ServiceMethod> methodsByName;

	/**
	 * Runs once, for instance, during static initialization; it fills endpointHosts, the empty
	 * scopes set and methodsByName.
	 */
	private ProfilesDataService() {
		ImmutableListBuilder<String> endpointHosts = ImmutableList.builder();
		endpointHosts.add("autopush-plusmixer-pa.mtls.sandbox.googleapis.com");
		endpointHosts.add("autopush-plusmixer-pa.sandbox.googleapis.com");
		endpointHosts.add("daily0-plusmixer-pa.mtls.sandbox.googleapis.com");
		endpointHosts.add("daily0-plusmixer-pa.sandbox.googleapis.com");
		endpointHosts.add("daily1-plusmixer-pa.mtls.sandbox.googleapis.com");
		endpointHosts.add("daily1-plusmixer-pa.sandbox.googleapis.com");
		endpointHosts.add("daily2-plusmixer-pa.mtls.sandbox.googleapis.com");
		endpointHosts.add("daily2-plusmixer-pa.sandbox.googleapis.com");
		endpointHosts.add("daily3-plusmixer-pa.mtls.sandbox.googleapis.com");
		endpointHosts.add("daily3-plusmixer-pa.sandbox.googleapis.com");
		endpointHosts.add("daily4-plusmixer-pa.mtls.sandbox.googleapis.com");
		endpointHosts.add("daily4-plusmixer-pa.sandbox.googleapis.com");
		endpointHosts.add("daily5-plusmixer-pa.mtls.sandbox.googleapis.com");
		endpointHosts.add("daily5-plusmixer-pa.sandbox.googleapis.com");
		endpointHosts.add("daily6-plusmixer-pa.mtls.sandbox.googleapis.com");
		endpointHosts.add("daily6-plusmixer-pa.sandbox.googleapis.com");
		endpointHosts.add("plusmixer-pa.mtls.googleapis.com");
		endpointHosts.add("plusmixer-pa.googleapis.com");
		this.endpointHosts = endpointHosts.build();
		this.scopes = ImmutableSet.<String>builder().build();
		ImmutableSet.ofElements(flairItems, vanityUrlClaimBannerDismissed, googlePlusProfileRequired, mixedFlairItems, profileAddresses, profileBirthday, new ServiceMethod[] {profileChatAccounts, profileCircleMembership, profileCoverPhoto, profileDomain, profileEmailAddresses, profileFingerprint, profileGender, profileIsCrawlable, profileLocalPage, profileLocations, profileName, profileNameIsVerified, profileOccupation, profileOrganizations, profileOwnerStats, profilePeopleInCommon, profilePhoneNumbers, profilePhoto, profileSignupInfo, profileSkills, profileTabVisibility, profileTagline, profileUrls, profileWebsites, vanityId, viewerCanSignUp, viewerGoogleMeStatus, viewerIsNotGooglePlus, viewerLegalRequirements, viewerObfuscatedGaiaId, viewerProfileEditability, viewerProfileIsAdminBlocked, appealProfileSuspension, editProfile, incrementVanityUrlClaimBannerDismissCount, markAbuseInterstitialSeen, profileBirthdayUpdate, profileCoverPhotoChange, profilePhotoChange});
		// Keys are the names that follow the slash prefix in a request path; a name left out here
		// can't be reached through getMethod even if its field exists.
		this.methodsByName = ImmutableMap.<String, ServiceMethod>builder().put("FlairItems", flairItems).put("GetIsVanityUrlClaimBannerDismissed", vanityUrlClaimBannerDismissed).put("GooglePlusProfileRequired", googlePlusProfileRequired).put("MixedFlairItems", mixedFlairItems).put("ProfileAddresses", profileAddresses).put("ProfileBirthday", profileBirthday).put("ProfileChatAccounts", profileChatAccounts).put("ProfileCircleMembership", profileCircleMembership).put("ProfileCoverPhoto", profileCoverPhoto).put("ProfileDomain", profileDomain).put("ProfileEmailAddresses", profileEmailAddresses).put("ProfileFingerprint", profileFingerprint).put("ProfileGender", profileGender).put("ProfileIsCrawlable", profileIsCrawlable).put("ProfileLocalPage", profileLocalPage).put("ProfileLocations", profileLocations).put("ProfileName", profileName).put("ProfileNameIsVerified", profileNameIsVerified).put("ProfileOccupation", profileOccupation).put("ProfileOrganizations", profileOrganizations).put("ProfileOwnerStats", profileOwnerStats).put("ProfilePeopleInCommon", profilePeopleInCommon).put("ProfilePhoneNumbers", profilePhoneNumbers).put("ProfilePhoto", profilePhoto).put("ProfileSignupInfo", profileSignupInfo).put("ProfileSkills", profileSkills).put("ProfileTabVisibility", profileTabVisibility).put("ProfileTagline", profileTagline).put("ProfileUrls", profileUrls).put("ProfileWebsites", profileWebsites).put("VanityId", vanityId).put("ViewerCanSignUp", viewerCanSignUp).put("ViewerGoogleMeStatus", viewerGoogleMeStatus).put("ViewerIsNotGooglePlus", viewerIsNotGooglePlus).put("ViewerLegalRequirements", viewerLegalRequirements).put("ViewerObfuscatedGaiaId", viewerObfuscatedGaiaId).put("ViewerProfileEditability", viewerProfileEditability).put("ViewerProfileIsAdminBlocked", viewerProfileIsAdminBlocked).put("AppealProfileSuspension", appealProfileSuspension).put("EditProfile", editProfile).put("IncrementVanityUrlClaimBannerDismissCount", incrementVanityUrlClaimBannerDismissCount).put("MarkAbuseInterstitialSeen", markAbuseInterstitialSeen).put("ProfileBirthdayUpdate", profileBirthdayUpdate).put("ProfileCoverPhotoChange", profileCoverPhotoChange).put("ProfilePhotoChange", profilePhotoChange).build();
		ImmutableMapBuilder<Integer, ServiceMethod> integerMethodMap = ImmutableMap.<Integer, ServiceMethod>builder().put(101721850, flairItems).put(145589556, vanityUrlClaimBannerDismissed).put(148241794, googlePlusProfileRequired).put(104141132, mixedFlairItems).put(97237378, profileAddresses).put(69410719, profileBirthday).put(96898149, profileChatAccounts).put(151261162, profileCircleMembership).put(83864219, profileCoverPhoto).put(87073932, profileDomain).put(97019147, profileEmailAddresses).put(105777143, profileFingerprint).put(83806933, profileGender).put(86738375, profileIsCrawlable).put(101612650, profileLocalPage).put(85652080, profileLocations).put(50929367, profileName).put(86987185, profileNameIsVerified).put(96789818, profileOccupation).put(85745191, profileOrganizations).put(85909436, profileOwnerStats).put(118405069, profilePeopleInCommon).put(97181116, profilePhoneNumbers).put(62714531, profilePhoto).put(52853273, profileSignupInfo).put(96606686, profileSkills).put(86978314, profileTabVisibility).put(85564192, profileTagline).put(109636070, profileUrls).put(87879151, profileWebsites).put(86298100, vanityId).put(172390180, viewerCanSignUp).put(86321795, viewerGoogleMeStatus).put(174734307, viewerLegalRequirements).put(84541229, viewerObfuscatedGaiaId).put(170890131, viewerProfileEditability).put(137339639, appealProfileSuspension).put(102852212, editProfile).put(145621061, incrementVanityUrlClaimBannerDismissCount).put(129281314, markAbuseInterstitialSeen).put(70890677, profileBirthdayUpdate).put(102278126, profileCoverPhotoChange).put(85359958, profilePhotoChange);
		integerMethodMap.build();
	}

	@Override
	public final void initialize() {
	}

	@Override
	public final EventName getHost() {
		// Returns the same fixed host on every call, not one chosen from endpointHosts.
		return defaultHost;
	}

	@Override
	public final ServiceMethod getMethod(String method) {
		// Example: "social.frontend.profiles.data.v1.ProfilesDataService/ProfileName" passes the
		// check, leaves "ProfileName", and returns profileName.
		String prefix = rpcPathPrefix.name;
		// A string using the dotted packagePrefix, or a bare name like ProfileName, fails this
		// test and gets null; a null argument throws from startsWith.
		if (method.startsWith(prefix)) {
			String methodName = method.substring(prefix.length());
			// Unknown names after the prefix also give null rather than an exception.
			if (this.methodsByName.containsKey(methodName)) {
				return this.methodsByName.get(methodName);
			}
		}
		return null;
	}
}
