// Stand-in for Google Play services, which no registry serves: an API that a GoogleApiClient is built for.
package com.google.android.gms.common.api;

public final class Api {
}
