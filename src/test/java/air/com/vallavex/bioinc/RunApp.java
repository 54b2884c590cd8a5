/*
 * Launches StartActivity the way the launcher does, then follows its hand-over into AIRAppEntry
 * and lists the files it unpacked. It then opens the memory, cloud sync and Presage extensions in
 * turn and calls their functions as ActionScript would. Each result is logged under the tag
 * ActionScript. Status events come from the FREContext stub as log lines tagged StatusEvent, so
 * call and events idle the main looper to let them be posted. The other tests reuse these static
 * helpers.
 */
package air.com.vallavex.bioinc;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import air.com.vallavex.bioinc.b5.app.StartActivity;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.elsarix.extension.memory.MemoryExtension;
import com.vallavex.extensions.cloudsync.CloudSyncExtension;

import io.presage.extensions.PresageExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The start, run with mvn -q test -Dtest=RunApp: Robolectric is the Android host, and this plays
 * the AIR runtime and the game's ActionScript.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	/** Launches StartActivity as the launcher does and returns the intent it hands over with. */
	public static Intent launch() throws InterruptedException {
		Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
		Intent next;
		// Polls up to 500 times at 10 ms each, about five seconds, for the activity StartActivity
		// starts. Idling the main looper each round runs work posted back to the main thread. It
		// returns null if nothing is started in that time.
		for (int i = 0; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null && i < 500; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return next;
	}

	/**
	 * initialize runs before createContext, as the runtime does. All three extensions ignore the
	 * context type, so an empty one is enough.
	 */
	public static FREContext open(FREExtension extension) {
		extension.initialize();
		return extension.createContext("");
	}

	/** Calls a function by its ActionScript name, then lets the status events it posted arrive. */
	public static FREObject call(FREContext context, String name, FREObject... args) {
		// An unknown name gives null from the map and so a NullPointerException here.
		FREObject result = context.getFunctions().get(name).call(context, args);
		// Lets events posted by dispatchStatusEventAsync be logged before the caller looks for
		// them.
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	/**
	 * Returns every StatusEvent line logged so far, not only new ones. MemoryContextTest depends
	 * on that when it checks that the count stays at 1.
	 */
	public static List<String> events() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowLog.getLogsForTag("StatusEvent").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/**
	 * Sets length first so the wrapped buffer has room; put then writes from position 0. The
	 * result matches what CloudSyncGetByteArray builds.
	 */
	public static FREByteArray bytes(byte[] data) throws Exception {
		FREByteArray array = FREByteArray.newByteArray();
		array.setProperty("length", FREObject.newObject(data.length));
		array.acquire();
		array.getBytes().put(data);
		array.release();
		return array;
	}

	/**
	 * A ByteArray is shown as UTF-8 text and a String in quotes. Anything else tries getAsBool, so
	 * newObject(true) shows true, while an int or a valueless object both show null.
	 */
	public static String show(FREObject value) throws Exception {
		if (value instanceof FREByteArray) {
			FREByteArray array = (FREByteArray) value;
			array.acquire();
			ByteBuffer buffer = array.getBytes();
			byte[] data = new byte[buffer.remaining()];
			buffer.get(data);
			array.release();
			return "ByteArray \"" + new String(data, "UTF-8") + "\"";
		}
		try {
			return value == null ? "null" : "\"" + value.getAsString() + "\"";
		} catch (FRETypeMismatchException notString) {
			try {
				return String.valueOf(value.getAsBool());
			} catch (FRETypeMismatchException actionScriptNull) {
				return "null";
			}
		}
	}

	static void play(FREContext context, String name, FREObject... args) throws Exception {
		Log.i("ActionScript", name + " -> " + show(call(context, name, args)));
	}

	@Test
	public void run() throws Exception {
		// Echoes every log line to the console, so the run reads as a transcript.
		ShadowLog.stream = System.out;
		Intent next = launch();
		System.out.println("Handed over to " + next.getComponent().getClassName() + "; unpacked:");
		Robolectric.buildActivity(AIRAppEntry.class, next).setup();
		// Files.walk throws if either root is missing, so this also fails when StartActivity
		// unpacked nothing there.
		Files.walk(Paths.get("/data/data", BuildConfig.APPLICATION_ID)).forEach(System.out::println);
		Files.walk(Environment.getExternalStorageDirectory().toPath()).forEach(System.out::println);

		FREContext memory = open(new MemoryExtension());
		play(memory, "implementation");
		play(memory, "version");
		// Reaches MemoryContext through the application's registered callbacks; events then lets
		// the posted warning print.
		RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
		events();
		// Unregisters the callbacks, so later trim signals in this run post nothing.
		memory.dispose();

		FREContext cloud = open(new CloudSyncExtension());
		play(cloud, "IsSupported");
		play(cloud, "Init");
		play(cloud, "SetSave", FREObject.newObject("slot1"), bytes("plague day 12".getBytes("UTF-8")));
		// Runs after SetSave so that GetByteArray next has bytes to return.
		play(cloud, "GetSave", FREObject.newObject("slot1"));
		play(cloud, "GetByteArray");
		play(cloud, "GetSaveData");
		cloud.dispose();

		FREContext presage = open(new PresageExtension());
		// isSDKReady is asked before and after startPresage to show the change.
		for (String name : new String[] {"isSDKReady", "startPresage", "isSDKReady", "getId", "getEnv", "getKey", "showInterstitial", "restart"}) {
			play(presage, name);
		}
	}
}
