/*
 * Shows a leaderboard of players read from the Firebase Realtime Database node held in
 * Shuvo_Users, with the signed-in user's rank and totals and the top player's stats in a header
 * card. onStart shows a loader and sends a GET probe through RequestNetwork. Its success callback
 * reveals the list, reads the node once, sorts it on "Total Win" and fills the header views. The
 * child listener attached in initialize rebuilds TopShow and a fresh PlayersViewAdapter on every
 * add, change or remove. TopShow is the list shared between these reads and the adapter, and both
 * exit paths write the "Slide" preference before finishing.
 */
package com.nortavo.best;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Views are bound in initialize, which must run before initializeLogic styles them. TopShow and
 * Pos are written by the Firebase callbacks and by PlayersViewAdapter.
 */
public class ShuvoLeaderboardActivity extends AppCompatActivity {
	
	/**
	 * Obtained while the activity object is constructed, before onCreate calls
	 * FirebaseApp.initializeApp, so getInstance needs the default app to exist already at that
	 * point.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private LinearLayout TopBar;
	private LinearLayout BG;
	private LinearLayout Bg1;
	private ImageView Arrow;
	private TextView Tv1;
	private ImageView Img1;
	private CardView Card2;
	private CardView Card1;
	private LinearLayout Bg6;
	private CircleImageView Img3;
	private LinearLayout Bg7;
	private TextView Tv3;
	private TextView TopName;
	private LinearLayout Bg8;
	private RelativeLayout Bg9;
	private RelativeLayout Bg10;
	private ImageView Img4;
	private LinearLayout Bg11;
	private LinearLayout Bg12;
	private LinearLayout Bg13;
	private TextView Tv4;
	private TextView TopPlayed;
	private ImageView Img5;
	private LinearLayout Bg14;
	private LinearLayout Bg15;
	private LinearLayout Bg16;
	private TextView Tv5;
	private TextView TopWinnings;
	private LinearLayout Bg17;
	private LinearLayout Bg18;
	private RecyclerView PlayersView;
	private LinearLayout LoadingView;
	private TextView Tv6;
	private TextView Tv7;
	private TextView Tv8;
	private ProgressBar Progress;
	private TextView Tv9;
	private LinearLayout Bg2;
	private TextView Position;
	private LinearLayout Bg3;
	private LinearLayout Bg4;
	private TextView Tv2;
	private TextView Name;
	private LinearLayout Bg5;
	private ImageView Img2;
	private TextView Winnings;
	
	private HashMap<String, Object> Data = new HashMap<>();
	private HashMap<String, Object> top1 = new HashMap<>();
	private String Email = "";
	/**
	 * Written by PlayersViewAdapter on every bind with the 1-based rank of the row being bound, so
	 * it holds the rank of the last row bound, not of any fixed row.
	 */
	private double Pos = 0;
	/**
	 * Replaced by a new list on each full read, never cleared in place. An adapter built from an
	 * earlier read keeps its own list.
	 */
	private ArrayList<HashMap<String, Object>> TopShow = new ArrayList<>();
	
	private FirebaseAuth Auth;
	private OnCompleteListener<AuthResult> _Auth_create_user_listener;
	private OnCompleteListener<AuthResult> _Auth_sign_in_listener;
	private OnCompleteListener<Void> _Auth_reset_password_listener;
	private OnCompleteListener<AuthResult> Auth_phoneAuthListener;
	private OnCompleteListener<AuthResult> Auth_googleSignInListener;
	private OnCompleteListener<Void> Auth_updateEmailListener;
	private OnCompleteListener<Void> Auth_updatePasswordListener;
	private OnCompleteListener<Void> Auth_emailVerificationSentListener;
	private OnCompleteListener<Void> Auth_deleteUserListener;
	private OnCompleteListener<Void> Auth_updateProfileListener;
	/**
	 * Every read in this screen targets this one node. Each child is one player's map, read with
	 * keys such as "Email", "Name", "Total Win", "Total Play" and "Verify Badge".
	 */
	private DatabaseReference Shuvo_Users = _firebase.getReference(" Shuvo_Users  ");
	private ChildEventListener _Shuvo_Users_child_listener;
	/**
	 * Used as a reachability probe in onStart. Its answer decides whether the list and header are
	 * filled.
	 */
	private RequestNetwork WiFi;
	private RequestNetwork.RequestListener _WiFi_request_listener;
	/**
	 * Private preferences. This screen only writes the "Slide" key to it, on both ways out.
	 */
	private SharedPreferences SHUVO_ANIMATION;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shuvo_leaderboard);
		// initialize must come before initializeLogic, because initializeLogic styles the fields
		// that initialize binds. The child listener is attached inside initialize, but Firebase
		// delivers callbacks on the main thread, so none can run until onCreate returns.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		TopBar = findViewById(R.id.TopBar);
		BG = findViewById(R.id.BG);
		Bg1 = findViewById(R.id.Bg1);
		Arrow = findViewById(R.id.Arrow);
		Tv1 = findViewById(R.id.Tv1);
		Img1 = findViewById(R.id.Img1);
		Card2 = findViewById(R.id.Card2);
		Card1 = findViewById(R.id.Card1);
		Bg6 = findViewById(R.id.Bg6);
		Img3 = findViewById(R.id.Img3);
		Bg7 = findViewById(R.id.Bg7);
		Tv3 = findViewById(R.id.Tv3);
		TopName = findViewById(R.id.TopName);
		Bg8 = findViewById(R.id.Bg8);
		Bg9 = findViewById(R.id.Bg9);
		Bg10 = findViewById(R.id.Bg10);
		Img4 = findViewById(R.id.Img4);
		Bg11 = findViewById(R.id.Bg11);
		Bg12 = findViewById(R.id.Bg12);
		Bg13 = findViewById(R.id.Bg13);
		Tv4 = findViewById(R.id.Tv4);
		TopPlayed = findViewById(R.id.TopPlayed);
		Img5 = findViewById(R.id.Img5);
		Bg14 = findViewById(R.id.Bg14);
		Bg15 = findViewById(R.id.Bg15);
		Bg16 = findViewById(R.id.Bg16);
		Tv5 = findViewById(R.id.Tv5);
		TopWinnings = findViewById(R.id.TopWinnings);
		Bg17 = findViewById(R.id.Bg17);
		Bg18 = findViewById(R.id.Bg18);
		PlayersView = findViewById(R.id.PlayersView);
		LoadingView = findViewById(R.id.LoadingView);
		Tv6 = findViewById(R.id.Tv6);
		Tv7 = findViewById(R.id.Tv7);
		Tv8 = findViewById(R.id.Tv8);
		Progress = findViewById(R.id.Progress);
		Tv9 = findViewById(R.id.Tv9);
		Bg2 = findViewById(R.id.Bg2);
		Position = findViewById(R.id.Position);
		Bg3 = findViewById(R.id.Bg3);
		Bg4 = findViewById(R.id.Bg4);
		Tv2 = findViewById(R.id.Tv2);
		Name = findViewById(R.id.Name);
		Bg5 = findViewById(R.id.Bg5);
		Img2 = findViewById(R.id.Img2);
		Winnings = findViewById(R.id.Winnings);
		Auth = FirebaseAuth.getInstance();
		SHUVO_ANIMATION = getSharedPreferences("SHUVO_ANIMATION", Activity.MODE_PRIVATE);
		WiFi = new RequestNetwork(this);
		
		Arrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// commit writes synchronously, so the flag is stored before finish starts closing
				// the screen.
				SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
				finish();
			}
		});
		
		// A new dialog and inflated view are built on every tap. No dialog state survives between
		// taps.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				final AlertDialog dialog = new AlertDialog.Builder(ShuvoLeaderboardActivity.this)
						.create();
				
				final View infoView = getLayoutInflater().inflate(R.layout.info, null);
				// A transparent window background leaves only BG's rounded drawable visible, so
				// the card's corners show through.
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dialog.setView(infoView);
				
				final LinearLayout BG = infoView.findViewById(R.id.BG);
				final LinearLayout okLayout = infoView.findViewById(R.id.OK);
				final TextView titleView = infoView.findViewById(R.id.Tv1);
				titleView.setText("Leaderboard Info");
				titleView.setTextSize(24);
				
				// The anonymous subclass configures itself and returns itself in one expression: a
				// 37 px corner radius and a 1 px stroke.
				BG.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int stroke, int strokeColor, int bg) {
						setCornerRadius(radius);
						setStroke(stroke, strokeColor);
						setColor(bg);
						return this;
					}
				}.getIns(37, 1, 0xFF9B9EA5, 0xFF1D2637));
				
				// Replaces okLayout's background and touch listener. That touch listener returns
				// false, so the OK click handler set below still fires.
				_RippleRound(okLayout, "#1D2637", "#343A38", 360, 0, "#7B747C");
				
				// The empty listener makes BG clickable, so taps inside the card are consumed by
				// BG.
				BG.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {}
				});
				
				// Fades BG to alpha 0 over 680 ms on a hardware layer. The end action then
				// restores the layer type and dismisses only if the dialog is still showing. Any
				// exception in that end action is swallowed.
				final Runnable closeWithAnimation = new Runnable() {
					public void run() {
						final boolean[] dismissing = {false};
						if (dismissing[0]) return;
						if (dialog == null) return;
						if (BG == null) return;
						dismissing[0] = true;
						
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
										}
									}
								})
								.start();
					}
				};
				
				// OK closes through the fade rather than dismissing at once.
				okLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						closeWithAnimation.run();
					}
				});
				
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialogInterface, int keyCode, android.view.KeyEvent event) {
						if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_UP) {
							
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
				
				// isDismissing lives on the single instance created below. Once a fade has
				// started, further outside taps or back presses return at the first check and
				// start no second animation.
				class CloseAnimQuick {
					boolean isDismissing = false;
					
					public void run() {
						if (isDismissing) return;
						if (dialog == null) return;
						if (BG == null) return;
						
						isDismissing = true;
						
						// Smooth hardware drawing
						BG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
						
						BG.animate()
								.alpha(0f)
								.setDuration(680)
								.setInterpolator(new AccelerateDecelerateInterpolator())
								.withEndAction(new Runnable() {
									@Override
									public void run() {
										try {
											// The layer type goes back to none before dismissal,
											// so the hardware layer is not held after the fade.
											BG.setLayerType(View.LAYER_TYPE_NONE, null);
											if (dialog != null && dialog.isShowing()) {
												dialog.dismiss();
											}
										} catch (Exception e) {
										}
									}
								})
								.start();
					}
				}
				
				final CloseAnimQuick closeAnimQuick = new CloseAnimQuick();
				
				// Window animations are set to 0 so no system enter or exit animation plays
				// alongside the BG alpha fade.
				if (dialog.getWindow() != null) {
					
					dialog.getWindow().setWindowAnimations(0);
					
					dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
				}
				
				// BG starts fully transparent so the fade-in has something to animate from.
				BG.setAlpha(0f);
				BG.setVisibility(View.VISIBLE);
				
				// With cancelling disabled, the system closes the dialog neither on back nor on an
				// outside touch. Both cases are routed to closeAnimQuick below, so the card always
				// fades before dismissal.
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
				
				android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// The window token is null until the view is attached, so the keyboard is only
				// hidden once it is.
				if (imm != null && infoView.getWindowToken() != null) {
					imm.hideSoftInputFromWindow(infoView.getWindowToken(), 0);
				}
				
				BG.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// The listener removes itself on its first call, so later layout passes do
						// not schedule another fade-in. The fade starts 50 ms after that first
						// layout.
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
				
				if (dialog.getWindow() != null && dialog.getWindow().getDecorView() != null) {
					// On ACTION_DOWN the raw screen point is tested against BG's on-screen box.
					// For example, with BG at (100, 400) and 800×600 px, a touch at (50, 500) has
					// x below 100 and closes the dialog, while a touch at (500, 700) falls inside
					// and returns false.
					dialog.getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, android.view.MotionEvent event) {
							if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
								int[] location = new int[2];
								BG.getLocationOnScreen(location);
								float x = event.getRawX();
								float y = event.getRawY();
								
								if (x < location[0] || x > location[0] + BG.getWidth() ||
										y < location[1] || y > location[1] + BG.getHeight()) {
									closeAnimQuick.run();
									return true;
								}
							}
							return false;
						}
					});
				}
				
				// Back on key up starts closeAnimQuick, and returning true consumes the key. A key
				// down or any other key returns false and is left to the dialog.
				dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
						if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
								event.getAction() == android.view.KeyEvent.ACTION_UP) {
							closeAnimQuick.run();
							return true;
						}
						return false;
					}
				});
				
				dialog.show();
				
				if (dialog.getWindow() != null) {
					dialog.getWindow().setWindowAnimations(0);
				}
				
				// Alpha is reset to 0 again before this posted fade to 1 over 680 ms. The
				// layout-triggered fade above targets the same alpha.
				BG.setAlpha(0f);
				BG.post(new Runnable() {
					@Override
					public void run() {
						BG.animate().alpha(1f).setDuration(680).start();
					}
				});
				
			}
		});
		
		// The event's own key and value are read but not used. Each event instead starts a fresh
		// single read of the whole node. Firebase calls onChildAdded once for every existing child
		// when the listener is attached, so with 50 players the first load runs 50 full reads,
		// each one replacing the adapter.
		_Shuvo_Users_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				Shuvo_Users.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						// If getValue throws partway through, the catch keeps the maps added
						// before the failure, and that partial list is still sorted and shown.
						TopShow = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								TopShow.add(_map);
							}
						} catch (Exception _e) {
							_e.printStackTrace();
						}
						
						// Sorts in place on the "Total Win" key. A row's rank is its index in the
						// list after this sort, and the adapter numbers rows from that index.
						SketchwareUtil.sortListMap(TopShow, "Total Win", true, false);
						// A new adapter is set instead of notifying the old one, so every row is
						// bound again.
						PlayersView.setAdapter(new PlayersViewAdapter(TopShow));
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
				Shuvo_Users.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						TopShow = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								TopShow.add(_map);
							}
						} catch (Exception _e) {
							_e.printStackTrace();
						}
						
						SketchwareUtil.sortListMap(TopShow, "Total Win", true, false);
						PlayersView.setAdapter(new PlayersViewAdapter(TopShow));
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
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
					public void onDataChange(DataSnapshot _dataSnapshot) {
						TopShow = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								TopShow.add(_map);
							}
						} catch (Exception _e) {
							_e.printStackTrace();
						}
						
						SketchwareUtil.sortListMap(TopShow, "Total Win", true, false);
						PlayersView.setAdapter(new PlayersViewAdapter(TopShow));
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
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// The listener stays attached until the screen is destroyed. Each add, change or remove
		// event repeats the full read and re-sort.
		Shuvo_Users.addChildEventListener(_Shuvo_Users_child_listener);
		
		// onResponse is the only path that fills the header card: the user's rank, name and
		// winnings, and the top player's stats. The child listener only replaces the list's
		// adapter.
		_WiFi_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// The loader and loading view are cleared when the connectivity request answers.
				// An error response only takes the loader down; the loading view stays.
				CustomLoader.getInstance(ShuvoLeaderboardActivity.this).dismiss();
				PlayersView.setVisibility(View.VISIBLE);
				LoadingView.setVisibility(View.GONE);
				Shuvo_Users.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						TopShow = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								TopShow.add(_map);
							}
						} catch (Exception _e) {
							_e.printStackTrace();
						}
						
						SketchwareUtil.sortListMap(TopShow, "Total Win", true, false);
						
						final String userEmail = FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",");
						
						boolean found = false;
						// The first match after sorting gives the rank, pos + 1. Index 0 shows
						// "#1". Index 999 gives rank 1000, which is not below 1000, so the text is
						// "#999+".
						for (int pos = 0; pos < TopShow.size(); pos++) {
							String curEmail = TopShow.get(pos).get("Email").toString().replace("@gmail.com", "").replace(".", ",");
							
							if (curEmail.equals(userEmail)) {
								int rank = pos + 1;
								Position.setText(rank < 1000 ? "#" + rank : "#999+");
								found = true;
								break;
							}
						}
						
						// Not on the list yet: rank after the last player
						if (!found) {
							// With 42 players loaded and no match, the text is "#43". From 999
							// loaded players upward it is "#999+".
							int total = TopShow.size() + 1;
							Position.setText(total < 1000 ? "#" + total : "#999+");
						}
						
						// A second pass finds the same first matching entry. Name and Winnings
						// change only when their keys exist; otherwise they keep their earlier
						// text. Winnings is shown without the prefix used for TopWinnings.
						for (HashMap<String, Object> map : TopShow) {
							String mapEmail = map.get("Email").toString().replace("@gmail.com", "").replace(".", ",");
							
							if (mapEmail.equals(userEmail)) {
								if (map.containsKey("Name")) {
									Name.setText(map.get("Name").toString());
								}
								if (map.containsKey("Total Win")) {
									Winnings.setText(map.get("Total Win").toString());
								}
								break;
							}
						}
						
						// The size check stops get(0) from throwing on an empty node. Index 0 is
						// the top entry after the sort above.
						if (TopShow.size() > 0) {
							HashMap<String, Object> topPlayer = TopShow.get(0);
							
							if (topPlayer.containsKey("Name")) {
								TopName.setText(topPlayer.get("Name").toString());
							}
							if (topPlayer.containsKey("Total Win")) {
								// The top player's total is shown after a fixed prefix character.
								TopWinnings.setText(("\u09f3").concat(topPlayer.get("Total Win").toString()));
							}
							if (topPlayer.containsKey("Total Play")) {
								TopPlayed.setText(topPlayer.get("Total Play").toString());
							}
						}
					}
					
					@Override
					public void onCancelled(DatabaseError _databaseError) {}
				});
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// The loading view stays up and PlayersView stays hidden until a later onStart
				// probe succeeds, though the child listener keeps setting its adapter in the
				// meantime.
				CustomLoader.getInstance(ShuvoLeaderboardActivity.this).dismiss();
				SketchwareUtil.showMessage(getApplicationContext(), "No internet connection");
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
			public void onComplete(Task<AuthResult> task) {
				final boolean success = task.isSuccessful();
				final String errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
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
	
	private void initializeLogic() {
		// On SDK levels above 19, the translucent status flag is cleared and system bar background
		// drawing is enabled, so setStatusBarColor can paint the bar.
		if (Build.VERSION.SDK_INT > 19) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(0xFF1D2637);
		}
		// Tints icons with a colour filter; see _colorTransform.
		_colorTransform(Img2, "#1C75F7");
		_colorTransform(Img4, "#1C75F7");
		_colorTransform(Img5, "#1C75F7");
		_colorTransform(Img1, "#BCC5CC");
		{
			// setCornerRadii takes eight values, an x and a y radius for each corner, in order
			// from top-left clockwise. The 17 px radius and 2 px stroke give Bg2 a rounded
			// bordered card.
			int[] clrs = {Color.parseColor("#153250") , Color.parseColor("#12243A") }; GradientDrawable GradVar = new GradientDrawable(GradientDrawable.Orientation.TL_BR,clrs); GradVar.setCornerRadii(new float[]{17, 17, 17, 17, 17, 17, 17, 17}); GradVar.setStroke(2, Color.parseColor("#20537E")); Bg2.setElevation(0); Bg2.setBackground(GradVar);
		}
		{
			// A radius of 360 is used for the pill-shaped views here and below. The cards use 8 or
			// 17.
			int[] clrs = {Color.parseColor("#4E5B54") , Color.parseColor("#47625D") }; GradientDrawable GradVar = new GradientDrawable(GradientDrawable.Orientation.BR_TL,clrs); GradVar.setCornerRadii(new float[]{360, 360, 360, 360, 360, 360, 360, 360}); GradVar.setStroke(2, Color.parseColor("#98A07B")); Tv3.setElevation(0); Tv3.setBackground(GradVar);
		}
		{
			int[] clrs = {Color.parseColor("#102238"), Color.parseColor("#102238") }; GradientDrawable GradVar = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,clrs); GradVar.setCornerRadii(new float[]{360, 360, 360, 360, 360, 360, 360, 360}); GradVar.setStroke(2, Color.parseColor("#20537E")); Bg5.setElevation(0); Bg5.setBackground(GradVar);
		}
		{
			// A stroke width of 0 draws no border, so the stroke colour has no effect. The
			// elevation of 5 lifts the card.
			int[] clrs = {Color.parseColor("#0D1017"), Color.parseColor("#0D1017") }; GradientDrawable GradVar = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,clrs); GradVar.setCornerRadii(new float[]{8, 8, 8, 8, 8, 8, 8, 8}); GradVar.setStroke(0, Color.parseColor("#20537E")); Bg9.setElevation(5); Bg9.setBackground(GradVar);
		}
		{
			int[] clrs = {Color.parseColor("#0D1017"), Color.parseColor("#0D1017") }; GradientDrawable GradVar = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,clrs); GradVar.setCornerRadii(new float[]{8, 8, 8, 8, 8, 8, 8, 8}); GradVar.setStroke(0, Color.parseColor("#20537E")); Bg10.setElevation(5); Bg10.setBackground(GradVar);
		}
		// Same self-returning initializer pattern as the dialog card: the corner radius and the
		// fill colour only.
		Position.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(360, 0xFF2196F3));
		// Img1 keeps the click listener set in initialize, because the ripple touch listener
		// returns false.
		_RippleRound(Img1, "#1D2637", "#232A3A", 360, 0, "#FFFFFF");
		// Loading state until the probe answers in onResponse.
		LoadingView.setVisibility(View.VISIBLE);
		PlayersView.setVisibility(View.GONE);
		// mutate gives this ProgressBar its own drawable state, so the stroke and filter changes
		// below do not reach other users of the same drawable.
		Drawable progressDrawable = Progress.getIndeterminateDrawable().mutate();
		
		// Only layers that are RotateDrawables wrapping a GradientDrawable get the 6 px stroke.
		// Any other shape goes straight to the colour filter below.
		if (progressDrawable instanceof LayerDrawable) {
			LayerDrawable layerDrawable = (LayerDrawable) progressDrawable;
			for (int i = 0; i < layerDrawable.getNumberOfLayers(); i++) {
				Drawable layer = layerDrawable.getDrawable(i);
				if (layer instanceof RotateDrawable) {
					Drawable inner = ((RotateDrawable) layer).getDrawable();
					if (inner instanceof GradientDrawable) {
						((GradientDrawable) inner).setStroke(6, Color.parseColor("#FDEA46"));
					}
				}
			}
		}
		
		// SRC_IN recolours every opaque pixel of the whole drawable, whether or not the layer walk
		// above matched anything.
		progressDrawable.setColorFilter(Color.parseColor("#FDEA46"), PorterDuff.Mode.SRC_IN);
		Progress.setIndeterminateDrawable(progressDrawable);
		// RecyclerView lays out no rows until it has a layout manager. Adapters set later by the
		// Firebase callbacks rely on this one.
		PlayersView.setLayoutManager(new LinearLayoutManager(this));
	}
	
	@Override
	public void onBackPressed() {
		// Same exit as the Arrow button: commit stores the flag synchronously, then the screen
		// finishes.
		SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// onStart runs on every return to this screen, so each return shows the loader again and
		// repeats the probe and the full read that follows.
		CustomLoader.getInstance(ShuvoLeaderboardActivity.this).show();
		// Connectivity check; the leaderboard is loaded once it answers
		WiFi.startRequestNetwork("GET", "https://www.google.com/", "69x", _WiFi_request_listener);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches the listener attached in initialize. The single-value reads need no removal,
		// since each detaches after its one callback.
		Shuvo_Users.removeEventListener(_Shuvo_Users_child_listener);
	}
	
	public void _colorTransform(final ImageView _imageview, final String _color) {
		// Color.parseColor throws IllegalArgumentException for a malformed string. Any earlier
		// filter is cleared before the new one is set.
		_imageview.clearColorFilter();
		_imageview.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	
	/**
	 * The view's background becomes one GradientDrawable filled with _focus. Touches animate that
	 * same drawable's fill between _focus and _pressed, and any touch listener the view already
	 * had is replaced.
	 */
	public void _RippleRound(View _view, String _focus, String _pressed, double _round, double _stroke, String _strokeColor) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setShape(GradientDrawable.RECTANGLE);
		gd.setColor(Color.parseColor(_focus));
		gd.setCornerRadius((float) _round);
		gd.setStroke((int) _stroke, Color.parseColor(_strokeColor));
		_view.setBackground(gd);
		_view.setClickable(true);
		_view.setFocusable(true);
		// ACTION_DOWN fades to _pressed, and ACTION_UP or ACTION_CANCEL fades back to _focus, each
		// over 400 ms. Other actions start no animation. Returning false in every case lets click
		// listeners still receive the touch.
		_view.setOnTouchListener((v, event) -> {
			int fromColor;
			int toColor;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				fromColor = gd.getColor().getDefaultColor();
				toColor = Color.parseColor(_pressed);
			} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				fromColor = gd.getColor().getDefaultColor();
				toColor = Color.parseColor(_focus);
			} else {
				return false;
			}
			
			// Each fade starts from the drawable's current colour. A release in the middle of the
			// press fade therefore returns to _focus from a partly blended colour.
			ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
			colorAnimator.setDuration(400);
			colorAnimator.addUpdateListener(animation -> {
				gd.setColor((int) animation.getAnimatedValue());
			});
			colorAnimator.start();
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
		// These coordinates are relative to the window, not the screen, unlike the dialog's
		// outside-touch check above.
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
		// nextInt's bound is _max - _min + 1, so both ends are included. For example, 1 and 6 give
		// a value from 1 to 6. When _max is below _min the bound is 0 or less and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only positions whose checked value is true are kept, converted to doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels for the current display. For example, 16 at a density of 2.0 gives
		// 32.0.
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
	 * Binds rows from the list it was built with. The constructor stores that reference as given,
	 * so a later reassignment of TopShow does not reach an existing adapter.
	 */
	public class PlayersViewAdapter extends RecyclerView.Adapter<PlayersViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public PlayersViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			// The row is inflated with no parent, so its width and height are set here explicitly
			// as match-parent width and wrap-content height.
			View _view = getLayoutInflater().inflate(R.layout.leaderboard, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			// Holders are recycled, so every bind first resets visibility, background, badge and
			// the grey position pill. Without that reset, a row reused from ranks 1–3 would keep
			// its gold, silver or bronze styling.
			View _view = _holder.itemView;
			
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout Dev = _view.findViewById(R.id.Dev);
			final TextView Position = _view.findViewById(R.id.Position);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final TextView Played = _view.findViewById(R.id.Played);
			final TextView Name = _view.findViewById(R.id.Name);
			final LottieAnimationView Animation = _view.findViewById(R.id.Animation);
			
			Bg1.setVisibility(View.VISIBLE);
			Dev.setVisibility(View.VISIBLE);
			Bg1.setElevation(0);
			Bg1.setBackground(null);
			Animation.setVisibility(View.GONE);
			
			Position.setTextColor(0xFFFFFFFF);
			Position.setBackground(new GradientDrawable() {
				{
					setCornerRadius(360f);
					setColor(0xFF2D343E);
				}
			});
			
			// From index 21, which is rank 22, onward, Bg1 and Dev are hidden. Index 20, rank 21,
			// still shows them.
			if (_position > 20) {
				Bg1.setVisibility(View.GONE);
				Dev.setVisibility(View.GONE);
			}
			
			// The rank shown is the adapter position plus one, so it depends entirely on the sort
			// done before the adapter was built.
			Position.setText(("#").concat(String.valueOf((long) (_position + 1))));
			Pos = (_position + 1);
			
			// Ranks 1, 2 and 3 each get black text, their own pill colour and a diagonal gradient
			// on Bg1. Every other rank keeps the reset styling from above.
			if (Pos == 1) {
				Position.setTextColor(0xFF000000);
				Position.setBackground(new GradientDrawable() {
					{
						setCornerRadius(360f);
						setColor(0xFFFFEB36);
					}
				});
				{
					int[] clrs = {Color.parseColor("#41452E"), Color.parseColor("#161E2B")};
					GradientDrawable GradVar = new GradientDrawable(GradientDrawable.Orientation.BL_TR, clrs);
					GradVar.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
					GradVar.setStroke(0, Color.parseColor("#000000"));
					Bg1.setBackground(GradVar);
				}
			} else if (Pos == 2) {
				Position.setTextColor(0xFF000000);
				Position.setBackground(new GradientDrawable() {
					{
						setCornerRadius(360f);
						setColor(0xFFE0E0DE);
					}
				});
				{
					int[] clrs = {Color.parseColor("#3A404C"), Color.parseColor("#161E2B")};
					GradientDrawable GradVar = new GradientDrawable(GradientDrawable.Orientation.BL_TR, clrs);
					GradVar.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
					GradVar.setStroke(0, Color.parseColor("#000000"));
					Bg1.setBackground(GradVar);
				}
			} else if (Pos == 3) {
				Position.setTextColor(0xFF000000);
				Position.setBackground(new GradientDrawable() {
					{
						setCornerRadius(360f);
						setColor(0xFFA48D85);
					}
				});
				{
					int[] clrs = {Color.parseColor("#2E313A"), Color.parseColor("#161E2B")};
					GradientDrawable GradVar = new GradientDrawable(GradientDrawable.Orientation.BL_TR, clrs);
					GradVar.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
					GradVar.setStroke(0, Color.parseColor("#000000"));
					Bg1.setBackground(GradVar);
				}
			}
			
			// Name and Played are set only when their keys exist in the row's map.
			if (_data.get(_position).containsKey("Name")) {
				Name.setText(_data.get(_position).get("Name").toString());
			}
			
			if (_data.get(_position).containsKey("Total Play")) {
				Played.setText(_data.get(_position).get("Total Play").toString());
			}
			
			// When "Verify Badge" is absent, the badge stays hidden from the reset above. Only the
			// exact string "True" shows it.
			if (_data.get(_position).containsKey("Verify Badge")) {
				Animation.setVisibility(_data.get(_position).get("Verify Badge").toString().equals("True") ? View.VISIBLE : View.GONE);
			}
		}
		
		@Override
		public int getItemCount() {
			// Every entry counts as a row, including those from index 21 on whose Bg1 and Dev are
			// hidden.
			return _data.size();
		}
		
		/**
		 * Caches no views, so onBindViewHolder looks each one up with findViewById on every bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
