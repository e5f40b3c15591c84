/*
 * Shows a modal alert with a heading, body text and up to three buttons, and reports the user's
 * choice through a ClickListener. newInstance packs the five texts into the fragment arguments,
 * and onCreateView reads them back into an AlertBinding for the data-bound layout. Each button
 * method calls the listener, clears it and then dismisses after a short delay; onDismiss reports
 * backClick only when no button has cleared the listener first.
 */
package com.fenrinia.printer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.binding.AlertBinding;
import com.fenrinia.printer.databind.iface.AlertInterface;
import com.fenrinia.printer.databinding.DialogAlertBinding;

public class AlertDialog extends DialogFragment implements AlertInterface {
    /**
     * Null until setListener is called and again after the first callback, which keeps onDismiss
     * from reporting a second outcome.
     */
    private ClickListener listener;

    /**
     * The framework restores arguments, unlike fields, when it recreates the fragment, so the
     * texts survive that. Any of them may be null.
     */
    public static AlertDialog newInstance(String head, String cont, String yes, String no, String canc){
        Bundle b = new Bundle();
        b.putString("head", head);
        b.putString("cont", cont);
        b.putString("yes", yes);
        b.putString("no", no);
        b.putString("canc", canc);
        AlertDialog fragment = new AlertDialog();
        fragment.setArguments(b);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inf, @Nullable ViewGroup grp, @Nullable Bundle bdl) {
        Dialog dialog = getDialog();

        if(dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With both turned off, the back key and taps outside do nothing, so the dialog closes
            // only through a button or a direct dismiss call.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window w = dialog.getWindow();
            if (w != null) {
                w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        Bundle ag = getArguments();

        // A fragment made without newInstance has no arguments. It closes itself, finishes the
        // host activity if there is one and shows no view.
        if(ag == null){
            dismiss();
            Activity act = getActivity();
            if(act != null)
                act.finish();
            return null;
        }

        String head = ag.getString("head");

        if(head == null)
            dismiss();

        String cont = ag.getString("cont");
        String yes = ag.getString("yes");
        String no = ag.getString("no");
        String canc = ag.getString("canc");

        AlertBinding vm = new AlertBinding(head, cont, yes, no, canc);

        DialogAlertBinding bind = DataBindingUtil.inflate(inf, R.layout.dialog_alert, grp, false);
        // The layout gets this fragment, typed as AlertInterface, along with the texts held in the
        // AlertBinding.
        bind.setAct(this);
        bind.setVm(vm);

        return bind.getRoot();
    }

    public void setListener(ClickListener l){
        listener = l;
    }

    /**
     * setListener must be called before a button is tapped. The listener is cleared before the
     * delayed dismiss so onDismiss does not also fire backClick, and so a further tap within the
     * 500 ms reaches it no more. The delay lets the press show before the dialog closes.
     */
    public void yesClick(){
        if (listener != null) listener.yesClick();
        listener = null;
        new Handler().postDelayed(this::dismiss, 500);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface diface){
        super.onDismiss(diface);
        // The listener is still set here only when the dismissal did not come from yesClick,
        // noClick or cancelClick, because each of those clears it. Clearing it here keeps
        // backClick to one call.
        if(listener != null) {
            listener.backClick();
            listener = null;
        }
    }

    public void noClick(){
        // Follows the same sequence as yesClick but reports noClick.
        if (listener != null) listener.noClick();
        listener = null;
        new Handler().postDelayed(this::dismiss, 500);
    }

    public void cancelClick(){
        if (listener != null) listener.cancelClick();
        listener = null;
        new Handler().postDelayed(this::dismiss, 500);
    }

    /**
     * backClick fires only from onDismiss. The other three match the button methods of the same
     * name.
     */
    public interface ClickListener{
        void yesClick();
        void noClick();
        void cancelClick();
        void backClick();
    }
}
