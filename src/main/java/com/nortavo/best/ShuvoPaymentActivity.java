/*
 * Runs one screen for moving a user's money: a withdraw request, a manual deposit request, an
 * automatic deposit checked against a transaction ID, and a gift of winning balance to another
 * user, with the launching intent's Type extra choosing which panel shows. Realtime Database child
 * listeners keep fields such as Winning, Balance, the limits, the wallet numbers and three cached
 * lists current, and the button handlers read those fields instead of querying at click time. Each
 * button checks its inputs, shows a loader and runs its remaining checks in a TimerTask on the
 * shared Timer, which hops back to the UI thread before writing records or showing a warning
 * dialog. A single Method field holds the chosen wallet for every panel, and _TransactionGenerator
 * refills TrxID before each set of records is written. onDestroy cancels the Timer and removes
 * every child listener it attached.
 */
package com.nortavo.best;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ShuvoPaymentActivity extends AppCompatActivity {
	
	private FirebaseAuth Auth;
	private OnCompleteListener<AuthResult> _Auth_create_user_listener;
	private OnCompleteListener<AuthResult> _Auth_sign_in_listener;
	private OnCompleteListener<Void> _Auth_reset_password_listener;
	private OnCompleteListener<Void> Auth_updateEmailListener;
	private OnCompleteListener<Void> Auth_updatePasswordListener;
	private OnCompleteListener<Void> Auth_emailVerificationSentListener;
	private OnCompleteListener<Void> Auth_deleteUserListener;
	private OnCompleteListener<Void> Auth_updateProfileListener;
	private OnCompleteListener<AuthResult> Auth_phoneAuthListener;
	private OnCompleteListener<AuthResult> Auth_googleSignInListener;
	
	/**
	 * Holds the task scheduled most recently; each handler builds a fresh task and stores it here
	 * before scheduling, so an earlier task stays scheduled even after this field is overwritten.
	 */
	private TimerTask SHUVO_TIMER;
	/**
	 * Private preferences file into which the back arrow and the system back key both write Slide
	 * = "True" just before the screen finishes.
	 */
	private SharedPreferences SHUVO_ANIMATION;
	/**
	 * Network helper used in onStart for a GET request whose outcome only closes the loader or, on
	 * error, shows a no-connection message.
	 */
	private RequestNetwork WiFi;
	/**
	 * Built in initialize before onStart can use it; onStart passes it with every request.
	 */
	private RequestNetwork.RequestListener _WiFi_request_listener;
	
	private LinearLayout BG;
	private LinearLayout TopBar;
	private LinearLayout Bg1;
	private ImageView Arrow;
	private LinearLayout Bg2;
	private LinearLayout Bg3;
	private LinearLayout Bg4;
	private TextView Tv1;
	private ImageView Img1;
	private ImageView Img2;
	private LinearLayout Bg5;
	private TextView Tv2;
	private TextView Winning1;
	private LinearLayout Bg6;
	private LinearLayout NagadW;
	private LinearLayout bKashW;
	private TextView Tv3;
	private LinearLayout Bg7;
	private LinearLayout RocketW;
	private TextInputLayout TL1;
	private EditText WithdrawAmount;
	private TextInputLayout TL2;
	private EditText WithdrawNumber;
	private LinearLayout Bg8;
	private LinearLayout Bg9;
	private LinearLayout Auto;
	private LinearLayout AutoBg;
	private TextView Tv4;
	private ImageView Img3;
	private LinearLayout Bg10;
	private TextView Tv5;
	private ImageView Img4;
	private LinearLayout Bg11;
	private TextInputLayout TL3;
	private EditText AutoTrx;
	private LinearLayout Bg12;
	private TextView Tv6;
	private LinearLayout Bg13;
	private LinearLayout Gift;
	private ImageView Img6;
	private LinearLayout GiftBg;
	private TextView Tv7;
	private LinearLayout Bg14;
	private TextInputLayout TL4;
	private EditText Info;
	private LinearLayout bKashD;
	private LinearLayout NagadD;
	private LinearLayout RocketD;
	private TextView Tv8;
	private LinearLayout Bg15;
	private TextInputLayout TL5;
	private EditText DepositAmount;
	private EditText DepositNumber;
	private TextInputLayout TL6;
	private EditText TransferAmount;
	private TextView Tv9;
	private TextView Tv10;
	private ImageView Img7;
	private ImageView Img8;
	private LinearLayout Withdraw;
	private LinearLayout WithdrawBg;
	private LinearLayout bKashA;
	private LinearLayout NagadA;
	private LinearLayout RocketA;
	private LinearLayout Deposit;
	private LinearLayout DepositBg;
	private LinearLayout Bg16;
	private TextView PaymentNumber1;
	private TextView PaymentNumber2;
	private LinearLayout Bg17;
	private TextView Tv11;
	private TextView Winning2;
	private LinearLayout Bg18;
	private TextView Tv12;
	private ImageView Img9;
	private LinearLayout Bg19;
	private ImageView Img10;
	private TextView Tv13;
	private ImageView Img11;
	private ImageView Img12;
	private LinearLayout Bg20;
	private ImageView Img13;
	private TextView Tv14;
	private TextView Tv15;
	private TextView Tv16;
	private TextView Tv17;
	private TextView Tv18;
	private TextView Tv19;
	private TextView Tv20;
	private ImageView Done1;
	private TextView Tv21;
	private ImageView Done2;
	private ImageView Done3;
	private ImageView Done4;
	private ImageView Done5;
	private ImageView Done6;
	private ImageView Done7;
	private ImageView Done8;
	private ImageView Done9;
	private TextInputLayout TL8;
	
	/**
	 * One Timer thread serves every delayed check on this screen. Its tasks run off the UI thread,
	 * which is why each task body is wrapped in runOnUiThread before touching views or fields, and
	 * onDestroy cancels it so scheduled tasks are discarded once the screen is gone.
	 */
	private Timer _timer = new Timer();
	/**
	 * Field initializers run during construction, so this instance and every reference below exist
	 * before onCreate runs.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Node names are used exactly as written, including the leading space and the two trailing
	 * spaces; every write and listener in this class relies on matching them character for
	 * character.
	 */
	private DatabaseReference Shuvo_Users = _firebase.getReference(" Shuvo_Users  ");
	private ChildEventListener _Shuvo_Users_child_listener;
	private DatabaseReference Shuvo_Admin = _firebase.getReference(" Shuvo_Admin  ");
	private ChildEventListener _Shuvo_Admin_child_listener;
	private DatabaseReference Shuvo_Withdraw = _firebase.getReference(" Shuvo_Withdraw  ");
	private ChildEventListener _Shuvo_Withdraw_child_listener;
	private DatabaseReference Shuvo_Deposit = _firebase.getReference(" Shuvo_Deposit  ");
	private ChildEventListener _Shuvo_Deposit_child_listener;
	/**
	 * Built from the same path string as Shuvo_Users, so its listener receives the user records;
	 * those records fill Json, the list the gift search scans.
	 */
	private DatabaseReference Shuvo_Gift = _firebase.getReference(" Shuvo_Users  ");
	private ChildEventListener _Shuvo_Gift_child_listener;
	/**
	 * The instance is taken anew just before each withdraw or deposit record is written, so the
	 * records carry the time of the payment, not the time the screen opened.
	 */
	private Calendar SHUVO_CALENDAR = Calendar.getInstance();
	/**
	 * Withdraw and deposit handlers write one history entry here under the same TrxID key as the
	 * matching request record, with Type "Transaction".
	 */
	private DatabaseReference Shuvo_History = _firebase.getReference(" Shuvo_History  ");
	private ChildEventListener _Shuvo_History_child_listener;
	/**
	 * Holds one entry per consumed automatic-deposit ID, keyed by the method, two spaces and the
	 * ID; its contents are mirrored into TrxSuccess by the listener on this node.
	 */
	private DatabaseReference Shuvo_Used = _firebase.getReference(" Shuvo_Used  ");
	private ChildEventListener _Shuvo_Used_child_listener;
	/**
	 * Entries here carry txid, type and amount and are mirrored into TrxPending, the list the
	 * automatic deposit searches for a matching ID.
	 */
	private DatabaseReference Shuvo_Payment = _firebase.getReference(" Shuvo_Payment  ");
	private ChildEventListener _Shuvo_Payment_child_listener;
	
	/**
	 * The limits start at zero; screen setup puts the default limits in their place, and the
	 * admin record's values replace them once they are loaded.
	 */
	private double Minimum1 = 0;
	/**
	 * Minimum1 is the deposit floor labelled on TL6, this one the withdraw floor labelled on TL4,
	 * and Minimum3 the gift floor labelled on TL2.
	 */
	private double Minimum2 = 0;
	private double Minimum3 = 0;
	/**
	 * Built in this class but not read by any handler shown here.
	 */
	private HashMap<String, Object> Data = new HashMap<>();
	/**
	 * The current user's winning balance as last pushed by the user listener. Withdraw and gift
	 * compare against it and write back a reduced value, so it is only as fresh as the latest
	 * callback; before the first callback it is 0 and every withdraw or gift fails the balance
	 * check.
	 */
	private double Winning = 0;
	private HashMap<String, Object> SHUVO_USERS = new HashMap<>();
	/**
	 * The gift lookup clears this flag before each search, so an earlier match does not carry
	 * over.
	 */
	private boolean Found = false;
	/**
	 * Number and UID come from the current user's record; the gift handler compares the typed
	 * recipient against them to refuse self-gifts, and request records copy them.
	 */
	private String Number = "";
	private String UID = "";
	/**
	 * Withdraw ceiling, 25000 after setup unless the admin record supplies one; the check lets an
	 * amount equal to it pass.
	 */
	private double Maximum1 = 0;
	/**
	 * The wallet chosen on whichever panel was touched last: "bKash", "Nagad" or "Rocket", or
	 * empty before any choice. All panels share it, so a choice made on one panel also satisfies
	 * the empty check on another.
	 */
	private String Method = "";
	/**
	 * Becomes the 36-character alphabet, A to Z followed by 0 to 9, from which TrxID characters
	 * are drawn.
	 */
	private String All = "";
	/**
	 * Ten random characters set by _TransactionGenerator; the records written afterwards use it
	 * both as a field and as their child key, so request and history entries line up.
	 */
	private String TrxID = "";
	/**
	 * Cursor that _TxnChoice advances one character at a time while slicing a string; reset to 0
	 * on each call.
	 */
	private double Pos = 0;
	/**
	 * UpperCase and Numbers are filled during setup alongside All.
	 */
	private String UpperCase = "";
	private String Numbers = "";
	/**
	 * Withdraws, History, Deposits and Used are rebuilt as fresh maps before each write and
	 * cleared after it.
	 */
	private HashMap<String, Object> Withdraws = new HashMap<>();
	private String Name = "";
	private HashMap<String, Object> History = new HashMap<>();
	private String Email = "";
	private String Win = "";
	private String bKashNumber = "";
	private String NagadNumber = "";
	private String RocketNumber = "";
	private HashMap<String, Object> Deposits = new HashMap<>();
	/**
	 * PaymentMethod and Amount hold the type and amount of the pending entry whose txid matched
	 * during an automatic-deposit check.
	 */
	private String PaymentMethod = "";
	private String Bal = "";
	private HashMap<String, Object> Used = new HashMap<>();
	private String PaymentID = "";
	/**
	 * Amount is read again by _OnPaySuccess for the Used entry, so it must still hold the matched
	 * entry's amount when that method runs.
	 */
	private String Amount = "";
	/**
	 * Deposit balance from the user record; an accepted automatic deposit writes back this value
	 * plus the paid amount.
	 */
	private double Balance = 0;
	/**
	 * Set when the typed ID already appears in TrxSuccess under the chosen method; reset to false
	 * before every check.
	 */
	private boolean TrxUsed = false;
	private String UsedID = "";
	private HashMap<String, Object> Data2 = new HashMap<>();
	private String UsedMethod = "";
	/**
	 * Set when a pending entry is accepted; reset before each scan so an earlier success does not
	 * carry over.
	 */
	private boolean TrxFound = false;
	private HashMap<String, Object> Data1 = new HashMap<>();
	/**
	 * Device token copied from the user record into each withdraw and manual deposit request.
	 */
	private String FcmID = "";
	/**
	 * Snapshot of every record under the user node, rebuilt whenever any user record is added,
	 * changed or removed; the gift search walks it looking for a matching Number or Uid.
	 */
	private ArrayList<HashMap<String, Object>> Json = new ArrayList<>();
	/**
	 * Single-character strings of the alphabet in original order, filled by _TxnChoice and indexed
	 * at random by _TransactionGenerator.
	 */
	private ArrayList<String> Choice = new ArrayList<>();
	/**
	 * Entries from the used-ID node; an ID found here under the same method is refused as already
	 * used.
	 */
	private ArrayList<HashMap<String, Object>> TrxSuccess = new ArrayList<>();
	/**
	 * Entries from the payment node; an automatic deposit succeeds only if its ID is found here
	 * with matching type and a large enough amount.
	 */
	private ArrayList<HashMap<String, Object>> TrxPending = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be set before initialize, because initialize looks up every view by ID
		// and a missing layout would leave them null.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shuvo_payment);
		initialize(_savedInstanceState);
		// Runs after initialize has already registered database listeners; the database instance
		// itself was taken during field initialization.
		FirebaseApp.initializeApp(this);
		// Runs before the main thread can deliver any database callback, so its zero and empty
		// checks see the starting values and apply the defaults.
		initializeLogic();
	}
	
	/**
	 * Binds every view, then attaches click handlers and database listeners. The handlers read
	 * fields that only the listeners fill, so until the first callbacks arrive they see zeros,
	 * empty strings and empty lists.
	 */
	private void initialize(Bundle _savedInstanceState) {
		TopBar = findViewById(R.id.TopBar);
		BG = findViewById(R.id.BG);
		Arrow = findViewById(R.id.Arrow);
		Tv1 = findViewById(R.id.Tv1);
		WithdrawBg = findViewById(R.id.WithdrawBg);
		GiftBg = findViewById(R.id.GiftBg);
		AutoBg = findViewById(R.id.AutoBg);
		DepositBg = findViewById(R.id.DepositBg);
		Tv3 = findViewById(R.id.Tv3);
		Bg3 = findViewById(R.id.Bg3);
		TL3 = findViewById(R.id.TL3);
		TL4 = findViewById(R.id.TL4);
		Withdraw = findViewById(R.id.Withdraw);
		Bg4 = findViewById(R.id.Bg4);
		Bg5 = findViewById(R.id.Bg5);
		bKashW = findViewById(R.id.bKashW);
		NagadW = findViewById(R.id.NagadW);
		RocketW = findViewById(R.id.RocketW);
		Bg6 = findViewById(R.id.Bg6);
		Img2 = findViewById(R.id.Img2);
		Tv7 = findViewById(R.id.Tv7);
		Done1 = findViewById(R.id.Done1);
		Bg7 = findViewById(R.id.Bg7);
		Img3 = findViewById(R.id.Img3);
		Tv8 = findViewById(R.id.Tv8);
		Done2 = findViewById(R.id.Done2);
		Bg8 = findViewById(R.id.Bg8);
		Img4 = findViewById(R.id.Img4);
		Tv9 = findViewById(R.id.Tv9);
		Done3 = findViewById(R.id.Done3);
		WithdrawNumber = findViewById(R.id.WithdrawNumber);
		WithdrawAmount = findViewById(R.id.WithdrawAmount);
		Tv5 = findViewById(R.id.Tv5);
		Winning2 = findViewById(R.id.Winning2);
		Tv6 = findViewById(R.id.Tv6);
		Img1 = findViewById(R.id.Img1);
		TL1 = findViewById(R.id.TL1);
		TL2 = findViewById(R.id.TL2);
		Gift = findViewById(R.id.Gift);
		Bg1 = findViewById(R.id.Bg1);
		Bg2 = findViewById(R.id.Bg2);
		Info = findViewById(R.id.Info);
		TransferAmount = findViewById(R.id.TransferAmount);
		Tv4 = findViewById(R.id.Tv4);
		Winning1 = findViewById(R.id.Winning1);
		Tv2 = findViewById(R.id.Tv2);
		Tv16 = findViewById(R.id.Tv16);
		Bg15 = findViewById(R.id.Bg15);
		TL8 = findViewById(R.id.TL8);
		Auto = findViewById(R.id.Auto);
		Bg19 = findViewById(R.id.Bg19);
		Bg20 = findViewById(R.id.Bg20);
		bKashA = findViewById(R.id.bKashA);
		NagadA = findViewById(R.id.NagadA);
		RocketA = findViewById(R.id.RocketA);
		Bg16 = findViewById(R.id.Bg16);
		Img10 = findViewById(R.id.Img10);
		Tv17 = findViewById(R.id.Tv17);
		Done7 = findViewById(R.id.Done7);
		Bg17 = findViewById(R.id.Bg17);
		Img11 = findViewById(R.id.Img11);
		Tv18 = findViewById(R.id.Tv18);
		Done8 = findViewById(R.id.Done8);
		Bg18 = findViewById(R.id.Bg18);
		Img12 = findViewById(R.id.Img12);
		Tv19 = findViewById(R.id.Tv19);
		Done9 = findViewById(R.id.Done9);
		AutoTrx = findViewById(R.id.AutoTrx);
		Tv20 = findViewById(R.id.Tv20);
		PaymentNumber2 = findViewById(R.id.PaymentNumber2);
		Img13 = findViewById(R.id.Img13);
		Tv21 = findViewById(R.id.Tv21);
		Tv10 = findViewById(R.id.Tv10);
		Bg9 = findViewById(R.id.Bg9);
		TL5 = findViewById(R.id.TL5);
		TL6 = findViewById(R.id.TL6);
		Deposit = findViewById(R.id.Deposit);
		Bg13 = findViewById(R.id.Bg13);
		Bg14 = findViewById(R.id.Bg14);
		bKashD = findViewById(R.id.bKashD);
		NagadD = findViewById(R.id.NagadD);
		RocketD = findViewById(R.id.RocketD);
		Bg10 = findViewById(R.id.Bg10);
		Img6 = findViewById(R.id.Img6);
		Tv11 = findViewById(R.id.Tv11);
		Done4 = findViewById(R.id.Done4);
		Bg11 = findViewById(R.id.Bg11);
		Img7 = findViewById(R.id.Img7);
		Tv12 = findViewById(R.id.Tv12);
		Done5 = findViewById(R.id.Done5);
		Bg12 = findViewById(R.id.Bg12);
		Img8 = findViewById(R.id.Img8);
		Tv13 = findViewById(R.id.Tv13);
		Done6 = findViewById(R.id.Done6);
		DepositNumber = findViewById(R.id.DepositNumber);
		DepositAmount = findViewById(R.id.DepositAmount);
		Tv14 = findViewById(R.id.Tv14);
		PaymentNumber1 = findViewById(R.id.PaymentNumber1);
		Img9 = findViewById(R.id.Img9);
		Tv15 = findViewById(R.id.Tv15);
		// The auth instance is stored, though the handlers below call FirebaseAuth.getInstance()
		// again each time they need the signed-in user.
		Auth = FirebaseAuth.getInstance();
		WiFi = new RequestNetwork(this);
		// Opens the private preferences file named SHUVO_ANIMATION for the Slide flag.
		SHUVO_ANIMATION = getSharedPreferences("SHUVO_ANIMATION", Activity.MODE_PRIVATE);
		
		Arrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// commit writes synchronously, so the flag is stored before finish begins closing
				// the screen.
				SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
				finish();
			}
		});
		
		Withdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// With no wallet chosen, a RadialProgress message appears and a task hides it
				// after a random delay drawn with bounds 1000 and 1600 ms.
				if (Method.equals("")) {
					RadialProgress.show(ShuvoPaymentActivity.this, "Select a payment method for\nWithdrawal");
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
				else {
					// Both fields must be non-empty before any numeric check runs; blank input
					// gets the same timed message.
					if (WithdrawNumber.getText().toString().equals("") || WithdrawAmount.getText().toString().equals("")) {
						RadialProgress.show(ShuvoPaymentActivity.this, "Enter the Wallet Number and\nAmount");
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
					else {
						// The loader stays up until the delayed task below dismisses it on every
						// branch.
						CustomLoader.getInstance(ShuvoPaymentActivity.this).show();
						CustomLoader.getInstance(ShuvoPaymentActivity.this).setText("Sending Request...");
						// The checks themselves run after a short delay, on the UI thread via
						// runOnUiThread, since they read views and write fields.
						SHUVO_TIMER = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										// Checks run in order: floor, ceiling, then balance. With
										// Minimum2 100 and Maximum1 25000, 100 passes (100 > 99)
										// and 25000 passes (25000 < 25001), while 99 or 25001
										// drops to a limit warning. The text must parse as a
										// double or parseDouble throws.
										if (Double.parseDouble(WithdrawAmount.getText().toString()) > (Minimum2 - 1)) {
											if (Double.parseDouble(WithdrawAmount.getText().toString()) < (Maximum1 + 1)) {
												// A balance equal to the amount is enough: Winning
												// 500 with amount 500 passes and leaves 0.
												if (Winning >= Double.parseDouble(WithdrawAmount.getText().toString())) {
													CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
													// TrxID is generated before any map is built, so the
													// withdraw record and the history entry share one
													// ID.
													_TransactionGenerator();
													SHUVO_CALENDAR = Calendar.getInstance();
													SHUVO_USERS = new HashMap<>();
													// The new balance is cast to long and stored as
													// text: Winning 500.0 and amount 120 give "380"; a
													// fractional result loses its fraction.
													SHUVO_USERS.put("Winning", String.valueOf((long)(Winning - Double.parseDouble(WithdrawAmount.getText().toString()))));
													Shuvo_Users.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).updateChildren(SHUVO_USERS);
													SHUVO_USERS.clear();
													Withdraws = new HashMap<>();
													// Title example: amount "500" and Method "bKash"
													// give "Withdraw 500 TK - bKash".
													Withdraws.put("Title", "Withdraw ".concat(WithdrawAmount.getText().toString().concat(" TK - ".concat(Method))));
													// Time is formatted as two-digit day, short month
													// name, four-digit year, then 12-hour time with an
													// AM or PM marker, in the device's default locale.
													Withdraws.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
													Withdraws.put("Name", Name);
													// Email holds the same derived key as the user node
													// uses, not the raw address.
													Withdraws.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
													Withdraws.put("Number", Number);
													Withdraws.put("Uid", UID);
													Withdraws.put("FcmID", FcmID);
													Withdraws.put("Method", Method);
													Withdraws.put("Amount", WithdrawAmount.getText().toString());
													// Requests start as Pending; nothing in this class
													// changes that status later.
													Withdraws.put("Status", "Pending");
													Withdraws.put("TrxID", TrxID);
													// Writing under the TrxID key means a repeated TrxID
													// would merge into the existing record instead of
													// adding one.
													Shuvo_Withdraw.child(Withdraws.get("TrxID").toString()).updateChildren(Withdraws);
													Withdraws.clear();
													History = new HashMap<>();
													// The history title is the same string as the
													// withdraw record's title.
													History.put("Title", "Withdraw ".concat(WithdrawAmount.getText().toString().concat(" TK - ".concat(Method))));
													History.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
													History.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
													History.put("Amount", WithdrawAmount.getText().toString());
													History.put("Status", "Pending");
													// Type is "Transaction" for every history entry
													// written here.
													History.put("Type", "Transaction");
													History.put("TrxID", TrxID);
													Shuvo_History.child(History.get("TrxID").toString()).updateChildren(History);
													History.clear();
													// The success message shows once both writes are
													// queued, not after the server confirms them.
													SketchwareUtil.showMessage(getApplicationContext(), "Withdraw Request sended successfully.");
												}
												else {
													// Balance too small: the loader closes and a warning
													// dialog replaces the write path.
													CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
													
													// Builds a warning dialog from the warning layout;
													// the window background is made transparent so only
													// the rounded BG card is visible.
													final AlertDialog dialog = new AlertDialog.Builder(ShuvoPaymentActivity.this).create();View inflate = getLayoutInflater().inflate(R.layout.warning, null);
													// getWindow is called before any null check here,
													// while later lines in the same block test it for
													// null.
													dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
													dialog.setView(inflate);
													// Local BG shadows the activity's BG field; inside
													// this block it means the dialog's card.
													final LinearLayout BG = inflate.findViewById(R.id.BG);
													
													final LinearLayout OK = inflate.findViewById(R.id.OK);
													
													final TextView Title = inflate.findViewById(R.id.Title);
													// Line breaks in the message split it over two lines
													// on the card.
													Title.setText("Not sufficient balance to\nWithdraw");
													// The anonymous GradientDrawable configures itself
													// and returns itself, giving the card radius 30 and
													// a fixed light fill.
													BG.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);
														    setColor(b);return this;}}.getIns(30, 0xFFFEF7FF));
													// _RippleRound gives OK its fill, a 1 px outline
													// (1.9 cast to int) and the press colour animation,
													// and a radius of 360 that rounds it fully.
													_RippleRound(OK, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
													// OK runs a one-off fade: BG fades to alpha 0 over
													// 680 ms on a hardware layer, then the layer is
													// dropped and the dialog dismissed if still showing.
													// Its flag array is created per click, so it does
													// not share state with fadeOutAndDismiss.
													OK.setOnClickListener(new View.OnClickListener() {
														@Override
														public void onClick(View _view) {
															final boolean[] isDismissing = new boolean[1];
															new Runnable() {@Override public void run() {if (isDismissing[0] || dialog == null || BG == null) return; isDismissing[0] = true;BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);BG.animate().alpha(0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() {@Override public void run() {try {BG.setLayerType(View.LAYER_TYPE_NONE, null);if (dialog != null && dialog.isShowing()) {dialog.dismiss();}} catch (Exception _e) {}}}).start();}}.run();} });
													
													// The empty handler makes the card clickable, so
													// taps on the card are taken by the card rather than
													// passing through.
													BG.setOnClickListener(new View.OnClickListener() {
														@Override
														public void onClick(View _view) {
															
														}
													});
													
													// A later setOnKeyListener call replaces this one,
													// so the back key ends up going through
													// fadeOutAndDismiss.
													dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
														@Override
														public boolean onKey(DialogInterface _dialog, int _keyCode, KeyEvent _event) {
															if ((_keyCode== KeyEvent.KEYCODE_BACK) && (_event.getAction() == KeyEvent.ACTION_UP)) {
																BG.animate().alpha(0f).setDuration(680)
																.withEndAction(new Runnable() { @Override public void run() { dialog.dismiss();} }).start();
																return true;} else { return false; }}});
													// One-element array so the anonymous Runnable can
													// flip the flag; once set, further dismiss requests
													// return early, so a back press and an outside tap
													// together start the fade only once.
													final boolean[] isDismissing = new boolean[1];
													// Window animations are turned off so only the alpha
													// fades are seen, and the keyboard is kept hidden
													// without resizing the dialog.
													if(dialog.getWindow()!=null) {
														dialog.getWindow().setWindowAnimations(0); 
														dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
													}
													// The card starts fully transparent so the fade-in
													// begins from nothing.
													BG.setAlpha(0f);
													BG.setVisibility(View.VISIBLE);
													// Shared fade-out used by back and outside taps: it
													// guards with the flag, fades the card over 680 ms,
													// then dismisses.
													final Runnable fadeOutAndDismiss = new Runnable() {
														@Override 
														public void run() {
															if (isDismissing[0] || dialog == null || BG == null) return;
															isDismissing[0] = true;
															BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
															BG.animate().alpha(0f)
															.setDuration(680)
															.setInterpolator(new AccelerateDecelerateInterpolator())
															.withEndAction(new Runnable() {
																@Override 
																public void run() {
																	try {
																		// Any exception while dropping the layer or
																		// dismissing is swallowed, so a dialog already gone
																		// does not crash the fade's end action.
																		BG.setLayerType(View.LAYER_TYPE_NONE, null);
																		if (dialog != null && dialog.isShowing()) dialog.dismiss();
																	} catch (Exception e) {
																	}
																}
															}).start();
														}
													};
													// Back and outside taps cannot cancel the dialog
													// directly; both are routed through the key and
													// touch listeners below so the card fades first.
													dialog.setCancelable(false);
													dialog.setCanceledOnTouchOutside(false);dialog.show();
													// Hides the keyboard only if the inflated view
													// already has a window token.
													final InputMethodManager imm = (InputMethodManager)ShuvoPaymentActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);if (imm != null && inflate.getWindowToken() != null) { imm.hideSoftInputFromWindow(inflate.getWindowToken(), 0); }
													// The fade-in waits for the card's first layout,
													// removes its own observer so it fires once, then
													// starts a 680 ms fade to alpha 1 after 50 ms.
													BG.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { @Override public void onGlobalLayout() { BG.getViewTreeObserver().removeOnGlobalLayoutListener(this); BG.postDelayed(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).start();}}, 50); }});
													// A down touch on the window's decor view is tested
													// against BG's on-screen rectangle; if it lies
													// outside, the fade-out starts and the touch is
													// consumed. Example: a card spanning x 100 to 900, a
													// touch at x 50 is outside.
													if (dialog.getWindow() != null) {final View decorView = dialog.getWindow().getDecorView();if (decorView != null) {decorView.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View v, MotionEvent event) {if (event.getAction() == MotionEvent.ACTION_DOWN) {final int[] location = new int[2];BG.getLocationOnScreen(location);final float touchX = event.getRawX();final float touchY = event.getRawY();if (touchX < location[0] || touchX > location[0] + BG.getWidth() || touchY < location[1] || touchY > location[1] + BG.getHeight()){fadeOutAndDismiss.run();return true; }} return false;}});}}
													// This key listener replaces the earlier one, so
													// back releases now share the flag-guarded fade.
													dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {@Override public boolean onKey(DialogInterface _dialog, int keyCode, KeyEvent event) {if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){fadeOutAndDismiss.run();return true; }return false; }});
													// The dialog is already showing at this point; the
													// alpha is reset to 0 and a posted fade to 1 starts,
													// overlapping the layout-triggered fade set up
													// above.
													dialog.show();if (dialog.getWindow() != null) {dialog.getWindow().setWindowAnimations(0);}BG.setAlpha(0f);BG.post(new Runnable() { @Override public void run() {BG.animate().alpha(1f).setDuration(680).start();  }});
												}
											}
											else {
												// Above the ceiling: the same warning dialog, with
												// both limits as whole numbers, e.g. "Withdraw limit
												// is minimum 100\nand maximum 25000".
												CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
												
												final AlertDialog dialog = new AlertDialog.Builder(ShuvoPaymentActivity.this).create();View inflate = getLayoutInflater().inflate(R.layout.warning, null);
												dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
												dialog.setView(inflate);
												final LinearLayout BG = inflate.findViewById(R.id.BG);
												
												final LinearLayout OK = inflate.findViewById(R.id.OK);
												
												final TextView Title = inflate.findViewById(R.id.Title);
												Title.setText("Withdraw limit is minimum ".concat(String.valueOf((long)(Minimum2)).concat("\nand maximum ".concat(String.valueOf((long)(Maximum1))))));
												BG.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);
													    setColor(b);return this;}}.getIns(30, 0xFFFEF7FF));
												_RippleRound(OK, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
												OK.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(View _view) {
														final boolean[] isDismissing = new boolean[1];
														new Runnable() {@Override public void run() {if (isDismissing[0] || dialog == null || BG == null) return; isDismissing[0] = true;BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);BG.animate().alpha(0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() {@Override public void run() {try {BG.setLayerType(View.LAYER_TYPE_NONE, null);if (dialog != null && dialog.isShowing()) {dialog.dismiss();}} catch (Exception _e) {}}}).start();}}.run();} });
												
												BG.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(View _view) {
														
													}
												});
												
												dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
													@Override
													public boolean onKey(DialogInterface _dialog, int _keyCode, KeyEvent _event) {
														if ((_keyCode== KeyEvent.KEYCODE_BACK) && (_event.getAction() == KeyEvent.ACTION_UP)) {
															BG.animate().alpha(0f).setDuration(680)
															.withEndAction(new Runnable() { @Override public void run() { dialog.dismiss();} }).start();
															return true;} else { return false; }}});
												final boolean[] isDismissing = new boolean[1];
												if(dialog.getWindow()!=null) {
													dialog.getWindow().setWindowAnimations(0); 
													dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
												}
												BG.setAlpha(0f);
												BG.setVisibility(View.VISIBLE);
												final Runnable fadeOutAndDismiss = new Runnable() {
													@Override 
													public void run() {
														if (isDismissing[0] || dialog == null || BG == null) return;
														isDismissing[0] = true;
														BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
														BG.animate().alpha(0f)
														.setDuration(680)
														.setInterpolator(new AccelerateDecelerateInterpolator())
														.withEndAction(new Runnable() {
															@Override 
															public void run() {
																try {
																	BG.setLayerType(View.LAYER_TYPE_NONE, null);
																	if (dialog != null && dialog.isShowing()) dialog.dismiss();
																} catch (Exception e) {
																}
															}
														}).start();
													}
												};
												dialog.setCancelable(false);
												dialog.setCanceledOnTouchOutside(false);dialog.show();
												final InputMethodManager imm = (InputMethodManager)ShuvoPaymentActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);if (imm != null && inflate.getWindowToken() != null) { imm.hideSoftInputFromWindow(inflate.getWindowToken(), 0); }
												BG.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { @Override public void onGlobalLayout() { BG.getViewTreeObserver().removeOnGlobalLayoutListener(this); BG.postDelayed(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).start();}}, 50); }});
												if (dialog.getWindow() != null) {final View decorView = dialog.getWindow().getDecorView();if (decorView != null) {decorView.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View v, MotionEvent event) {if (event.getAction() == MotionEvent.ACTION_DOWN) {final int[] location = new int[2];BG.getLocationOnScreen(location);final float touchX = event.getRawX();final float touchY = event.getRawY();if (touchX < location[0] || touchX > location[0] + BG.getWidth() || touchY < location[1] || touchY > location[1] + BG.getHeight()){fadeOutAndDismiss.run();return true; }} return false;}});}}
												dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {@Override public boolean onKey(DialogInterface _dialog, int keyCode, KeyEvent event) {if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){fadeOutAndDismiss.run();return true; }return false; }});
												dialog.show();if (dialog.getWindow() != null) {dialog.getWindow().setWindowAnimations(0);}BG.setAlpha(0f);BG.post(new Runnable() { @Override public void run() {BG.animate().alpha(1f).setDuration(680).start();  }});
											}
										}
										else {
											// Below the floor shows the same limit text as the
											// ceiling case, so the user sees both bounds either
											// way.
											CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
											
											final AlertDialog dialog = new AlertDialog.Builder(ShuvoPaymentActivity.this).create();View inflate = getLayoutInflater().inflate(R.layout.warning, null);
											dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
											dialog.setView(inflate);
											final LinearLayout BG = inflate.findViewById(R.id.BG);
											
											final LinearLayout OK = inflate.findViewById(R.id.OK);
											
											final TextView Title = inflate.findViewById(R.id.Title);
											Title.setText("Withdraw limit is minimum ".concat(String.valueOf((long)(Minimum2)).concat("\nand maximum ".concat(String.valueOf((long)(Maximum1))))));
											BG.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);
												    setColor(b);return this;}}.getIns(30, 0xFFFEF7FF));
											_RippleRound(OK, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
											OK.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View _view) {
													final boolean[] isDismissing = new boolean[1];
													new Runnable() {@Override public void run() {if (isDismissing[0] || dialog == null || BG == null) return; isDismissing[0] = true;BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);BG.animate().alpha(0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() {@Override public void run() {try {BG.setLayerType(View.LAYER_TYPE_NONE, null);if (dialog != null && dialog.isShowing()) {dialog.dismiss();}} catch (Exception _e) {}}}).start();}}.run();} });
											
											BG.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View _view) {
													
												}
											});
											
											dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
												@Override
												public boolean onKey(DialogInterface _dialog, int _keyCode, KeyEvent _event) {
													if ((_keyCode== KeyEvent.KEYCODE_BACK) && (_event.getAction() == KeyEvent.ACTION_UP)) {
														BG.animate().alpha(0f).setDuration(680)
														.withEndAction(new Runnable() { @Override public void run() { dialog.dismiss();} }).start();
														return true;} else { return false; }}});
											final boolean[] isDismissing = new boolean[1];
											if(dialog.getWindow()!=null) {
												dialog.getWindow().setWindowAnimations(0); 
												dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
											}
											BG.setAlpha(0f);
											BG.setVisibility(View.VISIBLE);
											final Runnable fadeOutAndDismiss = new Runnable() {
												@Override 
												public void run() {
													if (isDismissing[0] || dialog == null || BG == null) return;
													isDismissing[0] = true;
													BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
													BG.animate().alpha(0f)
													.setDuration(680)
													.setInterpolator(new AccelerateDecelerateInterpolator())
													.withEndAction(new Runnable() {
														@Override 
														public void run() {
															try {
																BG.setLayerType(View.LAYER_TYPE_NONE, null);
																if (dialog != null && dialog.isShowing()) dialog.dismiss();
															} catch (Exception e) {
															}
														}
													}).start();
												}
											};
											dialog.setCancelable(false);
											dialog.setCanceledOnTouchOutside(false);dialog.show();
											final InputMethodManager imm = (InputMethodManager)ShuvoPaymentActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);if (imm != null && inflate.getWindowToken() != null) { imm.hideSoftInputFromWindow(inflate.getWindowToken(), 0); }
											BG.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { @Override public void onGlobalLayout() { BG.getViewTreeObserver().removeOnGlobalLayoutListener(this); BG.postDelayed(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).start();}}, 50); }});
											if (dialog.getWindow() != null) {final View decorView = dialog.getWindow().getDecorView();if (decorView != null) {decorView.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View v, MotionEvent event) {if (event.getAction() == MotionEvent.ACTION_DOWN) {final int[] location = new int[2];BG.getLocationOnScreen(location);final float touchX = event.getRawX();final float touchY = event.getRawY();if (touchX < location[0] || touchX > location[0] + BG.getWidth() || touchY < location[1] || touchY > location[1] + BG.getHeight()){fadeOutAndDismiss.run();return true; }} return false;}});}}
											dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {@Override public boolean onKey(DialogInterface _dialog, int keyCode, KeyEvent event) {if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){fadeOutAndDismiss.run();return true; }return false; }});
											dialog.show();if (dialog.getWindow() != null) {dialog.getWindow().setWindowAnimations(0);}BG.setAlpha(0f);BG.post(new Runnable() { @Override public void run() {BG.animate().alpha(1f).setDuration(680).start();  }});
										}
									}
								});
							}
						};
						// A shorter random delay, bounds 200 and 400 ms, before the amount checks
						// run.
						_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(200, 400));
					}
				}
			}
		});
		
		// Selecting a withdraw wallet sets Method, shows its tick and redraws all three tiles.
		bKashW.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "bKash";
				Done1.setVisibility(View.VISIBLE);
				Done2.setVisibility(View.INVISIBLE);
				Done3.setVisibility(View.INVISIBLE);
				// Chosen tile: radius 20, 3 px green stroke on light green; the other two get a
				// grey stroke on white.
				bKashW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF55AA57, 0xFFC8E6CA));
				NagadW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				RocketW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
			}
		});
		
		// Same selection pattern for Nagad: Method set, its tick shown, other ticks hidden, tiles
		// redrawn.
		NagadW.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "Nagad";
				Done2.setVisibility(View.VISIBLE);
				Done1.setVisibility(View.INVISIBLE);
				Done3.setVisibility(View.INVISIBLE);
				NagadW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF55AA57, 0xFFC8E6CA));
				bKashW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				RocketW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
			}
		});
		
		// Same selection pattern for Rocket.
		RocketW.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "Rocket";
				Done3.setVisibility(View.VISIBLE);
				Done1.setVisibility(View.INVISIBLE);
				Done2.setVisibility(View.INVISIBLE);
				RocketW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF55AA57, 0xFFC8E6CA));
				bKashW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				NagadW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
			}
		});
		
		// Gift checks run in order: recipient text present, amount present, amount above the
		// floor, not oneself, enough balance, recipient found.
		Gift.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Info.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Enter your friend's account number.");
				}
				else {
					// An empty amount gets the minimum-amount message instead of a separate
					// blank-field message.
					if (TransferAmount.getText().toString().equals("")) {
						SketchwareUtil.showMessage(getApplicationContext(), "Amount must be at least ".concat(String.valueOf((long)(Minimum3)).concat(" BDT.")));
					}
					else {
						// With Minimum3 50, 50 passes (50 > 49) and 49 falls to the message at the
						// end of this chain. The text must parse as a double.
						if (Double.parseDouble(TransferAmount.getText().toString()) > (Minimum3 - 1)) {
							// A recipient equal to the user's own Number or UID is refused after a
							// short delay with a dialog; no balance is touched.
							if (Info.getText().toString().equals(Number) || Info.getText().toString().equals(UID)) {
								CustomLoader.getInstance(ShuvoPaymentActivity.this).show();
								SHUVO_TIMER = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
												// Cancels the task now held in SHUVO_TIMER before
												// building the dialog.
												SHUVO_TIMER.cancel();
												
												final AlertDialog dialog = new AlertDialog.Builder(ShuvoPaymentActivity.this).create();View inflate = getLayoutInflater().inflate(R.layout.warning, null);
												dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
												dialog.setView(inflate);
												if (dialog.getWindow() != null) {
													dialog.getWindow().setWindowAnimations(0);
												}
												final LinearLayout BG = inflate.findViewById(R.id.BG);
												final LinearLayout OK = inflate.findViewById(R.id.OK);
												
												final TextView Title = inflate.findViewById(R.id.Title);
												// The two spaces in the text are kept as written.
												Title.setText("You can't send  gift\n to yourself.");
												BG.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);
													    setColor(b);return this;}}.getIns(30, 0xFFFEF7FF));
												_RippleRound(OK, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
												OK.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(View _view) {
														final boolean[] isDismissing = new boolean[1];
														new Runnable() {@Override public void run() {if (isDismissing[0] || dialog == null || BG == null) return; isDismissing[0] = true;BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);BG.animate().alpha(0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() {@Override public void run() {try {BG.setLayerType(View.LAYER_TYPE_NONE, null);if (dialog != null && dialog.isShowing()) {dialog.dismiss();}} catch (Exception _e) {}}}).start();}}.run();} });
												
												BG.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(View _view) {
														
													}
												});
												
												dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
													@Override
													public boolean onKey(DialogInterface _dialog, int _keyCode, KeyEvent _event) {
														if ((_keyCode== KeyEvent.KEYCODE_BACK) && (_event.getAction() == KeyEvent.ACTION_UP)) {
															BG.animate().alpha(0f).setDuration(680)
															.withEndAction(new Runnable() { @Override public void run() { dialog.dismiss();} }).start();
															return true;} else { return false; }}});
												final boolean[] isDismissing = new boolean[1];
												if(dialog.getWindow()!=null) {
													dialog.getWindow().setWindowAnimations(0); 
													dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
												}
												BG.setAlpha(0f);
												BG.setVisibility(View.VISIBLE);
												final Runnable fadeOutAndDismiss = new Runnable() {
													@Override 
													public void run() {
														if (isDismissing[0] || dialog == null || BG == null) return;
														isDismissing[0] = true;
														BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
														BG.animate().alpha(0f)
														.setDuration(680)
														.setInterpolator(new AccelerateDecelerateInterpolator())
														.withEndAction(new Runnable() {
															@Override 
															public void run() {
																try {
																	BG.setLayerType(View.LAYER_TYPE_NONE, null);
																	if (dialog != null && dialog.isShowing()) dialog.dismiss();
																} catch (Exception e) {
																}
															}
														}).start();
													}
												};
												dialog.setCancelable(false);
												dialog.setCanceledOnTouchOutside(false);dialog.show();
												final InputMethodManager imm = (InputMethodManager)ShuvoPaymentActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);if (imm != null && inflate.getWindowToken() != null) { imm.hideSoftInputFromWindow(inflate.getWindowToken(), 0); }
												BG.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { @Override public void onGlobalLayout() { BG.getViewTreeObserver().removeOnGlobalLayoutListener(this); BG.postDelayed(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).start();}}, 50); }});
												if (dialog.getWindow() != null) {final View decorView = dialog.getWindow().getDecorView();if (decorView != null) {decorView.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View v, MotionEvent event) {if (event.getAction() == MotionEvent.ACTION_DOWN) {final int[] location = new int[2];BG.getLocationOnScreen(location);final float touchX = event.getRawX();final float touchY = event.getRawY();if (touchX < location[0] || touchX > location[0] + BG.getWidth() || touchY < location[1] || touchY > location[1] + BG.getHeight()){fadeOutAndDismiss.run();return true; }} return false;}});}}
												dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {@Override public boolean onKey(DialogInterface _dialog, int keyCode, KeyEvent event) {if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){fadeOutAndDismiss.run();return true; }return false; }});
												dialog.show();BG.setAlpha(0f);BG.post(new Runnable() { @Override public void run() {BG.animate().alpha(1f).setDuration(680).start();  }});
											}
										});
									}
								};
								// Delay bounds 400 and 800 ms before the self-gift warning
								// appears.
								_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(400, 800));
							}
							else {
								// Balance is checked before the search, and an amount equal to
								// Winning is allowed.
								if (Winning >= Double.parseDouble(TransferAmount.getText().toString())) {
									CustomLoader.getInstance(ShuvoPaymentActivity.this).show();
									SHUVO_TIMER = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													Found = false;
													// Linear scan of Json; a record matches on Number or
													// Uid and the first match wins because of the break.
													// Each scanned record needs Number and Uid, and the
													// matched one also Email and Winning, otherwise get
													// returns null and toString throws.
													for(HashMap<String, Object> _data : Json) {
														if (Info.getText().toString().equals(_data.get("Number").toString()) || Info.getText().toString().equals(_data.get("Uid").toString())) {
															CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
															Found = true;
															// The recipient's key is derived from the record's
															// Email the same way as the sender's.
															Email = _data.get("Email").toString().replace("@gmail.com", "").replace(".", ",");
															// Win keeps the recipient's stored balance as text,
															// as it stood in the last Json snapshot.
															Win = _data.get("Winning").toString();
															SHUVO_USERS = new HashMap<>();
															// Sender's new balance, truncated to a whole number:
															// Winning 300 and amount 75 store "225".
															SHUVO_USERS.put("Winning", String.valueOf((long)(Winning - Double.parseDouble(TransferAmount.getText().toString()))));
															Shuvo_Users.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).updateChildren(SHUVO_USERS);
															SHUVO_USERS.clear();
															SHUVO_USERS = new HashMap<>();
															// Recipient's new balance is their stored Winning
															// plus the amount, truncated: Win "200" and amount
															// "75" give "275".
															SHUVO_USERS.put("Winning", String.valueOf((long)(Double.parseDouble(Win) + Double.parseDouble(TransferAmount.getText().toString()))));
															// The two updates are separate calls with no
															// completion listener, so one can land without the
															// other.
															Shuvo_Users.child(Email).updateChildren(SHUVO_USERS);
															SHUVO_USERS.clear();
															SketchwareUtil.showMessage(getApplicationContext(), "Gift sended successfully.");
															// Stops at the first match, so a second record with
															// the same Number is not credited.
															break;
														}
													}
													// No record matched either field: loader closed and
													// a not-found dialog shown.
													if (!Found) {
														CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
														
														final AlertDialog dialog = new AlertDialog.Builder(ShuvoPaymentActivity.this).create();View inflate = getLayoutInflater().inflate(R.layout.warning, null);
														dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
														dialog.setView(inflate);
														final LinearLayout BG = inflate.findViewById(R.id.BG);
														
														final LinearLayout OK = inflate.findViewById(R.id.OK);
														
														final TextView Title = inflate.findViewById(R.id.Title);
														// The typed text follows the message directly with
														// no space: "Recipient not found.12345".
														Title.setText("Recipient not found.".concat(Info.getText().toString()));
														BG.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);
															    setColor(b);return this;}}.getIns(30, 0xFFFEF7FF));
														_RippleRound(OK, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
														OK.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View _view) {
																final boolean[] isDismissing = new boolean[1];
																new Runnable() {@Override public void run() {if (isDismissing[0] || dialog == null || BG == null) return; isDismissing[0] = true;BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);BG.animate().alpha(0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() {@Override public void run() {try {BG.setLayerType(View.LAYER_TYPE_NONE, null);if (dialog != null && dialog.isShowing()) {dialog.dismiss();}} catch (Exception _e) {}}}).start();}}.run();} });
														
														BG.setOnClickListener(new View.OnClickListener() {
															@Override
															public void onClick(View _view) {
																
															}
														});
														
														dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
															@Override
															public boolean onKey(DialogInterface _dialog, int _keyCode, KeyEvent _event) {
																if ((_keyCode== KeyEvent.KEYCODE_BACK) && (_event.getAction() == KeyEvent.ACTION_UP)) {
																	BG.animate().alpha(0f).setDuration(680)
																	.withEndAction(new Runnable() { @Override public void run() { dialog.dismiss();} }).start();
																	return true;} else { return false; }}});
														final boolean[] isDismissing = new boolean[1];
														if(dialog.getWindow()!=null) {
															dialog.getWindow().setWindowAnimations(0); 
															dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
														}
														BG.setAlpha(0f);
														BG.setVisibility(View.VISIBLE);
														final Runnable fadeOutAndDismiss = new Runnable() {
															@Override 
															public void run() {
																if (isDismissing[0] || dialog == null || BG == null) return;
																isDismissing[0] = true;
																BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
																BG.animate().alpha(0f)
																.setDuration(680)
																.setInterpolator(new AccelerateDecelerateInterpolator())
																.withEndAction(new Runnable() {
																	@Override 
																	public void run() {
																		try {
																			BG.setLayerType(View.LAYER_TYPE_NONE, null);
																			if (dialog != null && dialog.isShowing()) dialog.dismiss();
																		} catch (Exception e) {
																		}
																	}
																}).start();
															}
														};
														dialog.setCancelable(false);
														dialog.setCanceledOnTouchOutside(false);dialog.show();
														final InputMethodManager imm = (InputMethodManager)ShuvoPaymentActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);if (imm != null && inflate.getWindowToken() != null) { imm.hideSoftInputFromWindow(inflate.getWindowToken(), 0); }
														BG.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { @Override public void onGlobalLayout() { BG.getViewTreeObserver().removeOnGlobalLayoutListener(this); BG.postDelayed(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).start();}}, 50); }});
														if (dialog.getWindow() != null) {final View decorView = dialog.getWindow().getDecorView();if (decorView != null) {decorView.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View v, MotionEvent event) {if (event.getAction() == MotionEvent.ACTION_DOWN) {final int[] location = new int[2];BG.getLocationOnScreen(location);final float touchX = event.getRawX();final float touchY = event.getRawY();if (touchX < location[0] || touchX > location[0] + BG.getWidth() || touchY < location[1] || touchY > location[1] + BG.getHeight()){fadeOutAndDismiss.run();return true; }} return false;}});}}
														dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {@Override public boolean onKey(DialogInterface _dialog, int keyCode, KeyEvent event) {if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){fadeOutAndDismiss.run();return true; }return false; }});
														dialog.show();if (dialog.getWindow() != null) {dialog.getWindow().setWindowAnimations(0);}BG.setAlpha(0f);BG.post(new Runnable() { @Override public void run() {BG.animate().alpha(1f).setDuration(680).start();  }});
													}
												}
											});
										}
									};
									_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(400, 800));
								}
								else {
									// Not enough balance: after the delay, the loader closes and a
									// warning dialog shows; nothing is written.
									CustomLoader.getInstance(ShuvoPaymentActivity.this).show();
									SHUVO_TIMER = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
													SHUVO_TIMER.cancel();
													
													final AlertDialog dialog = new AlertDialog.Builder(ShuvoPaymentActivity.this).create();View inflate = getLayoutInflater().inflate(R.layout.warning, null);
													dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
													dialog.setView(inflate);
													final LinearLayout BG = inflate.findViewById(R.id.BG);
													
													final LinearLayout OK = inflate.findViewById(R.id.OK);
													
													final TextView Title = inflate.findViewById(R.id.Title);
													Title.setText("Insufficient winning balance to\nsend the gift.");
													BG.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);
														    setColor(b);return this;}}.getIns(30, 0xFFFEF7FF));
													_RippleRound(OK, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
													OK.setOnClickListener(new View.OnClickListener() {
														@Override
														public void onClick(View _view) {
															final boolean[] isDismissing = new boolean[1];
															new Runnable() {@Override public void run() {if (isDismissing[0] || dialog == null || BG == null) return; isDismissing[0] = true;BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);BG.animate().alpha(0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() {@Override public void run() {try {BG.setLayerType(View.LAYER_TYPE_NONE, null);if (dialog != null && dialog.isShowing()) {dialog.dismiss();}} catch (Exception _e) {}}}).start();}}.run();} });
													
													BG.setOnClickListener(new View.OnClickListener() {
														@Override
														public void onClick(View _view) {
															
														}
													});
													
													dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
														@Override
														public boolean onKey(DialogInterface _dialog, int _keyCode, KeyEvent _event) {
															if ((_keyCode== KeyEvent.KEYCODE_BACK) && (_event.getAction() == KeyEvent.ACTION_UP)) {
																BG.animate().alpha(0f).setDuration(680)
																.withEndAction(new Runnable() { @Override public void run() { dialog.dismiss();} }).start();
																return true;} else { return false; }}});
													final boolean[] isDismissing = new boolean[1];
													if(dialog.getWindow()!=null) {
														dialog.getWindow().setWindowAnimations(0); 
														dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
													}
													BG.setAlpha(0f);
													BG.setVisibility(View.VISIBLE);
													final Runnable fadeOutAndDismiss = new Runnable() {
														@Override 
														public void run() {
															if (isDismissing[0] || dialog == null || BG == null) return;
															isDismissing[0] = true;
															BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
															BG.animate().alpha(0f)
															.setDuration(680)
															.setInterpolator(new AccelerateDecelerateInterpolator())
															.withEndAction(new Runnable() {
																@Override 
																public void run() {
																	try {
																		BG.setLayerType(View.LAYER_TYPE_NONE, null);
																		if (dialog != null && dialog.isShowing()) dialog.dismiss();
																	} catch (Exception e) {
																	}
																}
															}).start();
														}
													};
													dialog.setCancelable(false);
													dialog.setCanceledOnTouchOutside(false);dialog.show();
													final InputMethodManager imm = (InputMethodManager)ShuvoPaymentActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);if (imm != null && inflate.getWindowToken() != null) { imm.hideSoftInputFromWindow(inflate.getWindowToken(), 0); }
													BG.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { @Override public void onGlobalLayout() { BG.getViewTreeObserver().removeOnGlobalLayoutListener(this); BG.postDelayed(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).start();}}, 50); }});
													if (dialog.getWindow() != null) {final View decorView = dialog.getWindow().getDecorView();if (decorView != null) {decorView.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View v, MotionEvent event) {if (event.getAction() == MotionEvent.ACTION_DOWN) {final int[] location = new int[2];BG.getLocationOnScreen(location);final float touchX = event.getRawX();final float touchY = event.getRawY();if (touchX < location[0] || touchX > location[0] + BG.getWidth() || touchY < location[1] || touchY > location[1] + BG.getHeight()){fadeOutAndDismiss.run();return true; }} return false;}});}}
													dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {@Override public boolean onKey(DialogInterface _dialog, int keyCode, KeyEvent event) {if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){fadeOutAndDismiss.run();return true; }return false; }});
													dialog.show();if (dialog.getWindow() != null) {dialog.getWindow().setWindowAnimations(0);}BG.setAlpha(0f);BG.post(new Runnable() { @Override public void run() {BG.animate().alpha(1f).setDuration(680).start();  }});
												}
											});
										}
									};
									_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(400, 800));
								}
							}
						}
						else {
							// Amount below the floor gets a toast instead of a dialog.
							SketchwareUtil.showMessage(getApplicationContext(), "Amount must be at least ".concat(String.valueOf((long)(Minimum3)).concat(" BDT.")));
						}
					}
				}
			}
		});
		
		// Automatic deposit: requires a wallet choice and a typed ID, then matches the ID against
		// TrxSuccess and TrxPending.
		Auto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Method.equals("")) {
					RadialProgress.show(ShuvoPaymentActivity.this, "Select a payment method for\nDeposit");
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
				else {
					// The message mentions wallet number and amount, though only the ID field is
					// checked here.
					if (AutoTrx.getText().toString().equals("")) {
						RadialProgress.show(ShuvoPaymentActivity.this, "Enter the Wallet Number and\nAmount");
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
					else {
						CustomLoader.getInstance(ShuvoPaymentActivity.this).show();
						CustomLoader.getInstance(ShuvoPaymentActivity.this).setText("Checking TrxID...");
						// Delay bounds 200 and 400 ms, then the check runs on the UI thread.
						SHUVO_TIMER = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										// First pass: an ID counts as used only when both txid and
										// type match, so the same ID under a different wallet does
										// not block.
										TrxUsed = false;
										// Each entry must hold txid, and a matching one also type,
										// or toString throws on the null get result.
										for(HashMap<String, Object> _data : TrxSuccess) {
											UsedID = _data.get("txid").toString();
											if (UsedID.equals(AutoTrx.getText().toString())) {
												UsedMethod = _data.get("type").toString();
												if (UsedMethod.equals(Method)) {
													TrxUsed = true;
													break;
												}
											}
										}
										if (TrxUsed) {
											CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
											SketchwareUtil.showMessage(getApplicationContext(), "Your transaction ID Is already used");
										}
										else {
											// Second pass only runs if the ID was not used.
											TrxFound = false;
											for(HashMap<String, Object> _data : TrxPending) {
												PaymentID = _data.get("txid").toString();
												if (PaymentID.equals(AutoTrx.getText().toString())) {
													// Amount and PaymentMethod are overwritten for every
													// txid match, so they hold the last matching entry's
													// values.
													Amount = _data.get("amount").toString();
													PaymentMethod = _data.get("type").toString();
													// Accepted when the wallet matches and the amount is
													// at least Minimum1: with Minimum1 10, amount "10"
													// passes through the equality test and "9.5" fails.
													if (Method.equals(PaymentMethod) && (Double.parseDouble(Amount) > Minimum1 || Double.parseDouble(Amount) == Minimum1)) {
														TrxFound = true;
														// _OnPaySuccess reads Amount, Method and AutoTrx, so
														// they must still hold this entry's values when it
														// runs.
														_OnPaySuccess(Amount);
														CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
														break;
													}
													else {
														// A txid match with the wrong wallet or too small an
														// amount shows the invalid message and the scan goes
														// on, so a later entry with the same txid can still
														// be accepted; with none accepted the message shows
														// again after the loop.
														CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
														SketchwareUtil.showMessage(getApplicationContext(), "Your transaction ID Is invalid");
													}
												}
											}
											// No entry accepted, including the case of no txid
											// match at all.
											if (!TrxFound) {
												CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
												SketchwareUtil.showMessage(getApplicationContext(), "Your transaction ID Is invalid");
											}
										}
									}
								});
							}
						};
						_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(200, 400));
					}
				}
			}
		});
		
		// Deposit-panel selectors also show the admin-set wallet number for the chosen wallet in
		// PaymentNumber2.
		bKashA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "bKash";
				Done7.setVisibility(View.VISIBLE);
				Done8.setVisibility(View.INVISIBLE);
				Done9.setVisibility(View.INVISIBLE);
				bKashA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF55AA57, 0xFFC8E6CA));
				NagadA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				RocketA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				// Shows the number held at tap time; it does not change if the admin record
				// updates later.
				PaymentNumber2.setText("bKash Number : ".concat(bKashNumber));
			}
		});
		
		// Same pattern for Nagad on the automatic panel.
		NagadA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "Nagad";
				Done7.setVisibility(View.INVISIBLE);
				Done8.setVisibility(View.VISIBLE);
				Done9.setVisibility(View.INVISIBLE);
				bKashA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				NagadA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF55AA57, 0xFFC8E6CA));
				RocketA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				PaymentNumber2.setText("Nagad Number : ".concat(NagadNumber));
			}
		});
		
		// Same pattern for Rocket on the automatic panel.
		RocketA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "Rocket";
				Done7.setVisibility(View.INVISIBLE);
				Done8.setVisibility(View.INVISIBLE);
				Done9.setVisibility(View.VISIBLE);
				bKashA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				NagadA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				RocketA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF55AA57, 0xFFC8E6CA));
				PaymentNumber2.setText("Rocket Number : ".concat(RocketNumber));
			}
		});
		
		// Manual deposit request: checks wallet, fields and floor, then writes a Pending deposit
		// record and a history entry.
		Deposit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Method.equals("")) {
					RadialProgress.show(ShuvoPaymentActivity.this, "Select a payment method for\nDeposit");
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
				else {
					// DepositNumber is only checked for being non-empty; the record's Number field
					// comes from the user profile.
					if (DepositNumber.getText().toString().equals("") || DepositAmount.getText().toString().equals("")) {
						RadialProgress.show(ShuvoPaymentActivity.this, "Enter the Wallet Number and\nAmount");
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
					else {
						CustomLoader.getInstance(ShuvoPaymentActivity.this).show();
						CustomLoader.getInstance(ShuvoPaymentActivity.this).setText("Sending Request...");
						SHUVO_TIMER = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										// With Minimum1 10, 10 passes (10 > 9) and 9 shows the
										// deposit limit dialog.
										if (Double.parseDouble(DepositAmount.getText().toString()) > (Minimum1 - 1)) {
											CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
											// TrxID is generated before the maps are built, so the
											// deposit record and its history entry share one key.
											_TransactionGenerator();
											SHUVO_CALENDAR = Calendar.getInstance();
											Deposits = new HashMap<>();
											// Title example: "Deposit 200 TK - Nagad" for amount
											// "200" and Method "Nagad".
											Deposits.put("Title", "Deposit ".concat(DepositAmount.getText().toString().concat(" TK - ".concat(Method))));
											Deposits.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
											Deposits.put("Name", Name);
											Deposits.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
											Deposits.put("Number", Number);
											Deposits.put("Uid", UID);
											Deposits.put("FcmID", FcmID);
											Deposits.put("Method", Method);
											Deposits.put("Amount", DepositAmount.getText().toString());
											// Manual deposits start as Pending, unlike automatic
											// ones, which are written as Success.
											Deposits.put("Status", "Pending");
											Deposits.put("TrxID", TrxID);
											// Stored under TrxID in the deposit node.
											Shuvo_Deposit.child(Deposits.get("TrxID").toString()).updateChildren(Deposits);
											Deposits.clear();
											History = new HashMap<>();
											History.put("Title", "Deposit ".concat(DepositAmount.getText().toString().concat(" TK - ".concat(Method))));
											History.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
											History.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
											History.put("Amount", DepositAmount.getText().toString());
											History.put("Status", "Pending");
											History.put("Type", "Transaction");
											History.put("TrxID", TrxID);
											// History entry under the same TrxID key in the
											// history node.
											Shuvo_History.child(History.get("TrxID").toString()).updateChildren(History);
											History.clear();
											SketchwareUtil.showMessage(getApplicationContext(), "Deposit Request sended successfully.");
										}
										else {
											CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
											
											final AlertDialog dialog = new AlertDialog.Builder(ShuvoPaymentActivity.this).create();View inflate = getLayoutInflater().inflate(R.layout.warning, null);
											dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
											dialog.setView(inflate);
											final LinearLayout BG = inflate.findViewById(R.id.BG);
											
											final LinearLayout OK = inflate.findViewById(R.id.OK);
											
											final TextView Title = inflate.findViewById(R.id.Title);
											// Only the floor is shown: "Deposit limit is minimum
											// 10 TK".
											Title.setText("Deposit limit is minimum ".concat(String.valueOf((long)(Minimum1)).concat(" TK")));
											BG.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);
												    setColor(b);return this;}}.getIns(30, 0xFFFEF7FF));
											_RippleRound(OK, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
											OK.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View _view) {
													final boolean[] isDismissing = new boolean[1];
													new Runnable() {@Override public void run() {if (isDismissing[0] || dialog == null || BG == null) return; isDismissing[0] = true;BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);BG.animate().alpha(0f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() {@Override public void run() {try {BG.setLayerType(View.LAYER_TYPE_NONE, null);if (dialog != null && dialog.isShowing()) {dialog.dismiss();}} catch (Exception _e) {}}}).start();}}.run();} });
											
											BG.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View _view) {
													
												}
											});
											
											dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
												@Override
												public boolean onKey(DialogInterface _dialog, int _keyCode, KeyEvent _event) {
													if ((_keyCode== KeyEvent.KEYCODE_BACK) && (_event.getAction() == KeyEvent.ACTION_UP)) {
														BG.animate().alpha(0f).setDuration(680)
														.withEndAction(new Runnable() { @Override public void run() { dialog.dismiss();} }).start();
														return true;} else { return false; }}});
											final boolean[] isDismissing = new boolean[1];
											if(dialog.getWindow()!=null) {
												dialog.getWindow().setWindowAnimations(0); 
												dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
											}
											BG.setAlpha(0f);
											BG.setVisibility(View.VISIBLE);
											final Runnable fadeOutAndDismiss = new Runnable() {
												@Override 
												public void run() {
													if (isDismissing[0] || dialog == null || BG == null) return;
													isDismissing[0] = true;
													BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
													BG.animate().alpha(0f)
													.setDuration(680)
													.setInterpolator(new AccelerateDecelerateInterpolator())
													.withEndAction(new Runnable() {
														@Override 
														public void run() {
															try {
																BG.setLayerType(View.LAYER_TYPE_NONE, null);
																if (dialog != null && dialog.isShowing()) dialog.dismiss();
															} catch (Exception e) {
															}
														}
													}).start();
												}
											};
											dialog.setCancelable(false);
											dialog.setCanceledOnTouchOutside(false);dialog.show();
											final InputMethodManager imm = (InputMethodManager)ShuvoPaymentActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);if (imm != null && inflate.getWindowToken() != null) { imm.hideSoftInputFromWindow(inflate.getWindowToken(), 0); }
											BG.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { @Override public void onGlobalLayout() { BG.getViewTreeObserver().removeOnGlobalLayoutListener(this); BG.postDelayed(new Runnable() { @Override public void run() { BG.animate().alpha(1f).setDuration(680).setInterpolator(new AccelerateDecelerateInterpolator()).start();}}, 50); }});
											if (dialog.getWindow() != null) {final View decorView = dialog.getWindow().getDecorView();if (decorView != null) {decorView.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View v, MotionEvent event) {if (event.getAction() == MotionEvent.ACTION_DOWN) {final int[] location = new int[2];BG.getLocationOnScreen(location);final float touchX = event.getRawX();final float touchY = event.getRawY();if (touchX < location[0] || touchX > location[0] + BG.getWidth() || touchY < location[1] || touchY > location[1] + BG.getHeight()){fadeOutAndDismiss.run();return true; }} return false;}});}}
											dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {@Override public boolean onKey(DialogInterface _dialog, int keyCode, KeyEvent event) {if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){fadeOutAndDismiss.run();return true; }return false; }});
											dialog.show();if (dialog.getWindow() != null) {dialog.getWindow().setWindowAnimations(0);}BG.setAlpha(0f);BG.post(new Runnable() { @Override public void run() {BG.animate().alpha(1f).setDuration(680).start();  }});
										}
									}
								});
							}
						};
						_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(200, 400));
					}
				}
			}
		});
		
		// Deposit selectors set Method and write the chosen wallet's number into PaymentNumber1.
		bKashD.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "bKash";
				Done4.setVisibility(View.VISIBLE);
				Done5.setVisibility(View.INVISIBLE);
				Done6.setVisibility(View.INVISIBLE);
				bKashD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF55AA57, 0xFFC8E6CA));
				NagadD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				RocketD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				// Text example: "bKash Number : " followed by bKashNumber.
				PaymentNumber1.setText("bKash Number : ".concat(bKashNumber));
			}
		});
		
		NagadD.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "Nagad";
				Done4.setVisibility(View.INVISIBLE);
				Done5.setVisibility(View.VISIBLE);
				Done6.setVisibility(View.INVISIBLE);
				bKashD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				NagadD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF55AA57, 0xFFC8E6CA));
				RocketD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				PaymentNumber1.setText("Nagad Number : ".concat(NagadNumber));
			}
		});
		
		RocketD.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "Rocket";
				Done4.setVisibility(View.INVISIBLE);
				Done5.setVisibility(View.INVISIBLE);
				Done6.setVisibility(View.VISIBLE);
				bKashD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				NagadD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
				RocketD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns(20, 3, 0xFF55AA57, 0xFFC8E6CA));
				PaymentNumber1.setText("Rocket Number : ".concat(RocketNumber));
			}
		});
		
		// Copies a wallet number to the clipboard for the user to pay into.
		Img9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// With no wallet chosen, the fixed number is copied.
				if (Method.isEmpty()) {
					((ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", "01700000000"));
					SketchwareUtil.showMessage(getApplicationContext(), "Number copied into clipboard.");
				}
				else {
					// Each wallet name copies its own admin-set number.
					if (Method.equals("bKash")) {
						((ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", bKashNumber));
						SketchwareUtil.showMessage(getApplicationContext(), "Number copied into clipboard.");
					}
					if (Method.equals("Nagad")) {
						((ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", NagadNumber));
						SketchwareUtil.showMessage(getApplicationContext(), "Number copied into clipboard.");
					}
					if (Method.equals("Rocket")) {
						((ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", RocketNumber));
						SketchwareUtil.showMessage(getApplicationContext(), "Number copied into clipboard.");
					}
				}
			}
		});
		
		// Only the current user's child updates fields; other children are ignored. Added fires
		// for each existing child when the listener attaches and later for new ones.
		_Shuvo_Users_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// A signed-in user is required; getCurrentUser returning null would make getEmail
				// throw here.
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
					if (_childValue.containsKey("Winning")) {
						// Winning is stored as text and must parse as a double.
						Winning = Double.parseDouble(_childValue.get("Winning").toString());
						// Both balance labels show the stored string as is.
						Winning1.setText("Your Winning Balance is: ".concat(_childValue.get("Winning").toString()));
						Winning2.setText("Your Withdrawal Balance is: ".concat(_childValue.get("Winning").toString()));
					}
					// Each key is applied only if present, so missing keys leave the previous
					// field value.
					if (_childValue.containsKey("Name")) {
						Name = _childValue.get("Name").toString();
					}
					if (_childValue.containsKey("Balance")) {
						Balance = Double.parseDouble(_childValue.get("Balance").toString());
					}
					if (_childValue.containsKey("Number")) {
						Number = _childValue.get("Number").toString();
					}
					if (_childValue.containsKey("Uid")) {
						UID = _childValue.get("Uid").toString();
					}
					if (_childValue.containsKey("FcmID")) {
						FcmID = _childValue.get("FcmID").toString();
					}
				}
			}
			
			// Changes to the user's own record come back here, including the handlers' own writes,
			// so Winning and Balance refresh after each withdraw, gift or deposit.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
					if (_childValue.containsKey("Winning")) {
						Winning = Double.parseDouble(_childValue.get("Winning").toString());
						Winning1.setText("Your Winning Balance is: ".concat(_childValue.get("Winning").toString()));
						Winning2.setText("Your Withdrawal Balance is: ".concat(_childValue.get("Winning").toString()));
					}
					if (_childValue.containsKey("Name")) {
						Name = _childValue.get("Name").toString();
					}
					if (_childValue.containsKey("Balance")) {
						Balance = Double.parseDouble(_childValue.get("Balance").toString());
					}
					if (_childValue.containsKey("Number")) {
						Number = _childValue.get("Number").toString();
					}
					if (_childValue.containsKey("Uid")) {
						UID = _childValue.get("Uid").toString();
					}
					if (_childValue.containsKey("FcmID")) {
						FcmID = _childValue.get("FcmID").toString();
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			// A removed record's last values are applied as if it were still current.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
					if (_childValue.containsKey("Winning")) {
						Winning = Double.parseDouble(_childValue.get("Winning").toString());
						Winning1.setText("Your Winning Balance is: ".concat(_childValue.get("Winning").toString()));
						Winning2.setText("Your Withdrawal Balance is: ".concat(_childValue.get("Winning").toString()));
					}
					if (_childValue.containsKey("Name")) {
						Name = _childValue.get("Name").toString();
					}
					if (_childValue.containsKey("Balance")) {
						Balance = Double.parseDouble(_childValue.get("Balance").toString());
					}
					if (_childValue.containsKey("Number")) {
						Number = _childValue.get("Number").toString();
					}
					if (_childValue.containsKey("Uid")) {
						UID = _childValue.get("Uid").toString();
					}
					if (_childValue.containsKey("FcmID")) {
						FcmID = _childValue.get("FcmID").toString();
					}
				}
			}
			
			// Errors are read into locals and not shown.
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Attached once here and removed in onDestroy.
		Shuvo_Users.addChildEventListener(_Shuvo_Users_child_listener);
		
		// Reads limits and wallet numbers from the admin node.
		_Shuvo_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Only the child named "Shuvo_Admin", with no spaces, is read.
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Minimum 1")) {
						// "Minimum 1" sets the deposit floor and TL6's suffix, cast to long for
						// display: 10.0 shows "Minimum 10 BDT".
						Minimum1 = Double.parseDouble(_childValue.get("Minimum 1").toString());
						TL6.setSuffixText("Minimum ".concat(String.valueOf((long)(Minimum1)).concat(" BDT")));
						// The suffix baseline is lined up with the edit text's: translationY is
						// the edit text's baseline minus the suffix's, e.g. 42 and 36 give 6 px
						// down, and it reruns whenever either view lays out again.
						TL6.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL6.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL6.getEditText() == null) return;  _suffixTv.setTranslationY(TL6.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL6.getEditText() != null) TL6.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Minimum 2")) {
						// "Minimum 2" sets the withdraw floor and TL4's suffix.
						Minimum2 = Double.parseDouble(_childValue.get("Minimum 2").toString());
						TL4.setSuffixText("Minimum ".concat(String.valueOf((long)(Minimum2)).concat(" BDT")));
						TL4.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL4.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL4.getEditText() == null) return;  _suffixTv.setTranslationY(TL4.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL4.getEditText() != null) TL4.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Minimum 3")) {
						// "Minimum 3" sets the gift floor and TL2's suffix.
						Minimum3 = Double.parseDouble(_childValue.get("Minimum 3").toString());
						TL2.setSuffixText("Minimum ".concat(String.valueOf((long)(Minimum3)).concat(" BDT")));
						TL2.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL2.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL2.getEditText() == null) return;  _suffixTv.setTranslationY(TL2.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL2.getEditText() != null) TL2.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Maximum 1")) {
						// "Maximum 1" sets the withdraw ceiling; it has no suffix.
						Maximum1 = Double.parseDouble(_childValue.get("Maximum 1").toString());
					}
					if (_childValue.containsKey("bKash Number")) {
						// Wallet numbers here replace the fallback numbers set during setup.
						bKashNumber = _childValue.get("bKash Number").toString();
					}
					if (_childValue.containsKey("Nagad Number")) {
						NagadNumber = _childValue.get("Nagad Number").toString();
					}
					if (_childValue.containsKey("Rocket Number")) {
						RocketNumber = _childValue.get("Rocket Number").toString();
					}
				}
			}
			
			// Edits to the admin record apply the same way, so limits change without reopening the
			// screen.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Minimum 1")) {
						Minimum1 = Double.parseDouble(_childValue.get("Minimum 1").toString());
						TL6.setSuffixText("Minimum ".concat(String.valueOf((long)(Minimum1)).concat(" BDT")));
						TL6.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL6.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL6.getEditText() == null) return;  _suffixTv.setTranslationY(TL6.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL6.getEditText() != null) TL6.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Minimum 2")) {
						Minimum2 = Double.parseDouble(_childValue.get("Minimum 2").toString());
						TL4.setSuffixText("Minimum ".concat(String.valueOf((long)(Minimum2)).concat(" BDT")));
						TL4.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL4.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL4.getEditText() == null) return;  _suffixTv.setTranslationY(TL4.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL4.getEditText() != null) TL4.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Minimum 3")) {
						Minimum3 = Double.parseDouble(_childValue.get("Minimum 3").toString());
						TL2.setSuffixText("Minimum ".concat(String.valueOf((long)(Minimum3)).concat(" BDT")));
						TL2.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL2.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL2.getEditText() == null) return;  _suffixTv.setTranslationY(TL2.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL2.getEditText() != null) TL2.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Maximum 1")) {
						Maximum1 = Double.parseDouble(_childValue.get("Maximum 1").toString());
					}
					if (_childValue.containsKey("bKash Number")) {
						bKashNumber = _childValue.get("bKash Number").toString();
					}
					if (_childValue.containsKey("Nagad Number")) {
						NagadNumber = _childValue.get("Nagad Number").toString();
					}
					if (_childValue.containsKey("Rocket Number")) {
						RocketNumber = _childValue.get("Rocket Number").toString();
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			// A removed admin record's values are applied as if it were still current.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Minimum 1")) {
						Minimum1 = Double.parseDouble(_childValue.get("Minimum 1").toString());
						TL6.setSuffixText("Minimum ".concat(String.valueOf((long)(Minimum1)).concat(" BDT")));
						TL6.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL6.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL6.getEditText() == null) return;  _suffixTv.setTranslationY(TL6.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL6.getEditText() != null) TL6.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Minimum 2")) {
						Minimum2 = Double.parseDouble(_childValue.get("Minimum 2").toString());
						TL4.setSuffixText("Minimum ".concat(String.valueOf((long)(Minimum2)).concat(" BDT")));
						TL4.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL4.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL4.getEditText() == null) return;  _suffixTv.setTranslationY(TL4.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL4.getEditText() != null) TL4.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Minimum 3")) {
						Minimum3 = Double.parseDouble(_childValue.get("Minimum 3").toString());
						TL2.setSuffixText("Minimum ".concat(String.valueOf((long)(Minimum3)).concat(" BDT")));
						TL2.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL2.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL2.getEditText() == null) return;  _suffixTv.setTranslationY(TL2.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL2.getEditText() != null) TL2.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Maximum 1")) {
						Maximum1 = Double.parseDouble(_childValue.get("Maximum 1").toString());
					}
					if (_childValue.containsKey("bKash Number")) {
						bKashNumber = _childValue.get("bKash Number").toString();
					}
					if (_childValue.containsKey("Nagad Number")) {
						NagadNumber = _childValue.get("Nagad Number").toString();
					}
					if (_childValue.containsKey("Rocket Number")) {
						RocketNumber = _childValue.get("Rocket Number").toString();
					}
				}
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// The admin listener is removed in onDestroy.
		Shuvo_Admin.addChildEventListener(_Shuvo_Admin_child_listener);
		
		_Shuvo_Withdraw_child_listener = new ChildEventListener() {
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
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Shuvo_Withdraw.addChildEventListener(_Shuvo_Withdraw_child_listener);
		
		_Shuvo_Deposit_child_listener = new ChildEventListener() {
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
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Shuvo_Deposit.addChildEventListener(_Shuvo_Deposit_child_listener);
		
		// Result handler for the onStart probe.
		_WiFi_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				// Any response closes the loader opened in onStart; body and headers are not
				// examined.
				CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				// An error response closes the loader and shows a no-connection message.
				CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
				SketchwareUtil.showMessage(getApplicationContext(), "No internet connection");
			}
		};
		
		// Each add, change or remove under the user node triggers a one-shot read of the whole
		// node that rebuilds Json; with N records present at attach, N full reads are issued.
		_Shuvo_Gift_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// A single-value listener runs once and detaches itself.
				Shuvo_Gift.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A fresh list is assigned before filling, so records removed since the
						// last read disappear.
						Json = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								Json.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			// A changed record triggers the same full reload.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Shuvo_Gift.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						Json = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								Json.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Shuvo_Gift.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						Json = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								Json.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Removed in onDestroy along with the others.
		Shuvo_Gift.addChildEventListener(_Shuvo_Gift_child_listener);
		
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
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Shuvo_History.addChildEventListener(_Shuvo_History_child_listener);
		
		// Mirrors the used-ID node into TrxSuccess, reloading the whole node after each add,
		// change or remove.
		_Shuvo_Used_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Shuvo_Used.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// Rebuilt from scratch, so the used-ID check reflects the latest read.
						TrxSuccess = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								TrxSuccess.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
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
				Shuvo_Used.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						TrxSuccess = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								TrxSuccess.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Shuvo_Used.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						TrxSuccess = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								TrxSuccess.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Shuvo_Used.addChildEventListener(_Shuvo_Used_child_listener);
		
		// Mirrors the payment node into TrxPending the same way.
		_Shuvo_Payment_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Shuvo_Payment.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// Rebuilt on each read; the automatic deposit searches whatever list was
						// last stored.
						TrxPending = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								TrxPending.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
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
				Shuvo_Payment.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						TrxPending = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								TrxPending.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Shuvo_Payment.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						TrxPending = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								TrxPending.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Shuvo_Payment.addChildEventListener(_Shuvo_Payment_child_listener);
		
		Auth_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		Auth_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		Auth_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		Auth_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		Auth_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		Auth_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		Auth_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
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
	 * Styles the screen, picks the visible panel from the intent, and fills default limits and
	 * fallback wallet numbers.
	 */
	private void initializeLogic() {
		// Status bar colouring only runs above KitKat.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window _w = getWindow(); _w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); _w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			_w.setStatusBarColor(0xFF101622);
		}
		// Each call builds an anonymous GradientDrawable that sets radius 13 and a fill, then
		// returns itself.
		Bg1.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns(13, 0xFFE3F2FD));
		Bg2.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns(13, 0xFFE8F5E9));
		Bg4.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns(13, 0xFFE3F2FD));
		Bg5.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns(13, 0xFFE8F5E9));
		Bg13.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns(13, 0xFFE3F2FD));
		Bg14.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns(13, 0xFFE8F5E9));
		Bg19.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns(13, 0xFFE3F2FD));
		Bg20.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns(13, 0xFFE8F5E9));
		// The four action buttons get elevation 3 and radius 12; Gift has its own fill colour.
		Auto.setElevation(3);
		Auto.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns(12, 0xFFC62827));
		Deposit.setElevation(3);
		Deposit.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns(12, 0xFFC62827));
		Withdraw.setElevation(3);
		Withdraw.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns(12, 0xFFC62827));
		Gift.setElevation(3);
		Gift.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns(12, 0xFF2196F3));
		// The Type extra picks one of four panels; a missing or unmatched value leaves every panel
		// as the layout declares it.
		if (getIntent().hasExtra("Type")) {
			// "Auto" and "Deposit" both title the screen Deposit, but show different panels.
			if (getIntent().getStringExtra("Type").equals("Auto")) {
				Tv1.setText("Deposit");
				AutoBg.setVisibility(View.VISIBLE);
				DepositBg.setVisibility(View.GONE);
				WithdrawBg.setVisibility(View.GONE);
				GiftBg.setVisibility(View.GONE);
			}
			if (getIntent().getStringExtra("Type").equals("Deposit")) {
				Tv1.setText("Deposit");
				DepositBg.setVisibility(View.VISIBLE);
				AutoBg.setVisibility(View.GONE);
				WithdrawBg.setVisibility(View.GONE);
				GiftBg.setVisibility(View.GONE);
			}
			if (getIntent().getStringExtra("Type").equals("Withdraw")) {
				Tv1.setText("Withdraw");
				WithdrawBg.setVisibility(View.VISIBLE);
				AutoBg.setVisibility(View.GONE);
				DepositBg.setVisibility(View.GONE);
				GiftBg.setVisibility(View.GONE);
			}
			if (getIntent().getStringExtra("Type").equals("Gift")) {
				Tv1.setText("Gift");
				GiftBg.setVisibility(View.VISIBLE);
				AutoBg.setVisibility(View.GONE);
				DepositBg.setVisibility(View.GONE);
				WithdrawBg.setVisibility(View.GONE);
			}
		}
		// All seven input boxes get radius 12 corners.
		TL1.setBoxCornerRadii(12, 12, 12, 12);
		TL2.setBoxCornerRadii(12, 12, 12, 12);
		TL3.setBoxCornerRadii(12, 12, 12, 12);
		TL4.setBoxCornerRadii(12, 12, 12, 12);
		TL5.setBoxCornerRadii(12, 12, 12, 12);
		TL6.setBoxCornerRadii(12, 12, 12, 12);
		TL8.setBoxCornerRadii(12, 12, 12, 12);
		// All seven share one stroke colour.
		TL1.setBoxStrokeColor(0xFF645981);
		TL2.setBoxStrokeColor(0xFF645981);
		TL3.setBoxStrokeColor(0xFF645981);
		TL4.setBoxStrokeColor(0xFF645981);
		TL5.setBoxStrokeColor(0xFF645981);
		TL6.setBoxStrokeColor(0xFF645981);
		TL8.setBoxStrokeColor(0xFF645981);
		// All nine ticks start hidden until a wallet is tapped.
		Done1.setVisibility(View.INVISIBLE);
		Done2.setVisibility(View.INVISIBLE);
		Done3.setVisibility(View.INVISIBLE);
		Done4.setVisibility(View.INVISIBLE);
		Done5.setVisibility(View.INVISIBLE);
		Done6.setVisibility(View.INVISIBLE);
		Done7.setVisibility(View.INVISIBLE);
		Done8.setVisibility(View.INVISIBLE);
		Done9.setVisibility(View.INVISIBLE);
		// Each default applies only while the field is still 0.
		if (Minimum1 == 0) {
			// Deposit floor default: 10.
			Minimum1 = 10;
			// Shows "Minimum 10 BDT" as TL6's suffix.
			TL6.setSuffixText("Minimum ".concat(String.valueOf((long)(Minimum1)).concat(" BDT")));
			TL6.setSuffixTextAppearance(R.style.SuffixFontStyle);
			final TextView suffixTv = TL6.getSuffixTextView();
			suffixTv.setIncludeFontPadding(false);
			suffixTv.setPadding(suffixTv.getPaddingLeft(), 0, suffixTv.getPaddingRight(), 0);
			// Same baseline alignment as the admin listener uses.
			Runnable alignSuffix = () -> {
			if (TL6.getEditText() == null) { return; }
			suffixTv.setTranslationY(TL6.getEditText().getBaseline() - suffixTv.getBaseline());
			};
			// Posted so it runs after the first layout gives both views a baseline.
			suffixTv.post(alignSuffix);
			// Reruns whenever either view lays out again.
			suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or_, ob) -> alignSuffix.run());
			if (TL6.getEditText() != null) { TL6.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or_, ob) -> alignSuffix.run()); }
		}
		// Withdraw floor default: 100.
		if (Minimum2 == 0) {
			Minimum2 = 100;
			TL4.setSuffixText("Minimum ".concat(String.valueOf((long)(Minimum2)).concat(" BDT")));
			TL4.setSuffixTextAppearance(R.style.SuffixFontStyle);
			final TextView suffixTv = TL4.getSuffixTextView();
			suffixTv.setIncludeFontPadding(false);
			suffixTv.setPadding(suffixTv.getPaddingLeft(), 0, suffixTv.getPaddingRight(), 0);
			Runnable alignSuffix = () -> {
			if (TL4.getEditText() == null) { return; }
			suffixTv.setTranslationY(TL4.getEditText().getBaseline() - suffixTv.getBaseline());
			};
			suffixTv.post(alignSuffix);
			suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or_, ob) -> alignSuffix.run());
			if (TL4.getEditText() != null) { TL4.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or_, ob) -> alignSuffix.run()); }
		}
		// Gift floor default: 50.
		if (Minimum3 == 0) {
			Minimum3 = 50;
			TL2.setSuffixText("Minimum ".concat(String.valueOf((long)(Minimum3)).concat(" BDT")));
			TL2.setSuffixTextAppearance(R.style.SuffixFontStyle);
			final TextView suffixTv = TL2.getSuffixTextView();
			suffixTv.setIncludeFontPadding(false);
			suffixTv.setPadding(suffixTv.getPaddingLeft(), 0, suffixTv.getPaddingRight(), 0);
			Runnable alignSuffix = () -> {
			if (TL2.getEditText() == null) { return; }
			suffixTv.setTranslationY(TL2.getEditText().getBaseline() - suffixTv.getBaseline());
			};
			suffixTv.post(alignSuffix);
			suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or_, ob) -> alignSuffix.run());
			if (TL2.getEditText() != null) { TL2.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or_, ob) -> alignSuffix.run()); }
		}
		// Withdraw ceiling default: 25000.
		if (Maximum1 == 0) {
			Maximum1 = 25000;
		}
		// UpperCase and Numbers are kept separately from the combined alphabet.
		UpperCase = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		Numbers = "0123456789";
		// The 36-character alphabet that _TransactionGenerator draws from.
		All = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".concat("0123456789");
		// All nine wallet tiles start grey stroke on white, matching the unselected look used by
		// the selectors.
		bKashW.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		NagadW.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		RocketW.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		bKashD.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		NagadD.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		RocketD.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		bKashA.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		NagadA.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		RocketA.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns(20, 3, 0xFF9E9E9E, 0xFFFFFFFF));
		// Fallback numbers apply until the admin listener supplies real ones.
		if (bKashNumber.isEmpty()) {
			bKashNumber = "01700000000";
		}
		if (NagadNumber.isEmpty()) {
			NagadNumber = "01700000000";
		}
		if (RocketNumber.isEmpty()) {
			RocketNumber = "01700000000";
		}
	}
	/**
	 * Back key does the same as the arrow.
	 */
	@Override
	public void onBackPressed() {
		// commit is synchronous, so the flag is stored before finish.
		SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
		finish();
	}
	/**
	 * Each time the screen becomes visible, a loader shows and a GET probe runs; the listener
	 * closes the loader on any outcome.
	 */
	@Override
	public void onStart() {
		super.onStart();
		CustomLoader.getInstance(ShuvoPaymentActivity.this).show();
		// The tag, URL and listener are handed to RequestNetwork; the response content is not
		// used.
		WiFi.startRequestNetwork("GET", "https://www.google.com/", "69x", _WiFi_request_listener);
	}
	/**
	 * Stops the timer and detaches all database listeners.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels the timer so pending tasks do not touch views after destroy.
		_timer.cancel();
		// Each of the eight child listeners is removed from the reference it was attached to.
		Shuvo_Users.removeEventListener(_Shuvo_Users_child_listener);
		Shuvo_Admin.removeEventListener(_Shuvo_Admin_child_listener);
		Shuvo_Withdraw.removeEventListener(_Shuvo_Withdraw_child_listener);
		Shuvo_Deposit.removeEventListener(_Shuvo_Deposit_child_listener);
		Shuvo_Gift.removeEventListener(_Shuvo_Gift_child_listener);
		Shuvo_History.removeEventListener(_Shuvo_History_child_listener);
		Shuvo_Used.removeEventListener(_Shuvo_Used_child_listener);
		Shuvo_Payment.removeEventListener(_Shuvo_Payment_child_listener);
	}

	/**
	 * Gives a view a rounded, outlined background whose fill animates to the pressed colour on
	 * touch down and back on release.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setShape(GradientDrawable.RECTANGLE);
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		// Stroke width is cast to int: 1.9 becomes 1 px.
		GG.setStroke((int) _stroke, Color.parseColor(_strokeColor));
		_view.setBackground(GG);
		_view.setClickable(true);
		_view.setFocusable(true);
		// Replaces any touch listener the view already had.
		_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// Animates from the current fill to the pressed colour over 400 ms.
				if ( motionEvent.getAction() == motionEvent.ACTION_DOWN ) {
					// Starts from the drawable's current colour, so a release mid-animation
					// reverses smoothly.
					android.animation.ValueAnimator colorAnimation = android.animation.ValueAnimator.ofObject(new android.animation.ArgbEvaluator(), GG.getColor().getDefaultColor(), Color.parseColor(_pressed));
					colorAnimation.setDuration(400);
					colorAnimation.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
						@Override
						public void onAnimationUpdate(android.animation.ValueAnimator animator) {
							GG.setColor((int)animator.getAnimatedValue());
						}
					});
					colorAnimation.start();
				}
				else
				if ( motionEvent.getAction() == motionEvent.ACTION_UP || motionEvent.getAction() == motionEvent.ACTION_CANCEL ) {
					// Release or cancel animates back to the normal fill.
					android.animation.ValueAnimator colorAnimation = android.animation.ValueAnimator.ofObject(new android.animation.ArgbEvaluator(), GG.getColor().getDefaultColor(), Color.parseColor(_focus));
					colorAnimation.setDuration(400);
					colorAnimation.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
						@Override
						public void onAnimationUpdate(android.animation.ValueAnimator animator) {
							GG.setColor((int)animator.getAnimatedValue());
						}
					});
					colorAnimation.start();
				}
				// Returns false so the click still reaches OnClickListener.
				return false;
			}
		});
	}
	/**
	 * Builds a new ten-character TrxID.
	 */
	public void _TransactionGenerator() {
		// Fills Choice from All before drawing characters.
		_TxnChoice(All);
		TrxID = "";
		// Ten draws of one character each.
		for(int _repeat14 = 0; _repeat14 < 10; _repeat14++) {
			// Index bounds 0 and size minus 1, that is 0 to 35 for the 36-character alphabet; ten
			// picks give an ID such as "K3Z09QWB1A".
			TrxID = TrxID.concat(Choice.get((int)(SketchwareUtil.getRandom(0, (int)(Choice.size() - 1)))));
		}
	}
	/**
	 * Splits a string into single-character entries in Choice.
	 */
	public void _TxnChoice(final String _Type) {
		Pos = 0;
		Choice.clear();
		// Each pass takes one character at Pos and advances it: "AB1" becomes "A", "B", "1".
		for(int _repeat8 = 0; _repeat8 < (int)(_Type.length()); _repeat8++) {
			Choice.add(_Type.substring((int)(Pos), (int)(Pos + 1)));
			Pos++;
		}
	}
	/**
	 * Completes an accepted automatic deposit: credits the balance, marks the ID used, writes a
	 * Success deposit and a history entry.
	 */
	public void _OnPaySuccess(final String _amount) {
		// New TrxID for the records below.
		_TransactionGenerator();
		SHUVO_CALENDAR = Calendar.getInstance();
		(SHUVO_USERS = new HashMap<>()).put("Balance", String.valueOf((long)(Balance + Double.parseDouble(_amount))));
		// New balance is Balance plus the amount, truncated: Balance 200 and "150" give "350".
		Shuvo_Users.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).updateChildren(SHUVO_USERS);
		SHUVO_USERS.clear();
		(Used = new HashMap<>()).put("type", Method);
		// Stores the typed ID and the Amount field, which the check left holding the matched
		// entry's amount.
		Used.put("txid", AutoTrx.getText().toString());
		Used.put("amount", Amount);
		// Key example: "bKash" and "ABC123" give "bKash  ABC123", with two spaces.
		Shuvo_Used.child(Used.get("type").toString().concat("  ".concat(Used.get("txid").toString()))).updateChildren(Used);
		Used.clear();
		(Deposits = new HashMap<>()).put("Title", "Deposit ".concat(_amount.concat(" TK - ".concat(Method))));
		// Same time format as the other records.
		Deposits.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
		Deposits.put("Name", Name);
		Deposits.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
		Deposits.put("Number", Number);
		Deposits.put("Uid", UID);
		Deposits.put("Amount", _amount);
		// Written as Success directly, unlike the Pending manual deposit.
		Deposits.put("Status", "Success");
		Deposits.put("TrxID", TrxID);
		Deposits.put("Method", Method);
		// Stored under the new TrxID in the deposit node.
		Shuvo_Deposit.child(Deposits.get("TrxID").toString()).updateChildren(Deposits);
		Deposits.clear();
		(History = new HashMap<>()).put("Title", "Deposit ".concat(_amount.concat(" TK - ".concat(Method))));
		History.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
		History.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
		History.put("Amount", _amount);
		History.put("Status", "Success");
		History.put("Type", "Transaction");
		History.put("TrxID", TrxID);
		// History entry under the same TrxID key.
		Shuvo_History.child(History.get("TrxID").toString()).updateChildren(History);
		History.clear();
		// The toast uses the same text as the manual request.
		SketchwareUtil.showMessage(getApplicationContext(), "Deposit Request sended successfully.");
	}

	/**
	 * Shows a short toast with the given text.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Returns the view's x position in its window, in pixels.
	 */
	@Deprecated
	public int getLocationX(View _v) {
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

	/**
	 * Returns a value from min to max, both inclusive.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Example: min 3 and max 5 give nextInt(3) + 3, so 3, 4 or 5.
		return random.nextInt(_max - _min + 1) + _min;
	}

	/**
	 * Collects checked positions of a list, as doubles.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only entries whose value is true are added.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}

	/**
	 * Converts dp to pixels with the display's density.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}

	/**
	 * Width of the display in pixels.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}

	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
