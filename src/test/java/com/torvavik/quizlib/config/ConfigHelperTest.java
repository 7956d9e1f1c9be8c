/*
 * Checks ConfigHelper's mandatory lookups against the app's real resources: strings by name or id
 * and integers by name. A missing name, or a value that is not an integer, is raised as
 * QuizConfigurationException.
 */
package com.torvavik.quizlib.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torvavik.quizlib.R;
import com.torvavik.quizlib.util.QuizConfigurationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigHelperTest
{
	private final Context _context = RuntimeEnvironment.getApplication();

	@Test
	public void mandatoryLookUpsReadStringsAndIntegers()
	{
		assertEquals("Middle", ConfigHelper.getMandatoryResourceString("middle", _context));
		assertEquals("Actresses Quiz", ConfigHelper.getMandatoryResourceString(R.string.app_name, _context));
		assertEquals(20, ConfigHelper.getMandatoryResourceInt("level_middle_time", _context));
	}

	@Test
	public void aMissingOrNonIntegerMandatoryResourceIsAConfigurationError()
	{
		QuizConfigurationException missing = assertThrows(QuizConfigurationException.class,
				() -> ConfigHelper.getMandatoryResourceString("no_such_string", _context));
		// The message ends with the requested name, so a misconfigured app reports which resource
		// is missing.
		assertTrue(missing.getMessage().endsWith("no_such_string"));
		assertThrows(QuizConfigurationException.class,
				() -> ConfigHelper.getMandatoryResourceInt("no_such_string", _context));
		// app_name exists but holds text, so reading it as an integer also fails.
		assertThrows(QuizConfigurationException.class,
				() -> ConfigHelper.getMandatoryResourceInt("app_name", _context));
	}
}
