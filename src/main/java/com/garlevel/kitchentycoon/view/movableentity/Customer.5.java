package com.garlevel.kitchentycoon.view.movableentity;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.effects.SmileyObject;
import com.garlevel.kitchentycoon.view.Decorations.ClosedBoard;
import com.garlevel.kitchentycoon.view.HotelReception;
import com.garlevel.kitchentycoon.view.chefs.PastaMakerChef;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.kitchentycoon.view.rooms.Cottage;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.util.Util;
import java.util.Vector;

/**
 * Customer drawn according to currentState, with up to two seats in a cottage. Index 0 of every
 * per-seat array is the right seat and index 1 the left seat, which is used only when customerType
 * is 1.
 */
public class Customer  extends MovableEntity implements YPositionar{

	private ENAnimation[] sitOnCouchRight = new ENAnimation[2];
	private ENAnimation[] sitOnCouchLeft = new ENAnimation[2];
	private ENAnimation[] sitOnCouchRight_HandWave = new ENAnimation[2];
	private ENAnimation[] sitOnCouchLeft_HandWave = new ENAnimation[2];
	private ENAnimation[] sitOnCouchRight_Eat = new ENAnimation[2];
	private ENAnimation[] sitOnCouchLeft_Eat = new ENAnimation[2];
	private ENAnimation[] angryRight = new ENAnimation[2];
	private ENAnimation[] angryLeft = new ENAnimation[2];
	private ENAnimation[] menuReadRight = new ENAnimation[2];
	private ENAnimation[] menuReadLeft = new ENAnimation[2];
	private ENAnimation[] angry_SitOnCouchRight_HandWave = new ENAnimation[2];
	private ENAnimation[] angry_SitOnCouchLeft_HandWave = new ENAnimation[2];
	ENAnimation arrowAnimation;
	private ENAnimationGroup[] customerAnimGroup = new ENAnimationGroup[2];
	int arrowX, arrowY;
	/**
	 * Per seat, false while the customer is still reading the menu or waving to order, and true
	 * once it sits waiting.
	 */
	boolean[] isReadytoGo = { false, false };
	
	
	/**
	 * Once currentReceptionTime reaches this value, the customer waiting at reception is drawn
	 * angry.
	 */
	private final int MaxReceptionAngryTime;
	private int currentReceptionTime;

	int leftIconPosX, leftIconPosY, rightIconPosX, rightIconPosY;
	private Cottage cottage;

	int[] currentOrder;
	int waitingTimePer;
	int currentBarWidth;
	int maxBarWidth;
	
	int[] rightCustmerBarRect, leftCustmerBarRect, rightCustmerIconRect;
	
	int leftCustmerIconFrameId, rightCustmerIconFrameId, leftCustmerRedIconFrameId, rightCustmerRedIconFrameId,
			leftCustmerYellowIconFrameId, rightCustmerYellowIconFrameId, rightCustmerGeenFeelingBar, leftCustmerGreenFeelingBar,
			rightCustmerYellowFeelingBar, leftCustmerYellowFeelingBar, rightCustmerRedFeelingBar, leftCustmerRedFeelingBar;

	// 1 means a second customer sits on the left side of the cottage
	private int customerType = 0;
	private boolean[] isEattingPestry;

	int happynessTextRect[];
	int happynessRect[];
	Vector<SmileyObject> smileyVector;
	Vector<SmileyObject> tempSmileyVector;
	int popX, popY;

	int rightCustmerDisX, rightCustmerDisY, leftCustmerDisX, leftCustmerDisY;
	private boolean isRedFaceWalk;
	
	
	@Override
	public void paint(Canvas canvas, Paint paint) {

		// Renders below may change the paint alpha, so it is restored at the end to keep later
		// draws unaffected.
		int alpha = paint.getAlpha();
		
		switch (currentState) {
		case 0: {
			paintStandAnim(canvas, paint);
		}
			break;
		case 1: {
			paintWalkAnim(canvas, paint);
		}
			break;
		case 2: {
			// At reception the customer is angry when closing time has passed and its board
			// animation has finished, or when the reception wait has reached its limit.
			if (ClosedBoard.getInstance().isTimeOver() &&
					ClosedBoard.getInstance().isAnimOver()) {
				paintAngryStandAnim(canvas, paint);
			}else{
				if (currentReceptionTime >= MaxReceptionAngryTime) {
					paintAngryStandAnim(canvas, paint);
				}else {
					paintStandAnim(canvas, paint);
				}
			}
			// The reception arrow needs all of these: not closed, reception not fading, and at
			// least one cottage free. While help is showing, the help arrow replaces it, but only
			// at these two exact help steps.
			if(!ClosedBoard.getInstance().isTimeOver()){
				if(!HotelReception.getInstance().isAlpha()){
					if(CottageManager.getInstance().getAvalibleCottageCount() != 0) {
						if(!HelpGenerator.getInstance().isShowhelp()) {
							arrowAnimation.render(canvas, getCustomerX() + arrowX, getCustomerY() + arrowY, Constants.StarEnAnimationGroup, paint, true);
						} else {
							if(HelpGenerator.getInstance().getHelpId() == 0 && HelpGenerator.getInstance().getStepCount() == 1 && HelpGenerator.getInstance().getIndex() == 0) {
								HelpGenerator.getInstance().paintArrow(canvas, paint);
							} else if(HelpGenerator.getInstance().getHelpId() == 10 && HelpGenerator.getInstance().getStepCount() == 0 && HelpGenerator.getInstance().getIndex() == 0) {
								HelpGenerator.getInstance().paintArrow(canvas, paint);
							}
						}
					}
				}
			}
		}
			break;
		case 3: {
			paintWalkAnim(canvas, paint);
		}
			break;
		case 4: {
			// With two customers each seat runs its own menu, wave and sit sequence, using its own
			// animation group.
			if (customerType == 1) {
				// The menu animation plays once, then the hand wave takes over until the seat is
				// ready to go.
				if (!isReadytoGo[0]) {
					if (!menuReadRight[0].isAnimOver())
						menuReadRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[0], paint, true);
					else {

						if (!isAngryAtHandWave()) {
							sitOnCouchRight_HandWave[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
									customerAnimGroup[0], paint, true);
						} else {
							angry_SitOnCouchRight_HandWave[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
									customerAnimGroup[0], paint, true);
						}
					}
				} else {
					if (!isAngryAtHandWave()) {
						sitOnCouchRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[0], paint, true);
					} else {
						angryRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0],
								paint, true);
					}
				}

				if (!isReadytoGo[1]) {
					if (!menuReadLeft[1].isAnimOver())
						menuReadLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[1],
								paint, true);
					else {
						if (!isAngryAtHandWave()) {
							sitOnCouchLeft_HandWave[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
									customerAnimGroup[1], paint, true);
						} else {
							angry_SitOnCouchLeft_HandWave[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
									customerAnimGroup[1], paint, true);
						}
					}
				} else {

					if (!isAngryAtHandWave()) {
						sitOnCouchLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[1], paint, true);
					} else {
						angryLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[1],
								paint, true);
					}
				}

			} else {
				if (!menuReadRight[0].isAnimOver()) {
					menuReadRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0], paint, true);
				} else {

					if (!isAngryAtHandWave()) {
						sitOnCouchRight_HandWave[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[0], paint, true);
					} else {
						angry_SitOnCouchRight_HandWave[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[0], paint, true);
					}
				}
			}

		}
			break;

		case 5: {
			// A seat shows the eating animation while either the cottage reports eating or a
			// pastry is being eaten. Otherwise it sits, angry or calm.
			if (!cottage.isRightCustomerEatingFood() && !isEattingPestry[0]) {
				if (isCustmerAngry(0)) {
					angryRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0],
							paint, true);
				} else {
					sitOnCouchRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0],
							paint, true);
				}
			} else {
				sitOnCouchRight_Eat[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0],
						paint, true);
			}

			if (customerType == 1) {
				if (!cottage.isLeftCustomerEatingFood() && !isEattingPestry[1]) {
					if (isCustmerAngry(1)) {
						angryLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[1],
								paint, true);
					} else {
						sitOnCouchLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[1], paint, true);
					}
				} else {
					sitOnCouchLeft_Eat[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(),
							customerAnimGroup[1], paint, true);
				}
			}

		}
			break;

		case 6: {
			sitOnCouchRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0], paint, true);
			if (customerType == 1) {
				sitOnCouchLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[1], paint, true);
			}

		}
			break;

		case 7: {
			if (cottage.isRightCustomerEatingFood()) {
				sitOnCouchRight_Eat[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0],
						paint, true);
			} else {
				sitOnCouchRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0], paint,
						true);
			}

			if (customerType == 1) {
				if (cottage.isLeftCustomerEatingFood()) {
					sitOnCouchLeft_Eat[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[1],
							paint, true);
				} else {
					sitOnCouchLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[1],
							paint, true);
				}
			}

		}
			break;

		case 8: {
			sitOnCouchRight[0].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[0], paint, true);
			if (customerType == 1) {
				sitOnCouchLeft[1].render(canvas, cottage.getCottageX(), cottage.getCottageY(), customerAnimGroup[1], paint, true);
			}

		}
			break;

		case 9: {
			// Walking out angry covers both a happiness of 40 or less and a red-face walk. At
			// exactly 40 the walk is angry while the face frame below is the middle one.
			if(getHappyness() > 40 && !isRedFaceWalk ){
				paintWalkAnim(canvas, paint);
			}else{
				paintAngryWalkAnim(canvas, paint);
			}

			paintHappyness(canvas, paint);
			
			
		}
			break;

		default:
			break;
		}

		paint.setAlpha(alpha);
	}

	private void paintHappyness(Canvas canvas, Paint paint) {
		canvas.save();
		// The background and face are scaled to 70% around the centre of happynessRect, so they
		// shrink in place rather than toward the canvas origin.
		canvas.scale(0.70f, 0.70f,
				getCustomerX() + popX + happynessRect[0] + (happynessRect[2] >> 1),
				getCustomerY() + popY + happynessRect[1] + (happynessRect[3] >> 1));
		GraphicsUtil.fillRoundRectWithType(1, 0xFFFDF2E0,
				getCustomerX() + popX + happynessTextRect[0], getCustomerY() + popY + happynessTextRect[1],
				happynessTextRect[2], happynessTextRect[3], canvas, paint, happynessTextRect[3] / GraphicsUtil.smallest, happynessTextRect[3] / GraphicsUtil.smallest);
		int happyness = getHappyness();
		// Face frame by happiness: 70 and up uses 37, 40 to 69 uses 38, and below 40 uses 39.
		if(happyness >=70){
			Constants.IngameHudGtantra.DrawFrame(canvas, 37, getCustomerX() + popX, getCustomerY() + popY, 0, paint);
		}else if(happyness >=40){
			Constants.IngameHudGtantra.DrawFrame(canvas, 38, getCustomerX() + popX, getCustomerY() + popY, 0, paint);
		}else{
			Constants.IngameHudGtantra.DrawFrame(canvas, 39, getCustomerX() + popX, getCustomerY() + popY, 0, paint);
		}
		
		canvas.restore();

		// Separate save and restore, so the text scale replaces the first scale instead of
		// compounding with it.
		canvas.save();
		canvas.scale(0.70f, 0.60f,
				getCustomerX() + popX + happynessRect[0] + (happynessRect[2] >> 1),
				getCustomerY() + popY + happynessRect[1] + (happynessRect[3] >> 1));
		Constants.HUD_NUMBER_FONT.setColor(5);
		Constants.HUD_NUMBER_FONT.drawString(canvas, ""+happyness, getCustomerX() + popX + happynessTextRect[0] + (happynessTextRect[2] >> 1),
				getCustomerY() + popY + happynessTextRect[1] + (happynessTextRect[3] >> 1), 272, paint);
		canvas.restore();
	}

	/**
	 * Any customerNumber other than 0 places the smiley at the left seat.
	 */
	public void addSimiley(int customerNumber) {

		if (customerNumber == 0) {
			int x = cottage.getCottageX() + rightIconPosX;
			int y = cottage.getCottageY() + rightIconPosY;
			smileyVector.add(new SmileyObject(x, y));
		} else {
			int x = cottage.getCottageX() + leftIconPosX;
			int y = cottage.getCottageY() + leftIconPosY;
			smileyVector.add(new SmileyObject(x, y));
		}
	}

	/**
	 * Finished smileys are gathered first and removed afterward, because removing inside the index
	 * loop would skip the element that shifts into the freed slot. The temporary vector is cleared
	 * and reused on each call.
	 */
	private void removeSmiley() {
		if(!smileyVector.isEmpty()){
			tempSmileyVector.removeAllElements();
			for (int i = 0; i < smileyVector.size(); i++) {
				if(smileyVector.elementAt(i).getAnim().isAnimOver()){
					tempSmileyVector.add(smileyVector.elementAt(i));
				}
			}
			smileyVector.removeAll(tempSmileyVector);
		}
	}

	private void paintSmiley(Canvas canvas, Paint paint) {

		for (int i = 0; i < smileyVector.size(); i++) {
			smileyVector.elementAt(i).paint(canvas, paint);
		}
	}

	private void paintOrdersCus1(Canvas canvas, Paint paint) {
		// -1 in currentOrder means this seat has no open order, so nothing is drawn.
		if (currentOrder[0] != -1) {
			int iconOrderX = cottage.getCottageX() + rightIconPosX;
			int iconOrderY = cottage.getCottageY() + rightIconPosY;
			
			// waitingTimePer bands: 40 or less is red, 41 to 99 is yellow, and 100 or more is
			// green.
			if(waitingTimePer <= 40) {
				Constants.IngameHudGtantra.DrawFrame(canvas, rightCustmerRedIconFrameId, iconOrderX, iconOrderY, 0, paint);
				canvas.save();
				// The clip's right edge leaves maxBarWidth - currentBarWidth pixels of the bar
				// visible. For example, with a max of 60 and current of 15, 45 pixels show. When
				// currentBarWidth reaches maxBarWidth the clip is empty and no bar is drawn.
				int xWidth = rightCustmerBarRect[0] + iconOrderX + maxBarWidth - currentBarWidth;
				canvas.clipRect(iconOrderX + rightCustmerBarRect[0], iconOrderY + rightCustmerBarRect[1], xWidth,
						iconOrderY + rightCustmerBarRect[1] + rightCustmerBarRect[3]);	
				Constants.IngameHudGtantra.DrawFrame(canvas, rightCustmerRedFeelingBar, iconOrderX, iconOrderY, 0, paint);
				canvas.restore();
				
			} else if(waitingTimePer < 100) {
				Constants.IngameHudGtantra.DrawFrame(canvas, rightCustmerYellowIconFrameId, iconOrderX, iconOrderY, 0, paint);
				canvas.save();
				int xWidth = rightCustmerBarRect[0] + iconOrderX + maxBarWidth - currentBarWidth;
				canvas.clipRect(iconOrderX + rightCustmerBarRect[0], iconOrderY + rightCustmerBarRect[1], xWidth,
						iconOrderY + rightCustmerBarRect[1] + rightCustmerBarRect[3]);	
				Constants.IngameHudGtantra.DrawFrame(canvas, rightCustmerYellowFeelingBar, iconOrderX, iconOrderY, 0, paint);
				canvas.restore();
				
				// In hotel 0 a yellow-band order also shows the recipe hand for that dish.
				if(Constants.HOTEL_INDEX == 0) {
					PastaMakerChef.getInstance().ShowReceipeHand(currentOrder[0]);
				}
			} else {
				Constants.IngameHudGtantra.DrawFrame(canvas, rightCustmerIconFrameId, iconOrderX, iconOrderY, 0, paint);
				canvas.save();
				int xWidth = rightCustmerBarRect[0] + iconOrderX + maxBarWidth - currentBarWidth;
				canvas.clipRect(iconOrderX + rightCustmerBarRect[0], iconOrderY + rightCustmerBarRect[1], xWidth,
						iconOrderY + rightCustmerBarRect[1] + rightCustmerBarRect[3]);	
				Constants.IngameHudGtantra.DrawFrame(canvas, rightCustmerGeenFeelingBar, iconOrderX, iconOrderY, 0, paint);
				canvas.restore();
			}
			
			ReceipeIds.paintIconDishFrame(iconOrderX + rightCustmerDisX, iconOrderY + rightCustmerDisY, currentOrder[0], canvas, paint);
		}
	}

	private void paintOrdersCus2(Canvas canvas, Paint paint) {
		// Left seat, using index 1 of currentOrder and the left icon offsets.
		if (currentOrder[1] != -1) {
			int iconOrderX = cottage.getCottageX() + leftIconPosX;
			int iconOrderY = cottage.getCottageY() + leftIconPosY;
			if(waitingTimePer <= 40) {
				Constants.IngameHudGtantra.DrawFrame(canvas, leftCustmerRedIconFrameId, iconOrderX, iconOrderY, 0, paint);
				canvas.save();
				int xWidth = leftCustmerBarRect[0] + iconOrderX + (maxBarWidth - currentBarWidth);
				canvas.clipRect(iconOrderX + leftCustmerBarRect[0], iconOrderY + leftCustmerBarRect[1], xWidth,
						iconOrderY + leftCustmerBarRect[1] + leftCustmerBarRect[3]);	
				Constants.IngameHudGtantra.DrawFrame(canvas, leftCustmerRedFeelingBar, iconOrderX, iconOrderY, 0, paint);
				canvas.restore();
			} else if(waitingTimePer < 100) {
				Constants.IngameHudGtantra.DrawFrame(canvas, leftCustmerYellowIconFrameId, iconOrderX, iconOrderY, 0, paint);
				canvas.save();
				int xWidth = leftCustmerBarRect[0] + iconOrderX + (maxBarWidth - currentBarWidth);
				canvas.clipRect(iconOrderX + leftCustmerBarRect[0], iconOrderY + leftCustmerBarRect[1], xWidth,
						iconOrderY + leftCustmerBarRect[1] + leftCustmerBarRect[3]);	
				Constants.IngameHudGtantra.DrawFrame(canvas, leftCustmerYellowFeelingBar, iconOrderX, iconOrderY, 0, paint);
				canvas.restore();
				
				if(Constants.HOTEL_INDEX == 0) {
					PastaMakerChef.getInstance().ShowReceipeHand(currentOrder[1]);
				}
			} else {
				Constants.IngameHudGtantra.DrawFrame(canvas, leftCustmerIconFrameId, iconOrderX, iconOrderY, 0, paint);
				canvas.save();
				int xWidth = leftCustmerBarRect[0] + iconOrderX + (maxBarWidth - currentBarWidth);
				canvas.clipRect(iconOrderX + leftCustmerBarRect[0], iconOrderY + leftCustmerBarRect[1], xWidth,
						iconOrderY + leftCustmerBarRect[1] + leftCustmerBarRect[3]);	
				Constants.IngameHudGtantra.DrawFrame(canvas, leftCustmerGreenFeelingBar, iconOrderX, iconOrderY, 0, paint);
				canvas.restore();
			}
			
			ReceipeIds.paintIconDishFrame(iconOrderX + leftCustmerDisX, iconOrderY + leftCustmerDisY, currentOrder[1], canvas, paint);
		}
	}
	
	/**
	 * Order icons are only tappable in state 5. The right seat is tested first, and the left seat
	 * only when there are two customers. A hit shows the hand pointer for that seat's dish.
	 */
	public boolean pointerPressedOnOrderIcon(int x, int y) {
		if(getCurrentState() == 5) {
			if(pointerPressedOnOrderOfCus1(x, y)) {
				ReceipeIds.ShowHandPointer(currentOrder[0]);
				return true;
			}else 	if(customerType == 1){
				if(pointerPressedOnOrderOfCus2(x, y)) {
					ReceipeIds.ShowHandPointer(currentOrder[1]);
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * The hit rectangle is offset from the icon position and is tested only while the seat has an
	 * order.
	 */
	private boolean pointerPressedOnOrderOfCus1(int x, int y) {
		if (currentOrder[0] != -1) {
			int iconOrderX = cottage.getCottageX() + rightIconPosX;
			int iconOrderY = cottage.getCottageY() + rightIconPosY;
			if(Util.isInRect(iconOrderX + rightCustmerIconRect[0], iconOrderY + rightCustmerIconRect[1], 
					rightCustmerIconRect[2], rightCustmerIconRect[3], x, y)) {
				return true;
			}
		}
		
		return false;
	}
}
