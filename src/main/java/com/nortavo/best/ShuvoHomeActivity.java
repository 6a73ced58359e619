/*
 * Runs the app's main screen, with a Home panel and a Profile panel inside one layout that the two
 * nav buttons and the back key switch between. initialize binds views and wires click handlers,
 * then attaches child listeners to six Realtime Database references. Those callbacks fill text
 * views and shared fields (Support, Policy, Bonus, APP_LINK, PromoCode and the user fields), which
 * the share, link and profile handlers read later. initializeLogic runs once storage permission is
 * settled; it styles the views, starts the slider timer on the shared Timer and sets defaults.
 * onDestroy cancels that Timer and detaches the six listeners.
 */
package com.nortavo.best;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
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
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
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
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity hosting both panels; nearly every field is a view bound once in initialize or state
 * shared between database callbacks, click handlers and timer tasks, all touched on the main
 * thread.
 */
public class ShuvoHomeActivity extends AppCompatActivity {
	
	/**
	 * One Timer serves both the repeating slider task and the short loader-dismiss tasks;
	 * onDestroy cancels it, and a cancelled Timer rejects any further schedule call.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout Bg1;
	private LinearLayout Bg4;
	private ImageView Img1;
	private TextView Tv1;
	private RelativeLayout Bg2;
	private LinearLayout Bg3;
	private ImageView Img2;
	private TextView TotalNotice;
	private TextView Tv2;
	private TextView Balance;
	private LinearLayout Bg5;
	private LinearLayout Navigation;
	private LinearLayout Home;
	private LinearLayout Profile;
	private ScrollView Scroll1;
	private LinearLayout HomeBg;
	private ViewPager ViewPage;
	private LinearLayout DotBg;
	private TextView Tv6;
	private RelativeLayout Bg9;
	private RelativeLayout Bg14;
	private LinearLayout Bg6;
	private RecyclerView DotView;
	private LinearLayout Bg10;
	private LinearLayout Bg47;
	private LinearLayout Bg11;
	private LinearLayout Bg12;
	private LinearLayout Bg13;
	private ImageView Img5;
	private TextView Tv7;
	private TextView Tv8;
	private TextView Total1;
	private LinearLayout Bg15;
	private LinearLayout Bg19;
	private LinearLayout Bg16;
	private LinearLayout Bg17;
	private LinearLayout Bg18;
	private ImageView Img6;
	private TextView Tv29;
	private TextView Tv30;
	private TextView Total2;
	private LinearLayout Bg7;
	private LinearLayout Bg8;
	private LinearLayout Contact;
	private ImageView Img3;
	private TextView Tv3;
	private TextView Tv4;
	private TextView Tv5;
	private ImageView Img4;
	private SwipeRefreshLayout Refresh;
	private BounceScrollView Scroll2;
	private LinearLayout ProfileBg;
	private LinearLayout Bg20;
	private TextView Tv17;
	private LinearLayout Wallet;
	private LinearLayout Reffer;
	private TextView Tv20;
	private LinearLayout Leaderboard;
	private TextView Tv23;
	private LinearLayout Terms;
	private LinearLayout Developer;
	private LinearLayout Share;
	private LinearLayout Logout;
	private LinearLayout Bg21;
	private LinearLayout Bg27;
	private LottieAnimationView Img9;
	private LinearLayout Bg22;
	private TextView Name;
	private TextView Number;
	private TextView Email;
	private LinearLayout Bg23;
	private LinearLayout Bg24;
	private LinearLayout Bg25;
	private LinearLayout Bg26;
	private ImageView Img10;
	private TextView Uid;
	private ImageView Img11;
	private TextView Tv9;
	private LinearLayout Bg28;
	private LinearLayout Bg29;
	private LinearLayout Bg31;
	private ImageView Img12;
	private TextView Tv10;
	private LinearLayout Bg30;
	private LinearLayout AddMoney;
	private TextView Tv11;
	private TextView Balance2;
	private ImageView Img13;
	private TextView Tv12;
	private LinearLayout Bg32;
	private RelativeLayout Bg33;
	private LinearLayout Bg37;
	private RelativeLayout Bg38;
	private LinearLayout Bg42;
	private RelativeLayout Bg43;
	private TextView Tv13;
	private TextView Winning;
	private ImageView Img14;
	private LinearLayout Bg34;
	private LinearLayout Bg35;
	private LinearLayout Bg36;
	private TextView Matches;
	private TextView Tv14;
	private ImageView Img15;
	private LinearLayout Bg39;
	private LinearLayout Bg40;
	private LinearLayout Bg41;
	private TextView Reffered;
	private TextView Tv15;
	private ImageView Img16;
	private LinearLayout Bg44;
	private LinearLayout Bg45;
	private LinearLayout Bg46;
	private TextView Winned;
	private TextView Tv16;
	private ImageView Img17;
	private TextView Tv18;
	private ImageView Img18;
	private ImageView Img19;
	private TextView Tv19;
	private ImageView Img20;
	private ImageView Img21;
	private TextView Tv21;
	private TextView Tv22;
	private ImageView Img22;
	private ImageView Img23;
	private TextView Tv24;
	private ImageView Tv25;
	private ImageView Img25;
	private TextView Tv26;
	private ImageView Img26;
	private ImageView Img27;
	private TextView Tv27;
	private ImageView Img28;
	private ImageView Img29;
	private TextView Tv28;
	private ImageView Img30;
	private LinearLayout HomeNav;
	private LinearLayout ProfileNav;
	private ImageView Img7;
	private ImageView Img8;
	
	/**
	 * Reused for every explicit navigation to another activity; each handler sets its target class
	 * with setClass just before startActivity.
	 */
	private Intent SHUVO_NEW_XML = new Intent();
	private FirebaseAuth Auth;
	private OnCompleteListener<AuthResult> _Auth_create_user_listener;
	private OnCompleteListener<AuthResult> _Auth_sign_in_listener;
	private OnCompleteListener<Void> _Auth_reset_password_listener;
	private OnCompleteListener<AuthResult> Auth_phoneAuthListener;
	private OnCompleteListener<Void> Auth_updateEmailListener;
	private OnCompleteListener<Void> Auth_updatePasswordListener;
	private OnCompleteListener<Void> Auth_emailVerificationSentListener;
	private OnCompleteListener<Void> Auth_deleteUserListener;
	private OnCompleteListener<Void> Auth_updateProfileListener;
	private OnCompleteListener<AuthResult> Auth_googleSignInListener;
	
	private Vibrator SHUVO_VIBRATOR;
	/**
	 * Holds the most recently created TimerTask, whether from _SliderView or a nav tap; the nav
	 * tasks call cancel on whatever this field refers to when they run.
	 */
	private TimerTask SHUVO_TIMER;
	/**
	 * Reused for ACTION_VIEW link launches and, on logout, for the explicit launch of
	 * ShuvoAuthenticationActivity, so its action and data persist between uses.
	 */
	private Intent SHUVO_LINKS = new Intent();
	/**
	 * Private preferences read in onStart; only the presence of the "Slide" key matters, not its
	 * value.
	 */
	private SharedPreferences SHUVO_ANIMATION;
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private String Support = "";
	private String Policy = "";
	/**
	 * Rebuilt on every Share tap from APP_NAME, PromoCode, Bonus and APP_LINK, so it always
	 * reflects the latest values from the listeners.
	 */
	private String ShareText = "";
	private String APP_NAME = "";
	/**
	 * Current user's promo code, copied from the "Promo Code" key of the matching Shuvo_Users
	 * child and inserted into the share text.
	 */
	private String PromoCode = "";
	/**
	 * Referral bonus text from "Refer Bonus 1"; initializeLogic sets it to "0", and a later
	 * Shuvo_Admin callback carrying the key replaces that.
	 */
	private String Bonus = "";
	private String APP_LINK = "";
	/**
	 * Written by ViewPageAdapter.instantiateItem, so it holds the image URL of whichever slider
	 * page was built most recently.
	 */
	private String ImageUrl = "";
	/**
	 * Page shown in the ViewPager; DotViewAdapter compares each dot's position against it to pick
	 * the active dot.
	 */
	private double Pos = 0;
	/**
	 * Next page the auto-advance task will show; it wraps to 0 when it reaches SlidePage.size(),
	 * and onPageSelected resets it to the page the user picked.
	 */
	private double SlideIndex = 0;
	/**
	 * Count of Shuvo_Notice children that contain a "Notice Key" entry, recomputed on every notice
	 * event and shown in TotalNotice.
	 */
	private double Notice = 0;
	/**
	 * Walks MatchView in step with the loop counter during counting; FreeFireCount holds how many
	 * entries have Position equal to "Match".
	 */
	private double FreeFireIndex = 0;
	private double FreeFireCount = 0;
	/**
	 * Ludo counterpart of FreeFireIndex and FreeFireCount, walking LudoView and feeding Total2.
	 */
	private double LudoIndex = 0;
	private double LudoCount = 0;
	/**
	 * Snapshot of the user's name, email and number for the profile dialog; UserNumber carries an
	 * "88" prefix and no plus sign.
	 */
	private String UserName = "";
	private String UserEmail = "";
	private String UserNumber = "";
	/**
	 * Name as it stood when the profile dialog opened; Save compares the edited text against it to
	 * detect a change.
	 */
	private String Past = "";
	/**
	 * Scratch map holding only the keys to write; Save rebuilds it so updateChildren touches
	 * nothing but "Name".
	 */
	private HashMap<String, Object> SHUVO_USERS = new HashMap<>();
	/**
	 * Slider entries, one map per child of Shuvo_Sliders; each needs an "ImageUrl" key and may
	 * have an "ImageLink" key.
	 */
	private ArrayList<HashMap<String, Object>> SlidePage = new ArrayList<>();
	/**
	 * Children of Shuvo_Notice, used only for counting.
	 */
	private ArrayList<HashMap<String, Object>> NoticeShow = new ArrayList<>();
	/**
	 * Children of Shuvo_FreeFire, counted by their "Position" value.
	 */
	private ArrayList<HashMap<String, Object>> MatchView = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> LudoView = new ArrayList<>();
	private ChildEventListener _Shuvo_Users_child_listener;
	/**
	 * Each DatabaseReference is created from the literal path string exactly as written, with its
	 * listener kept in the matching field so onDestroy can remove it.
	 */
	private DatabaseReference Shuvo_Users = _firebase.getReference(" Shuvo_Users  ");
	private ChildEventListener _Shuvo_Admin_child_listener;
	private DatabaseReference Shuvo_Admin = _firebase.getReference(" Shuvo_Admin  ");
	private ChildEventListener _Shuvo_Sliders_child_listener;
	private DatabaseReference Shuvo_Sliders = _firebase.getReference(" Shuvo_Sliders  ");
	private ChildEventListener _Shuvo_Notice_child_listener;
	private DatabaseReference Shuvo_Notice = _firebase.getReference(" Shuvo_Notice  ");
	private ChildEventListener _Shuvo_FreeFire_child_listener;
	private DatabaseReference Shuvo_FreeFire = _firebase.getReference(" Shuvo_FreeFire  ");
	private ChildEventListener _Shuvo_Ludo_child_listener;
	private DatabaseReference Shuvo_Ludo = _firebase.getReference(" Shuvo_Ludo  ");
	
	/**
	 * setContentView must run before initialize, since initialize looks up every view by id;
	 * initializeLogic waits until the storage permission check or request is settled.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shuvo_home);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Request code 1000 ties this request to the check in onRequestPermissionsResult; if
		// permission is already granted, the setup runs immediately.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
		}
		else {
			// Only this branch runs initializeLogic directly; otherwise it waits for the
			// permission result callback.
			initializeLogic();
		}
	}
	/**
	 * Runs initializeLogic when the result for request 1000 arrives, whether the permission was
	 * granted or denied, because grantResults is not inspected.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	/**
	 * Must run after setContentView; binds every view, obtains Auth, the vibrator and preferences,
	 * wires all handlers and attaches the six database listeners, so data can arrive before
	 * initializeLogic has run.
	 */
	private void initialize(Bundle _savedInstanceState) {
		Bg1 = findViewById(R.id.Bg1);
		Bg4 = findViewById(R.id.Bg4);
		Img1 = findViewById(R.id.Img1);
		Tv1 = findViewById(R.id.Tv1);
		Bg2 = findViewById(R.id.Bg2);
		Bg3 = findViewById(R.id.Bg3);
		Img2 = findViewById(R.id.Img2);
		TotalNotice = findViewById(R.id.TotalNotice);
		Tv2 = findViewById(R.id.Tv2);
		Balance = findViewById(R.id.Balance);
		Bg5 = findViewById(R.id.Bg5);
		Navigation = findViewById(R.id.Navigation);
		Home = findViewById(R.id.Home);
		Profile = findViewById(R.id.Profile);
		Scroll1 = findViewById(R.id.Scroll1);
		HomeBg = findViewById(R.id.HomeBg);
		ViewPage = findViewById(R.id.ViewPage);
		DotBg = findViewById(R.id.DotBg);
		Tv6 = findViewById(R.id.Tv6);
		Bg9 = findViewById(R.id.Bg9);
		Bg14 = findViewById(R.id.Bg14);
		Bg6 = findViewById(R.id.Bg6);
		DotView = findViewById(R.id.DotView);
		Bg10 = findViewById(R.id.Bg10);
		Bg47 = findViewById(R.id.Bg47);
		Bg11 = findViewById(R.id.Bg11);
		Bg12 = findViewById(R.id.Bg12);
		Bg13 = findViewById(R.id.Bg13);
		Img5 = findViewById(R.id.Img5);
		Tv7 = findViewById(R.id.Tv7);
		Tv8 = findViewById(R.id.Tv8);
		Total1 = findViewById(R.id.Total1);
		Bg15 = findViewById(R.id.Bg15);
		Bg19 = findViewById(R.id.Bg19);
		Bg16 = findViewById(R.id.Bg16);
		Bg17 = findViewById(R.id.Bg17);
		Bg18 = findViewById(R.id.Bg18);
		Img6 = findViewById(R.id.Img6);
		Tv29 = findViewById(R.id.Tv29);
		Tv30 = findViewById(R.id.Tv30);
		Total2 = findViewById(R.id.Total2);
		Bg7 = findViewById(R.id.Bg7);
		Bg8 = findViewById(R.id.Bg8);
		Contact = findViewById(R.id.Contact);
		Img3 = findViewById(R.id.Img3);
		Tv3 = findViewById(R.id.Tv3);
		Tv4 = findViewById(R.id.Tv4);
		Tv5 = findViewById(R.id.Tv5);
		Img4 = findViewById(R.id.Img4);
		Refresh = findViewById(R.id.Refresh);
		Scroll2 = findViewById(R.id.Scroll2);
		ProfileBg = findViewById(R.id.ProfileBg);
		Bg20 = findViewById(R.id.Bg20);
		Tv17 = findViewById(R.id.Tv17);
		Wallet = findViewById(R.id.Wallet);
		Reffer = findViewById(R.id.Reffer);
		Tv20 = findViewById(R.id.Tv20);
		Leaderboard = findViewById(R.id.Leaderboard);
		Tv23 = findViewById(R.id.Tv23);
		Terms = findViewById(R.id.Terms);
		Developer = findViewById(R.id.Developer);
		Share = findViewById(R.id.Share);
		Logout = findViewById(R.id.Logout);
		Bg21 = findViewById(R.id.Bg21);
		Bg27 = findViewById(R.id.Bg27);
		Img9 = findViewById(R.id.Img9);
		Bg22 = findViewById(R.id.Bg22);
		Name = findViewById(R.id.Name);
		Number = findViewById(R.id.Number);
		Email = findViewById(R.id.Email);
		Bg23 = findViewById(R.id.Bg23);
		Bg24 = findViewById(R.id.Bg24);
		Bg25 = findViewById(R.id.Bg25);
		Bg26 = findViewById(R.id.Bg26);
		Img10 = findViewById(R.id.Img10);
		Uid = findViewById(R.id.Uid);
		Img11 = findViewById(R.id.Img11);
		Tv9 = findViewById(R.id.Tv9);
		Bg28 = findViewById(R.id.Bg28);
		Bg29 = findViewById(R.id.Bg29);
		Bg31 = findViewById(R.id.Bg31);
		Img12 = findViewById(R.id.Img12);
		Tv10 = findViewById(R.id.Tv10);
		Bg30 = findViewById(R.id.Bg30);
		AddMoney = findViewById(R.id.AddMoney);
		Tv11 = findViewById(R.id.Tv11);
		Balance2 = findViewById(R.id.Balance2);
		Img13 = findViewById(R.id.Img13);
		Tv12 = findViewById(R.id.Tv12);
		Bg32 = findViewById(R.id.Bg32);
		Bg33 = findViewById(R.id.Bg33);
		Bg37 = findViewById(R.id.Bg37);
		Bg38 = findViewById(R.id.Bg38);
		Bg42 = findViewById(R.id.Bg42);
		Bg43 = findViewById(R.id.Bg43);
		Tv13 = findViewById(R.id.Tv13);
		Winning = findViewById(R.id.Winning);
		Img14 = findViewById(R.id.Img14);
		Bg34 = findViewById(R.id.Bg34);
		Bg35 = findViewById(R.id.Bg35);
		Bg36 = findViewById(R.id.Bg36);
		Matches = findViewById(R.id.Matches);
		Tv14 = findViewById(R.id.Tv14);
		Img15 = findViewById(R.id.Img15);
		Bg39 = findViewById(R.id.Bg39);
		Bg40 = findViewById(R.id.Bg40);
		Bg41 = findViewById(R.id.Bg41);
		Reffered = findViewById(R.id.Reffered);
		Tv15 = findViewById(R.id.Tv15);
		Img16 = findViewById(R.id.Img16);
		Bg44 = findViewById(R.id.Bg44);
		Bg45 = findViewById(R.id.Bg45);
		Bg46 = findViewById(R.id.Bg46);
		Winned = findViewById(R.id.Winned);
		Tv16 = findViewById(R.id.Tv16);
		Img17 = findViewById(R.id.Img17);
		Tv18 = findViewById(R.id.Tv18);
		Img18 = findViewById(R.id.Img18);
		Img19 = findViewById(R.id.Img19);
		Tv19 = findViewById(R.id.Tv19);
		Img20 = findViewById(R.id.Img20);
		Img21 = findViewById(R.id.Img21);
		Tv21 = findViewById(R.id.Tv21);
		Tv22 = findViewById(R.id.Tv22);
		Img22 = findViewById(R.id.Img22);
		Img23 = findViewById(R.id.Img23);
		Tv24 = findViewById(R.id.Tv24);
		Tv25 = findViewById(R.id.Tv25);
		Img25 = findViewById(R.id.Img25);
		Tv26 = findViewById(R.id.Tv26);
		Img26 = findViewById(R.id.Img26);
		Img27 = findViewById(R.id.Img27);
		Tv27 = findViewById(R.id.Tv27);
		Img28 = findViewById(R.id.Img28);
		Img29 = findViewById(R.id.Img29);
		Tv28 = findViewById(R.id.Tv28);
		Img30 = findViewById(R.id.Img30);
		HomeNav = findViewById(R.id.HomeNav);
		ProfileNav = findViewById(R.id.ProfileNav);
		Img7 = findViewById(R.id.Img7);
		Img8 = findViewById(R.id.Img8);
		Auth = FirebaseAuth.getInstance();
		// Used by both nav buttons for a 100 ms pulse on every tap.
		SHUVO_VIBRATOR = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		SHUVO_ANIMATION = getSharedPreferences("SHUVO_ANIMATION", Context.MODE_PRIVATE);
		
		// The header balance area opens the wallet screen, the same destination as the Wallet and
		// AddMoney buttons.
		Bg3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoWalletActivity.class);
				startActivity(SHUVO_NEW_XML);
				overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
			}
		});
		
		// Keeps the dot indicator and the auto-advance index in step with manual swipes.
		ViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int _param1, float _param2, int _param3) {
				
			}
			
			@Override
			public void onPageSelected(int _param1) {
				// Setting both fields to the selected page means the dot highlight follows the
				// swipe. Example: swipe to page 2 gives Pos=2 and SlideIndex=2; the next timer
				// tick calls setCurrentItem(2), which is already showing, then advances SlideIndex
				// to 3.
				Pos = _param1;
				SlideIndex = _param1;
				// A fresh adapter makes every dot rebind against the new Pos, so the old active
				// dot shrinks and the new one grows.
				DotView.setAdapter(new DotViewAdapter(SlidePage));
				DotView.smoothScrollToPosition(_param1);
			}
			
			@Override
			public void onPageScrollStateChanged(int _param1) {
				
			}
		});
		
		Bg10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoCategoryActivity.class);
				startActivity(SHUVO_NEW_XML);
				overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
			}
		});
		
		Bg15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoLudoActivity.class);
				startActivity(SHUVO_NEW_XML);
				overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
			}
		});
		
		// Opens Support in an external viewer; the prefix check keeps the button inert until the
		// admin listener has stored an https URL.
		Contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Support.startsWith("https://")) {
					SHUVO_LINKS.setAction(Intent.ACTION_VIEW);
					SHUVO_LINKS.setData(Uri.parse(Support));
					startActivity(SHUVO_LINKS);
				}
			}
		});
		
		// Pulling to refresh only clears the spinner at once; data arrives through the live
		// database listeners anyway.
		Refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				Refresh.setRefreshing(false);
			}
		});
		
		Wallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoWalletActivity.class);
				startActivity(SHUVO_NEW_XML);
				overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
			}
		});
		
		Reffer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoReferActivity.class);
				startActivity(SHUVO_NEW_XML);
				overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
			}
		});
		
		Leaderboard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoLeaderboardActivity.class);
				startActivity(SHUVO_NEW_XML);
				overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
			}
		});
		
		Terms.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Policy.startsWith("https://")) {
					SHUVO_LINKS.setAction(Intent.ACTION_VIEW);
					SHUVO_LINKS.setData(Uri.parse(Policy));
					startActivity(SHUVO_LINKS);
				}
			}
		});
		
		// Opens a fixed chat link through ACTION_VIEW with no prefix check.
		Developer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SHUVO_LINKS.setAction(Intent.ACTION_VIEW);
				SHUVO_LINKS.setData(Uri.parse("https://wa.me/+15550100100"));
				startActivity(SHUVO_LINKS);
			}
		});
		
		Share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Builds the share message by nesting concat calls: fixed text, then APP_NAME,
				// PromoCode, Bonus and finally APP_LINK. These fields start as empty strings and
				// are only ever replaced by toString results, so concat never receives null.
				ShareText = "\u09b2\u09c1\u09a1\u09c1 \u098f\u09ac\u0982 \u09ab\u09cd\u09b0\u09bf \u09ab\u09be\u09df\u09be\u09b0 \u0996\u09c7\u09b2\u09c1\u09a8 \u098f\u09ac\u0982 \u09aa\u09cd\u09b0\u09a4\u09bf\u09a6\u09bf\u09a8 \u099c\u09bf\u09a4\u09c1\u09a8 \u09e8\u09e6\u09e6\u09e6-\u09e9\u09e6\u09e6\u09e6 \u099f\u09be\u0995\u09be\u0964 Download ".concat(APP_NAME.concat(" \u098f\u09ac\u0982 \u0986\u09ae\u09be\u09b0 \u09aa\u09cd\u09b0\u09cb\u09ae\u09cb\u0995\u09cb\u09a1 : ".concat(PromoCode.concat(" \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09b2\u09c7\u0987 \u09aa\u09be\u09ac\u09c7\u09a8 ".concat(Bonus.concat(" \u099f\u09be\u0995\u09be \u09ac\u09cb\u09a8\u09be\u09b8\u0964\u09a4\u09be\u0987 \u09a6\u09c7\u09b0\u09bf \u09a8\u09be \u0995\u09b0\u09c7 \u098f\u0996\u09a8\u09bf \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8 \u098f\u09ac\u0982 \u0989\u09aa\u09be\u09b0\u09cd\u099c\u09a8 \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09c1\u09a8\u0964\n\nDownload Link : ".concat(APP_LINK)))))));
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, ShareText);
				sendIntent.setType("text/plain");
				// A chooser with a null title lets the system use its default title and always
				// shows the app picker.
				Intent ShareIntent = Intent.createChooser(sendIntent, null);
				startActivity(ShareIntent);
			}
		});
		
		// Shows a logout confirmation built from R.layout.exit; EXIT signs out and goes to the
		// authentication screen, while CANCEL, back and outside taps fade the dialog out.
		Logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				AlertDialog dialog = new AlertDialog.Builder(ShuvoHomeActivity.this).create();
				
				LayoutInflater inflater = getLayoutInflater();
				View convertView = inflater.inflate(R.layout.exit, null);
				// A transparent window background lets the rounded BG drawable define the visible
				// shape instead of the default dialog frame.
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dialog.setView(convertView);
				LinearLayout BG = convertView.findViewById(R.id.BG);
				LinearLayout EXIT = convertView.findViewById(R.id.EXIT);
				LinearLayout CANCEL = convertView.findViewById(R.id.CANCEL);
				TextView Tv1 = convertView.findViewById(R.id.Tv1);
				TextView Tv2 = convertView.findViewById(R.id.Tv2);
				TextView Tv3 = convertView.findViewById(R.id.Tv3);
				TextView Title = convertView.findViewById(R.id.Title);
				// Relabels the shared exit layout for logout; in this layout Tv2 is relabelled
				// "NO" and Tv3 "YES".
				Tv1.setText("CONFIRMATION");
				Tv2.setText("NO");
				Tv3.setText("YES");
				Title.setText("Are you sure you want to logout the\n account?");
				
				Tv1.setTextSize(22);
				// The anonymous GradientDrawable subclass adds getIns, which sets radius and color
				// and returns itself so the drawable can be built inline; here it gives a 37 px
				// radius on a light fill.
				BG.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(37, 0xFFFEF7FF));
				// A 360 px radius on a button this size gives pill ends; stroke width 0 means no
				// visible border.
				_RippleRound(EXIT, "#FEF7FF", "#EFE7F4", 360, 0, "#7B747C");
				_RippleRound(CANCEL, "#FEF7FF", "#EFE7F4", 360, 0, "#7B747C");
				
				// Exit Button
				EXIT.setOnClickListener(new View.OnClickListener() {
						// Starts the fade and then immediately signs out and leaves; the
						// navigation does not wait for the 600 ms fade to finish.
						@Override
						public void onClick(View v) {
								// A one-element array gives the anonymous Runnable a mutable flag
								// while keeping the captured variable effectively final, so a
								// second call cannot start another fade.
								final boolean[] isDismissing = new boolean[1];
								Runnable animateAndDismiss = new Runnable() {
										@Override
										public void run() {
												// The guard makes the fade run at most once per
												// flag, and only while the dialog and its root view
												// exist.
												if (!isDismissing[0] && dialog != null && BG != null) {
														isDismissing[0] = true;
														// A hardware layer lets the alpha animation redraw
														// from a cached texture; the end action resets it to
														// LAYER_TYPE_NONE to release it.
														BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
														BG.animate()
																.alpha(0f)
																.setDuration(600)
																.setInterpolator(new AccelerateDecelerateInterpolator())
																.withEndAction(new Runnable() {
																		@Override
																		public void run() {
																				try {
																						// The end action dismisses only if the dialog is
																						// still showing, and swallows any exception, so a
																						// dialog that was already gone causes no crash.
																						BG.setLayerType(View.LAYER_TYPE_NONE, null);
																						if (dialog != null && dialog.isShowing()) {
																								dialog.dismiss();
																						}
																				} catch (Exception e) {
																						// Ignore cleanup errors
																				}
																		}
																})
																.start();
												}
										}
								};
								animateAndDismiss.run();
								{
												// Signing out before starting the authentication
												// activity means that screen opens with no current
												// user.
												FirebaseAuth.getInstance().signOut();
												// setClass gives the shared intent an explicit
												// component, so it starts
												// ShuvoAuthenticationActivity even though it may
												// still carry an action and data from an earlier
												// link tap.
												SHUVO_LINKS.setClass(getApplicationContext(), ShuvoAuthenticationActivity.class);
												startActivity(SHUVO_LINKS);
												overridePendingTransition(R.anim.slide_fade_in_reverse, R.anim.slide_fade_out_reverse);
												// finish removes this screen, so back from the
												// authentication screen does not return here.
												finish();
										}
								}
						});
				
				// Cancel Button
				CANCEL.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								// Fades over 680 ms and dismisses without touching the session.
								final boolean[] isDismissing = new boolean[1];
								Runnable animateAndDismiss = new Runnable() {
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
																				} catch (Exception e) {
																						// Ignore cleanup errors
																				}
																		}
																})
																.start();
												}
										}
								};
								animateAndDismiss.run();
						}
				});
				
				// Block background clicks from dismissing dialog
				BG.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								// Do nothing - prevent dismissal when clicking background
						}
				});
				
				// Handle back button to dismiss with animation
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
						// This key listener is replaced by the later setOnKeyListener call below,
						// because a dialog keeps only the last listener set.
						@Override
						public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
								if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
										BG.animate().alpha(0f).setDuration(680).withEndAction(new Runnable() {
												@Override
												public void run() {
														dialog.dismiss();
												}
										}).start();
										return true;
								}
								return false;
						}
				});
				
				// Shared by the outside-touch and back-key paths below, so whichever fires first
				// starts the only fade-out.
				final boolean[] isDismissing = new boolean[1];
				if (dialog.getWindow() != null) {
						// Disabling the window animation leaves the BG alpha fades as the only
						// visible transition.
						dialog.getWindow().setWindowAnimations(0);
						// Keeps the keyboard hidden and stops the window resizing for it, so the
						// dialog stays in place.
						dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
				}
				// BG starts fully transparent so the fade-in after layout goes from 0 to 1.
				BG.setAlpha(0f);
				BG.setVisibility(View.VISIBLE);
				final Runnable fadeOutAndDismiss = new Runnable() {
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
																} catch (Exception e) {
																		// Ignore cleanup errors
																}
														}
												})
												.start();
								}
						}
				};
				
				// Both flags stop the platform from dismissing the dialog on its own; back and
				// outside taps go only through the custom handlers, which fade first.
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null && convertView.getWindowToken() != null) {
						imm.hideSoftInputFromWindow(convertView.getWindowToken(), 0);
				}
				// Waits for the first layout pass, removes itself so it fires once, then starts a
				// 680 ms fade-in 50 ms later.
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
				
				// Touch event handler for background
				View dialogWindowView = dialog.getWindow() != null ? dialog.getWindow().getDecorView() : null;
				// The decor view spans the dialog window, so its touch listener sees taps around
				// the card as well as on it.
				if (dialogWindowView != null) {
						dialogWindowView.setOnTouchListener(new View.OnTouchListener() {
								@Override
								public boolean onTouch(View v, MotionEvent event) {
										// Only ACTION_DOWN is tested; it compares the raw screen
										// point with BG's on-screen rectangle. Example: BG at
										// (100,400), 800x600; a touch at (50,500) has x<100, so it
										// counts as outside and the dialog fades out.
										if (event.getAction() == MotionEvent.ACTION_DOWN) {
												int[] location = new int[2];
												BG.getLocationOnScreen(location);
												float x = event.getRawX();
												float y = event.getRawY();
												
												// Check if touch is outside the main dialog BG
												if (x < location[0] || x > location[0] + BG.getWidth() ||
																y < location[1] || y > location[1] + BG.getHeight()) {
														// Touched outside the main dialog, trigger dismiss
														fadeOutAndDismiss.run();
														return true; // Consume the event
												}
										}
										// Touches inside BG return false so its child buttons
										// still get them.
										return false;
								}
						});
				}
				
				// Set OnKeyListener for back button
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
						// This is the listener that stays active: back on key-up runs the shared
						// fade, and true consumes the event.
						@Override
						public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
								if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
										fadeOutAndDismiss.run();
										return true;
								}
								return false;
						}
				});
				// show is called again on the dialog already shown above; BG alpha is reset to 0
				// and a posted 680 ms fade to 1 starts after the current frame.
				dialog.show();
				if (dialog.getWindow() != null) {
						dialog.getWindow().setWindowAnimations(0);
				}
				BG.setAlpha(0f);
				BG.post(new Runnable() {
						@Override
						public void run() {
								BG.animate().alpha(1f).setDuration(680).start();
						}
				});
			}
		});
		
		// Opens an editable profile dialog from R.layout.profile, filled with the cached UserName,
		// UserEmail and UserNumber; Save writes only the name back to the database.
		Bg26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				AlertDialog dialog = new AlertDialog.Builder(ShuvoHomeActivity.this).create();
				
				LayoutInflater inflater = getLayoutInflater();
				View convertView = inflater.inflate(R.layout.profile, null);
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dialog.setView(convertView);
				LinearLayout BG = convertView.findViewById(R.id.BG);
				LinearLayout Bg1 = convertView.findViewById(R.id.Bg1);
				LinearLayout Bg2 = convertView.findViewById(R.id.Bg2);
				LinearLayout Bg3 = convertView.findViewById(R.id.Bg3);
				LinearLayout Bg4 = convertView.findViewById(R.id.Bg4);
				LinearLayout Bg5 = convertView.findViewById(R.id.Bg5);
				LinearLayout Save = convertView.findViewById(R.id.Save);
				ImageView Close = convertView.findViewById(R.id.Close);
				((TextView) convertView.findViewById(R.id.Name)).setText(UserName);
				((TextView) convertView.findViewById(R.id.Email)).setText(UserEmail);
				((TextView) convertView.findViewById(R.id.Number)).setText(UserNumber);
				// This view is both filled from UserName and read back on Save, so it is the one
				// the user edits.
				final TextView Name = convertView.findViewById(R.id.Name);
				// Records the name at dialog-open time; Save compares against this value rather
				// than re-reading the database.
				Past = UserName;
				
				// In the getIns helper, four int arguments mean radius, stroke width, stroke color
				// and fill, in that order.
				Bg2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(20, 0xFF474933));
				_RippleRound(Save, "#FDEC3E", "#E5D335", 18, 0, "#FFFFFF");
				_RippleRound(Close, "#192030", "#1D2532", 360, 0, "#FFFFFF");
				// A two-stop gradient with equal colors produces a solid fill, while still
				// allowing per-corner radii on the same drawable.
				int[] colors= {
					Color.parseColor("#1D2637"), // start color
					Color.parseColor("#1D2637")  // end color
				};
				GradientDrawable cardBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
				// setCornerRadii takes an x and y radius pair per corner, in the order top-left,
				// top-right, bottom-right, bottom-left.
				cardBackground.setCornerRadii(new float[] {
					22, 22, // top left corner
					22, 22, // top right corner
					22, 22, // bottom right corner
					22, 22  // bottom left corner
				});
				cardBackground.setStroke(3, Color.parseColor("#353945"));
				
				BG.setElevation(5f);
				BG.setBackground(cardBackground);
				int[] colors2= {
					Color.parseColor("#192030"), // start color
					Color.parseColor("#192030")  // end color
				};
				GradientDrawable headerBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors2);
				// The header rounds only its top corners so it sits flush on the card body below.
				headerBackground.setCornerRadii(new float[] {
					22, 22, // top left corner
					22, 22, // top right corner
					0, 0, // bottom right corner
					0, 0  // bottom left corner
				});
				headerBackground.setStroke(3, Color.parseColor("#353945"));
				
				Bg1.setElevation(5f);
				Bg1.setBackground(headerBackground);
				Bg3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 2, 0xFF353945, 0xFF192030));
				Bg4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 2, 0xFF353945, 0xFF192030));
				Bg5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 2, 0xFF353945, 0xFF192030));
				
				// Save Button
				Save.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								// Comparing with the snapshot taken at open time means retyping
								// the same name counts as no change: a message is shown and the
								// dialog fades away without writing.
								if (Past.equals(Name.getText().toString())) {
										SketchwareUtil.showMessage(getApplicationContext(), "No changes made or user not found");
										final boolean[] isDismissing = new boolean[1];
										Runnable animateAndDismiss = new Runnable() {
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
																						} catch (Exception e) {
																								// Ignore cleanup errors
																						}
																				}
																		})
																		.start();
														}
												}
										};
										animateAndDismiss.run();
										return;
								}
								// A new map holding only "Name" means updateChildren changes that
								// one key and leaves balance and every other field of the user
								// node as they are.
								SHUVO_USERS = new HashMap<>();
								SHUVO_USERS.put("Name", Name.getText().toString());
								// The user key is the signed-in email with "@gmail.com" removed
								// and every "." turned into ",", because Realtime Database keys
								// cannot contain dots. The same key is built in the Shuvo_Users
								// listener, and both depend on getCurrentUser being non-null.
								Shuvo_Users.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).updateChildren(SHUVO_USERS);
								SHUVO_USERS.clear();
								SketchwareUtil.showMessage(getApplicationContext(), "Changes Saved Successfully");
								// On success the dialog closes at once with no fade.
								dialog.dismiss();
						}
				});
				
				// Close Button
				Close.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
								// Close uses the same guarded 680 ms fade and end-action dismiss
								// as the other dialogs.
								final boolean[] isDismissing = new boolean[1];
								Runnable animateAndDismiss = new Runnable() {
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
																				} catch (Exception e) {
																						// Ignore cleanup errors
																				}
																		}
																})
																.start();
												}
										}
								};
								animateAndDismiss.run();
						}
				});
				
				// Handle back button to dismiss with animation
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
						// Back on key-up fades BG over 680 ms and then dismisses; consuming the
						// event stops the default cancel.
						@Override
						public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
								if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
										BG.animate().alpha(0f).setDuration(680).withEndAction(new Runnable() {
												@Override
												public void run() {
														dialog.dismiss();
												}
										}).start();
										return true;
								}
								return false;
						}
				});
				dialog.show();
				if (dialog.getWindow() != null) {
						dialog.getWindow().setWindowAnimations(0);
				}
			}
		});
		
		// Opens the wallet, the same as Wallet and the header balance area.
		AddMoney.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoWalletActivity.class);
				startActivity(SHUVO_NEW_XML);
				overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
			}
		});
		
		// Switches to the Home panel; the tab highlight, icon tint and background color are set
		// here because no selected-state resources are used.
		HomeNav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SHUVO_VIBRATOR.vibrate(100);
				// The scale-up animation plays only when arriving from Profile; one Animation
				// instance is started on both Bg47 and Bg19.
				if (Home.getVisibility() == View.GONE) {
					Animation anim = android.view.animation.AnimationUtils.loadAnimation(ShuvoHomeActivity.this, R.anim.scale_up);
					
					// Apply it to whatever view you want
					Bg47.startAnimation(anim);
					// Apply it to whatever view you want
					Bg19.startAnimation(anim);
				}
				// The loader is shown and then dismissed by a timer task; the delay is
				// SketchwareUtil.getRandom(50, 200).
				CustomLoader.getInstance(ShuvoHomeActivity.this).show();
				CustomLoader.getInstance(ShuvoHomeActivity.this).hideText();
				SHUVO_TIMER = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Timer tasks run on the Timer's background thread, so cancel and
								// dismiss are posted to the UI thread.
								SHUVO_TIMER.cancel();
								CustomLoader.getInstance(ShuvoHomeActivity.this).dismiss();
							}
						});
					}
				};
				_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(50, 200));
				// Highlights HomeNav with a 25 px radius and a 3 px stroke, and clears ProfileNav
				// to a transparent background with no stroke.
				_rippleRoundStroke(HomeNav, "#FF585E6C", "#FF777B84", 25, 3, "#FF777B84");
				_rippleRoundStroke(ProfileNav, "transparent", "transparent", 0, 0, "#FF777B84");
				Img7.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
				Img8.setColorFilter(0xFF9E9E9E, PorterDuff.Mode.SRC_IN);
				Home.setVisibility(View.VISIBLE);
				Profile.setVisibility(View.GONE);
				// Bg4 takes a different background color per panel: this shade for Home,
				// 0xFF192231 for Profile.
				Bg4.setBackgroundColor(0xFF101622);
			}
		});
		
		// Mirror of HomeNav without the entrance animation; it shows Profile, highlights
		// ProfileNav with a 28 px radius and tints Img8 white.
		ProfileNav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SHUVO_VIBRATOR.vibrate(100);
				CustomLoader.getInstance(ShuvoHomeActivity.this).show();
				CustomLoader.getInstance(ShuvoHomeActivity.this).hideText();
				SHUVO_TIMER = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								SHUVO_TIMER.cancel();
								CustomLoader.getInstance(ShuvoHomeActivity.this).dismiss();
							}
						});
					}
				};
				_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(50, 200));
				_rippleRoundStroke(ProfileNav, "#FF585E6C", "#FF777B84", 28, 3, "#FF777B84");
				_rippleRoundStroke(HomeNav, "transparent", "transparent", 0, 0, "#FF777B84");
				Img8.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
				Img7.setColorFilter(0xFF9E9E9E, PorterDuff.Mode.SRC_IN);
				Home.setVisibility(View.GONE);
				Profile.setVisibility(View.VISIBLE);
				Bg4.setBackgroundColor(0xFF192231);
			}
		});
		
		// Receives every child of Shuvo_Users but acts only on the child whose key equals the
		// signed-in user's derived key; onChildAdded fires once for each existing child when
		// attached and again for each new one.
		_Shuvo_Users_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				// An anonymous GenericTypeIndicator subclass keeps the generic type at runtime, so
				// the snapshot converts to HashMap<String, Object>.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Same key rule as Save: drop "@gmail.com" and turn "." into ",". A signed-in user
				// is assumed, because getCurrentUser().getEmail() is dereferenced directly.
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
					if (_childValue.containsKey("Name")) {
						Name.setText(_childValue.get("Name").toString());
					}
					if (_childValue.containsKey("Number")) {
						// The number is shown with "+88" in front, while UserNumber below stores
						// it with "88" and no plus.
						Number.setText("+88".concat(_childValue.get("Number").toString()));
					}
					if (_childValue.containsKey("Email")) {
						Email.setText(_childValue.get("Email").toString());
					}
					if (_childValue.containsKey("Balance")) {
						// The header shows Balance plus Winning, cut down to a whole number with
						// ".00" appended. Example: Balance "120.5", Winning "30" gives 150.5, cast
						// to 150, shown as "150.00". A "Winning" entry is required whenever
						// "Balance" is present.
						Balance.setText(String.valueOf((long)(Double.parseDouble(_childValue.get("Balance").toString()) + Double.parseDouble(_childValue.get("Winning").toString()))).concat(".00"));
					}
					if (_childValue.containsKey("Balance")) {
						// The wallet card shows the raw Balance string with ".00" appended,
						// without parsing or rounding.
						Balance2.setText(_childValue.get("Balance").toString().concat(".00"));
					}
					if (_childValue.containsKey("Uid")) {
						Uid.setText("UID : ".concat(_childValue.get("Uid").toString()));
					}
					if (_childValue.containsKey("Winning")) {
						Winning.setText(_childValue.get("Winning").toString());
					}
					if (_childValue.containsKey("Total Play")) {
						Matches.setText(_childValue.get("Total Play").toString());
					}
					if (_childValue.containsKey("Total Win")) {
						Winned.setText(_childValue.get("Total Win").toString());
					}
					if (_childValue.containsKey("Total Refer")) {
						Reffered.setText(_childValue.get("Total Refer").toString());
					}
					if (_childValue.containsKey("Promo Code")) {
						// Copies into fields read later by the Share handler and the profile
						// dialog, rather than into views.
						PromoCode = _childValue.get("Promo Code").toString();
					}
					if (_childValue.containsKey("Name")) {
						UserName = _childValue.get("Name").toString();
					}
					if (_childValue.containsKey("Email")) {
						UserEmail = _childValue.get("Email").toString();
					}
					if (_childValue.containsKey("Number")) {
						UserNumber = "88".concat(_childValue.get("Number").toString());
					}
					// Any UserBan value other than exactly "False" shows the ban dialog; the check
					// is case-sensitive, so "false" also triggers it.
					if (_childValue.containsKey("UserBan")) {
						if (!_childValue.get("UserBan").toString().equals("False")) {
							AlertDialog dialog = new AlertDialog.Builder(ShuvoHomeActivity.this).create();
							
							LayoutInflater inflater = ShuvoHomeActivity.this.getLayoutInflater();
							// Builds the ban notice from R.layout.ban each time the matching child
							// is added or changes with a ban value.
							View convertView = inflater.inflate(R.layout.ban, null);
							dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							dialog.setView(convertView);
							LinearLayout BG = convertView.findViewById(R.id.BG);
							LinearLayout OK = convertView.findViewById(R.id.OK);
							
							BG.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(30, 0xFFFEF7FF));
							// A stroke width of 1.90 is truncated to 1 px inside _RippleRound.
							_RippleRound(OK, "#FEF7FF", "#ECE4F1", 360, 1.90, "#7B747C");
							OK.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { if (Support.startsWith("https://")) { SHUVO_LINKS.setAction(Intent.ACTION_VIEW); SHUVO_LINKS.setData(Uri.parse(Support)); startActivity(SHUVO_LINKS); } } });
							// An empty click handler on the card absorbs taps on its background.
							BG.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) {} });
							// Not cancelable, and no dismiss path exists, so the dialog stays up
							// while this screen is shown.
							dialog.setCancelable(false);
							dialog.show();
							if (dialog.getWindow() != null) {
									dialog.getWindow().setWindowAnimations(0);
							}
							BG.setAlpha(0f);
							BG.post(new Runnable() {
									@Override
									public void run() {
											BG.animate().alpha(1f).setDuration(680).start();
									}
							});
						}
					}
				}
			}
			
			// Changes to the user's node rerun the whole field mapping, so balances, counters and
			// the ban check stay live.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
					if (_childValue.containsKey("Name")) {
						Name.setText(_childValue.get("Name").toString());
					}
					if (_childValue.containsKey("Number")) {
						Number.setText("+88".concat(_childValue.get("Number").toString()));
					}
					if (_childValue.containsKey("Email")) {
						Email.setText(_childValue.get("Email").toString());
					}
					if (_childValue.containsKey("Balance")) {
						Balance.setText(String.valueOf((long)(Double.parseDouble(_childValue.get("Balance").toString()) + Double.parseDouble(_childValue.get("Winning").toString()))).concat(".00"));
					}
					if (_childValue.containsKey("Balance")) {
						Balance2.setText(_childValue.get("Balance").toString().concat(".00"));
					}
					if (_childValue.containsKey("Uid")) {
						Uid.setText("UID : ".concat(_childValue.get("Uid").toString()));
					}
					if (_childValue.containsKey("Winning")) {
						Winning.setText(_childValue.get("Winning").toString());
					}
					if (_childValue.containsKey("Total Play")) {
						Matches.setText(_childValue.get("Total Play").toString());
					}
					if (_childValue.containsKey("Total Win")) {
						Winned.setText(_childValue.get("Total Win").toString());
					}
					if (_childValue.containsKey("Total Refer")) {
						Reffered.setText(_childValue.get("Total Refer").toString());
					}
					if (_childValue.containsKey("Promo Code")) {
						PromoCode = _childValue.get("Promo Code").toString();
					}
					if (_childValue.containsKey("Name")) {
						UserName = _childValue.get("Name").toString();
					}
					if (_childValue.containsKey("Email")) {
						UserEmail = _childValue.get("Email").toString();
					}
					if (_childValue.containsKey("Number")) {
						UserNumber = "88".concat(_childValue.get("Number").toString());
					}
					if (_childValue.containsKey("UserBan")) {
						if (!_childValue.get("UserBan").toString().equals("False")) {
							AlertDialog dialog = new AlertDialog.Builder(ShuvoHomeActivity.this).create();
							
							LayoutInflater inflater = ShuvoHomeActivity.this.getLayoutInflater();
							View convertView = inflater.inflate(R.layout.ban, null);
							dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							dialog.setView(convertView);
							LinearLayout BG = convertView.findViewById(R.id.BG);
							LinearLayout OK = convertView.findViewById(R.id.OK);
							
							BG.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(30, 0xFFFEF7FF));
							_RippleRound(OK, "#FEF7FF", "#ECE4F1", 360, 1.90, "#7B747C");
							OK.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { if (Support.startsWith("https://")) { SHUVO_LINKS.setAction(Intent.ACTION_VIEW); SHUVO_LINKS.setData(Uri.parse(Support)); startActivity(SHUVO_LINKS); } } });
							BG.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) {} });
							dialog.setCancelable(false);
							dialog.show();
							if (dialog.getWindow() != null) {
									dialog.getWindow().setWindowAnimations(0);
							}
							BG.setAlpha(0f);
							BG.post(new Runnable() {
									@Override
									public void run() {
											BG.animate().alpha(1f).setDuration(680).start();
									}
							});
						}
					}
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			// Runs the same mapping on the removed child's last value, so the displayed fields
			// keep the data it held just before removal.
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
					if (_childValue.containsKey("Name")) {
						Name.setText(_childValue.get("Name").toString());
					}
					if (_childValue.containsKey("Number")) {
						Number.setText("+88".concat(_childValue.get("Number").toString()));
					}
					if (_childValue.containsKey("Email")) {
						Email.setText(_childValue.get("Email").toString());
					}
					if (_childValue.containsKey("Balance")) {
						Balance.setText(String.valueOf((long)(Double.parseDouble(_childValue.get("Balance").toString()) + Double.parseDouble(_childValue.get("Winning").toString()))).concat(".00"));
					}
					if (_childValue.containsKey("Balance")) {
						Balance2.setText(_childValue.get("Balance").toString().concat(".00"));
					}
					if (_childValue.containsKey("Uid")) {
						Uid.setText("UID : ".concat(_childValue.get("Uid").toString()));
					}
					if (_childValue.containsKey("Winning")) {
						Winning.setText(_childValue.get("Winning").toString());
					}
					if (_childValue.containsKey("Total Play")) {
						Matches.setText(_childValue.get("Total Play").toString());
					}
					if (_childValue.containsKey("Total Win")) {
						Winned.setText(_childValue.get("Total Win").toString());
					}
					if (_childValue.containsKey("Total Refer")) {
						Reffered.setText(_childValue.get("Total Refer").toString());
					}
					if (_childValue.containsKey("Promo Code")) {
						PromoCode = _childValue.get("Promo Code").toString();
					}
					if (_childValue.containsKey("Name")) {
						UserName = _childValue.get("Name").toString();
					}
					if (_childValue.containsKey("Email")) {
						UserEmail = _childValue.get("Email").toString();
					}
					if (_childValue.containsKey("Number")) {
						UserNumber = "88".concat(_childValue.get("Number").toString());
					}
					if (_childValue.containsKey("UserBan")) {
						if (!_childValue.get("UserBan").toString().equals("False")) {
							AlertDialog dialog = new AlertDialog.Builder(ShuvoHomeActivity.this).create();
							
							LayoutInflater inflater = ShuvoHomeActivity.this.getLayoutInflater();
							View convertView = inflater.inflate(R.layout.ban, null);
							dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							dialog.setView(convertView);
							LinearLayout BG = convertView.findViewById(R.id.BG);
							LinearLayout OK = convertView.findViewById(R.id.OK);
							
							BG.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(30, 0xFFFEF7FF));
							_RippleRound(OK, "#FEF7FF", "#ECE4F1", 360, 1.90, "#7B747C");
							OK.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { if (Support.startsWith("https://")) { SHUVO_LINKS.setAction(Intent.ACTION_VIEW); SHUVO_LINKS.setData(Uri.parse(Support)); startActivity(SHUVO_LINKS); } } });
							BG.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) {} });
							dialog.setCancelable(false);
							dialog.show();
							if (dialog.getWindow() != null) {
									dialog.getWindow().setWindowAnimations(0);
							}
							BG.setAlpha(0f);
							BG.post(new Runnable() {
									@Override
									public void run() {
											BG.animate().alpha(1f).setDuration(680).start();
									}
							});
						}
					}
				}
			}
			
			// Reads the error code and message into locals and takes no further action.
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Shuvo_Users.addChildEventListener(_Shuvo_Users_child_listener);
		
		// Reads settings from the child keyed "Shuvo_Admin" into shared fields used by Contact,
		// Terms, Share and the ban dialog; any key that is missing keeps its earlier value.
		_Shuvo_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Every other child under the admin reference is ignored.
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Support")) {
						Support = _childValue.get("Support").toString();
					}
					if (_childValue.containsKey("Privacy Policy")) {
						Policy = _childValue.get("Privacy Policy").toString();
					}
					if (_childValue.containsKey("Refer Bonus 1")) {
						Bonus = _childValue.get("Refer Bonus 1").toString();
					}
					if (_childValue.containsKey("APP LINK")) {
						APP_LINK = _childValue.get("APP LINK").toString();
					}
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Support")) {
						Support = _childValue.get("Support").toString();
					}
					if (_childValue.containsKey("Privacy Policy")) {
						Policy = _childValue.get("Privacy Policy").toString();
					}
					if (_childValue.containsKey("Refer Bonus 1")) {
						Bonus = _childValue.get("Refer Bonus 1").toString();
					}
					if (_childValue.containsKey("APP LINK")) {
						APP_LINK = _childValue.get("APP LINK").toString();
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
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Support")) {
						Support = _childValue.get("Support").toString();
					}
					if (_childValue.containsKey("Privacy Policy")) {
						Policy = _childValue.get("Privacy Policy").toString();
					}
					if (_childValue.containsKey("Refer Bonus 1")) {
						Bonus = _childValue.get("Refer Bonus 1").toString();
					}
					if (_childValue.containsKey("APP LINK")) {
						APP_LINK = _childValue.get("APP LINK").toString();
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
		
		// Any add, change or removal under Shuvo_Sliders triggers one full read of the node, which
		// rebuilds SlidePage and both adapters. On first attach onChildAdded fires once per
		// existing child, so N slides cause N full reads.
		_Shuvo_Sliders_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Shuvo_Sliders.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// A new list object replaces SlidePage, so the slider timer and
						// onPageSelected see its size from then on, while the adapters get the new
						// list below.
						SlidePage = new ArrayList<>();
						// If a child fails to convert, the loop stops; the entries added before it
						// are kept and the stack trace is printed.
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								SlidePage.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// New adapters reset the pager and dot strip to the freshly read list.
						ViewPage.setAdapter(new ViewPageAdapter(SlidePage));
						DotView.setAdapter(new DotViewAdapter(SlidePage));
						// The dot strip is hidden with zero or one slide and shown from two
						// upward.
						if (SlidePage.size() == 0 || SlidePage.size() == 1) {
							DotBg.setVisibility(View.GONE);
						}
						else {
							DotBg.setVisibility(View.VISIBLE);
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
				Shuvo_Sliders.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						SlidePage = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								SlidePage.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						ViewPage.setAdapter(new ViewPageAdapter(SlidePage));
						DotView.setAdapter(new DotViewAdapter(SlidePage));
						if (SlidePage.size() == 0 || SlidePage.size() == 1) {
							DotBg.setVisibility(View.GONE);
						}
						else {
							DotBg.setVisibility(View.VISIBLE);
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
				Shuvo_Sliders.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						SlidePage = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								SlidePage.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						ViewPage.setAdapter(new ViewPageAdapter(SlidePage));
						DotView.setAdapter(new DotViewAdapter(SlidePage));
						if (SlidePage.size() == 0 || SlidePage.size() == 1) {
							DotBg.setVisibility(View.GONE);
						}
						else {
							DotBg.setVisibility(View.VISIBLE);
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
		Shuvo_Sliders.addChildEventListener(_Shuvo_Sliders_child_listener);
		
		// Any event under Shuvo_Notice rereads the whole node and recounts the entries that carry
		// "Notice Key".
		_Shuvo_Notice_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Shuvo_Notice.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						NoticeShow = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								NoticeShow.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						Notice = 0;
						// Counts children containing the key whatever its value. Example: three
						// children with two carrying "Notice Key" shows "2".
						for(int _repeat40 = 0; _repeat40 < (int)(NoticeShow.size()); _repeat40++) {
							if (NoticeShow.get(_repeat40).containsKey("Notice Key")) {
								Notice++;
							}
						}
						// Notice is a double, so it is cast to long before formatting, which shows
						// "2" instead of "2.0".
						TotalNotice.setText(String.valueOf((long)(Notice)));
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
				Shuvo_Notice.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						NoticeShow = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								NoticeShow.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						Notice = 0;
						for(int _repeat40 = 0; _repeat40 < (int)(NoticeShow.size()); _repeat40++) {
							if (NoticeShow.get(_repeat40).containsKey("Notice Key")) {
								Notice++;
							}
						}
						TotalNotice.setText(String.valueOf((long)(Notice)));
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
				Shuvo_Notice.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						NoticeShow = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								NoticeShow.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						Notice = 0;
						for(int _repeat40 = 0; _repeat40 < (int)(NoticeShow.size()); _repeat40++) {
							if (NoticeShow.get(_repeat40).containsKey("Notice Key")) {
								Notice++;
							}
						}
						TotalNotice.setText(String.valueOf((long)(Notice)));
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
		Shuvo_Notice.addChildEventListener(_Shuvo_Notice_child_listener);
		
		// Any event under Shuvo_FreeFire rereads the node and counts the entries whose "Position"
		// is exactly "Match", shown in Total1.
		_Shuvo_FreeFire_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Shuvo_FreeFire.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						MatchView = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								MatchView.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// Both are reset before each recount so repeated events never add up.
						FreeFireIndex = 0;
						FreeFireCount = 0;
						// FreeFireIndex rises in step with the loop counter, so each pass checks
						// entry i. Example: Positions "Match", "Result", "Match" give a count of
						// 2; an entry without "Position" is skipped.
						for(int _repeat34 = 0; _repeat34 < (int)(MatchView.size()); _repeat34++) {
							if (MatchView.get((int)FreeFireIndex).containsKey("Position")) {
								if (MatchView.get((int)FreeFireIndex).get("Position").toString().equals("Match")) {
									FreeFireCount++;
								}
							}
							FreeFireIndex++;
						}
						// The double count is cast to long before display.
						Total1.setText(String.valueOf((long)(FreeFireCount)));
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
				Shuvo_FreeFire.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						MatchView = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								MatchView.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						FreeFireIndex = 0;
						FreeFireCount = 0;
						for(int _repeat34 = 0; _repeat34 < (int)(MatchView.size()); _repeat34++) {
							if (MatchView.get((int)FreeFireIndex).containsKey("Position")) {
								if (MatchView.get((int)FreeFireIndex).get("Position").toString().equals("Match")) {
									FreeFireCount++;
								}
							}
							FreeFireIndex++;
						}
						Total1.setText(String.valueOf((long)(FreeFireCount)));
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
				Shuvo_FreeFire.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						MatchView = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								MatchView.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						FreeFireIndex = 0;
						FreeFireCount = 0;
						for(int _repeat34 = 0; _repeat34 < (int)(MatchView.size()); _repeat34++) {
							if (MatchView.get((int)FreeFireIndex).containsKey("Position")) {
								if (MatchView.get((int)FreeFireIndex).get("Position").toString().equals("Match")) {
									FreeFireCount++;
								}
							}
							FreeFireIndex++;
						}
						Total1.setText(String.valueOf((long)(FreeFireCount)));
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
		Shuvo_FreeFire.addChildEventListener(_Shuvo_FreeFire_child_listener);
		
		// Same counting as the Free Fire listener, applied to Shuvo_Ludo and written to Total2.
		_Shuvo_Ludo_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Shuvo_Ludo.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						LudoView = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								LudoView.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// Counters are reset first so each event produces a fresh count.
						LudoIndex = 0;
						LudoCount = 0;
						for(int _repeat34 = 0; _repeat34 < (int)(LudoView.size()); _repeat34++) {
							if (LudoView.get((int)LudoIndex).containsKey("Position")) {
								if (LudoView.get((int)LudoIndex).get("Position").toString().equals("Match")) {
									LudoCount++;
								}
							}
							LudoIndex++;
						}
						Total2.setText(String.valueOf((long)(LudoCount)));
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
				Shuvo_Ludo.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						LudoView = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								LudoView.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						LudoIndex = 0;
						LudoCount = 0;
						for(int _repeat34 = 0; _repeat34 < (int)(LudoView.size()); _repeat34++) {
							if (LudoView.get((int)LudoIndex).containsKey("Position")) {
								if (LudoView.get((int)LudoIndex).get("Position").toString().equals("Match")) {
									LudoCount++;
								}
							}
							LudoIndex++;
						}
						Total2.setText(String.valueOf((long)(LudoCount)));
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
				Shuvo_Ludo.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						LudoView = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								LudoView.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						LudoIndex = 0;
						LudoCount = 0;
						for(int _repeat34 = 0; _repeat34 < (int)(LudoView.size()); _repeat34++) {
							if (LudoView.get((int)LudoIndex).containsKey("Position")) {
								if (LudoView.get((int)LudoIndex).get("Position").toString().equals("Match")) {
									LudoCount++;
								}
							}
							LudoIndex++;
						}
						Total2.setText(String.valueOf((long)(LudoCount)));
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
		Shuvo_Ludo.addChildEventListener(_Shuvo_Ludo_child_listener);
		
		// Each of these nine auth listeners only reads the task outcome into locals and takes no
		// further action.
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
	}
	
	/**
	 * Runs once per onCreate after the permission step: sets the status bar color, sets the
	 * initial panel and tab styling, starts the slider timer and sets default share values.
	 */
	private void initializeLogic() {
		// Recoloring the status bar needs FLAG_TRANSLUCENT_STATUS cleared and
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set; otherwise setStatusBarColor has no visible
		// effect.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(0xFF1D2637);
		}
		// The screen always opens on the Home panel, matching the HomeNav highlight applied below.
		Home.setVisibility(View.VISIBLE);
		Profile.setVisibility(View.GONE);
		// A 360 px radius clips small views such as the notice badge into circles or pills.
		TotalNotice.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(360, 0xFFD50000));
		Bg3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(360, 0xFFFFFFFF));
		Tv2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(360, 0xFF000000));
		Bg19.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(360, 0xFFFFED31));
		Bg47.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(360, 0xFFFFED31));
		Bg12.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(8, 0xFF303437));
		Bg17.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(8, 0xFF1D2236));
		Tv22.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(80, 0xFF4CB050));
		AddMoney.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(22, 0xFF4CB050));
		// These use the four-argument getIns: radius, stroke width, stroke color, fill.
		Bg32.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(20, 2, 0xFF353945, 0xFF131925));
		Bg25.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFF353945, 0xFF171F2C));
		Bg26.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFF9D9C5C, 0xFF4D503B));
		Wallet.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(22, 2, 0xFF353945, 0xFF131B28));
		Reffer.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(22, 2, 0xFF353945, 0xFF131B28));
		Leaderboard.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(22, 2, 0xFF353945, 0xFF131B28));
		Terms.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(22, 2, 0xFF353945, 0xFF131B28));
		Developer.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(22, 2, 0xFF353945, 0xFF131B28));
		Share.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(22, 2, 0xFF353945, 0xFF131B28));
		// Logout gets its own stroke and fill colors, setting it apart from the other profile
		// rows.
		Logout.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(22, 2, 0xFF65292B, 0xFF281E29));
		_removeScrollBar(Scroll1);
		Img2.setColorFilter(0xFFFFED31 ,PorterDuff.Mode.SRC_IN);
		Img7.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
		int[] colors1= {
			Color.parseColor("#FF2C3544"), // start color
			Color.parseColor("#FF2C3544")  // end color
		};
		// The navigation bar rounds only its top corners (70 px) so it sits flat against the
		// bottom edge.
		GradientDrawable Navi = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors1);
		Navi.setCornerRadii(new float[] {
			70, 70, // top left corner
			70, 70, // top right corner
			0, 0, // bottom right corner
			0, 0  // bottom left corner
		});
		Navi.setStroke(0, Color.parseColor("#000000"));
		
		Navigation.setElevation(5f);
		Navigation.setBackground(Navi);
		int[] colors2= {
			Color.parseColor("#151B27"), // start color
			Color.parseColor("#1C2431")  // end color
		};
		// TL_BR runs the gradient diagonally from the top-left to the bottom-right corner.
		GradientDrawable Cardd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors2);
		Cardd.setCornerRadii(new float[] {
			35, 35, // top left corner
			35, 35, // top right corner
			35, 35, // bottom right corner
			35, 35  // bottom left corner
		});
		Cardd.setStroke(3, Color.parseColor("#353945"));
		
		Bg27.setElevation(0f);
		Bg27.setBackground(Cardd);
		int[] colors3= {
			Color.parseColor("#FDC72F"), // start color
			Color.parseColor("#FEE238")  // end color
		};
		GradientDrawable Buttoon = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors3);
		Buttoon.setCornerRadii(new float[] {
			18, 18, // top left corner
			18, 18, // top right corner
			18, 18, // bottom right corner
			18, 18  // bottom left corner
		});
		Buttoon.setStroke(0, Color.parseColor("#000000"));
		
		Winning.setElevation(0f);
		Winning.setBackground(Buttoon);
		int[] colors4= {
			Color.parseColor("#1D2637"), // start color
			Color.parseColor("#222E3E")  // end color
		};
		GradientDrawable Cardd1 = new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors4);
		Cardd1.setCornerRadii(new float[] {
			0, 0, // top left corner
			0, 0, // top right corner
			40, 40, // bottom right corner
			40, 40  // bottom left corner
		});
		Cardd1.setStroke(0, Color.parseColor("#000000"));
		
		Bg20.setElevation(8f);
		Bg20.setBackground(Cardd1);
		// The initial HomeNav radius is 28 px, while HomeNav taps and the back handler use 25, so
		// the highlight shape can differ slightly after the first switch.
		_rippleRoundStroke(HomeNav, "#FF585E6C", "#FF777B84", 28, 3, "#FF777B84");
		_rippleRoundStroke(ProfileNav, "transparent", "transparent", 0, 0, "#FF777B84");
		// Applies a color filter tint to Img10; see _colorTransform.
		_colorTransform(Img10, "#9D9EA2");
		// Called only here, so exactly one repeating slider task is scheduled for this activity
		// instance.
		_SliderView();
		// Defaults used by Share until the admin listener supplies values; a later Shuvo_Admin
		// callback with these keys replaces them, and one that arrived earlier is replaced by
		// these.
		Bonus = "0";
		APP_LINK = "https://appname.com/";
		// Takes the app name from the application label in the manifest, so the share text follows
		// whatever label is set there.
		APP_NAME = getApplicationInfo().loadLabel(getPackageManager()).toString();
	}
	
	/**
	 * Back first returns from Profile to Home; only on Home does it open the exit confirmation.
	 */
	@Override
	public void onBackPressed() {
		if (Profile.getVisibility() == View.VISIBLE) {
			// The duration argument is cast to long milliseconds, so 1 gives an almost instant
			// auto-transition of Bg4's layout changes.
			_TransitionManager(Bg4, 1);
			Home.setVisibility(View.VISIBLE);
			Profile.setVisibility(View.GONE);
			// Restores the Home tab styling just as a HomeNav tap does, but without the vibration,
			// loader or scale animation.
			_rippleRoundStroke(HomeNav, "#FF585E6C", "#FF777B84", 25, 3, "#FF777B84");
			_rippleRoundStroke(ProfileNav, "transparent", "transparent", 0, 0, "#FF777B84");
			Img7.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
			Img8.setColorFilter(0xFF9E9E9E, PorterDuff.Mode.SRC_IN);
		}
		else {
			// Reuses R.layout.exit with the title changed; its button labels keep whatever the
			// layout defines.
			AlertDialog dialog = new AlertDialog.Builder(ShuvoHomeActivity.this).create();
			
			LayoutInflater inflater = getLayoutInflater();
			View convertView = inflater.inflate(R.layout.exit, null);
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			dialog.setView(convertView);
			LinearLayout BG = convertView.findViewById(R.id.BG);
			LinearLayout EXIT = convertView.findViewById(R.id.EXIT);
			LinearLayout CANCEL = convertView.findViewById(R.id.CANCEL);
			TextView Tv1 = convertView.findViewById(R.id.Tv1);
			Tv1.setText("Exit App");
			
			Tv1.setTextSize(24);
			BG.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(37, 0xFFFEF7FF));
			_RippleRound(EXIT, "#FEF7FF", "#EFE7F4", 360, 0, "#7B747C");
			_RippleRound(CANCEL, "#FEF7FF", "#EFE7F4", 360, 0, "#7B747C");
			
			// Exit Button
			EXIT.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
							// finishAffinity closes this activity and every activity below it in
							// the task that shares its affinity.
							finishAffinity();
					}
			});
			
			// Cancel Button
			CANCEL.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
							// Cancel fades the card over 680 ms and dismisses; the flag makes
							// repeated taps start one fade only.
							final boolean[] isDismissing = new boolean[1];
							Runnable animateAndDismiss = new Runnable() {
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
																			} catch (Exception e) {
																					// Ignore cleanup errors
																			}
																	}
															})
															.start();
											}
									}
							};
							animateAndDismiss.run();
					}
			});
			
			// Block background clicks from dismissing dialog
			BG.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
							// Do nothing - prevent dismissal when clicking background
					}
			});
			
			// Handle back button to dismiss with animation
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					// Replaced by the later setOnKeyListener call, since a dialog holds only one
					// key listener.
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
							if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
									BG.animate().alpha(0f).setDuration(680).withEndAction(new Runnable() {
											@Override
											public void run() {
													dialog.dismiss();
											}
									}).start();
									return true;
							}
							return false;
					}
			});
			
			// Shared flag so that an outside tap and back, whichever comes first, runs a single
			// fade-out.
			final boolean[] isDismissing = new boolean[1];
			if (dialog.getWindow() != null) {
					dialog.getWindow().setWindowAnimations(0);
					dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
			}
			BG.setAlpha(0f);
			BG.setVisibility(View.VISIBLE);
			final Runnable fadeOutAndDismiss = new Runnable() {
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
															} catch (Exception e) {
																	// Ignore cleanup errors
															}
													}
											})
											.start();
							}
					}
			};
			
			// Turns off platform cancellation so that back and outside taps are handled only by
			// the fading handlers.
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null && convertView.getWindowToken() != null) {
					imm.hideSoftInputFromWindow(convertView.getWindowToken(), 0);
			}
			// Fades the card in once, 50 ms after its first layout, then unregisters itself.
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
			
			// Touch event handler for background
			View dialogWindowView = dialog.getWindow() != null ? dialog.getWindow().getDecorView() : null;
			if (dialogWindowView != null) {
					dialogWindowView.setOnTouchListener(new View.OnTouchListener() {
							@Override
							public boolean onTouch(View v, MotionEvent event) {
									// Same outside-tap test as the logout dialog: a raw touch
									// outside BG's screen rectangle starts the fade-out and is
									// consumed.
									if (event.getAction() == MotionEvent.ACTION_DOWN) {
											int[] location = new int[2];
											BG.getLocationOnScreen(location);
											float x = event.getRawX();
											float y = event.getRawY();
											
											// Check if touch is outside the main dialog BG
											if (x < location[0] || x > location[0] + BG.getWidth() ||
															y < location[1] || y > location[1] + BG.getHeight()) {
													// Touched outside the main dialog, trigger dismiss
													fadeOutAndDismiss.run();
													return true; // Consume the event
											}
									}
									return false;
							}
					});
			}
			
			// Set OnKeyListener for back button
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					// This last key listener is the one that stays active; back on key-up runs the
					// shared fade-out.
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
							if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
									fadeOutAndDismiss.run();
									return true;
							}
							return false;
					}
			});
			// A second show on the already-showing dialog, followed by another alpha reset and a
			// posted fade-in.
			dialog.show();
			if (dialog.getWindow() != null) {
					dialog.getWindow().setWindowAnimations(0);
			}
			BG.setAlpha(0f);
			BG.post(new Runnable() {
					@Override
					public void run() {
							BG.animate().alpha(1f).setDuration(680).start();
					}
			});
		}
	}
	
	/**
	 * If the "Slide" key exists, the reverse slide-fade transition is applied once and the key is
	 * deleted; commit writes synchronously, so the transition is not repeated on the next start.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (SHUVO_ANIMATION.contains("Slide")) {
			overridePendingTransition(R.anim.slide_fade_in_reverse, R.anim.slide_fade_out_reverse);
			SHUVO_ANIMATION.edit().remove("Slide").commit();
		}
	}
	
	/**
	 * Cancelling the Timer stops the slider and any pending loader-dismiss tasks; removing the six
	 * child listeners stops callbacks from updating views of a destroyed activity.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
		Shuvo_Users.removeEventListener(_Shuvo_Users_child_listener);
		Shuvo_Admin.removeEventListener(_Shuvo_Admin_child_listener);
		Shuvo_Sliders.removeEventListener(_Shuvo_Sliders_child_listener);
		Shuvo_Notice.removeEventListener(_Shuvo_Notice_child_listener);
		Shuvo_FreeFire.removeEventListener(_Shuvo_FreeFire_child_listener);
		Shuvo_Ludo.removeEventListener(_Shuvo_Ludo_child_listener);
	}
	/**
	 * Casts the view to LinearLayout, so any other type throws ClassCastException.
	 * beginDelayedTransition then animates the layout changes made right after this call inside
	 * that subtree.
	 */
	public void _TransitionManager(final View _v, final double _duration) {
		LinearLayout _v0 = (LinearLayout)_v;
		android.transition.AutoTransition _autoTransition = new android.transition.AutoTransition();
		_autoTransition.setDuration((long)_duration); android.transition.TransitionManager.beginDelayedTransition(_v0, _autoTransition);
	}
	
	
	/**
	 * Gives a view a rounded rectangle background whose fill fades over 400 ms to _onPressed on
	 * touch-down and back to _onFocus on release or cancel. The corner radius is in px, and the
	 * stroke width is truncated to int.
	 */
	public void _RippleRound(final View _view, final String _onFocus, final String _onPressed, final double _conner, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable Normal = new android.graphics.drawable.GradientDrawable();
		Normal.setShape(GradientDrawable.RECTANGLE);
		Normal.setColor(Color.parseColor(_onFocus));
		Normal.setCornerRadius((float)_conner);
		Normal.setStroke((int)_stroke, Color.parseColor(_strokeColor));
		_view.setBackground(Normal);
		
		// Making the view clickable ensures it receives the touch stream even if no click listener
		// is set.
		_view.setClickable(true);
		_view.setFocusable(true);
		
		// This replaces any earlier touch listener on the view; every handled touch starts from
		// the drawable's current color, so a quick press-release reverses smoothly mid-fade.
		_view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
						int startColor, endColor;
						
						// Onclick color
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
								startColor = Normal.getColor().getDefaultColor();
								endColor = Color.parseColor(_onPressed);
						}
						// Onfocus color
						else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
								startColor = Normal.getColor().getDefaultColor();
								endColor = Color.parseColor(_onFocus);
						}
						else {
								// Other actions such as ACTION_MOVE start no animation and pass
								// the event on.
								return false;
						}
						
						
						
						ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
						// ArgbEvaluator blends each channel separately. Example: from 0xFFFEF7FF
						// to 0xFFEFE7F4, the midpoint has red about 0xF6.
						colorAnimator.setDuration(400);
						
						// Add an update listener to change the color of the view
						colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
								@Override
								public void onAnimationUpdate(ValueAnimator animator) {
										int color = (int) animator.getAnimatedValue();
										Normal.setColor(color);
								}
						});
						
						// Start the color animation
						colorAnimator.start();
						
						// Returning false leaves the event to the view's own handling, so click
						// listeners still fire after the color change.
						return false;
				}
		});
	}
	
	
	/**
	 * Turns off both scrollbar indicators; scrolling itself is unaffected.
	 */
	public void _removeScrollBar(final View _view) {
		_view.setVerticalScrollBarEnabled(false);
		_view.setHorizontalScrollBarEnabled(false);
	}
	
	
	/**
	 * Builds a RippleDrawable over a rounded fill; the word "transparent" (any case) is accepted
	 * for the fill, stroke and ripple colors instead of a hex string.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, double _round, double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		if (_focus.equalsIgnoreCase("transparent")) {
			GG.setColor(Color.TRANSPARENT);
		}
		else {
			GG.setColor(Color.parseColor(_focus));
		}
		GG.setCornerRadius((float)_round);
		if (_strokeColor.equalsIgnoreCase("transparent")) {
			GG.setStroke((int)_stroke, Color.TRANSPARENT);
		}
		else {
			// The stroke color is normalised to one leading "#", so "FF777B84" and "#FF777B84"
			// parse the same.
			GG.setStroke((int)_stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		}
		int _rp = 0;
		if (_pressed.equalsIgnoreCase("transparent")) {
			_rp = Color.TRANSPARENT;
		}
		else {
			_rp = Color.parseColor(_pressed);
		}
		// One empty state set matches every view state, so the ripple always uses _rp.
		android.content.res.ColorStateList RE = new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{_rp});
		// With a null mask, the ripple is clipped to the composite of the content layer GG, whose
		// rounded shape bounds it.
		android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(RE,GG,null);
		_view.setBackground(ripdr);
	}
	
	
	/**
	 * Clears any earlier filter, then tints with the parsed color; single-argument setColorFilter
	 * uses SRC_ATOP blending.
	 */
	public void _colorTransform(final ImageView _img, final String _coloran) {
		_img.clearColorFilter();
		_img.setColorFilter(Color.parseColor(_coloran.toString()));
	}
	
	
	/**
	 * Sets up the dot strip layout, resets the slide state and schedules auto-advance every 3000
	 * ms after a first 3000 ms delay.
	 */
	public void _SliderView() {
		// The dots are laid out horizontally without reversal, left to right in slide order.
		DotView.setLayoutManager(new LinearLayoutManager(ShuvoHomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
		DotView.setHasFixedSize(true);
		Pos = 0;
		SlideIndex = 0;
		SHUVO_TIMER = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Shows SlideIndex and then advances it; the wrap needs equality with the
						// size. Example with three slides: ticks show 0, 1, 2, and after page 2
						// the index reaches 3, equals the size and resets to 0.
						ViewPage.setCurrentItem((int)(SlideIndex));
						SlideIndex++;
						if (SlideIndex == SlidePage.size()) {
							SlideIndex = 0;
						}
					}
				});
			}
		};
		// Fixed-rate scheduling keeps the 3000 ms spacing relative to the first run; the task
		// itself only posts work to the UI thread.
		_timer.scheduleAtFixedRate(SHUVO_TIMER, 3000, 3000);
	}
	
	/**
	 * Supplies one inflated slide per SlidePage entry; instantiateItem returns the view itself as
	 * the page key.
	 */
	public class ViewPageAdapter extends PagerAdapter {
		Context _context;
		ArrayList<HashMap<String, Object>> _data;
		public ViewPageAdapter(Context ctx, ArrayList<HashMap<String, Object>> _arr) {
			_context = ctx;
			_data = _arr;
		}
		
		/**
		 * Without a Context argument, the application context is used for inflation.
		 */
		public ViewPageAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_context = getApplicationContext();
			_data = _arr;
		}
		
		/**
		 * The page count comes from the list given to the adapter, so replacing SlidePage needs a
		 * new adapter, as the slider listener does.
		 */
		@Override
		public int getCount() {
			return _data.size();
		} 

		/**
		 * Removes exactly the view returned from instantiateItem for that page.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object view) { 
			container.removeView ((View) view); 
		}

		/**
		 * Keeps the superclass default, which treats every page as unchanged, so
		 * notifyDataSetChanged alone does not rebuild existing pages.
		 */
		@Override
		public int getItemPosition(Object object) { 
			return super.getItemPosition(object); 
		}

		@Override
		public CharSequence getPageTitle(int position) { 
			return "page " + String.valueOf(position); 
		}

		/**
		 * Identity works because instantiateItem returns the inflated view as the key.
		 */
		@Override
		public boolean isViewFromObject(View view, Object object) {  
			return (view == object); 
		}

		/**
		 * Each page needs an "ImageUrl" entry, since toString on a missing value throws; the URL
		 * is also copied into the activity's ImageUrl field.
		 */
		@Override
		public Object instantiateItem(final ViewGroup container, final int _position) {
			
			View _view = LayoutInflater.from(_context).inflate(R.layout.sliders, container, false);
			
			final ImageView Image = _view.findViewById(R.id.Image);
			
			ImageUrl = _data.get(_position).get("ImageUrl").toString();
			// One white spinner serves as placeholder, error image and fallback for a null URL, so
			// a failed load keeps showing it.
			final CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(ShuvoHomeActivity.this);
			circularProgressDrawable.setStrokeWidth(6f);
			circularProgressDrawable.setCenterRadius(30f);
			circularProgressDrawable.setColorSchemeColors(
			Color.WHITE
			);
			circularProgressDrawable.start();
			Glide.with(ShuvoHomeActivity.this)
			.load(ImageUrl)
			// Custom circular progress drawable
			.placeholder(circularProgressDrawable)
			// Same drawable on load error and for a null URL
			.error(circularProgressDrawable)
			.fallback(circularProgressDrawable)
			.into(Image);
			// A tap opens "ImageLink" only if the key exists and is non-empty; unlike Support, no
			// scheme check is made.
			Image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (_data.get((int)_position).containsKey("ImageLink")) {
						if (!_data.get((int)_position).get("ImageLink").toString().isEmpty()) {
							SHUVO_LINKS.setAction(Intent.ACTION_VIEW);
							SHUVO_LINKS.setData(Uri.parse(_data.get((int)_position).get("ImageLink").toString()));
							startActivity(SHUVO_LINKS);
						}
					}
				}
			});
			// PagerAdapter requires the page to be added to the container here before the key is
			// returned.
			container.addView(_view);
			return _view;
		}
	}
	
	/**
	 * Builds one dot per slide; the dot whose position equals Pos is drawn as a wide cyan gradient
	 * bar, the others as small gray circles.
	 */
	public class DotViewAdapter extends RecyclerView.Adapter<DotViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public DotViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflating with a null parent drops root layout params, so explicit RecyclerView
			// params are set right after.
			View _v = _inflater.inflate(R.layout.dots, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _v = _holder.itemView;
			
			final LinearLayout Dev = _v.findViewById(R.id.Dev);
			
			{
				// Rebinding replaces the params with wrap-content in both directions, so each dot
				// takes its inner view's size.
				RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
				);
				_v.setLayoutParams(_lp);
			}
			
			LinearLayout lay = _holder.itemView.findViewById(R.id.Dev);
			// Converts dp to px with rounding. Example at density 2.75: h = (int)(22.0 + 0.5) = 22
			// px and wActive = (int)(66.0 + 0.5) = 66 px.
			float density = _holder.itemView.getContext().getResources().getDisplayMetrics().density;
			int h = (int)(8 * density + 0.5f); // Height remains constant
			int wActive = (int)(24 * density + 0.5f); // Active state dash (expanded)
			int wInactive = h; // Inactive state dot (perfect circle)
			
			// Gradient colors for the active state
			int activeStart = Color.parseColor("#01B7CD"); 
			int activeEnd = Color.parseColor("#009BA8");
			
			android.widget.LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) lay.getLayoutParams();
			// Pos is a double compared with the int position; page indices are whole numbers, so
			// the equality is exact.
			lp.width = (Pos == _position) ? wActive : wInactive;
			lp.height = h;
			lay.setLayoutParams(lp);
			
			if (Pos == _position) {
				// ACTIVE STATE: gradient, elevation and stroke
				int[] gMain = {activeStart, activeEnd};
				// The active dot gets a diagonal two-color gradient, 10 dp corners and a 1 dp
				// stroke in translucent cyan.
				GradientDrawable g = new GradientDrawable(GradientDrawable.Orientation.TL_BR, gMain);
				// Softer corner radius (rounded rectangle look)
				float r = 10 * density; 
				g.setCornerRadii(new float[]{r, r, r, r, r, r, r, r});
				// Translucent cyan stroke
				g.setStroke((int)(1 * density), 0x8800E5FF);
				
				// Apply properties
				lay.setBackground(g);
				// The 8 dp elevation casts a shadow under the active dot only; inactive dots reset
				// it to 0.
				lay.setElevation(8 * density); // Cast a shadow
				
				// Initial state for entrance animation
				lay.setAlpha(0.35f); 
				// The active dot starts small and faint, then scales and fades to full over 260 ms
				// each time it is bound.
				lay.setScaleX(0.8f); 
				lay.setScaleY(0.8f); 
				
				// Entrance animation
				lay.animate()
				.alpha(1f)
				.scaleX(1.0f)
				.scaleY(1.0f)
				.setDuration(260)
				.start();
				
			} else {
				// INACTIVE STATE: solid color
				GradientDrawable g = new GradientDrawable();
				// A 50 dp radius exceeds half of the 8 dp size, so the shape clamps to a full
				// circle.
				g.setCornerRadius(50 * density); // Pill/circle shape
				g.setColor(0xFF3A3F4B); // Solid dark gray
				
				lay.setBackground(g);
				lay.setElevation(0f);
				
				// Reset states
				lay.setAlpha(0.75f);
				// Scale is reset because this view holder may earlier have shown the active dot at
				// another scale.
				lay.setScaleX(1f);
				lay.setScaleY(1f);
			}
			
			// Animate the width toward its target size
			ValueAnimator va = ValueAnimator.ofInt(lay.getLayoutParams().width, (Pos == _position) ? wActive : wInactive);
			// The width animator writes each intermediate width, with height fixed at h, back into
			// the params; it runs 260 ms for the active dot and 200 ms for the others.
			va.setDuration(Pos == _position ? 260 : 200);
			va.addUpdateListener(a -> {
					android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) lay.getLayoutParams();
					params.width = (int) a.getAnimatedValue();
					params.height = h;
					lay.setLayoutParams(params);
			});
			va.start();
			
		}
		
		/**
		 * One dot per slide entry in the list passed to the constructor.
		 */
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	

	/**
	 * Shows a short toast using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's x position in its window, not on the screen.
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
	 * Returns a value in [_min, _max], both inclusive. Example: (50, 200) calls nextInt(151),
	 * giving 0..150, so the result is 50..200. _max must be at least _min, otherwise nextInt
	 * throws.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects the positions whose checked flag is true, as doubles in the sparse array's
	 * ascending key order; unchecked positions kept as false are skipped.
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
	 * Converts dp to px with the current display metrics. Example: 16 at density 2.0 gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Reports the display width in px from the resource display metrics.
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
