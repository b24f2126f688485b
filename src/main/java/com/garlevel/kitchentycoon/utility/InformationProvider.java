/*
 * Contract for user-set prizes, per-level request limits and item unlock flags.
 */
package com.garlevel.kitchentycoon.utility;

public interface InformationProvider {
    public float[] getUserSetPrizes();
    public int getMaxRequestsCanGenerate(int level);
    public boolean[] getItemUnlockedInformation();
}
