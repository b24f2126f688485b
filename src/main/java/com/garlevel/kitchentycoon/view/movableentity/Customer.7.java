package com.garlevel.kitchentycoon.view.movableentity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Region;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.deseigner.ReceipeTimePrice;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.menus.UpgradeIds;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.view.HotelReception;
import com.garlevel.kitchentycoon.view.ShopConstants;
import com.garlevel.kitchentycoon.view.rooms.Cottage;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.shortestpathalgo.Path;
import com.garlevel.util.Util;
import java.util.Vector;

public class Customer extends MovableEntity implements YPositionar {

	/**
	 * Shared by every customer. The occupy flags on these nodes are the only thing that stops two
	 * customers from taking the same queue spot.
	 */
	private static Vector<Node> lobbyNode = new Vector<Node>();
	
	// 0 for normal and 1 for pasteryCustomer
	private int customerType= 0;
	
	private Cottage cottage;
	private int customerID;
	
	private ENAnimation[] walkFrontAnimRight = new ENAnimation[2];
	private ENAnimation[] walkFrontAnimLeft = new ENAnimation[2];
	private ENAnimation[] walkBackAnimRight = new ENAnimation[2];
	private ENAnimation[] walkBackAnimLeft = new ENAnimation[2];
	private ENAnimation[] standFrontAnimRight = new ENAnimation[2];
	private ENAnimation[] standFrontAnimRight_Angry = new ENAnimation[2];
	private ENAnimation[] walkFrontAnimRight_Angry = new ENAnimation[2];
	private ENAnimation[] walkFrontAnimLeft_Angry = new ENAnimation[2];
	private ENAnimationGroup[] customerAnimGroup= new ENAnimationGroup[2];

	private int customerY;
	private int customerX;
	private int width;
	private int height;
	
	private int previousState;
	
	private int Customerdirection;
	private boolean isRemovable= false;
	private Node destNode;
	private boolean isPathOver;

	private Vector receipeVector= new Vector();
	/**
	 * There is one flag per order slot. A slot is marked ready only when no orders remain for it.
	 */
	boolean[] isReadytoGo = { false, false };

	int currentTipTime;
	int currentWaitingTime;
	private int currentBufferTime;
	private int maxBufferTime;
	private int waitingTimeForReceipe;
	private int MaxPaymentPaicentTime;
	boolean orderSimultaneos;
	int orderCount;
	int[] currentOrder;
	final int nonAngryHandWaveTime;
	int currentHandWaveTime;
	
	public int getCustomerX() {
		return customerX;
	}

	public void setCustomerX(int customerX) {
		this.customerX = customerX;
	}

	public int getCustomerY() {
		// In states 4 through 8 the Y comes from the cottage, not from customerY, so the cottage
		// must be set before the customer enters any of those states. Draw order and shadows
		// follow the table row.
		switch (currentState) {
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				return cottage.getCottageY();
			default:
				return customerY;
		}
		
	}

	public void setCustomerY(int customerY) {
		this.customerY = customerY;
	}

	public int getCustomerID() {
		return customerID;
	}
	
	private void generateOrder(int receipeLocationInOrder) {
		int  receipWaitingtime=0;
		int  receipBufferTime=0;

		// A simultaneous pastry customer fills both slots in one call, and both slots share one
		// set of timers. If slot 0 was already filled, receipWaitingtime stays 0, so the max below
		// reduces to slot 1's own times.
		if(customerType ==1 && orderSimultaneos){
			// orderCount must not exceed receipeVector's size, or elementAt(0) throws. Elements
			// must be Integer for the unboxing cast.
			if(currentOrder[0] == -1 && orderCount != 0) {
				currentOrder[0]= (Integer) receipeVector.elementAt(0);
				receipeVector.removeElementAt(0);
				orderCount--;
				currentTipTime = 0;
				currentWaitingTime = 0;
				currentBufferTime = 0;
				receipWaitingtime= ReceipeTimePrice.getReceipeWaitingTime(currentOrder[0], cottage.getTableId());
				receipBufferTime= ReceipeTimePrice.getReceipeBufferTime(currentOrder[0], cottage.getTableId());
				waitingTimeForReceipe= receipWaitingtime;
				maxBufferTime= receipBufferTime;
				
			closePestryHelp();
			}else if( orderCount == 0 ){
				isReadytoGo[0]= true;
			}
			if(currentOrder[1] == -1 && orderCount != 0) {
				currentOrder[1]= (Integer) receipeVector.elementAt(0);
				receipeVector.removeElementAt(0);
				orderCount--;
				currentTipTime = 0;
				currentWaitingTime = 0;
				currentBufferTime = 0;
				int receipWaitingtime1= ReceipeTimePrice.getReceipeWaitingTime(currentOrder[1], cottage.getTableId());
				int receipBufferTime1= ReceipeTimePrice.getReceipeBufferTime(currentOrder[1], cottage.getTableId());
				waitingTimeForReceipe= Math.max(receipWaitingtime, receipWaitingtime1);
				maxBufferTime= Math.max(receipBufferTime, receipBufferTime1);

				closePestryHelp();
			}else if( orderCount == 0 ){
				isReadytoGo[1]= true;
			}
		}else if(customerType ==1){
			if(currentOrder[receipeLocationInOrder] == -1 && orderCount != 0) {
				currentOrder[receipeLocationInOrder]= (Integer) receipeVector.elementAt(0);
				receipeVector.removeElementAt(0);
				orderCount--;
				currentTipTime = 0;
				currentWaitingTime = 0;
				currentBufferTime = 0;
				receipWaitingtime= ReceipeTimePrice.getReceipeWaitingTime(currentOrder[receipeLocationInOrder], cottage.getTableId());
				receipBufferTime= ReceipeTimePrice.getReceipeBufferTime(currentOrder[receipeLocationInOrder], cottage.getTableId());
				waitingTimeForReceipe= receipWaitingtime;
				maxBufferTime= receipBufferTime;
				closePestryHelp();
			}else if( orderCount == 0 ){
				isReadytoGo[receipeLocationInOrder]= true;
			}
		}else{
			if(currentOrder[0] == -1 && orderCount != 0) {
				currentOrder[0]= (Integer) receipeVector.elementAt(0);
				receipeVector.removeElementAt(0);
				orderCount--;
				currentTipTime = 0;
				currentWaitingTime = 0;
				currentBufferTime = 0;
				receipWaitingtime= ReceipeTimePrice.getReceipeWaitingTime(currentOrder[0], cottage.getTableId());
				receipBufferTime= ReceipeTimePrice.getReceipeBufferTime(currentOrder[0], cottage.getTableId());
				waitingTimeForReceipe= receipWaitingtime;
				maxBufferTime= receipBufferTime;
				// Tutorial steps only run in hotel 0. At XP level 1 the intro help advances; at
				// higher levels the pastry help advances instead.
				if(Constants.HOTEL_INDEX == 0 ) {
					if(ShopConstants.getCurrentXpLevel() == 1) {
						if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 0 && HelpGenerator.getInstance().getIndex() == 3) {
							HelpGenerator.getInstance().incrementHelpStep();
						}
						if (!HelpGenerator.getInstance().isShowhelp() && HelpGenerator.introductionHelpCompleted && !HelpGenerator.introductionHelp2Completed &&!InAppPurchaseMenu.getInstance().isCreated()) {
							HelpGenerator.getInstance().CreateHelp(1);
						}
					} else {
						closePestryHelp();
					}					
				}
			}else if( orderCount == 0 ){
				isReadytoGo[0]= true;
			}
		}
	}

	/**
	 * This advances help 10 only when it is showing at step 3, and only in hotel 0.
	 */
	private void closePestryHelp() {
		if(Constants.HOTEL_INDEX == 0) {
			if(HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 10 && HelpGenerator.getInstance().getIndex() == 3) {
				HelpGenerator.getInstance().incrementHelpStep();
			}
			
		}
		
	}

	private void assignReceptionPath() {
		for (int i = 0; i<lobbyNode.size(); i++) {
			Node node = (Node)lobbyNode.elementAt(i);
			// The next queue spot is the lobby node whose id is one greater than the current
			// node's id. It is marked occupied before the walk starts so no other customer can
			// claim it.
			if ((node.getNodeId() - 1) == (currentNode.getNodeId() )&& !node.isOccupy()) {
				previousNode = currentNode;
				lobbyNode.elementAt(i).setOccupy(true);
				setCurrentState(1);
				addNextDestination(node);
				break;
			}
		}
	}
	
	private void getNextNodeONPath() {
		if (!walkPathVect.isEmpty()) {
			Node node = (Node)walkPathVect.elementAt(0);
			int angle = Util.getAngle(currentNode.getX(), currentNode.getY(), node.getX(), node.getY());
			// A node equal to the current one is dropped and the next one is tried. The recursion
			// ends when the vector is empty.
			if (node.getNodeId() != currentNode.getNodeId()) {

				// Angle bands map to directions 3, 2, 0 and 1. An angle outside 0 to 360 leaves
				// the previous direction unchanged.
				if(angle>= 0 && angle <=90){
					Customerdirection= 3;
				}else if(angle> 90 && angle <=180){
					Customerdirection= 2;
				}else if(angle> 180 && angle <=270){
					Customerdirection= 0;
				}else if(angle> 270 && angle <=360){
					Customerdirection= 1;
				}
				
				// The walk starts from the drawn position, which in states 4 through 8 uses the
				// cottage Y.
				walkLine.init(getCustomerX(), getCustomerY(), node.getX(), node.getY(),Constants.CUSTOMER_WALK_SPEED);
				isPathOver = false;
				destNode= node;
				walkPathVect.removeElementAt(0);
			}else{
				walkPathVect.removeElementAt(0);
				getNextNodeONPath();
			}
		}

	}
	@Override
	public int getObjectPositionY() {
		return getCustomerY();
	}

	public boolean isRemovable() {
		return isRemovable;
	}

	public int getCustomerdirection() {
		return Customerdirection;
	}

	public void setCustomerdirection(int customerdirection) {
		this.Customerdirection = customerdirection;
	}
	
	private void paintWalkAnim(Canvas canvas, Paint paint) {
		// In hotel 2 the customer is drawn only outside getPath1's region. Every save here is
		// paired with the restore at the end.
		if(Constants.HOTEL_INDEX == 2) {
			canvas.save();
			canvas.clipPath(CustomerGenerateion.getInstance().getPath1(), Region.Op.DIFFERENCE);
		}
		paintShadow(canvas, paint);
		switch (Customerdirection) {
			case 3:
				walkFrontAnimRight[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkFrontAnimRight[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			case 2:
				walkFrontAnimLeft[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkFrontAnimLeft[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			case 1:
				walkBackAnimRight[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkBackAnimRight[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			case 0:
				walkBackAnimLeft[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkBackAnimLeft[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			default:
				break;
		}
		if(Constants.HOTEL_INDEX == 2) {
			canvas.restore();
		}
	}
	
	private void paintAngryWalkAnim(Canvas canvas, Paint paint) {
		if(Constants.HOTEL_INDEX == 2) {
			canvas.save();
			canvas.clipPath(CustomerGenerateion.getInstance().getPath1(), Region.Op.DIFFERENCE);
		}
		paintShadow(canvas, paint);
		switch (Customerdirection) {
			case 3:
				walkFrontAnimRight_Angry[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkFrontAnimRight_Angry[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			case 2:
				walkFrontAnimLeft_Angry[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkFrontAnimLeft_Angry[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			case 1:
				walkBackAnimRight[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkBackAnimRight[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			case 0:
				walkBackAnimLeft[0].renderCustomerWalk(canvas,getCustomerX(), getCustomerY(),  customerAnimGroup[0], paint,true);
				if(customerType==1){
					walkBackAnimLeft[1].renderCustomerWalk(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
				}
				break;
			default:
				break;
		}
		if(Constants.HOTEL_INDEX == 2) {
			canvas.restore();
		}
	}
	
	private void paintStandAnim(Canvas canvas, Paint paint) {
		if(Constants.HOTEL_INDEX == 2) {
			canvas.save();
			canvas.clipPath(CustomerGenerateion.getInstance().getPath1(), Region.Op.DIFFERENCE);
		}
		if (standFrontAnimRight != null) {
			switch (Customerdirection) {
				case 3:
				case 2:
				case 1:
				case 0:
					paintShadow(canvas, paint);
					standFrontAnimRight[0].render(canvas,getCustomerX(),getCustomerY(),  customerAnimGroup[0], paint,true);
					if(customerType==1){
						standFrontAnimRight[1].render(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
					}
					break;
				default:
					break;
			}
		}	
		if(Constants.HOTEL_INDEX == 2) {
			canvas.restore();
		}
	}
	
	private void paintAngryStandAnim(Canvas canvas, Paint paint) {
		if(Constants.HOTEL_INDEX == 2) {
			canvas.save();
			canvas.clipPath(CustomerGenerateion.getInstance().getPath1(), Region.Op.DIFFERENCE);
		}
		if (standFrontAnimRight != null) {
			switch (Customerdirection) {
				case 3:
				case 2:
				case 1:
				case 0:
					paintShadow(canvas, paint);
					standFrontAnimRight_Angry[0].render(canvas,getCustomerX(),getCustomerY(),  customerAnimGroup[0], paint,true);
					if(customerType==1){
						standFrontAnimRight_Angry[1].render(canvas,getCustomerX()+Constants.Cus_X_PADDING,getCustomerY()+Constants.Cus_Y_PADDING, customerAnimGroup[1], paint,true);
					}
					break;
				default:
					break;
			}
		}	
		if(Constants.HOTEL_INDEX == 2) {
			canvas.restore();
		}
	}
	
	private void paintShadow(Canvas canvas, Paint paint) {
		if(Constants.HOTEL_INDEX == 2) {
			canvas.save();
			canvas.clipPath(CustomerGenerateion.getInstance().getPath1(), Region.Op.DIFFERENCE);
		}
		// The shadow is centred on the customer's point: half of the bitmap width and height is
		// subtracted.
		GraphicsUtil.drawBitmap(canvas,Constants.SHADOW.getImage(),getCustomerX()-(Constants.SHADOW.getWidth()>>1),getCustomerY()-(Constants.SHADOW.getHeight()>>1),0,paint);
		if(customerType==1){
			GraphicsUtil.drawBitmap(canvas,Constants.SHADOW.getImage(),getCustomerX()+Constants.Cus_X_PADDING+ Constants.Cus_Y_PADDING-(Constants.SHADOW.getWidth()>>1),getCustomerY()-(Constants.SHADOW.getHeight()>>1),0,paint);
		}
		if(Constants.HOTEL_INDEX == 2) {
			canvas.restore();
		}
	}
	
	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	private void updateWalk() {
		// Positions are truncated to int on every step.
		if (walkLine.isOver() != true) {
			walkLine.update(Constants.CUSTOMER_WALK_SPEED);
			setCustomerX((int)walkLine.getX());
			setCustomerY((int)walkLine.getY());
		}
	}
	
	@Override
	public void setCurrentState(int currentState) {
		// Payment patience is 170 plus the table upgrade percentage, using integer division. For
		// example, a 20% upgrade gives 170 + 3400/100 = 204. The cottage must be set first.
		if(currentState == 8){
			MaxPaymentPaicentTime= 170;
			int curUpgrade = UpgradeIds.getTableUpgradePercentage(cottage.getTableId());

			if (curUpgrade !=0 ){
				MaxPaymentPaicentTime += (MaxPaymentPaicentTime * curUpgrade) / 100;
			}

		}
		// Entering state 2 in hotel 0 opens intro help 0 at XP level 1, or pastry help 10 at
		// higher levels. This happens only when no other help or purchase menu is showing.
		if(currentState == 2 && Constants.HOTEL_INDEX == 0) {
			if(ShopConstants.getCurrentXpLevel() == 1) {
				if(!HelpGenerator.getInstance().isShowhelp() && !HelpGenerator.introductionHelpCompleted && !InAppPurchaseMenu.getInstance().isCreated()) {
					HelpGenerator.getInstance().CreateHelp(0);				
				}
			}else {
				if(!HelpGenerator.getInstance().isShowhelp()) {
					if(!HelpGenerator.pestryCustomerIntroHelpCompleted && HelpGenerator.getInstance().isGoingToShowPestryHelp() && !InAppPurchaseMenu.getInstance().isCreated()) {
						HelpGenerator.getInstance().CreateHelp(10);
					}
				}
			}
			
		}
		// This must be read before super.setCurrentState overwrites currentState, or the 2-to-3
		// check below never matches.
		previousState = this.currentState;

		// Going from state 2 to state 3 frees the last lobby node and the reception counter. This
		// assumes a customer in state 2 holds that last node.
		if( previousState == 2 && currentState == 3 ){
			lobbyNode.elementAt(lobbyNode.size() - 1).setOccupy(false);
			previousNode = null;
			HotelReception.getInstance().setCounterOccupy(false);
		}

		super.setCurrentState(currentState);
	}

	public int getPreviousState() {
		return previousState;
	}

	public void setPreviousState(int previousState) {
		this.previousState = previousState;
	}
	
	public void addNextDestination(Node destNode) {
		getNextPath(destNode);
	}
	
	private void getNextPath(Node destNode) {
		
		// If no path is found or the graph throws, walkPathVect keeps its old contents and the
		// customer does not start a new leg.
		try {
			Path path = graph.getShortestPath(currentNode, destNode);
			if(path==null){
				return;
			}
			walkPathVect = path.getNodes();
		} 
		catch (Exception e) {
			return;
			
		}
		
		if (!walkPathVect.isEmpty()) {
			getNextNodeONPath();
		} 
	}

	/**
	 * Uses the same test as assignReceptionPath, but only checks and never claims the node.
	 */
	public boolean isAvailableNextNode() {
		for (int i = 0; i<lobbyNode.size(); i++) {
			Node node = (Node)lobbyNode.elementAt(i);
			if ((node.getNodeId() - 1) == (currentNode.getNodeId()) && !node.isOccupy()) {
				return true;
			}
		}
		return false;
	}

	public void setTable(Cottage cottage) {
		this.cottage = cottage;
		
	}

	public Cottage getCottage() {

		return  cottage;
	}

	/**
	 * The customer turns angry once the hand-wave timer reaches nonAngryHandWaveTime.
	 */
	private boolean isAngryAtHandWave() {
		return currentHandWaveTime >= nonAngryHandWaveTime;
	}
	
}
