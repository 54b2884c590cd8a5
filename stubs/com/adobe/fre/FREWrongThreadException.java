// Stand-in for the Adobe AIR runtime, which no registry serves.
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
