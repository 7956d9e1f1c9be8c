/*
 * Builds a test Context that differs from the app's in a few named resources and passes everything
 * else to the running application. Its arguments alternate between name and value. A string value
 * is returned for that name's string, and a null value makes lookups of that name by identifier
 * fail.
 */
package com.torvavik.quizlib;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's context with some resources changed: given as name, value pairs, where a string value
 * replaces a string resource and null makes a resource of that name missing.
 */
public class OverriddenResources
{
	public static Context context(String... namesAndValues)
	{
		final Map<String, String> overrides = new HashMap<String, String>();
		// Arguments are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException on
		// the last name, and a repeated name keeps its last value.
		for (int i = 0; i < namesAndValues.length; i += 2)
		{
			overrides.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		Context app = RuntimeEnvironment.getApplication();
		Resources base = app.getResources();
		final Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration())
		{
			@Override
			public int getIdentifier(String name, String defType, String defPackage)
			{
				// Resources reports an unknown name by returning 0, so code that looks this entry
				// up by name finds it missing.
				if (overrides.containsKey(name) && overrides.get(name) == null)
				{
					return 0;
				}
				return super.getIdentifier(name, defType, defPackage);
			}

			@Override
			public String getString(int id)
			{
				String name = getResourceEntryName(id);
				return overrides.containsKey(name) ? overrides.get(name) : super.getString(id);
			}
		};
		return new ContextWrapper(app)
		{
			@Override
			public Resources getResources()
			{
				return resources;
			}
		};
	}
}
