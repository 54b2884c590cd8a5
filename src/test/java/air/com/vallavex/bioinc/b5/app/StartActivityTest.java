/*
 * Drives StartActivity through RunApp.launch. A first launch unpacks gamedata/readme.txt and
 * obbdata/readme.txt, sets state in the ccdata preferences and hands over to AIRAppEntry. A later
 * launch hands over without unpacking. A failed unpack leaves state unset.
 */
package air.com.vallavex.bioinc.b5.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import air.com.vallavex.bioinc.AIRAppEntry;
import air.com.vallavex.bioinc.RunApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	private final File data = new File("/data/data/air.com.vallavex.bioinc/gamedata/readme.txt");

	@Test
	public void firstLaunchUnpacksBothArchivesThenHandsOver() throws Exception {
		// Removes the unpacked file so the test starts as a first run.
		data.delete();
		assertEquals(AIRAppEntry.class.getName(), RunApp.launch().getComponent().getClassName());
		assertTrue(data.exists());
		assertTrue(new File(Environment.getExternalStorageDirectory(), "obbdata/readme.txt").exists());
		assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("ccdata", 0).getBoolean("state", false));
	}

	@Test
	public void laterLaunchHandsOverWithoutUnpacking() throws Exception {
		RunApp.launch();
		// The first launch marked unpacking done, so a file missing at the second launch must stay
		// missing.
		data.delete();
		assertEquals(AIRAppEntry.class.getName(), RunApp.launch().getComponent().getClassName());
		assertFalse(data.exists());
	}

	@Test
	public void failedUnpackIsNotMarkedDone() throws Exception {
		data.delete();
		// Deleting the emptied directory and putting a plain file in its place makes creating
		// readme.txt beneath it fail.
		data.getParentFile().delete();
		data.getParentFile().createNewFile();
		RunApp.launch();
		// Removes the blocking file after the launch has run.
		data.getParentFile().delete();
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("ccdata", 0).getBoolean("state", false));
	}
}
