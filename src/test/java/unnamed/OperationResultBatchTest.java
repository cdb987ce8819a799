/*
 * Runs requests against a local frontend server started for each test, giving the client its base
 * URL through a system property. One test reads a response under the id it was requested with.
 * Another expects a 404 with status 1 for a request the server does not serve. The last points at
 * a closed port and expects status 2 with an IOException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.server.FrontendServer;

/** Batched requests go under their methods' ids, and each answer or failure is read by its id. */
@RunWith(RobolectricTestRunner.class)
public class OperationResultBatchTest {
  private FrontendServer server;
  private ClientFactory client;

  @Before
  public void startServer() throws Exception {
    // The server starts before the property is set, because its base URL is known only once it
    // runs; the client is then built for account 0.
    server = FrontendServer.start();
    System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
    ClientBuilder builder = ClientFactory.newBuilder();
    builder.setAccount(RuntimeEnvironment.getApplication(), 0);
    client = builder.build();
  }

  @After
  public void stopServer() {
    // Clearing the property keeps later tests from inheriting this server's address.
    System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
    server.close();
  }

  @Test
  public void anAnswerIsReadUnderTheIdOfItsRequest() {
    MessageBuilder person = ProtoDetailRecord.DEFAULT_INSTANCE.createBuilder();
    ((ProtoDetailRecord) person.instance).summary = "Ada";
    // Gives the server a person with the summary Ada to return as one of the viewer's circles.
    server.addToViewerCircles((ProtoDetailRecord) person.build());
    OperationResult operation = new OperationResult(client.context, client);
    operation.addRequest(null, PageRef.DEFAULT_INSTANCE, 76819624);
    operation.execute();

    assertFalse(operation.hasError());
    assertEquals(200, operation.getErrorCode());
    // An id that was not requested in this batch has no response, reported as index -1.
    assertEquals(-1, operation.getResponseIndex(114935728));
    // The response is decoded using the page link set's default instance as its type.
    PageLinkSet page = (PageLinkSet) operation.getResponse(operation.getResponseIndex(76819624), PageLinkSet.DEFAULT_INSTANCE);
    assertEquals("Ada", ((ProtoDetailRecord) page.link.items.get(0)).summary);
  }

  @Test
  public void aRequestThatTheServerDoesNotServeFailsTheOperationWithItsStatus() {
    ApiOperation operation = new ApiOperation(client.context, client, EmptyMessage3.descriptor, EmptyMessage3.DEFAULT_INSTANCE);
    MembershipRoleUtils.configureEditMembershipOp(operation);

    // No execute call appears in this test, so the operation must already be done once
    // configureEditMembershipOp has run.
    assertTrue(MembershipRoleUtils.isDone(operation));
    assertTrue(operation.hasError(operation.getResponseIndex(114935728)));
    assertEquals(404, operation.getErrorCode());
    assertEquals(1, operation.getStatus());
    // With no error body, the details read as null.
    assertNull(operation.getErrorDetails(PageAddressList.DEFAULT_INSTANCE, PageAddressList.descriptor));
  }

  @Test
  public void noServerMeansAnErrorWithoutAnAnswer() throws Exception {
    String closed;
    // Starts and closes servers until the last one's port refuses a connection on 127.0.0.1. A
    // connect that succeeds means something still listens there, so the loop goes round again.
    while (true) {
      FrontendServer stopped = FrontendServer.start();
      closed = stopped.getBaseUrl();
      stopped.close();
      // Another test's leftover server may hold the port on another address: take one that refuses.
      try (java.net.Socket probe = new java.net.Socket()) {
        probe.connect(new java.net.InetSocketAddress("127.0.0.1", new java.net.URL(closed).getPort()));
      } catch (java.io.IOException refused) {
        break;
      }
    }
    // The property now points at the closed address; the operation is created after the change,
    // reusing the client built in startServer.
    System.setProperty(ClientFactory.BASE_URL_PROPERTY, closed);
    ApiOperation operation = new ApiOperation(client.context, client, EmptyMessage3.descriptor, EmptyMessage3.DEFAULT_INSTANCE);
    operation.execute();

    assertTrue(operation.hasError());
    // At the closed port the operation ends with status 2 and an IOException, where the unserved
    // request above gave status 1 and a code.
    assertEquals(2, operation.getStatus());
    assertTrue(operation.getException() instanceof java.io.IOException);
  }
}
