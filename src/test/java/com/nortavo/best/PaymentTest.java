/*
 * Drives the Payment screen for each Type that the Wallet buttons send, and checks the warning
 * dialogs, the toasts and the user, request, history and used-transaction records in the database.
 * setUp writes the admin limits and method numbers that the screen reads. Each test signs in one
 * or two users, reaches the screen through open, fills fields and presses a button with send, then
 * reads the results with warning, only and fields.
 */
package com.nortavo.best;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Withdraw, deposit, auto deposit, gift and method choice on the Payment screen, opened from the Wallet with its "Type". */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	/**
	 * The paths are used exactly as written, spaces included, and must match the node names the
	 * screen writes to.
	 */
	private static final String USERS = " Shuvo_Users  ", HISTORY = " Shuvo_History  ";

	@Before
	public void setUp() throws Exception {
		TestApp.reset();
		// Minimum 1 is the deposit floor (50), Minimum 2 and Maximum 1 bound a withdrawal (100 to
		// 1000), and Minimum 3 is the gift floor (20). The three numbers are what the method
		// buttons display.
		TestApp.admin("Minimum 1", "50", "Minimum 2", "100", "Maximum 1", "1000", "Minimum 3", "20",
				"bKash Number", "01711111111", "Nagad Number", "01822222222", "Rocket Number", "01933333333");
	}

	@Test
	public void withdrawLowersWinningAndWritesPendingRequest() {
		TestApp.signIn("payw", "Winning", "500");
		Activity pay = open(R.id.Withdraw, "Withdraw");
		// The chosen method becomes the Method field and the suffix of the Title.
		TestApp.click(pay, R.id.bKashW);
		send(pay, R.id.Withdraw, R.id.WithdrawNumber, "01555555555", R.id.WithdrawAmount, "200");
		assertEquals("Withdraw Request sended successfully.", ShadowToast.getTextOfLatestToast());
		// 500 minus 200 leaves 300 in Winning.
		assertEquals("300", TestApp.node(USERS + "/payw").get("Winning"));
		HashMap<String, Object> request = only(" Shuvo_Withdraw  ");
		assertEquals("Withdraw 200 TK - bKash|200|Pending|bKash|payw", fields(request, "Title", "Amount", "Status", "Method", "Email"));
		// The history record must match the request on Title, Amount, Status and TrxID, and adds
		// Type Transaction.
		assertEquals(fields(request, "Title", "Amount", "Status", "TrxID") + "|Transaction", fields(only(HISTORY), "Title", "Amount", "Status", "TrxID", "Type"));
	}

	@Test
	public void withdrawWarnsOutsideLimitsAndBeyondWinning() {
		TestApp.signIn("paywl", "Winning", "150");
		Activity pay = open(R.id.Withdraw, "Withdraw");
		TestApp.click(pay, R.id.NagadW);
		String limit = "Withdraw limit is minimum 100\nand maximum 1000";
		// 99 is below 100 and 1001 is above 1000, so both give the limit warning. 151 is within
		// the limits but above the 150 in Winning, so it gives the balance warning instead.
		for (String[] c : new String[][] {{"99", limit}, {"1001", limit}, {"151", "Not sufficient balance to\nWithdraw"}}) {
			send(pay, R.id.Withdraw, R.id.WithdrawNumber, "01555555555", R.id.WithdrawAmount, c[0]);
			assertEquals(c[0], c[1], warning());
		}
		// No warned attempt touches Winning or writes a request.
		assertEquals("150", TestApp.node(USERS + "/paywl").get("Winning"));
		assertNull(TestApp.node(" Shuvo_Withdraw  "));
	}

	@Test
	public void manualDepositWritesPendingRecords() {
		TestApp.signIn("payd", "Balance", "20");
		Activity pay = open(R.id.Deposit, "Deposit");
		TestApp.click(pay, R.id.RocketD);
		send(pay, R.id.Deposit, R.id.DepositNumber, "01666666666", R.id.DepositAmount, "50");
		assertEquals("Deposit Request sended successfully.", ShadowToast.getTextOfLatestToast());
		HashMap<String, Object> request = only(" Shuvo_Deposit  ");
		assertEquals("Deposit 50 TK - Rocket|50|Pending|Rocket|payd", fields(request, "Title", "Amount", "Status", "Method", "Email"));
		assertEquals(fields(request, "Title", "Amount", "Status", "TrxID") + "|Transaction", fields(only(HISTORY), "Title", "Amount", "Status", "TrxID", "Type"));
		// Balance stays at 20 while the deposit is Pending.
		assertEquals("20", TestApp.node(USERS + "/payd").get("Balance"));
	}

	@Test
	public void manualDepositWarnsUnderMinimum() {
		TestApp.signIn("paydm");
		Activity pay = open(R.id.Deposit, "Deposit");
		TestApp.click(pay, R.id.bKashD);
		send(pay, R.id.Deposit, R.id.DepositNumber, "01666666666", R.id.DepositAmount, "49");
		// 49 is one below the floor of 50.
		assertEquals("Deposit limit is minimum 50 TK", warning());
		assertNull(TestApp.node(" Shuvo_Deposit  "));
	}

	@Test
	public void autoDepositCreditsBalanceOncePerTransactionId() {
		TestApp.signIn("paya", "Balance", "20");
		// Auto deposit looks up this payment record by the transaction id that is entered.
		TestApp.write(" Shuvo_Payment  ", "p1", TestApp.record("txid", "TXA1", "type", "bKash", "amount", "150"));
		Activity pay = open(R.id.Auto, "Auto");
		TestApp.click(pay, R.id.bKashA);
		assertEquals("bKash Number : 01711111111", text(pay, R.id.PaymentNumber2));
		send(pay, R.id.Auto, R.id.AutoTrx, "TXA1");
		assertEquals("Deposit Request sended successfully.", ShadowToast.getTextOfLatestToast());
		// 20 plus the paid 150 gives 170.
		assertEquals("170", TestApp.node(USERS + "/paya").get("Balance"));
		// The used record's key is the method and the txid joined by two spaces.
		assertEquals("bKash|TXA1|150", fields(TestApp.node(" Shuvo_Used  /bKash  TXA1"), "type", "txid", "amount"));
		assertEquals("Deposit 150 TK - bKash|150|Success|paya", fields(only(" Shuvo_Deposit  "), "Title", "Amount", "Status", "Email"));
		assertEquals("Deposit 150 TK - bKash|150|Success", fields(only(HISTORY), "Title", "Amount", "Status"));
		// Sending the same id again is refused and leaves Balance at 170.
		send(pay, R.id.Auto, R.id.AutoTrx, "TXA1");
		assertEquals("Your transaction ID Is already used", ShadowToast.getTextOfLatestToast());
		assertEquals("170", TestApp.node(USERS + "/paya").get("Balance"));
	}

	@Test
	public void autoDepositRefusesUnknownOtherMethodAndSmallPayments() {
		TestApp.signIn("payai", "Balance", "20");
		TestApp.write(" Shuvo_Payment  ", "p1", TestApp.record("txid", "TXN1", "type", "Nagad", "amount", "150"));
		// TXN1 exists but is a Nagad payment while bKash is chosen, TXB1 is bKash but 49 is below
		// the deposit floor of 50, and NOSUCH does not exist.
		TestApp.write(" Shuvo_Payment  ", "p2", TestApp.record("txid", "TXB1", "type", "bKash", "amount", "49"));
		Activity pay = open(R.id.Auto, "Auto");
		TestApp.click(pay, R.id.bKashA);
		for (String id : new String[] {"NOSUCH", "TXN1", "TXB1"}) {
			// Resetting makes each case read its own toast and not the one left by the case
			// before.
			ShadowToast.reset();
			send(pay, R.id.Auto, R.id.AutoTrx, id);
			assertEquals(id, "Your transaction ID Is invalid", ShadowToast.getTextOfLatestToast());
		}
		assertEquals("20", TestApp.node(USERS + "/payai").get("Balance"));
		assertNull(TestApp.node(" Shuvo_Used  "));
	}

	@Test
	public void giftMovesWinningToFriendByNumberOrUid() {
		// signIn returns the user's record, and its Number and Uid are the two ways to name the
		// friend.
		HashMap<String, Object> friend = TestApp.signIn("payfriend", "Winning", "5");
		TestApp.signIn("payg", "Winning", "300");
		Activity pay = open(R.id.Gift, "Gift");
		send(pay, R.id.Gift, R.id.Info, (String) friend.get("Number"), R.id.TransferAmount, "100");
		assertEquals("Gift sended successfully.", ShadowToast.getTextOfLatestToast());
		send(pay, R.id.Gift, R.id.Info, (String) friend.get("Uid"), R.id.TransferAmount, "50");
		// 300 minus 100 and 50 leaves 150, and the friend's 5 plus 150 makes 155.
		assertEquals("150", TestApp.node(USERS + "/payg").get("Winning"));
		assertEquals("155", TestApp.node(USERS + "/payfriend").get("Winning"));
	}

	@Test
	public void giftRefusesSelfLowWinningSmallAmountAndUnknownFriend() {
		HashMap<String, Object> friend = TestApp.signIn("payfriend2");
		HashMap<String, Object> me = TestApp.signIn("paygr", "Winning", "100");
		Activity pay = open(R.id.Gift, "Gift");
		// Naming one's own Uid is refused.
		send(pay, R.id.Gift, R.id.Info, (String) me.get("Uid"), R.id.TransferAmount, "30");
		assertEquals("You can't send  gift\n to yourself.", warning());
		// 102 is more than the 100 in Winning.
		send(pay, R.id.Gift, R.id.Info, (String) friend.get("Number"), R.id.TransferAmount, "102");
		assertEquals("Insufficient winning balance to\nsend the gift.", warning());
		// An amount below the floor of 20 is refused with a toast rather than a dialog.
		send(pay, R.id.Gift, R.id.Info, (String) friend.get("Number"), R.id.TransferAmount, "19");
		assertEquals("Amount must be at least 20 BDT.", ShadowToast.getTextOfLatestToast());
		// The not-found message has the unknown number appended.
		send(pay, R.id.Gift, R.id.Info, "01000000000", R.id.TransferAmount, "30");
		assertEquals("Recipient not found.01000000000", warning());
		// No refused gift moves money on either side.
		assertEquals("100", TestApp.node(USERS + "/paygr").get("Winning"));
		assertEquals("0", TestApp.node(USERS + "/payfriend2").get("Winning"));
	}

	@Test
	public void choosingMethodShowsItsNumberAndImg9CopiesIt() {
		TestApp.signIn("paym");
		Activity pay = open(R.id.Deposit, "Deposit");
		TestApp.click(pay, R.id.bKashD);
		assertEquals("bKash Number : 01711111111", text(pay, R.id.PaymentNumber1));
		TestApp.click(pay, R.id.NagadD);
		assertEquals("Nagad Number : 01822222222", text(pay, R.id.PaymentNumber1));
		// Img9 copies the number of the method chosen last, Nagad here.
		TestApp.click(pay, R.id.Img9);
		ClipboardManager clipboard = (ClipboardManager) pay.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("01822222222", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Number copied into clipboard.", ShadowToast.getTextOfLatestToast());
	}

	/** The connectivity check on start takes the loader down; offline too, and then it says so. */
	@Test
	public void connectivityCheckOnStartDismissesLoader() throws Exception {
		TestApp.signIn("payc");
		open(R.id.Withdraw, "Withdraw");
		Dialog loader = ShadowDialog.getLatestDialog();
		assertNotNull(loader);
		// Polls at most 100 times with a 100 ms settle each.
		for (int i = 0; i < 100 && loader.isShowing(); i++) TestApp.settle(100);
		assertFalse(loader.isShowing());
		Mailbox.stop();
		// With the server stopped, a second opening must still take its loader down.
		LudoTest.awaitLoaderGone(open(R.id.Withdraw, "Withdraw"));
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
	}

	/** Home → Wallet → the button of one Type → the Payment screen, each launched with the Intent the screen before started. */
	private static Activity open(int button, String type) {
		Activity home = TestApp.launch(ShuvoHomeActivity.class);
		TestApp.click(home, R.id.Wallet);
		Activity wallet = Robolectric.buildActivity(ShuvoWalletActivity.class, TestApp.next(home)).setup().get();
		TestApp.click(wallet, button);
		Intent intent = TestApp.next(wallet);
		// The Type extra is checked before the Payment screen is built from the same Intent.
		assertEquals(type, intent.getStringExtra("Type"));
		return Robolectric.buildActivity(ShuvoPaymentActivity.class, intent).setup().get();
	}

	/** Types the values into the fields (id, text pairs), presses the button and lets its timer (at most 800 ms) run. */
	private static void send(Activity pay, int button, Object... fields) {
		// The first settle lets pending work finish before the fields are typed.
		TestApp.settle(0);
		// The values come as id, text pairs, so i steps by 2.
		for (int i = 0; i < fields.length; i += 2) ((EditText) pay.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
		TestApp.click(pay, button);
		// Settling 1100 ms lets the timer of at most 800 ms run out.
		TestApp.settle(1100);
	}

	/** The text of the warning dialog shown last, which is then closed. */
	private static String warning() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Returns null when no dialog is showing, so a case that should have warned fails instead
		// of reading an old dialog.
		if (dialog == null || !dialog.isShowing()) return null;
		// Dismissing the dialog means that a later call finds it no longer showing unless a new
		// warning appears.
		dialog.dismiss();
		return text(dialog.findViewById(R.id.Title));
	}

	private static String text(Activity activity, int id) {
		return text(activity.findViewById(id));
	}

	private static String text(Object view) {
		// Returns null for a view that is missing or is not a TextView.
		return view instanceof TextView ? ((TextView) view).getText().toString() : null;
	}

	private static String fields(HashMap<String, Object> record, String... names) {
		StringBuilder out = new StringBuilder();
		// A missing key appends "null", which keeps the fields aligned.
		for (String name : names) out.append(out.length() > 0 ? "|" : "").append(record.get(name));
		return out.toString();
	}

	/** The one record under a node. */
	@SuppressWarnings("unchecked")
	private static HashMap<String, Object> only(String path) {
		HashMap<String, Object> records = TestApp.node(path);
		// Exactly one record is required before it is returned.
		assertEquals(1, records.size());
		return (HashMap<String, Object>) records.values().iterator().next();
	}
}
