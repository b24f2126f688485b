package com.garlevel.kitchentycoon.view.movableentity;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.kitchentycoon.ReceipeHelpStatus;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.util.Util;
import java.util.Vector;

/**
 * Customer holds the recipes it orders. In the code shown, every recipe is appended to all three
 * recipe vectors together, so they stay the same length and hold the same ids in the same order.
 */
public class Customer extends MovableEntity implements YPositionar {
	/**
	 * Gets the same element as receipeVector and simulatedReceipeVector on every add shown here.
	 * Adding to only one of them would put the three out of step.
	 */
	private Vector receipeCheckerVector = new Vector();
	private Vector receipeVector = new Vector();
	private Vector simulatedReceipeVector = new Vector();
	
	
	
	
	
	/**
	 * Picks one recipe for this customer from the shared demand vector and removes it there. Help
	 * recipes 15 and 17 to 28 are tried in this fixed order. Only the first branch whose condition
	 * holds runs, so a later recipe is considered only once every earlier one is locked, has its
	 * introduction help completed, or is already added. If that first matching recipe's id is not
	 * in the demand vector, the loop ends and nothing is added in this call: the later branches
	 * and the random pick are not tried.
	 */
	private void generateSecondResortHelpReceipe() {
		// In load mode every help branch is skipped and the pick is always the random one below.
		if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(15)
				&& !ReceipeHelpStatus.getInstance().isBeefPattyIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isBeefPattyReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {			
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 15) {
					// The added flag is set before the hand-off, so this recipe's branch is closed
					// for every later customer. Each help recipe goes to at most one customer.
					ReceipeHelpStatus.getInstance().setBeefPattyReceipeAdded(true);
					addFirstHelpReceipe(i);
					// Returning straight after the removal means the shifted indices of the demand
					// vector are never read again in this loop.
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(17)
				&& !ReceipeHelpStatus.getInstance().isIceCreamIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isIceCreamReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 17) {
					ReceipeHelpStatus.getInstance().setIceCreamReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(18)
				&& !ReceipeHelpStatus.getInstance().isHotDogIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isHotDogReceipeAdded()) {			
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 18) {
					ReceipeHelpStatus.getInstance().setHotDogReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}			
		}else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(19)
				&& !ReceipeHelpStatus.getInstance().isBeefPattyWithSauceIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isBeefPattyWithSauceReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 19) {
					ReceipeHelpStatus.getInstance().setBeefPattyWithSauceReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(20)
				&& !ReceipeHelpStatus.getInstance().isMilkShakeIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isMilkShakeReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 20) {
					ReceipeHelpStatus.getInstance().setMilkShakeReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(21)
				&& !ReceipeHelpStatus.getInstance().isBacconIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isBacconReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 21) {
					ReceipeHelpStatus.getInstance().setBacconReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(22)
				&& !ReceipeHelpStatus.getInstance().isHotDogWithSauceIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isHotDogWithSauceReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 22) {
					ReceipeHelpStatus.getInstance().setHotDogWithSauceReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(23)
				&& !ReceipeHelpStatus.getInstance().isLemonJuiceIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isLemonJuiceReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 23) {
					ReceipeHelpStatus.getInstance().setLemonJuiceReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(24)
				&& !ReceipeHelpStatus.getInstance().isOnionRingsIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isOnionRingsReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 24) {
					ReceipeHelpStatus.getInstance().setOnionRingsReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(25)
				&& !ReceipeHelpStatus.getInstance().isBacconWithSauceIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isBacconWithSauceReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 25) {
					ReceipeHelpStatus.getInstance().setBacconWithSauceReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(26)
				&& !ReceipeHelpStatus.getInstance().isFishFryIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isFishFryReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 26) {
					ReceipeHelpStatus.getInstance().setFishFryReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(27)
				&& !ReceipeHelpStatus.getInstance().isOnionRingsWithSauceIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isOnionRingsWithSauceReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 27) {
					ReceipeHelpStatus.getInstance().setOnionRingsWithSauceReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(28)
				&& !ReceipeHelpStatus.getInstance().isChickenWingsIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isChickenWingsReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 28) {
					ReceipeHelpStatus.getInstance().setChickenWingsReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		
		else {
			// The demand vector must not be empty here. elementAt and removeElementAt both throw
			// on an empty Vector, and that includes the pastry path.
			int index = Util.getRandomNumber(0, CustomerGenerateion.getInstance().getReceipeDemandVector().size());
		
		
			// An activated pastry (14) is served instead of the random demand
			if (!CustomerGenerateion.IsInloadMode && CustomerGenerateion.getInstance().isPestryActivated()) {
				receipeCheckerVector.add(Integer.valueOf(14));
				receipeVector.add(Integer.valueOf(14));
				simulatedReceipeVector.add(Integer.valueOf(14));
				CustomerGenerateion.getInstance().deactivatePestry();
			} else {
				receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
				receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
				simulatedReceipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
			}

			// The randomly chosen demand is removed even when the pastry was served, so the demand
			// count drops by exactly one on both paths. For example, demands [12, 15, 3] with
			// index 2 and the pastry active give the customer 14 and leave [12, 15].
			CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(index);
			return;
		}

	}
	
	
	/**
	 * Same scheme as generateSecondResortHelpReceipe, with help recipes 30 to 41 checked in order.
	 * Only the first branch whose condition holds runs. If its id is absent from the demand
	 * vector, this call adds nothing and the random pick is skipped.
	 */
	private void generateThirdResortHelpReceipe() {
		// Load mode bypasses all help branches and goes to the random pick.
		if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(30)
				&& !ReceipeHelpStatus.getInstance().isR3_DosaIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_DosaReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {			
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 30) {
					// Setting the added flag first closes this branch, so the recipe is handed to
					// only one customer.
					ReceipeHelpStatus.getInstance().setR3_DosaReceipeAdded(true);
					addFirstHelpReceipe(i);
					// Returning straight away keeps the loop from reading indices that shifted
					// after the removal.
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(31)
				&& !ReceipeHelpStatus.getInstance().isR3_IdaliIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_IdaliReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 31) {
					ReceipeHelpStatus.getInstance().setR3_IdaliReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		} else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(32)
				&& !ReceipeHelpStatus.getInstance().isR3_SamosaIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_SamosaReceipeAdded()) {			
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 32) {
					ReceipeHelpStatus.getInstance().setR3_SamosaReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}			
		}else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(33)
				&& !ReceipeHelpStatus.getInstance().isR3_TanduriChickenIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_TanduriChickenReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 33) {
					ReceipeHelpStatus.getInstance().setR3_TanduriChickenReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(34)
				&& !ReceipeHelpStatus.getInstance().isR3_MeduwadaIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_MeduwadaReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 34) {
					ReceipeHelpStatus.getInstance().setR3_MeduwadaReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(35)
				&& !ReceipeHelpStatus.getInstance().isR3_DosaWithCheeseIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_DosaWithCheeseReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 35) {
					ReceipeHelpStatus.getInstance().setR3_DosaWithCheeseReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(36)
				&& !ReceipeHelpStatus.getInstance().isR3_PatisIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_PatisReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 36) {
					ReceipeHelpStatus.getInstance().setR3_PatisReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(37)
				&& !ReceipeHelpStatus.getInstance().isR3_PatisWithRedSauceIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_PatisWithRedSauceReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 37) {
					ReceipeHelpStatus.getInstance().setR3_PatisWithRedSauceReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(38)
				&& !ReceipeHelpStatus.getInstance().isR3_PanipuriIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_PanipuriReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 38) {
					ReceipeHelpStatus.getInstance().setR3_PanipuriReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(39)
				&& !ReceipeHelpStatus.getInstance().isR3_KababIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_KababReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 39) {
					ReceipeHelpStatus.getInstance().setR3_KababReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(40)
				&& !ReceipeHelpStatus.getInstance().isR3_SamosaWithRedSauceIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_SamosaWithRedSauceReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 40) {
					ReceipeHelpStatus.getInstance().setR3_SamosaWithRedSauceReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		
		else if (!CustomerGenerateion.IsInloadMode && !ReceipeIds.IS_LOCKED_REC(41)
				&& !ReceipeHelpStatus.getInstance().isR3_BiryaniIntroductionHelpCompleted()
				&& !ReceipeHelpStatus.getInstance().isR3_BiryaniReceipeAdded()) {
			for (int i = 0; i < CustomerGenerateion.getInstance().getReceipeDemandVector().size(); i++) {
				if (((Integer) CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(i)).intValue() == 41) {
					ReceipeHelpStatus.getInstance().setR3_BiryaniReceipeAdded(true);
					addFirstHelpReceipe(i);
					return;
				}
			}
		}
		else {
			// A non-empty demand vector is required. Both elementAt and removeElementAt throw on
			// an empty Vector, even when the pastry replaces the pick.
			int index = Util.getRandomNumber(0, CustomerGenerateion.getInstance().getReceipeDemandVector().size());
		
		
			// An activated pastry (14) is served instead of the random demand
			if (!CustomerGenerateion.IsInloadMode && CustomerGenerateion.getInstance().isPestryActivated()) {
				receipeCheckerVector.add(Integer.valueOf(14));
				receipeVector.add(Integer.valueOf(14));
				simulatedReceipeVector.add(Integer.valueOf(14));
				CustomerGenerateion.getInstance().deactivatePestry();
			} else {
				receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
				receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
				simulatedReceipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
			}

			// This removal runs on both paths, so one demand is always used up per customer. For
			// example, [30, 8, 9] with index 0 and no pastry gives the customer 30 and leaves [8,
			// 9].
			CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(index);
			return;
		}

	}
	

	/**
	 * Moves the demand at index into all three recipe vectors and then removes it from the demand
	 * vector. The index must be valid for the demand vector. The reads come before the removal
	 * because removeElementAt shifts later elements down, so reading after it would copy the next
	 * demand instead. For example, demands [12, 15, 3] with index 1 give 15 to all three vectors
	 * and leave [12, 3].
	 */
	private void addFirstHelpReceipe(int index) {
		receipeCheckerVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
		receipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
		simulatedReceipeVector.add(CustomerGenerateion.getInstance().getReceipeDemandVector().elementAt(index));
		CustomerGenerateion.getInstance().getReceipeDemandVector().removeElementAt(index);
	}
}
