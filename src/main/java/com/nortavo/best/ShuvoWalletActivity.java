package com.nortavo.best;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class ShuvoWalletActivity extends AppCompatActivity {
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private String UserKey = "";
	
	private LinearLayout TopBar;
	private ImageView Arrow;
	private TextView Tv1;
	private TextView Balance;
	private LinearLayout Deposit;
	private LinearLayout Auto;
	private LinearLayout Withdraw;
	private LinearLayout Gift;
	
	private DatabaseReference Shuvo_Users = _firebase.getReference(" Shuvo_Users  ");
	private ChildEventListener _Shuvo_Users_child_listener;
	private Intent SHUVO_NEW_XML = new Intent();
	private SharedPreferences SHUVO_ANIMATION;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shuvo_wallet);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		TopBar = findViewById(R.id.TopBar);
		Arrow = findViewById(R.id.Arrow);
		Tv1 = findViewById(R.id.Tv1);
		Balance = findViewById(R.id.Balance);
		Deposit = findViewById(R.id.Deposit);
		Auto = findViewById(R.id.Auto);
		Withdraw = findViewById(R.id.Withdraw);
		Gift = findViewById(R.id.Gift);
		SHUVO_ANIMATION = getSharedPreferences("SHUVO_ANIMATION", Activity.MODE_PRIVATE);
		
		Arrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
				finish();
			}
		});
		
		Deposit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_OpenPayment("Deposit");
			}
		});
		
		Auto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_OpenPayment("Auto");
			}
		});
		
		Withdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_OpenPayment("Withdraw");
			}
		});
		
		Gift.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_OpenPayment("Gift");
			}
		});
		
		_Shuvo_Users_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(UserKey)) {
					_ShowBalance(_childValue);
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				if (_childKey.equals(UserKey)) {
					_ShowBalance(_childValue);
				}
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				
			}
		};
		Shuvo_Users.addChildEventListener(_Shuvo_Users_child_listener);
	}
	
	private void initializeLogic() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(0xFF101622);
		}
		// The user record is keyed by the email without "@gmail.com", as on the other screens.
		if (FirebaseAuth.getInstance().getCurrentUser() != null) {
			UserKey = FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "");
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
		if (SHUVO_ANIMATION.contains("Slide")) {
			overridePendingTransition(R.anim.slide_fade_in_reverse, R.anim.slide_fade_out_reverse);
			SHUVO_ANIMATION.edit().remove("Slide").commit();
		}
	}
	
	/**
	 * Opens the payment screen on one of the four values it handles: "Deposit", "Auto",
	 * "Withdraw" or "Gift".
	 */
	public void _OpenPayment(final String _type) {
		SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoPaymentActivity.class);
		SHUVO_NEW_XML.putExtra("Type", _type);
		startActivity(SHUVO_NEW_XML);
		overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
	}
	
	/**
	 * Shows Balance plus Winning, whole taka with ".00", as Home does.
	 */
	public void _ShowBalance(final HashMap<String, Object> _user) {
		if (_user == null) return;
		double total = 0;
		try {
			if (_user.containsKey("Balance")) {
				total += Double.parseDouble(_user.get("Balance").toString());
			}
			if (_user.containsKey("Winning")) {
				total += Double.parseDouble(_user.get("Winning").toString());
			}
		}
		catch (NumberFormatException _e) {
			return;
		}
		Balance.setText(String.valueOf((long)(total)).concat(".00"));
	}
}
