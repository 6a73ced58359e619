package com.nortavo.best;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ShuvoPaymentActivity extends AppCompatActivity {

	private Timer _timer = new Timer();
	
	private double Minimum1 = 0;
	private double Minimum2 = 0;
	private double Minimum3 = 0;
	private double Winning = 0;
	private String Number = "";
	private boolean Found = false;
	
	private HashMap<String, Object> SHUVO_USERS = new HashMap<>();
	private TimerTask SHUVO_TIMER;
	
	private LinearLayout TopBar;
	private LinearLayout BG;
	private ImageView Arrow;
	private TextView Tv1;
	private LinearLayout WithdrawBg;
	private LinearLayout GiftBg;
	private LinearLayout AutoBg;
	private LinearLayout DepositBg;
	private TextView Tv3;
	private LinearLayout Bg3;
	private TextInputLayout TL3;
	private TextInputLayout TL4;
	private LinearLayout Withdraw;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private LinearLayout bKashW;
	private LinearLayout NagadW;
	private LinearLayout RocketW;
	private LinearLayout Bg6;
	private ImageView Img2;
	private TextView Tv7;
	private ImageView Done1;
	private LinearLayout Bg7;
	private ImageView Img3;
	private TextView Tv8;
	private ImageView Done2;
	private LinearLayout Bg8;
	private ImageView Img4;
	private TextView Tv9;
	private ImageView Done3;
	private EditText WithdrawNumber;
	private EditText WithdrawAmount;
	private TextView Tv5;
	private TextView Winning2;
	private TextView Tv6;
	private ImageView Img1;
	private TextInputLayout TL1;
	private TextInputLayout TL2;
	private LinearLayout Gift;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private EditText Info;
	private EditText TransferAmount;
	private TextView Tv4;
	private TextView Winning1;
	private TextView Tv2;
	private TextView Tv16;
	private LinearLayout Bg15;
	private TextInputLayout TL8;
	private LinearLayout Auto;
	private LinearLayout Bg19;
	private LinearLayout Bg20;
	private LinearLayout bKashA;
	private LinearLayout NagadA;
	private LinearLayout RocketA;
	private LinearLayout Bg16;
	private ImageView Img10;
	private TextView Tv17;
	private ImageView Done7;
	private LinearLayout Bg17;
	private ImageView Img11;
	private TextView Tv18;
	private ImageView Done8;
	private LinearLayout Bg18;
	private ImageView Img12;
	private TextView Tv19;
	private ImageView Done9;
	private EditText AutoTrx;
	private TextView Tv20;
	private TextView PaymentNumber2;
	private ImageView Img13;
	private TextView Tv21;
	private TextView Tv10;
	private LinearLayout Bg9;
	private TextInputLayout TL5;
	private TextInputLayout TL6;
	private LinearLayout Deposit;
	private LinearLayout Bg13;
	private LinearLayout Bg14;
	private LinearLayout bKashD;
	private LinearLayout NagadD;
	private LinearLayout RocketD;
	private LinearLayout Bg10;
	private ImageView Img6;
	private TextView Tv11;
	private ImageView Done4;
	private LinearLayout Bg11;
	private ImageView Img7;
	private TextView Tv12;
	private ImageView Done5;
	private LinearLayout Bg12;
	private ImageView Img8;
	private TextView Tv13;
	private ImageView Done6;
	private EditText DepositNumber;
	private EditText DepositAmount;
	private TextView Tv14;
	private TextView PaymentNumber1;
	private ImageView Img9;
	private TextView Tv15;
	
	private FirebaseAuth Auth;
	private RequestNetwork WiFi;
	private SharedPreferences SHUVO_ANIMATION;
	
	private ChildEventListener _Shuvo_Users_child_listener;
	private ChildEventListener _Shuvo_Admin_child_listener;
	private ChildEventListener _Shuvo_Withdraw_child_listener;
	private ChildEventListener _Shuvo_Deposit_child_listener;
	private RequestNetwork.RequestListener _WiFi_request_listener;
	private ChildEventListener _Shuvo_Gift_child_listener;
	private ChildEventListener _Shuvo_History_child_listener;
	private ChildEventListener _Shuvo_Used_child_listener;
	private ChildEventListener _Shuvo_Payment_child_listener;
	private OnCompleteListener<AuthResult> _Auth_create_user_listener;
	private OnCompleteListener<AuthResult> _Auth_sign_in_listener;
	private OnCompleteListener<Void> _Auth_reset_password_listener;
	private OnCompleteListener<Void> Auth_updateEmailListener;
	private OnCompleteListener<Void> Auth_updatePasswordListener;
	private OnCompleteListener<Void> Auth_emailVerificationSentListener;
	private OnCompleteListener<Void> Auth_deleteUserListener;
	private OnCompleteListener<AuthResult> Auth_phoneAuthListener;
	private OnCompleteListener<Void> Auth_updateProfileListener;
	private OnCompleteListener<AuthResult> Auth_googleSignInListener;
	
	private void initialize(Bundle _savedInstanceState) {
		TopBar = (LinearLayout) findViewById(R.id.TopBar);
		BG = (LinearLayout) findViewById(R.id.BG);
		Arrow = (ImageView) findViewById(R.id.Arrow);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		WithdrawBg = (LinearLayout) findViewById(R.id.WithdrawBg);
		GiftBg = (LinearLayout) findViewById(R.id.GiftBg);
		AutoBg = (LinearLayout) findViewById(R.id.AutoBg);
		DepositBg = (LinearLayout) findViewById(R.id.DepositBg);
		Tv3 = (TextView) findViewById(R.id.Tv3);
		Bg3 = (LinearLayout) findViewById(R.id.Bg3);
		TL3 = (TextInputLayout) findViewById(R.id.TL3);
		TL4 = (TextInputLayout) findViewById(R.id.TL4);
		Withdraw = (LinearLayout) findViewById(R.id.Withdraw);
		Bg4 = (LinearLayout) findViewById(R.id.Bg4);
		Bg5 = (LinearLayout) findViewById(R.id.Bg5);
		bKashW = (LinearLayout) findViewById(R.id.bKashW);
		NagadW = (LinearLayout) findViewById(R.id.NagadW);
		RocketW = (LinearLayout) findViewById(R.id.RocketW);
		Bg6 = (LinearLayout) findViewById(R.id.Bg6);
		Img2 = (ImageView) findViewById(R.id.Img2);
		Tv7 = (TextView) findViewById(R.id.Tv7);
		Done1 = (ImageView) findViewById(R.id.Done1);
		Bg7 = (LinearLayout) findViewById(R.id.Bg7);
		Img3 = (ImageView) findViewById(R.id.Img3);
		Tv8 = (TextView) findViewById(R.id.Tv8);
		Done2 = (ImageView) findViewById(R.id.Done2);
		Bg8 = (LinearLayout) findViewById(R.id.Bg8);
		Img4 = (ImageView) findViewById(R.id.Img4);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		Done3 = (ImageView) findViewById(R.id.Done3);
		WithdrawNumber = (EditText) findViewById(R.id.WithdrawNumber);
		WithdrawAmount = (EditText) findViewById(R.id.WithdrawAmount);
		Tv5 = (TextView) findViewById(R.id.Tv5);
		Winning2 = (TextView) findViewById(R.id.Winning2);
		Tv6 = (TextView) findViewById(R.id.Tv6);
		Img1 = (ImageView) findViewById(R.id.Img1);
		TL1 = (TextInputLayout) findViewById(R.id.TL1);
		TL2 = (TextInputLayout) findViewById(R.id.TL2);
		Gift = (LinearLayout) findViewById(R.id.Gift);
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		Info = (EditText) findViewById(R.id.Info);
		TransferAmount = (EditText) findViewById(R.id.TransferAmount);
		Tv4 = (TextView) findViewById(R.id.Tv4);
		Winning1 = (TextView) findViewById(R.id.Winning1);
		Tv2 = (TextView) findViewById(R.id.Tv2);
		Tv16 = (TextView) findViewById(R.id.Tv16);
		Bg15 = (LinearLayout) findViewById(R.id.Bg15);
		TL8 = (TextInputLayout) findViewById(R.id.TL8);
		Auto = (LinearLayout) findViewById(R.id.Auto);
		Bg19 = (LinearLayout) findViewById(R.id.Bg19);
		Bg20 = (LinearLayout) findViewById(R.id.Bg20);
		bKashA = (LinearLayout) findViewById(R.id.bKashA);
		NagadA = (LinearLayout) findViewById(R.id.NagadA);
		RocketA = (LinearLayout) findViewById(R.id.RocketA);
		Bg16 = (LinearLayout) findViewById(R.id.Bg16);
		Img10 = (ImageView) findViewById(R.id.Img10);
		Tv17 = (TextView) findViewById(R.id.Tv17);
		Done7 = (ImageView) findViewById(R.id.Done7);
		Bg17 = (LinearLayout) findViewById(R.id.Bg17);
		Img11 = (ImageView) findViewById(R.id.Img11);
		Tv18 = (TextView) findViewById(R.id.Tv18);
		Done8 = (ImageView) findViewById(R.id.Done8);
		Bg18 = (LinearLayout) findViewById(R.id.Bg18);
		Img12 = (ImageView) findViewById(R.id.Img12);
		Tv19 = (TextView) findViewById(R.id.Tv19);
		Done9 = (ImageView) findViewById(R.id.Done9);
		AutoTrx = (EditText) findViewById(R.id.AutoTrx);
		Tv20 = (TextView) findViewById(R.id.Tv20);
		PaymentNumber2 = (TextView) findViewById(R.id.PaymentNumber2);
		Img13 = (ImageView) findViewById(R.id.Img13);
		Tv21 = (TextView) findViewById(R.id.Tv21);
		Tv10 = (TextView) findViewById(R.id.Tv10);
		Bg9 = (LinearLayout) findViewById(R.id.Bg9);
		TL5 = (TextInputLayout) findViewById(R.id.TL5);
		TL6 = (TextInputLayout) findViewById(R.id.TL6);
		Deposit = (LinearLayout) findViewById(R.id.Deposit);
		Bg13 = (LinearLayout) findViewById(R.id.Bg13);
		Bg14 = (LinearLayout) findViewById(R.id.Bg14);
		bKashD = (LinearLayout) findViewById(R.id.bKashD);
		NagadD = (LinearLayout) findViewById(R.id.NagadD);
		RocketD = (LinearLayout) findViewById(R.id.RocketD);
		Bg10 = (LinearLayout) findViewById(R.id.Bg10);
		Img6 = (ImageView) findViewById(R.id.Img6);
		Tv11 = (TextView) findViewById(R.id.Tv11);
		Done4 = (ImageView) findViewById(R.id.Done4);
		Bg11 = (LinearLayout) findViewById(R.id.Bg11);
		Img7 = (ImageView) findViewById(R.id.Img7);
		Tv12 = (TextView) findViewById(R.id.Tv12);
		Done5 = (ImageView) findViewById(R.id.Done5);
		Bg12 = (LinearLayout) findViewById(R.id.Bg12);
		Img8 = (ImageView) findViewById(R.id.Img8);
		Tv13 = (TextView) findViewById(R.id.Tv13);
		Done6 = (ImageView) findViewById(R.id.Done6);
		DepositNumber = (EditText) findViewById(R.id.DepositNumber);
		DepositAmount = (EditText) findViewById(R.id.DepositAmount);
		Tv14 = (TextView) findViewById(R.id.Tv14);
		PaymentNumber1 = (TextView) findViewById(R.id.PaymentNumber1);
		Img9 = (ImageView) findViewById(R.id.Img9);
		Tv15 = (TextView) findViewById(R.id.Tv15);
		Auth = FirebaseAuth.getInstance();
		WiFi = new RequestNetwork(this);
		SHUVO_ANIMATION = getSharedPreferences("SHUVO_ANIMATION", Activity.MODE_PRIVATE);
		
		Arrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
				finish();
			}
		});
		
		Withdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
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
						CustomLoader.getInstance(ShuvoPaymentActivity.this).show();
						CustomLoader.getInstance(ShuvoPaymentActivity.this).setText("Sending Request...");
						SHUVO_TIMER = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (Double.parseDouble(WithdrawAmount.getText().toString()) > (Minimum2 - 1)) {
											if (Double.parseDouble(WithdrawAmount.getText().toString()) < (Maximum1 + 1)) {
												if (Winning > (Double.parseDouble(WithdrawAmount.getText().toString()) - 1)) {
													CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
													_TransectionGenerator();
													SHUVO_USERS = new HashMap<>();
													SHUVO_USERS.put("Winning", String.valueOf((long)(Winning - Double.parseDouble(WithdrawAmount.getText().toString()))));
													Shuvo_Users.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).updateChildren(SHUVO_USERS);
													SHUVO_USERS.clear();
													Withdraws = new HashMap<>();
													Withdraws.put("Title", "Withdraw ".concat(WithdrawAmount.getText().toString().concat(" TK - ".concat(Method))));
													Withdraws.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
													Withdraws.put("Name", Name);
													Withdraws.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
													Withdraws.put("Number", Number);
													Withdraws.put("Uid", UID);
													Withdraws.put("FcmID", FcmID);
													Withdraws.put("Method", Method);
													Withdraws.put("Amount", WithdrawAmount.getText().toString());
													Withdraws.put("Status", "Pending");
													Withdraws.put("TrxID", TrxID);
													Shuvo_Withdraw.child(Withdraws.get("TrxID").toString()).updateChildren(Withdraws);
													Withdraws.clear();
													Statistics = new HashMap<>();
													Statistics.put("Title", "Withdraw ".concat(WithdrawAmount.getText().toString().concat(" TK - ".concat(Method))));
													Statistics.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
													Statistics.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
													Statistics.put("Amount", WithdrawAmount.getText().toString());
													Statistics.put("Status", "Pending");
													Statistics.put("Type", "Transaction");
													Statistics.put("TrxID", TrxID);
													Shuvo_History.child(Statistics.get("TrxID").toString()).updateChildren(Statistics);
													Statistics.clear();
													SketchwareUtil.showMessage(getApplicationContext(), "Withdraw Request sended successfully.");
												}
												else {
													CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
													
													final AlertDialog dialog = new AlertDialog.Builder(ShuvoPaymentActivity.this).create();View inflate = getLayoutInflater().inflate(R.layout.warning, null);
													dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
													dialog.setView(inflate);
													final LinearLayout BG = (LinearLayout)inflate.findViewById(R.id.BG);
													
													final LinearLayout layout1 = (LinearLayout)inflate.findViewById(R.id.OK);
													
													final TextView Title = (TextView)inflate.findViewById(R.id.Title);
													Title.setText("Not sufficient balance to\nWithdraw");
													BG.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);
														    setColor(b);return this;}}.getIns((int)30, (int)0xFFFEF7FF));
													_RippleRound(layout1, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
													layout1.setOnClickListener(new View.OnClickListener() {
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
												CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
												
												final AlertDialog dialog = new AlertDialog.Builder(ShuvoPaymentActivity.this).create();View inflate = getLayoutInflater().inflate(R.layout.warning, null);
												dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
												dialog.setView(inflate);
												final LinearLayout BG = (LinearLayout)inflate.findViewById(R.id.BG);
												
												final LinearLayout layout1 = (LinearLayout)inflate.findViewById(R.id.OK);
												
												final TextView Title = (TextView)inflate.findViewById(R.id.Title);
												Title.setText("Withdraw limit is minimum ".concat(String.valueOf((long)(Minimum2)).concat("\nand maximum ".concat(String.valueOf((long)(Maximum1))))));
												BG.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);
													    setColor(b);return this;}}.getIns((int)30, (int)0xFFFEF7FF));
												_RippleRound(layout1, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
												layout1.setOnClickListener(new View.OnClickListener() {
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
											CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
											
											final AlertDialog dialog = new AlertDialog.Builder(ShuvoPaymentActivity.this).create();View inflate = getLayoutInflater().inflate(R.layout.warning, null);
											dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
											dialog.setView(inflate);
											final LinearLayout BG = (LinearLayout)inflate.findViewById(R.id.BG);
											
											final LinearLayout layout1 = (LinearLayout)inflate.findViewById(R.id.OK);
											
											final TextView Title = (TextView)inflate.findViewById(R.id.Title);
											Title.setText("Withdraw limit is minimum ".concat(String.valueOf((long)(Minimum2)).concat("\nand maximum ".concat(String.valueOf((long)(Maximum1))))));
											BG.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);
												    setColor(b);return this;}}.getIns((int)30, (int)0xFFFEF7FF));
											_RippleRound(layout1, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
											layout1.setOnClickListener(new View.OnClickListener() {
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
		
		bKashW.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "bKash";
				Done1.setVisibility(View.VISIBLE);
				Done2.setVisibility(View.INVISIBLE);
				Done3.setVisibility(View.INVISIBLE);
				bKashW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF55AA57, (int)0xFFC8E6CA));
				NagadW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
				RocketW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
			}
		});
		
		NagadW.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "Nagad";
				Done2.setVisibility(View.VISIBLE);
				Done1.setVisibility(View.INVISIBLE);
				Done3.setVisibility(View.INVISIBLE);
				NagadW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF55AA57, (int)0xFFC8E6CA));
				bKashW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
				RocketW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
			}
		});
		
		RocketW.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "Rocket";
				Done3.setVisibility(View.VISIBLE);
				Done1.setVisibility(View.INVISIBLE);
				Done2.setVisibility(View.INVISIBLE);
				RocketW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF55AA57, (int)0xFFC8E6CA));
				bKashW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
				NagadW.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
			}
		});
		
		Gift.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Info.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Enter your friend's account number.");
				}
				else {
					if (TransferAmount.getText().toString().equals("")) {
						SketchwareUtil.showMessage(getApplicationContext(), "Amount must be at least ".concat(String.valueOf((long)(Minimum3)).concat(" BDT.")));
					}
					else {
						if (Double.parseDouble(TransferAmount.getText().toString()) > (Minimum3 - 1)) {
							if (Info.getText().toString().equals(Number) || Info.getText().toString().equals(UID)) {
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
												if (dialog.getWindow() != null) {
													dialog.getWindow().setWindowAnimations(0);
												}
												final LinearLayout BG = (LinearLayout)inflate.findViewById(R.id.BG);
												final LinearLayout layout1 = (LinearLayout)inflate.findViewById(R.id.OK);
												
												final TextView Title = (TextView)inflate.findViewById(R.id.Title);
												Title.setText("You can't send  gift\n to yourself.");
												BG.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);
													    setColor(b);return this;}}.getIns((int)30, (int)0xFFFEF7FF));
												_RippleRound(layout1, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
												layout1.setOnClickListener(new View.OnClickListener() {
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
								_timer.schedule(SHUVO_TIMER, SketchwareUtil.getRandom(400, 800));
							}
							else {
								if (Winning > (Double.parseDouble(TransferAmount.getText().toString()) - 1)) {
									CustomLoader.getInstance(ShuvoPaymentActivity.this).show();
									SHUVO_TIMER = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													Found = false;
													for(HashMap<String, Object> _data : Json) {
														if (Info.getText().toString().equals(_data.get("Number").toString()) || Info.getText().toString().equals(_data.get("Uid").toString())) {
															CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
															Found = true;
															Email = _data.get("Email").toString().replace("@gmail.com", "");
															Win = _data.get("Winning").toString();
															SHUVO_USERS = new HashMap<>();
															SHUVO_USERS.put("Winning", String.valueOf((long)(Winning - Double.parseDouble(TransferAmount.getText().toString()))));
															Shuvo_Users.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).updateChildren(SHUVO_USERS);
															SHUVO_USERS.clear();
															SHUVO_USERS = new HashMap<>();
															SHUVO_USERS.put("Winning", String.valueOf((long)(Double.parseDouble(Win) + Double.parseDouble(TransferAmount.getText().toString()))));
															Shuvo_Users.child(Email).updateChildren(SHUVO_USERS);
															SHUVO_USERS.clear();
															SketchwareUtil.showMessage(getApplicationContext(), "Gift sended successfully.");
															break;
														}
													}
													if (!Found) {
														CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
														
														final AlertDialog dialog = new AlertDialog.Builder(ShuvoPaymentActivity.this).create();View inflate = getLayoutInflater().inflate(R.layout.warning, null);
														dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
														dialog.setView(inflate);
														final LinearLayout BG = (LinearLayout)inflate.findViewById(R.id.BG);
														
														final LinearLayout layout1 = (LinearLayout)inflate.findViewById(R.id.OK);
														
														final TextView Title = (TextView)inflate.findViewById(R.id.Title);
														Title.setText("Recipient not found.".concat(Info.getText().toString()));
														BG.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);
															    setColor(b);return this;}}.getIns((int)30, (int)0xFFFEF7FF));
														_RippleRound(layout1, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
														layout1.setOnClickListener(new View.OnClickListener() {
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
													final LinearLayout BG = (LinearLayout)inflate.findViewById(R.id.BG);
													
													final LinearLayout layout1 = (LinearLayout)inflate.findViewById(R.id.OK);
													
													final TextView Title = (TextView)inflate.findViewById(R.id.Title);
													Title.setText("Insufficient winning balance to\nsend the gift.");
													BG.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);
														    setColor(b);return this;}}.getIns((int)30, (int)0xFFFEF7FF));
													_RippleRound(layout1, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
													layout1.setOnClickListener(new View.OnClickListener() {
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
							SketchwareUtil.showMessage(getApplicationContext(), "Amount must be at least ".concat(String.valueOf((long)(Minimum3)).concat(" BDT.")));
						}
					}
				}
			}
		});
		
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
						SHUVO_TIMER = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										TrxUsed = false;
										for(HashMap<String, Object> _data : TrxSuccess) {
											PendingID = _data.get("txid").toString();
											if (PendingID.equals(AutoTrx.getText().toString())) {
												PendingMethod = _data.get("type").toString();
												if (PendingMethod.equals(Method)) {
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
											TrxFound = false;
											for(HashMap<String, Object> _data : TrxPending) {
												PaymentID = _data.get("txid").toString();
												if (PaymentID.equals(AutoTrx.getText().toString())) {
													Amount = _data.get("amount").toString();
													Methods = _data.get("type").toString();
													if (Method.equals(Methods) && (Double.parseDouble(Amount) > Minimum1 || Double.parseDouble(Amount) == Minimum1)) {
														TrxFound = true;
														_OnPaySuccess(Amount);
														CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
														break;
													}
													else {
														CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
														SketchwareUtil.showMessage(getApplicationContext(), "Your transaction ID Is invalid");
													}
												}
											}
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
		
		bKashA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "bKash";
				Done7.setVisibility(View.VISIBLE);
				Done8.setVisibility(View.INVISIBLE);
				Done9.setVisibility(View.INVISIBLE);
				bKashA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF55AA57, (int)0xFFC8E6CA));
				NagadA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
				RocketA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
				PaymentNumber2.setText("bKash Number : ".concat(bKashNumber));
			}
		});
		
		NagadA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "Nagad";
				Done7.setVisibility(View.INVISIBLE);
				Done8.setVisibility(View.VISIBLE);
				Done9.setVisibility(View.INVISIBLE);
				bKashA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
				NagadA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF55AA57, (int)0xFFC8E6CA));
				RocketA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
				PaymentNumber2.setText("Nagad Number : ".concat(NagadNumber));
			}
		});
		
		RocketA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "Rocket";
				Done7.setVisibility(View.INVISIBLE);
				Done8.setVisibility(View.INVISIBLE);
				Done9.setVisibility(View.VISIBLE);
				bKashA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
				NagadA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
				RocketA.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF55AA57, (int)0xFFC8E6CA));
				PaymentNumber2.setText("Rocket Number : ".concat(RocketNumber));
			}
		});
		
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
										if (Double.parseDouble(DepositAmount.getText().toString()) > (Minimum1 - 1)) {
											CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
											_TransectionGenerator();
											Deposits = new HashMap<>();
											Deposits.put("Title", "Deposit ".concat(DepositAmount.getText().toString().concat(" TK - ".concat(Method))));
											Deposits.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
											Deposits.put("Name", Name);
											Deposits.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
											Deposits.put("Number", Number);
											Deposits.put("Uid", UID);
											Deposits.put("FcmID", FcmID);
											Deposits.put("Method", Method);
											Deposits.put("Amount", DepositAmount.getText().toString());
											Deposits.put("Status", "Pending");
											Deposits.put("TrxID", TrxID);
											Shuvo_Deposit.child(Deposits.get("TrxID").toString()).updateChildren(Deposits);
											Deposits.clear();
											Statistics = new HashMap<>();
											Statistics.put("Title", "Deposit ".concat(DepositAmount.getText().toString().concat(" TK - ".concat(Method))));
											Statistics.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
											Statistics.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
											Statistics.put("Amount", DepositAmount.getText().toString());
											Statistics.put("Status", "Pending");
											Statistics.put("Type", "Transaction");
											Statistics.put("TrxID", TrxID);
											Shuvo_History.child(Statistics.get("TrxID").toString()).updateChildren(Statistics);
											Statistics.clear();
											SketchwareUtil.showMessage(getApplicationContext(), "Deposit Request sended successfully.");
										}
										else {
											CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
											
											final AlertDialog dialog = new AlertDialog.Builder(ShuvoPaymentActivity.this).create();View inflate = getLayoutInflater().inflate(R.layout.warning, null);
											dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
											dialog.setView(inflate);
											final LinearLayout BG = (LinearLayout)inflate.findViewById(R.id.BG);
											
											final LinearLayout layout1 = (LinearLayout)inflate.findViewById(R.id.OK);
											
											final TextView Title = (TextView)inflate.findViewById(R.id.Title);
											Title.setText("Deposit limit is minimum ".concat(String.valueOf((long)(Minimum1)).concat(" TK")));
											BG.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b){setCornerRadius(a);
												    setColor(b);return this;}}.getIns((int)30, (int)0xFFFEF7FF));
											_RippleRound(layout1, "#FEF7FF", "#ECE4F1", 360, 1.9, "#7B747C");
											layout1.setOnClickListener(new View.OnClickListener() {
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
		
		bKashD.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Method = "bKash";
				Done4.setVisibility(View.VISIBLE);
				Done5.setVisibility(View.INVISIBLE);
				Done6.setVisibility(View.INVISIBLE);
				bKashD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF55AA57, (int)0xFFC8E6CA));
				NagadD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
				RocketD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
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
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
				NagadD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF55AA57, (int)0xFFC8E6CA));
				RocketD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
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
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
				NagadD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
				RocketD.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d){setCornerRadius(a);
					    setStroke(b, c);
					    setColor(d);return this;}}.getIns((int)20, (int)3, (int)0xFF55AA57, (int)0xFFC8E6CA));
				PaymentNumber1.setText("Rocket Number : ".concat(RocketNumber));
			}
		});
		
		Img9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Method.isEmpty()) {
					((ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", "01700000000"));
					SketchwareUtil.showMessage(getApplicationContext(), "Number copied into clipboard.");
				}
				else {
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
		
		_Shuvo_Users_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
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
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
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
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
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
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		Shuvo_Users.addChildEventListener(_Shuvo_Users_child_listener);
		
		_Shuvo_Admin_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Minimum 1")) {
						Minimum1 = Double.parseDouble(_childValue.get("Minimum 1").toString());
						final String s = "Minimum ".concat(String.valueOf((long)(Minimum1)).concat(" BDT"));
						TL6.setSuffixText(s);
						TL6.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL6.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL6.getEditText() == null) return;  _suffixTv.setTranslationY(TL6.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL6.getEditText() != null) TL6.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Minimum 2")) {
						Minimum2 = Double.parseDouble(_childValue.get("Minimum 2").toString());
						final String s = "Minimum ".concat(String.valueOf((long)(Minimum2)).concat(" BDT"));
						TL4.setSuffixText(s);
						TL4.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL4.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL4.getEditText() == null) return;  _suffixTv.setTranslationY(TL4.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL4.getEditText() != null) TL4.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Minimum 3")) {
						Minimum3 = Double.parseDouble(_childValue.get("Minimum 3").toString());
						final String s = "Minimum ".concat(String.valueOf((long)(Minimum3)).concat(" BDT"));
						TL2.setSuffixText(s);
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
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Minimum 1")) {
						Minimum1 = Double.parseDouble(_childValue.get("Minimum 1").toString());
						final String s = "Minimum ".concat(String.valueOf((long)(Minimum1)).concat(" BDT"));
						TL6.setSuffixText(s);
						TL6.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL6.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL6.getEditText() == null) return;  _suffixTv.setTranslationY(TL6.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL6.getEditText() != null) TL6.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Minimum 2")) {
						Minimum2 = Double.parseDouble(_childValue.get("Minimum 2").toString());
						final String s = "Minimum ".concat(String.valueOf((long)(Minimum2)).concat(" BDT"));
						TL4.setSuffixText(s);
						TL4.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL4.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL4.getEditText() == null) return;  _suffixTv.setTranslationY(TL4.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL4.getEditText() != null) TL4.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Minimum 3")) {
						Minimum3 = Double.parseDouble(_childValue.get("Minimum 3").toString());
						final String s = "Minimum ".concat(String.valueOf((long)(Minimum3)).concat(" BDT"));
						TL2.setSuffixText(s);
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
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals("Shuvo_Admin")) {
					if (_childValue.containsKey("Minimum 1")) {
						Minimum1 = Double.parseDouble(_childValue.get("Minimum 1").toString());
						final String s = "Minimum ".concat(String.valueOf((long)(Minimum1)).concat(" BDT"));
						TL6.setSuffixText(s);
						TL6.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL6.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL6.getEditText() == null) return;  _suffixTv.setTranslationY(TL6.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL6.getEditText() != null) TL6.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Minimum 2")) {
						Minimum2 = Double.parseDouble(_childValue.get("Minimum 2").toString());
						final String s = "Minimum ".concat(String.valueOf((long)(Minimum2)).concat(" BDT"));
						TL4.setSuffixText(s);
						TL4.setSuffixTextAppearance(R.style.SuffixFontStyle);  TextView _suffixTv = TL4.getSuffixTextView();  _suffixTv.setIncludeFontPadding(false); _suffixTv.setPadding(_suffixTv.getPaddingLeft(), 0, _suffixTv.getPaddingRight(), 0); Runnable _fix = 
						() -> {  if (TL4.getEditText() == null) return;  _suffixTv.setTranslationY(TL4.getEditText().getBaseline() - _suffixTv.getBaseline());  }; _suffixTv.post(_fix); _suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run()); if (TL4.getEditText() != null) TL4.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> _fix.run());
					}
					if (_childValue.containsKey("Minimum 3")) {
						Minimum3 = Double.parseDouble(_childValue.get("Minimum 3").toString());
						final String s = "Minimum ".concat(String.valueOf((long)(Minimum3)).concat(" BDT"));
						TL2.setSuffixText(s);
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
		
		_WiFi_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				CustomLoader.getInstance(ShuvoPaymentActivity.this).dismiss();
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		_Shuvo_Gift_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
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
		
		_Shuvo_Used_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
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
		
		_Shuvo_Payment_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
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
}
