package com.garlevel.kitchentycoon.jobs;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Constants;
import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.ResortTycoonEngine;
import com.garlevel.kitchentycoon.utility.CustomerGenerateion;
import com.garlevel.kitchentycoon.view.Trolley;
import com.garlevel.kitchentycoon.view.chefs.PizzaMakerChef;
import com.garlevel.kitchentycoon.view.movableentity.Customer;
import com.garlevel.kitchentycoon.view.receipe.ReceipeIds;
import com.garlevel.kitchentycoon.view.receipe.ReceipeServedCounter;
import com.garlevel.kitchentycoon.view.rooms.Cottage;
import com.garlevel.kitchentycoon.view.rooms.CottageManager;

/**
 * Steps the day, pause, refill and end-of-day job tests share, on top of Steps. Before the launch
 * they store only what the game itself stores once a player has done the earlier steps.
 */
public class DaySteps {

	public static final int PLAY = 9, LANDING = 10, PAUSE = 13, RESULT = 14, REFILL = 24, DAILY_REWARD = 25, OFFER = 27;

	/** Restaurant 0's landing (Steps.launchToLanding), then "10 Play": the day runs. */
	public static Host launchToDay() {
		Host host = Steps.launchToLanding();
		Steps.startDay(host);
		return host;
	}

	/**
	 * From its start (Steps.launchToTutorialDay): restaurant 0's tutorial day (its four guests make
	 * the shortest day), every guest served in time, up to the result screen.
	 */
	public static Host playTutorialDay(Host host) {
		Steps.seatFirstCustomer(host);
		Steps.serveFirstCustomer(host);
		Steps.collectAndClean(host);
		serve(host, () -> false, 150000);
		Steps.waitFor(host, "result screen", 20000, () -> ResortTycoonEngine.getEngineState() == RESULT);
		return host;
	}

	/**
	 * Plays restaurant 0's day as a player does until `done` holds (at most ms milliseconds, or
	 * until the day ends): seats each guest at the reception at a free table, takes the order,
	 * serves it with a red sauce pasta or a coffee in hand (the dishes of XP levels 1 and 2),
	 * collects the bill, cleans the table and bins the bag. The tutorial's coffee help (help 1) is
	 * followed: the coffee machine, then OK. A guest's step is tapped again after 8 s.
	 */
	public static void serve(Host host, BooleanSupplier done, long ms) {
		serve(host, done, ms, false);
	}

	/** As serve, and with pizzas: a guest whose order shows a pizza gets one, cooked first if not in hand. */
	public static void serve(Host host, BooleanSupplier done, long ms, boolean pizzas) {
		long end = System.currentTimeMillis() + ms;
		Map<Object, Long> acted = new HashMap<>();
		while (!done.getAsBoolean() && System.currentTimeMillis() < end && ResortTycoonEngine.getEngineState() == PLAY) {
			if (HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 1) {
				host.waitMs(500);
				host.tap(HelpGenerator.getInstance().getStepCount() == 0 ? 195 : 952, HelpGenerator.getInstance().getStepCount() == 0 ? 617 : 557);
				continue;
			}
			for (Object o : (Vector<?>) CustomerGenerateion.getCustomerVector().clone()) {
				Customer c = (Customer) o;
				String key = System.identityHashCode(c) + "/" + c.getCurrentState();
				if (c.getCottage() == null || (acted.containsKey(key) && System.currentTimeMillis() - acted.get(key) < 8000)) {
					continue;
				}
				int[] table = c.getCottage().getTableCenterXY();
				switch (c.getCurrentState()) {
				case 2:
					host.tap(c.getCustomerX(), c.getCustomerY() - 50);
					host.waitMs(200);
					for (int i = 1; i <= 5; i++) {
						Cottage free = CottageManager.getInstance().getCottage(i);
						if (free != null && !free.isLocked() && !free.isOccupied()) {
							host.tap(free.getTableCenterXY()[0], free.getTableCenterXY()[1]);
							break;
						}
					}
					break;
				case 4:
				case 8:
					host.tap(table[0], table[1]);
					break;
				case 5:
					if (pizzas && ordersPizza(c)) {
						if (!Trolley.getInstance().isHavingItem(ReceipeIds.PIZZA)) {
							cookPizza(host);
						}
						host.tap(table[0], table[1]);
					}
					fetch(host, ReceipeIds.COFEE, 195, 617, 8000);
					if (!Trolley.getInstance().isHavingItem(ReceipeIds.RED_SAUCE_PASTA)) {
						host.tap(150, 480);
						host.tap(150, 325);
						host.waitMs(4000);
						fetch(host, ReceipeIds.RED_SAUCE_PASTA, 285, 495, 8000);
					}
					host.tap(table[0], table[1]);
					break;
				default:
					continue;
				}
				acted.put(key, System.currentTimeMillis());
			}
			for (int i = 1; i <= 5; i++) {
				Cottage table = CottageManager.getInstance().getCottage(i);
				if (table != null && table.isInCleanMode()) {
					host.tap(table.getTableCenterXY()[0], table.getTableCenterXY()[1] - 15);
					fetch(host, ReceipeIds.GARBAGE_BAG, -1, -1, 8000);
					host.tap(385, 640);
				}
			}
			host.waitMs(300);
		}
	}

	/**
	 * From XP level `level` past the landing tutorial, today's reward taken: the map (its house ad
	 * closed), restaurant 0, its upgrade suggestion closed, then "10 Play": the day runs.
	 */
	public static Host launchToDayAtLevel(int level) {
		Steps.storeFirstRunDone();
		Steps.storeXpLevel(level);
		Steps.storeLandingTutorialDone();
		Steps.storeTodaysRewardTaken();
		Host host = ShopSteps.launchAndCloseAd();
		Steps.enterRestaurant0(host);
		Steps.closeUpgradeSuggestion(host);
		Steps.startDay(host);
		return host;
	}

	/** Taps the pizza chef, then the pizza in his recipe list, and takes the baked pizza from the storage. */
	public static void cookPizza(Host host) {
		host.tap(490, 130);
		Steps.waitFor(host, "the recipe list", 30000, () -> Constants.IS_PIZZA_MAKER_RecPopOpened);
		host.waitMs(600);
		int[] pizza = PizzaMakerChef.getInstance().getDishPos(0);
		host.tap(pizza[0] + pizza[2] / 2, pizza[1] + pizza[3] / 2);
		fetch(host, ReceipeIds.PIZZA, 490, 188, 30000);
	}

	/** Whether the guest's order bubble shows a pizza (the dishes it shows are Customer.currentOrder). */
	private static boolean ordersPizza(Customer c) {
		try {
			Field order = Customer.class.getDeclaredField("currentOrder");
			order.setAccessible(true);
			int[] dishes = (int[]) order.get(c);
			return dishes[0] == ReceipeIds.PIZZA || dishes[1] == ReceipeIds.PIZZA;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** How many pizzas today's guests were served. */
	public static int pizzasServed() {
		for (ReceipeServedCounter counter : CustomerGenerateion.getServedReceipes()) {
			if (counter.getReceipeId() == ReceipeIds.PIZZA) {
				return counter.getServedCount();
			}
		}
		return 0;
	}

	/** Unless the hero holds the item: taps where it is (if x >= 0) every 2 s until the hero has it, at most ms. */
	private static void fetch(Host host, int item, int x, int y, long ms) {
		long end = System.currentTimeMillis() + ms;
		for (long tap = 0; !Trolley.getInstance().isHavingItem(item) && System.currentTimeMillis() < end; host.waitMs(100)) {
			if (x >= 0 && System.currentTimeMillis() - tap > 2000) {
				host.tap(x, y);
				tap = System.currentTimeMillis();
			}
		}
	}
}
