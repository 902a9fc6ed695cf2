/*
 * Holds one favorite, a sound id and its button label, and converts it to and from the stored text
 * form "id,label".
 */
package com.melteren.soundboard.favorites;

import java.io.Serializable;

public class FavoriteDataSet implements Serializable {
	
	private static final long serialVersionUID = 7546012266484329521L;
	
	public int SoundId;
	public String ButtonText;
	
	
	public FavoriteDataSet (int soundId, String buttonText) {
		this.SoundId = soundId;
		this.ButtonText = buttonText;
	}
	
	public FavoriteDataSet(String serializedFavorite) {
		// Limit 2 splits only at the first comma, so a label like "a,b" survives a round trip.
		String[] items = serializedFavorite.split(",", 2);
		this.SoundId = Integer.parseInt(items[0]);
		this.ButtonText = items[1];
	}
	
	@Override
	public String toString()
	{
		return new StringBuilder().append (SoundId)
							.append(",")
							.append(ButtonText)
							.toString ();
	}
	
	
}
