// Stand-in for Google Play services, which no registry serves: the app state API that cloud saves go through.
package com.google.android.gms.appstate;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class AppStateManager {
	public static final Api API = new Api();
	public static final Scope SCOPE_APP_STATE = new Scope();
}
