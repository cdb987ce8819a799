/*
 * Checks that EsService.reportAdPlusOne sends an abuse report to the server under the type
 * "PLATFORM", keyed by the two package names it is given joined with "+", so "a.b" and "c.d" give
 * "a.b+c.d".
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad +1 screen's requests, run by EsService against the protocol-buffer service's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EsServiceAdOpsTest {
    private ServiceOpsSetup h;

    @Before
    public void setUp() throws Exception {
        h = new ServiceOpsSetup();
    }

    @After
    public void tearDown() {
        h.close();
    }

    @Test
    public void anAbusiveAppIsReportedByItsAndItsInstallersPackages() throws Exception {
        h.ok(EsService.reportAdPlusOne(h.context, h.account, "a.b", "c.d"));
        assertTrue(h.server.es().isAbuseReported("PLATFORM", "a.b+c.d"));
    }
}
