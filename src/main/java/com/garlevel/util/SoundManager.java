/*
 * Plays the game's sound effects and background music through one shared instance, where each
 * numbered sound constant is also that sound's position in soundList. Each entry plays either
 * through the shared SoundPool (type 0, short effects) or through its own MediaPlayer (type 1,
 * background tracks and looping machine sounds). Setup is staged: initSounds state 0 creates the
 * pool, map and audio manager, states 1 and 2 add the two background tracks, and initAllSounds
 * then loads the remaining sounds on a background thread. playSound filters each request by
 * screen, game state and the music and sound switches before soundPlay starts it, and stopSound
 * and its helpers end playback. Files are read from the app assets first, then from external or
 * internal storage.
 */
package com.garlevel.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.onlinedatadownloader.OnlineZipAndUnzipUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class SoundManager implements MediaPlayer.OnCompletionListener {

	/**
	 * Silences every sound except the two background tracks. Loaded by loadSoundRMS and stored by
	 * saveSoundRMS.
	 */
	public boolean isSoundOff = false;
	/**
	 * Silences only SOUND_SPLASH_BG and SOUND_INGAME_BG.
	 */
	public boolean isMusicOff = false;

	
	/**
	 * Each value is both a sound id and its position in soundList, because addSound inserts at
	 * that index.
	 */
	public static final int SOUND_SPLASH_BG = 0;
	public static final int SOUND_INGAME_BG = 1;
	public static final int SOUND_SELECT_BUTTON = 2;
	public static final int SOUND_COIN_ADD = 3;
	public static final int SOUND_COIN_COLLECT = 4;
	public static final int SOUND_GARBAGE = 5;
	public static final int SOUND_TIMER_RED = 6;
	public static final int SOUND_UPGRADE = 7;
	public static final int SOUND_UNLOCK = 8;
	public static final int SOUND_STAR = 9;
	public static final int SOUND_HOTEL_CLOSED = 10;
	public static final int SOUND_XP_DROP = 11;
	public static final int SOUND_XP_GAIN = 12;
	public static final int SOUND_XP_LEVEL_UP = 13;

	 
	public static final int SOUND_POPUP_OPEN_CLOSE = 14;
	public static final int SOUND_CHEER = 15;
	public static final int SOUND_LEVEL_WIN = 16;
	public static final int SOUND_DISH_READY = 17;
	public static final int SOUND_COFEE_MACHINE_PROCESS = 18;
	
	public static final int SOUND_BURNER_PROCESS_1 = 19;
	public static final int SOUND_BURNER_PROCESS_2 = 20;
	public static final int SOUND_BURNER_PROCESS_3 = 21;
	
	public static final int SOUND_OVEN_PROCESS_1= 22;
	public static final int SOUND_OVEN_PROCESS_2= 23;
	public static final int SOUND_OVEN_PROCESS_3= 24;
	public static final int SOUND_OVEN_STOP		= 25;
	
	public static final int SOUND_DEEP_FRYER_PROCESS_1= 26;
	public static final int SOUND_DEEP_FRYER_PROCESS_2= 27;
	public static final int SOUND_DEEP_FRYER_PROCESS_3= 28;
	public static final int SOUND_WALL_OVEN_PROCESS_1= 29;
	public static final int SOUND_WALL_OVEN_PROCESS_2= 30;
	public static final int SOUND_WALL_OVEN_PROCESS_3= 31;
	
	public static final int SOUND_WORKBOARD_PROCESS_1= 32;
	public static final int SOUND_WORKBOARD_PROCESS_2= 33;
	public static final int SOUND_WORKBOARD_PROCESS_3= 34;
	public static final int SOUND_CONFLITY_EXLOSION=35;
	public static final int SOUND_GIRL_JUMP=36;
	public static final int SOUND_POWER_UP_OPEN=37;
	public static final int SOUND_POWER_UP_OVER=38;
	
	
	
	private AudioManager mAudioManager;
	private SoundPool mSoundPool;
	private HashMap<Integer, Integer> mSoundPoolMap;
	private Context mContext;
	private static SoundManager manager;

	  /**
	   * Stream ids returned by SoundPool.play, grouped by sound index, so stopSound can stop every
	   * stream that one sound started.
	   */
	  private Hashtable<Integer,ArrayList<Integer>> playedSoundIndexes=new Hashtable<Integer, ArrayList<Integer>>();
	/**
	 * Position equals the sound constant. Sounds must be added in ascending index order.
	 */
	private ArrayList<SoundFile> soundList = new ArrayList<SoundFile>();

	private SoundManager() {

	}
	/**
	 * Set by initAllSounds as soon as its loading thread starts, before loading ends, or by
	 * initSounds state 5. playSound(int), stopSound and isPlaying check it.
	 */
	private boolean inited=false;
	public boolean isInited() {
		return inited;
	}

	public static synchronized SoundManager getInstance() {
		if (SoundManager.manager == null) {
			SoundManager.manager = new SoundManager();
		}
		 
		return SoundManager.manager;
	}

	/**
	 * A key that was never stored leaves the current flag unchanged.
	 */
	public void loadSoundRMS() {
		if(GlobalStorage.getInstance().getValue("WC_isVolume") != null) {
			isSoundOff = (Boolean) GlobalStorage.getInstance().getValue("WC_isVolume");
		}
		
		if(GlobalStorage.getInstance().getValue("WC_isMusic") != null) {
			isMusicOff = (Boolean) GlobalStorage.getInstance().getValue("WC_isMusic");
		}
	}

	public void saveMusicRMS() {
		GlobalStorage.getInstance().addValue("WC_isMusic", isMusicOff);
	}
	
	public void saveSoundRMS() {
		GlobalStorage.getInstance().addValue("WC_isVolume", isSoundOff);
	}
	
	
	/**
	 * Must run after initSounds states 0, 1 and 2. The pool and map have to exist, and inserting
	 * index 2 needs entries 0 and 1 in the list, otherwise ArrayList.add throws. Because inited
	 * becomes true before the thread finishes, playSound may ask for a sound not yet added;
	 * soundPlay then returns silently, since the index is at least the list size. Sounds with type
	 * 1 get their own MediaPlayer, so the three burner entries sharing one file can play at the
	 * same time.
	 */
	public void initAllSounds(final Context context){
		getInstance().loadSoundRMS();
		
		 new Thread(new Runnable() {
			
			@Override
			public void run() {
				
			addSound(SOUND_SELECT_BUTTON, 0,"selection_button.ogg", context);
			addSound(SOUND_COIN_ADD,  0,"coin add.ogg", context);
			addSound(SOUND_COIN_COLLECT,  0,"coins collect.ogg", context);
			      
			addSound(SOUND_GARBAGE, 0,"garbage_disposal.ogg", context);
			addSound(SOUND_TIMER_RED, 0,"When timers turns to red.ogg", context);
			addSound(SOUND_UPGRADE,  0,"upgrade.ogg", context);
			addSound(SOUND_UNLOCK, 0,"unlock.ogg", context);
			addSound(SOUND_STAR, 0,"Victory Star.ogg", context);
			addSound(SOUND_HOTEL_CLOSED,  0,"Closed_Banner_Sound.ogg", context);
			addSound(SOUND_XP_DROP,  0,"XP_drops_on_floor.ogg", context);
			addSound(SOUND_XP_GAIN,  0,"coins collect.ogg", context);
			addSound(SOUND_XP_LEVEL_UP,  0,"Level Up.ogg",context);
			addSound(SOUND_POPUP_OPEN_CLOSE, 0,"popup_Close_and_picup.ogg", context);
			addSound(SOUND_CHEER,  0,"cheer_01.ogg", context);
			addSound(SOUND_LEVEL_WIN,  0, "Day_over_Screen.ogg", context);
			addSound(SOUND_DISH_READY, 0, "When Any item gets ready.ogg", context);
			addSound(SOUND_COFEE_MACHINE_PROCESS, 0, "Coffee3 machine process.ogg", context);
			addSound(SOUND_BURNER_PROCESS_1, 1, "Frying Process.ogg", context);
			addSound(SOUND_BURNER_PROCESS_2, 1, "Frying Process.ogg", context);
			addSound(SOUND_BURNER_PROCESS_3, 1, "Frying Process.ogg", context);
		    addSound(SOUND_OVEN_PROCESS_1, 1, "Microwave process.ogg", context);
			addSound(SOUND_OVEN_PROCESS_2, 1, "Microwave process.ogg", context);
			addSound(SOUND_OVEN_PROCESS_3, 1, "Microwave process.ogg", context);
			addSound(SOUND_OVEN_STOP, 0, "Microwave stop.ogg", context);
			addSound(SOUND_DEEP_FRYER_PROCESS_1, 1, "DonutFryerProcess.ogg", context);
			addSound(SOUND_DEEP_FRYER_PROCESS_2, 1, "DonutFryerProcess.ogg", context);
			addSound(SOUND_DEEP_FRYER_PROCESS_3, 1, "DonutFryerProcess.ogg", context);
			addSound(SOUND_WALL_OVEN_PROCESS_1, 1, "BakingSound.ogg", context);
			addSound(SOUND_WALL_OVEN_PROCESS_2, 1, "BakingSound.ogg", context);
			addSound(SOUND_WALL_OVEN_PROCESS_3, 1, "BakingSound.ogg", context);
			addSound(SOUND_WORKBOARD_PROCESS_1, 1, "Cutting on Board.ogg", context);
			addSound(SOUND_WORKBOARD_PROCESS_2, 1, "Cutting on Board.ogg", context);
			addSound(SOUND_WORKBOARD_PROCESS_3, 1, "Cutting on Board.ogg", context);
			addSound(SOUND_CONFLITY_EXLOSION, 0, "FireCracker.ogg", context);
			addSound(SOUND_GIRL_JUMP, 0,  "Result Screen.ogg", context);
			addSound(SOUND_POWER_UP_OPEN, 0,  "Gift.ogg", context);
			addSound(SOUND_POWER_UP_OVER, 0,  "ShoesPowerOver.ogg", context);
			
			}
		}).start();
		inited=true;
		
		
		
	}
	
	
	
	/**
	 * State 0 must come first, because addSound and addPoolSound use the pool, map and context it
	 * sets. State 1 puts the splash track at index 0 and state 2 puts the in-game track at index
	 * 1. Any other value except 5 does nothing.
	 */
	public void initSounds(Context context, int inittingState) {

		switch (inittingState) {
		case 0:
			mContext=context;
			createSoundPoolUsingBuilder();
			mSoundPoolMap = new HashMap<Integer, Integer>();
			mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
			break;

		case 1:
			addSound(SOUND_SPLASH_BG, 1,"splash.ogg", context);
			break;
			
		case 2:
			addSound(SOUND_INGAME_BG, 1,"bg.ogg", context);
			
			break;
		case 5:
			inited=true;
			break;
		}
	}
	

	public void createSoundPool(){
		// Legacy constructor: at most 10 simultaneous streams on the music stream.
		mSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		
	}
	/**
	 * Builds the pool that initSounds state 0 uses, with game usage attributes and at most 10
	 * simultaneous streams.
	 */
	public void createSoundPoolUsingBuilder() {
		final AudioAttributes audioAttrib = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_GAME)
				.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
				.build();

		mSoundPool = new SoundPool.Builder().setAudioAttributes(audioAttrib)
				.setMaxStreams(10).build();
	}
	/**
	 * Drops requests until initialisation has been marked done, and never loops.
	 */
	public void playSound(final int index){
		if(!inited)return;
		playSound(index, false);
	}
	/**
	 * Checks are applied in order: screen state, game state, music switch, then sound switch. Only
	 * a request that passes all of them reaches soundPlay.
	 */
	public void playSound(final int index, final boolean loop) {
		if (GameActivity.wasScreenOn == false) {
			 
			return;
		}
		
		// With canvas state 8 and engine state 13 together, only indexes 1 and 2 pass.
		if (ResortTycoonCanvas.getCanvasState() == 8&&ResortTycoonEngine.getEngineState() == 13) {
			if (index != 1&&index!=2) {
				return;
			}
		}
		
		
		// checkSoundStates returns false for every canvas state, so with music on the background
		// tracks always pass this check.
		if ( (isMusicOff == true && (index == SOUND_SPLASH_BG || index == SOUND_INGAME_BG ))
				|| (isMusicOff == false && (index == SOUND_SPLASH_BG || index == SOUND_INGAME_BG )&& checkSoundStates()) ) {
			return;
		}

		// Background tracks are exempt here because the music switch already governed them above.
		if (  isSoundOff == true && (index != SOUND_INGAME_BG && index!= SOUND_SPLASH_BG) ) {
			return;
		}

			soundPlay(index, loop);
		
	}

	private boolean checkSoundStates() {
		switch (ResortTycoonCanvas.getCanvasState()) {
 
		default:
			 
		}
		return false;
	}
	
	
	/**
	 * When external media is available, the file is first looked for under the download path; any
	 * failure there is printed and ignored. Otherwise the internal file of the same name is
	 * opened, and if that is missing the exception reaches the caller. The caller must close the
	 * returned stream.
	 */
	private static FileInputStream loadAsssetFromExternalStorage(
			String fileName, Context context) throws Exception {

		File externalFile = new File(OnlineZipAndUnzipUtil.getExternalPath());
		FileInputStream fis = null;
		if (OnlineZipAndUnzipUtil.checkExternalMedia()) {
			try {
				String filePathName = externalFile.getPath();
				File f = new File(filePathName + "/" + fileName);
				fis = new FileInputStream(f);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		if (fis == null) {
			// file is not available in external storage so loading from INTERNAL
			// STORAGE
			File f = GameActivity.getInstance().getFileStreamPath(fileName);
			fis = new FileInputStream(f.getPath());
		}

		return fis;

	}

	

	/**
	 * Uses the same lookup as loadAsssetFromExternalStorage, but opens the stream only to prove
	 * the file exists, closes it and returns the File. It throws if neither location has the file.
	 */
	private File getExternalStorageFile(String fileName, Context context)
			throws Exception {
		File externalFile = new File(OnlineZipAndUnzipUtil.getExternalPath());
		File f = null;

		FileInputStream fis = null;
		if (OnlineZipAndUnzipUtil.checkExternalMedia()) {
			try {
				String filePathName = externalFile.getPath();
				f = new File(filePathName + "/" + fileName);
				fis = new FileInputStream(f);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		if (fis == null) {
			// file is not available in external storage so loading from INTERNAL
			// STORAGE
			f = GameActivity.getInstance().getFileStreamPath(fileName);
			fis = new FileInputStream(f.getPath());
		}
		fis.close();

		return f;
	}
	
/**
 * Synchronized with addSound and stopSound, so soundList and the stream lists are not changed in
 * the middle of a play.
 */
private synchronized void soundPlay(final int index, final boolean isLoop){

	// Covers sounds not yet added, for example while initAllSounds is still loading.
	if (index >= soundList.size()) {
		return;
	}
		
	SoundFile sf = soundList.get(index);
	if (sf.getType() == SoundFile.TYPE_MEDIA_PAYER) {
		try {
			MediaPlayer mp = sf.getPlayer();
			// reset returns the player to idle so a new data source can be set. On a track that is
			// already playing this restarts it from the start.
			mp.reset();

		
			try {
				// Bundled assets are tried first. Any failure, such as a missing asset, falls
				// through to the storage copy below.
				AssetFileDescriptor afd = mContext.getAssets().openFd(
						sf.getPath());

				// we set listener here ...
				if (index == SOUND_SPLASH_BG) {
					mp.setOnCompletionListener(this);
				}

				mp.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());

				afd.close();
			} catch (Exception e) {
				// load from external storage

				FileInputStream exIn = loadAsssetFromExternalStorage(
						sf.getPath(), mContext);

				// we set listener here ...
				if (index == SOUND_SPLASH_BG) {
					mp.setOnCompletionListener(this);
				}

				// The stream is closed straight after setDataSource. The player keeps working from
				// the descriptor it was given.
				mp.setDataSource(exIn.getFD());
				exIn.close();
			}

			// prepareAsync returns before the player is ready, so playback begins in the
			// onPrepared callback instead of here.
			mp.prepareAsync();

			if (isLoop) {
				mp.setLooping(true);
			}
			mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

				@Override
				public void onPrepared(MediaPlayer mp) {
					if (mp != null) {
						try {
							mp.start();
						} catch (Exception ex) {
						}
					}
				}
			});
			// Marks the sound as started. stopSound sets it back to true.
			sf.setStop(false);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	} else {
		try {
			int s = 0;
			
			
			// The stream list for this index is created on first play and kept from then on.
			ArrayList<Integer> list=playedSoundIndexes.get(index);
			if(list==null)
			{
				list=new ArrayList<Integer>();
				playedSoundIndexes.put(index, list);
			}
			 
			
			float volume = 1;
			if (isLoop) {
				// Loop count -1 repeats until stopped, and 0 plays once. Both use priority 1 and
				// normal rate. If loading failed, the map has no entry, the null id fails to
				// unbox, and the exception is printed below.
				s = mSoundPool.play(mSoundPoolMap.get(index), volume, volume,
						1, -1, 1f);
			} else {
				s = mSoundPool.play(mSoundPoolMap.get(index), volume, volume,
						1, 0, 1f);
			}
			// play returns 0 when it could not start a stream, so only real stream ids are
			// recorded. Ids stay listed until stopSound clears them, even after a one-shot play
			// has ended.
			if(s!=0)	
			list.add(s);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

	/**
	 * Returns quietly on an empty list, an index not yet added, or before initialisation. Any
	 * exception inside is swallowed.
	 */
	public synchronized void stopSound(final int index){
		try
		{	if (soundList.isEmpty())
					return;

				if (index >= soundList.size()) {
					return;
				}
			if(!inited)return;
			SoundFile sf  = soundList.get(index);
			if (sf.getType() == SoundFile.TYPE_MEDIA_PAYER) {
				MediaPlayer mp = sf.getPlayer();
				// A player that is not playing, including one still preparing, is reset, so no start follows.
				if (mp!=null) {
					if (mp.isPlaying()) {
						mp.stop();
					}
					mp.reset();
					sf.setStop(true);
				}

			} else {
				ArrayList<Integer> playedSoundStreams=playedSoundIndexes.get(index);
				if(playedSoundStreams!=null){
					// Each id is removed in finally, so a stop that throws still shrinks the list
					// and the loop ends.
					while (playedSoundStreams.size()>0) {
						
						try{
							mSoundPool.stop(playedSoundStreams.get(0));
						}finally{
							playedSoundStreams.remove(0);
						}
					 
					}
				}
			}


		}catch(Exception ex){}
	} 
	
	/**
	 * A MediaPlayer sound reports the player's live state. A pool sound counts as playing whenever
	 * any stream id is still recorded for it.
	 */
	public synchronized boolean isPlaying(final int index){
		if(index>=soundList.size())return false;
		if(!inited)return false;
		SoundFile sf  = soundList.get(index);
		if (sf.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			MediaPlayer mp = sf.getPlayer();
			return mp.isPlaying();
		} else {
			ArrayList<Integer> playedSoundStreams=playedSoundIndexes.get(index);
			if(playedSoundStreams!=null&&playedSoundStreams.size()>0)return true;
		}
		return false;
		
	}
	/**
	 * Stops on a new thread so the caller is not blocked. It stops the splash track, then the
	 * in-game track and the machine loops through stopMediaPlayer.
	 */
	public void stopSound(){
		if(!inited)return;
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				stopSound(SOUND_SPLASH_BG);
				stopMediaPlayer();
			}
		}).start();
	}
	
	
	/**
	 * Separate from isSoundOff and isMusicOff. Only soundSwitchToggle and setSoundOff change it,
	 * and playSound does not read it.
	 */
	private boolean soundOff =false;
	private boolean isdownloadedSoundLoaded = false;
	private boolean isMultiplayerdownloadedSoundLoaded = false;
	public boolean isSoundOff() {
		return soundOff;
	}
	public void setSoundOff(boolean soundOff) {
		this.soundOff = soundOff;
	}
	
	/**
	 * Turning the switch off stops the background tracks and machine loops. Turning it on restarts
	 * the in-game track when the canvas state is 8, and the splash track otherwise. Both still go
	 * through the playSound filters.
	 */
	public void soundSwitchToggle(){
		soundOff = !soundOff ;
		
		if(soundOff){
			try {
				stopSound();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}else {
			if (ResortTycoonCanvas.getInstance().getCanvasState() != 8) {
				SoundManager.getInstance().playSound(SoundManager.SOUND_SPLASH_BG, true);

			} else {
				
				if (ResortTycoonCanvas.getInstance().getCanvasState() == 8) {
					SoundManager.getInstance().playSound(SoundManager.SOUND_INGAME_BG, true);
				}
			}
		}
	}
	
		
	/**
	 * One record per loaded sound. The asset path already carries any folder prefix, and only type
	 * 1 records hold a MediaPlayer.
	 */
	class SoundFile {

		public static final int TYPE_MEDIA_PAYER = 1;
		public static final int TYPE_SOUND_POOL = 0;
		MediaPlayer player;
		int index;
		String path;
		int type;
		boolean isStop = false;

		public SoundFile(int index, int type, String path) {
			this.type = type;
			this.path = path;
			this.index = index;
		}
		public int getIndex(){
			return index;
			
		}

		public String getPath() {
			return path;
		}

		public int getType() {
			return type;
		}

		public void setPlayer(MediaPlayer player) {
			this.player = player;
		}

		public MediaPlayer getPlayer() {
			return player;
		}
		
		
		
		public boolean isStop() {
			return isStop;
		}

		public void setStop(boolean isStop) {
			this.isStop = isStop;
		}
	}

	/**
	 * "sound/" is prefixed to form the asset path. The record is inserted at its index, which must
	 * not exceed the list size: adding index 2 to a two-entry list appends it, while adding 2 to
	 * an empty list throws IndexOutOfBoundsException.
	 */
	private synchronized void addSound(int index, int type, String path, Context context) {

		SoundFile file = new SoundFile(index, type, "sound/"+path);
		soundList.add(index, file);
		if (type == SoundFile.TYPE_SOUND_POOL) {
			addPoolSound(index, file.getPath(), context);
		} else {
			file.setPlayer(new MediaPlayer());
		}
	}
	/**
	 * The path is used exactly as given, with no "sound/" prefix. Any exception, including an
	 * out-of-range insert, is printed and the sound is not added.
	 */
	private void addDownloadedSound(int index, int type, String path, Context context) {

		try {
		
		 
			SoundFile file = new SoundFile(index, type, ""+path);
			soundList.add(index, file);
			if (type == SoundFile.TYPE_SOUND_POOL) {
				addPoolSound(index, file.getPath(), context);
			} else {
				file.setPlayer(new MediaPlayer());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The sample id that the pool returns is stored under the sound index, and soundPlay looks it
	 * up there. The asset is tried first and the storage copy second. The asset exception is
	 * printed whether or not the fallback worked, and when both fail no map entry is made.
	 */
	private void addPoolSound(int index, String path, Context context){
		try
		{
			AssetFileDescriptor afd= context.getAssets().openFd(path);
			mSoundPoolMap.put(index, mSoundPool.load(afd, 1)) ;
			afd.close();
		}catch(Exception ex){
			
			try{
				//----LOAD FROM EXTERNAL STORAGE----
				File f  = getExternalStorageFile(path, context);
				mSoundPoolMap.put(index, mSoundPool.load(f.getPath(), 1)) ; 
			}catch(Exception ex1){ex1.printStackTrace();}
			
			
			ex.printStackTrace(); 
		}
	}


	
	/**
	 * Stops the 15 burner, oven, wall-oven, workboard and deep-fryer sounds. Unlike
	 * stopMediaPlayerExceptIngameBg, it leaves the coffee machine sound playing.
	 */
	public void stopMachineSounds() {
		SoundManager.getInstance().stopSound(SOUND_BURNER_PROCESS_1);
		SoundManager.getInstance().stopSound(SOUND_BURNER_PROCESS_2);
		SoundManager.getInstance().stopSound(SOUND_BURNER_PROCESS_3);
		
		SoundManager.getInstance().stopSound(SOUND_OVEN_PROCESS_1);
		SoundManager.getInstance().stopSound(SOUND_OVEN_PROCESS_2);
		SoundManager.getInstance().stopSound(SOUND_OVEN_PROCESS_3);
		 
		SoundManager.getInstance().stopSound(SOUND_WALL_OVEN_PROCESS_1);
		SoundManager.getInstance().stopSound(SOUND_WALL_OVEN_PROCESS_2);
		SoundManager.getInstance().stopSound(SOUND_WALL_OVEN_PROCESS_3);
		
		SoundManager.getInstance().stopSound(SOUND_WORKBOARD_PROCESS_1);
		SoundManager.getInstance().stopSound(SOUND_WORKBOARD_PROCESS_2);
		SoundManager.getInstance().stopSound(SOUND_WORKBOARD_PROCESS_3);
		
		SoundManager.getInstance().stopSound(SOUND_DEEP_FRYER_PROCESS_1);
		SoundManager.getInstance().stopSound(SOUND_DEEP_FRYER_PROCESS_2);
		SoundManager.getInstance().stopSound(SOUND_DEEP_FRYER_PROCESS_3);
		
	}
	
	/**
	 * No bounds check: an index not yet added throws IndexOutOfBoundsException.
	 */
	public SoundFile getFile(int index) {
		return soundList.get(index);
	}
	
	
	 
	/**
	 * The pool is released first, then every MediaPlayer. Any exception ends the loop silently,
	 * leaving later players unreleased.
	 */
	public void destroySound()
	{
	try{
		if (mSoundPool!=null) {
			mSoundPool.release();
		}
		for (int i = 0; i <soundList.size(); i++) {
				SoundFile sf=soundList.get(i);
				if (sf.getType() == SoundFile.TYPE_MEDIA_PAYER) {
					if(sf.getPlayer().isPlaying()){
						sf.getPlayer().stop();
						sf.setStop(true);
					}
					sf.getPlayer().release();
				}
			}
		 
		}catch(Exception ex)
		{}
	}
	
   
	
	public void stopMediaPlayer(){
		stopSound(SOUND_INGAME_BG);
		stopMediaPlayerExceptIngameBg();
		
	}
	
	/**
	 * Stops the coffee machine and the 15 machine loops, and leaves both background tracks alone.
	 */
	public void stopMediaPlayerExceptIngameBg(){
		
		stopSound(SOUND_COFEE_MACHINE_PROCESS);
		 
		stopSound( SOUND_BURNER_PROCESS_1);
		stopSound( SOUND_BURNER_PROCESS_2 );
		stopSound( SOUND_BURNER_PROCESS_3);
		
		stopSound( SOUND_OVEN_PROCESS_1 );
		stopSound( SOUND_OVEN_PROCESS_2 );
		stopSound( SOUND_OVEN_PROCESS_3 );
		
		stopSound( SOUND_WORKBOARD_PROCESS_1);
		stopSound( SOUND_WORKBOARD_PROCESS_2 );
		stopSound( SOUND_WORKBOARD_PROCESS_3 );
		
		stopSound( SOUND_WALL_OVEN_PROCESS_1 );
		stopSound( SOUND_WALL_OVEN_PROCESS_2 );
		stopSound( SOUND_WALL_OVEN_PROCESS_3 );
		
		stopSound( SOUND_DEEP_FRYER_PROCESS_1 );
		stopSound( SOUND_DEEP_FRYER_PROCESS_2 );
		stopSound( SOUND_DEEP_FRYER_PROCESS_3 );
		
	}
	
	/**
	 * Engine states 9 and 14 switch to the in-game track, and every state except 13 switches to
	 * the splash track.
	 */
	public void updateSoundInEngineState(int engineState){
		switch (engineState) {
		case 9:
		case 14:
			startIngame_StopSplash();
			break;
		case 13:
			// background music is left as it is in this state
			break;
		default:
			startSplash_StopIngame();
			break;
		}
	}
	
	/**
	 * isPlaying is checked first because soundPlay resets the player, which would restart a splash
	 * track that is already playing.
	 */
	public void startSplash_StopIngame()
	{
		if(getInstance().isPlaying(SoundManager.SOUND_INGAME_BG)){
			
			getInstance().stopSound(SoundManager.SOUND_INGAME_BG);
		}
		if(!getInstance().isPlaying(SoundManager.SOUND_SPLASH_BG))
		{
			getInstance().playSound(SoundManager.SOUND_SPLASH_BG,true);
			
		}
	}
	
	/**
	 * Mirror of startSplash_StopIngame, with the same guard against restarting a track that is
	 * already playing.
	 */
	public void startIngame_StopSplash()
	{
		if(getInstance().isPlaying(SoundManager.SOUND_SPLASH_BG)){
			
			getInstance().stopSound(SoundManager.SOUND_SPLASH_BG);
		}
		if(!getInstance().isPlaying(SoundManager.SOUND_INGAME_BG))
		{
			getInstance().playSound(SoundManager.SOUND_INGAME_BG,true);
			
		}
	}
    
	/**
	 * Canvas states 8 and 0 leave the music unchanged, and every other state switches to the
	 * splash track.
	 */
	public void updateSoundInCanvasState(int canvasState){
		switch (canvasState) {
		case 8:
		case 0:
			
			break;

		default:
			startSplash_StopIngame();
			break;
		}
		
		
	}
	  


	/**
	 * Registered only on the splash player, and does nothing when that player completes.
	 */
	@Override
	public void onCompletion(MediaPlayer p) {

	} 

	public void CheckMediaSound(){
}
	
	
}
