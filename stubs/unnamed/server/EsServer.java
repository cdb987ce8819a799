// Stand-in for the app's protocol-buffer batch service (outside server): see the class comment.
package unnamed.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's protocol-buffer service (the address of the setting debug.plus.es_url),
 * served by {@link FrontendServer} under "/es": it answers each request of a batch
 * (Network.BatchRequest) from an in-memory state of posts with their comments and +1s, photos
 * (albums, streams, comments, name tags, +1s), places and the signed-in person, under the
 * request's id, after a GET_PEOPLE answer that names the people it knows (the signed-in person)
 * among the authors. A post or photo changed by a POST or a photo +1 comes back as well, in a
 * GET_ACTIVITY or GET_PHOTO answer after the request's own (the master answer). A request of a
 * type that it does not serve, or about a post or photo that it does not hold, is answered with
 * the error NOT_FOUND.
 */
public final class EsServer {
  /** The server that serves it, and the images of the photos uploaded to it. */
  private final FrontendServer frontend;
  /** The posts by id, oldest first, and their text (what a search finds them by). */
  private final Map<String, Data.PerfectStreamActivity> activities = new LinkedHashMap<>();
  private final Map<String, String> texts = new HashMap<>();
  /** The people who +1'd, by +1 id; the +1 ids by the id of what was +1'd. */
  private final Map<String, Set<String>> plusOners = new HashMap<>();
  private final Map<String, String> plusOneIds = new HashMap<>();
  /** The people who reshared each post (their gaia ids, in the order they came), by the post's id. */
  private final Map<String, Set<Long>> resharers = new HashMap<>();
  private final Set<String> muted = new LinkedHashSet<>();
  private final Set<String> read = new LinkedHashSet<>();
  private final Set<String> reported = new LinkedHashSet<>();
  private Data.Person me = Data.Person.newBuilder().setFocusObfuscatedId("0").setGaiaId(0).setName("").build();
  /** The person of each account of the device, by the tokens that its requests carry. */
  private final Accounts<Data.Person> accounts = new Accounts<>();
  /** The people whose names the server knows (the signed-in person), by gaia id. */
  private final Map<Long, Data.Person> people = new HashMap<>();
  /** What the person gave on the sign-up form's continue: each input's value by the input's id. */
  private final Map<Data.OutOfBoxInputField.Id, Data.OutOfBoxFieldValue> signupInputs = new LinkedHashMap<>();
  /** The photos by id, oldest first; whose photos may be downloaded; the profile photo as sent. */
  private final Map<Long, Data.MobilePhoto> photos = new LinkedHashMap<>();
  private final Set<Long> spam = new LinkedHashSet<>();
  private final Set<String> downloadable = new LinkedHashSet<>();
  private String profilePhoto;
  /** The places that a search or a snap finds. */
  private final List<Data.Location> places = new ArrayList<>();
  /** The place of each check-in, by its post's id. */
  private final Map<String, Data.Location> checkins = new HashMap<>();
  /** The viewer's notification settings, and when the viewer last read the notifications. */
  private Data.NotificationSettings notificationSettings = defaultNotificationSettings();
  private double notificationsReadTime;
  /**
   * The viewer's notifications (what others did), oldest first, the one store of the stand-ins
   * (PlusiServer answers from it too), with the read state that the app set of each, by id; the
   * channels that push them.
   */
  private final List<Data.CoalescedNotification> notifications = new ArrayList<>();
  private final Map<String, String> notificationReadStates = new HashMap<>();
  private final Set<Data.NotificationChannel> pushChannels = new LinkedHashSet<>();
  /** The verification codes sent by SMS, by phone number; each one is taken once. */
  private final Map<String, String> sentPins = new HashMap<>();
  /** What was reported for abuse outside the stream: "type:id", such as "PLATFORM:a.b+c.d". */
  private final Set<String> abuseReports = new LinkedHashSet<>();
  /** The viewer's preferences as the app last uploaded them (its streams, its warm welcome). */
  private Data.UserPreferences userPreferences = Data.UserPreferences.getDefaultInstance();
  /** Whether the signed-in person has yet to sign up (SETTINGS then asks for the out-of-box flow). */
  private boolean signupRequired;
  /** The audiences that the signed-in person shared posts to, the last one shared to last. */
  private final Map<ByteString, Data.Audience> audiences = new LinkedHashMap<>();
  /** Numbers what the server makes: posts "sa1", comments "sc2", +1s "sp3"... */
  private int count;

  EsServer(FrontendServer frontend) {
    this.frontend = frontend;
  }

  /** Names the signed-in person: the author of what is posted and the one who +1s. */
  public synchronized void setMe(long gaiaId, String name) {
    me = Data.Person.newBuilder().setFocusObfuscatedId(Long.toString(gaiaId)).setGaiaId(gaiaId).setName(name).build();
    people.put(gaiaId, me);
  }

  /** Makes the person of the gaia id and name the signed-in one of the requests that carry one of the tokens. */
  public synchronized void addAccount(long gaiaId, String name, String... tokens) {
    Data.Person person = Data.Person.newBuilder().setFocusObfuscatedId(Long.toString(gaiaId)).setGaiaId(gaiaId).setName(name).build();
    people.put(gaiaId, person);
    accounts.add(person, tokens);
  }

  /** The value that the person gave the sign-up form's input of the id, or null. */
  public synchronized Data.OutOfBoxFieldValue getSignupInput(Data.OutOfBoxInputField.Id id) {
    return signupInputs.get(id);
  }

  /** The signed-in person of the request's token, else setMe's (FrontendServer answers that person's profile and writes what it sends under it). */
  synchronized Data.Person me() {
    return accounts.of(me);
  }

  public synchronized void setSignupRequired(boolean required) {
    signupRequired = required;
  }

  /** Puts the post into the stream, as its newest. */
  public synchronized void addActivity(Data.PerfectStreamActivity activity) {
    activities.put(activity.getActivityId(), activity);
  }

  /** Puts the post with its text into the stream, as its newest. */
  public synchronized void addActivity(Data.PerfectStreamActivity activity, String text) {
    addActivity(activity);
    texts.put(activity.getActivityId(), text);
  }

  /** Puts a public post of another person (the gaia id and name) with the text into the stream, as its newest. */
  public synchronized Data.PerfectStreamActivity addPostOf(long gaiaId, String name, String text) {
    people.putIfAbsent(gaiaId, Data.Person.newBuilder().setFocusObfuscatedId(Long.toString(gaiaId)).setGaiaId(gaiaId).setName(name).build());
    long now = System.currentTimeMillis();
    Data.PerfectStreamActivity post = Data.PerfectStreamActivity.newBuilder().setActivityId("sa" + (++count)).setAuthorGaiaId(gaiaId)
        .setCollapsedData(Data.CollapsedData.newBuilder().setCreationMsec(now).setLastModifiedMsec(now).setIsPublic(true)
            .setAclDisplay("Public").addMedia(Data.Media.newBuilder().setType(Data.Media.Type.POST).setContentHtml(text).build())).build();
    addActivity(post, text);
    return post;
  }

  /**
   * Tells the viewer of what another person did (a notification: its id, message and timestamp);
   * one about a post (stream data) that names none is about the signed-in person's newest post,
   * and comes once that person has made one.
   */
  public synchronized void addNotification(Data.CoalescedNotification notification) {
    notifications.add(notification);
  }

  /**
   * The viewer's notifications, oldest first: one about the signed-in person's newest post comes
   * (as the newest, now) once there is such a post, and names it.
   */
  public synchronized List<Data.CoalescedNotification> getNotifications() {
    String newest = null;
    for (Data.PerfectStreamActivity post : activities.values()) {
      if (post.getAuthorGaiaId() == me().getGaiaId()) {
        newest = post.getActivityId();
      }
    }
    List<Data.CoalescedNotification> come = new ArrayList<>();
    for (Data.CoalescedNotification notification : new ArrayList<>(notifications)) {
      if (notification.hasStreamData() && !notification.getStreamData().hasActivityId()) {
        if (newest != null) {
          notifications.remove(notification);
          notifications.add(notification.toBuilder().setTimestamp(System.currentTimeMillis() * 1000.0)
              .setStreamData(Data.StreamActionData.newBuilder().setActivityId(newest).build()).build());
        }
      }
    }
    for (Data.CoalescedNotification notification : notifications) {
      if (!notification.hasStreamData() || notification.getStreamData().hasActivityId()) {
        come.add(notification);
      }
    }
    return come;
  }

  /**
   * The read state of the notification ("READ", "SEEN", "UNREAD"): the one that the app set, else
   * read when it is no newer than the time up to which the viewer read them.
   */
  public synchronized String getReadState(Data.CoalescedNotification notification) {
    String state = notificationReadStates.get(notification.getId());
    return state != null ? state : notification.getTimestamp() <= notificationsReadTime ? "READ" : "UNREAD";
  }

  public synchronized void setReadState(String id, String state) {
    notificationReadStates.put(id, state);
  }

  /** Whether the app turned on the push of notifications over the channel. */
  public synchronized boolean isPushEnabled(Data.NotificationChannel channel) {
    return pushChannels.contains(channel);
  }

  /**
   * Puts a post of the signed-in person with the text into the stream, as one made through the Plus
   * API: a check-in at the named place (at "latitude longitude", if given) when it names one.
   */
  public synchronized void addPost(String text, String placeName, String geocode) {
    addPost(text, placeName, geocode, null);
  }

  /** The same, shared to the audience (if not null). */
  public synchronized void addPost(String text, String placeName, String geocode, Data.Audience audience) {
    Network.PostRequest.Builder post = Network.PostRequest.newBuilder().setPostType(Network.PostRequest.Type.CREATE_ACTIVITY).setContent(text);
    if (audience != null) {
      post.setAudience(audience);
    }
    if (placeName != null) {
      Data.Location.Builder place = Data.Location.newBuilder().setName(placeName);
      if (geocode != null) {
        String[] position = geocode.split(" ");
        place.setPosition(Data.Point.newBuilder().setLatitudeE7((int) Math.round(Double.parseDouble(position[0]) * 1e7))
            .setLongitudeE7((int) Math.round(Double.parseDouble(position[1]) * 1e7)));
      }
      post.setLocation(place.build());
    }
    post(post.build(), new ArrayList<>());
  }

  /** Puts a post of the signed-in person with the text into the stream, with the image at the address (if not null). */
  public synchronized void addPost(String text, String imageUrl) {
    addPost(text, null, null);
    Data.PerfectStreamActivity made = activities.get("sa" + count);
    if (imageUrl != null) {
      activities.put(made.getActivityId(), made.toBuilder().setCollapsedData(made.getCollapsedData().toBuilder()
          .addMedia(Data.Media.newBuilder().setType(Data.Media.Type.IMAGE).setUrl(imageUrl).setThumbnailUrl(imageUrl).build())).build());
    }
  }

  /** Whether the signed-in person's +1 of what has the id stands. */
  public synchronized boolean isPlusOnedByMe(String id) {
    return plusOneIds.containsKey(id) && plusOners.get(plusOneIds.get(id)).contains(me().getFocusObfuscatedId());
  }

  /** The post of the id as the server holds it, or null. */
  public synchronized Data.PerfectStreamActivity getActivity(String activityId) {
    return activities.get(activityId);
  }

  /** Keeps the photo: its owner is its ownerGaiaId, its album (and the album's stream) its album. */
  public synchronized void addPhoto(Data.MobilePhoto photo) {
    photos.put(photo.getId(), photo);
  }

  /**
   * Keeps the signed-in person's photo of the id at the address, in the person's album of the
   * title (a new one, of the photo's id and with the label, if any, as its stream, when none has it).
   */
  public synchronized Data.MobilePhoto addUpload(long id, String albumTitle, String albumLabel, String url,
      List<String> streamIds) {
    Data.PhotoAlbum.Builder made = Data.PhotoAlbum.newBuilder().setId(id).setTitle(albumTitle);
    Data.PhotoAlbum album = albumLabel == null ? made.build() : made.setStreamId(albumLabel).build();
    for (Data.MobilePhoto photo : photos.values()) {
      if (photo.getOwnerGaiaId() == me().getGaiaId() && photo.getAlbum().getTitle().equals(albumTitle)) {
        album = photo.getAlbum();
      }
    }
    // Its version (which the photos app compares as a number) is the time it was made.
    long now = System.currentTimeMillis();
    Data.MobilePhoto.Builder photo = Data.MobilePhoto.newBuilder().setId(id).setOwnerGaiaId(me().getGaiaId()).setUrl(url)
        .setTimestampMsec(now).setEntityVersion(Long.toString(now)).setAlbum(album);
    for (String streamId : streamIds) {
      photo.addStreamId(streamId);
    }
    photos.put(id, photo.build());
    return photos.get(id);
  }

  /**
   * Keeps the image as the signed-in person's new photo (the next id) in the album of the title (as
   * addUpload), its image, as sent, served by the frontend at the photo's address.
   */
  public synchronized Data.MobilePhoto upload(String albumTitle, String albumLabel, byte[] image, List<String> streamIds) {
    long id = 1;
    for (Data.MobilePhoto photo : photos.values()) {
      id = Math.max(id, photo.getId() + 1);
    }
    frontend.putImage("/photos/" + id + ".jpg", image);
    return addUpload(id, albumTitle, albumLabel, frontend.getBaseUrl() + "photos/" + id + ".jpg", streamIds);
  }

  /**
   * Copies the photo of the id (its image) as the signed-in person's new photo of the new id into
   * the person's album of the title, as addUpload; a photo that it does not hold is not copied.
   */
  public synchronized void copy(long id, long photoId, String albumTitle) {
    if (photos.containsKey(photoId)) {
      addUpload(id, albumTitle, null, photos.get(photoId).getUrl(), List.of());
    }
  }

  /** The photos, oldest first. */
  synchronized List<Data.MobilePhoto> photos() {
    return new ArrayList<>(photos.values());
  }

  public synchronized Data.MobilePhoto getPhoto(long photoId) {
    return photos.get(photoId);
  }

  public synchronized boolean isSpam(long photoId) {
    return spam.contains(photoId);
  }

  /** Lets others download the photos of the person. */
  public synchronized void allowDownloads(String gaiaId) {
    downloadable.add(gaiaId);
  }

  /** The profile photo as the app sent it (its encoded image), or null. */
  public synchronized String getProfilePhoto() {
    return profilePhoto;
  }

  /** Adds a named place at its position. */
  public synchronized void addPlace(Data.Location place) {
    places.add(place);
  }

  /** The id of the +1 of what has the id, or null when nobody +1'd it. */
  public synchronized String getPlusOneId(String id) {
    return plusOneIds.get(id);
  }

  /**
   * Gives or takes back the signed-in person's +1 of what has the id (a post, comment or photo),
   * as the app's +1 toggle sends it; answers the +1's id.
   */
  public synchronized String plusOne(String id, boolean add) {
    String plusOneId = plusOneIds.computeIfAbsent(id, target -> "sp" + (++count));
    Set<String> people = plusOners.computeIfAbsent(plusOneId, target -> new LinkedHashSet<>());
    if (add) {
      people.add(me().getFocusObfuscatedId());
    } else {
      people.remove(me().getFocusObfuscatedId());
    }
    return plusOneId;
  }

  /** The people who +1'd what has the id, in the order they came (one it has no name of, by its id alone). */
  synchronized List<Data.Person> plusOners(String id) {
    List<Data.Person> found = new ArrayList<>();
    for (String person : plusOneIds.containsKey(id) ? plusOners.get(plusOneIds.get(id)) : new LinkedHashSet<String>()) {
      Data.Person known = Data.Person.newBuilder().setFocusObfuscatedId(person).build();
      for (Data.Person named : people.values()) {
        known = named.getFocusObfuscatedId().equals(person) ? named : known;
      }
      found.add(known);
    }
    return found;
  }

  /** The people who reshared the post, in the order they came. */
  synchronized List<Data.Person> resharers(String activityId) {
    List<Data.Person> found = new ArrayList<>();
    for (long person : resharers.getOrDefault(activityId, new LinkedHashSet<>())) {
      found.add(people.getOrDefault(person, Data.Person.newBuilder().setFocusObfuscatedId(Long.toString(person)).setGaiaId(person).build()));
    }
    return found;
  }

  /** Reshares the post, with the text, as a new post of the signed-in person; an unknown post is not found. */
  synchronized void reshare(String activityId, String text) {
    if (post(Network.PostRequest.newBuilder().setPostType(Network.PostRequest.Type.RESHARE).setActivityId(activityId)
        .setContent(text).build(), new ArrayList<>()) == null) {
      throw new java.util.NoSuchElementException("No post " + activityId);
    }
  }

  /** The audiences that the signed-in person shared posts to, the last one shared to first. */
  synchronized List<Data.Audience> recentAudiences() {
    List<Data.Audience> recent = new ArrayList<>(audiences.values());
    java.util.Collections.reverse(recent);
    return recent;
  }

  /** The posts, newest first. */
  synchronized List<Data.PerfectStreamActivity> posts() {
    List<Data.PerfectStreamActivity> posts = new ArrayList<>(activities.values());
    java.util.Collections.reverse(posts);
    return posts;
  }

  /** The post's text: the one sent with it, else that of its POST media. */
  synchronized String text(Data.PerfectStreamActivity post) {
    if (texts.containsKey(post.getActivityId())) {
      return texts.get(post.getActivityId());
    }
    for (Data.Media media : post.getCollapsedData().getMediaList()) {
      if (media.getType() == Data.Media.Type.POST) {
        return media.getContentHtml();
      }
    }
    return "";
  }

  /** The name of the person of the gaia id, or "" when the server does not know it. */
  synchronized String name(long gaiaId) {
    return people.containsKey(gaiaId) ? people.get(gaiaId).getName() : "";
  }

  public synchronized boolean isMuted(String activityId) {
    return muted.contains(activityId);
  }

  public synchronized boolean isRead(String activityId) {
    return read.contains(activityId);
  }

  public synchronized boolean isReported(String activityId) {
    return reported.contains(activityId);
  }

  /**
   * A new account's notification settings: a category of each kind of notification that the app's
   * notification list files under one (EsNotificationData's list types), each setting on.
   */
  private static Data.NotificationSettings defaultNotificationSettings() {
    String[][] kinds = {{"Posts", "POST", "Shares a post with me or comments on it"},
        {"Circles", "MY_CIRCLE", "Adds me to a circle"}, {"Photos", "PHOTO", "Tags me in a photo"},
        {"Events", "EVENTS_INVITE", "Invites me to an event"}, {"Hangouts", "HANGOUT", "Invites me to a hangout"}};
    Data.NotificationSettings.Builder settings = Data.NotificationSettings.newBuilder();
    for (String[] kind : kinds) {
      settings.addCategories(Data.NotificationSettings.Category.newBuilder().setDescription(kind[0])
          .addSettings(Data.NotificationSettings.Setting.newBuilder().setType(kind[1]).setDescription(kind[2])
              .setEnabled(true).build()));
    }
    return settings.build();
  }

  public synchronized Data.NotificationSettings getNotificationSettings() {
    return notificationSettings;
  }

  /** Whether the item of the content type and id was reported for abuse. */
  public synchronized boolean isAbuseReported(String contentType, String id) {
    return abuseReports.contains(contentType + ":" + id);
  }

  /** The code last sent by SMS to the phone number, or null (what the phone's owner reads). */
  public synchronized String getSentPin(String phoneNumber) {
    return sentPins.get(phoneNumber);
  }

  public synchronized Data.UserPreferences getUserPreferences() {
    return userPreferences;
  }

  /** When the viewer last read the notifications (the app's microseconds), 0 for never. */
  public synchronized double getNotificationsReadTime() {
    return notificationsReadTime;
  }

  /** The kept settings with each changed one (by its type) in its place; new ones are added. */
  private static Data.NotificationSettings change(Data.NotificationSettings kept,
      Data.NotificationSettings changes) {
    Map<String, Data.NotificationSettings.Setting> changed = new LinkedHashMap<>();
    for (Data.NotificationSettings.Category category : changes.getCategoriesList()) {
      for (Data.NotificationSettings.Setting setting : category.getSettingsList()) {
        changed.put(setting.getType(), setting);
      }
    }
    Data.NotificationSettings.Builder result = Data.NotificationSettings.newBuilder();
    for (Data.NotificationSettings.Category category : kept.getCategoriesList()) {
      Data.NotificationSettings.Category.Builder copy = category.toBuilder().clearSettings();
      for (Data.NotificationSettings.Setting setting : category.getSettingsList()) {
        Data.NotificationSettings.Setting change = changed.remove(setting.getType());
        copy.addSettings(change != null ? change : setting);
      }
      result.addCategories(copy);
    }
    for (Data.NotificationSettings.Category category : changes.getCategoriesList()) {
      Data.NotificationSettings.Category.Builder added = category.toBuilder().clearSettings();
      for (Data.NotificationSettings.Setting setting : category.getSettingsList()) {
        if (changed.remove(setting.getType()) != null) {
          added.addSettings(setting);
        }
      }
      if (added.getSettingsCount() > 0) {
        result.addCategories(added);
      }
    }
    return result.build();
  }

  /** Answers each request of the batch in order. */
  synchronized byte[] batch(byte[] body) {
    try {
      Network.BatchResponse.Builder answers = Network.BatchResponse.newBuilder();
      for (Network.Request request : Network.BatchRequest.parseFrom(body).getRequestList()) {
        Network.Response.Builder answer = Network.Response.newBuilder()
            .setRequestType(request.getRequestType()).setRequestId(request.getRequestId());
        List<Network.Response> more = new ArrayList<>();
        MessageLite response = answer(request, more);
        if (signupRequired && request.getRequestType() == Network.Request.Type.SETTINGS) {
          answer.setErrorCode(Network.Response.ErrorCode.OUT_OF_BOX_REQUIRED);
        } else if (response == null) {
          answer.setErrorCode(Network.Response.ErrorCode.NOT_FOUND);
        } else {
          answer.setResponseBody(response.toByteString());
        }
        // The people named by the answer come before it, so that their names are known when it
        // is taken in; the posts or photos that the request changed come after it. The answer to
        // the request itself is its master response; the extra ones are not.
        for (Network.Response extra : more) {
          if (extra.getRequestType() == Network.Request.Type.GET_PEOPLE) {
            answers.addResponse(extra);
          }
        }
        answers.addResponse(answer.setIsMasterResponse(true).build());
        for (Network.Response extra : more) {
          if (extra.getRequestType() != Network.Request.Type.GET_PEOPLE) {
            answers.addResponse(extra);
          }
        }
      }
      return answers.build().toByteArray();
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException("Malformed batch", e);
    }
  }

  private MessageLite answer(Network.Request request, List<Network.Response> more)
      throws InvalidProtocolBufferException {
    ByteString body = request.getRequestBody();
    switch (request.getRequestType()) {
      case GET_ACTIVITY: {
        Network.GetActivityResponse.Builder response = Network.GetActivityResponse.newBuilder();
        for (String id : Network.GetActivityRequest.newBuilder().mergeFrom(body).build().getActivityIdList()) {
          if (activities.containsKey(id)) {
            response.addActivity(expanded(activities.get(id)));
          }
        }
        named(response.getActivityList(), more);
        return response.build();
      }
      case GET_ACTIVITIES: {
        Network.GetActivitiesResponse response = activities(Network.GetActivitiesRequest.newBuilder().mergeFrom(body).build().getParams());
        named(response.getActivityList(), more);
        return response;
      }
      case GET_AUDIENCE: {
        Data.PerfectStreamActivity activity = activities.get(Network.GetAudienceRequest.newBuilder().mergeFrom(body).build().getActivityId());
        return activity == null ? null : Network.GetAudienceResponse.newBuilder()
            .setAudience(audienceOf(activity)).setDescription(activity.getCollapsedData().getAclDisplay()).build();
      }
      case POST:
        return post(Network.PostRequest.newBuilder().mergeFrom(body).build(), more);
      case ACTIVITY_ACTION:
        return action(Network.ActivityActionRequest.newBuilder().mergeFrom(body).build());
      case CREATE_PLUS_ONE: {
        Network.CreatePlusOneRequest plusOne = Network.CreatePlusOneRequest.newBuilder().mergeFrom(body).build();
        String plusOneId = plusOneIds.computeIfAbsent(plusOne.getId(), id -> "sp" + (++count));
        plusOners.computeIfAbsent(plusOneId, id -> new LinkedHashSet<>()).add(me().getFocusObfuscatedId());
        return Network.CreatePlusOneResponse.newBuilder().setPlusoneData(plusOneData(plusOne.getId())).build();
      }
      case GET_PLUS_ONE:
        return Network.GetPlusOneResponse.newBuilder()
            .setPlusoneData(plusOneData(Network.GetPlusOneRequest.newBuilder().mergeFrom(body).build().getId())).build();
      case DELETE_PLUS_ONE: {
        Set<String> people = plusOners.get(Network.DeletePlusOneRequest.newBuilder().mergeFrom(body).build().getPlusoneId());
        if (people == null) {
          return null;
        }
        people.remove(me().getFocusObfuscatedId());
        return Network.DeletePlusOneResponse.getDefaultInstance();
      }
      case GET_PLUS_ONE_PEOPLE: {
        Set<String> people = plusOners.get(Network.GetPlusOnePeopleRequest.newBuilder().mergeFrom(body).build().getPlusoneId());
        if (people == null) {
          return null;
        }
        Network.GetPlusOnePeopleResponse.Builder response = Network.GetPlusOnePeopleResponse.newBuilder();
        for (String id : people) {
          response.addPerson(id.equals(me().getFocusObfuscatedId()) ? me()
              : Data.Person.newBuilder().setFocusObfuscatedId(id).build());
        }
        return response.build();
      }
      case MARK_ACTIVITY_AS_READ:
        read.addAll(Network.MarkActivityAsReadRequest.newBuilder().mergeFrom(body).build().getActivityIdList());
        return Network.MarkActivityAsReadResponse.getDefaultInstance();
      case NOTIFICATION_SETTINGS: {
        Network.NotificationSettingsRequest settings = Network.NotificationSettingsRequest.newBuilder().mergeFrom(body).build();
        if (settings.hasNotificationSettings()) {
          notificationSettings = change(notificationSettings, settings.getNotificationSettings());
        }
        return Network.NotificationSettingsResponse.newBuilder().setNotificationSettings(notificationSettings).build();
      }
      case REPORT_ABUSE: {
        Network.ReportAbuseRequest report = Network.ReportAbuseRequest.newBuilder().mergeFrom(body).build();
        abuseReports.add(report.getContentType().name() + ":" + report.getId());
        // The protocol has no answer message for a report: the answer's body is empty.
        return Network.ReportAbuseRequest.getDefaultInstance();
      }
      case PHONE_VERIFICATION: {
        String phone = Network.PhoneVerificationRequest.newBuilder().mergeFrom(body).build().getPhone().getPhoneNumber();
        sentPins.put(phone, String.format(java.util.Locale.ROOT, "%06d", new java.util.Random().nextInt(1000000)));
        return Network.PhoneVerificationResponse.newBuilder()
            .setStatus(Network.PhoneVerificationResponse.Status.SMS_SENT).build();
      }
      case PHONE_VERIFICATION_VALIDATION: {
        // A code that was not sent (or was already taken) is answered NOT_FOUND.
        String pin = Network.PhoneVerificationValidationRequest.newBuilder().mergeFrom(body).build().getIdvPin();
        if (!sentPins.values().remove(pin)) {
          return null;
        }
        return Network.PhoneVerificationValidationResponse.newBuilder()
            .setStatus(Network.PhoneVerificationValidationResponse.Status.SUCCESS).build();
      }
      case GET_COALESCED_NOTIFICATIONS: {
        // Newest first, a page of maxCount (all when none is asked) from the continuation token
        // (the index where the page starts); those up to the last read time, or set read, are read.
        Network.GetCoalescedNotificationsRequest page = Network.GetCoalescedNotificationsRequest.newBuilder().mergeFrom(body).build();
        List<Data.CoalescedNotification> newest = getNotifications();
        newest.sort((a, b) -> Double.compare(b.getTimestamp(), a.getTimestamp()));
        int from = page.hasContinuationToken() ? Integer.parseInt(page.getContinuationToken()) : 0;
        int to = page.hasMaxCount() ? Math.min(newest.size(), from + page.getMaxCount()) : newest.size();
        Network.GetCoalescedNotificationsResponse.Builder response = Network.GetCoalescedNotificationsResponse.newBuilder();
        for (int i = from; i < to; i++) {
          Data.CoalescedNotification notification = newest.get(i);
          boolean read = getReadState(notification).equals("READ");
          response.addNotification(notification.toBuilder().setRead(read).build());
          response.setTotalUnread(response.getTotalUnread() + (read ? 0 : 1));
          response.setLatestNotificationTime(Math.max(response.getLatestNotificationTime(), notification.getTimestamp()));
        }
        if (to < newest.size()) {
          response.setContinuationToken(Integer.toString(to));
        }
        return response.build();
      }
      case SET_DEFAULT_NOTIFICATION_SETTINGS:
        pushChannels.add(Network.SetDefaultNotificationSettingsRequest.newBuilder().mergeFrom(body).build().getChannelToEnable());
        return Network.SetDefaultNotificationSettingsResponse.getDefaultInstance();
      case SET_NOTIFICATIONS_LAST_READ_TIME:
        notificationsReadTime = Network.SetNotificationsLastReadTimeRequest.newBuilder().mergeFrom(body).build().getLastReadTime();
        return Network.SetNotificationsLastReadTimeResponse.getDefaultInstance();
      case SETTINGS: {
        Network.SettingsRequest settings = Network.SettingsRequest.newBuilder().mergeFrom(body).build();
        if (settings.hasUserPreferences()) {
          userPreferences = settings.getUserPreferences();
        }
        return Network.SettingsResponse.newBuilder().setMe(me()).build();
      }
      case GET_ALBUM_LIST: {
        Network.GetAlbumListRequest list = Network.GetAlbumListRequest.newBuilder().mergeFrom(body).build();
        // The owner that the request names (by gaia id or obfuscated id), else the signed-in person.
        return albums(list.hasOwnerGaiaId() ? Long.toString(list.getOwnerGaiaId())
            : list.getFocusObfuscatedOwnerId().isEmpty() ? me().getFocusObfuscatedId() : list.getFocusObfuscatedOwnerId());
      }
      case GET_ALBUM: {
        // The album's photos, oldest first, with the album (its count and cover) when asked for.
        Network.GetAlbumRequest album = Network.GetAlbumRequest.newBuilder().mergeFrom(body).build();
        String owner = album.getFocusObfuscatedOwnerId().isEmpty() ? me().getFocusObfuscatedId() : album.getFocusObfuscatedOwnerId();
        Network.GetAlbumResponse.Builder response = Network.GetAlbumResponse.newBuilder();
        for (Data.MobilePhoto photo : photos.values()) {
          if (Long.toString(photo.getOwnerGaiaId()).equals(owner) && photo.getAlbum().getId() == album.getId()) {
            response.addPhoto(photo);
          }
        }
        if (response.getPhotoCount() == 0) {
          return null;
        }
        if (album.getReturnAlbumInfo()) {
          for (Data.PhotoAlbum info : albums(owner).getAlbumList()) {
            if (info.getId() == album.getId()) {
              response.setAlbumInfo(info);
            }
          }
        }
        return response.build();
      }
      case GET_STREAM_PHOTOS: {
        Network.GetStreamPhotosRequest stream = Network.GetStreamPhotosRequest.newBuilder().mergeFrom(body).build();
        // The owner as the request names it: by gaia id (the older photos app) or obfuscated id.
        String owner = stream.hasOwnerGaiaId() ? Long.toString(stream.getOwnerGaiaId()) : stream.getFocusObfuscatedOwnerId();
        List<Data.MobilePhoto> found = new ArrayList<>();
        for (Data.MobilePhoto photo : photos.values()) {
          if (Long.toString(photo.getOwnerGaiaId()).equals(owner)
              && (photo.getStreamIdList().contains(stream.getStreamId())
                  || photo.getAlbum().getStreamId().equals(stream.getStreamId()))) {
            found.add(photo);
          }
        }
        int start = Math.min(stream.getOffset(), found.size());
        int end = stream.getMaxPhotoCount() > 0 ? Math.min(found.size(), start + stream.getMaxPhotoCount()) : found.size();
        Network.GetStreamPhotosResponse.Builder response = Network.GetStreamPhotosResponse.newBuilder();
        for (Data.MobilePhoto photo : found.subList(start, end)) {
          response.addPhoto(photo);
        }
        return response.build();
      }
      case GET_PHOTO: {
        Data.MobilePhoto photo = photos.get(Network.GetPhotoRequest.newBuilder().mergeFrom(body).build().getPhotoId());
        return photo == null ? null : Network.GetPhotoResponse.newBuilder().setPhoto(photo).build();
      }
      case PHOTO_ACTION: {
        Network.PhotoActionRequest action = Network.PhotoActionRequest.newBuilder().mergeFrom(body).build();
        if (!photos.containsKey(action.getPhotoId())) {
          return null;
        }
        Data.MobilePhoto photo = photos.get(action.getPhotoId());
        switch (action.getType()) {
          case DELETE:
            photos.remove(action.getPhotoId());
            break;
          case REPORT_SPAM:
            spam.add(action.getPhotoId());
            break;
          case CREATE_PLUS_ONE:
          case DELETE_PLUS_ONE: {
            // The viewer's +1 is set or taken back and counted; the photo comes back after.
            boolean plusOne = action.getType() == Network.PhotoActionRequest.Type.CREATE_PLUS_ONE;
            Data.PlusOneData data = photo.getPlusoneData();
            if (data.getPlusonedByViewer() != plusOne) {
              photo = photo.toBuilder().setPlusoneData(data.toBuilder().setPlusonedByViewer(plusOne)
                  .setTotalPlusoneCount(data.getTotalPlusoneCount() + (plusOne ? 1 : -1)).build()).build();
              photos.put(photo.getId(), photo);
            }
            more.add(Network.Response.newBuilder().setRequestType(Network.Request.Type.GET_PHOTO)
                .setRequestId("photo-" + photo.getId())
                .setResponseBody(Network.GetPhotoResponse.newBuilder().setPhoto(photo).build().toByteString()).build());
            break;
          }
          default:
            return null;
        }
        return Network.PhotoActionResponse.getDefaultInstance();
      }
      case GET_PHOTO_SETTINGS:
        return Network.GetPhotoSettingsResponse.newBuilder().setEnablePhotoDownload(
            downloadable.contains(Network.GetPhotoSettingsRequest.newBuilder().mergeFrom(body).build().getUserId())).build();
      case SET_PROFILE_PHOTO:
        profilePhoto = Network.SetProfilePhotoRequest.newBuilder().mergeFrom(body).build().getPhoto();
        return Network.SetProfilePhotoResponse.getDefaultInstance();
      case PLACE_SEARCH: {
        // The places whose names hold the query, nearest first.
        Network.PlaceSearchRequest search = Network.PlaceSearchRequest.newBuilder().mergeFrom(body).build();
        Network.PlaceSearchResponse.Builder response = Network.PlaceSearchResponse.newBuilder();
        for (Data.Location place : nearest(search.getPosition(), Double.MAX_VALUE)) {
          if (place.getName().toLowerCase(java.util.Locale.ROOT).contains(search.getQuery().toLowerCase(java.util.Locale.ROOT))) {
            response.addPlace(place);
          }
        }
        return response.build();
      }
      case SNAP_TO_PLACE: {
        // The places within the position's accuracy (at least 100 m), nearest first.
        Network.SnapToPlaceRequest snap = Network.SnapToPlaceRequest.newBuilder().mergeFrom(body).build();
        Network.SnapToPlaceResponse.Builder response = Network.SnapToPlaceResponse.newBuilder();
        for (Data.Location place : nearest(snap.getPosition(), Math.max(100, snap.getAccuracyInMeters()))) {
          response.addPlace(place);
        }
        return response.build();
      }
      case GET_PHOTOS_OF_USER: {
        // The photos with a name tag of the person: approved (NAMED) ones and ones waiting.
        String user = Network.GetPhotosOfUserRequest.newBuilder().mergeFrom(body).build().getFocusObfuscatedId();
        Network.GetPhotosOfUserResponse.Builder response = Network.GetPhotosOfUserResponse.newBuilder();
        for (Data.MobilePhoto photo : photos.values()) {
          Data.MobileShape tag = tagOf(photo, user);
          if (tag != null && tag.getStatus() == Data.MobileShape.Status.NAMED) {
            response.addApprovedPhoto(photo);
          } else if (tag != null) {
            response.addUnapprovedPhoto(photo);
          }
        }
        return response.build();
      }
      case NAME_TAG_APPROVAL: {
        // The tagged person approves the name tag (it becomes NAMED) or takes it off.
        Network.NameTagApprovalRequest approval = Network.NameTagApprovalRequest.newBuilder().mergeFrom(body).build();
        Data.MobilePhoto photo = photos.get(approval.getPhotoId());
        if (photo == null) {
          return null;
        }
        Data.MobilePhoto.Builder changed = photo.toBuilder().clearShape();
        for (Data.MobileShape shape : photo.getShapeList()) {
          if (shape.getId() != approval.getShapeId()) {
            changed.addShape(shape);
          } else if (approval.getApprove()) {
            changed.addShape(shape.toBuilder().setStatus(Data.MobileShape.Status.NAMED).build());
          }
        }
        photos.put(photo.getId(), changed.build());
        return Network.NameTagApprovalResponse.getDefaultInstance();
      }
      case PHOTOS_HOME:
        return photosHome();
      case GET_PHOTO_CONSUMPTION_STREAM: {
        // The photos of the people other than the viewer, newest first, a page at a time.
        Network.GetPhotoConsumptionStreamRequest stream =
            Network.GetPhotoConsumptionStreamRequest.newBuilder().mergeFrom(body).build();
        List<Data.MobilePhoto> found = new ArrayList<>();
        for (Data.MobilePhoto photo : photos.values()) {
          if (photo.getOwnerGaiaId() != me().getGaiaId()) {
            found.add(0, photo);
          }
        }
        int start = Math.min(stream.getOffset(), found.size());
        int end = stream.getMaxPhotoCount() > 0 ? Math.min(found.size(), start + stream.getMaxPhotoCount()) : found.size();
        Network.GetPhotoConsumptionStreamResponse.Builder response = Network.GetPhotoConsumptionStreamResponse.newBuilder();
        for (Data.MobilePhoto photo : found.subList(start, end)) {
          response.addPhoto(photo);
        }
        return response.build();
      }
      case OUT_OF_BOX: {
        // The sign-up goes on until the person has signed up: a request without CONTINUE gets the
        // form, CONTINUE sends the filled-in form, whose inputs the server keeps, and the answer
        // that completes it sends the person on to the home page ("/").
        Network.OutOfBoxRequest oob = Network.OutOfBoxRequest.newBuilder().mergeFrom(body).build();
        if (signupRequired && oob.getAction().getType() == Data.OutOfBoxAction.Type.CONTINUE) {
          for (Data.OutOfBoxInputField input : oob.getInputList()) {
            signupInputs.put(input.getId(), input.getValue());
          }
          signupRequired = false;
          return Network.OutOfBoxResponse.newBuilder().setSignupComplete(true).setRedirectUrl("/").build();
        }
        return signupRequired ? Network.OutOfBoxResponse.newBuilder().setSignupComplete(false).setView(signupForm()).build()
            : Network.OutOfBoxResponse.newBuilder().setSignupComplete(true).build();
      }
      case ANALYTICS_LOG:
        return Network.AnalyticsLogResponse.getDefaultInstance();
      case UPLOAD_PHOTO: {
        // The photo joins the signed-in person's album of the title (a new one when none has it).
        Network.UploadPhotoRequest upload = Network.UploadPhotoRequest.newBuilder().mergeFrom(body).build();
        return Network.UploadPhotoResponse.newBuilder().setPhoto(upload(upload.getAlbumTitle(), upload.getAlbumLabel(),
            upload.getMediaRef().getThumbnailBytes().toByteArray(), upload.getStreamIdList())).build();
      }
      case SEARCH: {
        // The posts whose text holds the query, newest first, all on one page.
        String query = Network.SearchRequest.newBuilder().mergeFrom(body).build().getSearchQuery().getQueryText()
            .toLowerCase(java.util.Locale.ROOT);
        List<Data.PerfectStreamActivity> found = new ArrayList<>();
        for (Data.PerfectStreamActivity activity : activities.values()) {
          if (texts.getOrDefault(activity.getActivityId(), "").toLowerCase(java.util.Locale.ROOT).contains(query)) {
            found.add(0, activity);
          }
        }
        Data.ActivityResults.Builder results = Data.ActivityResults.newBuilder();
        for (Data.PerfectStreamActivity activity : found) {
          results.addActivity(expanded(activity));
        }
        named(found, more);
        return Network.SearchResponse.newBuilder().setActivityResults(results.build()).build();
      }
      default:
        return null;
    }
  }

  /** Who +1'd what has the id: their count and names, whether the viewer did, the +1's id. */
  private Data.PlusOneData plusOneData(String id) {
    String plusOneId = plusOneIds.get(id);
    Set<String> people = plusOneId == null ? new LinkedHashSet<>() : plusOners.get(plusOneId);
    Data.PlusOneData.CountData.Builder named = Data.PlusOneData.CountData.newBuilder().setCount(people.size());
    for (Data.Person person : this.people.values()) {
      if (people.contains(person.getFocusObfuscatedId())) {
        named.addPersonId(person.getGaiaId()).addPersonFirstName(person.getName().split(" ")[0]);
      }
    }
    Data.PlusOneData.Builder data = Data.PlusOneData.newBuilder().setTotalPlusoneCount(people.size())
        .setPlusonedByViewer(people.contains(me().getFocusObfuscatedId())).addCountData(named);
    return plusOneId == null ? data.build() : data.setPlusoneId(plusOneId).build();
  }

  /** The sign-up form: a greeting, a check box for the photos' backup and the continue action. */
  private Data.OutOfBoxView signupForm() {
    Data.OutOfBoxInputField backup = Data.OutOfBoxInputField.newBuilder().setId(Data.OutOfBoxInputField.Id.ENABLE_CAMERASYNC)
        .setType(Data.OutOfBoxInputField.Type.CHECKBOX).setLabel("Back up my photos")
        .setValue(Data.OutOfBoxFieldValue.newBuilder().setBoolValue(false).build()).build();
    return Data.OutOfBoxView.newBuilder().setTitle("Sign up").setHeader(me().getName())
        .addField(Data.OutOfBoxField.newBuilder().setText(Data.OutOfBoxTextField.newBuilder().setText("Welcome").build()).build())
        .addField(Data.OutOfBoxField.newBuilder().setInput(backup).build())
        .addAction(Data.OutOfBoxAction.newBuilder().setType(Data.OutOfBoxAction.Type.CONTINUE).setText("Continue").build())
        .build();
  }

  /** Names the authors of the posts and their comments that the server knows, before the answer. */
  private void named(List<Data.PerfectStreamActivity> posts, List<Network.Response> more) {
    Map<Long, Data.Person> named = new LinkedHashMap<>();
    for (Data.PerfectStreamActivity post : posts) {
      named.put(post.getAuthorGaiaId(), people.get(post.getAuthorGaiaId()));
      for (Data.Comment comment : post.getCollapsedData().getCommentList()) {
        named.put(comment.getAuthorGaiaId(), people.get(comment.getAuthorGaiaId()));
      }
    }
    Network.GetPeopleResponse.Builder response = Network.GetPeopleResponse.newBuilder();
    for (Data.Person person : named.values()) {
      if (person != null) {
        response.addPerson(person);
      }
    }
    if (response.getPersonCount() > 0) {
      more.add(Network.Response.newBuilder().setRequestType(Network.Request.Type.GET_PEOPLE).setRequestId("people")
          .setResponseBody(response.build().toByteString()).build());
    }
  }

  /** The post's text (a POST media) and its photos and videos, as the post request sends them. */
  private List<Data.Media> media(Network.PostRequest post) {
    List<Data.Media> media = new ArrayList<>();
    media.add(Data.Media.newBuilder().setType(Data.Media.Type.POST).setContentHtml(post.getContent()).build());
    for (Network.MediaReference ref : post.getMediaRefList()) {
      // A photo on the server keeps its address; one that the app uploads later is named by the
      // id that the app gave it.
      Data.MobilePhoto photo = ref.hasPicasaPhotoId() ? photos.get(ref.getPicasaPhotoId().getPhotoId()) : null;
      String url = photo != null ? photo.getUrl() : frontend.getBaseUrl() + "media/"
          + (ref.hasPicasaPhotoId() ? Long.toString(ref.getPicasaPhotoId().getPhotoId()) : ref.getClientAssignedId());
      Data.Media.Builder item = Data.Media.newBuilder().setUrl(url).setThumbnailUrl(url)
          .setType(ref.getMediaType() == Network.MediaReference.MediaType.VIDEO ? Data.Media.Type.VIDEO : Data.Media.Type.IMAGE);
      if (ref.hasPicasaPhotoId()) {
        item.setPhotoData(Data.PhotoData.newBuilder().setMediaTag(ref.getPicasaPhotoId().getPhotoId()).build());
      }
      media.add(item.build());
    }
    return media;
  }

  /** The photo's name tag of the person, or null. */
  private static Data.MobileShape tagOf(Data.MobilePhoto photo, String gaiaId) {
    for (Data.MobileShape shape : photo.getShapeList()) {
      if (Long.toString(shape.getSubjectGaiaId()).equals(gaiaId)) {
        return shape;
      }
    }
    return null;
  }

  /**
   * The photos home: the viewer's albums, the photos of the viewer (with the tags waiting for
   * approval as notifications) and the photos from the others, each with its newest photo.
   */
  private Network.PhotosHomeResponse photosHome() {
    Network.PhotosHomeResponse.Section.Builder albums = Network.PhotosHomeResponse.Section.newBuilder()
        .setType(Network.PhotosHomeResponse.Section.Type.MY_ALBUMS);
    Network.PhotosHomeResponse.Section.Builder ofMe = Network.PhotosHomeResponse.Section.newBuilder()
        .setType(Network.PhotosHomeResponse.Section.Type.PHOTOS_OF_ME);
    Network.PhotosHomeResponse.Section.Builder circles = Network.PhotosHomeResponse.Section.newBuilder()
        .setType(Network.PhotosHomeResponse.Section.Type.FROM_MY_CIRCLES);
    int mine = 0;
    int named = 0;
    int pending = 0;
    int others = 0;
    Data.MobilePhoto[] covers = new Data.MobilePhoto[3];
    for (Data.MobilePhoto photo : photos.values()) {
      Data.MobileShape tag = tagOf(photo, me().getFocusObfuscatedId());
      if (photo.getOwnerGaiaId() == me().getGaiaId()) {
        mine++;
        covers[0] = photo;
      } else {
        others++;
        covers[2] = photo;
      }
      if (tag != null && tag.getStatus() == Data.MobileShape.Status.NAMED) {
        named++;
        covers[1] = photo;
      } else if (tag != null) {
        pending++;
      }
    }
    Network.PhotosHomeResponse.Section.Builder[] sections = {albums, ofMe, circles};
    int[] counts = {mine, named, others};
    Network.PhotosHomeResponse.Builder response = Network.PhotosHomeResponse.newBuilder();
    for (int i = 0; i < sections.length; i++) {
      sections[i].setTotalCount(counts[i]).setNotificationCount(i == 1 ? pending : 0);
      if (covers[i] != null) {
        sections[i].addCover(covers[i]);
      }
      response.addSection(sections[i].build());
    }
    return response.build();
  }

  /** The places within the distance (in meters) of the point, nearest first. */
  private List<Data.Location> nearest(Data.Point point, double meters) {
    List<Data.Location> found = new ArrayList<>();
    for (Data.Location place : places) {
      if (distance(point, place.getPosition()) <= meters) {
        found.add(place);
      }
    }
    found.sort((a, b) -> Double.compare(distance(point, a.getPosition()), distance(point, b.getPosition())));
    return found;
  }

  /** The distance in meters between two points (on a sphere of the earth's radius). */
  private static double distance(Data.Point a, Data.Point b) {
    double lat1 = Math.toRadians(a.getLatitudeE7() / 1e7);
    double lat2 = Math.toRadians(b.getLatitudeE7() / 1e7);
    double dLng = Math.toRadians((b.getLongitudeE7() - a.getLongitudeE7()) / 1e7);
    double cos = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng);
    return 6371000 * Math.acos(Math.min(1, cos));
  }

  /** The albums of the person's photos, each with its photo count and its first photo as cover. */
  private Network.GetAlbumListResponse albums(String ownerId) {
    Map<Long, Data.PhotoAlbum> albums = new LinkedHashMap<>();
    for (Data.MobilePhoto photo : photos.values()) {
      if (Long.toString(photo.getOwnerGaiaId()).equals(ownerId) && photo.hasAlbum()) {
        Data.PhotoAlbum album = albums.get(photo.getAlbum().getId());
        albums.put(photo.getAlbum().getId(), album == null
            ? photo.getAlbum().toBuilder().setFocusObfuscatedOwnerId(ownerId).setTotalPhotos(1).setCover(photo).build()
            : album.toBuilder().setTotalPhotos(album.getTotalPhotos() + 1).build());
      }
    }
    Network.GetAlbumListResponse.Builder response = Network.GetAlbumListResponse.newBuilder();
    for (Data.PhotoAlbum album : albums.values()) {
      response.addAlbum(album);
    }
    return response.build();
  }

  /** A page of the stream, newest first: the token is where it starts, the count its size. */
  private Network.GetActivitiesResponse activities(Network.GetActivitiesParams params) {
    List<Data.PerfectStreamActivity> stream = new ArrayList<>();
    for (Data.PerfectStreamActivity activity : activities.values()) {
      if (!muted.contains(activity.getActivityId()) && (!params.hasFocusObfuscatedId()
          || params.getFocusObfuscatedId().equals(Long.toString(activity.getAuthorGaiaId())))) {
        stream.add(0, activity);
      }
    }
    int start = params.hasContinuationToken() ? Integer.parseInt(params.getContinuationToken()) : 0;
    int end = params.getMaxCount() > 0 ? Math.min(stream.size(), start + params.getMaxCount()) : stream.size();
    Network.GetActivitiesResponse.Builder response = Network.GetActivitiesResponse.newBuilder();
    for (Data.PerfectStreamActivity activity : stream.subList(Math.min(start, end), end)) {
      response.addActivity(expanded(activity));
    }
    if (end < stream.size()) {
      response.setNextContinuationToken(Integer.toString(end));
    }
    return response.build();
  }

  /**
   * The post as answered: its expanded data holds the post's media and comments (and a check-in's
   * place), and its +1 data who +1'd it.
   */
  private Data.PerfectStreamActivity expanded(Data.PerfectStreamActivity activity) {
    Data.ExpandedData.Builder expanded = Data.ExpandedData.newBuilder();
    if (checkins.containsKey(activity.getActivityId())) {
      expanded.setLocation(checkins.get(activity.getActivityId()));
    }
    activity.getCollapsedData().getMediaList().forEach(expanded::addMedia);
    activity.getCollapsedData().getCommentList().forEach(expanded::addComment);
    return activity.toBuilder().setExpandedData(expanded).setPlusoneData(plusOneData(activity.getActivityId())).build();
  }

  private static Data.Audience audienceOf(Data.PerfectStreamActivity activity) {
    Data.Audience.Builder audience = Data.Audience.newBuilder();
    audience.setPublic(activity.getCollapsedData().getIsPublic());
    return audience.build();
  }

  /** Makes, changes or comments on a post; the post comes back after the answer. */
  private MessageLite post(Network.PostRequest post, List<Network.Response> more) {
    Data.PerfectStreamActivity activity = activities.get(post.getActivityId());
    long now = System.currentTimeMillis();
    if (post.hasTargetPhotoId() || (activity == null && post.getPostType() == Network.PostRequest.Type.EDIT_COMMENT)) {
      return photoComment(post, now, more);
    }
    switch (post.getPostType()) {
      case CREATE_ACTIVITY:
      case RESHARE: {
        if (post.getPostType() == Network.PostRequest.Type.RESHARE && activity == null) {
          return null;
        }
        Data.CollapsedData.Builder created = Data.CollapsedData.newBuilder().setCreationMsec(now).setLastModifiedMsec(now)
            .setIsPublic(post.hasAudience() && post.getAudience().getPublic());
        if (post.hasLocation()) {
          created.setLocationName(post.getLocation().getName());
        }
        for (Data.Media item : media(post)) {
          created.addMedia(item);
        }
        if (post.getPostType() == Network.PostRequest.Type.RESHARE) {
          resharers.computeIfAbsent(post.getActivityId(), id -> new LinkedHashSet<>()).add(me().getGaiaId());
        }
        activity = Data.PerfectStreamActivity.newBuilder().setActivityId("sa" + (++count)).setAuthorGaiaId(me().getGaiaId())
            .setCollapsedData(created).build();
        if (post.hasLocation()) {
          checkins.put(activity.getActivityId(), post.getLocation());
        }
        audiences.remove(post.getAudience().toByteString());
        audiences.put(post.getAudience().toByteString(), post.getAudience());
        break;
      }
      case EDIT_ACTIVITY:
        if (activity == null) {
          return null;
        }
        // The post's text is the one sent; its photos and videos stay.
        Data.CollapsedData.Builder edited = activity.getCollapsedData().toBuilder().setLastModifiedMsec(now).clearMedia();
        edited.addMedia(media(post).get(0));
        for (Data.Media item : activity.getCollapsedData().getMediaList()) {
          if (item.getType() != Data.Media.Type.POST) {
            edited.addMedia(item);
          }
        }
        activity = activity.toBuilder().setCollapsedData(edited).build();
        break;
      case CREATE_COMMENT: {
        if (activity == null) {
          return null;
        }
        Data.CollapsedData data = activity.getCollapsedData();
        activity = activity.toBuilder().setCollapsedData(data.toBuilder()
            .addComment(Data.Comment.newBuilder().setId(post.hasCommentId() ? post.getCommentId() : "sc" + (++count))
                .setAuthorGaiaId(me().getGaiaId()).setFocusObfuscatedAuthorId(me().getFocusObfuscatedId())
                .setContentHtml(post.getContent()).setCreationTimestampMsec(now).build())
            .setTotalCommentCount(data.getTotalCommentCount() + 1)).build();
        break;
      }
      case EDIT_COMMENT: {
        if (activity == null) {
          return null;
        }
        Data.CollapsedData.Builder data = activity.getCollapsedData().toBuilder().clearComment();
        for (Data.Comment comment : activity.getCollapsedData().getCommentList()) {
          data.addComment(comment.getId().equals(post.getCommentId())
              ? comment.toBuilder().setContentHtml(post.getContent()).build() : comment);
        }
        activity = activity.toBuilder().setCollapsedData(data).build();
        break;
      }
      default:
        return null;
    }
    activities.put(activity.getActivityId(), activity);
    if (post.getPostType() != Network.PostRequest.Type.CREATE_COMMENT && post.getPostType() != Network.PostRequest.Type.EDIT_COMMENT) {
      texts.put(activity.getActivityId(), post.getContent());
    }
    named(java.util.Collections.singletonList(activity), more);
    more.add(Network.Response.newBuilder().setRequestType(Network.Request.Type.GET_ACTIVITY)
        .setRequestId("post-" + activity.getActivityId())
        .setResponseBody(Network.GetActivityResponse.newBuilder().addActivity(expanded(activity)).build().toByteString()).build());
    return Network.PostResponse.newBuilder().setActivityId(activity.getActivityId()).build();
  }

  /**
   * Comments on a photo (CREATE_COMMENT of a target photo) or changes a photo's comment
   * (EDIT_COMMENT of a comment that no post holds); the photo comes back after the answer.
   */
  private MessageLite photoComment(Network.PostRequest post, long now, List<Network.Response> more) {
    Data.MobilePhoto photo = null;
    if (post.hasTargetPhotoId()) {
      photo = photos.get(post.getTargetPhotoId().getPhotoId());
    } else {
      for (Data.MobilePhoto candidate : photos.values()) {
        for (Data.Comment comment : candidate.getCommentList()) {
          if (comment.getId().equals(post.getCommentId())) {
            photo = candidate;
          }
        }
      }
    }
    if (photo == null) {
      return null;
    }
    Data.MobilePhoto.Builder changed = photo.toBuilder().clearComment();
    for (Data.Comment comment : photo.getCommentList()) {
      changed.addComment(comment.getId().equals(post.getCommentId()) && post.getPostType() == Network.PostRequest.Type.EDIT_COMMENT
          ? comment.toBuilder().setContentHtml(post.getContent()).build() : comment);
    }
    if (post.getPostType() == Network.PostRequest.Type.CREATE_COMMENT) {
      changed.addComment(Data.Comment.newBuilder().setId("sc" + (++count)).setAuthorGaiaId(me().getGaiaId())
          .setFocusObfuscatedAuthorId(me().getFocusObfuscatedId()).setContentHtml(post.getContent())
          .setCreationTimestampMsec(now).build());
    }
    photo = changed.setTotalCommentCount(changed.getCommentCount()).build();
    photos.put(photo.getId(), photo);
    more.add(Network.Response.newBuilder().setRequestType(Network.Request.Type.GET_PHOTO)
        .setRequestId("photo-" + photo.getId())
        .setResponseBody(Network.GetPhotoResponse.newBuilder().setPhoto(photo).build().toByteString()).build());
    return Network.PostResponse.getDefaultInstance();
  }

  /** Deletes, reports or mutes a post, or takes comments off it (or off a photo, by its id). */
  private MessageLite action(Network.ActivityActionRequest action) {
    String id = action.getActivityId();
    Data.PerfectStreamActivity activity = activities.get(id);
    if (activity == null && id.matches("[0-9]+") && photos.containsKey(Long.parseLong(id))) {
      Data.MobilePhoto photo = photos.get(Long.parseLong(id));
      Set<String> gone = new LinkedHashSet<>(action.getDeleteCommentIdList());
      Data.MobilePhoto.Builder changed = photo.toBuilder().clearComment();
      for (Data.Comment comment : photo.getCommentList()) {
        if (!gone.contains(comment.getId())) {
          changed.addComment(comment);
        }
      }
      photos.put(photo.getId(), changed.setTotalCommentCount(changed.getCommentCount()).build());
      return Network.ActivityActionResponse.getDefaultInstance();
    }
    switch (action.getType()) {
      case DELETE:
        if (activities.remove(id) == null) {
          return null;
        }
        break;
      case REPORT_ABUSE:
        if (activity == null) {
          return null;
        }
        reported.add(id);
        break;
      case MUTE:
        if (activity == null) {
          return null;
        }
        muted.add(id);
        break;
      case DELETE_COMMENT:
      case MODERATE_COMMENTS: {
        if (activity == null) {
          return null;
        }
        Set<String> gone = new LinkedHashSet<>(action.getDeleteCommentIdList());
        Data.CollapsedData.Builder data = activity.getCollapsedData().toBuilder().clearComment();
        for (Data.Comment comment : activity.getCollapsedData().getCommentList()) {
          if (!gone.contains(comment.getId())) {
            data.addComment(comment);
          }
        }
        data.setTotalCommentCount(data.getCommentCount());
        activities.put(id, activity.toBuilder().setCollapsedData(data).build());
        break;
      }
      default:
        return null;
    }
    return Network.ActivityActionResponse.getDefaultInstance();
  }
}
