/*
 * Base activity for a soundboard screen. A subclass maps each button id to a raw audio clip
 * through GetRawAudio, and SetUpButton wires each button so that a tap plays the clip and a long
 * press opens a four-item action dialog. Each tap builds a new MediaPlayer that releases itself
 * when it finishes, and no player is ever stopped, so clips can overlap. The dialog choices use
 * the listener's stored view id and label and go through SaveFile, which copies the clip to the
 * samplestudio folder on external storage; setting a ringtone and sharing both work from the path
 * it returns. Ad views and the upgrade button read the static flag that TabActivityWithMenu sets.
 */
package com.melteren.soundboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class SoundActivity extends Activity implements OnClickListener, OnErrorListener {

	public static String MarketUrl = "http://market.android.com/search?q=Sample+Studio";
	
	/**
	 * The trailing slash matters because SaveFile joins this path to the file name with plain
	 * string concatenation.
	 */
	String path = Environment.getExternalStorageDirectory()+"/samplestudio/"; 
	
	/**
	 * Serves both as the saved file's extension and as the MIME subtype, for example audio/mp3, in
	 * SetAsRingtone and ShareFile.
	 */
	String fileExtension = "mp3";
	final String LogTag = "SoundActivity";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Makes the hardware volume keys adjust the music stream while this activity is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
	

	
	/**
	 * Call this overload rather than the one-argument form so the ad view can be hidden;
	 * findViewById only finds the view after the layout has been set on the line below.
	 */
	public void setContentView(int resourceIdLayoutActivity, int idEmbeddedAdMob) 
	{
		super.setContentView(resourceIdLayoutActivity);
		
		SetViewInvisibleIfProKey(idEmbeddedAdMob);
	}
	
	/**
	 * Hides the view only when the static pro key flag is true and otherwise leaves it as the
	 * layout declares it. That flag is set by TabActivityWithMenu's RemoveAds, so the result
	 * depends on that check having run earlier in the process.
	 */
	protected void SetViewInvisibleIfProKey(int viewId)
	{
		if(TabActivityWithMenu.ProKeyInstalledOnSystem)
		{
			Log.i("Sample Studio", "Removing admob: " + viewId);
			View admobView = findViewById(viewId);
			admobView.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * Pro users lose the button entirely; free users get a green button that opens the key
	 * package's store page.
	 */
	protected void SetButtonForPaymentMarketLink(int viewId)
	{
		Button button = (Button) findViewById(viewId);
		
		if(TabActivityWithMenu.ProKeyInstalledOnSystem)
		{
			button.setVisibility(View.GONE);
		}
		else
		{
			button.setText("Remove Ads"); 
			button.setTextColor(0xff4DD848); // Green
			button.setOnClickListener(new PaymentButtonClickListener());
		}
	}
	
	class PaymentButtonClickListener implements OnClickListener 
	{
        public void onClick(View v) 
        {
        	GoToMarketForProKeyDownload();
        }
	}
	
	protected void GoToMarketForProKeyDownload()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Opens the store listing of the ad key package through the market scheme.
		Uri data = Uri.parse("market://details?id=" + TabActivityWithMenu.AdKeyPackage);
		intent.setData(data);
		startActivity(intent);
	}

	/*
	 * MediaPlayer.create may return null, so creation is
	 * attempted several times before giving up.
	 */
	public void onClick(View v) {
        Context appContext = getApplicationContext();
        // The clicked view's id is the lookup key; the subclass turns it into a raw resource id.
        int raw_sound = GetRawAudio(v.getId());
        
        MediaPlayer mp = null;
        // The counter starts at 1 and goes up after each try, so there are at most four create
        // calls; after the fourth it reaches 5 and the loop ends even if mp is still null.
        int creationAttemptCounter = 1;
        
	        do
	        {
	        	mp = MediaPlayer.create(appContext, raw_sound);
	        	creationAttemptCounter++;
	        } while (mp == null && creationAttemptCounter < 5);
        
	        if(mp != null)
	        {
	        	// Errors go to onError below. The completion listener releases each player once it
	        	// ends, which is why this method keeps no reference to it.
	        	mp.setOnErrorListener(this);
	        	mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	        		public void onCompletion(MediaPlayer player) {
	        			player.release();
	        		}
	        	});
	            mp.start();
	        }
	        else
	        {
	        	String notificationMessage = "Failed to create MediaPlayer";
	        	Log.e(LogTag, notificationMessage);
	        	Toast failureToast = Toast.makeText(getApplicationContext(), notificationMessage, Toast.LENGTH_SHORT);
				failureToast.show();
	        }
	        
	}
	
	public boolean onError(MediaPlayer mp, int what, int extra) {
		
		String notificationMessage = "Media Player Error : " + what + " Extra : " + extra;
    	Log.e(LogTag, notificationMessage);
    	
    	// Returning false reports the error as unhandled, so MediaPlayer goes on to its completion
    	// handling, which releases the player.
    	return false;
	}
		
	
	/**
	 * Long-press handler for one button. It takes the button label when it is built and records
	 * the pressed view's id on each long press. Every confirmation method works out the raw clip
	 * from that id, so these methods only make sense after onLongClick has run.
	 */
	public class OnLongClickListenerSetRingtone implements OnLongClickListener 
	{
		int m_clickViewId;
		public String m_fileName;
		
		protected OnLongClickListenerSetRingtone(String fileName)
		{			
			m_fileName = fileName;
		}
				
		public boolean onLongClick(View v) 
		{
			m_clickViewId = v.getId();
			ShowYesNoDialogForSetRingtone(this);
			// Returning true consumes the long press, so the ordinary click handler does not also
			// play the clip.
			return true;
		}
		
		public void SetAsRingtoneOnConfirmation()
		{
			int raw_sound = GetRawAudio(m_clickViewId);
			
	    	// Only success is announced here; SaveFile shows its own toast when saving fails.
	    	boolean success = SetAsRingtone(m_fileName, raw_sound);
	    	
	    	if(success)
	    	{
	    		Toast notificationMessage = Toast.makeText(getApplicationContext(), "\"" + m_fileName + "\" Sound set as ringtone, notification, and alarm.", Toast.LENGTH_SHORT);
	    		notificationMessage.show();
	    	}
	    	
		}
		
		public void ShareOnConfirmation()
		{
			int raw_sound = GetRawAudio(m_clickViewId);
		    // A null path means SaveFile has already reported the error, so the share step is
		    // skipped.
		    String fullFile = SaveFile(m_fileName, raw_sound);
		    if(fullFile != null)
		    {
		    	ShareFile(fullFile);
		    }
		}
		
		public void SaveToSDCardOnly()
		{
			int raw_sound = GetRawAudio(m_clickViewId);
			String fullFile = SaveFile(m_fileName, raw_sound);
			if(fullFile != null)
			{
				Toast notificationMessage = Toast.makeText(getApplicationContext(), "Saved to " + fullFile, Toast.LENGTH_LONG);
    			notificationMessage.show();
			}
		}
		
		public void AddToFavorites()
		{
			int raw_sound = GetRawAudio(m_clickViewId);
			// Passes the raw resource id and the button label to AddFavorite, which does nothing
			// unless a subclass overrides it.
			AddFavorite(raw_sound, m_fileName);
		}

		public int GetListenerRawAudio()
		{
			return GetRawAudio(m_clickViewId);
		}
	}
		
	/**
	 * Taps go to this activity's onClick, while long presses use whatever listener the caller
	 * supplies.
	 */
	protected void SetUpButton(int viewId, OnLongClickListener listener)
	{
		Button button = (Button) findViewById(viewId);
	        
	    button.setOnClickListener(this);    
	    button.setOnLongClickListener(listener);
	}

	protected void SetUpButton(int viewId)
	{
		Button button = (Button) findViewById(viewId);
	        
		// The button's visible label becomes the file name and the dialog title for every
		// long-press action.
		String buttonText = button.getText().toString();
	        
	    button.setOnClickListener(this);
	    button.setOnLongClickListener(new OnLongClickListenerSetRingtone(buttonText));    
	}
	
	protected void AddFavorite(int rawAudioFile, String keyValue)
	{
		
	}

	protected void ShowYesNoDialogForSetRingtone(final OnLongClickListenerSetRingtone listener)
	{
		
	    AlertDialog.Builder alertbox = new AlertDialog.Builder(this).
	            setItems(R.array.select_dialog_items, new DialogInterface.OnClickListener() {
	        // do something when the button is clicked
	        public void onClick(DialogInterface dialog, int which) {
	            
	        	// which is the position in the select_dialog_items array, so cases 0 to 3 must
	        	// follow that array's order; any other position does nothing.
	        	switch(which)
	        	{
	        	case 0:
	        		listener.SetAsRingtoneOnConfirmation();
	        		break;
	        	case 1:
	        		listener.ShareOnConfirmation();
	        		break;
	        	case 2:
	        		listener.SaveToSDCardOnly();
	        		break;
	        	case 3:
	        		listener.AddToFavorites();
	        		break;
	        	}
	        	
	        }
	        })
	        .setIcon(GetAppIcon())
	        .setCancelable(true)
	        .setTitle(listener.m_fileName);
	        
	    alertbox.show();
	}
	
	/**
	 * Saves the clip, asks the media scanner for it, inserts a MediaStore row flagged as
	 * ringtone, notification, alarm and music, then makes that row the default ringtone,
	 * notification and alarm sound. Returns false when the file could not be saved or the row
	 * was not inserted.
	 */
	protected boolean SetAsRingtone(String fileName, int ressound)
	{
		
		String fullFile = SaveFile(fileName, ressound);
    	
	    if(fullFile == null)
	    {
	    	return false;
	    }
	    else
	    {
	    	// Force a scan, which should add it to the database
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fullFile)));
	    }
		
	    boolean setAsRingtone = true;
	    boolean setAsNotification = true;
		boolean setAsAlarm = true;
		boolean setAsMusic = true;
		
		// Set the flag in the database to mark this as a ringtone
		File savedFile = new File(fullFile);
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, savedFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, fileName);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/" + fileExtension);
		values.put(MediaStore.Audio.Media.ARTIST, "SampleStudioIndustries");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, setAsRingtone);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, setAsNotification);
		values.put(MediaStore.Audio.Media.IS_ALARM, setAsAlarm);
		values.put(MediaStore.Audio.Media.IS_MUSIC, setAsMusic);

		// Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(savedFile.getAbsolutePath());
		// getContentUriForPath picks the external or internal audio table from the path, and
		// insert returns null when no row was added.
		Uri newUri = this.getContentResolver().insert(uri, values);
		if(newUri == null)
		{
			return false;
		}
		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);

		Log.i(LogTag, fileName + "Set in Sound DB");
		return true;
	}
	
	protected String SaveFile(String fileName, int ressound)
	{
		// Both characters become spaces, so the label "Really?!" is saved as "Really  .mp3".
		String fixedFileName = fileName.replace('?', ' ').replace('!', ' ');

        // Read the raw resource into memory, then write it out to the SD card
        InputStream inputStream = null;
        byte[] buffer;
        
        inputStream = getBaseContext().getResources().openRawResource(ressound);
        
        int size;
        try 
        {
        	// The buffer is sized from available() and filled by a single read call, so the whole
        	// clip sits in memory before any file is opened.
        	size = inputStream.available();
            buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            Log.i(LogTag, fixedFileName+" has been saved to disk");
		}
        catch (IOException e) 
        {
        	Log.e("SoundActivityBuffer IO error", e.getMessage(), e);
            String notificationMessage = "Error saving file to SD Card " + e.getMessage();
            Toast trouble = Toast.makeText(getApplicationContext(), notificationMessage, Toast.LENGTH_SHORT);
			trouble.show();
			return null;
		}

        String filenameAndExtension = fixedFileName + "." + fileExtension;

        // mkdir creates only the last directory level. On a null return share and ringtone
        // callers stop; the error toast has already been shown.
        File directory = new File(path);
        if(!directory.exists())
        {
        	// Only a false return from mkdir aborts; if the directory already exists this block is
        	// skipped.
        	boolean created = directory.mkdir();
        	if(!created)
        	{
        		Log.e(LogTag, "Failed to create directory " + path);
        		Toast.makeText(getApplicationContext(), "Error saving file to SD Card Failed to create directory " + path, Toast.LENGTH_SHORT).show();
        		return null;
        	}
        }
        
        // FileOutputStream truncates an existing file, so saving the same label again
        // overwrites the earlier copy. The stream is closed even when a write fails.
        try (FileOutputStream save = new FileOutputStream(path+filenameAndExtension))
        {
            save.write(buffer);
            save.flush();
        } 
        catch (FileNotFoundException e) 
        {
        	Log.e("SoundActivity fnf", e.getMessage(), e);
        	Toast.makeText(getApplicationContext(), "Error saving file to SD Card " + e.getMessage(), Toast.LENGTH_SHORT).show();
			return null;
        } 
        catch (IOException e) 
        {
        	Log.e("SoundActivity io", e.getMessage(), e);
        	Toast.makeText(getApplicationContext(), "Error saving file to SD Card " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return null;
        }
        
		// The result is the directory plus the file name, for example the samplestudio folder
		// followed by "Really  .mp3"; ShareFile and SetAsRingtone build file URIs from it.
		return path+filenameAndExtension;
	}
	
	protected void ShareFile(String fileName)
	{
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("audio/" + fileExtension);
		
		String fileToShare = fileName;
		// Paths returned by SaveFile already end in .mp3 and are used unchanged; a bare name gets
		// the extension added.
		if(!fileName.endsWith("." + fileExtension))
		{
			fileToShare += "." + fileExtension;
		}
		
		CharSequence appname = getText(R.string.app_name);
		// The stream extra points at the copy on external storage rather than at the raw resource,
		// so the receiving app needs that saved file.
		share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + fileToShare));
		share.putExtra(Intent.EXTRA_SUBJECT, appname);
		share.putExtra(Intent.EXTRA_TEXT, "This sound brought to you by " + appname + " from the Android Market! " + MarketUrl);
		startActivity(Intent.createChooser(share, "Share Sound Clip"));
	}

	/**
	 * Subclasses supply the dialog icon and the mapping from button id to raw clip; every play,
	 * save and share path goes through GetRawAudio.
	 */
	protected abstract int GetAppIcon();
	
	protected abstract int GetRawAudio(int viewId);

}
