/*
 * Imports stock items from a spreadsheet. As soon as its view exists it opens a file picker, reads
 * the first sheet of the chosen file into Excl rows and lists them in a RecyclerView. Save writes
 * every row that has a code into the stok table through Data.update, notifies
 * MainActivity.observer and then closes; Cancel just closes. The row list is shared by readFile,
 * the save handler and AdapterXLS, so filling it and calling notifyDataSetChanged is what
 * refreshes the screen.
 */
package com.fenrinia.printer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrinia.printer.Func;
import com.fenrinia.printer.R;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.databind.adapter.AdapterBase;
import com.fenrinia.printer.databinding.DialogExcelBinding;
import com.fenrinia.printer.object.Data;
import com.fenrinia.printer.object.Excl;
import com.fenrinia.printer.object.Stok;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

public class ExcelDialog extends DialogFragment implements View.OnClickListener {
    private DialogExcelBinding binding;
    /**
     * Taken in onCreate, when the fragment is attached, and used for the content resolver, toasts
     * and Data.
     */
    private Context ctx;
    private List<Excl> list;
    private AdapterXLS adapter;
    private final int REQUEST_EXCEL = 999;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public void onCreate(@Nullable Bundle bdl){
        super.onCreate(bdl);
        ctx = getContext();

        // registerForActivityResult throws if it is called after the fragment has started, so
        // registration stays in onCreate and the launch happens later in pickXLSFile. A cancelled
        // pick, or a result without an Intent, reads nothing and leaves the list empty.
        launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if(result.getResultCode() == Activity.RESULT_OK && result.getData() != null)
                        readFile(result.getData().getData());
                }
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inf, @Nullable ViewGroup grp, @Nullable Bundle bdl) {
        Dialog dialog = getDialog();

        if(dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            // The dialog ignores the back key and outside taps, so it closes only through Save or
            // Cancel.
            dialog.setCancelable(false);
            Window w = dialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        binding = DataBindingUtil.inflate(inf, R.layout.dialog_excel, grp, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle bdl){
        super.onViewCreated(v, bdl);

        // The list and adapter are made before the picker opens, so readFile always has somewhere
        // to put rows.
        list = new ArrayList<>();
        adapter = new AdapterXLS(list);

        binding.list.setLayoutManager(new LinearLayoutManager(ctx));
        binding.list.setAdapter(adapter);

        binding.btnSave.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        pickXLSFile();
    }

    private void pickXLSFile(){
        String[] mimeTypes = new String[] {
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        };

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Only the .xls type is requested, which matches jxl: it reads the older binary workbook
        // format.
        intent.setType("application/vnd.ms-excel");
        launcher.launch(intent);
    }

    private void readFile(Uri uri){
        // The stream is closed when the try ends, whether the file reads or fails.
        try (InputStream in = ctx.getContentResolver().openInputStream(uri)) {
            Workbook wb = Workbook.getWorkbook(in);
            Sheet sheet = wb.getSheet(0);

            // The list is cleared only after the workbook has opened, so a file that fails to open
            // leaves the earlier rows in place.
            list.clear();

            // Row 0 is treated as a header and skipped, and each Excl gets its sheet row index.
            // For example, a sheet of 4 rows yields three items, numbered 1 to 3.
            for (int i = 1; i < sheet.getRows(); i++) {
                Excl exc = new Excl(i);

                // Columns 0 to 8 map in order to cat, brand, kode, nama, uin, beli, jual, pack and
                // berat. A sheet without the berat column reads it as empty, as jxl reads an empty
                // cell.
                exc.setCat(sheet.getCell(0, i).getContents());
                exc.setBrand(sheet.getCell(1, i).getContents());
                exc.setKode(sheet.getCell(2, i).getContents());
                exc.setNama(sheet.getCell(3, i).getContents());
                exc.setUin(sheet.getCell(4, i).getContents());
                exc.setBeli(sheet.getCell(5, i).getContents());
                exc.setJual(sheet.getCell(6, i).getContents());
                exc.setPack(sheet.getCell(7, i).getContents());
                exc.setBerat(sheet.getColumns() > 8 ? sheet.getCell(8, i).getContents() : "");

                list.add(exc);
            }
            wb.close();

            adapter.notifyDataSetChanged();
        } catch (IOException | BiffException e) {
            // An unreadable or non-xls file shows the exception message as a toast.
            Func.showToast(ctx, e.getMessage());
        }
    }

    @Override
    public void onClick(View v){
        int id = v.getId();

        if(id == R.id.btn_save){
            Map<String, Object> map = new ArrayMap<>();
            map.put("count", list.size());
            int i = 0;
            Data dat = new Data(ctx);

            for(Excl exc : list){
                String kode = exc.getKode();

                // Rows whose code is null or empty are skipped, because the code is the stock id
                // used as the update key.
                if(kode != null && !kode.equals("")) {
                    StringBuilder value = new StringBuilder(kode)
                            .append("))}}{{((").append(exc.getCat())
                            .append("))}}{{((").append(exc.getBrand())
                            .append("))}}{{((").append(exc.getNama())
                            .append("))}}{{((").append(exc.getUin())
                            .append("))}}{{((").append(exc.getJual())
                            .append("))}}{{((").append(exc.getBeli())
                            .append("))}}{{((").append(exc.getPack())
                            .append("))}}{{((").append(exc.getBerat());
                    map.put("val" + i, value);
                    i++;

                    // Stored like StockDialog.yesClick stores one stock; an existing code is updated.
                    Stok stok = new Stok();
                    stok.setId((CharSequence) kode);
                    stok.setCat(exc.getCat());
                    stok.setBrand(exc.getBrand());
                    stok.setName(exc.getNama());
                    stok.setUin(exc.getUin());
                    stok.setPrice(exc.getJual());
                    stok.setBeli(exc.getBeli());
                    stok.setPack(exc.getPack());
                    dat.update("stok", stok.getValues(), stok.getId());
                }
            }
            // Runs once, after every row is written, so whatever listens on the observer sees the
            // whole import.
            MainActivity.observer.change("");
            dismiss();
        }
        else if(id == R.id.btn_cancel)
            dismiss();
    }

    /**
     * Holds the same list object as the dialog, so there is no copy to refresh. It only reports
     * the size and hands each Excl to AdapterBase through getDataAtPosition for the item_xls
     * layout.
     */
    private static class AdapterXLS extends AdapterBase{
        private final List<Excl> xlsList;

        AdapterXLS(List<Excl> list){
            xlsList = list;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        public Object getDataAtPosition(int position) { return xlsList.get(position); }

        @Override
        public int getLayoutIdForType(int position) {
            return R.layout.item_xls;
        }

        @Override
        public int getItemCount() {
            return xlsList.size();
        }
    }
}
