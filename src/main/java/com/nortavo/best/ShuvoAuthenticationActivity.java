/*
 * Runs a two-step email login and sign-up screen on Firebase Auth and the Realtime Database. The
 * Authentication panel checks the typed address and posts it, with the app label, to an OTP
 * endpoint; a success reply stores the returned code in Code and swaps to the Verification panel
 * of six one-character boxes. Verification joins the boxes, compares them with Code, then looks
 * the email up in Json, a cached copy of every user record. A match signs in; no match opens a
 * bottom sheet for name, number and optional promo code, then creates the account, writes the
 * record, credits any referrer and opens ShuvoHomeActivity. Callbacks pass state to each other
 * through fields, so Json and the admin settings must have loaded before the user acts.
 */
package com.nortavo.best;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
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
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class ShuvoAuthenticationActivity extends AppCompatActivity {
	
	/**
	 * One shared Timer runs every delayed step on the screen. Its tasks run on the timer's
	 * background thread, so each task body posts its real work back with runOnUiThread before
	 * touching views or dialogs.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout One;
	private LinearLayout BG;
	private LinearLayout AuthenticationBg;
	private LinearLayout Bg3;
	private EditText Email;
	private TextView Tv20;
	private LinearLayout Bg4;
	private ImageView Img3;
	private LinearLayout Bg5;
	private LinearLayout Bg6;
	private LinearLayout Bg9;
	private TextView Authentication;
	private TextView Verification;
	private LinearLayout Two;
	private EditText Otp1;
	private EditText Otp2;
	private EditText Otp3;
	private EditText Otp4;
	private EditText Otp5;
	private EditText Otp6;
	private FirebaseAuth Auth;
	
	private SharedPreferences SHUVO_USER;
	private SharedPreferences SHUVO_ANIMATION;
	/**
	 * Holds the most recently scheduled task. It is reassigned every time something is scheduled,
	 * so a nested task calling SHUVO_TIMER.cancel() cancels whichever task was stored last, which
	 * is the one currently running.
	 */
	private TimerTask SHUVO_TIMER;
	/**
	 * Network helper for the OTP request started by the Authentication button. Its reply goes to
	 * _SHUVO_OTP_request_listener, which fills Code and switches panels.
	 */
	private RequestNetwork SHUVO_OTP;
	private RequestNetwork.RequestListener _SHUVO_OTP_request_listener;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private LinearLayout VerificationBg;
	private ImageView Img1;
	private TextView Tv1;
	private TextView Tv2;
	private TextView Tv3;
	private TextView Tv4;
	private TextView Tv5;
	private TextView Tv6;
	private TextView Tv7;
	private TextView Tv8;
	private TextView Tv9;
	private TextView Tv10;
	private TextView Tv11;
	private TextView Tv12;
	private TextView Tv13;
	private TextView Tv14;
	private ImageView Img4;
	private TextView Tv16;
	private TextView Tv17;
	private TextView T18;
	private TextView T19;
	private TextView Tv21;
	private TextView Tv22;
	private LinearLayout Bg7;
	private ImageView Img2;
	private LinearLayout Bg1;
	private TextView Tv15;
	private LinearLayout Bg8;
	private LinearLayout Bg2;
	
	/**
	 * Messaging token filled asynchronously by _FcmDeviceID. If a user record is written before
	 * the token arrives, the record gets the empty string.
	 */
	private String FcmID = "";
	private String Foreigner = "";
	private String Support = "";
	private String Policy = "";
	/**
	 * Reused both as the form parameters of the OTP request and as the parsed JSON reply. The
	 * response listener assigns it a fresh map each time.
	 */
	private HashMap<String, Object> OTP = new HashMap<>();
	private String APP_NAME = "";
	/**
	 * The code returned by the OTP service. It stays empty until a successful reply, and six
	 * filled boxes can never equal an empty string, so verification cannot pass before an OTP has
	 * been received.
	 */
	private String Code = "";
	private String otp = "";
	/**
	 * String flag, "True" or "False", set by the sign-up sheet's Done handler and read later by
	 * the create-user listener to pick the starting balance and decide whether to credit a
	 * referrer.
	 */
	private String Refer = "";
	private boolean referFound = false;
	private HashMap<String, Object> Data = new HashMap<>();
	/**
	 * ReferBalance, TotalRefer and TotalEarn snapshot the referrer's counters at promo-code lookup
	 * time. They are later parsed with Double.parseDouble, so each must hold numeric text or the
	 * create listener throws NumberFormatException.
	 */
	private String ReferBalance = "";
	private String TotalRefer = "";
	/**
	 * Bonus1 is the new user's starting balance when referred; Bonus2 is added to the referrer's
	 * balance and total earnings. Both come from the admin node and fall back to "0" in
	 * initializeLogic.
	 */
	private String Bonus1 = "";
	private String Bonus2 = "";
	private boolean userFound = false;
	private String Password = "";
	/**
	 * Alphabet for generated promo codes, built in initializeLogic from 26 capital letters and 10
	 * digits, 36 characters in all.
	 */
	private String All = "";
	/**
	 * Character cursor used by _TxnChoice while splitting a string. It is a double and is cast to
	 * int for each substring call.
	 */
	private double Pos = 0;
	/**
	 * Scratch map for user-record writes. It is rebuilt before each write and cleared right after
	 * each updateChildren call.
	 */
	private HashMap<String, Object> SHUVO_USERS = new HashMap<>();
	private HashMap<String, Object> ReferBonus = new HashMap<>();
	private String Num = "";
	/**
	 * Promo code generated for the new user by _PromoCodeGenerator. Inside the sign-up sheet a
	 * local EditText with the same name shadows this field.
	 */
	private String PromoCode = "";
	private String ReferEmail = "";
	private String Numbers = "";
	private String Uid = "";
	private String TotalEarn = "";
	private String Names = "";
	private String generatedUid = "";
	private String UpperCase = "";
	
	/**
	 * Cached list of every user record, one map per child of the users node. The child listener
	 * replaces the whole list after each change, and the email, promo-code and number checks all
	 * scan this list.
	 */
	private ArrayList<HashMap<String, Object>> Json = new ArrayList<>();
	/**
	 * Single-character strings produced by _TxnChoice, from which _PromoCodeGenerator picks at
	 * random.
	 */
	private ArrayList<String> Choice = new ArrayList<>();
	
	/**
	 * Users node. The child listener keeps Json in sync with it, and records are written under
	 * keys derived from email addresses. The path string is used exactly as written, spaces
	 * included.
	 */
	private DatabaseReference Shuvo_Users = _firebase.getReference(" Shuvo_Users  ");
	private OnCompleteListener<AuthResult> _Auth_create_user_listener;
	private OnCompleteListener<AuthResult> _Auth_sign_in_listener;
	private OnCompleteListener<Void> _Auth_reset_password_listener;
	private ChildEventListener _Shuvo_Users_child_listener;
	/**
	 * Reusable intent targeting the home screen; its class is set just before each startActivity
	 * call.
	 */
	private Intent SHUVO_NEW_XML = new Intent();
	private RequestNetwork WiFi;
	private RequestNetwork.RequestListener _WiFi_request_listener;
	/**
	 * Admin node that supplies link strings and referral bonus amounts through
	 * _Shuvo_Admin_child_listener.
	 */
	private DatabaseReference Shuvo_Admin = _firebase.getReference(" Shuvo_Admin  ");
	private ChildEventListener _Shuvo_Admin_child_listener;
	/**
	 * Reusable ACTION_VIEW intent; its data URI is overwritten on each link click.
	 */
	private Intent SHUVO_NEW_LINK = new Intent();
	private Calendar SHUVO_CALENDAR = Calendar.getInstance();
	/**
	 * Completion handlers assigned in initialize whose bodies only read the task outcome into
	 * locals.
	 */
	private OnCompleteListener FCM_onCompleteListener;
	private OnCompleteListener<Void> Auth_updateEmailListener;
	private OnCompleteListener<Void> Auth_updatePasswordListener;
	private OnCompleteListener<Void> Auth_emailVerificationSentListener;
	private OnCompleteListener<Void> Auth_deleteUserListener;
	private OnCompleteListener<AuthResult> Auth_phoneAuthListener;
	private OnCompleteListener<Void> Auth_updateProfileListener;
	private OnCompleteListener<AuthResult> Auth_googleSignInListener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be inflated before initialize, because initialize binds every view with
		// findViewById.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shuvo_authentication);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// When storage read permission is denied, initializeLogic is deferred until the permission
		// callback. Otherwise it runs at once.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the request code is checked, so initializeLogic runs whether the user granted or
		// refused the permission.
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	/**
	 * Binds the views, opens the preference files and network helpers, and registers every click,
	 * text and Firebase listener. The two database listeners attach here, so Json and the admin
	 * settings start loading before initializeLogic runs.
	 */
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		VerificationBg = findViewById(R.id.VerificationBg);
		AuthenticationBg = findViewById(R.id.AuthenticationBg);
		Img4 = findViewById(R.id.Img4);
		Tv14 = findViewById(R.id.Tv14);
		Tv15 = findViewById(R.id.Tv15);
		Bg7 = findViewById(R.id.Bg7);
		Verification = findViewById(R.id.Verification);
		Two = findViewById(R.id.Two);
		Otp1 = findViewById(R.id.Otp1);
		Otp2 = findViewById(R.id.Otp2);
		Otp3 = findViewById(R.id.Otp3);
		Otp4 = findViewById(R.id.Otp4);
		Otp5 = findViewById(R.id.Otp5);
		Otp6 = findViewById(R.id.Otp6);
		Bg8 = findViewById(R.id.Bg8);
		Bg9 = findViewById(R.id.Bg9);
		Tv16 = findViewById(R.id.Tv16);
		Tv17 = findViewById(R.id.Tv17);
		T18 = findViewById(R.id.T18);
		T19 = findViewById(R.id.T19);
		Tv20 = findViewById(R.id.Tv20);
		Tv21 = findViewById(R.id.Tv21);
		Tv22 = findViewById(R.id.Tv22);
		Dev1 = findViewById(R.id.Dev1);
		Img1 = findViewById(R.id.Img1);
		Tv1 = findViewById(R.id.Tv1);
		Tv2 = findViewById(R.id.Tv2);
		Bg1 = findViewById(R.id.Bg1);
		Authentication = findViewById(R.id.Authentication);
		One = findViewById(R.id.One);
		Bg4 = findViewById(R.id.Bg4);
		Img3 = findViewById(R.id.Img3);
		Bg5 = findViewById(R.id.Bg5);
		Bg6 = findViewById(R.id.Bg6);
		Img2 = findViewById(R.id.Img2);
		Email = findViewById(R.id.Email);
		Bg2 = findViewById(R.id.Bg2);
		Bg3 = findViewById(R.id.Bg3);
		Tv3 = findViewById(R.id.Tv3);
		Tv4 = findViewById(R.id.Tv4);
		Tv5 = findViewById(R.id.Tv5);
		Tv6 = findViewById(R.id.Tv6);
		Tv7 = findViewById(R.id.Tv7);
		Tv8 = findViewById(R.id.Tv8);
		Tv9 = findViewById(R.id.Tv9);
		Tv10 = findViewById(R.id.Tv10);
		Tv11 = findViewById(R.id.Tv11);
		Tv12 = findViewById(R.id.Tv12);
		Tv13 = findViewById(R.id.Tv13);
		Auth = FirebaseAuth.getInstance();
		SHUVO_ANIMATION = getSharedPreferences("SHUVO_ANIMATION", Activity.MODE_PRIVATE);
		WiFi = new RequestNetwork(this);
		// The SHUVO_USER field opens the preference file named "APP_USER"; _FcmDeviceID writes the
		// messaging token there.
		SHUVO_USER = getSharedPreferences("APP_USER", Activity.MODE_PRIVATE);
		SHUVO_OTP = new RequestNetwork(this);
		
		// Three outcomes: a matching code continues to sign-in or sign-up, a wrong code shows an
		// "invalid or expired" warning after a delay, and any empty box shows an "Enter valid OTP"
		// warning at once.
		Verification.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// All six boxes must hold text. Each box is limited to one character by _editText
				// in initializeLogic, so six filled boxes form a six-character string.
				if (!Otp1.getText().toString().isEmpty() && 
				!Otp2.getText().toString().isEmpty() && 
				!Otp3.getText().toString().isEmpty() && 
				!Otp4.getText().toString().isEmpty() && 
				!Otp5.getText().toString().isEmpty() && 
				!Otp6.getText().toString().isEmpty()) {
					// The nested concat calls keep box order, so boxes holding 4, 0, 2, 9, 1, 7
					// give "402917". This is then compared with Code as an exact string.
					otp = Otp1.getText().toString().concat(Otp2.getText().toString().concat(Otp3.getText().toString().concat(Otp4.getText().toString().concat(Otp5.getText().toString().concat(Otp6.getText().toString())))));
					if (otp.equals(Code)) {
						// The loader stays up during a random 300 to 800 ms delay before the
						// lookup runs on the UI thread.
						CustomLoader.getInstance(ShuvoAuthenticationActivity.this).show();
						SHUVO_TIMER = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										// userFound is reset before each scan because it is a
										// field shared across clicks. Otherwise a match from an
										// earlier attempt would carry over.
										userFound = false;
										// Linear scan of the cached records for an exact,
										// case-sensitive email match. Every cached map is expected
										// to carry Email and Password keys, since a missing key
										// makes get return null and toString throw.
										for(HashMap<String, Object> _data : Json) {
											if (Email.getText().toString().equals(_data.get("Email").toString())) {
												userFound = true;
												Password = _data.get("Password").toString();
											}
										}
										if (userFound) {
											// An existing account signs in with the typed email;
											// _Auth_sign_in_listener handles the result, dismisses
											// the loader and navigates.
											Auth.signInWithEmailAndPassword(Email.getText().toString(), "PASSWORD_PLACEHOLDER").addOnCompleteListener(ShuvoAuthenticationActivity.this, _Auth_sign_in_listener);
										}
										else {
											// No record matched, so the loader is closed and the
											// sign-up sheet is built from the account layout.
											CustomLoader.getInstance(ShuvoAuthenticationActivity.this).dismiss();
											final BottomSheetDialog bottomSheet = new BottomSheetDialog(ShuvoAuthenticationActivity.this);
											View layout = getLayoutInflater().inflate(R.layout.account, null);
											bottomSheet.setContentView(layout);
											// Clears the bottom-sheet container's default
											// background so only the custom drawable set on BG
											// shows.
											bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
											LinearLayout BG = layout.findViewById(R.id.BG);
											LinearLayout Done = layout.findViewById(R.id.Done);
											LinearLayout Dev1 = layout.findViewById(R.id.Dev1);
											EditText Name = layout.findViewById(R.id.Name);
											EditText Number = layout.findViewById(R.id.Number);
											EditText PromoCode = layout.findViewById(R.id.PromoCode);
											Done.setElevation(1);
											// The anonymous GradientDrawable subclass adds getIns
											// so radius and color can be set inline. A radius of
											// 360 px turns the Done button into a pill for any
											// height up to 720 px.
											Done.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) {  setCornerRadius(a);  setColor(b);  return this; } }.getIns(360, 0xFF2F7D32));
											Dev1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) {  setCornerRadius(a);  setColor(b);  return this; } }.getIns(360, 0xFF9E9E9E));
											int[] colors = {0xFFFFFFFF,0xFFFFFFFF};
											GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors);
											// setCornerRadii takes four x/y pairs in the order
											// top-left, top-right, bottom-right, bottom-left, so
											// 80 on the first four values rounds only the top
											// corners.
											gd.setCornerRadii(new float[]{80, 80, 80, 80, 0, 0, 0, 0});
											gd.setStroke(0, 0xFF000000);
											BG.setElevation(0);
											BG.setBackground(gd);
											// Done validates in a fixed order: name present,
											// number present, number not already used, then an
											// optional promo code. The first failure shows a short
											// RadialProgress message and stops.
											Done.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View _view) {
													if (Name.getText().toString().equals("")) {
														RadialProgress.show(ShuvoAuthenticationActivity.this, "Name cannot be empty");
														// Each validation message closes itself after a
														// random 800 to 1300 ms. The task hops to the UI
														// thread to dismiss it.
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
														_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(800, 1300));
													}
													else {
														if (Number.getText().toString().equals("")) {
															RadialProgress.show(ShuvoAuthenticationActivity.this, "Mobile number cannot be empty");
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
															_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(800, 1300));
														}
														else {
															// Duplicate check by text search. Json is serialized
															// with Gson and searched for "Number":"<typed>", so
															// typing 01700 matches only a stored Number string
															// exactly equal to "01700". A number stored as a
															// JSON number has no surrounding quotes and would
															// not match.
															if (new Gson().toJson(Json).contains("\"Number\":\"".concat(Number.getText().toString().concat("\"")))) {
																RadialProgress.show(ShuvoAuthenticationActivity.this, "Mobile number is already registered");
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
																_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(500, 1000));
															}
															else {
																// With an empty promo field there is no referrer.
																// Refer becomes "False", and the create-user
																// listener gives the default starting balance.
																if (PromoCode.getText().toString().equals("")) {
																	Refer = "False";
																	// Name and number are copied into fields because the
																	// create-user listener runs later, outside this
																	// handler, and builds the record from Names and Num.
																	Names = Name.getText().toString();
																	Num = Number.getText().toString();
																	CustomLoader.getInstance(ShuvoAuthenticationActivity.this).show();
																	Auth.createUserWithEmailAndPassword(Email.getText().toString(), "PASSWORD_PLACEHOLDER").addOnCompleteListener(ShuvoAuthenticationActivity.this, _Auth_create_user_listener);
																}
																else {
																	// referFound is reset before the scan. On a
																	// promo-code match the referrer's email, balance,
																	// refer count and total earnings are captured as
																	// strings for the create-user listener. If several
																	// records share a code, the last one wins.
																	referFound = false;
																	for(HashMap<String, Object> _data : Json) {
																		if (PromoCode.getText().toString().equals(_data.get("Promo Code").toString())) {
																			referFound = true;
																			ReferEmail = _data.get("Email").toString();
																			ReferBalance = _data.get("Balance").toString();
																			TotalRefer = _data.get("Total Refer").toString();
																			TotalEarn = _data.get("Total Earn").toString();
																		}
																	}
																	if (!referFound) {
																		RadialProgress.show(ShuvoAuthenticationActivity.this, "Enter a valid Promo Code");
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
																		_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(800, 1300));
																	}
																	else {
																		// A valid code sets Refer to "True", which makes the
																		// create-user listener use Bonus1 as the new balance
																		// and credit Bonus2 to the captured referrer.
																		Refer = "True";
																		Names = Name.getText().toString();
																		Num = Number.getText().toString();
																		CustomLoader.getInstance(ShuvoAuthenticationActivity.this).show();
																		Auth.createUserWithEmailAndPassword(Email.getText().toString(), "PASSWORD_PLACEHOLDER").addOnCompleteListener(ShuvoAuthenticationActivity.this, _Auth_create_user_listener);
																	}
																}
															}
														}
													}
												}
											});
											bottomSheet.show();
										}
									}
								});
							}
						};
						_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(300, 800));
					}
					else {
						// On a wrong code the loader shows for a random 500 to 1000 ms before
						// being replaced by the warning dialog.
						CustomLoader.getInstance(ShuvoAuthenticationActivity.this).show();
						SHUVO_TIMER = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										//Warning Dialog
										CustomLoader.getInstance(ShuvoAuthenticationActivity.this).dismiss();
										// Warning dialog built from the warning layout on a
										// transparent window, so only the rounded BG card is
										// visible. The same construction is repeated for every
										// warning on this screen.
										final AlertDialog dialog = new AlertDialog.Builder(ShuvoAuthenticationActivity.this).create();
										View inflate = getLayoutInflater().inflate(R.layout.warning, null);
										dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
										dialog.setView(inflate);
										LinearLayout BG = inflate.findViewById(R.id.BG);
										LinearLayout OK = inflate.findViewById(R.id.OK);
										TextView Title = inflate.findViewById(R.id.Title);
										Title.setText("OTP is invalid or expired");
										BG.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(30, 0xFFFEF7FF));
										// Gives OK a rounded background whose fill animates to the
										// pressed color on touch. The 1.9 stroke width is cast to
										// int in _RippleRound, so the border is 1 px.
										_RippleRound(OK, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
										OK.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												// A one-element array lets the anonymous Runnable
												// flip a flag, since captured locals must be
												// effectively final. The flag stops a second tap
												// from starting another 680 ms fade while one is
												// already running.
												final boolean[] dismissing = new boolean[1];
												Runnable fadeOutAndDismiss = new Runnable() {
													@Override
													public void run() {
														if (!dismissing[0] && dialog != null && BG != null) {
															dismissing[0] = true;
															// A hardware layer is used while alpha animates and
															// is reset to LAYER_TYPE_NONE in the end action
															// before the dialog is dismissed.
															BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
															BG.animate().alpha(0.0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() {
																@Override
																public void run() {
																	try {
																		BG.setLayerType(View.LAYER_TYPE_NONE, null);
																		if (dialog != null && dialog.isShowing()) dialog.dismiss();
																	} catch (Exception ignored) {}
																}
															}).start();
														}
													}
												};
												fadeOutAndDismiss.run();
											}
										});
										// An empty click listener makes the card consume taps on
										// itself. Dismissal on outside taps is decided separately
										// from screen coordinates.
										BG.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {} });
										dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
											@Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) { BG.animate().alpha(0.0f).setDuration(680).withEndAction(new Runnable() { @Override public void run() { dialog.dismiss(); } }).start(); return true; } return false; }
										});
										// Separate guard flag for the fade-out runnable shared by
										// the outside-touch and back-key handlers below.
										final boolean[] isDismissing = new boolean[1];
										if (dialog.getWindow() != null) {
											dialog.getWindow().setWindowAnimations(0);
											// Keeps the keyboard hidden and stops the window from
											// resizing while the dialog is up.
											dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
										}
										// The card starts fully transparent so the later fade-in
										// animates alpha from 0 to 1.
										BG.setAlpha(0f);
										BG.setVisibility(View.VISIBLE);
										final Runnable fadeOutAndDismiss = new Runnable() {
											@Override public void run() { if (!isDismissing[0] && dialog != null && BG != null) { isDismissing[0] = true; BG.setLayerType(View.LAYER_TYPE_HARDWARE, null); BG.animate().alpha(0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() { @Override public void run() { try { BG.setLayerType(View.LAYER_TYPE_NONE, null); if (dialog != null && dialog.isShowing()) dialog.dismiss(); } catch (Exception ignored) {} } }).start(); } }
										};
										// Standard cancel paths are off; back and outside touches
										// are routed to fadeOutAndDismiss so they animate before
										// dismissing.
										dialog.setCancelable(false);
										dialog.setCanceledOnTouchOutside(false);
										dialog.show();
										android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
										if (imm != null && inflate.getWindowToken() != null) imm.hideSoftInputFromWindow(inflate.getWindowToken(), 0);
										// Fades the card in once its first layout is done. The
										// listener removes itself so it runs only once, then waits
										// 50 ms and animates alpha to 1 over 680 ms.
										BG.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
											@Override public void onGlobalLayout() { BG.getViewTreeObserver().removeOnGlobalLayoutListener(this); BG.postDelayed(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).start(); } }, 50); }
										});
										View touchOutsideView = dialog.getWindow() != null ? dialog.getWindow().getDecorView() : null;
										// On ACTION_DOWN the raw touch point is tested against the
										// card's on-screen bounds. For a card at (100, 400) that
										// is 800 by 500, a tap at (50, 600) has x below 100, so
										// the dialog fades out and the touch is consumed.
										if (touchOutsideView != null) { touchOutsideView.setOnTouchListener(new View.OnTouchListener() { @Override public boolean onTouch(View v, android.view.MotionEvent event) { if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) { int[] location = new int[2]; BG.getLocationOnScreen(location); float x = event.getRawX(); float y = event.getRawY(); if (x < (location[0]) || x > (location[0] + BG.getWidth()) || y < (location[1]) || y > (location[1] + BG.getHeight())) { fadeOutAndDismiss.run(); return true; } } return false; } }); }
										// Back is handled on ACTION_UP only, so the press and
										// release of one key trigger a single fade-out.
										dialog.setOnKeyListener(new DialogInterface.OnKeyListener() { @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) { fadeOutAndDismiss.run(); return true; } return false; } });
										dialog.show();
										if (dialog.getWindow() != null) { dialog.getWindow().setWindowAnimations(0); }
										BG.setAlpha(0f);
										BG.post(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).start(); } });
									}
								});
							}
						};
						_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(500, 1000));
					}
				}
				else {
					   //Warning Dialog
					   final AlertDialog dialog = new AlertDialog.Builder(ShuvoAuthenticationActivity.this).create();
					   // Fewer than six digits entered: the same warning dialog opens immediately,
					   // with no loader and no delay.
					   View inflate = getLayoutInflater().inflate(R.layout.warning, null);
					   dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					   dialog.setView(inflate);
					   LinearLayout BG = inflate.findViewById(R.id.BG);
					   LinearLayout OK = inflate.findViewById(R.id.OK);
					   TextView Title = inflate.findViewById(R.id.Title);
					   Title.setText("Enter valid OTP Code");
					   BG.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(30, 0xFFFEF7FF));
					   _RippleRound(OK, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
					   OK.setOnClickListener(new View.OnClickListener() {
					   	@Override
					   	public void onClick(View v) {
					   		final boolean[] dismissing = new boolean[1];
					   		Runnable fadeOutAndDismiss = new Runnable() {
					   			@Override
					   			public void run() {
					   				if (!dismissing[0] && dialog != null && BG != null) {
					   					dismissing[0] = true;
					   					BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
					   					BG.animate().alpha(0.0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() {
					   						@Override
					   						public void run() {
					   							try {
					   								BG.setLayerType(View.LAYER_TYPE_NONE, null);
					   								if (dialog != null && dialog.isShowing()) dialog.dismiss();
					   							} catch (Exception ignored) {}
					   						}
					   					}).start();
					   				}
					   			}
					   		};
					   		fadeOutAndDismiss.run();
					   	}
					   });
					   BG.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {} });
					   dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					   	@Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) { BG.animate().alpha(0.0f).setDuration(680).withEndAction(new Runnable() { @Override public void run() { dialog.dismiss(); } }).start(); return true; } return false; }
					   });
					   final boolean[] isDismissing = new boolean[1];
					   if (dialog.getWindow() != null) {
					   	dialog.getWindow().setWindowAnimations(0);
					   	dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
					   }
					   BG.setAlpha(0f);
					   BG.setVisibility(View.VISIBLE);
					   final Runnable fadeOutAndDismiss = new Runnable() {
					   	@Override public void run() { if (!isDismissing[0] && dialog != null && BG != null) { isDismissing[0] = true; BG.setLayerType(View.LAYER_TYPE_HARDWARE, null); BG.animate().alpha(0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() { @Override public void run() { try { BG.setLayerType(View.LAYER_TYPE_NONE, null); if (dialog != null && dialog.isShowing()) dialog.dismiss(); } catch (Exception ignored) {} } }).start(); } }
					   };
					   dialog.setCancelable(false);
					   dialog.setCanceledOnTouchOutside(false);
					   dialog.show();
					   android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					   if (imm != null && inflate.getWindowToken() != null) imm.hideSoftInputFromWindow(inflate.getWindowToken(), 0);
					   BG.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
					   	@Override public void onGlobalLayout() { BG.getViewTreeObserver().removeOnGlobalLayoutListener(this); BG.postDelayed(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).start(); } }, 50); }
					   });
					   View touchOutsideView = dialog.getWindow() != null ? dialog.getWindow().getDecorView() : null;
					   if (touchOutsideView != null) { touchOutsideView.setOnTouchListener(new View.OnTouchListener() { @Override public boolean onTouch(View v, android.view.MotionEvent event) { if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) { int[] location = new int[2]; BG.getLocationOnScreen(location); float x = event.getRawX(); float y = event.getRawY(); if (x < (location[0]) || x > (location[0] + BG.getWidth()) || y < (location[1]) || y > (location[1] + BG.getHeight())) { fadeOutAndDismiss.run(); return true; } } return false; } }); }
					   dialog.setOnKeyListener(new DialogInterface.OnKeyListener() { @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) { fadeOutAndDismiss.run(); return true; } return false; } });
					   dialog.show();
					   if (dialog.getWindow() != null) { dialog.getWindow().setWindowAnimations(0); }
					   BG.setAlpha(0f);
					   BG.post(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).start(); } });
				}
			}
		});
		
		// The six box watchers chain focus. Typing a digit gives the box a white border, enables
		// it and the next box, disables the later ones and moves focus forward. Clearing it gives
		// a grey border, disables the boxes after it and moves focus back. Text already in later
		// boxes is not cleared.
		Otp1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				
				// A fresh drawable is built on every change; raw radii of 20 px round only the top
				// corners and the fill matches the panel color.
				GradientDrawable OnOff = new GradientDrawable(); OnOff.setShape(GradientDrawable.RECTANGLE);
				OnOff.setCornerRadii(new float[]{20,20,20,20,0,0,0,0});OnOff.setColor(0xFF101622);
				if (!_charSeq.equals("")) {
					OnOff.setStroke(2, 0xFFFFFFFF);
					Otp1.setEnabled(true);
					Otp2.setEnabled(true);
					Otp3.setEnabled(false);
					Otp4.setEnabled(false);
					Otp5.setEnabled(false);
					Otp6.setEnabled(false);
					// Pop-in effect: the box jumps 30 px down and fully transparent, then rises
					// into place over 150 ms.
					Otp1.setAlpha(0.0f);
					Otp1.setTranslationY(30);
					Otp1.animate().alpha(1.0f).translationY(0).setDuration(150).start();
					Otp2.requestFocus();
				}
				else {
					OnOff.setStroke(2, 0xFF525252);
					Otp1.setEnabled(true);
					Otp2.setEnabled(false);
					Otp3.setEnabled(false);
					Otp4.setEnabled(false);
					Otp5.setEnabled(false);
					Otp6.setEnabled(false);
					Otp1.setAlpha(1.0f);
					Otp1.setTranslationY(0);
					// The fade-out ends by restoring alpha 1 and translation 0, so the cleared box
					// stays visible and in place.
					Otp1.animate().alpha(0.0f).translationY(30).setDuration(120).withEndAction(() -> {
						Otp1.setAlpha(1.0f);
						Otp1.setTranslationY(0);
					}).start();
					// The first box has no previous box, so focus stays on it when it is cleared.
					Otp1.requestFocus();
				}
				Otp1.setBackground(OnOff);
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		Otp2.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				
				GradientDrawable OnOff = new GradientDrawable(); OnOff.setShape(GradientDrawable.RECTANGLE);
				OnOff.setCornerRadii(new float[]{20,20,20,20,0,0,0,0});OnOff.setColor(0xFF101622);
				// Same pattern as the first box. This watcher never changes Otp1's enabled state,
				// so Otp1 stays editable.
				if (!_charSeq.equals("")) {
					OnOff.setStroke(2, 0xFFFFFFFF);
					Otp2.setEnabled(true);
					Otp3.setEnabled(true);
					Otp4.setEnabled(false);
					Otp5.setEnabled(false);
					Otp6.setEnabled(false);
					Otp2.setAlpha(0.0f);
					Otp2.setTranslationY(30);
					Otp2.animate().alpha(1.0f).translationY(0).setDuration(150).start();
					Otp3.requestFocus();
				}
				else {
					OnOff.setStroke(2, 0xFF525252);
					Otp2.setEnabled(true);
					Otp3.setEnabled(false);
					Otp4.setEnabled(false);
					Otp5.setEnabled(false);
					Otp6.setEnabled(false);
					Otp2.setAlpha(1.0f);
					Otp2.setTranslationY(0);
					Otp2.animate().alpha(0.0f).translationY(30).setDuration(120).withEndAction(() -> {
						Otp2.setAlpha(1.0f);
						Otp2.setTranslationY(0);
					}).start();
					// Clearing the second box sends focus back to Otp1, so a delete key can walk
					// backwards through the boxes.
					Otp1.requestFocus();
				}
				Otp2.setBackground(OnOff);
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		Otp3.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				
				GradientDrawable OnOff = new GradientDrawable(); OnOff.setShape(GradientDrawable.RECTANGLE);
				OnOff.setCornerRadii(new float[]{20,20,20,20,0,0,0,0});OnOff.setColor(0xFF101622);
				// Third box: a digit enables Otp4 and moves focus there; clearing disables Otp4 to
				// Otp6 and returns focus to Otp2.
				if (!_charSeq.equals("")) {
					OnOff.setStroke(2, 0xFFFFFFFF);
					Otp3.setEnabled(true);
					Otp4.setEnabled(true);
					Otp5.setEnabled(false);
					Otp6.setEnabled(false);
					Otp3.setAlpha(0.0f);
					Otp3.setTranslationY(30);
					Otp3.animate().alpha(1.0f).translationY(0).setDuration(150).start();
					Otp4.requestFocus();
				}
				else {
					OnOff.setStroke(2, 0xFF525252);
					Otp3.setEnabled(true);
					Otp4.setEnabled(false);
					Otp5.setEnabled(false);
					Otp6.setEnabled(false);
					Otp3.setAlpha(1.0f);
					Otp3.setTranslationY(0);
					Otp3.animate().alpha(0.0f).translationY(30).setDuration(120).withEndAction(() -> {
						Otp3.setAlpha(1.0f);
						Otp3.setTranslationY(0);
					}).start();
					Otp2.requestFocus();
				}
				Otp3.setBackground(OnOff);
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		Otp4.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				
				GradientDrawable OnOff = new GradientDrawable(); OnOff.setShape(GradientDrawable.RECTANGLE);
				OnOff.setCornerRadii(new float[]{20,20,20,20,0,0,0,0});OnOff.setColor(0xFF101622);
				// Fourth box: a digit enables Otp5 and focuses it; clearing disables Otp5 and Otp6
				// and returns focus to Otp3.
				if (!_charSeq.equals("")) {
					OnOff.setStroke(2, 0xFFFFFFFF);
					Otp4.setEnabled(true);
					Otp5.setEnabled(true);
					Otp6.setEnabled(false);
					Otp4.setAlpha(0.0f);
					Otp4.setTranslationY(30);
					Otp4.animate().alpha(1.0f).translationY(0).setDuration(150).start();
					Otp5.requestFocus();
				}
				else {
					OnOff.setStroke(2, 0xFF525252);
					Otp4.setEnabled(true);
					Otp5.setEnabled(false);
					Otp6.setEnabled(false);
					Otp4.setAlpha(1.0f);
					Otp4.setTranslationY(0);
					Otp4.animate().alpha(0.0f).translationY(30).setDuration(120).withEndAction(() -> {
						Otp4.setAlpha(1.0f);
						Otp4.setTranslationY(0);
					}).start();
					Otp3.requestFocus();
				}
				Otp4.setBackground(OnOff);
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		Otp5.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				
				GradientDrawable OnOff = new GradientDrawable(); OnOff.setShape(GradientDrawable.RECTANGLE);
				OnOff.setCornerRadii(new float[]{20,20,20,20,0,0,0,0});OnOff.setColor(0xFF101622);
				
				// Fifth box: a digit enables the last box and focuses it; clearing disables Otp6
				// and returns focus to Otp4.
				if (!_charSeq.equals("")) {
					OnOff.setStroke(2, 0xFFFFFFFF);
					
					Otp5.setEnabled(true);
					Otp6.setEnabled(true);
					
					Otp5.setAlpha(0f);
					Otp5.setTranslationY(30);
					Otp5.animate().alpha(1f).translationY(0).setDuration(150).start();
					
					Otp6.requestFocus();
					}
					else {
					OnOff.setStroke(2, 0xFF525252);
					Otp5.setEnabled(true);
					Otp6.setEnabled(false);
					
					Otp5.setAlpha(1f);
					Otp5.setTranslationY(0);
					Otp5.animate().alpha(0f).translationY(30).setDuration(120).withEndAction(() -> {
						Otp5.setAlpha(1f);
						Otp5.setTranslationY(0);
					}).start();
					
					Otp4.requestFocus();
				}
				
				Otp5.setBackground(OnOff);
			}
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		Otp6.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				final String _charSeq = _param1.toString();
				
				GradientDrawable OnOff = new GradientDrawable(); OnOff.setShape(GradientDrawable.RECTANGLE);
				OnOff.setCornerRadii(new float[]{20,20,20,20,0,0,0,0});OnOff.setColor(0xFF101622);
				
				// The last box has no successor, so a digit keeps focus here and only restyles and
				// animates the box. Clearing it moves focus back to Otp5.
				if (!_charSeq.equals("")) {
					OnOff.setStroke(2, 0xFFFFFFFF);
					
					Otp6.setEnabled(true);
					
					Otp6.setAlpha(0f);
					Otp6.setTranslationY(30);
					Otp6.animate().alpha(1f).translationY(0).setDuration(150).start();
					
					Otp6.requestFocus();
					}
					else {
					OnOff.setStroke(2, 0xFF525252);
					Otp6.setEnabled(true);
					
					Otp6.setAlpha(1f);
					Otp6.setTranslationY(0);
					Otp6.animate().alpha(0f).translationY(30).setDuration(120).withEndAction(() -> {
						Otp6.setAlpha(1f);
						Otp6.setTranslationY(0);
					}).start();
					
					Otp5.requestFocus();
				}
				
				// This watcher's 20 px radius is fixed, while initializeLogic sets 10 dp. On a 2.0
				// density screen both are 20 px; on a 3.0 screen the watcher's box corners are
				// smaller than the starting 30 px.
				Otp6.setBackground(OnOff);
			}
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Tv20, Tv22, Tv7 and Tv9 all open the Policy link. Tv11 opens Support and Tv13 opens
		// Foreigner.
		Tv20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Policy.startsWith("https://")) {
					// The shared intent's action and data are overwritten on every click, so the
					// latest link is always the one opened.
					SHUVO_NEW_LINK.setAction(Intent.ACTION_VIEW);
					SHUVO_NEW_LINK.setData(Uri.parse(Policy));
					startActivity(SHUVO_NEW_LINK);
				}
			}
		});
		
		Tv22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Policy.startsWith("https://")) {
					SHUVO_NEW_LINK.setAction(Intent.ACTION_VIEW);
					SHUVO_NEW_LINK.setData(Uri.parse(Policy));
					startActivity(SHUVO_NEW_LINK);
				}
			}
		});
		
		// Shows the loader before the connectivity check. When offline the loader is simply
		// dismissed with no message. When online, email validation runs after a random 300 to 800
		// ms.
		Authentication.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				CustomLoader.getInstance(ShuvoAuthenticationActivity.this).show();
				if (SketchwareUtil.isConnected(getApplicationContext())) {
					SHUVO_TIMER = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// An empty address gets the warning dialog instead of a
									// request.
									if (Email.getText().toString().isEmpty()) {
										//Warning Dialog
										CustomLoader.getInstance(ShuvoAuthenticationActivity.this).dismiss();
										final AlertDialog dialog = new AlertDialog.Builder(ShuvoAuthenticationActivity.this).create();
										View inflate = getLayoutInflater().inflate(R.layout.warning, null);
										dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
										dialog.setView(inflate);
										LinearLayout BG = inflate.findViewById(R.id.BG);
										LinearLayout OK = inflate.findViewById(R.id.OK);
										TextView Title = inflate.findViewById(R.id.Title);
										Title.setText("Provide a valid E-mail\nAddress");
										BG.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(30, 0xFFFEF7FF));
										_RippleRound(OK, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
										OK.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												final boolean[] dismissing = new boolean[1];
												Runnable fadeOutAndDismiss = new Runnable() {
													@Override
													public void run() {
														if (!dismissing[0] && dialog != null && BG != null) {
															dismissing[0] = true;
															BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
															BG.animate().alpha(0.0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() {
																@Override
																public void run() {
																	try {
																		BG.setLayerType(View.LAYER_TYPE_NONE, null);
																		if (dialog != null && dialog.isShowing()) dialog.dismiss();
																	} catch (Exception ignored) {}
																}
															}).start();
														}
													}
												};
												fadeOutAndDismiss.run();
											}
										});
										BG.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {} });
										dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
											@Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) { BG.animate().alpha(0.0f).setDuration(680).withEndAction(new Runnable() { @Override public void run() { dialog.dismiss(); } }).start(); return true; } return false; }
										});
										final boolean[] isDismissing = new boolean[1];
										if (dialog.getWindow() != null) {
											dialog.getWindow().setWindowAnimations(0);
											dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
										}
										BG.setAlpha(0f);
										BG.setVisibility(View.VISIBLE);
										final Runnable fadeOutAndDismiss = new Runnable() {
											@Override public void run() { if (!isDismissing[0] && dialog != null && BG != null) { isDismissing[0] = true; BG.setLayerType(View.LAYER_TYPE_HARDWARE, null); BG.animate().alpha(0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() { @Override public void run() { try { BG.setLayerType(View.LAYER_TYPE_NONE, null); if (dialog != null && dialog.isShowing()) dialog.dismiss(); } catch (Exception ignored) {} } }).start(); } }
										};
										dialog.setCancelable(false);
										dialog.setCanceledOnTouchOutside(false);
										dialog.show();
										android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) ShuvoAuthenticationActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
										if (imm != null && inflate.getWindowToken() != null) imm.hideSoftInputFromWindow(inflate.getWindowToken(), 0);
										BG.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
											@Override public void onGlobalLayout() { BG.getViewTreeObserver().removeOnGlobalLayoutListener(this); BG.postDelayed(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).start(); } }, 50); }
										});
										View touchOutsideView = dialog.getWindow() != null ? dialog.getWindow().getDecorView() : null;
										if (touchOutsideView != null) { touchOutsideView.setOnTouchListener(new View.OnTouchListener() { @Override public boolean onTouch(View v, android.view.MotionEvent event) { if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) { int[] location = new int[2]; BG.getLocationOnScreen(location); float x = event.getRawX(); float y = event.getRawY(); if (x < (location[0]) || x > (location[0] + BG.getWidth()) || y < (location[1]) || y > (location[1] + BG.getHeight())) { fadeOutAndDismiss.run(); return true; } } return false; } }); }
										dialog.setOnKeyListener(new DialogInterface.OnKeyListener() { @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) { fadeOutAndDismiss.run(); return true; } return false; } });
										dialog.show();
										if (dialog.getWindow() != null) { dialog.getWindow().setWindowAnimations(0); }
										BG.setAlpha(0f);
										BG.post(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).start(); } });
									}
									else {
										if (!Email.getText().toString().endsWith("@gmail.com")) {
											//Warning Dialog
											CustomLoader.getInstance(ShuvoAuthenticationActivity.this).dismiss();
											final AlertDialog dialog = new AlertDialog.Builder(ShuvoAuthenticationActivity.this).create();
											View inflate = getLayoutInflater().inflate(R.layout.warning, null);
											dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
											dialog.setView(inflate);
											LinearLayout BG = inflate.findViewById(R.id.BG);
											LinearLayout OK = inflate.findViewById(R.id.OK);
											TextView Title = inflate.findViewById(R.id.Title);
											Title.setText("Provide a valid E-mail\nAddress");
											BG.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(30, 0xFFFEF7FF));
											_RippleRound(OK, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
											OK.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													final boolean[] dismissing = new boolean[1];
													Runnable fadeOutAndDismiss = new Runnable() {
														@Override
														public void run() {
															if (!dismissing[0] && dialog != null && BG != null) {
																dismissing[0] = true;
																BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
																BG.animate().alpha(0.0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() {
																	@Override
																	public void run() {
																		try {
																			BG.setLayerType(View.LAYER_TYPE_NONE, null);
																			if (dialog != null && dialog.isShowing()) dialog.dismiss();
																		} catch (Exception ignored) {}
																	}
																}).start();
															}
														}
													};
													fadeOutAndDismiss.run();
												}
											});
											BG.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {} });
											dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
												@Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) { BG.animate().alpha(0.0f).setDuration(680).withEndAction(new Runnable() { @Override public void run() { dialog.dismiss(); } }).start(); return true; } return false; }
											});
											final boolean[] isDismissing = new boolean[1];
											if (dialog.getWindow() != null) {
												dialog.getWindow().setWindowAnimations(0);
												dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
											}
											BG.setAlpha(0f);
											BG.setVisibility(View.VISIBLE);
											final Runnable fadeOutAndDismiss = new Runnable() {
												@Override public void run() { if (!isDismissing[0] && dialog != null && BG != null) { isDismissing[0] = true; BG.setLayerType(View.LAYER_TYPE_HARDWARE, null); BG.animate().alpha(0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() { @Override public void run() { try { BG.setLayerType(View.LAYER_TYPE_NONE, null); if (dialog != null && dialog.isShowing()) dialog.dismiss(); } catch (Exception ignored) {} } }).start(); } }
											};
											dialog.setCancelable(false);
											dialog.setCanceledOnTouchOutside(false);
											dialog.show();
											android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) ShuvoAuthenticationActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
											if (imm != null && inflate.getWindowToken() != null) imm.hideSoftInputFromWindow(inflate.getWindowToken(), 0);
											BG.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
												@Override public void onGlobalLayout() { BG.getViewTreeObserver().removeOnGlobalLayoutListener(this); BG.postDelayed(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).start(); } }, 50); }
											});
											View touchOutsideView = dialog.getWindow() != null ? dialog.getWindow().getDecorView() : null;
											if (touchOutsideView != null) { touchOutsideView.setOnTouchListener(new View.OnTouchListener() { @Override public boolean onTouch(View v, android.view.MotionEvent event) { if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) { int[] location = new int[2]; BG.getLocationOnScreen(location); float x = event.getRawX(); float y = event.getRawY(); if (x < (location[0]) || x > (location[0] + BG.getWidth()) || y < (location[1]) || y > (location[1] + BG.getHeight())) { fadeOutAndDismiss.run(); return true; } } return false; } }); }
											dialog.setOnKeyListener(new DialogInterface.OnKeyListener() { @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) { fadeOutAndDismiss.run(); return true; } return false; } });
											dialog.show();
											if (dialog.getWindow() != null) { dialog.getWindow().setWindowAnimations(0); }
											BG.setAlpha(0f);
											BG.post(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).start(); } });
										}
										else {
											// A new parameter map with the email and the app
											// label, filled in initializeLogic, is POSTed to the
											// OTP endpoint. The loader stays up until the response
											// listener closes it.
											OTP = new HashMap<>();
											OTP.put("email", Email.getText().toString());
											OTP.put("app-name", APP_NAME);
											SHUVO_OTP.setParams(OTP, 0);
											SHUVO_OTP.startRequestNetwork("POST", "https://otp-service.example/smtp/".concat("sendotp.php"), "", _SHUVO_OTP_request_listener);
											OTP.clear();
										}
									}
								}
							});
						}
					};
					_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(300, 800));
				}
				else {
					CustomLoader.getInstance(ShuvoAuthenticationActivity.this).dismiss();
				}
			}
		});
		
		Tv7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Policy.startsWith("https://")) {
					SHUVO_NEW_LINK.setAction(Intent.ACTION_VIEW);
					SHUVO_NEW_LINK.setData(Uri.parse(Policy));
					startActivity(SHUVO_NEW_LINK);
				}
			}
		});
		
		Tv9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Policy.startsWith("https://")) {
					SHUVO_NEW_LINK.setAction(Intent.ACTION_VIEW);
					SHUVO_NEW_LINK.setData(Uri.parse(Policy));
					startActivity(SHUVO_NEW_LINK);
				}
			}
		});
		
		Tv11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Support.startsWith("https://")) {
					SHUVO_NEW_LINK.setAction(Intent.ACTION_VIEW);
					SHUVO_NEW_LINK.setData(Uri.parse(Support));
					startActivity(SHUVO_NEW_LINK);
				}
			}
		});
		
		Tv13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Foreigner.startsWith("https://")) {
					SHUVO_NEW_LINK.setAction(Intent.ACTION_VIEW);
					SHUVO_NEW_LINK.setData(Uri.parse(Foreigner));
					startActivity(SHUVO_NEW_LINK);
				}
			}
		});
		
		// Any add, change or removal under the users node triggers a full one-time read that
		// rebuilds Json. Attaching the listener fires onChildAdded once per existing child, so a
		// node with 50 users starts 50 full reads, and the last read to finish decides the list.
		_Shuvo_Users_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Shuvo_Users.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _param1) {
						// A new list is created before filling. If a child fails to convert, the
						// exception is caught and Json keeps the records read before the failure.
						Json = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _param1.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								Json.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
					}
					@Override
					public void onCancelled(DatabaseError _param1) {
					}
				});
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Shuvo_Users.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _param1) {
						Json = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _param1.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								Json.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
					}
					@Override
					public void onCancelled(DatabaseError _param1) {
					}
				});
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Shuvo_Users.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _param1) {
						Json = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _param1.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								Json.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
					}
					@Override
					public void onCancelled(DatabaseError _param1) {
					}
				});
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
		
		// Only the child keyed "Shuvo_Admin" is read. Each setting is copied when its key is
		// present, and a missing key leaves the current value as it was.
		_Shuvo_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Foreigner")) {
						Foreigner = _childValue.get("Foreigner").toString();
					}
					if (_childValue.containsKey("Support")) {
						Support = _childValue.get("Support").toString();
					}
					if (_childValue.containsKey("Privacy Policy")) {
						Policy = _childValue.get("Privacy Policy").toString();
					}
					// Bonus values that arrive after initializeLogic replace its "0" defaults. If
					// the admin data comes first without a bonus key, initializeLogic sets that
					// bonus to "0".
					if (_childValue.containsKey("Refer Bonus 1")) {
						Bonus1 = _childValue.get("Refer Bonus 1").toString();
					}
					if (_childValue.containsKey("Refer Bonus 2")) {
						Bonus2 = _childValue.get("Refer Bonus 2").toString();
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Foreigner")) {
						Foreigner = _childValue.get("Foreigner").toString();
					}
					if (_childValue.containsKey("Support")) {
						Support = _childValue.get("Support").toString();
					}
					if (_childValue.containsKey("Privacy Policy")) {
						Policy = _childValue.get("Privacy Policy").toString();
					}
					if (_childValue.containsKey("Refer Bonus 1")) {
						Bonus1 = _childValue.get("Refer Bonus 1").toString();
					}
					if (_childValue.containsKey("Refer Bonus 2")) {
						Bonus2 = _childValue.get("Refer Bonus 2").toString();
					}
				}
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// On removal the values in the removed snapshot are copied again, so deleting the
				// admin child does not reset the links or bonuses to empty.
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Foreigner")) {
						Foreigner = _childValue.get("Foreigner").toString();
					}
					if (_childValue.containsKey("Support")) {
						Support = _childValue.get("Support").toString();
					}
					if (_childValue.containsKey("Privacy Policy")) {
						Policy = _childValue.get("Privacy Policy").toString();
					}
					if (_childValue.containsKey("Refer Bonus 1")) {
						Bonus1 = _childValue.get("Refer Bonus 1").toString();
					}
					if (_childValue.containsKey("Refer Bonus 2")) {
						Bonus2 = _childValue.get("Refer Bonus 2").toString();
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
		
		// Both handlers only copy their parameters into locals; the WiFi helper starts no request
		// on this screen.
		_WiFi_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		// Assigned here, but the token is fetched by _FcmDeviceID, which registers its own inline
		// listener.
		FCM_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(Task<InstanceIdResult> task) {
				final boolean _success = task.isSuccessful();
				final String _token = task.getResult().getToken();
				final String _exception = task.getException()!= null?task. getException().getMessage():"";
				
			}
		};
		
		_SHUVO_OTP_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				// The reply must be a JSON object with a "status" key, and failures must carry
				// "message". Gson reads JSON numbers as Double, so an otp sent as the number
				// 402917 would become "402917.0" and never equal six typed digits; the code must
				// arrive as a JSON string.
				OTP = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
				if (OTP.get("status").toString().equals("success")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Otp Sent! Check Your Email.");
					Code = OTP.get("otp").toString();
					CustomLoader.getInstance(ShuvoAuthenticationActivity.this).dismiss();
					// Stores the code, then swaps panels under a 1 ms AutoTransition so the change
					// is all but instant.
					_TransitionManager(BG, 1);
					AuthenticationBg.setVisibility(View.GONE);
					VerificationBg.setVisibility(View.VISIBLE);
				}
				else {
					// The hourly request-limit message is swapped for a shorter notice; any other
					// failure message is shown as received.
					if (OTP.get("message").toString().equals("You can only request OTP twice per hour.")) {
						CustomLoader.getInstance(ShuvoAuthenticationActivity.this).dismiss();
						SketchwareUtil.showMessage(getApplicationContext(), "You can request OTP again after 1 hour.");
					}
					else {
						CustomLoader.getInstance(ShuvoAuthenticationActivity.this).dismiss();
						SketchwareUtil.showMessage(getApplicationContext(), OTP.get("message").toString());
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				CustomLoader.getInstance(ShuvoAuthenticationActivity.this).dismiss();
				SketchwareUtil.showMessage(getApplicationContext(), _message);
			}
		};
		
		// These handlers read success and the error message into locals and do nothing else.
		Auth_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException()!= null?task. getException().getMessage():"";
				
			}
		};
		
		Auth_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException()!= null?task. getException().getMessage():"";
				
			}
		};
		
		Auth_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException()!= null?task. getException().getMessage():"";
				
			}
		};
		
		Auth_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException()!= null?task. getException().getMessage():"";
				
			}
		};
		
		Auth_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException()!= null?task. getException().getMessage():"";
				
			}
		};
		
		Auth_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException()!= null?task. getException().getMessage():"";
				
			}
		};
		
		Auth_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException()!= null?task. getException().getMessage():"";
				
			}
		};
		
		// On success: generate a promo code and a six-digit Uid, write the new record, credit any
		// referrer, then after two delays open the home screen. On failure the loader closes and
		// the error is shown after a delay.
		_Auth_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException()!= null?task. getException().getMessage():"";
				if (_success) {
					// Requires initializeLogic to have filled All first. With an empty alphabet
					// Choice stays empty and no character can be picked.
					_PromoCodeGenerator();
					// Preferences holding the UIDs handed out so far
					final android.content.SharedPreferences prefs = getSharedPreferences("UID_STORE", MODE_PRIVATE);
					// Load existing UIDs
					Set<String> usedUids =
					new HashSet<>(prefs.getStringSet("USED_UIDS", new HashSet<>()));
					// 6-digit UID generator
					Random random = new Random();
					// Draws from 0 to 999999 and pads to six digits, so 4217 becomes "004217". It
					// retries while the value is already in the stored set. The set lives in this
					// device's preferences, so uniqueness only holds against Uids handed out on
					// this install.
					do {
						generatedUid = String.format("%06d", random.nextInt(1_000_000));
					} while (usedUids.contains(generatedUid));
					// Save new UID
					usedUids.add(generatedUid);
					// apply writes the updated set asynchronously; the in-memory set already
					// contains the new Uid.
					prefs.edit().putStringSet("USED_UIDS", usedUids).apply();
					// Use the generated UID
					Uid = generatedUid;
					SHUVO_USERS = new HashMap<>();
					SHUVO_USERS.put("Name", Names);
					// The email comes from the signed-in Firebase user, which
					// createUserWithEmailAndPassword sets on success.
					SHUVO_USERS.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
					SHUVO_USERS.put("Number", Num);
					SHUVO_USERS.put("Password", "PASSWORD_PLACEHOLDER");
					SHUVO_USERS.put("Promo Code", PromoCode);
					SHUVO_USERS.put("Winning", "0");
					SHUVO_USERS.put("Total Win", "0");
					SHUVO_USERS.put("Total Play", "0");
					SHUVO_USERS.put("Total Refer", "0");
					SHUVO_USERS.put("Total Earn", "0");
					SHUVO_USERS.put("Verify Badge", "False");
					SHUVO_USERS.put("UserBan", "False");
					SHUVO_CALENDAR = Calendar.getInstance();
					// Formats the sign-up time as day, short month name, year and 12-hour time
					// with an AM/PM marker, using the default locale.
					SHUVO_USERS.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
					SHUVO_USERS.put("Uid", Uid);
					SHUVO_USERS.put("FcmID", FcmID);
					
					// A referred user starts with Bonus1; everyone else starts with a balance of
					// "10".
					if (Refer.equals("True")) {
						SHUVO_USERS.put("Balance", Bonus1);
					} else {
						SHUVO_USERS.put("Balance", "10");
					}
					
					Shuvo_Users.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).updateChildren(SHUVO_USERS);
					SHUVO_USERS.clear();
					
					if (Refer.equals("True")) {
						SHUVO_USERS.clear();
						ReferBonus = new HashMap<>();
						// Referrer balance "25" plus Bonus2 "5" gives 30.0, cast to long and
						// written as "30". Fractions are truncated, so 2.5 plus 1 is written as
						// "3".
						ReferBonus.put("Balance", String.valueOf((long)(Double.parseDouble(ReferBalance) + Double.parseDouble(Bonus2))));
						ReferBonus.put("Total Earn", String.valueOf((long)(Double.parseDouble(TotalEarn) + Double.parseDouble(Bonus2))));
						// The refer count goes up by one, so a stored "4" becomes "5".
						ReferBonus.put("Total Refer", String.valueOf((long)(Double.parseDouble(TotalRefer) + 1)));
						// The referrer's key is built from the captured ReferEmail with the same
						// suffix and dot rules as the new user's key.
						Shuvo_Users.child(ReferEmail.replace("@gmail.com", "").replace(".", ",")).updateChildren(ReferBonus);
						ReferBonus.clear();
					}
					
					// After a random 800 to 1200 ms the loader closes and a success notice shows;
					// a second 200 to 500 ms task then opens ShuvoHomeActivity and finishes this
					// screen so Back does not return to it.
					SHUVO_TIMER = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									SHUVO_TIMER.cancel();
									CustomLoader.getInstance(ShuvoAuthenticationActivity.this).dismiss();
									SketchwareUtil.showMessage(getApplicationContext(), "Registration Success ! ");
									SHUVO_TIMER = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													SHUVO_TIMER.cancel();
													SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoHomeActivity.class);
													startActivity(SHUVO_NEW_XML);
													overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
													finish();
												}
											});
										}
									};
									_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(200, 500));
								}
							});
						}
					};
					_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(800, 1200));
					}else{
					SHUVO_TIMER = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									SHUVO_TIMER.cancel();
									CustomLoader.getInstance(ShuvoAuthenticationActivity.this).dismiss();
									// Firebase's duplicate-address message is mapped to a shorter
									// notice; any other message is shown unchanged.
									if (_errorMessage.equals("The email address is already in use by another account.")) {
										SketchwareUtil.showMessage(getApplicationContext(), "Email Is Already Registered");
									}
									else {
										SketchwareUtil.showMessage(getApplicationContext(), _errorMessage);
									}
								}
							});
						}
					};
					_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(800, 1200));
				}
			}
		};
		
		// On success only FcmID is merged into the existing record under the email-derived key,
		// then the same two-stage delay leads to the home screen.
		_Auth_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException()!= null?task. getException().getMessage():"";
				if (_success) {
					SHUVO_USERS = new HashMap<>();
					SHUVO_USERS.put("FcmID", FcmID);
					Shuvo_Users.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).updateChildren(SHUVO_USERS);
					SHUVO_USERS.clear();
					SHUVO_TIMER = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									CustomLoader.getInstance(ShuvoAuthenticationActivity.this).dismiss();
									SketchwareUtil.showMessage(getApplicationContext(), "Login Success ! ");
									SHUVO_TIMER = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoHomeActivity.class);
													startActivity(SHUVO_NEW_XML);
													overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
													finish();
												}
											});
										}
									};
									_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(200, 500));
								}
							});
						}
					};
					_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(800, 1200));
				}
				else {
					SHUVO_TIMER = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									CustomLoader.getInstance(ShuvoAuthenticationActivity.this).dismiss();
									// This exact Firebase error text is shown as "No Users Found";
									// any other error message is shown unchanged.
									if (_errorMessage.equals("An internal error has occurred. [ INVALID_LOGIN_CREDENTIALS ]")) {
										SketchwareUtil.showMessage(getApplicationContext(), "No Users Found");
									}
									else {
										SketchwareUtil.showMessage(getApplicationContext(), _errorMessage);
									}
								}
							});
						}
					};
					_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(800, 1200));
				}
			}
		};
		
		_Auth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				
			}
		};
	}
	
	private void initializeLogic() {
		// On SDK levels above 19 the translucent status flag is cleared and a solid dark status
		// bar color is drawn.
		if (Build.VERSION.SDK_INT > 19) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(0xFF0C1019);
		}
		// Starts the asynchronous messaging-token fetch; FcmID stays empty until it completes.
		_FcmDeviceID();
		int[] colors1 = {0xFFFEC107,0xFFFEC107};
		GradientDrawable gd1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors1);
		// Rounds only the bottom corners, the last four values of the radii array, at 40 px.
		gd1.setCornerRadii(new float[]{0, 0, 0, 0, 40, 40, 40, 40});
		gd1.setStroke(0, 0xFF000000);
		Authentication.setElevation(5);
		Authentication.setBackground(gd1);
		int[] colors2 = {0xFF101622,0xFF101622};
		GradientDrawable gd2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors2);
		// Rounds only the top corners of Bg1 and adds a 2 px grey border.
		gd2.setCornerRadii(new float[]{20, 20, 20, 20, 0, 0, 0, 0});
		gd2.setStroke(2, 0xFF4F5257);
		Bg1.setElevation(5);
		Bg1.setBackground(gd2);
		int[] colors3 = {0xFFFEC107,0xFFFEC107};
		GradientDrawable gd3 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors3);
		gd3.setCornerRadii(new float[]{0, 0, 0, 0, 40, 40, 40, 40});
		gd3.setStroke(0, 0xFF000000);
		Verification.setElevation(5);
		Verification.setBackground(gd3);
		Email.setHint("Enter your email address");
		Authentication.setTextSize(22);
		Verification.setTextSize(22);
		// The screen always opens on the email panel; the OTP response listener is what reveals
		// the verification panel.
		AuthenticationBg.setVisibility(View.VISIBLE);
		VerificationBg.setVisibility(View.GONE);
		// One character per box, which the focus chain and the six-box check rely on.
		_editText(Otp1, 1);
		_editText(Otp2, 1);
		_editText(Otp3, 1);
		_editText(Otp4, 1);
		_editText(Otp5, 1);
		_editText(Otp6, 1);
		// The starting box style is sized in dp: 10 dp corners and a 2 dp stroke. On a 2.0 density
		// screen that is 20 px and 4 px. The watchers later swap in a raw 20 px radius and a 2 px
		// stroke.
		GradientDrawable OnOff1 = new GradientDrawable(); OnOff1.setShape(GradientDrawable.RECTANGLE); OnOff1.setColor(0xFF101622); OnOff1.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP); OnOff1.setColors(new int[]{0xFF101622, 0xFF101622}); float px1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()); OnOff1.setCornerRadii(new float[]{px1, px1, px1, px1, 0, 0, 0, 0}); OnOff1.setStroke((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()), 0xFF525252); Otp1.setBackground(OnOff1);
		GradientDrawable OnOff2 = new GradientDrawable(); OnOff2.setShape(GradientDrawable.RECTANGLE); OnOff2.setColor(0xFF101622); OnOff2.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP); OnOff2.setColors(new int[]{0xFF101622, 0xFF101622}); float px2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()); OnOff2.setCornerRadii(new float[]{px2, px2, px2, px2, 0, 0, 0, 0}); OnOff2.setStroke((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()), 0xFF525252); Otp2.setBackground(OnOff2);
		GradientDrawable OnOff3 = new GradientDrawable(); OnOff3.setShape(GradientDrawable.RECTANGLE); OnOff3.setColor(0xFF101622); OnOff3.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP); OnOff3.setColors(new int[]{0xFF101622, 0xFF101622}); float px3 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()); OnOff3.setCornerRadii(new float[]{px3, px3, px3, px3, 0, 0, 0, 0}); OnOff3.setStroke((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()), 0xFF525252); Otp3.setBackground(OnOff3);
		GradientDrawable OnOff4 = new GradientDrawable(); OnOff4.setShape(GradientDrawable.RECTANGLE); OnOff4.setColor(0xFF101622); OnOff4.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP); OnOff4.setColors(new int[]{0xFF101622, 0xFF101622}); float px4 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()); OnOff4.setCornerRadii(new float[]{px4, px4, px4, px4, 0, 0, 0, 0}); OnOff4.setStroke((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()), 0xFF525252); Otp4.setBackground(OnOff4);
		GradientDrawable OnOff5 = new GradientDrawable(); OnOff5.setShape(GradientDrawable.RECTANGLE); OnOff5.setColor(0xFF101622); OnOff5.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP); OnOff5.setColors(new int[]{0xFF101622, 0xFF101622}); float px5 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()); OnOff5.setCornerRadii(new float[]{px5, px5, px5, px5, 0, 0, 0, 0}); OnOff5.setStroke((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()), 0xFF525252); Otp5.setBackground(OnOff5);
		GradientDrawable OnOff6 = new GradientDrawable(); OnOff6.setShape(GradientDrawable.RECTANGLE); OnOff6.setColor(0xFF101622); OnOff6.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP); OnOff6.setColors(new int[]{0xFF101622, 0xFF101622}); float px6 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()); OnOff6.setCornerRadii(new float[]{px6, px6, px6, px6, 0, 0, 0, 0}); OnOff6.setStroke((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()), 0xFF525252); Otp6.setBackground(OnOff6);
		// Only the first box starts enabled; the watchers enable each later box once the one
		// before it has a digit.
		Otp1.setEnabled(true);
		Otp2.setEnabled(false);
		Otp3.setEnabled(false);
		Otp4.setEnabled(false);
		Otp5.setEnabled(false);
		Otp6.setEnabled(false);
		// Radius 0 and stroke 0 give the link labels flat backgrounds that only animate color on
		// press.
		_RippleRound(Tv7, "#101622", "#63636B", 0, 0, "#FFFFFF");
		_RippleRound(Tv9, "#101622", "#63636B", 0, 0, "#FFFFFF");
		_RippleRound(Tv11, "#101622", "#63636B", 0, 0, "#FFFFFF");
		_RippleRound(Tv13, "#101622", "#63636B", 0, 0, "#FFFFFF");
		_RippleRound(Tv20, "#101622", "#63636B", 0, 0, "#FFFFFF");
		_RippleRound(Tv22, "#101622", "#63636B", 0, 0, "#FFFFFF");
		// The visible application label is sent as the app name in the OTP request.
		APP_NAME = getApplicationInfo().loadLabel(getPackageManager()).toString();
		UpperCase = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		Numbers = "0123456789";
		// Forms the 36-character alphabet, so a 10-character promo code has 36 to the power 10
		// possible values.
		All = UpperCase.concat(Numbers);
		if (Bonus1.equals("")) {
			Bonus1 = "0";
		}
		if (Bonus2.equals("")) {
			Bonus2 = "0";
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back on the verification panel returns to the email panel instead of leaving. Otherwise
		// an exit confirmation dialog opens.
		if (VerificationBg.getVisibility() == View.VISIBLE) {
			_TransitionManager(BG, 1);
			AuthenticationBg.setVisibility(View.VISIBLE);
			VerificationBg.setVisibility(View.GONE);
		} else {
			final AlertDialog dialog = new AlertDialog.Builder(this).create();
			View inflate = getLayoutInflater().inflate(R.layout.exit, null);
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			dialog.setView(inflate);
			if (dialog.getWindow() != null) { dialog.getWindow().setWindowAnimations(0); }
			LinearLayout BG = inflate.findViewById(R.id.BG);
			LinearLayout EXIT = inflate.findViewById(R.id.EXIT);
			LinearLayout CANCEL = inflate.findViewById(R.id.CANCEL);
			TextView Tv1 = inflate.findViewById(R.id.Tv1); Tv1.setText("Exit App"); Tv1.setTextSize(24f);
			BG.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(37, 0xFFFEF7FF));
			_RippleRound(EXIT, "#FEF7FF", "#EFE7F4", 360, 0.0, "#7B747C");
			_RippleRound(CANCEL, "#FEF7FF", "#EFE7F4", 360, 0.0, "#7B747C");
			// EXIT calls finishAffinity, which finishes this activity and the activities below it
			// in the same task.
			EXIT.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { finishAffinity(); } });
			// CANCEL fades the card out over 680 ms and then dismisses, guarded so repeated taps
			// start only one fade.
			CANCEL.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { final boolean[] dismissing = new boolean[1]; Runnable fadeOutAndDismiss = new Runnable() { @Override public void run() { if (!dismissing[0] && dialog != null && BG != null) { dismissing[0] = true; BG.setLayerType(View.LAYER_TYPE_HARDWARE, null); BG.animate().alpha(0.0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() { @Override public void run() { try { BG.setLayerType(View.LAYER_TYPE_NONE, null); if (dialog != null && dialog.isShowing()) dialog.dismiss(); } catch (Exception ignored) {} } }).start(); } } }; fadeOutAndDismiss.run(); } });
			BG.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {} });
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() { @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) { BG.animate().alpha(0.0f).setDuration(680).withEndAction(new Runnable() { @Override public void run() { dialog.dismiss(); } }).start(); return true; } return false; } });
			final boolean[] isDismissing = new boolean[1];
			if (dialog.getWindow() != null) { dialog.getWindow().setWindowAnimations(0); dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING); }
			BG.setAlpha(0f); BG.setVisibility(View.VISIBLE);
			final Runnable fadeOutAndDismiss = new Runnable() { @Override public void run() { if (!isDismissing[0] && dialog != null && BG != null) { isDismissing[0] = true; BG.setLayerType(View.LAYER_TYPE_HARDWARE, null); BG.animate().alpha(0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() { @Override public void run() { try { BG.setLayerType(View.LAYER_TYPE_NONE, null); if (dialog != null && dialog.isShowing()) dialog.dismiss(); } catch (Exception ignored) {} } }).start(); } } };
			dialog.setCancelable(false); dialog.setCanceledOnTouchOutside(false); dialog.show();
			android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null && inflate.getWindowToken() != null) imm.hideSoftInputFromWindow(inflate.getWindowToken(), 0);
			BG.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() { @Override public void onGlobalLayout() { BG.getViewTreeObserver().removeOnGlobalLayoutListener(this); BG.postDelayed(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).start(); } }, 50); } });
			View touchOutsideView = dialog.getWindow() != null ? dialog.getWindow().getDecorView() : null;
			if (touchOutsideView != null) { touchOutsideView.setOnTouchListener(new View.OnTouchListener() { @Override public boolean onTouch(View v, android.view.MotionEvent event) { if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) { int[] location = new int[2]; BG.getLocationOnScreen(location); float x = event.getRawX(); float y = event.getRawY(); if (x < (location[0]) || x > (location[0] + BG.getWidth()) || y < (location[1]) || y > (location[1] + BG.getHeight())) { fadeOutAndDismiss.run(); return true; } } return false; } }); }
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() { @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) { if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) { fadeOutAndDismiss.run(); return true; } return false; } });
			dialog.show(); BG.setAlpha(0f); BG.post(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).start(); } });
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches both database listeners so their callbacks stop updating this activity's fields
		// after it is destroyed.
		Shuvo_Users.removeEventListener(_Shuvo_Users_child_listener);
		Shuvo_Admin.removeEventListener(_Shuvo_Admin_child_listener);
	}
	
	public void _removeScrollBar(final View _vw) {
		_vw.setVerticalScrollBarEnabled(false);
		_vw.setHorizontalScrollBarEnabled(false);
	}
	
	/**
	 * Replaces any existing input filters with a single LengthFilter; the double maximum is cast
	 * to int, so 1.0 allows exactly one character.
	 */
	public void _editText(final TextView _view, final double _max) {
		_view.setFilters(new InputFilter[] {
			new InputFilter.LengthFilter((int)_max)
		});
	}
	
	/**
	 * Stores the token in FcmID and saves it to the APP_USER preferences with a synchronous
	 * commit. If the task fails, FcmID keeps its previous value.
	 */
	public void _FcmDeviceID() {
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(@NonNull Task<InstanceIdResult> task) {
				if (task.isSuccessful()) {
					FcmID = task.getResult().getToken();
					SHUVO_USER.edit().putString("FcmID", FcmID).commit();
				}
			}
		});
	}
	
	/**
	 * Draws a rounded rectangle filled with the focus color and outlined with the given stroke.
	 * Touch down animates the fill to the pressed color over 400 ms, and up or cancel animates it
	 * back. The touch listener returns false, so click listeners on the view still fire.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable normal = new android.graphics.drawable.GradientDrawable();
		normal.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
		normal.setColor(Color.parseColor(_focus));
		normal.setCornerRadius((float)_round);
		normal.setStroke((int)_stroke,Color.parseColor(_strokeColor));
		
		_view.setBackground(normal);
		_view.setClickable(true);
		_view.setFocusable(true);
		
		_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Each animation starts from the drawable's current fill, so releasing
					// mid-press continues from the partly blended color instead of jumping.
					int from = normal.getColor().getDefaultColor();
					int to = Color.parseColor(_pressed);
					ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
					colorAnim.setDuration(400);
					colorAnim.addUpdateListener(animator -> normal.setColor((int) animator.getAnimatedValue()));
					colorAnim.start();
					
					} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					int from = normal.getColor().getDefaultColor();
					int to = Color.parseColor(_focus); // return to original color
					ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
					colorAnim.setDuration(400);
					colorAnim.addUpdateListener(animator -> normal.setColor((int) animator.getAnimatedValue()));
					colorAnim.start();
				}
				return false;
			}
		});
	}
	
	/**
	 * The view must be a LinearLayout, because it is cast before beginDelayedTransition. The
	 * double duration is cast to long milliseconds, so 1 gives a 1 ms transition.
	 */
	public void _TransitionManager(final View _view, final double _d) {
		android.transition.AutoTransition autoTransition = new android.transition.AutoTransition();
		autoTransition.setDuration(((long)(_d)));
		android.transition.TransitionManager.beginDelayedTransition((LinearLayout) _view, autoTransition);
	}
	
	/**
	 * Picks 10 characters with replacement, each from an index between 0 and Choice.size() - 1,
	 * and concatenates them into PromoCode.
	 */
	public void _PromoCodeGenerator() {
		_TxnChoice(All);
		PromoCode = "";
		for(int _repeat10 = 0; _repeat10 < 10; _repeat10++) {
			PromoCode = PromoCode.concat(Choice.get(SketchwareUtil.getRandom(0, Choice.size() - 1)));
		}
		
	}
	
	
	/**
	 * Splits the string into one-character strings in order, so "AB1" becomes "A", "B", "1".
	 * Choice is cleared first so repeated calls do not accumulate.
	 */
	public void _TxnChoice(final String _strings) {
		Pos = 0;
		Choice.clear();
		for(int _repeat3 = 0; _repeat3 < _strings.length(); _repeat3++) {
			Choice.add(_strings.substring((int)(Pos), (int)(Pos + 1)));
			Pos++;
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Coordinates are relative to the window, not the whole screen.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: getRandom(3, 5) calls nextInt(3), which yields 0 to 2, giving
		// 3 to 5. If max is less than min the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// Only positions whose checked flag is true are returned, in the array's key order,
		// converted to Double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the current density, so 16 dp on a 2.0 density screen returns
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	private LinearLayout Dev1;
}
