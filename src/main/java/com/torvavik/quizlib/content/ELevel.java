/*
 * Maps the three difficulty levels to the identifiers used in configuration.
 */
package com.torvavik.quizlib.content;

public enum ELevel
{
	HARD("difficult"), MIDDLE("middle"), EASY("easy");

	private String _configIdentifier;
	
	ELevel(String id) { _configIdentifier = id; }

	public String getConfigId() { return _configIdentifier; }
	
	/**
	 * Searches the levels in order; an unknown or null id throws RuntimeException instead of
	 * returning null.
	 */
	public static ELevel valueOfId(String id)
	{
		for (ELevel e : ELevel.values())
		{
			if (e.getConfigId().equals(id))
				return e;
		}
		throw new RuntimeException("Value " + id + " is not recognized as a level");
	}
}
