/*
 * Checks a fixed set of package names against the device's package manager and returns a PInfo for
 * each one that is installed, in the order the names were added. Names that are not found are
 * logged and skipped. When system packages are not requested, packages whose version name is null
 * are skipped as well. For each package kept, its label, version and icon are loaded through the
 * package manager.
 */
package com.melteren.soundboard;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class ApplicationLister
{
	private Logger		  logger			= Logger
													.getLogger ( "ApplicationLister" );

	/**
	 * Candidate package names, filled once by the constructor; their order sets the order of the
	 * returned list.
	 */
	private List<String>  m_expectedApps	= new ArrayList<String> ();

	public ApplicationLister ()
	{
		m_expectedApps.add ( "com.melteren.arnold" );
		m_expectedApps.add ( "com.melteren.wilford" );
		m_expectedApps.add ( "com.melteren.ghost1" );
		m_expectedApps.add ( "com.melteren.ghost2" );
		m_expectedApps.add ( "com.melteren.chrisfarley" );
		m_expectedApps.add ( "com.melteren.garybusey" );
		m_expectedApps.add ( "com.melteren.albundy" );
		m_expectedApps.add ( "com.melteren.danacarvey" );
		m_expectedApps.add ( "com.melteren.jimcarey" );
		m_expectedApps.add ( "com.melteren.aceventura" );
		m_expectedApps.add ( "com.melteren.futurama" );
	}

	public ArrayList<PInfo> getInstalledApps ( boolean getSysPackages,
			Context applicationContext )
	{
		ArrayList<PInfo> res = new ArrayList<PInfo> ();

		PackageManager packageManager = applicationContext
				.getPackageManager ();

		Package thisPackage = getClass ().getPackage ();

		String packageName = thisPackage.getName ().replaceAll (
				".soundboard", "" );

		logger.info ( "This Package name is : " + packageName );

		int numberOfExpectedAppsSize = m_expectedApps.size ();

		for (int i = 0; i < numberOfExpectedAppsSize; ++i)
		{
			String appPackageName = m_expectedApps.get ( i );

			PackageInfo p;

			try
			{
				// Flags 0 ask for basic package data only; a missing package throws
				// NameNotFoundException instead of returning a result.
				p = packageManager.getPackageInfo ( appPackageName, 0 );
			} catch ( PackageManager.NameNotFoundException e )
			{
				// unable to find the app we're looking for
				logger.info ( "This Package is not found : " + appPackageName );
				continue;
			}

			if ( p == null )
			{
				logger.info ( "This Package is not found : " + appPackageName );
			} else
			{
				// Example: with getSysPackages false, a found package whose versionName is null
				// adds no entry, so the result can hold fewer entries than there are names.
				if ( ( !getSysPackages ) && ( p.versionName == null ) )
				{
					continue;
				}

				PInfo newInfo = new PInfo ();
				newInfo.appname = p.applicationInfo.loadLabel (
						packageManager ).toString ();
				newInfo.packageName = p.packageName;
				newInfo.versionName = p.versionName;
				newInfo.versionCode = p.versionCode;
				newInfo.icon = p.applicationInfo.loadIcon ( packageManager );
				res.add ( newInfo );

				logger.info ( "This app name is : " + newInfo.appname );
			}

		}

		return res;
	}
}
