package com.garlevel.miniframework;

import com.garlevel.kitchentycoon.menus.CoinPlusCustomControl;
import com.garlevel.kitchentycoon.menus.CoinStripCustomControl;
import com.garlevel.kitchentycoon.menus.CoinWithOutPlusCustomControl;
import com.garlevel.kitchentycoon.menus.CustmerBarCustomControl;
import com.garlevel.kitchentycoon.menus.CustomControlConstants;
import com.garlevel.kitchentycoon.menus.CustomerStripCustomControl;
import com.garlevel.kitchentycoon.menus.GemStripCustomControl;
import com.garlevel.kitchentycoon.menus.GemWithOutPlusCustomControl;
import com.garlevel.kitchentycoon.menus.GemsPlusCustomControl;
import com.garlevel.kitchentycoon.menus.HappinessBarCustomControl;
import com.garlevel.kitchentycoon.menus.IconButtonCustomControl;
import com.garlevel.kitchentycoon.menus.Refill_Upgrade_CustomControl;
import com.garlevel.kitchentycoon.menus.SuppliesCustomControl;
import com.garlevel.kitchentycoon.menus.SuppliesWithOutPlusCustomControl;
import com.garlevel.kitchentycoon.menus.TabCustomControl;
import com.garlevel.kitchentycoon.menus.TimerBarCustomControl;
import com.garlevel.kitchentycoon.menus.TittleCustomControl;
import com.garlevel.kitchentycoon.menus.UpgradePopUpGenericCustomControl;
import com.garlevel.kitchentycoon.menus.WinMenuGenericCustomControl;
import com.garlevel.kitchentycoon.menus.XpBarCustomControl;
import com.garlevel.kitchentycoon.offerpacks.ComboDealMenuCustomControl;
import com.garlevel.kitchentycoon.offerpacks.OfferCustomControl;
import com.garlevel.kitchentycoon.offerpacks.StarterPackMenuCustomControl;
import com.garlevel.loacalization.LanguageCustomControl;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.layout.LinearLayout;
import com.garlevel.rewards.Rewards;
import com.garlevel.social.Invite_CustomControl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Layout loader and helpers of the menu framework.
 *
 * The .menuex layout file (ours) is plain UTF-8 text, one control per line. Blank lines and lines
 * starting with '#' are skipped. A line is nested in the nearest line above it that is indented
 * less (tabs or spaces); the first line is the root and must be a scroll.
 *
 *   TYPE ID [key=value | flag]... [text=the rest of the line]
 *
 * TYPE is scroll (ScrollableContainer), box (Container), text (TextControl), mtext
 * (MultilineTextControl), image (ImageControl) or custom (the game's control for identifier cc=,
 * see createCustomControl). ID is the control's id. Lengths (x, y, w, h, pad, off, bt, DX, DY)
 * are master pixels, in the masterW x masterH space given to loadContainer; with its last
 * argument true they are scaled to the screen, horizontal ones by screenW / masterW and vertical
 * ones by screenH / masterH.
 *   w=N h=N      size in master pixels; w=N% h=N% a percentage of the parent's inside; without
 *                them the preferred size (a custom control's own, the text's, the image's, or
 *                for a container the size that wraps its children)
 *   x=N y=N a=VH place in a parent without layout=: the distance from the side named by the
 *                anchor, V = t|m|b (top, middle, bottom), H = l|c|r (left, centre, right);
 *                default tl
 *   layout=v|h   children in a column or a row (LinearLayout), centred across it; pad=N gap
 *                between them and at both ends of the run, off=N shift along the run
 *   scroll=N     drag direction of a scroll: 0 none, 1 horizontal, 2 vertical; default along its
 *                layout; clip: paint the children clipped to it (always done while it can scroll)
 *   bg=AARRGGBB  solid background; box=N nine-patch box slot N of ResourceManager (when filled,
 *                it is used instead of bg=); bc=AARRGGBB bt=N border colour and thickness
 *   img=N        image slot N: an image's picture, a text's background image
 *   font=N pal=N spal=N  font slot N, palette and selection palette of a text or mtext
 *   cc=N         custom control identifier
 *   anim=DX,DY,F start animation sliding in from DX,DY over F painted frames when the layout is
 *                loaded or realigned, and the end animation sliding back out (see Event)
 *   click        the control raises event 4 when tapped (custom controls always do)
 *   hide         the control starts invisible
 *   text=...     the text, to the end of the line
 */
public class Util {

	private static float layoutScaleX = 1;
	private static float layoutScaleY = 1;

	/**
	 * Vertical scale of the last loaded layout, master to screen.
	 */
	public static float getLayoutScaleY() {
		return layoutScaleY;
	}

	/**
	 * Builds the controls of a layout file (see above), taking what they refer to from the
	 * ResourceManager slots, and lays them out on a screenW x screenH screen.
	 */
	public static ScrollableContainer loadContainer(byte[] data, int masterW, int masterH, int screenW, int screenH,
			boolean scale) {
		layoutScaleX = scale ? screenW / (float) masterW : 1;
		layoutScaleY = scale ? screenH / (float) masterH : 1;
		String[] lines = new String(data, StandardCharsets.UTF_8).split("\n");
		ScrollableContainer root = null;
		Vector<Control> stack = new Vector<Control>();
		Vector<Integer> indents = new Vector<Integer>();
		for (int n = 0; n < lines.length; n++) {
			String line = lines[n].replace("\r", "");
			String body = line.trim();
			if (body.length() == 0 || body.startsWith("#")) {
				continue;
			}
			int indent = line.indexOf(body.charAt(0));
			Control control = parseControl(body);
			while (!indents.isEmpty() && indents.lastElement() >= indent) {
				indents.removeElementAt(indents.size() - 1);
				stack.removeElementAt(stack.size() - 1);
			}
			if (root == null) {
				root = (ScrollableContainer) control;
			} else {
				((Container) stack.lastElement()).addChildren(control);
			}
			stack.addElement(control);
			indents.addElement(indent);
		}
		root.x = root.layoutX;
		root.y = root.layoutY;
		root.measure(screenW, screenH);
		return root;
	}

	private static Control parseControl(String body) {
		String text = null;
		int t = body.indexOf(" text=");
		if (t >= 0) {
			text = body.substring(t + 6);
			body = body.substring(0, t);
		}
		String[] tokens = body.split("\\s+");
		String type = tokens[0];
		int id = Integer.parseInt(tokens[1]);
		Hashtable<String, String> attrs = new Hashtable<String, String>();
		for (int i = 2; i < tokens.length; i++) {
			int eq = tokens[i].indexOf('=');
			attrs.put(eq < 0 ? tokens[i] : tokens[i].substring(0, eq), eq < 0 ? "" : tokens[i].substring(eq + 1));
		}
		Control control;
		if (type.equals("scroll")) {
			control = new ScrollableContainer();
		} else if (type.equals("box")) {
			control = new Container();
		} else if (type.equals("text")) {
			control = new TextControl();
		} else if (type.equals("mtext")) {
			control = new MultilineTextControl();
		} else if (type.equals("image")) {
			control = new ImageControl();
		} else if (type.equals("custom")) {
			int identifier = Integer.parseInt(attrs.get("cc"));
			CustomControl custom = createCustomControl(id, identifier);
			custom.setIdentifier(identifier);
			control = custom;
		} else {
			throw new IllegalArgumentException("unknown control type " + type);
		}
		control.id = id;
		ResourceManager resources = ResourceManager.getInstance();
		control.layoutX = scaleX(attrs, "x");
		control.layoutY = scaleY(attrs, "y");
		String a = attrs.get("a");
		if (a != null) {
			control.anchor = "lcr".indexOf(a.charAt(1)) + 3 * "tmb".indexOf(a.charAt(0));
		}
		String w = attrs.get("w");
		if (w != null && w.endsWith("%")) {
			control.widthWeight = Integer.parseInt(w.substring(0, w.length() - 1));
		} else {
			control.fixedWidth = scaleX(attrs, "w");
		}
		String h = attrs.get("h");
		if (h != null && h.endsWith("%")) {
			control.heightWeight = Integer.parseInt(h.substring(0, h.length() - 1));
		} else {
			control.fixedHeight = scaleY(attrs, "h");
		}
		if (attrs.containsKey("bg")) {
			control.setBgColor(color(attrs.get("bg")));
		}
		if (attrs.containsKey("box") && resources.getPNGBoxResource(number(attrs, "box")) != null) {
			control.setNinePatchCornerPngBox(resources.getPNGBoxResource(number(attrs, "box")));
		}
		if (attrs.containsKey("bc")) {
			control.setBorderColor(color(attrs.get("bc")));
		}
		control.setBorderThickness(scaleY(attrs, "bt"));
		control.selectable = control.selectable || attrs.containsKey("click");
		control.visible = !attrs.containsKey("hide");
		String anim = attrs.get("anim");
		if (anim != null) {
			String[] v = anim.split(",");
			control.animated = true;
			control.startAnimation.dx = control.endAnimation.dx = Math.round(Integer.parseInt(v[0]) * layoutScaleX);
			control.startAnimation.dy = control.endAnimation.dy = Math.round(Integer.parseInt(v[1]) * layoutScaleY);
			control.startAnimation.frames = control.endAnimation.frames = Integer.parseInt(v[2]);
		}
		if (control instanceof Container) {
			Container container = (Container) control;
			String layout = attrs.get("layout");
			if (layout != null) {
				boolean vertical = layout.equals("v");
				container.layout = new LinearLayout(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL,
						vertical ? scaleY(attrs, "pad") : scaleX(attrs, "pad"));
				container.layout.setOffset(vertical ? scaleY(attrs, "off") : scaleX(attrs, "off"));
			}
			if (control instanceof ScrollableContainer) {
				ScrollableContainer scroll = (ScrollableContainer) control;
				scroll.scrollType = attrs.containsKey("scroll") ? number(attrs, "scroll")
						: layout == null ? ScrollableContainer.SCROLL_NONE
								: layout.equals("v") ? ScrollableContainer.SCROLL_VERTICAL : ScrollableContainer.SCROLL_HORIZONTAL;
				scroll.clipData = attrs.containsKey("clip");
			}
		}
		if (control instanceof TextControl) {
			TextControl textControl = (TextControl) control;
			if (attrs.containsKey("font")) {
				textControl.setFont(resources.getFontResource(number(attrs, "font")));
			}
			if (attrs.containsKey("img")) {
				textControl.setBgImage(resources.getImageResource(number(attrs, "img")));
			}
			textControl.setPallate(number(attrs, "pal"));
			if (attrs.containsKey("spal")) {
				textControl.setSelectionPallate(number(attrs, "spal"));
			}
			if (text != null) {
				textControl.setText(text);
			}
		}
		if (control instanceof ImageControl && attrs.containsKey("img")) {
			((ImageControl) control).setIcon(resources.getImageResource(number(attrs, "img")));
		}
		return control;
	}

	private static int number(Hashtable<String, String> attrs, String key) {
		String v = attrs.get(key);
		return v == null ? 0 : Integer.parseInt(v);
	}

	private static int scaleX(Hashtable<String, String> attrs, String key) {
		return Math.round(number(attrs, key) * layoutScaleX);
	}

	private static int scaleY(Hashtable<String, String> attrs, String key) {
		return Math.round(number(attrs, key) * layoutScaleY);
	}

	private static int color(String v) {
		return (int) Long.parseLong(v, 16);
	}

	/**
	 * The game's control for a layout identifier: the numbering of CustomControlConstants for the
	 * common controls, and the identifiers the menus' own controls test (Rewards 301-303,
	 * UpgradePopUpGeneric 501-502, LanguageCustomControl 1061, Refill_Upgrade 8001-8005 and 8888,
	 * Invite 9001-9003, 9050, 9060 and 9067, Mycustomcontrol 9020). The offer packs' controls
	 * choose by id and never test their identifier; they get 601-603.
	 */
	static CustomControl createCustomControl(int id, int identifier) {
		switch (identifier) {
		case CustomControlConstants.CoinPlusIdentiFier:
			return new CoinPlusCustomControl();
		case CustomControlConstants.GemsPlusIdentiFier:
			return new GemsPlusCustomControl();
		case CustomControlConstants.HapinessBarIdentiFier:
			return new HappinessBarCustomControl();
		case CustomControlConstants.XpBarIdentiFier:
			return new XpBarCustomControl();
		case CustomControlConstants.CustmerBarIdentiFier:
			return new CustmerBarCustomControl();
		case CustomControlConstants.TimerBarIdentiFier:
			return new TimerBarCustomControl();
		case CustomControlConstants.EnergyBarIdentiFier:
			return new SuppliesCustomControl();
		case CustomControlConstants.coinStripIdentiFier:
			return new CoinStripCustomControl();
		case CustomControlConstants.GemStripIdentiFier:
			return new GemStripCustomControl();
		case CustomControlConstants.CustomerStripIdentiFier:
			return new CustomerStripCustomControl();
		case CustomControlConstants.CoinWithOutPlusIdentiFier:
			return new CoinWithOutPlusCustomControl();
		case CustomControlConstants.GemsWithOutPlusIdentiFier:
			return new GemWithOutPlusCustomControl();
		case CustomControlConstants.SuppliesWithOutPlusIdentiFier:
			return new SuppliesWithOutPlusCustomControl();
		case CustomControlConstants.WinStarIdentiFier:
		case CustomControlConstants.PerfectionHappynessBarIdentiFier:
		case CustomControlConstants.PerfectionCustomerBarIdentiFier:
			return new WinMenuGenericCustomControl(id, identifier);
		case CustomControlConstants.TabIdentiFier:
			return new TabCustomControl(id, identifier);
		case CustomControlConstants.UpgradeTittleIdentiFier:
			return new TittleCustomControl(TittleCustomControl.Upgrade_Tittle);
		case CustomControlConstants.XPTittleIdentiFier:
			return new TittleCustomControl(TittleCustomControl.XpLevelUp_Tittle);
		case CustomControlConstants.ToDoListTittleIdentiFier:
			return new TittleCustomControl(TittleCustomControl.ToDoList_Tittle);
		case CustomControlConstants.PerfectionTittleIdentiFier:
			return new TittleCustomControl(TittleCustomControl.Perfection_Tittle);
		case CustomControlConstants.ShopTittleIdentiFier:
			return new TittleCustomControl(TittleCustomControl.Shop_Tittle);
		case CustomControlConstants.PauseTittleIdentiFier:
			return new TittleCustomControl(TittleCustomControl.Pause_Tittle);
		case CustomControlConstants.ResortTittleIdentiFier:
			return new TittleCustomControl(TittleCustomControl.Resort_Tittle);
		case CustomControlConstants.AvatarTittleIdentiFier:
			return new TittleCustomControl(TittleCustomControl.Avatar_Select_Tittle);
		case CustomControlConstants.UnlimitedSuppliesTittleIdentiFier:
			return new TittleCustomControl(TittleCustomControl.Unlimited_Supplies);
		case CustomControlConstants.ComboDealTittleIdentiFier:
			return new TittleCustomControl(TittleCustomControl.ComboDeal);
		case CustomControlConstants.BestDealTittleIdentiFier:
			return new TittleCustomControl(TittleCustomControl.BestDeal);
		case 301:
		case 302:
		case 303:
			return new Rewards(id, identifier);
		case 501:
		case 502:
			return new UpgradePopUpGenericCustomControl(id, identifier);
		case 601:
			return new OfferCustomControl(id, identifier);
		case 602:
			return new ComboDealMenuCustomControl(id, identifier);
		case 603:
			return new StarterPackMenuCustomControl(id, identifier);
		case 1061:
			return new LanguageCustomControl(id, identifier);
		case 8001:
		case 8002:
		case 8003:
		case 8004:
		case 8005:
		case 8888:
			return new Refill_Upgrade_CustomControl(id, identifier);
		case 9001:
		case 9002:
		case 9003:
		case 9050:
		case 9060:
		case 9067:
			return new Invite_CustomControl(id, identifier);
		case 9020:
			return new Mycustomcontrol(id, identifier);
		default:
			return new IconButtonCustomControl(getIconButtonType(identifier));
		}
	}

	/**
	 * IconButtonCustomControl type for a button identifier of CustomControlConstants. The shop
	 * button (10) is the landing screen's button that opens the upgrade shop (type Decoration);
	 * the big shop and decoration buttons (15, 16) switch the upgrade shop's modes.
	 */
	private static int getIconButtonType(int identifier) {
		switch (identifier) {
		case CustomControlConstants.SettingButtonIdentiFier:
			return IconButtonCustomControl.Setting;
		case CustomControlConstants.BackButtonIdentiFier:
			return IconButtonCustomControl.Back;
		case CustomControlConstants.AchievemntButtonIdentiFier:
			return IconButtonCustomControl.Acievemnt;
		case CustomControlConstants.PlayWithEnergyButtonIdentiFier:
			return IconButtonCustomControl.PlayWithEnenrgy;
		case CustomControlConstants.NextButtonIdentiFier:
			return IconButtonCustomControl.Next;
		case CustomControlConstants.HomeButtonIdentiFier:
			return IconButtonCustomControl.Home;
		case CustomControlConstants.ShopButtonIdentiFier:
			return IconButtonCustomControl.Decoration;
		case CustomControlConstants.ShopButtonBigIdentiFier:
			return IconButtonCustomControl.UpgradeMenuReceipe;
		case CustomControlConstants.DecorationButtonBigIdentiFier:
			return IconButtonCustomControl.UpgradeMenuDecoration;
		case CustomControlConstants.CloseButtonIdentiFier:
			return IconButtonCustomControl.CLOSE;
		case CustomControlConstants.FaceBookShareButtonIdentiFier:
			return IconButtonCustomControl.FacebookShare;
		case CustomControlConstants.WatchVideoButtonIdentiFier:
			return IconButtonCustomControl.WatchVideo;
		case CustomControlConstants.XpContinueButtonIdentiFier:
			return IconButtonCustomControl.XpContinue;
		case CustomControlConstants.ToDoListButtonIdentiFier:
			return IconButtonCustomControl.ToDoList;
		case CustomControlConstants.PerfectionClaimButtonIdentiFier:
			return IconButtonCustomControl.PerfectionClaim;
		case CustomControlConstants.Simulate:
			return IconButtonCustomControl.Simulate;
		case CustomControlConstants.SoundButtonIdentiFier:
			return IconButtonCustomControl.Sound;
		case CustomControlConstants.MusicButtonIdentiFier:
			return IconButtonCustomControl.Music;
		case CustomControlConstants.ResumeButtonIdentiFier:
			return IconButtonCustomControl.Resume;
		case CustomControlConstants.QuitButtonIdentiFier:
			return IconButtonCustomControl.Quit;
		case CustomControlConstants.PauseButtonIdentiFier:
			return IconButtonCustomControl.Pause;
		case CustomControlConstants.LanguageButtonIdentiFier:
			return IconButtonCustomControl.Language;
		case CustomControlConstants.DownloadButtonIdentiFier:
			return IconButtonCustomControl.Download;
		case CustomControlConstants.AvatarButtonIdentiFier:
			return IconButtonCustomControl.Avatar;
		case CustomControlConstants.MessageButtonIdentiFier:
			return IconButtonCustomControl.Message;
		case CustomControlConstants.ExitButtonIdentiFier:
			return IconButtonCustomControl.Exit;
		case CustomControlConstants.MoreGamesButtonIdentiFier:
			return IconButtonCustomControl.MoreGames;
		case CustomControlConstants.GooglePlusButtonIdentiFier:
			return IconButtonCustomControl.GooglePlus;
		case CustomControlConstants.SaleButtonIdentiFier:
			return IconButtonCustomControl.SaleButton;
		case CustomControlConstants.PrivacyPolicyButtonIdentiFier:
			return IconButtonCustomControl.PrivacyPolicy;
		default:
			throw new IllegalArgumentException("unknown custom control identifier " + identifier);
		}
	}

	/**
	 * The control with the id: the container itself or the first one found depth first.
	 */
	public static Control findControl(Container container, int id) {
		if (container.id == id) {
			return container;
		}
		for (int i = 0; i < container.children.size(); i++) {
			Control c = container.getChild(i);
			Control found = c instanceof Container ? findControl((Container) c, id) : c.id == id ? c : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Lays out the whole layout the container belongs to again, and restarts the start animations
	 * (and takes back the end animations) of the container and the controls in it.
	 */
	public static void reallignContainer(Container container) {
		Control root = container;
		while (root.parent != null) {
			root = root.parent;
		}
		root.x = root.layoutX;
		root.y = root.layoutY;
		root.measure(root.availWidth, root.availHeight);
		container.restartAnimations();
	}

	/**
	 * The control's left edge on the screen, scrolling and animations included.
	 */
	public static int getActualX(Control control) {
		int x = 0;
		for (Control c = control; c != null; c = c.parent) {
			x += c.x + c.getAnimationOffsetX() - (c.parent != null ? c.parent.getScrollX() : 0);
		}
		return x;
	}

	public static int getActualY(Control control) {
		int y = 0;
		for (Control c = control; c != null; c = c.parent) {
			y += c.y + c.getAnimationOffsetY() - (c.parent != null ? c.parent.getScrollY() : 0);
		}
		return y;
	}

	/**
	 * A screen point in the coordinates of the control's parent's content, where its getX() and
	 * getY() are.
	 */
	static int toParentX(Control control, int px) {
		return control.parent == null ? px : px - getActualX(control.parent) + control.parent.getScrollX();
	}

	static int toParentY(Control control, int py) {
		return control.parent == null ? py : py - getActualY(control.parent) + control.parent.getScrollY();
	}

	static boolean isInside(Control control, int px, int py) {
		return isInRect(getActualX(control), getActualY(control), control.controlWidth, control.controlHeight, px, py);
	}

	public static boolean isInRect(int x, int y, int w, int h, int px, int py) {
		return px >= x && py >= y && px < x + w && py < y + h;
	}

	/**
	 * value grown by scale percent: getScaleValue(20, 50) is 30.
	 */
	public static int getScaleValue(float value, float scale) {
		return (int) (value + value * scale / 100);
	}

	/**
	 * Selects the control among its parent's children, scrolling it into view in a scroll.
	 */
	public static void selectControl(Control control) {
		if (control.parent != null) {
			control.parent.select(control);
		} else {
			control.selected = true;
		}
	}

	/**
	 * Hands the event to the event manager of the nearest scroll holding its source.
	 */
	static void dispatchEvent(Event event) {
		for (Control c = event.getSource(); c != null; c = c.parent) {
			if (c instanceof ScrollableContainer && ((ScrollableContainer) c).getEventManager() != null) {
				((ScrollableContainer) c).getEventManager().event(event);
				return;
			}
		}
	}

	static void collectSelectable(Container container, Vector list) {
		for (int i = 0; i < container.children.size(); i++) {
			Control c = container.getChild(i);
			if (c.visible && c.selectable) {
				list.addElement(c);
			}
			if (c instanceof Container && c.visible) {
				collectSelectable((Container) c, list);
			}
		}
	}

	/**
	 * Writes the value's low bytes, most significant first.
	 */
	public static void writeInt(ByteArrayOutputStream out, int value, int bytes) {
		for (int i = bytes - 1; i >= 0; i--) {
			out.write(value >> (i * 8));
		}
	}

	/**
	 * Reads bytes written by writeInt; fewer than 4 bytes give an unsigned value.
	 */
	public static int readInt(ByteArrayInputStream in, int bytes) {
		int value = 0;
		for (int i = 0; i < bytes; i++) {
			value = (value << 8) | in.read();
		}
		return value;
	}

	/**
	 * The string's UTF-8 bytes after their count in 2 bytes.
	 */
	public static void writeString(ByteArrayOutputStream out, String s) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		writeInt(out, b.length, 2);
		out.write(b, 0, b.length);
	}

	public static String readString(ByteArrayInputStream in) {
		byte[] b = new byte[readInt(in, 2)];
		in.read(b, 0, b.length);
		return new String(b, StandardCharsets.UTF_8);
	}
}
