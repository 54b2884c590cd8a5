/*
 * Opens CloudSyncExtension over a set-up AIRAppEntry. The tests check each connection event Init
 * can lead to, the save round trip through SetSave and GetByteArray with a restore by name, and
 * that dispose works before Init.
 */
package com.vallavex.extensions.cloudsync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import air.com.vallavex.bioinc.AIRAppEntry;
import air.com.vallavex.bioinc.RunApp;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CloudSyncContextTest {
	private FREContext context;

	@Before
	public void setUp() {
		Robolectric.buildActivity(AIRAppEntry.class).setup();
		context = RunApp.open(new CloudSyncExtension());
	}

	@Test
	public void initReportsEachConnectionOutcome() throws Exception {
		assertTrue(RunApp.call(context, "IsSupported").getAsBool());
		// The stub client fails every connect, which yields cloudsync_init_failed.
		RunApp.call(context, "Init");
		// Called by hand on the static context, since no connection here ever succeeds to call it.
		CloudSyncExtension.context.onConnected(null);
		CloudSyncExtension.context.onConnectionSuspended(1);
		assertEquals(Arrays.asList("cloudsync_init_failed ok", "cloudsync_init_ready ok", "cloudsync_init_suspended ok"), RunApp.events());
	}

	@Test
	public void saveRoundTripsAndRestores() throws Exception {
		// Nothing has been saved yet, so GetByteArray returns null.
		assertNull(RunApp.call(context, "GetByteArray"));
		assertTrue(RunApp.call(context, "SetSave", FREObject.newObject("slot"), RunApp.bytes("day 12".getBytes())).getAsBool());
		assertEquals("ByteArray \"day 12\"", RunApp.show(RunApp.call(context, "GetByteArray")));
		// A number as the name fails getAsString, and SetSave is expected to answer null.
		assertNull(RunApp.call(context, "SetSave", FREObject.newObject(1), RunApp.bytes(new byte[1])));
		RunApp.call(context, "GetSave", FREObject.newObject("slot"));
		// Only the restore posts an event; the calls before it post none.
		assertEquals(Arrays.asList("cloudsync_restored ok"), RunApp.events());
	}

	@Test
	public void disposeBeforeInitIsSafe() {
		// At this point Init never ran, so no client exists; dispose must still not throw.
		context.dispose();
	}
}
