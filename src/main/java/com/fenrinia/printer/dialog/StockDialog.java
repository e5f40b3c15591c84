/*
 * Shows a dialog for creating or editing one stock record. onCreateView inflates the data-bound
 * layout and attaches suggestion adapters. onViewCreated loads the record named by the "id"
 * argument, or starts a blank one. yesClick validates the fields, writes the record through Data
 * and notifies the shared observer. scan opens ScanActivity through a launcher registered in
 * onCreate, and its callback copies the first returned code into the record's id.
 */
package com.fenrinia.printer.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.fenrinia.printer.DataObserver;
import com.fenrinia.printer.Func;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.activity.ScanActivity;
import com.fenrinia.printer.databind.binding.StockBinding;
import com.fenrinia.printer.databind.iface.StockInterface;
import com.fenrinia.printer.databinding.DialogStockBinding;
import com.fenrinia.printer.object.Data;
import com.fenrinia.printer.object.Stok;

import java.util.ArrayList;
import java.util.List;

public class StockDialog extends DialogFragment implements StockInterface {
    private final int BARCODE_CAPTURE = 801;

    /**
     * Receives change notifications after a save; it is final, so it must be supplied by a
     * constructor.
     */
    private final DataObserver observer;
    private DialogStockBinding binding;
    private Context ctx;

    private Stok stock;
    private Data dat;
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Used when the fragment is recreated, e.g. after a rotation; the id stays in the arguments.
     */
    public StockDialog() {
        // The no-argument path falls back to the static observer held by MainActivity.
        this(MainActivity.observer);
    }

    public StockDialog(DataObserver observer) {
        this.observer = observer;
    }

    /**
     * The id travels in the arguments so onViewCreated can read it; an empty id means a new
     * record.
     */
    public static StockDialog newInstance(DataObserver observer, String id) {
        StockDialog f = new StockDialog(observer);

        Bundle args = new Bundle();
        args.putString("id", id);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent);

        ctx = getContext();
        // Registration happens here because activity-result launchers must be registered before
        // the fragment is started. The callback runs only for RESULT_OK with data, and it uses the
        // first entry of the "codes" array as the record id.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String[] barcodes = result.getData().getStringArrayExtra("codes");

                if (barcodes != null) {
                    stock.setId(barcodes[0]);
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog exists from here on; in onCreate getDialog() is still null.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();

            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        // attachToRoot is false because the DialogFragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_stock, container, false);

        StockBinding vm = new StockBinding();

        // Kept in a field because onViewCreated reads the record through it and yesClick checks
        // for duplicates with it.
        dat = new Data(ctx);

        List<String> categories = new ArrayList<>();
        List<String> brands = new ArrayList<>();

        // Suggestion adapters for the category and brand fields
        ArrayAdapter<String> catAdapter = new ArrayAdapter<>(ctx, android.R.layout.select_dialog_item, categories);
        ArrayAdapter<String> brndAdapter = new ArrayAdapter<>(ctx, android.R.layout.select_dialog_item, brands);

        binding.setVm(vm);
        // Passing this lets the layout call yesClick, scan and notClick through StockInterface.
        binding.setAct(this);

        binding.cat.setAdapter(catAdapter);
        binding.brnd.setAdapter(brndAdapter);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        String id = "";

        if (bundle != null)
            id = bundle.getString("id", "");

        // For example, an id of "A12" loads that record in edit mode, while "" creates a fresh
        // Stok.
        boolean edit = !id.equals("");

        if (edit) {
            stock = dat.getStok(id);

            // In edit mode yesClick skips the duplicate-code check.
            stock.setEdtMode(true);
        } else {
            stock = new Stok();
        }

        binding.setObj(stock);
        binding.title.setText(getString(edit ? R.string.stk_edt : R.string.stk_new));
    }

    @Override
    public void yesClick() {
        // Fields are checked in the order code, category, name, uin. Only the first empty one gets
        // an inline error and a toast, so the user fixes one field at a time.
        if (stock.noCode()) {
            binding.code.setError(Msg.getMessage(Msg.PRN_NO_EMPTY));

            Func.showToast(ctx, Msg.getMessage(Msg.PRN_EMPTY_CODE));
        } else if (stock.noCat()) {
            binding.cat.setError(Msg.getMessage(Msg.PRN_NO_EMPTY));

            Func.showToast(ctx, Msg.getMessage(Msg.PRN_EMPTY_CAT));
        } else if (stock.noName()) {
            binding.name.setError(Msg.getMessage(Msg.PRN_NO_EMPTY));

            Func.showToast(ctx, Msg.getMessage(Msg.PRN_EMPTY_NAME));
        } else if (stock.noUin()) {
            binding.uin.setError(Msg.getMessage(Msg.PRN_NO_EMPTY));

            Func.showToast(ctx, Msg.getMessage(Msg.PRN_EMPTY_UIN));
        } else {
            boolean save = true;

            // The duplicate check applies only to new records, because an edited record's id
            // already exists in "stok" and would always block the save.
            if (!stock.isEdtMode()) {
                if (dat.isExists("stok", stock.getId())) {
                    save = false;

                    binding.code.setError(Msg.getMessage(Msg.PRN_EXISTS));

                    Func.showToast(ctx, Msg.getMessage(Msg.PRN_CODE_EXISTS));
                }
            }

            if (save) {
                // Writes the record's values under its id; the observer is then told to refresh
                // before the dialog closes.
                new Data(ctx).update("stok", stock.getValues(), stock.getId());

                observer.change("");

                dismiss();
            }
        }
    }

    @Override
    public void scan() {
        Intent intent = new Intent(ctx, ScanActivity.class);

        // The action string is set on the intent, and the result is expected back under the
        // "codes" extra.
        intent.setAction("Barcode Scanning");

        launcher.launch(intent);
    }

    @Override
    public void notClick() {
        // Closes the dialog without saving.
        dismiss();
    }
}
