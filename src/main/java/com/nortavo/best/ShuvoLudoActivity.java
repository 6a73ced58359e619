/*
 * Shows a list of Ludo matches read from a Firebase Realtime Database node, and lets the signed-in
 * user upload a screenshot with a room ID. initialize binds the views and attaches child listeners
 * to four database nodes. initializeLogic then runs, either at once or after the storage
 * permission prompt; it loads every match once through _CountMatches, counts them per tab and
 * styles the screen. The match list Ludo is state shared by all parts: the Shuvo_Ludo child
 * listener keeps it in step and rebuilds four RecyclerView adapters, and each adapter gets the
 * whole list and hides rows that fail its own filter. An upload goes from the image picker to
 * base64 encoding, then an HTTP POST to an image host, then a write of the returned URLs under a
 * new push key in Shuvo_Upload.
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity with four tabs (All, My, Small, Big) over the same match data, plus an upload panel. At
 * any moment at most one of the four RecyclerViews or the EmptyBg view is shown, and opening the
 * upload panel hides all of them.
 */
public class ShuvoLudoActivity extends AppCompatActivity {

    /**
     * One Timer shared by every upload attempt. Each SendImg tap schedules a new TimerTask on it,
     * and onDestroy cancels it, which drops any task not yet run.
     */
    private Timer _timer = new Timer();

    private LinearLayout TopBar;
    private LinearLayout BG;
    private ImageView Arrow;
    private TextView Tv1;
    private ImageView Img1;
    private ImageView Img2;
    private LinearLayout Bg8;
    private LinearLayout EmptyBg;
    private RecyclerView BigLudoView;
    private RecyclerView SmallLudoView;
    private RecyclerView MyLudoView;
    private RecyclerView AllLudoView;
    private LinearLayout UploadBg;
    private LinearLayout All;
    private LinearLayout My;
    private LinearLayout Small;
    private LinearLayout Big;
    private ImageView Img3;
    private TextView Tv2;
    private ImageView Img4;
    private TextView Tv3;
    private ImageView Img5;
    private TextView Tv4;
    private ImageView Img6;
    private TextView Tv5;
    private LottieAnimationView Animation;
    private TextView Tv7;
    private LinearLayout Bg2;
    private LinearLayout RoomBg;
    private LinearLayout SendImg;
    private TextView Notice;
    private CardView Card;
    private ImageView Choice;
    private EditText RoomID;
    private ImageView Img7;
    private TextView Tv6;

    /**
     * Preference file that holds only the "Slide" flag. The flag is set to "True" when this screen
     * finishes, and onStart checks it and removes it to choose the reverse slide transition.
     */
    private SharedPreferences SHUVO_ANIMATION;
    private FirebaseAuth Auth;
    /**
     * Network carries the image upload POST and reports to _Network_request_listener. WiFi carries
     * the reachability GET made in onStart and reports to _WiFi_request_listener.
     */
    private RequestNetwork Network;
    private RequestNetwork WiFi;

    /**
     * Request code given to startActivityForResult for the image picker and matched in
     * onActivityResult. Results with any other code fall to the default branch and are ignored.
     */
    public final int REQ_CD_FILEPICKS = 101;

    private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();

    private String Link = "";
    /**
     * Index cursor for the Shuvo_Ludo change and remove loops. It is reset to 0 before each loop
     * and advanced in step with the loop counter, so within a loop both always hold the same
     * value.
     */
    private double MatchIndex = 0;
    /**
     * Base64 PNG text of the image shown in Choice, set by _ImageViewBase64 after a pick. While it
     * is "", the SendImg task stops with the "Invalid Image/Screenshot" message and no request is
     * made.
     */
    private String ImageBase64 = "";
    /**
     * Form parameters for one upload request. The SendImg task rebuilds the map on every send with
     * the API key and the image.
     */
    private HashMap<String, Object> Data = new HashMap<>();
    /**
     * Plain numeric fields, declared but not read or written by any method shown here.
     */
    private double Num1 = 0;
    private double Num2 = 0;
    /**
     * Upload reply parsed by Gson into a map. Only its "data" entry is used, and that entry must
     * itself be a map.
     */
    private HashMap<String, Object> Json = new HashMap<>();
    /**
     * Record written to Shuvo_Upload for one successful upload. It is rebuilt in each onResponse
     * call.
     */
    private HashMap<String, Object> Write = new HashMap<>();
    /**
     * Display name of the current user, copied from that user's Shuvo_Users entry. It stays at its
     * initial value until that entry arrives, and each upload record stores whatever Name holds
     * when the response is handled.
     */
    private String Name = "";
    /**
     * Per-tab match counts, set only by _CountMatches and compared with 0 to choose between a list
     * and EmptyBg. The live Shuvo_Ludo child listener changes Ludo but not these counts.
     */
    private double AllCount = 0;
    private double MyCount = 0;
    private double SmallCount = 0;
    private double BigCount = 0;
    /**
     * Ludo holds every match map and backs all four adapters. _CountMatches also fills MyLudo,
     * BigLudo and SmallLudo with the matching "Match" entries while it counts them, but no adapter
     * here is given those three lists.
     */
    private ArrayList<HashMap<String, Object>> Ludo = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> MyLudo = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> BigLudo = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> SmallLudo = new ArrayList<>();

    /**
     * Node searched for the current user's entry so that Name can be filled. The path string is
     * used exactly as written, including its spaces.
     */
    private DatabaseReference Shuvo_Users = _firebase.getReference(" Shuvo_Users  ");
    private ChildEventListener _Shuvo_Users_child_listener;
    /**
     * Node holding the admin child whose "Video 3" field becomes Link.
     */
    private DatabaseReference Shuvo_Admin = _firebase.getReference(" Shuvo_Admin  ");
    private ChildEventListener _Shuvo_Admin_child_listener;
    /**
     * One Intent object reused for every navigation from this screen. Img1 gives it a view action
     * and Link as data; the adapters set its class to ShuvoJoinsActivity and add match extras
     * before starting it.
     */
    private Intent SHUVO_NEW_XML = new Intent();
    /**
     * Node holding every match. It is read once in _CountMatches and watched live by
     * _Shuvo_Ludo_child_listener.
     */
    private DatabaseReference Shuvo_Ludo = _firebase.getReference(" Shuvo_Ludo  ");
    private ChildEventListener _Shuvo_Ludo_child_listener;
    private Intent FilePicks = new Intent(Intent.ACTION_GET_CONTENT);
    /**
     * Replaced with a fresh Calendar at each upload response, so the record's Time field shows
     * when the response arrived.
     */
    private Calendar SHUVO_CALENDAR = Calendar.getInstance();
    private RequestNetwork.RequestListener _Network_request_listener;
    /**
     * Node that receives upload records, each stored under a new push key.
     */
    private DatabaseReference Shuvo_Upload = _firebase.getReference(" Shuvo_Upload  ");
    private ChildEventListener _Shuvo_Upload_child_listener;
    /**
     * Latest scheduled upload task. A TimerTask can be scheduled only once, so every SendImg tap
     * builds a new one.
     */
    private TimerTask SHUVO_TIMER;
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
        setContentView(R.layout.shuvo_ludo);
        initialize(_savedInstanceState);
        FirebaseApp.initializeApp(this);

        // Request code 1000 links this prompt to the check in onRequestPermissionsResult. The else
        // branch runs only when the permission is already held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) ActivityCompat.requestPermissions(ShuvoLudoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
        else initializeLogic();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) initializeLogic();
    }

    /**
     * Binds every view, prepares the picker intent and the two request helpers, and registers
     * click handlers and listeners. The database child listeners are attached here, before
     * initializeLogic runs. Name, Link and Ludo can therefore be filled by callbacks that arrive
     * before or after the one-time load in _CountMatches.
     */
    private void initialize(Bundle _savedInstanceState) {
        TopBar = findViewById(R.id.TopBar);
        BG = findViewById(R.id.BG);
        Arrow = findViewById(R.id.Arrow);
        Tv1 = findViewById(R.id.Tv1);
        Img1 = findViewById(R.id.Img1);
        Img2 = findViewById(R.id.Img2);
        Bg8 = findViewById(R.id.Bg8);
        EmptyBg = findViewById(R.id.EmptyBg);
        BigLudoView = findViewById(R.id.BigLudoView);
        SmallLudoView = findViewById(R.id.SmallLudoView);
        MyLudoView = findViewById(R.id.MyLudoView);
        AllLudoView = findViewById(R.id.AllLudoView);
        UploadBg = findViewById(R.id.UploadBg);
        All = findViewById(R.id.All);
        My = findViewById(R.id.My);
        Small = findViewById(R.id.Small);
        Big = findViewById(R.id.Big);
        Img3 = findViewById(R.id.Img3);
        Tv2 = findViewById(R.id.Tv2);
        Img4 = findViewById(R.id.Img4);
        Tv3 = findViewById(R.id.Tv3);
        Img5 = findViewById(R.id.Img5);
        Tv4 = findViewById(R.id.Tv4);
        Img6 = findViewById(R.id.Img6);
        Tv5 = findViewById(R.id.Tv5);
        Animation = findViewById(R.id.Animation);
        Tv7 = findViewById(R.id.Tv7);
        Bg2 = findViewById(R.id.Bg2);
        RoomBg = findViewById(R.id.RoomBg);
        SendImg = findViewById(R.id.SendImg);
        Notice = findViewById(R.id.Notice);
        Card = findViewById(R.id.Card);
        Choice = findViewById(R.id.Choice);
        RoomID = findViewById(R.id.RoomID);
        Img7 = findViewById(R.id.Img7);
        Tv6 = findViewById(R.id.Tv6);
        SHUVO_ANIMATION = getSharedPreferences("SHUVO_ANIMATION", Activity.MODE_PRIVATE);
        Auth = FirebaseAuth.getInstance();
        FilePicks.setType("image/*");
        FilePicks.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        Network = new RequestNetwork(this);
        WiFi = new RequestNetwork(this);

        // The on-screen back arrow follows the same rule as onBackPressed. With the upload panel
        // open, it returns to the list and calls All.performClick so the All tab look and the list
        // or empty choice are set again. Otherwise it stores the Slide flag and finishes.
        Arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (UploadBg.getVisibility() == View.VISIBLE) {
                    Tv1.setText("Ludo Matches");
                    AllLudoView.setVisibility(View.VISIBLE);
                    Bg8.setVisibility(View.VISIBLE);
                    UploadBg.setVisibility(View.GONE);
                    All.performClick();
                } else {
                    // commit() writes at once, so the flag is saved before finish() closes the
                    // screen.
                    SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
                    finish();
                }
            }
        });

        Img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (Link.startsWith("https://")) {
                    SHUVO_NEW_XML.setAction(Intent.ACTION_VIEW);
                    SHUVO_NEW_XML.setData(Uri.parse(Link));
                    startActivity(SHUVO_NEW_XML);
                }
            }
        });

        // Switches to the upload panel. It renames the title, hides all four lists and EmptyBg,
        // and hides Bg8, which the back handlers show again.
        Img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Tv1.setText("Upload Evidence");
                UploadBg.setVisibility(View.VISIBLE);
                AllLudoView.setVisibility(View.GONE);
                MyLudoView.setVisibility(View.GONE);
                SmallLudoView.setVisibility(View.GONE);
                BigLudoView.setVisibility(View.GONE);
                EmptyBg.setVisibility(View.GONE);
                Bg8.setVisibility(View.GONE);
            }
        });

        // Selects the All tab. Only Img3 is shown among the four tab images, Tv2 turns white and
        // the other labels black, and All gets the blue background while the other three get grey
        // with a stroke. AllCount then decides between AllLudoView and EmptyBg.
        All.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Img3.setVisibility(View.VISIBLE);
                Img4.setVisibility(View.GONE);
                Img5.setVisibility(View.GONE);
                Img6.setVisibility(View.GONE);
                Tv2.setTextColor(Color.WHITE);
                Tv3.setTextColor(Color.BLACK);
                Tv4.setTextColor(Color.BLACK);
                Tv5.setTextColor(Color.BLACK);
                // Selected tab: radius 16, fill #2196F3, press color #5EA5DD, no stroke.
                // Unselected tabs: grey fill, #AAAAAA on press, and a 2-pixel #78777F stroke.
                // Calling _RippleRound again replaces both the background and the touch listener,
                // so each view always animates between its current colors.
                _RippleRound(All, "#2196F3", "#5EA5DD", 16, 0, "#78777F");
                _RippleRound(My, "#9E9E9E", "#AAAAAA", 16, 2, "#78777F");
                _RippleRound(Big, "#9E9E9E", "#AAAAAA", 16, 2, "#78777F");
                _RippleRound(Small, "#9E9E9E", "#AAAAAA", 16, 2, "#78777F");
                // A count of 0 shows EmptyBg and hides all four lists; any other count shows only
                // AllLudoView. The count comes from the last _CountMatches run.
                if (AllCount == 0){
                    EmptyBg.setVisibility(View.VISIBLE);
                    AllLudoView.setVisibility(View.GONE);
                    MyLudoView.setVisibility(View.GONE);
                    SmallLudoView.setVisibility(View.GONE);
                    BigLudoView.setVisibility(View.GONE);
                } else {
                    EmptyBg.setVisibility(View.GONE);
                    AllLudoView.setVisibility(View.VISIBLE);
                    MyLudoView.setVisibility(View.GONE);
                    SmallLudoView.setVisibility(View.GONE);
                    BigLudoView.setVisibility(View.GONE);
                }
            }
        });

        // Selects the My tab the same way, with Img4 and Tv3 marking the choice. MyCount counts
        // "Match" entries whose field named by the user's email key equals "True"; it decides
        // between MyLudoView and EmptyBg.
        My.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Img3.setVisibility(View.GONE);
                Img4.setVisibility(View.VISIBLE);
                Img5.setVisibility(View.GONE);
                Img6.setVisibility(View.GONE);
                Tv2.setTextColor(Color.BLACK);
                Tv3.setTextColor(Color.WHITE);
                Tv4.setTextColor(Color.BLACK);
                Tv5.setTextColor(Color.BLACK);
                _RippleRound(My, "#2196F3", "#5EA5DD", 16, 0, "#78777F");
                _RippleRound(All, "#9E9E9E", "#AAAAAA", 16, 2, "#78777F");
                _RippleRound(Big, "#9E9E9E", "#AAAAAA", 16, 2, "#78777F");
                _RippleRound(Small, "#9E9E9E", "#AAAAAA", 16, 2, "#78777F");
                if (MyCount == 0){
                    EmptyBg.setVisibility(View.VISIBLE);
                    AllLudoView.setVisibility(View.GONE);
                    MyLudoView.setVisibility(View.GONE);
                    SmallLudoView.setVisibility(View.GONE);
                    BigLudoView.setVisibility(View.GONE);
                } else {
                    EmptyBg.setVisibility(View.GONE);
                    AllLudoView.setVisibility(View.GONE);
                    MyLudoView.setVisibility(View.VISIBLE);
                    SmallLudoView.setVisibility(View.GONE);
                    BigLudoView.setVisibility(View.GONE);
                }
            }
        });

        // Selects the Small tab, with Img5 and Tv4 marking the choice. SmallCount counts "Match"
        // entries whose Match Type is "Small"; at 0 EmptyBg is shown in place of SmallLudoView.
        Small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Img3.setVisibility(View.GONE);
                Img4.setVisibility(View.GONE);
                Img5.setVisibility(View.VISIBLE);
                Img6.setVisibility(View.GONE);
                Tv2.setTextColor(Color.BLACK);
                Tv3.setTextColor(Color.BLACK);
                Tv4.setTextColor(Color.WHITE);
                Tv5.setTextColor(Color.BLACK);
                _RippleRound(Small, "#2196F3", "#5EA5DD", 16, 0, "#78777F");
                _RippleRound(My, "#9E9E9E", "#AAAAAA", 16, 2, "#78777F");
                _RippleRound(Big, "#9E9E9E", "#AAAAAA", 16, 2, "#78777F");
                _RippleRound(All, "#9E9E9E", "#AAAAAA", 16, 2, "#78777F");
                if (SmallCount == 0){
                    EmptyBg.setVisibility(View.VISIBLE);
                    AllLudoView.setVisibility(View.GONE);
                    MyLudoView.setVisibility(View.GONE);
                    SmallLudoView.setVisibility(View.GONE);
                    BigLudoView.setVisibility(View.GONE);
                } else {
                    EmptyBg.setVisibility(View.GONE);
                    AllLudoView.setVisibility(View.GONE);
                    MyLudoView.setVisibility(View.GONE);
                    SmallLudoView.setVisibility(View.VISIBLE);
                    BigLudoView.setVisibility(View.GONE);
                }
            }
        });

        // Selects the Big tab, with Img6 and Tv5 marking the choice. BigCount counts "Match"
        // entries whose Match Type is "Big" and decides between BigLudoView and EmptyBg.
        Big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Img3.setVisibility(View.GONE);
                Img4.setVisibility(View.GONE);
                Img5.setVisibility(View.GONE);
                Img6.setVisibility(View.VISIBLE);
                Tv2.setTextColor(Color.BLACK);
                Tv3.setTextColor(Color.BLACK);
                Tv4.setTextColor(Color.BLACK);
                Tv5.setTextColor(Color.WHITE);
                _RippleRound(Big, "#2196F3", "#5EA5DD", 16, 0, "#78777F");
                _RippleRound(My, "#9E9E9E", "#AAAAAA", 16, 2, "#78777F");
                _RippleRound(All, "#9E9E9E", "#AAAAAA", 16, 2, "#78777F");
                _RippleRound(Small, "#9E9E9E", "#AAAAAA", 16, 2, "#78777F");
                if (BigCount == 0){
                    EmptyBg.setVisibility(View.VISIBLE);
                    AllLudoView.setVisibility(View.GONE);
                    MyLudoView.setVisibility(View.GONE);
                    SmallLudoView.setVisibility(View.GONE);
                    BigLudoView.setVisibility(View.GONE);
                } else {
                    EmptyBg.setVisibility(View.GONE);
                    AllLudoView.setVisibility(View.GONE);
                    MyLudoView.setVisibility(View.GONE);
                    SmallLudoView.setVisibility(View.GONE);
                    BigLudoView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Starts an upload. It shows the loader, then leaves the checks and the request to a
        // TimerTask that runs after a delay from SketchwareUtil.getRandom(300, 600) milliseconds.
        // The task calls runOnUiThread because Timer runs tasks on its own thread, and the work
        // reads the EditText and changes the loader.
        SendImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                CustomLoader.getInstance(ShuvoLudoActivity.this).show();
                CustomLoader.getInstance(ShuvoLudoActivity.this).setText("Uploading...");
                SHUVO_TIMER = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The image is checked before the room ID. Either failure
                                // dismisses the loader here, since no request is made and no
                                // response listener will dismiss it.
                                if (ImageBase64.equals("")) {
                                    CustomLoader.getInstance(ShuvoLudoActivity.this).dismiss();
                                    SketchwareUtil.showMessage(getApplicationContext(), "Invalid Image/Screenshot");
                                } else if (RoomID.getText().toString().equals("")) {
                                    CustomLoader.getInstance(ShuvoLudoActivity.this).dismiss();
                                    SketchwareUtil.showMessage(getApplicationContext(), "Room ID cannot be empty!");
                                } else {
                                    // Builds fresh form parameters with the API key and the base64
                                    // image and posts them to the image host.
                                    // _Network_request_listener receives the reply; it writes the
                                    // database record and dismisses the loader on both success and
                                    // failure.
                                    Data = new HashMap<>();
                                    Data.put("key", "YOUR_IMGBB_API_KEY");
                                    Data.put("image", ImageBase64);
                                    Network.setParams(Data, 0);
                                    Network.startRequestNetwork("POST", "https://api.imgbb.com/1/upload", "", _Network_request_listener);
                                    Data.clear();
                                    SketchwareUtil.showMessage(getApplicationContext(), "Uploading...");
                                }
                            }
                        });
                    }
                };
                // The task is scheduled once with the random delay cast to int; Timer reads the
                // delay in milliseconds.
                _timer.schedule(SHUVO_TIMER, (int)(SketchwareUtil.getRandom(300, 600)));
            }
        });

        // Opens the image picker. The chosen image returns through onActivityResult under
        // REQ_CD_FILEPICKS.
        Choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                startActivityForResult(FilePicks, REQ_CD_FILEPICKS);
            }
        });

        _Shuvo_Users_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
                // The user is read fresh from FirebaseAuth on every event, so the key follows
                // whoever is signed in when the event arrives.
                if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")) && _childValue.containsKey("Name")) {
                    Name = _childValue.get("Name").toString();
                }
            }

            // A change to the user's entry refreshes Name with the same key test, so later uploads
            // carry the new name.
            @Override
            public void onChildChanged(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
                if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")) && _childValue.containsKey("Name")) {
                    Name = _childValue.get("Name").toString();
                }
            }

            @Override
            public void onChildMoved(DataSnapshot _param1, String _param2) {

            }

            // The snapshot given on removal holds the removed child's data, and the same key and
            // Name test is applied to it.
            @Override
            public void onChildRemoved(DataSnapshot _param1) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
                if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")) && _childValue.containsKey("Name")) {
                    Name = _childValue.get("Name").toString();
                }
            }

            @Override
            public void onCancelled(DatabaseError _param1) {
                final int _errorCode = _param1.getCode();
                final String _errorMessage = _param1.getMessage();

            }
        };
        Shuvo_Users.addChildEventListener(_Shuvo_Users_child_listener);

        // Copies the "Video 3" field of the child keyed "Shuvo_Admin" under the Shuvo_Admin node
        // into Link. All other children are ignored. Added, changed and removed events all run the
        // same test.
        _Shuvo_Admin_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
                if (_childKey.equals("Shuvo_Admin") && _childValue.containsKey("Video 3")) {
                    Link = _childValue.get("Video 3").toString();
                }
            }

            @Override
            public void onChildChanged(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
                if (_childKey.equals("Shuvo_Admin") && _childValue.containsKey("Video 3")) {
                    Link = _childValue.get("Video 3").toString();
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
                if (_childKey.equals("Shuvo_Admin") && _childValue.containsKey("Video 3")) {
                    Link = _childValue.get("Video 3").toString();
                }
            }

            @Override
            public void onCancelled(DatabaseError _param1) {
                final int _errorCode = _param1.getCode();
                final String _errorMessage = _param1.getMessage();

            }
        };
        Shuvo_Admin.addChildEventListener(_Shuvo_Admin_child_listener);

        // Keeps Ludo in step with the Shuvo_Ludo node. New children are put at the front, changed
        // children replace the entry with the same "Match Key" at its place, and removed children
        // are taken out. After each event all four adapters are rebuilt over Ludo.
        _Shuvo_Ludo_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
                // Putting each child at index 0 reverses the order of delivery. Children k1, k2,
                // k3 delivered in key order give the list [k3, k2, k1], so the last delivered
                // comes first.
                Ludo.add(0, _childValue);
                // New adapters are made on every event in place of notifying the old ones. All
                // four receive the same Ludo list and filter it by hiding rows in their own bind.
                AllLudoView.setAdapter(new AllLudoViewAdapter(Ludo));
                MyLudoView.setAdapter(new MyLudoViewAdapter(Ludo));
                SmallLudoView.setAdapter(new SmallLudoViewAdapter(Ludo));
                BigLudoView.setAdapter(new BigLudoViewAdapter(Ludo));
            }

            @Override
            public void onChildChanged(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
                // Compares each entry's "Match Key" with the changed child's key, so every entry
                // needs that field for its toString() call. On a match the old map is removed and
                // the new one put at the same index; for [A, B, C] with B changed, index 1 is
                // replaced and the result is [A, B', C].
                MatchIndex = 0;
                for(int _repeat48 = 0; _repeat48 < (int)(Ludo.size()); _repeat48++) {
                    if (_childKey.equals(Ludo.get((int)MatchIndex).get("Match Key").toString())) {
                        Ludo.remove((int)(MatchIndex));
                        Ludo.add((int)(MatchIndex), _childValue);
                    }
                    MatchIndex++;
                }
                AllLudoView.setAdapter(new AllLudoViewAdapter(Ludo));
                MyLudoView.setAdapter(new MyLudoViewAdapter(Ludo));
                SmallLudoView.setAdapter(new SmallLudoViewAdapter(Ludo));
                BigLudoView.setAdapter(new BigLudoViewAdapter(Ludo));
            }

            @Override
            public void onChildMoved(DataSnapshot _param1, String _param2) {

            }

            @Override
            public void onChildRemoved(DataSnapshot _param1) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
                final String _childKey = _param1.getKey();
                final HashMap<String, Object> _childValue = _param1.getValue(_ind);
                // Removes the entry whose "Match Key" equals the removed child's key. The loop
                // reads Ludo.size() on every pass, so the bound shrinks after a removal and the
                // index never goes past the end; for a one-item list the loop stops right after
                // the removal.
                MatchIndex = 0;
                for(int _repeat36 = 0; _repeat36 < (int)(Ludo.size()); _repeat36++) {
                    if (_childKey.equals(Ludo.get((int)MatchIndex).get("Match Key").toString())) {
                        Ludo.remove((int)(MatchIndex));
                    }
                    MatchIndex++;
                }
                AllLudoView.setAdapter(new AllLudoViewAdapter(Ludo));
                MyLudoView.setAdapter(new MyLudoViewAdapter(Ludo));
                SmallLudoView.setAdapter(new SmallLudoViewAdapter(Ludo));
                BigLudoView.setAdapter(new BigLudoViewAdapter(Ludo));
            }

            @Override
            public void onCancelled(DatabaseError _param1) {
                final int _errorCode = _param1.getCode();
                final String _errorMessage = _param1.getMessage();

            }
        };
        Shuvo_Ludo.addChildEventListener(_Shuvo_Ludo_child_listener);

        // Handles the upload reply. Gson parses the body into a map; a null result, or a "data"
        // value that is not a map, is sent to onErrorResponse, which reports failure. On success
        // the "url" and "delete_url" values inside "data" go into the record.
        _Network_request_listener = new RequestNetwork.RequestListener() {
            @Override
            public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
                SHUVO_CALENDAR = Calendar.getInstance();
                Json = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
                // Gson builds nested JSON objects as Map types, so the instanceof check accepts a
                // normal reply and rejects a missing or non-object "data".
                if (Json == null || !(Json.get("data") instanceof Map)) {
                    onErrorResponse(_param1, _param2);
                    return;
                }
                // The record stores the user's name, the email key (same transform as the
                // Shuvo_Users lookup), the image URL and the delete URL, the room ID text, a
                // formatted time and its own push key.
                Write = new HashMap<>();
                Write.put("Name", Name);
                Write.put("Email", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","));
                Write.put("Image", ((Map<?, ?>) Json.get("data")).get("url").toString());
                Write.put("Remove", ((Map<?, ?>) Json.get("data")).get("delete_url").toString());
                Write.put("RoomID", RoomID.getText().toString());
                // The pattern gives a two-digit day, the short month name and a four-digit year,
                // then the hour on a 12-hour clock, the minutes and the AM/PM marker, in the
                // device's default locale.
                Write.put("Time", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(SHUVO_CALENDAR.getTime()));
                // push() makes a new unique key on the device without a server round trip. The
                // same key is stored as "Key" inside the record and used as its child name, so the
                // two always match.
                Write.put("Key", Shuvo_Upload.push().getKey());
                // updateChildren writes only the fields in Write under that child and leaves other
                // fields untouched.
                Shuvo_Upload.child(Write.get("Key").toString()).updateChildren(Write);
                Write.clear();
                Json.clear();
                // The loader shown by SendImg is dismissed only after the database write call,
                // then the form is reset for the next upload.
                CustomLoader.getInstance(ShuvoLudoActivity.this).dismiss();
                SketchwareUtil.showMessage(getApplicationContext(), "Upload Success");
                RoomID.setText("");
                // Restores the picker's default uploadbg drawable in Choice.
                Choice.setImageResource(R.drawable.uploadbg);
            }

            @Override
            public void onErrorResponse(String _param1, String _param2) {
                CustomLoader.getInstance(ShuvoLudoActivity.this).dismiss();
                SketchwareUtil.showMessage(getApplicationContext(), "Upload Failed");
            }
        };

        _Shuvo_Upload_child_listener = new ChildEventListener() {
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
        Shuvo_Upload.addChildEventListener(_Shuvo_Upload_child_listener);

        // Pairs with the GET in onStart. A response of any kind only dismisses the loader that
        // onStart showed; an error also dismisses it and shows a message about the connection.
        _WiFi_request_listener = new RequestNetwork.RequestListener() {
            @Override
            public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
                CustomLoader.getInstance(ShuvoLudoActivity.this).dismiss();
            }

            @Override
            public void onErrorResponse(String _param1, String _param2) {
                CustomLoader.getInstance(ShuvoLudoActivity.this).dismiss();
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

    /**
     * Runs once the permission step is over. It starts the one-time load in _CountMatches, colors
     * the status bar, styles the header buttons, tabs and upload panel with the All tab selected,
     * and gives each RecyclerView a vertical LinearLayoutManager. A RecyclerView lays out no rows
     * without a layout manager, so the adapters set by the Shuvo_Ludo listener show nothing until
     * these are set.
     */
    private void initializeLogic() {
        _CountMatches();
        // This branch runs on API levels above 19. Clearing translucent status and enabling system
        // bar backgrounds lets the window draw the 0xFF101622 status bar color.
        if (Build.VERSION.SDK_INT > 19) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(0xFF101622);
        }
        // A radius of 360 is larger than these buttons, so their corners round fully. The dark
        // fill lightens to #232A3A while pressed.
        _RippleRound(Img1, "#101622", "#232A3A", 360, 0, "#FFFFFF");
        _RippleRound(Img2, "#101622", "#232A3A", 360, 0, "#FFFFFF");
        Img3.setVisibility(View.VISIBLE);
        Img4.setVisibility(View.GONE);
        Img5.setVisibility(View.GONE);
        Img6.setVisibility(View.GONE);
        Tv2.setTextColor(Color.WHITE);
        Tv3.setTextColor(Color.BLACK);
        Tv4.setTextColor(Color.BLACK);
        Tv5.setTextColor(Color.BLACK);
        // Sets the starting tab look to the selected-All state, with radius 15 for all four tabs.
        _RippleRound(All, "#2196F3", "#5EA5DD", 15, 0, "#78777F");
        _RippleRound(My, "#9E9E9E", "#AAAAAA", 15, 2, "#78777F");
        _RippleRound(Big, "#9E9E9E", "#AAAAAA", 15, 2, "#78777F");
        _RippleRound(Small, "#9E9E9E", "#AAAAAA", 15, 2, "#78777F");
        // The anonymous GradientDrawable subclasses set radius, stroke and fill in one expression.
        // RoomBg gets radius 16, a 3-pixel white stroke and a dark fill; SendImg gets radius 15
        // and a green fill.
        RoomBg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(16, 3, 0xFFFFFFFF, 0xFF101622));
        SendImg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns(15, 0xFF398E3D));
        // Start state: the All list shown, the other lists and the upload panel hidden.
        // _CountMatches may then switch to EmptyBg when its data arrives.
        AllLudoView.setVisibility(View.VISIBLE);
        MyLudoView.setVisibility(View.GONE);
        SmallLudoView.setVisibility(View.GONE);
        BigLudoView.setVisibility(View.GONE);
        UploadBg.setVisibility(View.GONE);
        AllLudoView.setLayoutManager(new LinearLayoutManager(this));
        MyLudoView.setLayoutManager(new LinearLayoutManager(this));
        SmallLudoView.setLayoutManager(new LinearLayoutManager(this));
        BigLudoView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);

        switch (_requestCode) {
            case REQ_CD_FILEPICKS:
                if (_resultCode == Activity.RESULT_OK) {
                    ArrayList<String> _filePath = new ArrayList<>();
                    if (_data != null) {
                        // With multiple selection the URIs come in ClipData and getData() may be
                        // null, so ClipData is checked first.
                        if (_data.getClipData() != null) {
                            for (int _index = 0; _index < _data.getClipData().getItemCount(); _index++) {
                                ClipData.Item _item = _data.getClipData().getItemAt(_index);
                                _filePath.add(FileUtil.convertUriToFilePath(getApplicationContext(), _item.getUri()));
                            }
                        }
                        else {
                            _filePath.add(FileUtil.convertUriToFilePath(getApplicationContext(), _data.getData()));
                        }
                    }
                    // Only the first chosen image is shown and uploaded.
                    Choice.setImageBitmap(FileUtil.decodeSampleBitmapFromPath(_filePath.get(0), 1024, 1024));
                    // The base64 is read back from Choice's drawable, so this call must come after
                    // setImageBitmap.
                    _ImageViewBase64(Choice);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (UploadBg.getVisibility() == View.VISIBLE) {
            Tv1.setText("Ludo Matches");
            AllLudoView.setVisibility(View.VISIBLE);
            Bg8.setVisibility(View.VISIBLE);
            UploadBg.setVisibility(View.GONE);
            All.performClick();
        } else {
            SHUVO_ANIMATION.edit().putString("Slide", "True").commit();
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (SHUVO_ANIMATION.contains("Slide")) {
            overridePendingTransition(R.anim.slide_fade_in_reverse, R.anim.slide_fade_out_reverse);
            SHUVO_ANIMATION.edit().remove("Slide").commit();
        }
        CustomLoader.getInstance(ShuvoLudoActivity.this).show();
        WiFi.startRequestNetwork("GET", "https://www.google.com/", "69x", _WiFi_request_listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        _timer.cancel();
        Shuvo_Users.removeEventListener(_Shuvo_Users_child_listener);
        Shuvo_Admin.removeEventListener(_Shuvo_Admin_child_listener);
        Shuvo_Ludo.removeEventListener(_Shuvo_Ludo_child_listener);
        Shuvo_Upload.removeEventListener(_Shuvo_Upload_child_listener);
    }

    /**
     * Gives a view a rounded rectangle background filled with _focus, with radius _round and a
     * stroke of _stroke pixels in _strokeColor. A touch listener fades the fill to _pressed on
     * press and back to _focus on release or cancel.
     */
    public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
        android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
        GG.setShape(GradientDrawable.RECTANGLE);
        GG.setColor(Color.parseColor(_focus));
        GG.setCornerRadius((float)_round);
        GG.setStroke((int)_stroke,Color.parseColor(_strokeColor));
        _view.setBackground(GG);
        _view.setClickable(true);
        _view.setFocusable(true);
        // setOnTouchListener replaces any earlier listener, so calling this again on the same view
        // changes which colors it fades between.
        _view.setOnTouchListener((v, event) -> {
                    int color = 0;
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Each fade starts from the color drawn now, not from a fixed value, so a
                        // press during a release fade goes on from the shade on screen. The fade
                        // lasts 400 ms and repaints the same GradientDrawable on each frame.
                        color = GG.getColor().getDefaultColor();
                        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), color, Color.parseColor(_pressed));
                        colorAnimation.setDuration(400); // milliseconds
                        colorAnimation.addUpdateListener(animator -> GG.setColor((int) animator.getAnimatedValue()));
                        colorAnimation.start();
                    } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        color = GG.getColor().getDefaultColor();
                        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), color, Color.parseColor(_focus));
                        colorAnimation.setDuration(400); // milliseconds
                        colorAnimation.addUpdateListener(animator -> GG.setColor((int) animator.getAnimatedValue()));
                        colorAnimation.start();
                    }
                    // Returning false leaves the event unconsumed, so the view still gets its
                    // normal click.
                    return false;
                }
        );
    }

    public void _ImageViewBase64(final ImageView _image) {
        // Acts only when the ImageView holds a BitmapDrawable; with any other drawable,
        // ImageBase64 keeps its earlier value. The bitmap is compressed as PNG, which is lossless,
        // so the quality value 100 has no effect, and Base64.DEFAULT breaks the text into lines of
        // 76 characters.
        if (_image.getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) _image.getDrawable()).getBitmap();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            ImageBase64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        }
    }

    /**
     * Reads the whole Shuvo_Ludo node once and replaces Ludo with a new list of every child map
     * that is not null. It then rebuilds MyLudo, SmallLudo, BigLudo and the four counts, and shows
     * AllLudoView or EmptyBg by AllCount. Only entries whose Position is "Match" are counted.
     */
    public void _CountMatches() {
        Shuvo_Ludo.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // New list objects are assigned, so each call starts from empty sets.
                Ludo = new ArrayList<>();
                BigLudo = new ArrayList<>();
                SmallLudo = new ArrayList<>();
                MyLudo = new ArrayList<>();
                // A child whose value cannot be read as a string-keyed map throws during
                // conversion. Since the try wraps the whole loop, the catch logs the error and
                // keeps only the children read before it.
                try {
                    GenericTypeIndicator<HashMap<String, Object>> data = new GenericTypeIndicator<HashMap<String, Object>>() {};
                    for (DataSnapshot child: dataSnapshot.getChildren()) {
                        HashMap<String, Object> _map = child.getValue(data);
                        if (_map != null) {
                            Ludo.add(_map);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: three "Match" children of types Small, Big and Small, where only the
                // second has the user's key set to "True", give AllCount 3, MyCount 1, SmallCount
                // 2 and BigCount 1.
                AllCount = 0;
                MyCount = 0;
                SmallCount = 0;
                BigCount = 0;
                // Same email-key transform as the other lookups: "@gmail.com" dropped and each "."
                // turned into ",".
                String _EmailItem = FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",");
                for(int _repeat31 = 0; _repeat31 < (int)(Ludo.size()); _repeat31++) {
                    if (Ludo.get(_repeat31).containsKey("Position") && Ludo.get(_repeat31).get("Position").toString().equals("Match")) {
                        AllCount++;
                        if (Ludo.get(_repeat31).containsKey(_EmailItem) && Ludo.get(_repeat31).get(_EmailItem).toString().equals("True")) {
                            MyCount++;
                            MyLudo.add(Ludo.get(_repeat31));
                        }
                        // An entry without Match Type still counts toward All and My, but toward
                        // neither Small nor Big.
                        if (Ludo.get(_repeat31).containsKey("Match Type")) {
                            if (Ludo.get(_repeat31).get("Match Type").toString().equals("Small")) {
                                SmallCount++;
                                SmallLudo.add(Ludo.get(_repeat31));
                            }
                            if (Ludo.get(_repeat31).get("Match Type").toString().equals("Big")) {
                                BigCount++;
                                BigLudo.add(Ludo.get(_repeat31));
                            }
                        }
                    }
                }
                // Same rule as the All tab handler: 0 shows EmptyBg, otherwise only AllLudoView is
                // shown.
                if (AllCount == 0){
                    EmptyBg.setVisibility(View.VISIBLE);
                    AllLudoView.setVisibility(View.GONE);
                    MyLudoView.setVisibility(View.GONE);
                    SmallLudoView.setVisibility(View.GONE);
                    BigLudoView.setVisibility(View.GONE);
                } else {
                    EmptyBg.setVisibility(View.GONE);
                    AllLudoView.setVisibility(View.VISIBLE);
                    MyLudoView.setVisibility(View.GONE);
                    SmallLudoView.setVisibility(View.GONE);
                    BigLudoView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(DatabaseError _databaseError) {
            }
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
        SparseBooleanArray _arr = _list.getCheckedItemPositions();
        for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
            if (_arr.valueAt(_iIdx))
            _result.add(Double.valueOf(_arr.keyAt(_iIdx)));
        }
        return _result;
    }

    @Deprecated
    public float getDip(int _input) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) _input, getResources().getDisplayMetrics());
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
     * Draws match cards for the All tab from the list given at construction. Rows whose Position
     * is not "Match" stay in the list but their card Bg1 is hidden.
     */
    public class AllLudoViewAdapter extends RecyclerView.Adapter<AllLudoViewAdapter.ViewHolder> {
        ArrayList<HashMap<String, Object>> _data;
        public AllLudoViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
            // The row is inflated with no parent, so the layout's own root size is dropped;
            // setting RecyclerView LayoutParams here makes each row full width and as tall as its
            // content.
            View _view = getLayoutInflater().inflate(R.layout.ludo, null);
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            _view.setLayoutParams(_lp);
            return new ViewHolder(_view);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
            final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
            final LinearLayout Bg6 = _view.findViewById(R.id.Bg6);
            final LinearLayout Bg16 = _view.findViewById(R.id.Bg16);
            final LinearLayout RoomBG = _view.findViewById(R.id.RoomBG);
            final ImageView Img1 = _view.findViewById(R.id.Img1);
            final LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
            final TextView Title = _view.findViewById(R.id.Title);
            final LinearLayout Bg14 = _view.findViewById(R.id.Bg14);
            final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
            final ImageView Img2 = _view.findViewById(R.id.Img2);
            final TextView Time = _view.findViewById(R.id.Time);
            final TextView Map = _view.findViewById(R.id.Map);
            final TextView Entry = _view.findViewById(R.id.Entry);
            final LinearLayout Bg8 = _view.findViewById(R.id.Bg8);
            final LinearLayout Dev1 = _view.findViewById(R.id.Dev1);
            final LinearLayout Bg9 = _view.findViewById(R.id.Bg9);
            final TextView Tv1 = _view.findViewById(R.id.Tv1);
            final TextView Prize = _view.findViewById(R.id.Prize);
            final TextView Tv10 = _view.findViewById(R.id.Tv10);
            final TextView Fee = _view.findViewById(R.id.Fee);
            final LinearLayout Bg10 = _view.findViewById(R.id.Bg10);
            final LinearLayout Join = _view.findViewById(R.id.Join);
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

            // toString() is called on "Position" and "Match Type" without a containsKey check, so
            // both fields must be present in every entry.
            if (_data.get((int)_position).get("Position").toString().equals("Match")) {
                Bg1.setVisibility(View.VISIBLE);
            } else {
                Bg1.setVisibility(View.GONE);
            }
            // "Big" matches get the platinum_dice image, and every other type gets the plain dice
            // image.
            if (_data.get((int)_position).get("Match Type").toString().equals("Big")) {
                Img1.setImageResource(R.drawable.platinum_dice);
            } else {
                Img1.setImageResource(R.drawable.dice);
            }
            // Title, time, prize and fee are set only when their fields exist; otherwise the
            // TextView keeps the text it already had.
            if (_data.get((int)_position).containsKey("Match Title")) {
                Title.setText(_data.get((int)_position).get("Match Title").toString());
            }
            if (_data.get((int)_position).containsKey("Match Time")) {
                Time.setText(_data.get((int)_position).get("Match Time").toString());
            }
            if (_data.get((int)_position).containsKey("Total Prize")) {
                Prize.setText(_data.get((int)_position).get("Total Prize").toString());
            }
            if (_data.get((int)_position).containsKey("Entry Fee")) {
                Fee.setText(_data.get((int)_position).get("Entry Fee").toString());
            }
            // Example with stored values 5 joined and 8 needed: Joiner reads "  5/8  ", Need reads
            // "   3 Players Need   ", and the progress bar is set to 5 of 8.
            if (_data.get((int)_position).containsKey("Player Need") && _data.get((int)_position).containsKey("Player Joined")) {
                Joiner.setText("  ".concat(_data.get((int)_position).get("Player Joined").toString().concat("/".concat(_data.get((int)_position).get("Player Need").toString())).concat("  ")));
                // The difference is cast to long, so the count shows as a whole number with no
                // ".0".
                Need.setText("   ".concat(String.valueOf((long)(Double.parseDouble(_data.get((int)_position).get("Player Need").toString()) - Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()))).concat(" Players Need").concat("   ")));
                Progress.setMax((int)(Double.parseDouble(_data.get((int)_position).get("Player Need").toString())));
                Progress.setProgress((int)(Double.parseDouble(_data.get((int)_position).get("Player Joined").toString())));
            }
            // Join state. The outer test passes when the entry has a field named by the user's
            // email key, or when the match is full (Player Joined at least Player Need). Example:
            // 8 joined, 8 needed, no user key: the outer test passes, String.valueOf(null) gives
            // "null", not "True", and 8 is not below 8, so the card shows CLOSED in red.
            if (_data.get((int)_position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")) || (_data.get((int)_position).containsKey("Player Need") && _data.get((int)_position).containsKey("Player Joined") && Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()) >= Double.parseDouble(_data.get((int)_position).get("Player Need").toString()))) {
                // String.valueOf is used because the outer test can pass on the counts alone while
                // the user's key is missing; it turns a null value into "null" rather than
                // throwing.
                if (String.valueOf(_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))).equals("True")) {
                    // JOINED state: the button is disabled but keeps the green background, and the
                    // room box RoomBG is shown to this user.
                    Join.setEnabled(false);
                    Tv7.setText("JOINED");
                    final int[] colors11 = new int[] { Color.parseColor("#398E3D"), Color.parseColor("#398E3D") };
                    GradientDrawable gd11 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors11);
                    gd11.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                    gd11.setStroke(0, Color.parseColor("#000000"));
                    Join.setElevation(4);
                    Join.setBackground(gd11);
                    Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
                    Need.setTextColor(0xFF2774BC);
                    RoomBG.setVisibility(View.VISIBLE);
                } else if (!(Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()) > Double.parseDouble(_data.get((int)_position).get("Player Need").toString())) && Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()) != Double.parseDouble(_data.get((int)_position).get("Player Need").toString())) {
                    Tv7.setText("JOIN");
                    Join.setEnabled(true);
                    final int[] colors22 = new int[] { Color.parseColor("#398E3D"), Color.parseColor("#398E3D") };
                    GradientDrawable gd22 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors22);
                    gd22.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                    gd22.setStroke(0, Color.parseColor("#000000"));
                    Join.setElevation(4);
                    Join.setBackground(gd22);
                    Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
                    Need.setTextColor(0xFF2774BC);
                    RoomBG.setVisibility(View.GONE);
                } else {
                    // CLOSED state: the button is disabled, turns red, and Need gets a red outline
                    // and text.
                    Tv7.setText("CLOSED");
                    Join.setEnabled(false);
                    final int[] colors33 = new int[] { Color.parseColor("#D32F2E"), Color.parseColor("#D32F2E") };
                    GradientDrawable gd33 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors33);
                    gd33.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                    gd33.setStroke(0, Color.parseColor("#000000"));
                    Join.setElevation(4);
                    Join.setBackground(gd33);
                    Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFC7AAAE, 0xFFFEEBED));
                    Need.setTextColor(0xFFE43834);
                    if (String.valueOf(_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))).equals("True")) {
                        RoomBG.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // No field for the user and the match not full, or the counts missing: the button
                // offers JOIN and the room box stays hidden.
                Tv7.setText("JOIN");
                Join.setEnabled(true);
                final int[] colors44 = new int[] { Color.parseColor("#398E3D"), Color.parseColor("#398E3D") };
                GradientDrawable gd44 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors44);
                gd44.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                gd44.setStroke(0, Color.parseColor("#000000"));
                Join.setElevation(4);
                Join.setBackground(gd44);
                Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
                Need.setTextColor(0xFF2774BC);
                RoomBG.setVisibility(View.GONE);
            }
            // The real room ID and password are shown only when the user's field is "True", both
            // room fields exist, and neither holds "False". Every other case shows "Loading..." in
            // both fields.
            if (_data.get((int)_position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
                if (_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).toString().equals("True")) {
                    if (_data.get((int)_position).containsKey("Room ID") && _data.get((int)_position).containsKey("Room Pass")) {
                        if (_data.get((int)_position).get("Room ID").toString().equals("False") || _data.get((int)_position).get("Room Pass").toString().equals("False")) {
                            RoomID.setText("Loading...");
                            RoomPass.setText("Loading...");
                        } else {
                            RoomID.setText(_data.get((int)_position).get("Room ID").toString());
                            RoomPass.setText(_data.get((int)_position).get("Room Pass").toString());
                        }
                    } else {
                        RoomID.setText("Loading...");
                        RoomPass.setText("Loading...");
                    }
                } else {
                    RoomID.setText("Loading...");
                    RoomPass.setText("Loading...");
                }
            } else {
                RoomID.setText("Loading...");
                RoomPass.setText("Loading...");
            }

            // White card background with radius 22 and no stroke; elevation 0 keeps the card flat.
            final int[] colors = new int[] { Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF") };
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            gd.setCornerRadii(new float[]{22, 22, 22, 22, 22, 22, 22, 22});
            gd.setStroke(0, Color.parseColor("#000000"));
            Bg1.setElevation(0);
            Bg1.setBackground(gd);
            // Radius 360 rounds the copy icons fully; they fade to #F0EEF3 while pressed.
            _RippleRound(Copy1, "#FFFFFF", "#F0EEF3", 360, 0, "#FFFFFF");
            _RippleRound(Copy2, "#FFFFFF", "#F0EEF3", 360, 0, "#FFFFFF");
            // Map, Entry and Joiner get fully rounded tinted backgrounds with 2-pixel strokes.
            Map.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFBAD8C0, 0xFFE8F6E9));
            Entry.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
            Joiner.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFDFDFDF, 0xFFF5F5F5));
            // Copies the text now shown in the row's RoomID view, as plain text labelled
            // "clipboard".
            Copy1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("clipboard", RoomID.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    SketchwareUtil.showMessage(getApplicationContext(), "Room ID copied into clipboard");
                }
            });

            // Copies the text now shown in the row's RoomPass view.
            Copy2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("clipboard", RoomPass.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    SketchwareUtil.showMessage(getApplicationContext(), "Room Pass copied into clipboard");
                }
            });

            // Opens ShuvoJoinsActivity with the match's "Match Key" and its Match Type under the
            // extra "Key". overridePendingTransition is called right after startActivity so the
            // forward slide plays. While Join is disabled it takes no clicks, but Bg1 below still
            // opens the same screen.
            Join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoJoinsActivity.class);
                    SHUVO_NEW_XML.putExtra("Match Key", _data.get((int)_position).get("Match Key").toString());
                    SHUVO_NEW_XML.putExtra("Key", _data.get((int)_position).get("Match Type").toString());
                    startActivity(SHUVO_NEW_XML);
                    overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
                }
            });

            // A tap anywhere on the card opens the same screen with the same extras as Join.
            Bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoJoinsActivity.class);
                    SHUVO_NEW_XML.putExtra("Match Key", _data.get((int)_position).get("Match Key").toString());
                    SHUVO_NEW_XML.putExtra("Key", _data.get((int)_position).get("Match Type").toString());
                    startActivity(SHUVO_NEW_XML);
                    overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
                }
            });
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }

        /**
         * Holds only itemView; the child views are looked up again in each bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }

    /**
     * Draws cards for the My tab from the full list given at construction. A card is shown only
     * for "Match" entries where the field named by the user's email key equals "True"; all other
     * rows are hidden.
     */
    public class MyLudoViewAdapter extends RecyclerView.Adapter<MyLudoViewAdapter.ViewHolder> {
        ArrayList<HashMap<String, Object>> _data;
        public MyLudoViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
            // Same full-width, wrap-content row setup as the All adapter, for the same reason.
            View _view = getLayoutInflater().inflate(R.layout.ludo, null);
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            _view.setLayoutParams(_lp);
            return new ViewHolder(_view);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
            final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
            final LinearLayout Bg6 = _view.findViewById(R.id.Bg6);
            final LinearLayout Bg16 = _view.findViewById(R.id.Bg16);
            final LinearLayout RoomBG = _view.findViewById(R.id.RoomBG);
            final ImageView Img1 = _view.findViewById(R.id.Img1);
            final LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
            final TextView Title = _view.findViewById(R.id.Title);
            final LinearLayout Bg14 = _view.findViewById(R.id.Bg14);
            final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
            final ImageView Img2 = _view.findViewById(R.id.Img2);
            final TextView Time = _view.findViewById(R.id.Time);
            final TextView Map = _view.findViewById(R.id.Map);
            final TextView Entry = _view.findViewById(R.id.Entry);
            final LinearLayout Bg8 = _view.findViewById(R.id.Bg8);
            final LinearLayout Dev1 = _view.findViewById(R.id.Dev1);
            final LinearLayout Bg9 = _view.findViewById(R.id.Bg9);
            final TextView Tv1 = _view.findViewById(R.id.Tv1);
            final TextView Prize = _view.findViewById(R.id.Prize);
            final TextView Tv10 = _view.findViewById(R.id.Tv10);
            final TextView Fee = _view.findViewById(R.id.Fee);
            final LinearLayout Bg10 = _view.findViewById(R.id.Bg10);
            final LinearLayout Join = _view.findViewById(R.id.Join);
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


            // The card shows only when Position is "Match", the user's key exists, and its value
            // is "True". Any other row is set to GONE.
            if (_data.get((int)_position).get("Position").toString().equals("Match")) {
                if (_data.get((int)_position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
                    if (_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).toString().equals("True")) {
                        Bg1.setVisibility(View.VISIBLE);
                    } else {
                        Bg1.setVisibility(View.GONE);
                    }
                } else {
                    Bg1.setVisibility(View.GONE);
                }
            } else {
                Bg1.setVisibility(View.GONE);
            }
            // Match Type decides the dice image, as in the other adapters, so "Match Type" must be
            // present here too.
            if (_data.get((int)_position).get("Match Type").toString().equals("Big")) {
                Img1.setImageResource(R.drawable.platinum_dice);
            } else {
                Img1.setImageResource(R.drawable.dice);
            }
            if (_data.get((int)_position).containsKey("Match Title")) {
                Title.setText(_data.get((int)_position).get("Match Title").toString());
            }
            if (_data.get((int)_position).containsKey("Match Time")) {
                Time.setText(_data.get((int)_position).get("Match Time").toString());
            }
            if (_data.get((int)_position).containsKey("Total Prize")) {
                Prize.setText(_data.get((int)_position).get("Total Prize").toString());
            }
            if (_data.get((int)_position).containsKey("Entry Fee")) {
                Fee.setText(_data.get((int)_position).get("Entry Fee").toString());
            }
            // Same player text and progress as in the All adapter; both count fields must exist
            // for these views to update.
            if (_data.get((int)_position).containsKey("Player Need") && _data.get((int)_position).containsKey("Player Joined")) {
                Joiner.setText("  ".concat(_data.get((int)_position).get("Player Joined").toString().concat("/".concat(_data.get((int)_position).get("Player Need").toString())).concat("  ")));
                Need.setText("   ".concat(String.valueOf((long)(Double.parseDouble(_data.get((int)_position).get("Player Need").toString()) - Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()))).concat(" Players Need").concat("   ")));
                Progress.setMax((int)(Double.parseDouble(_data.get((int)_position).get("Player Need").toString())));
                Progress.setProgress((int)(Double.parseDouble(_data.get((int)_position).get("Player Joined").toString())));
            }
            // Join state here depends first on whether the user's key exists. A "True" value shows
            // JOINED; otherwise the counts decide between JOIN and CLOSED.
            if (_data.get((int)_position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
                if (_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).toString().equals("True")) {
                    Join.setEnabled(false);
                    Tv7.setText("JOINED");
                    final int[] colors55 = new int[] { Color.parseColor("#398E3D"), Color.parseColor("#398E3D") };
                    GradientDrawable gd55 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors55);
                    gd55.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                    gd55.setStroke(0, Color.parseColor("#000000"));
                    Join.setElevation(4);
                    Join.setBackground(gd55);
                    Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
                    Need.setTextColor(0xFF2774BC);
                    RoomBG.setVisibility(View.VISIBLE);
                } else if (!(Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()) > Double.parseDouble(_data.get((int)_position).get("Player Need").toString())) && Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()) != Double.parseDouble(_data.get((int)_position).get("Player Need").toString())) {
                    Tv7.setText("JOIN");
                    Join.setEnabled(true);
                    final int[] colors66 = new int[] { Color.parseColor("#398E3D"), Color.parseColor("#398E3D") };
                    GradientDrawable gd66 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors66);
                    gd66.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                    gd66.setStroke(0, Color.parseColor("#000000"));
                    Join.setElevation(4);
                    Join.setBackground(gd66);
                    Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
                    Need.setTextColor(0xFF2774BC);
                    RoomBG.setVisibility(View.GONE);
                } else {
                    // CLOSED state: disabled red button and red Need styling. The room box keeps
                    // whatever visibility it had before.
                    Tv7.setText("CLOSED");
                    Join.setEnabled(false);
                    final int[] colors77 = new int[] { Color.parseColor("#D32F2E"), Color.parseColor("#D32F2E") };
                    GradientDrawable gd77 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors77);
                    gd77.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                    gd77.setStroke(0, Color.parseColor("#000000"));
                    Join.setElevation(4);
                    Join.setBackground(gd77);
                    Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFC7AAAE, 0xFFFEEBED));
                    Need.setTextColor(0xFFE43834);
                    if (_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).toString().equals("True")) {
                        RoomBG.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Rows without the user's key reach this branch, but their card was already hidden
                // above, so this look is never seen on screen.
                Tv7.setText("JOIN");
                Join.setEnabled(true);
                final int[] colors88 = new int[] { Color.parseColor("#398E3D"), Color.parseColor("#398E3D") };
                GradientDrawable gd88 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors88);
                gd88.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                gd88.setStroke(0, Color.parseColor("#000000"));
                Join.setElevation(4);
                Join.setBackground(gd88);
                Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
                Need.setTextColor(0xFF2774BC);
                RoomBG.setVisibility(View.GONE);
            }
            // Room ID and password use the same rule as in the All adapter: both shown only for a
            // "True" user field with both room fields present and neither equal to "False".
            if (_data.get((int)_position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
                if (_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).toString().equals("True")) {
                    if (_data.get((int)_position).containsKey("Room ID") && _data.get((int)_position).containsKey("Room Pass")) {
                        if (_data.get((int)_position).get("Room ID").toString().equals("False") || _data.get((int)_position).get("Room Pass").toString().equals("False")) {
                            RoomID.setText("Loading...");
                            RoomPass.setText("Loading...");
                        } else {
                            RoomID.setText(_data.get((int)_position).get("Room ID").toString());
                            RoomPass.setText(_data.get((int)_position).get("Room Pass").toString());
                        }
                    } else {
                        RoomID.setText("Loading...");
                        RoomPass.setText("Loading...");
                    }
                } else {
                    RoomID.setText("Loading...");
                    RoomPass.setText("Loading...");
                }
            } else {
                RoomID.setText("Loading...");
                RoomPass.setText("Loading...");
            }
            // Same white card, copy icon and chip styling as the All adapter, so the four tabs
            // look alike.
            final int[] colors = new int[] { Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF") };
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            gd.setCornerRadii(new float[]{22, 22, 22, 22, 22, 22, 22, 22});
            gd.setStroke(0, Color.parseColor("#000000"));
            Bg1.setElevation(0);
            Bg1.setBackground(gd);
            _RippleRound(Copy1, "#FFFFFF", "#F0EEF3", 360, 0, "#FFFFFF");
            _RippleRound(Copy2, "#FFFFFF", "#F0EEF3", 360, 0, "#FFFFFF");
            Joiner.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFDFDFDF, 0xFFF5F5F5));
            Map.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFBAD8C0, 0xFFE8F6E9));
            Entry.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
            // Copies the room ID text now shown on this card.
            Copy1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("clipboard", RoomID.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    SketchwareUtil.showMessage(getApplicationContext(), "Room ID copied into clipboard");
                }
            });

            // Copies the room password text now shown on this card.
            Copy2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("clipboard", RoomPass.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    SketchwareUtil.showMessage(getApplicationContext(), "Room Pass copied into clipboard");
                }
            });

            // Opens ShuvoJoinsActivity for this match with the same extras as the All adapter,
            // even though on this tab the button is usually disabled as JOINED.
            Join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoJoinsActivity.class);
                    SHUVO_NEW_XML.putExtra("Match Key", _data.get((int)_position).get("Match Key").toString());
                    SHUVO_NEW_XML.putExtra("Key", _data.get((int)_position).get("Match Type").toString());
                    startActivity(SHUVO_NEW_XML);
                    overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
                }
            });

            // A tap on the card opens the join screen for this match.
            Bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoJoinsActivity.class);
                    SHUVO_NEW_XML.putExtra("Match Key", _data.get((int)_position).get("Match Key").toString());
                    SHUVO_NEW_XML.putExtra("Key", _data.get((int)_position).get("Match Type").toString());
                    startActivity(SHUVO_NEW_XML);
                    overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
                }
            });
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }

        /**
         * Holds only itemView, as in the other adapters.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }

    /**
     * Draws cards for the Small tab from the full list given at construction. Only "Match" entries
     * whose Match Type is "Small" stay visible; all other rows are hidden.
     */
    public class SmallLudoViewAdapter extends RecyclerView.Adapter<SmallLudoViewAdapter.ViewHolder> {
        ArrayList<HashMap<String, Object>> _data;
        public SmallLudoViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
            // Same row inflation and LayoutParams setup as the other adapters.
            View _view = getLayoutInflater().inflate(R.layout.ludo, null);
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            _view.setLayoutParams(_lp);
            return new ViewHolder(_view);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
            final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
            final LinearLayout Bg6 = _view.findViewById(R.id.Bg6);
            final LinearLayout Bg16 = _view.findViewById(R.id.Bg16);
            final LinearLayout RoomBG = _view.findViewById(R.id.RoomBG);
            final ImageView Img1 = _view.findViewById(R.id.Img1);
            final LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
            final TextView Title = _view.findViewById(R.id.Title);
            final LinearLayout Bg14 = _view.findViewById(R.id.Bg14);
            final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
            final ImageView Img2 = _view.findViewById(R.id.Img2);
            final TextView Time = _view.findViewById(R.id.Time);
            final TextView Map = _view.findViewById(R.id.Map);
            final TextView Entry = _view.findViewById(R.id.Entry);
            final LinearLayout Bg8 = _view.findViewById(R.id.Bg8);
            final LinearLayout Dev1 = _view.findViewById(R.id.Dev1);
            final LinearLayout Bg9 = _view.findViewById(R.id.Bg9);
            final TextView Tv1 = _view.findViewById(R.id.Tv1);
            final TextView Prize = _view.findViewById(R.id.Prize);
            final TextView Tv10 = _view.findViewById(R.id.Tv10);
            final TextView Fee = _view.findViewById(R.id.Fee);
            final LinearLayout Bg10 = _view.findViewById(R.id.Bg10);
            final LinearLayout Join = _view.findViewById(R.id.Join);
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


            // Visible only when Position is "Match" and Match Type is "Small"; both fields must be
            // present for this check.
            if (_data.get((int)_position).get("Position").toString().equals("Match")) {
                if (_data.get((int)_position).get("Match Type").toString().equals("Small")) {
                    Bg1.setVisibility(View.VISIBLE);
                } else {
                    Bg1.setVisibility(View.GONE);
                }
            } else {
                Bg1.setVisibility(View.GONE);
            }
            // Visible rows here are always "Small", so they get the plain dice image; the platinum
            // branch applies only to rows that stay hidden.
            if (_data.get((int)_position).get("Match Type").toString().equals("Big")) {
                Img1.setImageResource(R.drawable.platinum_dice);
            } else {
                Img1.setImageResource(R.drawable.dice);
            }
            if (_data.get((int)_position).containsKey("Match Title")) {
                Title.setText(_data.get((int)_position).get("Match Title").toString());
            }
            if (_data.get((int)_position).containsKey("Match Time")) {
                Time.setText(_data.get((int)_position).get("Match Time").toString());
            }
            if (_data.get((int)_position).containsKey("Total Prize")) {
                Prize.setText(_data.get((int)_position).get("Total Prize").toString());
            }
            if (_data.get((int)_position).containsKey("Entry Fee")) {
                Fee.setText(_data.get((int)_position).get("Entry Fee").toString());
            }
            // Example: 2 joined of 4 needed gives "  2/4  ", "   2 Players Need   " and a
            // half-full progress bar.
            if (_data.get((int)_position).containsKey("Player Need") && _data.get((int)_position).containsKey("Player Joined")) {
                Joiner.setText("  ".concat(_data.get((int)_position).get("Player Joined").toString().concat("/".concat(_data.get((int)_position).get("Player Need").toString())).concat("  ")));
                Need.setText("   ".concat(String.valueOf((long)(Double.parseDouble(_data.get((int)_position).get("Player Need").toString()) - Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()))).concat(" Players Need").concat("   ")));
                Progress.setMax((int)(Double.parseDouble(_data.get((int)_position).get("Player Need").toString())));
                Progress.setProgress((int)(Double.parseDouble(_data.get((int)_position).get("Player Joined").toString())));
            }
            // Same join-state rules as the All adapter. The outer test passes on the user's key or
            // on a full match, and String.valueOf keeps a missing user field from throwing.
            if (_data.get((int)_position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")) || (_data.get((int)_position).containsKey("Player Need") && _data.get((int)_position).containsKey("Player Joined") && Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()) >= Double.parseDouble(_data.get((int)_position).get("Player Need").toString()))) {
                if (String.valueOf(_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))).equals("True")) {
                    Join.setEnabled(false);
                    Tv7.setText("JOINED");
                    final int[] colors11 = new int[] { Color.parseColor("#398E3D"), Color.parseColor("#398E3D") };
                    GradientDrawable gd11 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors11);
                    gd11.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                    gd11.setStroke(0, Color.parseColor("#000000"));
                    Join.setElevation(4);
                    Join.setBackground(gd11);
                    Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
                    Need.setTextColor(0xFF2774BC);
                    RoomBG.setVisibility(View.VISIBLE);
                } else if (!(Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()) > Double.parseDouble(_data.get((int)_position).get("Player Need").toString())) && Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()) != Double.parseDouble(_data.get((int)_position).get("Player Need").toString())) {
                    Tv7.setText("JOIN");
                    Join.setEnabled(true);
                    final int[] colors22 = new int[] { Color.parseColor("#398E3D"), Color.parseColor("#398E3D") };
                    GradientDrawable gd22 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors22);
                    gd22.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                    gd22.setStroke(0, Color.parseColor("#000000"));
                    Join.setElevation(4);
                    Join.setBackground(gd22);
                    Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
                    Need.setTextColor(0xFF2774BC);
                    RoomBG.setVisibility(View.GONE);
                } else {
                    // Full match without a "True" field for this user: CLOSED, disabled and red.
                    Tv7.setText("CLOSED");
                    Join.setEnabled(false);
                    final int[] colors33 = new int[] { Color.parseColor("#D32F2E"), Color.parseColor("#D32F2E") };
                    GradientDrawable gd33 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors33);
                    gd33.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                    gd33.setStroke(0, Color.parseColor("#000000"));
                    Join.setElevation(4);
                    Join.setBackground(gd33);
                    Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFC7AAAE, 0xFFFEEBED));
                    Need.setTextColor(0xFFE43834);
                    if (String.valueOf(_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))).equals("True")) {
                        RoomBG.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // No user field and the match not full: JOIN is offered.
                Tv7.setText("JOIN");
                Join.setEnabled(true);
                final int[] colors44 = new int[] { Color.parseColor("#398E3D"), Color.parseColor("#398E3D") };
                GradientDrawable gd44 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors44);
                gd44.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                gd44.setStroke(0, Color.parseColor("#000000"));
                Join.setElevation(4);
                Join.setBackground(gd44);
                Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
                Need.setTextColor(0xFF2774BC);
                RoomBG.setVisibility(View.GONE);
            }
            // Room details follow the same gating as the other adapters; "Loading..." fills both
            // fields unless the user's field is "True" and both room fields hold real values.
            if (_data.get((int)_position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
                if (_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).toString().equals("True")) {
                    if (_data.get((int)_position).containsKey("Room ID") && _data.get((int)_position).containsKey("Room Pass")) {
                        if (_data.get((int)_position).get("Room ID").toString().equals("False") || _data.get((int)_position).get("Room Pass").toString().equals("False")) {
                            RoomID.setText("Loading...");
                            RoomPass.setText("Loading...");
                        } else {
                            RoomID.setText(_data.get((int)_position).get("Room ID").toString());
                            RoomPass.setText(_data.get((int)_position).get("Room Pass").toString());
                        }
                    } else {
                        RoomID.setText("Loading...");
                        RoomPass.setText("Loading...");
                    }
                } else {
                    RoomID.setText("Loading...");
                    RoomPass.setText("Loading...");
                }
            } else {
                RoomID.setText("Loading...");
                RoomPass.setText("Loading...");
            }
            // Same card and chip styling as the other adapters.
            final int[] colors = new int[] { Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF") };
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            gd.setCornerRadii(new float[]{22, 22, 22, 22, 22, 22, 22, 22});
            gd.setStroke(0, Color.parseColor("#000000"));
            Bg1.setElevation(0);
            Bg1.setBackground(gd);
            _RippleRound(Copy1, "#FFFFFF", "#F0EEF3", 360, 0, "#FFFFFF");
            _RippleRound(Copy2, "#FFFFFF", "#F0EEF3", 360, 0, "#FFFFFF");
            Joiner.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFDFDFDF, 0xFFF5F5F5));
            Map.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFBAD8C0, 0xFFE8F6E9));
            Entry.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
            // Copies the shown room ID for this card.
            Copy1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("clipboard", RoomID.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    SketchwareUtil.showMessage(getApplicationContext(), "Room ID copied into clipboard");
                }
            });

            // Copies the shown room password for this card.
            Copy2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("clipboard", RoomPass.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    SketchwareUtil.showMessage(getApplicationContext(), "Room Pass copied into clipboard");
                }
            });

            // Sends this match's key and type to ShuvoJoinsActivity; the type is always "Small"
            // for visible rows.
            Join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoJoinsActivity.class);
                    SHUVO_NEW_XML.putExtra("Match Key", _data.get((int)_position).get("Match Key").toString());
                    SHUVO_NEW_XML.putExtra("Key", _data.get((int)_position).get("Match Type").toString());
                    startActivity(SHUVO_NEW_XML);
                    overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
                }
            });

            // A tap on the card opens the same join screen.
            Bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoJoinsActivity.class);
                    SHUVO_NEW_XML.putExtra("Match Key", _data.get((int)_position).get("Match Key").toString());
                    SHUVO_NEW_XML.putExtra("Key", _data.get((int)_position).get("Match Type").toString());
                    startActivity(SHUVO_NEW_XML);
                    overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
                }
            });
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }

        /**
         * Holds only itemView; children are looked up again in each bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }

    /**
     * Draws cards for the Big tab from the full list given at construction. Only "Match" entries
     * whose Match Type is "Big" stay visible.
     */
    public class BigLudoViewAdapter extends RecyclerView.Adapter<BigLudoViewAdapter.ViewHolder> {
        ArrayList<HashMap<String, Object>> _data;
        public BigLudoViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
            // Same row inflation and LayoutParams setup as the other adapters.
            View _view = getLayoutInflater().inflate(R.layout.ludo, null);
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            _view.setLayoutParams(_lp);
            return new ViewHolder(_view);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
            final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
            final LinearLayout Bg6 = _view.findViewById(R.id.Bg6);
            final LinearLayout Bg16 = _view.findViewById(R.id.Bg16);
            final LinearLayout RoomBG = _view.findViewById(R.id.RoomBG);
            final ImageView Img1 = _view.findViewById(R.id.Img1);
            final LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
            final TextView Title = _view.findViewById(R.id.Title);
            final LinearLayout Bg14 = _view.findViewById(R.id.Bg14);
            final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
            final ImageView Img2 = _view.findViewById(R.id.Img2);
            final TextView Time = _view.findViewById(R.id.Time);
            final TextView Map = _view.findViewById(R.id.Map);
            final TextView Entry = _view.findViewById(R.id.Entry);
            final LinearLayout Bg8 = _view.findViewById(R.id.Bg8);
            final LinearLayout Dev1 = _view.findViewById(R.id.Dev1);
            final LinearLayout Bg9 = _view.findViewById(R.id.Bg9);
            final TextView Tv1 = _view.findViewById(R.id.Tv1);
            final TextView Prize = _view.findViewById(R.id.Prize);
            final TextView Tv10 = _view.findViewById(R.id.Tv10);
            final TextView Fee = _view.findViewById(R.id.Fee);
            final LinearLayout Bg10 = _view.findViewById(R.id.Bg10);
            final LinearLayout Join = _view.findViewById(R.id.Join);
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


            // Visible only when Position is "Match" and Match Type is "Big"; all other rows are
            // set to GONE.
            if (_data.get((int)_position).get("Position").toString().equals("Match")) {
                if (_data.get((int)_position).get("Match Type").toString().equals("Big")) {
                    Bg1.setVisibility(View.VISIBLE);
                } else {
                    Bg1.setVisibility(View.GONE);
                }
            } else {
                Bg1.setVisibility(View.GONE);
            }
            // Visible rows here are always "Big", so they show the platinum_dice image.
            if (_data.get((int)_position).get("Match Type").toString().equals("Big")) {
                Img1.setImageResource(R.drawable.platinum_dice);
            } else {
                Img1.setImageResource(R.drawable.dice);
            }
            if (_data.get((int)_position).containsKey("Match Title")) {
                Title.setText(_data.get((int)_position).get("Match Title").toString());
            }
            if (_data.get((int)_position).containsKey("Match Time")) {
                Time.setText(_data.get((int)_position).get("Match Time").toString());
            }
            if (_data.get((int)_position).containsKey("Total Prize")) {
                Prize.setText(_data.get((int)_position).get("Total Prize").toString());
            }
            if (_data.get((int)_position).containsKey("Entry Fee")) {
                Fee.setText(_data.get((int)_position).get("Entry Fee").toString());
            }
            // Joined and needed counts set the Joiner text, the remaining-player text and the
            // progress bar, as in the All adapter.
            if (_data.get((int)_position).containsKey("Player Need") && _data.get((int)_position).containsKey("Player Joined")) {
                Joiner.setText("  ".concat(_data.get((int)_position).get("Player Joined").toString().concat("/".concat(_data.get((int)_position).get("Player Need").toString())).concat("  ")));
                Need.setText("   ".concat(String.valueOf((long)(Double.parseDouble(_data.get((int)_position).get("Player Need").toString()) - Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()))).concat(" Players Need").concat("   ")));
                Progress.setMax((int)(Double.parseDouble(_data.get((int)_position).get("Player Need").toString())));
                Progress.setProgress((int)(Double.parseDouble(_data.get((int)_position).get("Player Joined").toString())));
            }
            // Same join-state rules as the All adapter: JOINED for a "True" user field, JOIN while
            // Joined is below Need, CLOSED otherwise.
            if (_data.get((int)_position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")) || (_data.get((int)_position).containsKey("Player Need") && _data.get((int)_position).containsKey("Player Joined") && Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()) >= Double.parseDouble(_data.get((int)_position).get("Player Need").toString()))) {
                if (String.valueOf(_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))).equals("True")) {
                    Join.setEnabled(false);
                    Tv7.setText("JOINED");
                    final int[] colors11 = new int[] { Color.parseColor("#398E3D"), Color.parseColor("#398E3D") };
                    GradientDrawable gd11 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors11);
                    gd11.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                    gd11.setStroke(0, Color.parseColor("#000000"));
                    Join.setElevation(4);
                    Join.setBackground(gd11);
                    Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
                    Need.setTextColor(0xFF2774BC);
                    RoomBG.setVisibility(View.VISIBLE);
                } else if (!(Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()) > Double.parseDouble(_data.get((int)_position).get("Player Need").toString())) && Double.parseDouble(_data.get((int)_position).get("Player Joined").toString()) != Double.parseDouble(_data.get((int)_position).get("Player Need").toString())) {
                    Tv7.setText("JOIN");
                    Join.setEnabled(true);
                    final int[] colors22 = new int[] { Color.parseColor("#398E3D"), Color.parseColor("#398E3D") };
                    GradientDrawable gd22 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors22);
                    gd22.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                    gd22.setStroke(0, Color.parseColor("#000000"));
                    Join.setElevation(4);
                    Join.setBackground(gd22);
                    Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
                    Need.setTextColor(0xFF2774BC);
                    RoomBG.setVisibility(View.GONE);
                } else {
                    // Full match without a "True" user field: CLOSED, disabled and red.
                    Tv7.setText("CLOSED");
                    Join.setEnabled(false);
                    final int[] colors33 = new int[] { Color.parseColor("#D32F2E"), Color.parseColor("#D32F2E") };
                    GradientDrawable gd33 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors33);
                    gd33.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                    gd33.setStroke(0, Color.parseColor("#000000"));
                    Join.setElevation(4);
                    Join.setBackground(gd33);
                    Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFC7AAAE, 0xFFFEEBED));
                    Need.setTextColor(0xFFE43834);
                    if (String.valueOf(_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))).equals("True")) {
                        RoomBG.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // No user field and the match not full: JOIN is offered and the room box stays
                // hidden.
                Tv7.setText("JOIN");
                Join.setEnabled(true);
                final int[] colors44 = new int[] { Color.parseColor("#398E3D"), Color.parseColor("#398E3D") };
                GradientDrawable gd44 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors44);
                gd44.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
                gd44.setStroke(0, Color.parseColor("#000000"));
                Join.setElevation(4);
                Join.setBackground(gd44);
                Need.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
                Need.setTextColor(0xFF2774BC);
                RoomBG.setVisibility(View.GONE);
            }
            // Room ID and password are shown only to a user whose field is "True", and only after
            // both room fields hold values other than "False".
            if (_data.get((int)_position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ","))) {
                if (_data.get((int)_position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").replace(".", ",")).toString().equals("True")) {
                    if (_data.get((int)_position).containsKey("Room ID") && _data.get((int)_position).containsKey("Room Pass")) {
                        if (_data.get((int)_position).get("Room ID").toString().equals("False") || _data.get((int)_position).get("Room Pass").toString().equals("False")) {
                            RoomID.setText("Loading...");
                            RoomPass.setText("Loading...");
                        } else {
                            RoomID.setText(_data.get((int)_position).get("Room ID").toString());
                            RoomPass.setText(_data.get((int)_position).get("Room Pass").toString());
                        }
                    } else {
                        RoomID.setText("Loading...");
                        RoomPass.setText("Loading...");
                    }
                } else {
                    RoomID.setText("Loading...");
                    RoomPass.setText("Loading...");
                }
            } else {
                RoomID.setText("Loading...");
                RoomPass.setText("Loading...");
            }
            // Same card and chip styling as the other adapters.
            final int[] colors = new int[] { Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF") };
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            gd.setCornerRadii(new float[]{22, 22, 22, 22, 22, 22, 22, 22});
            gd.setStroke(0, Color.parseColor("#000000"));
            Bg1.setElevation(0);
            Bg1.setBackground(gd);
            _RippleRound(Copy1, "#FFFFFF", "#F0EEF3", 360, 0, "#FFFFFF");
            _RippleRound(Copy2, "#FFFFFF", "#F0EEF3", 360, 0, "#FFFFFF");
            Joiner.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFDFDFDF, 0xFFF5F5F5));
            Map.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFBAD8C0, 0xFFE8F6E9));
            Entry.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(360, 2, 0xFFA3C7E1, 0xFFE4F2FD));
            // Copies the shown room ID for this card.
            Copy1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("clipboard", RoomID.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    SketchwareUtil.showMessage(getApplicationContext(), "Room ID copied into clipboard");
                }
            });

            // Copies the shown room password for this card.
            Copy2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("clipboard", RoomPass.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    SketchwareUtil.showMessage(getApplicationContext(), "Room Pass copied into clipboard");
                }
            });

            // Sends this match's key and type to ShuvoJoinsActivity; the type is always "Big" for
            // visible rows.
            Join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoJoinsActivity.class);
                    SHUVO_NEW_XML.putExtra("Match Key", _data.get((int)_position).get("Match Key").toString());
                    SHUVO_NEW_XML.putExtra("Key", _data.get((int)_position).get("Match Type").toString());
                    startActivity(SHUVO_NEW_XML);
                    overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
                }
            });

            // A tap on the card opens the same join screen with the same extras.
            Bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    SHUVO_NEW_XML.setClass(getApplicationContext(), ShuvoJoinsActivity.class);
                    SHUVO_NEW_XML.putExtra("Match Key", _data.get((int)_position).get("Match Key").toString());
                    SHUVO_NEW_XML.putExtra("Key", _data.get((int)_position).get("Match Type").toString());
                    startActivity(SHUVO_NEW_XML);
                    overridePendingTransition(R.anim.slide_fade_in, R.anim.slide_fade_out);
                }
            });
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }

        /**
         * Holds only itemView; children are looked up again in each bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }
}
