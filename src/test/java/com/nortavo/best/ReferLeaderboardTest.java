/*
 * Robolectric tests of the Refer and leaderboard screens. Each test begins with TestApp.reset,
 * which empties the process-wide database, signs out and grants the storage permission.
 * TestApp.signIn then creates the account, leaves it signed in and writes its record under "
 * Shuvo_Users  ", keyed by name, with the upper-cased name as Promo Code. A test launches a
 * screen, waits for its loader to go, and checks views, clipboard, toasts, started intents or
 * dialogs. One test checks SketchwareUtil.sortListMap on its own.
 */
package com.nortavo.best;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue #8: the Refer screen and the leaderboard. */
@RunWith(RobolectricTestRunner.class)
public class ReferLeaderboardTest {

	@Before
	public void setUp() throws Exception {
		// The database and its listener lists are static for the whole process, so without this
		// reset, records and screens from earlier tests would show up here.
		TestApp.reset();
	}

	@Test
	public void referShowsOwnCodeAndTotalsAfterTheCheck() {
		// Two accounts exist, and the second signIn leaves "referme" signed in. The screen
		// therefore has to pick the signed-in user's record, not merely the first one.
		TestApp.signIn("referother", "Total Refer", "8", "Total Earn", "99");
		TestApp.signIn("referme", "Total Refer", "3", "Total Earn", "45");
		ShuvoReferActivity refer = LudoTest.fromHome(R.id.Reffer, ShuvoReferActivity.class);
		LudoTest.awaitLoaderGone(refer);
		// "REFERME" is the Promo Code that signIn derives by upper-casing the name. 3 and 45 are
		// the overriding fields passed to signIn.
		assertEquals("REFERME|3|45", LudoTest.texts(refer, R.id.Code, R.id.Refered, R.id.Earned));
	}

	@Test
	public void copyPutsOwnCodeOnClipboard() {
		TestApp.signIn("refercopy");
		ShuvoReferActivity refer = TestApp.launch(ShuvoReferActivity.class);
		LudoTest.awaitLoaderGone(refer);
		TestApp.click(refer, R.id.Copy);
		// The expected code is signIn's upper-cased name, so it needs no separate setup.
		assertEquals("REFERCOPY", LudoTest.clip());
		assertEquals("Referral code copied to clipboard", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsCodeBonusAndLink() {
		TestApp.signIn("refershare");
		// These fields go into the Shuvo_Admin record, and the share text quotes them.
		TestApp.admin("Refer Bonus 1", "15", "APP LINK", "https://nortavo.example/get");
		ShuvoReferActivity refer = TestApp.launch(ShuvoReferActivity.class);
		TestApp.click(refer, R.id.Share);
		Intent chooser = TestApp.next(refer);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send intent in EXTRA_INTENT, so the checks are made on that
		// inner intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// Spaces around 15 make the bonus match only as a separate word. Passing text as the
		// message prints the whole share text on failure.
		for (String part : new String[] {"REFERSHARE ", " 15 ", "Download Link : https://nortavo.example/get"}) assertTrue(text, text.contains(part));
	}

	/** A phone-sized screen: on Robolectric's default 470dp the top card leaves the list no height. */
	@Test
	@Config(qualifiers = "w360dp-h1000dp")
	public void leaderboardRanksPlayersByWins() {
		// Tie on 9 wins with boardd. The database keeps keys in string order ("boardd" before
		// "boardme"), and a stable sort keeps that order, so boardd ranks #3 and boardme #4.
		TestApp.signIn("boardme", "Total Win", "9", "Total Play", "11");
		player("boarda", "12", "20");
		player("boardb", "100", "150");
		player("boardc", "3", "4");
		player("boardd", "9", "10");
		ShuvoLeaderboardActivity board = LudoTest.fromHome(R.id.Leaderboard, ShuvoLeaderboardActivity.class);
		LudoTest.awaitLoaderGone(board);
		List<String> rows = new ArrayList<>();
		for (View row : LudoTest.rows(board, R.id.PlayersView)) {
			TextView position = row.findViewById(R.id.Position);
			// Opaque black position text marks the first three rows, hence " top" on exactly #1 to
			// #3 in the expected list.
			rows.add(LudoTest.texts(row, R.id.Position, R.id.Name) + (position.getCurrentTextColor() == 0xFF000000 ? " top" : ""));
		}
		// Numeric order, so 100 comes before 12, which would not happen if the wins were compared
		// as text.
		assertEquals(Arrays.asList("#1|boardb top", "#2|boarda top", "#3|boardd top", "#4|boardme", "#5|boardc"), rows);
		assertEquals("boardb|\u09f3100|150", LudoTest.texts(board, R.id.TopName, R.id.TopWinnings, R.id.TopPlayed));
		// The Winnings view's grandparent is the row that shows the signed-in user's own rank,
		// separate from the list.
		View own = (View) board.findViewById(R.id.Winnings).getParent().getParent();
		assertEquals("#4|boardme|9", LudoTest.texts(own, R.id.Position, R.id.Name, R.id.Winnings));
	}

	@Test
	public void infoDialogOpensAndCloses() {
		TestApp.signIn("boardinfo");
		ShuvoLeaderboardActivity board = TestApp.launch(ShuvoLeaderboardActivity.class);
		TestApp.click(board, R.id.Img1);
		Dialog info = ShadowDialog.getLatestDialog();
		assertTrue(info.isShowing());
		assertEquals("Leaderboard Info", ((TextView) info.findViewById(R.id.Tv1)).getText().toString());
		info.findViewById(R.id.OK).performClick();
		// The OK button must dismiss the dialog; the wait ends once it is no longer showing.
		LudoTest.await(() -> !info.isShowing());
	}

	/** The rule: numbers not text, most first, ties (and missing or non-numbers, as 0) keep their order; none, few or thousands. */
	@Test
	public void sortPutsMoreWinsFirstKeepsTiesInOrderForAnyCount() {
		ArrayList<HashMap<String, Object>> players = new ArrayList<>();
		// An empty list must sort without throwing.
		SketchwareUtil.sortListMap(players, "Total Win", true, false);
		// Names p0 to p5 get wins 9, 100, 12, 9, 0 and "abc"; p6 has no wins at all. Expected
		// order: p1 (100), p2 (12), p0 and p3 (9, in insertion order), then p4, p5 and p6, all
		// counted as 0 and kept in order.
		for (String wins : new String[] {"9", "100", "12", "9", "0", "abc"}) players.add(TestApp.record("Name", "p" + players.size(), "Total Win", wins));
		players.add(TestApp.record("Name", "p6"));
		SketchwareUtil.sortListMap(players, "Total Win", true, false);
		List<Object> names = new ArrayList<>();
		for (HashMap<String, Object> player : players) names.add(player.get("Name"));
		assertEquals(Arrays.asList("p1", "p2", "p0", "p3", "p4", "p5", "p6"), names);
		// A fixed seed makes the run repeatable. Only 60 distinct values over 5000 records produce
		// many ties, which tests stability at scale.
		Random random = new Random(8);
		players.clear();
		for (int i = 0; i < 5000; i++) players.add(TestApp.record("Name", i, "Total Win", String.valueOf(random.nextInt(60))));
		SketchwareUtil.sortListMap(players, "Total Win", true, false);
		for (int i = 1; i < players.size(); i++) {
			int before = Integer.parseInt(players.get(i - 1).get("Total Win").toString());
			int now = Integer.parseInt(players.get(i).get("Total Win").toString());
			// && binds tighter than ||. Each pair must either fall strictly in wins, or tie with
			// the earlier-inserted (smaller integer) name first.
			assertTrue(before > now || before == now && (Integer) players.get(i - 1).get("Name") < (Integer) players.get(i).get("Name"));
		}
	}

	/** Once closed, the leaderboard's list no longer follows the players, and Refer no longer reads the user, even signed out. */
	@Test
	@Config(qualifiers = "w360dp-h1000dp")
	public void closedScreensNoLongerFollowTheDatabase() {
		TestApp.signIn("closedme", "Total Win", "4");
		ShuvoReferActivity refer = TestApp.launch(ShuvoReferActivity.class);
		LudoTest.awaitLoaderGone(refer);
		ShuvoLeaderboardActivity board = TestApp.launch(ShuvoLeaderboardActivity.class);
		LudoTest.awaitLoaderGone(board);
		RecyclerView players = board.findViewById(R.id.PlayersView);
		// Only closedme's record exists, so the list holds one row.
		assertEquals(1, players.getAdapter().getItemCount());
		TestApp.close(refer);
		TestApp.close(board);
		// Signing out before the write means any Refer listener still attached would run with no
		// current user.
		FirebaseAuth.getInstance().signOut();
		// TestApp.write runs the main looper, so any child callback still registered would already
		// have changed the count before the check.
		player("closedother", "7", "8");
		assertEquals(1, players.getAdapter().getItemCount());
	}

	/** Offline (the stand-in server stopped): each screen takes its loader down and tells the user. */
	@Test
	public void failedCheckTakesLoaderDownAndTellsTheUser() throws Exception {
		TestApp.signIn("offlineme");
		// With Mailbox stopped, the check that each screen makes at start fails.
		Mailbox.stop();
		for (Class<? extends Activity> screen : Arrays.asList(ShuvoReferActivity.class, ShuvoLeaderboardActivity.class)) {
			LudoTest.awaitLoaderGone(TestApp.launch(screen));
			assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
			// Cleared so that the second screen's toast cannot be mistaken for the first one's.
			ShadowToast.reset();
		}
	}

	/**
	 * Writes a user record the same way signIn does, but without creating an account. The node
	 * name must match signIn's exactly, spaces included.
	 */
	static void player(String name, String wins, String played) {
		TestApp.write(" Shuvo_Users  ", name, TestApp.record("Name", name, "Email", name + "@gmail.com", "Total Win", wins, "Total Play", played));
	}
}
