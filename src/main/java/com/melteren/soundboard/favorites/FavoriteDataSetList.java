/*
 * Keeps the ordered list of favorites and converts it to and from one string, with each entry's
 * "id,label" text joined by "#". Parsing skips any part that fails to convert instead of rejecting
 * the whole string. GetList hands out the backing list itself, so callers see later adds and
 * removals.
 */
package com.melteren.soundboard.favorites;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FavoriteDataSetList implements Serializable {
	
	private static final long serialVersionUID = 3496966068842498135L;
	private static final String ItemSplitter = "#";
	
	private List<FavoriteDataSet> m_favoriteList;
	
	public FavoriteDataSetList()
	{
		m_favoriteList = new ArrayList<FavoriteDataSet>();
	}
	
	public FavoriteDataSetList(String serialized){
		
		this();
		
		String[] favoriteParts = serialized.split(ItemSplitter);
		
		for (int i = 0; i < favoriteParts.length;i++) {
			
			String part = favoriteParts[i];
			
			try {
				FavoriteDataSet newFavorite = new FavoriteDataSet(part);
				m_favoriteList.add(newFavorite);
			}
			catch (Exception ex) {
				// A part with no comma or a non-numeric id throws in the FavoriteDataSet
				// constructor, so "x#4,Hi" yields only the entry (4, "Hi").
				Log.e ("FavoriteDataSetList", 
											"Failed to parse favorite:" + part);
			}
		}
	}
	
	public void AddFavorite(int soundId, String buttonText)
	{
		FavoriteDataSet newFavorite = new FavoriteDataSet(soundId, buttonText);
		
		m_favoriteList.add(newFavorite);
		
		return;		
	}
	
	public void RemoveFavorite (int soundId) {
		
		int numItems = m_favoriteList.size();
		int soundIndexToRemove = -1;
		
		for (int i =0; i < numItems;i++) {
			
			FavoriteDataSet currentFavorite = m_favoriteList.get(i);
			// The loop does not stop at a match, so with duplicate ids only the last matching
			// entry is removed; with no match nothing changes.
			if (currentFavorite.SoundId == soundId)
		    {
				soundIndexToRemove = i;
			}
		}
		
		if (-1 != soundIndexToRemove)
		{
			m_favoriteList.remove(soundIndexToRemove);
		}
	}
	
	public void ClearAll () {
		m_favoriteList.clear();
	}
	
	public List<FavoriteDataSet> GetList(){
		return m_favoriteList;
	}
	
	public int Count()
	{
		return m_favoriteList.size();
	}
	
	
	@Override
	public String toString ()
	{
		StringBuilder builder = new StringBuilder();
		
		int numElements = m_favoriteList.size();
		
		for (int i = 0; i < numElements;i++) {
			
			FavoriteDataSet currentFavorite = m_favoriteList.get(i);			
			String serializedFavorite = currentFavorite.toString ();
			builder.append(serializedFavorite);
			
			// The separator goes only between entries: (3, "Hi") and (7, "Yo") give "3,Hi#7,Yo",
			// and an empty list gives an empty string.
			if (i < (numElements-1)) {
				builder.append (ItemSplitter);
			}
		}
		
		return builder.toString ();
	}
}
