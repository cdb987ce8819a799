/*
 * Takes the batch envelope both ways. A settings request is encoded into a Request inside a
 * BatchRequest and read back. It is then answered by a BatchResponse holding one success with a
 * SettingsResponse body and one error. Bodies are separate messages stored as byte strings, so
 * each is parsed on its own after the envelope. A second test maps error codes and one logging
 * view constant from their wire numbers.
 */
package com.google.wireless.tacotruck.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import org.junit.Test;

/** The tacotruck batch protos as EsOperation builds the request and reads the response. */
public class NetworkWireTest {

  @Test
  public void batchRequestAndResponseRoundTripThroughBytes() throws Exception {
    // The body is built first and serialized into the request's requestBody bytes.
    Network.SettingsRequest settings = Network.SettingsRequest.newBuilder()
        .setUserPreferences(Data.UserPreferences.newBuilder().setHideLocation(true)).build();
    byte[] requestBytes = Network.BatchRequest.newBuilder()
        .addRequest(Network.Request.newBuilder()
            .setRequestType(Network.Request.Type.SETTINGS)
            .setRequestId("0")
            .setRequestBody(settings.toByteString()))
        .build().toByteArray();

    // Parses the envelope, then the body separately from its bytes.
    Network.Request request = Network.BatchRequest.parseFrom(requestBytes).getRequest(0);
    assertEquals(Network.Request.Type.SETTINGS, request.getRequestType());
    assertTrue(Network.SettingsRequest.parseFrom(request.getRequestBody())
        .getUserPreferences().getHideLocation());

    // The response echoes the request's id and type so that a caller can pair them.
    byte[] responseBytes = Network.BatchResponse.newBuilder()
        .addResponse(Network.Response.newBuilder()
            .setRequestId(request.getRequestId())
            .setRequestType(request.getRequestType())
            .setResponseBody(Network.SettingsResponse.newBuilder()
                .setMandatoryAppVersion(7)
                .setMe(Data.Person.newBuilder().setName("Ann").setGaiaId(42L))
                .build().toByteString()))
        .addResponse(Network.Response.newBuilder()
            .setRequestType(Network.Request.Type.GET_ACTIVITY)
            .setErrorCode(Network.Response.ErrorCode.NOT_FOUND))
        .build().toByteArray();

    // The stream form of parseFrom reads the whole stream as one message.
    Network.BatchResponse batch =
        Network.BatchResponse.parseFrom(new ByteArrayInputStream(responseBytes));
    Network.Response ok = batch.getResponse(0);
    // Success shows as the absence of an error code, not as a particular code value.
    assertFalse(ok.hasErrorCode());
    assertEquals("0", ok.getRequestId());
    Network.SettingsResponse settingsResponse =
        Network.SettingsResponse.parseFrom(ok.getResponseBody());
    assertEquals(7, settingsResponse.getMandatoryAppVersion());
    assertEquals(42L, settingsResponse.getMe().getGaiaId());
    assertTrue(batch.getResponse(1).hasErrorCode());
    assertEquals(Network.Response.ErrorCode.NOT_FOUND, batch.getResponse(1).getErrorCode());
  }

  @Test
  public void errorCodeIsReadFromItsNumber() {
    // Every declared code must map back to itself through its wire number.
    for (Network.Response.ErrorCode code : Network.Response.ErrorCode.values()) {
      assertEquals(code, Network.Response.ErrorCode.valueOf(code.getNumber()));
    }
    // Pins one view constant to wire number 61, so renumbering it fails here.
    assertEquals(Logging.Targets.Views.CIRCLE_SETTINGS, Logging.Targets.Views.valueOf(61));
  }
}
