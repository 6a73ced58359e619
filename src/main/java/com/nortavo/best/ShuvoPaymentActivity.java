package com.nortavo.best;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This screen handles withdraw, deposit and gift flows. It keeps separate database references for
 * users, admin, withdraw, deposit, history, used and payment records.
 */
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
	
	private TimerTask SHUVO_TIMER;
	private SharedPreferences SHUVO_ANIMATION;
	private RequestNetwork WiFi;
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
	 * One Timer is created per activity instance, and its thread lives until the timer is
	 * cancelled. Any task scheduled on it, such as SHUVO_TIMER, must be cancelled when the
	 * activity goes away.
	 */
	private Timer _timer = new Timer();
	/**
	 * Field initializers run when the activity object is constructed, before onCreate. This call
	 * therefore already depends on a default Firebase app existing at that point, ahead of the
	 * explicit initialization in onCreate.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * The reference names keep their leading and trailing spaces, and the database treats them as
	 * part of the key. Any other code reading or writing these nodes must use the same padded
	 * strings, or it will reach a different, empty node.
	 */
	private DatabaseReference Shuvo_Users = _firebase.getReference(" Mira_Users  ");
	private ChildEventListener _Shuvo_Users_child_listener;
	private DatabaseReference Shuvo_Admin = _firebase.getReference(" Mira_Admin  ");
	private ChildEventListener _Shuvo_Admin_child_listener;
	private DatabaseReference Shuvo_Withdraw = _firebase.getReference(" Mira_Withdraw  ");
	private ChildEventListener _Shuvo_Withdraw_child_listener;
	private DatabaseReference Shuvo_Deposit = _firebase.getReference(" Mira_Deposit  ");
	private ChildEventListener _Shuvo_Deposit_child_listener;
	/**
	 * This points at the same padded node as Shuvo_Users. Gift writes and listeners therefore act
	 * on user records, and a child listener here fires for the same children as the users
	 * listener.
	 */
	private DatabaseReference Shuvo_Gift = _firebase.getReference(" Mira_Users  ");
	private ChildEventListener _Shuvo_Gift_child_listener;
	/**
	 * The instance is captured once, when the activity is constructed. Its time stays fixed at
	 * that moment unless it is reset before each use.
	 */
	private Calendar SHUVO_CALENDAR = Calendar.getInstance();
	private DatabaseReference Shuvo_History = _firebase.getReference(" Mira_History  ");
	private ChildEventListener _Shuvo_History_child_listener;
	private DatabaseReference Shuvo_Used = _firebase.getReference(" Mira_Used  ");
	private ChildEventListener _Shuvo_Used_child_listener;
	private DatabaseReference Shuvo_Payment = _firebase.getReference(" Mira_Payment  ");
	private ChildEventListener _Shuvo_Payment_child_listener;
	
	/**
	 * The limits start at zero, so until real values are loaded, any amount check against them
	 * passes for every non-negative amount.
	 */
	private double Minimum1 = 0;
	private double Minimum2 = 0;
	private double Minimum3 = 0;
	private HashMap<String, Object> Data = new HashMap<>();
	private double Winning = 0;
	private HashMap<String, Object> SHUVO_USERS = new HashMap<>();
	/**
	 * This flag is not reset anywhere in the code shown. Each lookup that relies on it needs to
	 * clear it first, so an earlier match does not carry over.
	 */
	private boolean Found = false;
	private String Number = "";
	private String UID = "";
	private double Maximum1 = 0;
	private String Method = "";
	private String All = "";
	private String TrxID = "";
	private double Pos = 0;
	private String UpperCase = "";
	private String Numbers = "";
	private HashMap<String, Object> Withdraws = new HashMap<>();
	private String Name = "";
	private HashMap<String, Object> Statistics = new HashMap<>();
	private String Email = "";
	private String Win = "";
	private String bKashNumber = "";
	private String NagadNumber = "";
	private String RocketNumber = "";
	private HashMap<String, Object> Deposits = new HashMap<>();
	private String Methods = "";
	private String Bal = "";
	private HashMap<String, Object> Used = new HashMap<>();
	private String PaymentID = "";
	private String Amount = "";
	private double Balance = 0;
	/**
	 * TrxUsed and TrxFound follow the same rule. Both should be cleared before each transaction ID
	 * check.
	 */
	private boolean TrxUsed = false;
	private String PendingID = "";
	private HashMap<String, Object> Data2 = new HashMap<>();
	private String PendingMethod = "";
	private boolean TrxFound = false;
	private HashMap<String, Object> Data1 = new HashMap<>();
	private String FcmID = "";
	private ArrayList<HashMap<String, Object>> Json = new ArrayList<>();
	private ArrayList<String> Choice = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> TrxSuccess = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> TrxPending = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize runs, because views can only be looked up
		// by id once the content view is set.
		setContentView(R.layout.shuvo_payment);
		initialize(_savedInstanceState);
		// This runs after initialize, so nothing in initialize can rely on this call having
		// happened. initializeLogic comes after it and is the first step that follows explicit
		// Firebase setup.
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
}
