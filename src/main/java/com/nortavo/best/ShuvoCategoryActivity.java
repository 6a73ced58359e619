/*
 * Lists the records under the " Shuvo_Category  " node that have a "Match Type", one row each.
 * Tapping a row opens ShuvoFreefireActivity with that type as the "Type" extra. A child listener
 * keeps two parallel lists, CategoryKeys and Categories, in step, and after each event _ShowList
 * rebuilds the adapter and switches between the list and the Empty view. The arrow and back both
 * store a "Slide" flag in shared preferences before finishing; an onStart like this one's plays
 * the reverse slide when it finds the flag, then removes it.
 */
package com.nortavo.best;

import android.app.Activity;
import android.content.Intent;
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

public class ShuvoCategoryActivity extends AppCompatActivity {
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Parallel lists: index i in Categories is the record whose key is at index i in CategoryKeys,
	 * so every add and remove must touch both.
	 */
	private ArrayList<HashMap<String, Object>> Categories = new ArrayList<>();
	private ArrayList<String> CategoryKeys = new ArrayList<>();
	
	private LinearLayout TopBar;
	private ImageView Arrow;
	private TextView Tv1;
	private TextView Empty;
	private RecyclerView CategoryViews;
	
	/**
	 * The path keeps its leading and trailing spaces, as on the Freefire screen.
	 */
	private DatabaseReference Shuvo_Category = _firebase.getReference(" Shuvo_Category  ");
	private ChildEventListener _Shuvo_Category_child_listener;
	/**
	 * One Intent is reused for every tap; setClass and putExtra overwrite the values from the
	 * previous tap.
	 */
	private Intent SHUVO_NEW_XML = new Intent();
	private SharedPreferences SHUVO_ANIMATION;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.shuvo_category);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		TopBar = findViewById(R.id.TopBar);
		Arrow = findViewById(R.id.Arrow);
		Tv1 = findViewById(R.id.Tv1);
		Empty = findViewById(R.id.Empty);
		CategoryViews = findViewById(R.id.CategoryViews);
		SHUVO_ANIMATION = getSharedPreferences("SHUVO_ANIMATION", Activity.MODE_PRIVATE);
		
		Arrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// commit writes the flag synchronously, so it is stored before finish() leads to
				// the next screen's onStart.
				SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
				finish();
			}
		});
		
		_Shuvo_Category_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				// The anonymous subclass keeps the generic type, which erasure would otherwise
				// lose, so the snapshot is read as HashMap<String, Object>.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Only records with a "Match Type" are listed; it is the "Type" Freefire shows.
				if (_childValue != null && _childValue.containsKey("Match Type")) {
					CategoryKeys.add(_childKey);
					Categories.add(_childValue);
				}
				// Redraws even when the record was skipped, so the Empty view still replaces the
				// list.
				_ShowList();
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Found through the key list, and the index also holds for Categories because of
				// the parallel lists.
				final int _index = CategoryKeys.indexOf(_childKey);
				if (_childValue != null && _childValue.containsKey("Match Type")) {
					// A record that gains "Match Type" later is appended at the end, not placed at
					// its position in the database.
					if (_index == -1) {
						CategoryKeys.add(_childKey);
						Categories.add(_childValue);
					}
					else {
						Categories.set(_index, _childValue);
					}
				}
				else {
					// A record that loses "Match Type" drops out of both lists, as if removed.
					if (_index != -1) {
						// An int argument calls remove by index, so the same slot goes from both
						// lists.
						CategoryKeys.remove(_index);
						Categories.remove(_index);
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
				final int _index = CategoryKeys.indexOf(_childKey);
				if (_index != -1) {
					CategoryKeys.remove(_index);
					Categories.remove(_index);
				}
				_ShowList();
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				
			}
		};
		Shuvo_Category.addChildEventListener(_Shuvo_Category_child_listener);
	}
	
	private void initializeLogic() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(0xFF101622);
		}
		CategoryViews.setLayoutManager(new LinearLayoutManager(this));
		// The first call shows the Empty view until the listener delivers records.
		_ShowList();
	}
	
	@Override
	public void onBackPressed() {
		SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The flag means a later screen finished back to this one; it is removed so the reverse
		// slide plays only once.
		if (SHUVO_ANIMATION.contains("Slide")) {
			overridePendingTransition(R.anim.slide_fade_in_reverse, R.anim.slide_fade_out_reverse);
			SHUVO_ANIMATION.edit().remove("Slide").commit();
		}
	}
	
	public void _ShowList() {
		// A new adapter over the same list object on every change makes the whole list rebind.
		CategoryViews.setAdapter(new CategoryViewsAdapter(Categories));
		if (Categories.size() == 0) {
			Empty.setVisibility(View.VISIBLE);
			CategoryViews.setVisibility(View.GONE);
		}
		else {
			Empty.setVisibility(View.GONE);
			CategoryViews.setVisibility(View.VISIBLE);
		}
	}
	
	public class CategoryViewsAdapter extends RecyclerView.Adapter<CategoryViewsAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public CategoryViewsAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public CategoryViewsAdapter.ViewHolder onCreateViewHolder(ViewGroup _v, int _position) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflated with no parent, so the root's own layout params are dropped; the params set
			// next give each row full width and its own height.
			View _v1 = _inflater.inflate(R.layout.category, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout Bg1 = (LinearLayout) _view.findViewById(R.id.Bg1);
			final TextView Title = (TextView) _view.findViewById(R.id.Title);
			
			// Every row has "Match Type", because only such records get into Categories.
			final String _type = _data.get((int)_position).get("Match Type").toString();
			Title.setText(_type);
			Bg1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoFreefireActivity.class);
					// The row's own label text becomes the "Type" extra.
					SHUVO_NEW_XML.putExtra("Type", _type);
					startActivity(SHUVO_NEW_XML);
					overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
				}
			});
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
