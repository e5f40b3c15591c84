/*
 * Lists PDF files from device storage in a RecyclerView and opens a print dialog for a tapped
 * file, or for one chosen through the system document picker. Below Android Q it queries the
 * MediaStore. From Q on it reads the folders saved in Session first, then walks external storage
 * recursively, and saves back every folder where it found PDFs. Background threads build their own
 * lists and post them to the UI thread, which adds them to list, re-sorts and notifies the
 * adapter. A long press starts selection mode; the selected paths are kept in pdfBind and can be
 * deleted after a confirmation dialog.
 */
package com.fenrinia.printer.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.databind.adapter.AdapterBase;
import com.fenrinia.printer.databind.binding.PdfBinding;
import com.fenrinia.printer.databind.iface.PdfInterface;
import com.fenrinia.printer.databinding.FragmentPdfBinding;
import com.fenrinia.printer.databinding.ItemFileBinding;
import com.fenrinia.printer.dialog.AlertDialog;
import com.fenrinia.printer.dialog.PrintDialog;
import com.fenrinia.printer.object.Pdf;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PdfFragment extends Fragment implements PdfInterface, EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {
    /**
     * Layout binding. Its select flag switches the screen between browsing and selection mode.
     */
    private FragmentPdfBinding binding;
    /**
     * View model that holds the progress and pick flags and the set of selected file paths, read
     * by getSelect and changed through modi and clear.
     */
    private PdfBinding pdfBind;
    /**
     * Rows shown by the adapter, which adds one more dummy row after them.
     */
    private List<Pdf> list;
    /**
     * Folders known to hold PDFs. They are loaded from Session on the Q+ path, grown by search on
     * the worker thread and then saved back.
     */
    private List<String> dirs;
    private AdapterFile adapter;
    private MainActivity act;
    private LinearLayoutManager lm;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Sort menu whose item positions 0 to 3 match the cases handled in sort(int, boolean).
     */
    private PowerMenu menu;
    /**
     * Last chosen menu position. It starts at 0 (date descending) and is applied again after every
     * load.
     */
    private int sortOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = ((MainActivity) getActivity());
        // Registered in onCreate so the launcher exists before pick can call it. A picked
        // document's Uri goes straight to the print dialog.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled picker, or a result without data, opens nothing.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        show(result.getData().getData());
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf, container, false);
        pdfBind = new PdfBinding();
        binding.setVm(pdfBind);
        binding.setAct(this);

        menu = new PowerMenu.Builder(act)
                .addItem(new PowerMenuItem(Msg.getMessage(Msg.PRN_SORT_DATEDSC), false))
                .addItem(new PowerMenuItem(Msg.getMessage(Msg.PRN_SORT_DATEASC), false))
                .addItem(new PowerMenuItem(Msg.getMessage(Msg.PRN_SORT_NAMEASC), false))
                .addItem(new PowerMenuItem(Msg.getMessage(Msg.PRN_SORT_NAMEDSC), false))
                .setAnimation(MenuAnimation.ELASTIC_BOTTOM_RIGHT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(ContextCompat.getColor(act, R.color.design_default_color_primary_dark))
                .setTextGravity(Gravity.CENTER)
                .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                .setSelectedTextColor(Color.WHITE)
                .setMenuColor(Color.WHITE)
                .setOnMenuItemClickListener((position, item) -> {
                    // Stored so that rows added by later loads are sorted the same way.
                    sortOrder = position;
                    sort(position, true);
                    menu.dismiss();
                }).build();
        return binding.getRoot();
    }

    @Override
    public void prin() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = new ArrayList<>();
        adapter = new AdapterFile();
        lm = new LinearLayoutManager(act);
        binding.pdflist.setLayoutManager(lm);
        binding.pdflist.setAdapter(adapter);
        if (hasPermission()) getPdfList();
    }

    @Override
    public void sort(View v) {
        // Places the menu above and left of the anchor's centre. For a 100x40 anchor and a 200x160
        // menu, x is 50-200=-150 and y is -20-160=-180, so the menu's right edge sits on the
        // anchor's horizontal centre and its bottom sits on the anchor's vertical centre.
        menu.showAsDropDown(v, (v.getMeasuredWidth() / 2) - menu.getContentViewWidth(),
                -(v.getMeasuredHeight() / 2) - menu.getContentViewHeight());
    }

    @Override
    public void sele() {
        binding.setSelect(false);
        for (Pdf p : list) {
            p.setSelected(false);
        }
        adapter.unselect();
        pdfBind.clear();
    }

    @Override
    public void dele() {
        AlertDialog dialog = AlertDialog.newInstance(Msg.getMessage(Msg.PRN_DEL_CONF), Msg.getMessage(Msg.PRN_FILE_HAPUS),
                Msg.getMessage(Msg.PRN_LBL_YES), Msg.getMessage(Msg.PRN_LBL_NO), null);
        dialog.setListener(new AlertDialog.ClickListener() {
            @Override
            public void yesClick() {
                // Selected entries are file paths taken from Uri.getPath in the adapter, so each
                // is deleted as a File. The whole list is then reloaded from storage.
                for (String s : pdfBind.getSelect()) {
                    new File(s).delete();
                }
                binding.setSelect(false);
                adapter.unselect();
                pdfBind.clear();
                getPdfList();
            }

            @Override
            public void noClick() {
            }

            @Override
            public void backClick() {
                noClick();
            }

            @Override
            public void cancelClick() {
            }
        });
        dialog.show(getChildFragmentManager(), "dele");
    }

    private void show(Uri uri) {
        PrintDialog.newInstance(uri, "", "", "pdf").show(
                getChildFragmentManager(), "print");
    }

    private void sort(int sortOrder, boolean refresh) {
        // Any position outside 0 to 3 leaves the current order as it is.
        switch (sortOrder) {
            case 0:
                Collections.sort(list, Pdf.DateDsc);
                break;
            case 1:
                Collections.sort(list, Pdf.DateAsc);
                break;
            case 2:
                Collections.sort(list, Pdf.NameAsc);
                break;
            case 3:
                Collections.sort(list, Pdf.NameDsc);
                break;
        }
        // Loaders pass false and notify the adapter themselves right after adding rows.
        if (refresh) adapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        if (hasPermission()) getPdfList();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        getPdfList();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PERMISSION_DENIED is -1 and PERMISSION_GRANTED is 0, so this test is true only when the
        // first result is granted. Only one permission is requested.
        if (grantResults.length > 0
                && grantResults[0] > PackageManager.PERMISSION_DENIED) {
            getPdfList();
        }
    }

    /**
     * Clears the list and the adapter first, so a reload starts from an empty list instead of
     * adding to the old rows.
     */
    private void getPdfList() {
        pdfBind.setProg(true);
        list.clear();
        adapter.notifyDataSetChanged();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String[] projection = null;
            // Matches rows whose file path ends in .pdf. SQLite's LIKE ignores ASCII case, so .PDF
            // matches as well.
            String selection = MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'";
            String order = MediaStore.Files.FileColumns._ID + " DESC";
            Cursor c = act.getApplicationContext().getContentResolver()
                    .query(MediaStore.Files.getContentUri("external"), projection,
                            selection, null, order);

            // A null or empty cursor sends the user to the document picker.
            if (c != null && c.moveToFirst()) {
                // The cursor is read and closed on this worker thread. The UI thread receives only
                // the finished list.
                new Thread(
                        () -> {
                            // Rows are gathered here and handed to the list on the UI thread,
                            // which the adapter reads.
                            List<Pdf> found = new ArrayList<>();
                            do {
                                String url = c.getString(c.getColumnIndex
                                        (MediaStore.MediaColumns.DATA));
                                String name = c.getString(c.getColumnIndex(
                                        MediaStore.MediaColumns.DISPLAY_NAME));
                                String bucket = c.getString(c.getColumnIndex(
                                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                                File f = new File(url);
                                Date d = new Date(f.lastModified());
                                long size = f.length();
                                // Empty files are skipped. Duplicates are dropped through Pdf's
                                // own equals.
                                if (size > 0) {
                                    Pdf p = new Pdf(act, Uri.fromFile(f), name, bucket, d, size);
                                    if (!found.contains(p)) found.add(p);
                                }
                            }
                            while (c.moveToNext());
                            c.close();
                            // Sorts without a refresh, then notifies the adapter just after.
                            act.runOnUiThread(() -> {
                                list.addAll(found);
                                sort(sortOrder, false);
                                adapter.notifyDataSetChanged();
                                pdfBind.setProg(false);
                                lm.scrollToPosition(0);
                            });
                        }).start();
            } else {
                if (c != null) c.close();
                pick();
            }
        } else {
            // From Q on, files are listed directly. If the storage root cannot be listed, the
            // document picker opens instead.
            File root = Environment.getExternalStorageDirectory();
            if (root.listFiles() == null) {
                pick();
            } else {
                Session session = new Session(act);
                new Thread(
                        () -> {
                            // show the PDFs from the remembered folders first, then scan the whole storage
                            dirs = session.getFileDir();
                            // Rows from the remembered folders are posted before the full walk
                            // starts, so they show up early and the progress indicator is hidden.
                            if (dirs.size() > 0) {
                                List<Pdf> found = new ArrayList<>();
                                for (String dirStr : dirs) {
                                    File dir = new File(dirStr);
                                    File[] files = dir.listFiles();
                                    // Folders that cannot be listed, such as ones deleted since
                                    // they were saved, are skipped.
                                    if (files == null) continue;
                                    for (File file : files) {
                                        if (file.getName().endsWith(".pdf")) {
                                            found.add(getPdf(file));
                                        }
                                    }
                                }
                                act.runOnUiThread(() -> {
                                    list.addAll(found);
                                    sort(sortOrder, false);
                                    adapter.notifyDataSetChanged();
                                    lm.scrollToPosition(0);
                                    pdfBind.setProg(false);
                                });
                            }
                            // search adds each new folder that holds PDFs to dirs, so the list
                            // saved next also covers this run's finds.
                            search(root);
                            session.setFileDir(dirs);
                            // UI-thread tasks run in the order they were posted, so this check
                            // runs after every earlier addAll. The picker opens only when no PDF
                            // was found anywhere.
                            act.runOnUiThread(() -> { if (list.isEmpty()) pick(); });
                        }).start();
            }
        }
    }

    @Override
    public void pick() {
        pdfBind.setPick(true);
        Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("application/pdf");
        launcher.launch(i);
    }

    /**
     * Builds a Pdf whose folder label is the last segment of the parent path. For
     * /storage/emulated/0/Download/a.pdf, substring gives "/Download" and replace leaves
     * "Download". A parent of "/" gives "" and a null parent also gives "".
     */
    private Pdf getPdf(File f) {
        Date d = new Date(f.lastModified());
        long size = f.length();
        String folder = f.getParent();
        folder = folder == null? "" : folder.substring(folder.lastIndexOf("/"))
                .replace("/", "");
        return new Pdf(act, Uri.fromFile(f), f.getName(), folder, d, size);
    }

    /**
     * Walks depth-first, calling itself for every subdirectory before it posts the rows of the
     * current folder.
     */
    private void search(File dir) {
        File[] files = dir.listFiles();
        // Returns for directories that cannot be listed. The files of folders already remembered
        // are skipped, because getPdfList has already listed those directly, but their subfolders
        // are searched.
        if (files == null) return;
        // Checked once, before recursing, because the recursion may add subfolders to dirs but
        // never this folder.
        boolean known = dirs.contains(dir.toString());
        List<Pdf> found = new ArrayList<>();
        for (File f : files) {
            if (f.isDirectory()) search(f);
            else if (!known && f.getName().endsWith(".pdf")) {
                found.add(getPdf(f));
            }
        }
        // Each folder's rows are posted as one batch and the whole list is sorted again, so the
        // screen fills in while the walk goes on.
        if (found.size() > 0) {
            // Recorded so that the next load lists this folder early.
            if (!dirs.contains(dir.toString())) dirs.add(dir.toString());
            act.runOnUiThread(() -> {
                list.addAll(found);
                sort(sortOrder, false);
                adapter.notifyDataSetChanged();
                lm.scrollToPosition(0);
                pdfBind.setProg(false);
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns true when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it requests it with
     * code 100 and returns false, and the load runs later from the permission result callbacks.
     */
    private boolean hasPermission() {
        String p = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (EasyPermissions.hasPermissions(act, p)) {
            return true;
        } else {
            EasyPermissions.requestPermissions(this,
                    Msg.getMessage(Msg.PRN_PERM_READPDF),
                    100, p);
            return false;
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    /**
     * Binds one row per Pdf plus a trailing dummy row. The select flag is the adapter's own copy
     * of selection mode and decides what a tap does.
     */
    private class AdapterFile extends AdapterBase {
        private boolean select;

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            int s = list.size();
            // Skips the trailing dummy position, which has no Pdf behind it.
            if (s != 0 && position < s) {
                Pdf p = list.get(position);
                if (p == null) return;
                // Rows can be rebound after scrolling, so the selected state is restored from the
                // saved paths by matching the Uri path.
                if (pdfBind.getSelect().contains(p.getUri().getPath())) p.setSelected(true);
                ItemFileBinding b = (ItemFileBinding) holder.getBinding();
                // Every row gets the adapter's mode, so a change of mode only shows up after a
                // full notifyDataSetChanged.
                b.setSelect(select);
                b.getRoot().setOnClickListener(v -> {
                    // In selection mode a tap toggles the row and updates the path set. Otherwise
                    // it opens the print dialog for that file.
                    if (select) {
                        p.setSelected(!p.isSelected());
                        pdfBind.modi(p.getUri().getPath(), p.isSelected());
                    } else {
                        show(p.getUri());
                    }
                });
                b.getRoot().setOnLongClickListener(v -> {
                    // Long press only enters selection mode. Once in it, the press is left to the
                    // normal click handling. Entering it consumes the press, so no click follows.
                    if (select) return false;
                    select = true;
                    binding.setSelect(true);
                    p.setSelected(true);
                    pdfBind.modi(p.getUri().getPath(), p.isSelected());
                    // Rebinds every row so they all show selection mode, not only the pressed one.
                    notifyDataSetChanged();
                    return true;
                });
                // Keeps the Pdf and the path set in step with the checkbox when the box itself is
                // tapped.
                b.checkbox.setOnClickListener(v -> {
                    p.setSelected(((CheckBox) v).isChecked());
                    pdfBind.modi(p.getUri().getPath(), p.isSelected());
                });
            }
        }

        @Nullable
        @Override
        public Object getDataAtPosition(int position) {
            // Position list.size() is the dummy row and has no data, so it returns null.
            return position == list.size() ? null : list.get(position);
        }

        @Override
        public int getLayoutIdForType(int type) {
            // Type -1, used only for the trailing position, gets the dummy layout.
            return type == -1 ? R.layout.item_dummy : R.layout.item_file;
        }

        @Override
        public int getItemCount() {
            // The extra row means the count is 1 even when list is empty.
            return list.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == list.size() ? -1 : 1;
        }

        /**
         * Leaves selection mode and rebinds all rows so they pick up the new mode.
         */
        private void unselect() {
            select = false;
            notifyDataSetChanged();
        }
    }
}
