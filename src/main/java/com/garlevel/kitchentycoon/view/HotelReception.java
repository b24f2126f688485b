/*
 * Tracks the reception counter as a single shared instance: the queued customers, whether the
 * counter is occupied, and whether rooms are full. load() places the counter from a map shape,
 * picks a random work duration and calls reset(). update() runs once per tick. A pending welcome
 * message waits just over 20 ticks, then either hands a key to the first queued customer or marks
 * the rooms full. While the counter is occupied, a work timer cycles; while it is free, roomsFull
 * is forced on. ClosedBoard switches the alpha flag off when time runs out.
 */
package com.garlevel.kitchentycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.effectengine.ERect;
import com.garlevel.kitchentycoon.BackGround;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.utility.HotelGraph;
import com.garlevel.kitchentycoon.view.movableentity.Customer;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.Util;

import java.util.Vector;

public class HotelReception implements YPositionar {

    private static int[] receptionUpgradeXY = new int[]{230, 405};

    private static HotelReception receptionCounter = null;
    private boolean isCounterOccupy = false;
    private Vector customerVect = new Vector();
    private boolean isAllCustomerEnterd;
    private Node currentNode;
    private static int counterX, counterY;
    /**
     * These timers are static and reset() does not touch them, so they carry over between loads.
     */
    private static int workTimer = 0, randomTime = 0, reworkTimer = 0;
    private boolean roomsFull = false;
    private static int msgCounter;
    private int[] counterPosition = new int[4];
	boolean alpha = false;
    static boolean showWelcomeMsg = false;

	private HotelReception() {
	}

	public static HotelReception getInstance() {
		if (receptionCounter == null) {
			receptionCounter = new HotelReception();
		}
		return receptionCounter;
	}

    public static final boolean AutoAssignTable = false;

    public void load() {
        // Picks the length of a work phase, in update ticks.
        randomTime = Util.getRandomNumber(20, 40);
        currentNode = HotelGraph.getCustumerPath().getNodeWithID(5);
        ERect rect = (ERect) com.garlevel.effectengine.Util.findShape(BackGround.getInstance().getMap(), 201);
        // Turns the shape's offset from the screen centre into absolute screen coordinates.
        counterX = (Constants.SCREEN_WIDTH >> 1) + rect.getX();
        counterY = (Constants.SCREEN_HEIGHT >> 1) + rect.getY();

        int hotelIndex = Constants.HOTEL_INDEX;

        // reset() clears the queue, the message state and occupancy, but not roomsFull or the work
        // timers.
        reset();

    }

    public void unload() {
	    this.alpha = false;
    }

    public void reset() {
	    alpha = false;
        isAllCustomerEnterd = false;
        showWelcomeMsg = false;
        msgCounter = 0;
        isCounterOccupy = false;
        customerVect.removeAllElements();
    }

	public void update() {
		if (showWelcomeMsg) {
			msgCounter++;
			// msgCounter starts at 0, so the branch runs on the 21st tick after the message was
			// shown.
			if (msgCounter > 20) {
				if (CottageManager.getInstance().getAvalibleCottageCount() > 0) {
					// Requires at least one queued customer; on an empty vector, elementAt(0)
					// throws ArrayIndexOutOfBoundsException.
					Customer cust = (Customer) customerVect.elementAt(0);
					cust.showKey();
				} else {
					roomsFull = true;
				}
				showWelcomeMsg = false;
				msgCounter = 0;
			}
		}
		if (isCounterOccupy) {
			// While occupied, roomsFull is cleared as soon as any cottage becomes available.
			if (CottageManager.getInstance().getAvalibleCottageCount() > 0
					&& roomsFull) {
				roomsFull = false;
			}
			// The cycle works like this: workTimer counts up to randomTime, then reworkTimer
			// counts past randomTime/2 before both restart. With randomTime 30, that gives 30
			// working ticks followed by 16 pause ticks.
			if (workTimer >= randomTime) {
				reworkTimer++;
				if (reworkTimer > (randomTime >> 1)) {
					reworkTimer = 0;
					workTimer = 0;
				}
			} else {
				workTimer++;
			}
		} else {
			// With the counter free and no message pending, roomsFull is set to true again on
			// every tick.
			if (!showWelcomeMsg) {
				roomsFull = true;
				showWelcomeMsg = false;
				msgCounter = 0;
			}

		}
	}

    public boolean isCounterOccupy() {
        return isCounterOccupy;
    }

    public void setCounterOccupy(boolean isCounterOccupy) {
        this.isCounterOccupy = isCounterOccupy;
    }

    public void paint(Canvas canvas, Paint paint) {
    }

    public void addCustomer(Customer customer) {
        customerVect.add(customer);
    }

    public boolean isCounterFree() {
        // "Free" means only that no customers are queued; isCounterOccupy is not checked.
        return customerVect.isEmpty();
    }

    public void removeCustomer() {
	    // Empties the whole queue, not just one customer, and also clears the alpha and occupancy
	    // flags.
	    setAlpha(false);
        customerVect.removeAllElements();
        setCounterOccupy(false);
    }

    public Vector getCustomers() {
        // Returns the live vector, so any change a caller makes alters the reception's own queue.
        return customerVect;
    }

    public int gettotalCustomerAtReception() {
        return customerVect.size();
    }

    public boolean isRoomFull() {
        return roomsFull;
    }

	@Override
	public int getObjectPositionY() {
		return getReceptionY();
	}

	@Override
	public int getObjectTileID() {
		return (0);
	}

    public int getReceptionX() {
        return counterX;
    }

    public int getReceptionY() {
        return counterY;
    }

	public void unLoad() {
		alpha = false;
	}

	public void setAlpha(boolean alpha) {
		this.alpha = alpha;
	}

	public boolean isAlpha() {
		return alpha;
	}
}
