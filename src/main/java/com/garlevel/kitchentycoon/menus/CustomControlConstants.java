/*
 * Names a distinct int for each kind of menu control. The values run from 0 to 54 and then from 58
 * to 60. Nothing here enforces uniqueness, so a new entry must pick a value not already listed,
 * and 55 to 57 are free to use without clashing.
 */
package com.garlevel.kitchentycoon.menus;

public class CustomControlConstants {
    
    /**
     * Changing an existing number changes what every comparison against that constant matches.
     */
    public static final int CoinPlusIdentiFier = 0;
    public static final int GemsPlusIdentiFier = 1;
    public static final int HapinessBarIdentiFier = 2;
    public static final int XpBarIdentiFier = 3;
    public static final int CustmerBarIdentiFier = 4;
    public static final int TimerBarIdentiFier = 5;
    public static final int EnergyBarIdentiFier = 6;
    public static final int SettingButtonIdentiFier = 7;
    public static final int BackButtonIdentiFier = 8;
    public static final int AchievemntButtonIdentiFier = 9;
    public static final int ShopButtonIdentiFier = 10;
    public static final int PlayWithEnergyButtonIdentiFier = 11;
    public static final int NextButtonIdentiFier = 12;
    public static final int HomeButtonIdentiFier = 13;
    public static final int UpgradeTittleIdentiFier = 14;
    public static final int ShopButtonBigIdentiFier = 15;
    public static final int DecorationButtonBigIdentiFier = 16;
    public static final int CloseButtonIdentiFier = 17;
    public static final int WinStarIdentiFier = 18;
    public static final int coinStripIdentiFier = 19;
    public static final int FaceBookShareButtonIdentiFier = 20;
    public static final int WatchVideoButtonIdentiFier = 21;
    public static final int XPTittleIdentiFier = 22;
    public static final int XpContinueButtonIdentiFier = 23;
    public static final int GemStripIdentiFier = 24;
    public static final int CustomerStripIdentiFier = 25;
    public static final int ToDoListButtonIdentiFier = 26;
    public static final int ToDoListTittleIdentiFier = 27;
    /**
     * Coin, gem and supplies entries have separate numbers for their without-plus variants, for
     * example 0 and 28 for coins and 1 and 29 for gems.
     */
    public static final int CoinWithOutPlusIdentiFier = 28;
    public static final int GemsWithOutPlusIdentiFier = 29;
    public static final int SuppliesWithOutPlusIdentiFier = 30;
    public static final int PerfectionTittleIdentiFier = 31;
    public static final int PerfectionHappynessBarIdentiFier = 32;
    public static final int PerfectionCustomerBarIdentiFier = 33;
    public static final int PerfectionClaimButtonIdentiFier = 34;
    /**
     * Simulate lacks the IdentiFier suffix but shares the same number space, so it must also stay
     * distinct.
     */
    public static final int Simulate = 35;
    public static final int ShopTittleIdentiFier = 36;
    public static final int TabIdentiFier = 37;
    public static final int SoundButtonIdentiFier = 38;
    public static final int MusicButtonIdentiFier = 39;
    public static final int ResumeButtonIdentiFier = 40;
    public static final int QuitButtonIdentiFier = 41;
    public static final int PauseTittleIdentiFier = 42;
    public static final int PauseButtonIdentiFier = 43;
    public static final int LanguageButtonIdentiFier = 44;
    public static final int DownloadButtonIdentiFier = 45;
    public static final int ResortTittleIdentiFier = 46;
    public static final int AvatarButtonIdentiFier = 47;
    public static final int MessageButtonIdentiFier = 48;
    public static final int AvatarTittleIdentiFier = 49;
    public static final int ExitButtonIdentiFier = 50;
    public static final int MoreGamesButtonIdentiFier = 51;
    public static final int GooglePlusButtonIdentiFier = 52;
    public static final int UnlimitedSuppliesTittleIdentiFier = 53;
    public static final int SaleButtonIdentiFier = 54;
    /**
     * Numbering jumps here from 54 to 58.
     */
    public static final int ComboDealTittleIdentiFier = 58;
    public static final int BestDealTittleIdentiFier = 59;
    public static final int PrivacyPolicyButtonIdentiFier = 60;
    
}
