package com.nortavo.best;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

public class ShuvoPaymentActivity extends AppCompatActivity {

	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private LinearLayout bKashA;
	private LinearLayout bKashD;
	private LinearLayout bKashW;

	private ImageView Done1;
	private LinearLayout Auto;
	private LinearLayout NagadA;
	private LinearLayout NagadD;
	private LinearLayout NagadW;

	private LinearLayout AutoBg;
	private ImageView Done2;
	private LinearLayout Deposit;
	private LinearLayout DepositBg;

	private ImageView Done3;
	private LinearLayout Withdraw;
	private LinearLayout WithdrawBg;

	private ImageView Done4;
	private LinearLayout Bg4;
	private LinearLayout Bg5;

	private ImageView Done5;
	private LinearLayout Gift;
	private LinearLayout GiftBg;
	private LinearLayout RocketA;

	private ImageView Done6;
	private LinearLayout Bg13;
	private LinearLayout Bg14;
	private LinearLayout RocketD;

	private ImageView Done7;
	private LinearLayout RocketW;
	private LinearLayout Bg19;

	private ImageView Done8;
	private LinearLayout Bg20;
	private ImageView Done9;

	private TextView Tv1;

	private TextInputLayout TL1;
	private EditText AutoTrx;
	private TextInputLayout TL2;
	private TextInputLayout TL3;
	private TextInputLayout TL4;
	private TextInputLayout TL5;
	private TextInputLayout TL6;
	private TextInputLayout TL8;

	private SharedPreferences SHUVO_ANIMATION;
	private RequestNetwork WiFi;
	private RequestNetwork.RequestListener _WiFi_request_listener;

	private double Minimum1 = 0;
	private double Minimum2 = 0;
	private double Minimum3 = 0;
	private HashMap<String, Object> SHUVO_USERS = new HashMap<>();
	private String Number = "";
	private String UID = "";
	private double Maximum1 = 0;
	private String Method = "";
	private String All = "";
	private String TrxID = "";
	private double Pos = 0;
	private String UpperCase = "";
	private String Numbers = "";
	private String Name = "";
	private HashMap<String, Object> Statistics = new HashMap<>();
	private String bKashNumber = "";
	private String NagadNumber = "";
	private String RocketNumber = "";
	private HashMap<String, Object> Deposits = new HashMap<>();
	private HashMap<String, Object> Used = new HashMap<>();
	private String Amount = "";
	private double Balance = 0;
	private ArrayList<String> Choice = new ArrayList<>();

	private DatabaseReference Shuvo_Users = _firebase.getReference(" Shuvo_Users  ");
	private DatabaseReference Shuvo_Deposit = _firebase.getReference(" Shuvo_Deposit  ");
	private Calendar SHUVO_CALENDAR = Calendar.getInstance();
	private DatabaseReference Shuvo_History = _firebase.getReference(" Shuvo_History  ");
	private DatabaseReference Shuvo_Used = _firebase.getReference(" Shuvo_Used  ");

	private void initializeLogic() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window _w = getWindow(); _w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); _w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			_w.setStatusBarColor(0xFF101622);
		}
		Bg1.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns((int)13, 0xFFE3F2FD));
		Bg2.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns((int)13, 0xFFE8F5E9));
		Bg4.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns((int)13, 0xFFE3F2FD));
		Bg5.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns((int)13, 0xFFE8F5E9));
		Bg13.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns((int)13, 0xFFE3F2FD));
		Bg14.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns((int)13, 0xFFE8F5E9));
		Bg19.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns((int)13, 0xFFE3F2FD));
		Bg20.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns((int)13, 0xFFE8F5E9));
		Auto.setElevation((float)3);
		Auto.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns((int)12, 0xFFC62827));
		Deposit.setElevation((float)3);
		Deposit.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns((int)12, 0xFFC62827));
		Withdraw.setElevation((float)3);
		Withdraw.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns((int)12, 0xFFC62827));
		Gift.setElevation((float)3);
		Gift.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b) {this.setCornerRadius(a); this.setColor(b); return this;}}.getIns((int)12, 0xFF2196F3));
		if (getIntent().hasExtra("Type")) {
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
		TL1.setBoxCornerRadii((int)12, (int)12, (int)12, (int)12);
		TL2.setBoxCornerRadii((int)12, (int)12, (int)12, (int)12);
		TL3.setBoxCornerRadii((int)12, (int)12, (int)12, (int)12);
		TL4.setBoxCornerRadii((int)12, (int)12, (int)12, (int)12);
		TL5.setBoxCornerRadii((int)12, (int)12, (int)12, (int)12);
		TL6.setBoxCornerRadii((int)12, (int)12, (int)12, (int)12);
		TL8.setBoxCornerRadii((int)12, (int)12, (int)12, (int)12);
		TL1.setBoxStrokeColor(0xFF645981);
		TL2.setBoxStrokeColor(0xFF645981);
		TL3.setBoxStrokeColor(0xFF645981);
		TL4.setBoxStrokeColor(0xFF645981);
		TL5.setBoxStrokeColor(0xFF645981);
		TL6.setBoxStrokeColor(0xFF645981);
		TL8.setBoxStrokeColor(0xFF645981);
		Done1.setVisibility(View.INVISIBLE);
		Done2.setVisibility(View.INVISIBLE);
		Done3.setVisibility(View.INVISIBLE);
		Done4.setVisibility(View.INVISIBLE);
		Done5.setVisibility(View.INVISIBLE);
		Done6.setVisibility(View.INVISIBLE);
		Done7.setVisibility(View.INVISIBLE);
		Done8.setVisibility(View.INVISIBLE);
		Done9.setVisibility(View.INVISIBLE);
		if (String.valueOf((long)Minimum1).isEmpty()) {
			Minimum1 = 10;
			String suffix = "Minimum ".concat(String.valueOf((long)(10)).concat(" BDT"));
			TL6.setSuffixText(suffix);
			TL6.setSuffixTextAppearance(R.style.SuffixFontStyle);
			final TextView suffixTv = TL6.getSuffixTextView();
			suffixTv.setIncludeFontPadding(false);
			suffixTv.setPadding(suffixTv.getPaddingLeft(), 0, suffixTv.getPaddingRight(), 0);
			Runnable alignSuffix = () -> {
			if (TL6.getEditText() == null) { return; }
			suffixTv.setTranslationY(TL6.getEditText().getBaseline() - suffixTv.getBaseline());
			};
			suffixTv.post(alignSuffix);
			suffixTv.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or_, ob) -> alignSuffix.run());
			if (TL6.getEditText() != null) { TL6.getEditText().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or_, ob) -> alignSuffix.run()); }
		}
		if (String.valueOf((long)Minimum2).isEmpty()) {
			Minimum2 = 100;
			String suffix = "Minimum ".concat(String.valueOf((long)(100)).concat(" BDT"));
			TL4.setSuffixText(suffix);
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
		if (String.valueOf((long)Minimum3).isEmpty()) {
			Minimum3 = 50;
			String suffix = "Minimum ".concat(String.valueOf((long)(50)).concat(" BDT"));
			TL2.setSuffixText(suffix);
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
		if (String.valueOf((long)Maximum1).isEmpty()) {
			Maximum1 = 25000;
		}
		UpperCase = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		Numbers = "0123456789";
		All = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".concat("0123456789");
		bKashW.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns((int)20, (int)3, 0xFF9E9E9E, 0xFFFFFFFF));
		NagadW.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns((int)20, (int)3, 0xFF9E9E9E, 0xFFFFFFFF));
		RocketW.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns((int)20, (int)3, 0xFF9E9E9E, 0xFFFFFFFF));
		bKashD.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns((int)20, (int)3, 0xFF9E9E9E, 0xFFFFFFFF));
		NagadD.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns((int)20, (int)3, 0xFF9E9E9E, 0xFFFFFFFF));
		RocketD.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns((int)20, (int)3, 0xFF9E9E9E, 0xFFFFFFFF));
		bKashA.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns((int)20, (int)3, 0xFF9E9E9E, 0xFFFFFFFF));
		NagadA.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns((int)20, (int)3, 0xFF9E9E9E, 0xFFFFFFFF));
		RocketA.setBackground(new GradientDrawable() {public GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {setCornerRadius(_round); setStroke(_stroke, _strokeColor); setColor(_color); return this;}}.getIns((int)20, (int)3, 0xFF9E9E9E, 0xFFFFFFFF));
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
	@Override
	public void onBackPressed() {
		SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
		finish();
	}
	@Override
	public void onStart() {
		super.onStart();
		CustomLoader.getInstance(ShuvoPaymentActivity.this).show();
		WiFi.startRequestNetwork("GET", "https://www.google.com/", "69x", _WiFi_request_listener);
	}

	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setShape(GradientDrawable.RECTANGLE);
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int) _stroke, Color.parseColor(_strokeColor));
		_view.setBackground(GG);
		_view.setClickable(true);
		_view.setFocusable(true);
		_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if ( motionEvent.getAction() == motionEvent.ACTION_DOWN ) {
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
				return false;
			}
		});
	}
	public void _TransectionGenerator() {
		_TxnChoice(All);
		TrxID = "";
		for(int _repeat14 = (int)(0); _repeat14 < (int)(10); _repeat14++) {
			TrxID = TrxID.concat(Choice.get((int)(SketchwareUtil.getRandom((int)(0), (int)(Choice.size() - 1)))));
		}
	}
	public void _TxnChoice(final String _Type) {
		Pos = 0;
		Choice.clear();
		for(int _repeat8 = (int)(0); _repeat8 < (int)(_Type.length()); _repeat8++) {
			Choice.add(_Type.substring((int)(Pos), (int)(Pos + 1)));
			Pos++;
		}
	}
	public void _OnPaySuccess(final String _message) {
		_TransectionGenerator();
		(SHUVO_USERS = new HashMap<>()).put("Balance", String.valueOf((long)(Balance + Double.parseDouble(_message))));
		Shuvo_Users.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).updateChildren(SHUVO_USERS);
		SHUVO_USERS.clear();
		(Used = new HashMap<>()).put("type", Method);
		Used.put("txid", TrxID);
		Used.put("amount", Amount);
		Shuvo_Used.child(Used.get("type").toString().concat("  ".concat(Used.get("txid").toString()))).updateChildren(Used);
		Used.clear();
		(Deposits = new HashMap<>()).put("Title", "Deposit ".concat(AutoTrx.getText().toString().concat(" TK - ".concat(Method))));
		Deposits.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
		Deposits.put("Name", Name);
		Deposits.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		Deposits.put("Number", Number);
		Deposits.put("Uid", UID);
		Deposits.put("Amount", AutoTrx.getText().toString());
		Deposits.put("Status", "Success");
		Deposits.put("TrxID", TrxID);
		Deposits.put("Method", Method);
		Shuvo_Deposit.child(Deposits.get("TrxID").toString()).updateChildren(Deposits);
		Deposits.clear();
		(Statistics = new HashMap<>()).put("Title", "Deposit ".concat(AutoTrx.getText().toString().concat(" TK - ".concat(Method))));
		Statistics.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
		Statistics.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		Statistics.put("Amount", AutoTrx.getText().toString());
		Statistics.put("Status", "Success");
		Statistics.put("Type", "Transaction");
		Statistics.put("TrxID", TrxID);
		Shuvo_History.child(Statistics.get("TrxID").toString()).updateChildren(Statistics);
		Statistics.clear();
		SketchwareUtil.showMessage(getApplicationContext(), "Deposit Request sended successfully.");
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
}
