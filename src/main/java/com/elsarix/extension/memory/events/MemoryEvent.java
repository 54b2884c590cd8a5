/*
 * Defines the low-memory event code and builds the JSON text sent with that event, holding a
 * single level field.
 */
package com.elsarix.extension.memory.events;

import org.json.JSONObject;

public class MemoryEvent 
{

    static public final String LOWMEMORYWARNING
    = "memory:lowmemorywarning"; //$NON-NLS-1$

	// --------------------------------------------------------------------------
	//
	// 	PUBLIC FUNCTIONS
	//
	// --------------------------------------------------------------------------

	static public String formatForEvent( String level )
	{
		try
	    	 {
	    		 JSONObject event = new JSONObject();
	    		 // The org.json putOpt call leaves the key out when level is null, so a null level
	    		 // yields "{}".
	    		 event.putOpt( "level", level );
	    		 return event.toString();
	    	 }
	    	 catch ( Exception e )
	    	 {

	    	 }
	    	 
	    	 // Reached only when building the JSON throws, so callers still get parseable
	    	 // empty-object text.
	    	 return "{}";
	}

}
