/*
 * Sends one edit of a collexion's title, description, access, banner color and banner photo to the
 * server on a background thread. The constructor only stores the values. doInBackground checks the
 * photo arguments, then builds an EditCollexionRequest field by field, setting a presence bit for
 * each field it fills. It runs the request and turns any operation error into the TaskResult.
 * getProgressMessage supplies the text shown while the task runs.
 */
package com.google.android.libraries.social.collexions.impl.async;

import android.content.Context;
import android.text.TextUtils;

import unnamed.ApiOperation;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.ColorProto;
import unnamed.EditCollexionRequest;
import unnamed.MessageBuilder;
import unnamed.Preconditions;
import unnamed.RpcTask2;
import unnamed.TaskResult;

public final class EditCollexionTask extends RpcTask2 {
  /**
   * The request receives this value minus one.
   */
  private final int access;
  private final int accountId;
  private final String bannerPhotoId;
  private final String bannerPhotoMediaKey;
  private final String bannerPhotoUrl;
  private final String collexionId;
  private final String description;
  private final String title;
  private final ColorProto banner;

  public EditCollexionTask(int accountId, String collexionId, String title, String description, int access, ColorProto banner, String bannerPhotoMediaKey, String bannerPhotoUrl, String bannerPhotoId) {
    super("EditCollexionTask");
    this.accountId = accountId;
    this.collexionId = collexionId;
    this.title = title;
    this.description = description;
    this.access = access;
    this.banner = banner;
    this.bannerPhotoMediaKey = bannerPhotoMediaKey;
    this.bannerPhotoUrl = bannerPhotoUrl;
    this.bannerPhotoId = bannerPhotoId;
  }

  @Override
  public final TaskResult doInBackground(Context context) {
    ClientBuilder clientBuilder = ClientFactory.newBuilder();
    clientBuilder.setAccount(context, this.accountId);
    ClientFactory clientFactory = clientBuilder.build();
    String collexionId = this.collexionId;
    String title = this.title;
    String description = this.description;
    int accessMode = this.access;
    ColorProto banner = this.banner;
    String bannerPhotoMediaKey = this.bannerPhotoMediaKey;
    String bannerPhotoUrl = this.bannerPhotoUrl;
    String bannerPhotoId = this.bannerPhotoId;
    boolean emptyPhotoId = TextUtils.isEmpty(bannerPhotoId);
    boolean noConflict = true;
    // Rejects a non-empty bannerPhotoId together with a non-empty bannerPhotoUrl. For example, id
    // "p1" with an empty url passes. An id together with a media key is allowed, and the media key
    // wins below.
    Preconditions.checkArgument(!emptyPhotoId ? TextUtils.isEmpty(bannerPhotoUrl) : true, "Can not call server with both bannerPhotoId and bannerPhotoUrl set.");
    // The same rule applies to media key and URL: if both are non-empty, noConflict becomes false
    // and the check below throws.
    if (!TextUtils.isEmpty(bannerPhotoMediaKey) && !TextUtils.isEmpty(bannerPhotoUrl)) {
      noConflict = false;
    }
    Preconditions.checkArgument(noConflict, "Can not call server with both bannerPhotoMediaKey and bannerPhotoUrl set.");

    EditCollexionRequest request = EditCollexionRequest.DEFAULT_INSTANCE;
    MessageBuilder builder = request.createBuilder();
    // Each setter first gives the builder its own mutable instance through copyOnWrite, so writes
    // never land on the shared DEFAULT_INSTANCE. A null string leaves its field and bit unset.
    if (collexionId != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      request = (EditCollexionRequest) builder.instance;
      request.bitField0 |= 0x1;
      request.collexionId = collexionId;
    }
    if (title != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      request = (EditCollexionRequest) builder.instance;
      request.bitField0 |= 0x2;
      request.title = title;
    }
    if (description != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      request = (EditCollexionRequest) builder.instance;
      request.bitField0 |= 0x4;
      request.description = description;
    }
    // Access is always set, even when no other field is: an access of 2 is sent as 1, and bit 0x8
    // marks it present.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    request = (EditCollexionRequest) builder.instance;
    request.access = accessMode - 1;
    request.bitField0 |= 0x8;

    if (banner != null) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      request = (EditCollexionRequest) builder.instance;
      request.banner = banner;
      request.bitField0 |= 0x10;
    }
    // Only one banner photo reference is sent, media key first.
    if (!TextUtils.isEmpty(bannerPhotoMediaKey)) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      request = (EditCollexionRequest) builder.instance;
      bannerPhotoMediaKey.getClass();
      request.bitField0 |= 0x20;
      request.bannerPhotoMediaKey = bannerPhotoMediaKey;
    } else if (!TextUtils.isEmpty(bannerPhotoUrl)) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      request = (EditCollexionRequest) builder.instance;
      bannerPhotoUrl.getClass();
      request.bitField0 |= 0x40;
      request.bannerPhotoUrl = bannerPhotoUrl;
    } else if (!TextUtils.isEmpty(bannerPhotoId)) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      request = (EditCollexionRequest) builder.instance;
      bannerPhotoId.getClass();
      request.bitField0 |= 0x80;
      request.bannerPhotoId = bannerPhotoId;
    }

    // Unlike the fetch tasks, this runs a single ApiOperation and touches no local store or state.
    ApiOperation operation = new ApiOperation(context, clientFactory, EditCollexionRequest.EXTENSION, (EditCollexionRequest) builder.build());
    operation.execute();
    operation.logError("editCollexionOp");

    // The operation's error code and exception pass through to the caller. Success is a plain true
    // result.
    if (operation.hasError()) {
      return new TaskResult(operation.getErrorCode(), operation.getException(), null);
    }

    return new TaskResult(true);
  }

  @Override
  public final String getProgressMessage(Context context) {
    return context.getString(2132017776);
  }
}
