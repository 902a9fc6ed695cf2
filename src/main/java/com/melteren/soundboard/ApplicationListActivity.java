/*
 * Fills this screen's list with the installed companion soundboard apps, logging any setup failure
 * rather than rethrowing it.
 */
package com.melteren.soundboard;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public class ApplicationListActivity extends ListActivity
{
	ArrayList<PInfo> m_appList;

	@Override
	public void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );
		try
		{
			setContentView ( R.layout.applistlayout );

			ApplicationLister al = new ApplicationLister ( );

			// Passing false drops packages without a version name; the adapter built next appends
			// its extra entry to this same list.
			m_appList = al.getInstalledApps ( false, getApplicationContext () );

			ApplicationListAdapter adapter = new ApplicationListAdapter (
					this, m_appList );

			setListAdapter ( adapter );
		} catch ( Exception ex )
		{
			Log.wtf ( "Error on setting content view", ex );
		}
	}
}
