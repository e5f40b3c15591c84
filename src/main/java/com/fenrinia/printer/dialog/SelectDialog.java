/*
 * Lets the user pick a saved address from a cursor-backed list with a search box, and returns the
 * pick through the parent fragment manager. Tapping a row posts a result under request key
 * "dialog" with "key" = "adr" and the address text in "addr". Deleting marks the row through the
 * dialog-wide key field, which is passed to every row's binding, then asks for confirmation. On OK
 * the list is queried again with the current search text. The adapter's current cursor is closed
 * when the dialog is dismissed or destroyed.
 */
package com.fenrinia.printer.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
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
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.databinding.DialogSelectBinding;
import com.fenrinia.printer.databinding.ItemAddrBinding;
import com.fenrinia.printer.library.CursorAdapter;
import com.fenrinia.printer.object.Addr;
import com.fenrinia.printer.object.Data;

public class SelectDialog extends DialogFragment {

    private MainActivity act;
    private AdapterAddr adapter;
    private String key;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = (MainActivity) getActivity();
        // An empty key means no row is marked for deletion.
        key = "";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Dialog dialog = getDialog();
        if (null != dialog) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (null != window) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        Data data = new Data(act);
        // An empty filter loads all addresses; the row count also decides whether the search box
        // is shown.
        Cursor cursor = data.getAddress("");

        DialogSelectBinding binding = DataBindingUtil.inflate(inflater,R.layout.dialog_select,container,false);
        binding.list.setLayoutManager(new LinearLayoutManager(act));

        // With 4 addresses the search box is hidden; with 5 or more it stays visible.
        if (cursor.getCount() < 5) {
            binding.search.setVisibility(View.GONE);
        }

        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering happens on every keystroke; the adapter is set below, before any
                // typing can happen.
                adapter.filter(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's default handling, since
                // filtering is already done on change.
                return false;
            }
        });

        adapter = new AdapterAddr(data, cursor);
        binding.list.setAdapter(adapter);
        binding.search.setQueryHint(act.getMessage(Msg.PRN_ADDR_FIND));
        return binding.getRoot();
    }

    private class AdapterAddr extends CursorAdapter<RecyclerView.ViewHolder> {

        Data data;
        Cursor cursor;
        String search;

        AdapterAddr(Data data, Cursor cursor) {
            super(cursor, "id");
            this.cursor = cursor;
            this.data = data;
            // The raw search text is kept so a delete can run the same query again.
            search = "";
        }

        protected class MyViewHolder extends RecyclerView.ViewHolder {
            private final ViewDataBinding binding;

            private MyViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * executePendingBindings applies vm and key at once, so a recycled row never shows the
             * previous row's data.
             */
            private void bind (Object object, String key) {
                binding.setVariable(BR.vm, object);
                binding.setVariable(BR.key, key);
                binding.executePendingBindings();
            }

            public ViewDataBinding getBinding() {
                return binding;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_addr, parent, false);
            return new MyViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Cursor cursor, int position) {

            MyViewHolder mHolder = (MyViewHolder)holder;
            // The cursor must be moved to the row before column 0 is read.
            cursor.moveToPosition(position);
            Addr addr = new Addr(cursor.getString(0));
            // Passing the dialog-wide key lets the row layout compare it with this address and
            // mark the row being deleted.
            mHolder.bind(addr, key);

            mHolder.getBinding().getRoot().setOnClickListener(v -> {
                Bundle result = new Bundle();
                result.putString("key","adr");
                result.putString("addr",addr.getAddr());
                getParentFragmentManager().setFragmentResult("dialog", result);
                // The cursor is closed here; closeCursor later sees it closed and skips it.
                cursor.close();
                dismiss();
            });

            ItemAddrBinding vb = (ItemAddrBinding)mHolder.getBinding();
            vb.del.setOnClickListener(v -> delClick(addr.getKey(),position));
        }

        private void delClick(String key, int position) {
            // Marks this row, and notifyItemChanged rebinds it so the mark shows while the
            // confirmation is open.
            SelectDialog.this.key = key;
            adapter.notifyItemChanged(position);

            new AlertDialog.Builder(act)
                    .setTitle(act.getMessage(Msg.PRN_DEL_CONF))
                    .setMessage(act.getMessage(Msg.PRN_ADDR_HAPUS))
                    .setIcon(R.mipmap.ic_launcher)
                    .setCancelable(false)
                    .setPositiveButton(act.getMessage(Msg.PRN_LBL_OK), delClick)
                    .setNegativeButton(act.getMessage(Msg.PRN_LBL_CANCEL), delClick)
                    .show();
        }

        private void filter(String text) {
            search = text;
            // For example, "ab-12c" becomes "ABC" before it is passed to the query.
            text = text.replaceAll("[^a-zA-Z]","");
            text = text.toUpperCase();

            Cursor c = data.getAddress(text);
            // The adapter switches to the new cursor; the field tracks it so later reads use the
            // filtered rows.
            changeCursor(c);
            cursor = c;
        }

        private final DialogInterface.OnClickListener delClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only OK deletes, then the query is run again with the saved search text so the
                // list stays filtered.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    data.delAddr(key);
                    filter(search);
                }
                // Either button clears the mark, and the full refresh removes its highlight from
                // every row.
                key = "";
                adapter.notifyDataSetChanged();
            }
        };
    }

    /**
     * Reads the adapter's current cursor, so after filtering the latest one is closed; the null
     * and isClosed checks let all three lifecycle hooks call it in any order.
     */
    private void closeCursor() {
        Cursor cursor = adapter.getCursor();
        if (null != cursor) {
            if (!cursor.isClosed()) { cursor.close(); }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeCursor();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeCursor();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        closeCursor();
    }
}
