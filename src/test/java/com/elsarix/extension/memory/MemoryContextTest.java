/*
 * Sets up AIRAppEntry before each test, then opens MemoryExtension through RunApp. The tests check
 * the two function results, null off the main thread, and that trim signals become
 * lowmemorywarning events only until dispose.
 */
package com.elsarix.extension.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ComponentCallbacks2;

import air.com.vallavex.bioinc.AIRAppEntry;
import air.com.vallavex.bioinc.RunApp;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MemoryContextTest {
	private FREContext context;

	@Before
	public void setUp() {
		Robolectric.buildActivity(AIRAppEntry.class).setup();
		context = RunApp.open(new MemoryExtension());
	}

	@Test
	public void functionsAnswerOnTheMainThreadOnly() throws Exception {
		assertEquals("Android", RunApp.call(context, "implementation").getAsString());
		assertEquals("1.0", RunApp.call(context, "version").getAsString());
		// Seeded non-null so assertNull proves the call returned null rather than leaving the slot
		// untouched.
		final FREObject[] offMain = {FREObject.newObject("")};
		// Off the main looper, the stub's newObject throws FREWrongThreadException, and the
		// version function is expected to answer null then.
		Thread thread = new Thread(() -> offMain[0] = context.getFunctions().get("version").call(context, null));
		thread.start();
		thread.join();
		assertNull(offMain[0]);
	}

	@Test
	public void memoryPressureWarnsUntilDisposed() {
		RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
		// TRIM_MEMORY_RUNNING_LOW is 10, carried through String.valueOf into the JSON level.
		assertEquals(Arrays.asList("memory:lowmemorywarning {\"level\":\"10\"}"), RunApp.events());
		context.dispose();
		RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
		// events is cumulative, so a size still of 1 means dispose stopped further warnings.
		assertEquals(1, RunApp.events().size());
	}
}
