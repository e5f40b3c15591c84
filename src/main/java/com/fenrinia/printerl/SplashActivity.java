/*
 * Shows a non-cancelable update notice when the version stored in Session is higher than the
 * installed one. Otherwise it forwards the launching intent's data, such as the PDF URI from
 * PluginService, to MainActivity and closes itself. updClick and rateIntentForUrl open the store
 * listing.
 */
package com.fenrinia.printerl;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.MainActivity;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Session SH = new Session(this);

        // The version checker here
        int mV = -1;
        try {
            String V = getPackageManager().getPackageInfo(getPackageName(),0).versionName;
            // Dots are stripped and the rest parsed as one integer, so "1.2.3" becomes 123 for the
            // comparison with SH.getVersi(); versionName must hold only digits and dots for
            // parseInt to accept it.
            mV = Integer.parseInt(V.replace(".",""));
        } catch(PackageManager.NameNotFoundException E) { finish(); return; }

        // Check the version, if the stored version is more than local then show update notice
        if(mV>-1 && SH.getVersi()>mV) new AlertDialog.Builder(this)
                        .setTitle("PrinterL")
                        .setMessage(Msg.getMessage(Msg.PRN_NEW_VERSION))
                        .setIcon(R.mipmap.ic_launcher)
                        .setCancelable(false)
                        .setPositiveButton("Okay",(DilogInterface,i) -> updClick())
                        .setNegativeButton(Msg.getMessage(Msg.PRN_LBL_CANCEL),(DilogInterface,i) -> finish())
                        .show();
        else {
            Intent intent = getIntent();
            Intent navigation =  new Intent(SplashActivity.this,MainActivity.class);
            // On a normal launch there is no data and null is passed on.
            navigation.setData(intent.getData() );

            startActivity(navigation);
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);

            finish();
        }
    }

    public void updClick() {
        // The market: scheme is tried first, with the web store page as the fallback when no app
        // handles it; the activity finishes in every case.
        try { startActivity(rateIntentForUrl("market://details")); }
        catch(ActivityNotFoundException e) {
            try { startActivity(rateIntentForUrl("https://play.google.com/store/apps/details")); }
            catch(ActivityNotFoundException E) { finish(); }
        }
        finish();
    }

    // Update
    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return intent;
    }
}
