package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;

/** At XP level 4, the pizza introduction done: pizzas cooked by taps are served to the guests who order them. */
@RunWith(RobolectricTestRunner.class)
public class PizzaTest {

	@Test
	public void aPizzaIsCookedAndServed() {
		Host.preset("pizzaIntroductionHelpCompleted", true);
		Host.preset("speedIntroductionHelpCompleted", true);
		Host.preset("powerIntroductionHelpCompleted", true);
		Host host = DaySteps.launchToDayAtLevel(4);
		DaySteps.serve(host, () -> DaySteps.pizzasServed() == 1, 200000, true);
		assertEquals(1, DaySteps.pizzasServed());
	}
}
