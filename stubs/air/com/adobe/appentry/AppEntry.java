// Stand-in for the Adobe AIR runtime's entry activity, which no registry serves: it runs no SWF.
package air.com.adobe.appentry;

import android.app.Activity;
import android.os.Bundle;

public class AppEntry extends Activity {

	/** The running entry activity, which FREContext.getActivity() hands to extensions. */
	public static Activity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}
}
