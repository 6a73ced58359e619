/*
 * Shows one match's details, keeps them current from the database, and lets the signed-in user
 * join it. The match is picked by the "Match Key" intent extra. Child listeners on six database
 * nodes fill shared fields (balance, winning, EntryFee, Joined, Need, Participants, Link) and the
 * joiner list as data arrives. The Join button opens a dialog whose name field leads to _JoinSolo,
 * which reads those fields. _JoinSolo claims a seat with a transaction on the match's joined
 * count, then writes the wallet, the joined flag, a joiner record and a history record. initialize
 * runs from onCreate and attaches the listeners; onDestroy detaches them.
 */
package com.nortavo.best;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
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
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ShuvoJoinsActivity extends AppCompatActivity {
	
	/**
	 * One Timer thread runs every delayed task on this screen; each task switches back to the UI
	 * thread with runOnUiThread, because views may only be touched there.
	 */
	private Timer _timer = new Timer();
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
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
	private LinearLayout Join;
	private TextView Tv2;
	
	private FirebaseAuth Auth;
	private OnCompleteListener<Void> Auth_updateEmailListener;
	private OnCompleteListener<Void> Auth_updatePasswordListener;
	private OnCompleteListener<Void> Auth_emailVerificationSentListener;
	private OnCompleteListener<Void> Auth_deleteUserListener;
	private OnCompleteListener<AuthResult> Auth_phoneAuthListener;
	private OnCompleteListener<AuthResult> Auth_googleSignInListener;
	private OnCompleteListener<Void> Auth_updateProfileListener;
	private OnCompleteListener<AuthResult> _Auth_create_user_listener;
	private OnCompleteListener<AuthResult> _Auth_sign_in_listener;
	private OnCompleteListener<Void> _Auth_reset_password_listener;
	
	private SharedPreferences SHUVO_ANIMATION;
	/**
	 * Holds "Show" or "Hide", set by the match listener from the match's Participants field; any
	 * other value, or a missing field, becomes "Hide". The View button reads it to decide whether
	 * the joiner list may be revealed, and the empty start value is handled the same as "Hide".
	 */
	private String Participants = "";
	private String Link = "";
	/**
	 * EntryFee, Joined and Need mirror the current match record and are read later by _JoinSolo:
	 * the balance check uses EntryFee, and the join transaction caps the seat count at Joined +
	 * Need.
	 */
	private double EntryFee = 0;
	private double MatchID = 0;
	private double Joined = 0;
	private double JoinerIndex = 0;
	private double index = 0;
	private double Pos = 0;
	/**
	 * balance and winning come from the current user's record; a join is paid from balance first
	 * and any rest from winning.
	 */
	private double balance = 0;
	private double winning = 0;
	private double remainingFee = 0;
	/**
	 * One field is reused for every scheduled task, so each new schedule overwrites the reference.
	 * A task that calls SHUVO_TIMER.cancel() acts on whatever task the field points to at that
	 * moment.
	 */
	private TimerTask SHUVO_TIMER;
	
	private HashMap<String, Object> SHUVO_USERS = new HashMap<>();
	private double Played = 0;
	private HashMap<String, Object> Ludo = new HashMap<>();
	private HashMap<String, Object> Joining = new HashMap<>();
	private String Player1 = "";
	private String FcmKey = "";
	private HashMap<String, Object> History = new HashMap<>();
	private double Need = 0;
	/**
	 * Local copy of every record under the joiners node, for all matches and not only this one;
	 * the adapter filters rows by Match Key when binding.
	 */
	private ArrayList<HashMap<String, Object>> Joiners = new ArrayList<>();
	
	/**
	 * The database paths are used exactly as written, including their leading and trailing spaces;
	 * other code that reads or writes these nodes must use the same strings to reach the same
	 * data.
	 */
	private DatabaseReference Shuvo_Users = _firebase.getReference(" Shuvo_Users  ");
	private ChildEventListener _Shuvo_Users_child_listener;
	private Calendar SHUVO_CALENDAR = Calendar.getInstance();
	private DatabaseReference Shuvo_Admin = _firebase.getReference(" Shuvo_Admin  ");
	private ChildEventListener _Shuvo_Admin_child_listener;
	private DatabaseReference Shuvo_Joiners = _firebase.getReference(" Shuvo_Joiners  ");
	private ChildEventListener _Shuvo_Joiners_child_listener;
	private Intent SHUVO_NEW_XML = new Intent();
	private DatabaseReference Shuvo_Rules = _firebase.getReference(" Shuvo_Rules  ");
	private ChildEventListener _Shuvo_Rules_child_listener;
	private Intent SHUVO_LINKS = new Intent();
	private DatabaseReference Shuvo_Ludo = _firebase.getReference(" Shuvo_Ludo  ");
	private ChildEventListener _Shuvo_Ludo_child_listener;
	private DatabaseReference Shuvo_History = _firebase.getReference(" Shuvo_History  ");
	private ChildEventListener _Shuvo_History_child_listener;
	
	/**
	 * initialize runs before the storage permission check, so database data starts arriving even
	 * while the permission prompt is open. The styling in initializeLogic runs right away only
	 * when the permission is already held, and otherwise from onRequestPermissionsResult.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shuvo_joins);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	/**
	 * Request code 1000 matches the request made in onCreate. grantResults is not read, so
	 * initializeLogic runs whether the user allowed or denied the permission, and the screen is
	 * styled either way.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 1000:
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	/**
	 * Binds every view, opens the preferences file, wires the click handlers and the join dialog,
	 * and attaches the six child listeners; these stay attached until onDestroy removes them.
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
		Join = findViewById(R.id.Join);
		Tv2 = findViewById(R.id.Tv2);
		Auth = FirebaseAuth.getInstance();
		SHUVO_ANIMATION = getSharedPreferences("SHUVO_ANIMATION", MODE_PRIVATE);
		
		Arrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// commit() writes synchronously, so the "Slide" flag is stored before finish()
				// closes the screen; onBackPressed does the same, so both exits leave the same
				// flag.
				SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
				finish();
			}
		});
		
		Bg44.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The prefix check keeps an empty or non-https value from being handed to
				// ACTION_VIEW; until the admin listener has delivered "Video 3", Link is empty and
				// the click does nothing.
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
				// When the match allows it, the loader shows for a delay given by
				// SketchwareUtil.getRandom(250, 500) ms. After that, the View button is hidden and
				// Card3 and Bg46, hidden in initializeLogic, are shown. Otherwise a "Participants
				// Hidden" message is shown and dismissed after 1000–1600 ms.
				if (Participants.equals("Show")) {
					CustomLoader.getInstance(ShuvoJoinsActivity.this).show();
					CustomLoader.getInstance(ShuvoJoinsActivity.this).hideText();
					SHUVO_TIMER = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									CustomLoader.getInstance(ShuvoJoinsActivity.this).dismiss();
									// The task has already run by this point, so cancel() only
									// marks it finished; the field may already point to a newer
									// task if another was scheduled meanwhile.
									SHUVO_TIMER.cancel();
									View.setVisibility(View.GONE);
									Card3.setVisibility(View.VISIBLE);
									Bg46.setVisibility(View.VISIBLE);
								}
							});
						}
					};
					_timer.schedule(SHUVO_TIMER, (int)(SketchwareUtil.getRandom(250, 500)));
				}
				else {
					RadialProgress.show(ShuvoJoinsActivity.this, "Participants Hidden");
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
					_timer.schedule(SHUVO_TIMER, (int)(SketchwareUtil.getRandom(1000, 1600)));
				}
			}
		});
		
		// Only shows the loader for 200–350 ms; the joiner list is kept current by the joiners
		// listener, not by this click.
		Refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				CustomLoader.getInstance(ShuvoJoinsActivity.this).show();
				CustomLoader.getInstance(ShuvoJoinsActivity.this).hideText();
				SHUVO_TIMER = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								SHUVO_TIMER.cancel();
								CustomLoader.getInstance(ShuvoJoinsActivity.this).dismiss();
							}
						});
					}
				};
				_timer.schedule(SHUVO_TIMER, (int)(SketchwareUtil.getRandom(200, 350)));
			}
		});
		
		Join.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The dialog is built fresh on every click from R.layout.joins. Its local views
				// shadow the activity fields of the same names (BG, Bg7, Bg10, Join, Tv3, Title),
				// so inside this handler those names mean the dialog's views, and the activity's
				// Title is reached through ShuvoJoinsActivity.this.
				final AlertDialog dialog = new AlertDialog.Builder(ShuvoJoinsActivity.this).create();
				LayoutInflater inflater = getLayoutInflater();
				View dialogLayout = inflater.inflate(R.layout.joins, null);
				// A transparent window background leaves the rounded BG drawable set below as the
				// only visible shape.
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dialog.setView(dialogLayout);
				
				// References
				final LinearLayout BG = dialogLayout.findViewById(R.id.BG);
				final LinearLayout Bg2 = dialogLayout.findViewById(R.id.Bg2);
				final LinearLayout Bg7 = dialogLayout.findViewById(R.id.Bg7);
				final LinearLayout Bg10 = dialogLayout.findViewById(R.id.Bg10);
				final LinearLayout Join = dialogLayout.findViewById(R.id.Join);
				final LinearLayout Solo = dialogLayout.findViewById(R.id.Solo);
				final ImageView Img1 = dialogLayout.findViewById(R.id.Img1);
				final EditText Name1 = dialogLayout.findViewById(R.id.Name1);
				final TextView Tv3 = dialogLayout.findViewById(R.id.Tv3);
				final TextView Title = dialogLayout.findViewById(R.id.Title);
				final TextView MinimumFee = dialogLayout.findViewById(R.id.MinimumFee);
				final TextView Spots = dialogLayout.findViewById(R.id.Spots);
				final TextView TotalFee = dialogLayout.findViewById(R.id.TotalFee);
				
				// Set initial values
				Title.setText(ShuvoJoinsActivity.this.Title.getText().toString());
				// Both fields show the entry fee text from the Fee view with the ৳ sign in front;
				// a single player is joined per dialog, so the total equals the minimum.
				MinimumFee.setText("৳".concat(Fee.getText().toString()));
				// Need is a whole count produced by the match listener: Player Need 4 and Player
				// Joined 3 give "1 slots left". Before the first match snapshot it is 0.
				Spots.setText(String.valueOf((long)(Need)).concat(" slots left"));
				TotalFee.setText("৳".concat(Fee.getText().toString()));
				
				// Set UI properties
				Join.setElevation(7);
				Tv3.setTextColor(0xFF000000);
				
				// Set backgrounds
				BG.setBackground(new GradientDrawable() {
					// The anonymous GradientDrawable subclass adds a getIns method that sets
					// corner radius and colour and returns itself, so the drawable is built and
					// passed in one expression; the same pattern recurs throughout the screen.
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns(18, 0xFFFFFFFF));
				
				Bg2.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns(14, 0xFFEEEEEE));
				
				Bg7.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns(10, 0xFF616161));
				
				// Bg10 frames the name field with a 2 px grey stroke; the focus listener below
				// swaps it for a thicker purple one.
				Bg10.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b, int c, int d) {
						this.setCornerRadius(a);
						this.setStroke(b, c);
						this.setColor(d);
						return this;
					}
				}.getIns(7, 2, 0xFF757575, 0xFFFFFFFF));
				
				// Setup ripple effects
				_RippleRound(Join, "#FFEB3C", "#E5D335", 20, 0, "#FFFFFF");
				_RippleRound(Solo, "#FFEB3C", "#EADD77", 12, 0, "#FFEB3C");
				
				// Highlight the input border while it has focus
				Name1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View _view, boolean _hasFocus) {
						if (_hasFocus) {
							Bg10.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(float a, float b, int c, int d) {
									this.setCornerRadius(a);
									// Casting the float width truncates it: 3.7 becomes a 3 px
									// stroke on focus, and 2.85 becomes 2 px when focus leaves.
									this.setStroke((int)b, c);
									this.setColor(d);
									return this;
								}
							}.getIns(7, (float)3.7, 0xFF68568A, 0xFFFFFFFF));
						} else {
							Bg10.setBackground(new GradientDrawable() {
								public GradientDrawable getIns(float a, float b, int c, int d) {
									this.setCornerRadius(a);
									this.setStroke((int)b, c);
									this.setColor(d);
									return this;
								}
							}.getIns(7, (float)2.85, 0xFF757575, 0xFFFFFFFF));
						}
					}
				});
				
				Solo.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Calling _RippleRound again replaces Solo's background and touch listener
						// with new colours; the stroke width stays 0, so the stroke colour
						// argument has no visible effect.
						_RippleRound(Solo, "#FFEB3C", "#EADB7C", 12, 0, "#79767D");
					}
				});
				
				// Prevent clicks from passing through background
				BG.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						// Just consume the click event
					}
				});
				
				// Join button handler
				Join.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						// An empty name is rejected. The loader shows "Joining..." for 150–225 ms,
						// then the dialog fades out and a message asks for exactly one name,
						// dismissed after 1000–1600 ms. Only a non-empty name reaches _JoinSolo.
						if (Name1.getText().toString().equals("")) {
							CustomLoader.getInstance(ShuvoJoinsActivity.this).show();
							CustomLoader.getInstance(ShuvoJoinsActivity.this).setText("Joining...");
							SHUVO_TIMER = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// The one-element array lets the anonymous Runnable
											// change a flag that Java would not let it reassign as
											// a captured local; the flag stops a second call from
											// starting another fade while one is running.
											final boolean[] isDismissing = new boolean[1];
											
											Runnable fadeOutAndDismiss = new Runnable() {
												@Override
												public void run() {
													if (!isDismissing[0] && dialog != null && BG != null) {
														isDismissing[0] = true;
														// A hardware layer is used only for the 680 ms fade
														// and is set back to none in the end action, which
														// then dismisses the dialog if it is still showing.
														// Any exception there is swallowed, so a dialog
														// already torn down does not crash the screen.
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
																	if (dialog != null && dialog.isShowing()) {
																		dialog.dismiss();
																	}
																} catch (Exception e) {}
															}
														})
														.start();
													}
												}
											};
											fadeOutAndDismiss.run();
											
											CustomLoader.getInstance(ShuvoJoinsActivity.this).dismiss();
											SHUVO_TIMER.cancel();
											RadialProgress.show(ShuvoJoinsActivity.this, "For Solo, you must enter exactly 1\nnames.");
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
											_timer.schedule(SHUVO_TIMER, (int)(SketchwareUtil.getRandom(1000, 1600)));
										}
									});
								}
							};
							_timer.schedule(SHUVO_TIMER, (int)(SketchwareUtil.getRandom(150, 225)));
						} else {
							// Player1 is saved before _JoinSolo so the delayed join task can write
							// the name into the joiner and history records. The dialog fades out
							// at once, while the join itself finishes later.
							Player1 = Name1.getText().toString();
							_JoinSolo();
							
							final boolean[] isDismissing = new boolean[1];
							
							Runnable fadeOutAndDismiss = new Runnable() {
								@Override
								public void run() {
									if (!isDismissing[0] && dialog != null && BG != null) {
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
													if (dialog != null && dialog.isShowing()) {
														dialog.dismiss();
													}
												} catch (Exception e) {}
											}
										})
										.start();
									}
								}
							};
							fadeOutAndDismiss.run();
						}
					}
				});
				
				// Handle back button
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						// Only the key-up of Back is handled, so the key-down does not also start
						// a fade; returning true consumes the event.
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
				
				
				// Fade out once, then dismiss
				final boolean[] isDismissing = new boolean[1];
				final Runnable smartDismiss = new Runnable() {
					@Override
					public void run() {
						if (!isDismissing[0] && dialog != null && BG != null) {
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
										if (dialog != null && dialog.isShowing()) {
											dialog.dismiss();
										}
									} catch (Exception e) {}
								}
							})
							.start();
						}
					}
				};
				
				// Configure dialog window
				if (dialog.getWindow() != null) {
					// With window animations off, the alpha fade on BG is the only enter and exit
					// effect.
					dialog.getWindow().setWindowAnimations(0); // Disable default animation
					// ADJUST_NOTHING keeps the dialog from being resized or moved when the
					// keyboard opens, and STATE_HIDDEN keeps the keyboard closed when the dialog
					// appears.
					dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING |
					WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
				}
				
				// Set initial state before showing
				BG.setAlpha(0f);
				// BG starts fully transparent but visible, so it is laid out and measured before
				// it fades in.
				BG.setVisibility(View.VISIBLE);
				
				// Configure dialog behavior
				dialog.setCancelable(false);
				// With cancelling turned off, Back and outside taps never dismiss the dialog
				// directly; they go through the key and touch handlers below, which fade BG first.
				dialog.setCanceledOnTouchOutside(false);
				
				// Show dialog and hide the keyboard
				dialog.show();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// The window token is null until the dialog's view is attached, so the keyboard is
				// hidden only once show() has attached it.
				if (imm != null && dialogLayout.getWindowToken() != null) {
					imm.hideSoftInputFromWindow(dialogLayout.getWindowToken(), 0);
				}
				
				// Fade in after the first layout pass
				BG.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Remove listener to avoid multiple calls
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
				
				// Set up other dismiss triggers
				View decorView = (dialog.getWindow() != null) ? dialog.getWindow().getDecorView() : null;
				if (decorView != null) {
					decorView.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_DOWN) {
								int[] location = new int[2];
								BG.getLocationOnScreen(location);
								
								float x = event.getRawX();
								float y = event.getRawY();
								
								// Check if touch is outside BG area
								if (x < location[0] || x > location[0] + BG.getWidth() ||
								y < location[1] || y > location[1] + BG.getHeight()) {
									smartDismiss.run();
									return true;
								}
							}
							return false;
						}
					});
				}
				
				// A dialog holds one key listener, so this one replaces the listener set earlier;
				// Back now runs smartDismiss, which also guards against a repeated fade.
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
							smartDismiss.run();
							return true;
						}
						return false;
					}
				});
				
				dialog.show();
				
				// Disable default animation
				if (dialog.getWindow() != null) {
					dialog.getWindow().setWindowAnimations(0);
				}
				
				// BG is reset to transparent and a fade to full opacity is posted. It runs
				// alongside the layout-triggered fade above, and both animate the same alpha
				// toward 1 over 680 ms.
				BG.setAlpha(0f);
				
				// Animate in on main thread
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
		
		_Shuvo_Users_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
					if (_childValue.containsKey("Balance")) {
						// Values may be stored as strings or numbers; each is parsed with
						// Double.parseDouble on its toString(), so a non-numeric value throws
						// here.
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
				final String _childKey = _param1.getKey();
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
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// The removed handler applies the same copy, so the last values of a deleted user
				// record stay in the fields.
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
		
		// Only the child keyed "Shuvo_Admin" is read, and from it only the "Video 3" entry.
		_Shuvo_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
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
				final String _childKey = _param1.getKey();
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
				final String _childKey = _param1.getKey();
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
		
		_Shuvo_Joiners_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Rather than adding just the new child, each added child triggers a single read
				// of the whole joiners node. The list is rebuilt from scratch and a new adapter is
				// set. The first load fires onChildAdded once per existing child, so that many
				// full reads follow.
				Shuvo_Joiners.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						Joiners = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							// An exception while reading a child ends the loop; entries added
							// before it stay in the list, which is still handed to the adapter.
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								Joiners.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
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
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// The changed child is found by comparing its key with each entry's "Join Key",
				// the push key it was stored under. The match is replaced at the same index, so
				// its position and rank number do not move. Every entry needs a Join Key here,
				// since its value is read with toString().
				JoinerIndex = 0;
				for (int _repeat23 = 0; _repeat23 < (int)(Joiners.size()); _repeat23++) {
					if (_childKey.equals(Joiners.get((int)JoinerIndex).get("Join Key").toString())) {
						Joiners.remove((int)(JoinerIndex));
						Joiners.add((int)(JoinerIndex), _childValue);
					}
					JoinerIndex++;
				}
				JoinersView.setAdapter(new JoinersViewAdapter(Joiners));
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Removal uses the same Join Key lookup; the list is then handed to a new adapter,
				// so rows re-bind and rank numbers are recounted.
				JoinerIndex = 0;
				for (int _repeat18 = 0; _repeat18 < (int)(Joiners.size()); _repeat18++) {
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
		
		// The rules text comes from the "Ludo Rules" entry of the child keyed "Shuvo_Rules".
		_Shuvo_Rules_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Shuvo_Rules")) {
					if (_childValue.containsKey("Ludo Rules")) {
						Rules.setText(_childValue.get("Ludo Rules").toString());
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Shuvo_Rules")) {
					if (_childValue.containsKey("Ludo Rules")) {
						Rules.setText(_childValue.get("Ludo Rules").toString());
					}
				}
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Shuvo_Rules")) {
					if (_childValue.containsKey("Ludo Rules")) {
						Rules.setText(_childValue.get("Ludo Rules").toString());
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
		
		// Watches every match but acts only on the one whose key equals the "Match Key" extra.
		// Added, changed and removed events all fill the header, fee, joined count and join button
		// from that record. The intent must carry "Match Key", since every callback compares
		// against it.
		_Shuvo_Ludo_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(getIntent().getStringExtra("Match Key"))) {
					if (_childValue.containsKey("Match Title")) {
						Title.setText(_childValue.get("Match Title").toString());
					}
					if (_childValue.containsKey("Match Time")) {
						Time.setText(_childValue.get("Match Time").toString());
					}
					if (_childValue.containsKey("Total Prize")) {
						Prize.setText(_childValue.get("Total Prize").toString());
					}
					if (_childValue.containsKey("Entry Fee")) {
						Fee.setText(_childValue.get("Entry Fee").toString());
						// EntryFee keeps the numeric fee for _JoinSolo, while Fee shows the raw
						// text; a fee parsing to 0 marks a free match below.
						EntryFee = Double.parseDouble(_childValue.get("Entry Fee").toString());
					}
					if (_childValue.containsKey("Participants")) {
						if (_childValue.get("Participants").toString().equals("Show")) {
							Participants = "Show";
						}
						else {
							Participants = "Hide";
						}
					}
					else {
						Participants = "Hide";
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
					// Joined drives the empty state: 0 joined shows EmptyView and hides the list,
					// and any other count does the reverse.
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
					if (_childValue.containsKey("Player Need")) {
						if (_childValue.containsKey("Player Joined")) {
							// Need is Player Need minus Player Joined, cut to a whole number by
							// the long cast and turned back into a double. Player Need "4" with
							// Player Joined "3" gives 1, and 4.5 with 3 also gives 1. It is
							// updated only when both fields are present.
							Need = Double.parseDouble(String.valueOf((long)(Double.parseDouble(_childValue.get("Player Need").toString()) - Double.parseDouble(_childValue.get("Player Joined").toString()))));
							// The match shows as closed when no slots are left and the user's own
							// flag under the match is not "True". String.valueOf on a missing key
							// gives "null", which is not "True". A user who never joined therefore
							// sees the closed state, while one who joined still sees the room
							// details.
							if (Double.parseDouble(String.valueOf((long)(Double.parseDouble(_childValue.get("Player Need").toString()) - Double.parseDouble(_childValue.get("Player Joined").toString())))) == 0 && !String.valueOf(_childValue.get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))).equals("True")) {
								Join.setEnabled(false);
								Join.setBackground(new GradientDrawable() {
									public GradientDrawable getIns(int a, int b) {
										this.setCornerRadius(a);
										this.setColor(b);
										return this;
									}
								}.getIns(0, 0xFF757575));
								Tv2.setTextColor(0xFFFFFFFF);
								Tv2.setText("C L O S E D");
							}
							else {
								// A "True" flag under the user's key means this account has
								// joined: the room box is shown and the button is disabled with "J
								// O I N E D". Room ID and Room Pass show "Loading..." while either
								// is missing or still "False", and their real values once both are
								// set.
								if (_childValue.containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
									if (_childValue.get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).toString().equals("True")) {
										if (_childValue.containsKey("Room ID") && _childValue.containsKey("Room Pass")) {
											if (_childValue.get("Room ID").toString().equals("False") || _childValue.get("Room Pass").toString().equals("False")) {
												RoomBG.setVisibility(View.VISIBLE);
												RoomID.setText("Loading...");
												RoomPass.setText("Loading...");
												Join.setEnabled(false);
												Tv2.setText("J O I N E D");
											}
											else {
												RoomBG.setVisibility(View.VISIBLE);
												RoomID.setText(_childValue.get("Room ID").toString());
												RoomPass.setText(_childValue.get("Room Pass").toString());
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
										// Any other flag value leaves the user free to join: the
										// room box is hidden and the button is enabled with "J O I
										// N".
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
						}
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(getIntent().getStringExtra("Match Key"))) {
					if (_childValue.containsKey("Match Title")) {
						Title.setText(_childValue.get("Match Title").toString());
					}
					if (_childValue.containsKey("Match Time")) {
						Time.setText(_childValue.get("Match Time").toString());
					}
					if (_childValue.containsKey("Total Prize")) {
						Prize.setText(_childValue.get("Total Prize").toString());
					}
					if (_childValue.containsKey("Entry Fee")) {
						Fee.setText(_childValue.get("Entry Fee").toString());
						EntryFee = Double.parseDouble(_childValue.get("Entry Fee").toString());
					}
					if (_childValue.containsKey("Participants")) {
						if (_childValue.get("Participants").toString().equals("Show")) {
							Participants = "Show";
						}
						else {
							Participants = "Hide";
						}
					}
					else {
						Participants = "Hide";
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
					if (_childValue.containsKey("Player Need")) {
						if (_childValue.containsKey("Player Joined")) {
							Need = Double.parseDouble(String.valueOf((long)(Double.parseDouble(_childValue.get("Player Need").toString()) - Double.parseDouble(_childValue.get("Player Joined").toString()))));
							if (Double.parseDouble(String.valueOf((long)(Double.parseDouble(_childValue.get("Player Need").toString()) - Double.parseDouble(_childValue.get("Player Joined").toString())))) == 0 && !String.valueOf(_childValue.get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))).equals("True")) {
								Join.setEnabled(false);
								Join.setBackground(new GradientDrawable() {
									public GradientDrawable getIns(int a, int b) {
										this.setCornerRadius(a);
										this.setColor(b);
										return this;
									}
								}.getIns(0, 0xFF757575));
								Tv2.setTextColor(0xFFFFFFFF);
								Tv2.setText("C L O S E D");
							}
							else {
								if (_childValue.containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
									if (_childValue.get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).toString().equals("True")) {
										if (_childValue.containsKey("Room ID") && _childValue.containsKey("Room Pass")) {
											if (_childValue.get("Room ID").toString().equals("False") || _childValue.get("Room Pass").toString().equals("False")) {
												RoomBG.setVisibility(View.VISIBLE);
												RoomID.setText("Loading...");
												RoomPass.setText("Loading...");
												Join.setEnabled(false);
												Tv2.setText("J O I N E D");
											}
											else {
												RoomBG.setVisibility(View.VISIBLE);
												RoomID.setText(_childValue.get("Room ID").toString());
												RoomPass.setText(_childValue.get("Room Pass").toString());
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
						}
					}
				}
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(getIntent().getStringExtra("Match Key"))) {
					if (_childValue.containsKey("Match Title")) {
						Title.setText(_childValue.get("Match Title").toString());
					}
					if (_childValue.containsKey("Match Time")) {
						Time.setText(_childValue.get("Match Time").toString());
					}
					if (_childValue.containsKey("Total Prize")) {
						Prize.setText(_childValue.get("Total Prize").toString());
					}
					if (_childValue.containsKey("Entry Fee")) {
						Fee.setText(_childValue.get("Entry Fee").toString());
						EntryFee = Double.parseDouble(_childValue.get("Entry Fee").toString());
					}
					if (_childValue.containsKey("Participants")) {
						if (_childValue.get("Participants").toString().equals("Show")) {
							Participants = "Show";
						}
						else {
							Participants = "Hide";
						}
					}
					else {
						Participants = "Hide";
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
					if (_childValue.containsKey("Player Need")) {
						if (_childValue.containsKey("Player Joined")) {
							Need = Double.parseDouble(String.valueOf((long)(Double.parseDouble(_childValue.get("Player Need").toString()) - Double.parseDouble(_childValue.get("Player Joined").toString()))));
							// In the removed handler, the closed test uses the slot count alone,
							// without checking the user's own flag.
							if (Double.parseDouble(String.valueOf((long)(Double.parseDouble(_childValue.get("Player Need").toString()) - Double.parseDouble(_childValue.get("Player Joined").toString())))) == 0) {
								Join.setEnabled(false);
								Join.setBackground(new GradientDrawable() {
									public GradientDrawable getIns(int a, int b) {
										this.setCornerRadius(a);
										this.setColor(b);
										return this;
									}
								}.getIns(0, 0xFF757575));
								Tv2.setTextColor(0xFFFFFFFF);
								Tv2.setText("C L O S E D");
							}
							else {
								if (_childValue.containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
									if (_childValue.get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).toString().equals("True")) {
										if (_childValue.containsKey("Room ID") && _childValue.containsKey("Room Pass")) {
											if (_childValue.get("Room ID").toString().equals("False") || _childValue.get("Room Pass").toString().equals("False")) {
												RoomBG.setVisibility(View.VISIBLE);
												RoomID.setText("Loading...");
												RoomPass.setText("Loading...");
												Join.setEnabled(false);
												Tv2.setText("J O I N E D");
											}
											else {
												RoomBG.setVisibility(View.VISIBLE);
												RoomID.setText(_childValue.get("Room ID").toString());
												RoomPass.setText(_childValue.get("Room Pass").toString());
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
		Shuvo_Ludo.addChildEventListener(_Shuvo_Ludo_child_listener);
		
		// Each history event is read into a key and a map, but nothing is updated from it; this
		// node is written by _JoinSolo.
		_Shuvo_History_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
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
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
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
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_Auth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				
			}
		};
	}
	
	/**
	 * Sets the status bar colour on API levels above KitKat, draws backgrounds and ripples, hides
	 * the participants card, sets text sizes and fills the match type label. It needs the "Key"
	 * extra: the label is its value plus " Match", so "X" gives "X Match", and concat on a missing
	 * extra would throw.
	 */
	private void initializeLogic() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window w = getWindow();w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);w.setStatusBarColor(0xFF101622);
		}
		_removeScrollBar(Scroll);
		Bg7.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns(14, 0xFF000000));
		Bg9.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns(360, 0xFF42A147));
		Bg10.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns(360, 0xFF1B8AE6));
		Bg11.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns(360, 0xFF424242));
		Bg13.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns(360, 0xFF8828A5));
		Bg14.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns(360, 0xFF3949AB));
		Bg15.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				this.setCornerRadius(a);
				this.setStroke(b, c);
				this.setColor(d);
				return this;
			}
		}.getIns(20, 2, 0xFF434142, 0xFF000000));
		Bg38.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns(18, 0xFF433B17));
		Bg39.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns(18, 0xFF19321D));
		_RippleRound(Copy1, "#101622", "#232A3A", 360, 0, "#FFFFFF");
		_RippleRound(Copy2, "#101622", "#232A3A", 360, 0, "#FFFFFF");
		_RippleRound(View, "#68548F", "#806EA0", 360, 0, "#FFFFFF");
		_RippleRound(Refresh, "#101622", "#232A3A", 360, 0, "#FFFFFF");
		// mutate() gives the drawable its own state before its alpha changes, so the change stays
		// on this view. Alpha 110 of 255 leaves Bg7 about 43 % opaque, and 154 makes Bg15 about 60
		// %.
		if (Bg7.getBackground() != null) {
			Bg7.getBackground().mutate().setAlpha(110);
		}
		if (Bg15.getBackground() != null) {
			Bg15.getBackground().mutate().setAlpha(154);
		}
		{
			int[] _colors = { Color.parseColor("#101622"), Color.parseColor("#101622")
			};
			GradientDrawable _g = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _colors);
			// The radii array gives x and y for top-left, top-right, bottom-right and bottom-left
			// in that order. The four zeros keep the top corners square, and the 40 px values
			// round only the bottom corners of Bg3.
			_g.setCornerRadii(new float[] {0f, 0f, 0f, 0f, 40f, 40f, 40f, 40f});
			_g.setStroke(0, Color.parseColor("#000000"));
			Bg3.setElevation(0);
			Bg3.setBackground(_g);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// Clipping to the outline makes Bg3's children follow its rounded bottom edge.
				Bg3.setClipToOutline(true);
			}
		}
		JoinersView.setLayoutManager(new LinearLayoutManager(this));
		// The participants card and Bg46 start hidden; only the View button shows them, and only
		// when the match's Participants value is "Show".
		Card3.setVisibility(View.GONE);
		Bg46.setVisibility(View.GONE);
		Rules.setTextSize(13);
		Tv9.setTextSize(13);
		Prize.setTextSize(22);
		Fee.setTextSize(22);
		Type.setText(getIntent().getStringExtra("Key").concat(" Match"));
	}
	
	/**
	 * Stores the same "Slide" flag as the arrow button and finishes directly, without calling
	 * super.
	 */
	@Override
	public void onBackPressed() {
		SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
		finish();
	}
	
	/**
	 * All six child listeners are detached, so database callbacks stop touching the views of the
	 * destroyed screen; the single-value reads fire once and need no removal.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		Shuvo_Users.removeEventListener(_Shuvo_Users_child_listener);
		Shuvo_Admin.removeEventListener(_Shuvo_Admin_child_listener);
		Shuvo_Joiners.removeEventListener(_Shuvo_Joiners_child_listener);
		Shuvo_Rules.removeEventListener(_Shuvo_Rules_child_listener);
		Shuvo_Ludo.removeEventListener(_Shuvo_Ludo_child_listener);
		Shuvo_History.removeEventListener(_Shuvo_History_child_listener);
	}
	
	public void _removeScrollBar(final View _view) {
		_view.setVerticalScrollBarEnabled(false);
		_view.setHorizontalScrollBarEnabled(false);
	}
	
	
	/**
	 * Gives a view a rounded fill in the _focus colour with an optional stroke. Its touch listener
	 * animates the fill to _pressed over 400 ms on press, and back to _focus on release or cancel.
	 * Each animation starts from the drawable's current colour, so a release during the press
	 * animation continues from the in-between colour. Returning false leaves the event unconsumed,
	 * so the view's click listener still fires.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setShape(GradientDrawable.RECTANGLE);
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		// The stroke width is cast to int, so a fractional width is truncated; every caller here
		// passes 0.
		GG.setStroke((int) _stroke,Color.parseColor(_strokeColor));
		_view.setBackground(GG);
		_view.setClickable(true);
		_view.setFocusable(true);
		_view.setOnTouchListener((v, event) -> {
			int color;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				color = GG.getColor().getDefaultColor();
				ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), color, Color.parseColor(_pressed));
				colorAnimation.setDuration(400);
				colorAnimation.addUpdateListener(animator -> GG.setColor((int) animator.getAnimatedValue()));
				colorAnimation.start();
			} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				color = GG.getColor().getDefaultColor();
				ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), color, Color.parseColor(_focus));
				colorAnimation.setDuration(400);
				colorAnimation.addUpdateListener(animator -> GG.setColor((int) animator.getAnimatedValue()));
				colorAnimation.start();
			}
			return false;
		});
	}
	
	/**
	 * After a 150–225 ms loader delay, checks on the UI thread that balance plus winning covers
	 * the fee. Balance 10, winning 20 and fee 50 give 30, which falls short and shows
	 * "Insufficient balance.". Otherwise it claims a seat through a transaction on the match's
	 * Player Joined count. Only when that commits does it write the new wallet values, the joined
	 * flag, a joiner record and a history record.
	 */
	public void _JoinSolo() {
		CustomLoader.getInstance(ShuvoJoinsActivity.this).show();
		CustomLoader.getInstance(ShuvoJoinsActivity.this).setText("Joining...");
		SHUVO_TIMER = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						CustomLoader.getInstance(ShuvoJoinsActivity.this).dismiss();
						// The condition is true exactly when the sum is below EntryFee, so a sum
						// equal to the fee is enough to join.
						if (!(balance + winning > (EntryFee)) && balance + winning != (EntryFee)) {
							RadialProgress.show(ShuvoJoinsActivity.this, "Insufficient balance.");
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
							_timer.schedule(SHUVO_TIMER, (int)(SketchwareUtil.getRandom(1000, 1600)));
						}
						else {
							Shuvo_Ludo.child(getIntent().getStringExtra("Match Key")).child("Player Joined").runTransaction(new Transaction.Handler() {
								@Override
								public Transaction.Result doTransaction(MutableData _currentData) {
									// A seat is taken only while one is free: Joined + Need is the match's Player Need
									if (_currentData.getValue() == null || Double.parseDouble(_currentData.getValue().toString()) >= Joined + Need) {
										return Transaction.abort();
									}
									// The count is stored back as a whole-number string, so "3"
									// becomes "4". The limit Joined + Need equals the match's
									// Player Need as last seen, so with Joined 3 and Need 1 a
									// stored value of 4 aborts.
									_currentData.setValue(String.valueOf((long)(Double.parseDouble(_currentData.getValue().toString()) + 1)));
									return Transaction.success(_currentData);
								}
								
								@Override
								public void onComplete(DatabaseError _error, boolean _committed, DataSnapshot _currentData) {
									// An aborted transaction, from a full match or a null value,
									// ends here with "Match Closed." and no money taken; a
									// database error also leaves _committed false.
									if (!_committed) {
										SketchwareUtil.showMessage(getApplicationContext(), "Match Closed.");
										return;
									}
									// The fee comes from balance first and any shortfall from
									// winning. With balance 30, winning 50 and fee 50,
									// remainingFee is 20, balance becomes 0 and winning 30.
									// Winning is clamped at 0, though the earlier check already
									// requires balance plus winning to cover the fee.
									if (!(balance > EntryFee) && balance != EntryFee) {
										remainingFee = EntryFee - balance;
										balance = 0;
										winning = winning - remainingFee;
										if (winning < 0) {
											winning = 0;
										}
									}
									else {
										balance = balance - EntryFee;
									}
									SHUVO_USERS = new HashMap<>();
									// Wallet values are written as whole-number strings, so the
									// long cast drops any fraction; Total Play is the last read
									// count plus one.
									SHUVO_USERS.put("Balance", String.valueOf((long)(balance)));
									SHUVO_USERS.put("Winning", String.valueOf((long)(winning)));
									SHUVO_USERS.put("Total Play", String.valueOf((long)(Played + 1)));
									Shuvo_Users.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).updateChildren(SHUVO_USERS);
									SHUVO_USERS.clear();
									Ludo = new HashMap<>();
									// This "True" flag under the user's key inside the match
									// record is what the match listener reads to show the joined
									// state and the room details.
									Ludo.put(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","), "True");
									Shuvo_Ludo.child(getIntent().getStringExtra("Match Key")).updateChildren(Ludo);
									Ludo.clear();
									SHUVO_CALENDAR = Calendar.getInstance();
									Joining = new HashMap<>();
									Joining.put("Name", Player1);
									Joining.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
									// The joiner and history records format the same calendar
									// snapshot, so their times match.
									Joining.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
									Joining.put("Total Win", "0");
									Joining.put("Total Kill", "0");
									Joining.put("Fcm Key", FcmKey);
									Joining.put("Match Key", getIntent().getStringExtra("Match Key"));
									// push() makes a new unique key; the record is stored under
									// that key and also keeps it as its own Join Key, which the
									// joiners listener uses to find it on change or removal.
									Joining.put("Join Key", Shuvo_Joiners.push().getKey());
									Shuvo_Joiners.child(Joining.get("Join Key").toString()).updateChildren(Joining);
									Joining.clear();
									History = new HashMap<>();
									// The title combines the match number and the entered name:
									// MatchID 12 and name "Abc" give "Games Club Match No.  (#12)
									// (Game Name: Abc)".
									History.put("Title", "Games Club Match No.  (#".concat(String.valueOf((long)(MatchID)).concat(")".concat(" (Game Name: ".concat(Player1.concat(")"))))));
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
					}
				});
			}
		};
		_timer.schedule(SHUVO_TIMER, (int)(SketchwareUtil.getRandom(150, 225)));
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int[] _location = new int[2];
		// Coordinates are relative to the window, not the screen.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: for 250 and 500, nextInt(251) gives 0–250, and adding 250
		// gives 250–500.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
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
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the screen density; at density 2.0, 8 dp becomes 16 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Binds every entry of the list it is given, but hides rows whose Match Key differs from this
	 * screen's match; those entries still take list positions at zero visible size.
	 */
	public class JoinersViewAdapter extends RecyclerView.Adapter<JoinersViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public JoinersViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			// Inflating with a null parent drops the layout's root parameters, so width
			// MATCH_PARENT and height WRAP_CONTENT are set here by hand.
			View _view = getLayoutInflater().inflate(R.layout.joiners, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout Dev1 = _view.findViewById(R.id.Dev1);
			final TextView Position = _view.findViewById(R.id.Position);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final TextView Name = _view.findViewById(R.id.Name);
			
			// Pos is an activity field reset on every bind; it ends as the 1-based rank of this
			// row among entries of the same match. For entries [match A, match B, match A],
			// binding position 2 for match A counts positions 0 and 2 and gives rank 2. The loop
			// reads Match Key without a containsKey check, so every entry up to this position
			// needs one.
			Pos = 0;
			
			// Count participants with same match key up to current position
			for (int _repeat90 = 0; _repeat90 < (int)(_position + 1); _repeat90++) {
				if (_data.get((int)(_repeat90)).get("Match Key").toString().equals(getIntent().getStringExtra("Match Key"))) {
					Pos = Pos + 1;
				}
			}
			
			// Visibility control
			if (_data.get((int)_position).containsKey("Match Key")) {
				if (_data.get((int)_position).get("Match Key").toString().equals(getIntent().getStringExtra("Match Key"))) {
					Bg1.setVisibility(View.VISIBLE);
					Dev1.setVisibility(View.VISIBLE);
				} else {
					Bg1.setVisibility(View.GONE);
					Dev1.setVisibility(View.GONE);
				}
			} else {
				Bg1.setVisibility(View.GONE);
				Dev1.setVisibility(View.GONE);
			}
			
			// Show position with padding
			Position.setText("    ".concat(String.valueOf((long)(Pos)).concat("    ")));
			
			// Show name if exists
			if (_data.get((int)_position).containsKey("Name")) {
				Name.setText(_data.get((int)_position).get("Name").toString());
			}
			
			// Styling
			Bg1.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b) {
					this.setCornerRadius(a);
					this.setColor(b);
					return this;
				}
			}.getIns(8, 0xFF1A2030));
			
			Position.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b) {
					this.setCornerRadius(a);
					this.setColor(b);
					return this;
				}
			}.getIns(360, 0xFF242C3F));
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		/**
		 * Holds only the item view; onBindViewHolder looks up the child views again on every bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
}
