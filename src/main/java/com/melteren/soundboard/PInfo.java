/*
 * Holds one listed app's label, package name, version and icon; toString returns only the label,
 * and the string fields start empty rather than null.
 */
package com.melteren.soundboard;

import android.graphics.drawable.Drawable;

import java.util.logging.Logger;

public class PInfo
{
	private Logger	logger	 = Logger.getLogger ( "PInfo" );
	public String		appname		 = "";
	public String		packageName	 = "";
	public String		versionName	 = "";
	public int			versionCode	 = 0;
	public Drawable	icon;

	private void prettyPrint ()
	{
		logger.info ( appname + "\\t" + packageName + "\\t" + versionName
				+ "\\t" + versionCode + "\\t" );
	}

	public String toString ()
	{
		return appname;
	}
}
