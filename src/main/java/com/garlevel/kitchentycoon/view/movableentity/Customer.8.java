package com.garlevel.kitchentycoon.view.movableentity;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.PowerUpDeseigner;
import com.garlevel.deseigner.ReceipeTimePrice;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.ResortTycoonCanvas;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.view.Decorations.ClosedBoard;
import com.garlevel.kitchentycoon.view.chefs.CakeStand;
import com.garlevel.kitchentycoon.view.power.PowerUpManager;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.kitchentycoon.view.rooms.Cottage;

import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * A customer that moves through numbered states (2 reception, 4 hand wave, 5 waiting for an order,
 * 6 sitting, 7 eating, 8 paying), each with its own tick counters. It also adds to the level's
 * simulated time, money, XP and action count.
 */
public class Customer extends MovableEntity implements YPositionar {

	private Cottage cottage;
	
	int currentTipTime;
	
	int currentWaitingTime;
	private int maxBufferTime;
	private int waitingTimeForReceipe;
	
	private int customerType = 0;
	
	private Vector simulatedReceipeVector = new Vector();
	
	private int MaxEatTime = 50;
	
	private int currentAngryTime;
	private int currentReceptionTime;
	private int MaxPaymentTime;
	private int MaxPaymentPaicentTime;
	private int currentPaymentTime;
	private int currentPaymentPaicentTime;
	private int currentPaymentHappyness;
	
	
	private boolean[] isEattingPestry;
	
	int simulatedOrderCount;
	
	private int currentBufferTime;
	
	int waitingTimePer;
	int currentBarWidth;
	int maxBarWidth;
	
	int[] currentPestryEatTime;
	int[] currentEatTime;
	int currentSitTime;
	boolean timerStarted;
	int availableTime;

	private final int tipTime;
	final int handWaveTime;
	int currentHandWaveTime;
	
	// Ticks every 50 ms and advances the timers of the customer's current state
	private void startTimer() {
		// Stops a second call from starting another timer, which would double the tick rate of
		// every counter below.
		if (timerStarted) {
			return;
		}
		timerStarted = true;
		// The task first runs at once, then every 50 ms, on the Timer's own thread. So 50 ticks
		// last 2.5 s. No reference to the Timer or task is kept.
		new Timer().scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				// Ticks lock the canvas's shared object, so they never interleave with other code
				// that holds the same lock.
				synchronized (ResortTycoonCanvas.getInstance().getObject()) {
					// While the engine is not running, every counter keeps its value.
					if (ResortTycoonEngine.getInstance().isRunning()) {

						switch (currentState) {
							case 2:
								// check for if doors is closed
								if (ClosedBoard.getInstance().isTimeOver() && ClosedBoard.getInstance().isAnimOver()) {
									// do anger stuff
									if (currentAngryTime < 50) {
										currentAngryTime++;
									}
								} else {
									
									if (currentReceptionTime < 250) {
										// At gameplay XP level 1 or during happy hour the
										// reception clock is frozen. The same rule recurs for the
										// hand wave, buffer, waiting and payment clocks.
										if (LevelCreator.currentGameplayXpLevel == 1 ||   PowerUpManager.getInstance().isHappYHourActivated() ) {
										}else{
											currentReceptionTime++;
										}
									}
								}
								break;
	
							case 4:
	
								if (currentHandWaveTime < handWaveTime) {
									if (LevelCreator.currentGameplayXpLevel == 1 ||   PowerUpManager.getInstance().isHappYHourActivated() ||isShowingPestryCustomerHelp() ) {
									}else{
										currentHandWaveTime++;
									}
								}
								// Counters are multiplied before the integer division to keep
								// precision. For example 25 of 100 ticks with maxBarWidth 80 gives
								// 20. handWaveTime must not be zero.
								currentBarWidth = (currentHandWaveTime * maxBarWidth) / handWaveTime;
								break;
	
							case 5:
								
								
								// Each seat eats its pastry for MaxEatTime ticks and then clears
								// its own flag. Meanwhile the order wait restarts from zero, so
								// the bar is empty.
								if (isEattingPestry[0] || isEattingPestry[1] ) {
								
									if (isEattingPestry[0]) {
										if (currentPestryEatTime[0] < MaxEatTime) {
											currentPestryEatTime[0]++;
										}else{
											isEattingPestry[0] = false;
										}
									}	
									
									if (isEattingPestry[1]) {
										if (currentPestryEatTime[1] < MaxEatTime) {
											currentPestryEatTime[1]++;
										}else{
											isEattingPestry[1] = false;
										}
									}
									currentBufferTime = 0;
									currentWaitingTime = 0;
									currentBarWidth = (currentBufferTime * maxBarWidth)/(maxBufferTime  + waitingTimeForReceipe);
								}else{
									
									// The tip phase comes first and ignores the level-1 and
									// happy-hour freeze. For example tipTime 40 at tick 10 gives
									// waitingTimePer 75.
									if (currentTipTime < tipTime) {
										currentTipTime++;
										currentBarWidth = (currentTipTime * maxBarWidth) / tipTime;
										
										waitingTimePer = ((tipTime - currentTipTime) * 100) / tipTime;
										
									} else {
										
										
										// The bar spans buffer plus waiting time, so it keeps
										// filling across both phases. For example buffer 20 of 20
										// with wait 10 of 60 gives 30/80 of maxBarWidth.
										if (currentBufferTime < maxBufferTime) {
											
											if (LevelCreator.currentGameplayXpLevel == 1 ||   PowerUpManager.getInstance().isHappYHourActivated() ) {
												// do nothing
											}else{
												currentBufferTime++;
											}
											
											
											// speeds up the first customer's wait so the pastry help can be shown
											if(Constants.HOTEL_INDEX == 0 && isFirstCustomer() && !HelpGenerator.getInstance().isShowhelp() && !ReceipeIds.IS_LOCKED_REC(14) && !CakeStand.getInstance().isEmpty() && !LandingMenu.getInstance().isPestryHelpShown()){
												currentBufferTime=currentBufferTime+10;
											}
											currentBarWidth = (currentBufferTime * maxBarWidth) / (maxBufferTime + waitingTimeForReceipe);
										} else {
											if (currentWaitingTime < waitingTimeForReceipe) {
												if (LevelCreator.currentGameplayXpLevel == 1 ||   PowerUpManager.getInstance().isHappYHourActivated() ) {
													// do nothing
												}else{
													currentWaitingTime++;
												}	
											}
											
											if(Constants.HOTEL_INDEX == 0 && isFirstCustomer() && !HelpGenerator.getInstance().isShowhelp() && !ReceipeIds.IS_LOCKED_REC(14) && !CakeStand.getInstance().isEmpty() && !LandingMenu.getInstance().isPestryHelpShown()){
												currentWaitingTime=currentWaitingTime+10;
												// Type 1 seats two customers, so either one being
												// angry raises help 9. The table id is passed minus
												// one.
												if (customerType==1) {
													if (isCustmerAngry(0) || isCustmerAngry(1)) {
														HelpGenerator.getInstance().setSelectedTableId(getCottage().getTableId()-1);
														HelpGenerator.getInstance().CreateHelp(9);
													}
												}else{
													if (isCustmerAngry(0)) {
														HelpGenerator.getInstance().setSelectedTableId(getCottage().getTableId()-1);
														HelpGenerator.getInstance().CreateHelp(9);
													}
													
												}
											}
											// In the waiting phase the bar starts at the full
											// buffer share and does not drop back.
											currentBarWidth = ((maxBufferTime +  currentWaitingTime)* maxBarWidth) / (maxBufferTime + waitingTimeForReceipe);
										}
										// waitingTimeForReceipe must not be zero. The value falls
										// from 100 toward 0 as the wait runs.
										waitingTimePer = ((waitingTimeForReceipe - currentWaitingTime) * 100) / waitingTimeForReceipe;
									}
								}
	
								
								
								break;
	
							case 6:
								if (currentSitTime < MaxEatTime) {
									currentSitTime++;
								}
								break;
	
							case 7:
								// Index 0 tracks the right-hand customer and index 1 the left-hand
								// one. Each stops at MaxEatTime.
								if (cottage.isRightCustomerEatingFood() && currentEatTime[0] < MaxEatTime ) {
									currentEatTime[0]++;
	
								}
								if (cottage.isLeftCustomerEatingFood() && currentEatTime[1] < MaxEatTime) {
									currentEatTime[1]++;
								}
								
								break;
	
							case 8:
	
								// During the patient phase happiness stays at 100. With auto coin
								// collect on, handleOrder is called on every tick of the payment
								// state.
								if (currentPaymentPaicentTime < MaxPaymentPaicentTime) {
									
									if (LevelCreator.currentGameplayXpLevel == 1 ||   PowerUpManager.getInstance().isHappYHourActivated() ) {
									}else{
										currentPaymentPaicentTime++;
									}
									
									currentPaymentHappyness = 100;
									if(PowerUpManager.getInstance().isAutoCoinCollectActivated()){
										handleOrder();
									}
								} else {
									if (currentPaymentTime < MaxPaymentTime) {
										if (LevelCreator.currentGameplayXpLevel == 1 ||   PowerUpManager.getInstance().isHappYHourActivated() ) {
										}else{
											currentPaymentTime++;
										}
										if(PowerUpManager.getInstance().isAutoCoinCollectActivated()){
											currentPaymentHappyness = ((MaxPaymentTime - currentPaymentTime) * 100) / MaxPaymentTime;
											handleOrder();
										}
									} 
		
									// For example MaxPaymentTime 200 at tick 50 gives 75.
									// MaxPaymentTime must not be zero.
									currentPaymentHappyness = ((MaxPaymentTime - currentPaymentTime) * 100) / MaxPaymentTime;
								}
	
								
								break;
							}
						}
					
				}
			}
		}, 0, 50);
	}
	
	private boolean isShowingPestryCustomerHelp() {
		return Constants.HOTEL_INDEX == 0 && HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 10;
	}

	
		// Adds the simulated time needed for the customer's current state and counts the queued actions
		public void setTimeOnCustmerChangeTask(){
			// Each state adds to availableTime only once the previous amount is used up (<= 0).
			// States 0–3 share one walk from node 0 to the customer's room node.
			switch (currentState) {
			case 0:
			case 1:
			case 2:
			case 3:
				if (availableTime <=0) {
					availableTime += getWalkingTime(graph.getNodeWithID(0), graph.getNodeWithID(cottage.getCustRoomPosNode()), Constants.CUSTOMER_WALK_SPEED);
					addDelay();
				}
				
				break;
			case 4:
				if (availableTime <=0) {
					availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
					// This moves the Hero singleton's current node, so the next estimate starts
					// where this walk ended.
					Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()));
					
					addDelay();
				}
				break;
			case 5:
				if (availableTime <=0) {					
						
					// With no simulated orders left, state 5 adds nothing.
					if (simulatedOrderCount!=0) {
						if (customerType == 1) {
							// A two-dish order takes two round trips from the recipe nodes to the
							// room. The dishes cook in parallel, so only the longer cooking time
							// plus one buffer is added. For example 30 and 45 with buffer 20 adds
							// 65. The vector must hold at least two recipes.
							if (simulatedOrderCount >1) {
								availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(0))), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
								Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(0))));
								
								availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
								Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()));
								
								availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(1))), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
								Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(1))));
								
								
								availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
								Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()));
								
								availableTime += Math.max(ReceipeTimePrice.getReceipeCookingTime((Integer)simulatedReceipeVector.elementAt(0)), ReceipeTimePrice.getReceipeCookingTime((Integer)simulatedReceipeVector.elementAt(1))) + maxBufferTime;
								simulatedOrderCount -=2;
								LevelCreator.SimulatedMoney += ReceipeTimePrice.getReceipePrice((Integer)simulatedReceipeVector.elementAt(0));
								LevelCreator.SimulatedXp += LevelCreator.getXpOnDishServed(Constants.HOTEL_INDEX)[Constants.getXpLevel(LevelCreator.currentGameplayXpLevel)];
								// Removing index 0 shifts the second dish into index 0, so the
								// next read prices the second dish.
								simulatedReceipeVector.removeElementAt(0);
								
								LevelCreator.SimulatedMoney += ReceipeTimePrice.getReceipePrice((Integer)simulatedReceipeVector.elementAt(0));
								LevelCreator.SimulatedXp += LevelCreator.getXpOnDishServed(Constants.HOTEL_INDEX)[Constants.getXpLevel(LevelCreator.currentGameplayXpLevel)];
								simulatedReceipeVector.removeElementAt(0);
								
								// Two dishes count as two actions.
								addDelay();
								addDelay();
							}else{
								
								
								availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(0))), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
								Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(0))));
								
								availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
								Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()));
								
								availableTime += ReceipeTimePrice.getReceipeCookingTime((Integer)simulatedReceipeVector.elementAt(0)) + maxBufferTime;
								simulatedOrderCount --;
								
								LevelCreator.SimulatedMoney += ReceipeTimePrice.getReceipePrice((Integer)simulatedReceipeVector.elementAt(0));
								LevelCreator.SimulatedXp += LevelCreator.getXpOnDishServed(Constants.HOTEL_INDEX)[Constants.getXpLevel(LevelCreator.currentGameplayXpLevel)];
								simulatedReceipeVector.removeElementAt(0);
								addDelay();
							}
							
						}else{
							availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(0))), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
							Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(ReceipeTimePrice.getNodeForReceipe((Integer)simulatedReceipeVector.elementAt(0))));
							
							availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
							Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()));
							
							availableTime += ReceipeTimePrice.getReceipeCookingTime((Integer)simulatedReceipeVector.elementAt(0)) + maxBufferTime;
							simulatedOrderCount --;
							
							LevelCreator.SimulatedMoney += ReceipeTimePrice.getReceipePrice((Integer)simulatedReceipeVector.elementAt(0));
							LevelCreator.SimulatedXp += LevelCreator.getXpOnDishServed(Constants.HOTEL_INDEX)[Constants.getXpLevel(LevelCreator.currentGameplayXpLevel)];
							simulatedReceipeVector.removeElementAt(0);
							addDelay();
						}
						
					} 
				}
				
				break;
			case 6:
				if (availableTime <=0) {
					// Sitting and eating each budget MaxEatTime ticks.
					availableTime += MaxEatTime;
				}
				break;
			case 7:
				if (availableTime <=0) {
					availableTime += MaxEatTime;
				}
				break;
			case 8:
				if (availableTime <=0) {
					availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
					Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(cottage.getHeroRoomPosNode()));
					
					// The payment walk ends at a node chosen by hotel index. Any index other than
					// 1 or 2 uses the node of hotel 0.
					if (Constants.HOTEL_INDEX == 0) {
						availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(19), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
						Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(19));
					}else if(Constants.HOTEL_INDEX == 1){
						availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(55), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
						Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(55)); 
						
					}
					else if(Constants.HOTEL_INDEX == 2){
						availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(67), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
						Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(67)); 
						
					}
					else{
						availableTime += getWalkingTime(Hero.getInstance().getCurrentNode(), Hero.getInstance().graph.getNodeWithID(19), PowerUpDeseigner.HERO_NORMAL_WALK_SPEED);
						Hero.getInstance().setCurrentNode(Hero.getInstance().graph.getNodeWithID(19));
					}
					
					// Payment counts as two actions.
					addDelay();
					addDelay();
				}
				break;
				
			default:
				break;
			}
			

		}
		
		/**
		 * Every simulated action increments the shared LevelCreator.ActionCounter.
		 */
		private void addDelay() {
			LevelCreator.ActionCounter ++;
		}
		
		private void reduceDelay() {
			LevelCreator.ActionCounter --;
		}

	
}
