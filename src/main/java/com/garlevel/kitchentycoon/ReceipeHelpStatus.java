/*
 * Keeps one shared set of per-dish flags: whether each dish's introduction help has been
 * completed, and whether each dish's recipe has been added. loadRms restores the introduction
 * flags from the GlobalStorage key-value store. Each introduction setter writes its flag back
 * under a key spelled exactly like the field name, but only when the new value is true.
 * showingHelp and showingHelpResort3 turn an integer id into one of those setter calls with true.
 * The recipe-added flags live only in memory; nothing here loads or saves them. Call loadRms
 * before reading the introduction flags if they should reflect what storage already holds.
 */
package com.garlevel.kitchentycoon;

import com.garlevel.util.GlobalStorage;

/**
 * Each flag has a matching getter and setter. The R3_-prefixed introduction flags are reached by
 * id through showingHelpResort3, and the other introduction flags through showingHelp.
 */
public class ReceipeHelpStatus {

    /**
     * Created eagerly when the class is initialized, so getInstance never returns null and every
     * caller reads and writes the same flags.
     */
    private static final ReceipeHelpStatus ourInstance = new ReceipeHelpStatus();

    /**
     * Returns the single shared instance; there is no way to get a second one because the
     * constructor is private.
     */
    public static ReceipeHelpStatus getInstance() {
        return ourInstance;
    }

    /**
     * Nothing is read from storage here, so every flag starts false until loadRms or a setter
     * changes it.
     */
    private ReceipeHelpStatus() {
    }

    /**
     * Introduction flags start false, and loadRms overwrites only those whose key exists in
     * storage. Each field's name doubles as its storage key, repeated as a string literal in
     * loadRms and in the setter. Renaming a field does not change the key, but editing either
     * literal on its own splits the read key from the written one.
     */
    private boolean BeefPattyIntroductionHelpCompleted = false;
    private boolean HotDogIntroductionHelpCompleted = false;
    private boolean BacconIntroductionHelpCompleted = false;
    private boolean IceCreamIntroductionHelpCompleted = false;
    private boolean MilkShakeIntroductionHelpCompleted = false;
    private boolean LemonJuiceIntroductionHelpCompleted = false;
    private boolean OnionRingsIntroductionHelpCompleted = false;
    private boolean FishFryIntroductionHelpCompleted = false;
    private boolean ChickenWingsIntroductionHelpCompleted = false;
    private boolean BeefPattyWithSauceIntroductionHelpCompleted = false;
    private boolean HotDogWithSauceIntroductionHelpCompleted = false;
    private boolean BacconWithSauceIntroductionHelpCompleted = false;
    private boolean OnionRingsWithSauceIntroductionHelpCompleted = false;

    /**
     * Same storage scheme as the flags above. Ids 26 to 37 in showingHelpResort3 set these to
     * true.
     */
    private boolean R3_BiryaniIntroductionHelpCompleted = false;
    private boolean R3_KababIntroductionHelpCompleted = false;
    private boolean R3_PatisIntroductionHelpCompleted = false;
    private boolean R3_MeduwadaIntroductionHelpCompleted = false;
    private boolean R3_IdaliIntroductionHelpCompleted = false;
    private boolean R3_DosaIntroductionHelpCompleted = false;
    private boolean R3_PanipuriIntroductionHelpCompleted = false;
    private boolean R3_SamosaIntroductionHelpCompleted = false;
    private boolean R3_TanduriChickenIntroductionHelpCompleted = false;
    private boolean R3_PatisWithRedSauceIntroductionHelpCompleted =false;
    private boolean R3_SamosaWithRedSauceIntroductionHelpCompleted =false;
    private boolean R3_DosaWithCheeseIntroductionHelpCompleted=false;

    /**
     * Recipe-added flags have no initializer, so Java defaults them to false. They are never
     * written to or read from storage, so they start false again whenever the class is loaded
     * afresh.
     */
    private boolean BeefPattyReceipeAdded;
    private boolean HotDogReceipeAdded;
    private boolean BacconReceipeAdded;
    private boolean IceCreamReceipeAdded;
    private boolean MilkShakeReceipeAdded;
    private boolean LemonJuiceReceipeAdded;
    private boolean OnionRingsReceipeAdded;
    private boolean FishFryReceipeAdded;
    private boolean ChickenWingsReceipeAdded;
    private boolean BeefPattyWithSauceReceipeAdded;
    private boolean HotDogWithSauceReceipeAdded;
    private boolean BacconWithSauceReceipeAdded;
    private boolean OnionRingsWithSauceReceipeAdded;

    /**
     * Unlike the introduction flags, nothing in this class sets these except their own setters; no
     * id dispatch reaches them.
     */
    private boolean R3_BiryaniReceipeAdded;
    private boolean R3_KababReceipeAdded;
    private boolean R3_PatisReceipeAdded;
    private boolean R3_DosaReceipeAdded;
    private boolean R3_IdaliReceipeAdded;
    private boolean R3_MeduwadaReceipeAdded;
    private boolean R3_SamosaReceipeAdded;
    private boolean R3_PanipuriReceipeAdded;
    private boolean R3_TanduriChickenReceipeAdded;
    private boolean R3_PatisWithRedSauceReceipeAdded;
    private boolean R3_SamosaWithRedSauceReceipeAdded;
    private boolean R3_DosaWithCheeseReceipeAdded;

    /**
     * Copies every stored introduction flag (13 plain and 12 R3_) from GlobalStorage into its
     * field. A key that returns null leaves the field as it was, so calling this again never turns
     * a true field back to false. It reads each key twice, once for the null test and once for the
     * value, so the value must not change between the two calls. A stored value that is not a
     * Boolean makes the cast throw ClassCastException, and every key after it is skipped.
     */
    public void loadRms() {
        // Example: if storage holds true under this key, the field becomes true. If the key was
        // never written, the field keeps its initial false.
        if (GlobalStorage.getInstance().getValue("BeefPattyIntroductionHelpCompleted") != null) {
            // Casting the Object to boolean first casts it to Boolean and then unboxes it; null
            // cannot reach this cast because of the check above.
            this.BeefPattyIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("BeefPattyIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("HotDogIntroductionHelpCompleted") != null) {
            this.HotDogIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("HotDogIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("BacconIntroductionHelpCompleted") != null) {
            this.BacconIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("BacconIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("IceCreamIntroductionHelpCompleted") != null) {
            this.IceCreamIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("IceCreamIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("MilkShakeIntroductionHelpCompleted") != null) {
            this.MilkShakeIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("MilkShakeIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("LemonJuiceIntroductionHelpCompleted") != null) {
            this.LemonJuiceIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("LemonJuiceIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("OnionRingsIntroductionHelpCompleted") != null) {
            this.OnionRingsIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("OnionRingsIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("FishFryIntroductionHelpCompleted") != null) {
            this.FishFryIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("FishFryIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("ChickenWingsIntroductionHelpCompleted") != null) {
            this.ChickenWingsIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("ChickenWingsIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("BeefPattyWithSauceIntroductionHelpCompleted") != null) {
            this.BeefPattyWithSauceIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("BeefPattyWithSauceIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("HotDogWithSauceIntroductionHelpCompleted") != null) {
            this.HotDogWithSauceIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("HotDogWithSauceIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("BacconWithSauceIntroductionHelpCompleted") != null) {
            this.BacconWithSauceIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("BacconWithSauceIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("OnionRingsWithSauceIntroductionHelpCompleted") != null) {
            this.OnionRingsWithSauceIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("OnionRingsWithSauceIntroductionHelpCompleted");
        }


        // The R3_ keys are loaded the same way. Because each key is independent, their order
        // matters only if a bad value throws and stops the later loads.
        if (GlobalStorage.getInstance().getValue("R3_BiryaniIntroductionHelpCompleted") != null) {
            this.R3_BiryaniIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("R3_BiryaniIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("R3_KababIntroductionHelpCompleted") != null) {
            this.R3_KababIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("R3_KababIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("R3_PatisIntroductionHelpCompleted") != null) {
            this.R3_PatisIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("R3_PatisIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("R3_MeduwadaIntroductionHelpCompleted") != null) {
            this.R3_MeduwadaIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("R3_MeduwadaIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("R3_IdaliIntroductionHelpCompleted") != null) {
            this.R3_IdaliIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("R3_IdaliIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("R3_DosaIntroductionHelpCompleted") != null) {
            this.R3_DosaIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("R3_DosaIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("R3_PanipuriIntroductionHelpCompleted") != null) {
            this.R3_PanipuriIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("R3_PanipuriIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("R3_SamosaIntroductionHelpCompleted") != null) {
            this.R3_SamosaIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("R3_SamosaIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("R3_TanduriChickenIntroductionHelpCompleted") != null) {
            this.R3_TanduriChickenIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("R3_TanduriChickenIntroductionHelpCompleted");
        }

        // Sauce and cheese variants have their own keys; loading the plain dish's key does not set
        // them.
        if (GlobalStorage.getInstance().getValue("R3_PatisWithRedSauceIntroductionHelpCompleted") != null) {
            this.R3_PatisWithRedSauceIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("R3_PatisWithRedSauceIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("R3_SamosaWithRedSauceIntroductionHelpCompleted") != null) {
            this.R3_SamosaWithRedSauceIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("R3_SamosaWithRedSauceIntroductionHelpCompleted");
        }
        if (GlobalStorage.getInstance().getValue("R3_DosaWithCheeseIntroductionHelpCompleted") != null) {
            this.R3_DosaWithCheeseIntroductionHelpCompleted = (boolean) GlobalStorage.getInstance().getValue("R3_DosaWithCheeseIntroductionHelpCompleted");
        }
    }

    /**
     * Returns the in-memory field. Before loadRms runs, this is false even when storage holds
     * true.
     */
    public boolean isBeefPattyIntroductionHelpCompleted() {
        return BeefPattyIntroductionHelpCompleted;
    }

    /**
     * Assigns the field first and then persists from the field, so the stored value always equals
     * what was just set. Only true is written. Passing false clears the field for the current run
     * but leaves any stored true in place, so the next loadRms restores true. Example: set(true)
     * stores true; set(false) makes the getter return false; loadRms makes it return true again.
     */
    public void setBeefPattyIntroductionHelpCompleted(boolean beefPattyIntroductionHelpCompleted) {
        BeefPattyIntroductionHelpCompleted = beefPattyIntroductionHelpCompleted;
        // The guard makes the stored flag one-way: it can go from absent to true but is never
        // written as false.
        if (BeefPattyIntroductionHelpCompleted) {
            // The key string must match the literal that loadRms reads, or the flag is saved but
            // never restored.
            GlobalStorage.getInstance().addValue("BeefPattyIntroductionHelpCompleted", BeefPattyIntroductionHelpCompleted);
        }
    }

    /**
     * Reflects storage only after loadRms, or after setHotDogIntroductionHelpCompleted(true) in
     * this run.
     */
    public boolean isHotDogIntroductionHelpCompleted() {
        return HotDogIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelp(14); stores its key only when true.
     */
    public void setHotDogIntroductionHelpCompleted(boolean hotDogIntroductionHelpCompleted) {
        HotDogIntroductionHelpCompleted = hotDogIntroductionHelpCompleted;
        if (HotDogIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("HotDogIntroductionHelpCompleted", HotDogIntroductionHelpCompleted);
        }
    }

    /**
     * Returns the in-memory value of the Baccon introduction flag.
     */
    public boolean isBacconIntroductionHelpCompleted() {
        return BacconIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelp(17). The parameter spelling differs from the field name, but the
     * storage key is the field name as written in the literal.
     */
    public void setBacconIntroductionHelpCompleted(boolean baccconIntroductionHelpCompleted) {
        BacconIntroductionHelpCompleted = baccconIntroductionHelpCompleted;
        if (BacconIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("BacconIntroductionHelpCompleted", BacconIntroductionHelpCompleted);
        }
    }

    /**
     * Reflects storage only after loadRms or a true set in this run.
     */
    public boolean isIceCreamIntroductionHelpCompleted() {
        return IceCreamIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelp(13); a false argument changes only the field.
     */
    public void setIceCreamIntroductionHelpCompleted(boolean iceCreamIntroductionHelpCompleted) {
        IceCreamIntroductionHelpCompleted = iceCreamIntroductionHelpCompleted;
        if (IceCreamIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("IceCreamIntroductionHelpCompleted", IceCreamIntroductionHelpCompleted);
        }
    }

    public boolean isMilkShakeIntroductionHelpCompleted() {
        return MilkShakeIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelp(16); stores its key only when true.
     */
    public void setMilkShakeIntroductionHelpCompleted(boolean milkShakeIntroductionHelpCompleted) {
        MilkShakeIntroductionHelpCompleted = milkShakeIntroductionHelpCompleted;
        if (MilkShakeIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("MilkShakeIntroductionHelpCompleted", MilkShakeIntroductionHelpCompleted);
        }
    }

    public boolean isLemonJuiceIntroductionHelpCompleted() {
        return LemonJuiceIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelp(20); stores its key only when true.
     */
    public void setLemonJuiceIntroductionHelpCompleted(boolean lemonJuiceIntroductionHelpCompleted) {
        LemonJuiceIntroductionHelpCompleted = lemonJuiceIntroductionHelpCompleted;
        if (LemonJuiceIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("LemonJuiceIntroductionHelpCompleted", LemonJuiceIntroductionHelpCompleted);
        }
    }

    public boolean isOnionRingsIntroductionHelpCompleted() {
        return OnionRingsIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelp(19). This flag is separate from the OnionRingsWithSauce flag,
     * which id 23 sets.
     */
    public void setOnionRingsIntroductionHelpCompleted(boolean onionRingsIntroductionHelpCompleted) {
        OnionRingsIntroductionHelpCompleted = onionRingsIntroductionHelpCompleted;
        if (OnionRingsIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("OnionRingsIntroductionHelpCompleted", OnionRingsIntroductionHelpCompleted);
        }
    }

    public boolean isFishFryIntroductionHelpCompleted() {
        return FishFryIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelp(22); stores its key only when true.
     */
    public void setFishFryIntroductionHelpCompleted(boolean fishFryIntroductionHelpCompleted) {
        FishFryIntroductionHelpCompleted = fishFryIntroductionHelpCompleted;
        if (FishFryIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("FishFryIntroductionHelpCompleted", FishFryIntroductionHelpCompleted);
        }
    }

    public boolean isChickenWingsIntroductionHelpCompleted() {
        return ChickenWingsIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelp(24), the highest id that showingHelp handles.
     */
    public void setChickenWingsIntroductionHelpCompleted(boolean chickenWingsIntroductionHelpCompleted) {
        ChickenWingsIntroductionHelpCompleted = chickenWingsIntroductionHelpCompleted;
        if (ChickenWingsIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("ChickenWingsIntroductionHelpCompleted", ChickenWingsIntroductionHelpCompleted);
        }
    }

    public boolean isBeefPattyWithSauceIntroductionHelpCompleted() {
        return BeefPattyWithSauceIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelp(15). Its key is distinct from the plain BeefPatty key, so the
     * two are loaded and stored independently.
     */
    public void setBeefPattyWithSauceIntroductionHelpCompleted(boolean beefPattyWithSauceIntroductionHelpCompleted) {
        BeefPattyWithSauceIntroductionHelpCompleted = beefPattyWithSauceIntroductionHelpCompleted;
        if (BeefPattyWithSauceIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("BeefPattyWithSauceIntroductionHelpCompleted", BeefPattyWithSauceIntroductionHelpCompleted);
        }
    }

    public boolean isHotDogWithSauceIntroductionHelpCompleted() {
        return HotDogWithSauceIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelp(18); stores its key only when true.
     */
    public void setHotDogWithSauceIntroductionHelpCompleted(boolean hotDogWithSauceIntroductionHelpCompleted) {
        HotDogWithSauceIntroductionHelpCompleted = hotDogWithSauceIntroductionHelpCompleted;
        if (HotDogWithSauceIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("HotDogWithSauceIntroductionHelpCompleted", HotDogWithSauceIntroductionHelpCompleted);
        }
    }

    public boolean isBacconWithSauceIntroductionHelpCompleted() {
        return BacconWithSauceIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelp(21); the key is taken from the literal, not from the parameter
     * name.
     */
    public void setBacconWithSauceIntroductionHelpCompleted(boolean baccconWithSauceIntroductionHelpCompleted) {
        BacconWithSauceIntroductionHelpCompleted = baccconWithSauceIntroductionHelpCompleted;
        if (BacconWithSauceIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("BacconWithSauceIntroductionHelpCompleted", BacconWithSauceIntroductionHelpCompleted);
        }
    }

    public boolean isOnionRingsWithSauceIntroductionHelpCompleted() {
        return OnionRingsWithSauceIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelp(23); stores its key only when true.
     */
    public void setOnionRingsWithSauceIntroductionHelpCompleted(boolean onionRingsWithSauceIntroductionHelpCompleted) {
        OnionRingsWithSauceIntroductionHelpCompleted = onionRingsWithSauceIntroductionHelpCompleted;
        if (OnionRingsWithSauceIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("OnionRingsWithSauceIntroductionHelpCompleted", OnionRingsWithSauceIntroductionHelpCompleted);
        }
    }

    /**
     * Recipe-added getters return whatever was last set in this process, or false if nothing set
     * it.
     */
    public boolean isBeefPattyReceipeAdded() {
        return BeefPattyReceipeAdded;
    }

    /**
     * Plain assignment with no storage write, so the value is lost when the process ends; the same
     * holds for every ReceipeAdded setter below.
     */
    public void setBeefPattyReceipeAdded(boolean beefPattyReceipeAdded) {
        BeefPattyReceipeAdded = beefPattyReceipeAdded;
    }

    public boolean isHotDogReceipeAdded() {
        return HotDogReceipeAdded;
    }

    /**
     * Memory only; neither loadRms nor any showing method touches this flag.
     */
    public void setHotDogReceipeAdded(boolean hotDogReceipeAdded) {
        HotDogReceipeAdded = hotDogReceipeAdded;
    }

    public boolean isBacconReceipeAdded() {
        return BacconReceipeAdded;
    }

    /**
     * Memory only, like the other recipe-added setters.
     */
    public void setBacconReceipeAdded(boolean bacconReceipeAdded) {
        BacconReceipeAdded = bacconReceipeAdded;
    }

    public boolean isIceCreamReceipeAdded() {
        return IceCreamReceipeAdded;
    }

    public void setIceCreamReceipeAdded(boolean iceCreamReceipeAdded) {
        IceCreamReceipeAdded = iceCreamReceipeAdded;
    }

    public boolean isMilkShakeReceipeAdded() {
        return MilkShakeReceipeAdded;
    }

    public void setMilkShakeReceipeAdded(boolean milkShakeReceipeAdded) {
        MilkShakeReceipeAdded = milkShakeReceipeAdded;
    }

    public boolean isLemonJuiceReceipeAdded() {
        return LemonJuiceReceipeAdded;
    }

    public void setLemonJuiceReceipeAdded(boolean lemonJuiceReceipeAdded) {
        LemonJuiceReceipeAdded = lemonJuiceReceipeAdded;
    }

    public boolean isOnionRingsReceipeAdded() {
        return OnionRingsReceipeAdded;
    }

    public void setOnionRingsReceipeAdded(boolean onionRingsReceipeAdded) {
        OnionRingsReceipeAdded = onionRingsReceipeAdded;
    }

    public boolean isFishFryReceipeAdded() {
        return FishFryReceipeAdded;
    }

    public void setFishFryReceipeAdded(boolean fishFryReceipeAdded) {
        FishFryReceipeAdded = fishFryReceipeAdded;
    }

    public boolean isChickenWingsReceipeAdded() {
        return ChickenWingsReceipeAdded;
    }

    public void setChickenWingsReceipeAdded(boolean chickenWingsReceipeAdded) {
        ChickenWingsReceipeAdded = chickenWingsReceipeAdded;
    }

    public boolean isBeefPattyWithSauceReceipeAdded() {
        return BeefPattyWithSauceReceipeAdded;
    }

    /**
     * The sauce variant is independent of the plain BeefPatty recipe flag; setting one does not
     * set the other.
     */
    public void setBeefPattyWithSauceReceipeAdded(boolean beefPattyWithSauceReceipeAdded) {
        BeefPattyWithSauceReceipeAdded = beefPattyWithSauceReceipeAdded;
    }

    public boolean isHotDogWithSauceReceipeAdded() {
        return HotDogWithSauceReceipeAdded;
    }

    public void setHotDogWithSauceReceipeAdded(boolean hotDogWithSauceReceipeAdded) {
        HotDogWithSauceReceipeAdded = hotDogWithSauceReceipeAdded;
    }

    public boolean isBacconWithSauceReceipeAdded() {
        return BacconWithSauceReceipeAdded;
    }

    public void setBacconWithSauceReceipeAdded(boolean baccconWithSauceReceipeAdded) {
        BacconWithSauceReceipeAdded = baccconWithSauceReceipeAdded;
    }

    public boolean isOnionRingsWithSauceReceipeAdded() {
        return OnionRingsWithSauceReceipeAdded;
    }

    public void setOnionRingsWithSauceReceipeAdded(boolean onionRingsWithSauceReceipeAdded) {
        OnionRingsWithSauceReceipeAdded = onionRingsWithSauceReceipeAdded;
    }

    /**
     * Reflects storage only after loadRms, or after a true set in this run.
     */
    public boolean isR3_BiryaniIntroductionHelpCompleted() {
        return R3_BiryaniIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelpResort3(26). Like every introduction setter, it persists only a
     * true value.
     */
    public void setR3_BiryaniIntroductionHelpCompleted(boolean r3_BiryaniIntroductionHelpCompleted) {
        R3_BiryaniIntroductionHelpCompleted = r3_BiryaniIntroductionHelpCompleted;
        if (R3_BiryaniIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("R3_BiryaniIntroductionHelpCompleted", R3_BiryaniIntroductionHelpCompleted);
        }
    }

    public boolean isR3_KababIntroductionHelpCompleted() {
        return R3_KababIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelpResort3(27); stores its key only when true.
     */
    public void setR3_KababIntroductionHelpCompleted(boolean r3_KababIntroductionHelpCompleted) {
        R3_KababIntroductionHelpCompleted = r3_KababIntroductionHelpCompleted;
        if (R3_KababIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("R3_KababIntroductionHelpCompleted", R3_KababIntroductionHelpCompleted);
        }
    }

    public boolean isR3_PatisIntroductionHelpCompleted() {
        return R3_PatisIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelpResort3(28). PatisWithRedSauce has its own flag, set by id 37.
     */
    public void setR3_PatisIntroductionHelpCompleted(boolean r3_PatisIntroductionHelpCompleted) {
        R3_PatisIntroductionHelpCompleted = r3_PatisIntroductionHelpCompleted;
        if (R3_PatisIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("R3_PatisIntroductionHelpCompleted", R3_PatisIntroductionHelpCompleted);
        }
    }

    public boolean isR3_MeduwadaIntroductionHelpCompleted() {
        return R3_MeduwadaIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelpResort3(29); stores its key only when true.
     */
    public void setR3_MeduwadaIntroductionHelpCompleted(boolean r3_MeduwadaIntroductionHelpCompleted) {
        R3_MeduwadaIntroductionHelpCompleted = r3_MeduwadaIntroductionHelpCompleted;
        if (R3_MeduwadaIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("R3_MeduwadaIntroductionHelpCompleted", R3_MeduwadaIntroductionHelpCompleted);
        }
    }

    public boolean isR3_IdaliIntroductionHelpCompleted() {
        return R3_IdaliIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelpResort3(30); stores its key only when true.
     */
    public void setR3_IdaliIntroductionHelpCompleted(boolean r3_IdaliIntroductionHelpCompleted) {
        R3_IdaliIntroductionHelpCompleted = r3_IdaliIntroductionHelpCompleted;
        if (R3_IdaliIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("R3_IdaliIntroductionHelpCompleted", R3_IdaliIntroductionHelpCompleted);
        }

    }

    public boolean isR3_DosaIntroductionHelpCompleted() {
        return R3_DosaIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelpResort3(31). The cheese variant is separate and is set by id 35.
     */
    public void setR3_DosaIntroductionHelpCompleted(boolean r3_DosaIntroductionHelpCompleted) {
        R3_DosaIntroductionHelpCompleted = r3_DosaIntroductionHelpCompleted;
        if (R3_DosaIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("R3_DosaIntroductionHelpCompleted", R3_DosaIntroductionHelpCompleted);
        }
    }

    public boolean isR3_SamosaIntroductionHelpCompleted() {
        return R3_SamosaIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelpResort3(33). The red-sauce variant is set by id 36.
     */
    public void setR3_SamosaIntroductionHelpCompleted(boolean r3_SamosaIntroductionHelpCompleted) {
        R3_SamosaIntroductionHelpCompleted = r3_SamosaIntroductionHelpCompleted;
        if (R3_SamosaIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("R3_SamosaIntroductionHelpCompleted", R3_SamosaIntroductionHelpCompleted);
        }
    }

    public boolean isR3_PanipuriIntroductionHelpCompleted() {
        return R3_PanipuriIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelpResort3(32); stores its key only when true.
     */
    public void setR3_PanipuriIntroductionHelpCompleted(boolean r3_PanipuriIntroductionHelpCompleted) {
        R3_PanipuriIntroductionHelpCompleted = r3_PanipuriIntroductionHelpCompleted;
        if (R3_PanipuriIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("R3_PanipuriIntroductionHelpCompleted", R3_PanipuriIntroductionHelpCompleted);
        }
    }

    public boolean isR3_TanduriChickenIntroductionHelpCompleted() {
        return R3_TanduriChickenIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelpResort3(34); stores its key only when true.
     */
    public void setR3_TanduriChickenIntroductionHelpCompleted(boolean r3_TanduriChickenIntroductionHelpCompleted) {
        R3_TanduriChickenIntroductionHelpCompleted = r3_TanduriChickenIntroductionHelpCompleted;
        if (R3_TanduriChickenIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("R3_TanduriChickenIntroductionHelpCompleted", R3_TanduriChickenIntroductionHelpCompleted);
        }
    }

    public boolean isR3_PatisWithRedSauceIntroductionHelpCompleted() {
        return R3_PatisWithRedSauceIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelpResort3(37), the highest id that method handles.
     */
    public void setR3_PatisWithRedSauceIntroductionHelpCompleted(boolean r3_PatisWithRedSauceIntroductionHelpCompleted) {
        R3_PatisWithRedSauceIntroductionHelpCompleted = r3_PatisWithRedSauceIntroductionHelpCompleted;
        if (R3_PatisWithRedSauceIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("R3_PatisWithRedSauceIntroductionHelpCompleted", R3_PatisWithRedSauceIntroductionHelpCompleted);
        }

    }

    public boolean isR3_SamosaWithRedSauceIntroductionHelpCompleted() {
        return R3_SamosaWithRedSauceIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelpResort3(36); stores its key only when true.
     */
    public void setR3_SamosaWithRedSauceIntroductionHelpCompleted(boolean r3_SamosaWithRedSauceIntroductionHelpCompleted) {
        R3_SamosaWithRedSauceIntroductionHelpCompleted = r3_SamosaWithRedSauceIntroductionHelpCompleted;
        if (R3_SamosaWithRedSauceIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("R3_SamosaWithRedSauceIntroductionHelpCompleted", R3_SamosaWithRedSauceIntroductionHelpCompleted);
        }
    }

    public boolean isR3_DosaWithCheeseIntroductionHelpCompleted() {
        return R3_DosaWithCheeseIntroductionHelpCompleted;
    }

    /**
     * Reached through showingHelpResort3(35); stores its key only when true.
     */
    public void setR3_DosaWithCheeseIntroductionHelpCompleted(boolean r3_DosaWithCheeseIntroductionHelpCompleted) {
        R3_DosaWithCheeseIntroductionHelpCompleted = r3_DosaWithCheeseIntroductionHelpCompleted;
        if (R3_DosaWithCheeseIntroductionHelpCompleted) {
            GlobalStorage.getInstance().addValue("R3_DosaWithCheeseIntroductionHelpCompleted", R3_DosaWithCheeseIntroductionHelpCompleted);
        }
    }

    /**
     * R3_ recipe-added flags are memory-only, like the first group: they default to false and are
     * never loaded or saved.
     */
    public boolean isR3_BiryaniReceipeAdded() {
        return R3_BiryaniReceipeAdded;
    }

    /**
     * Plain assignment; no storage write and no id dispatch reaches it.
     */
    public void setR3_BiryaniReceipeAdded(boolean r3_BiryaniReceipeAdded) {
        R3_BiryaniReceipeAdded = r3_BiryaniReceipeAdded;
    }

    public boolean isR3_KababReceipeAdded() {
        return R3_KababReceipeAdded;
    }

    public void setR3_KababReceipeAdded(boolean r3_KababReceipeAdded) {
        R3_KababReceipeAdded = r3_KababReceipeAdded;
    }

    public boolean isR3_PatisReceipeAdded() {
        return R3_PatisReceipeAdded;
    }

    public void setR3_PatisReceipeAdded(boolean r3_PatisReceipeAdded) {
        R3_PatisReceipeAdded = r3_PatisReceipeAdded;
    }

    public boolean isR3_DosaReceipeAdded() {
        return R3_DosaReceipeAdded;
    }

    public void setR3_DosaReceipeAdded(boolean r3_DosaReceipeAdded) {
        R3_DosaReceipeAdded = r3_DosaReceipeAdded;
    }

    public boolean isR3_IdaliReceipeAdded() {
        return R3_IdaliReceipeAdded;
    }

    public void setR3_IdaliReceipeAdded(boolean r3_IdaliReceipeAdded) {
        R3_IdaliReceipeAdded = r3_IdaliReceipeAdded;
    }

    public boolean isR3_MeduwadaReceipeAdded() {
        return R3_MeduwadaReceipeAdded;
    }

    public void setR3_MeduwadaReceipeAdded(boolean r3_MeduwadaReceipeAdded) {
        R3_MeduwadaReceipeAdded = r3_MeduwadaReceipeAdded;
    }

    public boolean isR3_SamosaReceipeAdded() {
        return R3_SamosaReceipeAdded;
    }

    public void setR3_SamosaReceipeAdded(boolean r3_SamosaReceipeAdded) {
        R3_SamosaReceipeAdded = r3_SamosaReceipeAdded;
    }


    public boolean isR3_PanipuriReceipeAdded() {
        return R3_PanipuriReceipeAdded;
    }

    public void setR3_PanipuriReceipeAdded(boolean r3_PanipuriReceipeAdded) {
        R3_PanipuriReceipeAdded = r3_PanipuriReceipeAdded;
    }

    public boolean isR3_TanduriChickenReceipeAdded() {
        return R3_TanduriChickenReceipeAdded;
    }

    /**
     * Memory only; the matching introduction flag is set independently by id 34.
     */
    public void setR3_TanduriChickenReceipeAdded(boolean r3_TanduriChickenReceipeAdded) {
        R3_TanduriChickenReceipeAdded = r3_TanduriChickenReceipeAdded;
    }

    public boolean isR3_PatisWithRedSauceReceipeAdded() {
        return R3_PatisWithRedSauceReceipeAdded;
    }

    public void setR3_PatisWithRedSauceReceipeAdded(boolean r3_PatisWithRedSauceReceipeAdded) {
        R3_PatisWithRedSauceReceipeAdded = r3_PatisWithRedSauceReceipeAdded;
    }

    public boolean isR3_SamosaWithRedSauceReceipeAdded() {
        return R3_SamosaWithRedSauceReceipeAdded;
    }

    public void setR3_SamosaWithRedSauceReceipeAdded(boolean r3_SamosaWithRedSauceReceipeAdded) {
        R3_SamosaWithRedSauceReceipeAdded = r3_SamosaWithRedSauceReceipeAdded;
    }

    public boolean isR3_DosaWithCheeseReceipeAdded() {
        return R3_DosaWithCheeseReceipeAdded;
    }

    /**
     * Last of the memory-only recipe-added setters; the cheese variant is independent of the plain
     * Dosa recipe flag.
     */
    public void setR3_DosaWithCheeseReceipeAdded(boolean r3_DosaWithCheeseReceipeAdded) {
        R3_DosaWithCheeseReceipeAdded = r3_DosaWithCheeseReceipeAdded;
    }

    /**
     * Marks one first-group introduction flag as completed and persists it, by calling its setter
     * with true. Any id without a case, including the 26 to 37 range handled by
     * showingHelpResort3, does nothing. Repeating an id is harmless: the field stays true and the
     * same key is written again. This method never clears a flag.
     */
    public void showingHelp(int id) {
        switch (id){
            // Example: showingHelp(11) calls setBeefPattyIntroductionHelpCompleted(true), which
            // sets the field and writes true under "BeefPattyIntroductionHelpCompleted".
            case 11:
                setBeefPattyIntroductionHelpCompleted(true);
                break;
            case 13:
                setIceCreamIntroductionHelpCompleted(true);
                break;
            case 14:
                setHotDogIntroductionHelpCompleted(true);
                break;
            // Ids are not grouped by dish: 15 is the beef patty sauce variant, while 14 is the
            // plain hot dog.
            case 15:
                setBeefPattyWithSauceIntroductionHelpCompleted(true);
                break;
            case 16:
                setMilkShakeIntroductionHelpCompleted(true);
                break;
            case 17:
                setBacconIntroductionHelpCompleted(true);
                break;
            case 18:
                setHotDogWithSauceIntroductionHelpCompleted(true);
                break;
            case 19:
                setOnionRingsIntroductionHelpCompleted(true);
                break;
            case 20:
                setLemonJuiceIntroductionHelpCompleted(true);
                break;
            case 21:
                setBacconWithSauceIntroductionHelpCompleted(true);
                break;
            case 22:
                setFishFryIntroductionHelpCompleted(true);
                break;
            case 23:
                setOnionRingsWithSauceIntroductionHelpCompleted(true);
                break;
            case 24:
                setChickenWingsIntroductionHelpCompleted(true);
                break;
        }
    }

    /**
     * Same dispatch as showingHelp, but for the R3_ introduction flags with ids 26 to 37. Ids
     * outside that range, including the 11 to 24 used by showingHelp, do nothing. Setting an R3_
     * flag this way persists it just as its setter does.
     */
    public void showingHelpResort3(int id) {
        switch (id){
            // Example: showingHelpResort3(26) sets R3_BiryaniIntroductionHelpCompleted to true and
            // stores it under the same name.
            case 26:
                setR3_BiryaniIntroductionHelpCompleted(true);
                break;
            case 27:
                setR3_KababIntroductionHelpCompleted(true);
                break;
            case 28:
                setR3_PatisIntroductionHelpCompleted(true);
                break;
            case 29:
                setR3_MeduwadaIntroductionHelpCompleted(true);
                break;
            case 30:
                setR3_IdaliIntroductionHelpCompleted(true);
                break;
            case 31:
                setR3_DosaIntroductionHelpCompleted(true);
                break;
            case 32:
                setR3_PanipuriIntroductionHelpCompleted(true);
                break;
            case 33:
                setR3_SamosaIntroductionHelpCompleted(true);
                break;
            case 34:
                setR3_TanduriChickenIntroductionHelpCompleted(true);
                break;
            // From 35 on, the ids run in the reverse of the field order: 35 is DosaWithCheese and
            // 37 is PatisWithRedSauce, so match by case label, not by position.
            case 35:
                setR3_DosaWithCheeseIntroductionHelpCompleted(true);
                break;
            case 36:
                setR3_SamosaWithRedSauceIntroductionHelpCompleted(true);
                break;
            case 37:
                setR3_PatisWithRedSauceIntroductionHelpCompleted(true);
                break;
        }
    }
}
