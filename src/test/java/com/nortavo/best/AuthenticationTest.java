/*
 * Robolectric tests that drive the authentication screen from start to finish, using the TestApp
 * and Mailbox helpers. Each flow launches the screen, enters an email, reads the mailed code from
 * Mailbox, types it into six boxes and presses verify; new users then get an account sheet dialog.
 * press waits until the loader dialog its click showed has closed, and until polls for up to ten
 * seconds. Assertions check the Home intent that was started, the signed-in email, and the records
 * under " Shuvo_Users  ".
 */
package com.nortavo.best;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start screen: email → mailed code → Home, as a new user (account sheet, promo code) or an existing one; its checks and links. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {

	/**
	 * The six one-digit code boxes, in the order type() fills them.
	 */
	private static final int[] BOXES = {R.id.Otp1, R.id.Otp2, R.id.Otp3, R.id.Otp4, R.id.Otp5, R.id.Otp6};
	private ShuvoAuthenticationActivity screen;

	@Before
	public void setUp() throws Exception {
		// Runs before every test, so each starts from the state TestApp.reset sets rather than
		// from earlier tests' records and sign-ins.
		TestApp.reset();
	}

	@Test
	public void newUserSignsUpAndReachesHome() throws Exception {
		Dialog sheet = start("newbie@gmail.com");
		// An empty promo code means the sign-up has no referrer.
		fill(sheet, "Newbie", "01811000001", "").performClick();
		assertHome("newbie@gmail.com", "Newbie");
		HashMap<String, Object> user = TestApp.node(" Shuvo_Users  /newbie");
		// Compared as sorted sets, so key order does not matter but the record must hold exactly
		// these sixteen fields.
		assertEquals(new TreeSet<>(Arrays.asList("Name", "Email", "Number", "Password", "Promo Code", "Winning", "Total Win", "Total Play", "Total Refer",
				"Total Earn", "Verify Badge", "UserBan", "Time", "Uid", "FcmID", "Balance")), new TreeSet<>(user.keySet()));
		// Without a promo code the new user starts with a balance of "10" and no earnings.
		assertEquals(Arrays.asList("Newbie", "newbie@gmail.com", "01811000001", "10", "0", "False"),
				Arrays.asList(user.get("Name"), user.get("Email"), user.get("Number"), user.get("Balance"), user.get("Total Earn"), user.get("UserBan")));
		// The promo code must be ten upper-case letters or digits, and the Uid six digits.
		assertTrue(user.get("Promo Code").toString().matches("[A-Z0-9]{10}") && user.get("Uid").toString().matches("[0-9]{6}"));
	}

	/** A gmail address with a dot: the record's key has a comma in its place, as the database allows no dot. */
	@Test
	public void dottedEmailSignsUpAndReachesHome() throws Exception {
		Dialog sheet = start("first.last@gmail.com");
		fill(sheet, "First", "01811000004", "").performClick();
		assertHome("first.last@gmail.com", "First");
		assertEquals("first.last@gmail.com", TestApp.node(" Shuvo_Users  /first,last").get("Email"));
	}

	@Test
	public void promoCodeCreditsReferrer() throws Exception {
		// Signed out right after, so the referrer's record exists but the screen starts with
		// nobody signed in.
		TestApp.signIn("referrer", "Balance", "5", "Total Earn", "3", "Total Refer", "1");
		FirebaseAuth.getInstance().signOut();
		TestApp.admin("Refer Bonus 1", "7", "Refer Bonus 2", "4");
		Dialog sheet = start("referred@gmail.com");
		fill(sheet, "Referred", "01811000002", "REFERRER").performClick();
		assertHome("referred@gmail.com", "Referred");
		HashMap<String, Object> referrer = TestApp.node(" Shuvo_Users  /referrer");
		// The referrer gains "Refer Bonus 2": balance 5 + 4 = 9, earnings 3 + 4 = 7, and refers 1
		// + 1 = 2; the new user starts with "Refer Bonus 1", which is 7, instead of 10.
		assertEquals(Arrays.asList("9", "7", "2"), Arrays.asList(referrer.get("Balance"), referrer.get("Total Earn"), referrer.get("Total Refer")));
		assertEquals("7", TestApp.node(" Shuvo_Users  /referred").get("Balance"));
	}

	@Test
	public void existingUserSignsIn() throws Exception {
		TestApp.signIn("regular", "FcmID", "old");
		FirebaseAuth.getInstance().signOut();
		open();
		ask("regular@gmail.com");
		type(Mailbox.code("regular@gmail.com"));
		// An existing user gets no account sheet; a plain click is enough, and assertHome waits
		// for Home.
		TestApp.click(screen, R.id.Verification);
		assertHome("regular@gmail.com", "regular");
		// Signing in must replace the stored FcmID.
		assertNotEquals("old", TestApp.node(" Shuvo_Users  /regular").get("FcmID"));
	}

	/** Email and code checks: warning dialogs, an account the sign-in service doesn't know, the third code within the hour. */
	@Test
	public void emailAndCodeChecks() throws Exception {
		// A record with this email exists in the database, but the sign-in service has no such
		// account.
		TestApp.write(" Shuvo_Users  ", "ghost", TestApp.record("Email", "ghost@gmail.com", "Password", "PASSWORD_PLACEHOLDER", "Promo Code", "GHOST"));
		open();
		// An empty address and a non-gmail address draw the same warning.
		ask("");
		assertTrue(said().contains("Provide a valid E-mail\nAddress"));
		ask("ghost@yahoo.com");
		assertTrue(said().contains("Provide a valid E-mail\nAddress"));
		ask("ghost@gmail.com");
		assertTrue(TestApp.shown(screen.findViewById(R.id.VerificationBg)));
		String code = Mailbox.code("ghost@gmail.com");
		// Five digits are rejected with a warning, so a plain click is used and no loader is
		// waited for.
		type(code.substring(0, 5));
		TestApp.click(screen, R.id.Verification);
		assertTrue(said().contains("Enter valid OTP Code"));
		// Changes only the last digit ('0' becomes '1', anything else becomes '0'), so the entry
		// always differs from the mailed code.
		type(code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
		press(R.id.Verification);
		assertTrue(said().contains("OTP is invalid or expired"));
		type(code);
		press(R.id.Verification);
		assertEquals("No Users Found", ShadowToast.getTextOfLatestToast());
		// Back returns to the email page; requests two and three follow the first within the hour,
		// and the third is refused.
		for (int request = 2; request <= 3; request++) {
			screen.onBackPressed();
			ask("ghost@gmail.com");
		}
		assertEquals("You can request OTP again after 1 hour.", ShadowToast.getTextOfLatestToast());
		// Nothing was started: no Home and no account sheet activity.
		assertNull(shadowOf(screen).peekNextStartedActivity());
	}

	/** The code service can't be reached: the loader goes and the reason is shown. */
	@Test
	public void unreachableCodeServiceIsTold() throws Exception {
		open();
		// Stopped after launch, so the screen's own request for a code is refused and the toast
		// carries that reason.
		Mailbox.stop();
		ask("unreached@gmail.com");
		assertTrue(ShadowToast.getTextOfLatestToast().contains("refused"));
		// The email page stays up, so the user can try again.
		assertTrue(TestApp.shown(screen.findViewById(R.id.AuthenticationBg)));
	}

	/** Account sheet checks, each with its message and nothing written; then an email the sign-in service already has. */
	@Test
	public void accountSheetChecks() throws Exception {
		TestApp.signIn("taken", "Number", "01711222333");
		FirebaseAuth.getInstance().signOut();
		// The address already exists in the sign-in service but has no record in the database.
		FirebaseAuth.getInstance().createUserWithEmailAndPassword("fresh@gmail.com", "PASSWORD_PLACEHOLDER");
		FirebaseAuth.getInstance().signOut();
		Dialog sheet = start("fresh@gmail.com");
		// Each row gives name, number, promo code and the expected warning; these fail before any
		// loader, so a plain performClick is enough.
		String[][] checks = {{"", "01811000003", "", "Name cannot be empty"}, {"Fresh", "", "", "Mobile number cannot be empty"},
				{"Fresh", "01711222333", "", "Mobile number is already registered"}, {"Fresh", "01811000003", "NOSUCHCODE", "Enter a valid Promo Code"}};
		for (String[] check : checks) {
			fill(sheet, check[0], check[1], check[2]).performClick();
			assertTrue(check[3], said().contains(check[3]));
		}
		// A valid sheet gets past the checks; press waits for the loader before the toast is read.
		press(fill(sheet, "Fresh", "01811000003", ""));
		assertEquals("Email Is Already Registered", ShadowToast.getTextOfLatestToast());
		assertNull(TestApp.node(" Shuvo_Users  /fresh"));
		assertNull(shadowOf(screen).peekNextStartedActivity());
	}

	/** Tv7, Tv9 (first page), Tv20, Tv22 (code page): Privacy Policy; Tv11 Support; Tv13 Foreigner; a link not on https:// opens nothing. */
	@Test
	public void linksOpenAdminRecord() throws Exception {
		TestApp.admin("Privacy Policy", "https://policy.example/", "Support", "https://t.me/support", "Foreigner", "https://foreign.example/");
		open();
		int[] views = {R.id.Tv7, R.id.Tv9, R.id.Tv11, R.id.Tv13, R.id.Tv20, R.id.Tv22};
		String[] links = {"https://policy.example/", "https://policy.example/", "https://t.me/support", "https://foreign.example/", "https://policy.example/", "https://policy.example/"};
		for (int i = 0; i < views.length; i++) {
			// Tv20 and Tv22 sit on the code page, so an email is sent just before Tv20, and Tv22
			// is then clicked on the same page.
			if (views[i] == R.id.Tv20) ask("links@gmail.com");
			TestApp.click(screen, views[i]);
			Intent link = TestApp.next(screen);
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			assertEquals(links[i], link.getDataString());
		}
		TestApp.admin("Privacy Policy", "policy.example");
		TestApp.click(screen, R.id.Tv20);
		assertNull(TestApp.next(screen));
	}

	private void open() {
		screen = TestApp.launch(ShuvoAuthenticationActivity.class);
	}

	/** From the start screen to the new user's account sheet. */
	private Dialog start(String email) throws Exception {
		open();
		ask(email);
		type(Mailbox.code(email));
		press(R.id.Verification);
		Dialog sheet = ShadowDialog.getLatestDialog();
		// The account sheet is told apart from other dialogs by its Done button.
		assertTrue(sheet.isShowing() && sheet.findViewById(R.id.Done) != null);
		return sheet;
	}

	private void ask(String email) {
		((EditText) screen.findViewById(R.id.Email)).setText(email);
		press(R.id.Authentication);
	}

	private void type(String code) {
		// Box i gets character i; a shorter code leaves the rest empty, so "12345" leaves the
		// sixth box blank.
		for (int i = 0; i < BOXES.length; i++) ((EditText) screen.findViewById(BOXES[i])).setText(i < code.length() ? code.substring(i, i + 1) : "");
	}

	private static View fill(Dialog sheet, String name, String number, String promo) {
		((EditText) sheet.findViewById(R.id.Name)).setText(name);
		((EditText) sheet.findViewById(R.id.Number)).setText(number);
		((EditText) sheet.findViewById(R.id.PromoCode)).setText(promo);
		// Returns Done so each caller chooses a plain performClick (a check that fails) or press
		// (wait for the loader).
		return sheet.findViewById(R.id.Done);
	}

	/** Clicks, then waits while the loader the click showed is up. */
	private void press(int id) {
		press(screen.findViewById(id));
	}

	private static void press(View view) {
		view.performClick();
		// settle(0) lets posted work run, so the loader the click showed is the latest dialog; if
		// it already closed, the wait below ends at once.
		TestApp.settle(0);
		Dialog loader = ShadowDialog.getLatestDialog();
		until(() -> !loader.isShowing());
	}

	/** Home started, signed in as this user, and showing the user's name. */
	private void assertHome(String email, String name) {
		// Home is started after asynchronous work, so the test polls before reading the intent.
		until(() -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent intent = TestApp.next(screen);
		assertEquals(ShuvoHomeActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
		// Home is built from the intent that was started, to check the name it shows once its data
		// has settled.
		ShuvoHomeActivity home = Robolectric.buildActivity(ShuvoHomeActivity.class, intent).setup().get();
		TestApp.settle(0);
		assertEquals(name, ((TextView) home.findViewById(R.id.Name)).getText().toString());
	}

	private static void until(BooleanSupplier done) {
		// Fails with "timed out" after ten seconds; settle(50) lets background and posted work
		// move between checks.
		for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); ) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			TestApp.settle(50);
		}
	}

	/** The texts of the dialog on top (warning dialog or RadialProgress message). */
	private static String said() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A closed top dialog counts as saying nothing.
		return dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
	}

	private static String texts(View view) {
		// Depth-first, with a newline after each text, so "Provide a valid E-mail\nAddress"
		// matches whether one view holds the line break or two adjacent views hold the halves.
		String text = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) text += texts(((ViewGroup) view).getChildAt(i));
		return text;
	}
}
