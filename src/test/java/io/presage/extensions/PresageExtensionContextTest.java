/*
 * Opens PresageExtension over a set-up AIRAppEntry. One test shows startPresage making the SDK
 * ready and reading presage_key from the manifest meta-data. The other shows ad outcomes reaching
 * ActionScript as status events.
 */
package io.presage.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import air.com.vallavex.bioinc.AIRAppEntry;
import air.com.vallavex.bioinc.RunApp;

import com.adobe.fre.FREContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PresageExtensionContextTest {
	private FREContext context;

	@Before
	public void setUp() {
		Robolectric.buildActivity(AIRAppEntry.class).setup();
		context = RunApp.open(new PresageExtension());
	}

	@Test
	public void startPresageReadiesTheSdkWithTheManifestKey() throws Exception {
		// Not ready before startPresage gives the SDK a context.
		assertFalse(RunApp.call(context, "isSDKReady").getAsBool());
		Application app = RuntimeEnvironment.getApplication();
		Bundle metaData = new Bundle();
		metaData.putString("presage_key", "key-1");
		// Puts presage_key into the meta-data that Robolectric's package manager returns, standing
		// in for the manifest entry.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
		RunApp.call(context, "startPresage");
		assertTrue(RunApp.call(context, "isSDKReady").getAsBool());
		assertEquals("key-1", RunApp.call(context, "getKey").getAsString());
	}

	@Test
	public void adAnswersReachActionScript() {
		// There is no ad network here, so this posts ad_not_found.
		RunApp.call(context, "showInterstitial");
		// Handler callbacks are invoked directly to produce the found and closed events the SDK
		// never sends here.
		new PresageADHandler().onAdFound();
		new PresageADHandler().onAdClosed();
		assertEquals(Arrays.asList("ad_not_found ok", "ad_found ok", "ad_closed ok"), RunApp.events());
	}
}
