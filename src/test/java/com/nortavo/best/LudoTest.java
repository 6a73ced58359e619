/*
 * Drives the Ludo list screen, the join screen and the screenshot upload under Robolectric, then
 * checks both the views and the records written to the database. Each test signs a user in, seeds
 * match records through match, launches a screen and calls TestApp.settle before reading views.
 * Joins and uploads end by waiting on the screen's CustomLoader dialog, which awaitLoaderGone
 * reads by reflection, so that loader must have been shown before the wait starts. PaymentTest
 * reuses awaitLoaderGone.
 */
package com.nortavo.best;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue #7: Ludo lists, joining a Ludo match, and the result screenshot upload. */
@RunWith(RobolectricTestRunner.class)
public class LudoTest {

	@Before
	public void setUp() throws Exception {
		// Runs before every test, so the single-child reads of the joiner, history and upload
		// nodes below can only see records this test wrote.
		TestApp.reset();
	}

	@Test
	public void tabsShowTheMatchesOfEach() {
		TestApp.signIn("ludotabs");
		// Setting a field named after the signed-in user to True is the same marker a join writes
		// (see joinTakesFeeAndRecordsJoiner), so l1 belongs on this user's My tab.
		match("l1", "Small", "ludotabs", "True");
		match("l2", "Big");
		// fromHome asserts that the Bg15 card starts the Ludo list screen before building it from
		// that Intent.
		ShuvoLudoActivity ludo = fromHome(R.id.Bg15, ShuvoLudoActivity.class);
		// The All list puts l2 before l1, the reverse of the order in which they were written.
		assertEquals(Arrays.asList("Title l2", "Title l1"), shownTitles(ludo, R.id.AllLudoView));
		TestApp.click(ludo, R.id.My);
		assertEquals(Collections.singletonList("Title l1"), shownTitles(ludo, R.id.MyLudoView));
		TestApp.click(ludo, R.id.Small);
		assertEquals(Collections.singletonList("Title l1"), shownTitles(ludo, R.id.SmallLudoView));
		TestApp.click(ludo, R.id.Big);
		assertEquals(Collections.singletonList("Title l2"), shownTitles(ludo, R.id.BigLudoView));
		// Once any match exists, EmptyBg stays hidden.
		assertFalse(TestApp.shown(ludo.findViewById(R.id.EmptyBg)));
	}

	@Test
	public void startCheckDismissesLoaderAndNoMatchesShowEmptyView() {
		TestApp.signIn("ludostart");
		ShuvoLudoActivity ludo = TestApp.launch(ShuvoLudoActivity.class);
		// With no match written, the start check still takes the loader down, and the empty
		// background replaces the All list.
		awaitLoaderGone(ludo);
		assertTrue(TestApp.shown(ludo.findViewById(R.id.EmptyBg)));
		assertFalse(TestApp.shown(ludo.findViewById(R.id.AllLudoView)));
	}

	@Test
	public void rowOpensJoinsWithDetailsAndRules() {
		TestApp.signIn("ludorow");
		match("l3", "Big");
		// The rules text lives in its own node, apart from the match, and the joins screen is
		// expected to show it in Rules.
		TestApp.write(" Shuvo_Rules  ", "Shuvo_Rules", TestApp.record("Ludo Rules", "No teaming."));
		ShuvoLudoActivity ludo = TestApp.launch(ShuvoLudoActivity.class);
		// Bg1 is the clickable body of the row; the click starts the joins screen with the match
		// key and its type as extras.
		rows(ludo, R.id.AllLudoView).get(0).findViewById(R.id.Bg1).performClick();
		Intent open = TestApp.next(ludo);
		assertEquals(ShuvoJoinsActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("l3", open.getStringExtra("Match Key"));
		assertEquals("Big", open.getStringExtra("Key"));
		// The screen is built from the very Intent the row started, which proves those two extras
		// are enough for it to load the match.
		ShuvoJoinsActivity joins = Robolectric.buildActivity(ShuvoJoinsActivity.class, open).setup().get();
		TestApp.settle(0);
		// The expected values come from match(): title, time, prize 90 and fee 40, then the labels
		// for a paid Big match, and J O I N because this user has not joined.
		assertEquals("Title l3|9 PM|90|40|Paid Match|Big Match|No teaming.|J O I N",
				texts(joins, R.id.Title, R.id.Time, R.id.Prize, R.id.Fee, R.id.FeeType, R.id.Type, R.id.Rules, R.id.Tv2));
	}

	@Test
	public void copyButtonsCopyRoomIdAndPass() {
		TestApp.signIn("ludocopy");
		// Room ID and Room Pass replace the False defaults of match(), and the user is marked as
		// joined, so the row shows RoomBG.
		match("l4", "Small", "ludocopy", "True", "Room ID", "774411", "Room Pass", "pw55");
		ShuvoLudoActivity ludo = TestApp.launch(ShuvoLudoActivity.class);
		View row = rows(ludo, R.id.AllLudoView).get(0);
		assertTrue(TestApp.shown(row.findViewById(R.id.RoomBG)));
		row.findViewById(R.id.Copy1).performClick();
		assertEquals("774411", clip());
		assertEquals("Room ID copied into clipboard", ShadowToast.getTextOfLatestToast());
		row.findViewById(R.id.Copy2).performClick();
		assertEquals("pw55", clip());
		assertEquals("Room Pass copied into clipboard", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void joinTakesFeeAndRecordsJoiner() {
		// The fee from match() is 40. It takes all 30 of Balance first and the remaining 10 from
		// Winning, leaving 0|10, and Total Play goes from 2 to 3.
		TestApp.signIn("ludojoin", "Balance", "30", "Winning", "20", "Total Play", "2");
		match("l5", "Small");
		ShuvoJoinsActivity joins = TestApp.launch(ShuvoJoinsActivity.class, "Match Key", "l5", "Key", "Small");
		join(joins, "Shuvo King");
		assertEquals("Successfully Match Joined.", ShadowToast.getTextOfLatestToast());
		HashMap<String, Object> user = TestApp.node(" Shuvo_Users  /ludojoin");
		assertEquals("0|10|3", user.get("Balance") + "|" + user.get("Winning") + "|" + user.get("Total Play"));
		HashMap<String, Object> match = TestApp.node(" Shuvo_Ludo  /l5");
		// Player Joined rises from the seeded 1 to 2, and the user's key is set to True on the
		// match.
		assertEquals("2|True", match.get("Player Joined") + "|" + match.get("ludojoin"));
		// The test cannot know the keys of the joiner and history records, so it takes the only
		// child of each node.
		HashMap<?, ?> joiner = (HashMap<?, ?>) TestApp.node(" Shuvo_Joiners  ").values().iterator().next();
		assertEquals("Shuvo King|ludojoin|l5", joiner.get("Name") + "|" + joiner.get("Email") + "|" + joiner.get("Match Key"));
		HashMap<?, ?> history = (HashMap<?, ?>) TestApp.node(" Shuvo_History  ").values().iterator().next();
		assertEquals("40|Statistics|ludojoin", history.get("Amount") + "|" + history.get("Type") + "|" + history.get("Email"));
		// 7 is the MatchID that match() seeds.
		assertTrue(history.get("Title").toString().contains("(#7) (Game Name: Shuvo King)"));
		assertEquals("J O I N E D", texts(joins, R.id.Tv2));
		TestApp.click(joins, R.id.View);
		// View reveals Card3, which holds the joiners list; await polls until it is shown.
		await(() -> TestApp.shown(joins.findViewById(R.id.Card3)));
		TestApp.settle(0);
		assertEquals("Shuvo King", texts(rows(joins, R.id.JoinersView).get(0), R.id.Name));
	}

	@Test
	public void joinRefusesEmptyNameAndShortBalanceAndTakesBalanceFirst() {
		TestApp.signIn("ludolow", "Balance", "10", "Winning", "5");
		match("l6", "Small");
		ShuvoJoinsActivity joins = TestApp.launch(ShuvoJoinsActivity.class, "Match Key", "l6", "Key", "Small");
		// An empty name is refused before any money check is made.
		join(joins, "");
		assertEquals("For Solo, you must enter exactly 1\nnames.", dialogText());
		join(joins, "Low");
		// Balance 10 plus Winning 5 is 15, below the fee of 40, so the join is refused.
		assertEquals("Insufficient balance.", dialogText());
		// The refused attempts leave the seat count at 1 and write no joiner.
		assertEquals("1", TestApp.node(" Shuvo_Ludo  /l6").get("Player Joined"));
		assertNull(TestApp.node(" Shuvo_Joiners  "));
		// Balance is raised by a direct write while the screen stays open, and the next join is
		// expected to see the new value.
		TestApp.write(" Shuvo_Users  ", "ludolow", TestApp.record("Balance", "100"));
		join(joins, "Rich");
		HashMap<String, Object> user = TestApp.node(" Shuvo_Users  /ludolow");
		// 100 minus 40 leaves 60 while Winning stays at 5, which shows that Balance is charged
		// before Winning.
		assertEquals("60|5", user.get("Balance") + "|" + user.get("Winning"));
	}

	@Test
	public void uploadSendsScreenshotAndRecordsLinks() throws Exception {
		TestApp.signIn("ludoup");
		ShuvoLudoActivity ludo = TestApp.launch(ShuvoLudoActivity.class);
		TestApp.click(ludo, R.id.Img2);
		assertTrue(TestApp.shown(ludo.findViewById(R.id.UploadBg)));
		assertEquals("Upload Evidence", texts(ludo, R.id.Tv1));
		pickImage(ludo);
		((EditText) ludo.findViewById(R.id.RoomID)).setText("RM42");
		TestApp.click(ludo, R.id.SendImg);
		await(() -> TestApp.node(" Shuvo_Upload  ") != null);
		HashMap<?, ?> upload = (HashMap<?, ?>) TestApp.node(" Shuvo_Upload  ").values().iterator().next();
		assertEquals("ludoup|ludoup|RM42", upload.get("Name") + "|" + upload.get("Email") + "|" + upload.get("RoomID"));
		String image = upload.get("Image").toString();
		// Removing the known prefix and the .jpg suffix from the image link leaves the id under
		// which the server stored the file in target/uploads. The remove link must carry the same
		// id.
		String id = image.replace("https://api.imgbb.com/uploads/", "").replace(".jpg", "");
		assertTrue(image, new File("target/uploads", id + ".jpg").length() > 0);
		assertEquals("https://api.imgbb.com/delete/" + id, upload.get("Remove"));
		assertEquals("Upload Success", ShadowToast.getTextOfLatestToast());
		// After a successful upload, the RoomID field is cleared.
		assertEquals("", texts(ludo, R.id.RoomID));
	}

	@Test
	public void uploadRefusesNoImageAndEmptyRoomId() throws Exception {
		TestApp.signIn("ludonoup");
		ShuvoLudoActivity ludo = TestApp.launch(ShuvoLudoActivity.class);
		TestApp.click(ludo, R.id.Img2);
		TestApp.click(ludo, R.id.SendImg);
		// Sending before any image is picked is refused first, and the empty Room ID is checked
		// only once an image exists.
		await(() -> "Invalid Image/Screenshot".equals(ShadowToast.getTextOfLatestToast()));
		pickImage(ludo);
		TestApp.click(ludo, R.id.SendImg);
		await(() -> "Room ID cannot be empty!".equals(ShadowToast.getTextOfLatestToast()));
		// Neither refused send writes an upload record.
		assertNull(TestApp.node(" Shuvo_Upload  "));
	}

	@Test
	public void fullMatchRowIsClosedToAPlayerNotInIt() {
		TestApp.signIn("ludoshut");
		// 4 joined out of the Player Need of 4 from match() fills the match, so a user whose key
		// is not on it sees CLOSED and a disabled Join.
		match("l13", "Small", "Player Joined", "4");
		ShuvoLudoActivity ludo = TestApp.launch(ShuvoLudoActivity.class);
		View row = rows(ludo, R.id.AllLudoView).get(0);
		assertEquals("CLOSED", texts(row, R.id.Tv7));
		assertFalse(row.findViewById(R.id.Join).isEnabled());
	}

	@Test
	public void joinCountsAPlayerWhoJoinedMeanwhileAndRefusesASeatTakenMeanwhile() {
		TestApp.signIn("ludorace", "Balance", "100");
		match("l8", "Small");
		match("l9", "Small", "Player Joined", "3");
		// Another player lifts l8 from 1 to 2 during the join. The join must count from 2 and
		// write 3, not count from its earlier read of 1.
		joinWhileAnotherJoins("l8", "2");
		assertEquals("3|True", TestApp.node(" Shuvo_Ludo  /l8").get("Player Joined") + "|" + TestApp.node(" Shuvo_Ludo  /l8").get("ludorace"));
		// l9 goes from 3 to 4 during the join, which fills all four seats, so the join is refused
		// and the user's key is not written.
		joinWhileAnotherJoins("l9", "4");
		assertEquals("Match Closed.", ShadowToast.getTextOfLatestToast());
		assertEquals("4|null", TestApp.node(" Shuvo_Ludo  /l9").get("Player Joined") + "|" + TestApp.node(" Shuvo_Ludo  /l9").get("ludorace"));
		// 100 minus a single fee of 40 for l8 gives 60; the refused l9 join charged nothing.
		assertEquals("60", TestApp.node(" Shuvo_Users  /ludorace").get("Balance"));
	}

	@Test
	public void joinedPlayerOfAMatchThatFillsSeesTheRoom() {
		TestApp.signIn("ludofull");
		match("l10", "Small", "ludofull", "True", "Player Joined", "3", "Room ID", "5566", "Room Pass", "pw7");
		ShuvoJoinsActivity joins = TestApp.launch(ShuvoJoinsActivity.class, "Match Key", "l10", "Key", "Small");
		// The match was seeded with 3 players and this user. Writing 4 while the screen is open
		// fills it, and the room ID and pass are then revealed.
		TestApp.write(" Shuvo_Ludo  ", "l10", TestApp.record("Player Joined", "4"));
		assertEquals("5566|pw7|J O I N E D", texts(joins, R.id.RoomID, R.id.RoomPass, R.id.Tv2));
		assertTrue(TestApp.shown(joins.findViewById(R.id.RoomBG)));
	}

	/** Offline (the stand-in server stopped): the start check and then an upload each take the loader down and say so. */
	@Test
	public void offlineCheckAndUploadTakeDownTheLoader() throws Exception {
		TestApp.signIn("ludonet");
		// The server is stopped before the launch, so the check on start already fails.
		Mailbox.stop();
		ShuvoLudoActivity ludo = TestApp.launch(ShuvoLudoActivity.class);
		awaitLoaderGone(ludo);
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
		TestApp.click(ludo, R.id.Img2);
		pickImage(ludo);
		((EditText) ludo.findViewById(R.id.RoomID)).setText("RM43");
		TestApp.click(ludo, R.id.SendImg);
		// The failed upload still takes the loader down.
		awaitLoaderGone(ludo);
		assertEquals("Upload Failed", ShadowToast.getTextOfLatestToast());
		assertNull(TestApp.node(" Shuvo_Upload  "));
	}

	@Test
	public void closedScreensNoLongerFollowTheDatabase() {
		TestApp.signIn("ludogone");
		match("l11", "Small");
		ShuvoJoinsActivity joins = TestApp.launch(ShuvoJoinsActivity.class, "Match Key", "l11", "Key", "Small");
		ShuvoLudoActivity ludo = TestApp.launch(ShuvoLudoActivity.class);
		TestApp.close(joins);
		TestApp.close(ludo);
		// Both screens are closed before these writes, so the renamed title and the new l12 match
		// must not reach them.
		TestApp.write(" Shuvo_Ludo  ", "l11", TestApp.record("Match Title", "Renamed"));
		match("l12", "Big");
		assertEquals("Title l11", texts(joins, R.id.Title));
		assertEquals(1, ((RecyclerView) ludo.findViewById(R.id.AllLudoView)).getAdapter().getItemCount());
	}

	/** Joins the match while another player joins it: the other join reaches the database after this join's step is due, before it runs. */
	static void joinWhileAnotherJoins(String key, String joinedByOther) {
		ShuvoJoinsActivity joins = TestApp.launch(ShuvoJoinsActivity.class, "Match Key", key, "Key", "Small");
		TestApp.click(joins, R.id.Join);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.Name1)).setText("Racer");
		dialog.findViewById(R.id.Join).performClick();
		TestApp.sleep(600);
		// The competing write goes straight to the database reference rather than through a
		// screen, in the way another device's join would arrive.
		FirebaseDatabase.getInstance().getReference(" Shuvo_Ludo  ").child(key).updateChildren(TestApp.record("Player Joined", joinedByOther));
		awaitLoaderGone(joins);
		TestApp.settle(0);
	}

	/** A Ludo match record with every field the screens read, plus the given ones. */
	static void match(String key, String type, Object... more) {
		// The defaults are 4 seats with 1 taken, fee 40, prize 90, MatchID 7, and Room ID and Room
		// Pass set to False.
		HashMap<String, Object> match = TestApp.record("Match Key", key, "Position", "Match", "Match Type", type, "Match Title", "Title " + key, "Match Time", "9 PM",
				"Total Prize", "90", "Entry Fee", "40", "Player Need", "4", "Player Joined", "1", "MatchID", "7", "Participants", "Show", "Room ID", "False", "Room Pass", "False");
		// The extra key/value pairs are applied last, so they override any default with the same
		// key.
		match.putAll(TestApp.record(more));
		TestApp.write(" Shuvo_Ludo  ", key, match);
	}

	/** Home opened, its card clicked, and the screen it starts launched with its Intent. */
	static <T extends Activity> T fromHome(int card, Class<T> screen) {
		ShuvoHomeActivity home = TestApp.launch(ShuvoHomeActivity.class);
		TestApp.click(home, card);
		Intent open = TestApp.next(home);
		assertEquals(screen.getName(), open.getComponent().getClassName());
		// setup() runs the activity through create to resume, and settle then lets its first data
		// load arrive.
		T activity = Robolectric.buildActivity(screen, open).setup().get();
		TestApp.settle(0);
		return activity;
	}

	/** Opens the join dialog, types the name, clicks JOIN NOW and waits for the join timer to take down the loader. */
	static void join(ShuvoJoinsActivity joins, String name) {
		TestApp.click(joins, R.id.Join);
		// The dialog has its own Join id, separate from the screen's Join button that opened it.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.Name1)).setText(name);
		dialog.findViewById(R.id.Join).performClick();
		awaitLoaderGone(joins);
	}

	/** Picks a PNG written to the cache through the ACTION_GET_CONTENT request Choice starts. */
	static void pickImage(ShuvoLudoActivity ludo) throws Exception {
		TestApp.click(ludo, R.id.Choice);
		Intent pick = TestApp.next(ludo);
		// Action and type are compared as one string, so a failure shows both values together.
		assertEquals(Intent.ACTION_GET_CONTENT + " image/*", pick.getAction() + " " + pick.getType());
		File file = new File(ludo.getCacheDir(), "shot.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A 40x30 bitmap compressed to PNG at quality 100 gives a non-empty file to upload.
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// receiveResult hands the file Uri to the activity as if the picker had returned it with
		// RESULT_OK.
		shadowOf(ludo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		TestApp.settle(0);
	}

	static List<View> rows(Activity activity, int list) {
		RecyclerView view = activity.findViewById(list);
		List<View> rows = new ArrayList<>();
		// Only the rows the RecyclerView has laid out as children are collected.
		for (int i = 0; i < view.getChildCount(); i++) rows.add(view.getChildAt(i));
		return rows;
	}

	static List<String> shownTitles(Activity activity, int list) {
		assertTrue(TestApp.shown(activity.findViewById(list)));
		List<String> titles = new ArrayList<>();
		// Rows whose Bg1 is hidden are skipped, so the list holds only what a user sees rather
		// than every bound row.
		for (View row : rows(activity, list)) if (TestApp.shown(row.findViewById(R.id.Bg1))) titles.add(texts(row, R.id.Title));
		return titles;
	}

	static String texts(Object in, int... ids) {
		StringBuilder sb = new StringBuilder();
		for (int id : ids) {
			// Accepts either an Activity or a View. An id that is missing gives a null view and
			// then a NullPointerException.
			TextView view = in instanceof Activity ? ((Activity) in).<TextView>findViewById(id) : ((View) in).<TextView>findViewById(id);
			// The texts are joined with |; for example, Title and Tv2 on a new match give "Title
			// l3|J O I N".
			sb.append(sb.length() > 0 ? "|" : "").append(view.getText());
		}
		return sb.toString();
	}

	static String clip() {
		ClipboardManager clipboard = (ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// Reads the first item of the application's primary clip and fails if nothing has been
		// copied.
		return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
	}

	/** The text of the latest dialog (RadialProgress shows one TextView). */
	static String dialogText() {
		View content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		// The message is taken as the first child of the dialog's content frame.
		return ((TextView) ((ViewGroup) content).getChildAt(0)).getText().toString();
	}

	/** Waits up to 15 s for a reply of the stand-in server to bring the condition about. */
	static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) TestApp.settle(100);
		assertTrue(condition.getAsBoolean());
	}

	/** The screen's CustomLoader has been shown, and is dismissed (by a reply or a timer) within the wait. */
	static void awaitLoaderGone(Activity activity) {
		try {
			// dialog is a private field, so reflection reads the Dialog held by the CustomLoader
			// that getInstance returns for this activity.
			Field field = CustomLoader.class.getDeclaredField("dialog");
			field.setAccessible(true);
			final Dialog loader = (Dialog) field.get(CustomLoader.getInstance(activity));
			// Asserting that the loader was shown first keeps a loader that never appeared from
			// passing as dismissed.
			assertTrue(ShadowDialog.getShownDialogs().contains(loader));
			await(() -> !loader.isShowing());
		} catch (ReflectiveOperationException e) {
			// Turning the reflection failure into an AssertionError lets callers use this helper
			// without a throws clause.
			throw new AssertionError(e);
		}
	}
}
