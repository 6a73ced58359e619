/*
 * Robolectric tests of the home screen for a signed-in user, and of the Wallet it opens. Each test
 * signs in through home(), launches ShuvoHomeActivity, and sets up records or admin settings
 * through TestApp. It then checks shown text, dialogs, toasts and the intents the screen fires,
 * which TestApp.next returns. Writes made after launch check that home follows the database live,
 * and closing the screen checks that it stops.
 */
package com.nortavo.best;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static com.nortavo.best.TestApp.click;
import static com.nortavo.best.TestApp.next;
import static com.nortavo.best.TestApp.record;
import static com.nortavo.best.TestApp.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Home as a signed-in player sees it, and the Wallet it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Before
	public void setUp() throws Exception {
		// Each test starts from TestApp's reset state.
		TestApp.reset();
	}

	private static ShuvoHomeActivity home(String user, Object... fields) {
		// The user is signed in before launch, so the screen starts with that user and any given
		// fields.
		TestApp.signIn(user, fields);
		return TestApp.launch(ShuvoHomeActivity.class);
	}

	private static String text(Object in, int id) {
		// Accepts an Activity, a Dialog or a View; any other argument fails the cast.
		View view = in instanceof Activity ? ((Activity) in).findViewById(id) : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
		return ((TextView) view).getText().toString();
	}

	private static void assertOpens(Class<?> screen, Intent intent) {
		// Compares only the target class name; extras are checked separately where they matter.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void showsPlayerSlidersNoticesAndMatchCounts() {
		write(" Shuvo_Sliders  ", "s1", record("ImageUrl", "https://img.example/1.png", "ImageLink", ""));
		write(" Shuvo_Notice  ", "n1", record("Notice Key", "n1", "Notice", "Cup on Friday"));
		// This notice has no Notice Key, and TotalNotice 1 shows that only keyed notices are
		// counted.
		write(" Shuvo_Notice  ", "n2", record("Notice", "draft without key"));
		write(" Shuvo_FreeFire  ", "f1", record("Position", "Match"));
		write(" Shuvo_FreeFire  ", "f2", record("Position", "Match"));
		write(" Shuvo_FreeFire  ", "f3", record("Position", "Result"));
		write(" Shuvo_Ludo  ", "l1", record("Position", "Match"));
		write(" Shuvo_Ludo  ", "l2", record("Position", "Result"));
		ShuvoHomeActivity home = home("viewer", "Name", "Rafi Khan", "Balance", "50", "Winning", "25");
		assertEquals("Rafi Khan", text(home, R.id.Name));
		// Balance 50 plus Winning 25 is shown as one total with two decimals, 75.00.
		assertEquals("75.00", text(home, R.id.Balance));
		assertEquals("1", text(home, R.id.TotalNotice));
		// Only "Match" positions are counted: two Free Fire matches and one Ludo match. The Result
		// records add nothing.
		assertEquals("2", text(home, R.id.Total1));
		assertEquals("1", text(home, R.id.Total2));
		ViewPager pager = home.findViewById(R.id.ViewPage);
		RecyclerView dots = home.findViewById(R.id.DotView);
		assertEquals(1, pager.getAdapter().getCount());
		// With a single slider, the dot bar stays hidden.
		assertFalse(TestApp.shown(home.findViewById(R.id.DotBg)));

		// A second slider, with a link, arrives while home is open; the page count, dot count and
		// dot bar all update.
		write(" Shuvo_Sliders  ", "s2", record("ImageUrl", "https://img.example/2.png", "ImageLink", "https://promo.example/"));
		write(" Shuvo_Notice  ", "n3", record("Notice Key", "n3", "Notice", "New maps"));
		assertEquals("2", text(home, R.id.TotalNotice));
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(2, dots.getAdapter().getItemCount());
		assertTrue(TestApp.shown(home.findViewById(R.id.DotBg)));
		pager.setCurrentItem(1);
		TestApp.settle(100);
		View first = dots.getChildAt(0).findViewById(R.id.Dev), second = dots.getChildAt(1).findViewById(R.id.Dev);
		// Selecting page 1 makes its dot wider than the first one.
		assertTrue(second.getLayoutParams().width > first.getLayoutParams().width);
		// Tapping the image of a slider that has an ImageLink fires ACTION_VIEW with that link.
		pager.getChildAt(1).findViewById(R.id.Image).performClick();
		Intent link = next(home);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://promo.example/", link.getDataString());
	}

	@Test
	public void banDialogOnlyWhenUserBanIsNotFalse() {
		TestApp.admin("Support", "https://t.me/nortavo");
		ShuvoHomeActivity home = home("banned");
		// No dialog appears while the user has no UserBan field; writing "True" afterwards makes
		// the ban dialog show.
		assertNull(ShadowDialog.getLatestDialog());
		write(" Shuvo_Users  ", "banned", record("UserBan", "True"));
		Dialog ban = ShadowDialog.getLatestDialog();
		assertTrue(ban.isShowing());
		// OK on the ban dialog opens the Support link from the admin settings.
		ban.findViewById(R.id.OK).performClick();
		assertEquals("https://t.me/nortavo", next(home).getDataString());
	}

	@Test
	public void controlsOpenTheirScreens() {
		ShuvoHomeActivity home = home("navigator");
		// Controls and screens are paired by index: Bg3, Wallet and AddMoney all open the wallet.
		int[] controls = {R.id.Bg3, R.id.Wallet, R.id.AddMoney, R.id.Bg10, R.id.Bg15, R.id.Reffer, R.id.Leaderboard};
		Class<?>[] screens = {ShuvoWalletActivity.class, ShuvoWalletActivity.class, ShuvoWalletActivity.class, ShuvoCategoryActivity.class,
				ShuvoLudoActivity.class, ShuvoReferActivity.class, ShuvoLeaderboardActivity.class};
		for (int i = 0; i < controls.length; i++) {
			click(home, controls[i]);
			assertOpens(screens[i], next(home));
		}
	}

	@Test
	public void linksOpenSupportTermsAndDeveloper() {
		ShuvoHomeActivity home = home("linker");
		click(home, R.id.Contact);
		// Before any admin settings exist, Contact fires no intent.
		assertNull(next(home));
		TestApp.admin("Support", "https://t.me/nortavo", "Privacy Policy", "https://nortavo.example/terms");
		// Contact and Terms use the admin values written just above, while the Developer link does
		// not come from those settings.
		int[] controls = {R.id.Contact, R.id.Terms, R.id.Developer};
		String[] links = {"https://t.me/nortavo", "https://nortavo.example/terms", "https://wa.me/+15550100100"};
		for (int i = 0; i < controls.length; i++) {
			click(home, controls[i]);
			Intent view = next(home);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(links[i], view.getDataString());
		}
	}

	@Test
	public void shareSendsPromoCodeBonusAndLink() {
		TestApp.admin("Refer Bonus 1", "20", "APP LINK", "https://nortavo.example/app");
		ShuvoHomeActivity home = home("sharer");
		click(home, R.id.Share);
		Intent chooser = next(home);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String message = send.getStringExtra(Intent.EXTRA_TEXT);
		// The promo code is the user id upper-cased ("sharer" becomes "SHARER"), followed by the
		// Refer Bonus 1 value, with the APP LINK value at the end.
		assertTrue(message, message.contains(": SHARER ") && message.contains(" 20 ") && message.endsWith("https://nortavo.example/app"));
	}

	@Test
	public void profileTabSavesEditedName() {
		ShuvoHomeActivity home = home("profiler", "Name", "Old Name");
		click(home, R.id.ProfileNav);
		assertTrue(TestApp.shown(home.findViewById(R.id.Profile)));
		assertEquals("profiler@gmail.com", text(home, R.id.Email));
		click(home, R.id.Bg26);
		Dialog edit = ShadowDialog.getLatestDialog();
		assertEquals("Old Name", text(edit, R.id.Name));
		// Saving an unchanged name writes nothing and shows the no-changes toast.
		edit.findViewById(R.id.Save).performClick();
		assertEquals("No changes made or user not found", ShadowToast.getTextOfLatestToast());

		click(home, R.id.Bg26);
		edit = ShadowDialog.getLatestDialog();
		((EditText) edit.findViewById(R.id.Name)).setText("New Name");
		edit.findViewById(R.id.Save).performClick();
		// Lets the save reply arrive before the toast, the stored record and the Name view are
		// checked.
		TestApp.settle(0);
		assertEquals("Changes Saved Successfully", ShadowToast.getTextOfLatestToast());
		assertEquals("New Name", TestApp.node(" Shuvo_Users  /profiler").get("Name"));
		assertEquals("New Name", text(home, R.id.Name));
	}

	@Test
	public void logoutAsksThenSignsOutToSignIn() {
		ShuvoHomeActivity home = home("leaver");
		click(home, R.id.Logout);
		Dialog ask = ShadowDialog.getLatestDialog();
		assertTrue(text(ask, R.id.Title).contains("logout"));
		// CANCEL keeps the user signed in and fires no intent.
		ask.findViewById(R.id.CANCEL).performClick();
		assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
		assertNull(next(home));
		click(home, R.id.Logout);
		// EXIT signs out, opens the authentication screen and finishes home.
		ShadowDialog.getLatestDialog().findViewById(R.id.EXIT).performClick();
		assertNull(FirebaseAuth.getInstance().getCurrentUser());
		assertOpens(ShuvoAuthenticationActivity.class, next(home));
		assertTrue(home.isFinishing());
	}

	@Test
	public void closedHomeNoLongerFollowsTheDatabase() {
		ShuvoHomeActivity home = home("closer", "Name", "Before");
		TestApp.close(home);
		write(" Shuvo_Users  ", "closer", record("Name", "After"));
		// A write after close leaves the old name on screen.
		assertEquals("Before", text(home, R.id.Name));
	}

	@Test
	public void backLeavesProfileTabThenAsksToExit() {
		ShuvoHomeActivity home = home("quitter");
		click(home, R.id.ProfileNav);
		TestApp.settle(300);
		// The first back press on the profile tab returns to the home tab; only the second one
		// asks to exit.
		home.onBackPressed();
		assertTrue(TestApp.shown(home.findViewById(R.id.Home)));
		assertFalse(TestApp.shown(home.findViewById(R.id.Profile)));
		home.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertEquals("Exit App", text(exit, R.id.Tv1));
		exit.findViewById(R.id.EXIT).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void walletOpensPaymentForEachEntry() throws Exception {
		ShuvoHomeActivity home = home("walleter");
		click(home, R.id.Bg3);
		Activity wallet = TestApp.open(next(home));
		// Entries and Type extras are paired by index; each entry opens the payment screen with
		// its own type.
		int[] entries = {R.id.Deposit, R.id.Auto, R.id.Withdraw, R.id.Gift};
		String[] types = {"Deposit", "Auto", "Withdraw", "Gift"};
		for (int i = 0; i < entries.length; i++) {
			click(wallet, entries[i]);
			Intent payment = next(wallet);
			assertOpens(ShuvoPaymentActivity.class, payment);
			assertEquals(types[i], payment.getStringExtra("Type"));
		}
	}
}
