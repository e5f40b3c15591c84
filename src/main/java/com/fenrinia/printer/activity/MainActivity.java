/*
 * Hosts the main screen: a row of tab views, each swapping a fragment into content_frame, plus a
 * printer settings dialog. On a plain launch it restores the last tab key saved in Session,
 * chooses a language from Session or the network country code, and attaches the click listeners.
 * When started or re-delivered with a data URI, it opens PrintDialog for that URI and finishes
 * when the FeedBack model's selected item changes. It also builds the billing repository used by
 * MainModel, and from onStart until onPause or onStop it listens once to a Firestore document and
 * stores its version number in Session.
 */
package com.fenrinia.printer.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.fenrinia.printer.DataObserver;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Repository;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.billing.BillingDataSource;
import com.fenrinia.printer.databind.binding.MainBinding;
import com.fenrinia.printer.databinding.ActivityMainBinding;
import com.fenrinia.printer.dialog.PrintDialog;
import com.fenrinia.printer.dialog.SetDialog;
import com.fenrinia.printer.fragment.AdrFragment;
import com.fenrinia.printer.fragment.ImgFragment;
import com.fenrinia.printer.fragment.LblFragment;
import com.fenrinia.printer.fragment.MnuFragment;
import com.fenrinia.printer.fragment.PdfFragment;
import com.fenrinia.printer.fragment.RichFragment;
import com.fenrinia.printer.fragment.WebFragment;
import com.fenrinia.printer.model.FeedBack;
import com.fenrinia.printer.model.MainModel;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int LABEL_QR = 0;
    public static final int LABEL_BAR = 1;
    public static final int LABEL_PIC = 2;
    public static final int LABEL_TXT = 3;

    /**
     * Request codes sent back under the "req" extra: CamActivity returns REQ_LOAD_IMAGE and
     * PicActivity returns REQ_CAPT_IMAGE.
     */
    public static final int REQ_LOAD_IMAGE = 998;
    public static final int REQ_CAPT_IMAGE = 999;
    public static final int REQ_SCAN_IMAGE = 996;

    private ActivityMainBinding binding;

    /**
     * Key of the tab now shown; changeFragment does nothing when asked for this same key.
     */
    private String curFrag;

    private Session ses;

    /**
     * Created only on a plain launch, so it stays null when the activity was opened with a data
     * URI.
     */
    public MainBinding main;
    /**
     * Non-null only while waiting for the first Firestore snapshot; startListener and
     * removeListener keep it in step with the registration.
     */
    private ListenerRegistration listener;
    /**
     * Holds the billing source and repository; assign() replaces it.
     */
    public AppContainer appContainer;
    /**
     * Static, so it is shared with other classes and replaced on each plain launch.
     */
    public static DataObserver observer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appContainer = new AppContainer();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // The factory hands the container's repository to MainModel when the ViewModel is first
        // created.
        MainModel.MainFactory factory = new MainModel.MainFactory(appContainer.repository);

        MainModel model = new ViewModelProvider(this, factory)
                .get(MainModel.class);

        model.getMessages().observe(this, s -> {

        });

        // Passes this activity's lifecycle events on to the billing observer.
        getLifecycle().addObserver(model.getBillingLifecycleObserver());

        ses = new Session(this);

        Intent intent = getIntent();

        // Without a data URI the tabbed UI is set up; with one, only the print dialog opens, and
        // no tab or click listener is set.
        if (intent.getData() == null) {

            main = new MainBinding();
            observer = new DataObserver();

            String code = ses.getFrag();

            // An empty or "prn" saved key falls back to the "adr" tab, so a launch never opens on
            // the settings entry.
            if (code.equals("") || code.equals("prn")) code = "adr";

            changeFragment(code);

            String lang = ses.getLanguage();

            // With no stored language, the network country ISO code (a lower-case code such as
            // "id") is saved and used; getMessage compares it with "id".
            if (lang.equals("")) {
                TelephonyManager mngr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

                if (mngr != null) {
                    lang = mngr.getNetworkCountryIso();
                    ses.setLanguage(lang);
                }
            }

            binding.setLang(lang);

            binding.adr.setOnClickListener(this);
            binding.txt.setOnClickListener(this);
            binding.img.setOnClickListener(this);
            binding.pdf.setOnClickListener(this);
            binding.web.setOnClickListener(this);
            binding.prn.setOnClickListener(this);
            binding.lbl.setOnClickListener(this);
            findViewById(R.id.dat).setOnClickListener(this);

        } else {
            openDialog(intent);
        }
    }

    /**
     * Builds a new container and Repository. The MainModel from onCreate keeps the repository it
     * was created with.
     */
    public void assign() {
        appContainer = new AppContainer();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape is undone by requesting portrait again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Lets other code push a new language into the layout's lang variable.
     */
    public void refresh(String lang) {
        binding.setLang(lang);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // The settings entry opens SetDialog and returns before setSel and changeFragment, so the
        // selected tab and saved key stay unchanged.
        if (id == R.id.prn) {
            new SetDialog().show(getSupportFragmentManager(), "set");
            return;
        }

        binding.setSel(id);

        String frag;

        // Any id not matched here, including the adr tab, maps to "adr".
        if (id == R.id.txt) frag = "txt";
        else if (id == R.id.img) frag = "img";
        else if (id == R.id.pdf) frag = "pdf";
        else if (id == R.id.web) frag = "web";
        else if (id == R.id.lbl) frag = "lbl";
        else if (id == R.id.dat) frag = "dat";
        else frag = "adr";

        changeFragment(frag);
    }

    private void changeFragment(String frag) {

        // Tapping the current tab again makes no transaction, so its fragment is not recreated.
        if (curFrag != null && curFrag.equals(frag)) return;

        curFrag = frag;

        // Saved before the swap so the next plain launch reopens this tab.
        ses.setFrag(frag);

        // Hides the keyboard from the focused view before its fragment may be replaced.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        FragmentManager mgr = getSupportFragmentManager();
        FragmentTransaction trans = mgr.beginTransaction();

        switch (frag) {
            // No setSel here; onClick has already selected the dat view. A launch restoring "dat"
            // leaves the selection unset by this method.
            case "dat":
                trans.replace(R.id.content_frame, new MnuFragment());
                break;
            case "txt":
                binding.setSel(R.id.txt);
                trans.replace(R.id.content_frame, new RichFragment());
                break;
            case "img":
                binding.setSel(R.id.img);
                trans.replace(R.id.content_frame, new ImgFragment());
                break;
            case "pdf":
                binding.setSel(R.id.pdf);
                trans.replace(R.id.content_frame, new PdfFragment());
                break;
            case "web":
                binding.setSel(R.id.web);
                trans.replace(R.id.content_frame, new WebFragment());
                break;
            case "lbl":
                binding.setSel(R.id.lbl);
                trans.replace(R.id.content_frame, new LblFragment());
                break;
            case "prn":
                binding.setSel(R.id.prn);
                trans.replace(R.id.content_frame, new SetDialog());
                break;
            default:
                binding.setSel(R.id.adr);
                trans.replace(R.id.content_frame, new AdrFragment());
                break;
        }
        trans.commit();

        // Runs the commit at once, so the new fragment is attached when changeFragment returns.
        mgr.executePendingTransactions();
    }

    public void showToast(String msg) {
        showToast(msg, true);
    }

    /**
     * Takes a message key rather than text and shows it as a long toast.
     */
    public void dispToast(String code) {
        showToast(getMessage(code), true);
    }

    /**
     * Centers the text only when the toast has a view with the standard message TextView; when
     * getView returns null, the toast is shown as is.
     */
    public void showToast(String msg, boolean longer) {
        Toast toast = Toast.makeText(this, msg, longer ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);

        View view = toast.getView();

        if (view != null) {
            TextView text = view.findViewById(android.R.id.message);

            if (text != null) {
                text.setGravity(Gravity.CENTER);
            }
        }

        toast.show();
    }

    /**
     * Same lookup as in CamActivity, but the language is read from Session on every call, so a
     * change applies to the next message.
     */
    public String getMessage(String code) {

        String lang = ses.getLanguage();

        String text = "";

        if (lang.equals("id")) {
            text = Msg.getMessage(code);
            if (!text.equals("")) return text;
        }

        Resources res = getResources();

        int id = res.getIdentifier(code, "string", getPackageName());

        if (id > 0) text = getString(id);

        return text;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // removeListener is harmless when no listener is registered, so it is called from both
        // onStop and onPause.
        removeListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After a pause and resume without a stop, the listener comes back only at the next
        // onStart.
        startListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        removeListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without a data URI are ignored here.
        openDialog(intent);
    }

    private void openDialog(Intent intent) {
        Uri uri = intent.getData();

        if (uri != null) {
            FeedBack model = new ViewModelProvider(this).get(FeedBack.class);

            // Finishes the activity when the activity-scoped FeedBack model's selected item
            // changes.
            model.getSelectedItem().observe(this, v -> finish());

            PrintDialog.newInstance(uri, "", "", null)
                    .show(getSupportFragmentManager(), "print");
        }
    }

    private void removeListener() {
        if (listener == null) return;
        listener.remove();
        listener = null;
    }

    private void startListener() {
        // Skipped for packages whose name contains "printerb", and when a registration is already
        // active, so repeated onStart calls add no second listener.
        if (getPackageName().contains("printerb") || listener != null) return;

        DocumentReference doc = FirebaseFirestore.getInstance()
                .collection("signs").document("printerl");

        // On the first good snapshot the listener removes itself, so "versi" is read at most once
        // per registration. On an error nothing is stored and the field stays set.
        listener = doc.addSnapshotListener((snapshot, error) -> {
            if (error == null && snapshot != null) {
                listener.remove();
                listener = null;

                // "versi" is held as a string: "12" stores 12; a missing or non-numeric value
                // leaves the stored version unchanged.
                String string = snapshot.get("versi") != null
                        ? snapshot.getString("versi") : null;

                if (string != null)  {
                    try {
                        ses.setVersi(Integer.parseInt(string));
                    } catch (NumberFormatException ignored) {

                    }
                }
            }
        });
    }

    /**
     * An inner class so that it can reach MainActivity.this for the Application passed to billing.
     */
    public class AppContainer {

        final BillingDataSource billingDataSource;
        public final Repository repository;

        public AppContainer() {
            // Billing comes from the BillingDataSource singleton, given the in-app and
            // subscription SKU lists from Repository and an empty third list.
            billingDataSource = BillingDataSource.getInstance(
                    MainActivity.this.getApplication(),
                    Repository.INAPP_SKUS,
                    Repository.SUBSCRIPTION_SKUS,
                    new String[0]
            );

            repository = new Repository(billingDataSource);
        }
    }

}
