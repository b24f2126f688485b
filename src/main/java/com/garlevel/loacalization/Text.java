/*
 * Defines a flat table of named int constants, one per line, whose 545 values cover 0 to 544 with
 * each value used exactly once, so every name maps to its own integer. The names read as short
 * phrases and as titles for food, equipment, decorations and upgrades. The table holds no logic or
 * state. The fields of an interface are implicitly public, static and final, and each is set from
 * a literal, so they are compile-time constants that javac copies into every class that reads
 * them.
 */
package com.garlevel.loacalization;

/**
 * Because this is an interface, a class that implements it can use the constant names unqualified,
 * while other code writes Text.NAME. It declares no methods, so implementing it adds no
 * obligations. A new entry has to take 545, the next unused value: two names sharing one value
 * could not be told apart, and a switch listing both as case labels would fail to compile with
 * duplicate labels.
 */
public interface Text
{
	/**
	 * From here down to Artwork the values follow declaration order from 0 to 196 with no gaps, so
	 * here a value equals its position in the run; for example Select_Avatar, the sixth entry, is
	 * 5. The literals are inlined into calling classes at compile time, so changing a number here
	 * without recompiling every class that reads it leaves those classes holding the old number.
	 */
	int Cafe_Tycoon  =  0;
	int JIM  =  1;
	int JHON  =  2;
	int JANE  =  3;
	int SOFIA  =  4;
	int Select_Avatar  =  5;
	int Hello_ChefWelcome_to_Cafe_Tycoon  =  6;
	int Its_my_cafe_Pasta_Town_I_am_happy_to_see_this_going_in_safe_hands  =  7;
	int DAILY_REWARDS  =  8;
	int Come_daily_to_earn_awesome_rewards  =  9;
	int COLLECT  =  10;
	int DOUBLE_X  =  11;
	int Today  =  12;
	int Tomorrow  =  13;
	int Collect_Supplies  =  14;
	int Refill_Pestry  =  15;
	int Refill_pestry_and_make_customer_happy_by_serving_it  =  16;
	int Unlock_another_table_for_your_customer  =  17;
	int Increase_wait_time_for_all_customers  =  18;
	int Always_check_your_next_task_here  =  19;
	int SPEED_BOOST  =  20;
	int Hands_Full  =  21;
	int Dish_Burnt  =  22;
	int Tray_Full  =  23;
	int FULL  =  24;
	int Carry  =  25;
	int Dishes  =  26;
	int New_York  =  27;
	int Download  =  28;
	int SUPPLIES  =  29;
	int MESSAGES  =  30;
	int Quests  =  31;
	int Accept  =  32;
	int Send  =  33;
	int Friend_name  =  34;
	int Please_enter_your_name_max_9_characters  =  35;
	int Supply_Full  =  36;
	int Your_supply_is_full  =  37;
	int Not_Available  =  38;
	int Sorry_No_Videos_available_at_this_time_Please_come_back_later  =  39;
	int Please_wait  =  40;
	int Invite_FB_Friends  =  41;
	int Connect_with_facebook  =  42;
	int from_your_friends  =  43;
	int You_can_send_or_receive_supplies  =  44;
	int Your_friends_need_supplies  =  45;
	int has_send_you_supplies  =  46;
	int Request_supplies_from_your_friends  =  47;
	int has_requested_some_supplies  =  48;
	int Send_supplies_to_your_friends  =  49;
	int Ask_friends_for_help  =  50;
	int Help_your_friends  =  51;
	int Ask_your_friends_for_supplies  =  52;
	int Ask_your_friend_for_send_you_supplies  =  53;
	int Request_Supply  =  54;
	int Send_Supply  =  55;
	int GET_MORE_SUPPLIES  =  56;
	int Please_allow_the_required_permissions_Phone_Storage_to_access_this_resortTo_try_again_click_on_the_resort_you_want_to_open_  =  57;
	int Data_downloaded_successfully  =  58;
	int You_need_to_download_additional_data_in_order_to_play  =  59;
	int Not_Now  =  60;
	int Failed_to_download_data  =  61;
	int Failed_to_download_data_please_try_again  =  62;
	int Not_enough_memory  =  63;
	int FACEBOOK_LOGIN  =  64;
	int Please_Check_NetWork_Connection  =  65;
	int Connect_to_facebook_to_play_with_your_friends  =  66;
	int You_have_no_Messages  =  67;
	int Check_connection  =  68;
	int Check_Network  =  69;
	int Connect_to_Facebook_to_send_receive_supplies_to_from_your_friends  =  70;
	int Select_All  =  71;
	/**
	 * Java names are case sensitive, so Request (72) and REQUEST (73) are separate constants.
	 * Writing the wrong casing still compiles but selects the neighbouring value.
	 */
	int Request  =  72;
	int REQUEST  =  73;
	int Your_friend_has_sent_you_supplies  =  74;
	int Your_friend_requested_to_send_supplies  =  75;
	int Invite  =  76;
	int friends  =  77;
	int FACEBOOK_SHARE_REWARD  =  78;
	int THANX_YOU_GET  =  79;
	int OK  =  80;
	int FACEBOOK_LIKE_REWARD  =  81;
	int You_can_unlock_this_level_by_inviting_5_Facebook_friends  =  82;
	int You_can_skip_this_level_by_inviting_5_Facebook_friends  =  83;
	int Unlock_this_Level  =  84;
	int Skip_this_Level  =  85;
	int Yes  =  86;
	int No  =  87;
	int Need_supplies_to_keep_playing  =  88;
	int Buy_a_complete_refill_now_or_request_from_friends  =  89;
	/**
	 * Watch is 90 and WATCH is 91, a second pair that differs only in case; which one code names
	 * decides which number it gets.
	 */
	int Watch  =  90;
	int WATCH  =  91;
	int REFILL  =  92;
	int Free_Supply  =  93;
	int You_got  =  94;
	int supplies  =  95;
	int Congratulations  =  96;
	int Exit  =  97;
	int Do_you_want_to_exit  =  98;
	int Map_Loading  =  99;
	int Loading  =  100;
	int Tip  =  101;
	int Purchase  =  102;
	int Level  =  103;
	/**
	 * FREE (104) and Free (105) follow the same case-only pattern. Later pairs of this kind sit
	 * far apart, for example STOVE 163 against Stove 213 and OVEN 165 against Oven 215.
	 */
	int FREE  =  104;
	int Free  =  105;
	int MAX  =  106;
	int LOCKED  =  107;
	int Unlock_at_Level  =  108;
	int TAPJOY  =  109;
	int FACEBOOK  =  110;
	int Done  =  111;
	int Earn  =  112;
	int Like  =  113;
	int Off  =  114;
	int Popular  =  115;
	int COST  =  116;
	int Reward  =  117;
	int Recommended  =  118;
	int Wait_Time  =  119;
	int Now_Serve  =  120;
	int GUESTS  =  121;
	int AVAILABLE_AFTER  =  122;
	int WATCH_AND_EARN  =  123;
	int MORE_COINS  =  124;
	int available  =  125;
	int VIEW  =  126;
	int UPGRADE  =  127;
	int UPGRADES  =  128;
	/**
	 * COFEE_MACHINE is 129, while Cofee_Machine further down is 212; the two differ only in case
	 * and are not interchangeable.
	 */
	int COFEE_MACHINE  =  129;
	int TABLE_COUNTER  =  130;
	int PASTA_COUNTER  =  131;
	int PIZZA_COUNTER  =  132;
	int Tray  =  133;
	int FRYER  =  134;
	int ASSEMBLER  =  135;
	int LEVEL_UP  =  136;
	int TO_DO_LIST  =  137;
	int PERFECTION_REWARD  =  138;
	int SHOP  =  139;
	int PAUSED  =  140;
	int RESUME  =  141;
	int QUIT  =  142;
	int CLAIM  =  143;
	int RECEIPES  =  144;
	int DECORATIONS  =  145;
	int Simulate  =  146;
	int Play  =  147;
	int Rewarded  =  148;
	int Machine_Upgrade  =  149;
	int Serve_fresh_coffee_for_customers  =  150;
	int Table_Purchase  =  151;
	int Singer_Purchase  =  152;
	int Make_those_guests_feel_comfortable_and_at_home  =  153;
	int Table_Upgrade  =  154;
	int DAY  =  155;
	int BONUS  =  156;
	int COMPLETED  =  157;
	int YOU_EARNED  =  158;
	int You_are_now_at_level  =  159;
	int NOZZLE  =  160;
	int SPEED  =  161;
	int PROFIT  =  162;
	int STOVE  =  163;
	int PLATES  =  164;
	int OVEN  =  165;
	int WorkBoard  =  166;
	int PROFIT_ON  =  167;
	int Happy_Hours  =  168;
	int Coins  =  169;
	int coins_small  =  170;
	int AUTO_COIN_COLLECTION  =  171;
	int GEMS  =  172;
	int gems_small  =  173;
	int HAPPY  =  174;
	int HOURS  =  175;
	int WHITE_SAUCEPASTA  =  176;
	int RED_SAUCEPASTA  =  177;
	int GARLIC_BREAD  =  178;
	int PIZZA  =  179;
	int CHEESE_PIZZA  =  180;
	int ROASTED_CHICKEN  =  181;
	int CHEESE_WHITE_SAUCE_PASTA  =  182;
	int CHEESE_RED_SAUCE_PASTA  =  183;
	int TOMATO_CHEESE_PIZZA  =  184;
	int CHEESE_OLIVE_PIZZA  =  185;
	int FRENCH_FRIES  =  186;
	int POTATO_WADES  =  187;
	int FRIED_LOBSTER  =  188;
	int COFFEE  =  189;
	int PESTRY  =  190;
	int Daisy  =  191;
	int Ferns  =  192;
	int Hedgeweed  =  193;
	int Maple  =  194;
	int Aquarium  =  195;
	int Artwork  =  196;
	/**
	 * Clock and Singer are written out of numeric order: Clock takes 198 and is declared before
	 * Singer at 197. From Cupid at 199 the run is sequential again up to 242.
	 */
	int Clock  =  198;
	int Singer  =  197;
	int Cupid  =  199;
	int Fixture  =  200;
	int Lamp  =  201;
	int Persian_Rug  =  202;
	int Fountain  =  203;
	int Barrier  =  204;
	int Furnishing  =  205;
	int Rosette  =  206;
	int Gold_Plates  =  207;
	int Balloons  =  208;
	int Cobae_Plant  =  209;
	int Moonflower  =  210;
	int Fence  =  211;
	int Cofee_Machine  =  212;
	int Stove  =  213;
	int Pasta_Plates  =  214;
	int Oven  =  215;
	int Wall_Oven  =  216;
	int Pizza_Plates  =  217;
	int Deep_Fryer  =  218;
	int Work_Board  =  219;
	int Table  =  220;
	int Tray_Upgrade  =  221;
	int Max_Size  =  222;
	int Increase_storage_capacity_of_tray_for_receipes  =  223;
	int Prepare_toppings_and_serve_new_dishes  =  224;
	int Prepare_delicious_fried_dishes  =  225;
	int BONUS_LEVEL_TIME  =  226;
	int DROP_CHANCE_FOR_2XP  =  227;
	int DROP_CHANCE_FOR_VIP_CUSTOMER  =  228;
	int DROP_DROP_CHANCE_FOR_AUTO_COIN_COLLECTION  =  229;
	int HAPPY_HOUR_TIME  =  230;
	int LOG_IN_FACEBOOK  =  231;
	int Play_with_me  =  232;
	int Invite_5_friends  =  233;
	int Successfully_Unlocked_Level  =  234;
	int Request_Cancel  =  235;
	int Request_Error  =  236;
	int Customer_ordered_Coffee_Lets_collect_it_from_here  =  237;
	int You_are_really_good_Lets_serve_the_coffee_to_customer_and_collect_the_bill  =  238;
	int Our_first_customer_is_here_lets_allot_him_a_table  =  239;
	int Customer_wishes_to_order_some_delicious_food_Tap_on_him_to_know_his_order  =  240;
	int Customer_has_ordered_for_Red_Sauce_pasta_Lets_request_Chef_Jim  =  241;
	int Tap_on_Chef_Jim_to_open_the_Recipe_List  =  242;
	/**
	 * These two tutorial prompts swap adjacent values. The wait prompt is 244 and the Red sauce
	 * pasta prompt declared after it is 243, so stepping through values by adding 1 gives 242,
	 * 243, 244, not the order written here.
	 */
	int We_need_to_wait_for_the_dish_to_be_prepared  =  244;
	int Lets_tap_on_Red_sauce_pasta_to_prepare_it  =  243;
	int Pasta_is_ready_Tap_on_the_dish_to_collect_it  =  245;
	int Lets_deliver_the_order  =  246;
	int WOW_You_did_great_Lets_collect_your_first_earning  =  247;
	int Lets_clean_the_table_for_next_customers  =  248;
	int Throw_the_garbage_bag_in_garbage_collector  =  249;
	int Tap_to_open_the_Recipe_List  =  250;
	int Tap_on_the_Pizza_to_prepare_it  =  251;
	int Pizza_is_done_tap_on_the_dish_and_collect_it  =  252;
	int Tap_on_white_sauce_pasta_to_prepare_it  =  253;
	int Pasta_is_done_tap_on_the_dish_to_collect_it  =  254;
	/**
	 * Another swapped pair: the cheese white sauce pasta tap prompt is 256 and the assembler
	 * prompt below it is 255.
	 */
	int Tap_on_cheese_white_sauce_pasta_to_prepare_it  =  256;
	int keep_it_on_Assembler_desk_to_prepare_cheese_white_sauce_pasta  =  255;
	int Cheese_white_sauce_pasta_is_done_tap_on_the_dish_to_collect_it  =  257;
	int Tap_on_Red_sauce_pasta_to_prepare_it  =  258;
	int keep_it_on_Assembler_desk_to_prepare_cheese_red_sauce_pasta  =  259;
	int Tap_on_cheese_red_sauce_pasta_to_prepare_it  =  260;
	int Cheese_red_sauce_pasta_is_done_tap_on_the_dish_to_collect_it  =  261;
	/**
	 * The tomato cheese pizza prompts take 263 to 265. The cheese pizza done prompt declared after
	 * them fills 262, and numbering then resumes at 266.
	 */
	int keep_it_on_Assembler_desk_to_prepare_tomato_cheese_pizza  =  263;
	int Tap_on_tomato_cheese_pizza_to_prepare_it  =  264;
	int Tomato_cheese_pizza_is_done_tap_on_the_dish_to_collect_it  =  265;
	int Cheese_pizza_is_done_tap_on_the_dish_to_collect_it  =  262;
	int Tap_on_cheese_pizza_to_prepare_it  =  266;
	int keep_it_on_Assembler_desk_to_prepare_cheese_olive_pizza  =  267;
	int Tap_on_cheese_olive_pizza_to_prepare_it  =  268;
	int Cheese_olive_pizza_is_done_tap_on_the_dish_to_collect_it  =  269;
	int Speed_walk_will_increase_waiter_walking_speed_for_short_period_of_time  =  270;
	int Click_on_the_Speed_walk_power_up_to_activate_it  =  271;
	int Power_up_is_active_for_certain_time_now_hurry_up_before_it_ends  =  272;
	int Gift_box_will_contain_a_random_power_up_tap_to_collect_it_before_it_disappears  =  273;
	int Tap_on_customer_to_serve_pastry  =  274;
	int Pick_Up_the_Pastry  =  275;
	int Customer_is_getting_angry_serve_him_pastry_to_reduce_anger_and_increase_wait_time  =  276;
	int Cook_2_pastas_in_advance_to_serve_faster_Now_store_more  =  277;
	int Store_2x_delicious_pasta_with_this_upgrade  =  278;
	int Add_an_extra_nozzle_to_prepare_2x_coffee  =  279;
	/**
	 * Adjacent values are swapped again here, with 281 declared before 280.
	 */
	int Add_one_more_nozzelto_increase_capacity_by_2x_now  =  281;
	int Prepare_coffee_Twenty_faster_on_this_upgrade  =  280;
	int Coffee_dispencing_speed_increased_by_30_more  =  282;
	int Coffee_dispencing_speed_increased_by_Fourty_more  =  283;
	int Coffee_dispencing_speed_increased_by_Fifty_more  =  284;
	/**
	 * A leading underscore is a legal start for a Java identifier.
	 * _Stove_to_cook_two_pasta_together is 285, and _Oven_to_cook_more_and_serve_more (293) is a
	 * different constant from Oven_to_cook_more_and_serve_more (291), even though the names differ
	 * only by that underscore.
	 */
	int _Stove_to_cook_two_pasta_together  =  285;
	int Increase_cooking_rate_of_burner_by_Twenty  =  286;
	int x_burner_capacity_increment  =  287;
	int Incriment_in_burner_rate_by_30  =  288;
	int Increment_in_burner_rate_by_Fourty  =  289;
	int Burner_rate_increased_by_Fifty_upon_this_upgrade  =  290;
	int Oven_to_cook_more_and_serve_more  =  291;
	int Increases_Oven_efficiency_by_Twenty  =  292;
	int _Oven_to_cook_more_and_serve_more  =  293;
	int Increases_Oven_efficiency_by_30  =  294;
	int Increases_Oven_efficiency_by_Fourty  =  295;
	int Increases_Oven_efficiency_by_Fifty  =  296;
	int _Pizza_oven_to_make_more_Pizza  =  297;
	int Increase_pizza_preparation_time_by_Twenty  =  298;
	int Pizza_oven_capacity_increased_2x  =  299;
	int Increase_oven_power_by_30_to_cook_better  =  300;
	int Increase_oven_power_by_Fourty_to_cook_better  =  301;
	int Increase_oven_power_by_Fifty_to_cook_better  =  302;
	int _pizza_storage_means_more_pizza_to_serve  =  303;
	int Pizza_storage_capacity_increases_to_2  =  304;
	int Upgrade_to_1_workboard_and_prepare_more  =  305;
	int Workboard_preparation_speed_increased_by_Twenty  =  306;
	int Upgrade_increases_workboard_capacity_2x  =  307;
	int Workboard_preparation_speed_increased_by_30  =  308;
	int Workboard_preparation_speed_increased_by_Fourty  =  309;
	int Workboard_preparation_speed_increased_by_Fifty  =  310;
	int Add_1_fryer_to_you_frying_station  =  311;
	int Deep_frying_speed_increased_by_Twenty  =  312;
	/**
	 * This name differs from the one two lines above only by a trailing underscore, yet it holds
	 * 313 where the other holds 311.
	 */
	int Add_1_fryer_to_you_frying_station_  =  313;
	int Fryer_speed_increased_by_30_so_cook_faster  =  314;
	int Fryer_speed_increased_by_Fourty_so_cook_faster  =  315;
	int Upgrade_fryer_station_to_increase_Fifty_speed  =  316;
	int Better_seating_arrangement_Ten_waiting_time  =  317;
	int Upgrade_to_increase_waiting_time_by_Twenty  =  318;
	int Waiting_time_for_customer_increased_by_30  =  319;
	int Fourty_increment_in_customer_waiting_time  =  320;
	int Fifty_increment_in_customer_waiting_time  =  321;
	int Enhance_beauty_with_Ten_more_coins_on_Red_Sauce_Pasta  =  322;
	int Twenty_more_coins_on_red_sauce_pasta_with_this_dish  =  323;
	int Enhance_beauty_with_purchase  =  324;
	int Enhance_beauty_with_Ten_more_coins_on_Coffee  =  325;
	int Enhance_beauty_with_Twenty_more_coins_on_Coffee  =  326;
	int Ten_profit_on_Pizza_prices_and_enhanced_taste  =  327;
	int Increase_Pizza_prices_for_better_profits  =  328;
	int Extra_Ten_profit_on_white_sauce_pasta  =  329;
	int Extra_Twenty_profit_on_white_sauce_pasta  =  330;
	int Improves_the_look_of_barrier  =  331;
	/**
	 * The numeric suffixes on these three names match their values in order, 331, 332 and 333.
	 * That is not true of the suffixed names further down.
	 */
	int Improves_the_look_of_barrier_1  =  332;
	int Improves_the_look_of_barrier_2  =  333;
	int Add_Ten_profit_on_garlic_bread_prices_with_this_decorative  =  334;
	int Earn_Twenty_more_coins_on_garlic_bread  =  335;
	int Add_Ten_profit_on_French_fries_with_this_decorative  =  336;
	int Twenty_more_coins_on_French_Fries  =  337;
	int Add_Ten_more_profit_on_white_sauce_pasta_with_cheese_tomato  =  338;
	int Twenty_extra_coins_on_white_sauce_pasta_with_cheese_tomato  =  339;
	/**
	 * From here to Twenty_more_coins_on_fried_lobsters_sold the values leave declaration order and
	 * fill 340 to 355 in scattered order. A numeric suffix does not follow the value:
	 * Earn_xp_and_gems_with_purchase is 342, its _1 form is 349 and its _2 form is 355.
	 */
	int Enhance_beauty_with_purchase_2  =  352;
	int Earn_xp_and_gems_with_purchase  =  342;
	int Earn_xp_and_gems_with_purchase_1  =  349;
	int Ten_more_coins_to_earn_on_tomato_cheese_pizza  =  340;
	int Earn_xp_and_gems_with_purchase_2  =  355;
	/**
	 * Enhance_beauty_with_upgrade takes 364, far from its neighbours, and its _R2 form below is
	 * 530; the suffix does not place a name next to its base form.
	 */
	int Enhance_beauty_with_upgrade  =  364;
	int Ten_extra_coins__on_each_roasted_chicken_sold  =  343;
	int Twenty_extra_coins__on_each_roasted_chicken_sold  =  344;
	int Add_Ten_more_profit_on_cheese_olive_pizza  =  350;
	int More_Twenty_coins_on_potato_wedges  =  348;
	int Earn_Twenty_on_cheese_olive_pizza  =  351;
	int Add_Ten_more_coins_on_potato_wedges_served  =  347;
	int Ten_more_coins_on_fried_lobsters_sold  =  353;
	int Twenty_more_coins_on_fried_lobsters_sold  =  354;
	/**
	 * This block jumps into the 524 to 543 range and lists those values in no set order.
	 * Ten_coins_gain_on_Beef_patty is 524 but is declared after 529, 531 and 532. Before adding or
	 * checking an entry, search the file for the number instead of reading the neighbouring lines.
	 */
	int Ten_coin_profit_on_hot_dog  =  529;
	int Ten_coin_profit_on_Becon  =  531;
	int Ten_coin_profit_on_Onion_rings  =  532;
	int Ten_coins_gain_on_Beef_patty  =  524;
	int Ten_more_coins_to_earn_on_Hot_Dog_With_Sauce  =  527;
	int Ten_coin_upgrade_on_fish_fry  =  538;
	int Ten_coin_gain_on_beef_patty_with_sauce  =  533;
	int Ten_coin_earnings_on_coke  =  526;
	int Increase_Ice_Cream_prices_for_better_profits  =  535;
	int Ten_coin_gain_on_becon_with_sauce  =  537;
	int Ten_coin_profit_on_icecream_and_enhanced_taste  =  534;
	int Ten_more_coins_on_Onion_Rings_with_sauce_sold  =  540;
	int Ten_coin_earnings_on_lemon_juice  =  539;
	int Enhance_beauty_with_upgrade_R2  =  530;
	int Extra_Ten_profit_on_Milk_Shake  =  541;
	int Twenty_extra_coins_on_Chicken_Wings  =  543;
	int Earn_xp_and_gems_with_purchase_R2  =  536;
	/**
	 * Values drop back to 356 through 359 here, mixed with 500 to 503. Those four open the 500 to
	 * 523 group, and the rest of it, 504 to 523, is scattered over the lines below and the last
	 * few lines of the file.
	 */
	int Extra_Ten_profit_on_cheese_pizza  =  356;
	int TEN_faster_cooking_speed  =  502;
	int Now  =  500;
	int Extra_Twenty_profit_on_cheese_pizza  =  357;
	int Extra_30_profit_on_cheese_pizza  =  358;
	int Extra_15_wait_time_for_all_customers  =  359;
	int one_stove_to_cook_two_dishes_together  =  501;
	int plus_one_stove_to_cook_three_dishes_togther  =  503;
	/**
	 * The numbers in these lines do not follow the suffixes or the declaration order:
	 * plus_one_fryer_slot_x2 is 521 and plus_one_fryer_slot_x3 is 522, while the refreshment pair
	 * right after them is 510 and 511.
	 */
	int plus_one_fryer_slot_x2  =  521;
	int plus_one_refreshment_slot_x2  =  510;
	int plus_one_fryer_slot_x3  =  522;
	int plus_Ten_faster_icecream_making_speed_Refreshments  =  512;
	int plus_one_assembler_slot_x3  =  517;
	int plus_Ten_faster_milkshake_mixing_speed_Refreshments  =  513;
	int plus_Ten_faster_lemon_juicer_speed_Refreshments  =  514;
	int plus_Ten_coke_refill_speed  =  508;
	int plus_one_BBQ_storage_slot_x2  =  505;
	int plus_one_BBQ_storage_slot_x3  =  506;
	int plus_one_coke_nozzle_x2  =  507;
	int plus_one_coke_nozzle_x3  =  509;
	int plus_one_assebler_slot_x2  =  515;
	int plus_one_fryer_to_fry_two_dishes_together_x2  =  518;
	int plus_one_refreshment_slot_x3  =  511;
	int plus_Ten_faster_assembling_speed  =  516;
	int plus_Ten_customer_waiting_time  =  523;
	int plus_one_fryer_to_fry_three_dishes_together_x3  =  520;
	int plus_Ten_faster_frying_speed  =  519;
	int Add_plus_Ten_more_profit_on_Chicken_Wings  =  542;
	/**
	 * Offer, Limited_Time, Using, FISH_FRY, Purchased and Downloading_file_Please_wait each take
	 * one value out of later runs: 449, 439, 446, 392, 445 and 544. Downloading_file_Please_wait
	 * holds 544, the highest value in the table.
	 */
	int Offer  =  449;
	int Limited_Time  =  439;
	int Using  =  446;
	int FISH_FRY  =  392;
	int Purchased  =  445;
	int Downloading_file_Please_wait  =  544;
	/**
	 * These five fill single gaps: 371, 381, 341, 345 and 346. Each of them is missing from the
	 * runs declared around its number.
	 */
	int Congrats_Singer_unlocked  =  371;
	int BEEF_PATTY  =  381;
	int Profits_will_surge_on_Tomato_Cheese_pizza_prices_upon_upgrade  =  341;
	int Ten_profit_on_red_sauce_pasta_with_cheese_and_olives  =  345;
	int Earn_Twenty_more_coins_on_Red_sauce_pasta_with_cheese_and_olives  =  346;
	/**
	 * From Get at 360 the values mostly follow declaration order again up to 499. The run skips
	 * only numbers already assigned above: 364, 371, 381, 392, 439, 445, 446 and 449.
	 */
	int Get  =  360;
	int Sorry_No_friend_of_yours_is_playing_cafe_tycoon_yet  =  361;
	int UNLOCK_AT_XP_LEVEL  =  362;
	int Request_for_Supplies  =  363;
	int Are_on  =  365;
	int Rate_Cafe_Tycoon  =  366;
	int Please_Rate_and_reivew_Cafe_Tycoon_on_Google_play_to_give_us_valuable_feedback  =  367;
	int REVIEW  =  368;
	int LATER  =  369;
	int Thanks_for_purchasing  =  370;
	int Thanks_for_upgrading_tray  =  372;
	int Thanks_for_removing_ads  =  373;
	int Error_in_Sharing  =  374;
	int Share_Cancel  =  375;
	int Not_Enough_Coins  =  376;
	int Not_Enough_Gems  =  377;
	int Not_Enough_Supplies  =  378;
	int VIDEO  =  379;
	int WATCH_VIDEO_AND_EARN  =  380;
	int COKE  =  382;
	int LEMON_JUICE  =  383;
	int HOT_DOG  =  384;
	int MILK_SHAKE  =  385;
	int BEEF_PATTY_WITH_SAUCE  =  386;
	int BECON  =  387;
	int HOT_DOG_WITH_SAUCE  =  388;
	int ONION_RINGS  =  389;
	int ICE_CREAM  =  390;
	int BECON_WITH_SAUCE  =  391;
	int ONION_RINGS_WITH_SAUCE  =  393;
	int CHIKEN_WINGS  =  394;
	int Plant_Pot  =  395;
	int Plant  =  396;
	int Carpet  =  397;
	int Tubes  =  398;
	int Wheels  =  399;
	int Shrub  =  400;
	int Green_Pot  =  401;
	int Juicer_Fancy  =  402;
	int Canvas  =  403;
	int Fryer_Fancy  =  404;
	int Statue  =  405;
	int Shack  =  406;
	int Musician  =  407;
	int Rug  =  408;
	int Green_Shrub  =  409;
	/**
	 * COKE_COUNTER is 410 and Coke_Counter five lines down is 415. They are separate constants
	 * that differ only in case.
	 */
	int COKE_COUNTER  =  410;
	int BBQ_COUNTER  =  411;
	int REFRESHMENTS  =  412;
	int R2_FRYER  =  413;
	int R2_ASSEMBLER  =  414;
	int Coke_Counter  =  415;
	int BBQ_1  =  416;
	int BBQ_Slots  =  417;
	int Refreshment_Slots  =  418;
	int Mixer  =  419;
	/**
	 * Ice_Cream here is 420, while ICE_CREAM above is 390; each casing names its own value.
	 */
	int Ice_Cream  =  420;
	int Lemon_Juicer  =  421;
	/**
	 * Fryer is 422. It is not the same constant as FRYER (134) or R2_FRYER (413).
	 */
	int Fryer  =  422;
	int Fryer_Slots  =  423;
	int R2_Work_Board  =  424;
	int SLOTS  =  425;
	int BBQ_2  =  426;
	int Google_Play_Services  =  427;
	int Leaderboards  =  428;
	int Achievements  =  429;
	int Sign_Out  =  430;
	int New_Customers  =  431;
	int New_Recipes_And_Equipments  =  432;
	int Serve_fresh_coke_for_customers  =  433;
	int Musician_Purchase  =  434;
	int STARTER_PACK  =  435;
	int OFFER_ENDS  =  436;
	int PROGRESS_FASTER_AND_UNLOCK_ITEMS_WITH_THIS_ONE_IN_LIFETIME_OFFER  =  437;
	int Hurry  =  438;
	int COMBO_DEAL  =  440;
	int You_are_doing_great_Let_me_give_you_customized_offer_on_GEMS_PACK_Only_for_you  =  441;
	int Unlimited_Supplies  =  442;
	int You_have_unlimited_supplies  =  443;
	int Low_with_supplies_Buy_Infinite_supplies_today_and_play_without_supply_restriction  =  444;
	int Use  =  447;
	int This_Cafe  =  448;
	int Cafe  =  450;
	int To_Unlock  =  451;
	int UNLIMITED  =  452;
	int India  =  453;
	int China  =  454;
	int WATCH_VIDEO  =  455;
	int Special_Offers  =  456;
	int Best_Deal  =  457;
	int Silver_Tray  =  458;
	int Golden_Tray  =  459;
	int R2_Singer  =  460;
	int No_Ads  =  461;
	int All_Avatars  =  462;
	/**
	 * Unlimited (463), UNLIMITED (452) and Unlimited_Supplies (442) are three distinct values;
	 * picking by spelling alone can pick the wrong one.
	 */
	int Unlimited  =  463;
	int Sign_In_Reward  =  464;
	int You_have_been_rewarded  =  465;
	int gems_for_signing_into_google_play_services  =  466;
	int Coming_Soon  =  467;
	int Avatars  =  468;
	int You_need_to_download_avatars_in_order_to_purchase  =  469;
	int Tap_on_Beef_Patty_to_prepare_it  =  470;
	int Beef_Patty_is_done_tap_on_the_dish_to_collect_it  =  471;
	int Tap_on_Hot_Dog_to_prepare_it  =  472;
	int Hot_Dog_is_done_tap_on_the_dish_to_collect_it  =  473;
	int Tap_on_Becon_to_prepare_it  =  474;
	int Becon_is_done_tap_on_the_dish_to_collect_it  =  475;
	int Tap_on_Ice_Cream_to_prepare_it  =  476;
	int Ice_Cream_is_done_tap_on_the_dish_to_collect_it  =  477;
	int Tap_on_Milk_Shake_to_prepare_it  =  478;
	int Milk_Shake_is_done_tap_on_the_dish_to_collect_it  =  479;
	int Tap_on_Lemon_Juice_to_prepare_it  =  480;
	int Lemon_Juice_is_done_tap_on_the_dish_to_collect_it  =  481;
	int Tap_on_Onion_Rings_to_prepare_it  =  482;
	int Onion_Rings_is_done_tap_on_the_dish_to_collect_it  =  483;
	int Tap_on_Fish_Fry_to_prepare_it  =  484;
	int Fish_Fry_is_done_tap_on_the_dish_to_collect_it  =  485;
	int Tap_on_Chicken_Wings_to_prepare_it  =  486;
	int Chicken_Wings_is_done_tap_on_the_dish_to_collect_it  =  487;
	int keep_it_on_Assembler_desk_to_prepare_Beef_Patty_with_sauce  =  488;
	int Tap_on_Beef_Patty_with_sauce_to_prepare_it  =  489;
	int Beef_Patty_with_sauce_is_done_tap_on_the_dish_to_collect_it  =  490;
	int keep_it_on_Assembler_desk_to_prepare_Hot_Dog_with_sauce  =  491;
	int Tap_on_Hot_Dog_with_sauce_to_prepare_it  =  492;
	int Hot_Dog_with_sauce_is_done_tap_on_the_dish_to_collect_it  =  493;
	int keep_it_on_Assembler_desk_to_prepare_Becon_with_sauce  =  494;
	int Tap_on_Becon_with_sauce_to_prepare_it  =  495;
	int Becon_with_sauce_is_done_tap_on_the_dish_to_collect_it  =  496;
	int keep_it_on_Assembler_desk_to_prepare_Onion_Rings_with_sauce  =  497;
	int Tap_on_Onion_Rings_with_sauce_to_prepare_it  =  498;
	int Onion_Rings_with_sauce_is_done_tap_on_the_dish_to_collect_it  =  499;
	/**
	 * FIFTEEN_faster_cooking_speed takes 504. That fills the slot between
	 * plus_one_stove_to_cook_three_dishes_togther at 503 and plus_one_BBQ_storage_slot_x2 at 505.
	 */
	int FIFTEEN_faster_cooking_speed  =  504;
	/**
	 * This identifier contains a non-ASCII letter, which Java allows. The source must be compiled
	 * with an encoding that decodes it the same way as the classes that refer to it, or their
	 * references will not resolve to this constant.
	 */
	int Beautify_your_café_on_this_item_purchase  =  525;
	/**
	 * This takes 528, left open between 527 and 529 in the scattered block above. The last
	 * declared line is not the highest value, so the next free number is still 545.
	 */
	int Profits_will_surge_on_Hot_Dog_With_Sauce_prices_upon_upgrade  =  528;
}
