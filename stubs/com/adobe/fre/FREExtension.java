// Stand-in for the Adobe AIR runtime, which no registry serves: a native extension's initializer.
package com.adobe.fre;

public interface FREExtension {
	FREContext createContext(String contextType);

	void initialize();

	void dispose();
}
