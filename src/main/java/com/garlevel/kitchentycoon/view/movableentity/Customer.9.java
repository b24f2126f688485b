package com.garlevel.kitchentycoon.view.movableentity;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.deseigner.LevelCreator;
import com.garlevel.deseigner.ReceipeTimePrice;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.view.rooms.Cottage;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.GameThread;
import java.util.Vector;

public class Customer extends MovableEntity implements YPositionar {
    private Cottage cottage;
    private boolean firstCustomer;
    private Vector<Integer> simulatedReceipeVector = new Vector<>();
    private boolean lastCustomer;
    int simulatedOrderCount = 0;
    int availableTime;

    /**
     * Integer division truncates each step, and a zero actorSpeed throws ArithmeticException. For
     * example, distance 3, speed 2 and WAIT_TIME 50 give 3000 / 2 = 1500, then 1500 / 50 = 30.
     */
    private int getWalkingTime(Node s, Node d, int actorSpeed) {
        return (((graph.getShortestPath(s, d).getDistance() * 1000) / actorSpeed) / GameThread.WAIT_TIME);
    }

    private void setColiisionDimention() {

    }

    // Advances the simulated customer to its next state once its remaining time has run out.
    public void simulateCustmer(long fpsTime) {

        // The compound assignment narrows the long fpsTime to int implicitly.
        availableTime -= fpsTime;

        switch (currentState) {

            case 0:
            case 1:
            case 2:
            case 3:
                if (availableTime <= 0) {
                    // Clamping to zero keeps any overshoot from carrying into the next state's
                    // time.
                    availableTime = 0;

                    // A last customer pays at once, frees the cottage and jumps straight to state
                    // 9, skipping states 4 to 8.
                    if (isLastCustomer()) {
                        addLastCustomerPrice();
                        reduceDelay();
                        cottage.setOccupied(false);

                        setCurrentState(9);
                    } else {
                        setCurrentState(4);
                    }
                    setTimeOnCustmerChangeTask();
                }
                break;
            case 4:
                if (availableTime <= 0) {
                    availableTime = 0;

                    setCurrentState(5);
                    setTimeOnCustmerChangeTask();
                }
                break;
            case 5:
                if (availableTime <= 0) {
                    availableTime = 0;

                    setCurrentState(7);
                    setTimeOnCustmerChangeTask();
                }
                break;
            case 6:
                // While no order is counted, state 6 waits here, though availableTime has already
                // been reduced above.
                if (simulatedOrderCount == 0) {
                    return;
                }
                // State 6 is left either when the generator allows a simulated task or when time
                // runs out. Either way the generator's task count goes up.
                if (CustomerGenerateion.getInstance().isGenrateSimulatedTask() || availableTime <= 0) {
                    availableTime = 0;
                    CustomerGenerateion.getInstance().incrementTask();
                    setCurrentState(5);
                    setTimeOnCustmerChangeTask();
                }
                break;
            case 7:
                if (availableTime <= 0) {
                    availableTime = 0;
                    // Orders still counted send the customer back through state 6; otherwise it
                    // moves on to leave via state 8.
                    if (simulatedOrderCount == 0) {
                        setCurrentState(8);
                    } else {
                        setCurrentState(6);
                    }
                    setTimeOnCustmerChangeTask();
                }
                break;
            case 8:
                if (availableTime <= 0) {
                    availableTime = 0;
                    cottage.setOccupied(false);
                    setCurrentState(9);
                    setTimeOnCustmerChangeTask();
                }
                break;
        }
    }

    private void addLastCustomerPrice() {

        // One XP award is added per recipe entry, and an empty vector adds neither money nor XP.
        for (int i = 0; i < simulatedReceipeVector.size(); i++) {
            int id = simulatedReceipeVector.elementAt(i);
            LevelCreator.SimulatedMoney += ReceipeTimePrice.getReceipePrice(id);
            LevelCreator.SimulatedXp += LevelCreator.getXpOnDishServed(Constants.HOTEL_INDEX)[Constants.getXpLevel(LevelCreator.currentGameplayXpLevel)];
        }

    }

    public void doPayment() {

    }

    public int getAvailableTime() {
        return availableTime;
    }

    public int getCurrentRunningTask() {
        // States 6, 7, 9 and any other value report task 0.
        int task = 0;
        if (currentState == 0
                || currentState == 1
                || currentState == 2
                || currentState == 3
                || currentState == 4
                || currentState == 5
                || currentState == 8) {
            task = 1;
        }
        return task;
    }

    public void setLastCustomer(boolean lastCustomer) {
        this.lastCustomer = lastCustomer;
    }

    public boolean isLastCustomer() {
        return lastCustomer;
    }

    public void setFirstCustomer(boolean firstCustomer) {
        this.firstCustomer = firstCustomer;
    }

    public boolean isFirstCustomer() {
        return this.firstCustomer;
    }

    @Override
    public void load() {

    }

    public void showKey() {

    }

    @Override
    public int getObjectTileID() {
        return 0;
    }

    @Override
    public void reachedTodestion() {

    }
}
