/*
 * Holds one placed decoration in the scene and draws it. The constructor records the ids, reads
 * the decoration's upgrade level and calls load. load turns a map shape into a screen rectangle
 * and picks an animation and anchor point by decoration id. paint draws each frame, choosing among
 * performer animations (ids 20, 28, 47) with a price tag while unpurchased, fence or tile frames,
 * fountain, fish tank or generic animations, or a static card image; in engine state 10 it adds a
 * one-shot star effect. getObjectPositionY gives the Y value for YPositionar, and pointerPressed
 * opens the performer purchase flows.
 */
package com.garlevel.kitchentycoon.view.Decorations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.KitchenTycoonActivity;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.DecorationIds;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.menus.UpgradeIds;
import com.garlevel.util.SoundManager;

public class Decoration implements YPositionar{
	/**
	 * Selects every branch in load, paint, getObjectPositionY and pointerPressed.
	 */
	int decorationId;
	/**
	 * Id of the map shape that load looks up to place this decoration.
	 */
	int positionId; 
	/**
	 * Picks the piece variant: for ids 5 and 30, values below 5 use the normal frame and 5 or more
	 * the flipped one; it also limits the spawn effect and id 14's special drawing.
	 */
	int subId;
	private ENAnimation idelAnim;
	private ENAnimation singerAnim2;
	private ENAnimation singerAnim3;
	private ENAnimation spawnEffect;
	/**
	 * Anchor point in screen pixels where idelAnim and the other animations are rendered; for most
	 * ids it is derived from imageRect.
	 */
	int[] singerXY = new int[2];
	/**
	 * Decoration bounds as x, y, width, height in screen pixels, filled by load and used for
	 * drawing, hit testing and the Y value.
	 */
	int[] imageRect = new int[4];
	
	private GAnim	purChaseAnim;
	private String singerPrice;
	
	/**
	 * Set from outside through setPlaySpawnEffect; paint clears it once the star effect finishes
	 * or is skipped.
	 */
	boolean	playSpawnEffect=false;
	/**
	 * Read once in the constructor; it indexes the fountain animation choice and the fence and
	 * tile frame tables, so it must be a valid index for those tables.
	 */
	private int currentUpgradeLevel = 0;

	/**
	 * Price label box as x, y, width, height: HUD collision rect 16 shifted by the performer
	 * anchor.
	 */
	private int[] priceTextRect = new int[4];

	public Decoration(int decorationId, int positionId, int subId) {
		this.decorationId = decorationId;
		this.positionId = positionId;
		this.subId = subId;
		
		currentUpgradeLevel= DecorationIds.getCurrentUpgradeLevel(decorationId);
		load();
	}

	

	/**
	 * Must run before paint or getObjectPositionY, which read the rectangles and animation set
	 * here; the constructor calls it.
	 */
	public void load() {
		// The star effect is cloned so that this decoration's playback position is its own and
		// does not move the shared group animation.
		spawnEffect = Constants.StarEnAnimationGroup.getAnimation(2).clone();
		spawnEffect.setAnimationFps(15);
		ERect rect = (ERect) Util.findShape(BackGround.getInstance().getMap(), positionId);
		// Map shape coordinates are relative to the screen centre, so half the screen size is
		// added; for example, with an 800 pixel wide screen and a shape x of -100, imageRect[0]
		// becomes 300.
		imageRect[0] = Constants.SCREEN_WIDTH >> 1;
		imageRect[0] += rect.getX();
		
		imageRect[1] = Constants.SCREEN_HEIGHT >> 1;
		imageRect[1] += rect.getY();
		
		imageRect[2] = rect.getWidth();
		imageRect[3] = rect.getHeight();
		
		// Any exception is printed and swallowed, so the fields assigned after the failing step
		// keep their defaults.
		try {
			// Singer setup: three cloned animations that paint plays in sequence, an anchor at the
			// centre of map shape 459, and a price read from SKU slot 3.
			if(decorationId == 20){
				purChaseAnim = new GAnim(Constants.IngameHudGtantra , 4);
				
				Constants.loadSinger();
				idelAnim = Constants.SingerEnAnimationGroup.getAnimation(1).clone();
				singerAnim2 = Constants.SingerEnAnimationGroup.getAnimation(2).clone();
				singerAnim3 = Constants.SingerEnAnimationGroup.getAnimation(3).clone();
				
				ERect rect2 = (ERect) Util.findShape(
						BackGround.getInstance().getMap(), 459);
				singerXY[0] = Constants.SCREEN_WIDTH >> 1;
				singerXY[0] += rect2.getX();
				// Adding half the shape size puts the anchor at the shape's centre: shape x -40
				// and width 80 on an 800 pixel screen give 400 - 40 + 40 = 400.
				singerXY[0] += (rect2.getWidth() >> 1);
				
				singerXY[1] = Constants.SCREEN_HEIGHT >> 1;
				singerXY[1] += rect2.getY();
				singerXY[1] += (rect2.getHeight() >> 1);
				
				
				
				
				// Fills priceTextRect with HUD collision rect 16, which is relative to the anchor;
				// the next two lines move it into screen space.
				Constants.IngameHudGtantra.getCollisionRect(16 , priceTextRect, 0);
				priceTextRect[0] += singerXY[0];
				priceTextRect[1] += singerXY[1];
				 
				// The fixed string is a fallback that is used only when the SKU price map has no
				// entry for this product.
				singerPrice ="$1.99"; 
				String localprice = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(3));
				if (localprice!=null) {
					singerPrice = localprice;
				}
			} 
			// Musician setup is the same as the singer's, but with a single idle animation, map
			// shape 1151 and SKU slot 9.
			if(decorationId == 28){
				purChaseAnim = new GAnim(Constants.IngameHudGtantra , 4);
				Constants.loadMusician();
				idelAnim = Constants.MusicianEnAnimationGroup.getAnimation(0).clone();
				ERect rect2 = (ERect) Util.findShape(
						BackGround.getInstance().getMap(), 1151);
				singerXY[0] = Constants.SCREEN_WIDTH >> 1;
				singerXY[0] += rect2.getX();
				singerXY[0] += (rect2.getWidth() >> 1);
				
				singerXY[1] = Constants.SCREEN_HEIGHT >> 1;
				singerXY[1] += rect2.getY();
				singerXY[1] += (rect2.getHeight() >> 1);
				
				Constants.IngameHudGtantra.getCollisionRect(16 , priceTextRect, 0);
				priceTextRect[0] += singerXY[0];
				priceTextRect[1] += singerXY[1];
				
				 
				singerPrice ="$1.99"; 
				
				String localprice = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(9));
				if (localprice!=null) {
					singerPrice = localprice;
				}
			}
			
			// Tabla setup is the same as the musician's, with map shape 1545 and SKU slot 30.
			if(decorationId == 47){
				purChaseAnim = new GAnim(Constants.IngameHudGtantra , 4);
				Constants.loadTablaMan();
				idelAnim = Constants.TablaManEnAnimationGroup.getAnimation(0).clone();
				ERect rect2 = (ERect) Util.findShape(
						BackGround.getInstance().getMap(), 1545);
				singerXY[0] = Constants.SCREEN_WIDTH >> 1;
				singerXY[0] += rect2.getX();
				singerXY[0] += (rect2.getWidth() >> 1);
				
				singerXY[1] = Constants.SCREEN_HEIGHT >> 1;
				singerXY[1] += rect2.getY();
				singerXY[1] += (rect2.getHeight() >> 1);
				
				Constants.IngameHudGtantra.getCollisionRect(16 , priceTextRect, 0);
				priceTextRect[0] += singerXY[0];
				priceTextRect[1] += singerXY[1];
				
				 
				singerPrice ="$1.99"; 
				
				String localprice = (String) KitchenTycoonActivity.getInstance().getSkuPrices().get(KitchenTycoonActivity.getInstance().getSKUName(30));
				if (localprice!=null) {
					singerPrice = localprice;
				}
			}
			
			
			
			// Fish tank anchor is the bottom centre of imageRect, raised by 13 units scaled by
			// yScale.
			if(decorationId == 17){
				Constants.loadFishTank();
				idelAnim = Constants.FishTankEnAnimationGroup.getAnimation(0).clone();
				
				singerXY[0] = imageRect[0];
				singerXY[0] += (imageRect[2] >> 1);
				
				singerXY[1] = imageRect[1];
				singerXY[1] += (imageRect[3]-com.garlevel.util.Util.getScaleValue(13,Constants.yScale));
				
				
			}
			
			// Fountains pick animation 0, 1 or 2 by upgrade level and anchor at the bottom centre
			// of imageRect.
			if(decorationId == 0 || decorationId == 21 || decorationId == 39) {
				if(currentUpgradeLevel == 0) {
					idelAnim = Constants.FountainEnAnimationGroup.getAnimation(0).clone();
				} else if(currentUpgradeLevel == 1) {
					idelAnim = Constants.FountainEnAnimationGroup.getAnimation(1).clone();
				} else if(currentUpgradeLevel == 2) {
					idelAnim = Constants.FountainEnAnimationGroup.getAnimation(2).clone();
				}
				
				singerXY[0] = imageRect[0];
				singerXY[0] += (imageRect[2] >> 1);
				
				singerXY[1] = imageRect[1];
				singerXY[1] += (imageRect[3]);
			}
			 // This chain is separate from the ifs above, so ids not named here, such as 17 or 0,
			 // pass through it unchanged; each id listed anchors its animation at imageRect's
			 // top-left, and several ids share one animation index.
			 if(decorationId == 6) {
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(0).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			} else if(decorationId == 15) {
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(5).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			} else if(decorationId == 13) {
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(2).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			} else if(decorationId == 8) {
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(1).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			} else if(decorationId == 12) {
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(3).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			} else if(decorationId == 7) {
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(4).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			}else if(decorationId == 10) {
				 
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(8).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			}else if(decorationId == 29) {
				 
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(0).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			}else if(decorationId == 27) {
				 
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(1).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			}else if(decorationId == 36) {
				 
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(3).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			}else if(decorationId == 34) {
				 
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(4).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			}else if(decorationId == 35) {
				 
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(2).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			}else if(decorationId == 48) {
				 
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(3).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			}else if(decorationId == 49) {
				 
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(2).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			}else if(decorationId == 50) {
				 
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(0).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			}else if(decorationId == 51) {
				 
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(1).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			}else if(decorationId == 53) {
				 
				idelAnim = Constants.DecorationEnAnimationGroup.getAnimation(4).clone();
			
				singerXY[0] = imageRect[0];
			
				singerXY[1] = imageRect[1];
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void update() {
	}

	/**
	 * Branches are tested in order, so id 14 with a subId other than 1 falls through to the final
	 * static card draw.
	 */
	public void paint(Canvas canvas, Paint paint) {
		if(decorationId == 20) {
			if(DecorationIds.isUnlocked(decorationId)) {
				// In engine state 10 an unlocked performer is always shown: its card, a looping
				// preview animation and, while unpurchased, the price. In other states it is drawn
				// only once purchased.
				if(ResortTycoonEngine.getEngineState() == 10){
					Bitmap bitmap = DecorationIds.getCardImage(decorationId, -1);
					GraphicsUtil.drawBitmap(canvas, bitmap, imageRect[0], imageRect[1], 0, paint);
					
					ENAnimation animation = Constants.SingerEnAnimationGroup.getAnimation(0);
					animation.render(canvas, singerXY[0], singerXY[1], Constants.SingerEnAnimationGroup, paint, true);
					
					if(!DecorationIds.isPurchased(20)) {
						paintPrice(canvas, paint);
					}
					
				} else {
					if(DecorationIds.isPurchased(20)){
						Bitmap bitmap = DecorationIds.getCardImage(decorationId, -1);
						GraphicsUtil.drawBitmap(canvas, bitmap, imageRect[0], imageRect[1], 0 , paint);
						

						// Plays the idle, second and third animations in sequence, each rendered
						// non-looping; when the third ends all three are reset so the cycle starts
						// again on the next frame.
						if( !idelAnim.isAnimOver() ) {
							idelAnim.render(canvas, singerXY[0], singerXY[1], Constants.SingerEnAnimationGroup, paint, false);

						} else if( !singerAnim2.isAnimOver() ){
							singerAnim2.render(canvas, singerXY[0], singerXY[1], Constants.SingerEnAnimationGroup, paint, false);

						} 
						else if( !singerAnim3.isAnimOver() ){
							singerAnim3.render(canvas, singerXY[0], singerXY[1], Constants.SingerEnAnimationGroup, paint, false);
							if(singerAnim3.isAnimOver()) {
								idelAnim.reset();
								singerAnim2.reset();
								singerAnim3.reset();
							}
						}

					}
				}
			}
		} else if(decorationId == 28){
			if(DecorationIds.isUnlocked(decorationId)) {
				if(ResortTycoonEngine.getEngineState() == 10){
					Bitmap bitmap = DecorationIds.getCardImage(decorationId, -1);
					GraphicsUtil.drawBitmap(canvas, bitmap, imageRect[0], imageRect[1], 0, paint);
					idelAnim.render(canvas, singerXY[0], singerXY[1], Constants.MusicianEnAnimationGroup, paint, true);
					if(!DecorationIds.isPurchased(28)) {
						paintPrice(canvas, paint);
					}
				} else {
					if(DecorationIds.isPurchased(28)){
						Bitmap bitmap = DecorationIds.getCardImage(decorationId, -1);
						GraphicsUtil.drawBitmap(canvas, bitmap, imageRect[0], imageRect[1], 0 , paint);
						// Outside state 10 the purchased musician renders group animation 1
						// directly, not its cloned idle animation.
						ENAnimation animation = Constants.MusicianEnAnimationGroup.getAnimation(1);
						animation.render(canvas, singerXY[0], singerXY[1], Constants.MusicianEnAnimationGroup, paint, true);
					}
				}
			}
		} else if(decorationId == 47){
			if(DecorationIds.isUnlocked(decorationId)) {
				if(ResortTycoonEngine.getEngineState() == 10){
					Bitmap bitmap = DecorationIds.getCardImage(decorationId, -1);
					GraphicsUtil.drawBitmap(canvas, bitmap, imageRect[0], imageRect[1], 0, paint);
					idelAnim.render(canvas, singerXY[0], singerXY[1], Constants.TablaManEnAnimationGroup, paint, true);
					if(!DecorationIds.isPurchased(47)) {
						paintPrice(canvas, paint);
					}
				} else {
					if(DecorationIds.isPurchased(47)){
						Bitmap bitmap = DecorationIds.getCardImage(decorationId, -1);
						GraphicsUtil.drawBitmap(canvas, bitmap, imageRect[0], imageRect[1], 0 , paint);
						ENAnimation animation = Constants.TablaManEnAnimationGroup.getAnimation(1);
						animation.render(canvas, singerXY[0], singerXY[1], Constants.TablaManEnAnimationGroup, paint, true);
					}
				}
			}
		}else if(decorationId == 5){
			
			// Fence pieces with subId 0 or 4 are clipped to imageRect so their frame cannot draw
			// outside the shape; save and restore undo the clip.
			if(subId < 5){
				
				if(subId == 0 || subId == 4){
					
					canvas.save();
					canvas.clipRect(imageRect[0],imageRect[1] , imageRect[0]+imageRect[2] , imageRect[1]+imageRect[3]);
					
					// Frame is chosen by upgrade level from the decoration's frame table.
					Constants.IngameObjectsGtantra.DrawFrame(canvas, DecorationIds.Fencing_FrameId[currentUpgradeLevel], imageRect[0], imageRect[1], 0, paint);
					canvas.restore();
				}else{
					Constants.IngameObjectsGtantra.DrawFrame(canvas, DecorationIds.Fencing_FrameId[currentUpgradeLevel], imageRect[0], imageRect[1], 0, paint);
				}
			}else{
				Constants.IngameObjectsGtantra.DrawFrame(canvas, DecorationIds.Fencing_FLIP_FrameId[currentUpgradeLevel], imageRect[0], imageRect[1], 0, paint);
			} 
				
		}else if(decorationId == 30){
			if(subId < 5){
				Constants.IngameObjectsGtantra.DrawFrame(canvas, DecorationIds.Tiles_FrameId[currentUpgradeLevel], imageRect[0], imageRect[1], 0, paint);
			}else{
				Constants.IngameObjectsGtantra.DrawFrame(canvas, DecorationIds.Tiles_FLIP_FrameId[currentUpgradeLevel], imageRect[0], imageRect[1], 0, paint);
			}
		}else if(decorationId == 17){
			
			idelAnim.render(canvas, singerXY[0], singerXY[1], Constants.FishTankEnAnimationGroup, paint, true);
			
		} else if(decorationId == 0 || decorationId == 21) {
			idelAnim.render(canvas, singerXY[0], singerXY[1], Constants.FountainEnAnimationGroup, paint, true);
		} else if(decorationId == 39) {
			// Fountain 39 is drawn at 80% size about its anchor; restore keeps the scale from
			// affecting later drawing.
			canvas.save();
			canvas.scale(0.8f , 0.8f, singerXY[0], singerXY[1]);
			idelAnim.render(canvas, singerXY[0], singerXY[1], Constants.FountainEnAnimationGroup, paint, true);
			canvas.restore();
		}else if(decorationId == 14 && subId == 1) {
			Bitmap bitmap = DecorationIds.getCardImage(decorationId, -1);
			// Id 14 with subId 1 is drawn through drawRegion with transform value 8, unlike the
			// plain bitmap draw used by other card images.
			GraphicsUtil.drawRegion(canvas, bitmap, imageRect[0], imageRect[1], 8, 0, paint);
		} else if(decorationId == 6 ||
				  decorationId == 15 ||
				  decorationId == 13 ||
				  decorationId == 8 ||
				  decorationId == 12 || 
				  decorationId == 7 ||
				  decorationId == 10 ||
				  decorationId == 29 ||
				  decorationId == 27 ||
				  decorationId == 36 ||
				  decorationId == 34 ||
				  decorationId == 35 ||
				  decorationId == 48 ||
				  decorationId == 49 ||
				  decorationId == 50 ||
				  decorationId == 51 ||
				  decorationId == 53){
			idelAnim.render(canvas, singerXY[0], singerXY[1], Constants.DecorationEnAnimationGroup, paint, true);
		}
		
		else if(decorationId == 52){
			Bitmap bitmap = DecorationIds.getCardImage(decorationId, -1);
			GraphicsUtil.drawBitmap(canvas, bitmap, imageRect[0], imageRect[1], 0, paint);
		}
		else{
			Bitmap bitmap = DecorationIds.getCardImage(decorationId, -1);
			GraphicsUtil.drawBitmap(canvas, bitmap, imageRect[0], imageRect[1], 0, paint);
		}
		
		// The star spawn effect is drawn only in engine state 10.
		if(ResortTycoonEngine.getEngineState() == 10){
			
			// For these ids only the subId 0 piece plays the effect, at imageRect's top-left; any
			// other piece clears the flag at once, so only one star plays.
			if(decorationId==6||decorationId==15||decorationId==13||decorationId==8||decorationId==10){
				if(playSpawnEffect){
					
					if(subId == 0){
						// A current time frame of 0 marks the effect's start, so the sound plays
						// when it begins.
						if(spawnEffect.getCurrentTimeFrame()==0){
							SoundManager.getInstance().playSound(8);
						}
						
						spawnEffect.render(canvas, imageRect[0], imageRect[1], Constants.StarEnAnimationGroup, paint, false);
						if(spawnEffect.isAnimOver()){
							playSpawnEffect = false;
						}
					}else{
						playSpawnEffect = false;
					}
					
					
					
				}
			}else{
			
				if(playSpawnEffect){
					if(spawnEffect.getCurrentTimeFrame()==0){
						SoundManager.getInstance().playSound(8);
					}
					
					// Other decorations centre the effect in imageRect: x 300 with width 60 gives
					// 330.
					spawnEffect.render(canvas, imageRect[0] + (imageRect[2] >> 1), imageRect[1] +(imageRect[3] >> 1), Constants.StarEnAnimationGroup, paint, false);
					if(spawnEffect.isAnimOver()){
						playSpawnEffect = false;
					}
				}
			}
		}
	}

	/**
	 * Draws nothing unless LandingMenu reports that the upgrade animation is being shown.
	 */
	private void paintPrice(Canvas canvas, Paint paint) {
		if(LandingMenu.getInstance().ispaintUpgradeAnim()){
			purChaseAnim.render(canvas, singerXY[0], singerXY[1] ,0 , true,paint);
			
			canvas.save();
			// Background is stretched by 1.5 horizontally and 1.3 vertically about the label
			// centre, so it extends past priceTextRect.
			canvas.scale(1.5f, 1.3f, priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1));
			GraphicsUtil.fillGradientRoundRect(priceTextRect[0], priceTextRect[1], priceTextRect[2], priceTextRect[3], canvas, paint, Constants.Lock_Gradient);
			canvas.restore();
			
			canvas.save();
			// Text is shrunk to 90% about the same centre and drawn at that centre.
			canvas.scale(0.9f, 0.9f, priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1));
			Constants.NOTO_FONT.setColor(49);
			Constants.NOTO_FONT.drawString(canvas, singerPrice, priceTextRect[0] + (priceTextRect[2] >> 1), priceTextRect[1] + (priceTextRect[3] >> 1),272, paint);
			
			
			
			canvas.restore();
			
			
		}
	}

	public int getDecorationId() {
		return decorationId;
	}

	/**
	 * Performers return their anchor y, the centre of their shape. Ids in the long list return
	 * small constants: 0, -1 for id 23 and for id 5 pieces other than subId 4, -2 for 37 and -3
	 * for 31. The ids in the third group return imageRect's top edge, and all others its bottom
	 * edge.
	 */
	@Override
	public int getObjectPositionY() {
		if(decorationId == 28 || decorationId == 20 ||  decorationId == 47) {
			return singerXY[1];
		}
		
		 
		
		if(decorationId == 5 ||
		   decorationId == 30 || 
		   decorationId == 31 || 
		   decorationId == 37||
		   decorationId == 6 ||
		   decorationId == 19  ||
		   decorationId == 12 ||
		   decorationId == 15 ||
		   decorationId == 13 ||
		   decorationId == 8 ||
		   decorationId == 7 ||
		   decorationId == 23 ||
		   decorationId == 26  ||
		   decorationId == 32 ||
		   decorationId == 29 ||
		   decorationId == 36 ||
		   decorationId == 34 ||
		   decorationId == 27 ||
		   decorationId == 48 ||
		   decorationId == 49 ||
		   decorationId == 50 ||
		   decorationId == 51 ||
		   decorationId == 52 ||
		   decorationId == 53
				
				){
			if(decorationId == 5 && subId!=4){
				return -1;
			}
			
			if(decorationId == 23) {
				return -1;
			}
			
			if(decorationId == 37) {
				return -2;
			}
			
			if(decorationId == 31) {
				return -3;
			}
			
			return 0;
		}
		
		if(decorationId == 14 || decorationId == 0 ||
		   decorationId == 33 || decorationId == 35||  
		   decorationId == 10 || decorationId == 9 ||
		   decorationId == 17 || decorationId == 11) {
			return imageRect[1];
		}
		
		
		
		
		
		// Bottom edge: a top of 200 and a height of 50 give 250.
		return imageRect[1] + imageRect[3];
	}

	/**
	 * Arms the spawn effect; paint plays it only in engine state 10 and clears the flag when it
	 * ends.
	 */
	public void setPlaySpawnEffect(boolean b) {
		this.playSpawnEffect = b;
	}
	
	public boolean isPlayingEffect(){
		return playSpawnEffect;
	}

	/**
	 * Taps inside imageRect open a purchase only for the three performers; other ids ignore taps.
	 */
	public void pointerPressed(int x, int y) {
		if(com.garlevel.miniframework.Util.isInRect(imageRect[0], imageRect[1], imageRect[2], imageRect[3], x, y)){
			if(decorationId == 20)
				UpgradeIds.CreateSingerPurchase(decorationId, false);
			else if(decorationId == 28)
				UpgradeIds.CreateMusicianPurchase(decorationId, false);
			else if(decorationId == 47)
				UpgradeIds.CreateTablaManPurchase(decorationId, false);
		}
	}
	
	public void unLoad(){
		
	}

	@Override
	public int getObjectTileID() {
		return 0;
	}

}
