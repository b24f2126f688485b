/*
 * Drives the one player-controlled walker on a resort map. It queues tapped destinations, walks to
 * each one node by node along shortest paths over the hero graph, and on arrival passes the visit
 * to the power-up, station or cottage registered for that node id. addNextDestination filters a
 * tap, appends a HeroOverAllWalk to the static overAllWalkVect and records it in the owner's click
 * list. getNextPath then plans a route to the head of the queue, update moves the hero one
 * walkLine segment at a time, and setCurrentStatus consumes the head once currentNode matches it.
 * State 0 is standing and state 1 walking; paint chooses a clip from the direction, the trolley
 * hand pose and the speed-walk power-up. Node ids are read per Constants.HOTEL_INDEX, so one id
 * can belong to different owners in different resorts, and loadGraph must run before load because
 * loading ends in reset, which looks up the start node in graph.
 */
package com.garlevel.kitchentycoon.view.movableentity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.PowerUpDeseigner;
import com.garlevel.effectengine.EPolygon;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.AvatarSelectionMenu;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.utility.HeroOverAllWalk;
import com.garlevel.kitchentycoon.utility.HotelGraph;
import com.garlevel.kitchentycoon.utility.NodeIds;
import com.garlevel.kitchentycoon.utility.XYPosition;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.kitchentycoon.view.chefs.AssemblerChef;
import com.garlevel.kitchentycoon.view.chefs.CakeStand;
import com.garlevel.kitchentycoon.view.chefs.CoconutCounter;
import com.garlevel.kitchentycoon.view.chefs.CofeeDispenser;
import com.garlevel.kitchentycoon.view.chefs.CokeCounter;
import com.garlevel.kitchentycoon.view.chefs.DeepFryerChef;
import com.garlevel.kitchentycoon.view.chefs.GarbageCollector;
import com.garlevel.kitchentycoon.view.chefs.GrilerChef;
import com.garlevel.kitchentycoon.view.chefs.HydrabadiChef;
import com.garlevel.kitchentycoon.view.chefs.JuicerChef;
import com.garlevel.kitchentycoon.view.chefs.MixIndianChef;
import com.garlevel.kitchentycoon.view.chefs.NorthIndiaChef;
import com.garlevel.kitchentycoon.view.chefs.PastaMakerChef;
import com.garlevel.kitchentycoon.view.chefs.PizzaMakerChef;
import com.garlevel.kitchentycoon.view.chefs.Resort2AssemblerChef;
import com.garlevel.kitchentycoon.view.chefs.Resort2DeepFryerChef;
import com.garlevel.kitchentycoon.view.chefs.SouthIndiaChef;
import com.garlevel.kitchentycoon.view.power.PowerUpManager;
import com.garlevel.kitchentycoon.view.rooms.Cottage;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.GameActivity;
import com.garlevel.util.SoundManager;

import java.util.Vector;

/**
 * Singleton whose private constructor sets only the walk flag; the animations, clip path, graph
 * and position stay empty until loadGraph and then load have run.
 */
public class Hero extends MovableEntity implements YPositionar {

	/**
	 * Created lazily by getInstance. handleOrder also reads the state through getInstance, and
	 * that is this same object.
	 */
	private  static Hero hero = null;

	/**
	 * The four facings. getNextNodeONPath derives one from the angle of each segment, the resort
	 * handlers force one on arrival, and every clip getter switches on it.
	 */
	public static final int DIRECTION_FRONT_LEFT = 0;
	public static final int DIRECTION_FRONT_RIGHT = 1;
	public static final int DIRECTION_BACK_LEFT = 2;
	public static final int DIRECTION_BACK_RIGHT = 3;

	/**
	 * Pixel position that the shadow is centred on and that every clip and the trolley are drawn
	 * at. updateWalk overwrites it from walkLine on each walking update, and reset sets it to the
	 * start node.
	 */
	private int heroX, heroY;
	/**
	 * Clip region built in load from a polygon in the background map. paint limits all hero and
	 * trolley drawing to it.
	 */
	private Path pathClips;
	/**
	 * Node at the far end of the segment being walked. When walkLine finishes it becomes
	 * currentNode. After reset it equals the start node.
	 */
	private Node destinationNode;
	private int direction;

	/**
	 * Id of the map shape that load converts into pathClips.
	 */
	private static final int Hero_Poly_Id = 1539;
	public static int SHADOW_WIDTH = 70;
	private ENAnimationGroup heroENAnimationGroup;

	int frontlayer ;
	int backLayer ;
	int layerForWidthHeight;

	
	ENAnimation speedAnim;
	ENAnimation runFrontAnimRight, runFrontAnimLeft,  runBackAnimRight, runBackAnimLeft;
	ENAnimation walkFrontAnimRight_RightHandUp, walkFrontAnimRight_LeftHandUp, walkFrontAnimRight_BothHandUp, walkFrontAnimRight_NoHandUp,
	walkFrontAnimLeft_RightHandUp, walkFrontAnimLeft_LeftHandUp, walkFrontAnimLeft_BothHandUp, walkFrontAnimLeft_NoHandUp,
	walkBackAnimRight_RightHandUp, walkBackAnimRight_LeftHandUp, walkBackAnimRight_BothHandUp, walkBackAnimRight_NoHandUp,
	walkBackAnimLeft_RightHandUp, walkBackAnimLeft_LeftHandUp, walkBackAnimLeft_BothHandUp, walkBackAnimLeft_NoHandUp;

	ENAnimation standFrontAnimRight_RightHandUp, standFrontAnimRight_LeftHandUp, standFrontAnimRight_BothHandUp, standFrontAnimRight_NoHandUp,
	standFrontAnimLeft_RightHandUp, standFrontAnimLeft_LeftHandUp, standFrontAnimLeft_BothHandUp, standFrontAnimLeft_NoHandUp;
	
	ENAnimation standFrontAnimRight_RightHandUp_Saying_No, standFrontAnimRight_LeftHandUp_Saying_No, standFrontAnimRight_BothHandUp_Saying_No, standFrontAnimRight_NoHandUp_Saying_No,
	standFrontAnimLeft_RightHandUp_Saying_No, standFrontAnimLeft_LeftHandUp_Saying_No, standFrontAnimLeft_BothHandUp_Saying_No, standFrontAnimLeft_NoHandUp_Saying_No;
	
	ENAnimation dayOverAnim;
	
	private static Vector<HeroOverAllWalk> overAllWalkVect = new Vector<HeroOverAllWalk>();
	private static Vector<HeroOverAllWalk> tempoverAllWalkVect = new Vector<HeroOverAllWalk>();
	/**
	 * Static, so reset writes 500 back into the one shared value each time it runs.
	 */
	private static int HERO_IDLE_TIME = 500;
	private boolean isPlayIdleHappyAnim;
	/**
	 * Counts standing updates between idle checks in update. setCurrentState sets it to 0 whenever
	 * the hero enters a state other than 0.
	 */
	private int heroIdleStandingTime;
	/**
	 * Counts standing updates while isPlayIdleHappyAnim is set. It is cleared after the second
	 * such update.
	 */
	private int happyAnimPlaycounter;
	/**
	 * Set false in the constructor and again when update finds the walk path used up.
	 */
	private boolean isHeroWalk = false;
	/**
	 * Set by setCurrentStatus when an arrival was not handled at a node other than previousNode.
	 * The next standing update clears it and skips the queue check for that frame.
	 */
	private boolean shouldPlayWrongClickAnim;
	/**
	 * Frame numbers for the sixteen walk poses. getSpeedWalkIndex returns the same numbers as
	 * literals, and these match the group clip numbers 0 to 15 that loadHeroTantra clones for the
	 * walk fields.
	 */
	private static final int walkFrontAnimRight_RightHandUp_Index = 0, walkFrontAnimRight_LeftHandUp_Index = 1, walkFrontAnimRight_BothHandUp_Index = 2, walkFrontAnimRight_NoHandUp_Index = 3,
	walkFrontAnimLeft_RightHandUp_Index = 4, walkFrontAnimLeft_LeftHandUp_Index = 5, walkFrontAnimLeft_BothHandUp_Index = 6, walkFrontAnimLeft_NoHandUp_Index = 7,
	walkBackAnimRight_RightHandUp_Index = 8, walkBackAnimRight_LeftHandUp_Index = 9, walkBackAnimRight_BothHandUp_Index = 10, walkBackAnimRight_NoHandUp_Index = 11,
	walkBackAnimLeft_RightHandUp_Index = 12, walkBackAnimLeft_LeftHandUp_Index = 13, walkBackAnimLeft_BothHandUp_Index = 14, walkBackAnimLeft_NoHandUp_Index = 15;
	
	/**
	 * True while a refusal clip is showing in the standing branch of paint. paint clears it
	 * through sayNo(false) once that clip reports it is over, and setCurrentState clears it when a
	 * walk starts.
	 */
	private boolean heroSayingNo = false;
	/**
	 * Hold clones of group clips 40 to 47, the standing poses drawn while
	 * PowerUpManager.IS_SPEED_WALK_ACTIVATED is set. They are chosen by getSpeedStandAnim.
	 */
	ENAnimation standFrontAnimLeft_RightHandUp_Index, standFrontAnimLeft_LeftHandUp_Index, standFrontAnimLeft_BothHandUp_Index, standFrontAnimLeft_NoHandUp_Index,
	standFrontAnimRight_RightHandUp_Index, standFrontAnimRight_LeftHandUp_Index, standFrontAnimRight_BothHandUp_Index, standFrontAnimRight_NoHandUp_Index;
	
	/**
	 * Clones of group clips 48 to 55, the refusal poses drawn in place of the Saying_No set while
	 * speed walk is active. sayNo(true) rewinds them together with the regular ones.
	 */
	ENAnimation standFrontAnimRight_RightHandUp_Saying_No_Index, standFrontAnimRight_LeftHandUp_Saying_No_Index, standFrontAnimRight_BothHandUp_Saying_No_Index, standFrontAnimRight_NoHandUp_Saying_No_Index,
	standFrontAnimLeft_RightHandUp_Saying_No_Index, standFrontAnimLeft_LeftHandUp_Saying_No_Index, standFrontAnimLeft_BothHandUp_Saying_No_Index, standFrontAnimLeft_NoHandUp_Saying_No_Index;
	
	
	
	/**
	 * Clips 58 and 59, a layer drawn over the standing pose during speed walk. getSpeedStandEffect
	 * picks one by left or right facing only.
	 */
	ENAnimation standFrontAnimRight_SpeedEffect;
	ENAnimation standFrontAnimLeft_SpeedEffect;

	/**
	 * Null before the first load, and replaced by a new group on every loadHeroTantra.
	 */
	public ENAnimationGroup getHeroENAnimationGroup() {
		return heroENAnimationGroup;
	}
	

	public static Hero getInstance() {
		if (hero == null) {
			hero = new Hero();
		}
		return hero;
	}

	private Hero() {
		isHeroWalk = false;
	}

	/**
	 * The touch callbacks are empty. In this class the walk queue grows only through
	 * addNextDestination.
	 */
	public void pointerPressed(int x, int y) {
		

	}

	public void pointerDragged(int x, int y) {
		

	}

	public void pointerReleased(int x, int y) {
		

	}

	/**
	 * Result of the last handleOrder. It starts each call as false and is set true only by a
	 * resort branch that accepted the visit.
	 */
	boolean isClickCorrect;

	/**
	 * Draws in three layers: the shadow without clipping, then the hero clip and the trolley
	 * inside pathClips, then the optional debug graphs. In state 0 it shows the day-over clip, a
	 * refusal clip or a stand clip, each with a regular and a speed-walk variant. In state 1 it
	 * shows the walk clip or, under speed walk, one speedAnim frame plus the run clip. Other state
	 * values draw only the shadow and the debug layers.
	 */
	@Override
	public void paint(Canvas canvas, Paint paint) {
		
		// Drawn before save and clipPath, so the hero polygon never cuts the shadow.
		paintShadow(paint, canvas);
		
		// save and the matching restore bracket the clip, so the debug graphs drawn after restore
		// see the full canvas again.
		canvas.save();
		canvas.clipPath(pathClips);
		switch (getCurrentState()) {

		case 0:

			// Until the day ends the hero stands with the trolley. After that only dayOverAnim is
			// drawn, and the trolley is not painted in state 0.
			if(!CustomerGenerateion.getInstance().isDayOver()){

				// A pending refusal takes precedence over the plain stand pose in both the regular
				// and the speed-walk variants.
				if(heroSayingNo){
					
					if(!PowerUpManager.IS_SPEED_WALK_ACTIVATED){
						
						// The refusal clip is rendered and then polled. Once isAnimOver reports
						// true, sayNo(false) clears the flag, so the next paint falls back to the
						// stand clip.
						getSayingNoAnim().render(canvas, getHeroX(), getHeroY() , heroENAnimationGroup, paint, false);
						
						if(getSayingNoAnim().isAnimOver()){
							
							sayNo(false);
							
						}
					}else {
						// speed stand animation render
						getSpeedSayingNoAnim().render(canvas, getHeroX(), getHeroY() , heroENAnimationGroup, paint, false);
						
						// The speed variant ends the refusal the same way. The effect layer is
						// rendered after the pose so it lies on top.
						if(getSpeedSayingNoAnim().isAnimOver()){
							
							sayNo(false);
							
						}
						// speed effect animation render
						getSpeedStandEffect().render(canvas, getHeroX(), getHeroY() , heroENAnimationGroup, paint, true);
						
					}
					
				}else {
					if(!PowerUpManager.IS_SPEED_WALK_ACTIVATED){
						
						// The stand clip depends on direction and on how the trolley occupies the
						// hands; see getStandAnim.
						getStandAnim().render(canvas, getHeroX(), getHeroY() , heroENAnimationGroup, paint, true);
						
					}else {
						// speed stand animation render
						getSpeedStandAnim().render(canvas, getHeroX(), getHeroY() , heroENAnimationGroup, paint, true);
						// speed effect animation render
						getSpeedStandEffect().render(canvas, getHeroX(), getHeroY() , heroENAnimationGroup, paint, true);
						
					}
					
					
				}
				
				// The trolley is painted after the hero and inside the same clip region.
				Trolley.getInstance().paint(canvas, paint);
			}else {
				// The only reset of dayOverAnim is in loadHeroTantra, so it runs once per load.
				// isHappyAnimOver reports when it has finished.
				dayOverAnim.render(canvas, getHeroX(), getHeroY() , heroENAnimationGroup, paint, false);
				
				// Every paint where the clip reports time frame 1 stops the machine sounds and
				// plays sound 36.
				if(dayOverAnim.getCurrentTimeFrame() == 1){
					SoundManager.getInstance().stopMachineSounds();
					SoundManager.getInstance().playSound(36);
				}
				
			}
			break;
		case 1:

			// Regular walking uses the walk clip for the direction and hand pose. Speed walk
			// instead paints one speedAnim frame and then the run clip on top.
			if(!PowerUpManager.IS_SPEED_WALK_ACTIVATED){
				getWalkAnim().render(canvas, getHeroX(), getHeroY() , heroENAnimationGroup, paint, true);
			}else {
				// The frame number comes from getSpeedWalkIndex. For example, facing FRONT_RIGHT
				// with trolley capacity 2 and no hand up gives frame 3.
				speedAnim.paintFrame(canvas, getHeroX(), getHeroY() , heroENAnimationGroup, paint, false, getSpeedWalkIndex());
				getRunAnim().render(canvas, getHeroX(), getHeroY() , heroENAnimationGroup, paint, true);
			}
			
			Trolley.getInstance().paint(canvas, paint);
			break;

		
		}
		// Pops the clip pushed by save above; the state switch has no early exit that could skip
		// it.
		canvas.restore();

		// Debug overlays are drawn outside the clip: the hero graph and the customer path, each
		// toggled in BackGround.
		if (BackGround.getInstance().isPaintHeroNode()) {
			graph.paint(canvas, paint);
		}
		
		
		if (BackGround.getInstance().isPaintCustumerNode()) {
			HotelGraph.getCustumerPath().paint(canvas, paint);
		}
		

	}

	private void paintShadow(Paint paint, Canvas canvas) {

		// Centres the shadow on the hero, since >> 1 halves each dimension. A 70 by 30 image at
		// hero (200, 400) is drawn from (165, 385).
		GraphicsUtil.drawBitmap(canvas, Constants.SHADOW.getImage(), getHeroX() - (Constants.SHADOW.getWidth() >> 1), getHeroY() - (Constants.SHADOW.getHeight() >> 1), 0, paint);
		
	}
	

	/**
	 * Rebuilds the avatar clips, which ends in reset. It then clears the wrong-click flag and
	 * builds the clip path from map shape Hero_Poly_Id.
	 */
	@Override
	public void load() {
		loadHeroTantra();
		shouldPlayWrongClickAnim = false;
		pathClips = null;
		// The shape is cast to EPolygon and turned into a Path that replaces the earlier clip.
		pathClips = Util.getPath((EPolygon) Util.findShape(BackGround.getInstance().getMap(), Hero_Poly_Id));
		
		 
	}

	/**
	 * The same graph serves the start-node lookup in reset, the shortest paths in getNextPath and
	 * the debug paint.
	 */
	public void loadGraph() {
		graph = HotelGraph.getHeroPath();
	}

	/**
	 * Releases the previous group, builds a new one for the selected avatar, clones every clip
	 * this class draws at 20 fps, and finishes with reset. Avatar ids 1, 3 and 5 load the Hero,
	 * Hero_white and Hero_blue files; ids 0, 4 and 2 load Heroine, Heroine_white and Heroine_blue.
	 * The .clips data goes through ENUtil and the .modules data through GTantra, both from
	 * GameActivity.
	 */
	public void loadHeroTantra() {
		unloadHeroGT();
		
			try{
				
				// getActualAvtarId drives the first attempt. The fallback in the catch reads
				// getAvtarId instead.
				int avtarId = AvatarSelectionMenu.getInstance().getActualAvtarId();
				
				switch (avtarId) {
				
				// Every case repeats one pattern: load the clip group, load an image pack, attach
				// the pack, then port the group to the same size.
				case 1:
					
					heroENAnimationGroup = ENUtil
							.loadAnimationGroup(ENUtil.getFileByteData("/Hero.clips", GameActivity.getInstance()));
					ImagePack imagePack = new ImagePack();
					// Both size arguments are ImagePack.perY - 100 truncated to int. For example,
					// perY 260.7 gives 160.
					imagePack.load(GTantra.getFileByteData("/Hero.modules", GameActivity.getInstance()), (int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
					heroENAnimationGroup.setImagePack(imagePack);
					heroENAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
					
					break;

				case 3:
					heroENAnimationGroup = ENUtil
					.loadAnimationGroup(ENUtil.getFileByteData("/Hero_white.clips", GameActivity.getInstance()));
					ImagePack imagePackWhite = new ImagePack();
					imagePackWhite.load(GTantra.getFileByteData("/Hero_white.modules", GameActivity.getInstance()), (int) (ImagePack.perY - 100),
							(int) (ImagePack.perY - 100));
					heroENAnimationGroup.setImagePack(imagePackWhite);
					heroENAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
					
					break;
					
				case 5:
					heroENAnimationGroup = ENUtil
					.loadAnimationGroup(ENUtil.getFileByteData("/Hero_blue.clips", GameActivity.getInstance()));
					ImagePack imagePackBlue = new ImagePack();
					imagePackBlue.load(GTantra.getFileByteData("/Hero_blue.modules", GameActivity.getInstance()), (int) (ImagePack.perY - 100),
							(int) (ImagePack.perY - 100));
					heroENAnimationGroup.setImagePack(imagePackBlue);
					heroENAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
					
					break;
					
				case 0:
					heroENAnimationGroup = ENUtil
					.loadAnimationGroup(ENUtil.getFileByteData("/Heroine.clips", GameActivity.getInstance()));
					ImagePack imagePackHeroine = new ImagePack();
					imagePackHeroine.load(GTantra.getFileByteData("/Heroine.modules", GameActivity.getInstance()), (int) (ImagePack.perY - 100),
							(int) (ImagePack.perY - 100));
					heroENAnimationGroup.setImagePack(imagePackHeroine);
					heroENAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
					
					break;

				case 4:
					heroENAnimationGroup = ENUtil
					.loadAnimationGroup(ENUtil.getFileByteData("/Heroine_white.clips", GameActivity.getInstance()));
					ImagePack imagePackHeroineWhite = new ImagePack();
					imagePackHeroineWhite.load(GTantra.getFileByteData("/Heroine_white.modules", GameActivity.getInstance()), (int) (ImagePack.perY - 100),
							(int) (ImagePack.perY - 100));
					heroENAnimationGroup.setImagePack(imagePackHeroineWhite);
					heroENAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
					
					break;
					
				case 2:
					heroENAnimationGroup = ENUtil
					.loadAnimationGroup(ENUtil.getFileByteData("/Heroine_blue.clips", GameActivity.getInstance()));
					ImagePack imagePackHeroineBlue = new ImagePack();
					imagePackHeroineBlue.load(GTantra.getFileByteData("/Heroine_blue.modules", GameActivity.getInstance()), (int) (ImagePack.perY - 100),
							(int) (ImagePack.perY - 100));
					heroENAnimationGroup.setImagePack(imagePackHeroineBlue);
					heroENAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
					
					break;
				}
				
				
				
			}catch (Exception e) {
				
				// Any exception from the chosen avatar falls back to the plain Hero files when
				// getAvtarId is 1 and to Heroine otherwise. It then stores 1 or 0 through
				// setAvtarId.
				try {
					
					if(AvatarSelectionMenu.getInstance().getAvtarId() == 1){
						heroENAnimationGroup = ENUtil
								.loadAnimationGroup(ENUtil.getFileByteData("/Hero.clips", GameActivity.getInstance()));
						ImagePack imagePack = new ImagePack();
						imagePack.load(GTantra.getFileByteData("/Hero.modules", GameActivity.getInstance()), (int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
						heroENAnimationGroup.setImagePack(imagePack);
						heroENAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
						
						AvatarSelectionMenu.getInstance().setAvtarId(1);
						
						
					} else {
						heroENAnimationGroup = ENUtil
								.loadAnimationGroup(ENUtil.getFileByteData("/Heroine.clips", GameActivity.getInstance()));
						ImagePack imagePackHeroine = new ImagePack();
						imagePackHeroine.load(GTantra.getFileByteData("/Heroine.modules", GameActivity.getInstance()), (int) (ImagePack.perY - 100),
								(int) (ImagePack.perY - 100));
						heroENAnimationGroup.setImagePack(imagePackHeroine);
						heroENAnimationGroup.port((int) (ImagePack.perY - 100), (int) (ImagePack.perY - 100));
						
						AvatarSelectionMenu.getInstance().setAvtarId(0);
						
					}
					
					
				} catch (Exception e2) {
					// If the fallback also throws, only the stack trace is printed and execution
					// continues into the cloning below.
					e2.printStackTrace();
				}

			}


		// The group is read by number: 0 to 15 walk, 16 to 23 stand, 30 day over, 31 to 38
		// refusal, 39 speed overlay, 40 to 47 speed stand, 48 to 55 speed refusal, 56, 57, 60 and
		// 61 run, 58 and 59 speed effect. Each clip is cloned before its fps is set.
		walkFrontAnimRight_RightHandUp = heroENAnimationGroup.getAnimation(0).clone();
		walkFrontAnimRight_RightHandUp.setAnimationFps(20);
		walkFrontAnimRight_LeftHandUp = heroENAnimationGroup.getAnimation(1).clone();
		walkFrontAnimRight_LeftHandUp.setAnimationFps(20);
		walkFrontAnimRight_BothHandUp = heroENAnimationGroup.getAnimation(2).clone();
		walkFrontAnimRight_BothHandUp.setAnimationFps(20);
		walkFrontAnimRight_NoHandUp = heroENAnimationGroup.getAnimation(3).clone();
		walkFrontAnimRight_NoHandUp.setAnimationFps(20);
		
		// Clips 4 to 7 are the front-left walk, in the same hand order as 0 to 3: right hand, left
		// hand, both, none.
		walkFrontAnimLeft_RightHandUp = heroENAnimationGroup.getAnimation(4).clone();
		walkFrontAnimLeft_RightHandUp.setAnimationFps(20);
		walkFrontAnimLeft_LeftHandUp = heroENAnimationGroup.getAnimation(5).clone();
		walkFrontAnimLeft_LeftHandUp.setAnimationFps(20);
		walkFrontAnimLeft_BothHandUp = heroENAnimationGroup.getAnimation(6).clone();
		walkFrontAnimLeft_BothHandUp.setAnimationFps(20);
		walkFrontAnimLeft_NoHandUp = heroENAnimationGroup.getAnimation(7).clone();
		walkFrontAnimLeft_NoHandUp.setAnimationFps(20);
		
		// Clips 8 to 11 are the back-right walk and 12 to 15 the back-left walk, which are the
		// only back-facing poses apart from running.
		walkBackAnimRight_RightHandUp = heroENAnimationGroup.getAnimation(8).clone();
		walkBackAnimRight_RightHandUp.setAnimationFps(20);
		walkBackAnimRight_LeftHandUp = heroENAnimationGroup.getAnimation(9).clone();
		walkBackAnimRight_LeftHandUp.setAnimationFps(20);
		walkBackAnimRight_BothHandUp = heroENAnimationGroup.getAnimation(10).clone();
		walkBackAnimRight_BothHandUp.setAnimationFps(20);
		walkBackAnimRight_NoHandUp = heroENAnimationGroup.getAnimation(11).clone();
		walkBackAnimRight_NoHandUp.setAnimationFps(20);
		
		walkBackAnimLeft_RightHandUp = heroENAnimationGroup.getAnimation(12).clone();
		walkBackAnimLeft_RightHandUp.setAnimationFps(20);
		walkBackAnimLeft_LeftHandUp = heroENAnimationGroup.getAnimation(13).clone();
		walkBackAnimLeft_LeftHandUp.setAnimationFps(20);
		walkBackAnimLeft_BothHandUp = heroENAnimationGroup.getAnimation(14).clone();
		walkBackAnimLeft_BothHandUp.setAnimationFps(20);
		walkBackAnimLeft_NoHandUp = heroENAnimationGroup.getAnimation(15).clone();
		walkBackAnimLeft_NoHandUp.setAnimationFps(20);
		
		// stand frames
		
		standFrontAnimRight_RightHandUp = heroENAnimationGroup.getAnimation(16).clone();
		// Stand clips exist only for the front-right (16 to 19) and front-left (20 to 23) facings.
		// The stand getters reuse them for back directions.
		standFrontAnimRight_RightHandUp.setAnimationFps(20);
		standFrontAnimRight_LeftHandUp = heroENAnimationGroup.getAnimation(17).clone();
		standFrontAnimRight_LeftHandUp.setAnimationFps(20);
		standFrontAnimRight_BothHandUp = heroENAnimationGroup.getAnimation(18).clone();
		standFrontAnimRight_BothHandUp.setAnimationFps(20);
		standFrontAnimRight_NoHandUp = heroENAnimationGroup.getAnimation(19).clone();
		standFrontAnimRight_NoHandUp.setAnimationFps(20);
		
		standFrontAnimLeft_RightHandUp = heroENAnimationGroup.getAnimation(20).clone();
		standFrontAnimLeft_RightHandUp.setAnimationFps(20);
		standFrontAnimLeft_LeftHandUp = heroENAnimationGroup.getAnimation(21).clone();
		standFrontAnimLeft_LeftHandUp.setAnimationFps(20);
		standFrontAnimLeft_BothHandUp = heroENAnimationGroup.getAnimation(22).clone();
		standFrontAnimLeft_BothHandUp.setAnimationFps(20);
		standFrontAnimLeft_NoHandUp = heroENAnimationGroup.getAnimation(23).clone();
		standFrontAnimLeft_NoHandUp.setAnimationFps(20);
		
		// Refusal clips 31 to 38 follow the stand layout: four right-facing, then four
		// left-facing, in the same hand order.
		standFrontAnimRight_RightHandUp_Saying_No = heroENAnimationGroup.getAnimation(31).clone();
		standFrontAnimRight_RightHandUp_Saying_No.setAnimationFps(20);
		standFrontAnimRight_LeftHandUp_Saying_No = heroENAnimationGroup.getAnimation(32).clone();
		standFrontAnimRight_LeftHandUp_Saying_No.setAnimationFps(20);
		standFrontAnimRight_BothHandUp_Saying_No = heroENAnimationGroup.getAnimation(33).clone();
		standFrontAnimRight_BothHandUp_Saying_No.setAnimationFps(20);
		standFrontAnimRight_NoHandUp_Saying_No = heroENAnimationGroup.getAnimation(34).clone();
		standFrontAnimRight_NoHandUp_Saying_No.setAnimationFps(20);
		
		standFrontAnimLeft_RightHandUp_Saying_No = heroENAnimationGroup.getAnimation(35).clone();
		standFrontAnimLeft_RightHandUp_Saying_No.setAnimationFps(20);
		standFrontAnimLeft_LeftHandUp_Saying_No = heroENAnimationGroup.getAnimation(36).clone();
		standFrontAnimLeft_LeftHandUp_Saying_No.setAnimationFps(20);
		standFrontAnimLeft_BothHandUp_Saying_No = heroENAnimationGroup.getAnimation(37).clone();
		standFrontAnimLeft_BothHandUp_Saying_No.setAnimationFps(20);
		standFrontAnimLeft_NoHandUp_Saying_No = heroENAnimationGroup.getAnimation(38).clone();
		standFrontAnimLeft_NoHandUp_Saying_No.setAnimationFps(20);
		
		// A single clip that paint draws one frame at a time, using the number 0 to 15 that
		// getSpeedWalkIndex returns.
		speedAnim = heroENAnimationGroup.getAnimation(39).clone();
		speedAnim.setAnimationFps(20);
		
		standFrontAnimRight_RightHandUp_Index = heroENAnimationGroup.getAnimation(40).clone();
		standFrontAnimRight_RightHandUp_Index.setAnimationFps(20);
		standFrontAnimRight_LeftHandUp_Index = heroENAnimationGroup.getAnimation(41).clone();
		standFrontAnimRight_LeftHandUp_Index.setAnimationFps(20);
		standFrontAnimRight_BothHandUp_Index = heroENAnimationGroup.getAnimation(42).clone();
		standFrontAnimRight_BothHandUp_Index.setAnimationFps(20);
		standFrontAnimRight_NoHandUp_Index = heroENAnimationGroup.getAnimation(43).clone();
		standFrontAnimRight_NoHandUp_Index.setAnimationFps(20);
		
		standFrontAnimLeft_RightHandUp_Index = heroENAnimationGroup.getAnimation(44).clone();
		standFrontAnimLeft_RightHandUp_Index.setAnimationFps(20);
		standFrontAnimLeft_LeftHandUp_Index = heroENAnimationGroup.getAnimation(45).clone();
		standFrontAnimLeft_LeftHandUp_Index.setAnimationFps(20);
		standFrontAnimLeft_BothHandUp_Index = heroENAnimationGroup.getAnimation(46).clone();
		standFrontAnimLeft_BothHandUp_Index.setAnimationFps(20);
		standFrontAnimLeft_NoHandUp_Index = heroENAnimationGroup.getAnimation(47).clone();
		standFrontAnimLeft_NoHandUp_Index.setAnimationFps(20);
		
		standFrontAnimRight_RightHandUp_Saying_No_Index = heroENAnimationGroup.getAnimation(48).clone();
		standFrontAnimRight_RightHandUp_Saying_No_Index.setAnimationFps(20);
		standFrontAnimRight_LeftHandUp_Saying_No_Index = heroENAnimationGroup.getAnimation(49).clone();
		standFrontAnimRight_LeftHandUp_Saying_No_Index.setAnimationFps(20);
		standFrontAnimRight_BothHandUp_Saying_No_Index = heroENAnimationGroup.getAnimation(50).clone();
		standFrontAnimRight_BothHandUp_Saying_No_Index.setAnimationFps(20);
		standFrontAnimRight_NoHandUp_Saying_No_Index = heroENAnimationGroup.getAnimation(51).clone();
		standFrontAnimRight_NoHandUp_Saying_No_Index.setAnimationFps(20);
		
		standFrontAnimLeft_RightHandUp_Saying_No_Index = heroENAnimationGroup.getAnimation(52).clone();
		standFrontAnimLeft_RightHandUp_Saying_No_Index.setAnimationFps(20);
		standFrontAnimLeft_LeftHandUp_Saying_No_Index = heroENAnimationGroup.getAnimation(53).clone();
		standFrontAnimLeft_LeftHandUp_Saying_No_Index.setAnimationFps(20);
		standFrontAnimLeft_BothHandUp_Saying_No_Index = heroENAnimationGroup.getAnimation(54).clone();
		standFrontAnimLeft_BothHandUp_Saying_No_Index.setAnimationFps(20);
		standFrontAnimLeft_NoHandUp_Saying_No_Index = heroENAnimationGroup.getAnimation(55).clone();
		standFrontAnimLeft_NoHandUp_Saying_No_Index.setAnimationFps(20);
		
		// run
		runFrontAnimRight = heroENAnimationGroup.getAnimation(56).clone();
		// Run clips exist for all four facings (56, 57, 60, 61), and getRunAnim ignores the
		// trolley pose.
		runFrontAnimRight.setAnimationFps(20);
		runFrontAnimLeft = heroENAnimationGroup.getAnimation(57).clone();
		runFrontAnimLeft.setAnimationFps(20);

		// run effects
		standFrontAnimRight_SpeedEffect = heroENAnimationGroup.getAnimation(58).clone();
		// The effect layers come only as right (58) and left (59). getSpeedStandEffect reuses them
		// for back directions.
		standFrontAnimRight_SpeedEffect.setAnimationFps(20);
		standFrontAnimLeft_SpeedEffect = heroENAnimationGroup.getAnimation(59).clone();
		standFrontAnimLeft_SpeedEffect.setAnimationFps(20);
		
		runBackAnimRight = heroENAnimationGroup.getAnimation(60).clone();
		runBackAnimRight.setAnimationFps(20);
		runBackAnimLeft = heroENAnimationGroup.getAnimation(61).clone();
		runBackAnimLeft.setAnimationFps(20);
		
		// Rewound right after cloning so the end-of-day clip starts from its first frame on every
		// reload.
		dayOverAnim = heroENAnimationGroup.getAnimation(30).clone();
		dayOverAnim.setAnimationFps(20);
		dayOverAnim.reset();
		
		
		// Ends every reload by returning the hero to the resort start node and clearing both
		// queues.
		reset();

	}

	/**
	 * Releases only the animation group. Position, queues and the clip path are kept.
	 */
	public void unLoad() {
		unloadHeroGT();
	}

	/**
	 * A null group, as before any load, is skipped.
	 */
	public void unloadHeroGT() {
		if (heroENAnimationGroup != null) {
			heroENAnimationGroup.unLoad();
		}
	}

	/**
	 * Puts the hero on the resort start node, standing and facing front-left, moves the trolley to
	 * match and drops every queued trip. The start node ids are 15, 87 and 72 for HOTEL_INDEX 0, 1
	 * and 2, and 15 for any other index. currentNode, destinationNode and previousNode all end up
	 * on that node.
	 */
	@Override
	public void reset() {
		super.reset();
		heroIdleStandingTime = 0;
		isPlayIdleHappyAnim = false;
		HERO_IDLE_TIME = 500;
		if(Constants.HOTEL_INDEX == 0){
			destinationNode = currentNode = graph.getNodeWithID(15);
			
		}else if(Constants.HOTEL_INDEX == 1){
			destinationNode = currentNode = graph.getNodeWithID(87);
			
		}else if(Constants.HOTEL_INDEX == 2){
			destinationNode = currentNode = graph.getNodeWithID(72);
			
		}else {
			destinationNode = currentNode = graph.getNodeWithID(15);
		}
		// previousNode starts on the start node, so an unhandled first visit there does not raise
		// the wrong-click flag.
		previousNode = currentNode;
		setHeroX(currentNode.getX());
		setHeroY(currentNode.getY());
		setDirection(DIRECTION_FRONT_LEFT);
		setTrollyXY();
		// Both static queues are emptied. The click lists held by stations, cottages and
		// PowerUpManager are not touched here.
		overAllWalkVect.removeAllElements();
		tempoverAllWalkVect.removeAllElements();
		// setCurrentState skips its clearing for state 0, so the idle counters are zeroed
		// explicitly above.
		setCurrentState(0);

	}
	
	/**
	 * Entering any state other than 0 wipes idle timing, the pending wrong-click flag and any
	 * refusal, so none of them carries into a walk. Entering state 0 leaves them unchanged.
	 */
	@Override
	public void setCurrentState(int currentState) {
		super.setCurrentState(currentState);
		if (this.currentState != 0) {
			heroIdleStandingTime = 0;
			isPlayIdleHappyAnim = false;
			shouldPlayWrongClickAnim = false;
			sayNo(false);
		}
	}

	/**
	 * One frame of hero logic. Standing checks the queue and idle timing; walking advances the
	 * segment and either chains to the next segment or stops. In both cases the trolley is moved
	 * to the hero and updated afterwards.
	 */
	@Override
	public void update() {
		// Recomputed on every frame: false unless the wrong-click or happy-idle branch below sets
		// it.
		checkForAnimOver = false;
		super.update();
		
		switch (getCurrentState()) {
		case 0:
			// A pending wrong click uses up this frame, and the queue is checked again on the next
			// standing update.
			if (shouldPlayWrongClickAnim) {
				checkForAnimOver = true;
				shouldPlayWrongClickAnim = false;
			}else {
				setCurrentStatus();
			}
			
			// While the happy flag is set, the second standing update clears it and zeroes both
			// counters.
			if (isPlayIdleHappyAnim) {
				checkForAnimOver = true;
				happyAnimPlaycounter++;
				if (happyAnimPlaycounter >= 2) {
					heroIdleStandingTime = 0;
					happyAnimPlaycounter = 0;
					isPlayIdleHappyAnim = false;
				}
			} else {
				// Otherwise the counter rises by one per update and returns to 0 once it passes a
				// threshold drawn fresh on each update from getRandomNumber(80, 180). At 120 with
				// a draw of 100 it goes back to 0; with a draw of 150 it keeps counting.
				heroIdleStandingTime++;
				if ((heroIdleStandingTime > com.garlevel.util.Util.getRandomNumber(80, 180)) && isPlayIdleHappyAnim != true ) {
					heroIdleStandingTime = 0;
					isPlayIdleHappyAnim = false;

				}

			}
			break;
		case 1:
			// walkLine moves the hero first, so an arrival is detected in the same frame.
			updateWalk();
			if (walkLine.isOver()) {
				// On arrival the segment's target becomes currentNode. Then either the next
				// segment starts or, if the path is used up, the hero stands and the queue head is
				// processed.
				currentNode = destinationNode;
				if (!walkPathVect.isEmpty()) {
					getNextNodeONPath();
				} else {
					isHeroWalk = false;
					setCurrentState(0);
					// Called directly so the arrival is handled in this frame rather than on the
					// next standing update.
					setCurrentStatus();
				}
			}

			break;
		
		}
		// Both run after either branch, so the trolley follows the hero every frame.
		setTrollyXY();
		Trolley.getInstance().updateTrolly();

	}
	
	/**
	 * Consumes queue entries whose destination is the node the hero stands on, calling handleOrder
	 * for each, and plans a walk once the head lies elsewhere. With currentNode 20 and a queue of
	 * [20, 20, 31], both node-20 entries are handled in turn, [31] is renumbered to id 1, and
	 * getNextPath starts the walk to 31.
	 */
	private void setCurrentStatus() {
		// An empty queue leaves the hero standing with nothing to do.
		if(overAllWalkVect.isEmpty()){
			return;
		}
		// Only the head is compared, so trips are served strictly in tap order.
		if(overAllWalkVect.elementAt(0).getDestinationNode().getNodeId() == currentNode.getNodeId() ) {
			// handleOrder first pops the owner's click list and then tries the pickup, clean or
			// power-up. A false result means the station took nothing from this visit.
			if (!handleOrder()) {
				// no wrong click animation when the hero is back at the node he last served
				if(previousNode.getNodeId() != currentNode.getNodeId()){
					shouldPlayWrongClickAnim = true;
				}
			}else {
				// Only a handled visit moves previousNode forward. For a second entry at the same
				// node it then equals currentNode, so that entry cannot raise the flag.
				previousNode = currentNode;
			}
			overAllWalkVect.removeElementAt(0);
			// Survivors are renumbered 1, 2, 3 and so on, so XYPosition ids stay consecutive from
			// the front of the queue.
			for (int i = 0; i < overAllWalkVect.size(); i++) {
				overAllWalkVect.elementAt(i).getXyPosition().setID(i + 1);
			}
			// The recursion repeats the check for the new head. It stops when the queue is empty
			// or the head is a different node.
			setCurrentStatus();
		}else {
			// getNextPath returns early while the engine is paused, and the next standing update
			// calls this method again.
			getNextPath();
		}
		
		
	}

	/**
	 * Entry point for a tapped destination. Tutorial states in HelpGenerator and the end of the
	 * day can reject the tap. Otherwise it is queued, and a route is planned at once if the hero
	 * is standing.
	 */
	public void addNextDestination(Node nodeToBeVisited) {
		
		// Node 18 is refused while help id 0 is showing, in any resort.
		if (nodeToBeVisited.getNodeId() == 18) {
			if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 0) {
				return;
			}
		}

		// In the first resort at XP level 1, node 18 is also refused when no help is showing and
		// the first introduction help is done but the second is not.
		if (Constants.HOTEL_INDEX == 0 && ShopConstants.getCurrentXpLevel() == 1 && nodeToBeVisited.getNodeId() == 18 && (!HelpGenerator.getInstance().isShowhelp() && HelpGenerator.introductionHelpCompleted && !HelpGenerator.introductionHelp2Completed)) {
			return;
		}
		
		// No new trips once CustomerGenerateion reports the day is over.
		if (CustomerGenerateion.getInstance().isDayOver()) {
			return;
		}
		if(Constants.HOTEL_INDEX == 0){
			 // At first-resort gameplay level 1, all taps are refused until help is showing or the
			 // introduction is done. They are also refused during step count 2 at index 1 of help
			 // 0.
			 if(LevelCreator.currentGameplayXpLevel == 1 && !(HelpGenerator.getInstance().isShowhelp() || HelpGenerator.introductionHelpCompleted)){
					return;
			 }else if(LevelCreator.currentGameplayXpLevel == 1 && (HelpGenerator.getInstance().isShowhelp()  && HelpGenerator.getInstance().getHelpId() == 0 && HelpGenerator.getInstance().getIndex() == 1 && HelpGenerator.getInstance().getStepCount() == 2)){
					return;
			 }
			// Further first-resort windows that refuse taps: isGoingToShowPestryHelp set without
			// pestryCustomerIntroHelpCompleted, help 10 at index 0 or 1, and help 9 at index 26.
			if(HelpGenerator.getInstance().isGoingToShowPestryHelp() && !(HelpGenerator.pestryCustomerIntroHelpCompleted)){
				return;
			}
			if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 10 && (HelpGenerator.getInstance().getIndex() == 0 || HelpGenerator.getInstance().getIndex() == 1)) {
				return;
			}
			
			if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 9 && HelpGenerator.getInstance().getIndex() == 26){
				return;
			}
		}
		
		// setDestClick queues the trip. getNextPath starts walking only from state 0, so taps made
		// during a walk just lengthen the queue.
		setDestClick(nodeToBeVisited);
		getNextPath();

	}
	/**
	 * Dispatches on HOTEL_INDEX. With any index other than 0, 1 or 2 nothing is queued, yet the
	 * method still returns true.
	 */
	private boolean setDestClick(Node node) {
		if (Constants.HOTEL_INDEX == 0) {
			setDestClickFirstResort(node);

		} else if (Constants.HOTEL_INDEX == 1) {

			setDestClickSecondResort(node);

		} else if (Constants.HOTEL_INDEX == 2) {

			setDestClickThirdResort(node);

		}

		return true;
	}


	/**
	 * Appends a trip to the node and, if a power-up or station owns the node, records the trip in
	 * that owner's click list. Each list holds at most 3 entries. A tap on a full list goes to
	 * resetEventQueue instead; if that succeeds, every queued trip to the node, the new one
	 * included, is removed and the list is emptied. If it refuses, the new trip stays queued but
	 * gets no list entry.
	 */
	private void setDestClickFirstResort(Node node) {

		// The id is the trip's 1-based place in the queue, for example 3 when two trips are
		// waiting. The coordinates come from NodeIds for this node, and the last argument is 0.
		XYPosition xyPosition = new XYPosition((overAllWalkVect.size()+1),
				NodeIds.getCounterX(node.getNodeId()),
				NodeIds.getCounterY(node.getNodeId()), 0);
		// The same HeroOverAllWalk object is placed in both the queue and the click list, so both
		// hold one shared entry.
		HeroOverAllWalk overAllWalk = new HeroOverAllWalk();
		overAllWalk.addObject(node, xyPosition);
		overAllWalkVect.add(overAllWalk);
		// Power-up nodes are checked before the station ranges, so a node that matches both goes
		// to PowerUpManager.
		if (PowerUpManager.getInstance().isPowerClicked(node.getNodeId())) {
			// Below 3 the tap is recorded; at 3 or more it becomes a cancel request for that node.
			if (PowerUpManager.getInstance().getEventCounter(node.getNodeId())
					.getMyClick().size() < 3) {
				PowerUpManager.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				// Reached only when resetEventQueue has already removed the node's trips from the
				// queue, so the list and the queue are cleared together.
				PowerUpManager.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}

		} else if ((node.getNodeId() == 30)
				|| (node.getNodeId() == 31)
				|| (node.getNodeId() == 32)) {
			// Stations with three nodes keep a separate list for each node id. Single-node
			// counters and cottages keep one list each.
			if (PastaMakerChef.getInstance()
					.getEventCounter(node.getNodeId()).getMyClick()
					.size() < 3) {
				PastaMakerChef.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				PastaMakerChef
						.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}
		} else if ((node.getNodeId() == 27)
				|| (node.getNodeId() == 28)
				|| (node.getNodeId() == 29)) {
			if (AssemblerChef.getInstance()
					.getEventCounter(node.getNodeId()).getMyClick()
					.size() < 3) {
				AssemblerChef.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				AssemblerChef
						.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}
		} else if ((node.getNodeId() == 20)
				|| (node.getNodeId() == 21)
				|| (node.getNodeId() == 22)) {
			// Four taps on node 20 while standing: the first three fill its list, and the fourth
			// removes all four node-20 trips from the queue and empties the list.
			if (PizzaMakerChef.getInstance()
					.getEventCounter(node.getNodeId()).getMyClick()
					.size() < 3) {
				PizzaMakerChef.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				PizzaMakerChef
						.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}
		} else if ((node.getNodeId() == 23)
				|| (node.getNodeId() == 24)
				|| (node.getNodeId() == 25)) {
			if (DeepFryerChef.getInstance()
					.getEventCounter(node.getNodeId()).getMyClick()
					.size() < 3) {
				DeepFryerChef.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				DeepFryerChef
						.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 18) {
			// The coffee, cake and garbage counters are looked up without a node id, since each
			// has one node in this resort.
			if (CofeeDispenser.getInstance().getEventCounter()
					.getMyClick().size() < 3) {
				CofeeDispenser.getInstance().getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				CofeeDispenser.getInstance().getEventCounter()
						.getMyClick().removeAllElements();
			}
		} else if (node.getNodeId() == 15) {
			if (CakeStand.getInstance().getEventCounter().getMyClick()
					.size() < 3) {
				CakeStand.getInstance().getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				CakeStand.getInstance().getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 19) {
			if (GarbageCollector.getInstance()
					.getEventCounter().getMyClick().size() < 3) {
				GarbageCollector.getInstance().getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				GarbageCollector.getInstance().getEventCounter()
						.getMyClick().removeAllElements();
			}
		} else if (node.getNodeId() == 34) {
			// Cottage nodes 34 to 39 map to cottages 1 to 6, and that mapping is the same in all
			// three resorts.
			Cottage cottage = CottageManager.getInstance().getCottage(1);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 35) {
			Cottage cottage = CottageManager.getInstance().getCottage(2);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 36) {
			Cottage cottage = CottageManager.getInstance().getCottage(3);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 37) {
			Cottage cottage = CottageManager.getInstance().getCottage(4);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 38) {
			Cottage cottage = CottageManager.getInstance().getCottage(5);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 39) {
			Cottage cottage = CottageManager.getInstance().getCottage(6);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		}

	}

	/**
	 * Same scheme as the first resort with this resort's ids. Node 56 belongs to GrilerChef here
	 * but to HydrabadiChef in the third resort, so HOTEL_INDEX must match the loaded graph.
	 */
	private void setDestClickSecondResort(Node node) {

		// Numbered and placed exactly as in the first resort.
		XYPosition xyPosition = new XYPosition((overAllWalkVect.size()+1),
				NodeIds.getCounterX(node.getNodeId()),
				NodeIds.getCounterY(node.getNodeId()), 0);
		HeroOverAllWalk overAllWalk = new HeroOverAllWalk();
		overAllWalk.addObject(node, xyPosition);
		overAllWalkVect.add(overAllWalk);
		// The power-up check again comes first, ahead of every station range.
		if (PowerUpManager.getInstance().isPowerClicked(node.getNodeId())) {
			if (PowerUpManager.getInstance().getEventCounter(node.getNodeId())
					.getMyClick().size() < 3) {
				PowerUpManager.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				PowerUpManager.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}

		} else if ((node.getNodeId() == 56)
				|| (node.getNodeId() == 57)
				|| (node.getNodeId() == 58)) {
			// Nodes 56 to 58, 59 to 61, 64 to 66 and 67 to 69 each form a three-node station.
			// Nodes 89, 86 and 55 are single-node counters.
			if (GrilerChef.getInstance()
					.getEventCounter(node.getNodeId()).getMyClick()
					.size() < 3) {
				GrilerChef.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				GrilerChef.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}
		} else if ((node.getNodeId() == 59)
				|| (node.getNodeId() == 60)
				|| (node.getNodeId() == 61)) {
			if (Resort2AssemblerChef.getInstance()
					.getEventCounter(node.getNodeId()).getMyClick()
					.size() < 3) {
				Resort2AssemblerChef.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				Resort2AssemblerChef
						.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}
		} else if ((node.getNodeId() == 64)
				|| (node.getNodeId() == 65)
				|| (node.getNodeId() == 66)) {
			if (JuicerChef.getInstance()
					.getEventCounter(node.getNodeId()).getMyClick()
					.size() < 3) {
				JuicerChef.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				JuicerChef.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}
		} else if ((node.getNodeId() == 67)
				|| (node.getNodeId() == 68)
				|| (node.getNodeId() == 69)) {
			if (Resort2DeepFryerChef.getInstance()
					.getEventCounter(node.getNodeId()).getMyClick()
					.size() < 3) {
				Resort2DeepFryerChef.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				Resort2DeepFryerChef
						.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 89) {
			// CokeCounter has one list regardless of node id.
			if (CokeCounter.getInstance().getEventCounter().getMyClick()
					.size() < 3) {
				CokeCounter.getInstance().getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				CokeCounter.getInstance().getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 86) {
			if (CakeStand.getInstance().getEventCounter().getMyClick()
					.size() < 3) {
				CakeStand.getInstance().getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				CakeStand.getInstance().getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 55) {
			if (GarbageCollector.getInstance().getEventCounter()
					.getMyClick().size() < 3) {
				GarbageCollector.getInstance().getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				GarbageCollector.getInstance().getEventCounter()
						.getMyClick().removeAllElements();
			}
		} else if (node.getNodeId() == 34) {
			// Cottages use the same ids 34 to 39 as in the first resort.
			Cottage cottage = CottageManager.getInstance().getCottage(1);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 35) {
			Cottage cottage = CottageManager.getInstance().getCottage(2);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 36) {
			Cottage cottage = CottageManager.getInstance().getCottage(3);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 37) {
			Cottage cottage = CottageManager.getInstance().getCottage(4);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 38) {
			Cottage cottage = CottageManager.getInstance().getCottage(5);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 39) {
			Cottage cottage = CottageManager.getInstance().getCottage(6);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		}

	}

	/**
	 * Same scheme for the third resort. Its ranges are 55 to 57, 58 to 60, 61 to 63 and 64 to 66,
	 * with single nodes 68, 69 and 67, and none of them overlaps the cottage ids 34 to 39.
	 */
	private void setDestClickThirdResort(Node node) {

		XYPosition xyPosition = new XYPosition((overAllWalkVect.size()+1),
				NodeIds.getCounterX(node.getNodeId()),
				NodeIds.getCounterY(node.getNodeId()), 0);
		HeroOverAllWalk overAllWalk = new HeroOverAllWalk();
		overAllWalk.addObject(node, xyPosition);
		overAllWalkVect.add(overAllWalk);
		// Power-up ownership is checked before the chef ranges, as in the other two resorts.
		if (PowerUpManager.getInstance().isPowerClicked(node.getNodeId())) {
			if (PowerUpManager.getInstance().getEventCounter(node.getNodeId())
					.getMyClick().size() < 3) {
				PowerUpManager.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				PowerUpManager.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}

		} else if ((node.getNodeId() == 61)
				|| (node.getNodeId() == 62)
				|| (node.getNodeId() == 63)) {
			// Node 61 belongs to NorthIndiaChef here, while in the second resort it is part of
			// Resort2AssemblerChef's range.
			if (NorthIndiaChef.getInstance()
					.getEventCounter(node.getNodeId()).getMyClick()
					.size() < 3) {
				NorthIndiaChef.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				NorthIndiaChef.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}
		} else if ((node.getNodeId() == 55)
				|| (node.getNodeId() == 56)
				|| (node.getNodeId() == 57)) {
			// HydrabadiChef covers nodes 55 to 57; in the second resort node 55 is the garbage
			// counter.
			if (HydrabadiChef.getInstance()
					.getEventCounter(node.getNodeId()).getMyClick()
					.size() < 3) {
				HydrabadiChef.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				HydrabadiChef
						.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}
		} else if ((node.getNodeId() == 58)
				|| (node.getNodeId() == 59)
				|| (node.getNodeId() == 60)) {
			if (SouthIndiaChef.getInstance()
					.getEventCounter(node.getNodeId()).getMyClick()
					.size() < 3) {
				SouthIndiaChef.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				SouthIndiaChef.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}
		} else if ((node.getNodeId() == 64)
				|| (node.getNodeId() == 65)
				|| (node.getNodeId() == 66)) {
			if (MixIndianChef.getInstance()
					.getEventCounter(node.getNodeId()).getMyClick()
					.size() < 3) {
				MixIndianChef.getInstance()
						.getEventCounter(node.getNodeId())
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				MixIndianChef.getInstance()
						.getEventCounter(node.getNodeId()).getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 68) {
			// Single-node counters keep one list without a node id.
			if (CoconutCounter.getInstance().getEventCounter()
					.getMyClick().size() < 3) {
				CoconutCounter.getInstance().getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				CoconutCounter.getInstance().getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 69) {
			if (CakeStand.getInstance().getEventCounter().getMyClick()
					.size() < 3) {
				CakeStand.getInstance().getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				CakeStand.getInstance().getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 67) {
			if (GarbageCollector.getInstance().getEventCounter()
					.getMyClick().size() < 3) {
				GarbageCollector.getInstance().getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				GarbageCollector.getInstance().getEventCounter()
						.getMyClick().removeAllElements();
			}
		} else if (node.getNodeId() == 34) {
			// Cottage branches are identical in every resort.
			Cottage cottage = CottageManager.getInstance().getCottage(1);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 35) {
			Cottage cottage = CottageManager.getInstance().getCottage(2);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 36) {
			Cottage cottage = CottageManager.getInstance().getCottage(3);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 37) {
			Cottage cottage = CottageManager.getInstance().getCottage(4);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 38) {
			Cottage cottage = CottageManager.getInstance().getCottage(5);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		} else if (node.getNodeId() == 39) {
			Cottage cottage = CottageManager.getInstance().getCottage(6);
			if (cottage.getEventCounter().getMyClick()
					.size() < 3) {
				cottage.getEventCounter()
						.addMyClickElement(overAllWalk);
			} else if (resetEventQueue(node.getNodeId())) {
				cottage.getEventCounter().getMyClick()
						.removeAllElements();
			}
		}

	}
	
	/**
	 * Pops the click list of whatever owns currentNode, mirroring the lists filled by
	 * setDestClick. A node with no owner changes nothing, and an unknown HOTEL_INDEX does nothing.
	 */
	private void updateEventQueue() {
		if (Constants.HOTEL_INDEX == 0) {
			updateEventQueueFirstResort();

		} else if (Constants.HOTEL_INDEX == 1) {

			updateEventQueueSecondResort();

		} else if (Constants.HOTEL_INDEX == 2) {

			updateEventQueueThirdResort();

		}
	}

	/**
	 * Called on arrival through handleOrder. The branch order matches setDestClickSecondResort, so
	 * each arrival pops the same list its tap was recorded in.
	 */
	private void updateEventQueueSecondResort() {

		// The power-up owner wins over a station range here too, keeping tap and arrival
		// consistent for a node that matches both.
		if (PowerUpManager.getInstance().isPowerClicked(currentNode.getNodeId())) {
			PowerUpManager.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);
		}else if ((currentNode.getNodeId() == 56)
				|| (currentNode.getNodeId() == 57)
				|| (currentNode.getNodeId() == 58)) {
			// removeMyClickElement(0) removes the entry at the front of the list.
			GrilerChef.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);
			
		} else if ((currentNode.getNodeId() == 59) || (currentNode.getNodeId() == 60) || (currentNode.getNodeId() == 61)) {
			Resort2AssemblerChef.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);
		} else if ((currentNode.getNodeId() == 64)
				|| (currentNode.getNodeId() == 65)
				|| (currentNode.getNodeId() == 66)) {
			JuicerChef.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);
		} else if ((currentNode.getNodeId() == 67) || (currentNode.getNodeId() == 68)
				|| (currentNode.getNodeId() == 69)) {

			Resort2DeepFryerChef.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);

		} else if (currentNode.getNodeId() == 89) {
			CokeCounter.getInstance().getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 86) {
			CakeStand.getInstance().getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 55) {
			GarbageCollector.getInstance().getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 34) {
			CottageManager.getInstance().getCottage(1).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 35) {
			CottageManager.getInstance().getCottage(2).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 36) {
			CottageManager.getInstance().getCottage(3).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 37) {
			CottageManager.getInstance().getCottage(4).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 38) {
			CottageManager.getInstance().getCottage(5).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 39) {
			CottageManager.getInstance().getCottage(6).getEventCounter().removeMyClickElement(0);
		} 
	
		
	}

	/**
	 * Third-resort arrival. The branch order differs from setDestClickThirdResort, but the ranges
	 * are disjoint, so the same owner is reached.
	 */
	private void updateEventQueueThirdResort() {

		// Checked first, as when the tap was recorded.
		if (PowerUpManager.getInstance().isPowerClicked(currentNode.getNodeId())) {
			PowerUpManager.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);
		} else if ((currentNode.getNodeId() == 61)
				|| (currentNode.getNodeId() == 62)
				|| (currentNode.getNodeId() == 63)) {
			NorthIndiaChef.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);
		} else if ((currentNode.getNodeId() == 58)
				|| (currentNode.getNodeId() == 59) 
				|| (currentNode.getNodeId() == 60)) {

			SouthIndiaChef.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);

		} else if ((currentNode.getNodeId() == 64) 
				|| (currentNode.getNodeId() == 65) 
				|| (currentNode.getNodeId() == 66)) {
			MixIndianChef.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 68) {
			CoconutCounter.getInstance().getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 69) {
			CakeStand.getInstance().getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 67) {
			GarbageCollector.getInstance().getEventCounter().removeMyClickElement(0);
		} else if ((currentNode.getNodeId() == 55)
				|| (currentNode.getNodeId() == 56)
				|| (currentNode.getNodeId() == 57)) {
			// Nodes 55 to 57 are tested late here, and no earlier branch of this method covers
			// them.
			HydrabadiChef.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 34) {
			CottageManager.getInstance().getCottage(1).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 35) {
			CottageManager.getInstance().getCottage(2).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 36) {
			CottageManager.getInstance().getCottage(3).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 37) {
			CottageManager.getInstance().getCottage(4).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 38) {
			CottageManager.getInstance().getCottage(5).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 39) {
			CottageManager.getInstance().getCottage(6).getEventCounter().removeMyClickElement(0);
		}

	}

	/**
	 * First-resort arrival, matching the owners used by setDestClickFirstResort.
	 */
	private void updateEventQueueFirstResort() {

		// The power-up owner is looked up before the chef ranges.
		if (PowerUpManager.getInstance().isPowerClicked(currentNode.getNodeId())) {
			PowerUpManager.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);
		} else if ((currentNode.getNodeId() == 30)
				|| (currentNode.getNodeId() == 31)
				|| (currentNode.getNodeId() == 32)) {
			PastaMakerChef.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);
		}

		else if ((currentNode.getNodeId() == 27)
				|| (currentNode.getNodeId() == 28)
				|| (currentNode.getNodeId() == 29)) {
			AssemblerChef.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);
		} else if ((currentNode.getNodeId() == 20)
				|| (currentNode.getNodeId() == 21)
				|| (currentNode.getNodeId() == 22)) {
			PizzaMakerChef.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);
		} else if ((currentNode.getNodeId() == 23)
				|| (currentNode.getNodeId() == 24)
				|| (currentNode.getNodeId() == 25)) {

			DeepFryerChef.getInstance().getEventCounter(currentNode.getNodeId()).removeMyClickElement(0);

		} else if (currentNode.getNodeId() == 18) {
			CofeeDispenser.getInstance().getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 15) {
			CakeStand.getInstance().getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 19) {
			GarbageCollector.getInstance().getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 34) {
			CottageManager.getInstance().getCottage(1).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 35) {
			CottageManager.getInstance().getCottage(2).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 36) {
			CottageManager.getInstance().getCottage(3).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 37) {
			CottageManager.getInstance().getCottage(4).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 38) {
			CottageManager.getInstance().getCottage(5).getEventCounter().removeMyClickElement(0);
		} else if (currentNode.getNodeId() == 39) {
			CottageManager.getInstance().getCottage(6).getEventCounter().removeMyClickElement(0);
		} 
				
				
	}

	/**
	 * Decides whether a full click list may be cleared. While walking, it returns false and
	 * changes nothing if nodeID is still ahead on the remaining path. Otherwise it removes every
	 * queued trip to nodeID, renumbers the survivors from 1, and returns true, even when the
	 * removal throws.
	 */
	private boolean resetEventQueue(int nodeID) {
		// The node the current segment is heading to has already been removed from walkPathVect,
		// so it does not block the reset.
		if (!walkPathVect.isEmpty()) {
			// In state 0 walkPathVect may still hold an old path, so the check applies only while
			// walking.
			if (currentState == 1) {
				for (int i = 0; i < walkPathVect.size(); i++) {
					if (((Node) walkPathVect.elementAt(i)).getNodeId() == nodeID) {
						return false;
					}
				}
			}
		}
		// Removal failures are only printed, and true is still returned, so the caller clears the
		// click list either way.
		try {
			boolean shouldReset = false;
			// Scratch list rebuilt on each call. Matches are collected before removal so
			// overAllWalkVect is never shrunk while it is being indexed.
			tempoverAllWalkVect.removeAllElements();
			for (int i = 0; i < overAllWalkVect.size(); i++) {
				if (overAllWalkVect.elementAt(i).getDestinationNode().getNodeId() == nodeID) {
					tempoverAllWalkVect.add(overAllWalkVect.elementAt(i));
					shouldReset = true;
				}
			}
			
			if(shouldReset){
				// removeAll drops every entry equal to a collected one. A queue of [20, 18, 20,
				// 20] for node 20 becomes [18].
				overAllWalkVect.removeAll(tempoverAllWalkVect);
				
				// Renumbering restores consecutive ids, so [18] above gets id 1.
				for (int i = 0; i < overAllWalkVect.size(); i++) {
					overAllWalkVect.elementAt(i).getXyPosition().setID(i + 1);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// True means the caller may empty the owner's click list.
		return true;
	}

	/**
	 * Plans a shortest path from currentNode to the queue head and starts walking it. It does
	 * nothing while walking, while paused, with an empty queue, or when the graph returns no path.
	 * Any exception from the lookup also returns with the state unchanged.
	 */
	private void getNextPath() {
		// Prevents a new tap from replanning in the middle of a walk; the queue is re-read when
		// the walk ends.
		if (currentState != 0) {
			return;
		}

		// A paused engine defers planning. The standing update retries through setCurrentStatus.
		if (ResortTycoonEngine.getInstance().isPaused()) {
			return;
		}

		try {
			// Only the head of the queue is routed to; later entries wait for their turn.
			if (overAllWalkVect.isEmpty()) {
				return;
			}
			Node destNode = overAllWalkVect.elementAt(0).getDestinationNode();
			// Routed from currentNode, the last node reached, not from the hero's pixel position.
			com.garlevel.shortestpathalgo.Path path = graph.getShortestPath(currentNode, destNode);
			// No path means the hero stays standing and the trip stays at the head, so the next
			// standing update tries the same route again.
			if (path == null) {
				return;
			}
			// The path's node list becomes the remaining route. getNextNodeONPath takes nodes from
			// its front one at a time.
			walkPathVect = path.getNodes();
		} catch (Exception e) {
			// A failed lookup leaves walkPathVect and the state as they were.
			return;
		}

		// The first segment starts before the state changes, so update moves the hero in the very
		// next frame.
		if (!walkPathVect.isEmpty()) {
			getNextNodeONPath();
		}

		// Entering state 1 clears idle timing, the wrong-click flag and any refusal through
		// setCurrentState.
		setCurrentState(1);

	}

	// 0 -- front left , 1 -- front right, 2 -- back left, 3 -- back right
	public int getDirection() {
		return direction;
	}

	/**
	 * Accepts any int. Only the four DIRECTION constants select clips, and the clip getters return
	 * null for other values.
	 */
	public void setDirection(int direction) {
		this.direction = direction;
	}

	/**
	 * Starts the segment to the next path node. It picks the facing from the angle, initialises
	 * walkLine from the hero's current pixel position at the current hero speed, records the
	 * target as destinationNode, and removes it from the path. With an empty path nothing changes.
	 */
	private void getNextNodeONPath() {
		int ang = 0;
		// Guards against an exhausted path, since update calls this only when walkPathVect is
		// non-empty and getNextPath does the same.
		if(!walkPathVect.isEmpty()){
			Node nextNode = (Node) walkPathVect.elementAt(0);
			// The angle is measured from currentNode's coordinates, which the hero reaches at the
			// end of each segment.
			ang = com.garlevel.util.Util.getAngle(currentNode.getX(), currentNode.getY(), nextNode.getX(), nextNode.getY());
			// If the next node is the current one, the facing is kept; the segment is still
			// initialised and popped.
			if (nextNode.getNodeId() != currentNode.getNodeId()) {
				// The ranges are tested in order, so a shared bound goes to the earlier facing: 45
				// and 90 give FRONT_RIGHT, 180 gives FRONT_LEFT, 270 gives BACK_LEFT, 300 gives
				// BACK_RIGHT. An angle outside 0 to 360 leaves direction unchanged.
				if (ang >= 0 && ang <= 90) {
					direction = DIRECTION_FRONT_RIGHT;
				} else if (ang >= 90 && ang <= 180) {
					direction = DIRECTION_FRONT_LEFT;
				} else if (ang >= 180 && ang <= 270) {
					direction = DIRECTION_BACK_LEFT;
				} else if (ang >= 270 && ang <= 360) {
					direction = DIRECTION_BACK_RIGHT;
				}

			}
			// Starts from heroX and heroY, the position walkLine last produced. The speed is read
			// from PowerUpDeseigner at the moment the segment starts.
			walkLine.init(heroX, heroY, nextNode.getX(), nextNode.getY() , PowerUpDeseigner.getHeroSpeed());
			// update copies this into currentNode when walkLine reports the segment over.
			destinationNode = nextNode;
			// Popping here means walkPathVect holds only the nodes after the current target, which
			// resetEventQueue relies on.
			walkPathVect.removeElementAt(0);
		}
	}

	/**
	 * While paused the hero holds position. Otherwise walkLine steps at the current hero speed,
	 * and its coordinates are truncated to int.
	 */
	private void updateWalk() {
		// Once a segment is over, no further steps are taken until getNextNodeONPath
		// re-initialises walkLine.
		if ((walkLine.isOver()) || ResortTycoonEngine.getInstance().isPaused()) {
			return;
		}

		// The speed is passed on every step, so a change to getHeroSpeed affects the current
		// segment from the next frame.
		walkLine.update(PowerUpDeseigner.getHeroSpeed());
		setHeroX((int) walkLine.getX());
		setHeroY((int) walkLine.getY());
	}
	/**
	 * True only on frames where a wrong click or happy idle was processed in update.
	 */
	private boolean checkForAnimOver;

	/**
	 * Handles arrival at currentNode. It always pops the owner's click list first; then, only
	 * while standing, it runs the resort handler, which turns the hero and tries the pickup, clean
	 * or power-up. It returns whether that handler accepted the visit, which is false when walking
	 * or when HOTEL_INDEX is not 0, 1 or 2.
	 */
	public boolean handleOrder() {
		// Reset first so an early return path or an unknown resort reports false.
		isClickCorrect = false;
		// The pop happens even when the handler below refuses the visit, so each arrival consumes
		// one tap.
		updateEventQueue();
		// Read through getInstance, which is this object, so the test is on this hero's state.
		if (getInstance().getCurrentState() == 0) {
			if (Constants.HOTEL_INDEX == 0) {
				
				handleOrderFirstResort();
			} else if (Constants.HOTEL_INDEX == 1) {
				
				handleOrderSecondResort();
			}else if (Constants.HOTEL_INDEX == 2) {

				handleOrderThirdResort();
			
			}
		}
		// Read by setCurrentStatus to decide between moving previousNode and raising the
		// wrong-click flag.
		return isClickCorrect;
	}

	/**
	 * Second-resort arrival. Power-up activation is tried first. Stations that hand out items need
	 * free trolley space and then a non-null available position: a full trolley shows
	 * ShowHandsFullMsg, and a null position or a refused pickup leaves the visit unaccepted.
	 * Cottages are always accepted.
	 */
	private void handleOrderSecondResort() {
		// A node where power activation is allowed is accepted without any trolley check.
		if (PowerUpManager.getInstance().isPowerActivationAllowed(currentNode.getNodeId())) {
			// Within the power-up branch only node 63 faces FRONT_RIGHT; every other node faces
			// FRONT_LEFT.
			if (currentNode.getNodeId() == 73 || 
					currentNode.getNodeId() == 74 || 
					currentNode.getNodeId() == 75 || 
					currentNode.getNodeId() == 76 ||
					currentNode.getNodeId() == 79 ||
					currentNode.getNodeId() == 81 ||
					currentNode.getNodeId() == 82 ) {

				setDirection(Hero.DIRECTION_FRONT_LEFT);
			} else if (currentNode.getNodeId() == 63) {
				setDirection(Hero.DIRECTION_FRONT_RIGHT);
			} else {
				setDirection(Hero.DIRECTION_FRONT_LEFT);
			}
			isClickCorrect = true;
		}else if ((currentNode.getNodeId() == 56)
				|| (currentNode.getNodeId() == 57)
				|| (currentNode.getNodeId() == 58)) {

			setDirection(Hero.DIRECTION_FRONT_LEFT);
			// Facing is set before the trolley check, so the hero turns even when the visit fails.
			if ((!Trolley.getInstance().isSpaceAvailable())) {

				Trolley.getInstance().ShowHandsFullMsg();

			} else if (Trolley.getInstance().getAvilablePosition() != null) {

				if (GrilerChef.getInstance()
						.pickUpFromPastaMakerStorage(currentNode.getNodeId())) {
					isClickCorrect = true;
				}
			}
		} else if ((currentNode.getNodeId() == 67)
				|| (currentNode.getNodeId() == 68)
				|| (currentNode.getNodeId() == 69)) {

			setDirection(Hero.DIRECTION_FRONT_RIGHT);
			if ((!Trolley.getInstance().isSpaceAvailable())) {
			
				Trolley.getInstance().ShowHandsFullMsg();
				
			} else if (Trolley.getInstance().getAvilablePosition() != null) {

				if (Resort2DeepFryerChef.getInstance()
						.pickUpFromFryerStorage(currentNode.getNodeId())) {
					isClickCorrect = true;
				}
			}
		}

		else if ((currentNode.getNodeId() == 64)
				|| (currentNode.getNodeId() == 65)
				|| (currentNode.getNodeId() == 66)) {

			setDirection(Hero.DIRECTION_FRONT_RIGHT);
			if ((!Trolley.getInstance().isSpaceAvailable())) {
				Trolley.getInstance().ShowHandsFullMsg();

			} else if (Trolley.getInstance().getAvilablePosition() != null) {

				if (JuicerChef.getInstance()
						.pickUpFromPizzaMakerStorage(currentNode.getNodeId())) {
					isClickCorrect = true;
				}
			}
		}

		else if ((currentNode.getNodeId() == 59)
				|| (currentNode.getNodeId() == 60)
				|| (currentNode.getNodeId() == 61)) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			// This station is called without the trolley checks the others make.
			if (Resort2AssemblerChef.getInstance().pickUpFromWorkBoardStorage(
					currentNode.getNodeId())) {
				isClickCorrect = true;
			}

		} else if (currentNode.getNodeId() == 89) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if ((!Trolley.getInstance().isSpaceAvailable())) {
			
				Trolley.getInstance().ShowHandsFullMsg();
			} else if (Trolley.getInstance().getAvilablePosition() != null) {

				if (CokeCounter.getInstance().pickUpCoke()) {
					isClickCorrect = true;
				}
			}
		} else if (currentNode.getNodeId() == 86) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if ((!Trolley.getInstance().isSpaceAvailable())) {
				
				Trolley.getInstance().ShowHandsFullMsg();
			} else if (Trolley.getInstance().getAvilablePosition() != null) {

				if (CakeStand.getInstance().pickUpCake()) {
					isClickCorrect = true;
				}
			}
		} else if (currentNode.getNodeId() == 34) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			// A cottage visit is always accepted. A cottage in clean mode is cleaned; otherwise
			// CottageManager handles the order for the node id.
			if (CottageManager.getInstance().getCottage(1)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(1)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			// Set regardless of which cottage call ran, so cottage taps never raise the
			// wrong-click flag.
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 35) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(2)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(2)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 36) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(3)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(3)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 37) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(4)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(4)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 38) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(5)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(5)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 39) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(6)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(6)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 55) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			// The garbage visit counts only if onPointerPressed returns true.
			if (GarbageCollector.getInstance().onPointerPressed()) {
				isClickCorrect = true;
			}
		}
	}

	/**
	 * Third-resort arrival with its own ids. The trolley checks are nested here, space first and
	 * then position, with the same outcomes as in the other resorts.
	 */
	private void handleOrderThirdResort() {
		// Both power-up branches below face FRONT_LEFT, so every power-up node here turns the hero
		// the same way.
		if (PowerUpManager.getInstance().isPowerActivationAllowed(currentNode.getNodeId())) {
			if (currentNode.getNodeId() == 70 || 
					currentNode.getNodeId() == 71  || 
					currentNode.getNodeId() == 72  || 
					currentNode.getNodeId() == 75 ||
					currentNode.getNodeId() == 76) {

				setDirection(Hero.DIRECTION_FRONT_LEFT);
			} else {
				setDirection(Hero.DIRECTION_FRONT_LEFT);
			}
			isClickCorrect = true;
		}else if ((currentNode.getNodeId() == 58)
				|| (currentNode.getNodeId() == 59) || (currentNode.getNodeId() == 60)) {

			// The DosaMaker pickup needs both trolley space and a position; a full trolley shows
			// ShowHandsFullMsg.
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			// With space but no available position nothing happens and the visit stays unaccepted,
			// without a message.
			if (Trolley.getInstance().isSpaceAvailable()) {
				if (Trolley.getInstance().getAvilablePosition() != null) {

					if (SouthIndiaChef.getInstance().pickUpFromDosaMakerStorage(currentNode.getNodeId())) {
						isClickCorrect = true;
					}
				}
			} else {
				Trolley.getInstance().ShowHandsFullMsg();
			}
		}

		else if ((currentNode.getNodeId() == 64)
				|| (currentNode.getNodeId() == 65)
				|| (currentNode.getNodeId() == 66)) {

			setDirection(Hero.DIRECTION_FRONT_LEFT);
			// No trolley checks are made before this pickup.
			if (MixIndianChef.getInstance().pickUpFromMixIndiaStorage(currentNode.getNodeId())) {
				isClickCorrect = true;
			}
		}

		else if ((currentNode.getNodeId() == 61)
				|| (currentNode.getNodeId() == 62)
				|| (currentNode.getNodeId() == 63)) {
			setDirection(Hero.DIRECTION_FRONT_RIGHT);
			if (Trolley.getInstance().isSpaceAvailable()) {
				if (Trolley.getInstance().getAvilablePosition() != null) {

					if (NorthIndiaChef.getInstance().pickUpFromPanipuriSamosaMakerStorage(currentNode.getNodeId())) {
						isClickCorrect = true;
					}
				}
			} else {
				Trolley.getInstance().ShowHandsFullMsg();
			}

		} else if ((currentNode.getNodeId() == 55)
				|| (currentNode.getNodeId() == 56)
				|| (currentNode.getNodeId() == 57)) {
			setDirection(Hero.DIRECTION_FRONT_RIGHT);
			if (Trolley.getInstance().isSpaceAvailable()) {
				if (Trolley.getInstance().getAvilablePosition() != null) {

					if (HydrabadiChef.getInstance().pickUpFromBiryaniMakerStorage(currentNode.getNodeId())) {
						isClickCorrect = true;
					}
				}
			} else {
				Trolley.getInstance().ShowHandsFullMsg();
			}

		} else if (currentNode.getNodeId() == 68) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if ((!Trolley.getInstance().isSpaceAvailable())) {
				
				Trolley.getInstance().ShowHandsFullMsg();
			} else if (Trolley.getInstance().getAvilablePosition() != null) {

				if (CoconutCounter.getInstance().pickUpCoconut()) {
					isClickCorrect = true;
				}
			}
		} else if (currentNode.getNodeId() == 69) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if ((!Trolley.getInstance().isSpaceAvailable())) {
				
				Trolley.getInstance().ShowHandsFullMsg();
			} else if (Trolley.getInstance().getAvilablePosition() != null) {

				if (CakeStand.getInstance().pickUpCake()) {
					isClickCorrect = true;
				}
			}
		} else if (currentNode.getNodeId() == 34) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(1)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(1)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 35) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(2)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(2)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 36) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(3)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(3)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 37) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(4)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(4)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 38) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(5)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(5)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 39) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(6)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(6)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 67) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (GarbageCollector.getInstance().onPointerPressed()) {
				isClickCorrect = true;
			}
		}
		
		
	}


	/**
	 * First-resort arrival. It follows the same rules as the other resorts with ids 20 to 32 for
	 * the chefs, 18, 15 and 19 for the single counters, and 34 to 39 for cottages.
	 */
	private void handleOrderFirstResort() {
		// Power activation takes precedence over every station range.
		if (PowerUpManager.getInstance().isPowerActivationAllowed(
				currentNode.getNodeId())) {
			// In the power-up branch only node 33 faces FRONT_RIGHT.
			if (currentNode.getNodeId() == 9
					|| currentNode.getNodeId() == 10
					|| currentNode.getNodeId() == 12
					|| currentNode.getNodeId() == 13
					|| currentNode.getNodeId() == 14
					|| currentNode.getNodeId() == 16
					|| currentNode.getNodeId() == 17) {

				setDirection(Hero.DIRECTION_FRONT_LEFT);
			} else if (currentNode.getNodeId() == 33) {
				setDirection(Hero.DIRECTION_FRONT_RIGHT);
			} else {
				setDirection(Hero.DIRECTION_FRONT_LEFT);
			}
			isClickCorrect = true;
		} else if ((currentNode.getNodeId() == 30)
				|| (currentNode.getNodeId() == 31)
				|| (currentNode.getNodeId() == 32)) {

			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if ((!Trolley.getInstance().isSpaceAvailable())) {

				Trolley.getInstance().ShowHandsFullMsg();

			} else if (Trolley.getInstance().getAvilablePosition() != null) {

				if (PastaMakerChef.getInstance()
						.pickUpFromPastaMakerStorage(currentNode.getNodeId())) {
					isClickCorrect = true;
				}
			}
		} else if ((currentNode.getNodeId() == 23)
				|| (currentNode.getNodeId() == 24)
				|| (currentNode.getNodeId() == 25)) {

			setDirection(Hero.DIRECTION_FRONT_RIGHT);
			if ((!Trolley.getInstance().isSpaceAvailable())) {
				
				Trolley.getInstance().ShowHandsFullMsg();
				
			} else if (Trolley.getInstance().getAvilablePosition() != null) {

				if (DeepFryerChef.getInstance()
						.pickUpFromFryerStorage(currentNode.getNodeId())) {
					isClickCorrect = true;
				}
			}
		}

		else if ((currentNode.getNodeId() == 20)
				|| (currentNode.getNodeId() == 21)
				|| (currentNode.getNodeId() == 22)) {

			setDirection(Hero.DIRECTION_FRONT_RIGHT);
			if ((!Trolley.getInstance().isSpaceAvailable())) {
				Trolley.getInstance().ShowHandsFullMsg();

			} else if (Trolley.getInstance().getAvilablePosition() != null) {

				if (PizzaMakerChef.getInstance()
						.pickUpFromPizzaMakerStorage(currentNode.getNodeId())) {
					isClickCorrect = true;
				}
			}
		}

		else if ((currentNode.getNodeId() == 27)
				|| (currentNode.getNodeId() == 28)
				|| (currentNode.getNodeId() == 29)) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			// Like the second resort's assembler, this pickup has no trolley checks.
			if (AssemblerChef.getInstance().pickUpFromWorkBoardStorage(
					currentNode.getNodeId())) {
				isClickCorrect = true;
			}

		} else if (currentNode.getNodeId() == 18) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if ((!Trolley.getInstance().isSpaceAvailable())) {
			
				Trolley.getInstance().ShowHandsFullMsg();
			} else if (Trolley.getInstance().getAvilablePosition() != null) {

				if (CofeeDispenser.getInstance().pickUpCofee()) {
					isClickCorrect = true;
				}
			}
		} else if (currentNode.getNodeId() == 15) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if ((!Trolley.getInstance().isSpaceAvailable())) {
				
				Trolley.getInstance().ShowHandsFullMsg();
			} else if (Trolley.getInstance().getAvilablePosition() != null) {

				if (CakeStand.getInstance().pickUpCake()) {
					isClickCorrect = true;
				}
			}
		} else if (currentNode.getNodeId() == 34) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(1)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(1)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 35) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(2)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(2)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 36) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(3)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(3)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 37) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(4)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(4)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 38) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(5)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(5)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 39) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (CottageManager.getInstance().getCottage(6)
					.isInCleanMode()) {
				CottageManager.getInstance().getCottage(6)
						.cleanCottage();
			} else {
				CottageManager.getInstance().handleOrder(
						currentNode.getNodeId());
			}
			isClickCorrect = true;

		} else if (currentNode.getNodeId() == 19) {
			setDirection(Hero.DIRECTION_FRONT_LEFT);
			if (GarbageCollector.getInstance().onPointerPressed()) {
				isClickCorrect = true;
			}
		}
	}

	/**
	 * The value reported through YPositionar is the hero's Y shifted by Constants.POP_UP_PADDING,
	 * not the raw heroY.
	 */
	@Override
	public int getObjectPositionY() {
		// For example, heroY 400 with a padding of 20 reports 420.
		return getHeroY() +Constants.POP_UP_PADDING;
		
	}

	public int getHeroX() {
		return heroX;
	}

	public void setHeroX(int heroX) {
		this.heroX = heroX;
	}

	public int getHeroY() {
		return heroY;
	}

	public void setHeroY(int heroY) {
		this.heroY = heroY;
	}

	/**
	 * The trolley follows the hero only through this call; update and reset both make it after
	 * moving the hero.
	 */
	public void setTrollyXY() {
		Trolley.getInstance().setCurrentTrolleyXY(heroX, heroY);
	}

	/**
	 * Left facings, front or back, get the left effect and right facings the right one. Any other
	 * direction returns null.
	 */
	private ENAnimation getSpeedStandEffect() {
		switch (direction) {
		case Hero.DIRECTION_FRONT_LEFT:
		{

			return standFrontAnimLeft_SpeedEffect;

		}
		case Hero.DIRECTION_FRONT_RIGHT: 
		{

			return standFrontAnimRight_SpeedEffect;

		}
		// The back-left facing reuses the left effect, since no back-facing effect clip is loaded.
		case Hero.DIRECTION_BACK_LEFT: 
		{

			return standFrontAnimLeft_SpeedEffect;

		}
		case Hero.DIRECTION_BACK_RIGHT: 
		{

			return standFrontAnimRight_SpeedEffect;

		}
		}

		return null;
		
	}

	/**
	 * Same pose rules as getStandAnim, picking from the speed-walk stand clips 40 to 47.
	 */
	private ENAnimation getSpeedStandAnim() {
		// At capacity 2 or less the trolley's hands decide the pose; above 2 it is fixed per side.
		if (Trolley.getInstance().getTrollyCapacity() <= 2) {

			switch (direction) {
			case Hero.DIRECTION_FRONT_LEFT:
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimLeft_NoHandUp_Index;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimLeft_BothHandUp_Index;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimLeft_LeftHandUp_Index;
				} else {
					return standFrontAnimLeft_RightHandUp_Index;
				}

			}
			case Hero.DIRECTION_FRONT_RIGHT: 
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimRight_NoHandUp_Index;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimRight_BothHandUp_Index;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimRight_LeftHandUp_Index;
				} else {
					return standFrontAnimRight_RightHandUp_Index;
				}

			}
			case Hero.DIRECTION_BACK_LEFT: 
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimLeft_NoHandUp_Index;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimLeft_BothHandUp_Index;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimLeft_LeftHandUp_Index;
				} else {
					return standFrontAnimLeft_RightHandUp_Index;
				}

			}
			case Hero.DIRECTION_BACK_RIGHT: 
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimRight_NoHandUp_Index;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimRight_BothHandUp_Index;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimRight_LeftHandUp_Index;
				} else {
					return standFrontAnimRight_RightHandUp_Index;
				}

			}
			}

		} else {

			// Above capacity 2, left facings hold the left-hand pose and right facings the
			// right-hand pose.
			switch (direction) {
			case Hero.DIRECTION_FRONT_LEFT: {
				return standFrontAnimLeft_LeftHandUp_Index;
			}
			case Hero.DIRECTION_FRONT_RIGHT: {
				return standFrontAnimRight_RightHandUp_Index;
			}
			case Hero.DIRECTION_BACK_LEFT: {
				return standFrontAnimLeft_LeftHandUp_Index;
			}
			case Hero.DIRECTION_BACK_RIGHT: {
				return standFrontAnimRight_RightHandUp_Index;
			}
			}

		}
		// Reached only for a direction outside the four constants.
		return null;
		
	}

	/**
	 * Same choice as getSayingNoAnim, picking from the speed-walk refusal clips 48 to 55.
	 */
	private ENAnimation getSpeedSayingNoAnim() {
		if (Trolley.getInstance().getTrollyCapacity() <= 2) {

			switch (direction) {
			case Hero.DIRECTION_FRONT_LEFT:
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimLeft_NoHandUp_Saying_No_Index;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimLeft_BothHandUp_Saying_No_Index;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimLeft_LeftHandUp_Saying_No_Index;
				} else {
					return standFrontAnimLeft_RightHandUp_Saying_No_Index;
				}

			}
			case Hero.DIRECTION_FRONT_RIGHT: 
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimRight_NoHandUp_Saying_No_Index;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimRight_BothHandUp_Saying_No_Index;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimRight_LeftHandUp_Saying_No_Index;
				} else {
					return standFrontAnimRight_RightHandUp_Saying_No_Index;
				}

			}
			case Hero.DIRECTION_BACK_LEFT: 
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimLeft_NoHandUp_Saying_No_Index;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimLeft_BothHandUp_Saying_No_Index;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimLeft_LeftHandUp_Saying_No_Index;
				} else {
					return standFrontAnimLeft_RightHandUp_Saying_No_Index;
				}

			}
			case Hero.DIRECTION_BACK_RIGHT: 
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimRight_NoHandUp_Saying_No_Index;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimRight_BothHandUp_Saying_No_Index;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimRight_LeftHandUp_Saying_No_Index;
				} else {
					return standFrontAnimRight_RightHandUp_Saying_No_Index;
				}

			}
			}

		} else {

			switch (direction) {
			case Hero.DIRECTION_FRONT_LEFT: {
				return standFrontAnimLeft_LeftHandUp_Saying_No_Index;
			}
			case Hero.DIRECTION_FRONT_RIGHT: {
				return standFrontAnimRight_RightHandUp_Saying_No_Index;
			}
			case Hero.DIRECTION_BACK_LEFT: {
				return standFrontAnimLeft_LeftHandUp_Saying_No_Index;
			}
			case Hero.DIRECTION_BACK_RIGHT: {
				return standFrontAnimRight_RightHandUp_Saying_No_Index;
			}
			}

		}
		
		return null;
	}

	/**
	 * Picks the speedAnim frame. At capacity 2 or less, front-right gives 0 to 3, front-left 4 to
	 * 7, back-right 8 to 11 and back-left 12 to 15, each block ordered right hand, left hand,
	 * both, none. Above capacity 2 the frame is 5, 0, 13 or 8 for front-left, front-right,
	 * back-left and back-right. For example, back-left with both hands up at capacity 2 gives 14.
	 */
	private int getSpeedWalkIndex() {

		// The hand tests run in the order no hand, both, left, with right as the fallback, so a
		// trolley reporting several of these takes the first that matches.
		if (Trolley.getInstance().getTrollyCapacity() <= 2) {
		
			switch (direction) {
			
			case Hero.DIRECTION_FRONT_LEFT: {
				
				if (Trolley.getInstance().isNoHandUp()) {
					return 7;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return 6;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return 5;
				} else {
					return 4;
				}
				
			}
			case Hero.DIRECTION_FRONT_RIGHT: 
			{
				
				if (Trolley.getInstance().isNoHandUp()) {
					return 3;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return 2;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return 1;
				} else {
					return 0;
				}
				
			}
			case Hero.DIRECTION_BACK_LEFT: 
			{
				
				if (Trolley.getInstance().isNoHandUp()) {
					return 15;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return 14;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return 13;
				} else {
					return 12;
				}
				
			}
			case Hero.DIRECTION_BACK_RIGHT: 
			{
				
				if (Trolley.getInstance().isNoHandUp()) {
					return 11;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return 10;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return 9;
				} else {
					return 8;
				}
				
			}
			}
			
		} else {
			
			// Above capacity 2 the frame matches the left-hand pose for left facings and the
			// right-hand pose for right facings.
			switch (direction) {
			case Hero.DIRECTION_FRONT_LEFT: {
				return 5;
			}
			case Hero.DIRECTION_FRONT_RIGHT: {
				return 0;
			}
			case Hero.DIRECTION_BACK_LEFT: {
				return 13;
			}
			case Hero.DIRECTION_BACK_RIGHT: {
				return 8;
			}
			}
			
		}
		// Frame 0 is returned for any direction outside the four constants.
		return 0;
	}

	/**
	 * At trolley capacity 2 or less the pose follows the trolley's hands, tested in the order no
	 * hand, both, left, otherwise right. Above 2, a left facing holds the left-hand pose and a
	 * right facing the right-hand pose. Back facings reuse the front clip of the same side, and an
	 * unknown direction returns null.
	 */
	private ENAnimation getStandAnim() {
		// For example, capacity 3 facing BACK_RIGHT gives standFrontAnimRight_RightHandUp whatever
		// the trolley's hands report.
		if (Trolley.getInstance().getTrollyCapacity() <= 2) {

			switch (direction) {
			case Hero.DIRECTION_FRONT_LEFT:
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimLeft_NoHandUp;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimLeft_BothHandUp;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimLeft_LeftHandUp;
				} else {
					return standFrontAnimLeft_RightHandUp;
				}

			}
			case Hero.DIRECTION_FRONT_RIGHT: 
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimRight_NoHandUp;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimRight_BothHandUp;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimRight_LeftHandUp;
				} else {
					return standFrontAnimRight_RightHandUp;
				}

			}
			// BACK_LEFT returns the same front-left clips as FRONT_LEFT.
			case Hero.DIRECTION_BACK_LEFT: 
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimLeft_NoHandUp;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimLeft_BothHandUp;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimLeft_LeftHandUp;
				} else {
					return standFrontAnimLeft_RightHandUp;
				}

			}
			case Hero.DIRECTION_BACK_RIGHT: 
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimRight_NoHandUp;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimRight_BothHandUp;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimRight_LeftHandUp;
				} else {
					return standFrontAnimRight_RightHandUp;
				}

			}
			}
			
		} else {
			
			// Above capacity 2 the hand queries are not made at all.
			switch (direction) {
			case Hero.DIRECTION_FRONT_LEFT: {
				return standFrontAnimLeft_LeftHandUp;
			}
			case Hero.DIRECTION_FRONT_RIGHT: {
				return standFrontAnimRight_RightHandUp;
			}
			case Hero.DIRECTION_BACK_LEFT: {
				return standFrontAnimLeft_LeftHandUp;
			}
			case Hero.DIRECTION_BACK_RIGHT: {
				return standFrontAnimRight_RightHandUp;
			}
			}
			
		}
		// Reached only for a direction outside the four constants.
		return null;
		
	}
	
	/**
	 * Mirrors getStandAnim's rules over refusal clips 31 to 38. paint polls the chosen clip's
	 * isAnimOver to end the refusal.
	 */
	private ENAnimation getSayingNoAnim() {
		if (Trolley.getInstance().getTrollyCapacity() <= 2) {

			switch (direction) {
			case Hero.DIRECTION_FRONT_LEFT:
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimLeft_NoHandUp_Saying_No;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimLeft_BothHandUp_Saying_No;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimLeft_LeftHandUp_Saying_No;
				} else {
					return standFrontAnimLeft_RightHandUp_Saying_No;
				}

			}
			case Hero.DIRECTION_FRONT_RIGHT: 
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimRight_NoHandUp_Saying_No;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimRight_BothHandUp_Saying_No;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimRight_LeftHandUp_Saying_No;
				} else {
					return standFrontAnimRight_RightHandUp_Saying_No;
				}

			}
			case Hero.DIRECTION_BACK_LEFT: 
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimLeft_NoHandUp_Saying_No;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimLeft_BothHandUp_Saying_No;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimLeft_LeftHandUp_Saying_No;
				} else {
					return standFrontAnimLeft_RightHandUp_Saying_No;
				}

			}
			case Hero.DIRECTION_BACK_RIGHT: 
			{

				if (Trolley.getInstance().isNoHandUp()) {
					return standFrontAnimRight_NoHandUp_Saying_No;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return standFrontAnimRight_BothHandUp_Saying_No;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return standFrontAnimRight_LeftHandUp_Saying_No;
				} else {
					return standFrontAnimRight_RightHandUp_Saying_No;
				}

			}
			}

		} else {

			switch (direction) {
			case Hero.DIRECTION_FRONT_LEFT: {
				return standFrontAnimLeft_LeftHandUp_Saying_No;
			}
			case Hero.DIRECTION_FRONT_RIGHT: {
				return standFrontAnimRight_RightHandUp_Saying_No;
			}
			case Hero.DIRECTION_BACK_LEFT: {
				return standFrontAnimLeft_LeftHandUp_Saying_No;
			}
			case Hero.DIRECTION_BACK_RIGHT: {
				return standFrontAnimRight_RightHandUp_Saying_No;
			}
			}

		}
		return null;
		
	}
	
	/**
	 * Run clips ignore the trolley pose and have separate back-facing versions. It returns null
	 * for a direction outside the four constants.
	 */
	private ENAnimation getRunAnim() {
		switch (direction) {
		case Hero.DIRECTION_FRONT_LEFT: {
			return runFrontAnimLeft;
		}
		case Hero.DIRECTION_FRONT_RIGHT: {
			return runFrontAnimRight;
		}
		case Hero.DIRECTION_BACK_LEFT: {
			return runBackAnimLeft;
		}
		case Hero.DIRECTION_BACK_RIGHT: {
			return runBackAnimRight;
		}
		}
		return null;
		
	}

	/**
	 * Unlike the stand getters, back facings here use the back walk clips 8 to 15; the capacity
	 * and hand rules are otherwise the same.
	 */
	private ENAnimation getWalkAnim() {
		
		// For example, capacity 2 facing BACK_LEFT with only the left hand up returns
		// walkBackAnimLeft_LeftHandUp.
		if (Trolley.getInstance().getTrollyCapacity() <= 2) {

			switch (direction) {
			case Hero.DIRECTION_FRONT_LEFT: {
				
				if (Trolley.getInstance().isNoHandUp()) {
					return walkFrontAnimLeft_NoHandUp;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return walkFrontAnimLeft_BothHandUp;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return walkFrontAnimLeft_LeftHandUp;
				} else {
					return walkFrontAnimLeft_RightHandUp;
				}
				
			}
			case Hero.DIRECTION_FRONT_RIGHT: {
				
				if (Trolley.getInstance().isNoHandUp()) {
					return walkFrontAnimRight_NoHandUp;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return walkFrontAnimRight_BothHandUp;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return walkFrontAnimRight_LeftHandUp;
				} else {
					return walkFrontAnimRight_RightHandUp;
				}
				
			}
			// These are the only non-running back-facing clips this class draws.
			case Hero.DIRECTION_BACK_LEFT: {
				
				if (Trolley.getInstance().isNoHandUp()) {
					return walkBackAnimLeft_NoHandUp;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return walkBackAnimLeft_BothHandUp;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return walkBackAnimLeft_LeftHandUp;
				} else {
					return walkBackAnimLeft_RightHandUp;
				}
				
			}
			case Hero.DIRECTION_BACK_RIGHT: {
				
				if (Trolley.getInstance().isNoHandUp()) {
					return walkBackAnimRight_NoHandUp;
				} else if (Trolley.getInstance().isBothHandUp()) {
					return walkBackAnimRight_BothHandUp;
				} else if (Trolley.getInstance().isLeftHandUp()) {
					return walkBackAnimRight_LeftHandUp;
				} else {
					return walkBackAnimRight_RightHandUp;
				}
				
			}
			}
			
		} else {
			
			// Above capacity 2, left facings use the left-hand walk and right facings the
			// right-hand walk, front or back.
			switch (direction) {
			case Hero.DIRECTION_FRONT_LEFT: {
				return walkFrontAnimLeft_LeftHandUp;
			}
			case Hero.DIRECTION_FRONT_RIGHT: {
				return walkFrontAnimRight_RightHandUp;
			}
			case Hero.DIRECTION_BACK_LEFT: {
				return walkBackAnimLeft_LeftHandUp;
			}
			case Hero.DIRECTION_BACK_RIGHT: {
				return walkBackAnimRight_RightHandUp;
			}
			}
			
		} 
		return null;
		
	}

	/**
	 * Reports whether dayOverAnim, the end-of-day clip painted in state 0 once the day is over,
	 * has finished.
	 */
	public boolean isHappyAnimOver() {
		return dayOverAnim.isAnimOver();
	}

	/**
	 * Always returns false.
	 */
	public boolean coinColleaction() {
		
		return false;
	}
	
	/**
	 * Empty override; arrivals are handled in update and setCurrentStatus instead.
	 */
	@Override
	public void reachedTodestion() {
		
	}

	/**
	 * Always returns 0.
	 */
	@Override
	public int getObjectTileID() {
		
		return 0;
	}

	/**
	 * True in any state other than 0, including walking (1).
	 */
	public boolean isWalking() {
		
		return currentState != 0;
	}
	
	/**
	 * Starting a refusal rewinds the eight regular and eight speed-walk refusal clips, so the one
	 * matching the current pose plays from its first frame. Clearing the flag rewinds nothing.
	 */
	public void sayNo(boolean bool){
		heroSayingNo = bool;
		if(heroSayingNo == true){
			standFrontAnimRight_LeftHandUp_Saying_No.reset();
			standFrontAnimLeft_LeftHandUp_Saying_No.reset();
			standFrontAnimRight_RightHandUp_Saying_No.reset();
			standFrontAnimLeft_RightHandUp_Saying_No.reset();
			standFrontAnimRight_BothHandUp_Saying_No.reset();
			standFrontAnimLeft_BothHandUp_Saying_No.reset();
			standFrontAnimRight_NoHandUp_Saying_No.reset();
			standFrontAnimLeft_NoHandUp_Saying_No.reset();
			standFrontAnimRight_LeftHandUp_Saying_No_Index.reset();
			standFrontAnimLeft_LeftHandUp_Saying_No_Index.reset();
			standFrontAnimRight_RightHandUp_Saying_No_Index.reset();
			standFrontAnimLeft_RightHandUp_Saying_No_Index.reset();
			standFrontAnimRight_BothHandUp_Saying_No_Index.reset();
			standFrontAnimLeft_BothHandUp_Saying_No_Index.reset();
			standFrontAnimRight_NoHandUp_Saying_No_Index.reset();
			standFrontAnimLeft_NoHandUp_Saying_No_Index.reset();
		}
	}
	
	/**
	 * Restarts the current segment from the hero's present position to the same end point with the
	 * current getHeroSpeed. It does this only when the segment is initialised, unfinished and the
	 * hero is walking; otherwise nothing changes.
	 */
	public void reInit(){
		// An uninitialised walkLine, as before the first walk, is left alone.
		if(walkLine.isInited()){
			if(!walkLine.isOver()){
				if(currentState == 1){
					// For example, if the hero is halfway from (100, 100) to (300, 100) when the
					// speed changes, the segment restarts at (200, 100) toward (300, 100) at the
					// new speed.
					walkLine.init(heroX, heroY, walkLine.getFinalX() , walkLine.getFinalY() , PowerUpDeseigner.getHeroSpeed());
				}
				
			}
			
		}
	}
}
