// Stand-in for the Adobe AIR runtime, which no registry serves: an ActionScript ByteArray whose bytes are read and written between acquire and release.
package com.adobe.fre;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FREByteArray extends FREObject {

	private byte[] bytes = new byte[0];
	private boolean acquired;

	private FREByteArray() {
		super(null);
	}

	public static FREByteArray newByteArray() throws FREWrongThreadException {
		checkThread();
		return new FREByteArray();
	}

	/**
	 * This stub acts only on length and ignores every other name, unlike AIR, which sets any named
	 * ActionScript property.
	 */
	public void setProperty(String name, FREObject value) throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException {
		if ("length".equals(name)) {
			bytes = Arrays.copyOf(bytes, value.getAsInt());
		}
	}

	public void acquire() throws FREInvalidObjectException, FREWrongThreadException {
		acquired = true;
	}

	public long getLength() throws FREInvalidObjectException, FREWrongThreadException {
		return bytes.length;
	}

	public ByteBuffer getBytes() throws FREInvalidObjectException, FREWrongThreadException {
		if (!acquired) {
			throw new IllegalStateException("ByteArray not acquired");
		}
		return ByteBuffer.wrap(bytes);
	}

	public void release() throws FREInvalidObjectException, FREWrongThreadException {
		acquired = false;
	}
}
