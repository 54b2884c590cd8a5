// Stand-in for the Adobe AIR runtime, which no registry serves: an ActionScript value holding a String, boolean or int.
package com.adobe.fre;

import android.os.Looper;

public class FREObject {

	private final Object value;

	FREObject(Object value) {
		this.value = value;
	}

	/** ActionScript objects are made only on the runtime's main thread. */
	static void checkThread() throws FREWrongThreadException {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new FREWrongThreadException();
		}
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		checkThread();
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) throws FREWrongThreadException {
		checkThread();
		return new FREObject(value);
	}

	public static FREObject newObject(int value) throws FREWrongThreadException {
		checkThread();
		return new FREObject(value);
	}

	private Object as(Class<?> type) throws FRETypeMismatchException {
		if (!type.isInstance(value)) {
			throw new FRETypeMismatchException();
		}
		return value;
	}

	public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return (String) as(String.class);
	}

	public boolean getAsBool() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return (Boolean) as(Boolean.class);
	}

	public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		return (Integer) as(Integer.class);
	}
}
