package com.garlevel.kitchentycoon.view.movableentity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.kitchentycoon.view.rooms.Cottage;

/**
 * Paints one customer, or a pair sharing the cottage, over the cottage art according to
 * currentState. Right-seat animations use index 0 and left-seat animations use index 1, matching
 * isReadytoGo.
 */
public class Customer extends MovableEntity implements YPositionar {

	/**
	 * Every animation, plate and icon here is placed relative to this cottage's X/Y, so it must be
	 * set before painting.
	 */
	private Cottage cottage;

	/**
	 * Offset x, offset y, width and height of the payment ring, measured from the coin icon
	 * position.
	 */
	private int[] arcRect = new int[4];

	// 0 for a single customer, 1 for a pair sharing the cottage
	private int customerType = 0;

	private ENAnimation[] sitOnCouchRight_Top_layer = new ENAnimation[2];
	private ENAnimation[] sitOnCouchLeft_Top_layer = new ENAnimation[2];

	private ENAnimation[] sitOnCouchRight_Top_layer_HandWave = new ENAnimation[2];
	private ENAnimation[] sitOnCouchLeft_Top_layer_HandWave = new ENAnimation[2];

	private ENAnimation[] sitOnCouchRight_Top_layer_Eat = new ENAnimation[2];
	private ENAnimation[] sitOnCouchLeft_Top_layer_Eat = new ENAnimation[2];

	private ENAnimation[] angryRight_Top_layer = new ENAnimation[2];
	private ENAnimation[] angryLeft_Top_layer = new ENAnimation[2];

	private ENAnimation[] menuReadRight_Top_layer = new ENAnimation[2];
	private ENAnimation[] menuReadLeft_Top_layer = new ENAnimation[2];

	/**
	 * Group 0 drives the right seat and group 1 the left seat; they are never swapped.
	 */
	private ENAnimationGroup[] customerAnimGroup = new ENAnimationGroup[2];

	// index 0 for right, 1 for left
	boolean isReadytoGo[] = { false, false };

	/**
	 * Payment stays in full-green mode only while the current time is below this maximum.
	 */
	private int MaxPaymentPaicentTime;
	private int currentPaymentPaicentTime;
	/**
	 * Read as a percentage of the ring: 0 draws no green and 100 a full circle.
	 */
	private int currentPaymentHappyness;

	private boolean[] isEattingPestry;

	/**
	 * A value of -1 means no outstanding order for that seat, which also keeps that customer from
	 * turning angry.
	 */
	int currentOrder[];
	int eatOrderId[];

	/**
	 * At 40 or below, a customer who still has an order shows the angry animation.
	 */
	int waitingTimePer;

	private ENAnimation orderFocus;

	int rightCustmerCoinIconFrameId;

	int arrowX;
	int arrowY;

	int rightIconPosX;
	int rightIconPosY;

	/**
	 * Must already hold at least four ints (x, y, width, height) before the arrow loaders fill it.
	 */
	int[] popRect;

	/**
	 * Only index 0 moves the arrow; any other index, or a row outside 0 to 10, leaves arrowX and
	 * arrowY as they were. The row selects the rectangle id passed to getCollisionRect.
	 */
	private void loadResort2ArrowX(int index, int row) {
		switch (row) {

		case 0:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2793);

				// Arrow sits at the bottom centre of the rectangle, e.g. {100, 50, 40, 20} gives
				// arrowX 120 and arrowY 70.
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 1:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1379);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] +popRect[3];
			}
			break;
		case 2:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						5678);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;

		case 3:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2017);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 4:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						5129);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 5:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1379);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY =  popRect[1] + popRect[3];
			}
			break;
		case 6:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2793);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 7:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						4515);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 8:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2443);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 9:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1490);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 10:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1490);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;

		}

	}

	/**
	 * Uses the same row-to-rectangle table and the same index 0 rule as loadResort2ArrowX.
	 */
	private void loadResort3ArrowX(int index, int row) {
		switch (row) {

		case 0:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2793);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 1:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1379);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] +popRect[3];
			}
			break;
		case 2:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						5678);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;

		case 3:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2017);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 4:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						5129);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 5:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1379);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY =  popRect[1] + popRect[3];
			}
			break;
		case 6:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2793);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 7:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						4515);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 8:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						2443);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 9:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1490);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 10:
			if (index == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect,
						1490);

				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;

		}

	}

	/**
	 * Plates are drawn before the customer so the seated animation covers them. paintSmiley runs
	 * after the switch for every state, including states with no case here.
	 */
	public void paintTopLayer(Canvas c, Paint p) {

		boolean needDisplayThoughtBubble = false;

		switch (currentState) {

		case 4:
			if (customerType == 1) {

				// case:Plate on table
				if (cottage.isRightCustomerAteFood()) {
					ReceipeIds.paintTableDishFrame(
							cottage.getRightPlateXY()[0],
							cottage.getRightPlateXY()[1],
							43, c, p);
				}

				// Until the right customer is ready, the menu animation plays first and the hand
				// wave starts only after it finishes.
				if (!isReadytoGo[0]) {

					if (menuReadRight_Top_layer[0]
							.isAnimOver()) {
						// hand wave :- sitOnCouchRight_Top_layer_HandWave
						sitOnCouchRight_Top_layer_HandWave[0]
								.render(c,cottage.getCottageX(), cottage.getCottageY(),
										customerAnimGroup[0],
										p, true);
						needDisplayThoughtBubble = true;
					} else {
						// menuReading :-
						// menuReadRight_Top_layer[0]
						menuReadRight_Top_layer[0]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[0],
										p, true);
						needDisplayThoughtBubble = false;
					}
				} else {
					if (!isAngryAtHandWave()) {
						// normal :-
						// sitOnCouchRight_Top_layer[0]
						sitOnCouchRight_Top_layer[0]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[0],
										p, true);
					} else {
						// angery :-
						// angryRight_Top_layer[0]
						angryRight_Top_layer[0]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[0],
										p, true);
					}
					// This runs before the left seat is painted, so a waving left customer can
					// still turn the bubble on.
					needDisplayThoughtBubble = false;

				}

				// case:Plate on table
				if (cottage.isLeftCustomerAteFood()) {
					ReceipeIds.paintTableDishFrame(
							cottage.getLeftPlateXY()[0],
							cottage.getLeftPlateXY()[1],
							43, c, p);
				}
				// The left block only ever sets the bubble flag to true, so the bubble shows
				// whenever either customer is waving.
				if (!isReadytoGo[1]) {
					if (menuReadLeft_Top_layer[1]
							.isAnimOver()) {
						// hand wave :- sitOnCouchLeft_Top_layer_HandWave
						sitOnCouchLeft_Top_layer_HandWave[1]
								.render(c,cottage.getCottageX(), cottage.getCottageY(),
										customerAnimGroup[1],
										p, true);
						needDisplayThoughtBubble = true;
					} else {
						// menuReading :-
						// menuReadLeft_Top_layer[1]
						menuReadLeft_Top_layer[1]
								.render(c, cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[1],
										p, true);
					}
				} else {
					if (!isAngryAtHandWave()) {
						// normal :-
						// sitOnCouchLeft_Top_layer[1]
						sitOnCouchLeft_Top_layer[1]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[1],
										p, true);
					} else {
						// angery :-
						// angryLeft_Top_layer[1]
						angryLeft_Top_layer[1]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[1],
										p, true);
					}
				}
			} else {

				// case:Plate on table
				if (cottage.isRightCustomerAteFood()) {
					ReceipeIds.paintTableDishFrame(
							cottage.getRightPlateXY()[0],
							cottage.getRightPlateXY()[1],
							43, c, p);
				}
				if (!menuReadRight_Top_layer[0]
						.isAnimOver()) {
					// menuReading :-
					// menuReadRight_Top_layer[0]
					menuReadRight_Top_layer[0]
							.render(c,
									cottage.getCottageX(),
									cottage.getCottageY(),
									customerAnimGroup[0],
									p, true);
				} else {
					// hand wave :- sitOnCouchRight_Top_layer_HandWave
					sitOnCouchRight_Top_layer_HandWave[0]
							.render(c, cottage.getCottageX(), cottage.getCottageY(),
									customerAnimGroup[0],
									p, true);
					needDisplayThoughtBubble = true;
				}
			}

			// a waving customer shows the order bubble
			if (needDisplayThoughtBubble) {
				// Lifted by Y_PADDING above the cottage origin so the bubble clears the customers'
				// heads.
				orderFocus.render(c, cottage.getCottageX(),
						cottage.getCottageY() - Constants.Y_PADDING,
						Constants.DishPopUpEnAnimationGroup, p, true);
			}
			break;
		case 5:

			// The eat animation plays while the cottage reports eating or while the pastry flag is
			// set; otherwise the seat shows the normal or angry pose plus its order.
			if (!cottage.isRightCustomerEatingFood()) {
				if (isEattingPestry[0]) {
					// The plate shows eatOrderId while eating; an eaten-out plate is drawn with
					// the fixed frame instead.
					ReceipeIds
							.paintTableDishFrame(
									cottage.getRightPlateXY()[0],
									cottage.getRightPlateXY()[1],
									eatOrderId[0], c,
									p);

					// getting
					// sitOnCouchRight_Top_layer_Eat[0]
					sitOnCouchRight_Top_layer_Eat[0]
							.render(c, cottage.getCottageX(), cottage.getCottageY(),
									customerAnimGroup[0],
									p, true);
				} else {

					// case:Plate on table
					if (cottage.isRightCustomerAteFood()) {
						ReceipeIds.paintTableDishFrame(cottage
								.getRightPlateXY()[0],
								cottage.getRightPlateXY()[1],
								43, c, p);
					}
					if (!isCustmerAngry(0)) {
						// normal :-
						// sitOnCouchRight_Top_layer[0]
						sitOnCouchRight_Top_layer[0]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[0],
										p, true);
					} else {
						// angery :-
						// angryRight_Top_layer[0]
						angryRight_Top_layer[0]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[0],
										p, true);
					}

					paintOrdersCus1(c, p);
				}
			} else {
				ReceipeIds

						.paintTableDishFrame(
								cottage.getRightPlateXY()[0],
								cottage.getRightPlateXY()[1],
								eatOrderId[0], c, p);

				// getting
				// sitOnCouchRight_Top_layer_Eat[0]
				sitOnCouchRight_Top_layer_Eat[0]
						.render(c, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[0],
								p, true);
			}
			if (customerType == 1) {

				if (!cottage.isLeftCustomerEatingFood()) {
					if (isEattingPestry[1]) {
						ReceipeIds
								.paintTableDishFrame(
										cottage.getLeftPlateXY()[0],
										cottage.getLeftPlateXY()[1],
										eatOrderId[1],
										c, p);

						// getting
						// sitOnCouchLeft_Top_layer_Eat[1]
						sitOnCouchLeft_Top_layer_Eat[1]
								.render(c,
										cottage.getCottageX(),
										cottage.getCottageY(),
										customerAnimGroup[1],
										p, true);

					} else {
						// case:Plate on table
						if (cottage.isLeftCustomerAteFood()) {
							ReceipeIds.paintTableDishFrame(
									cottage.getLeftPlateXY()[0],
									cottage.getLeftPlateXY()[1],
									43, c, p);
						}
						if (!isCustmerAngry(1)) {
							// normal :-
							// sitOnCouchLeft_Top_layer[1]
							sitOnCouchLeft_Top_layer[1]
									.render(c,
											cottage.getCottageX(),
											cottage.getCottageY(),
											customerAnimGroup[1],
											p, true);
						} else {
							// angery :-
							// angryLeft_Top_layer[1]
							angryLeft_Top_layer[1]
									.render(c,
											cottage.getCottageX(),
											cottage.getCottageY(),
											customerAnimGroup[1],
											p, true);
						}

						paintOrdersCus2(c, p);
					}
				} else {
					ReceipeIds

							.paintTableDishFrame(
									cottage.getLeftPlateXY()[0],
									cottage.getLeftPlateXY()[1],
									eatOrderId[1], c,
									p);

					// getting
					// sitOnCouchLeft_Top_layer_Eat[1]
					sitOnCouchLeft_Top_layer_Eat[1]
							.render(c, cottage.getCottageX(), cottage.getCottageY(),
									customerAnimGroup[1],
									p, true);
				}

			}

			break;
		case 6:

			// case:Plate on table
			if (cottage.isRightCustomerAteFood()) {
				ReceipeIds.paintTableDishFrame(
						cottage.getRightPlateXY()[0],
						cottage.getRightPlateXY()[1],
						43, c, p);
			}
			sitOnCouchRight_Top_layer[0]
					.render(c, cottage.getCottageX(), cottage.getCottageY(),
							customerAnimGroup[0], p,
							true);

			if (customerType == 1) {
				// case:Plate on table
				if (cottage.isLeftCustomerAteFood()) {
					ReceipeIds.paintTableDishFrame(
							cottage.getLeftPlateXY()[0],
							cottage.getLeftPlateXY()[1],
							43, c, p);
				}
				sitOnCouchLeft_Top_layer[1].render(c,
						cottage.getCottageX(), cottage.getCottageY(),
						customerAnimGroup[1], p, true);
			}
			break;
		case 7:
			// Eating happens here
			if (cottage.isRightCustomerEatingFood()) {
				// Here the plate is drawn from currentOrder, not from eatOrderId as in state 5.
				ReceipeIds.paintTableDishFrame(
						cottage.getRightPlateXY()[0],
						cottage.getRightPlateXY()[1],
						currentOrder[0], c, p);

				sitOnCouchRight_Top_layer_Eat[0]
						.render(c, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[0],
								p, true);
			} else {
				// case:Plate on table
				if (cottage.isRightCustomerAteFood()) {
					ReceipeIds.paintTableDishFrame(
							cottage.getRightPlateXY()[0],
							cottage.getRightPlateXY()[1],
							43, c, p);
				}
				sitOnCouchRight_Top_layer[0]
						.render(c, cottage.getCottageX(), cottage.getCottageY(),
								customerAnimGroup[0],
								p, true);
			}

			if (customerType == 1) {
				if (cottage.isLeftCustomerEatingFood()) {
					ReceipeIds.paintTableDishFrame(
							cottage.getLeftPlateXY()[0],
							cottage.getLeftPlateXY()[1],
							currentOrder[1], c, p);
					sitOnCouchLeft_Top_layer_Eat[1]
							.render(c, cottage.getCottageX(),
									cottage.getCottageY(),
									customerAnimGroup[1],
									p, true);
				} else {
					// case:Plate on table
					if (cottage.isLeftCustomerAteFood()) {
						ReceipeIds.paintTableDishFrame(
								cottage.getLeftPlateXY()[0],
								cottage.getLeftPlateXY()[1],
								43, c, p);
					}
					sitOnCouchLeft_Top_layer[1].render(
							c, cottage.getCottageX(), cottage.getCottageY(),
							customerAnimGroup[1], p,
							true);
				}
			}
			break;
		case 8:
			if (cottage.isRightCustomerAteFood()) {
				ReceipeIds.paintTableDishFrame(
						cottage.getRightPlateXY()[0],
						cottage.getRightPlateXY()[1],
						43, c, p);
			}

			if (cottage.isLeftCustomerAteFood()) {
				ReceipeIds.paintTableDishFrame(
						cottage.getLeftPlateXY()[0],
						cottage.getLeftPlateXY()[1],
						43, c, p);
			}

			sitOnCouchRight_Top_layer[0].render(c,
					cottage.getCottageX(), cottage.getCottageY(),
					customerAnimGroup[0], p, true);
			if (customerType == 1) {

				sitOnCouchLeft_Top_layer[1].render(c,
						cottage.getCottageX(), cottage.getCottageY(),
						customerAnimGroup[1], p, true);
			}

			// A full red circle is drawn first, and the green sweep drawn over it leaves red
			// showing for the part already lost.
			p.setColor(Color.RED);

			GraphicsUtil.fillArc(c, cottage.getCottageX() + rightIconPosX
					+ arcRect[0], cottage.getCottageY()
					+ rightIconPosY + arcRect[1],
					arcRect[2],
					arcRect[3], 0, 360, p);

			if (isPayMentInGreenMode()) {
				p.setColor(Color.GREEN);
				GraphicsUtil.fillArc(c, cottage.getCottageX() + rightIconPosX
						+ arcRect[0], cottage.getCottageY()
						+ rightIconPosY + arcRect[1],
						arcRect[2],
						arcRect[3], 0, 360, p);

			} else {

				p.setColor(Color.GREEN);
				GraphicsUtil.fillArc(c, cottage.getCottageX() + rightIconPosX
						+ arcRect[0], cottage.getCottageY()
						+ rightIconPosY + arcRect[1],
						arcRect[2],
						arcRect[3], 0,
						currentPaymentHappyness * 360 / 100, p);
			}

			// Coin frames are drawn after the ring so they sit on top of it.
			Constants.IngameObjectsGtantra.DrawFrame(c,
					Constants.getTableCoinFrameId(),
					cottage.getTableCenterXY()[0],
					cottage.getTableCenterXY()[1], 0, p);
			Constants.IngameHudGtantra.DrawFrame(c,
					rightCustmerCoinIconFrameId, cottage.getCottageX()
							+ rightIconPosX, cottage.getCottageY()
							+ rightIconPosY, 0, p);

			break;
		}
		paintSmiley(c, p);
	}
	/**
	 * Returns false once the current time reaches the maximum, including when both are equal.
	 */
	private boolean isPayMentInGreenMode() {
		if (currentPaymentPaicentTime < MaxPaymentPaicentTime)
			return true;

		return false;
	}

	
	/**
	 * Angry only when the wait has dropped to 40 or less and an order is still pending for that
	 * seat.
	 */
	private boolean isCustmerAngry(int index) {
		if (waitingTimePer <= 40) {
			if (currentOrder[index] != -1)
				return true;
		}
		return false;
	}

}
