/*
 * Shows one match, chosen by the "Match Key" intent extra, kept current from the realtime
 * database, and lets the signed-in user join it as a solo, duo or squad team. onCreate binds the
 * views and attaches six child listeners in initialize, then styles the screen in initializeLogic.
 * The listeners fill shared fields such as balance, winning, EntryFee, Needed, MatchEntryType,
 * Participants, Link and Distribution, which the click handlers and join methods read later. The
 * join dialog checks the names, fills EntryFee and Player1–Player4, and calls _JoinSolo, _JoinDuo
 * or _JoinSquad. Each of these reserves seats through the _JoinSeats transaction before it charges
 * the user and writes the user, match, joiner and history records.
 */
package com.nortavo.best;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All state lives in instance fields. The database listeners fill those fields and the click
 * handlers and join methods read them, so a value shown or charged is whatever the last matching
 * event left there.
 */
public class ShuvoJoinActivity extends AppCompatActivity {

	/**
	 * One Timer thread runs every delayed step on this screen. Each task hops back with
	 * runOnUiThread before touching views or dialogs, because Timer threads are not the main
	 * thread.
	 */
	private Timer _timer = new Timer();

	private LinearLayout TopBar;
	private ScrollView Scroll;
	private LinearLayout Bg30;
	private LinearLayout Bg1;
	private ImageView Arrow;
	private TextView Tv1;
	private LinearLayout BG;
	private LinearLayout Bg3;
	private CardView Card1;
	private LinearLayout Bg45;
	private LinearLayout Background;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private LinearLayout Bg8;
	private LinearLayout Bg12;
	private LinearLayout Bg15;
	private TextView Title;
	private LinearLayout Bg7;
	private ImageView Img2;
	private TextView Time;
	private LinearLayout Bg9;
	private LinearLayout Bg10;
	private LinearLayout Bg11;
	private ImageView Img3;
	private TextView Map;
	private ImageView Img4;
	private TextView Entry;
	private ImageView Img5;
	private TextView Version;
	private LinearLayout Bg13;
	private LinearLayout Bg14;
	private ImageView Img6;
	private TextView Type;
	private ImageView Img7;
	private TextView FeeType;
	private LinearLayout Bg16;
	private LinearLayout Bg17;
	private LinearLayout Bg18;
	private LinearLayout Bg19;
	private LinearLayout Bg22;
	private LinearLayout Bg26;
	private LinearLayout Bg38;
	private ImageView Img8;
	private TextView Tv3;
	private TextView Prize;
	private LinearLayout Bg24;
	private LinearLayout Bg28;
	private LinearLayout Bg39;
	private ImageView Img10;
	private TextView Tv4;
	private TextView Fee;
	private LinearLayout Bg20;
	private LinearLayout Bg21;
	private LinearLayout Bg23;
	private LinearLayout Bg27;
	private LinearLayout Bg40;
	private ImageView Img9;
	private TextView Tv5;
	private TextView Kill;
	private LinearLayout PrizePool;
	private ImageView Img11;
	private TextView Tv6;
	private LinearLayout Bg41;
	private LinearLayout Bg42;
	private LinearLayout Bg43;
	private ImageView Img12;
	private TextView Tv7;
	private CardView Card2;
	private TextView Rules;
	private LinearLayout Bg44;
	private ImageView Img13;
	private TextView Tv8;
	private LinearLayout View;
	private LinearLayout Bg46;
	private CardView Card3;
	private ImageView Img14;
	private TextView Tv9;
	private TextView Tv10;
	private ImageView Refresh;
	private LinearLayout Bg47;
	private LinearLayout EmptyView;
	private RecyclerView JoinersView;
	private TextView Tv11;
	private LinearLayout RoomBG;
	private LinearLayout Bg31;
	private LinearLayout Bg32;
	private LinearLayout Bg33;
	private TextView Tv13;
	private LinearLayout Bg34;
	private LinearLayout Bg35;
	private LinearLayout Bg69;
	private ImageView Copy1;
	private LinearLayout Bg36;
	private TextView Tv71;
	private TextView RoomID;
	private LinearLayout Bg25;
	private ImageView Copy2;
	private LinearLayout Bg37;
	private TextView Tv12;
	private TextView RoomPass;
	private LinearLayout Bg2;
	private LinearLayout Join;
	private ImageView Img1;
	private TextView day;
	private LinearLayout Dev1;
	private TextView Need;
	private TextView Tv2;

	private FirebaseAuth Auth;
	private ChildEventListener _Shuvo_Users_child_listener;
	private OnCompleteListener<Void> Auth_updateEmailListener;
	private OnCompleteListener<Void> Auth_updatePasswordListener;
	private OnCompleteListener<Void> Auth_emailVerificationSentListener;
	private OnCompleteListener<Void> Auth_deleteUserListener;
	private OnCompleteListener<AuthResult> Auth_phoneAuthListener;
	private OnCompleteListener<AuthResult> Auth_googleSignInListener;
	private OnCompleteListener<AuthResult> _Auth_create_user_listener;
	private OnCompleteListener<AuthResult> _Auth_sign_in_listener;
	private OnCompleteListener<Void> _Auth_reset_password_listener;
	private OnCompleteListener<Void> Auth_updateProfileListener;
	private ChildEventListener _Shuvo_FreeFire_child_listener;
	private ChildEventListener _Shuvo_Joiners_child_listener;
	private ChildEventListener _Shuvo_History_child_listener;
	private ChildEventListener _Shuvo_Rules_child_listener;
	private ChildEventListener _Shuvo_Admin_child_listener;
	private SharedPreferences SHUVO_ANIMATION;

	/**
	 * Prize distribution text copied from the match's "Prize Pool" value. The PrizePool sheet
	 * shows it only when it is non-empty, so until match data arrives the sheet keeps its layout
	 * text.
	 */
	private String Distribution = "";
	private String FORMAT = "";
	private String Link = "";
	/**
	 * Copied from the match's "Participants" value. Only "Show" and "Hide" change what the View
	 * button does; any other value leaves the tap without effect.
	 */
	private String Participants = "";
	/**
	 * EntryType is the team size picked in the join dialog, while MatchEntryType is the largest
	 * size the match allows, taken from its "Entry Type". The dialog offers only sizes up to
	 * MatchEntryType and starts EntryType at "Solo".
	 */
	private String EntryType = "";
	private String MatchEntryType = "";
	/**
	 * Game names typed in the join dialog, filled just before a join method runs. The join methods
	 * write one joiner record per name, and the history title uses Player1.
	 */
	private String Player1 = "";
	private String Player2 = "";
	private String Player3 = "";
	private String Player4 = "";
	/**
	 * The user's two funds as last read from the user record. The join methods spend balance first
	 * and then winning, and write both back as whole numbers.
	 */
	private double balance = 0;
	private double winning = 0;
	/**
	 * Holds the fee of one entry after a match event, and the team's total fee after the join
	 * dialog parses TotalFee. The join methods copy it into a local first so a later match event
	 * cannot change the amount being charged.
	 */
	private double EntryFee = 0;
	private double remainingFee = 0;
	private HashMap<String, Object> SHUVO_USERS = new HashMap<>();
	private HashMap<String, Object> FreeFire = new HashMap<>();
	/**
	 * Joined is the "Player Joined" count and Needed the "Player Need" cap. _JoinSeats refuses any
	 * team that would take the count past Needed; while Needed is still 0, before match data
	 * arrives, every team is refused.
	 */
	private double Joined = 0;
	private double Needed = 0;
	private HashMap<String, Object> Joining = new HashMap<>();
	private HashMap<String, Object> History = new HashMap<>();
	/**
	 * Copied from the user's "FcmID" value and written into every joiner record this user creates.
	 */
	private String FcmKey = "";
	private double Played = 0;
	/**
	 * Used only in the history title. initializeLogic sets a starting value and the match record's
	 * "MatchID" replaces it whenever that key is present.
	 */
	private double MatchID = 0;
	private double JoinerIndex = 0;
	/**
	 * Scratch counter for the adapter's position label. It is recomputed on every bind, so it
	 * holds no meaning between calls.
	 */
	private double Pos = 0;
	private double i = 0;
	/**
	 * Every record under the Joiners node, for all matches. The adapter hides rows whose "Match
	 * Key" differs from this screen's match, so the list can hold far more items than it shows.
	 */
	private ArrayList<HashMap<String, Object>> Joiners = new ArrayList<>();

	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();

	private Intent SHUVO_LINKS = new Intent();
	/**
	 * Top-level database references. Each has one child listener attached in initialize and
	 * removed in onDestroy.
	 */
	private DatabaseReference Shuvo_Users = _firebase.getReference(" Shuvo_Users  ");
	private DatabaseReference Shuvo_FreeFire = _firebase.getReference(" Shuvo_FreeFire  ");
	private DatabaseReference Shuvo_Joiners = _firebase.getReference(" Shuvo_Joiners  ");
	private DatabaseReference Shuvo_History = _firebase.getReference(" Shuvo_History  ");
	private DatabaseReference Shuvo_Rules = _firebase.getReference(" Shuvo_Rules  ");
	private DatabaseReference Shuvo_Admin = _firebase.getReference(" Shuvo_Admin  ");
	/**
	 * Holds whichever TimerTask was scheduled last. Handlers replace it freely, so a task may
	 * cancel a field that already points to a newer task.
	 */
	private TimerTask SHUVO_TIMER;
	private Calendar SHUVO_CALENDAR = Calendar.getInstance();
	/**
	 * Handler on the main looper, so the countdown runnables can set text directly. The three
	 * match callbacks share it and onDestroy clears it, which stops any ticking countdown.
	 */
	private Handler SHUVO_COUNTDOWN = new Handler(Looper.getMainLooper());

	
	/**
	 * Views are bound and listeners attached before the storage permission check. When the
	 * permission is denied, the method requests it and returns early, and initializeLogic then
	 * runs from the result callback instead of here.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shuvo_join);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this,
					new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
					1000);
			return;
		}
		initializeLogic();
	}
	
	/**
	 * For request code 1000, initializeLogic runs whatever the user chose, so the styling, the
	 * date FORMAT and the list layout manager are set up in both cases.
	 */
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		
		switch (_requestCode) {
			case 1000:
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	/**
	 * Binds every view, wires the click handlers, and then creates and attaches the database
	 * listeners. Attached listeners start delivering events at once, so their callbacks can run
	 * before initializeLogic has set FORMAT or the JoinersView layout manager.
	 */
	private void initialize(Bundle _savedInstanceState) {
		TopBar = findViewById(R.id.TopBar);
		Scroll = findViewById(R.id.Scroll);
		Bg30 = findViewById(R.id.Bg30);
		Bg1 = findViewById(R.id.Bg1);
		Arrow = findViewById(R.id.Arrow);
		Tv1 = findViewById(R.id.Tv1);
		BG = findViewById(R.id.BG);
		Bg3 = findViewById(R.id.Bg3);
		Card1 = findViewById(R.id.Card1);
		Bg45 = findViewById(R.id.Bg45);
		Background = findViewById(R.id.Background);
		Bg4 = findViewById(R.id.Bg4);
		Bg5 = findViewById(R.id.Bg5);
		Bg8 = findViewById(R.id.Bg8);
		Bg12 = findViewById(R.id.Bg12);
		Bg15 = findViewById(R.id.Bg15);
		Title = findViewById(R.id.Title);
		Bg7 = findViewById(R.id.Bg7);
		Img2 = findViewById(R.id.Img2);
		Time = findViewById(R.id.Time);
		Bg9 = findViewById(R.id.Bg9);
		Bg10 = findViewById(R.id.Bg10);
		Bg11 = findViewById(R.id.Bg11);
		Img3 = findViewById(R.id.Img3);
		Map = findViewById(R.id.Map);
		Img4 = findViewById(R.id.Img4);
		Entry = findViewById(R.id.Entry);
		Img5 = findViewById(R.id.Img5);
		Version = findViewById(R.id.Version);
		Bg13 = findViewById(R.id.Bg13);
		Bg14 = findViewById(R.id.Bg14);
		Img6 = findViewById(R.id.Img6);
		Type = findViewById(R.id.Type);
		Img7 = findViewById(R.id.Img7);
		FeeType = findViewById(R.id.FeeType);
		Bg16 = findViewById(R.id.Bg16);
		Bg17 = findViewById(R.id.Bg17);
		Bg18 = findViewById(R.id.Bg18);
		Bg19 = findViewById(R.id.Bg19);
		Bg22 = findViewById(R.id.Bg22);
		Bg26 = findViewById(R.id.Bg26);
		Bg38 = findViewById(R.id.Bg38);
		Img8 = findViewById(R.id.Img8);
		Tv3 = findViewById(R.id.Tv3);
		Prize = findViewById(R.id.Prize);
		Bg24 = findViewById(R.id.Bg24);
		Bg28 = findViewById(R.id.Bg28);
		Bg39 = findViewById(R.id.Bg39);
		Img10 = findViewById(R.id.Img10);
		Tv4 = findViewById(R.id.Tv4);
		Fee = findViewById(R.id.Fee);
		Bg20 = findViewById(R.id.Bg20);
		Bg21 = findViewById(R.id.Bg21);
		Bg23 = findViewById(R.id.Bg23);
		Bg27 = findViewById(R.id.Bg27);
		Bg40 = findViewById(R.id.Bg40);
		Img9 = findViewById(R.id.Img9);
		Tv5 = findViewById(R.id.Tv5);
		Kill = findViewById(R.id.Kill);
		PrizePool = findViewById(R.id.PrizePool);
		Img11 = findViewById(R.id.Img11);
		Tv6 = findViewById(R.id.Tv6);
		Bg41 = findViewById(R.id.Bg41);
		Bg42 = findViewById(R.id.Bg42);
		Bg43 = findViewById(R.id.Bg43);
		Img12 = findViewById(R.id.Img12);
		Tv7 = findViewById(R.id.Tv7);
		Card2 = findViewById(R.id.Card2);
		Rules = findViewById(R.id.Rules);
		Bg44 = findViewById(R.id.Bg44);
		Img13 = findViewById(R.id.Img13);
		Tv8 = findViewById(R.id.Tv8);
		View = findViewById(R.id.View);
		Bg46 = findViewById(R.id.Bg46);
		Card3 = findViewById(R.id.Card3);
		Img14 = findViewById(R.id.Img14);
		Tv9 = findViewById(R.id.Tv9);
		Tv10 = findViewById(R.id.Tv10);
		Refresh = findViewById(R.id.Refresh);
		Bg47 = findViewById(R.id.Bg47);
		EmptyView = findViewById(R.id.EmptyView);
		JoinersView = findViewById(R.id.JoinersView);
		Tv11 = findViewById(R.id.Tv11);
		RoomBG = findViewById(R.id.RoomBG);
		Bg31 = findViewById(R.id.Bg31);
		Bg32 = findViewById(R.id.Bg32);
		Bg33 = findViewById(R.id.Bg33);
		Tv13 = findViewById(R.id.Tv13);
		Bg34 = findViewById(R.id.Bg34);
		Bg35 = findViewById(R.id.Bg35);
		Bg69 = findViewById(R.id.Bg69);
		Copy1 = findViewById(R.id.Copy1);
		Bg36 = findViewById(R.id.Bg36);
		Tv71 = findViewById(R.id.Tv71);
		RoomID = findViewById(R.id.RoomID);
		Bg25 = findViewById(R.id.Bg25);
		Copy2 = findViewById(R.id.Copy2);
		Bg37 = findViewById(R.id.Bg37);
		Tv12 = findViewById(R.id.Tv12);
		RoomPass = findViewById(R.id.RoomPass);
		Bg2 = findViewById(R.id.Bg2);
		Join = findViewById(R.id.Join);
		Img1 = findViewById(R.id.Img1);
		day = findViewById(R.id.day);
		Dev1 = findViewById(R.id.Dev1);
		Need = findViewById(R.id.Need);
		Tv2 = findViewById(R.id.Tv2);
		Auth = FirebaseAuth.getInstance();
		SHUVO_ANIMATION = getSharedPreferences("SHUVO_ANIMATION", Activity.MODE_PRIVATE);
		
		// Stores "Slide" = "True" before finishing. commit() writes synchronously, so the value is
		// on disk before finish() is called.
		Arrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
				finish();
			}
		});
		
		// Builds a new bottom sheet on each tap, showing the prize distribution held in
		// Distribution.
		PrizePool.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				BottomSheetDialog dialog = new BottomSheetDialog(ShuvoJoinActivity.this);
				View bottomSheet = getLayoutInflater().inflate(R.layout.prize, null);
				dialog.setContentView(bottomSheet);
				
				// The container around the sheet is made transparent so that the rounded top
				// corners drawn on BG are visible instead of a square background.
				dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
				
				LinearLayout BG = bottomSheet.findViewById(R.id.BG);
				LinearLayout Dev1 = bottomSheet.findViewById(R.id.Dev1);
				TextView Prize = bottomSheet.findViewById(R.id.Prize);
				TextView Title = bottomSheet.findViewById(R.id.Title);
				// The anonymous GradientDrawable only carries getIns. Each call builds and returns
				// a new drawable with the given corner radius and fill, and that returned drawable
				// is the one applied to the view.
				Dev1.setBackground(new GradientDrawable() 
					{public GradientDrawable getIns(int a, int b) 
						{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
				.getIns(360, 0xFF9E9E9E));
				
				int[] colorsBG = new int[]{Color.parseColor("#ffffff"),Color.parseColor("#ffffff")};
				GradientDrawable BGGD = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colorsBG);
				// Corner radii come in x/y pairs clockwise from the top-left corner. Here the
				// first four values are 80 and the rest 0, so only the top-left and top-right
				// corners are rounded.
				BGGD.setCornerRadii(new float[]{80,80,80,80,0,0,0,0});
				BGGD.setStroke(0, Color.parseColor("#000000"));
				BG.setElevation(0);
				BG.setBackground(BGGD);
				if (!Distribution.equals("")) {
					Prize.setText(Distribution);
				}
				Title.setText(Title.getText().toString());
				
				
				dialog.show();
			}
		});
		
		Bg44.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Link.startsWith("https://")) {
					SHUVO_LINKS.setAction(Intent.ACTION_VIEW);
					SHUVO_LINKS.setData(Uri.parse(Link));
					startActivity(SHUVO_LINKS);
				}
			}
		});
		
		View.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// With "Show", a loader appears for a short random delay between 250 and 500,
				// after which the button hides and the participant card and its background appear.
				if (Participants.equals("Show")) {
					CustomLoader.getInstance(ShuvoJoinActivity.this).show();
					CustomLoader.getInstance(ShuvoJoinActivity.this).hideText();
					SHUVO_TIMER = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									CustomLoader.getInstance(ShuvoJoinActivity.this).dismiss();
									SHUVO_TIMER.cancel();
									View.setVisibility(View.GONE);
									Card3.setVisibility(View.VISIBLE);
									Bg46.setVisibility(View.VISIBLE);
								}
							});
						}
					};
					_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(250, 500));
				}
				// With "Hide", a message says the list is hidden, then it is dismissed after a
				// random delay between 1000 and 1600. The participant card stays hidden.
				if (Participants.equals("Hide")) {
					RadialProgress.show(ShuvoJoinActivity.this, "Participants Hidden");
					SHUVO_TIMER = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									RadialProgress.dismiss();
								}
							});
						}
					};
					_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(1000, 1600));
				}
			}
		});
		
		Refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Shows the loader briefly and dismisses it. The joiners list itself changes only
				// through the Joiners listener.
				CustomLoader.getInstance(ShuvoJoinActivity.this).show();
				CustomLoader.getInstance(ShuvoJoinActivity.this).hideText();
				SHUVO_TIMER = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								SHUVO_TIMER.cancel();
								CustomLoader.getInstance(ShuvoJoinActivity.this).dismiss();
							}
						});
					}
				};
				_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(200, 350));
			}
		});
		
		// Copies whatever RoomID shows, which is "Loading..." until the room details have arrived.
		Copy1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", RoomID.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "Room ID copied into clipboard.");
			}
		});
		
		// Copies whatever RoomPass shows, with the same "Loading..." text before the password is
		// known.
		Copy2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", RoomPass.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "Password copied into clipboard.");
			}
		});
		
		// Each tap inflates a new dialog, so the team choice, names and fee always start fresh
		// from Solo.
		Join.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				AlertDialog dialog = new AlertDialog.Builder(ShuvoJoinActivity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.join, null);
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dialog.setView(inflate);
				
				LinearLayout BG = inflate.findViewById(R.id.BG);
				LinearLayout Bg2 = inflate.findViewById(R.id.Bg2);
				LinearLayout Bg7 = inflate.findViewById(R.id.Bg7);
				LinearLayout Bg10 = inflate.findViewById(R.id.Bg10);
				LinearLayout Bg11 = inflate.findViewById(R.id.Bg11);
				LinearLayout Bg12 = inflate.findViewById(R.id.Bg12);
				LinearLayout Bg13 = inflate.findViewById(R.id.Bg13);
				LinearLayout Join = inflate.findViewById(R.id.Join);
				LinearLayout Solo = inflate.findViewById(R.id.Solo);
				LinearLayout Duo = inflate.findViewById(R.id.Duo);
				LinearLayout Squad = inflate.findViewById(R.id.Squad);
				ImageView Img1 = inflate.findViewById(R.id.Img1);
				ImageView Img2 = inflate.findViewById(R.id.Img2);
				ImageView Img3 = inflate.findViewById(R.id.Img3);
				EditText Name1 = inflate.findViewById(R.id.Name1);
				EditText Name2 = inflate.findViewById(R.id.Name2);
				EditText Name3 = inflate.findViewById(R.id.Name3);
				EditText Name4 = inflate.findViewById(R.id.Name4);
				TextView Tv3 = inflate.findViewById(R.id.Tv3);
				TextView Tv4 = inflate.findViewById(R.id.Tv4);
				TextView Tv5 = inflate.findViewById(R.id.Tv5);
				TextView Title = inflate.findViewById(R.id.Title);
				Title.setText(Title.getText().toString());
				TextView MinimumFee = inflate.findViewById(R.id.MinimumFee);
				// Both labels start at the fee of one entry, because Solo is the starting choice.
				// Fee holds the value last set by the match listener.
				MinimumFee.setText("৳".concat(Fee.getText().toString()));
				TextView Spots = inflate.findViewById(R.id.Spots);
				// Reuses the main seat label with wording changed for the dialog, for example "5
				// Spots available" becomes "5 Spots left". "Seats Full" contains no "available"
				// and passes through unchanged.
				Spots.setText(Need.getText().toString().replace("available", "left"));
				TextView TotalFee = inflate.findViewById(R.id.TotalFee);
				TotalFee.setText("৳".concat(Fee.getText().toString()));
				// Starting state matches the Solo choice: its tick shows, only the first name
				// field is visible, and the Solo label is drawn dark on the highlighted button.
				EntryType = "Solo";
				Img1.setVisibility(View.VISIBLE);
				Img2.setVisibility(View.GONE);
				Img3.setVisibility(View.GONE);
				Bg10.setVisibility(View.VISIBLE);
				Bg11.setVisibility(View.GONE);
				Bg12.setVisibility(View.GONE);
				Bg13.setVisibility(View.GONE);
				Join.setElevation(7);
				Tv3.setTextColor(0xFF000000);
				Tv4.setTextColor(0xFFFFFFFF);
				Tv5.setTextColor(0xFFFFFFFF);
				
				BG.setBackground(new GradientDrawable() 
					{public GradientDrawable getIns(int a, int b) 
						{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
				.getIns(18, 0xFFFFFFFF));
				Bg2.setBackground(new GradientDrawable() 
					{public GradientDrawable getIns(int a, int b) 
						{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
				.getIns(14, 0xFFEEEEEE));
				Bg7.setBackground(new GradientDrawable() 
					{public GradientDrawable getIns(int a, int b) 
						{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
				.getIns(10, 0xFF616161));
				Bg10.setBackground(new GradientDrawable() 
					{public GradientDrawable getIns(int a, int b, int c, int d) 
						{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setStroke(b, c);drr.setColor(d);return drr;}}
				.getIns(7, 2, 0xFF757575, 0xFFFFFFFF));
				Bg11.setBackground(new GradientDrawable() 
					{public GradientDrawable getIns(int a, int b, int c, int d) 
						{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setStroke(b, c);drr.setColor(d);return drr;}}
				.getIns(7, 2, 0xFF757575, 0xFFFFFFFF));
				Bg12.setBackground(new GradientDrawable() 
					{public GradientDrawable getIns(int a, int b, int c, int d) 
						{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setStroke(b, c);drr.setColor(d);return drr;}}
				.getIns(7, 2, 0xFF757575, 0xFFFFFFFF));
				Bg13.setBackground(new GradientDrawable() 
					{public GradientDrawable getIns(int a, int b, int c, int d) 
						{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setStroke(b, c);drr.setColor(d);return drr;}}
				.getIns(7, 2, 0xFF757575, 0xFFFFFFFF));
				// _RippleRound also fixes each button's base and pressed colors. Solo gets the
				// highlighted yellow base because it is the starting choice.
				_RippleRound(Join, "#FFEB3C", "#E5D335", 20, 0, "#FFFFFF");
				_RippleRound(Solo, "#FFEB3C", "#EADD77", 12, 0, "#FFEB3C");
				_RippleRound(Duo, "#424242", "#737373", 12, 1.8, "#79767D");
				_RippleRound(Squad, "#424242", "#737373", 12, 1.8, "#79767D");
				
				
				
				// A focused field gets a thicker, colored outline. Stroke widths are cast to int,
				// so 3.70 gives 3 and 2.85 gives 2, one pixel wider when focused.
				Name1.setOnFocusChangeListener(new View.OnFocusChangeListener(){
					@Override
					public void onFocusChange(View _view, boolean _hasFocus) {
						if (_hasFocus){
							Bg10.setBackground(new GradientDrawable() 
								{public GradientDrawable getIns(float a, float b, int c, int d) 
									{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setStroke((int)b, c);drr.setColor(d);return drr;}}
							.getIns(7.0f, 3.70f, 0xFF68568A, 0xFFFFFFFF));
						}else{
							Bg10.setBackground(new GradientDrawable() 
								{public GradientDrawable getIns(float a, float b, int c, int d) 
									{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setStroke((int)b, c);drr.setColor(d);return drr;}}
							.getIns(7.0f, 2.85f, 0xFF757575, 0xFFFFFFFF));
						}
					}
				});
				
				Name2.setOnFocusChangeListener(new View.OnFocusChangeListener(){
					@Override
					public void onFocusChange(View _view, boolean _hasFocus) {
						if (_hasFocus){
							Bg11.setBackground(new GradientDrawable() 
								{public GradientDrawable getIns(float a, float b, int c, int d) 
									{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setStroke((int)b, c);drr.setColor(d);return drr;}}
							.getIns(7.0f, 3.70f, 0xFF68568A, 0xFFFFFFFF));
						}else{
							Bg11.setBackground(new GradientDrawable() 
								{public GradientDrawable getIns(float a, float b, int c, int d) 
									{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setStroke((int)b, c);drr.setColor(d);return drr;}}
							.getIns(7.0f, 2.85f, 0xFF757575, 0xFFFFFFFF));
						}
					}
				});
				
				Name3.setOnFocusChangeListener(new View.OnFocusChangeListener(){
					@Override
					public void onFocusChange(View _view, boolean _hasFocus) {
						if (_hasFocus){
							Bg12.setBackground(new GradientDrawable() 
								{public GradientDrawable getIns(float a, float b, int c, int d) 
									{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setStroke((int)b, c);drr.setColor(d);return drr;}}
							.getIns(7.0f, 3.70f, 0xFF68568A, 0xFFFFFFFF));
						}else{
							Bg12.setBackground(new GradientDrawable() 
								{public GradientDrawable getIns(float a, float b, int c, int d) 
									{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setStroke((int)b, c);drr.setColor(d);return drr;}}
							.getIns(7.0f, 2.85f, 0xFF757575, 0xFFFFFFFF));
						}
					}
				});
				
				Name4.setOnFocusChangeListener(new View.OnFocusChangeListener(){
					@Override
					public void onFocusChange(View _view, boolean _hasFocus) {
						if (_hasFocus){
							Bg13.setBackground(new GradientDrawable() 
								{public GradientDrawable getIns(float a, float b, int c, int d) 
									{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setStroke((int)b, c);drr.setColor(d);return drr;}}
							.getIns(7.0f, 3.70f, 0xFF68568A, 0xFFFFFFFF));
						}else{
							Bg13.setBackground(new GradientDrawable() 
								{public GradientDrawable getIns(float a, float b, int c, int d) 
									{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setStroke((int)b, c);drr.setColor(d);return drr;}}
							.getIns(7.0f, 2.85f, 0xFF757575, 0xFFFFFFFF));
						}
					}
				});
				// Offers only team sizes up to the match's limit. "Duo" shows Solo and Duo, and
				// "Squad" shows all three.
				if (MatchEntryType.equals("Solo")) {
					Solo.setVisibility(View.VISIBLE);
					Duo.setVisibility(View.GONE);
					Squad.setVisibility(View.GONE);
				}
				if (MatchEntryType.equals("Duo")) {
					Solo.setVisibility(View.VISIBLE);
					Duo.setVisibility(View.VISIBLE);
					Squad.setVisibility(View.GONE);
				}
				if (MatchEntryType.equals("Squad")) {
					Solo.setVisibility(View.VISIBLE);
					Duo.setVisibility(View.VISIBLE);
					Squad.setVisibility(View.VISIBLE);
				}
				// Each size button does the same steps for its size: it records EntryType, shows
				// its tick, reveals that many name fields, highlights itself, and recomputes the
				// total from the single-entry Fee.
				Solo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						EntryType = "Solo";
						Img1.setVisibility(View.VISIBLE);
						Img2.setVisibility(View.GONE);
						Img3.setVisibility(View.GONE);
						Bg10.setVisibility(View.VISIBLE);
						Bg11.setVisibility(View.GONE);
						Bg12.setVisibility(View.GONE);
						Bg13.setVisibility(View.GONE);
						Tv3.setTextColor(0xFF000000);
						Tv4.setTextColor(0xFFFFFFFF);
						Tv5.setTextColor(0xFFFFFFFF);
						TextView TotalFee = inflate.findViewById(R.id.TotalFee);
						// Total is the single fee times the team size, cast to long. A fee of
						// "20.5" gives "৳20" for Solo.
						TotalFee.setText("৳".concat(String.valueOf((long)(Double.parseDouble(Fee.getText().toString()) * 1))));
						_RippleRound(Solo, "#FFEB3C", "#EADB7C", 12, 0, "#79767D");
						_RippleRound(Duo, "#424242", "#737373", 12, 1.8, "#79767D");
						_RippleRound(Squad, "#424242", "#737373", 12, 1.8, "#79767D");
					}
				});
				
				Duo.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						EntryType = "Duo";
						Img1.setVisibility(View.GONE);
						Img2.setVisibility(View.VISIBLE);
						Img3.setVisibility(View.GONE);
						Bg10.setVisibility(View.VISIBLE);
						Bg11.setVisibility(View.VISIBLE);
						Bg12.setVisibility(View.GONE);
						Bg13.setVisibility(View.GONE);
						Tv3.setTextColor(0xFFFFFFFF);
						Tv4.setTextColor(0xFF000000);
						Tv5.setTextColor(0xFFFFFFFF);
						TextView TotalFee = inflate.findViewById(R.id.TotalFee);
						// Doubles the single fee: a Fee of "20" shows "৳40".
						TotalFee.setText("৳".concat(String.valueOf((long)(Double.parseDouble(Fee.getText().toString()) * 2))));
						_RippleRound(Solo, "#424242", "#737373", 12, 1.8, "#79767D");
						_RippleRound(Duo, "#FFEB3C", "#EADB7C", 12, 0, "#79767D");
						_RippleRound(Squad, "#424242", "#737373", 12, 1.8, "#79767D");
					}
				});
				
				Squad.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						EntryType = "Squad";
						Img1.setVisibility(View.GONE);
						Img2.setVisibility(View.GONE);
						Img3.setVisibility(View.VISIBLE);
						Bg10.setVisibility(View.VISIBLE);
						Bg11.setVisibility(View.VISIBLE);
						Bg12.setVisibility(View.VISIBLE);
						Bg13.setVisibility(View.VISIBLE);
						Tv3.setTextColor(0xFFFFFFFF);
						Tv4.setTextColor(0xFFFFFFFF);
						Tv5.setTextColor(0xFF000000);
						TextView TotalFee = inflate.findViewById(R.id.TotalFee);
						// Four times the single fee: a Fee of "20" shows "৳80", and "20.5" gives
						// (long)82.0, so "৳82".
						TotalFee.setText("৳".concat(String.valueOf((long)(Double.parseDouble(Fee.getText().toString()) * 4))));
						_RippleRound(Solo, "#424242", "#737373", 12, 1.8, "#79767D");
						_RippleRound(Duo, "#424242", "#737373", 12, 1.8, "#79767D");
						_RippleRound(Squad, "#FFEB3C", "#EADB7C", 12, 0, "#79767D");
					}
				});
				// An empty listener makes the card clickable, so taps on its blank parts are
				// handled by the card and do nothing.
				BG.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						
					}
				});
				// Checks the name fields that the chosen size needs, in order, and stops at the
				// first empty one. Only when all are filled does it set EntryFee and the player
				// names and start the join.
				Join.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						if (EntryType.equals("Solo")) {
							// An empty name still shows "Joining..." first. After a random 150–225
							// delay the dialog fades out, the loader closes, and an error message
							// shows for 1000–1600 before it is dismissed.
							if (Name1.getText().toString().equals("")) {
								CustomLoader.getInstance(ShuvoJoinActivity.this).show();
								CustomLoader.getInstance(ShuvoJoinActivity.this).setText("Joining...");
								SHUVO_TIMER = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {

												boolean[] isDismissing = new boolean[]{false};
												Runnable fadeOutAndDismiss = new Runnable() {
													@Override
													public void run() {
														// The one-element array is a flag the inner class
														// can change. It makes the fade run once even if
														// several triggers call it.
														if (isDismissing[0] || dialog == null || BG == null) return;
														isDismissing[0] = true;
														// A hardware layer is used while the alpha animates
														// and is reset to none in the end action once the
														// fade is over.
														BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
														BG.animate()
														.alpha(0f)
														.setDuration(680)
														.setInterpolator(new AccelerateDecelerateInterpolator())
														.withEndAction(new Runnable() {
															@Override
															public void run() {
																try {
																	BG.setLayerType(View.LAYER_TYPE_NONE, null);
																	if (dialog != null && dialog.isShowing()) dialog.dismiss();
																} catch (Exception e) {}
															}
														})
														.start();
													}
												};
												fadeOutAndDismiss.run();
												CustomLoader.getInstance(ShuvoJoinActivity.this).dismiss();
												SHUVO_TIMER.cancel();
												// The dialog is already closing at this point, so
												// after this message the user has to open the join
												// dialog again.
												RadialProgress.show(ShuvoJoinActivity.this, "For Solo, you must enter exactly 1\nnames.");
												SHUVO_TIMER = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																RadialProgress.dismiss();
															}
														});
													}
												};
												_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(1000, 1600));
											}
										});
									}
								};
								_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(150, 225));
							}
							else {
								// The total shown in the dialog becomes the amount charged, after
								// the currency sign is stripped. For example "৳40" gives 40.0.
								EntryFee = Double.parseDouble(TotalFee.getText().toString().replace("৳", ""));
								Player1 = Name1.getText().toString();
								// The join is started before the fade. It shows its own loader and
								// result on the activity, so the dialog closing does not cut it
								// short.
								_JoinSolo();

								boolean[] isDismissing = new boolean[]{false};
								Runnable fadeOutAndDismiss = new Runnable() {
									@Override
									public void run() {
										if (isDismissing[0] || dialog == null || BG == null) return;
										isDismissing[0] = true;
										BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
										BG.animate()
										.alpha(0f)
										.setDuration(680)
										.setInterpolator(new AccelerateDecelerateInterpolator())
										.withEndAction(new Runnable() {
											@Override
											public void run() {
												try {
													BG.setLayerType(View.LAYER_TYPE_NONE, null);
													if (dialog != null && dialog.isShowing()) dialog.dismiss();
												} catch (Exception e) {}
											}
										})
										.start();
									}
								};
								fadeOutAndDismiss.run();
							}
						}
						// A duo needs the first two names. The first field is checked, then the
						// second, and each empty case gives the same duo message.
						if (EntryType.equals("Duo")) {
							if (Name1.getText().toString().equals("")) {
								CustomLoader.getInstance(ShuvoJoinActivity.this).show();
								CustomLoader.getInstance(ShuvoJoinActivity.this).setText("Joining...");
								SHUVO_TIMER = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {

												boolean[] isDismissing = new boolean[]{false};
												Runnable fadeOutAndDismiss = new Runnable() {
													@Override
													public void run() {
														if (isDismissing[0] || dialog == null || BG == null) return;
														isDismissing[0] = true;
														BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
														BG.animate()
														.alpha(0f)
														.setDuration(680)
														.setInterpolator(new AccelerateDecelerateInterpolator())
														.withEndAction(new Runnable() {
															@Override
															public void run() {
																try {
																	BG.setLayerType(View.LAYER_TYPE_NONE, null);
																	if (dialog != null && dialog.isShowing()) dialog.dismiss();
																} catch (Exception e) {}
															}
														})
														.start();
													}
												};
												fadeOutAndDismiss.run();
												CustomLoader.getInstance(ShuvoJoinActivity.this).dismiss();
												SHUVO_TIMER.cancel();
												RadialProgress.show(ShuvoJoinActivity.this, "For Duo, you must enter exactly 2\nnames.");
												SHUVO_TIMER = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																RadialProgress.dismiss();
															}
														});
													}
												};
												_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(1000, 1600));
											}
										});
									}
								};
								_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(150, 225));
							}
							else {
								// Second name for a duo. It is checked only after the first
								// passed.
								if (Name2.getText().toString().equals("")) {
									CustomLoader.getInstance(ShuvoJoinActivity.this).show();
									CustomLoader.getInstance(ShuvoJoinActivity.this).setText("Joining...");
									SHUVO_TIMER = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {

													boolean[] isDismissing = new boolean[]{false};
													Runnable fadeOutAndDismiss = new Runnable() {
														@Override
														public void run() {
															if (isDismissing[0] || dialog == null || BG == null) return;
															isDismissing[0] = true;
															BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
															BG.animate()
															.alpha(0f)
															.setDuration(680)
															.setInterpolator(new AccelerateDecelerateInterpolator())
															.withEndAction(new Runnable() {
																@Override
																public void run() {
																	try {
																		BG.setLayerType(View.LAYER_TYPE_NONE, null);
																		if (dialog != null && dialog.isShowing()) dialog.dismiss();
																	} catch (Exception e) {}
																}
															})
															.start();
														}
													};
													fadeOutAndDismiss.run();
													CustomLoader.getInstance(ShuvoJoinActivity.this).dismiss();
													SHUVO_TIMER.cancel();
													RadialProgress.show(ShuvoJoinActivity.this, "For Duo, you must enter exactly 2\nnames.");
													SHUVO_TIMER = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	RadialProgress.dismiss();
																}
															});
														}
													};
													_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(1000, 1600));
												}
											});
										}
									};
									_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(150, 225));
								}
								else {
									// Both names are stored for _JoinDuo, which writes one joiner
									// record for each.
									EntryFee = Double.parseDouble(TotalFee.getText().toString().replace("৳", ""));
									Player1 = Name1.getText().toString();
									Player2 = Name2.getText().toString();
									_JoinDuo();
									boolean[] isDismissing = new boolean[]{false};
									Runnable fadeOutAndDismiss = new Runnable() {
										@Override
										public void run() {
											if (isDismissing[0] || dialog == null || BG == null) return;
											isDismissing[0] = true;
											BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
											BG.animate()
											.alpha(0f)
											.setDuration(680)
											.setInterpolator(new AccelerateDecelerateInterpolator())
											.withEndAction(new Runnable() {
												@Override
												public void run() {
													try {
														BG.setLayerType(View.LAYER_TYPE_NONE, null);
														if (dialog != null && dialog.isShowing()) dialog.dismiss();
													} catch (Exception e) {}
												}
											})
											.start();
										}
									};
									fadeOutAndDismiss.run();
								}
							}
						}
						// A squad needs all four names, checked from the first to the last. Any
						// empty one gives the same squad message.
						if (EntryType.equals("Squad")) {
							if (Name1.getText().toString().equals("")) {
								CustomLoader.getInstance(ShuvoJoinActivity.this).show();
								CustomLoader.getInstance(ShuvoJoinActivity.this).setText("Joining...");
								SHUVO_TIMER = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {

												boolean[] isDismissing = new boolean[]{false};
												Runnable fadeOutAndDismiss = new Runnable() {
													@Override
													public void run() {
														if (isDismissing[0] || dialog == null || BG == null) return;
														isDismissing[0] = true;
														BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
														BG.animate()
														.alpha(0f)
														.setDuration(680)
														.setInterpolator(new AccelerateDecelerateInterpolator())
														.withEndAction(new Runnable() {
															@Override
															public void run() {
																try {
																	BG.setLayerType(View.LAYER_TYPE_NONE, null);
																	if (dialog != null && dialog.isShowing()) dialog.dismiss();
																} catch (Exception e) {}
															}
														})
														.start();
													}
												};
												fadeOutAndDismiss.run();
												CustomLoader.getInstance(ShuvoJoinActivity.this).dismiss();
												SHUVO_TIMER.cancel();
												RadialProgress.show(ShuvoJoinActivity.this, "For Squad, you must enter exactly 4\nnames.");
												SHUVO_TIMER = new TimerTask() {
													@Override
													public void run() {
														runOnUiThread(new Runnable() {
															@Override
															public void run() {
																RadialProgress.dismiss();
															}
														});
													}
												};
												_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(1000, 1600));
											}
										});
									}
								};
								_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(150, 225));
							}
							else {
								if (Name2.getText().toString().equals("")) {
									CustomLoader.getInstance(ShuvoJoinActivity.this).show();
									CustomLoader.getInstance(ShuvoJoinActivity.this).setText("Joining...");
									SHUVO_TIMER = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {

													boolean[] isDismissing = new boolean[]{false};
													Runnable fadeOutAndDismiss = new Runnable() {
														@Override
														public void run() {
															if (isDismissing[0] || dialog == null || BG == null) return;
															isDismissing[0] = true;
															BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
															BG.animate()
															.alpha(0f)
															.setDuration(680)
															.setInterpolator(new AccelerateDecelerateInterpolator())
															.withEndAction(new Runnable() {
																@Override
																public void run() {
																	try {
																		BG.setLayerType(View.LAYER_TYPE_NONE, null);
																		if (dialog != null && dialog.isShowing()) dialog.dismiss();
																	} catch (Exception e) {}
																}
															})
															.start();
														}
													};
													fadeOutAndDismiss.run();
													CustomLoader.getInstance(ShuvoJoinActivity.this).dismiss();
													SHUVO_TIMER.cancel();
													RadialProgress.show(ShuvoJoinActivity.this, "For Squad, you must enter exactly 4\nnames.");
													SHUVO_TIMER = new TimerTask() {
														@Override
														public void run() {
															runOnUiThread(new Runnable() {
																@Override
																public void run() {
																	RadialProgress.dismiss();
																}
															});
														}
													};
													_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(1000, 1600));
												}
											});
										}
									};
									_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(150, 225));
								}
								else {
									if (Name3.getText().toString().equals("")) {
										CustomLoader.getInstance(ShuvoJoinActivity.this).show();
										CustomLoader.getInstance(ShuvoJoinActivity.this).setText("Joining...");
										SHUVO_TIMER = new TimerTask() {
											@Override
											public void run() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {

														boolean[] isDismissing = new boolean[]{false};
														Runnable fadeOutAndDismiss = new Runnable() {
															@Override
															public void run() {
																if (isDismissing[0] || dialog == null || BG == null) return;
																isDismissing[0] = true;
																BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
																BG.animate()
																.alpha(0f)
																.setDuration(680)
																.setInterpolator(new AccelerateDecelerateInterpolator())
																.withEndAction(new Runnable() {
																	@Override
																	public void run() {
																		try {
																			BG.setLayerType(View.LAYER_TYPE_NONE, null);
																			if (dialog != null && dialog.isShowing()) dialog.dismiss();
																		} catch (Exception e) {}
																	}
																})
																.start();
															}
														};
														fadeOutAndDismiss.run();
														CustomLoader.getInstance(ShuvoJoinActivity.this).dismiss();
														SHUVO_TIMER.cancel();
														RadialProgress.show(ShuvoJoinActivity.this, "For Squad, you must enter exactly 4\nnames.");
														SHUVO_TIMER = new TimerTask() {
															@Override
															public void run() {
																runOnUiThread(new Runnable() {
																	@Override
																	public void run() {
																		RadialProgress.dismiss();
																	}
																});
															}
														};
														_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(1000, 1600));
													}
												});
											}
										};
										_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(150, 225));
									}
									else {
										// Last squad check. Reaching the else branch means all
										// four fields are non-empty.
										if (Name4.getText().toString().equals("")) {
											CustomLoader.getInstance(ShuvoJoinActivity.this).show();
											CustomLoader.getInstance(ShuvoJoinActivity.this).setText("Joining...");
											SHUVO_TIMER = new TimerTask() {
												@Override
												public void run() {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {

															boolean[] isDismissing = new boolean[]{false};
															Runnable fadeOutAndDismiss = new Runnable() {
																@Override
																public void run() {
																	if (isDismissing[0] || dialog == null || BG == null) return;
																	isDismissing[0] = true;
																	BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
																	BG.animate()
																	.alpha(0f)
																	.setDuration(680)
																	.setInterpolator(new AccelerateDecelerateInterpolator())
																	.withEndAction(new Runnable() {
																		@Override
																		public void run() {
																			try {
																				BG.setLayerType(View.LAYER_TYPE_NONE, null);
																				if (dialog != null && dialog.isShowing()) dialog.dismiss();
																			} catch (Exception e) {}
																		}
																	})
																	.start();
																}
															};
															fadeOutAndDismiss.run();
															CustomLoader.getInstance(ShuvoJoinActivity.this).dismiss();
															SHUVO_TIMER.cancel();
															RadialProgress.show(ShuvoJoinActivity.this, "For Squad, you must enter exactly 4\nnames.");
															SHUVO_TIMER = new TimerTask() {
																@Override
																public void run() {
																	runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																			RadialProgress.dismiss();
																		}
																	});
																}
															};
															_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(1000, 1600));
														}
													});
												}
											};
											_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(150, 225));
										}
										else {
											// All four names are stored, and _JoinSquad writes a
											// joiner record for each under the same charge.
											EntryFee = Double.parseDouble(TotalFee.getText().toString().replace("৳", ""));
											Player1 = Name1.getText().toString();
											Player2 = Name2.getText().toString();
											Player3 = Name3.getText().toString();
											Player4 = Name4.getText().toString();
											_JoinSquad();
											boolean[] isDismissing = new boolean[]{false};
											Runnable fadeOutAndDismiss = new Runnable() {
												@Override
												public void run() {
													if (isDismissing[0] || dialog == null || BG == null) return;
													isDismissing[0] = true;
													BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
													BG.animate()
													.alpha(0f)
													.setDuration(680)
													.setInterpolator(new AccelerateDecelerateInterpolator())
													.withEndAction(new Runnable() {
														@Override
														public void run() {
															try {
																BG.setLayerType(View.LAYER_TYPE_NONE, null);
																if (dialog != null && dialog.isShowing()) dialog.dismiss();
															} catch (Exception e) {}
														}
													})
													.start();
												}
											};
											fadeOutAndDismiss.run();
										}
									}
								}
							}
						}
					}
				});

				dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
							BG.animate()
							.alpha(0f)
							.setDuration(680)
							.withEndAction(new Runnable() {
								@Override
								public void run() {
									dialog.dismiss();
								}
							})
							.start();
							return true;
						}
						return false;
					}
				});

				// ====== DIALOG CONFIGURATION ======
				boolean[] isDismissing = new boolean[]{false};
				if (dialog.getWindow() != null) {
					// Disable default dialog animations
					dialog.getWindow().setWindowAnimations(0);
					// Keeps the keyboard closed when the dialog opens, and stops it from resizing
					// or moving the dialog when it does appear.
					dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
						android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
				}

				// Set initial state - invisible
				BG.setAlpha(0f);
				BG.setVisibility(View.VISIBLE); // Make visible but transparent

				// Fades the card out, then dismisses the dialog; runs at most once
				Runnable fadeOutAndDismiss = new Runnable() {
					@Override
					public void run() {
						if (isDismissing[0] || dialog == null || BG == null) return;
						isDismissing[0] = true;
						BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
						BG.animate()
						.alpha(0f)
						.setDuration(680)
						.setInterpolator(new AccelerateDecelerateInterpolator())
						.withEndAction(new Runnable() {
							@Override
							public void run() {
								try {
									BG.setLayerType(View.LAYER_TYPE_NONE, null);
									if (dialog != null && dialog.isShowing()) dialog.dismiss();
								} catch (Exception e) {}
							}
						})
						.start();
					}
				};
				// Built-in cancelling is turned off, so the dialog closes only through the
				// handlers below, each of which goes through the fade.
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);

				// Show dialog
				dialog.show();
				// Hides any keyboard still tied to the dialog's window. This is skipped when the
				// window token is not available yet.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null && inflate.getWindowToken() != null) {
					imm.hideSoftInputFromWindow(inflate.getWindowToken(), 0);
				}

				// Waits for the card's first layout and removes itself at once so it fires only
				// once, then fades the card in after a 50 ms delay.
				BG.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						BG.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						BG.postDelayed(new Runnable() {
							@Override
							public void run() {
								BG.animate()
								.alpha(1f)
								.setDuration(680)
								.setInterpolator(new AccelerateDecelerateInterpolator())
								.start();
							}
						}, 50);
					}
				});

				Window dialogWindow = dialog.getWindow();
				View rootView = (dialogWindow != null) ? dialogWindow.getDecorView() : null;

				if (rootView != null) {
					// Touch positions and the card's bounds are both in screen coordinates. A
					// press outside the card's rectangle starts the fade-and-dismiss and is
					// consumed.
					rootView.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_DOWN) {
								int[] location = new int[2];
								BG.getLocationOnScreen(location);

								float x = event.getRawX();
								float y = event.getRawY();

								if (x < location[0] || x > location[0] + BG.getWidth() ||
								y < location[1] || y > location[1] + BG.getHeight()) {
									fadeOutAndDismiss.run(); // triggers fadeOut + dismiss
									return true; // consume event
								}
							}
							return false;
						}
					});
				}

				// Back is handled on key release and consumed, so it closes the dialog through the
				// same fade instead of closing it at once.
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

							fadeOutAndDismiss.run(); // triggers fadeOut + dismiss
							return true; // consume back key
						}
						return false;
					}
				});

				dialog.show();
				if (dialog.getWindow() != null) {
					dialog.getWindow().setWindowAnimations(0);
				}
				BG.setAlpha(0f);

				// Fade the dialog in
				BG.post(new Runnable() {
					@Override
					public void run() {
						BG.animate()
						.alpha(1f)
						.setDuration(680)
						.start();
					}
				});
			}
		});

		// Keeps this user's balance, winning, play count and FcmID current. It needs a signed-in
		// user with an email, because getCurrentUser() and getEmail() are used without null
		// checks.
		_Shuvo_Users_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
					if (_childValue.containsKey("Balance")) {
						balance = Double.parseDouble(_childValue.get("Balance").toString());
					}
					if (_childValue.containsKey("Winning")) {
						winning = Double.parseDouble(_childValue.get("Winning").toString());
					}
					if (_childValue.containsKey("Total Play")) {
						Played = Double.parseDouble(_childValue.get("Total Play").toString());
					}
					if (_childValue.containsKey("FcmID")) {
						FcmKey = _childValue.get("FcmID").toString();
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
					if (_childValue.containsKey("Balance")) {
						balance = Double.parseDouble(_childValue.get("Balance").toString());
					}
					if (_childValue.containsKey("Winning")) {
						winning = Double.parseDouble(_childValue.get("Winning").toString());
					}
					if (_childValue.containsKey("Total Play")) {
						Played = Double.parseDouble(_childValue.get("Total Play").toString());
					}
					if (_childValue.containsKey("FcmID")) {
						FcmKey = _childValue.get("FcmID").toString();
					}
				}
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
					if (_childValue.containsKey("Balance")) {
						balance = Double.parseDouble(_childValue.get("Balance").toString());
					}
					if (_childValue.containsKey("Winning")) {
						winning = Double.parseDouble(_childValue.get("Winning").toString());
					}
					if (_childValue.containsKey("Total Play")) {
						Played = Double.parseDouble(_childValue.get("Total Play").toString());
					}
					if (_childValue.containsKey("FcmID")) {
						FcmKey = _childValue.get("FcmID").toString();
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Shuvo_Users.addChildEventListener(_Shuvo_Users_child_listener);
		
		// Fills the whole match panel from the record whose key equals this screen's "Match Key".
		// Added, changed and removed events are handled the same way, so every update re-renders
		// the panel and restarts the countdown.
		_Shuvo_FreeFire_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Every match under the node is delivered, and only the one picked by the intent
				// extra is used.
				if (_childKey.equals(getIntent().getStringExtra("Match Key"))) {
					if (_childValue.containsKey("Match Title")) {
						Title.setText(_childValue.get("Match Title").toString());
					}
					if (_childValue.containsKey("Match Time")) {
						Time.setText(_childValue.get("Match Time").toString());
					}
					if (_childValue.containsKey("Play Map")) {
						Map.setText(_childValue.get("Play Map").toString());
					}
					if (_childValue.containsKey("Entry Type")) {
						Entry.setText(_childValue.get("Entry Type").toString());
						// Stored so the join dialog knows which team sizes to offer.
						MatchEntryType = _childValue.get("Entry Type").toString();
					}
					if (_childValue.containsKey("Match Type")) {
						Type.setText(_childValue.get("Match Type").toString());
					}
					if (_childValue.containsKey("Total Prize")) {
						Prize.setText(_childValue.get("Total Prize").toString());
					}
					if (_childValue.containsKey("Entry Fee")) {
						Fee.setText(_childValue.get("Entry Fee").toString());
						// Resets EntryFee to the single-entry fee on every match event. This is
						// why the join methods keep their own copy of the team total.
						EntryFee = Double.parseDouble(_childValue.get("Entry Fee").toString());
					}
					if (_childValue.containsKey("Per Kill")) {
						Kill.setText(_childValue.get("Per Kill").toString());
					}
					if (_childValue.containsKey("Prize Pool")) {
						Distribution = _childValue.get("Prize Pool").toString();
					}
					if (_childValue.containsKey("Participants")) {
						Participants = _childValue.get("Participants").toString();
					}
					if (_childValue.containsKey("MatchID")) {
						MatchID = Double.parseDouble(_childValue.get("MatchID").toString());
					}
					if (_childValue.containsKey("Entry Fee")) {
						// The label depends only on whether the fee is exactly zero. "0" and "0.0"
						// both count as free.
						if (Double.parseDouble(_childValue.get("Entry Fee").toString()) == 0) {
							FeeType.setText("Free Match");
						}
						else {
							FeeType.setText("Paid Match");
						}
					}
					if (_childValue.containsKey("Player Joined")) {
						Joined = Double.parseDouble(_childValue.get("Player Joined").toString());
						// With no one joined, the empty placeholder replaces the list; otherwise
						// the list shows. The adapter still hides rows of other matches.
						if (Double.parseDouble(_childValue.get("Player Joined").toString()) == 0) {
							EmptyView.setVisibility(View.VISIBLE);
							JoinersView.setVisibility(View.GONE);
						}
						else {
							JoinersView.setVisibility(View.VISIBLE);
							EmptyView.setVisibility(View.GONE);
						}
					}
					// This runs only when both counts are present, so the seats label, the join
					// button and the countdown all wait for both values.
					if (_childValue.containsKey("Player Need") && _childValue.containsKey("Player Joined")) {
						Needed = Double.parseDouble(_childValue.get("Player Need").toString());
						// Free seats are Need minus Joined, cut to a whole number. With 48 needed
						// and 46 joined, 2 seats are free and the label reads "2 Spots available".
						// Only exactly 0 free closes the match.
						if (Double.parseDouble(String.valueOf((long)(Double.parseDouble(_childValue.get("Player Need").toString()) - Double.parseDouble(_childValue.get("Player Joined").toString())))) == 0) {
							Bg2.setBackground(new GradientDrawable() 
								{public GradientDrawable getIns(int a, int b) 
									{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
							.getIns(0, 0xFFF44336));
							Need.setText("Seats Full");
							Join.setEnabled(false);
							Join.setBackground(new GradientDrawable() 
								{public GradientDrawable getIns(int a, int b) 
									{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
							.getIns(0, 0xFF757575));
							Tv2.setTextColor(0xFFFFFFFF);
							Tv2.setText("C L O S E D");
						}
						else {
							Need.setText(String.valueOf((long)(Double.parseDouble(_childValue.get("Player Need").toString()) - Double.parseDouble(_childValue.get("Player Joined").toString()))).concat(" Spots available"));
							// The match record holds one key per joined user, set to "True" by the
							// join methods. A user who has joined gets the room panel and a
							// disabled button; anyone else gets the "J O I N" button.
							if (_childValue.containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
								if (_childValue.get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).toString().equals("True")) {
									if (_childValue.containsKey("Room ID")) {
										if (_childValue.containsKey("Room Pass")) {
											// Real room details are shown only when both exist and
											// neither is "False". Any other case shows
											// "Loading..." in the room panel for a joined user.
											if (!_childValue.get("Room ID").toString().equals("False") && !_childValue.get("Room Pass").toString().equals("False")) {
												RoomBG.setVisibility(View.VISIBLE);
												RoomID.setText(_childValue.get("Room ID").toString());
												RoomPass.setText(_childValue.get("Room Pass").toString());
												Join.setEnabled(false);
												Tv2.setText("J O I N E D");
											}
											else {
												RoomBG.setVisibility(View.VISIBLE);
												RoomID.setText("Loading...");
												RoomPass.setText("Loading...");
												Join.setEnabled(false);
												Tv2.setText("J O I N E D");
											}
										}
										else {
											RoomBG.setVisibility(View.VISIBLE);
											RoomID.setText("Loading...");
											RoomPass.setText("Loading...");
											Join.setEnabled(false);
											Tv2.setText("J O I N E D");
										}
									}
									else {
										RoomBG.setVisibility(View.VISIBLE);
										RoomID.setText("Loading...");
										RoomPass.setText("Loading...");
										Join.setEnabled(false);
										Tv2.setText("J O I N E D");
									}
								}
								else {
									RoomBG.setVisibility(View.GONE);
									RoomID.setText("Loading...");
									RoomPass.setText("Loading...");
									Join.setEnabled(true);
									Tv2.setText("J O I N");
								}
							}
							else {
								RoomBG.setVisibility(View.GONE);
								RoomID.setText("Loading...");
								RoomPass.setText("Loading...");
								Join.setEnabled(true);
								Tv2.setText("J O I N");
							}
						}
						// The pattern comes from FORMAT when the event is handled. Locale.ENGLISH
						// makes month names and AM/PM markers parse in English whatever the device
						// language.
						final SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT, Locale.ENGLISH);

						// Create a countdown timer using Handler
						final Handler handler = SHUVO_COUNTDOWN;
						final Runnable countdownRunnable = new Runnable() {
							@Override
							public void run() {
								try {
									// The start time is read from the match's "Input" value on
									// every tick. A missing or unparsable value throws, and the
									// catch shows "ERROR" and stops the ticking.
									Date futureDate = dateFormat.parse(_childValue.get("Input").toString());
									Date currentDate = new Date();

									// Only a start time strictly in the past shows "Match Started"
									// and stops the re-posting. At the exact start instant the
									// difference is 0 and the display reads all zeros.
									if (!currentDate.before(futureDate) && !currentDate.equals(futureDate)) {
										day.setText("Match Started");
									}
									else {
										long diffMillis = futureDate.getTime() - currentDate.getTime();

										// Each unit comes from whole-millisecond division, reduced
										// modulo the next unit. For example 90,061,000 ms gives 1
										// day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 90061 %
										// 60 = 1 second, shown as "01d 01h 01m 01s".
										long days = diffMillis / (24 * 60 * 60 * 1000);
										long hours = diffMillis / (60 * 60 * 1000) % 24;
										long minutes = diffMillis / (60 * 1000) % 60;
										long seconds = diffMillis / 1000 % 60;

										// Format the output
										String countdownText = String.format(Locale.getDefault(), "%02d", days) + "d " +
										String.format(Locale.getDefault(), "%02d", hours) + "h " +
										String.format(Locale.getDefault(), "%02d", minutes) + "m " +
										String.format(Locale.getDefault(), "%02d", seconds) + "s";

										// Update the text view
										day.setText(countdownText);

										// Schedule next update
										handler.postDelayed(this, 1000);
									}
								} catch (Exception e) {
									// Any failure in parsing or formatting lands here. Because no
									// new tick is posted, the text stays "ERROR" until the next
									// match event restarts the countdown.
									day.setText("ERROR");
									Log.e("CountdownTimerError", "Exception occurred", e);
								}
							}
						};

						// Start the countdown immediately, in place of the one the last event started
						handler.removeCallbacksAndMessages(null);
						handler.post(countdownRunnable);
					}
				}
			}
			
			// Live edits to the match come here and run the same rendering as an added record, so
			// seat counts, room details and the countdown follow database changes.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(getIntent().getStringExtra("Match Key"))) {
					if (_childValue.containsKey("Match Title")) {
						Title.setText(_childValue.get("Match Title").toString());
					}
					if (_childValue.containsKey("Match Time")) {
						Time.setText(_childValue.get("Match Time").toString());
					}
					if (_childValue.containsKey("Play Map")) {
						Map.setText(_childValue.get("Play Map").toString());
					}
					if (_childValue.containsKey("Entry Type")) {
						Entry.setText(_childValue.get("Entry Type").toString());
						MatchEntryType = _childValue.get("Entry Type").toString();
					}
					if (_childValue.containsKey("Match Type")) {
						Type.setText(_childValue.get("Match Type").toString());
					}
					if (_childValue.containsKey("Total Prize")) {
						Prize.setText(_childValue.get("Total Prize").toString());
					}
					if (_childValue.containsKey("Entry Fee")) {
						Fee.setText(_childValue.get("Entry Fee").toString());
						EntryFee = Double.parseDouble(_childValue.get("Entry Fee").toString());
					}
					if (_childValue.containsKey("Per Kill")) {
						Kill.setText(_childValue.get("Per Kill").toString());
					}
					if (_childValue.containsKey("Prize Pool")) {
						Distribution = _childValue.get("Prize Pool").toString();
					}
					if (_childValue.containsKey("Participants")) {
						Participants = _childValue.get("Participants").toString();
					}
					if (_childValue.containsKey("MatchID")) {
						MatchID = Double.parseDouble(_childValue.get("MatchID").toString());
					}
					if (_childValue.containsKey("Entry Fee")) {
						if (Double.parseDouble(_childValue.get("Entry Fee").toString()) == 0) {
							FeeType.setText("Free Match");
						}
						else {
							FeeType.setText("Paid Match");
						}
					}
					if (_childValue.containsKey("Player Joined")) {
						Joined = Double.parseDouble(_childValue.get("Player Joined").toString());
						if (Double.parseDouble(_childValue.get("Player Joined").toString()) == 0) {
							EmptyView.setVisibility(View.VISIBLE);
							JoinersView.setVisibility(View.GONE);
						}
						else {
							JoinersView.setVisibility(View.VISIBLE);
							EmptyView.setVisibility(View.GONE);
						}
					}
					if (_childValue.containsKey("Player Need") && _childValue.containsKey("Player Joined")) {
						Needed = Double.parseDouble(_childValue.get("Player Need").toString());
						if (Double.parseDouble(String.valueOf((long)(Double.parseDouble(_childValue.get("Player Need").toString()) - Double.parseDouble(_childValue.get("Player Joined").toString())))) == 0) {
							Bg2.setBackground(new GradientDrawable() 
								{public GradientDrawable getIns(int a, int b) 
									{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
							.getIns(0, 0xFFF44336));
							Need.setText("Seats Full");
							Join.setEnabled(false);
							Join.setBackground(new GradientDrawable() 
								{public GradientDrawable getIns(int a, int b) 
									{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
							.getIns(0, 0xFF757575));
							Tv2.setTextColor(0xFFFFFFFF);
							Tv2.setText("C L O S E D");
						}
						else {
							Need.setText(String.valueOf((long)(Double.parseDouble(_childValue.get("Player Need").toString()) - Double.parseDouble(_childValue.get("Player Joined").toString()))).concat(" Spots available"));
							if (_childValue.containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
								if (_childValue.get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).toString().equals("True")) {
									if (_childValue.containsKey("Room ID")) {
										if (_childValue.containsKey("Room Pass")) {
											if (!_childValue.get("Room ID").toString().equals("False") && !_childValue.get("Room Pass").toString().equals("False")) {
												RoomBG.setVisibility(View.VISIBLE);
												RoomID.setText(_childValue.get("Room ID").toString());
												RoomPass.setText(_childValue.get("Room Pass").toString());
												Join.setEnabled(false);
												Tv2.setText("J O I N E D");
											}
											else {
												RoomBG.setVisibility(View.VISIBLE);
												RoomID.setText("Loading...");
												RoomPass.setText("Loading...");
												Join.setEnabled(false);
												Tv2.setText("J O I N E D");
											}
										}
										else {
											RoomBG.setVisibility(View.VISIBLE);
											RoomID.setText("Loading...");
											RoomPass.setText("Loading...");
											Join.setEnabled(false);
											Tv2.setText("J O I N E D");
										}
									}
									else {
										RoomBG.setVisibility(View.VISIBLE);
										RoomID.setText("Loading...");
										RoomPass.setText("Loading...");
										Join.setEnabled(false);
										Tv2.setText("J O I N E D");
									}
								}
								else {
									RoomBG.setVisibility(View.GONE);
									RoomID.setText("Loading...");
									RoomPass.setText("Loading...");
									Join.setEnabled(true);
									Tv2.setText("J O I N");
								}
							}
							else {
								RoomBG.setVisibility(View.GONE);
								RoomID.setText("Loading...");
								RoomPass.setText("Loading...");
								Join.setEnabled(true);
								Tv2.setText("J O I N");
							}
						}
						final SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT, Locale.ENGLISH);

						// Create a countdown timer using Handler
						final Handler handler = SHUVO_COUNTDOWN;
						final Runnable countdownRunnable = new Runnable() {
							@Override
							public void run() {
								try {
									Date futureDate = dateFormat.parse(_childValue.get("Input").toString());
									Date currentDate = new Date();

									if (!currentDate.before(futureDate) && !currentDate.equals(futureDate)) {
										day.setText("Match Started");
									}
									else {
										long diffMillis = futureDate.getTime() - currentDate.getTime();

										long days = diffMillis / (24 * 60 * 60 * 1000);
										long hours = diffMillis / (60 * 60 * 1000) % 24;
										long minutes = diffMillis / (60 * 1000) % 60;
										long seconds = diffMillis / 1000 % 60;

										// Format the output
										String countdownText = String.format(Locale.getDefault(), "%02d", days) + "d " +
										String.format(Locale.getDefault(), "%02d", hours) + "h " +
										String.format(Locale.getDefault(), "%02d", minutes) + "m " +
										String.format(Locale.getDefault(), "%02d", seconds) + "s";

										// Update the text view
										day.setText(countdownText);

										// Schedule next update
										handler.postDelayed(this, 1000);
									}
								} catch (Exception e) {
									day.setText("ERROR");
									Log.e("CountdownTimerError", "Exception occurred", e);
								}
							}
						};

						// Start the countdown immediately, in place of the one the last event started
						handler.removeCallbacksAndMessages(null);
						handler.post(countdownRunnable);
					}
				}
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(getIntent().getStringExtra("Match Key"))) {
					if (_childValue.containsKey("Match Title")) {
						Title.setText(_childValue.get("Match Title").toString());
					}
					if (_childValue.containsKey("Match Time")) {
						Time.setText(_childValue.get("Match Time").toString());
					}
					if (_childValue.containsKey("Play Map")) {
						Map.setText(_childValue.get("Play Map").toString());
					}
					if (_childValue.containsKey("Entry Type")) {
						Entry.setText(_childValue.get("Entry Type").toString());
						MatchEntryType = _childValue.get("Entry Type").toString();
					}
					if (_childValue.containsKey("Match Type")) {
						Type.setText(_childValue.get("Match Type").toString());
					}
					if (_childValue.containsKey("Total Prize")) {
						Prize.setText(_childValue.get("Total Prize").toString());
					}
					if (_childValue.containsKey("Entry Fee")) {
						Fee.setText(_childValue.get("Entry Fee").toString());
						EntryFee = Double.parseDouble(_childValue.get("Entry Fee").toString());
					}
					if (_childValue.containsKey("Per Kill")) {
						Kill.setText(_childValue.get("Per Kill").toString());
					}
					if (_childValue.containsKey("Prize Pool")) {
						Distribution = _childValue.get("Prize Pool").toString();
					}
					if (_childValue.containsKey("Participants")) {
						Participants = _childValue.get("Participants").toString();
					}
					if (_childValue.containsKey("MatchID")) {
						MatchID = Double.parseDouble(_childValue.get("MatchID").toString());
					}
					if (_childValue.containsKey("Entry Fee")) {
						if (Double.parseDouble(_childValue.get("Entry Fee").toString()) == 0) {
							FeeType.setText("Free Match");
						}
						else {
							FeeType.setText("Paid Match");
						}
					}
					if (_childValue.containsKey("Player Joined")) {
						Joined = Double.parseDouble(_childValue.get("Player Joined").toString());
						if (Double.parseDouble(_childValue.get("Player Joined").toString()) == 0) {
							EmptyView.setVisibility(View.VISIBLE);
							JoinersView.setVisibility(View.GONE);
						}
						else {
							JoinersView.setVisibility(View.VISIBLE);
							EmptyView.setVisibility(View.GONE);
						}
					}
					if (_childValue.containsKey("Player Need") && _childValue.containsKey("Player Joined")) {
						Needed = Double.parseDouble(_childValue.get("Player Need").toString());
						if (Double.parseDouble(String.valueOf((long)(Double.parseDouble(_childValue.get("Player Need").toString()) - Double.parseDouble(_childValue.get("Player Joined").toString())))) == 0) {
							Bg2.setBackground(new GradientDrawable() 
								{public GradientDrawable getIns(int a, int b) 
									{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
							.getIns(0, 0xFFF44336));
							Need.setText("Seats Full");
							Join.setEnabled(false);
							Join.setBackground(new GradientDrawable() 
								{public GradientDrawable getIns(int a, int b) 
									{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
							.getIns(0, 0xFF757575));
							Tv2.setTextColor(0xFFFFFFFF);
							Tv2.setText("C L O S E D");
						}
						else {
							Need.setText(String.valueOf((long)(Double.parseDouble(_childValue.get("Player Need").toString()) - Double.parseDouble(_childValue.get("Player Joined").toString()))).concat(" Spots available"));
							if (_childValue.containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
								if (_childValue.get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).toString().equals("True")) {
									if (_childValue.containsKey("Room ID")) {
										if (_childValue.containsKey("Room Pass")) {
											if (!_childValue.get("Room ID").toString().equals("False") && !_childValue.get("Room Pass").toString().equals("False")) {
												RoomBG.setVisibility(View.VISIBLE);
												RoomID.setText(_childValue.get("Room ID").toString());
												RoomPass.setText(_childValue.get("Room Pass").toString());
												Join.setEnabled(false);
												Tv2.setText("J O I N E D");
											}
											else {
												RoomBG.setVisibility(View.VISIBLE);
												RoomID.setText("Loading...");
												RoomPass.setText("Loading...");
												Join.setEnabled(false);
												Tv2.setText("J O I N E D");
											}
										}
										else {
											RoomBG.setVisibility(View.VISIBLE);
											RoomID.setText("Loading...");
											RoomPass.setText("Loading...");
											Join.setEnabled(false);
											Tv2.setText("J O I N E D");
										}
									}
									else {
										RoomBG.setVisibility(View.VISIBLE);
										RoomID.setText("Loading...");
										RoomPass.setText("Loading...");
										Join.setEnabled(false);
										Tv2.setText("J O I N E D");
									}
								}
								else {
									RoomBG.setVisibility(View.GONE);
									RoomID.setText("Loading...");
									RoomPass.setText("Loading...");
									Join.setEnabled(true);
									Tv2.setText("J O I N");
								}
							}
							else {
								RoomBG.setVisibility(View.GONE);
								RoomID.setText("Loading...");
								RoomPass.setText("Loading...");
								Join.setEnabled(true);
								Tv2.setText("J O I N");
							}
						}
						final SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT, Locale.ENGLISH);

						// Create a countdown timer using Handler
						final Handler handler = SHUVO_COUNTDOWN;
						final Runnable countdownRunnable = new Runnable() {
							@Override
							public void run() {
								try {
									Date futureDate = dateFormat.parse(_childValue.get("Input").toString());
									Date currentDate = new Date();

									if (!currentDate.before(futureDate) && !currentDate.equals(futureDate)) {
										day.setText("Match Started");
									}
									else {
										long diffMillis = futureDate.getTime() - currentDate.getTime();

										long days = diffMillis / (24 * 60 * 60 * 1000);
										long hours = diffMillis / (60 * 60 * 1000) % 24;
										long minutes = diffMillis / (60 * 1000) % 60;
										long seconds = diffMillis / 1000 % 60;

										// Format the output
										String countdownText = String.format(Locale.getDefault(), "%02d", days) + "d " +
										String.format(Locale.getDefault(), "%02d", hours) + "h " +
										String.format(Locale.getDefault(), "%02d", minutes) + "m " +
										String.format(Locale.getDefault(), "%02d", seconds) + "s";

										// Update the text view
										day.setText(countdownText);

										// Schedule next update
										handler.postDelayed(this, 1000);
									}
								} catch (Exception e) {
									day.setText("ERROR");
									Log.e("CountdownTimerError", "Exception occurred", e);
								}
							}
						};

						// Start the countdown immediately, in place of the one the last event started
						handler.removeCallbacksAndMessages(null);
						handler.post(countdownRunnable);
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Shuvo_FreeFire.addChildEventListener(_Shuvo_FreeFire_child_listener);
		
		// Keeps Joiners, the list behind JoinersView, in step with the Joiners node. Additions
		// reload the whole node, while edits and removals patch the list in place by "Join Key".
		_Shuvo_Joiners_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
				// Each added child, including each existing one delivered when the listener
				// attaches, triggers a full read of the node. Joiners is rebuilt from that read in
				// the order the children arrive.
				Shuvo_Joiners.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						Joiners = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								Joiners.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// A new adapter is built around the list each time instead of notifying
						// the old one, so the RecyclerView redraws every row.
						JoinersView.setAdapter(new JoinersViewAdapter(Joiners));
					}
					
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Finds the entry whose "Join Key" equals the changed child's key and puts the new
				// value at the same index, so the row keeps its place in the list.
				JoinerIndex = 0;
				for(int _repeat7 = 0; _repeat7 < Joiners.size(); _repeat7++) {
					if (_childKey.equals(Joiners.get((int)JoinerIndex).get("Join Key").toString())) {
						Joiners.remove((int)(JoinerIndex));
						Joiners.add((int)JoinerIndex, _childValue);
					}
					JoinerIndex++;
				}
				JoinersView.setAdapter(new JoinersViewAdapter(Joiners));
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Removes the entry whose "Join Key" matches the removed child's key. Every entry
				// is expected to hold a "Join Key", because it is read without a presence check.
				JoinerIndex = 0;
				for(int _repeat10 = 0; _repeat10 < Joiners.size(); _repeat10++) {
					if (_childKey.equals(Joiners.get((int)JoinerIndex).get("Join Key").toString())) {
						Joiners.remove((int)(JoinerIndex));
					}
					JoinerIndex++;
				}
				JoinersView.setAdapter(new JoinersViewAdapter(Joiners));
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Shuvo_Joiners.addChildEventListener(_Shuvo_Joiners_child_listener);
		
		_Shuvo_History_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Shuvo_History.addChildEventListener(_Shuvo_History_child_listener);
		
		// Shows the rules text for this screen. It reads only the child keyed "Shuvo_Rules" and,
		// inside it, the entry named by the "Key" intent extra; a missing extra, entry or null
		// value leaves Rules unchanged.
		_Shuvo_Rules_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if ("Shuvo_Rules".equals(_childKey)) {
					String key = getIntent().getStringExtra("Key");
					if (key != null && _childValue.containsKey(key)) {
						Object text = _childValue.get(key);
						if (text != null) {
							Rules.setText(text.toString());
						}
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if ("Shuvo_Rules".equals(_childKey)) {
					String key = getIntent().getStringExtra("Key");
					if (key != null && _childValue.containsKey(key)) {
						Object text = _childValue.get(key);
						if (text != null) {
							Rules.setText(text.toString());
						}
					}
				}
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if ("Shuvo_Rules".equals(_childKey)) {
					String key = getIntent().getStringExtra("Key");
					if (key != null && _childValue.containsKey(key)) {
						Object text = _childValue.get(key);
						if (text != null) {
							Rules.setText(text.toString());
						}
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Shuvo_Rules.addChildEventListener(_Shuvo_Rules_child_listener);
		
		// Watches only the child keyed "Shuvo_Admin" and keeps its "Video 3" value in Link, which
		// the Bg44 handler opens.
		_Shuvo_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Video 3")) {
						Link = _childValue.get("Video 3").toString();
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Video 3")) {
						Link = _childValue.get("Video 3").toString();
					}
				}
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Video 3")) {
						Link = _childValue.get("Video 3").toString();
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Shuvo_Admin.addChildEventListener(_Shuvo_Admin_child_listener);
		
		Auth_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Auth_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Auth_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Auth_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Auth_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Auth_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		Auth_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean success = task.isSuccessful();
				final String errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_Auth_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_Auth_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean success = task.isSuccessful();
				final String errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_Auth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean success = task.isSuccessful();
				
			}
		};
	}
	
	/**
	 * Styles the screen and sets the values that the listeners and list need: the countdown date
	 * FORMAT, a starting MatchID and the JoinersView layout manager. It runs after initialize,
	 * either from onCreate or from the permission result.
	 */
	private void initializeLogic() {
		// On versions after KITKAT the status bar is made opaque and given the screen's dark
		// background color. Clearing the translucent flag and asking to draw bar backgrounds are
		// both needed for setStatusBarColor to apply.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window window = getWindow(); window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); window.setStatusBarColor(0xFF101622); 
			}
		_removeScrollBar(Scroll);
		Bg7.setBackground(new GradientDrawable() 
			{public GradientDrawable getIns(int a, int b) 
				{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
		.getIns(14, 0xFF000000));
		Bg9.setBackground(new GradientDrawable() 
			{public GradientDrawable getIns(int a, int b) 
				{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
		.getIns(360, 0xFF42A147));
		Bg10.setBackground(new GradientDrawable() 
			{public GradientDrawable getIns(int a, int b) 
				{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
		.getIns(360, 0xFF1B8AE6));
		Bg11.setBackground(new GradientDrawable() 
			{public GradientDrawable getIns(int a, int b) 
				{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
		.getIns(360, 0xFF424242));
		Bg13.setBackground(new GradientDrawable() 
			{public GradientDrawable getIns(int a, int b) 
				{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
		.getIns(360, 0xFF8828A5));
		Bg14.setBackground(new GradientDrawable() 
			{public GradientDrawable getIns(int a, int b) 
				{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
		.getIns(360, 0xFF3949AB));
		Bg15.setBackground(new GradientDrawable() 
			{public GradientDrawable getIns(int a, int b, int c, int d) 
				{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setStroke(b, c);drr.setColor(d);return drr;}}
		.getIns(20, 2, 0xFF434142, 0xFF000000));
		Bg38.setBackground(new GradientDrawable() 
			{public GradientDrawable getIns(int a, int b) 
				{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
		.getIns(18, 0xFF433B17));
		Bg39.setBackground(new GradientDrawable() 
			{public GradientDrawable getIns(int a, int b) 
				{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
		.getIns(18, 0xFF19321D));
		Bg40.setBackground(new GradientDrawable() 
			{public GradientDrawable getIns(int a, int b) 
				{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
		.getIns(18, 0xFF4A1713));
		// Gives each button its base color, pressed color, corner radius and stroke. A radius of
		// 360 makes small square buttons fully round.
		_RippleRound(PrizePool, "#35484F", "#4D5C63", 16, 0, "#FFFFFF");
		_RippleRound(Copy1, "#101622", "#232A3A", 360, 0, "#FFFFFF");
		_RippleRound(Copy2, "#101622", "#232A3A", 360, 0, "#FFFFFF");
		_RippleRound(View, "#68548F", "#806EA0", 360, 0, "#FFFFFF");
		_RippleRound(Refresh, "#101622", "#232A3A", 360, 0, "#FFFFFF");
		// mutate() gives the drawable its own state before its alpha is lowered, so only this view
		// is dimmed. Alpha runs from 0 to 255, so 110 is about 43% opaque and 154 about 60%.
		if (Bg7.getBackground() != null) {
			Bg7.getBackground().mutate().setAlpha(110); 
			}
		if (Bg15.getBackground() != null) {
			Bg15.getBackground().mutate().setAlpha(154); 
			}
		int[] colorsBG = new int[]{Color.parseColor("#101622"),Color.parseColor("#101622")};
		GradientDrawable BGGD = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colorsBG);
		// Unlike the prize sheet, the last four values are non-zero here, so only the bottom-right
		// and bottom-left corners are rounded.
		BGGD.setCornerRadii(new float[]{0,0,0,0,40,40,40,40});
		BGGD.setStroke(0, Color.parseColor("#000000"));
		Bg3.setElevation(0);
		Bg3.setBackground(BGGD);
		// Clipping to the outline keeps children from drawing past the rounded bottom corners. The
		// view outline API exists only from LOLLIPOP on, which is why it is guarded.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			Bg3.setClipToOutline(true);
		}
		// A RecyclerView draws nothing without a layout manager. Adapters set by the Joiners
		// listener before this line show no rows until it runs.
		JoinersView.setLayoutManager(new LinearLayoutManager(this));
		// Must match the text format of the match's "Input" value. A countdown started before this
		// assignment parses with an empty pattern.
		FORMAT = "dd MMM yyyy, hh:mm a";
		MatchID = 47910;
		// The participant card starts hidden. The View button reveals it only when the match's
		// "Participants" value is "Show".
		Card3.setVisibility(View.GONE);
		Bg46.setVisibility(View.GONE);
		Rules.setTextSize(13);
		Tv9.setTextSize(13);
		Prize.setTextSize(22);
		Fee.setTextSize(22);
		Kill.setTextSize(22);
	}
	
	/**
	 * Does the same as the arrow button: it stores "Slide" and finishes.
	 */
	@Override
	public void onBackPressed() {
		SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
		finish();
	}
	
	/**
	 * Stops the countdown and detaches each database listener, so callbacks no longer touch this
	 * screen's views after it is gone.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		SHUVO_COUNTDOWN.removeCallbacksAndMessages(null);
		Shuvo_Users.removeEventListener(_Shuvo_Users_child_listener);
		Shuvo_FreeFire.removeEventListener(_Shuvo_FreeFire_child_listener);
		Shuvo_Joiners.removeEventListener(_Shuvo_Joiners_child_listener);
		Shuvo_History.removeEventListener(_Shuvo_History_child_listener);
		Shuvo_Rules.removeEventListener(_Shuvo_Rules_child_listener);
		Shuvo_Admin.removeEventListener(_Shuvo_Admin_child_listener);
	}
	
	
	/**
	 * Gives a view a rounded rectangle fill and makes it animate that fill between two colors on
	 * touch. Calling it again on a view replaces both its background and its touch listener.
	 */
	public void _RippleRound(final View view, final String color, final String pressedColor, final double radius, final double strokeWidth, final String strokeColor) {
		GradientDrawable gd = new GradientDrawable();
		gd.setShape(GradientDrawable.RECTANGLE);
		gd.setColor(Color.parseColor(color));
		gd.setCornerRadius((float)radius);
		gd.setStroke((int)strokeWidth, Color.parseColor(strokeColor));
		view.setBackground(gd);
		view.setClickable(true);
		view.setFocusable(true);
		// Each press animates from the color currently shown, not from the base color. A release
		// in the middle of an animation therefore starts from the in-between shade and returns to
		// the base color over 400 ms.
		view.setOnTouchListener((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				ValueAnimator colorAnimator = ValueAnimator.ofObject(
				new ArgbEvaluator(),
				gd.getColor().getDefaultColor(),
				Color.parseColor(pressedColor)
				);
				colorAnimator.setDuration(400);
				colorAnimator.addUpdateListener(animator -> gd.setColor((int) animator.getAnimatedValue()));
				colorAnimator.start();
			}
			else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				ValueAnimator colorAnimator = ValueAnimator.ofObject(
				new ArgbEvaluator(),
				gd.getColor().getDefaultColor(),
				Color.parseColor(color)
				);
				colorAnimator.setDuration(400);
				colorAnimator.addUpdateListener(animator -> gd.setColor((int) animator.getAnimatedValue()));
				colorAnimator.start();
			}
			// Returning false leaves the event unconsumed, so the view's click listener still
			// fires after the color change.
			return false;
		});
	}
	
	
	/**
	 * Hides both scroll bars on the view; scrolling itself still works.
	 */
	public void _removeScrollBar(final View _v) {
		_v.setVerticalScrollBarEnabled(false);
		_v.setHorizontalScrollBarEnabled(false); 
	}
	
	
	/**
	 * Joins one player. After a random 150–225 delay it checks the funds, reserves one seat with
	 * _JoinSeats, and only when the seat is committed charges the fee and writes the user, match,
	 * joiner and history records.
	 */
	public void _JoinSolo() {
		// Match events set EntryFee back to the fee of one entry; this join keeps its own total.
		final double _fee = EntryFee;
		CustomLoader.getInstance(ShuvoJoinActivity.this).show();
		CustomLoader.getInstance(ShuvoJoinActivity.this).setText("Joining...");
		SHUVO_TIMER = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						CustomLoader.getInstance(ShuvoJoinActivity.this).dismiss();
						EntryFee = _fee;
						// The user's two funds together must cover the fee, with equality allowed.
						// For example a balance of 30 plus winning of 50 covers a fee of 40.
						if ((balance + winning) > EntryFee || ((balance + winning) == EntryFee)) {
							_JoinSeats(1, new Runnable() {
								@Override
								public void run() {
									EntryFee = _fee;
									SHUVO_CALENDAR = Calendar.getInstance();
									// Balance is spent first. With a balance of 30, winning of 50
									// and a fee of 40, remainingFee is 10, balance becomes 0 and
									// winning 40. Winning is floored at 0 if the local values have
									// gone stale.
									if (balance > EntryFee || (balance == EntryFee)) {
										balance -= EntryFee;
									}
									else {
										remainingFee = EntryFee - balance;
										balance = 0;
										winning -= remainingFee;
										if (winning < 0) {
											winning = 0;
										}
									}
									SHUVO_USERS = new HashMap<>();
									// Amounts are written as strings of whole numbers, so a
									// balance of 12.7 is stored as "12". Total Play is the last
									// read count plus one.
									SHUVO_USERS.put("Balance", String.valueOf((long)(balance)));
									SHUVO_USERS.put("Winning", String.valueOf((long)(winning)));
									SHUVO_USERS.put("Total Play", String.valueOf((long)(Played + 1)));
									Shuvo_Users.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).updateChildren(SHUVO_USERS);
									SHUVO_USERS.clear();
									FreeFire = new HashMap<>();
									// Marks this user as joined on the match record. The match
									// listener reads this key to show the room panel and the "J O
									// I N E D" state.
									FreeFire.put(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","), "True");
									Shuvo_FreeFire.child(getIntent().getStringExtra("Match Key")).updateChildren(FreeFire);
									FreeFire.clear();
									Joining = new HashMap<>();
									Joining.put("Name", Player1);
									Joining.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
									Joining.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
									Joining.put("Total Win", "0");
									Joining.put("Total Kill", "0");
									Joining.put("Fcm Key", FcmKey);
									Joining.put("Match Key", getIntent().getStringExtra("Match Key"));
									// push() creates a new unique key on the client. The record is
									// stored under that key and also keeps it in "Join Key", which
									// the Joiners listener uses to find the entry later.
									Joining.put("Join Key", Shuvo_Joiners.push().getKey());
									Shuvo_Joiners.child(Joining.get("Join Key").toString()).updateChildren(Joining);
									Joining.clear();
									History = new HashMap<>();
									// The history title combines MatchID, cut to a whole number,
									// with the first player's name. The amount is the fee charged,
									// also cut to a whole number.
									History.put("Title", "Games Club Match No.  (#".concat(String.valueOf((long)(MatchID)).concat(") (Game Name: ".concat(Player1.concat(")")))));
									History.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
									History.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
									History.put("Amount", String.valueOf((long)(EntryFee)));
									History.put("Type", "Statistics");
									History.put("TrxID", Shuvo_History.push().getKey());
									Shuvo_History.child(History.get("TrxID").toString()).updateChildren(History);
									History.clear();
									SketchwareUtil.showMessage(getApplicationContext(), "Successfully Match Joined.");
								}
							});
						}
						else {
							// Not enough funds: nothing is reserved or written, and the message is
							// dismissed after a random 1000–1600 delay.
							RadialProgress.show(ShuvoJoinActivity.this, "Insufficient balance.");
							SHUVO_TIMER = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											RadialProgress.dismiss();
										}
									});
								}
							};
							_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(1000, 1600));
						}
					}
				});
			}
		};
		_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(150, 225));
	}
	
	
	/**
	 * Same flow as _JoinSolo with two seats reserved and one charge for the whole team. It writes
	 * two joiner records, one for each name, under separate push keys.
	 */
	public void _JoinDuo() {
		// Match events set EntryFee back to the fee of one entry; this join keeps its own total.
		final double _fee = EntryFee;
		CustomLoader.getInstance(ShuvoJoinActivity.this).show();
		CustomLoader.getInstance(ShuvoJoinActivity.this).setText("Joining...");
		SHUVO_TIMER = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						CustomLoader.getInstance(ShuvoJoinActivity.this).dismiss();
						EntryFee = _fee;
						if ((balance + winning) > EntryFee || ((balance + winning) == EntryFee)) {
							_JoinSeats(2, new Runnable() {
								@Override
								public void run() {
									EntryFee = _fee;
									SHUVO_CALENDAR = Calendar.getInstance();
									if (balance > EntryFee || (balance == EntryFee)) {
										balance -= EntryFee;
									}
									else {
										remainingFee = EntryFee - balance;
										balance = 0;
										winning -= remainingFee;
										if (winning < 0) {
											winning = 0;
										}
									}
									SHUVO_USERS = new HashMap<>();
									SHUVO_USERS.put("Balance", String.valueOf((long)(balance)));
									SHUVO_USERS.put("Winning", String.valueOf((long)(winning)));
									SHUVO_USERS.put("Total Play", String.valueOf((long)(Played + 1)));
									Shuvo_Users.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).updateChildren(SHUVO_USERS);
									SHUVO_USERS.clear();
									FreeFire = new HashMap<>();
									FreeFire.put(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","), "True");
									Shuvo_FreeFire.child(getIntent().getStringExtra("Match Key")).updateChildren(FreeFire);
									FreeFire.clear();
									Joining = new HashMap<>();
									Joining.put("Name", Player1);
									Joining.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
									Joining.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
									Joining.put("Total Win", "0");
									Joining.put("Total Kill", "0");
									Joining.put("Fcm Key", FcmKey);
									Joining.put("Match Key", getIntent().getStringExtra("Match Key"));
									Joining.put("Join Key", Shuvo_Joiners.push().getKey());
									Shuvo_Joiners.child(Joining.get("Join Key").toString()).updateChildren(Joining);
									Joining.clear();
									// A fresh map is built for the second player. Only the name
									// and the new join key differ from the first record.
									Joining = new HashMap<>();
									Joining.put("Name", Player2);
									Joining.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
									Joining.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
									Joining.put("Total Win", "0");
									Joining.put("Total Kill", "0");
									Joining.put("Fcm Key", FcmKey);
									Joining.put("Match Key", getIntent().getStringExtra("Match Key"));
									Joining.put("Join Key", Shuvo_Joiners.push().getKey());
									Shuvo_Joiners.child(Joining.get("Join Key").toString()).updateChildren(Joining);
									Joining.clear();
									History = new HashMap<>();
									// One history entry covers the whole team and names only
									// Player1.
									History.put("Title", "Games Club Match No.  (#".concat(String.valueOf((long)(MatchID)).concat(") (Game Name: ".concat(Player1.concat(")")))));
									History.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
									History.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
									History.put("Amount", String.valueOf((long)(EntryFee)));
									History.put("Type", "Statistics");
									History.put("TrxID", Shuvo_History.push().getKey());
									Shuvo_History.child(History.get("TrxID").toString()).updateChildren(History);
									History.clear();
									SketchwareUtil.showMessage(getApplicationContext(), "Successfully Match Joined.");
								}
							});
						}
						else {
							RadialProgress.show(ShuvoJoinActivity.this, "Insufficient balance.");
							SHUVO_TIMER = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											RadialProgress.dismiss();
										}
									});
								}
							};
							_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(1000, 1600));
						}
					}
				});
			}
		};
		_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(150, 225));
	}
	
	
	/**
	 * Same flow as _JoinSolo, reserving four seats in one transaction and writing four joiner
	 * records, one for each of Player1 to Player4, after a single charge.
	 */
	public void _JoinSquad() {
		// Match events set EntryFee back to the fee of one entry; this join keeps its own total.
		final double _fee = EntryFee;
		CustomLoader.getInstance(ShuvoJoinActivity.this).show();
		CustomLoader.getInstance(ShuvoJoinActivity.this).setText("Joining...");
		SHUVO_TIMER = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						CustomLoader.getInstance(ShuvoJoinActivity.this).dismiss();
						EntryFee = _fee;
						if ((balance + winning) > EntryFee || ((balance + winning) == EntryFee)) {
							_JoinSeats(4, new Runnable() {
								@Override
								public void run() {
									EntryFee = _fee;
									SHUVO_CALENDAR = Calendar.getInstance();
									if (balance > EntryFee || (balance == EntryFee)) {
										balance -= EntryFee;
									}
									else {
										remainingFee = EntryFee - balance;
										balance = 0;
										winning -= remainingFee;
										if (winning < 0) {
											winning = 0;
										}
									}
									SHUVO_USERS = new HashMap<>();
									SHUVO_USERS.put("Balance", String.valueOf((long)(balance)));
									SHUVO_USERS.put("Winning", String.valueOf((long)(winning)));
									SHUVO_USERS.put("Total Play", String.valueOf((long)(Played + 1)));
									Shuvo_Users.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).updateChildren(SHUVO_USERS);
									SHUVO_USERS.clear();
									FreeFire = new HashMap<>();
									FreeFire.put(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","), "True");
									Shuvo_FreeFire.child(getIntent().getStringExtra("Match Key")).updateChildren(FreeFire);
									FreeFire.clear();
									Joining = new HashMap<>();
									Joining.put("Name", Player1);
									Joining.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
									Joining.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
									Joining.put("Total Win", "0");
									Joining.put("Total Kill", "0");
									Joining.put("Fcm Key", FcmKey);
									Joining.put("Match Key", getIntent().getStringExtra("Match Key"));
									Joining.put("Join Key", Shuvo_Joiners.push().getKey());
									Shuvo_Joiners.child(Joining.get("Join Key").toString()).updateChildren(Joining);
									Joining.clear();
									Joining = new HashMap<>();
									Joining.put("Name", Player2);
									Joining.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
									Joining.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
									Joining.put("Total Win", "0");
									Joining.put("Total Kill", "0");
									Joining.put("Fcm Key", FcmKey);
									Joining.put("Match Key", getIntent().getStringExtra("Match Key"));
									Joining.put("Join Key", Shuvo_Joiners.push().getKey());
									Shuvo_Joiners.child(Joining.get("Join Key").toString()).updateChildren(Joining);
									Joining.clear();
									Joining = new HashMap<>();
									Joining.put("Name", Player3);
									Joining.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
									Joining.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
									Joining.put("Total Win", "0");
									Joining.put("Total Kill", "0");
									Joining.put("Fcm Key", FcmKey);
									Joining.put("Match Key", getIntent().getStringExtra("Match Key"));
									Joining.put("Join Key", Shuvo_Joiners.push().getKey());
									Shuvo_Joiners.child(Joining.get("Join Key").toString()).updateChildren(Joining);
									Joining.clear();
									Joining = new HashMap<>();
									Joining.put("Name", Player4);
									Joining.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
									Joining.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
									Joining.put("Total Win", "0");
									Joining.put("Total Kill", "0");
									Joining.put("Fcm Key", FcmKey);
									Joining.put("Match Key", getIntent().getStringExtra("Match Key"));
									Joining.put("Join Key", Shuvo_Joiners.push().getKey());
									Shuvo_Joiners.child(Joining.get("Join Key").toString()).updateChildren(Joining);
									Joining.clear();
									History = new HashMap<>();
									History.put("Title", "Games Club Match No.  (#".concat(String.valueOf((long)(MatchID)).concat(") (Game Name: ".concat(Player1.concat(")")))));
									History.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
									History.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
									History.put("Amount", String.valueOf((long)(EntryFee)));
									History.put("Type", "Statistics");
									History.put("TrxID", Shuvo_History.push().getKey());
									Shuvo_History.child(History.get("TrxID").toString()).updateChildren(History);
									History.clear();
									SketchwareUtil.showMessage(getApplicationContext(), "Successfully Match Joined.");
								}
							});
						}
						else {
							RadialProgress.show(ShuvoJoinActivity.this, "Insufficient balance.");
							SHUVO_TIMER = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											RadialProgress.dismiss();
										}
									});
								}
							};
							_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(1000, 1600));
						}
					}
				});
			}
		};
		_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(150, 225));
	}
	
	
	/**
	 * Runs _join only when the "Player Joined" counter was raised by the team size without passing
	 * Needed. Otherwise a message is shown and nothing is charged or written.
	 */
	public void _JoinSeats(final double _players, final Runnable _join) {
		// The seats are counted on the database itself: the team is added to the count there is
		// now, or the join is refused when fewer seats are left, and the fee is taken only after.
		Shuvo_FreeFire.child(getIntent().getStringExtra("Match Key")).child("Player Joined").runTransaction(new Transaction.Handler() {
			@Override
			public Transaction.Result doTransaction(MutableData _current) {
				// The counter may be missing on first run, which counts as 0. The stored value is
				// a string, so it is parsed here.
				double _joined = _current.getValue() == null ? 0 : Double.parseDouble(_current.getValue().toString());
				// The database may run this function more than once with fresher values when
				// others write at the same time. Each run checks again: with Needed 48, 46 joined
				// and a squad of 4, 50 > 48, so the transaction aborts.
				if (_joined + _players > Needed) {
					return Transaction.abort();
				}
				// The new count is written back as a string of a whole number, matching how the
				// match listener parses "Player Joined".
				_current.setValue(String.valueOf((long)(_joined + _players)));
				return Transaction.success(_current);
			}
			
			@Override
			public void onComplete(DatabaseError _error, boolean _committed, DataSnapshot _current) {
				// A null error with no commit means this code aborted for lack of seats. A
				// non-null error means the database failed, and its message is shown instead.
				if (_committed) {
					_join.run();
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), _error == null ? "Not enough spots left." : _error.getMessage());
				}
			}
		});
	}
	
	
	/**
	 * Shows a short toast built from the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's x position within its window, not on the screen.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Returns the view's y position within its window.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both ends are included: nextInt(max − min + 1) gives 0 to max − min, and min is then added.
	 * For example (3, 5) gives 3, 4 or 5.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Returns only positions whose checked flag is true. A position kept in the array but
	 * unchecked is skipped.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts a dp value to pixels with the current display density.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width in pixels of the current display metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height in pixels of the current display metrics.
	 */
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	/**
	 * Shows every joiner record but hides rows from other matches, and numbers the visible rows 1,
	 * 2, 3 within this match. It keeps a reference to the list it is given.
	 */
	public class JoinersViewAdapter extends RecyclerView.Adapter<JoinersViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public JoinersViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		/**
		 * Rows are inflated without a parent, so match-parent width and wrap-content height are
		 * set here for each row to span the list.
		 */
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v1 = _inflater.inflate(R.layout.joiners, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			LinearLayout Dev1 = _view.findViewById(R.id.Dev1);
			TextView Position = _view.findViewById(R.id.Position);
			LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			TextView Name = _view.findViewById(R.id.Name);
			
			// Counts the entries from the top through this position whose "Match Key" equals this
			// screen's match. For example, with entries for this match, another match and this
			// match again, position 2 gets Pos 2. Every entry up to the position must hold "Match
			// Key".
			Pos = 0;
			for (int repeat = 0; repeat <= _position; repeat++) {
				if (_data.get(repeat).get("Match Key").toString().equals(getIntent().getStringExtra("Match Key"))) {
					Pos++;
				}
			}
			// Rows for other matches, and rows without a "Match Key", hide both the card and the
			// divider. They still take a slot in the adapter.
			if (_data.get(_position).containsKey("Match Key")) {
				if (_data.get(_position).get("Match Key").toString().equals(getIntent().getStringExtra("Match Key"))) {
					Bg1.setVisibility(View.VISIBLE);
					Dev1.setVisibility(View.VISIBLE);
				}
				else {
					Bg1.setVisibility(View.GONE);
					Dev1.setVisibility(View.GONE);
				}
			}
			else {
				Bg1.setVisibility(View.GONE);
				Dev1.setVisibility(View.GONE);
			}
			// The label is the whole-number rank padded with four spaces on each side, which
			// widens the round badge behind it.
			Position.setText("    ".concat(String.valueOf((long)(Pos)).concat("    ")));
			if (_data.get(_position).containsKey("Name")) {
				Name.setText(_data.get(_position).get("Name").toString());
			}
			Bg1.setBackground(new GradientDrawable() 
				{public GradientDrawable getIns(int a, int b) 
					{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
			.getIns(8, 0xFF1A2030));
			Position.setBackground(new GradientDrawable() 
				{public GradientDrawable getIns(int a, int b) 
					{GradientDrawable drr=new GradientDrawable();drr.setCornerRadius(a);drr.setColor(b);return drr;}}
			.getIns(360, 0xFF242C3F));
		}
		
		/**
		 * Counts all records, including hidden rows of other matches.
		 */
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		/**
		 * Holds only the row view; onBindViewHolder looks up the child views on each bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
}
