/*
 * Subclasses AppEntry without adding any members, so it runs exactly as AppEntry does.
 */
package air.com.vallavex.bioinc;

import air.com.adobe.appentry.AppEntry;

public class AIRAppEntry extends AppEntry
{
	
}
