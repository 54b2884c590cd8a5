package com.elsarix.extension.memory;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.extension.memory.events.MemoryEvent;
import com.elsarix.extension.memory.functions.ImplementationFunction;
import com.elsarix.extension.memory.functions.VersionFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves the implementation and version functions, and passes the system's memory warnings on to
 * ActionScript while it lives.
 */
public class MemoryContext extends FREContext implements ComponentCallbacks2
{

	/**
	 * Registers at once, so an activity must already be running when the runtime builds this
	 * context.
	 */
	public MemoryContext()
	{
		// Through the application: since Android 13 an activity keeps its own callbacks from the
		// system's application-wide memory signals.
		getActivity().getApplication().registerComponentCallbacks( this );
	}

	/**
	 * Unregisters so the application stops calling a disposed context; without this, warnings
	 * would still be sent after dispose.
	 */
	@Override
	public void dispose()
	{
		getActivity().getApplication().unregisterComponentCallbacks( this );
	}

	/**
	 * The keys are the names ActionScript calls the functions by.
	 */
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put( "implementation", new ImplementationFunction() );
		functionMap.put( "version", new VersionFunction() );
		return functionMap;
	}

	@Override
	public void onTrimMemory( int level )
	{
		dispatchStatusEventAsync( MemoryEvent.LOWMEMORYWARNING, MemoryEvent.formatForEvent( String.valueOf( level ) ) );
	}

	/**
	 * This older signal has no level of its own, so it is sent as TRIM_MEMORY_COMPLETE through the
	 * same single event.
	 */
	@Override
	public void onLowMemory()
	{
		onTrimMemory( TRIM_MEMORY_COMPLETE );
	}

	@Override
	public void onConfigurationChanged( Configuration newConfig )
	{
	}

}
