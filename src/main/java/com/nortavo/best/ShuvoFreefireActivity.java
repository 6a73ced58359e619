/*
 * Shows a list of matches and a list of results for the match type named in the launching intent's
 * "Type" extra, fed live from Firebase Realtime Database. Child listeners attached in initialize
 * keep the Matches and Results lists in step with the database, and each event builds a new
 * RecyclerView adapter. _CountMatches makes a one-time read that decides whether the empty view or
 * a list shows. Two tabs switch between the lists and slide an indicator bar whose size is
 * computed in initializeLogic. Match rows run a once-a-second countdown on one shared main-thread
 * Handler, and onDestroy stops that handler, the Timer and the four child listeners.
 */
package com.nortavo.best;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ShuvoFreefireActivity extends AppCompatActivity {
	
	
	/**
	 * _timer runs the delayed task that ends a pull-to-refresh. onDestroy cancels it together with
	 * the other background work.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout TopBar;
	private LinearLayout BG;
	private ImageView Arrow;
	private TextView Tv1;
	private ImageView Img1;
	private LinearLayout Bg1;
	private LinearLayout Bg6;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private LinearLayout Type1;
	private LinearLayout Type2;
	private ImageView Img2;
	private TextView Tv2;
	private ImageView Img3;
	private TextView Tv3;
	private LinearLayout Line1;
	private LinearLayout Line2;
	private LinearLayout Dev;
	private SwipeRefreshLayout Refresh;
	private FrameLayout Frame;
	private LinearLayout EmptyBg;
	private RecyclerView ResultViews;
	private RecyclerView MatchViews;
	private LottieAnimationView Animation;
	private TextView Tv4;
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private String Link = "";
	/**
	 * MatchIndex and ResultIndex are loop positions kept as doubles and cast to int on each list
	 * access. MatchCount and ResultCount hold how many children pass the position and type filter,
	 * as counted by _CountMatches.
	 */
	private double MatchIndex = 0;
	private double MatchCount = 0;
	private double ResultCount = 0;
	private double ResultIndex = 0;
	/**
	 * FORMAT stays empty until the end of initializeLogic. From then on it is the pattern the
	 * match rows use to parse each "Input" field.
	 */
	private String FORMAT = "";
	
	/**
	 * Matches and Results are the lists the two adapters draw, with the newest child first.
	 * AllMatches and AllResults are rebuilt by _CountMatches and are used only for counting.
	 */
	private ArrayList<HashMap<String, Object>> Matches = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> AllMatches = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> AllResults = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Results = new ArrayList<>();
	
	/**
	 * Children of this reference are maps with fields such as "Match Key", "Position", "Match
	 * Type" and "Input". Both lists are built from these children.
	 */
	private DatabaseReference Shuvo_FreeFire = _firebase.getReference(" Shuvo_FreeFire  ");
	private ChildEventListener _Shuvo_FreeFire_child_listener;
	private DatabaseReference Shuvo_Category = _firebase.getReference(" Shuvo_Category  ");
	private ChildEventListener _Shuvo_Category_child_listener;
	/**
	 * SHUVO_LINKS is reused for every Img1 tap, and its action and data are set again each time
	 * before it is started.
	 */
	private Intent SHUVO_LINKS = new Intent();
	private DatabaseReference Shuvo_Admin = _firebase.getReference(" Shuvo_Admin  ");
	private ChildEventListener _Shuvo_Admin_child_listener;
	/**
	 * Shuvo_Result is built from the same path string as Shuvo_FreeFire, so Results receives every
	 * child as well. The "Position" field decides at bind time whether a row is drawn as a result.
	 */
	private DatabaseReference Shuvo_Result = _firebase.getReference(" Shuvo_FreeFire  ");
	private ChildEventListener _Shuvo_Result_child_listener;
	private Intent SHUVO_NEW_XML = new Intent();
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
	 * SHUVO_ANIMATION is a private preferences file that carries a one-shot "Slide" flag from
	 * finish to the next onStart.
	 */
	private SharedPreferences SHUVO_ANIMATION;
	private TimerTask SHUVO_TIMER;
	/**
	 * SHUVO_COUNTDOWN runs on the main looper, so countdown runnables can touch row views
	 * directly. Every row shares it, which is why one removeCallbacksAndMessages(null) call stops
	 * all countdowns at once.
	 */
	private Handler SHUVO_COUNTDOWN = new Handler(Looper.getMainLooper());
	
	/**
	 * Views and listeners are set up first. The layout and tab setup in initializeLogic then waits
	 * until the storage permission is known.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shuvo_freefire);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// When the permission is still denied, initializeLogic is deferred to the permission
		// callback. The listeners attached in initialize are already live during that wait, before
		// any layout manager or FORMAT is set.
		if (ContextCompat.checkSelfPermission(ShuvoFreefireActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(ShuvoFreefireActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Any answer to request 1000, granted or refused, continues to initializeLogic, so the
		// screen is built either way.
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	/**
	 * Binds the views, sets the click and refresh handlers and attaches the four child listeners.
	 * Because the attaching happens here, database callbacks can arrive before initializeLogic has
	 * run.
	 */
	private void initialize(Bundle _savedInstanceState) {
		TopBar = findViewById(R.id.TopBar);
		BG = findViewById(R.id.BG);
		Arrow = findViewById(R.id.Arrow);
		Tv1 = findViewById(R.id.Tv1);
		Img1 = findViewById(R.id.Img1);
		Bg1 = findViewById(R.id.Bg1);
		Bg6 = findViewById(R.id.Bg6);
		Bg4 = findViewById(R.id.Bg4);
		Bg5 = findViewById(R.id.Bg5);
		Type1 = findViewById(R.id.Type1);
		Type2 = findViewById(R.id.Type2);
		Img2 = findViewById(R.id.Img2);
		Tv2 = findViewById(R.id.Tv2);
		Img3 = findViewById(R.id.Img3);
		Tv3 = findViewById(R.id.Tv3);
		Line1 = findViewById(R.id.Line1);
		Line2 = findViewById(R.id.Line2);
		Dev = findViewById(R.id.Dev);
		Refresh = findViewById(R.id.Refresh);
		Frame = findViewById(R.id.Frame);
		EmptyBg = findViewById(R.id.EmptyBg);
		ResultViews = findViewById(R.id.ResultViews);
		MatchViews = findViewById(R.id.MatchViews);
		Animation = findViewById(R.id.Animation);
		Tv4 = findViewById(R.id.Tv4);
		Auth = FirebaseAuth.getInstance();
		SHUVO_ANIMATION = getSharedPreferences("SHUVO_ANIMATION", Activity.MODE_PRIVATE);
		
		Arrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// commit writes synchronously, so the flag is stored before finish runs. onStart
				// reads it to choose the reverse slide.
				SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
				finish();
			}
		});
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Link.startsWith("https://")) {
					SHUVO_LINKS.setAction(Intent.ACTION_VIEW);
					SHUVO_LINKS.setData(Uri.parse(Link));
					startActivity(SHUVO_LINKS);
				}
			}
		});
		
		Type1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// offset is recomputed from tabW and indicatorWidth, so taps use the sizes set in
				// initializeLogic and the bar centres under the left half of the screen.
				offset = (tabW - indicatorWidth) / 2;
				Tv2.setTextColor(0xffffe948);
				Tv3.setTextColor(0xffb9babe);
				_colorTransform(Img2, "#FFE948");
				_colorTransform(Img3, "#B9BABE");
				// For example, on a 1080 px wide screen tabW is 540, indicatorWidth is 270 and
				// offset is 135, so the bar slides to x = 135 over 200 ms.
				Line1.animate().translationX(offset).setDuration(200).start();
				// MatchCount comes from the last _CountMatches read. The child listeners do not
				// update it, so adding or removing matches does not change this choice until the
				// activity is created again.
				if (MatchCount == 0) {
					EmptyBg.setVisibility(View.VISIBLE);
					MatchViews.setVisibility(View.GONE);
					ResultViews.setVisibility(View.GONE);
				}
				else {
					MatchViews.setVisibility(View.VISIBLE);
					ResultViews.setVisibility(View.GONE);
					EmptyBg.setVisibility(View.GONE);
				}
			}
		});
		
		Type2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				offset = (tabW - indicatorWidth) / 2;
				Tv3.setTextColor(0xffffe948);
				Tv2.setTextColor(0xffb9babe);
				_colorTransform(Img3, "#FFE948");
				_colorTransform(Img2, "#B9BABE");
				// The right tab's bar lands at tabW + offset, which is 540 + 135 = 675 px on a
				// 1080 px screen.
				Line1.animate().translationX(tabW + offset).setDuration(200).start();
				// ResultCount is only acted on here. A zero count shows EmptyBg and hides both
				// lists, and any other value shows ResultViews.
				if (ResultCount == 0) {
					EmptyBg.setVisibility(View.VISIBLE);
					MatchViews.setVisibility(View.GONE);
					ResultViews.setVisibility(View.GONE);
				}
				else {
					ResultViews.setVisibility(View.VISIBLE);
					MatchViews.setVisibility(View.GONE);
					EmptyBg.setVisibility(View.GONE);
				}
			}
		});
		
		Refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Nothing in this handler reads the database again, because the child listeners
				// already keep the lists current. The loader and spinner are shown briefly and
				// then hidden.
				CustomLoader.getInstance(ShuvoFreefireActivity.this).show();
				// Timer runs its tasks on a background thread, so the task hands the view work to
				// runOnUiThread.
				SHUVO_TIMER = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								CustomLoader.getInstance(ShuvoFreefireActivity.this).dismiss();
								Refresh.setRefreshing(false);
								SHUVO_TIMER.cancel();
							}
						});
					}
				};
				// The delay comes from SketchwareUtil.getRandom with bounds 500 and 1000, read as
				// milliseconds by Timer.schedule.
				_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(500, 1000));
			}
		});
		
		// Keeps Matches in step with the match reference. Each handled event ends by setting a new
		// adapter, which redraws every row and, through the adapter constructor, clears the
		// running countdowns first.
		_Shuvo_FreeFire_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Inserting at index 0 puts each new child above the earlier ones. Children
				// delivered in key order therefore appear newest first.
				Matches.add(0, _childValue);
				MatchViews.setAdapter(new MatchViewsAdapter(Matches));
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Each row's "Match Key" field is compared with the snapshot key. A matching row
				// is replaced at the same index, so its place in the list does not change.
				MatchIndex = 0;
				for(int _repeat9 = 0; _repeat9 < Matches.size(); _repeat9++) {
					// MatchIndex moves in step with the loop counter, so it serves as the index
					// being checked.
					if (_childKey.equals(Matches.get((int)MatchIndex).get("Match Key").toString())) {
						Matches.remove((int)(MatchIndex));
						Matches.add((int)(MatchIndex), _childValue);
					}
					MatchIndex++;
				}
				MatchViews.setAdapter(new MatchViewsAdapter(Matches));
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Rows whose "Match Key" field equals the removed child's key are dropped from
				// Matches.
				MatchIndex = 0;
				for(int _repeat9 = 0; _repeat9 < Matches.size(); _repeat9++) {
					if (_childKey.equals(Matches.get((int)MatchIndex).get("Match Key").toString())) {
						Matches.remove((int)(MatchIndex));
					}
					MatchIndex++;
				}
				MatchViews.setAdapter(new MatchViewsAdapter(Matches));
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Attaching a child listener first delivers onChildAdded for every existing child and then
		// reports live changes, so this call also fills Matches initially.
		Shuvo_FreeFire.addChildEventListener(_Shuvo_FreeFire_child_listener);
		
		_Shuvo_Category_child_listener = new ChildEventListener() {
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
		Shuvo_Category.addChildEventListener(_Shuvo_Category_child_listener);
		
		_Shuvo_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Only the child keyed "Shuvo_Admin" is read, and only when it has a "Video 3"
				// field. That value becomes Link for the Img1 button.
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
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// On removal the snapshot holds the removed value, and Link is set from it the
				// same way as in the added and changed callbacks.
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Video 3")) {
						Link = _childValue.get("Video 3").toString();
					}
				}
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Shuvo_Admin.addChildEventListener(_Shuvo_Admin_child_listener);
		
		// Mirrors the match listener for Results. Rows are matched by their "Match Key" field, and
		// each event builds a new ResultViewsAdapter.
		_Shuvo_Result_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Results.add(0, _childValue);
				ResultViews.setAdapter(new ResultViewsAdapter(Results));
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				ResultIndex = 0;
				for(int _repeat9 = 0; _repeat9 < Results.size(); _repeat9++) {
					if (_childKey.equals(Results.get((int)ResultIndex).get("Match Key").toString())) {
						Results.remove((int)(ResultIndex));
						Results.add((int)(ResultIndex), _childValue);
					}
					ResultIndex++;
				}
				ResultViews.setAdapter(new ResultViewsAdapter(Results));
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				ResultIndex = 0;
				for(int _repeat9 = 0; _repeat9 < Results.size(); _repeat9++) {
					if (_childKey.equals(Results.get((int)ResultIndex).get("Match Key").toString())) {
						Results.remove((int)(ResultIndex));
					}
					ResultIndex++;
				}
				ResultViews.setAdapter(new ResultViewsAdapter(Results));
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Attaching replays every existing child here too, so Results fills with the whole node.
		// Non-result rows are hidden at bind time, not filtered out of the list.
		Shuvo_Result.addChildEventListener(_Shuvo_Result_child_listener);
		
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
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_Auth_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_Auth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				
			}
		};
	}
	
	/**
	 * Sets up the indicator geometry, the list layouts, the status bar and the ripple backgrounds,
	 * and starts the count reads. It leaves the first tab selected.
	 */
	private void initializeLogic() {
		// Line2 is hidden, so Line1 alone serves as the sliding tab indicator.
		Line1.setVisibility(View.VISIBLE);
		Line2.setVisibility(View.GONE);
		// _CountMatches starts asynchronous reads. Their callbacks set the visibility of the lists
		// and the empty state after this method returns.
		_CountMatches();
		// A RecyclerView lays out no rows until it has a layout manager. Adapters set by the
		// listeners before this point start drawing once these are in place.
		MatchViews.setLayoutManager(new LinearLayoutManager(ShuvoFreefireActivity.this));
		ResultViews.setLayoutManager(new LinearLayoutManager(ShuvoFreefireActivity.this));
		// setStatusBarColor needs API 21, which this check admits because KITKAT is 19. Clearing
		// the translucent flag and enabling system bar backgrounds lets the colour show.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); window.addFlags(WindowManager. LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(0xff101622);
		}
		// A 360 radius rounds Img1 fully, while the two tab backgrounds keep square corners. All
		// three get the same dark fill and a lighter pressed colour.
		_RippleRound(Img1, "#101622", "#232A3A", 360, 0, "#FFFFFF");
		_RippleRound(Type1, "#101622", "#1D2031", 0, 0, "#FFFFFF");
		_RippleRound(Type2, "#101622", "#1D2031", 0, 0, "#FFFFFF");
		Refresh.setColorSchemeColors(Color.parseColor("#FF68548F"));
		// The screen splits into two equal tabs. The bar is half a tab wide and offset by a
		// quarter tab, so it sits centred under the left tab.
		screenW = SketchwareUtil.getDisplayWidthPixels(getApplicationContext());
		tabW = screenW / 2;
		indicatorWidth = (int) (tabW * 0.5d);
		// The bar is 3 dp tall, converted to pixels and truncated. For example, a density of 2.75
		// gives 8 px.
		int tabHeight = (int) (3 * getResources().getDisplayMetrics().density);
		offset = (tabW - indicatorWidth) / 2;
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorWidth, tabHeight);
		Line1.setLayoutParams(layoutParams);
		GradientDrawable drawableIndicator = new GradientDrawable();
		drawableIndicator.setColor(0xffffe948);
		// Radii come in pairs for the top-left, top-right, bottom-right and bottom-left corners,
		// so only the two top corners of the bar are rounded.
		drawableIndicator.setCornerRadii(new float[]{
		 50, 50, 50, 50, 0, 0, 0, 0
		});
		Line1.setBackground(drawableIndicator);
		Line1.setVisibility(View.VISIBLE);
		// The translation moves the bar from the left edge of its parent to its resting place
		// under the first tab.
		Line1.setTranslationX(offset);
		// These colours and tints match what Type1's handler sets, so the first tab looks selected
		// before any tap.
		Tv2.setTextColor(0xffffe948);
		Tv3.setTextColor(0xffb9babe);
		_colorTransform(Img2, "#FFE948");
		_colorTransform(Img3, "#B9BABE");
		FORMAT = "dd MMM yyyy, hh:mm a";
	}
	
	/**
	 * Back takes the same path as the arrow button: set the flag, then finish, without calling
	 * super.
	 */
	@Override
	public void onBackPressed() {
		SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
		finish();
	}
	@Override
	public void onStart() {
		super.onStart();
		// The flag is removed as soon as it is read, so the reverse slide plays once for each time
		// the flag is set.
		if (SHUVO_ANIMATION.contains("Slide")) {
			overridePendingTransition(R.anim.slide_fade_in_reverse, R.anim.slide_fade_out_reverse);
			SHUVO_ANIMATION.edit().remove("Slide").commit();
		}
	}
	
	/**
	 * Cancels the refresh timer, every pending countdown on the shared handler and the four child
	 * listeners, so none of them keeps posting to this activity's views after it is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
		SHUVO_COUNTDOWN.removeCallbacksAndMessages(null);
		Shuvo_FreeFire.removeEventListener(_Shuvo_FreeFire_child_listener);
		Shuvo_Category.removeEventListener(_Shuvo_Category_child_listener);
		Shuvo_Admin.removeEventListener(_Shuvo_Admin_child_listener);
		Shuvo_Result.removeEventListener(_Shuvo_Result_child_listener);
	}
	/**
	 * Gives a view a rounded fill with a stroke, and on touch animates the fill between the normal
	 * and pressed colours over 400 ms. Each animation starts from the current fill, so a quick
	 * release fades back from wherever the press animation had reached. Returning false leaves the
	 * touch unconsumed, so the view's click listener still runs.
	 */
	public void _RippleRound(final View _view, final String _normaClr, final String _pressClr, final double _rad, final double _stroke, final String _strokeClr) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		
		GG.setShape(GradientDrawable.RECTANGLE);
		GG.setColor(Color.parseColor(_normaClr));
		GG.setCornerRadius((float)_rad);
		GG.setStroke((int) _stroke, Color.parseColor(_strokeClr));
		_view.setBackground(GG);
		_view.setClickable(true); _view.setFocusable(true);
		_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(final View v, final MotionEvent event) {
				final int fromColor;
				final int toColor;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// getColor returns the fill as a ColorStateList. Its default colour is the
					// value the most recent animation frame set.
					fromColor = GG.getColor().getDefaultColor();
					toColor = Color.parseColor(_pressClr);
					} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					fromColor = GG.getColor().getDefaultColor();
					toColor = Color.parseColor(_normaClr);
					} else {
					return false;
				}
				ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
				colorAnimation.setDuration(400); // animation duration in milliseconds
				colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						GG.setColor((int) animation.getAnimatedValue());
					}
				});
				colorAnimation.start();
				return false;
			}
		});
	}
	
	
	/**
	 * Clears any old filter and then tints the whole image with one colour. The string must be a
	 * form Color.parseColor accepts, such as "#FFE948".
	 */
	public void _colorTransform(final ImageView _img, final String _clrstr) {
		_img.clearColorFilter();
		_img.setColorFilter(Color.parseColor(_clrstr.toString()));
	}
	
	
	/**
	 * Reads both references once and counts the children whose "Position" is "Match" or "Result"
	 * and whose "Match Type" equals the intent's "Type" extra. Only the match count also changes
	 * visibility right away. Because these are single-value reads, the counts are not updated
	 * afterwards.
	 */
	public void _CountMatches() {
		Shuvo_FreeFire.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _dataSnapshot) {
				// AllMatches is replaced with a new list rather than cleared, so each count starts
				// from this snapshot alone.
				AllMatches = new ArrayList<>();
				try {
					GenericTypeIndicator<HashMap<String, Object>>
					_ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					for (DataSnapshot _data : _dataSnapshot.getChildren()) {
						HashMap<String, Object> _map = _data.getValue(_ind);
						AllMatches.add(_map);
					}
					} catch (Exception _e) {
					_e.printStackTrace();
				}
				MatchCount = 0;
				for(int _repeat33 = 0; _repeat33 < AllMatches.size(); _repeat33++) {
					HashMap<String, Object> _map = AllMatches.get(_repeat33);
					// Calling equals on the constant means a child without a "Position" field is
					// not counted. For example, three children of the requested type with
					// positions Match, Match and Result give MatchCount 2.
					if ("Match".equals(_map.get("Position"))
								&& getIntent().getStringExtra("Type").equals(_map.get("Match Type"))) {
						MatchCount++;
					}
				}
				// MatchCount set to zero shows the empty view. The Type1 tab repeats this same check on
				// each tap.
				if (MatchCount == 0) {
					EmptyBg.setVisibility(View.VISIBLE);
					MatchViews.setVisibility(View.GONE);
					ResultViews.setVisibility(View.GONE);
				}
				else {
					MatchViews.setVisibility(View.VISIBLE);
					EmptyBg.setVisibility(View.GONE);
					ResultViews.setVisibility(View.GONE);
				}
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
		Shuvo_Result.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _dataSnapshot) {
				// Same read and count as above for the result side, using "Result" as the required
				// position.
				AllResults = new ArrayList<>();
				try {
					GenericTypeIndicator<HashMap<String, Object>>
					_ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
					for (DataSnapshot _data : _dataSnapshot.getChildren()) {
						HashMap<String, Object> _map = _data.getValue(_ind);
						AllResults.add(_map);
					}
					} catch (Exception _e) {
					_e.printStackTrace();
				}
				// ResultCount is only counted here. Its visibility effect happens when the Type2 tab is
				// tapped.
				ResultCount = 0;
				for(int _repeat33 = 0; _repeat33 < AllResults.size(); _repeat33++) {
					HashMap<String, Object> _map = AllResults.get(_repeat33);
					if ("Result".equals(_map.get("Position"))
								&& getIntent().getStringExtra("Type").equals(_map.get("Match Type"))) {
						ResultCount++;
					}
				}
			}
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
	}
	
	/**
	 * Tab geometry in pixels. initializeLogic sets these values and both tab handlers read them.
	 */
	int tabW, screenW;
	int indicatorWidth;
	int offset;
	public void _CustomViewPager() {
		
	}
	
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Short toast on the application context.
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
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	@Deprecated
	public float getDip(int _input){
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
	
	/**
	 * Draws each map in the given list as a match card with a join state, room details and a
	 * countdown. The list is held by reference, so a bind reads whatever Matches contains at that
	 * moment. Rows that fail the position and type filter still count as items but hide their
	 * card.
	 */
	public class MatchViewsAdapter extends RecyclerView.Adapter<MatchViewsAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public MatchViewsAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
			// A new adapter replaces every row, so the countdowns of the old rows stop here.
			SHUVO_COUNTDOWN.removeCallbacksAndMessages(null);
		}
		
		@Override
		public MatchViewsAdapter.ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflating with a null parent drops the layout root's own parameters, so full-width,
			// wrap-height ones are set here.
			View _v1 = _inflater.inflate(R.layout.freefire, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final LinearLayout Bg6 = _view.findViewById(R.id.Bg6);
			final LinearLayout Bg16 = _view.findViewById(R.id.Bg16);
			final LinearLayout RoomBG = _view.findViewById(R.id.RoomBG);
			final LinearLayout TimerBG = _view.findViewById(R.id.TimerBG);
			final LinearLayout Bg12 = _view.findViewById(R.id.Bg12);
			final LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
			final ImageView Img1 = _view.findViewById(R.id.Img1);
			final TextView Title = _view.findViewById(R.id.Title);
			final LinearLayout Bg14 = _view.findViewById(R.id.Bg14);
			final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			final ImageView Img2 = _view.findViewById(R.id.Img2);
			final TextView Time = _view.findViewById(R.id.Time);
			final TextView Map = _view.findViewById(R.id.Map);
			final TextView Entry = _view.findViewById(R.id.Entry);
			final LinearLayout Mobile = _view.findViewById(R.id.Mobile);
			final ImageView Img3 = _view.findViewById(R.id.Img3);
			final LinearLayout Bg8 = _view.findViewById(R.id.Bg8);
			final LinearLayout Dev1 = _view.findViewById(R.id.Dev1);
			final LinearLayout Bg17 = _view.findViewById(R.id.Bg17);
			final LinearLayout Dev2 = _view.findViewById(R.id.Dev2);
			final LinearLayout Bg9 = _view.findViewById(R.id.Bg9);
			final TextView Tv1 = _view.findViewById(R.id.Tv1);
			final TextView Prize = _view.findViewById(R.id.Prize);
			// The variable named View is a TextView and hides the class name in expressions.
			// View.VISIBLE still reads the same static constant through it, while
			// View.OnClickListener, in a type position, still names the nested interface.
			final TextView View = _view.findViewById(R.id.View);
			final TextView Tv2 = _view.findViewById(R.id.Tv2);
			final TextView Kill = _view.findViewById(R.id.Kill);
			final TextView Tv10 = _view.findViewById(R.id.Tv10);
			final TextView Fee = _view.findViewById(R.id.Fee);
			final LinearLayout Bg10 = _view.findViewById(R.id.Bg10);
			final LinearLayout Join = _view.findViewById(R.id.Join);
			final ProgressBar ProgressRed = _view.findViewById(R.id.ProgressRed);
			final ProgressBar Progress = _view.findViewById(R.id.Progress);
			final LinearLayout Bg11 = _view.findViewById(R.id.Bg11);
			final TextView Need = _view.findViewById(R.id.Need);
			final LinearLayout Dev3 = _view.findViewById(R.id.Dev3);
			final TextView Joiner = _view.findViewById(R.id.Joiner);
			final TextView Tv7 = _view.findViewById(R.id.Tv7);
			final LinearLayout Bg18 = _view.findViewById(R.id.Bg18);
			final LinearLayout Bg19 = _view.findViewById(R.id.Bg19);
			final LinearLayout Bg20 = _view.findViewById(R.id.Bg20);
			final TextView Tv13 = _view.findViewById(R.id.Tv13);
			final LinearLayout Bg21 = _view.findViewById(R.id.Bg21);
			final LinearLayout Bg22 = _view.findViewById(R.id.Bg22);
			final LinearLayout Bg23 = _view.findViewById(R.id.Bg23);
			final ImageView Copy1 = _view.findViewById(R.id.Copy1);
			final LinearLayout Bg24 = _view.findViewById(R.id.Bg24);
			final TextView Tv11 = _view.findViewById(R.id.Tv11);
			final TextView RoomID = _view.findViewById(R.id.RoomID);
			final LinearLayout Bg25 = _view.findViewById(R.id.Bg25);
			final ImageView Copy2 = _view.findViewById(R.id.Copy2);
			final LinearLayout Bg26 = _view.findViewById(R.id.Bg26);
			final TextView Tv12 = _view.findViewById(R.id.Tv12);
			final TextView RoomPass = _view.findViewById(R.id.RoomPass);
			final LinearLayout Clock = _view.findViewById(R.id.Clock);
			final TextView sttext = _view.findViewById(R.id.sttext);
			final TextView day = _view.findViewById(R.id.day);
			final ImageView Img6 = _view.findViewById(R.id.Img6);
			
			// A card shows only when "Position" is "Match" and "Match Type" equals the intent's
			// "Type" extra. Otherwise Bg1 is GONE but the item still exists in the list.
			if (_data.get((int)_position).get("Position").toString().equals("Match")) {
				if (_data.get((int)_position).get("Match Type").toString().equals(getIntent().getStringExtra("Type"))) {
					Bg1.setVisibility(View.VISIBLE);
				}
				else {
					Bg1.setVisibility(View.GONE);
				}
			}
			else {
				Bg1.setVisibility(View.GONE);
			}
			// Each text is set only when its key exists. A reused row keeps its earlier text for
			// any key the current map lacks.
			if (_data.get((int)_position).containsKey("Match Title")) {
				Title.setText(_data.get((int)_position).get("Match Title").toString());
			}
			if (_data.get((int)_position).containsKey("Match Time")) {
				Time.setText(_data.get((int)_position).get("Match Time").toString());
			}
			if (_data.get((int)_position).containsKey("Play Map")) {
				// Map and entry type get three spaces on each side as padding inside their pill
				// backgrounds.
				Map.setText("   Map: ".concat(_data.get((int)_position).get("Play Map").toString().concat("   ")));
			}
			if (_data.get((int)_position).containsKey("Entry Type")) {
				Entry.setText("   Type: ".concat(_data.get((int)_position).get("Entry Type").toString().concat("   ")));
			}
			if (_data.get((int)_position).containsKey("Total Prize")) {
				Prize.setText(_data.get((int)_position).get("Total Prize").toString());
			}
			if (_data.get((int)_position).containsKey("Per Kill")) {
				Kill.setText(_data.get((int)_position).get("Per Kill").toString());
			}
			if (_data.get((int)_position).containsKey("Entry Fee")) {
				Fee.setText(_data.get((int)_position).get("Entry Fee").toString());
			}
			// Joined and needed counts are parsed as doubles, so both "10" and "10.0" are read.
			// With Joined 10 and Need 12, the row shows "  10/12  " and "   2 Players Need   ",
			// and both bars read 10 of 12.
			if (_data.get((int)_position).containsKey("Player Need")
						&& _data.get((int)_position).containsKey("Player Joined")) {
				Joiner.setText("  ".concat(_data.get((int)_position).get("Player Joined").toString().concat("/".concat(_data.get((int)_position).get("Player Need").toString())).concat("  ")));
				Need.setText("   ".concat(String.valueOf((long)(Double.parseDouble(_data.get((int)_position).get("Player Need").toString()) - Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()))).concat(" Players Need").concat("   ")));
				Progress.setMax((int)Double.parseDouble(_data.get((int)_position).get("Player Need").toString()));
				Progress.setProgress((int)Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()));
				ProgressRed.setMax((int)Double.parseDouble(_data.get((int)_position).get("Player Need").toString()));
				ProgressRed.setProgress((int)Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()));
			}
			// The current user's email with "@gmail.com" removed is used as a field name in the
			// match map; a value of "True" under that field marks the user as joined to this
			// match. A full match takes this branch too, so a user who has not joined sees it
			// CLOSED.
			if (_data.get((int)_position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")) || (_data.get((int)_position).containsKey("Player Need") && _data.get((int)_position).containsKey("Player Joined") && Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()) >= Double.parseDouble(_data.get((int)_position).get("Player Need").toString()))) {
				if (String.valueOf(_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))).equals("True")) {
					Join.setEnabled(false);
					Tv7.setText("JOINED");
					int[] _gd1Colors = new int[] {Color.parseColor("#398E3D"), Color.parseColor("#398E3D")};
					GradientDrawable _gd1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _gd1Colors);_gd1.setCornerRadii(new float[] {20, 20, 20, 20, 20, 20, 20, 20});
					_gd1.setStroke(0, Color.parseColor("#000000"));
					Join.setElevation(4);
					Join.setBackground(_gd1);
					int[] _gd2Colors = new int[] {Color.parseColor("#4DAE51"), Color.parseColor("#4DAE51")};
					GradientDrawable _gd2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _gd2Colors);_gd2.setCornerRadii(new float[] {0, 0, 0, 0, 22, 22, 22, 22});
					_gd2.setStroke(0, Color.parseColor("#000000"));
					TimerBG.setElevation(0);
					TimerBG.setBackground(_gd2);
					Need.setBackground(new GradientDrawable() {
						public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
							this.setCornerRadius(radius);
							this.setStroke(strokeWidth, strokeColor);
							this.setColor(fillColor);
							return this;
						}
					}.getIns(360, 2, 0xffa3c7e1, 0xffe4f2fd));
					Clock.setBackground(new GradientDrawable() {
						public GradientDrawable getIns(int radius, int fillColor) {
							this.setCornerRadius(radius);
							this.setColor(fillColor);
							return this;
						}
					}.getIns(360, 0xff70be73));
					Need.setTextColor(0xff2774bc);
					RoomBG.setVisibility(View.VISIBLE);
				}
				else {
					// Here the user is not marked "True". JOIN stays open while Joined is below
					// Need and CLOSED shows otherwise, so 11 of 12 gives JOIN while 12 of 12 or 13
					// of 12 gives CLOSED.
					if ((!(Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()) > Double.parseDouble(_data.get((int)_position).get("Player Need").toString()))) && (!(Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()) == Double.parseDouble(_data.get((int)_position).get("Player Need").toString())))) {
						Tv7.setText("JOIN");
						Join.setEnabled(true);
						int[] _gd1Colors = new int[] {Color.parseColor("#398E3D"), Color.parseColor("#398E3D")};
						GradientDrawable _gd1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _gd1Colors);_gd1.setCornerRadii(new float[] {20, 20, 20, 20, 20, 20, 20, 20});
						_gd1.setStroke(0, Color.parseColor("#000000"));
						Join.setElevation(4);
						Join.setBackground(_gd1);
						int[] _gd2Colors = new  int[] {Color.parseColor("#4DAE51"), Color.parseColor("#4DAE51")};
						GradientDrawable _gd2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _gd2Colors);_gd2.setCornerRadii(new float[] {0, 0, 0, 0, 22, 22, 22, 22});
						_gd2.setStroke(0, Color.parseColor("#000000"));
						TimerBG.setElevation(0);
						TimerBG.setBackground(_gd2);
						Need.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
								this.setCornerRadius(radius);
								this.setStroke(strokeWidth, strokeColor);
								this.setColor(fillColor);
								return this;
							}
						}.getIns(360, 2, 0xffa3c7e1, 0xffe4f2fd));
						Clock.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int radius, int fillColor) {
								this.setCornerRadius(radius);
								this.setColor(fillColor);
								return this;
							}
						}.getIns(360, 0xff70be73));
						Need.setTextColor(0xff2774bc);
						RoomBG.setVisibility(View.GONE);
					}
					else {
						Tv7.setText("CLOSED");
						Join.setEnabled(false);
						// CLOSED swaps the green bar for the red one and uses red fills and text.
						// The check after all branches brings the green bar back for every other
						// state.
						Progress.setVisibility(View.GONE);
						ProgressRed.setVisibility(View.VISIBLE);
						int[] _gd1Colors = new int[] {Color.parseColor("#D32F2E"), Color.parseColor("#D32F2E")};
						GradientDrawable _gd1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _gd1Colors);_gd1.setCornerRadii(new float[] {20, 20, 20, 20, 20, 20, 20, 20});
						_gd1.setStroke(0, Color.parseColor("#000000"));
						Join.setElevation(4);
						Join.setBackground(_gd1);
						int[] _gd2Colors = new int[] {Color.parseColor("#D4302F"), Color.parseColor("#D4302F")};
						GradientDrawable _gd2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _gd2Colors);_gd2.setCornerRadii(new float[] {0, 0, 0, 0, 22, 22, 22, 22});
						_gd2.setStroke(0, Color.parseColor("#000000"));
						TimerBG.setElevation(0);
						TimerBG.setBackground(_gd2);
						Need.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
								this.setCornerRadius(radius);
								this.setStroke(strokeWidth, strokeColor);
								this.setColor(fillColor);
								return this;
							}
						}.getIns(360, 2, 0xffc7aaae, 0xfffeebed));
						Clock.setBackground(new GradientDrawable() {
							public GradientDrawable getIns(int radius, int fillColor) {
								this.setCornerRadius(radius);
								this.setColor(fillColor);
								return this;
							}
						}.getIns(360, 0xffec5e5c));
						Need.setTextColor(0xffe43834);
						if (String.valueOf(_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))).equals("True")) {
							RoomBG.setVisibility(View.VISIBLE);
						}
					}
				}
			}
			else {
				// The user has no key and the match is not full, so the row offers JOIN in green
				// and hides the room block.
				Tv7.setText("JOIN");
				Join.setEnabled(true);
				int[] _gd1Colors = new int[] {Color.parseColor("#398E3D"), Color.parseColor("#398E3D")};
				GradientDrawable _gd1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _gd1Colors);_gd1.setCornerRadii(new float[] {20, 20, 20, 20, 20, 20, 20, 20});
				_gd1.setStroke(0, Color.parseColor("#000000"));
				Join.setElevation(4);
				Join.setBackground(_gd1);
				int[] _gd2Colors = new int[] {Color.parseColor("#4DAE51"), Color.parseColor("#4DAE51")};
				GradientDrawable _gd2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _gd2Colors);_gd2.setCornerRadii(new float[] {0, 0, 0, 0, 22, 22, 22, 22});
				_gd2.setStroke(0, Color.parseColor("#000000"));
				TimerBG.setElevation(0);
				TimerBG.setBackground(_gd2);
				Need.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(fillColor);
						return this;
					}
				}.getIns(360, 2, 0xffa3c7e1, 0xffe4f2fd));
				Clock.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int fillColor) {
						this.setCornerRadius(radius);
						this.setColor(fillColor);
						return this;
					}
				}.getIns(360, 0xff70be73));
				Need.setTextColor(0xff2774bc);
				RoomBG.setVisibility(View.GONE);
			}
			// Room ID and password appear only for a user whose field is "True", and only once
			// both fields exist and neither is "False". Every other case shows "Loading..." in
			// both places.
			if (_data.get((int)_position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
				if (_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).toString().equals("True")) {
					if (_data.get((int)_position).containsKey("Room ID")
								&& _data.get((int)_position).containsKey("Room Pass")) {
						if ((_data.get((int)_position).get("Room ID").toString().equals("False")) || (_data.get((int)_position).get("Room Pass").toString().equals("False"))) {
							RoomID.setText("Loading...");
							RoomPass.setText("Loading...");
						}
						else {
							RoomID.setText(_data.get((int)_position).get("Room ID").toString());
							RoomPass.setText(_data.get((int)_position).get("Room Pass").toString());
						}
					}
					else {
						RoomID.setText("Loading...");
						RoomPass.setText("Loading...");
					}
				}
				else {
					RoomID.setText("Loading...");
					RoomPass.setText("Loading...");
				}
			}
			else {
				RoomID.setText("Loading...");
				RoomPass.setText("Loading...");
			}
			
			// FORMAT is set at the end of initializeLogic. The "Input" field must match "dd MMM
			// yyyy, hh:mm a" with English month names, or parse throws and the row shows "ERROR".
			final SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT, Locale.ENGLISH);
			// handler is the activity-wide SHUVO_COUNTDOWN, which lets both the adapter
			// constructor and onDestroy stop these runnables.
			final Handler handler = SHUVO_COUNTDOWN;
			
			// A new countdown runnable starts on every bind and keeps posting itself once a second
			// until the start time passes. The runnable is kept as the tag of its day view, so a
			// rebind of a recycled row first stops the loop it had.
			handler.removeCallbacks((Runnable) day.getTag());
			day.setTag(new Runnable() {
				@Override
				public void run() {
					try {
						// The date is parsed on every tick. A missing "Input" key or text that
						// does not fit FORMAT lands in the catch and shows "ERROR".
						Date inputDate = dateFormat.parse(_data.get((int)_position).get("Input").toString());
						// The current time is taken fresh on each tick, so the display follows the
						// device clock.
						Date currentTime = new Date();
						
						// Check if the input time is reached
						if (!currentTime.after(inputDate)) {
							// Countdown in progress
							long timeRemaining = inputDate.getTime() - currentTime.getTime();
							// Integer division splits the remaining milliseconds. For example,
							// 90,061,000 ms gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute
							// and 90061 % 60 = 1 second, shown as "01d 01h 01m 01s".
							long days = timeRemaining / (24 * 60 * 60 * 1000);
							long hours = (timeRemaining / (60 * 60 * 1000)) % 24;
							long minutes = (timeRemaining / (60 * 1000)) % 60;
							long seconds = (timeRemaining / 1000) % 60;
							
							// %02d pads to two digits but does not cut longer values, so 100 days
							// shows as "100d".
							String countdownText = String.format(Locale.getDefault(), "%02d", days) + "d "
							+ String.format(Locale.getDefault(), "%02d", hours) + "h "
							+ String.format(Locale.getDefault(), "%02d", minutes) + "m "
							+ String.format(Locale.getDefault(), "%02d", seconds) + "s";
							
							// Update user interface with remaining text
							day.setText(countdownText);
							// Showing sttext and Clock on every tick also restores them on a
							// recycled row that showed "Match Started" earlier.
							sttext.setVisibility(View.VISIBLE);
							Clock.setVisibility(View.VISIBLE);
							// Schedule the countdown for the next second
							handler.postDelayed(this, 1000); // 1 second delay
						}
						else {
							// Countdown finished, display a completion message or perform an action
							day.setText("Match Started");
							// The finished branch posts nothing more, so this row's loop ends
							// here.
							sttext.setVisibility(View.GONE);
							Clock.setVisibility(View.GONE);
						}
						} catch (Exception e) {
						// Exception occurred, log the error and display an error message
						day.setText("ERROR");
						sttext.setVisibility(View.GONE);
						Clock.setVisibility(View.GONE);
						Log.e("CountdownTimerError", "Exception occurred", e);
					}
				}
			});
			// The first tick runs as soon as the main looper reaches it, not after one second, so
			// the text is filled right away.
			handler.post((Runnable) day.getTag());
			int[] _gdColors = new int[] {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
			GradientDrawable _gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _gdColors);
			
			// Equal radii on all four corners give the card a 22 px rounding with no outline.
			_gd.setCornerRadii(new float[] {22, 22, 22, 22, 22, 22, 22, 22});
			
			_gd.setStroke(0, Color.parseColor("#000000"));
			Bg1.setElevation(0);
			Bg1.setBackground(_gd);
			// Each anonymous GradientDrawable subclass only adds getIns, a chained setter for
			// radius, stroke and fill. A 360 radius on these short views draws them as pills.
			Map.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
					this.setCornerRadius(radius);
					this.setStroke(strokeWidth, strokeColor);
					this.setColor(fillColor);
					return this;
				}
			}.getIns(360, 2, 0xffbad8c0, 0xffe8f6e9));
			Entry.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
					this.setCornerRadius(radius);
					this.setStroke(strokeWidth, strokeColor);
					this.setColor(fillColor);
					return this;
				}
			}.getIns(360, 2, 0xffa3c7e1, 0xffe4f2fd));
			Mobile.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
					this.setCornerRadius(radius);
					this.setStroke(strokeWidth, strokeColor);
					this.setColor(fillColor);
					return this;
				}
			}.getIns(360, 2, 0xffe0e0e0, 0xfff5f5f5));
			Joiner.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
					this.setCornerRadius(radius);
					this.setStroke(strokeWidth, strokeColor);
					this.setColor(fillColor);
					return this;
				}
			}.getIns(360, 2, 0xffdfdfdf, 0xfff5f5f5));
			View.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
					this.setCornerRadius(radius);
					this.setStroke(strokeWidth, strokeColor);
					this.setColor(fillColor);
					return this;
				}
			}.getIns(360, 0, 0xffa3c7e1, 0xffe4f2fd));
			// Bg12 gets a small 8 px rounding and a near-white fill, without a stroke.
			Bg12.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int radius, int fillColor) {
					this.setCornerRadius(radius);
					this.setColor(fillColor);
					return this;
				}
			}.getIns(8, 0xfffafafc));
			// Img6 is tinted white, and both copy buttons fade to a light grey while pressed.
			// Their clicks still run because _RippleRound does not consume touches.
			_colorTransform(Img6, "#FFFFFF");
			_RippleRound(Copy1, "#FFFFFF", "#F0EEF3", 360, 0, "#FFFFFF");
			_RippleRound(Copy2, "#FFFFFF", "#F0EEF3", 360, 0, "#FFFFFF");
			// Copies the text currently shown in RoomID, which is "Loading..." until the room
			// details are ready.
			Copy1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					((ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", RoomID.getText().toString()));
					SketchwareUtil.showMessage(getApplicationContext(), "Room ID copied into clipboard");
				}
			});
			// Same as above for the room password text.
			Copy2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					((ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", RoomPass.getText().toString()));
					SketchwareUtil.showMessage(getApplicationContext(), "Room Pass copied into clipboard");
				}
			});
			// Tapping View or Prize opens the same bottom sheet with this row's "Prize Pool" and
			// "Match Title" fields. A new dialog and view are built on each tap.
			View.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					
					final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ShuvoFreefireActivity.this);

            	// Inflate the bottom sheet layout
					View bottomSheetView = getLayoutInflater().inflate(R.layout.prize, null);
					bottomSheetDialog.setContentView(bottomSheetView);
            	// Set the background of the bottom sheet
					bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

            	// Access views in the inflated layout
					LinearLayout BG = bottomSheetView.findViewById(R.id.BG);
					LinearLayout Dev1 = bottomSheetView.findViewById(R.id.Dev1);
					TextView Prize = bottomSheetView.findViewById(R.id.Prize);
					TextView Title = bottomSheetView.findViewById(R.id.Title);

            	// Set properties dynamically
					Dev1.setBackground(new GradientDrawable() {public GradientDrawable getIns(int radius, int fillColor) {this.setCornerRadius(radius);this.setColor(fillColor); return this; } }.getIns(360, 0xff9e9e9e));
					int[] _gd1Colors = new int[] {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
					// Only the top corners are rounded, by 80 px. The corners are visible because
					// the sheet container behind was made transparent above.
					GradientDrawable _gd1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _gd1Colors);_gd1.setCornerRadii(new float[] {80, 80, 80, 80, 0, 0, 0, 0});
					_gd1.setStroke(0, Color.parseColor("#000000"));
					BG.setElevation(0);
					BG.setBackground(_gd1);

            	// Update text content
					if (_data.get((int)_position).containsKey("Prize Pool")) {
						Prize.setText(_data.get((int)_position).get("Prize Pool").toString());
					}
					if (_data.get((int)_position).containsKey("Match Title")) {
						Title.setText(_data.get((int)_position).get("Match Title").toString());
					}

            	// Show the bottom sheet dialog
						bottomSheetDialog.show();
					
				}
			});
			Prize.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					
					final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ShuvoFreefireActivity.this);

            	// Inflate the bottom sheet layout
					View bottomSheetView = getLayoutInflater().inflate(R.layout.prize, null);
					bottomSheetDialog.setContentView(bottomSheetView);
            	// Set the background of the bottom sheet
					bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

            	// Access views in the inflated layout
					LinearLayout BG = bottomSheetView.findViewById(R.id.BG);
					LinearLayout Dev1 = bottomSheetView.findViewById(R.id.Dev1);
					TextView Prize = bottomSheetView.findViewById(R.id.Prize);
					TextView Title = bottomSheetView.findViewById(R.id.Title);

            	// Set properties dynamically
					Dev1.setBackground(new GradientDrawable() {public GradientDrawable getIns(int radius, int fillColor) {this.setCornerRadius(radius);this.setColor(fillColor); return this; } }.getIns(360, 0xff9e9e9e));
					int[] _gd1Colors = new int[] {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
					// Same sheet as the View button, built again on this tap.
					GradientDrawable _gd1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _gd1Colors);_gd1.setCornerRadii(new float[] {80, 80, 80, 80, 0, 0, 0, 0});
					_gd1.setStroke(0, Color.parseColor("#000000"));
					BG.setElevation(0);
					BG.setBackground(_gd1);

            	// Update text content
					if (_data.get((int)_position).containsKey("Prize Pool")) {
						Prize.setText(_data.get((int)_position).get("Prize Pool").toString());
					}
					if (_data.get((int)_position).containsKey("Match Title")) {
						Title.setText(_data.get((int)_position).get("Match Title").toString());
					}

            	// Show the bottom sheet dialog
						bottomSheetDialog.show();
					
				}
			});
			// Join and a tap on the card both open ShuvoJoinActivity with "Match Key" and the
			// match type under "Key". Join is disabled for JOINED and CLOSED rows, but the card
			// click opens the same screen in every state.
			Join.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// SHUVO_NEW_XML is one Intent shared by every row click in both adapters.
					// setClass and putExtra overwrite it in place before each start.
					SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoJoinActivity.class);
					SHUVO_NEW_XML.putExtra("Match Key", _data.get((int)_position).get("Match Key").toString());
					SHUVO_NEW_XML.putExtra("Key", _data.get((int)_position).get("Match Type").toString());
					startActivity(SHUVO_NEW_XML);
					// overridePendingTransition placed right after startActivity picks the slide
					// animation for this transition.
					overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
				}
			});
			Bg1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoJoinActivity.class);
					SHUVO_NEW_XML.putExtra("Match Key", _data.get((int)_position).get("Match Key").toString());
					SHUVO_NEW_XML.putExtra("Key", _data.get((int)_position).get("Match Type").toString());
					startActivity(SHUVO_NEW_XML);
					overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
				}
			});
			// These run after the join-state branches. Every row but a CLOSED one shows the normal
			// bar and hides the red one, which a reused row may still show.
			if (!Tv7.getText().toString().equals("CLOSED")) {
				Progress.setVisibility(View.VISIBLE);
				ProgressRed.setVisibility(View.GONE);
			}
		}
		
		@Override
		public int getItemCount() {
			// The count includes hidden rows, because filtering hides the card instead of removing
			// items.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Draws each map as a compact result card and opens ShuvoResultActivity on tap. It has no
	 * countdown, so unlike the match adapter its constructor leaves the shared handler alone.
	 */
	public class ResultViewsAdapter extends RecyclerView.Adapter<ResultViewsAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public ResultViewsAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ResultViewsAdapter.ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v1 = _inflater.inflate(R.layout.result, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			// Here View is a LinearLayout that hides the class name in expressions. View.VISIBLE
			// still reads the inherited constant, and View.OnClickListener still names the
			// interface.
			final LinearLayout View = _view.findViewById(R.id.View);
			final LinearLayout Bg12 = _view.findViewById(R.id.Bg12);
			final LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
			final ImageView Img1 = _view.findViewById(R.id.Img1);
			final TextView Title = _view.findViewById(R.id.Title);
			final LinearLayout Bg14 = _view.findViewById(R.id.Bg14);
			final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			final ImageView Img2 = _view.findViewById(R.id.Img2);
			final TextView Time = _view.findViewById(R.id.Time);
			final TextView Map = _view.findViewById(R.id.Map);
			final TextView Entry = _view.findViewById(R.id.Entry);
			final ImageView Img3 = _view.findViewById(R.id.Img3);
			final TextView Tv1 = _view.findViewById(R.id.Tv1);
			
			// Same filter as the match rows, with "Result" as the required position. Failing rows
			// keep their item but hide the card.
			if (_data.get((int)_position).get("Position").toString().equals("Result")) {
				if (_data.get((int)_position).get("Match Type").toString().equals(getIntent().getStringExtra("Type"))) {
					Bg1.setVisibility(View.VISIBLE);
				}
				else {
					Bg1.setVisibility(View.GONE);
				}
			}
			else {
				Bg1.setVisibility(View.GONE);
			}
			if (_data.get((int)_position).containsKey("Match Title")) {
				Title.setText(_data.get((int)_position).get("Match Title").toString());
			}
			if (_data.get((int)_position).containsKey("Match Time")) {
				Time.setText(_data.get((int)_position).get("Match Time").toString());
			}
			if (_data.get((int)_position).containsKey("Play Map")) {
				Map.setText("   Map: ".concat(_data.get((int)_position).get("Play Map").toString().concat("   ")));
			}
			if (_data.get((int)_position).containsKey("Entry Type")) {
				Entry.setText("   Type: ".concat(_data.get((int)_position).get("Entry Type").toString().concat("   ")));
			}
			// A stroke width of 0 leaves these pills without an outline, unlike the 2 px outline
			// on match cards.
			Map.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
					this.setCornerRadius(radius);
					this.setStroke(strokeWidth, strokeColor);
					this.setColor(fillColor);
					return this;
				}
			}.getIns(360, 0, 0xffbad8c0, 0xffe8f6e9));
			Entry.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
					this.setCornerRadius(radius);
					this.setStroke(strokeWidth, strokeColor);
					this.setColor(fillColor);
					return this;
				}
			}.getIns(360, 0, 0xffa3c7e1, 0xffe4f2fd));
			int[] _gdColors = new int[] {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
			GradientDrawable _gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, _gdColors);
			
			_gd.setCornerRadii(new float[] {22, 22, 22, 22, 22, 22, 22, 22});
			
			_gd.setStroke(0, Color.parseColor("#000000"));
			Bg1.setElevation(0);
			Bg1.setBackground(_gd);
			// The View button uses an 18 px radius and turns a lighter grey while pressed. Its
			// click still runs because the touch is not consumed.
			_RippleRound(View, "#465A65", "#586A74", 18, 0, "#586A74");
			Bg1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Only "Match Key" is set here. The shared intent keeps any other extras put
					// on it earlier.
					SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoResultActivity.class);
					SHUVO_NEW_XML.putExtra("Match Key", _data.get((int)_position).get("Match Key").toString());
					startActivity(SHUVO_NEW_XML);
					overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
				}
			});
			View.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoResultActivity.class);
					SHUVO_NEW_XML.putExtra("Match Key", _data.get((int)_position).get("Match Key").toString());
					startActivity(SHUVO_NEW_XML);
					overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
				}
			});
		}
		
		@Override
		public int getItemCount() {
			// Hidden rows are counted too, just as in the match adapter.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
