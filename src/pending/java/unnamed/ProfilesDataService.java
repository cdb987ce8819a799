package unnamed;

public final class ProfilesDataService implements ServiceDescriptor {
	public static final EventName packagePrefix = EventName.of("social.frontend.profiles.data.v1.ProfilesDataService.");
	private static final EventName rpcPathPrefix = EventName.of("social.frontend.profiles.data.v1.ProfilesDataService/");
	public static final MethodDescriptor flairItems = new ProfileFieldMethod(17, (boolean[][][]) null);
	public static final MethodDescriptor vanityUrlClaimBannerDismissed = new ProfileApiOperation(7, (byte[][]) null);
	public static final MethodDescriptor googlePlusProfileRequired = new ProfileApiOperation(18, (float[][][]) null);
	public static final MethodDescriptor mixedFlairItems = new ProfilesDataMethod(4, (int[]) null);
	public static final MethodDescriptor profileAddresses = new ProfilesDataMethod(5, (boolean[]) null);
	public static final MethodDescriptor profileBirthday = new ProfilesDataMethod(6, (float[]) null);
	public static final MethodDescriptor profileChatAccounts = new ProfilesDataMethod(7, (byte[][]) null);
	public static final MethodDescriptor profileCircleMembership = new ProfilesDataMethod(8, (char[][]) null);
	public static final MethodDescriptor profileCoverPhoto = new ProfilesDataMethod(9, (short[][]) null);
	public static final MethodDescriptor profileDomain = new ProfileFieldMethod(7, (byte[][]) null);
	public static final MethodDescriptor profileEmailAddresses = new ProfileFieldMethod(8, (char[][]) null);
	public static final MethodDescriptor profileFingerprint = new ProfileFieldMethod(9, (short[][]) null);
	public static final MethodDescriptor profileGender = new ProfileFieldMethod(10, (int[][]) null);
	public static final MethodDescriptor profileIsCrawlable = new ProfileFieldMethod(11, (boolean[][]) null);
	public static final MethodDescriptor profileLocalPage = new ProfileFieldMethod(12, (float[][]) null);
	public static final MethodDescriptor profileLocations = new ProfileFieldMethod(13, (byte[][][]) null);
	public static final MethodDescriptor profileName = new ProfileFieldMethod(14, (char[][][]) null);
	public static final MethodDescriptor profileNameIsVerified = new ProfileFieldMethod(15, (short[][][]) null);
	public static final MethodDescriptor profileOccupation = new ProfileFieldMethod(16, (int[][][]) null);
	public static final MethodDescriptor profileOrganizations = new ProfileFieldMethod(18, (float[][][]) null);
	public static final MethodDescriptor profileOwnerStats = new ProfileFieldMethod(19, (byte[]) null, (byte[]) null);
	public static final MethodDescriptor profilePeopleInCommon = new ProfileFieldMethod(20, (char[]) null, (byte[]) null);
	public static final MethodDescriptor profilePhoneNumbers = new ProfileApiOperation(1, (byte[]) null);
	public static final MethodDescriptor profilePhoto = new ProfileApiOperation(0);
	public static final MethodDescriptor profileSignupInfo = new ProfileApiOperation(2, (char[]) null);
	public static final MethodDescriptor profileSkills = new ProfileApiOperation(3, (short[]) null);
	public static final MethodDescriptor profileTabVisibility = new ProfileApiOperation(4, (int[]) null);
	public static final MethodDescriptor profileTagline = new ProfileApiOperation(5, (boolean[]) null);
	public static final MethodDescriptor profileUrls = new ProfileApiOperation(6, (float[]) null);
	public static final MethodDescriptor profileWebsites = new ProfileApiOperation(8, (char[][]) null);
	public static final MethodDescriptor vanityId = new ProfileApiOperation(9, (short[][]) null);
	public static final MethodDescriptor viewerCanSignUp = new ProfileApiOperation(10, (int[][]) null);
	public static final MethodDescriptor viewerGoogleMeStatus = new ProfileApiOperation(11, (boolean[][]) null);
	public static final MethodDescriptor viewerIsNotGooglePlus = new ProfileApiOperation(12, (float[][]) null);
	public static final MethodDescriptor viewerLegalRequirements = new ProfileApiOperation(13, (byte[][][]) null);
	public static final MethodDescriptor viewerObfuscatedGaiaId = new ProfileApiOperation(14, (char[][][]) null);
	public static final MethodDescriptor viewerProfileEditability = new ProfileApiOperation(15, (short[][][]) null);
	public static final MethodDescriptor viewerProfileIsAdminBlocked = new ProfileApiOperation(16, (int[][][]) null);
	public static final MethodDescriptor appealProfileSuspension = new ProfileApiOperation(17, (boolean[][][]) null);
	public static final MethodDescriptor editProfile = new ProfileApiOperation(19, (byte[]) null, (byte[]) null);
	public static final MethodDescriptor incrementVanityUrlClaimBannerDismissCount = new ProfileApiOperation(20, (char[]) null, (byte[]) null);
	public static final MethodDescriptor markAbuseInterstitialSeen = new ProfilesDataMethod(1, (byte[]) null);
	public static final MethodDescriptor profileBirthdayUpdate = new ProfilesDataMethod(0);
	public static final MethodDescriptor profileCoverPhotoChange = new ProfilesDataMethod(2, (char[]) null);
	public static final MethodDescriptor profilePhotoChange = new ProfilesDataMethod(3, (short[]) null);
	public static final ProfilesDataService instance = new ProfilesDataService();
	private static final EventName defaultHost = EventName.of("plusmixer-pa.googleapis.com");
	public final ImmutableList<String> endpointHosts;
	public final ImmutableSet<String> scopes;
	private final ImmutableMap<String, MethodDescriptor> methodsByName;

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
		ImmutableSet.of(flairItems, vanityUrlClaimBannerDismissed, googlePlusProfileRequired, mixedFlairItems, profileAddresses, profileBirthday, new MethodDescriptor[] {profileChatAccounts, profileCircleMembership, profileCoverPhoto, profileDomain, profileEmailAddresses, profileFingerprint, profileGender, profileIsCrawlable, profileLocalPage, profileLocations, profileName, profileNameIsVerified, profileOccupation, profileOrganizations, profileOwnerStats, profilePeopleInCommon, profilePhoneNumbers, profilePhoto, profileSignupInfo, profileSkills, profileTabVisibility, profileTagline, profileUrls, profileWebsites, vanityId, viewerCanSignUp, viewerGoogleMeStatus, viewerIsNotGooglePlus, viewerLegalRequirements, viewerObfuscatedGaiaId, viewerProfileEditability, viewerProfileIsAdminBlocked, appealProfileSuspension, editProfile, incrementVanityUrlClaimBannerDismissCount, markAbuseInterstitialSeen, profileBirthdayUpdate, profileCoverPhotoChange, profilePhotoChange});
		this.methodsByName = ImmutableMap.<String, MethodDescriptor>h().e("FlairItems", flairItems).e("GetIsVanityUrlClaimBannerDismissed", vanityUrlClaimBannerDismissed).e("GooglePlusProfileRequired", googlePlusProfileRequired).e("MixedFlairItems", mixedFlairItems).e("ProfileAddresses", profileAddresses).e("ProfileBirthday", profileBirthday).e("ProfileChatAccounts", profileChatAccounts).e("ProfileCircleMembership", profileCircleMembership).e("ProfileCoverPhoto", profileCoverPhoto).e("ProfileDomain", profileDomain).e("ProfileEmailAddresses", profileEmailAddresses).e("ProfileFingerprint", profileFingerprint).e("ProfileGender", profileGender).e("ProfileIsCrawlable", profileIsCrawlable).e("ProfileLocalPage", profileLocalPage).e("ProfileLocations", profileLocations).e("ProfileName", profileName).e("ProfileNameIsVerified", profileNameIsVerified).e("ProfileOccupation", profileOccupation).e("ProfileOrganizations", profileOrganizations).e("ProfileOwnerStats", profileOwnerStats).e("ProfilePeopleInCommon", profilePeopleInCommon).e("ProfilePhoneNumbers", profilePhoneNumbers).e("ProfilePhoto", profilePhoto).e("ProfileSignupInfo", profileSignupInfo).e("ProfileSkills", profileSkills).e("ProfileTabVisibility", profileTabVisibility).e("ProfileTagline", profileTagline).e("ProfileUrls", profileUrls).e("ProfileWebsites", profileWebsites).e("VanityId", vanityId).e("ViewerCanSignUp", viewerCanSignUp).e("ViewerGoogleMeStatus", viewerGoogleMeStatus).e("ViewerIsNotGooglePlus", viewerIsNotGooglePlus).e("ViewerLegalRequirements", viewerLegalRequirements).e("ViewerObfuscatedGaiaId", viewerObfuscatedGaiaId).e("ViewerProfileEditability", viewerProfileEditability).e("ViewerProfileIsAdminBlocked", viewerProfileIsAdminBlocked).e("AppealProfileSuspension", appealProfileSuspension).e("EditProfile", editProfile).e("IncrementVanityUrlClaimBannerDismissCount", incrementVanityUrlClaimBannerDismissCount).e("MarkAbuseInterstitialSeen", markAbuseInterstitialSeen).e("ProfileBirthdayUpdate", profileBirthdayUpdate).e("ProfileCoverPhotoChange", profileCoverPhotoChange).e("ProfilePhotoChange", profilePhotoChange).c();
		ImmutableMap.Builder<Integer, MethodDescriptor> integerMethodMap = ImmutableMap.<Integer, MethodDescriptor>h().e(101721850, flairItems).e(145589556, vanityUrlClaimBannerDismissed).e(148241794, googlePlusProfileRequired).e(104141132, mixedFlairItems).e(97237378, profileAddresses).e(69410719, profileBirthday).e(96898149, profileChatAccounts).e(151261162, profileCircleMembership).e(83864219, profileCoverPhoto).e(87073932, profileDomain).e(97019147, profileEmailAddresses).e(105777143, profileFingerprint).e(83806933, profileGender).e(86738375, profileIsCrawlable).e(101612650, profileLocalPage).e(85652080, profileLocations).e(50929367, profileName).e(86987185, profileNameIsVerified).e(96789818, profileOccupation).e(85745191, profileOrganizations).e(85909436, profileOwnerStats).e(118405069, profilePeopleInCommon).e(97181116, profilePhoneNumbers).e(62714531, profilePhoto).e(52853273, profileSignupInfo).e(96606686, profileSkills).e(86978314, profileTabVisibility).e(85564192, profileTagline).e(109636070, profileUrls).e(87879151, profileWebsites).e(86298100, vanityId).e(172390180, viewerCanSignUp).e(86321795, viewerGoogleMeStatus).e(174734307, viewerLegalRequirements).e(84541229, viewerObfuscatedGaiaId).e(170890131, viewerProfileEditability).e(137339639, appealProfileSuspension).e(102852212, editProfile).e(145621061, incrementVanityUrlClaimBannerDismissCount).e(129281314, markAbuseInterstitialSeen).e(70890677, profileBirthdayUpdate).e(102278126, profileCoverPhotoChange).e(85359958, profilePhotoChange);
		integerMethodMap.c();
	}

	@Override
	public final void initialize() {
	}

	@Override
	public final EventName getHost() {
		return defaultHost;
	}

	@Override
	public final MethodDescriptor getMethod(String method) {
		String prefix = rpcPathPrefix.name;
		if (method.startsWith(prefix)) {
			String methodName = method.substring(prefix.length());
			if (this.methodsByName.containsKey(methodName)) {
				return this.methodsByName.get(methodName);
			}
		}
		return null;
	}
}
