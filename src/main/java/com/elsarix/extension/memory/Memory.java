/*
 * Holds static strings giving the extension's identifier, version and platform implementation
 * name.
 */
package com.elsarix.extension.memory;

public class Memory
{
	public static String ID             = "com.elsarix.Memory";
    public static String VERSION        = "1.0";
	public static String IMPLEMENTATION = "Android";
}
