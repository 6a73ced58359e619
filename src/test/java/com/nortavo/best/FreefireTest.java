/*
 * Robolectric tests that drive the Free Fire screens against the database state set up through
 * TestApp. Each test writes match, joiner, rules or user records, launches the category, list,
 * join or result activity, and checks what rows, dialogs, toasts and stored records then show.
 * Helpers at the end build a complete match record, render list rows by binding fresh holders
 * through the adapter, type names into the join dialog and read text from views or the latest
 * dialog. Many writes happen after a screen is open, so those checks also prove the screen follows
 * the database live.
 */
package com.nortavo.best;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Free Fire: categories, a Type's matches and results, joining a match, and a match's result. */
@RunWith(RobolectricTestRunner.class)
public class FreefireTest {

	/**
	 * Root path for match records, used verbatim with its surrounding spaces; match() writes under
	 * it, and every FF + "/key" lookup concatenates onto it, so the exact string matters.
	 */
	private static final String FF = " Shuvo_FreeFire  ";
	/**
	 * Two digits before each of d, h, m and s, separated by single spaces, such as "00d 23h 59m
	 * 59s" for a start about one day away.
	 */
	private static final String COUNTDOWN = "\\d\\dd \\d\\dh \\d\\dm \\d\\ds";

	@Before
	public void setUp() throws Exception {
		// Runs before every test, so each test starts from TestApp's reset state and adds only the
		// records it writes itself.
		TestApp.reset();
	}

	@Test
	public void homeOpensCategoriesAndACategoryOpensItsMatches() throws Exception {
		TestApp.signIn("ffcat");
		ShuvoHomeActivity home = TestApp.launch(ShuvoHomeActivity.class);
		TestApp.click(home, R.id.Bg10);
		// The category screen is opened from the intent that home fired for Bg10, and shows Empty
		// while no category record exists.
		Activity category = TestApp.open(TestApp.next(home));
		assertTrue(TestApp.shown(category.findViewById(R.id.Empty)));
		TestApp.write(" Shuvo_Category  ", "c1", TestApp.record("Match Type", "Solo"));
		TestApp.write(" Shuvo_Category  ", "c2", TestApp.record("Match Type", "Clash Squad"));
		// c3 has no "Match Type", and the item count of 2 below shows that such a record is left
		// out of the list.
		TestApp.write(" Shuvo_Category  ", "c3", TestApp.record("Image", "no type, not listed"));
		RecyclerView list = category.findViewById(R.id.CategoryViews);
		assertFalse(TestApp.shown(category.findViewById(R.id.Empty)));
		assertEquals(2, list.getAdapter().getItemCount());
		// The row is found by its Title text; tapping its Bg1 must start the Free Fire list with
		// that title as the "Type" extra.
		row(list, R.id.Title, "Clash Squad").findViewById(R.id.Bg1).performClick();
		Intent freefire = TestApp.next(category);
		assertEquals(ShuvoFreefireActivity.class.getName(), freefire.getComponent().getClassName());
		assertEquals("Clash Squad", freefire.getStringExtra("Type"));
	}

	@Test
	public void freefireShowsTheTypesMatchesWithRoomForAJoinedUserAndOpensJoin() {
		TestApp.signIn("fflist");
		// A field named after the signed-in id with value "True" marks that user as joined, which
		// is what reveals the room id and pass on this row.
		match("m1", "Solo", "Match", "fflist", "True", "Room ID", "55501", "Room Pass", "pw9");
		match("m2", "Duo", "Match");
		ShuvoFreefireActivity screen = TestApp.launch(ShuvoFreefireActivity.class, "Type", "Solo");
		RecyclerView matches = screen.findViewById(R.id.MatchViews);
		assertTrue(TestApp.shown(matches));
		assertFalse(TestApp.shown(screen.findViewById(R.id.EmptyBg)));
		View row = row(matches, R.id.Title, "Title m1");
		// m2 is Duo while the screen was opened for Solo: its row still exists in the adapter, but
		// its Bg1 is GONE.
		assertEquals(View.GONE, row(matches, R.id.Title, "Title m2").findViewById(R.id.Bg1).getVisibility());
		assertEquals("JOINED", text(row, R.id.Tv7));
		assertTrue(visible(row.findViewById(R.id.RoomBG)));
		assertEquals("55501", text(row, R.id.RoomID));
		assertEquals("pw9", text(row, R.id.RoomPass));
		// Both texts derive from match() defaults: Player Joined 3 and Player Need 10 give "3/10",
		// and 10 − 3 = 7 players needed. The padding spaces are part of the exact match.
		assertEquals("  3/10  ", text(row, R.id.Joiner));
		assertEquals("   7 Players Need   ", text(row, R.id.Need));
		assertTrue(text(row, R.id.day).matches(COUNTDOWN));
		row.findViewById(R.id.Bg1).performClick();
		Intent join = TestApp.next(screen);
		assertEquals(ShuvoJoinActivity.class.getName(), join.getComponent().getClassName());
		assertEquals("m1", join.getStringExtra("Match Key"));
		// The "Key" extra carries the screen's own Type, Solo, not the match's Entry Type.
		assertEquals("Solo", join.getStringExtra("Key"));
	}

	@Test
	public void matchRowsShowOpenClosedAndWaitingStatesAndTheEmptyTabs() {
		TestApp.signIn("ffrows");
		ShuvoFreefireActivity empty = TestApp.launch(ShuvoFreefireActivity.class, "Type", "Solo");
		// With no records at all, both the match tab and the Type2 tab show EmptyBg.
		assertTrue(TestApp.shown(empty.findViewById(R.id.EmptyBg)));
		TestApp.click(empty, R.id.Type2);
		assertTrue(TestApp.shown(empty.findViewById(R.id.EmptyBg)));
		// An Input that cannot be parsed leaves the row joinable, but its countdown reads "ERROR".
		match("open", "Solo", "Match", "Input", "31 Feb 20xx, 10:00 ZZ");
		// Player Joined 10 equals the default Player Need, and the start was a minute ago, so the
		// row is CLOSED and "Match Started". The user's field is "False", which does not count as
		// joined.
		match("full", "Solo", "Match", "ffrows", "False", "Player Joined", "10", "Input", input(-60000));
		// Joined, but Room ID is still "False", so both room fields read "Loading...".
		match("wait", "Solo", "Match", "ffrows", "True", "Room ID", "False", "Room Pass", "x");
		// Only the seats are full here, with the default start a day ahead, and that alone closes
		// the row.
		match("taken", "Solo", "Match", "Player Joined", "10");
		// A new screen is launched so that all four records are loaded on its first read.
		RecyclerView matches = TestApp.launch(ShuvoFreefireActivity.class, "Type", "Solo").findViewById(R.id.MatchViews);
		View open = row(matches, R.id.Title, "Title open");
		assertEquals("JOIN", text(open, R.id.Tv7));
		assertTrue(open.findViewById(R.id.Join).isEnabled());
		assertFalse(visible(open.findViewById(R.id.RoomBG)));
		assertEquals("ERROR", text(open, R.id.day));
		View full = row(matches, R.id.Title, "Title full");
		assertEquals("CLOSED", text(full, R.id.Tv7));
		assertFalse(full.findViewById(R.id.Join).isEnabled());
		assertEquals("Match Started", text(full, R.id.day));
		View wait = row(matches, R.id.Title, "Title wait");
		assertEquals("JOINED", text(wait, R.id.Tv7));
		assertEquals("Loading...", text(wait, R.id.RoomID));
		assertEquals("Loading...", text(wait, R.id.RoomPass));
		View taken = row(matches, R.id.Title, "Title taken");
		assertEquals("CLOSED", text(taken, R.id.Tv7));
		assertFalse(taken.findViewById(R.id.Join).isEnabled());
	}

	@Test
	public void aRecycledRowAndAClosedScreenStopFollowingTheirOldMatches() {
		TestApp.signIn("ffstop");
		match("a1", "Solo", "Match", "Input", "31 Feb 20xx, 10:00 ZZ");
		match("b1", "Solo", "Match");
		ShuvoFreefireActivity screen = TestApp.launch(ShuvoFreefireActivity.class, "Type", "Solo");
		RecyclerView matches = screen.findViewById(R.id.MatchViews);
		// One holder is created directly and then bound twice, as a recycled row would be. After
		// the second bind it shows the a1 row.
		RecyclerView.ViewHolder holder = matches.getAdapter().createViewHolder(matches, 0);
		bind(matches, holder, 0);
		bind(matches, holder, 1);
		assertEquals("Title a1", text(holder.itemView, R.id.Title));
		// Two seconds of main-looper time would let any ticking countdown from the first binding
		// run. The day text must keep a1's "ERROR", so the earlier row's updates no longer reach
		// this holder.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("ERROR", text(holder.itemView, R.id.day));
		// After the screen closes, c1 is written, and the count staying at 2 shows the list
		// stopped reading the database.
		TestApp.close(screen);
		match("c1", "Solo", "Match");
		assertEquals(2, matches.getAdapter().getItemCount());
	}

	@Test
	public void countdownsReadTheStoredEnglishDatesOnADeviceInAnotherLanguage() {
		TestApp.signIn("fflang");
		match("l1", "Solo", "Match");
		Locale device = Locale.getDefault();
		// The default locale is switched before launch. input() writes English month names, so the
		// screens must parse those dates regardless of the device language.
		Locale.setDefault(new Locale("ru"));
		try {
			RecyclerView matches = TestApp.launch(ShuvoFreefireActivity.class, "Type", "Solo").findViewById(R.id.MatchViews);
			assertTrue(text(row(matches, R.id.Title, "Title l1"), R.id.day).matches(COUNTDOWN));
			assertTrue(text(TestApp.launch(ShuvoJoinActivity.class, "Match Key", "l1", "Key", "Solo"), R.id.day).matches(COUNTDOWN));
		} finally {
			// Restores the device locale even when an assertion fails, so later tests in the same
			// JVM are not affected.
			Locale.setDefault(device);
		}
	}

	@Test
	public void joinShowsDetailsRulesPrizeAndParticipants() {
		TestApp.signIn("ffdet");
		match("d1", "Squad", "Match", "Entry Type", "Squad", "Prize Pool", "1st: 300", "Participants", "Show");
		// One rules record holds text per type; the join screen for d1 must show the Squad entry.
		TestApp.write(" Shuvo_Rules  ", "Shuvo_Rules", TestApp.record("Solo", "Solo rules", "Squad", "Squad rules"));
		TestApp.write(" Shuvo_Joiners  ", "j1", TestApp.record("Name", "Alpha", "Match Key", "d1", "Join Key", "j1"));
		// j2 belongs to another match, zz; it is checked below as a hidden row.
		TestApp.write(" Shuvo_Joiners  ", "j2", TestApp.record("Name", "Other", "Match Key", "zz", "Join Key", "j2"));
		TestApp.write(" Shuvo_Joiners  ", "j3", TestApp.record("Name", "Bravo", "Match Key", "d1", "Join Key", "j3"));
		ShuvoJoinActivity join = TestApp.launch(ShuvoJoinActivity.class, "Match Key", "d1", "Key", "Squad");
		assertEquals("Title d1", text(join, R.id.Title));
		assertEquals("Erangel", text(join, R.id.Map));
		assertEquals("Squad", text(join, R.id.Entry));
		assertEquals("Squad", text(join, R.id.Type));
		// Prize, fee and kill values come from match() defaults. Because the fee, 20, is nonzero,
		// FeeType reads "Paid Match". Spots are 10 − 3 = 7.
		assertEquals("500", text(join, R.id.Prize));
		assertEquals("20", text(join, R.id.Fee));
		assertEquals("5", text(join, R.id.Kill));
		assertEquals("Paid Match", text(join, R.id.FeeType));
		assertEquals("7 Spots available", text(join, R.id.Need));
		assertEquals("J O I N", text(join, R.id.Tv2));
		assertTrue(text(join, R.id.day).matches(COUNTDOWN));
		assertEquals("Squad rules", text(join, R.id.Rules));
		TestApp.click(join, R.id.PrizePool);
		assertTrue(dialogText().contains("1st: 300"));
		// The prize dialog is dismissed so that the next dialog read is not this one.
		ShadowDialog.getLatestDialog().dismiss();
		TestApp.click(join, R.id.View);
		// The participants card is checked only after 700 ms of settling, which covers the delay
		// before Card3 shows.
		TestApp.settle(700);
		assertTrue(TestApp.shown(join.findViewById(R.id.Card3)));
		RecyclerView joiners = join.findViewById(R.id.JoinersView);
		assertTrue(visible(row(joiners, R.id.Name, "Alpha").findViewById(R.id.Bg1)));
				// Bravo is numbered 2 even though j2 lies between: Alpha is 1, and Other, which
				// belongs to another match, is not counted.
				assertEquals("    2    ", text(row(joiners, R.id.Name, "Bravo"), R.id.Position));
		// Joiners of other matches stay in the adapter, but their Bg1 is hidden.
		assertFalse(visible(row(joiners, R.id.Name, "Other").findViewById(R.id.Bg1)));
	}

	@Test
	public void joiningADuoTakesTheFeeFromBalanceThenWinningAndMarksTheUserJoined() throws Exception {
		// Worked charge: the Duo fee is 2 × 20 = 40. Balance 30 is used up first, leaving 0, and
		// the remaining 10 comes from Winning, leaving 50 − 10 = 40.
		TestApp.signIn("ffjoin", "Balance", "30", "Winning", "50");
		match("j1", "Solo", "Match", "Entry Type", "Duo");
		ShuvoFreefireActivity list = TestApp.launch(ShuvoFreefireActivity.class, "Type", "Solo");
		RecyclerView matches = list.findViewById(R.id.MatchViews);
		row(matches, R.id.Title, "Title j1").findViewById(R.id.Join).performClick();
		// The Join button on the row fires an intent; TestApp.open starts the join screen from it.
		ShuvoJoinActivity join = TestApp.open(TestApp.next(list));
		Dialog dialog = openJoinDialog(join);
		dialog.findViewById(R.id.Duo).performClick();
		assertEquals("৳40", ((TextView) dialog.findViewById(R.id.TotalFee)).getText().toString());
		joinWith(dialog, "Kilo", "Lima");
		assertEquals("Successfully Match Joined.", ShadowToast.getTextOfLatestToast());
		HashMap<String, Object> user = TestApp.node(" Shuvo_Users  /ffjoin");
		assertEquals("0", user.get("Balance"));
		assertEquals("40", user.get("Winning"));
		assertEquals("1", user.get("Total Play"));
		HashMap<String, Object> match = TestApp.node(FF + "/j1");
		// Player Joined goes from the default 3 to 3 + 2 = 5, one for each name entered.
		assertEquals("5", match.get("Player Joined"));
		assertEquals("True", match.get("ffjoin"));
		StringBuilder names = new StringBuilder();
		// The two joiner records may come back in either order, so the names are concatenated and
		// both orders are accepted.
		for (HashMap<String, Object> joiner : TestApp.<HashMap<String, Object>>node(" Shuvo_Joiners  ").values()) {
			assertEquals("j1", joiner.get("Match Key"));
			assertEquals("ffjoin", joiner.get("Email"));
			names.append(joiner.get("Name"));
		}
		assertTrue(names.toString().equals("KiloLima") || names.toString().equals("LimaKilo"));
		HashMap<String, Object> history = TestApp.<HashMap<String, Object>>node(" Shuvo_History  ").values().iterator().next();
		assertEquals("40", history.get("Amount"));
		assertEquals("ffjoin", history.get("Email"));
		// The join screen and the earlier list row both reflect the join without being relaunched.
		assertEquals("J O I N E D", text(join, R.id.Tv2));
		assertFalse(join.findViewById(R.id.Join).isEnabled());
		assertTrue(TestApp.shown(join.findViewById(R.id.RoomBG)));
		assertEquals("JOINED", text(row(matches, R.id.Title, "Title j1"), R.id.Tv7));
	}

	@Test
	public void joinChecksNamesBalanceSeatsAndHiddenParticipants() {
		TestApp.signIn("ffchk", "Balance", "100", "Winning", "0");
		match("k1", "Solo", "Match", "Entry Type", "Squad", "Participants", "Hide");
		ShuvoJoinActivity join = TestApp.launch(ShuvoJoinActivity.class, "Match Key", "k1", "Key", "Solo");
		Dialog dialog = openJoinDialog(join);
		// No names with Solo selected gives the count error; a fresh dialog is opened for each
		// attempt.
		joinWith(dialog);
		assertEquals("For Solo, you must enter exactly 1\nnames.", dialogText());
		dialog = openJoinDialog(join);
		dialog.findViewById(R.id.Duo).performClick();
		joinWith(dialog, "One");
		assertEquals("For Duo, you must enter exactly 2\nnames.", dialogText());
		dialog = openJoinDialog(join);
		dialog.findViewById(R.id.Squad).performClick();
		joinWith(dialog, "One", "Two", "Three");
		assertEquals("For Squad, you must enter exactly 4\nnames.", dialogText());
		assertEquals("3", TestApp.node(FF + "/k1").get("Player Joined"));
		// Balance 50 plus Winning 29 is 79, one short of the Squad fee 4 × 20 = 80, so the join is
		// refused with nothing written.
		TestApp.write(" Shuvo_Users  ", "ffchk", TestApp.record("Balance", "50", "Winning", "29"));
		dialog = openJoinDialog(join);
		dialog.findViewById(R.id.Squad).performClick();
		joinWith(dialog, "One", "Two", "Three", "Four");
		assertEquals("Insufficient balance.", dialogText());
		assertEquals("3", TestApp.node(FF + "/k1").get("Player Joined"));
		assertNull(TestApp.<HashMap<String, Object>>node(" Shuvo_Joiners  "));
		// 85 + 7 = 92 covers 80. The whole fee comes from Balance (85 − 80 = 5), Winning stays 7,
		// and the seat count goes 3 + 4 = 7.
		TestApp.write(" Shuvo_Users  ", "ffchk", TestApp.record("Balance", "85", "Winning", "7"));
		dialog = openJoinDialog(join);
		dialog.findViewById(R.id.Squad).performClick();
		joinWith(dialog, "One", "Two", "Three", "Four");
		HashMap<String, Object> user = TestApp.node(" Shuvo_Users  /ffchk");
		assertEquals("5", user.get("Balance"));
		assertEquals("7", user.get("Winning"));
		assertEquals("7", TestApp.node(FF + "/k1").get("Player Joined"));
		assertEquals(4, TestApp.<HashMap<String, Object>>node(" Shuvo_Joiners  ").size());
		// With "Participants" set to "Hide", View shows a dialog instead of the list.
		TestApp.click(join, R.id.View);
		assertEquals("Participants Hidden", dialogText());
		// A full match with fee "0" reads "Seats Full", is closed, and is labelled as free.
		match("k2", "Solo", "Match", "Player Joined", "10", "Entry Fee", "0");
		ShuvoJoinActivity full = TestApp.launch(ShuvoJoinActivity.class, "Match Key", "k2", "Key", "Solo");
		assertEquals("Seats Full", text(full, R.id.Need));
		assertEquals("C L O S E D", text(full, R.id.Tv2));
		assertFalse(full.findViewById(R.id.Join).isEnabled());
		assertEquals("Free Match", text(full, R.id.FeeType));
	}

	@Test
	public void aPlayerWithADotInTheAddressJoinsAMatch() {
		FirebaseAuth.getInstance().createUserWithEmailAndPassword("ff.dot@gmail.com", "PASSWORD_PLACEHOLDER");
		// The user record is keyed with the dot of the sign-in address replaced by a comma, and
		// the join writes its joined flag under that same key.
		TestApp.write(" Shuvo_Users  ", "ff,dot", TestApp.record("Name", "Dot", "Balance", "20", "Winning", "0"));
		match("t1", "Solo", "Match");
		joinWith(openJoinDialog(TestApp.launch(ShuvoJoinActivity.class, "Match Key", "t1", "Key", "Solo")), "Dot");
		assertEquals("Successfully Match Joined.", ShadowToast.getTextOfLatestToast());
		assertEquals("True", TestApp.node(FF + "/t1").get("ff,dot"));
		// Balance 20 minus the Solo fee 20 leaves 0.
		assertEquals("0", TestApp.node(" Shuvo_Users  /ff,dot").get("Balance"));
	}

	@Test
	public void joinCountsAndChargesATeamWhileOtherPlayersJoin() {
		TestApp.signIn("ffmean", "Balance", "60", "Winning", "0");
		match("m1", "Solo", "Match", "Entry Type", "Duo", "Player Joined", "5");
		// duo() taps Join without settling, so the join is still pending while the next writes
		// arrive.
		duo(TestApp.launch(ShuvoJoinActivity.class, "Match Key", "m1", "Key", "Solo"));
		// Two other players' counts, 6 and then 7, land before the join finishes. The final 9 = 7
		// + 2 shows the join adds to the latest count, and Balance 60 − 40 = 20.
		joinedMeanwhile("m1", "6");
		TestApp.sleep(400);
		joinedMeanwhile("m1", "7");
		TestApp.settle(400);
		assertEquals("9", TestApp.node(FF + "/m1").get("Player Joined"));
		assertEquals("20", TestApp.node(" Shuvo_Users  /ffmean").get("Balance"));
		match("m2", "Solo", "Match", "Entry Type", "Duo");
		duo(TestApp.launch(ShuvoJoinActivity.class, "Match Key", "m2", "Key", "Solo"));
		// Balance is now 20, below the Duo fee of 40, so this join fails. The count stays at the
		// other player's 4.
		joinedMeanwhile("m2", "4");
		TestApp.settle(400);
		assertEquals("Insufficient balance.", dialogText());
		assertEquals("4", TestApp.node(FF + "/m2").get("Player Joined"));
		assertEquals("20", TestApp.node(" Shuvo_Users  /ffmean").get("Balance"));
	}

	@Test
	public void joinRefusesATeamPastTheSeatsLeft() {
		TestApp.signIn("ffseat", "Balance", "100", "Winning", "0");
		// 8 of 10 seats are taken, so a team of 4 exceeds the 2 left. Balance 100 would cover the
		// fee, so the refusal comes from the seats alone.
		match("s1", "Solo", "Match", "Entry Type", "Squad", "Player Joined", "8");
		Dialog dialog = openJoinDialog(TestApp.launch(ShuvoJoinActivity.class, "Match Key", "s1", "Key", "Solo"));
		dialog.findViewById(R.id.Squad).performClick();
		joinWith(dialog, "One", "Two", "Three", "Four");
		assertEquals("8", TestApp.node(FF + "/s1").get("Player Joined"));
		assertNull(TestApp.node(FF + "/s1").get("ffseat"));
		assertEquals("100", TestApp.node(" Shuvo_Users  /ffseat").get("Balance"));
	}

	@Test
	public void joinFollowsOnlyTheMatchsLatestStartAndStopsWhenClosed() {
		TestApp.signIn("ffwatch");
		match("w1", "Solo", "Match");
		ShuvoJoinActivity join = TestApp.launch(ShuvoJoinActivity.class, "Match Key", "w1", "Key", "Solo");
		// w1 is rewritten after launch with a start a minute in the past; the open screen must
		// switch to that new start time.
		match("w1", "Solo", "Match", "Input", input(-60000));
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("Match Started", text(join, R.id.day));
		TestApp.close(join);
		// Once the screen is closed, a renamed title must not reach it.
		match("w1", "Solo", "Match", "Match Title", "Renamed");
		assertEquals("Title w1", text(join, R.id.Title));
	}

	@Test
	public void resultTabOpensAMatchResultWithItsPlayersKillsAndWins() throws Exception {
		TestApp.signIn("ffres");
		match("r1", "Solo", "Result", "Match Title", "Solo Final");
		match("r2", "Duo", "Result");
		TestApp.write(" Shuvo_Joiners  ", "p1", TestApp.record("Name", "Ace", "Match Key", "r1", "Total Kill", "7", "Total Win", "120"));
		TestApp.write(" Shuvo_Joiners  ", "p2", TestApp.record("Name", "Else", "Match Key", "r2", "Total Kill", "1", "Total Win", "0"));
		ShuvoFreefireActivity screen = TestApp.launch(ShuvoFreefireActivity.class, "Type", "Solo");
		// The screen opens on the match tab, and both records are Results, so it shows EmptyBg
		// until Type2 is tapped.
		assertTrue(TestApp.shown(screen.findViewById(R.id.EmptyBg)));
		TestApp.click(screen, R.id.Type2);
		RecyclerView results = screen.findViewById(R.id.ResultViews);
		assertTrue(TestApp.shown(results));
		assertFalse(TestApp.shown(screen.findViewById(R.id.EmptyBg)));
		// r2 is Duo, so its result row is hidden on the Solo screen.
		assertEquals(View.GONE, row(results, R.id.Title, "Title r2").findViewById(R.id.Bg1).getVisibility());
		row(results, R.id.Title, "Solo Final").findViewById(R.id.View).performClick();
		Intent intent = TestApp.next(screen);
		assertEquals("r1", intent.getStringExtra("Match Key"));
		Activity result = TestApp.open(intent);
		assertEquals("Solo Final", text(result, R.id.Title));
		RecyclerView players = result.findViewById(R.id.PlayerViews);
		// Only p1 carries Match Key r1, so the result list has one player, numbered 1.
		assertEquals(1, players.getAdapter().getItemCount());
		View ace = row(players, R.id.Name, "Ace");
		assertEquals("1", text(ace, R.id.Number));
		assertEquals("7", text(ace, R.id.Kill));
		assertEquals("120", text(ace, R.id.Win));
	}

	/** A complete match record (every field the screens read), under its "Match Key". */
	private static void match(String key, String type, String position, Object... fields) {
		// Default fields for a match. Player Joined 3 of Player Need 10 leaves 7 seats, and Input
		// is one day (86400000 ms) ahead.
		HashMap<String, Object> match = TestApp.record("Match Key", key, "Match Type", type, "Position", position, "Match Title", "Title " + key,
				"Match Time", "10:00 PM", "Play Map", "Erangel", "Entry Type", "Solo", "Total Prize", "500", "Per Kill", "5", "Entry Fee", "20",
				"Player Need", "10", "Player Joined", "3", "Prize Pool", "1st: 500", "Participants", "Show", "MatchID", "7", "Room ID", "False",
				"Room Pass", "False", "Input", input(86400000L));
		// Extra name/value pairs replace defaults with the same name; for example, "Player
		// Joined", "8" replaces "3".
		match.putAll(TestApp.record(fields));
		TestApp.write(FF, key, match);
	}

	/** A start time this many milliseconds from now, in the "Input" format. */
	private static String input(long fromNow) {
		// The time is formatted to the minute, so input(-60000) lands between one and two minutes
		// in the past, and still before now.
		return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + fromNow));
	}

	private static Dialog openJoinDialog(Activity join) {
		// Lets pending loads run first, so the Join tap sees the loaded match; the dialog it shows
		// is then the latest one.
		TestApp.settle(0);
		TestApp.click(join, R.id.Join);
		return ShadowDialog.getLatestDialog();
	}

	/** Opens the join dialog, picks Duo, types two names and taps its Join, and lets no time pass. */
	private static void duo(Activity join) {
		Dialog dialog = openJoinDialog(join);
		dialog.findViewById(R.id.Duo).performClick();
		((EditText) dialog.findViewById(R.id.Name1)).setText("One");
		((EditText) dialog.findViewById(R.id.Name2)).setText("Two");
		dialog.findViewById(R.id.Join).performClick();
	}

	/** Another player's join reaches the database; the screens hear of it when the main thread runs next. */
	private static void joinedMeanwhile(String match, String count) {
		// updateChildren changes only Player Joined and leaves the rest of the match record as
		// match() wrote it.
		FirebaseDatabase.getInstance().getReference(FF).child(match).updateChildren(TestApp.record("Player Joined", count));
	}

	/** Types the names into the join dialog, taps its Join and waits for the loader and the reply. */
	private static void joinWith(Dialog dialog, String... names) {
		// Names fill Name1 through Name4 in order; fields beyond the names given are left
		// untouched. More than four names would run past this array.
		int[] fields = {R.id.Name1, R.id.Name2, R.id.Name3, R.id.Name4};
		for (int i = 0; i < names.length; i++) ((EditText) dialog.findViewById(fields[i])).setText(names[i]);
		dialog.findViewById(R.id.Join).performClick();
		// The 400 ms settle lets the join's loader and database reply finish before the caller
		// asserts.
		TestApp.settle(400);
	}

	/** A row of the list as its adapter binds it, the one whose TextView with this id shows this text. */
	@SuppressWarnings("unchecked")
	private static View row(RecyclerView list, int id, String text) {
		RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
		for (int i = 0; i < adapter.getItemCount(); i++) {
			// A fresh holder is created for each position, so rows are checked independently of
			// the RecyclerView's own layout.
			RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
			adapter.bindViewHolder(holder, i);
			// Lets work posted by the binding run before the text is read. The first row with
			// matching text is returned, and an AssertionError is thrown if none matches.
			TestApp.settle(0);
			if (text.equals(text(holder.itemView, id))) return holder.itemView;
		}
		throw new AssertionError("no row shows " + text);
	}

	/** Binds the holder to this position, as the list does when it reuses a row. */
	@SuppressWarnings("unchecked")
	private static void bind(RecyclerView list, RecyclerView.ViewHolder holder, int position) {
		((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(holder, position);
		// Settles after the bind, so the reused holder reflects the new position before assertions
		// run.
		TestApp.settle(0);
	}

	private static boolean visible(View view) {
		return view.getVisibility() == View.VISIBLE;
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String text(Activity screen, int id) {
		// The search runs from the window's decor view, so any view in the activity's window is
		// found.
		return text(screen.getWindow().getDecorView(), id);
	}

	/** All text of the dialog shown last. */
	private static String dialogText() {
		StringBuilder out = new StringBuilder();
		// Texts from the whole decor view are joined with no separators, so an exact comparison
		// must equal every TextView's text in order.
		collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out) {
		// EditText and Button extend TextView, so their text is included too; the search is
		// depth-first through every child.
		if (view instanceof TextView) out.append(((TextView) view).getText());
		if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
	}
}
