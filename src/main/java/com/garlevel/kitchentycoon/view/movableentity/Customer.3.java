package com.garlevel.kitchentycoon.view.movableentity;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ImagePack;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.menus.LandingMenu;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.Util;
import java.util.Vector;

public class Customer extends MovableEntity implements YPositionar {

	private Node destNode;
    
    int arrowX;
    int arrowY;
    
    private int customerType=0;
    
    /**
     * Every animation array has two entries, indexed by the same slot i as customerAnimGroup.
     */
    private ENAnimation[] walkFrontAnimRight=new ENAnimation[2];
    private ENAnimation[] walkFrontAnimLeft=new ENAnimation[2];
    private ENAnimation[] walkBackAnimRight=new ENAnimation[2];
    private ENAnimation[] walkBackAnimLeft=new ENAnimation[2];
    private ENAnimation[] standFrontAnimRight=new ENAnimation[2];
    private ENAnimation[] sitOnCouchRight=new ENAnimation[2];
    private ENAnimation[] sitOnCouchRight_Top_layer=new ENAnimation[2];
    private ENAnimation[] sitOnCouchLeft=new ENAnimation[2];
    private ENAnimation[] sitOnCouchLeft_Top_layer=new ENAnimation[2];

    private ENAnimation[] sitOnCouchRight_HandWave=new ENAnimation[2];
    private ENAnimation[] sitOnCouchRight_Top_layer_HandWave=new ENAnimation[2];
    private ENAnimation[] sitOnCouchLeft_HandWave=new ENAnimation[2];
    private ENAnimation[] sitOnCouchLeft_Top_layer_HandWave=new ENAnimation[2];

    private ENAnimation[] sitOnCouchRight_Eat=new ENAnimation[2];
    private ENAnimation[] sitOnCouchRight_Top_layer_Eat=new ENAnimation[2];
    private ENAnimation[] sitOnCouchLeft_Eat=new ENAnimation[2];
    private ENAnimation[] sitOnCouchLeft_Top_layer_Eat=new ENAnimation[2];

    private ENAnimation[] angryRight=new ENAnimation[2];
    private ENAnimation[] angryRight_Top_layer=new ENAnimation[2];
    private ENAnimation[] angryLeft=new ENAnimation[2];
    private ENAnimation[] angryLeft_Top_layer=new ENAnimation[2];
    
    private ENAnimation[] menuReadRight=new ENAnimation[2];
    private ENAnimation[] menuReadRight_Top_layer=new ENAnimation[2];
    private ENAnimation[] menuReadLeft=new ENAnimation[2];
    private ENAnimation[] menuReadLeft_Top_layer=new ENAnimation[2];
    
    private ENAnimation[] standFrontAnimRight_Angry=new ENAnimation[2];
    private ENAnimation[] walkFrontAnimRight_Angry=new ENAnimation[2];
    private ENAnimation[] walkFrontAnimLeft_Angry=new ENAnimation[2];
    private ENAnimation[] angry_SitOnCouchRight_HandWave=new ENAnimation[2];
    private ENAnimation[] angry_SitOnCouchLeft_HandWave=new ENAnimation[2];
    
    
    private ENAnimationGroup[] customerAnimGroup=new ENAnimationGroup[2];
    
	/**
	 * All three vectors receive the same recipe ids in the same order. checkIspresent reads only
	 * receipeCheckerVector.
	 */
	private Vector receipeCheckerVector = new Vector<>();
	private Vector receipeVector = new Vector<>();
	private Vector simulatedReceipeVector = new Vector<>();
	
	/**
	 * One ready flag per slot, using the same index as the animation arrays.
	 */
	boolean[] isReadytoGo = {false,false};

	int[] popRect;
	int[] happynessTextRect ;
	int[] happynessRect;
	 

	int rightIconPosX ;
	int rightIconPosY ;
	int leftIconPosX ;
	int leftIconPosY;
	int popX;
	int popY;
	
	// Picks this customer's order; recipes whose introduction help is pending are served first.
	private void generateFirstResortHelpReceipe() {
		// On XP level 1 this takes the first demand entry equal to 0, and only when the demand
		// vector holds more than one entry. If no entry is 0, nothing is assigned: the else-if
		// chain means the random branch below is not tried.
		if (LevelCreator.currentGameplayXpLevel == 1
				&& CustomerGenerateion.getInstance().getReceipeDemandVector().size() > 1) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 0) {
					// Each branch copies the same entry into all three recipe vectors before
					// removing it from the shared demand vector. It must be read before
					// removeElementAt(i), which shifts the next entry into index i.
					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					simulatedReceipeVector
							.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					// Removing the entry means a demanded recipe is handed to one customer only.
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(2)
				&& !LandingMenu.getInstance().isPizzaIntroductionHelpCompleted()
				&& !LandingMenu.getInstance().isPizzaReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 2) {
					// The "added" flag is set as soon as a match is found. This keeps the next
					// customer from entering this branch while the introduction help is still
					// pending.
					LandingMenu.getInstance().setPizzaReceipeAdded(true);
					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					simulatedReceipeVector
							.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(5)
				&& !LandingMenu.getInstance().isCheeseWhiteSaucePastaIntroductionHelpCompleted()
				&& !LandingMenu.getInstance().isCheeseWhiteSaucePastaReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 5) {
					LandingMenu.getInstance().setCheeseWhiteSaucePastaReceipeAdded(true);
					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					simulatedReceipeVector
							.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(7)
				&& !LandingMenu.getInstance().isTomatoCheesePizzaIntroductionHelpCompleted()
				&& !LandingMenu.getInstance().isTomatoCheesePizzaReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 7) {
					LandingMenu.getInstance().setTomatoCheesePizzaReceipeAdded(true);
					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					simulatedReceipeVector
							.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(10)
				&& !LandingMenu.getInstance().isCheeseRedSaucePastaIntroductionHelpCompleted()
				&& !LandingMenu.getInstance().isCheeseRedSaucePastaReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 10) {
					LandingMenu.getInstance().setCheeseRedSaucePastaReceipeAdded(true);
					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					simulatedReceipeVector
							.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(12)
				&& !LandingMenu.getInstance().isCheeseOlivePizzaIntroductionHelpCompleted()
				&& !LandingMenu.getInstance().isCheeseOlivePizzaReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 12) {
					LandingMenu.getInstance().setCheeseOlivePizzaReceipeAdded(true);
					receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					simulatedReceipeVector
							.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i));
					CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(i);
					return;
				}
			}
		} else {
			int randomIndex = Util.getRandomNumber(0, CustomerGenerateion.getInstance().getReceipeDemandVector().size());
			if (!CustomerGenerateion.IsInloadMode && CustomerGenerateion.getInstance().isPestryActivated()
					&& Constants.HOTEL_INDEX == 0) {
				// The pastry order gives recipe 14 in place of the drawn entry, yet the drawn
				// entry still leaves the demand vector.
				receipeCheckerVector.add(Integer.valueOf(14));
				receipeVector.add(Integer.valueOf(14));
				simulatedReceipeVector.add(Integer.valueOf(14));
				CustomerGenerateion.getInstance().deactivatePestry();
			} else {
				receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(randomIndex));
				receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(randomIndex));
				simulatedReceipeVector
						.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(randomIndex));
			}
			CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(randomIndex);
		}
	}

	/**
	 * Linear search of the customer's recipe ids for the given id. It returns true on the first
	 * match and false when the vector is empty.
	 */
	private boolean checkIspresent(int colors) {
		for (int i = 0; i < receipeCheckerVector.size(); i++) {
			int val = (int) ((Integer)receipeCheckerVector.elementAt(i)).intValue();
			if (colors == val) {
				return true;
			}
		}
		return false;
	}
	  
	public void resetCustmer(){
		 // Type 1 starts with both slots not ready. Every other type starts with slot 1 already
		 // marked ready.
		 if (customerType == 1) {
		 isReadytoGo[0] = false;
		 isReadytoGo[1] = false;
		} else {
			isReadytoGo[0] = false;
			isReadytoGo[1] = true;
		}
		
		// The destination is set to the start node as well, so no path is pending after a reset.
		// previousNode matches too.
		destNode = currentNode = graph.getNodeWithID(0);
		previousNode = currentNode;

		setCustomerX(currentNode.getX());
		setCustomerY(currentNode.getY());
		setCustomerdirection(0);
		setCurrentState(0);
	}
	
	/**
	 * The animation index inside customerAnimGroup[i] fixes each role: 0-4 walk/stand, 5-8 eat,
	 * 9-12 sit, 13-16 angry, 17-20 hand wave, 21-24 menu read, 25-29 angry stand/walk/wave.
	 * Reordering the group breaks this mapping. Every animation of slot i gets the same fps.
	 */
	private void loadCustmerAnim(int i,int frame) {
		walkFrontAnimRight[i] = customerAnimGroup[i].getAnimation(0).clone();
		walkFrontAnimRight[i].setAnimationFps(frame);
		walkFrontAnimLeft[i] = customerAnimGroup[i].getAnimation(1).clone();
		walkFrontAnimLeft[i].setAnimationFps(frame);
		walkBackAnimRight[i] = customerAnimGroup[i].getAnimation(2).clone();
		walkBackAnimRight[i].setAnimationFps(frame);
		walkBackAnimLeft[i] = customerAnimGroup[i].getAnimation(3).clone();
		walkBackAnimLeft[i].setAnimationFps(frame);
		standFrontAnimRight[i] = customerAnimGroup[i].getAnimation(4).clone();
		standFrontAnimRight[i].setAnimationFps(frame);
		
		sitOnCouchRight_Eat[i] = customerAnimGroup[i]
				.getAnimation(5).clone();
		sitOnCouchRight_Eat[i].setAnimationFps(frame);
		sitOnCouchRight_Top_layer_Eat[i] = customerAnimGroup[i]
				.getAnimation(6).clone();
		sitOnCouchRight_Top_layer_Eat[i].setAnimationFps(frame);
		sitOnCouchLeft_Eat[i] = customerAnimGroup[i]
				.getAnimation(7).clone();
		sitOnCouchLeft_Eat[i].setAnimationFps(frame);
		sitOnCouchLeft_Top_layer_Eat[i] = customerAnimGroup[i]
				.getAnimation(8).clone();
		sitOnCouchLeft_Top_layer_Eat[i].setAnimationFps(frame);

		sitOnCouchRight[i] = customerAnimGroup[i].getAnimation(9).clone();
		sitOnCouchRight[i].setAnimationFps(frame);
		sitOnCouchRight_Top_layer[i] = customerAnimGroup[i].getAnimation(10).clone();
		sitOnCouchRight_Top_layer[i].setAnimationFps(frame);
		sitOnCouchLeft[i] = customerAnimGroup[i].getAnimation(11).clone();
		sitOnCouchLeft[i].setAnimationFps(frame);
		sitOnCouchLeft_Top_layer[i] = customerAnimGroup[i].getAnimation(12).clone();
		sitOnCouchLeft_Top_layer[i].setAnimationFps(frame);

		angryRight[i] = customerAnimGroup[i].getAnimation(13).clone();
		angryRight[i].setAnimationFps(frame);
		angryRight_Top_layer[i] = customerAnimGroup[i].getAnimation(14).clone();
		angryRight_Top_layer[i].setAnimationFps(frame);
		angryLeft[i] = customerAnimGroup[i].getAnimation(15).clone();
		angryLeft[i].setAnimationFps(frame);
		angryLeft_Top_layer[i] = customerAnimGroup[i].getAnimation(16).clone();
		angryLeft_Top_layer[i].setAnimationFps(frame);
		
		sitOnCouchRight_HandWave[i] = customerAnimGroup[i]
				.getAnimation(17).clone();
		sitOnCouchRight_HandWave[i].setAnimationFps(frame);
		sitOnCouchRight_Top_layer_HandWave[i] = customerAnimGroup[i]
				.getAnimation(18).clone();
		sitOnCouchRight_Top_layer_HandWave[i].setAnimationFps(frame);
		sitOnCouchLeft_HandWave[i] = customerAnimGroup[i]
				.getAnimation(19).clone();
		sitOnCouchLeft_HandWave[i].setAnimationFps(frame);
		sitOnCouchLeft_Top_layer_HandWave[i] = customerAnimGroup[i]
				.getAnimation(20).clone();
		sitOnCouchLeft_Top_layer_HandWave[i].setAnimationFps(frame);
		
		
		menuReadRight[i] = customerAnimGroup[i].getAnimation(21).clone();
		menuReadRight[i].setAnimationFps(frame);
		menuReadRight_Top_layer[i] = customerAnimGroup[i].getAnimation(22).clone();
		menuReadRight_Top_layer[i].setAnimationFps(frame);
		
		menuReadLeft[i] = customerAnimGroup[i].getAnimation(23).clone();
		menuReadLeft[i].setAnimationFps(frame);
		menuReadLeft_Top_layer[i] = customerAnimGroup[i].getAnimation(24).clone();
		menuReadLeft_Top_layer[i].setAnimationFps(frame);
		
		
		
		standFrontAnimRight_Angry[i] = customerAnimGroup[i].getAnimation(25).clone();
		standFrontAnimRight_Angry[i].setAnimationFps(frame);
		
		walkFrontAnimRight_Angry[i] = customerAnimGroup[i].getAnimation(26).clone();
		walkFrontAnimRight_Angry[i].setAnimationFps(frame);
		
		walkFrontAnimLeft_Angry[i] = customerAnimGroup[i].getAnimation(27).clone();
		walkFrontAnimLeft_Angry[i].setAnimationFps(frame);
		
		angry_SitOnCouchRight_HandWave[i] = customerAnimGroup[i]
				.getAnimation(28).clone();
		angry_SitOnCouchRight_HandWave[i].setAnimationFps(frame);
		angry_SitOnCouchLeft_HandWave[i] = customerAnimGroup[i]
				.getAnimation(29).clone();
		
		angry_SitOnCouchLeft_HandWave[i].setAnimationFps(frame);
	}
	
	/**
	 * Slot 0's icon sits left of and above the customer, and slot 1's sits to the right. Both use
	 * base offsets of 55 and 120, scaled by perY - 100; before scaling, that gives (-55, -120) for
	 * slot 0 and (55, -120) for slot 1.
	 */
	private void setCusIconPosXY(int i,int receipeId) {
		if (i == 0) {
			rightIconPosX = -1 * Util.getScaleValue(55, ImagePack.perY - 100.0F);
			rightIconPosY = -1 * Util.getScaleValue(120, ImagePack.perY - 100.0F);
		} else {
			leftIconPosX = Util.getScaleValue(55, ImagePack.perY - 100.0F);
			leftIconPosY = -1 * Util.getScaleValue(120, ImagePack.perY - 100.0F);
		}
		

		// A HOTEL_INDEX outside 0-2 loads no arrow, so arrowX, arrowY and popRect keep their
		// previous values.
		if (Constants.HOTEL_INDEX == 0) {
			loadResort1ArrowX(i,receipeId);

		} else if (Constants.HOTEL_INDEX == 1) {
			loadResort2ArrowX(i,receipeId);

		} else if (Constants.HOTEL_INDEX == 2) {
			loadResort3ArrowX(i,receipeId);
		}

		// happynessRect has to be filled before popX/popY are computed from it. popRect and
		// happynessRect each need at least four entries.
		Constants.IngameHudGtantra.getCollisionRect(37, happynessRect, 0);

		// centre the happiness popup inside the pop rectangle
		popX = popRect[0] + ((popRect[2] - happynessRect[2]) >> 1);
		// Example: popRect {x, y, 100, 40} and happynessRect width 60, height 20. Then popX = x +
		// 20 and popY = y - 20 + 10 = y - 10.
		popY = popRect[1] - (popRect[3] >> 1) + ((popRect[3] - happynessRect[3]) >> 1);
		
		Constants.IngameHudGtantra.getCollisionRect(37, happynessTextRect, 1);
		
		
	}
	/**
	 * Only slot 0 sets the arrow; for slot 1, popRect and the arrow stay unchanged. Recipe ids
	 * outside 0-10 hit the default and also leave them unchanged.
	 */
	private void loadResort1ArrowX(int i,int receipeId) {
		switch (receipeId) {
		case 0:		
			if (i == 0) {
				// The rectangle always comes from animation 4 of group 0, whichever slot is being
				// positioned.
				customerAnimGroup[0].getCollisionRect(4, popRect, 2793);
				// The arrow is anchored at the bottom centre of popRect. For example, {10, 20, 50,
				// 30} gives arrowX = 10 + 25 = 35 and arrowY = 20 + 30 = 50.
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			
			break;
		case 1:	
			
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 1379);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 2:
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 5678);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			
			break;
		case 3:	
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 2017);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 4:
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 5129);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 5:	
			if (i == 0) {
				// Recipes 1 and 5 use the same rectangle, as do 2 and 6, and 9 and 10.
				customerAnimGroup[0].getCollisionRect(4, popRect, 1379);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 6:
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 5678);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 7:
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 4515);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			break;
		case 8:
			
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 2443);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			
			break;
		case 9:
			
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 1490);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			
			break;
		case 10:
			
			if (i == 0) {
				customerAnimGroup[0].getCollisionRect(4, popRect, 1490);
				arrowX = popRect[0] + (popRect[2] >> 1);
				arrowY = popRect[1] + popRect[3];
			}
			
			break;

		default:
			break;
		}
	}
	
}
