// Stand-in for Google Play services, which no registry serves: an OAuth scope that a GoogleApiClient asks for.
package com.google.android.gms.common.api;

public final class Scope {
}
