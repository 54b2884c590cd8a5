package com.elsarix.extension.memory;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The extension's initializer; the runtime asks it for the context that ActionScript calls.
 */
public class MemoryExtension implements FREExtension
{

	/**
	 * contextType is ignored; each call gives a new context that registers for memory warnings.
	 */
	@Override
	public FREContext createContext( String contextType )
	{
		return new MemoryContext();
	}

	@Override
	public void initialize()
	{
	}

	@Override
	public void dispose()
	{
	}

}
