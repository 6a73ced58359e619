/*
 * Shows the title and the player list for one match, chosen by the "Match Key" extra. Two child
 * listeners run side by side. The one on " Shuvo_FreeFire  " watches for the child whose key
 * equals MatchKey and copies its "Match Title" into Title. The one on " Shuvo_Joiners  " keeps the
 * parallel lists PlayerKeys and Players, holding only joiners that _IsPlayer accepts, and then
 * calls _ShowList to rebuild the adapter and toggle the Empty view.
 */
package com.nortavo.best;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.ArrayList;
import java.util.HashMap;

public class ShuvoResultActivity extends AppCompatActivity {
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Stays "" without the extra; _IsPlayer then accepts only joiners whose "Match Key" is the
	 * empty string.
	 */
	private String MatchKey = "";
	
	/**
	 * Parallel to PlayerKeys: index i here is the joiner whose key is at index i there, so both
	 * lists change together.
	 */
	private ArrayList<HashMap<String, Object>> Players = new ArrayList<>();
	private ArrayList<String> PlayerKeys = new ArrayList<>();
	
	private LinearLayout TopBar;
	private ImageView Arrow;
	private TextView Tv1;
	private TextView Title;
	private TextView Empty;
	private RecyclerView PlayerViews;
	
	/**
	 * A match is the child of " Shuvo_FreeFire  " under its "Match Key"; a joiner is any child of
	 * " Shuvo_Joiners  " whose "Match Key" field holds that key.
	 */
	private DatabaseReference Shuvo_FreeFire = _firebase.getReference(" Shuvo_FreeFire  ");
	private ChildEventListener _Shuvo_FreeFire_child_listener;
	private DatabaseReference Shuvo_Joiners = _firebase.getReference(" Shuvo_Joiners  ");
	private ChildEventListener _Shuvo_Joiners_child_listener;
	private SharedPreferences SHUVO_ANIMATION;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shuvo_result);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		TopBar = findViewById(R.id.TopBar);
		Arrow = findViewById(R.id.Arrow);
		Tv1 = findViewById(R.id.Tv1);
		Title = findViewById(R.id.Title);
		Empty = findViewById(R.id.Empty);
		PlayerViews = findViewById(R.id.PlayerViews);
		SHUVO_ANIMATION = getSharedPreferences("SHUVO_ANIMATION", Activity.MODE_PRIVATE);
		// Read before the listeners are attached, so their first events already compare against
		// this key.
		if (getIntent().hasExtra("Match Key")) {
			MatchKey = getIntent().getStringExtra("Match Key");
		}
		
		Arrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
				finish();
			}
		});
		
		_Shuvo_FreeFire_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Only the child whose key matches, and which carries "Match Title", sets the
				// title; every other match is ignored.
				if (_childKey.equals(MatchKey) && _childValue != null && _childValue.containsKey("Match Title")) {
					Title.setText(_childValue.get("Match Title").toString());
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// A later edit to the title of the watched match updates the header live.
				if (_childKey.equals(MatchKey) && _childValue != null && _childValue.containsKey("Match Title")) {
					Title.setText(_childValue.get("Match Title").toString());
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
		Shuvo_FreeFire.addChildEventListener(_Shuvo_FreeFire_child_listener);
		
		_Shuvo_Joiners_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Joiners of other matches are never stored, and the list is not redrawn for them.
				if (_IsPlayer(_childValue)) {
					PlayerKeys.add(_childKey);
					Players.add(_childValue);
					_ShowList();
				}
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// The joiner's slot comes from its key, since the new value may no longer carry
				// this match's key.
				final int _index = PlayerKeys.indexOf(_childKey);
				if (_IsPlayer(_childValue)) {
					// A joiner switched to this match is appended at the end; one switched away is
					// removed from both lists below.
					if (_index == -1) {
						PlayerKeys.add(_childKey);
						Players.add(_childValue);
					}
					else {
						Players.set(_index, _childValue);
					}
				}
				else {
					if (_index != -1) {
						PlayerKeys.remove(_index);
						Players.remove(_index);
					}
				}
				_ShowList();
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				final String _childKey = _param1.getKey();
				final int _index = PlayerKeys.indexOf(_childKey);
				// A removal only matters for joiners that were stored, and only then is the list
				// redrawn.
				if (_index != -1) {
					PlayerKeys.remove(_index);
					Players.remove(_index);
					_ShowList();
				}
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				
			}
		};
		Shuvo_Joiners.addChildEventListener(_Shuvo_Joiners_child_listener);
	}
	
	private void initializeLogic() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(0xFF101622);
		}
		PlayerViews.setLayoutManager(new LinearLayoutManager(this));
		_ShowList();
	}
	
	@Override
	public void onBackPressed() {
		SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
		finish();
	}
	
	public boolean _IsPlayer(final HashMap<String, Object> _joiner) {
		// Compared as text, so a stored number such as 5 matches the key "5" through toString.
		return _joiner != null && _joiner.containsKey("Match Key") && _joiner.get("Match Key").toString().equals(MatchKey);
	}
	
	public void _ShowList() {
		// A new adapter over the same list object on every change makes every row rebind.
		PlayerViews.setAdapter(new PlayerViewsAdapter(Players));
		if (Players.size() == 0) {
			Empty.setVisibility(View.VISIBLE);
			PlayerViews.setVisibility(View.GONE);
		}
		else {
			Empty.setVisibility(View.GONE);
			PlayerViews.setVisibility(View.VISIBLE);
		}
	}
	
	public class PlayerViewsAdapter extends RecyclerView.Adapter<PlayerViewsAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public PlayerViewsAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public PlayerViewsAdapter.ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v1 = _inflater.inflate(R.layout.players, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final TextView Number = (TextView) _view.findViewById(R.id.Number);
			final TextView Name = (TextView) _view.findViewById(R.id.Name);
			final TextView Kill = (TextView) _view.findViewById(R.id.Kill);
			final TextView Win = (TextView) _view.findViewById(R.id.Win);
			
			// The place number is position + 1, so the first row reads "1"; rows come in arrival
			// order, not ranked by kills or wins.
			Number.setText(String.valueOf((long)(_position + 1)));
			// Each branch sets its text, so a recycled row never keeps the previous player's name
			// or counts; missing counts show "0", a missing name shows blank.
			if (_data.get((int)_position).containsKey("Name")) {
				Name.setText(_data.get((int)_position).get("Name").toString());
			}
			else {
				Name.setText("");
			}
			if (_data.get((int)_position).containsKey("Total Kill")) {
				Kill.setText(_data.get((int)_position).get("Total Kill").toString());
			}
			else {
				Kill.setText("0");
			}
			if (_data.get((int)_position).containsKey("Total Win")) {
				Win.setText(_data.get((int)_position).get("Total Win").toString());
			}
			else {
				Win.setText("0");
			}
		}
		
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
}
