/*
 * Holds the game's on-screen labels as public static Strings that start out in English and can be
 * switched to another language while the game runs. reLoadText reads most of them again from the
 * ResortTycoonCanvas singleton's string vector, using a Text constant as the index for each one.
 * For a few entries it keeps a built-in English literal when language 0 is selected, and for one
 * entry it does so for every language except 5. It then tells the menu singletons to refresh the
 * text they keep. Callers read the fields directly, so a label changes only when code reads the
 * field again after reLoadText has run.
 */
package com.garlevel.kitchentycoon;

import com.garlevel.kitchentycoon.menus.GooglePlayServicesMenu;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.menus.MapMenu;
import com.garlevel.kitchentycoon.menus.Refilll_Upgrade_Menu;
import com.garlevel.kitchentycoon.offerpacks.BestDealMenu;
import com.garlevel.kitchentycoon.offerpacks.ComboDealMenu;
import com.garlevel.kitchentycoon.offerpacks.StarterPackMenu;
import com.garlevel.kitchentycoon.offerpacks.UnlimitedSuppliesSaleMenu;
import com.garlevel.loacalization.Text;
import com.garlevel.rewards.RewardMenu;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.social.Social_Menu;

/**
 * A holder of static state that is never instantiated. The fields are public and not final, so any
 * code can assign them. Within this class only reLoadText writes to them, and it overwrites them
 * in place: a reader that runs while reLoadText is partway through sees some labels in the new
 * language and the rest in the old one.
 */
public class StringConstants {

    /**
     * Starts as the English game title and is replaced by the Text.Cafe_Tycoon entry on reload.
     * Several other literals below spell the same name themselves (Hello_Chef, RATE_TITTLE,
     * RATE_MESSAGE, the no-friends message), so changing GameName does not change those defaults.
     */
    public static  String GameName                                              = "Cafe Tycoon";
    /**
     * The four station chef names are each reloaded from the Text constant of the same name (JIM,
     * JHON, JANE, SOFIA). The later chef names for the other cafe (SOUTH_INDIAN_CHEF and the three
     * after it) are never reassigned by reLoadText, so those keep these literal values in every
     * language.
     */
    public static  String PASTA_MAKER_CHEF                                      = "JIM";
    public static  String PIZZA_MAKER_CHEF                                      = "JHON";
    public static  String ASSEMBLER_CHEF                                        = "JANE";
    public static  String FRYER_CHEF                                            = "SOFIA";
    public static  String Select_Avatar                                         = "Select Avatar";
    /**
     * Starts with a space and has an embedded \n, so it is drawn as two lines. When language 0 is
     * selected, reLoadText writes this exact literal back instead of reading the vector, so a
     * change here must also be made to the copy inside reLoadText's language-0 branch, or the text
     * will change after the first reload.
     */
    public static  String Hello_Chef                                            = " Hello Chef,\nWelcome to Cafe Tycoon";
    /**
     * The escaped quotes put the cafe name in double quotes. Unlike Hello_Chef just above,
     * reLoadText always reads this one from the vector, with no language-0 exception.
     */
    public static  String PASTA_TOWN_HELP                                       = "It's my cafe \"Pasta Town!\", I am happy to see this going in safe hands.";
    public static  String DAILYREWARDS                                          = "DAILY REWARDS";
    public static  String DailyInfo                                             = "Come daily to earn awesome rewards";
    public static  String COLLECT                                               = "COLLECT";
    /**
     * Despite its long name, this holds only the multiplier text "2X". reLoadText reads it from
     * Text.DOUBLE_X, so any words about watching a video must come from some other field.
     */
    public static  String WATCH_VIDEO_AND_COLLECT_2X                            = "2X";
    public static  String Today                                                 = "Today";
    public static  String Tomorrow                                              = "Tomorrow";
    public static  String Collect_Supplies                                      = "Collect Supplies.";
    /**
     * Refill_Pestry and the sentence on the next line are a pair that reLoadText handles together.
     * Under language 0 both get these literals back. Under any other language both come from the
     * vector. Keep the two defaults in step with the literals in that branch.
     */
    public static  String Refill_Pestry                                         = "Refill Pastry";
    public static  String Refill_pestry_and_make_customer_happy_by_serving_it   = "Refill pastry and make customer happy by serving it";
    public static  String Unlock_another_table_for_your_customer                = "Unlock another table for your customer.";
    public static  String Increase_wait_time_for_all_customers                  = "Increase wait time for all customers";
    public static  String Always_check_your_next_task_here                      = "Always check your next task here.";
    public static  String SPEED_BOOST                                           = "SPEED BOOST";
    public static  String Hands_Full                                            = "Hands Full";
    public static  String Dish_Burnt                                            = "Dish Burnt";
    public static  String Tray_Full                                             = "Tray Full";
    /**
     * FULL is a separate one-word label with its own Text.FULL entry. It is not built from
     * Tray_Full or Supply_Full, so translating those two does not change it.
     */
    public static  String FULL                                                  = "FULL";
    public static  String Carry                                                 = "Carry";
    public static  String Dishes                                                = "Dishes";
    /**
     * Reloaded from Text.New_York. The field name and the Text key are spelled differently, so
     * searching for one will not find the other.
     */
    public static  String NewYork                                               = "New York";
    public static  String Download                                              = "Download";
    public static  String SUPPLIES                                              = "SUPPLIES";
    public static  String MESSAGES                                              = "MESSAGES";
    /**
     * The name is in upper case but the default is mixed-case "Quests". The text comes from
     * Text.Quests, and the case shown on screen is whatever that entry holds.
     */
    public static  String QUESTS                                                = "Quests";
    public static  String Accept                                                = "Accept";
    public static  String Send                                                  = "Send";
    /**
     * Reloaded from Text.Friend_name, whose key is singular while the field name is plural.
     */
    public static  String Friends_Name                                          = "Friend name";
    /**
     * The limit of nine characters appears only in this message text. Nothing in this class checks
     * the length of a name.
     */
    public static  String Please_enter_your_name_max_9_charactors               = "Please enter your name max 9 characters.";
    public static  String Supply_Full                                           = "Supply Full";
    public static  String Your_supply_is_full                                   = "Your supply is full.";
    public static  String Not_Available                                         = "Not Available";
    /**
     * Reloaded from Text.Sorry_No_Videos_available_at_this_time_Please_come_back_later. That key
     * is worded differently from the field name, which matters when matching fields to Text keys.
     */
    public static  String Sorry_no_videos_available_this_time_please_come_back_later  = "Sorry! No Videos available at this time. Please come back later.";
    public static  String Please_wait                                           = "Please wait";
    public static  String Invite_FB_friends                                     = "Invite FB Friends";
    public static  String Connect_with_Facebook                                 = "Connect with facebook";
    /**
     * The value is just "from your friends", without the "to or" the name suggests. reLoadText
     * reads it from Text.from_your_friends.
     */
    public static  String to_or_from_your_friends                               = "from your friends";
    /**
     * Holds a whole sentence, "You can send or receive supplies", loaded from
     * Text.You_can_send_or_receive_supplies, even though the field name reads as a fragment.
     */
    public static  String to_send_or_receive_supplies                           = "You can send or receive supplies";
    public static  String Your_friend_need_supplies                             = "Your friends need supplies";
    /**
     * Starts with a lowercase verb and has no subject. reLoadText reads it from
     * Text.has_send_you_supplies, whose spelling differs from the field name.
     */
    public static  String has_Sent_you_supplies                                 = "has send you supplies";
    public static  String Request_supplies_from_your_friends                    = "Request supplies from your friends";
    public static  String has_requested_some_supplies                           = "has requested some supplies";
    public static  String Send_supplies_to_your_friends                         = "Send supplies to your friends";
    public static  String Ask_Friends_for_Help                                  = "Ask friends for help";
    public static  String Help_your_Friends                                     = "Help your friends";
    public static  String Ask_your_friend_for_supplies                          = "Ask your friends for supplies.";
    public static  String Ask_your_friend_to_send_you_supplies                  = "Ask your friend for send you supplies.";
    public static  String Request_Supply                                        = "Request Supply";
    public static  String Send_Supply                                           = "Send Supply";
    public static  String GET_MORE_SUPPLIES                                     = "GET MORE SUPPLIES";
    /**
     * Has an embedded \n and a trailing space. reLoadText replaces it with the entry under the
     * long Text key that runs the whole sentence together with underscores. That key is the only
     * link between this field and its translation.
     */
    public static  String Allow_Permission                                      = "Please allow the required permissions [Phone Storage] to access this resort.\nTo try again click on the resort you want to open. ";
    public static  String Download_Sucessfull                                   = "Data downloaded successfully.";
    public static  String You_Need_Download_Data_To_Play                        = "You need to download additional data in order to play.";
    public static  String Not_Now                                               = "Not Now";
    public static  String Failed_to_download_data                               = "Failed to download data.";
    public static  String Failed_to_download_data_tryAgain                      = "Failed to download data, please try again.";
    public static  String Not_Enough_Memory                                     = "Not enough memory.";
    public static  String FACEBOOK_LOGIN                                        = "FACEBOOK LOGIN";
    public static  String PLEASE_CHECK_NETWORK_CONNECTION                       = "Please Check NetWork Connection";
    public static  String Connect_to_facebook_to_play_with_your_friends         = "Connect to facebook to play with your friends";
    public static  String You_have_no_Messages                                  = "You have no Messages";
    public static  String Check_connection                                      = "Check connection";
    public static  String Check_Network                                         = "Check Network";
    /**
     * The short name hides a full sentence. reLoadText reads it from
     * Text.Connect_to_Facebook_to_send_receive_supplies_to_from_your_friends.
     */
    public static  String fbMSG                                                 = "Connect to Facebook to send / receive supplies to / from your friends!";
    public static  String Select_ALL                                            = "Select All";
    public static  String Request                                               = "Request";
    /**
     * Request and REQUEST are separate fields with separate Text entries (Text.Request and
     * Text.REQUEST). Translating one leaves the other as it was.
     */
    public static  String REQUEST                                               = "REQUEST";
    public static  String Your_friend_has_sent_you_supplies                     = "Your friend has sent you supplies";
    public static  String Your_friend_requested_to_send_supplies                = "Your friend requested to send supplies";
    public static  String Invite                                                = "Invite";
    public static  String friends                                               = "friends";
    public static  String FACEBOOK_SHARE_REWARD                                 = "FACEBOOK SHARE REWARD";
    /**
     * Reloaded from Text.THANX_YOU_GET, whose spelling matches the field name exactly.
     */
    public static  String THANX_YOU_GET                                         = "THANX YOU GET";
    public static  String OK                                                    = "OK";
    public static  String FACEBOOK_LIKE_REWARD                                  = "FACEBOOK LIKE REWARD";
    /**
     * The count of five appears only inside this text and the next one. Nothing in this class
     * relates it to an actual number of invites.
     */
    public static  String You_can_unlock_this_level_by_inviting_5_Facebook_friends  = "You can unlock this level by inviting 5 Facebook friends";
    public static  String You_can_skip_this_level_by_inviting_5_Facebook_friends    = "You can skip this level by inviting 5 Facebook friends";
    public static  String Unlock_this_Level                                     = "Unlock this Level";
    public static  String Skip_this_Level                                       = "Skip this Level";
    public static  String Yes                                                   = "Yes";
    public static  String No                                                    = "No";
    public static  String Need_supplies_to_keep_playing                         = "Need supplies to keep playing";
    public static  String Buy_a_complete_refill_now_or_request_from_friends     = "Buy a complete refill now or request from friends";
    /**
     * Watch and WATCH are two separate fields read from Text.Watch and Text.WATCH, so each can be
     * translated to different wording.
     */
    public static  String Watch                                                 = "Watch";
    public static  String WATCH                                                 = "WATCH";
    /**
     * This field holds the upper-case button word "REFILL" and is read from Text.REFILL. It has
     * nothing to do with the Refill_Pestry label above.
     */
    public static  String Refill                                                = "REFILL";
    public static  String Free_Supply                                           = "Free Supply";
    public static  String You_got                                               = "You got";
    public static  String supplies                                              = "supplies";
    public static  String Congratulations                                       = "Congratulations!";
    public static  String Exit                                                  = "Exit";
    public static  String Do_you_want_to_exit                                   = "Do you want to exit?";
    public static  String Map_Loading                                           = "Map Loading";
    public static  String Loading                                               = "Loading";
    public static  String Tip                                                   = "Tip";
    public static  String Purchase                                              = "Purchase";
    public static  String Level                                                 = "Level";
    /**
     * FREE and Free differ only in case. Each has its own Text entry, so both must be translated.
     */
    public static  String FREE                                                  = "FREE";
    public static  String Free                                                  = "Free";
    public static  String MAX                                                   = "MAX";
    public static  String LOCKED                                                = "LOCKED";
    public static  String Unlock_at_Level                                       = "Unlock at Level";
    /**
     * Reloaded from Text.TAPJOY like the other labels, so the vector decides what is shown for
     * this name.
     */
    public static  String TAPJOY                                                = "TAPJOY";
    public static  String FACEBOOK                                              = "FACEBOOK";
    public static  String Done                                                  = "Done";
    public static  String Earn                                                  = "Earn";
    public static  String Like                                                  = "Like";
    /**
     * The only entry that keeps English for every language except one. In reLoadText, only
     * language 5 reads Text.Off, and every other language, including 0, gets the literal "Off".
     */
    public static  String Off                                                   = "Off";
    public static  String Popular                                               = "Popular";
    public static  String COST                                                  = "COST";
    public static  String Reward                                                = "Reward";
    public static  String Recommended                                           = "Recommended";
    public static  String Wait_Time                                             = "Wait Time";
    /**
     * The field name says Serve, but the text is "Now Serve", read from Text.Now_Serve.
     */
    public static  String Serve                                                 = "Now Serve";
    public static  String GUESTS                                                = "GUESTS";
    public static  String AVAILABLE_AFTER                                       = "AVAILABLE AFTER";
    public static  String WATCH_AND_EARN                                        = "WATCH AND EARN";
    public static  String MORE_COINS                                            = "MORE COINS";
    public static  String available                                             = "available";
    public static  String VIEW                                                  = "VIEW";
    public static  String UPGRADE                                               = "UPGRADE";
    public static  String UPGRADES                                              = "UPGRADES";
    /**
     * COFEE_MACHINE is the upper-case heading, read from Text.COFEE_MACHINE. COFEE_MACHINE_Card
     * further down is a separate title-case label read from Text.Cofee_Machine. The two can show
     * different translations.
     */
    public static  String COFEE_MACHINE                                         = "COFFEE MACHINE";
    public static  String TABLE_COUNTER                                         = "TABLE COUNTER";
    public static  String PASTA_COUNTER                                         = "PASTA COUNTER";
    public static  String PIZZA_COUNTER                                         = "PIZZA COUNTER";
    /**
     * Despite the upper-case name, the value is "Tray", read from Text.Tray. TRAY is a different
     * field from Tray_Full and Tray_Upgrade.
     */
    public static  String TRAY                                                  = "Tray";
    public static  String FRYER                                                 = "FRYER";
    public static  String ASSEMBLER                                             = "ASSEMBLER";
    public static  String LEVEL_UP                                              = "LEVEL UP!";
    public static  String TO_DO_LIST                                            = "TO DO LIST";
    public static  String PERFECTION_REWARD                                     = "PERFECTION REWARD";
    public static  String SHOP                                                  = "SHOP";
    public static  String PAUSED                                                = "PAUSED";
    public static  String RESUME                                                = "RESUME";
    public static  String QUIT                                                  = "QUIT";
    public static  String CLAIM                                                 = "CLAIM";
    /**
     * Reloaded from Text.RECEIPES, whose spelling matches the field. The English default is upper
     * case even though the field name is not.
     */
    public static  String Receipes                                              = "RECEIPES";
    /**
     * A singular name that holds the plural "DECORATIONS", read from Text.DECORATIONS.
     */
    public static  String Decoration                                            = "DECORATIONS";
    public static  String Simulate                                              = "Simulate";
    public static  String Play                                                  = "Play";
    /**
     * Holds only "Rewarded" with no mention of gems, and reLoadText reads it from Text.Rewarded.
     */
    public static  String Gems_Rewarded                                         = "Rewarded";
    public static  String Machine_Upgrade                                       = "Machine Upgrade";
    public static  String Serve_fresh_coffee_for_customers                      = "Serve fresh coffee for customers";
    public static  String Table_Purchase                                        = "Table Purchase";
    /**
     * Reloaded from Text.Singer_Purchase. It is separate from Singer, DECOR_PLATFORM and
     * Singer_unlocked, which all show related singer text from their own entries.
     */
    public static  String Singer_Purchase                                       = "Singer Purchase";
    public static  String Make_those_guests_feel_comfortable_and_at_home        = "Make those guests feel comfortable and at home";
    public static  String Table_Upgrade                                         = "Table Upgrade";
    public static  String DAY                                                   = "DAY";
    public static  String BONUS                                                 = "BONUS";
    public static  String COMPLETED                                             = "COMPLETED";
    public static  String YOU_EARNED                                            = "YOU EARNED";
    public static  String You_are_now_at_level                                  = "You are now at level";
    public static  String NOZZLE                                                = "NOZZLE";
    public static  String SPEED                                                 = "SPEED";
    public static  String PROFIT                                                = "PROFIT";
    public static  String STOVE                                                 = "STOVE";
    public static  String PLATES                                                = "PLATES";
    public static  String OVEN                                                  = "OVEN";
    /**
     * WORKBOARD ("WorkBoard", Text.WorkBoard), WORK_BOARD ("Work Board", Text.Work_Board) and
     * WORK_BOARD2 (Text.R2_Work_Board) are three independent labels with three Text entries.
     */
    public static  String WORKBOARD                                             = "WorkBoard";
    public static  String PROFIT_ON                                             = "PROFIT ON";
    public static  String Happy_Hours                                           = "Happy Hours";
    /**
     * Coins is read from Text.Coins and the lowercase coins from Text.coins_small. In the same way
     * GEMS and gems are read from Text.GEMS and Text.gems_small, so each case form is translated
     * separately.
     */
    public static  String Coins                                                 = "Coins";
    public static  String coins                                                 = "coins";
    public static  String Auto_Coin_Collection                                  = "AUTO COIN COLLECTION";
    public static  String GEMS                                                  = "GEMS";
    public static  String gems                                                  = "gems";
    public static  String HAPPY                                                 = "HAPPY";
    public static  String HOURS                                                 = "HOURS";
    /**
     * This label and RED_SAUCE_PASTA below have an embedded \n that splits the dish name over two
     * lines. Under language 0, reLoadText writes these same literals back. Under other languages
     * it reads Text.WHITE_SAUCEPASTA and Text.RED_SAUCEPASTA, whose keys have no separator between
     * SAUCE and PASTA.
     */
    public static  String WHITE_SAUCE_PASTA                                     = "WHITE SAUCE\nPASTA";
    public static  String RED_SAUCE_PASTA                                       = "RED SAUCE\nPASTA";
    public static  String GARLIC_BREAD                                          = "GARLIC BREAD";
    public static  String PIZZA                                                 = "PIZZA";
    public static  String CHEESE_PIZZA                                          = "CHEESE PIZZA";
    public static  String ROASTED_CHICKEN                                       = "ROASTED CHICKEN";
    /**
     * The name mentions cheese and tomato, but the text is "CHEESE WHITE SAUCE PASTA", read from
     * Text.CHEESE_WHITE_SAUCE_PASTA. The red-sauce field on the next line works the same way with
     * Text.CHEESE_RED_SAUCE_PASTA.
     */
    public static  String WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO                  = "CHEESE WHITE SAUCE PASTA";
    public static  String RED_SAUCE_PASTA_WITH_CHEESE_OLIVE                     = "CHEESE RED SAUCE PASTA";
    public static  String TOMATO_CHEESE_PIZZA                                   = "TOMATO CHEESE PIZZA";
    public static  String CHEESE_OLIVE_PIZZA                                    = "CHEESE OLIVE PIZZA";
    public static  String FRENCH_FRIES                                          = "FRENCH FRIES";
    /**
     * Shows "POTATO WEDGES". For language 0, reLoadText first reads Text.POTATO_WADES and then
     * overwrites the result with this literal, so the language-0 vector entry for that key never
     * reaches the screen.
     */
    public static  String POTATO_WADES                                          = "POTATO WEDGES";
    public static  String FRIED_LOBSTER                                         = "FRIED LOBSTER";
    public static  String COFEE                                                 = "COFFEE";
    /**
     * The field is named CAKE but shows "PASTRY". Under language 0, reLoadText keeps this literal.
     * Otherwise it reads Text.PESTRY.
     */
    public static  String CAKE                                                  = "PASTRY";
    /**
     * The four numbered plant fields hold plant names (Daisy, Ferns, Hedgeweed, Maple). reLoadText
     * reads each from the Text key matching its English value, not from its number.
     */
    public static  String DECOR_PLANT_1                                         = "Daisy";
    public static  String DECOR_PLANT_2                                         = "Ferns";
    public static  String DECOR_PLANT_3                                         = "Hedgeweed";
    public static  String DECOR_PLANT_4                                         = "Maple";
    public static  String DECOR_FISHTANK                                        = "Aquarium";
    public static  String DECOR_PAINTING                                        = "Artwork";
    /**
     * Shows "Singer" and is reloaded from Text.Singer. The Singer field further down holds the
     * same English word but reads Text.R2_Singer, so the two can differ after a reload.
     */
    public static  String DECOR_PLATFORM                                        = "Singer";
    public static  String DECOR_ClOCK                                           = "Clock";
    public static  String DECOR_CUPID                                           = "Cupid";
    public static  String DECOR_FRAME                                           = "Fixture";
    public static  String DECOR_LAMP                                            = "Lamp";
    public static  String DECOR_CARPET                                          = "Persian Rug";
    public static  String DECOR_FOUNTAIN                                        = "Fountain";
    public static  String DECOR_DIVIDER                                         = "Barrier";
    /**
     * The counter decorations map to item names rather than counters. Pasta is "Furnishing", pizza
     * is "Rosette", fryer is "Gold Plates" and assembler is "Balloons", and each is read from the
     * Text key named after its English value.
     */
    public static  String DECOR_PASTA_COUNTER                                   = "Furnishing";
    public static  String DECOR_PIZZA_COUNTER                                   = "Rosette";
    public static  String DECOR_FRYER_COUNTER                                   = "Gold Plates";
    public static  String DECOR_ASSEMBLER_COUNTER                               = "Balloons";
    public static  String DECOR_CREEPER_PLANT_1                                 = "Cobae Plant";
    public static  String DECOR_CREEPER_PLANT_2                                 = "Moonflower";
    public static  String DECOR_WALKING_FENCE                                   = "Fence";
    /**
     * The title-case card label for the coffee machine, read from Text.Cofee_Machine. It is
     * separate from the upper-case COFEE_MACHINE heading above.
     */
    public static  String COFEE_MACHINE_Card                                    = "Coffee Machine";
    /**
     * The pasta station parts are named by their English item: the burner is "Stove", the storage
     * is "Pasta Plates" and the oven is "Oven". These are distinct from the upper-case STOVE,
     * PLATES and OVEN headings, which have their own Text keys.
     */
    public static  String PASTA_BURNER                                          = "Stove";
    public static  String PASTA_STORAGE                                         = "Pasta Plates";
    public static  String PASTA_OVEN                                            = "Oven";
    public static  String PIZZA_OVEN                                            = "Wall Oven";
    public static  String PIZZA_STORAGE                                         = "Pizza Plates";
    /**
     * "Deep Fryer" comes from Text.Deep_Fryer. The DEEP_FRYER2 fields below use Text.Fryer and
     * Text.Fryer_Slots, so the two fryer stations are translated separately.
     */
    public static  String DEEP_FRYER                                            = "Deep Fryer";
    public static  String WORK_BOARD                                            = "Work Board";
    public static  String TABLE                                                 = "Table";
    public static  String Tray_Upgrade                                          = "Tray Upgrade";
    public static  String Max_Size                                              = "Max Size";
    public static  String Increase_storage_capacity_of_tray_for_receipes        = "Increase storage capacity of tray for receipes";
    public static  String Prepare_toppings_and_serve_new_dishes                 = "Prepare toppings and serve new dishes";
    public static  String Prepare_delicious_fried_dishes                        = "Prepare delicious fried dishes";
    public static  String BONUS_LEVEL_TIME                                      = "BONUS LEVEL TIME";
    public static  String DROP_CHANCE_FOR_2XP                                   = "DROP CHANCE FOR 2XP";
    public static  String DROP_CHANCE_FOR_VIP_CUSTOMER                          = "DROP CHANCE FOR VIP CUSTOMER";
    public static  String DROP_CHANCE_FOR_AUTO_COIN_COLLECTION                  = "DROP DROP CHANCE FOR AUTO COIN COLLECTION";
    /**
     * The name speaks of a drop chance, but the text is "HAPPY HOUR TIME", read from
     * Text.HAPPY_HOUR_TIME.
     */
    public static  String DROP_CHANCE_FOR_HAPPY_HOUR                            = "HAPPY HOUR TIME";
    public static  String LOG_IN_FACEBOOK                                       = "LOG IN FACEBOOK";
    public static  String Play_with_Me                                          = "Play with me";
    public static  String Invite_5_friends                                      = "Invite 5 friends";
    public static  String Successfully_Unlocked_Level                           = "Successfully Unlocked Level";
    public static  String Request_Cancel                                        = "Request Cancel";
    public static  String Request_Error                                         = "Request Error";

    /**
     * GRILL and GRILLER_BURNER start with the same "BBQ" literal, but reLoadText reads GRILL from
     * Text.BBQ_2 and GRILLER_BURNER from Text.BBQ_1. They can therefore show different words once
     * a language is loaded.
     */
    public static  String  GRILL                                                = "BBQ";
    public static  String  GRILLER_BURNER                                       = "BBQ";
    public static  String  GRILLER_STORAGE                                      = "BBQ Slots";
    /**
     * Reloaded from Text.BBQ_COUNTER, so on every reload the vector entry replaces this literal
     * exactly as written.
     */
    public static  String  GRILL_COUNTER                                        = "BBQ  COUNTER";
    /**
     * The field says juice but shows "REFRESHMENTS ". It is read from Text.REFRESHMENTS, and that
     * entry replaces the literal as it stands.
     */
    public static  String  JUICE_COUNTER                                        = "REFRESHMENTS ";
    /**
     * FRYER2 and ASSEMBLER2 start with the same text as FRYER and ASSEMBLER but are read from
     * Text.R2_FRYER and Text.R2_ASSEMBLER. That lets the second cafe's stations carry their own
     * translation.
     */
    public static  String  FRYER2                                               = "FRYER";
    public static  String  ASSEMBLER2                                           = "ASSEMBLER";
    /**
     * COKE_COUNTER is the upper-case station heading (Text.COKE_COUNTER). COKE_MACHINE holds the
     * title-case "Coke Counter" from Text.Coke_Counter, not a machine name.
     */
    public static  String  COKE_COUNTER                                         = "COKE COUNTER";
    public static  String  COKE_MACHINE                                         = "Coke Counter";
    /**
     * The juicer group reads from Text keys named after the English text: Refreshment_Slots,
     * Mixer, Ice_Cream and Lemon_Juicer. JUICER_ICECREAM ("Ice Cream") is separate from the dish
     * label ICE_CREAM, which is read from Text.ICE_CREAM.
     */
    public static  String  JUICER_PLATES                                        = "Refreshment Slots";
    public static  String  JUICER_MIXER                                         = "Mixer";
    public static  String  JUICER_ICECREAM                                      = "Ice Cream";
    public static  String  LEMON_JUICER                                         = "Lemon Juicer";
    public static  String  DEEP_FRYER2_BURNER                                   = "Fryer";
    public static  String  DEEP_FRYER2_STORAGE                                  = "Fryer Slots";
    public static  String  WORK_BOARD2                                          = "Work Board";
    /**
     * A general upper-case word, read from Text.SLOTS. It is not the same field as the "Slots"
     * suffixes inside GRILLER_STORAGE or DEEP_FRYER2_STORAGE.
     */
    public static  String  SLOTS                                                = "SLOTS";
    public static  String  Get                                                  = "Get";
    /**
     * reLoadText reads it from Text.Sorry_No_friend_of_yours_is_playing_cafe_tycoon_yet. That key
     * is spelled without the extra underscore before "s" that the field name has.
     */
    public static  String  Sorry_No_friend_of_your_s_is_playing_cafe_tycoon_yet = "Sorry! No friend of your's is playing cafe tycoon yet.";
    public static  String  Unlock_at_XP_Level                                   = "UNLOCK AT XP LEVEL";
    public static  String  Request_for_Supplies                                 = "Request for Supplies";
    public static  String  Are_on                                               = "Are On";
    /**
     * reLoadText reads the rating dialog title from Text.Rate_Cafe_Tycoon and the message from the
     * long Please_Rate key, so both follow the selected language rather than GameName.
     */
    public static  String  RATE_TITTLE                                          = "Rate Cafe Tycoon";
    public static  String  RATE_MESSAGE                                         = "Please Rate and reivew Cafe Tycoon on Google play to give us valuable feedback!";
    public static  String  REVIEW                                               = "REVIEW";
    public static  String  LATER                                                = "LATER";
    /**
     * The four thank-you and unlock confirmations each have their own Text entry. Singer_unlocked
     * is read from Text.Congrats_Singer_unlocked.
     */
    public static  String  Thanks_For_Purchasing                                = "Thanks for purchasing";
    public static  String  Singer_unlocked                                      = "Congrats ! Singer unlocked.";
    public static  String  Thanks_For_Upgrading_Tray                            = "Thanks for upgrading tray.";
    public static  String  Thanks_For_Removing_Ads                              = "Thanks for removing ads.";
    public static  String  Error_in_Sharing                                     = "Error in Sharing";
    public static  String  Share_Cancel                                         = "Share Cancel";
    public static  String  Not_Enough_Coins                                     = "Not Enough Coins";
    public static  String  Not_Enough_Gems                                      = "Not Enough Gems";
    /**
     * reLoadText reads it from Text.Not_Enough_Supplies, a key spelled differently from the field
     * name.
     */
    public static  String  Not_Enough_Supllies                                  = "Not Enough Supplies";
    public static  String  VIDEO                                                = "VIDEO";
    public static  String  WATCH_VIDEO_AND_EARN                                 = "WATCH VIDEO AND EARN";


    /**
     * Dish labels for the second cafe. All are reloaded, and BACON is read from Text.BECON, a key
     * spelled differently from the field.
     */
    public static  String BEEF_PATTY                                            = "BEEF PATTY";
    public static  String COKE                                                  = "COKE";
    public static  String LEMON_JUICE                                           = "LEMON JUICE";
    public static  String HOT_DOG                                               = "HOT DOG";
    public static  String MILK_SHAKE                                            = "MILK SHAKE";
    public static  String BACON                                                 = "BACON";
    public static  String ONION_RINGS                                           = "ONION RINGS";
    public static  String ICE_CREAM                                             = "ICE CREAM";
    public static  String FISH_FRY                                              = "FISH FRY";
    public static  String CHIKEN_WINGS                                          = "CHIKEN WINGS";

    /**
     * The four sauce variants have an embedded \n that puts "WITH SAUCE" on a second line. Under
     * language 0, reLoadText restores exactly these literals. Under other languages it reads the
     * *_WITH_SAUCE keys, and bacon uses Text.BECON_WITH_SAUCE.
     */
    public static  String BEEF_PATTY_WITH_SOUCE                                 = "BEEF PATTY\nWITH SAUCE";
    public static  String HOT_DOG_WITH_SOUCE                                    = "HOT DOG\nWITH SAUCE";
    public static  String BACON_WITH_SOUCE                                      = "BACON\nWITH SAUCE";
    public static  String ONION_RINGS_WITH_SAUCE                                = "ONION RINGS\nWITH SAUCE";
    /**
     * Decoration names that are all reloaded. Carpet here is read from Text.Carpet, while
     * r3_Decor_CARPET below holds the same English word but is never reassigned.
     */
    public static  String Plant_Pot                                             = "Plant Pot";
    public static  String Plant                                                 = "Plant";
    public static  String Carpet                                                = "Carpet";
    public static  String Tubes                                                 = "Tubes";
    public static  String Wheels                                                = "Wheels";
    public static  String Shrub                                                 = "Shrub";
    public static  String Green_Pot                                             = "Green Pot";

    /**
     * reLoadText never assigns any of the r3_Decor fields in this block, so after a language
     * change they keep these English literals. r3_Decor_WEL shows "Money Plant", which its name
     * does not suggest.
     */
    public static  String r3_Decor_CARPET                                       = "Carpet";
    public static  String r3_Decor_FOUNTAIN                                     = "R3 Fountain";
    public static  String r3_Decor_WELCOME_POT                                  = "Welcome Pot";
    public static  String r3_Decor_GANPATI                                      = "Ganpati";
    public static  String r3_Decor_ROOF_COCONUT                                 = "Roof Coconut";
    public static  String r3_Decor_TABLA_MAN                                    = "Tabla Man";
    public static  String r3_Decor_WEL                                          = "Money Plant";
    public static  String r3_Decor_BUSH1                                        = "Bush 1";
    public static  String r3_Decor_BUSH2                                        = "Bush 2";
    public static  String r3_Decor_BUSH3                                        = "Bush 3";
    /**
     * Although they are declared among the r3 decor fields, Statue, Shack, Musician, Rug and
     * Green_Shrub are all reloaded from Text keys of the same names.
     */
    public static  String Statue                                                = "Statue";
    public static  String Shack                                                 = "Shack";
    public static  String Musician                                              = "Musician";
    public static  String Rug                                                   = "Rug";
    public static  String Green_Shrub                                           = "Green Shrub";

    /**
     * The R3_TITLE and r3_Decor counter fields in this block are never reassigned by reLoadText
     * and stay English. Note that R3_TITLE_MIX_INDIA shows "Assembler" and R3_TITLE_MIX_STORAGE
     * shows "Work Board", not text matching their names.
     */
    public static  String  R3_TITLE_MIX_INDIA                                   = "Assembler";
    public static  String  R3_TITLE_HYDRABADI_INDIA_STORAGE                     = "Hydrabadi Special";
    public static  String  r3_Decor_HYDRABADHI_COUNTER                          = "Wall Beauty";
    public static  String  R3_TITLE_NORTH_INDIA_STORAGE                         = "North Special";
    public static  String  r3_Decor_NORTH_INDIA_COUNTER                         = "North Fancy";
    public static  String  R3_TITLE_MIX_STORAGE                                 = "Work Board";
    public static  String  r3_Decor_MIX_INDIA_COUNTER                           = "Wall Fancy";
    public static  String  R3_TITLE_SOUTH_INDIA_STORAGE                         = "South Special";
    public static  String  r3_Decor_SOUTH_INDIA_COUNTER                         = "South Fancy";
    /**
     * Juicer_Fancy, Canvas and Fryer_Fancy sit among the r3 fields but are reloaded from
     * Text.Juicer_Fancy, Text.Canvas and Text.Fryer_Fancy, unlike their neighbours.
     */
    public static  String  Juicer_Fancy                                         = "Juicer Fancy";
    public static  String  Canvas                                               = "Canvas";
    public static  String  Fryer_Fancy                                          = "Fryer Fancy";
    /**
     * The tandoor station title and its dish label are never reassigned by reLoadText, so both
     * stay in English.
     */
    public static  String  R3_TITLE_TANDURI_CHIKEN                              = "Tandoor";
    public static  String  DISH_TANDURI_CHIKEN                                  = "TANDOORI CHICKEN";

    /**
     * None of the station titles or DISH labels from here to DISH_BIRYANI is assigned in
     * reLoadText. They show these English literals whatever language is selected.
     */
    public static  String  R3_TITLE_KABAB                                       = "Grill";
    public static  String  DISH_KABAB                                           = "KEBAB";
    public static  String  R3_TITLE_SAMOSA                                      = "Kadai";
    public static  String  DISH_SAMOSA                                          = "SAMOSA";
    public static  String  DISH_SAMOSA_RED_SOS                                  = "SAMOSA WITH SAUCE";
    public static  String  R3_TITLE_MEDUWADA                                    = "Wada Maker";
    public static  String  DISH_MEDUWADA                                        = "MEDUWADA";
    public static  String  R3_TITLE_PATIS                                       = "Pan";
    public static  String  DISH_PATIS                                           = "PATIS";
    public static  String  DISH_PATIS_RED_SOS                                   = "PATIS WITH SAUCE";

    public static  String  R3_TITLE_PANIPURI                                    = "Panipuri";
    public static  String  DISH_PANIPURI                                        = "PANI PURI";
    public static  String  R3_TITLE_IDALI                                       = "Idli Maker";
    public static  String  DISH_IDALI                                           = "IDLI";
    public static  String  R3_TITLE_DOSA                                        = "Dosa Maker";
    public static  String  DISH_DOSA                                            = "DOSA";
    public static  String  DISH_CHEES_DOSA                                      = "CHEESE DOSA";
    public static  String  R3_TITLE_COCONUT                                     = "Coconut";
    public static  String  DISH_COCONUT                                         = "COCONUT";
    public static  String  R3_TITLE_BIRYANI                                     = "Biryani Pot";
    public static  String  DISH_BIRYANI                                         = "BIRYANI";

    /**
     * These four chef names are never reassigned by reLoadText. By contrast, the first cafe's chef
     * names at the top are reloaded from the vector.
     */
    public static  String  SOUTH_INDIAN_CHEF                                    = "ANNA";
    public static  String  NORTH_INDIAN_CHEF                                    = "AMRIT";
    public static  String  MIX_INDIAN_CHEF                                      = "JULIA";
    public static  String  HYDRABADI_CHEF                                       = "AKBAR";
    /**
     * reLoadText reads Musician_Purchase from Text.Musician_Purchase. TablaMan and
     * TablaMan_Purchase on the next lines are never reassigned.
     */
    public static  String  Musician_Purchase                                    = "Musician Purchase";
    /**
     * Holds the same English words as r3_Decor_TABLA_MAN. Neither field is reloaded, so both stay
     * English together.
     */
    public static  String  TablaMan                                             = "Tabla Man";
    public static  String  TablaMan_Purchase                                    = "Tabla Man Purchase";
    /**
     * Reloaded from Text.New_Customers near the end of reLoadText, after the Google Play labels.
     */
    public static  String  New_Customers                                        = "New Customers";

    /**
     * The offer-pack labels that follow are reloaded from Text keys with matching meaning.
     * STARTER_PACK_TITLE reads Text.STARTER_PACK, and the offer-end text reads Text.OFFER_ENDS.
     */
    public static  String  STARTER_PACK_TITLE                                   = "STARTER PACK";
    public static  String  Hurry                                                = "Hurry!";
    public static  String  STARTER_PACK_OFFER_ENDS_TEXT                         = "OFFER ENDS";
    public static  String  Limited_Time_Offer                                   = "Limited Time!";
    public static  String  COMBO_DEAL                                           = "COMBO DEAL";
    /**
     * reLoadText replaces this whole sentence with one vector entry under a key of the same
     * spelling, so no part of it is built up at run time.
     */
    public static  String  You_are_doing_great_Let_me_give_you_customized_offer_on_GEMS_PACK_Only_for_you  = "You are doing great! Let me give you customized offer on GEMS PACK. Only for you!";
    public static  String  Unlimited_Supplies                                   = "Unlimited Supplies";
    public static  String  You_have_unlimited_supplies                          = "You have unlimited supplies.";
    public static  String  Low_with_supplies_Buy_Infinite_supplies_today_and_play_without_supply_restriction  = "Low with supplies? Buy Infinite supplies today and play without supply restriction.";
    /**
     * The embedded \n breaks the starter-pack blurb into two lines. The replacement comes from the
     * long PROGRESS_FASTER key.
     */
    public static  String  STARTER_PACK_INFO                                    = "PROGRESS FASTER AND UNLOCK ITEMS\nWITH THIS ONE IN LIFETIME OFFER!";
    public static  String  Purchased                                            = "Purchased";
    public static  String  Using                                                = "Using";
    public static  String  Use                                                  = "Use";
    public static  String  This_Cafe                                            = "This Cafe";
    public static  String  Offer                                                = "Offer";
    public static  String  Cafe                                                 = "Cafe";
    public static  String  To_Unlock                                            = "To Unlock";
    public static  String  UNLIMITED                                            = "UNLIMITED";
    public static  String  India                                                = "India";
    public static  String  China                                                = "China";
    /**
     * reLoadText assigns this literal directly and never reads the vector for it, so it shows
     * "WATCH VIDEO" in every language. WATCH_VIDEO_AND_EARN, by contrast, is translated.
     */
    public static  String  WATCH_VIDEO                                          = "WATCH VIDEO";
    public static  String  Special_Offers                                       = "Special Offers";
    
    /**
     * The deal, tray and singer labels are all reloaded. Singer reads Text.R2_Singer, not
     * Text.Singer, which is used by DECOR_PLATFORM.
     */
    public static  String  Best_Deal                                            = "Best Deal";
    public static  String  Silver_Tray                                          = "Silver Tray";
    public static  String  Golden_Tray                                          = "Golden Tray";
    public static  String  Singer                                               = "Singer";

    /**
     * Unlimited here and UNLIMITED above are separate fields with separate Text entries that
     * differ only in case.
     */
    public static  String  No_Ads                                               = "No Ads";
    public static  String  All_Avatars                                          = "All Avatars";
    public static  String  Unlimited                                            = "Unlimited";

    /**
     * The sign-in reward text is split over three fields.
     * gems_for_signing_into_google_play_services starts in lowercase and has no number in it, so
     * the amount of gems is not in this string.
     */
    public static  String  Sign_In_Reward                                       = "Sign In Reward";
    public static  String  You_have_been_rewarded                               = "You have been rewarded";
    public static  String  gems_for_signing_into_google_play_services           = "gems for signing into google play services";
    /**
     * Coming_Soon, Leaderboards and Achievements are all reloaded, though at two different places
     * in reLoadText.
     */
    public static  String  Coming_Soon                                           = "Coming Soon";
    public static  String  Leaderboards                                          = "Leaderboards";
    public static  String  Achievements                                          = "Achievements";
     
    public static  String  Avatars                                          = "Avatars";
    /**
     * Reloaded from Text.You_need_to_download_avatars_in_order_to_purchase, whose spelling differs
     * from the field name.
     */
    public static  String  You_need_to_download_avtars_in_order_to_purchase       = "You need to download avtars in order to purchase";

    
    
    /**
     * Google_Play_Services and Sign_Out are reloaded together with Leaderboards and Achievements
     * in one group near the end of reLoadText.
     */
    public static  String  Google_Play_Services = "Google Play Services";
    public static  String  Sign_Out = "Sign Out";
    
    /**
     * Reloaded from Text.New_Recipes_And_Equipments. Note the different spelling of "Recipes"
     * between the key and the field name.
     */
    public static  String  New_Receipes_And_Equipments = "New Receipes And Equipments";
    public static  String  Serve_fresh_coke_for_customers = "Serve fresh coke for customers";
    
    /**
     * Reloaded from Text.Downloading_file_Please_wait, a singular key, as the last field
     * assignment before the menus are refreshed.
     */
    public static  String  Downloading_files_Please_wait                          = "Downloading files. Please wait...";

    /**
     * Sets each label field for the language currently selected, then pushes the change to the
     * menu singletons. A call does not undo itself: calling it twice in a row leaves the same
     * values. If a vector lookup throws partway through, the fields already assigned keep the new
     * text and the rest keep the old, and no menu is refreshed, because the menu calls come last.
     */
    public static  void reLoadText(){
		// The first read from ResortTycoonCanvas.getInstance().getVector(). If either call yields
		// null, the NullPointerException is thrown here, before any field has changed.
		GameName = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Cafe_Tycoon);
		PASTA_MAKER_CHEF = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.JIM);
		PIZZA_MAKER_CHEF = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.JHON);
		ASSEMBLER_CHEF = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.JANE);
		FRYER_CHEF = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.SOFIA);
		// Each of these lines fetches the singleton and its vector again rather than holding them
		// in a local variable. Every lookup therefore sees whatever vector the canvas returns at
		// that moment.
		Select_Avatar = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Select_Avatar);
		// language 0 keeps the built-in default text for some entries
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==0)
		    Hello_Chef = " Hello Chef,\nWelcome to Cafe Tycoon";
		else
		    Hello_Chef = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Hello_ChefWelcome_to_Cafe_Tycoon);
    	// Read from the vector for every language, including 0, unlike the Hello_Chef greeting
    	// just above.
    	PASTA_TOWN_HELP = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Its_my_cafe_Pasta_Town_I_am_happy_to_see_this_going_in_safe_hands);
    	
    	DAILYREWARDS = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.DAILY_REWARDS) ;
    	DailyInfo = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Come_daily_to_earn_awesome_rewards) ;
    	COLLECT = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.COLLECT) ;
		// The "2X" label comes from Text.DOUBLE_X, so the multiplier shown is whatever that entry
		// holds.
		WATCH_VIDEO_AND_COLLECT_2X = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.DOUBLE_X) ;
		Today = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Today) ;
		Tomorrow = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Tomorrow) ;
		Collect_Supplies = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Collect_Supplies) ;
        // Second language-0 check. For example, with language 0 both refill strings get their
        // English literals, and with language 2 both come from their Text entries.
        if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==0){
            Refill_Pestry = "Refill Pastry";
            Refill_pestry_and_make_customer_happy_by_serving_it = "Refill pastry and make customer happy by serving it";
        }else{
            Refill_Pestry = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Refill_Pestry) ;
            Refill_pestry_and_make_customer_happy_by_serving_it =   ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Refill_pestry_and_make_customer_happy_by_serving_it) ;
        }
        // From here the method goes back to reading the vector with no exceptions by language,
        // until the Off check further on.
        Unlock_another_table_for_your_customer = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Unlock_another_table_for_your_customer) ;
        Increase_wait_time_for_all_customers = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Increase_wait_time_for_all_customers) ;
        Always_check_your_next_task_here = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Always_check_your_next_task_here) ;
        SPEED_BOOST = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.SPEED_BOOST) ;
        Hands_Full = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Hands_Full) ;
        Dish_Burnt = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Dish_Burnt) ;
        Tray_Full = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Tray_Full) ;
        FULL = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.FULL) ;
        Carry = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Carry) ;
        Dishes = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Dishes) ;
        // New York comes from Text.New_York.
        NewYork = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.New_York) ;
        
        
        Download = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Download) ;
        SUPPLIES = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.SUPPLIES) ;
        MESSAGES = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.MESSAGES) ;
        // QUESTS is read from Text.Quests, so its case is whatever the entry holds.
        QUESTS = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Quests) ;
        
        Accept = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Accept) ;
        Send  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Send) ;
        Friends_Name   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Friend_name) ;
        // Reads from Text.Please_enter_your_name_max_9_characters. Any length shown in the text
        // comes from that entry.
        Please_enter_your_name_max_9_charactors  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Please_enter_your_name_max_9_characters) ;
        
        Supply_Full   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Supply_Full) ;
        Your_supply_is_full   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Your_supply_is_full) ;
        
        Not_Available    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Not_Available) ;
        // The message reads from a key that capitalises its words differently from the field name.
        Sorry_no_videos_available_this_time_please_come_back_later  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Sorry_No_Videos_available_at_this_time_Please_come_back_later) ;
        Please_wait   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Please_wait) ;
        
        Invite_FB_friends   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Invite_FB_Friends) ;
        Connect_with_Facebook    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Connect_with_facebook) ;
        // The two partial sentences about friends are read from Text.from_your_friends and
        // Text.You_can_send_or_receive_supplies. Each is replaced on its own.
        to_or_from_your_friends   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.from_your_friends) ;
        to_send_or_receive_supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.You_can_send_or_receive_supplies) ;
        Your_friend_need_supplies   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Your_friends_need_supplies) ;
        has_Sent_you_supplies    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.has_send_you_supplies) ;
        Request_supplies_from_your_friends   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Request_supplies_from_your_friends) ;
        has_requested_some_supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.has_requested_some_supplies) ;
        Send_supplies_to_your_friends  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Send_supplies_to_your_friends) ;
        Ask_Friends_for_Help = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Ask_friends_for_help) ;
        Help_your_Friends  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Help_your_friends) ;
        
        Ask_your_friend_for_supplies   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Ask_your_friends_for_supplies) ;
        Ask_your_friend_to_send_you_supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Ask_your_friend_for_send_you_supplies) ;
        
        Request_Supply   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Request_Supply) ;
        Send_Supply    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Send_Supply) ;
        GET_MORE_SUPPLIES   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.GET_MORE_SUPPLIES) ;
        // Replaces the permission message. Its English default had an embedded line break, and the
        // translated entry decides its own layout.
        Allow_Permission = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Please_allow_the_required_permissions_Phone_Storage_to_access_this_resortTo_try_again_click_on_the_resort_you_want_to_open_) ;
        

        Download_Sucessfull = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Data_downloaded_successfully) ;
        You_Need_Download_Data_To_Play = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.You_need_to_download_additional_data_in_order_to_play) ;
        
        Not_Now  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Not_Now) ;
        Failed_to_download_data   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Failed_to_download_data) ;
        // The retry variant of the download failure message has a separate key from the plain
        // failure message on the line above.
        Failed_to_download_data_tryAgain   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Failed_to_download_data_please_try_again) ; 
        Not_Enough_Memory  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Not_enough_memory) ;
        FACEBOOK_LOGIN  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.FACEBOOK_LOGIN) ;
        PLEASE_CHECK_NETWORK_CONNECTION   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Please_Check_NetWork_Connection) ;
        Connect_to_facebook_to_play_with_your_friends   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Connect_to_facebook_to_play_with_your_friends) ;
        You_have_no_Messages   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.You_have_no_Messages) ;
        Check_connection = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Check_connection) ;
        
        Check_Network   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Check_Network) ;
        // fbMSG takes the long Connect_to_Facebook key, so its text follows the language like the
        // other labels.
        fbMSG = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Connect_to_Facebook_to_send_receive_supplies_to_from_your_friends) ;
        Select_ALL   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Select_All) ;
        Request   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Request) ;
        
        REQUEST   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.REQUEST) ;
        Your_friend_has_sent_you_supplies =  ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Your_friend_has_sent_you_supplies) ;
        Your_friend_requested_to_send_supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Your_friend_requested_to_send_supplies) ;
        Invite   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Invite) ;
        

        // friends in lowercase is read from Text.friends. Invite on the line above is read from
        // its own entry.
        friends    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.friends) ;
        FACEBOOK_SHARE_REWARD = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.FACEBOOK_SHARE_REWARD) ;
        THANX_YOU_GET = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.THANX_YOU_GET) ;
        // OK is a translatable entry too. Text.OK decides what the confirm button shows.
        OK = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.OK) ;
        

        FACEBOOK_LIKE_REWARD = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.FACEBOOK_LIKE_REWARD) ;
        You_can_unlock_this_level_by_inviting_5_Facebook_friends  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.You_can_unlock_this_level_by_inviting_5_Facebook_friends) ;
        
        You_can_skip_this_level_by_inviting_5_Facebook_friends  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.You_can_skip_this_level_by_inviting_5_Facebook_friends) ;
        Unlock_this_Level   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Unlock_this_Level) ;
        Skip_this_Level = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Skip_this_Level) ;
        

        // Yes and No are read from Text.Yes and Text.No. The language check does not apply to
        // them.
        Yes  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Yes) ;
        No = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.No) ;
        Need_supplies_to_keep_playing = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Need_supplies_to_keep_playing) ;
        Buy_a_complete_refill_now_or_request_from_friends = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Buy_a_complete_refill_now_or_request_from_friends) ;
        Watch  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Watch) ;
        WATCH  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.WATCH) ;
        // Refill is read from Text.REFILL, the upper-case key, which matches its upper-case
        // default.
        Refill = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.REFILL) ;
        Free_Supply   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Free_Supply) ;
        
        You_got   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.You_got) ;
        supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.supplies) ;
        Congratulations = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Congratulations) ;
        Exit = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Exit) ;
        
        
        Do_you_want_to_exit  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Do_you_want_to_exit) ;
        Map_Loading   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Map_Loading) ;
        Loading   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Loading) ;
        Tip    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Tip) ;
        Purchase   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Purchase) ;
        // Level is read from Text.Level. Unlock_at_Level and Unlock_at_XP_Level each have their
        // own keys.
        Level   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Level) ;
        FREE   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.FREE) ;
        Free   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Free) ;
        
        MAX   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.MAX) ;
        LOCKED    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.LOCKED) ;
        Unlock_at_Level  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Unlock_at_Level) ;
        TAPJOY   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.TAPJOY) ;
        FACEBOOK   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.FACEBOOK) ;
        Done  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Done) ;
        Earn   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Earn) ;
        Like   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Like) ;
        // The only check against language 5. For example, with language 5 selected Off gets the
        // Text.Off entry, while with language 0 or 3 it is set to the literal "Off".
        if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==5){
            Off  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Off) ;
        } else {
            Off="Off";
        }
        
        Popular   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Popular) ;
        COST  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.COST) ;
        Reward   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Reward) ;
        Recommended   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Recommended) ;
        Wait_Time   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Wait_Time) ;
        // Serve is read from Text.Now_Serve, which matches its two-word default.
        Serve   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Now_Serve) ;
        GUESTS   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.GUESTS) ;
        AVAILABLE_AFTER  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.AVAILABLE_AFTER) ;
        
        

        WATCH_AND_EARN   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.WATCH_AND_EARN) ;
        MORE_COINS   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.MORE_COINS) ;
        available   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.available) ;
        VIEW   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.VIEW) ;
        UPGRADE   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.UPGRADE) ;
        UPGRADES  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.UPGRADES) ;
        

        // This is the upper-case COFEE_MACHINE heading, read from Text.COFEE_MACHINE. The card
        // label comes from Text.Cofee_Machine further down.
        COFEE_MACHINE   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.COFEE_MACHINE) ;
        TABLE_COUNTER   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.TABLE_COUNTER) ;
        PASTA_COUNTER   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.PASTA_COUNTER) ;
        PIZZA_COUNTER   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.PIZZA_COUNTER) ;
        // TRAY is read from Text.Tray, the title-case key.
        TRAY   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Tray) ;
        FRYER  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.FRYER) ;
        ASSEMBLER   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.ASSEMBLER) ;
        LEVEL_UP  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.LEVEL_UP) ;
        
        TO_DO_LIST = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.TO_DO_LIST) ;
        PERFECTION_REWARD = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.PERFECTION_REWARD) ;
        SHOP   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.SHOP) ;
        PAUSED = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.PAUSED) ;
        
        RESUME  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.RESUME) ;
        QUIT   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.QUIT) ;
        CLAIM   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.CLAIM) ;
        // Receipes and Decoration are read from Text.RECEIPES and Text.DECORATIONS, which match
        // their upper-case defaults.
        Receipes   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.RECEIPES) ;
        Decoration   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.DECORATIONS) ;
        
        Simulate   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Simulate) ;
        Play    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Play) ;
        // Gems_Rewarded is read from Text.Rewarded.
        Gems_Rewarded    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Rewarded) ;
        Machine_Upgrade  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Machine_Upgrade) ;
        Serve_fresh_coffee_for_customers   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Serve_fresh_coffee_for_customers) ;
        Table_Purchase   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Table_Purchase) ;
        Singer_Purchase   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Singer_Purchase) ;
        Make_those_guests_feel_comfortable_and_at_home  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Make_those_guests_feel_comfortable_and_at_home) ;
        Table_Upgrade  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Table_Upgrade) ;
        DAY    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.DAY) ;
        BONUS   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.BONUS) ;
        COMPLETED   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.COMPLETED) ;
        
        YOU_EARNED   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.YOU_EARNED) ;
        You_are_now_at_level = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.You_are_now_at_level) ;
        NOZZLE = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.NOZZLE) ;
        SPEED   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.SPEED) ;
        PROFIT   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.PROFIT) ;

        STOVE   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.STOVE) ;
        PLATES   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.PLATES) ;
        OVEN    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.OVEN) ;
        // WORKBOARD is read from Text.WorkBoard, a key different from the Work_Board key used
        // later for WORK_BOARD.
        WORKBOARD  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.WorkBoard) ;
        PROFIT_ON   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.PROFIT_ON) ;
        Happy_Hours = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Happy_Hours) ;
        Coins    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Coins) ;
        // The lowercase forms come from the *_small keys: Text.coins_small here and
        // Text.gems_small a few lines down.
        coins    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.coins_small) ;
        Auto_Coin_Collection = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.AUTO_COIN_COLLECTION) ;
        
        GEMS   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.GEMS) ;
        gems   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.gems_small) ;
        HAPPY  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.HAPPY) ;
        HOURS  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.HOURS) ;
        
        // Language-0 check for the two pasta labels. The literals keep the \n split.
        if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==0){
            WHITE_SAUCE_PASTA = "WHITE SAUCE\nPASTA";
            RED_SAUCE_PASTA = "RED SAUCE\nPASTA";
        }
        else{
            // These keys have no underscore between SAUCE and PASTA, unlike the field names.
            WHITE_SAUCE_PASTA = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.WHITE_SAUCEPASTA) ;
            RED_SAUCE_PASTA  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.RED_SAUCEPASTA) ;
        }
        
        GARLIC_BREAD  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.GARLIC_BREAD) ;
        PIZZA   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.PIZZA) ;
        CHEESE_PIZZA   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.CHEESE_PIZZA) ;
        ROASTED_CHICKEN  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.ROASTED_CHICKEN) ;
        // The cheese variants are read from the CHEESE_*_SAUCE_PASTA keys.
        WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.CHEESE_WHITE_SAUCE_PASTA) ;
        
        RED_SAUCE_PASTA_WITH_CHEESE_OLIVE   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.CHEESE_RED_SAUCE_PASTA) ;
        TOMATO_CHEESE_PIZZA  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.TOMATO_CHEESE_PIZZA) ;
        CHEESE_OLIVE_PIZZA  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.CHEESE_OLIVE_PIZZA) ;
        FRENCH_FRIES  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.FRENCH_FRIES) ;
        // This vector read always happens. Under language 0 the check just below then replaces the
        // value with the English literal, so for that language this lookup has no visible effect.
        POTATO_WADES   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.POTATO_WADES) ;
        
        // Runs after the lookup rather than instead of it, so the order of these two steps decides
        // which value wins.
        if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==0){
            POTATO_WADES = "POTATO WEDGES";
        }
        
        FRIED_LOBSTER  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.FRIED_LOBSTER) ;
        COFEE  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.COFFEE) ;
        
        // Language-0 check for the pastry label. Other languages read Text.PESTRY, whose spelling
        // differs from the field value.
        if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==0){
            CAKE = "PASTRY";
        }else{
            CAKE  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.PESTRY) ;
        }
        
        DECOR_PLANT_1  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Daisy) ;
        DECOR_PLANT_2  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Ferns) ;
        DECOR_PLANT_3   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Hedgeweed) ;
        DECOR_PLANT_4   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Maple) ;
        DECOR_FISHTANK   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Aquarium) ;
        
        DECOR_PAINTING   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Artwork) ;
        // DECOR_PLATFORM is read from Text.Singer, the same key name as the Singer label's English
        // default, but Singer itself reads R2_Singer.
        DECOR_PLATFORM   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Singer) ;
        DECOR_ClOCK  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Clock) ;
        DECOR_CUPID   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Cupid) ;
        DECOR_FRAME   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Fixture) ;
        DECOR_LAMP  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Lamp) ;
        // DECOR_CARPET is read from Text.Persian_Rug, which matches its English default rather
        // than its field name.
        DECOR_CARPET   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Persian_Rug) ;
        DECOR_FOUNTAIN  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Fountain) ;
        DECOR_DIVIDER   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Barrier) ;
        
        DECOR_PASTA_COUNTER  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Furnishing) ;
        DECOR_PIZZA_COUNTER  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Rosette) ;
        DECOR_FRYER_COUNTER = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Gold_Plates) ;
        DECOR_ASSEMBLER_COUNTER  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Balloons) ;
        DECOR_CREEPER_PLANT_1  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Cobae_Plant) ;
        DECOR_CREEPER_PLANT_2  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Moonflower) ;
        DECOR_WALKING_FENCE  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Fence) ;
        // COFEE_MACHINE_Card reads Text.Cofee_Machine, a different key from COFEE_MACHINE's.
        COFEE_MACHINE_Card   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Cofee_Machine) ;
        // The pasta station parts read the title-case Text keys Stove, Pasta_Plates and Oven, not
        // the upper-case STOVE, PLATES and OVEN keys used earlier.
        PASTA_BURNER   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Stove) ;
        PASTA_STORAGE   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Pasta_Plates) ;
        PASTA_OVEN   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Oven) ;
        PIZZA_OVEN   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Wall_Oven) ;
        PIZZA_STORAGE  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Pizza_Plates) ;
        DEEP_FRYER  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Deep_Fryer) ;
        WORK_BOARD   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Work_Board) ;
        TABLE  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Table) ;
        Tray_Upgrade  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Tray_Upgrade) ;
        Max_Size   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Max_Size) ;
        Increase_storage_capacity_of_tray_for_receipes = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Increase_storage_capacity_of_tray_for_receipes) ;
        Prepare_toppings_and_serve_new_dishes  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Prepare_toppings_and_serve_new_dishes) ;
        Prepare_delicious_fried_dishes   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Prepare_delicious_fried_dishes) ;
        BONUS_LEVEL_TIME   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.BONUS_LEVEL_TIME) ;
        DROP_CHANCE_FOR_2XP   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.DROP_CHANCE_FOR_2XP) ;
        DROP_CHANCE_FOR_VIP_CUSTOMER   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.DROP_CHANCE_FOR_VIP_CUSTOMER) ;
        
        // Reads from Text.DROP_DROP_CHANCE_FOR_AUTO_COIN_COLLECTION. That key's name matches the
        // English default, not the field name.
        DROP_CHANCE_FOR_AUTO_COIN_COLLECTION   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.DROP_DROP_CHANCE_FOR_AUTO_COIN_COLLECTION) ;
        // The happy-hour drop field reads Text.HAPPY_HOUR_TIME.
        DROP_CHANCE_FOR_HAPPY_HOUR  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.HAPPY_HOUR_TIME) ;
        LOG_IN_FACEBOOK = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.LOG_IN_FACEBOOK) ;
        Play_with_Me  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Play_with_me) ;
        Invite_5_friends  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Invite_5_friends) ;
        Successfully_Unlocked_Level  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Successfully_Unlocked_Level) ;
        Request_Cancel  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Request_Cancel) ;
        Request_Error  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Request_Error) ;
        Get  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Get) ;
        // The key differs from the field name by dropping the underscore before "s".
        Sorry_No_friend_of_your_s_is_playing_cafe_tycoon_yet = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Sorry_No_friend_of_yours_is_playing_cafe_tycoon_yet) ;
        Unlock_at_XP_Level  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.UNLOCK_AT_XP_LEVEL) ;
        Request_for_Supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Request_for_Supplies) ;
        Are_on = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Are_on) ;
        // The rating title and message are read from keys that name the game in their own text,
        // independent of GameName.
        RATE_TITTLE = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Rate_Cafe_Tycoon) ;
        RATE_MESSAGE  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Please_Rate_and_reivew_Cafe_Tycoon_on_Google_play_to_give_us_valuable_feedback) ;
        REVIEW  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.REVIEW) ;
        LATER  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.LATER) ;
        Thanks_For_Purchasing  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Thanks_for_purchasing) ;
        Singer_unlocked = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Congrats_Singer_unlocked) ;
        Thanks_For_Upgrading_Tray = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Thanks_for_upgrading_tray) ;
        Thanks_For_Removing_Ads = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Thanks_for_removing_ads) ;
        Error_in_Sharing  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Error_in_Sharing) ;
        Share_Cancel  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Share_Cancel) ;
        Not_Enough_Coins = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Not_Enough_Coins) ;
        Not_Enough_Gems = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Not_Enough_Gems) ;
        // Reads Text.Not_Enough_Supplies.
        Not_Enough_Supllies = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Not_Enough_Supplies) ;
        VIDEO = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.VIDEO) ;
        WATCH_VIDEO_AND_EARN  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.WATCH_VIDEO_AND_EARN) ;

        
        BEEF_PATTY = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.BEEF_PATTY) ;

        COKE   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.COKE) ;
        LEMON_JUICE  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.LEMON_JUICE) ;
        HOT_DOG  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.HOT_DOG) ;
        MILK_SHAKE  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.MILK_SHAKE) ;

        // BACON reads Text.BECON. Its sauce variant below reads Text.BECON_WITH_SAUCE.
        BACON  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.BECON) ;
        
        ONION_RINGS = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.ONION_RINGS) ;
        ICE_CREAM  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.ICE_CREAM) ;

        FISH_FRY  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.FISH_FRY) ;

        CHIKEN_WINGS  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.CHIKEN_WINGS) ;

        // Language-0 check for the four sauce variants. The literals restore the two-line English
        // form.
        if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==0){
            BEEF_PATTY_WITH_SOUCE = "BEEF PATTY\nWITH SAUCE";
            HOT_DOG_WITH_SOUCE = "HOT DOG\nWITH SAUCE";
            BACON_WITH_SOUCE = "BACON\nWITH SAUCE";
            ONION_RINGS_WITH_SAUCE = "ONION RINGS\nWITH SAUCE";
        }
        else{
            BEEF_PATTY_WITH_SOUCE = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.BEEF_PATTY_WITH_SAUCE) ;
            HOT_DOG_WITH_SOUCE  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.HOT_DOG_WITH_SAUCE) ;
            BACON_WITH_SOUCE  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.BECON_WITH_SAUCE) ;
            ONION_RINGS_WITH_SAUCE  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.ONION_RINGS_WITH_SAUCE) ;
        }
        
        // The second cafe's decor names are reloaded here. The r3_Decor fields declared with them
        // are not.
        Plant_Pot  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Plant_Pot) ;
        Plant   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Plant) ;
        Carpet  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Carpet) ;
        Tubes   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Tubes) ;
        Wheels   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Wheels) ;
        Shrub    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Shrub) ;
        Green_Pot   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Green_Pot) ;
        // Juicer_Fancy, Canvas and Fryer_Fancy are read here, unlike the r3_Decor and R3_TITLE
        // fields declared next to them.
        Juicer_Fancy   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Juicer_Fancy) ;
        Canvas    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Canvas) ;
        Fryer_Fancy   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Fryer_Fancy) ;
        Statue    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Statue) ;
        Shack   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Shack) ;
        Musician   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Musician) ;
        Rug    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Rug) ;
        Green_Shrub    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Green_Shrub) ;
        
        // The second cafe's station headings are read from keys with BBQ, REFRESHMENTS and R2_ in
        // their names, not from keys matching the field names.
        COKE_COUNTER    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.COKE_COUNTER) ;
        GRILL_COUNTER    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.BBQ_COUNTER) ;
        JUICE_COUNTER = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.REFRESHMENTS) ;
        // FRYER2 and ASSEMBLER2 read the R2_ keys, so they stay separate from FRYER and ASSEMBLER.
        FRYER2  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.R2_FRYER) ;
        ASSEMBLER2   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.R2_ASSEMBLER) ;
        
        COKE_MACHINE    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Coke_Counter) ;
        // GRILLER_BURNER reads Text.BBQ_1. GRILL is read from Text.BBQ_2 a few lines down, so the
        // two "BBQ" fields can differ after reload.
        GRILLER_BURNER    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.BBQ_1) ;
        GRILLER_STORAGE  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.BBQ_Slots) ;
        JUICER_PLATES    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Refreshment_Slots) ;
        JUICER_MIXER    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Mixer) ;
        JUICER_ICECREAM    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Ice_Cream) ;
        LEMON_JUICER   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Lemon_Juicer) ;
        DEEP_FRYER2_BURNER   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Fryer) ;
        DEEP_FRYER2_STORAGE   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Fryer_Slots) ;
        
        // WORK_BOARD2 reads Text.R2_Work_Board.
        WORK_BOARD2   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.R2_Work_Board) ;
        SLOTS    = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.SLOTS) ;
        // GRILL is read from Text.BBQ_2, after the other grill fields.
        GRILL = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.BBQ_2);
        
        // The Google Play labels are read as a group. Coming_Soon is read further down, with the
        // sign-in labels.
        Google_Play_Services = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Google_Play_Services);
        Leaderboards = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Leaderboards);
        Achievements = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Achievements);
        Sign_Out = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Sign_Out);
        
        // New_Customers and the two upgrade descriptions that follow are read late in the method,
        // after the station labels.
        New_Customers = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.New_Customers);
        New_Receipes_And_Equipments = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.New_Recipes_And_Equipments);
        Serve_fresh_coke_for_customers = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Serve_fresh_coke_for_customers);
        
        Musician_Purchase = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Musician_Purchase);

        // The starter-pack fields take keys named after their English text: STARTER_PACK,
        // OFFER_ENDS and the long PROGRESS_FASTER key.
        STARTER_PACK_TITLE  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.STARTER_PACK) ;
        STARTER_PACK_OFFER_ENDS_TEXT  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.OFFER_ENDS) ;
        STARTER_PACK_INFO  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.PROGRESS_FASTER_AND_UNLOCK_ITEMS_WITH_THIS_ONE_IN_LIFETIME_OFFER) ;
        Hurry = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Hurry) ;
        Limited_Time_Offer = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Limited_Time) ;
        COMBO_DEAL  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.COMBO_DEAL) ;
        
        // The personal gems offer sentence is replaced in one piece by its matching key.
        You_are_doing_great_Let_me_give_you_customized_offer_on_GEMS_PACK_Only_for_you = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.You_are_doing_great_Let_me_give_you_customized_offer_on_GEMS_PACK_Only_for_you);
        Unlimited_Supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Unlimited_Supplies);
        You_have_unlimited_supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.You_have_unlimited_supplies);
        Low_with_supplies_Buy_Infinite_supplies_today_and_play_without_supply_restriction = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Low_with_supplies_Buy_Infinite_supplies_today_and_play_without_supply_restriction);
        Purchased = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Purchased);
        Using = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Using);
        Use  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Use);
        This_Cafe  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.This_Cafe);
        Offer   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Offer);
        Cafe   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Cafe);
        To_Unlock  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.To_Unlock);
        UNLIMITED  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.UNLIMITED);
        India   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.India);
        China   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.China);
        // A direct literal, not a vector read. Every language, including 0, leaves WATCH_VIDEO in
        // English.
        WATCH_VIDEO  = "WATCH VIDEO";
        Special_Offers  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Special_Offers);
        Best_Deal  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Best_Deal);
        Silver_Tray  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Silver_Tray);
        Golden_Tray  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Golden_Tray);
        // Singer reads Text.R2_Singer, not Text.Singer, which was already used for DECOR_PLATFORM.
        Singer  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.R2_Singer);
        No_Ads   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.No_Ads);
        All_Avatars = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.All_Avatars);
        Unlimited  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Unlimited);
        
        
        // The three sign-in reward pieces are replaced separately, so each keeps its own
        // translated fragment.
        Sign_In_Reward   = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Sign_In_Reward);
        You_have_been_rewarded  = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.You_have_been_rewarded);
        gems_for_signing_into_google_play_services = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.gems_for_signing_into_google_play_services);
        Coming_Soon = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Coming_Soon);
        
        Avatars = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Avatars);
        // Reads Text.You_need_to_download_avatars_in_order_to_purchase.
        You_need_to_download_avtars_in_order_to_purchase = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.You_need_to_download_avatars_in_order_to_purchase);
        // The last field assignment. The menu refreshes below run only after it.
        Downloading_files_Please_wait = ResortTycoonCanvas.getInstance().getVector().elementAt(Text.Downloading_file_Please_wait);
        
        
		// The menu singletons are refreshed only after every field above has been assigned. Any of
		// these fields a menu reads during its reloadText call therefore already holds the new
		// language.
		Social_Menu.getInstance().reloadText();
		Request_Send_Supply_Menu.getInstance().reloadText();
        Refilll_Upgrade_Menu.getInstance().reloadText();
        RewardMenu.getInstance().reloadText();
        // InAppPurchaseMenu is refreshed through loadPacks, not reloadText, unlike the other ten
        // menus in this list.
        InAppPurchaseMenu.getInstance().loadPacks();
        GooglePlayServicesMenu.getInstance().reloadText();
        StarterPackMenu.getInstance().reloadText();
        UnlimitedSuppliesSaleMenu.getInstance().reloadText();
        ComboDealMenu.getInstance().reloadText();
        BestDealMenu.getInstance().reloadText();  
        // MapMenu is refreshed last, after all the offer-pack and social menus.
        MapMenu.getInstance().reloadText();
	}
}
