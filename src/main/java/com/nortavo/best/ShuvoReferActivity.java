/*
 * Shows the signed-in user's referral screen: a promo code, referral and earning totals, and
 * buttons to copy the code or share an invitation text. On creation it binds the views, attaches
 * child listeners to the users and admin database references, and styles the views. Each onStart
 * shows a loader and sends a network request; either reply dismisses the loader, and a successful
 * reply triggers one read of all users, where the entry whose Email matches the signed-in account
 * fills the code, referral and earning views. The child listeners keep PromoCode, Bonus and
 * APP_LINK current, and these fields plus the app label feed the share text. Leaving through the
 * arrow or the back button stores a SharedPreferences flag before finishing, and onDestroy
 * detaches both child listeners.
 */
package com.nortavo.best;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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
import com.google.firebase.database.ValueEventListener;
import com.xw.repo.widget.BounceScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ShuvoReferActivity extends AppCompatActivity {
	
	private HashMap<String, Object> Data = new HashMap<>();
	private String Email = "";
	/**
	 * Rebuilt from APP_NAME, PromoCode, Bonus and APP_LINK on every share click, so each share
	 * uses the values those fields hold at that moment.
	 */
	private String ShareText = "";
	/**
	 * Filled in initializeLogic from the application label given by the package manager.
	 */
	private String APP_NAME = "";
	/**
	 * Set only by the users child listener, when a child key matches the current email; it starts
	 * empty, so a share made before that callback carries an empty code.
	 */
	private String PromoCode = "";
	/**
	 * Set to "0" in initializeLogic, then replaced by the admin entry's "Refer Bonus 1" value
	 * whenever the admin listener reports that entry.
	 */
	private String Bonus = "";
	/**
	 * Given a default in initializeLogic, then replaced by the admin entry's "APP LINK" value when
	 * the admin listener reports it.
	 */
	private String APP_LINK = "";
	
	private ArrayList<HashMap<String, Object>> Json = new ArrayList<>();
	
	private LinearLayout TopBar;
	private LinearLayout Scroll;
	private ImageView Arrow;
	private TextView Tv1;
	private BounceScrollView BounceScroll;
	private LinearLayout BG;
	private CardView Card1;
	private LinearLayout Bg5;
	private LinearLayout Bg7;
	private LinearLayout Bg8;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private LinearLayout Bg3;
	private TextView Tv6;
	private TextView Tv7;
	private LinearLayout Bg4;
	private ImageView Img1;
	private TextView Tv2;
	private TextView Tv3;
	private TextView Tv4;
	private TextView Tv8;
	private LinearLayout Bg6;
	private LinearLayout Share;
	private TextView Code;
	private TextView Copy;
	private ImageView Img2;
	private TextView Tv9;
	private LinearLayout Bg10;
	private LinearLayout Dev1;
	private LinearLayout Bg9;
	private LinearLayout Bg12;
	private TextView Earned;
	private TextView Tv11;
	private ImageView Img4;
	private LinearLayout Bg13;
	private TextView Refered;
	private TextView Tv10;
	private ImageView Img5;
	private LinearLayout Bg11;
	private ImageView Img6;
	private LinearLayout Bg14;
	private LinearLayout Bg16;
	private LinearLayout Bg18;
	private LinearLayout Bg20;
	private LinearLayout Bg21;
	private ImageView Img3;
	private TextView Tv12;
	private TextView Rule1;
	private LinearLayout Dev2;
	private LinearLayout Bg15;
	private TextView Tv13;
	private TextView Tv14;
	private TextView Rule2;
	private LinearLayout Dev3;
	private LinearLayout Bg17;
	private TextView Tv15;
	private TextView Tv16;
	private TextView Rule3;
	private LinearLayout Dev4;
	private LinearLayout Bg19;
	private TextView Tv17;
	private TextView Tv18;
	private TextView Tv19;
	private TextView Tv20;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	/**
	 * Preferences file that holds the "Slide" flag written on exit.
	 */
	private SharedPreferences SHUVO_ANIMATION;
	/**
	 * Network helper used in onStart only for its response-or-error callback.
	 */
	private RequestNetwork WiFi;
	private FirebaseAuth Auth;
	
	/**
	 * The users reference is read two ways: the child listener below tracks the promo code, while
	 * a single-value read after each network reply fills the visible code and totals.
	 */
	private DatabaseReference Shuvo_Users = _firebase.getReference(" Shuvo_Users  ");
	private ChildEventListener _Shuvo_Users_child_listener;
	private DatabaseReference Shuvo_Admin = _firebase.getReference(" Shuvo_Admin  ");
	private ChildEventListener _Shuvo_Admin_child_listener;
	private RequestNetwork.RequestListener _WiFi_request_listener;
	private OnCompleteListener<Void> Auth_updateEmailListener;
	private OnCompleteListener<Void> Auth_updatePasswordListener;
	private OnCompleteListener<Void> Auth_emailVerificationSentListener;
	private OnCompleteListener<Void> Auth_deleteUserListener;
	private OnCompleteListener<AuthResult> Auth_phoneAuthListener;
	private OnCompleteListener<Void> Auth_updateProfileListener;
	private OnCompleteListener<AuthResult> Auth_googleSignInListener;
	private OnCompleteListener<AuthResult> _Auth_create_user_listener;
	private OnCompleteListener<AuthResult> _Auth_sign_in_listener;
	private OnCompleteListener<Void> _Auth_reset_password_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize looks up views, and initializeLogic styles
		// views that initialize has bound, so these calls keep this order.
		setContentView(R.layout.shuvo_refer);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		// Every view field is bound here before any listener below refers to it; findViewById
		// returns null for an ID missing from the shuvo_refer layout.
		TopBar = findViewById(R.id.TopBar);
		Scroll = findViewById(R.id.Scroll);
		Arrow = findViewById(R.id.Arrow);
		Tv1 = findViewById(R.id.Tv1);
		BounceScroll = findViewById(R.id.BounceScroll);
		BG = findViewById(R.id.BG);
		Card1 = findViewById(R.id.Card1);
		Bg5 = findViewById(R.id.Bg5);
		Bg7 = findViewById(R.id.Bg7);
		Bg8 = findViewById(R.id.Bg8);
		Bg1 = findViewById(R.id.Bg1);
		Bg2 = findViewById(R.id.Bg2);
		Bg3 = findViewById(R.id.Bg3);
		Tv6 = findViewById(R.id.Tv6);
		Tv7 = findViewById(R.id.Tv7);
		Bg4 = findViewById(R.id.Bg4);
		Img1 = findViewById(R.id.Img1);
		Tv2 = findViewById(R.id.Tv2);
		Tv3 = findViewById(R.id.Tv3);
		Tv4 = findViewById(R.id.Tv4);
		Tv8 = findViewById(R.id.Tv8);
		Bg6 = findViewById(R.id.Bg6);
		Share = findViewById(R.id.Share);
		Code = findViewById(R.id.Code);
		Copy = findViewById(R.id.Copy);
		Img2 = findViewById(R.id.Img2);
		Tv9 = findViewById(R.id.Tv9);
		Bg10 = findViewById(R.id.Bg10);
		Dev1 = findViewById(R.id.Dev1);
		Bg9 = findViewById(R.id.Bg9);
		Bg12 = findViewById(R.id.Bg12);
		Earned = findViewById(R.id.Earned);
		Tv11 = findViewById(R.id.Tv11);
		Img4 = findViewById(R.id.Img4);
		Bg13 = findViewById(R.id.Bg13);
		Refered = findViewById(R.id.Refered);
		Tv10 = findViewById(R.id.Tv10);
		Img5 = findViewById(R.id.Img5);
		Bg11 = findViewById(R.id.Bg11);
		Img6 = findViewById(R.id.Img6);
		Bg14 = findViewById(R.id.Bg14);
		Bg16 = findViewById(R.id.Bg16);
		Bg18 = findViewById(R.id.Bg18);
		Bg20 = findViewById(R.id.Bg20);
		Bg21 = findViewById(R.id.Bg21);
		Img3 = findViewById(R.id.Img3);
		Tv12 = findViewById(R.id.Tv12);
		Rule1 = findViewById(R.id.Rule1);
		Dev2 = findViewById(R.id.Dev2);
		Bg15 = findViewById(R.id.Bg15);
		Tv13 = findViewById(R.id.Tv13);
		Tv14 = findViewById(R.id.Tv14);
		Rule2 = findViewById(R.id.Rule2);
		Dev3 = findViewById(R.id.Dev3);
		Bg17 = findViewById(R.id.Bg17);
		Tv15 = findViewById(R.id.Tv15);
		Tv16 = findViewById(R.id.Tv16);
		Rule3 = findViewById(R.id.Rule3);
		Dev4 = findViewById(R.id.Dev4);
		Bg19 = findViewById(R.id.Bg19);
		Tv17 = findViewById(R.id.Tv17);
		Tv18 = findViewById(R.id.Tv18);
		Tv19 = findViewById(R.id.Tv19);
		Tv20 = findViewById(R.id.Tv20);
		// The auth instance, preferences and network helper are created before the listeners that
		// use them.
		Auth = FirebaseAuth.getInstance();
		SHUVO_ANIMATION = getSharedPreferences("SHUVO_ANIMATION", Activity.MODE_PRIVATE);
		WiFi = new RequestNetwork(this);
		
		Arrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// commit writes the flag synchronously, so it is stored before finish closes the
				// screen; the back button does the same.
				SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
				finish();
			}
		});
		
		// Each click builds a fresh invitation and passes it to the system share sheet as plain
		// text.
		Share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The nested concat appends, in order: fixed text, APP_NAME, fixed text,
				// PromoCode, fixed text, Bonus, fixed text and APP_LINK. The code used here is the
				// PromoCode field, not the text shown in Code.
				ShareText = "\u09b2\u09c1\u09a1\u09c1 \u098f\u09ac\u0982 \u09ab\u09cd\u09b0\u09bf \u09ab\u09be\u09df\u09be\u09b0 \u0996\u09c7\u09b2\u09c1\u09a8 \u098f\u09ac\u0982 \u09aa\u09cd\u09b0\u09a4\u09bf\u09a6\u09bf\u09a8 \u099c\u09bf\u09a4\u09c1\u09a8 \u09e8\u09e6\u09e6\u09e6-\u09e9\u09e6\u09e6\u09e6 \u099f\u09be\u0995\u09be\u0964 Download ".concat(APP_NAME.concat(" \u098f\u09ac\u0982 \u0986\u09ae\u09be\u09b0 \u09aa\u09cd\u09b0\u09cb\u09ae\u09cb\u0995\u09cb\u09a1 : ".concat(PromoCode.concat(" \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09b2\u09c7\u0987 \u09aa\u09be\u09ac\u09c7\u09a8 ".concat(Bonus.concat(" \u099f\u09be\u0995\u09be \u09ac\u09cb\u09a8\u09be\u09b8\u0964\u09a4\u09be\u0987 \u09a6\u09c7\u09b0\u09bf \u09a8\u09be \u0995\u09b0\u09c7 \u098f\u0996\u09a8\u09bf \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8 \u098f\u09ac\u0982 \u0989\u09aa\u09be\u09b0\u09cd\u099c\u09a8 \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09c1\u09a8\u0964\n\nDownload Link : ".concat(APP_LINK)))))));
				Intent shareToLink = new Intent();
				shareToLink.setAction(Intent.ACTION_SEND);
				shareToLink.putExtra(Intent.EXTRA_TEXT, ShareText);
				shareToLink.setType("text/plain");
				// createChooser wraps the send intent, so the user picks the target app each time
				// instead of a remembered default.
				Intent shareIntent = Intent.createChooser(shareToLink, null);
				startActivity(shareIntent);
			}
		});
		
		// Copies the text Code currently shows, which the single users read sets; before that read
		// completes, it copies whatever text Code held beforehand.
		Copy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", Code.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "Referral code copied to clipboard");
			}
		});
		
		_Shuvo_Users_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
					// A matching child without "Promo Code" leaves PromoCode unchanged.
					if (_childValue.containsKey("Promo Code")) {
						PromoCode = _childValue.get("Promo Code").toString();
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
					if (_childValue.containsKey("Promo Code")) {
						PromoCode = _childValue.get("Promo Code").toString();
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
					if (_childValue.containsKey("Promo Code")) {
						PromoCode = _childValue.get("Promo Code").toString();
					}
				}
			}
			
			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
				
			}
		};
		// Attached once per creation and removed in onDestroy; on attach, each existing child is
		// first delivered through onChildAdded, one call per child.
		Shuvo_Users.addChildEventListener(_Shuvo_Users_child_listener);
		
		// Connectivity probe: both outcomes dismiss the loader shown in onStart, and only a
		// response goes on to read the users.
		_WiFi_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String tag, String response, HashMap<String, Object> responseHeaders) {
				final String _tag = tag;
				final String _response = response;
				final HashMap<String, Object> _responseHeaders = responseHeaders;
				// Dismissed first, so the loader closes even if the following read fails or finds
				// no entry.
				CustomLoader.getInstance(ShuvoReferActivity.this).dismiss();
				// A single-value read fetches the whole users node once and needs no removal
				// later, unlike the child listeners.
				Shuvo_Users.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						ArrayList<HashMap<String, Object>> _data = new ArrayList<>();
						// A child that fails to convert ends the loop through the catch, but the
						// entries already collected are still searched below; null values are
						// skipped.
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data_snapshot : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data_snapshot.getValue(_ind);
								if (_map != null) _data.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// This match compares the stored "Email" field to the full account email
						// with exact, case-sensitive equals, unlike the child listener, which
						// matches on the transformed key.
						final String _email = FirebaseAuth.getInstance().getCurrentUser().getEmail();
						// Linear scan that stops at the first matching entry; with no match, Code,
						// Refered and Earned keep their earlier text. Each view is set only if its
						// key is present, so an entry with "Promo Code" and "Total Refer" but no
						// "Total Earn" leaves Earned as it was.
						for(int i = 0; i < _data.size(); i++) {
							if (_data.get(i).containsKey("Email")) {
								if (_data.get(i).get("Email").toString().equals(_email)) {
									if (_data.get(i).containsKey("Promo Code")) {
										Code.setText(_data.get(i).get("Promo Code").toString());
									}
									if (_data.get(i).containsKey("Total Refer")) {
										Refered.setText(_data.get(i).get("Total Refer").toString());
									}
									if (_data.get(i).containsKey("Total Earn")) {
										Earned.setText(_data.get(i).get("Total Earn").toString());
									}
									break;
								}
							}
						}
					}
					
					@Override
					public void onCancelled(DatabaseError _databaseError) {
						// A failed read shows the database's own error message, and the displayed
						// values stay as they were.
						SketchwareUtil.showMessage(getApplicationContext(), _databaseError.getMessage());
					}
				});
			}
			
			@Override
			public void onErrorResponse(String tag, String message) {
				final String _tag = tag;
				final String _message = message;
				CustomLoader.getInstance(ShuvoReferActivity.this).dismiss();
				// The reply's tag and message are ignored; every error reply is reported as a lost
				// connection.
				SketchwareUtil.showMessage(getApplicationContext(), "No internet connection");
			}
		};
		
		// Same shape as the users listener, but it reacts only to the child whose key is exactly
		// "Shuvo_Admin", copying its "Refer Bonus 1" and "APP LINK" values into Bonus and APP_LINK
		// when they are present. Database callbacks run on the main thread after onCreate returns,
		// so the defaults set in initializeLogic are in place first and these values replace them.
		_Shuvo_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Refer Bonus 1")) {
						Bonus = _childValue.get("Refer Bonus 1").toString();
					}
					if (_childValue.containsKey("APP LINK")) {
						APP_LINK = _childValue.get("APP LINK").toString();
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Refer Bonus 1")) {
						Bonus = _childValue.get("Refer Bonus 1").toString();
					}
					if (_childValue.containsKey("APP LINK")) {
						APP_LINK = _childValue.get("APP LINK").toString();
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _snapshot.getKey();
				final HashMap<String, Object> _childValue = _snapshot.getValue(_ind);
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Refer Bonus 1")) {
						Bonus = _childValue.get("Refer Bonus 1").toString();
					}
					if (_childValue.containsKey("APP LINK")) {
						APP_LINK = _childValue.get("APP LINK").toString();
					}
				}
			}
			
			@Override
			public void onCancelled(DatabaseError _error) {
				final int _errorCode = _error.getCode();
				final String _errorMessage = _error.getMessage();
				
			}
		};
		Shuvo_Admin.addChildEventListener(_Shuvo_Admin_child_listener);
		
		// Each completion listener from here down copies the task's success flag and its error
		// message (empty when the task has no exception) into locals and takes no further action.
		Auth_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _task) {
				final boolean _success = _task.isSuccessful();
				final String _errorMessage = _task.getException() != null?_task.getException().getMessage():"";
				
			}
		};
		
		Auth_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _task) {
				final boolean _success = _task.isSuccessful();
				final String _errorMessage = _task.getException() != null?_task.getException().getMessage():"";
				
			}
		};
		
		Auth_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _task) {
				final boolean _success = _task.isSuccessful();
				final String _errorMessage = _task.getException() != null?_task.getException().getMessage():"";
				
			}
		};
		
		Auth_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _task) {
				final boolean _success = _task.isSuccessful();
				final String _errorMessage = _task.getException() != null?_task.getException().getMessage():"";
				
			}
		};
		
		Auth_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null?task.getException().getMessage():"";
				
			}
		};
		
		Auth_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _task) {
				final boolean _success = _task.isSuccessful();
				final String _errorMessage = _task.getException() != null?_task.getException().getMessage():"";
				
			}
		};
		
		Auth_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _task) {
				final boolean _success = _task.isSuccessful();
				final String _errorMessage = _task.getException() != null?_task.getException().getMessage():"";
				
			}
		};
		
		_Auth_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _task) {
				final boolean _success = _task.isSuccessful();
				final String _errorMessage = _task.getException() != null?_task.getException().getMessage():"";
				
			}
		};
		
		_Auth_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _task) {
				final boolean _success = _task.isSuccessful();
				final String _errorMessage = _task.getException() != null?_task.getException().getMessage():"";
				
			}
		};
		
		// Unlike the listeners above, this one reads only the success flag.
		_Auth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _task) {
				final boolean _success = _task.isSuccessful();
				
			}
		};
	}
	
	private void initializeLogic() {
		Scroll.setEnabled(false);
		// On API levels above 19, the translucent status flag is cleared and system bar drawing is
		// enabled, so setStatusBarColor paints the bar with the given ARGB colour.
		if (Build.VERSION.SDK_INT > 19) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(0xFF21293C);
		}
		// Each anonymous GradientDrawable subclass adds a getIns helper that sets the radius,
		// stroke and fill and returns itself, so a configured background fits in one expression.
		// The arguments are corner radius in pixels, stroke width, stroke colour and fill colour
		// in ARGB.
		Rule1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) { setCornerRadius(radius); setStroke(strokeWidth, strokeColor); setColor(color); return this; } }.getIns(360, 1, 0xFF378EDD, 0xFF102D4B));
		Rule2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) { setCornerRadius(radius); setStroke(strokeWidth, strokeColor); setColor(color); return this; } }.getIns(360, 1, 0xFF378EDD, 0xFF102D4B));
		Rule3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) { setCornerRadius(radius); setStroke(strokeWidth, strokeColor); setColor(color); return this; } }.getIns(360, 1, 0xFF378EDD, 0xFF102D4B));
		// This two-argument variant sets only the radius and the fill, with no stroke.
		Bg12.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(360, 0xFF162828));
		Bg13.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(360, 0xFF132539));
		Copy.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int color) { setCornerRadius(radius); setColor(color); return this; } }.getIns(14, 0xFFA84C4F));
		Bg7.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) { setCornerRadius(radius); setStroke(strokeWidth, strokeColor); setColor(color); return this; } }.getIns(22, 2, 0xFF353945, 0xFF0F1521));
		Bg8.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) { setCornerRadius(radius); setStroke(strokeWidth, strokeColor); setColor(color); return this; } }.getIns(22, 2, 0xFF353945, 0xFF0F1521));
		Bg20.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) { setCornerRadius(radius); setStroke(strokeWidth, strokeColor); setColor(color); return this; } }.getIns(18, 2, 0xFF353945, 0xFF0B121C));
		Bg21.setBackground(new GradientDrawable() { public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) { setCornerRadius(radius); setStroke(strokeWidth, strokeColor); setColor(color); return this; } }.getIns(18, 2, 0xFF353945, 0xFF0B121C));
		// Share gets a fill with 20 px corners and a zero-width stroke, and animates between its
		// two colours on touch through _RippleRound.
		_RippleRound(Share, "#FFEB3C", "#E2CF33", 20.0d, 0.0d, "#FFFFFF");
		// Two-colour gradient drawn from bottom-right to top-left; the eight equal values give one
		// x/y radius pair to each of the four corners, all 360 px.
		GradientDrawable titleBackground = new GradientDrawable(GradientDrawable.Orientation.BR_TL, 
		new int[] {Color.parseColor("#4E5B54"),Color.parseColor("#47625D")});
		titleBackground.setCornerRadii(new float[]{360,360,360,360,360,360,360,360});
		titleBackground.setStroke(2,Color.parseColor("#98A07B"));
		Bg2.setElevation(0f);
		Bg2.setBackground(titleBackground);
		// Same construction for the code box, with the gradient running from bottom-left to
		// top-right and 20 px corners; a stroke width of 0 draws no border.
		GradientDrawable codeBackground = new GradientDrawable(GradientDrawable.Orientation.BL_TR, 
		new int[] {Color.parseColor("#A72527"),Color.parseColor("#901F23")});
		codeBackground.setCornerRadii(new float[]{20,20,20,20,20,20,20,20});
		codeBackground.setStroke(0,Color.parseColor("#FFFFFF"));
		Bg6.setElevation(0f);
		Bg6.setBackground(codeBackground);
		// Defaults used in the share text until the admin listener supplies values.
		Bonus = "0";
		APP_LINK = "https://appname.com/";
		// The application label, resolved through the package manager, becomes the name in the
		// share text.
		APP_NAME = getApplicationInfo().loadLabel(getPackageManager()).toString();
	}
	
	@Override
	public void onBackPressed() {
		// Mirrors the arrow button, so both exits store the flag and then finish directly, without
		// calling super.onBackPressed.
		SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The loader stays up until the request listener dismisses it in one of its two callbacks.
		CustomLoader.getInstance(this).show();
		// onStart runs on every return to this screen, so the loader is shown and this request is
		// sent again each time. The response body is not read; any response only triggers the
		// database read, and an error response takes the loader down and says so.
		WiFi.startRequestNetwork("GET", "https://www.google.com/", "69x", _WiFi_request_listener);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the two child listeners added in initialize, so they stop updating this
		// activity's fields after it is gone; the one-shot read needs no removal.
		Shuvo_Users.removeEventListener(_Shuvo_Users_child_listener);
		Shuvo_Admin.removeEventListener(_Shuvo_Admin_child_listener);
	}
	
	/**
	 * Gives a view a rounded-rectangle background in the _focus colour with the given radius and
	 * stroke, then animates the fill on touch. ACTION_DOWN fades from the current fill to
	 * _pressed, and ACTION_UP or ACTION_CANCEL fades back to _focus, each over 400 ms through
	 * ArgbEvaluator. Colours are strings parsed by Color.parseColor, which throws
	 * IllegalArgumentException for one it cannot parse.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setShape(GradientDrawable.RECTANGLE);
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int)_stroke, Color.parseColor(_strokeColor));
		_view.setBackground(GG);
		
		// Made clickable and focusable so the view receives touch events even when its layout does
		// not set this.
		_view.setClickable(true);
		_view.setFocusable(true);
		_view.setOnTouchListener((v, event) -> {
			    int color1 = 0, color2 = 0;
			    if (event.getAction() == MotionEvent.ACTION_DOWN) {
			        // Starting from the drawable's current colour means a release during the press
			        // fade continues from the midway colour instead of jumping.
			        color1 = GG.getColor().getDefaultColor(); 
			        color2 = Color.parseColor(_pressed);
			    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			        color1 = GG.getColor().getDefaultColor(); 
			        color2 = Color.parseColor(_focus);
			    } else {
			        return false;
			    }
			    // A new animator is created for each DOWN, UP or CANCEL event, and its updates
			    // write straight into the shared drawable GG.
			    ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), color1, color2);
			    colorAnimator.setDuration(400);
			    colorAnimator.addUpdateListener(animator -> GG.setColor((int) animator.getAnimatedValue()));
			    colorAnimator.start();
			    // Returning false leaves the event unconsumed, so the view's own click handling,
			    // such as the Share listener, still runs.
			    return false;
		});
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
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
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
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
}
