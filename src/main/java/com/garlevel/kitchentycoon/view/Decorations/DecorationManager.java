/*
 * Keeps one shared list of Decoration objects for the current hotel, built from the DecorationIds
 * tables, and loads the fountain and decoration animation groups that it shares through Constants.
 * load() fills those two groups for Constants.HOTEL_INDEX when they are null, then calls reset(-1)
 * to rebuild the list; reset can be called again with a decoration id so new entries play a spawn
 * effect. refreshLayering puts every entry into one of the engine's two painted-element lists,
 * unLoad clears the list and releases six shared animation groups, touches go only to one
 * unpurchased decoration per hotel, and the three purchase methods post store requests to the
 * activity's handler.
 */
package com.garlevel.kitchentycoon.view.Decorations;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.InsertionSort;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.gtantra.GTantra;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.DecorationIds;
import com.garlevel.util.GameActivity;

import java.util.Vector;

public class DecorationManager 
{
	
	/**
	 * Single shared instance, created by the first getInstance call and kept afterwards.
	 */
	private static DecorationManager ourInstance = null;
	
	/**
	 * Raw Vector of Decoration objects, rebuilt by reset, with one entry for each shown position
	 * of each visible decoration id.
	 */
	private Vector decorations = new Vector();
	
	/**
	 * Scratch list used only by refreshLayering to hold ids 5 and 30 until the sorted inserts are
	 * done.
	 */
	private Vector tempDecorations = new Vector();
	
	public static DecorationManager getInstance()
	{
		if(ourInstance == null)
		{
			ourInstance = new DecorationManager();
		}
		return ourInstance;
	}
	
	/**
	 * Private so getInstance is the only way to get the object; all state comes from load and
	 * reset.
	 */
	private DecorationManager()
	{
		
	}
	
	public void load()
	{
		try
		{
            // The hotel index picks which asset files are read; an index other than 0, 1 or 2
            // loads nothing, but reset(-1) still runs.
            if(Constants.HOTEL_INDEX == 0)
            {
                // Because of the null check, a group loaded once is kept until unLoad sets it back
                // to null, so a hotel change needs unLoad first for the new hotel's files to be
                // read.
                if(Constants.FountainEnAnimationGroup == null)
                {
                    Constants.FountainEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/fountain.clips", GameActivity.getInstance()));
                    ImagePack imagepack=new ImagePack();
                    // Both size arguments are ImagePack.perY - 100, and port is called with the
                    // same pair after the pack is attached.
                    imagepack.load(GTantra.getFileByteData("/fountain.modules", GameActivity.getInstance()),(int)(ImagePack.perY - 100),(int)(ImagePack.perY - 100));
                    Constants.FountainEnAnimationGroup.setImagePack(imagepack);
                    Constants.FountainEnAnimationGroup.port((int)(ImagePack.perY - 100),(int)(ImagePack.perY - 100));;
                }
                if(Constants.DecorationEnAnimationGroup == null)
                {
                    Constants.DecorationEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/decoration.clips", GameActivity.getInstance()));
                    ImagePack imagepack=new ImagePack();
                    imagepack.load(GTantra.getFileByteData("/decoration.modules", GameActivity.getInstance()),(int)(ImagePack.perY - 100),(int)(ImagePack.perY - 100));
                    Constants.DecorationEnAnimationGroup.setImagePack(imagepack);
                    Constants.DecorationEnAnimationGroup.port((int)(ImagePack.perY - 100),(int)(ImagePack.perY - 100));;
                }
            }
            else
            if(Constants.HOTEL_INDEX == 1)
            {
                if(Constants.FountainEnAnimationGroup == null)
                {
                    Constants.FountainEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_fountain_usa.clips", GameActivity.getInstance()));
                    ImagePack imagepack=new ImagePack();
                    imagepack.load(GTantra.getFileByteData("/r2_fountain_usa.modules", GameActivity.getInstance()),(int)(ImagePack.perY - 100),(int)(ImagePack.perY - 100));
                    Constants.FountainEnAnimationGroup.setImagePack(imagepack);
                    Constants.FountainEnAnimationGroup.port((int)(ImagePack.perY - 100),(int)(ImagePack.perY - 100));;
                }
                if(Constants.DecorationEnAnimationGroup == null)
                {
                    Constants.DecorationEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r2_decoration.clips", GameActivity.getInstance()));
                    ImagePack imagepack=new ImagePack();
                    imagepack.load(GTantra.getFileByteData("/r2_decoration.modules", GameActivity.getInstance()),(int)(ImagePack.perY - 100),(int)(ImagePack.perY - 100));
                    Constants.DecorationEnAnimationGroup.setImagePack(imagepack);
                    Constants.DecorationEnAnimationGroup.port((int)(ImagePack.perY - 100),(int)(ImagePack.perY - 100));;
                }              
            }

            else
            if(Constants.HOTEL_INDEX == 2)
            {
                if(Constants.FountainEnAnimationGroup == null)
                {
                    Constants.FountainEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r3_fountain.clips", GameActivity.getInstance()));
                    ImagePack imagepack=new ImagePack();
                    imagepack.load(GTantra.getFileByteData("/r3_fountain.modules", GameActivity.getInstance()),(int)(ImagePack.perY - 100),(int)(ImagePack.perY - 100));
                    Constants.FountainEnAnimationGroup.setImagePack(imagepack);
                    Constants.FountainEnAnimationGroup.port((int)(ImagePack.perY - 100),(int)(ImagePack.perY - 100));;
                }
                if(Constants.DecorationEnAnimationGroup == null)
                {
                    Constants.DecorationEnAnimationGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/r3_decoration.clips", GameActivity.getInstance()));
                    ImagePack imagepack=new ImagePack();
                    imagepack.load(GTantra.getFileByteData("/r3_decoration.modules", GameActivity.getInstance()),(int)(ImagePack.perY - 100),(int)(ImagePack.perY - 100));
                    Constants.DecorationEnAnimationGroup.setImagePack(imagepack);
                    Constants.DecorationEnAnimationGroup.port((int)(ImagePack.perY - 100),(int)(ImagePack.perY - 100));;
                }
            }
			
		}
		catch (Exception e) {
			// Any exception while loading is printed and swallowed, and reset still runs
			// afterwards, so the list is built even if a group stayed null or was only partly set
			// up.
			e.printStackTrace();
		}
		
		// Passing -1 means no entry is flagged for a spawn effect.
		reset(-1);
	}
	
	/**
	 * Clears and rebuilds the list for the current hotel; decoration is the id whose entries get
	 * the spawn effect, or -1 for none, so reset(20) marks every position added for id 20.
	 */
	public void reset(int decoration)
	{
		decorations.removeAllElements();
		// Stops before indexing ALL_IDS with an out-of-range hotel, which leaves the list empty.
		if(Constants.HOTEL_INDEX>=DecorationIds.ALL_IDS.length)
			return;
		for (int i = 0; i < DecorationIds.ALL_IDS[Constants.HOTEL_INDEX].length; i++) 
		{
			// ids 5 and 30 are always shown; 20, 28 and 47 once unlocked; the rest once unlocked and purchased
			if(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == 5 || DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == 30 || (DecorationIds.isUnlocked(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i]) && (DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == 20 || DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == 28|| DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == 47) ) || DecorationIds.isUnlocked(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i]) && DecorationIds.isPurchased(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i]))
			{
				// Index i pairs ALL_IDS with the same row of POSITION_IDS, and j walks that row;
				// for example, type 1 at upgrade level 0 with a three-slot row adds only the entry
				// for slot 0, and after an upgrade all three.
				for (int j = 0; j < getPositionAcordingToUpgradeLevel(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i], i); j++) 
				{
					// Each entry gets its id, the position id from the row and its slot index j.
					decorations.addElement(new Decoration(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i],DecorationIds.POSITION_IDS[Constants.HOTEL_INDEX][i][j], j));
					if(decoration!= -1)
					{
						if(DecorationIds.ALL_IDS[Constants.HOTEL_INDEX][i] == decoration)
						{
							((Decoration)decorations.lastElement()).setPlaySpawnEffect(true);
						}
					}
				}
			}
		}
		
	}
	
	/**
	 * type chooses the upgrade rule while i chooses the POSITION_IDS row, so i must be the index
	 * of type in ALL_IDS for the current hotel.
	 */
	private int getPositionAcordingToUpgradeLevel(int type, int i) {
		// upgradeable decorations show only one position until upgraded
		if(type == 1 || type == 2|| type == 3|| type == 4|| type == 9 || type == 14)
		{
			if( DecorationIds.getCurrentUpgradeLevel(type) == 0)
			{
				return 1;
			}
		}
		// Non-upgradeable types, and upgradeable ones past level 0, use the whole row; an empty
		// row gives zero entries.
		return DecorationIds.POSITION_IDS[Constants.HOTEL_INDEX][i].length;
	}
	
	
	/**
	 * Also sets each group to null so the next load reads its files again; tempDecorations is left
	 * untouched.
	 */
	public void unLoad()
	{
		decorations.removeAllElements();
		if(Constants.DecorationEnAnimationGroup != null)
		{
			Constants.DecorationEnAnimationGroup.unLoad();
			Constants.DecorationEnAnimationGroup = null;
		}
		if(Constants.FountainEnAnimationGroup != null)
		{
			Constants.FountainEnAnimationGroup.unLoad();
			Constants.FountainEnAnimationGroup = null;
		}
		if(Constants.SingerEnAnimationGroup != null)
		{
			Constants.SingerEnAnimationGroup.unLoad();
			Constants.SingerEnAnimationGroup = null;
		}
		if(Constants.MusicianEnAnimationGroup != null)
		{
			Constants.MusicianEnAnimationGroup.unLoad();
			Constants.MusicianEnAnimationGroup = null;
		}
		if(Constants.TablaManEnAnimationGroup != null)
		{
			Constants.TablaManEnAnimationGroup.unLoad();
			Constants.TablaManEnAnimationGroup = null;
		}
		if(Constants.FishTankEnAnimationGroup != null)
		{
			Constants.FishTankEnAnimationGroup.unLoad();
			Constants.FishTankEnAnimationGroup = null;
		}
	}
	
	/**
	 * Empty body; the decoration entries reach the engine only through refreshLayering.
	 */
	public void update()
	{

	}
	
	/**
	 * Empty body, like update.
	 */
	public void paint(Canvas canvas, Paint paint)
	{
		
	}
	
	/**
	 * Appends entries to the engine lists without clearing them, and each entry is cast to
	 * YPositionar, so every Decoration must implement it for the sorted insert.
	 */
	public void refreshLayering()
	{
		tempDecorations.removeAllElements();
		for (int i = 0; i < decorations.size(); i++) 
		{
			// Ids 5 and 30 are not sorted; they are held back and added after all other entries.
			if(((Decoration)decorations.elementAt(i)).getDecorationId() == 5 || ((Decoration)decorations.elementAt(i)).getDecorationId() == 30)
			{
				tempDecorations.addElement(decorations.elementAt(i));
			}
			else if(((Decoration)decorations.elementAt(i)).getDecorationId() == 6 || ((Decoration)decorations.elementAt(i)).getDecorationId() == 15|| ((Decoration)decorations.elementAt(i)).getDecorationId() == 13|| ((Decoration)decorations.elementAt(i)).getDecorationId() == 8 || ((Decoration)decorations.elementAt(i)).getDecorationId() == 12
					|| ((Decoration)decorations.elementAt(i)).getDecorationId() == 7 || ((Decoration)decorations.elementAt(i)).getDecorationId() == 26 || ((Decoration)decorations.elementAt(i)).getDecorationId() == 23 || ((Decoration)decorations.elementAt(i)).getDecorationId() == 31 || ((Decoration)decorations.elementAt(i)).getDecorationId() == 37 
					|| ((Decoration)decorations.elementAt(i)).getDecorationId() == 32|| ((Decoration)decorations.elementAt(i)).getDecorationId() == 29|| ((Decoration)decorations.elementAt(i)).getDecorationId() == 36|| ((Decoration)decorations.elementAt(i)).getDecorationId() == 34 
					|| ((Decoration)decorations.elementAt(i)).getDecorationId() == 27|| ((Decoration)decorations.elementAt(i)).getDecorationId() == 48|| ((Decoration)decorations.elementAt(i)).getDecorationId() == 49|| ((Decoration)decorations.elementAt(i)).getDecorationId() == 50 || ((Decoration)decorations.elementAt(i)).getDecorationId() == 51
					|| ((Decoration)decorations.elementAt(i)).getDecorationId() == 53)
			{
				// The listed ids go into their sorted place in the engine's secondary painted
				// list.
				InsertionSort.getInstance().insertTosortedPosition(((YPositionar)decorations.elementAt(i)), ResortTycoonEngine.getInstance().getSomepaintedElement());
			}
			else
			{
				// Every other id goes into its sorted place in the main painted list.
				InsertionSort.getInstance().insertTosortedPosition(((YPositionar)decorations.elementAt(i)), ResortTycoonEngine.getInstance().getPaintedElement());
			}
		}
		// The held-back ids 5 and 30 end up after the sorted entries of the secondary list, in the
		// order they had in decorations.
		ResortTycoonEngine.getInstance().getSomepaintedElement().addAll(tempDecorations);
	}

	/**
	 * Returns true as soon as any entry is still playing its effect; an empty list returns false.
	 */
	public boolean isPlayingEffect() 
	{
		for (int i = 0; i < decorations.size(); i++) 
		{
			if(((Decoration)decorations.elementAt(i)).isPlayingEffect())
			{
				return true;
			}
		}
		return false;
	}

	public void pointerPressed(int evt_type, int pX) 
	{
		// Only one id per hotel takes touches: 20 in hotel 0, 28 in hotel 1 and 47 in hotel 2, and
		// only while that id is not purchased; other hotel indexes ignore the event.
		if(Constants.HOTEL_INDEX == 0)
		{
			if(!DecorationIds.isPurchased(20))
			{
				// Every entry with the matching id gets the event, so an id with several positions
				// handles it once per position.
				for (int i = 0; i < decorations.size(); i++) 
				{
					if(((Decoration)decorations.elementAt(i)).getDecorationId() == 20)
					{
						((Decoration)decorations.elementAt(i)).pointerPressed(evt_type, pX);
					}
				}
			}
		}
		else if(Constants.HOTEL_INDEX == 1)
		{
			if(!DecorationIds.isPurchased(28))
			{
				for (int i = 0; i < decorations.size(); i++) 
				{
					if(((Decoration)decorations.elementAt(i)).getDecorationId() == 28)
					{
						((Decoration)decorations.elementAt(i)).pointerPressed(evt_type, pX);
					}
				}
			}
		}
		else if(Constants.HOTEL_INDEX ==2)
		{
			if(!DecorationIds.isPurchased(47))
			{
				for (int i = 0; i < decorations.size(); i++) 
				{
					if(((Decoration)decorations.elementAt(i)).getDecorationId() == 47)
					{
						((Decoration)decorations.elementAt(i)).pointerPressed(evt_type, pX);
					}
				}
			}
		}
	}

	/**
	 * Posts the request to the activity handler so doPurchase runs on the handler's thread rather
	 * than the caller's; the three purchase methods differ only in the number passed.
	 */
	public void onSingerPurchase()
	{
		GameActivity.getHandler().post(new Runnable() {
			public void run() 
			{
				GameActivity.getInstance().doPurchase(3);
				
			}
		});
	}
	
	public void onMusicianPurchase()
	{
		// Same posting as onSingerPurchase, passing 9.
		GameActivity.getHandler().post(new Runnable() {
			public void run() 
			{
				GameActivity.getInstance().doPurchase(9);
				
			}
		});
	}

	public void onTablaManPurchase()
	{
		// Same posting as onSingerPurchase, passing 30.
		GameActivity.getHandler().post(new Runnable() {
			public void run() 
			{
				GameActivity.getInstance().doPurchase(30);
				
			}
		});
		
	}
   
}
