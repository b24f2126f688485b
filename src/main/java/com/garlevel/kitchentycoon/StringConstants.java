package com.garlevel.kitchentycoon;

import com.garlevel.kitchentycoon.menus.GooglePlayServicesMenu;
import com.garlevel.kitchentycoon.menus.InAppPurchaseMenu;
import com.garlevel.kitchentycoon.menus.MapMenu;
import com.garlevel.kitchentycoon.menus.Refilll_Upgrade_Menu;
import com.garlevel.kitchentycoon.offerpacks.BestDealMenu;
import com.garlevel.kitchentycoon.offerpacks.ComboDealMenu;
import com.garlevel.kitchentycoon.offerpacks.StarterPackMenu;
import com.garlevel.kitchentycoon.offerpacks.UnlimitedSuppliesSaleMenu;
import com.garlevel.rewards.RewardMenu;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.social.Social_Menu;

/**
 * Holds every user-visible string as a mutable static field. The initializers are the English
 * defaults that apply until reLoadText runs. Fields it never assigns keep them in every language.
 */
public class StringConstants {

    /**
     * Not final: reLoadText reassigns these fields whenever the text list is reloaded, so code
     * should read the field each time rather than cache the value.
     */
    public static  String GameName                                              = "Cafe Tycoon";
    public static  String PASTA_MAKER_CHEF                                      = "JIM";
    public static  String PIZZA_MAKER_CHEF                                      = "JHON";
    public static  String ASSEMBLER_CHEF                                        = "JANE";
    public static  String FRYER_CHEF                                            = "SOFIA";
    public static  String Select_Avatar                                         = "Select Avatar";
    /**
     * The leading space and the line break are kept in both this default and the language-0
     * literal in reLoadText; change both together.
     */
    public static  String Hello_Chef                                            = " Hello Chef,\nWelcome to Cafe Tycoon";
    public static  String PASTA_TOWN_HELP                                       = "It's my cafe \"Pasta Town!\", I am happy to see this going in safe hands.";
    public static  String DAILYREWARDS                                          = "DAILY REWARDS";
    public static  String DailyInfo                                             = "Come daily to earn awesome rewards";
    public static  String COLLECT                                               = "COLLECT";
    /**
     * Shown as the label for the doubled collect option; reloaded from index 11.
     */
    public static  String WATCH_VIDEO_AND_COLLECT_2X                            = "2X";
    public static  String Today                                                 = "Today";
    public static  String Tomorrow                                              = "Tomorrow";
    public static  String Collect_Supplies                                      = "Collect Supplies.";
    public static  String Refill_Pestry                                         = "Refill Pastry";
    public static  String Refill_pestry_and_make_customer_happy_by_serving_it   = "Refill pastry and make customer happy by serving it";
    public static  String Unlock_another_table_for_your_customer                = "Unlock another table for your customer.";
    public static  String Increase_wait_time_for_all_customers                  = "Increase wait time for all customers";
    public static  String Always_check_your_next_task_here                      = "Always check your next task here.";
    public static  String SPEED_BOOST                                           = "SPEED BOOST";
    public static  String Hands_Full                                            = "Hands Full";
    public static  String Dish_Burnt                                            = "Dish Burnt";
    public static  String Tray_Full                                             = "Tray Full";
    public static  String FULL                                                  = "FULL";
    public static  String Carry                                                 = "Carry";
    public static  String Dishes                                                = "Dishes";
    public static  String NewYork                                               = "New York";
    public static  String Download                                              = "Download";
    public static  String SUPPLIES                                              = "SUPPLIES";
    public static  String MESSAGES                                              = "MESSAGES";
    public static  String QUESTS                                                = "Quests";
    public static  String Accept                                                = "Accept";
    public static  String Send                                                  = "Send";
    public static  String Friends_Name                                          = "Friend name";
    public static  String Please_enter_your_name_max_9_charactors               = "Please enter your name max 9 characters.";
    public static  String Supply_Full                                           = "Supply Full";
    public static  String Your_supply_is_full                                   = "Your supply is full.";
    public static  String Not_Available                                         = "Not Available";
    public static  String Sorry_no_videos_available_this_time_please_come_back_later  = "Sorry! No Videos available at this time. Please come back later.";
    public static  String Please_wait                                           = "Please wait";
    public static  String Invite_FB_friends                                     = "Invite FB Friends";
    public static  String Connect_with_Facebook                                 = "Connect with facebook";
    public static  String to_or_from_your_friends                               = "from your friends";
    public static  String to_send_or_receive_supplies                           = "You can send or receive supplies";
    public static  String Your_friend_need_supplies                             = "Your friends need supplies";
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
    public static  String fbMSG                                                 = "Connect to Facebook to send / receive supplies to / from your friends!";
    public static  String Select_ALL                                            = "Select All";
    public static  String Request                                               = "Request";
    public static  String REQUEST                                               = "REQUEST";
    public static  String Your_friend_has_sent_you_supplies                     = "Your friend has sent you supplies";
    public static  String Your_friend_requested_to_send_supplies                = "Your friend requested to send supplies";
    public static  String Invite                                                = "Invite";
    public static  String friends                                               = "friends";
    public static  String FACEBOOK_SHARE_REWARD                                 = "FACEBOOK SHARE REWARD";
    public static  String THANX_YOU_GET                                         = "THANX YOU GET";
    public static  String OK                                                    = "OK";
    public static  String FACEBOOK_LIKE_REWARD                                  = "FACEBOOK LIKE REWARD";
    public static  String You_can_unlock_this_level_by_inviting_5_Facebook_friends  = "You can unlock this level by inviting 5 Facebook friends";
    public static  String You_can_skip_this_level_by_inviting_5_Facebook_friends    = "You can skip this level by inviting 5 Facebook friends";
    public static  String Unlock_this_Level                                     = "Unlock this Level";
    public static  String Skip_this_Level                                       = "Skip this Level";
    public static  String Yes                                                   = "Yes";
    public static  String No                                                    = "No";
    public static  String Need_supplies_to_keep_playing                         = "Need supplies to keep playing";
    public static  String Buy_a_complete_refill_now_or_request_from_friends     = "Buy a complete refill now or request from friends";
    public static  String Watch                                                 = "Watch";
    public static  String WATCH                                                 = "WATCH";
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
    public static  String FREE                                                  = "FREE";
    public static  String Free                                                  = "Free";
    public static  String MAX                                                   = "MAX";
    public static  String LOCKED                                                = "LOCKED";
    public static  String Unlock_at_Level                                       = "Unlock at Level";
    public static  String TAPJOY                                                = "TAPJOY";
    public static  String FACEBOOK                                              = "FACEBOOK";
    public static  String Done                                                  = "Done";
    public static  String Earn                                                  = "Earn";
    public static  String Like                                                  = "Like";
    public static  String Off                                                   = "Off";
    public static  String Popular                                               = "Popular";
    public static  String COST                                                  = "COST";
    public static  String Reward                                                = "Reward";
    public static  String Recommended                                           = "Recommended";
    public static  String Wait_Time                                             = "Wait Time";
    public static  String Serve                                                 = "Now Serve";
    public static  String GUESTS                                                = "GUESTS";
    public static  String AVAILABLE_AFTER                                       = "AVAILABLE AFTER";
    public static  String WATCH_AND_EARN                                        = "WATCH AND EARN";
    public static  String MORE_COINS                                            = "MORE COINS";
    public static  String available                                             = "available";
    public static  String VIEW                                                  = "VIEW";
    public static  String UPGRADE                                               = "UPGRADE";
    public static  String UPGRADES                                              = "UPGRADES";
    public static  String COFEE_MACHINE                                         = "COFFEE MACHINE";
    public static  String TABLE_COUNTER                                         = "TABLE COUNTER";
    public static  String PASTA_COUNTER                                         = "PASTA COUNTER";
    public static  String PIZZA_COUNTER                                         = "PIZZA COUNTER";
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
    public static  String Receipes                                              = "RECEIPES";
    public static  String Decoration                                            = "DECORATIONS";
    public static  String Simulate                                              = "Simulate";
    public static  String Play                                                  = "Play";
    public static  String Gems_Rewarded                                         = "Rewarded";
    public static  String Machine_Upgrade                                       = "Machine Upgrade";
    public static  String Serve_fresh_coffee_for_customers                      = "Serve fresh coffee for customers";
    public static  String Table_Purchase                                        = "Table Purchase";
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
    public static  String WORKBOARD                                             = "WorkBoard";
    public static  String PROFIT_ON                                             = "PROFIT ON";
    public static  String Happy_Hours                                           = "Happy Hours";
    public static  String Coins                                                 = "Coins";
    public static  String coins                                                 = "coins";
    public static  String Auto_Coin_Collection                                  = "AUTO COIN COLLECTION";
    public static  String GEMS                                                  = "GEMS";
    public static  String gems                                                  = "gems";
    public static  String HAPPY                                                 = "HAPPY";
    public static  String HOURS                                                 = "HOURS";
    /**
     * The line break splits the dish name over two lines. reLoadText writes this same literal
     * again for language 0, so edits here must be repeated there.
     */
    public static  String WHITE_SAUCE_PASTA                                     = "WHITE SAUCE\nPASTA";
    public static  String RED_SAUCE_PASTA                                       = "RED SAUCE\nPASTA";
    public static  String GARLIC_BREAD                                          = "GARLIC BREAD";
    public static  String PIZZA                                                 = "PIZZA";
    public static  String CHEESE_PIZZA                                          = "CHEESE PIZZA";
    public static  String ROASTED_CHICKEN                                       = "ROASTED CHICKEN";
    public static  String WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO                  = "CHEESE WHITE SAUCE PASTA";
    public static  String RED_SAUCE_PASTA_WITH_CHEESE_OLIVE                     = "CHEESE RED SAUCE PASTA";
    public static  String TOMATO_CHEESE_PIZZA                                   = "TOMATO CHEESE PIZZA";
    public static  String CHEESE_OLIVE_PIZZA                                    = "CHEESE OLIVE PIZZA";
    public static  String FRENCH_FRIES                                          = "FRENCH FRIES";
    public static  String POTATO_WADES                                          = "POTATO WEDGES";
    public static  String FRIED_LOBSTER                                         = "FRIED LOBSTER";
    public static  String COFEE                                                 = "COFFEE";
    /**
     * The field name differs from the text shown. For language 0, reLoadText writes this literal
     * back rather than reading index 190.
     */
    public static  String CAKE                                                  = "PASTRY";
    public static  String DECOR_PLANT_1                                         = "Daisy";
    public static  String DECOR_PLANT_2                                         = "Ferns";
    public static  String DECOR_PLANT_3                                         = "Hedgeweed";
    public static  String DECOR_PLANT_4                                         = "Maple";
    public static  String DECOR_FISHTANK                                        = "Aquarium";
    public static  String DECOR_PAINTING                                        = "Artwork";
    public static  String DECOR_PLATFORM                                        = "Singer";
    public static  String DECOR_ClOCK                                           = "Clock";
    public static  String DECOR_CUPID                                           = "Cupid";
    public static  String DECOR_FRAME                                           = "Fixture";
    public static  String DECOR_LAMP                                            = "Lamp";
    public static  String DECOR_CARPET                                          = "Persian Rug";
    public static  String DECOR_FOUNTAIN                                        = "Fountain";
    public static  String DECOR_DIVIDER                                         = "Barrier";
    public static  String DECOR_PASTA_COUNTER                                   = "Furnishing";
    public static  String DECOR_PIZZA_COUNTER                                   = "Rosette";
    public static  String DECOR_FRYER_COUNTER                                   = "Gold Plates";
    public static  String DECOR_ASSEMBLER_COUNTER                               = "Balloons";
    public static  String DECOR_CREEPER_PLANT_1                                 = "Cobae Plant";
    public static  String DECOR_CREEPER_PLANT_2                                 = "Moonflower";
    public static  String DECOR_WALKING_FENCE                                   = "Fence";
    public static  String COFEE_MACHINE_Card                                    = "Coffee Machine";
    public static  String PASTA_BURNER                                          = "Stove";
    public static  String PASTA_STORAGE                                         = "Pasta Plates";
    public static  String PASTA_OVEN                                            = "Oven";
    public static  String PIZZA_OVEN                                            = "Wall Oven";
    public static  String PIZZA_STORAGE                                         = "Pizza Plates";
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
    public static  String DROP_CHANCE_FOR_HAPPY_HOUR                            = "HAPPY HOUR TIME";
    public static  String LOG_IN_FACEBOOK                                       = "LOG IN FACEBOOK";
    public static  String Play_with_Me                                          = "Play with me";
    public static  String Invite_5_friends                                      = "Invite 5 friends";
    public static  String Successfully_Unlocked_Level                           = "Successfully Unlocked Level";
    public static  String Request_Cancel                                        = "Request Cancel";
    public static  String Request_Error                                         = "Request Error";

    /**
     * This block is reloaded from indices 411 to 426, in a different order from the declarations.
     * GRILL comes from 426 and GRILLER_BURNER from 416, even though both default to the same text.
     */
    public static  String  GRILL                                                = "BBQ";
    public static  String  GRILLER_BURNER                                       = "BBQ";
    public static  String  GRILLER_STORAGE                                      = "BBQ Slots";
    public static  String  GRILL_COUNTER                                        = "BBQ  COUNTER";
    public static  String  JUICE_COUNTER                                        = "REFRESHMENTS ";
    /**
     * FRYER2 and ASSEMBLER2 share their default text with FRYER and ASSEMBLER but are reloaded
     * from their own indices, 413 and 414, so translations may differ.
     */
    public static  String  FRYER2                                               = "FRYER";
    public static  String  ASSEMBLER2                                           = "ASSEMBLER";
    public static  String  COKE_COUNTER                                         = "COKE COUNTER";
    public static  String  COKE_MACHINE                                         = "Coke Counter";
    public static  String  JUICER_PLATES                                        = "Refreshment Slots";
    public static  String  JUICER_MIXER                                         = "Mixer";
    public static  String  JUICER_ICECREAM                                      = "Ice Cream";
    public static  String  LEMON_JUICER                                         = "Lemon Juicer";
    public static  String  DEEP_FRYER2_BURNER                                   = "Fryer";
    public static  String  DEEP_FRYER2_STORAGE                                  = "Fryer Slots";
    public static  String  WORK_BOARD2                                          = "Work Board";
    public static  String  SLOTS                                                = "SLOTS";
    public static  String  Get                                                  = "Get";
    public static  String  Sorry_No_friend_of_your_s_is_playing_cafe_tycoon_yet = "Sorry! No friend of your's is playing cafe tycoon yet.";
    public static  String  Unlock_at_XP_Level                                   = "UNLOCK AT XP LEVEL";
    public static  String  Request_for_Supplies                                 = "Request for Supplies";
    public static  String  Are_on                                               = "Are On";
    public static  String  RATE_TITTLE                                          = "Rate Cafe Tycoon";
    public static  String  RATE_MESSAGE                                         = "Please Rate and reivew Cafe Tycoon on Google play to give us valuable feedback!";
    public static  String  REVIEW                                               = "REVIEW";
    public static  String  LATER                                                = "LATER";
    public static  String  Thanks_For_Purchasing                                = "Thanks for purchasing";
    public static  String  Singer_unlocked                                      = "Congrats ! Singer unlocked.";
    public static  String  Thanks_For_Upgrading_Tray                            = "Thanks for upgrading tray.";
    public static  String  Thanks_For_Removing_Ads                              = "Thanks for removing ads.";
    public static  String  Error_in_Sharing                                     = "Error in Sharing";
    public static  String  Share_Cancel                                         = "Share Cancel";
    public static  String  Not_Enough_Coins                                     = "Not Enough Coins";
    public static  String  Not_Enough_Gems                                      = "Not Enough Gems";
    public static  String  Not_Enough_Supllies                                  = "Not Enough Supplies";
    public static  String  VIDEO                                                = "VIDEO";
    public static  String  WATCH_VIDEO_AND_EARN                                 = "WATCH VIDEO AND EARN";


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
     * For language 0, reLoadText assigns its own literals to these four fields instead of these
     * initializers, so their displayed text is whatever that branch sets.
     */
    public static  String BEEF_PATTY_WITH_SOUCE                                 = "BEEF PATTY\nWITH SAUCE";
    public static  String HOT_DOG_WITH_SOUCE                                    = "HOT DOG\nWITH SAUCE";
    public static  String BACON_WITH_SOUCE                                      = "BACON\nWITH SAUCE";
    public static  String ONION_RINGS_WITH_SAUCE                                = "ONION RINGS\nWITH SAUCE";
    public static  String Plant_Pot                                             = "Plant Pot";
    public static  String Plant                                                 = "Plant";
    public static  String Carpet                                                = "Carpet";
    public static  String Tubes                                                 = "Tubes";
    public static  String Wheels                                                = "Wheels";
    public static  String Shrub                                                 = "Shrub";
    public static  String Green_Pot                                             = "Green Pot";

    /**
     * None of the r3_Decor fields is assigned in reLoadText, so they keep this English text in
     * every language. Carpet above has the same default but is reloaded from index 397, so the two
     * can show different text once another language is selected.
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
    public static  String Statue                                                = "Statue";
    public static  String Shack                                                 = "Shack";
    public static  String Musician                                              = "Musician";
    public static  String Rug                                                   = "Rug";
    public static  String Green_Shrub                                           = "Green Shrub";

    /**
     * The R3_TITLE, r3_Decor counter and DISH fields below are never assigned in reLoadText and
     * stay in English for every language.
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
    public static  String  Juicer_Fancy                                         = "Juicer Fancy";
    public static  String  Canvas                                               = "Canvas";
    public static  String  Fryer_Fancy                                          = "Fryer Fancy";
    public static  String  R3_TITLE_TANDURI_CHIKEN                              = "Tandoor";
    public static  String  DISH_TANDURI_CHIKEN                                  = "TANDOORI CHICKEN";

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
     * These four chef names, TablaMan and TablaMan_Purchase are not reloaded, unlike the other
     * chef names, which come from indices 1 to 4.
     */
    public static  String  SOUTH_INDIAN_CHEF                                    = "ANNA";
    public static  String  NORTH_INDIAN_CHEF                                    = "AMRIT";
    public static  String  MIX_INDIAN_CHEF                                      = "JULIA";
    public static  String  HYDRABADI_CHEF                                       = "AKBAR";
    public static  String  Musician_Purchase                                    = "Musician Purchase";
    public static  String  TablaMan                                             = "Tabla Man";
    public static  String  TablaMan_Purchase                                    = "Tabla Man Purchase";
    public static  String  New_Customers                                        = "New Customers";

    public static  String  STARTER_PACK_TITLE                                   = "STARTER PACK";
    public static  String  Hurry                                                = "Hurry!";
    public static  String  STARTER_PACK_OFFER_ENDS_TEXT                         = "OFFER ENDS";
    public static  String  Limited_Time_Offer                                   = "Limited Time!";
    public static  String  COMBO_DEAL                                           = "COMBO DEAL";
    public static  String  You_are_doing_great_Let_me_give_you_customized_offer_on_GEMS_PACK_Only_for_you  = "You are doing great! Let me give you customized offer on GEMS PACK. Only for you!";
    public static  String  Unlimited_Supplies                                   = "Unlimited Supplies";
    public static  String  You_have_unlimited_supplies                          = "You have unlimited supplies.";
    public static  String  Low_with_supplies_Buy_Infinite_supplies_today_and_play_without_supply_restriction  = "Low with supplies? Buy Infinite supplies today and play without supply restriction.";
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
    public static  String  WATCH_VIDEO                                          = "WATCH VIDEO";
    public static  String  Special_Offers                                       = "Special Offers";
    
    public static  String  Best_Deal                                            = "Best Deal";
    public static  String  Silver_Tray                                          = "Silver Tray";
    public static  String  Golden_Tray                                          = "Golden Tray";
    public static  String  Singer                                               = "Singer";

    public static  String  No_Ads                                               = "No Ads";
    public static  String  All_Avatars                                          = "All Avatars";
    public static  String  Unlimited                                            = "Unlimited";

    public static  String  Sign_In_Reward                                       = "Sign In Reward";
    public static  String  You_have_been_rewarded                               = "You have been rewarded";
    public static  String  gems_for_signing_into_google_play_services           = "gems for signing into google play services";
    /**
     * Reloaded from index 467, while Leaderboards and Achievements below come from 428 and 429,
     * ahead of it in the list.
     */
    public static  String  Coming_Soon                                           = "Coming Soon";
    public static  String  Leaderboards                                          = "Leaderboards";
    public static  String  Achievements                                          = "Achievements";
     
    public static  String  Avatars                                          = "Avatars";
    public static  String  You_need_to_download_avtars_in_order_to_purchase       = "You need to download avtars in order to purchase";

    
    
    public static  String  Google_Play_Services = "Google Play Services";
    public static  String  Sign_Out = "Sign Out";
    
    public static  String  New_Receipes_And_Equipments = "New Receipes And Equipments";
    public static  String  Serve_fresh_coke_for_customers = "Serve fresh coke for customers";
    
    public static  String  Downloading_files_Please_wait                          = "Downloading files. Please wait...";

    /**
     * Overwrites every localized field with entries read by fixed index from the canvas text list,
     * then asks the open menus to refresh. ResortTycoonCanvas.getInstance() must already hold the
     * list for the selected language. The highest index read is 544, so the list needs at least
     * 545 entries even though some ranges are skipped. Each index is a contract with the text
     * file: inserting or removing an entry shifts every later field onto the wrong text. New
     * strings are safest appended after the last index used.
     */
    public static  void reLoadText(){
		// Indices 0 to 236 follow the order in which the fields are declared at the top of the
		// class, starting with GameName at 0.
		GameName = ResortTycoonCanvas.getInstance().getVector().elementAt(0);
		PASTA_MAKER_CHEF = ResortTycoonCanvas.getInstance().getVector().elementAt(1);
		PIZZA_MAKER_CHEF = ResortTycoonCanvas.getInstance().getVector().elementAt(2);
		ASSEMBLER_CHEF = ResortTycoonCanvas.getInstance().getVector().elementAt(3);
		FRYER_CHEF = ResortTycoonCanvas.getInstance().getVector().elementAt(4);
		Select_Avatar = ResortTycoonCanvas.getInstance().getVector().elementAt(5);
		// language 0 keeps the built-in default text for some entries
		if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==0)
		    Hello_Chef = " Hello Chef,\nWelcome to Cafe Tycoon";
		else
		    Hello_Chef = ResortTycoonCanvas.getInstance().getVector().elementAt(6);
    	PASTA_TOWN_HELP = ResortTycoonCanvas.getInstance().getVector().elementAt(7);
    	
    	DAILYREWARDS = ResortTycoonCanvas.getInstance().getVector().elementAt(8) ;
    	DailyInfo = ResortTycoonCanvas.getInstance().getVector().elementAt(9) ;
    	COLLECT = ResortTycoonCanvas.getInstance().getVector().elementAt(10) ;
		WATCH_VIDEO_AND_COLLECT_2X = ResortTycoonCanvas.getInstance().getVector().elementAt(11) ;
		Today = ResortTycoonCanvas.getInstance().getVector().elementAt(12) ;
		Tomorrow = ResortTycoonCanvas.getInstance().getVector().elementAt(13) ;
		Collect_Supplies = ResortTycoonCanvas.getInstance().getVector().elementAt(14) ;
        // The language-0 branch writes the English literal back instead of just skipping the read.
        // Otherwise, switching from another language back to 0 would leave the field holding the
        // previous language's text, because these fields are never reset anywhere else. Indices 15
        // and 16 are not read for language 0.
        if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==0){
            Refill_Pestry = "Refill Pastry";
            Refill_pestry_and_make_customer_happy_by_serving_it = "Refill pastry and make customer happy by serving it";
        }else{
            Refill_Pestry = ResortTycoonCanvas.getInstance().getVector().elementAt(15) ;
            Refill_pestry_and_make_customer_happy_by_serving_it =   ResortTycoonCanvas.getInstance().getVector().elementAt(16) ;
        }
        Unlock_another_table_for_your_customer = ResortTycoonCanvas.getInstance().getVector().elementAt(17) ;
        Increase_wait_time_for_all_customers = ResortTycoonCanvas.getInstance().getVector().elementAt(18) ;
        Always_check_your_next_task_here = ResortTycoonCanvas.getInstance().getVector().elementAt(19) ;
        SPEED_BOOST = ResortTycoonCanvas.getInstance().getVector().elementAt(20) ;
        Hands_Full = ResortTycoonCanvas.getInstance().getVector().elementAt(21) ;
        Dish_Burnt = ResortTycoonCanvas.getInstance().getVector().elementAt(22) ;
        Tray_Full = ResortTycoonCanvas.getInstance().getVector().elementAt(23) ;
        FULL = ResortTycoonCanvas.getInstance().getVector().elementAt(24) ;
        Carry = ResortTycoonCanvas.getInstance().getVector().elementAt(25) ;
        Dishes = ResortTycoonCanvas.getInstance().getVector().elementAt(26) ;
        NewYork = ResortTycoonCanvas.getInstance().getVector().elementAt(27) ;
        
        
        Download = ResortTycoonCanvas.getInstance().getVector().elementAt(28) ;
        SUPPLIES = ResortTycoonCanvas.getInstance().getVector().elementAt(29) ;
        MESSAGES = ResortTycoonCanvas.getInstance().getVector().elementAt(30) ;
        QUESTS = ResortTycoonCanvas.getInstance().getVector().elementAt(31) ;
        
        Accept = ResortTycoonCanvas.getInstance().getVector().elementAt(32) ;
        Send  = ResortTycoonCanvas.getInstance().getVector().elementAt(33) ;
        Friends_Name   = ResortTycoonCanvas.getInstance().getVector().elementAt(34) ;
        Please_enter_your_name_max_9_charactors  = ResortTycoonCanvas.getInstance().getVector().elementAt(35) ;
        
        Supply_Full   = ResortTycoonCanvas.getInstance().getVector().elementAt(36) ;
        Your_supply_is_full   = ResortTycoonCanvas.getInstance().getVector().elementAt(37) ;
        
        Not_Available    = ResortTycoonCanvas.getInstance().getVector().elementAt(38) ;
        Sorry_no_videos_available_this_time_please_come_back_later  = ResortTycoonCanvas.getInstance().getVector().elementAt(39) ;
        Please_wait   = ResortTycoonCanvas.getInstance().getVector().elementAt(40) ;
        
        Invite_FB_friends   = ResortTycoonCanvas.getInstance().getVector().elementAt(41) ;
        Connect_with_Facebook    = ResortTycoonCanvas.getInstance().getVector().elementAt(42) ;
        to_or_from_your_friends   = ResortTycoonCanvas.getInstance().getVector().elementAt(43) ;
        to_send_or_receive_supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(44) ;
        Your_friend_need_supplies   = ResortTycoonCanvas.getInstance().getVector().elementAt(45) ;
        has_Sent_you_supplies    = ResortTycoonCanvas.getInstance().getVector().elementAt(46) ;
        Request_supplies_from_your_friends   = ResortTycoonCanvas.getInstance().getVector().elementAt(47) ;
        has_requested_some_supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(48) ;
        Send_supplies_to_your_friends  = ResortTycoonCanvas.getInstance().getVector().elementAt(49) ;
        Ask_Friends_for_Help = ResortTycoonCanvas.getInstance().getVector().elementAt(50) ;
        Help_your_Friends  = ResortTycoonCanvas.getInstance().getVector().elementAt(51) ;
        
        Ask_your_friend_for_supplies   = ResortTycoonCanvas.getInstance().getVector().elementAt(52) ;
        Ask_your_friend_to_send_you_supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(53) ;
        
        Request_Supply   = ResortTycoonCanvas.getInstance().getVector().elementAt(54) ;
        Send_Supply    = ResortTycoonCanvas.getInstance().getVector().elementAt(55) ;
        GET_MORE_SUPPLIES   = ResortTycoonCanvas.getInstance().getVector().elementAt(56) ;
        Allow_Permission = ResortTycoonCanvas.getInstance().getVector().elementAt(57) ;
        

        Download_Sucessfull = ResortTycoonCanvas.getInstance().getVector().elementAt(58) ;
        You_Need_Download_Data_To_Play = ResortTycoonCanvas.getInstance().getVector().elementAt(59) ;
        
        Not_Now  = ResortTycoonCanvas.getInstance().getVector().elementAt(60) ;
        Failed_to_download_data   = ResortTycoonCanvas.getInstance().getVector().elementAt(61) ;
        Failed_to_download_data_tryAgain   = ResortTycoonCanvas.getInstance().getVector().elementAt(62) ; 
        Not_Enough_Memory  = ResortTycoonCanvas.getInstance().getVector().elementAt(63) ;
        FACEBOOK_LOGIN  = ResortTycoonCanvas.getInstance().getVector().elementAt(64) ;
        PLEASE_CHECK_NETWORK_CONNECTION   = ResortTycoonCanvas.getInstance().getVector().elementAt(65) ;
        Connect_to_facebook_to_play_with_your_friends   = ResortTycoonCanvas.getInstance().getVector().elementAt(66) ;
        You_have_no_Messages   = ResortTycoonCanvas.getInstance().getVector().elementAt(67) ;
        Check_connection = ResortTycoonCanvas.getInstance().getVector().elementAt(68) ;
        
        Check_Network   = ResortTycoonCanvas.getInstance().getVector().elementAt(69) ;
        fbMSG = ResortTycoonCanvas.getInstance().getVector().elementAt(70) ;
        Select_ALL   = ResortTycoonCanvas.getInstance().getVector().elementAt(71) ;
        Request   = ResortTycoonCanvas.getInstance().getVector().elementAt(72) ;
        
        REQUEST   = ResortTycoonCanvas.getInstance().getVector().elementAt(73) ;
        Your_friend_has_sent_you_supplies =  ResortTycoonCanvas.getInstance().getVector().elementAt(74) ;
        Your_friend_requested_to_send_supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(75) ;
        Invite   = ResortTycoonCanvas.getInstance().getVector().elementAt(76) ;
        

        friends    = ResortTycoonCanvas.getInstance().getVector().elementAt(77) ;
        FACEBOOK_SHARE_REWARD = ResortTycoonCanvas.getInstance().getVector().elementAt(78) ;
        THANX_YOU_GET = ResortTycoonCanvas.getInstance().getVector().elementAt(79) ;
        OK = ResortTycoonCanvas.getInstance().getVector().elementAt(80) ;
        

        FACEBOOK_LIKE_REWARD = ResortTycoonCanvas.getInstance().getVector().elementAt(81) ;
        You_can_unlock_this_level_by_inviting_5_Facebook_friends  = ResortTycoonCanvas.getInstance().getVector().elementAt(82) ;
        
        You_can_skip_this_level_by_inviting_5_Facebook_friends  = ResortTycoonCanvas.getInstance().getVector().elementAt(83) ;
        Unlock_this_Level   = ResortTycoonCanvas.getInstance().getVector().elementAt(84) ;
        Skip_this_Level = ResortTycoonCanvas.getInstance().getVector().elementAt(85) ;
        

        Yes  = ResortTycoonCanvas.getInstance().getVector().elementAt(86) ;
        No = ResortTycoonCanvas.getInstance().getVector().elementAt(87) ;
        Need_supplies_to_keep_playing = ResortTycoonCanvas.getInstance().getVector().elementAt(88) ;
        Buy_a_complete_refill_now_or_request_from_friends = ResortTycoonCanvas.getInstance().getVector().elementAt(89) ;
        Watch  = ResortTycoonCanvas.getInstance().getVector().elementAt(90) ;
        WATCH  = ResortTycoonCanvas.getInstance().getVector().elementAt(91) ;
        Refill = ResortTycoonCanvas.getInstance().getVector().elementAt(92) ;
        Free_Supply   = ResortTycoonCanvas.getInstance().getVector().elementAt(93) ;
        
        You_got   = ResortTycoonCanvas.getInstance().getVector().elementAt(94) ;
        supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(95) ;
        Congratulations = ResortTycoonCanvas.getInstance().getVector().elementAt(96) ;
        Exit = ResortTycoonCanvas.getInstance().getVector().elementAt(97) ;
        
        
        Do_you_want_to_exit  = ResortTycoonCanvas.getInstance().getVector().elementAt(98) ;
        Map_Loading   = ResortTycoonCanvas.getInstance().getVector().elementAt(99) ;
        Loading   = ResortTycoonCanvas.getInstance().getVector().elementAt(100) ;
        Tip    = ResortTycoonCanvas.getInstance().getVector().elementAt(101) ;
        Purchase   = ResortTycoonCanvas.getInstance().getVector().elementAt(102) ;
        Level   = ResortTycoonCanvas.getInstance().getVector().elementAt(103) ;
        FREE   = ResortTycoonCanvas.getInstance().getVector().elementAt(104) ;
        Free   = ResortTycoonCanvas.getInstance().getVector().elementAt(105) ;
        
        MAX   = ResortTycoonCanvas.getInstance().getVector().elementAt(106) ;
        LOCKED    = ResortTycoonCanvas.getInstance().getVector().elementAt(107) ;
        Unlock_at_Level  = ResortTycoonCanvas.getInstance().getVector().elementAt(108) ;
        TAPJOY   = ResortTycoonCanvas.getInstance().getVector().elementAt(109) ;
        FACEBOOK   = ResortTycoonCanvas.getInstance().getVector().elementAt(110) ;
        Done  = ResortTycoonCanvas.getInstance().getVector().elementAt(111) ;
        Earn   = ResortTycoonCanvas.getInstance().getVector().elementAt(112) ;
        Like   = ResortTycoonCanvas.getInstance().getVector().elementAt(113) ;
        // Index 114 is read only when language 5 is selected; every other language gets the
        // literal "Off", including 0. Switching away from 5 restores it because the literal is
        // assigned on every call.
        if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==5){
            Off  = ResortTycoonCanvas.getInstance().getVector().elementAt(114) ;
        } else {
            Off="Off";
        }
        
        Popular   = ResortTycoonCanvas.getInstance().getVector().elementAt(115) ;
        COST  = ResortTycoonCanvas.getInstance().getVector().elementAt(116) ;
        Reward   = ResortTycoonCanvas.getInstance().getVector().elementAt(117) ;
        Recommended   = ResortTycoonCanvas.getInstance().getVector().elementAt(118) ;
        Wait_Time   = ResortTycoonCanvas.getInstance().getVector().elementAt(119) ;
        Serve   = ResortTycoonCanvas.getInstance().getVector().elementAt(120) ;
        GUESTS   = ResortTycoonCanvas.getInstance().getVector().elementAt(121) ;
        AVAILABLE_AFTER  = ResortTycoonCanvas.getInstance().getVector().elementAt(122) ;
        
        

        WATCH_AND_EARN   = ResortTycoonCanvas.getInstance().getVector().elementAt(123) ;
        MORE_COINS   = ResortTycoonCanvas.getInstance().getVector().elementAt(124) ;
        available   = ResortTycoonCanvas.getInstance().getVector().elementAt(125) ;
        VIEW   = ResortTycoonCanvas.getInstance().getVector().elementAt(126) ;
        UPGRADE   = ResortTycoonCanvas.getInstance().getVector().elementAt(127) ;
        UPGRADES  = ResortTycoonCanvas.getInstance().getVector().elementAt(128) ;
        

        COFEE_MACHINE   = ResortTycoonCanvas.getInstance().getVector().elementAt(129) ;
        TABLE_COUNTER   = ResortTycoonCanvas.getInstance().getVector().elementAt(130) ;
        PASTA_COUNTER   = ResortTycoonCanvas.getInstance().getVector().elementAt(131) ;
        PIZZA_COUNTER   = ResortTycoonCanvas.getInstance().getVector().elementAt(132) ;
        TRAY   = ResortTycoonCanvas.getInstance().getVector().elementAt(133) ;
        FRYER  = ResortTycoonCanvas.getInstance().getVector().elementAt(134) ;
        ASSEMBLER   = ResortTycoonCanvas.getInstance().getVector().elementAt(135) ;
        LEVEL_UP  = ResortTycoonCanvas.getInstance().getVector().elementAt(136) ;
        
        TO_DO_LIST = ResortTycoonCanvas.getInstance().getVector().elementAt(137) ;
        PERFECTION_REWARD = ResortTycoonCanvas.getInstance().getVector().elementAt(138) ;
        SHOP   = ResortTycoonCanvas.getInstance().getVector().elementAt(139) ;
        PAUSED = ResortTycoonCanvas.getInstance().getVector().elementAt(140) ;
        
        RESUME  = ResortTycoonCanvas.getInstance().getVector().elementAt(141) ;
        QUIT   = ResortTycoonCanvas.getInstance().getVector().elementAt(142) ;
        CLAIM   = ResortTycoonCanvas.getInstance().getVector().elementAt(143) ;
        Receipes   = ResortTycoonCanvas.getInstance().getVector().elementAt(144) ;
        Decoration   = ResortTycoonCanvas.getInstance().getVector().elementAt(145) ;
        
        Simulate   = ResortTycoonCanvas.getInstance().getVector().elementAt(146) ;
        Play    = ResortTycoonCanvas.getInstance().getVector().elementAt(147) ;
        Gems_Rewarded    = ResortTycoonCanvas.getInstance().getVector().elementAt(148) ;
        Machine_Upgrade  = ResortTycoonCanvas.getInstance().getVector().elementAt(149) ;
        Serve_fresh_coffee_for_customers   = ResortTycoonCanvas.getInstance().getVector().elementAt(150) ;
        Table_Purchase   = ResortTycoonCanvas.getInstance().getVector().elementAt(151) ;
        Singer_Purchase   = ResortTycoonCanvas.getInstance().getVector().elementAt(152) ;
        Make_those_guests_feel_comfortable_and_at_home  = ResortTycoonCanvas.getInstance().getVector().elementAt(153) ;
        Table_Upgrade  = ResortTycoonCanvas.getInstance().getVector().elementAt(154) ;
        DAY    = ResortTycoonCanvas.getInstance().getVector().elementAt(155) ;
        BONUS   = ResortTycoonCanvas.getInstance().getVector().elementAt(156) ;
        COMPLETED   = ResortTycoonCanvas.getInstance().getVector().elementAt(157) ;
        
        YOU_EARNED   = ResortTycoonCanvas.getInstance().getVector().elementAt(158) ;
        You_are_now_at_level = ResortTycoonCanvas.getInstance().getVector().elementAt(159) ;
        NOZZLE = ResortTycoonCanvas.getInstance().getVector().elementAt(160) ;
        SPEED   = ResortTycoonCanvas.getInstance().getVector().elementAt(161) ;
        PROFIT   = ResortTycoonCanvas.getInstance().getVector().elementAt(162) ;

        STOVE   = ResortTycoonCanvas.getInstance().getVector().elementAt(163) ;
        PLATES   = ResortTycoonCanvas.getInstance().getVector().elementAt(164) ;
        OVEN    = ResortTycoonCanvas.getInstance().getVector().elementAt(165) ;
        WORKBOARD  = ResortTycoonCanvas.getInstance().getVector().elementAt(166) ;
        PROFIT_ON   = ResortTycoonCanvas.getInstance().getVector().elementAt(167) ;
        Happy_Hours = ResortTycoonCanvas.getInstance().getVector().elementAt(168) ;
        Coins    = ResortTycoonCanvas.getInstance().getVector().elementAt(169) ;
        coins    = ResortTycoonCanvas.getInstance().getVector().elementAt(170) ;
        Auto_Coin_Collection = ResortTycoonCanvas.getInstance().getVector().elementAt(171) ;
        
        GEMS   = ResortTycoonCanvas.getInstance().getVector().elementAt(172) ;
        gems   = ResortTycoonCanvas.getInstance().getVector().elementAt(173) ;
        HAPPY  = ResortTycoonCanvas.getInstance().getVector().elementAt(174) ;
        HOURS  = ResortTycoonCanvas.getInstance().getVector().elementAt(175) ;
        
        if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==0){
            WHITE_SAUCE_PASTA = "WHITE SAUCE\nPASTA";
            RED_SAUCE_PASTA = "RED SAUCE\nPASTA";
        }
        else{
            WHITE_SAUCE_PASTA = ResortTycoonCanvas.getInstance().getVector().elementAt(176) ;
            RED_SAUCE_PASTA  = ResortTycoonCanvas.getInstance().getVector().elementAt(177) ;
        }
        
        GARLIC_BREAD  = ResortTycoonCanvas.getInstance().getVector().elementAt(178) ;
        PIZZA   = ResortTycoonCanvas.getInstance().getVector().elementAt(179) ;
        CHEESE_PIZZA   = ResortTycoonCanvas.getInstance().getVector().elementAt(180) ;
        ROASTED_CHICKEN  = ResortTycoonCanvas.getInstance().getVector().elementAt(181) ;
        WHITE_SAUCE_PASTA_WITH_CHEESE_TOMATO   = ResortTycoonCanvas.getInstance().getVector().elementAt(182) ;
        
        RED_SAUCE_PASTA_WITH_CHEESE_OLIVE   = ResortTycoonCanvas.getInstance().getVector().elementAt(183) ;
        TOMATO_CHEESE_PIZZA  = ResortTycoonCanvas.getInstance().getVector().elementAt(184) ;
        CHEESE_OLIVE_PIZZA  = ResortTycoonCanvas.getInstance().getVector().elementAt(185) ;
        FRENCH_FRIES  = ResortTycoonCanvas.getInstance().getVector().elementAt(186) ;
        // The value read from index 187 is replaced on the next statement when language 0 is
        // selected. The override must stay after this read, or the list entry would win.
        POTATO_WADES   = ResortTycoonCanvas.getInstance().getVector().elementAt(187) ;
        
        if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==0){
            POTATO_WADES = "POTATO WEDGES";
        }
        
        FRIED_LOBSTER  = ResortTycoonCanvas.getInstance().getVector().elementAt(188) ;
        COFEE  = ResortTycoonCanvas.getInstance().getVector().elementAt(189) ;
        
        if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==0){
            CAKE = "PASTRY";
        }else{
            CAKE  = ResortTycoonCanvas.getInstance().getVector().elementAt(190) ;
        }
        
        DECOR_PLANT_1  = ResortTycoonCanvas.getInstance().getVector().elementAt(191) ;
        DECOR_PLANT_2  = ResortTycoonCanvas.getInstance().getVector().elementAt(192) ;
        DECOR_PLANT_3   = ResortTycoonCanvas.getInstance().getVector().elementAt(193) ;
        DECOR_PLANT_4   = ResortTycoonCanvas.getInstance().getVector().elementAt(194) ;
        DECOR_FISHTANK   = ResortTycoonCanvas.getInstance().getVector().elementAt(195) ;
        
        DECOR_PAINTING   = ResortTycoonCanvas.getInstance().getVector().elementAt(196) ;
        DECOR_PLATFORM   = ResortTycoonCanvas.getInstance().getVector().elementAt(197) ;
        DECOR_ClOCK  = ResortTycoonCanvas.getInstance().getVector().elementAt(198) ;
        DECOR_CUPID   = ResortTycoonCanvas.getInstance().getVector().elementAt(199) ;
        DECOR_FRAME   = ResortTycoonCanvas.getInstance().getVector().elementAt(200) ;
        DECOR_LAMP  = ResortTycoonCanvas.getInstance().getVector().elementAt(201) ;
        DECOR_CARPET   = ResortTycoonCanvas.getInstance().getVector().elementAt(202) ;
        DECOR_FOUNTAIN  = ResortTycoonCanvas.getInstance().getVector().elementAt(203) ;
        DECOR_DIVIDER   = ResortTycoonCanvas.getInstance().getVector().elementAt(204) ;
        
        DECOR_PASTA_COUNTER  = ResortTycoonCanvas.getInstance().getVector().elementAt(205) ;
        DECOR_PIZZA_COUNTER  = ResortTycoonCanvas.getInstance().getVector().elementAt(206) ;
        DECOR_FRYER_COUNTER = ResortTycoonCanvas.getInstance().getVector().elementAt(207) ;
        DECOR_ASSEMBLER_COUNTER  = ResortTycoonCanvas.getInstance().getVector().elementAt(208) ;
        DECOR_CREEPER_PLANT_1  = ResortTycoonCanvas.getInstance().getVector().elementAt(209) ;
        DECOR_CREEPER_PLANT_2  = ResortTycoonCanvas.getInstance().getVector().elementAt(210) ;
        DECOR_WALKING_FENCE  = ResortTycoonCanvas.getInstance().getVector().elementAt(211) ;
        COFEE_MACHINE_Card   = ResortTycoonCanvas.getInstance().getVector().elementAt(212) ;
        PASTA_BURNER   = ResortTycoonCanvas.getInstance().getVector().elementAt(213) ;
        PASTA_STORAGE   = ResortTycoonCanvas.getInstance().getVector().elementAt(214) ;
        PASTA_OVEN   = ResortTycoonCanvas.getInstance().getVector().elementAt(215) ;
        PIZZA_OVEN   = ResortTycoonCanvas.getInstance().getVector().elementAt(216) ;
        PIZZA_STORAGE  = ResortTycoonCanvas.getInstance().getVector().elementAt(217) ;
        DEEP_FRYER  = ResortTycoonCanvas.getInstance().getVector().elementAt(218) ;
        WORK_BOARD   = ResortTycoonCanvas.getInstance().getVector().elementAt(219) ;
        TABLE  = ResortTycoonCanvas.getInstance().getVector().elementAt(220) ;
        Tray_Upgrade  = ResortTycoonCanvas.getInstance().getVector().elementAt(221) ;
        Max_Size   = ResortTycoonCanvas.getInstance().getVector().elementAt(222) ;
        Increase_storage_capacity_of_tray_for_receipes = ResortTycoonCanvas.getInstance().getVector().elementAt(223) ;
        Prepare_toppings_and_serve_new_dishes  = ResortTycoonCanvas.getInstance().getVector().elementAt(224) ;
        Prepare_delicious_fried_dishes   = ResortTycoonCanvas.getInstance().getVector().elementAt(225) ;
        BONUS_LEVEL_TIME   = ResortTycoonCanvas.getInstance().getVector().elementAt(226) ;
        DROP_CHANCE_FOR_2XP   = ResortTycoonCanvas.getInstance().getVector().elementAt(227) ;
        DROP_CHANCE_FOR_VIP_CUSTOMER   = ResortTycoonCanvas.getInstance().getVector().elementAt(228) ;
        
        DROP_CHANCE_FOR_AUTO_COIN_COLLECTION   = ResortTycoonCanvas.getInstance().getVector().elementAt(229) ;
        DROP_CHANCE_FOR_HAPPY_HOUR  = ResortTycoonCanvas.getInstance().getVector().elementAt(230) ;
        LOG_IN_FACEBOOK = ResortTycoonCanvas.getInstance().getVector().elementAt(231) ;
        Play_with_Me  = ResortTycoonCanvas.getInstance().getVector().elementAt(232) ;
        Invite_5_friends  = ResortTycoonCanvas.getInstance().getVector().elementAt(233) ;
        Successfully_Unlocked_Level  = ResortTycoonCanvas.getInstance().getVector().elementAt(234) ;
        Request_Cancel  = ResortTycoonCanvas.getInstance().getVector().elementAt(235) ;
        Request_Error  = ResortTycoonCanvas.getInstance().getVector().elementAt(236) ;
        // The index jumps from 236 to 360 here; entries 237 to 359 are not read by this method.
        // Everything from here on no longer follows the field declaration order, so check the
        // index, not the position, when adding a field.
        Get  = ResortTycoonCanvas.getInstance().getVector().elementAt(360) ;
        Sorry_No_friend_of_your_s_is_playing_cafe_tycoon_yet = ResortTycoonCanvas.getInstance().getVector().elementAt(361) ;
        Unlock_at_XP_Level  = ResortTycoonCanvas.getInstance().getVector().elementAt(362) ;
        Request_for_Supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(363) ;
        // Index 364 is not read; Are_on comes from 365.
        Are_on = ResortTycoonCanvas.getInstance().getVector().elementAt(365) ;
        RATE_TITTLE = ResortTycoonCanvas.getInstance().getVector().elementAt(366) ;
        RATE_MESSAGE  = ResortTycoonCanvas.getInstance().getVector().elementAt(367) ;
        REVIEW  = ResortTycoonCanvas.getInstance().getVector().elementAt(368) ;
        LATER  = ResortTycoonCanvas.getInstance().getVector().elementAt(369) ;
        Thanks_For_Purchasing  = ResortTycoonCanvas.getInstance().getVector().elementAt(370) ;
        Singer_unlocked = ResortTycoonCanvas.getInstance().getVector().elementAt(371) ;
        Thanks_For_Upgrading_Tray = ResortTycoonCanvas.getInstance().getVector().elementAt(372) ;
        Thanks_For_Removing_Ads = ResortTycoonCanvas.getInstance().getVector().elementAt(373) ;
        Error_in_Sharing  = ResortTycoonCanvas.getInstance().getVector().elementAt(374) ;
        Share_Cancel  = ResortTycoonCanvas.getInstance().getVector().elementAt(375) ;
        Not_Enough_Coins = ResortTycoonCanvas.getInstance().getVector().elementAt(376) ;
        Not_Enough_Gems = ResortTycoonCanvas.getInstance().getVector().elementAt(377) ;
        Not_Enough_Supllies = ResortTycoonCanvas.getInstance().getVector().elementAt(378) ;
        VIDEO = ResortTycoonCanvas.getInstance().getVector().elementAt(379) ;
        WATCH_VIDEO_AND_EARN  = ResortTycoonCanvas.getInstance().getVector().elementAt(380) ;

        
        // Indices 381 to 394 alternate between plain dishes read here and sauce variants read in
        // the branch below. The gaps at 386, 388, 391 and 393 belong to that branch, not to
        // missing text.
        BEEF_PATTY = ResortTycoonCanvas.getInstance().getVector().elementAt(381) ;

        COKE   = ResortTycoonCanvas.getInstance().getVector().elementAt(382) ;
        LEMON_JUICE  = ResortTycoonCanvas.getInstance().getVector().elementAt(383) ;
        HOT_DOG  = ResortTycoonCanvas.getInstance().getVector().elementAt(384) ;
        MILK_SHAKE  = ResortTycoonCanvas.getInstance().getVector().elementAt(385) ;

        BACON  = ResortTycoonCanvas.getInstance().getVector().elementAt(387) ;
        
        ONION_RINGS = ResortTycoonCanvas.getInstance().getVector().elementAt(389) ;
        ICE_CREAM  = ResortTycoonCanvas.getInstance().getVector().elementAt(390) ;

        FISH_FRY  = ResortTycoonCanvas.getInstance().getVector().elementAt(392) ;

        CHIKEN_WINGS  = ResortTycoonCanvas.getInstance().getVector().elementAt(394) ;

        // The sauce variants sit at indices 386, 388, 391 and 393, interleaved with the plain
        // dishes read above. Those four indices are read only here, and only for languages other
        // than 0.
        if(ResortTycoonCanvas.getInstance().getLocalizedText().getLanguageSelected()==0){
            BEEF_PATTY_WITH_SOUCE = "BEEF PATTY\nWITH SAUCE";
            HOT_DOG_WITH_SOUCE = "HOT DOG\nWITH SAUCE";
            BACON_WITH_SOUCE = "BACON\nWITH SAUCE";
            ONION_RINGS_WITH_SAUCE = "ONION RINGS\nWITH SAUCE";
        }
        else{
            BEEF_PATTY_WITH_SOUCE = ResortTycoonCanvas.getInstance().getVector().elementAt(386) ;
            HOT_DOG_WITH_SOUCE  = ResortTycoonCanvas.getInstance().getVector().elementAt(388) ;
            BACON_WITH_SOUCE  = ResortTycoonCanvas.getInstance().getVector().elementAt(391) ;
            ONION_RINGS_WITH_SAUCE  = ResortTycoonCanvas.getInstance().getVector().elementAt(393) ;
        }
        
        Plant_Pot  = ResortTycoonCanvas.getInstance().getVector().elementAt(395) ;
        Plant   = ResortTycoonCanvas.getInstance().getVector().elementAt(396) ;
        Carpet  = ResortTycoonCanvas.getInstance().getVector().elementAt(397) ;
        Tubes   = ResortTycoonCanvas.getInstance().getVector().elementAt(398) ;
        Wheels   = ResortTycoonCanvas.getInstance().getVector().elementAt(399) ;
        Shrub    = ResortTycoonCanvas.getInstance().getVector().elementAt(400) ;
        Green_Pot   = ResortTycoonCanvas.getInstance().getVector().elementAt(401) ;
        Juicer_Fancy   = ResortTycoonCanvas.getInstance().getVector().elementAt(402) ;
        Canvas    = ResortTycoonCanvas.getInstance().getVector().elementAt(403) ;
        Fryer_Fancy   = ResortTycoonCanvas.getInstance().getVector().elementAt(404) ;
        Statue    = ResortTycoonCanvas.getInstance().getVector().elementAt(405) ;
        Shack   = ResortTycoonCanvas.getInstance().getVector().elementAt(406) ;
        Musician   = ResortTycoonCanvas.getInstance().getVector().elementAt(407) ;
        Rug    = ResortTycoonCanvas.getInstance().getVector().elementAt(408) ;
        Green_Shrub    = ResortTycoonCanvas.getInstance().getVector().elementAt(409) ;
        
        COKE_COUNTER    = ResortTycoonCanvas.getInstance().getVector().elementAt(410) ;
        GRILL_COUNTER    = ResortTycoonCanvas.getInstance().getVector().elementAt(411) ;
        JUICE_COUNTER = ResortTycoonCanvas.getInstance().getVector().elementAt(412) ;
        FRYER2  = ResortTycoonCanvas.getInstance().getVector().elementAt(413) ;
        ASSEMBLER2   = ResortTycoonCanvas.getInstance().getVector().elementAt(414) ;
        
        COKE_MACHINE    = ResortTycoonCanvas.getInstance().getVector().elementAt(415) ;
        GRILLER_BURNER    = ResortTycoonCanvas.getInstance().getVector().elementAt(416) ;
        GRILLER_STORAGE  = ResortTycoonCanvas.getInstance().getVector().elementAt(417) ;
        JUICER_PLATES    = ResortTycoonCanvas.getInstance().getVector().elementAt(418) ;
        JUICER_MIXER    = ResortTycoonCanvas.getInstance().getVector().elementAt(419) ;
        JUICER_ICECREAM    = ResortTycoonCanvas.getInstance().getVector().elementAt(420) ;
        LEMON_JUICER   = ResortTycoonCanvas.getInstance().getVector().elementAt(421) ;
        DEEP_FRYER2_BURNER   = ResortTycoonCanvas.getInstance().getVector().elementAt(422) ;
        DEEP_FRYER2_STORAGE   = ResortTycoonCanvas.getInstance().getVector().elementAt(423) ;
        
        WORK_BOARD2   = ResortTycoonCanvas.getInstance().getVector().elementAt(424) ;
        SLOTS    = ResortTycoonCanvas.getInstance().getVector().elementAt(425) ;
        GRILL = ResortTycoonCanvas.getInstance().getVector().elementAt(426);
        
        Google_Play_Services = ResortTycoonCanvas.getInstance().getVector().elementAt(427);
        Leaderboards = ResortTycoonCanvas.getInstance().getVector().elementAt(428);
        Achievements = ResortTycoonCanvas.getInstance().getVector().elementAt(429);
        Sign_Out = ResortTycoonCanvas.getInstance().getVector().elementAt(430);
        
        New_Customers = ResortTycoonCanvas.getInstance().getVector().elementAt(431);
        New_Receipes_And_Equipments = ResortTycoonCanvas.getInstance().getVector().elementAt(432);
        Serve_fresh_coke_for_customers = ResortTycoonCanvas.getInstance().getVector().elementAt(433);
        
        Musician_Purchase = ResortTycoonCanvas.getInstance().getVector().elementAt(434);

        STARTER_PACK_TITLE  = ResortTycoonCanvas.getInstance().getVector().elementAt(435) ;
        STARTER_PACK_OFFER_ENDS_TEXT  = ResortTycoonCanvas.getInstance().getVector().elementAt(436) ;
        STARTER_PACK_INFO  = ResortTycoonCanvas.getInstance().getVector().elementAt(437) ;
        Hurry = ResortTycoonCanvas.getInstance().getVector().elementAt(438) ;
        Limited_Time_Offer = ResortTycoonCanvas.getInstance().getVector().elementAt(439) ;
        COMBO_DEAL  = ResortTycoonCanvas.getInstance().getVector().elementAt(440) ;
        
        You_are_doing_great_Let_me_give_you_customized_offer_on_GEMS_PACK_Only_for_you = ResortTycoonCanvas.getInstance().getVector().elementAt(441);
        Unlimited_Supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(442);
        You_have_unlimited_supplies  = ResortTycoonCanvas.getInstance().getVector().elementAt(443);
        Low_with_supplies_Buy_Infinite_supplies_today_and_play_without_supply_restriction = ResortTycoonCanvas.getInstance().getVector().elementAt(444);
        Purchased = ResortTycoonCanvas.getInstance().getVector().elementAt(445);
        Using = ResortTycoonCanvas.getInstance().getVector().elementAt(446);
        Use  = ResortTycoonCanvas.getInstance().getVector().elementAt(447);
        This_Cafe  = ResortTycoonCanvas.getInstance().getVector().elementAt(448);
        Offer   = ResortTycoonCanvas.getInstance().getVector().elementAt(449);
        Cafe   = ResortTycoonCanvas.getInstance().getVector().elementAt(450);
        To_Unlock  = ResortTycoonCanvas.getInstance().getVector().elementAt(451);
        UNLIMITED  = ResortTycoonCanvas.getInstance().getVector().elementAt(452);
        India   = ResortTycoonCanvas.getInstance().getVector().elementAt(453);
        China   = ResortTycoonCanvas.getInstance().getVector().elementAt(454);
        // Always the literal, in every language; index 455 in the list is not read.
        WATCH_VIDEO  = "WATCH VIDEO";
        Special_Offers  = ResortTycoonCanvas.getInstance().getVector().elementAt(456);
        Best_Deal  = ResortTycoonCanvas.getInstance().getVector().elementAt(457);
        Silver_Tray  = ResortTycoonCanvas.getInstance().getVector().elementAt(458);
        Golden_Tray  = ResortTycoonCanvas.getInstance().getVector().elementAt(459);
        Singer  = ResortTycoonCanvas.getInstance().getVector().elementAt(460);
        No_Ads   = ResortTycoonCanvas.getInstance().getVector().elementAt(461);
        All_Avatars = ResortTycoonCanvas.getInstance().getVector().elementAt(462);
        Unlimited  = ResortTycoonCanvas.getInstance().getVector().elementAt(463);
        
        
        Sign_In_Reward   = ResortTycoonCanvas.getInstance().getVector().elementAt(464);
        You_have_been_rewarded  = ResortTycoonCanvas.getInstance().getVector().elementAt(465);
        gems_for_signing_into_google_play_services = ResortTycoonCanvas.getInstance().getVector().elementAt(466);
        Coming_Soon = ResortTycoonCanvas.getInstance().getVector().elementAt(467);
        
        Avatars = ResortTycoonCanvas.getInstance().getVector().elementAt(468);
        You_need_to_download_avtars_in_order_to_purchase = ResortTycoonCanvas.getInstance().getVector().elementAt(469);
        // Highest index read, 544; entries 470 to 543 are not read here.
        Downloading_files_Please_wait = ResortTycoonCanvas.getInstance().getVector().elementAt(544);
        
        
		// The menu refreshes run only after every field above is assigned, so any field they read
		// already holds the new language. Strings are immutable, so a menu that copied an older
		// value keeps it until its own reload runs.
		Social_Menu.getInstance().reloadText();
		Request_Send_Supply_Menu.getInstance().reloadText();
        Refilll_Upgrade_Menu.getInstance().reloadText();
        RewardMenu.getInstance().reloadText();
        // This menu is refreshed through loadPacks rather than reloadText.
        InAppPurchaseMenu.getInstance().loadPacks();
        GooglePlayServicesMenu.getInstance().reloadText();
        StarterPackMenu.getInstance().reloadText();
        UnlimitedSuppliesSaleMenu.getInstance().reloadText();
        ComboDealMenu.getInstance().reloadText();
        BestDealMenu.getInstance().reloadText();  
        MapMenu.getInstance().reloadText();
	}
}
