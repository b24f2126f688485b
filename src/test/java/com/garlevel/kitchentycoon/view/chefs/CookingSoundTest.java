/*
 * Starts each cooking loop by its sound id, waits until it plays, then asks each of four chefs to
 * stop the loop for that machine and checks that it is silent.
 */
package com.garlevel.kitchentycoon.view.chefs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garlevel.kitchentycoon.Host;
import com.garlevel.kitchentycoon.RulesSteps;
import com.garlevel.util.SoundManager;

/**
 * When a machine of the New York juicer or an Indian chef finishes its dish, the looping sound
 * that machine started while cooking stops.
 */
@RunWith(RobolectricTestRunner.class)
public class CookingSoundTest {

	/**
	 * Gives the four chefs' stopCookingSound methods one type so they fit in one array.
	 */
	private interface Chef {
		void stopCookingSound(int machine);
	}

	@Test
	public void aFinishedMachineStopsItsLoop() {
		Host host = RulesSteps.toMap();
		SoundManager sounds = SoundManager.getInstance();
		Chef[] chefs = { JuicerChef.getInstance()::stopCookingSound, NorthIndiaChef.getInstance()::stopCookingSound,
				SouthIndiaChef.getInstance()::stopCookingSound, HydrabadiChef.getInstance()::stopCookingSound };
		for (Chef chef : chefs) {
			for (int machine = 0; machine < 3; machine++) {
				// Machines 0 to 2 use loop ids 29 to 31.
				sounds.playSound(29 + machine, true);
				int loop = 29 + machine;
				// Without this wait, the silence check after stopping could pass on a loop that
				// never started.
				assertTrue(host.waitUntil(() -> sounds.isPlaying(loop), 30000));
				chef.stopCookingSound(machine);
				assertFalse("machine " + machine, sounds.isPlaying(loop));
			}
		}
	}
}
