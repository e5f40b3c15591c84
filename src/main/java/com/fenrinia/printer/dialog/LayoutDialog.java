/*
 * Shows the layout ids returned by `Data.getList(tipe)` as a list in a borderless dialog and
 * reports the user's choice back through the parent fragment manager. Tapping a row posts a result
 * under request key "dialog" with "key" = "lay" and the chosen id in "pos", then dismisses. Each
 * row's delete button asks for confirmation, removes the id from storage and from the adapter's
 * list, and posts "pos" = -1 once the list is empty. The caller must listen for "dialog" results
 * and check "key" to tell this dialog's results from others.
 */
package com.fenrinia.printer.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.databinding.DialogLayoutBinding;
import com.fenrinia.printer.databinding.ItemLayoutBinding;
import com.fenrinia.printer.object.Data;

import java.util.List;

public class LayoutDialog extends DialogFragment {

    /**
     * Stores tipe in the fragment arguments so it outlives fragment recreation; onCreateView reads
     * it back and uses 0 when it is absent.
     */
    public static LayoutDialog newInstance(int tipe) {
        Bundle arg = new Bundle();
        arg.putInt("tipe", tipe);
        LayoutDialog frag = new LayoutDialog();
        frag.setArguments(arg);
        return frag;
    }

    private MainActivity act;
    private AdapterList adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept as context and message source; hosting this dialog in any other
        // activity makes the cast throw ClassCastException.
        act = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is shown embedded rather than as a dialog, and
        // then the window setup is skipped.
        Dialog dialog = getDialog();
        if (null != dialog) {
            // The no-title feature must be requested before content is added, which the dialog
            // does only after onCreateView returns.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (null != window) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // A transparent window background lets the inflated layout's own background show
                // instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        DialogLayoutBinding binding = DataBindingUtil.inflate(inflater,R.layout.dialog_layout,container,false);
        binding.list.setLayoutManager(new LinearLayoutManager(act));
        Bundle arg = getArguments();
        int tipe = arg != null ? arg.getInt("tipe",0) : 0;

        // The adapter keeps this list and removes entries from it on delete, so the rows always
        // mirror it.
        adapter = new AdapterList(new Data(act).getList(tipe));
        binding.list.setAdapter(adapter);
        return binding.getRoot();
    }

    private class AdapterList extends RecyclerView.Adapter<AdapterList.MyViewHolder> {

        private final List<Long> list;

        AdapterList(List<Long> list) {
            this.list = list;
        }

        protected class MyViewHolder extends RecyclerView.ViewHolder {
            private final ViewDataBinding binding;

            private MyViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public ViewDataBinding getBinding() {
                return binding;
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_layout, parent, false);
            return new MyViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The listener is set on each bind and captures the position at that moment.
            holder.getBinding().getRoot().setOnClickListener(v -> {
                Bundle result = new Bundle();
                result.putString("key","lay");
                // "pos" carries the layout id, not the row index: for the list [3, 7], tapping row
                // 1 sends 7.
                result.putLong("pos",list.get(position));
                getParentFragmentManager().setFragmentResult("dialog", result);
                dismiss();
            });

            ItemLayoutBinding vb = (ItemLayoutBinding)holder.getBinding();
            // For id 7 the row reads "Layout 7".
            vb.txt.setText("Layout " + list.get(position));
            vb.del.setOnClickListener(v -> delClick(list.get(position),position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        private void delClick(long id, int position) {
            new AlertDialog.Builder(act)
                    .setTitle(act.getMessage(Msg.PRN_DEL_CONF))
                    .setMessage(act.getMessage(Msg.PRN_LAY_HAPUS))
                    .setIcon(R.mipmap.ic_launcher)
                    .setCancelable(false)
                    .setPositiveButton(Msg.getMessage(Msg.PRN_LBL_OK), (dialog, which) -> {
                        // Storage is deleted first, then the local list, so the redrawn rows match
                        // what was stored.
                        new Data(act).delLayout(id);
                        list.remove(position);
                        // A full refresh rebinds every row, so click listeners pick up the shifted
                        // positions.
                        adapter.notifyDataSetChanged();
                        // With no layouts left, -1 tells the caller nothing remains to pick, and
                        // the dialog closes.
                        if (list.size() == 0) {
                            Bundle result = new Bundle();
                            result.putLong("pos",-1);
                            result.putString("key","lay");
                            getParentFragmentManager().setFragmentResult("dialog", result);
                            dismiss();
                        }
                    })
                    .setNegativeButton(Msg.getMessage(Msg.PRN_LBL_CANCEL), null)
                    .show();
        }
    }
}
