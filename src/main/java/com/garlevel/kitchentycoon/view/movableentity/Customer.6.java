package com.garlevel.kitchentycoon.view.movableentity;

import com.garlevel.adssdk.CustomAnalytics;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.ReceipeTimePrice;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.menus.HudMenu;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.utility.GameAchievement;
import com.garlevel.kitchentycoon.view.Decorations.ClosedBoard;
import com.garlevel.kitchentycoon.view.HotelReception;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.kitchentycoon.view.power.PowerUpManager;
import com.garlevel.kitchentycoon.view.rooms.Cottage;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.Util;
import java.util.Vector;

public class Customer extends MovableEntity implements YPositionar {
	/**
	 * This is shared by all customers, so occupy flags set by one customer affect every other.
	 */
	private static Vector<Node> lobbyNode = new Vector<Node>();

	private int customerType = 0;
	private ENAnimation[] menuReadRight = new ENAnimation[2];
	private ENAnimation[] menuReadRight_Top_layer = new ENAnimation[2];
	private ENAnimation[] menuReadLeft = new ENAnimation[2];
	private ENAnimation[] menuReadLeft_Top_layer = new ENAnimation[2];

	private int currentReceptionTime;
	private boolean isRemovable = false;
	private int OrderDeliveredCount = 0;
	private Cottage cottage;
	private Node destNode;
	boolean[] isReadytoGo = { false, false };
	private int wavingHandId = 0;
	private int MaxEatTime = 50;
	private int earnCoin = 0;

	private Vector happynessVector;

	private int currentAngryTime;
	private int waitingTimeForReceipe;
	int currentTipTime;
	int currentWaitingTime;
	int leftIconPosX, leftIconPosY;

	private int MaxPaymentTime;
	private int currentPaymentTime;
	private int currentPaymentHappyness;

	private boolean isRedFaceWalk;
	private boolean[] isEattingPestry;
	boolean orderSimultaneos;
	int orderCount;
	int totalOrderCount;
	int[] currentOrder;
	int[] eatOrderId;
	int waitingTimePer;
	int[] currentPestryEatTime;
	int[] currentEatTime;
	int currentSitTime;
	int[] leftCustmerIconRect;
	boolean isVipCustomer;
	boolean isAvailbleNextNodeforWalk;
	private final int tipTime;
	final int handWaveTime;
	int currentHandWaveTime;

	private boolean pointerPressedOnOrderOfCus2(int px, int py) {
		// Only seat 1, the left guest, is hit-tested. The rect is x, y, width and height relative
		// to the cottage origin plus the icon offset.
		if (currentOrder[1] != -1) {
			int resX = cottage.getCottageX() + leftIconPosX;
			int resY = cottage.getCottageY() + leftIconPosY;

			if (Util.isInRect(resX + leftCustmerIconRect[0], resY
					+ leftCustmerIconRect[1], leftCustmerIconRect[2],
					leftCustmerIconRect[3], px, py)) {
				return true;
			}
		}

		return false;
	}

	public void handleOrder() {
		switch (currentState) {
		case 4:
			setCurrentState(5);
			if (customerType == 1) {
				if (orderSimultaneos) {
					if (orderCount > 1) {
						generateOrder(0);
					} else {
						generateOrder(wavingHandId);

					}

				} else {
					generateOrder(wavingHandId);

				}
			} else {
				generateOrder(0);
			}
			break;

		case 5:
			deliverToCustomer(0);
			if (customerType == 1) {
				deliverToCustomer(1);

			}
			break;
		case 8:
			// Payment by tap completes only when at least one dish was delivered.
			if (OrderDeliveredCount != 0) {
				cottage.setInCleanMode(true);
				addNextDestination(graph.getNodeWithID(43));
				HudMenu.getInstance().addCoinEffect(cottage.getCottageX(),
						cottage.getChair().getObjectPositionY(), earnCoin);

				if (isVipCustomer) {
					HudMenu.getInstance().addGemEffect(cottage.getCottageX(),
							cottage.getChair().getObjectPositionY(), 1);

				}
				setCurrentState(9);
				// In green mode the payment counts as full happiness. The smiley is shown only if
				// the average already reached 100.
				if (isPayMentInGreenMode()) {
					if (getHappyness() >= 100) {
						addSimiley(0);
					}
					addHapiness(100);
				} else {
					addHapiness(currentPaymentHappyness);
				}
				if (ShopConstants.getCurrentXpLevel() == 1
						&& HelpGenerator.getInstance().isShowhelp()
						&& HelpGenerator.getInstance().getHelpId() == 0
						&& HelpGenerator.getInstance().getIndex() == 15) {
					HelpGenerator.getInstance().incrementHelpStep();

				}

			}
			break;
		default:
			break;
		}

	}

	private boolean iscustomerEating(int id) {
		if (id == 0) {
			return cottage.isRightCustomerEatingFood();
		} else {

			return cottage.isLeftCustomerEatingFood();
		}
	}

	private void deliverToCustomer(int id) {
		// -1 marks a seat with no open order. A seat still eating cannot take a second dish.
		if (currentOrder[id] != -1) {
			if (!iscustomerEating(id)) {
				if (Trolley.getInstance().isHavingItem(currentOrder[id])) {
					Trolley.getInstance().removeitem(currentOrder[id]);

					if (id == 0) {
						cottage.setRightCustomerAteFood(true);
						cottage.setRightCustomerEatingFood(true);
					} else {
						cottage.setLeftCustomerAteFood(true);
						cottage.setLeftCustomerEatingFood(true);
					}
					int earnCoins = ReceipeTimePrice
							.getReceipePrice(currentOrder[id]);
					if (PowerUpManager.getInstance().isDoubleProfitActivated())
						earnCoins = 2 * earnCoins;
					if (isVipCustomer) {
						// The VIP bonus is applied after doubling and uses integer division. For
						// example, 20 coins doubled to 40 gives 40 + 4 = 44, and 45 coins gives 45
						// + 450 / 100 = 49.
						earnCoins += (earnCoins * 10) / 100;
					}
					earnCoin += earnCoins;
					CustomerGenerateion.getInstance().addServedRecipe(
							currentOrder[id], earnCoins);

					int earnXp = LevelCreator
							.getXpOnDishServed(Constants.HOTEL_INDEX)[Constants
							.getXpLevel(LevelCreator.currentGameplayXpLevel)];
					if (PowerUpManager.getInstance().isDoubleXpActivated())
						earnXp = 2 * earnXp;
					HudMenu.getInstance().addXpEffect(cottage.getCottageX(),
							cottage.getChair().getObjectPositionY(), earnXp);

					currentEatTime[id] = 0;
					eatOrderId[id] = currentOrder[id];

					OrderDeliveredCount++;
					// A waiting percentage of 100 or more also shows a smiley. The value always
					// goes into the happiness average.
					if (waitingTimePer >= 100) {
						addSimiley(id);

					}
					addHapiness(waitingTimePer);

					if (currentOrder[id] == 14) {
						CustomAnalytics.PestryServed();
					}
				} else {
					// If the trolley lacks the ordered dish, a pastry (item 14) can be served
					// instead. This gives no coins or XP, does not count a delivery and leaves the
					// order open. If the order was the pastry itself, the hero says no.
					if (currentOrder[id] != 14) {
						if (deliverPestryToCustomer(id)) {
							isEattingPestry[id] = true;
							CustomAnalytics.PestryServed();
						} else {
							Hero.getInstance().sayNo(true);
						}

					} else {
						Hero.getInstance().sayNo(true);

					}
				}
			}
		}
	}

	private boolean deliverPestryToCustomer(int id) {
		if (Trolley.getInstance().isHavingItem(14)) {
			Trolley.getInstance().removeitem(14);
			currentPestryEatTime[id] = 0;
			eatOrderId[id] = 14;
			addSimiley(id);

			if (HelpGenerator.getInstance().isShowingPestryHelp()
					&& HelpGenerator.getInstance().getIndex() == 25) {

				HelpGenerator.getInstance().incrementHelpStep();
			}
			return true;
		}
		return false;
	}

	@Override
	public void update() {
		switch (currentState) {
		case 0:
			if (currentNode.getNodeId() == 5) {
				setCurrentState(2);
				HotelReception.getInstance().addCustomer(this);
			} else {
				if (isAvailableNextNode()) {
					assignReceptionPath();
				}
			}

			break;
		case 1:
			updateWalk();

			if (walkLine.isOver()) {
				currentNode = destNode;
				if (previousNode != null) {
					// Availability of the next node is checked before the previous lobby node is
					// released.
					if (isAvailableNextNode()) {
						isAvailbleNextNodeforWalk = true;
					}
					// The node just left is released once; clearing previousNode stops a second
					// release.
					for (int m = 0; m < lobbyNode.size(); m++) {
						Node node = lobbyNode.elementAt(m);
						if (previousNode.getNodeId() == node.getNodeId()) {
							lobbyNode.elementAt(m).setOccupy(false);
							previousNode = null;
							if (isAvailbleNextNodeforWalk) {
								assignReceptionPath();
								isAvailbleNextNodeforWalk = false;
							} else {
								if (currentNode.getNodeId() == 5) {
									setCustomerdirection(3);
									setCurrentState(0);
								} else {
									setCustomerdirection(3);
									setCurrentState(0);
								}

							}
							break;
						}
					}

				}

			}
			break;
		case 2:

			if ( ClosedBoard.getInstance().isTimeOver() && ClosedBoard.getInstance().isAnimOver()) {
				
				// A counter of zero means the timer has not started. Moving it off zero keeps
				// startTimer from running again. The patience limit is 50 once the closed board
				// has finished, otherwise 250.
				if (currentAngryTime == 0) {
					startTimer();
					currentAngryTime++;
				}
				if (currentAngryTime >= 50) {
					isRedFaceWalk = true;
					checkOut();
					addPopularity();
					// Leaving from reception frees the last lobby node, so lobbyNode must not be
					// empty here.
					Node node = lobbyNode.elementAt(lobbyNode.size() - 1);
					node.setOccupy(false);
					HotelReception.getInstance().removeCustomer();
				}
			} else {
				if (currentReceptionTime == 0) {
					startTimer();
					currentReceptionTime++;
				}
				if ( currentReceptionTime >= 250) {
					isRedFaceWalk = true;
					checkOut();
					addPopularity();
					Node node = lobbyNode.elementAt(lobbyNode.size() - 1);
					node.setOccupy(false);
					HotelReception.getInstance().removeCustomer();
				}
			}
			break;

		case 3:
			updateWalk();

			if (walkLine.isOver()) {
				currentNode = destNode;
				if (!walkPathVect.isEmpty()) {
					getNextNodeONPath();
				} else {
					if (customerType == 1 && !orderSimultaneos) {
						// A value of 0 keeps seat 0 (the right guest) as the one waving and marks
						// seat 1 as done. Any other value does the reverse.
						wavingHandId = Util.getRandomNumber(0, 2);
						if (wavingHandId == 0) {
							isReadytoGo[0] = false;
							isReadytoGo[1] = true;
						} else {
							isReadytoGo[1] = false;
							isReadytoGo[0] = true;
						}
					}
					resetMenuReadAnim();

					setCurrentState(4);
					startTimer();

					if (HelpGenerator.getInstance().isShowhelp()
							&& HelpGenerator.getInstance().getHelpId() == 0
							&& HelpGenerator.getInstance().getIndex() == 1) {
						HelpGenerator.getInstance().incrementHelpStep();
					} else if (HelpGenerator.getInstance().isShowhelp()
							&& HelpGenerator.getInstance().getHelpId() == 10
							&& HelpGenerator.getInstance().getIndex() == 1) {
						HelpGenerator.getInstance().incrementHelpStep();
					}

				}

			}
			break;

		case 4:
			if (currentHandWaveTime >= handWaveTime) {
				currentOrder[0] = -1;
				currentOrder[1] = -1;
				isRedFaceWalk = true;
				checkOut();
				addPopularity();
			}
			break;

		case 5:
			// The customer walks out only when both the tip time and the recipe waiting time have
			// run out.
			if (currentTipTime >= tipTime
					&& currentWaitingTime >= waitingTimeForReceipe) {
				currentOrder[0] = -1;
				currentOrder[1] = -1;
				isRedFaceWalk = true;

				checkOut();
				addPopularity();
			} else {
				goforEat();
			}
			break;

		case 6:
			if (CustomerGenerateion.getInstance().isGenrateTask()
					|| currentSitTime >= MaxEatTime) {
				CustomerGenerateion.getInstance().incrementTask();

				if (customerType == 1) {
					if (orderSimultaneos) {
						if (orderCount > 1) {
							isReadytoGo[0] = false;
							isReadytoGo[1] = false;
						} else {
							wavingHandId = Util.getRandomNumber(0, 2);
							if (wavingHandId == 0) {
								isReadytoGo[0] = false;
								isReadytoGo[1] = true;
								// Only one guest of the pair orders in this round. The idle seat's
								// eat time is preset to MaxEatTime so state 7 does not wait on it.
								currentEatTime[1] = MaxEatTime;
							} else {
								isReadytoGo[0] = true;
								isReadytoGo[1] = false;
								currentEatTime[0] = MaxEatTime;
							}

						}

					} else {
						wavingHandId = Util.getRandomNumber(0, 2);
						if (wavingHandId == 0) {
							isReadytoGo[0] = false;
							isReadytoGo[1] = true;
						} else {
							isReadytoGo[0] = true;
							isReadytoGo[1] = false;
						}
					}
				} else {
					isReadytoGo[0] = false;
					isReadytoGo[1] = false;
				}
				resetMenuReadAnim();

				setCurrentState(4);
			}
			break;
		case 7:
			// wait until every guest who ordered has finished eating
			if (customerType == 1) {
				if (orderSimultaneos) {
					// A seat whose isReadytoGo flag is set counts as finished. For example, with
					// isReadytoGo[1] true, the customer moves on once currentEatTime[0] reaches
					// MaxEatTime, whatever currentEatTime[1] holds.
					if ((currentEatTime[0] < MaxEatTime
							|| currentEatTime[1] < MaxEatTime)
							&& (currentEatTime[0] < MaxEatTime || !isReadytoGo[1])
							&& (!isReadytoGo[0] || currentEatTime[1] < MaxEatTime))
						break;

				} else {
					if (currentEatTime[wavingHandId] < MaxEatTime)
						break;
				}
			} else {
				if (currentEatTime[0] < MaxEatTime)
					break;
			}
			// If orders remain, the eating flags and timers are cleared for another round,
			// starting from state 6. Otherwise the customer checks out.
			if (orderCount > 0) {
				currentOrder[0] = -1;
				currentOrder[1] = -1;
				currentHandWaveTime = 0;
				currentEatTime[0] = 0;
				currentEatTime[1] = 0;
				cottage.setLeftCustomerEatingFood(false);
				cottage.setRightCustomerEatingFood(false);
				currentSitTime = 0;
				setCurrentState(6);
			} else {
				currentOrder[0] = -1;
				currentOrder[1] = -1;
				checkOut();
				addPopularity();
			}
			break;
		case 8:
			if (currentPaymentTime >= MaxPaymentTime) {
				cottage.setInCleanMode(true);
				addNextDestination(graph.getNodeWithID(43));
				setCurrentState(9);
				// The state must become 9 before addPopularity, or the zero happiness for a
				// payment timeout is not recorded.
				addPopularity();
			}
			break;
		case 9:
			updateWalk();
			if (walkLine.isOver()) {
				currentNode = destNode;
				if (!walkPathVect.isEmpty()) {
					getNextNodeONPath();
				} else {
					isRemovable = true;
				}
			}
			break;

		default:
			break;
		}
		// State -1 skips the collision update.
		if (currentState != -1) {
			setColiisionDimention();
		}
		removeSmiley();
	}

	private void goforEat() {
		if (customerType == 1) {
			if (orderSimultaneos) {
				if ((cottage.isRightCustomerEatingFood() || isReadytoGo[0])
						&& (cottage.isLeftCustomerEatingFood() || isReadytoGo[1])) {
					setCurrentState(7);
				}
			} else {
				if (wavingHandId == 0) {
					if (cottage.isRightCustomerEatingFood()
							|| isReadytoGo[0] == true) {
						setCurrentState(7);
					}
				} else {
					if (cottage.isLeftCustomerEatingFood()
							|| isReadytoGo[1] == true)
						setCurrentState(7);
				}
			}
		} else {

			if (cottage.isRightCustomerEatingFood() || isReadytoGo[0] == true) {
				setCurrentState(7);
			}
		}
	}

	/**
	 * This records a zero happiness only when checkOut sent the customer straight out (state 9).
	 * After a checkout into payment (state 8) nothing is added here.
	 */
	private void addPopularity() {
		if (getCurrentState() == 9) {
			addHapiness(0);
		}
	}

	/**
	 * Happy hour replaces the whole history with a single 100, so getHappyness returns 100 until
	 * more values arrive.
	 */
	public void addHapiness(int hapi) {
		if (PowerUpManager.getInstance().isHappYHourActivated()) {
			CustomerGenerateion.addHapiness(100);
			happynessVector.removeAllElements();
			happynessVector.add(100);
		} else {
			CustomerGenerateion.addHapiness(hapi);
			happynessVector.add(hapi);
		}
	}

	/**
	 * This is the integer average of the recorded values and is 0 when nothing is recorded. For
	 * example, 100, 50 and 0 give 150 / 3 = 50.
	 */
	private int getHappyness() {
		int hapi = 0;
		if (!happynessVector.isEmpty()) {
			int temp = 0;
			for (int i = 0; i < happynessVector.size(); i++) {
				temp += (Integer) happynessVector.elementAt(i);
			}
			if (temp != 0)
				hapi = temp / happynessVector.size();
		}

		return hapi;
	}

	/**
	 * A single customer has one animation set; customerType 1 resets both.
	 */
	private void resetMenuReadAnim() {
		int count = 1;
		if (customerType == 1) {
			count = 2;
		}
		for (int i = 0; i < count; i++) {
			menuReadLeft[i].reset();
			menuReadRight[i].reset();
			menuReadLeft_Top_layer[i].reset();
			menuReadRight_Top_layer[i].reset();
		}
		cottage.setPaintMenuCard(false);
	}

	/**
	 * Checkout waits until every seat's order is -1. A served customer is counted only when every
	 * ordered dish was delivered. With no delivery the customer walks to node 43 and frees the
	 * cottage at once. Otherwise payment (state 8) follows.
	 */
	private void checkOut() {
		if (customerType == 0) {
			if (currentOrder[0] == -1) {
				if (OrderDeliveredCount != 0) {
					GameAchievement.incrementServeCustomerCount();
					if (totalOrderCount == OrderDeliveredCount) {
						LevelCreator.currentCustmerServedCount++;
						System.out
								.println("LevelCreator.currentCustmerServedCount1-----------"
										+ LevelCreator.currentCustmerServedCount);
					}
					System.out
							.println("LevelCreator.currentCustmerServedCount11-----------"
									+ LevelCreator.currentCustmerServedCount);

					setCurrentState(8);
					if (ShopConstants.getCurrentXpLevel() == 1
							&& HelpGenerator.getInstance().isShowhelp()
							&& HelpGenerator.getInstance().getHelpId() == 0
							&& HelpGenerator.getInstance().getIndex() == 1) {
						HelpGenerator.getInstance().incrementHelpStep();

					}
				} else {
					addNextDestination(graph.getNodeWithID(43));
					setCurrentState(9);
					cottage.setOccupied(false);
				}
			}

		} else {
			if (currentOrder[0] == -1 && currentOrder[1] == -1) {
				if (OrderDeliveredCount != 0) {
					GameAchievement.incrementServeCustomerCount();
					if (totalOrderCount == OrderDeliveredCount) {
						LevelCreator.currentCustmerServedCount++;
						System.out
								.println("LevelCreator.currentCustmerServedCount2-----------"
										+ LevelCreator.currentCustmerServedCount);

					}
					System.out
							.println("LevelCreator.currentCustmerServedCount21-----------"
									+ LevelCreator.currentCustmerServedCount);
					setCurrentState(8);
				} else {
					addNextDestination(graph.getNodeWithID(43));
					setCurrentState(9);
					cottage.setOccupied(false);
				}

			}

		}
	}

}
