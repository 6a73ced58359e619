/*
 * Wallet menu with four tiles, each opening ShuvoPaymentActivity with a "Type" extra that names
 * the tile. The arrow and back store a "Slide" flag and finish. onStart plays the reverse slide
 * when it finds that flag, for example after a screen started from here set it on its way out,
 * then removes it.
 */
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

public class ShuvoWalletActivity extends AppCompatActivity {
	
	private LinearLayout TopBar;
	private ImageView Arrow;
	private TextView Tv1;
	private LinearLayout Deposit;
	private LinearLayout Auto;
	private LinearLayout Withdraw;
	private LinearLayout Gift;
	
	/**
	 * One Intent is reused for all four tiles; each tap overwrites its class and its "Type" extra.
	 */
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
		Deposit = findViewById(R.id.Deposit);
		Auto = findViewById(R.id.Auto);
		Withdraw = findViewById(R.id.Withdraw);
		Gift = findViewById(R.id.Gift);
		// The same preferences file the other screens use, so a flag one screen writes is seen by
		// the next screen's onStart.
		SHUVO_ANIMATION = getSharedPreferences("SHUVO_ANIMATION", Activity.MODE_PRIVATE);
		
		Arrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// commit stores the flag synchronously, before finish() brings up the previous
				// screen.
				SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
				finish();
			}
		});
		
		Deposit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The four strings passed here are the values _OpenPayment lists for the payment
				// screen.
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
	}
	
	private void initializeLogic() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(0xFF101622);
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
			// Removed so the next start uses the normal transition unless the flag is set again.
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
		// Called right after startActivity, so the forward slide applies to that transition.
		overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
	}
}
