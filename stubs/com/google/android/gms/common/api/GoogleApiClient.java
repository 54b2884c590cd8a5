// Stand-in for Google Play services, a sign-in service that no registry serves: with no Google account here, every connect fails with SIGN_IN_REQUIRED.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	private final OnConnectionFailedListener failedListener;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private GoogleApiClient(OnConnectionFailedListener failedListener) {
		this.failedListener = failedListener;
	}

	/**
	 * Always false in this stub; the real client answers true once connected.
	 */
	public boolean isConnected() {
		return false;
	}

	/** Answers later, on the main thread, unless disconnect comes first. */
	public void connect() {
		handler.post(() -> failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED)));
	}

	public void disconnect() {
		handler.removeCallbacksAndMessages(null);
	}

	public static final class Builder {
		private OnConnectionFailedListener failedListener;

		public Builder(Context context) {
		}

		/** Never called back here, since no connection succeeds. */
		public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			failedListener = listener;
			return this;
		}

		public Builder addApi(Api api) {
			return this;
		}

		public Builder addScope(Scope scope) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(failedListener);
		}
	}
}
