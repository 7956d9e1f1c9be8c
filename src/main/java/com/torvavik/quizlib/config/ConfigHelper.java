/*
 * Reads configuration values from the app's resources by name or id. The mandatory variants wrap
 * getResourceString and turn a missing value into a QuizConfigurationException. The int variant
 * also parses the text as a decimal integer. Lookups by name turn into a numeric id through
 * Resources.getIdentifier, where 0 means no such resource.
 */
package com.torvavik.quizlib.config;

import android.content.Context;

import com.torvavik.quizlib.util.QuizConfigurationException;

public class ConfigHelper
{

	public static String getMandatoryResourceString(String name, Context c)
	{
		String value = getResourceString(name, c);
		if (value == null)
		{
			throw new QuizConfigurationException("Following mandatory resource is not specified in Strings.xml: " + name);
		}

		return value;
	}

	public static String getMandatoryResourceString(Integer nameResourceID, Context c)
	{
		String value = getResourceString(nameResourceID, c);
		if (value == null)
		{
			throw new QuizConfigurationException("Following mandatory resource is not specified in Strings.xml: "
					+ c.getResources().getResourceName(nameResourceID));
		}

		return value;
	}

	/**
	 * Example: a string resource holding "30" gives 30, while "thirty" raises
	 * QuizConfigurationException naming the resource and its value.
	 */
	public static int getMandatoryResourceInt(String name, Context c)
	{
		int number;
		String res = getResourceString(name, c);

		if (res == null)
		{
			throw new QuizConfigurationException("Following mandatory resource is not specified in Strings.xml: " + name);
		}

		try
		{
			number = Integer.parseInt(res);
		}
		catch (NumberFormatException e)
		{
			throw new QuizConfigurationException("Following mandatory resource in Strings.xml is not a valid Integer: " + name + " [value=" + res);
		}

		return number;
	}

	/**
	 * Returns null instead of throwing when no string of this name exists, which lets callers
	 * probe numbered names until one is absent.
	 */
	public static String getResourceString(String name, Context c)
	{
		int nameResourceID = c.getResources().getIdentifier(name, "string", c.getApplicationInfo().packageName);
		if (nameResourceID == 0)
		{
			return null;
		}
		else
		{
			return getResourceString(nameResourceID, c);
		}
	}

	public static String getResourceString(int id, Context c)
	{
		return c.getString(id);
	}

	public static int getResourceId(Context c, String defType, String name)
	{
		return c.getResources().getIdentifier(name, defType, c.getPackageName());
	}

}
