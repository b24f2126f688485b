/*
 * Models one dining spot (a table with its chair) in the current hotel: its locked, purchased and
 * upgrade state, whether each of its two seats is eating or has eaten, and whether it needs
 * cleaning. The constructor turns sprite collision rectangles into screen positions by adding the
 * cottage origin or the table centre, and reset() reloads lock and purchase state from HotelGraph
 * and CottageManager. The inner Chair and Table objects hold no state of their own beyond a depth
 * key; they read the outer fields when painting, so any setter call shows on the next paint.
 * Touches go through pointerPressed, which opens a purchase or upgrade, while
 * upgardePointerPressed only hit-tests the same rectangles.
 */
package com.garlevel.kitchentycoon.view.rooms;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.StringConstants;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.menus.UpgradeIds;
import com.garlevel.kitchentycoon.utility.HotelGraph;
import com.garlevel.kitchentycoon.view.HotelReception;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.kitchentycoon.view.chefs.EventCounter;
import com.garlevel.tint.Tint;
import com.garlevel.util.SoundManager;

public class Cottage {

	/**
	 * tableId is set to the cottage number; tableFrameId and chairFrameId are picked from the
	 * current hotel and upgrade level by the frame setters below.
	 */
	private int cottageX, cottageY, tableId, tableFrameId, chairFrameId;
	/**
	 * isInCleanMode makes Table.paint draw the garbage marker; setOccupied(true) clears it.
	 */
	private boolean isInCleanMode, isOccupied;
	private boolean leftCustomerAteFood = false, rightCustomerAteFood = false,
			leftCustomerEatingFood = false, rightCustomerEatingFood = false;

	/**
	 * Created only while the cottage is unlocked, so it can stay null for a locked cottage;
	 * reset() creates it once the cottage unlocks, and Table.paint renders it only in the unlocked
	 * branch.
	 */
	private ENAnimation arrowAnimation;

	private boolean isPurchased;
	private boolean isLocked;

	/**
	 * May hold -1: getCurrentUpgradeLevel reports that as 0, while isMaxUpgraded compares the raw
	 * value.
	 */
	private int currentUpgradeLevel = 0;
	int maxUpgradeLevel;

	GAnim upgradeAnim;

	/**
	 * LightingColorFilter multiplies each pixel's red, green and blue by these components over 255
	 * and adds nothing.
	 */
	ColorFilter filter = new LightingColorFilter(Color.rgb(120, 176, 209), 0);
	/**
	 * Eleven entries, null at both ends and the lighting filter in every slot between.
	 */
	private ColorFilter[] colorFilter;

	Chair chair;
	Table table;

	/**
	 * Screen positions filled once in the constructor from the table frame's collision rectangles;
	 * the getters hand out these arrays themselves.
	 */
	int[] tableCenterXY = new int[2];
	int[] rightPlateXY = new int[2];
	int[] leftPlateXY = new int[2];

	/**
	 * Holds x, y, width, height; x and y start as offsets and become screen coordinates by adding
	 * the table centre.
	 */
	int[] priceTextRect = new int[4];
	/**
	 * Anchor of the upgrade badge, taken from a background map shape rather than from the cottage
	 * origin.
	 */
	int[] upgradeXY = new int[2];
	int[] upgradeRect = new int[4];
	/**
	 * Same HUD rectangle as upgradeRect, but offset from the table centre instead of from
	 * upgradeXY.
	 */
	int[] purchaseRect = new int[4];
	GAnim purChaseAnim;

	/**
	 * Set when the cottage is purchased or its upgrade level changes; Table.paint clears it once
	 * upgradeAnimEffect has finished.
	 */
	private boolean playUpgradeEffect = false;

	ENAnimation upgradeAnimEffect;

	/**
	 * ID is the 1-based cottage number; it indexes per-cottage arrays as ID - 1.
	 */
	private int ID, custRoomPosNode, heroRoomPosNode;
	EventCounter eventCounter;

	/**
	 * One row per HOTEL_INDEX and one column per cottage number minus one; for example hotel 0,
	 * cottage 3 gives 2.
	 */
	private final int[][] CottageId = { { 1, 4, 2, 3, 6, 5 },
			{ 1, 4, 5, 6, 2, 3 }, { 1, 2, 3, 4, 5, 6 } };
	int textId = -1;

	/**
	 * Order matters here: upgradeAnimEffect must exist before setCurrentUpgradeLevel, which resets
	 * it whenever curLvel differs from the initial 0, and the cottage origin must be set before
	 * any rectangle is offset by getCottageX or getCottageY.
	 */
	public Cottage(int cottageNumber, int x, int y, boolean isPurchased,
			int curLvel, int maxLevel, int custRoomPosNode, int heroRoomPosNode,
			int id) {
		this.ID = cottageNumber;
		// cottageNumber is 1-based; 0 would index -1 and throw ArrayIndexOutOfBoundsException.
		textId = CottageId[Constants.HOTEL_INDEX][cottageNumber - 1];

		this.isLocked = HotelGraph.isLockedCottage(cottageNumber);
		if (!this.isLocked) {
			arrowAnimation = Constants.StarEnAnimationGroup.getAnimation(11)
					.clone();
		}

		this.isPurchased = isPurchased;

		// price is filled only for an unpurchased cottage and otherwise stays 0.
		if (!isPurchased) {
			this.price = UpgradeIds.getTablePurchasePrice(cottageNumber);
			purChaseAnim = new GAnim(Constants.IngameHudGtantra, 4);
		}

		upgradeAnim = new GAnim(Constants.IngameHudGtantra, 3);
		upgradeAnimEffect = Constants.StarEnAnimationGroup.getAnimation(4)
				.clone();

		// Any curLvel other than 0 flags the upgrade effect to play on a later paint.
		setCurrentUpgradeLevel(curLvel);
		maxUpgradeLevel = maxLevel;

		// id is a shape id in the background map, not the cottage number.
		upgradeXY[0] = getCenterX(id);
		upgradeXY[1] = getCenterY(id);
		Constants.IngameHudGtantra.getCollisionRect(15, upgradeRect, 0);
		upgradeRect[0] += upgradeXY[0];
		upgradeRect[1] += upgradeXY[1];

		setTableId(cottageNumber);
		setCottageX(x);
		setCottageY(y);
		int[] rect = new int[4];
		System.out
				.println("================================= " + Constants.getChair_FrameId());
		Constants.IngameObjectsGtantra.getCollisionRect(
				Constants.getChair_FrameId(), rect, 0);
		System.out.println("================================= " + rect[0]+","+rect[1]+","+rect[2]+","+rect[3]);
		// The chair's y is the bottom edge of its collision rectangle (top plus height), used as
		// its depth key; the table below uses the top edge.
		chair = new Chair(getCottageX() + rect[0], getCottageY() + rect[1]
				+ rect[3]);
		Constants.IngameObjectsGtantra.getCollisionRect(
				Constants.getTable_FrameId(), rect, 0);
		table = new Table(getCottageX() + rect[0], getCottageY() + rect[1]);

		// Rectangles 1 and 2 of the table frame give the right and left plate anchors as their
		// top-left corners.
		Constants.IngameObjectsGtantra.getCollisionRect(
				Constants.getTable_FrameId(), rect, 1);
		rightPlateXY[0] = getCottageX() + rect[0];
		rightPlateXY[1] = getCottageY() + rect[1];

		Constants.IngameObjectsGtantra.getCollisionRect(
				Constants.getTable_FrameId(), rect, 2);
		leftPlateXY[0] = getCottageX() + rect[0];
		leftPlateXY[1] = getCottageY() + rect[1];

		Constants.IngameObjectsGtantra.getCollisionRect(
				Constants.getTable_FrameId(), rect, 3);
		// Centre of rectangle 3: with cottageX 100, rect[0] 10 and rect[2] 40 the x is 100 + 10 +
		// 20 = 130.
		tableCenterXY[0] = getCottageX() + rect[0] + (rect[2] >> 1);
		tableCenterXY[1] = getCottageY() + rect[1] + (rect[3] >> 1);

		Constants.IngameHudGtantra.getCollisionRect(16, priceTextRect, 0);
		priceTextRect[0] += tableCenterXY[0];
		priceTextRect[1] += tableCenterXY[1];

		Constants.IngameHudGtantra.getCollisionRect(15, purchaseRect, 0);
		purchaseRect[0] += tableCenterXY[0];
		purchaseRect[1] += tableCenterXY[1];

		this.custRoomPosNode = custRoomPosNode;
		this.heroRoomPosNode = heroRoomPosNode;

		colorFilter = new ColorFilter[] { null, filter, filter, filter, filter,
				filter, filter, filter, filter, filter, null };

		isOccupied = false;
		// reset() overwrites the isPurchased argument with the value stored in CottageManager and
		// re-checks the lock.
		reset();

		eventCounter = new EventCounter();
	}

	/**
	 * Finds the ERect with the given id in the background map, takes its horizontal midpoint and
	 * adds half the screen width, treating map x as relative to the screen centre; a shape at x
	 * -50, width 100 gives SCREEN_WIDTH / 2.
	 */
	public static int getCenterX(int col) {
		ERect leftWall = (ERect) Util.findShape(BackGround.getInstance()
				.getMap(), col);
		int rightWallX = leftWall.getX() + (leftWall.getWidth() >> 1);
		return (Constants.SCREEN_WIDTH >> 1) + rightWallX;
	}

	/**
	 * Same as getCenterX on the vertical axis: the shape's vertical midpoint plus half the screen
	 * height.
	 */
	public static int getCenterY(int row) {
		ERect leftWall = (ERect) Util.findShape(BackGround.getInstance()
				.getMap(), row);
		int bottomWallY = leftWall.getY() + (leftWall.getHeight() >> 1);
		return (Constants.SCREEN_HEIGHT >> 1) + bottomWallY;
	}

	public int getHeroRoomPosNode() {
		return heroRoomPosNode;
	}

	public int getTextId() {
		return textId;
	}

	public boolean isInCleanMode() {
		return isInCleanMode;
	}

	public void setInCleanMode(boolean isInCleanMode) {
		this.isInCleanMode = isInCleanMode;
	}

	public void setLeftCustomerAteFood(boolean leftCustomerAteFood) {
		this.leftCustomerAteFood = leftCustomerAteFood;
	}

	public void setRightCustomerAteFood(boolean rightCustomerAteFood) {
		this.rightCustomerAteFood = rightCustomerAteFood;
	}

	public void setLeftCustomerEatingFood(boolean leftCustomerEatingFood) {
		this.leftCustomerEatingFood = leftCustomerEatingFood;
	}

	public void setRightCustomerEatingFood(boolean rightCustomerEatingFood) {
		this.rightCustomerEatingFood = rightCustomerEatingFood;
	}

	public boolean isLeftCustomerEatingFood() {
		return leftCustomerEatingFood;
	}

	public boolean isRightCustomerEatingFood() {
		return rightCustomerEatingFood;
	}

	public boolean isLeftCustomerAteFood() {
		return leftCustomerAteFood;
	}

	public boolean isRightCustomerAteFood() {
		return rightCustomerAteFood;
	}

	public boolean isOccupied() {
		return isOccupied;
	}

	/**
	 * Marking the cottage occupied drops clean mode; marking it free leaves clean mode as it was.
	 */
	public void setOccupied(boolean isOccupied) {
		this.isOccupied = isOccupied;
		if (this.isOccupied == true) {
			setInCleanMode(false);
		}
	}

	public int getCottageX() {
		return cottageX;
	}

	public void setCottageX(int cottageX) {
		this.cottageX = cottageX;
	}

	public int getCottageY() {
		return cottageY;
	}

	public void setCottageY(int cottageY) {
		this.cottageY = cottageY;
	}

	public int getTableId() {
		return tableId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public boolean isLocked() {
		return isLocked;
	}

	public boolean isPurchased() {
		return isPurchased;
	}

	/**
	 * Only a purchase restarts the upgrade effect; clearing the flag plays nothing.
	 */
	public void setPurchased(boolean isPurchased) {
		this.isPurchased = isPurchased;
		if (isPurchased) {
			playUpgradeEffect = true;
			upgradeAnimEffect.reset();
		}
	}

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	public int getCurrentUpgradeLevel() {
		return currentUpgradeLevel == -1 ? 0 : currentUpgradeLevel;
	}

	/**
	 * The effect restarts only when the level actually changes, but both frame ids are reassigned
	 * every time; levels outside 0 to 5 match no case and keep the previous frames.
	 */
	public void setCurrentUpgradeLevel(int currentUpgradeLevel) {
		if (this.currentUpgradeLevel != currentUpgradeLevel) {
			playUpgradeEffect = true;
			upgradeAnimEffect.reset();
		}
		this.currentUpgradeLevel = currentUpgradeLevel;
		setTableFrameId(this.currentUpgradeLevel);
		setChairFrameId(this.currentUpgradeLevel);

	}

	/**
	 * Refreshes lock and purchase state, creates the arrow and purchase animations only if they
	 * are absent, reloads the price, and frees the cottage with the menu card shown; the four
	 * eating flags are left untouched.
	 */
	public void reset() {
		this.isLocked = HotelGraph.isLockedCottage(ID);
		if (!this.isLocked && arrowAnimation == null) {
			arrowAnimation = Constants.StarEnAnimationGroup.getAnimation(11)
					.clone();
		}
		this.isPurchased = CottageManager.IS_TABLE_PURCHASED[Constants.HOTEL_INDEX][ID - 1];
		if (!this.isPurchased) {
			this.price = UpgradeIds.getTablePurchasePrice(ID);
			if(purChaseAnim == null){
				purChaseAnim = new GAnim(Constants.IngameHudGtantra, 4);
			}
		}
		setOccupied(false);
		setInCleanMode(false);
		setPaintMenuCard(true);
	}

	/**
	 * Two cottages are equal when their table ids, that is their cottage numbers, match.
	 */
	@Override
	public boolean equals(Object o) {
		return (tableId == ((Cottage) o).getTableId());
	}

	public int getCustRoomPosNode() {
		return custRoomPosNode;
	}

	/**
	 * Cleaning needs free trolley space: on success the trolley gets item 42 and every seat flag,
	 * occupancy and clean mode is cleared; otherwise only the hands-full message is shown.
	 */
	public void cleanCottage() {
		if (Trolley.getInstance().isSpaceAvailable()) {
			Trolley.getInstance().addObjectToTrolley(42);
			setInCleanMode(false);
			setLeftCustomerAteFood(false);
			setRightCustomerAteFood(false);
			setLeftCustomerEatingFood(false);
			setRightCustomerEatingFood(false);
			setOccupied(false);
			setPaintMenuCard(true);

			// Advances the tutorial only at XP level 1, while help 0 is shown at index 16.
			if (ShopConstants.getCurrentXpLevel() == 1
					&& HelpGenerator.getInstance().isShowhelp()
					&& HelpGenerator.getInstance().getHelpId() == 0
					&& HelpGenerator.getInstance().getIndex() == 16) {
				HelpGenerator.getInstance().incrementHelpStep();
			}
		} else {
			Trolley.getInstance().ShowHandsFullMsg();
			Trolley.getInstance().ShowHandsFullMsg();
		}

	}

	public int getProgressBarX() {

		return getCottageX();
	}

	public int getProgressBarY() {
		return getCottageY();
	}

	public int[] getLeftPlateXY() {
		return leftPlateXY;
	}

	public int[] getRightPlateXY() {
		return rightPlateXY;
	}

	/**
	 * While true the menu card is drawn on the table; reset and cleanCottage set it back to true.
	 */
	private boolean isPaintMenuCard = true;

	public void setPaintMenuCard(boolean isPaintMenuCard) {
		this.isPaintMenuCard = isPaintMenuCard;
	}

	public int[] getTableCenterXY() {
		return tableCenterXY;
	}

	public EventCounter getEventCounter() {
		return eventCounter;
	}

	public Chair getChair() {
		return chair;
	}

	public Table getTable() {
		return table;
	}

	/**
	 * Draws at the cottage origin in both states, in full colour when purchased and gray when not,
	 * and draws nothing while locked; its stored y serves as the depth key.
	 */
	public class Chair implements YPositionar {
		int x, y;

		Chair(int x, int y) {
			this.x = x;
			this.y = y;
		}

		public void paint(Canvas canvas, Paint paint) {
			if (!isLocked) {
				if (isPurchased) {
					Constants.IngameObjectsGtantra.DrawFrame(canvas,
							chairFrameId, getCottageX(), getCottageY(), 0, paint);
				} else {
					Constants.IngameObjectsGtantra.DrawFrame(canvas,
							chairFrameId, getCottageX(), getCottageY(), 0,
							Tint.getInstance().getPaintGrayImageTint());

				}
			}
		}

		public int getObjectTileID() {
			return 0;
		}

		public int getObjectPositionY() {
			return y;
		}

		public boolean isOcuppied() {
			return isOccupied;
		}

		public boolean isLocked() {
			return isLocked;
		}
	}

	/**
	 * Besides its depth key, the table draws the cottage's whole overlay: menu card, clean marker,
	 * guide arrow, purchase or upgrade badge, and the upgrade effect.
	 */
	public class Table implements YPositionar {
		int x, y;
		private int arcRect[] = new int[4];
		Table(int x, int y) {
			this.x = x;
			this.y = y;

			// HUD collision rectangle 31 positions and sizes the white disc drawn behind the clean
			// marker.
			Constants.IngameHudGtantra.getCollisionRect(31, arcRect, 0);

		}

		public void paint(Canvas canvas, Paint paint) {
			if (!isLocked) {
				if (isPurchased) {
					Constants.IngameObjectsGtantra.DrawFrame(canvas,
							tableFrameId, getCottageX(), getCottageY(), 0, paint);

					if (isPaintMenuCard) {
						Constants.IngameObjectsGtantra.DrawFrame(canvas,
								Constants.getMenuCard_FrameId(), getCottageX(),
								getCottageY(), 0, paint);
					}

					if (isInCleanMode()) {
						paint.setColor(Color.WHITE);

						// The disc's top is the table centre raised by the garbage frame's height,
						// plus the arcRect offset; the full 0 to 360 sweep makes it a closed
						// ellipse.
						GraphicsUtil.fillArc(
								canvas,
								tableCenterXY[0] + arcRect[0],
								 (tableCenterXY[1] - Constants.IngameObjectsGtantra
										.getFrameHeight(Constants
												.getGarbageFrameId())) + arcRect[1],
								arcRect[2], arcRect[3], 0, 360, paint);
						Constants.IngameObjectsGtantra.DrawFrame(canvas,
								Constants.getGarbageFrameId(), tableCenterXY[0],
								tableCenterXY[1], 0, paint);
						Constants.IngameHudGtantra
								.DrawFrame(
										canvas,
										32,
										tableCenterXY[0],
										tableCenterXY[1]
												- Constants.IngameObjectsGtantra
														.getFrameHeight(Constants
																.getGarbageFrameId()),
										0, paint);
					}
					// The guide arrow shows only on free tables while reception is in its alpha
					// state; during help only two specific help steps draw the help arrow instead.
					if (HotelReception.getInstance().isAlpha()
							&& !isOccupied()) {

						if (!HelpGenerator.getInstance().isShowhelp()) {
							arrowAnimation.render(canvas, tableCenterXY[0],
									tableCenterXY[1],
									Constants.StarEnAnimationGroup, paint, true);
						} else if (HelpGenerator.getInstance().getHelpId() == 0
								&& (HelpGenerator.getInstance().getStepCount() == 2)
								&& HelpGenerator.getInstance().getIndex() == 1) {
							HelpGenerator.getInstance().paintArrow(canvas,
									paint);
						} else if (HelpGenerator.getInstance().getHelpId() == 10
								&& (HelpGenerator.getInstance().getStepCount() == 1)
								&& HelpGenerator.getInstance().getIndex() == 1) {
							HelpGenerator.getInstance().paintArrow(canvas,
									paint);
						}

					}

				} else {
					Constants.IngameObjectsGtantra.DrawFrame(canvas,
							tableFrameId, getCottageX(), getCottageY(), 0,
							Tint.getInstance().getPaintGrayImageTint());
					if (isPaintMenuCard) {
						Constants.IngameObjectsGtantra
								.DrawFrame(
										canvas,
										Constants.getMenuCard_FrameId(),
										getCottageX(),
										getCottageY(),
										0,
										Tint.getInstance()
												.getPaintGrayImageTint());
					}
				}
				// The badges and effects below draw only in engine state 10 and while LandingMenu
				// asks for the upgrade overlay.
				if (ResortTycoonEngine.getEngineState() == 10) {
					if (LandingMenu.getInstance().ispaintUpgradeAnim()) {
						if (isPurchased) {
							// The upgrade badge is hidden once the cottage reaches its maximum
							// level.
							if (!isMaxUpgraded()) {
								upgradeAnim.render(canvas, upgradeXY[0],
										upgradeXY[1], 0, true, paint);
							}
						} else {
							purChaseAnim.render(canvas, tableCenterXY[0],
									tableCenterXY[1], 0, true, paint);
							// Scaling about the plate's own centre enlarges it in place; the
							// restore keeps this scale from applying to the text, which is drawn
							// at 0.9 under its own save.
							canvas.save();
							canvas.scale(1.35f, 1.3f, priceTextRect[0]
									+ (priceTextRect[2] >> 1), priceTextRect[1]
									+ (priceTextRect[3] >> 1));

							// The plate is widened by four times EVENT_X_PADDING beyond the price
							// rectangle.
							GraphicsUtil.fillGradientRoundRect(
									priceTextRect[0], priceTextRect[1],
									priceTextRect[2]
											+ (Constants.EVENT_X_PADDING << 2),
									priceTextRect[3], canvas, paint,
									Constants.Lock_Gradient);

							canvas.restore();
							canvas.save();

							canvas.scale(0.9f, 0.9f, priceTextRect[0]
									+ (priceTextRect[2] >> 1), priceTextRect[1]
									+ (priceTextRect[3] >> 1));

							// A price of 0 shows the Free string centred on the plate instead of a
							// coin and number.
							if (price != 0) {
								Constants.NOTO_FONT.setColor(50);
								// The measured width counts a leading space plus the coin frame,
								// so coin, gap and number are centred together; with a plate at x
								// 200, width 120 and a total of 80, coinX is 220.
								int textWidth = Constants.NOTO_FONT
										.getStringWidth(" " + price)
										+ Constants.IngameHudGtantra
												.getFrameWidth(28);

								// coin icon followed by the price, centred in the price plate
								int coinX = priceTextRect[0]
										+ ((priceTextRect[2] - textWidth) >> 1);
								Constants.IngameHudGtantra
										.DrawFrame(
												canvas,
												28,
												coinX,
												priceTextRect[1]
														+ Constants.XP_Y_PADDING
														+ ((priceTextRect[3] - Constants.IngameHudGtantra
																.getFrameHeight(28)) >> 1),
												0, Tint.getInstance().getHdPaint());

								// Steps past the coin and one space width, so the number itself is
								// drawn without the leading space.
								coinX += Constants.IngameHudGtantra
										.getFrameWidth(28)
										+ Constants.NOTO_FONT
												.getStringWidth(" ");

								Constants.NOTO_FONT.setColor(49);
								Constants.NOTO_FONT.drawString(canvas, ""
										+ price, coinX, priceTextRect[1]
										+ ((priceTextRect[3] - Constants.NOTO_FONT
												.getStringHeight(" " + price)) >> 1),
										0, paint);
							} else {
								Constants.NOTO_FONT.setColor(49);
								Constants.NOTO_FONT.drawString(canvas,
										StringConstants.Free, priceTextRect[0]
												+ (priceTextRect[2] >> 1),
										priceTextRect[1]
												+ (priceTextRect[3] >> 1),
										272,
										paint);
							}
							canvas.restore();
						}
						if (playUpgradeEffect) {
							if (!upgradeAnimEffect.isAnimOver()) {

								// The sound plays only while the effect is on its first time
								// frame.
								if (upgradeAnimEffect.getCurrentTimeFrame() == 0) {
									SoundManager.getInstance().playSound(8);
								}

								upgradeAnimEffect.render(canvas,
										tableCenterXY[0], tableCenterXY[1],
										Constants.StarEnAnimationGroup, paint,
										false);
							} else {
								// Once the effect is over, later paints skip it until a purchase
								// or level change sets the flag again.
								playUpgradeEffect = false;
							}
						}
					}
				}
			}
			// The event counter is painted even when the cottage is locked.
			eventCounter.paint(canvas, paint);
		}

		public int getObjectTileID() {
			return 0;
		}

		public int getObjectPositionY() {
			return y;
		}

		/**
		 * A table's node is the cottage's customer position node.
		 */
		public int getNodeId() {
			return getCustRoomPosNode();
		}

		public boolean isOcuppied() {
			return isOccupied;
		}

		public boolean isLocked() {
			return isLocked;
		}

		public EventCounter getEventCounter() {
			return eventCounter;
		}
	}

	/**
	 * Acts only on an unlocked cottage below its maximum level: a purchased cottage tests the
	 * upgrade rectangle and opens the upgrade, an unpurchased one tests the purchase rectangle and
	 * opens the purchase. Returns true when the touch was consumed.
	 */
	public boolean pointerPressed(int x, int y) {
		if (!isLocked && !isMaxUpgraded()) {
			if (isPurchased) {
				if (com.garlevel.miniframework.Util.isInRect(upgradeRect[0],
						upgradeRect[1], upgradeRect[2], upgradeRect[3], x, y)) {
					UpgradeIds.CreateTableUpgrade(tableId, false);
					return true;
				}
			} else {
				if (com.garlevel.miniframework.Util.isInRect(purchaseRect[0],
						purchaseRect[1], purchaseRect[2], purchaseRect[3], x, y)) {
					UpgradeIds.CreateTablePurchase(tableId, false);
					// Buying cottage 4 also completes the table help in LandingMenu.
					if (ID == 4) {
						LandingMenu.getInstance().CompleteTableHelp();
					}
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Runs the same hit test as pointerPressed with no side effects, so a caller can check a touch
	 * before acting on it.
	 */
	public boolean upgardePointerPressed(int x, int y) {
		if (!isLocked && !isMaxUpgraded()) {
			if (isPurchased) {
				if (com.garlevel.miniframework.Util.isInRect(upgradeRect[0],
						upgradeRect[1], upgradeRect[2], upgradeRect[3], x, y)) {
					return true;
				}
			} else {
				if (com.garlevel.miniframework.Util.isInRect(purchaseRect[0],
						purchaseRect[1], purchaseRect[2], purchaseRect[3], x, y)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Compares the raw level, so a stored -1 always counts as below the maximum.
	 */
	public boolean isMaxUpgraded() {
		return currentUpgradeLevel >= maxUpgradeLevel;
	}

	/**
	 * Looks up the chair frame for the current hotel and level; an unlisted hotel or level keeps
	 * the previous frame id.
	 */
	public void setChairFrameId(int upgradeLevel) {

		if (Constants.HOTEL_INDEX == 0) {
			switch (upgradeLevel) {
			case 0:
				chairFrameId = 21;
				break;
			case 1:
				chairFrameId = 57;
				break;
			case 2:
				chairFrameId = 40;
				break;
			case 3:
				chairFrameId = 42;
				break;
			case 4:
				chairFrameId = 44;
				break;
			case 5:
				chairFrameId = 55;
				break;
			}
		}else if (Constants.HOTEL_INDEX == 1) {
			switch (upgradeLevel) {
			case 0:
				chairFrameId = 1;
				break;
			case 1:
				chairFrameId = 3;
				break;
			case 2:
				chairFrameId = 5;
				break;
			case 3:
				chairFrameId = 7;
				break;
			case 4:
				chairFrameId = 9;
				break;
			case 5:
				chairFrameId = 11;
				break;
			}
		}else if (Constants.HOTEL_INDEX == 2) {
			switch (upgradeLevel) {
			case 0:
				chairFrameId = 9;
				break;
			case 1:
				chairFrameId = 5;
				break;
			case 2:
				chairFrameId = 3;
				break;
			case 3:
				chairFrameId = 11;
				break;
			case 4:
				chairFrameId = 1;
				break;
			case 5:
				chairFrameId = 7;
				break;
			}
		}
	}

	/**
	 * The table counterpart of setChairFrameId, with the same hotel and level lookup and the same
	 * fallback.
	 */
	public void setTableFrameId(int upgradeLevel) {
		if (Constants.HOTEL_INDEX == 0) {
			switch (upgradeLevel) {
			case 0:
				tableFrameId = 22;
				break;
			case 1:
				tableFrameId = 56;
				break;
			case 2:
				tableFrameId = 39;
				break;
			case 3:
				tableFrameId = 41;
				break;
			case 4:
				tableFrameId = 43;
				break;
			case 5:
				tableFrameId = 54;
				break;
			}
		} else if (Constants.HOTEL_INDEX == 1) {
			switch (upgradeLevel) {
			case 0:
				tableFrameId = 0;
				break;
			case 1:
				tableFrameId = 2;
				break;
			case 2:
				tableFrameId = 4;
				break;
			case 3:
				tableFrameId = 6;
				break;
			case 4:
				tableFrameId = 8;
				break;
			case 5:
				tableFrameId = 10;
				break;
			}
		} else if (Constants.HOTEL_INDEX == 2) {
			switch (upgradeLevel) {
			case 0:
				tableFrameId = 8;
				break;
			case 1:
				tableFrameId = 4;
				break;
			case 2:
				tableFrameId = 2;
				break;
			case 3:
				tableFrameId = 10;
				break;
			case 4:
				tableFrameId = 0;
				break;
			case 5:
				tableFrameId = 6;
				break;
			}
		}

	}

	public void update() {

	}

	public int[] getPurchaseRect() {

		return purchaseRect;
	}

	/**
	 * Points the hand effect at the purchase rectangle when ispurchase is true, otherwise at the
	 * upgrade rectangle.
	 */
	public void paintHandHelp(Canvas canvas, Paint paint, boolean ispurchase) {
		if (ispurchase) {
			GraphicsUtil.PaintHandEffect(canvas, purchaseRect[0],
					purchaseRect[1], purchaseRect[2], purchaseRect[3],
					2, Constants.handEffect,
					paint);
		}

		else {
			GraphicsUtil.PaintHandEffect(canvas, upgradeRect[0],
					upgradeRect[1], upgradeRect[2], upgradeRect[3],
					2, Constants.handEffect,
					paint);
		}
	}

	/**
	 * Stays true from a purchase or level change until Table.paint sees the effect finish.
	 */
	public boolean isPlayingEffect() {
		return playUpgradeEffect;
	}

	/**
	 * Filled from UpgradeIds only while unpurchased; a value of 0 is shown as the Free label.
	 */
	private int price = 0;

	/**
	 * Fixed at 100 whatever the cottage's frames measure, as is the width.
	 */
	public int getCottageHeight() {
		return 100;
	}

	public int getCottageWidth() {
		return 100;
	}
}
