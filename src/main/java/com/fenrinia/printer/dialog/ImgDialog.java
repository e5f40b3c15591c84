/*
 * Runs a full-screen image picker over the device's MediaStore images. After storage permission is
 * granted, start fills a spinner with image folders, with an all-pictures entry first. Selecting a
 * folder drives an AdapterFile, which holds a cursor of that folder's images and shows them three
 * columns wide. The chosen folder is saved in Session and selected again next time. Tapping a
 * thumbnail sends its file Uri to the parent fragment manager as a fragment result under the key
 * dialog, then closes the picker.
 */
package com.fenrinia.printer.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.databind.adapter.AdapterBase;
import com.fenrinia.printer.databinding.DialogImgBinding;
import com.fenrinia.printer.databinding.ItemImgBinding;
import com.fenrinia.printer.object.Album;
import com.fenrinia.printer.object.Img;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ImgDialog extends DialogFragment implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private AdapterFile adapter;
    private DialogImgBinding binding;
    /**
     * Set in onCreateView and used for every content query and for the Session. The cast assumes a
     * MainActivity host.
     */
    private MainActivity act;

    /**
     * Queried both for the folder list and for the images in the grid.
     */
    private final Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    @Override
    public void onCreate(@Nullable Bundle bdl){
        super.onCreate(bdl);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inf, @Nullable ViewGroup grp, @Nullable Bundle bdl) {
        Dialog dialog = getDialog();

        if(dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Outside taps are ignored, but the back key still closes the dialog because
            // setCancelable is left as it is.
            dialog.setCanceledOnTouchOutside(false);
            Window w = dialog.getWindow();
            if (w != null) {
                w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        act = (MainActivity) getActivity();
        binding = DataBindingUtil.inflate(inf, R.layout.dialog_img, grp, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle bdl){
        super.onViewCreated(v, bdl);
        // Without permission this only starts a request, and start then runs from the permission
        // callbacks instead.
        if(hasPermission()) start();
    }

    private void start(){
        Session sess = new Session(act);
        List<Album> foldList = new ArrayList<>();

        getList(foldList);

        // The closed spinner shows the album name in white at 16sp. The drop-down rows keep the
        // platform style and only swap in the name.
        ArrayAdapter<Album> adapter = new ArrayAdapter<Album>(act, android.R.layout.simple_spinner_dropdown_item, foldList){
            @NonNull
            @Override
            public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
                View v = super.getView(position, view, parent);
                Album a = getItem(position);
                TextView txt = (TextView) v;
                txt.setTextColor(Color.WHITE);
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                if(a != null) txt.setText(a.getName());
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                Album a = getItem(position);
                if(a != null) ((TextView) v).setText(a.getName());
                return v;
            }
        };

        // The spinner reports its first selection too, so the first pick builds the grid adapter
        // and later picks re-query it.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                String item = foldList.get(pos).getId();
                sess.setOCRLastFold(item);

                if(ImgDialog.this.adapter == null) {
                    ImgDialog.this.adapter = new AdapterFile(item);
                    binding.thelist.setAdapter(ImgDialog.this.adapter);
                }
                else
                    ImgDialog.this.adapter.refresh(item, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.spinner.setAdapter(adapter);

        String lastFold = sess.getOCRLastFold();
        // Restores the saved folder by its position. For example, with folders [all, A, B] and B
        // saved, index 2 is selected. An id that is no longer present leaves the default first
        // entry, all pictures.
        if(!lastFold.equals("")){
            int i = 0;
            for(Album a : foldList){
                if(a.getId().equals(lastFold)){
                    binding.spinner.setSelection(i);
                    break;
                }
                i++;
            }
        }

        // Lays the grid out in three vertical columns.
        StaggeredGridLayoutManager sglm = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.thelist.setLayoutManager(sglm);
    }

    @SuppressLint("InlinedApi")
    private void getList(List<Album> foldList){
        String[] projection;

        // This branch, for versions before Android 10, gets one row per folder from the grouped
        // query. The other branch reads one row per image and drops the repeats itself.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            projection = new String[]{
                    MediaStore.MediaColumns.BUCKET_ID,
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
            };
            // Closes the WHERE clause early to inject a GROUP BY on the bucket columns
            String sel = "1) GROUP BY 1,(2";

            Cursor cur = act.getApplicationContext().getContentResolver().query(collection, projection, sel, null, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME + " DESC");

            if(cur == null || !cur.moveToFirst()) { if(cur != null) cur.close(); return; }

            do {
                String bkId = cur.getString(0);
                String bkNm = cur.getString(1);
                // Rows with no name are skipped, as in the branch below.
                if (bkNm == null) continue;
                // A folder named 0 is shown as /.
                if (bkNm.equals("0")) bkNm = "/";
                foldList.add(new Album(bkId, bkNm));
            } while (cur.moveToNext());
            cur.close();
        }
        else {
            projection = new String[]{
                    MediaStore.MediaColumns.BUCKET_ID,
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
            };
            Cursor cur = act.getApplicationContext().getContentResolver().query(collection, projection, null, null, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME + " DESC");

            if(cur == null || !cur.moveToFirst()) { if(cur != null) cur.close(); return; }

            String bkNLast = "";

            do {
                String bkNm = cur.getString(1);
                // Rows arrive sorted by name, so a name equal to the previous one is a repeat. Two
                // folders that share one name give a single entry carrying the first id read.
                if (bkNm != null && !bkNm.equals(bkNLast)){
                    String bkId = cur.getString(0);
                    String bkDisp = bkNm.equals("0") ? "/" : bkNm;
                    foldList.add(new Album(bkId, bkDisp));
                    bkNLast = bkNm;
                }
            } while (cur.moveToNext());
            cur.close();
        }

        // The list ends up ascending by Album.NameAsc, whatever the query order. The all-pictures
        // entry with id -1 goes in front, and AdapterFile.refresh reads -1 as no folder filter. If
        // the cursor was null or empty the method has already returned, so the list stays empty
        // and nothing is selected.
        Collections.sort(foldList, Album.NameAsc);
        foldList.add(0, new Album("-1", Msg.getMessage(Msg.PRN_ALL_PICT)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The grid's last cursor is released with the dialog.
        if(adapter != null && adapter.cur != null) adapter.cur.close();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        start();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(int rcode, String[] perms, int[] res){
        super.onRequestPermissionsResult(rcode, perms, res);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so a value above denied means the
        // first permission was granted. Later entries are not checked.
        if(res.length > 0 && res[0] > PackageManager.PERMISSION_DENIED) start();
    }

    private boolean hasPermission(){
        // Asks with request code 100 and a rationale message, then returns false. start waits for
        // onPermissionsGranted or onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(act, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            return true;
        else
            EasyPermissions.requestPermissions(this, Msg.getMessage(Msg.PRN_PERM_READPDF), 100, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return false;
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    private class AdapterFile extends AdapterBase{
        /**
         * The cursor behind the grid. refresh closes the old one before replacing it, and
         * onDestroy closes the last one.
         */
        private Cursor cur;

        private AdapterFile(String idFold){
            refresh(idFold, false);
        }

        private void refresh(String idf, boolean upd){
            // For -1 the selection is just SIZE > 0 with no arguments. For folder id 42 it adds
            // AND BUCKET_ID = ? with the argument 42. Files of size zero are never listed.
            String sel = MediaStore.MediaColumns.SIZE + " > 0" + (idf.equals("-1") ? "" : " AND " + MediaStore.MediaColumns.BUCKET_ID + " = ?");
            String[] selArgs = idf.equals("-1") ? null : new String[]{idf};

            if(cur != null) cur.close();

            // A null projection returns all columns, which getImg needs, and rows come
            // newest-modified first. upd is false when called from the constructor, since the
            // adapter is not attached yet.
            cur = act.getApplicationContext().getContentResolver().query(collection, null, sel, selArgs, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            if(upd) notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int pos){
            // Does not call the AdapterBase binding. The item comes from the cursor through
            // getImg, and a row that cannot be reached is left unbound.
            Img img = getImg(pos);
            if(img == null) return;

            ItemImgBinding bind = (ItemImgBinding) holder.getBinding();
            // Fetches a MINI_KIND thumbnail by image id, synchronously, during the bind.
            Bitmap bmp = MediaStore.Images.Thumbnails.getThumbnail(act.getContentResolver(), img.getId(), MediaStore.Images.Thumbnails.MINI_KIND, null);
            bind.img.setImageBitmap(bmp);

            bind.getRoot().setOnClickListener(view -> {
                Bundle br = new Bundle();
                br.putString("key", "img");
                br.putString("uri", img.getUri().toString());
                // The result bundle carries the key img and the file Uri as a string, under the
                // request key dialog, for whoever listens on the parent fragment manager.
                getParentFragmentManager().setFragmentResult("dialog", br);
                dismiss();
            });
        }

        /**
         * Returns null because rows are read from the cursor in onBindViewHolder instead.
         */
        @Override
        public Object getDataAtPosition(int position) { return null; }

        private Img getImg(int position){
            if(cur == null) return null;

            if(cur.moveToPosition(position)){
                String path = cur.getString(cur.getColumnIndex(MediaStore.MediaColumns.DATA));
                long size = cur.getLong(cur.getColumnIndex(MediaStore.MediaColumns.SIZE));
                int widt = cur.getInt(cur.getColumnIndex(MediaStore.MediaColumns.WIDTH));
                int heig = cur.getInt(cur.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
                int id = cur.getInt(cur.getColumnIndex(MediaStore.MediaColumns._ID));

                File f = new File(path);
                return new Img(id, Uri.fromFile(f), size, widt, heig);
            }

            return null;
        }

        @Override
        public int getLayoutIdForType(int position) {
            return R.layout.item_img;
        }

        /**
         * A query that returned null shows an empty grid.
         */
        @Override
        public int getItemCount(){ return cur == null ? 0:cur.getCount(); }
    }
}
