/*
 * Native function that hands Memory.IMPLEMENTATION back to the calling runtime as a string object.
 */
package com.elsarix.extension.memory.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.memory.Memory;


public class ImplementationFunction implements FREFunction 
{
	
	@Override
	public FREObject call( FREContext context, FREObject[] args ) 
	{
		// Remains null if newObject throws FREWrongThreadException, so the caller then receives
		// null.
		FREObject result = null;
		try 
		{
			result = FREObject.newObject( Memory.IMPLEMENTATION );
		} 
		catch (FREWrongThreadException e) 
		{
		}
		return result;
	}

}
