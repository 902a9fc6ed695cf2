/*
 * Turns a list of PInfo entries into clickable rows, each showing a name and an icon, and launches
 * the chosen app when a row is clicked. The constructor appends a market-search entry to the end
 * of the given list, so the caller's list grows by one. getView stores each entry's package name
 * as its row's tag, and onClick reads that tag back to choose between launching that package's
 * MainActivity and opening a market search.
 */
package com.melteren.soundboard;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.logging.Logger;

public class ApplicationListAdapter extends BaseAdapter implements
		View.OnClickListener
{

	private final Context context;
	private List<PInfo> m_appList;

	private Logger logger = Logger.getLogger ( "ApplicationListAdapter" );
	/**
	 * Marker package name given to the extra row; onClick compares row tags against it to send
	 * that row to the market search instead of launching an app.
	 */
	private static final String GetMoreAppsPackage = "com.steathrabbi.getmoreapps.stubfake";

	public ApplicationListAdapter ( Context context, List<PInfo> appList )
	{
		this.context = context;
		m_appList = appList;

		PInfo getMoreAppsInfo = new PInfo ( );
		getMoreAppsInfo.appname = "Get More Soundboards!";
		getMoreAppsInfo.packageName = GetMoreAppsPackage;

		// add our More Apps entry
		m_appList.add ( getMoreAppsInfo );
	}

	@Override
	public int getCount ( )
	{
		return m_appList.size ();
	}

	@Override
	public Object getItem ( int position )
	{
		return m_appList.get ( position );
	}

	@Override
	public long getItemId ( int position )
	{
		// The id is just the position, so it changes if entries are inserted or removed.
		return position;
	}

	@Override
	public View getView ( int position, View convertView, ViewGroup viewGroup )
	{
		PInfo entry = m_appList.get ( position );

		View rowView = convertView;

		// A recycled row is reused as it is and only a missing one is inflated, so every field
		// below must be set each time to overwrite the previous entry's data.
		if ( rowView == null )
		{
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService ( Context.LAYOUT_INFLATER_SERVICE );

			rowView = inflater.inflate ( R.layout.app_row_layout, null );
		}

		TextView applicationNameTextBox = (TextView) rowView
				.findViewById ( R.id.application_name );
		applicationNameTextBox.setText ( entry.appname );

		ImageView applicationImage = (ImageView) rowView
				.findViewById ( R.id.application_image );

		applicationImage.setImageDrawable ( entry.icon );

		// onClick reads this tag to decide what to open, so it must be set on reused rows too.
		rowView.setTag ( entry.packageName );

		rowView.setOnClickListener ( this );

		return rowView;
	}

	public void onClick ( View view )
	{
		String packageName = (String) view.getTag ();

		if ( !packageName.equals ( GetMoreAppsPackage ) )
		{
			try
			{
				Intent launchIntent = new Intent (
						Intent.ACTION_MAIN );

				// Example: "com.melteren.arnold" launches
				// "com.melteren.arnold.MainActivity". Launch failures are only logged.
				launchIntent.setComponent ( new ComponentName ( packageName,
						packageName + ".MainActivity" ) );
				context.startActivity ( launchIntent );
			} catch ( Exception e )
			{
				logger.warning ( e.getMessage () );
				e.printStackTrace ();
			}
		} else
		{
			Intent intent = GetShowMarketAppsIntent ();
			context.startActivity ( intent );
		}
	}

	static public Intent GetShowMarketAppsIntent ()
	{
		Intent intent = new Intent ( Intent.ACTION_VIEW );
		Uri uri = Uri.parse ( "market://search?q=example+developer" );
		intent.setData ( uri );

		return intent;
	}

}
