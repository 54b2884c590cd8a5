/*
 * Unpacks zip archives bundled as assets into the app's data directory and external storage on
 * first launch, then starts AIRAppEntry and finishes. onCreate checks the asset list and a
 * SharedPreferences flag; if unpacking is needed it shows a non-cancelable progress dialog and
 * runs ccplaydata on a background thread. That thread posts 1 or 0 to mHandler, which records
 * success and starts the entry activity either way, so a failed run is retried on the next launch.
 */
package air.com.vallavex.bioinc.b5.app;

import air.com.vallavex.bioinc.AIRAppEntry;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class StartActivity extends Activity {

	private ProgressDialog progressDialog;
	private String fileName = "ccdata";
	private String key = "state";
	private String noticeTitle = "游戏提示";
	private String noticeMsg = "第一次进入需要解压数据，请稍后...";
	private boolean once = false;
	// 目录标识符
	private String dataDirMarker = "$$Da";
	private String sdCardMarker = "$$Sd";
	private String packageMarker = "$$pack";
	// 解压资源
	private String assetsData = "data.cfbe";
	private String assetsObb = "obb.cfbe";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AssetManager am = getAssets();
		try {
			// If listing the assets throws, the code falls through to the flag check and may try
			// to unpack anyway.
			List<String> lst = Arrays.asList(am.list(""));
			// 如果不存在，则表是不需要解压状态
			if (!lst.contains(assetsData) && !lst.contains(assetsObb)) {
				startWelcome();
				return;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		SharedPreferences sp = getSharedPreferences(fileName, 0);
		// Mode 0 is private mode; a missing key reads as false, so a fresh install always goes to
		// unpacking.
		once = sp.getBoolean(key, false);
		if (once) {
			startWelcome();
		} else {
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgress(0);
			progressDialog.setProgress(1);
			progressDialog.setTitle(noticeTitle);
			progressDialog.setMessage(noticeMsg);
			progressDialog.setCancelable(false);
			progressDialog.show();

			new Thread() {
				@Override
				public void run() {
					super.run();
					boolean done = ccplaydata();
					Message msg = new Message();
					msg.what = done ? 1 : 0;
					mHandler.sendMessage(msg);
				}

			}.start();
		}
	}

	private void startWelcome() {
		Intent intent = new Intent(StartActivity.this, AIRAppEntry.class);
		startActivity(intent);
		finish();
	}

	/**
	 * The Handler is created during activity construction on the main thread, so handleMessage
	 * runs there and can safely start the next activity.
	 */
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			SharedPreferences sp = getSharedPreferences(fileName, 0);
			// The flag is set only when the worker thread has unpacked both archives without error
			// (what is 1). Once it is true, onCreate skips extraction on later starts.
			if (msg.what == 1) {
				sp.edit().putBoolean(key, true).commit();
			}
			startWelcome();
		}

	};

	// $$Da -> /data/data, $$Sd -> 外部存储目录, $$pack -> 包名
	public String getPath(String xmlPath) {

		// For example "$$Da/$$pack/" becomes "/data/data/" plus the package name plus "/". The
		// trailing slash lets unzip append entry names directly.
		String path = xmlPath.replace(dataDirMarker, "/data/data");
		path = path.replace(sdCardMarker, Environment
				.getExternalStorageDirectory().toString());
		path = path.replace(packageMarker, getPackageName());
		return path;
	}

	private boolean ccplaydata() {
		// Both archives are always attempted: unzip is evaluated before the && on the next line,
		// so a failure in the data archive does not skip the obb archive.
		boolean done = unzip(dataDirMarker + "/" + packageMarker + "/", assetsData);
		return unzip(sdCardMarker + "/", assetsObb) && done;
	}

	/**
	 * 解压数据. Returns false when unpacking failed.
	 */
	private boolean unzip(String targetPath, String zipFilePath) {
		AssetManager am = getAssets();
		String path = getPath(targetPath);
		// 在path下新建一个同名目录的file
		File file = new File(path);
		if (!file.exists()) {
			// 目录不存在
			file.mkdirs();
		}

		try {
			InputStream fin = am.open(zipFilePath);
			ZipInputStream zin = new ZipInputStream(fin);

			ZipEntry entry = null;
			File outFile = null;
			try {
				while ((entry = zin.getNextEntry()) != null) {
					// An entry "a/b.dat" under "/data/data/pkg/" becomes "/data/data/pkg/a/b.dat".
					outFile = new File(path + entry.getName());
					// Existing files are skipped, not overwritten, so a retried run only writes
					// what is still missing.
					if (!outFile.exists()) {
						if (entry.isDirectory()) {
							// 是目录
							outFile.mkdirs();
						} else {
							int SIZE = 2048;
							byte[] data = new byte[SIZE];
							// Entries may arrive without a preceding directory entry, so the
							// parent is created here.
							File outpathfile = new File(outFile.getParent()); // 得到该文件的父文件夹
							if (!outpathfile.exists()) {
								outpathfile.mkdirs();
							}

							BufferedOutputStream dest = new BufferedOutputStream(
									new FileOutputStream(outFile), SIZE);
							int count;
							try {
								// read returns only bytes of the current entry and -1 at its end,
								// so each file receives just its own data.
								while ((count = zin.read(data, 0, SIZE)) != -1) {
									dest.write(data, 0, count);
								}
								dest.flush();
							} catch (IOException e) {
								// A partly written file would be skipped as done on the next run.
								outFile.delete();
								throw e;
							} finally {
								dest.close();
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			} finally {
				// Closing the zip stream also closes the asset stream it wraps.
				zin.close();
			}
		} catch (FileNotFoundException e) {
			// This build has no such archive, so there is nothing to unpack.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// startWelcome calls finish, so this runs after the handoff and keeps the dialog from
		// outliving its activity.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
