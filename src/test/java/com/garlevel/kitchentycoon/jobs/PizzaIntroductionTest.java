package com.garlevel.kitchentycoon.jobs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.help.HelpGenerator;
import com.garlevel.kitchentycoon.Host;

/**
 * From XP level 3: the pizza introduction opens the pizza chef's recipe list on screen, the
 * pizza tapped in it is baked and taken from the storage, and the guest who ordered it is served.
 */
@RunWith(RobolectricTestRunner.class)
public class PizzaIntroductionTest {

	@Test
	public void theIntroductionsPizzaIsCookedAndServed() {
		Host host = DaySteps.launchToDayAtLevel(3);
		Steps.waitFor(host, "the pizza introduction", 30000, () -> HelpGenerator.getInstance().isShowhelp() && HelpGenerator.getInstance().getHelpId() == 2);
		DaySteps.cookPizza(host);
		Steps.waitFor(host, "introduction over", 30000, () -> !HelpGenerator.getInstance().isShowhelp());
		DaySteps.serve(host, () -> DaySteps.pizzasServed() == 1, 120000);
		assertEquals(1, DaySteps.pizzasServed());
	}
}
