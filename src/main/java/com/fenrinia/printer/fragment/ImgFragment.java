/*
 * Shows device images in a three-column staggered grid, with a spinner that picks the album. The
 * user can print one image, take a new photo to print, or select several images and delete them.
 * Once storage permission is held, start() builds the album list from MediaStore buckets and wires
 * the spinner. The spinner's selection then creates the AdapterFile cursor for that bucket, or
 * re-queries it. Selection lives in two places: the adapter's select flag switches the grid into
 * selection mode, and imgBind holds the chosen file paths that rows read when they are bound.
 */
package com.fenrinia.printer.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.CamActivity;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.databind.adapter.AdapterBase;
import com.fenrinia.printer.databind.binding.ImgBinding;
import com.fenrinia.printer.databind.iface.ImgInterface;
import com.fenrinia.printer.databinding.ItemImgBinding;
import com.fenrinia.printer.databinding.PagerImgBinding;
import com.fenrinia.printer.dialog.AlertDialog;
import com.fenrinia.printer.dialog.PrintDialog;
import com.fenrinia.printer.object.Album;
import com.fenrinia.printer.object.Img;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import static com.fenrinia.printer.Msg.PRN_ALL_PICT;
import static com.fenrinia.printer.Msg.PRN_DEL_CONF;
import static com.fenrinia.printer.Msg.PRN_FILE_HAPUS;
import static com.fenrinia.printer.Msg.PRN_LBL_NO;
import static com.fenrinia.printer.Msg.PRN_LBL_YES;
import static com.fenrinia.printer.Msg.PRN_PERM_READPDF;

public class ImgFragment extends Fragment implements ImgInterface, EasyPermissions.PermissionCallbacks,
	EasyPermissions.RationaleCallbacks {

	private final int READ_REQUEST_CAM = 32;
	/**
	 * Every query and delete in this fragment targets the external images table.
	 */
	private final Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	private PagerImgBinding binding;
	private MainActivity act;
	private ActivityResultLauncher<Intent> launcher;
	private AdapterFile adapter;
	private ImgBinding imgBind;

	public ImgFragment() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered in onCreate because result launchers must be registered before the fragment
		// reaches STARTED; a successful camera result's data URI goes to the print dialog, and a
		// cancelled result or one without data is ignored.
		launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> {
			if (r.getResultCode() == Activity.RESULT_OK) {
				Intent data = r.getData();
				if (data != null) show(data.getData());
			}
		});
	}

	@Nullable @Override
	public View onCreateView(@NonNull LayoutInflater inf, @Nullable ViewGroup grp, @Nullable Bundle b) {
		super.onCreateView(inf, grp, b);
		// act is set here, so start(), the queries and the permission check all depend on
		// onCreateView having run first.
		act = (MainActivity)getActivity();
		binding = DataBindingUtil.inflate(inf, R.layout.pager_img, grp, false);
		binding.setVm(imgBind = new ImgBinding());
		binding.setAct(this);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View v, @Nullable Bundle sis) {
		super.onViewCreated(v, sis);
		// Without permission, hasPermission() starts a request and start() runs later from a
		// permission callback instead.
		if (hasPermission()) start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The grid's last cursor is released with the fragment.
		if (adapter != null && adapter.cur != null) adapter.cur.close();
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		start();
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {}

	@Override
	public void onRationaleAccepted(int requestCode) {}

	@Override
	public void onRationaleDenied(int requestCode) {}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] res) {
		super.onRequestPermissionsResult(requestCode, perms, res);
		// PERMISSION_DENIED is -1 and PERMISSION_GRANTED is 0, so this passes only when the first
		// requested permission was granted.
		if (res.length > 0 && res[0] > PackageManager.PERMISSION_DENIED) start();
	}

	/**
	 * Runs again after a grant or a deletion; each run rebuilds the album list and spinner, while
	 * the grid adapter, once created, is reused and only re-queried.
	 */
	private void start() {
		Session sess = new Session(act);
		List<Album> foldList = new ArrayList<>();
		getList(foldList);
		ArrayAdapter<Album> spinAdap = new ArrayAdapter<Album>(act, android.R.layout.simple_spinner_dropdown_item, foldList){
			@NonNull @Override
			public View getView(int position, @Nullable View cp, @NonNull ViewGroup parent) {
				View v = super.getView(position, cp, parent);
				Album alb = getItem(position);
				TextView txt = (TextView) v;
				txt.setTextColor(Color.WHITE);
				txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				if (alb != null) txt.setText(alb.getName());
				return v;
			}
			@Override
			public View getDropDownView(int position, @Nullable View cp, @NonNull ViewGroup parent) {
				View v = super.getDropDownView(position, cp, parent);
				Album alb = getItem(position);
				TextView txt = (TextView) v;
				if (alb != null) txt.setText(alb.getName());
				return v;
			}
		};
		binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
				// The first selection creates the adapter with its initial query, and later ones
				// re-query and notify; fid "-1" is the all-pictures entry getList puts at index 0,
				// and it is remembered in Session like any other id.
				String fid = foldList.get(pos).getId();
				sess.setImgLastFold(fid);
				if (adapter == null) {
					adapter = new AdapterFile(fid);
					binding.thelist.setAdapter(adapter);
				} else adapter.refresh(fid, true);
			}
			@Override public void onNothingSelected(AdapterView<?> parent) {}
		});
		binding.spinner.setAdapter(spinAdap);
		String lastfold = sess.getImgLastFold();
		// An empty saved value means no album was stored; if the saved id matches no album, the
		// spinner stays on index 0, the all-pictures entry.
		if (!lastfold.equals("")) {
			int curfold = 0;
			for (Album fold : foldList) {
				if (fold.getId().equals(lastfold)) {
					binding.spinner.setSelection(curfold);
					break;
				}
				curfold++;
			}
		}
		StaggeredGridLayoutManager sgl = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
		binding.thelist.setLayoutManager(sgl);
	}

	@Override
	public void cam() {
		launcher.launch(new Intent(act, CamActivity.class));
	}

	@Override
	public void sele() {
		// Leaves selection mode: hides the selection UI, rebinds rows without their selection
		// controls and empties the stored path set.
		binding.setSelect(false);
		adapter.unselect();
		imgBind.clear();
	}

	@Override
	public void dele() {
		// Only the yes button deletes; no, cancel and back all do nothing.
		final AlertDialog dialog = AlertDialog.newInstance(Msg.getMessage(PRN_DEL_CONF), Msg.getMessage(PRN_FILE_HAPUS),
				Msg.getMessage(PRN_LBL_YES), Msg.getMessage(PRN_LBL_NO), null);
		dialog.setListener(new AlertDialog.ClickListener() {
			@Override
			public void yesClick() {
				// Selections are stored as file paths, so files and their rows are deleted by path. start() then
				// rebuilds the album list, since a bucket may now be empty.
				for (String sel : imgBind.getSelect()) {
					File file = new File(sel);
					file.delete();
					act.getContentResolver().delete(collection, MediaStore.MediaColumns.DATA + " = ?", new String[] { sel });
				}
				imgBind.clear();
				binding.setSelect(false);
				adapter.unselect();
				start();
			}
			@Override
			public void noClick() {}
			@Override public void cancelClick() {}
			@Override public void backClick() { noClick(); }
		});
		dialog.show(getChildFragmentManager(), "dele");
	}

	/**
	 * Backs the grid with a live MediaStore cursor, so the item count is the cursor's row count
	 * and each row is read by position only when it is bound.
	 */
	private class AdapterFile extends AdapterBase {
		private boolean select;
		private Cursor cur;

		private AdapterFile(String fid) { refresh(fid, false); }

		private void refresh(String fid, boolean refresh) {
			// Newest-modified first, and zero-size rows are excluded; for fid "-1" the bucket
			// condition and its argument are both dropped, leaving only the size test with null
			// args.
			String sort = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
			String selec = MediaStore.MediaColumns.SIZE + " > 0" + (fid.equals("-1") ? "" :
					" AND " + MediaStore.Images.Media.BUCKET_ID + " = ?");
			String[] args = fid.equals("-1") ? null : new String[] { fid };
			// The old cursor is closed before being replaced; the constructor passes refresh=false
			// because the new adapter is not attached to the list yet.
			if (cur != null) cur.close();
			cur = act.getApplicationContext().getContentResolver().query(collection, null, selec, args, sort);
			if (refresh) notifyDataSetChanged();
		}

		@Override
		public int getLayoutIdForType(int viewType) { return R.layout.item_img; }
		@Override
		public int getItemCount() { return cur == null ? 0 : cur.getCount(); }
		@Override
		public Object getDataAtPosition(int pos) { return null; }
		@Override
		public void onBindViewHolder(@NonNull MyViewHolder h, int p) {
			// getImg gives null when there is no cursor or the position is past its end, and the
			// row then keeps whatever it showed before.
			final Img img = getImg(p);
			if (img == null) return;
			
			final ItemImgBinding b = (ItemImgBinding) h.getBinding();
			b.setSelect(select);
			// Selection is looked up by file path in imgBind, so it survives re-queries and
			// rebinds.
			b.sel.setSelected(imgBind.getSelect().contains(img.getUri().getPath()));
			// Fetches the MediaStore mini thumbnail by the row's _ID, synchronously while binding.
			Bitmap thumb = MediaStore.Images.Thumbnails.getThumbnail(act.getContentResolver(), img.getId(),
					MediaStore.Images.Thumbnails.MINI_KIND, null);
			b.img.setImageBitmap(thumb);
			b.getRoot().setOnClickListener(v -> {
				// img was built at bind time with its selected flag taken from imgBind, and
				// notifyItemChanged rebinds the row with a fresh Img, so each tap toggles against
				// the current state; outside selection mode a tap prints the file instead.
				if (select) {
					imgBind.modi(img.getUri().getPath(), !img.isSelected());
					notifyItemChanged(p);
				} else
					PrintDialog.newInstance(img.getUri(), "", "", "img")
							.show(getChildFragmentManager(), "print");
			});
			b.getRoot().setOnLongClickListener(v -> {
				if (select) return false;
				// Entering selection mode marks the pressed image and rebinds every row so each
				// one shows its selection control. The press is consumed, so no click follows it.
				select = true;
				binding.setSelect(true);
				img.setSelected(true);
				imgBind.modi(img.getUri().getPath(), img.isSelected());
				notifyDataSetChanged();
				return true;
			});
			// The selection control toggles the path the same way a row tap does in selection
			// mode.
			b.sel.setOnClickListener(v -> {
				imgBind.modi(img.getUri().getPath(), !img.isSelected());
				notifyItemChanged(p);
			});
		}

		/**
		 * Only clears the mode flag and redraws; callers empty imgBind themselves.
		 */
		private void unselect() {
			select = false;
			notifyDataSetChanged();
		}

		private Img getImg(int p) {
			if (cur == null || !cur.moveToPosition(p)) return null;
			String path = cur.getString(cur.getColumnIndex(MediaStore.MediaColumns.DATA));
			long size = cur.getLong(cur.getColumnIndex(MediaStore.MediaColumns.SIZE));
			int width = cur.getInt(cur.getColumnIndex(MediaStore.MediaColumns.WIDTH));
			int height = cur.getInt(cur.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
			int id = cur.getInt(cur.getColumnIndex(MediaStore.MediaColumns._ID));
			File f = new File(path);
			Img img = new Img(id, Uri.fromFile(f), size, width, height);
			if (imgBind.getSelect().contains(path)) img.setSelected(true);
			return img;
		}
	}

	private void show(Uri uri) {
		PrintDialog.newInstance(uri, "", "", "img")
				.show(getChildFragmentManager(), "print");
	}

	/**
	 * Returns true at once when WRITE_EXTERNAL_STORAGE is held; otherwise it requests it with code
	 * 100 and returns false, leaving start() to the permission callbacks.
	 */
	private boolean hasPermission() {
		String perm = Manifest.permission.WRITE_EXTERNAL_STORAGE;
		if (EasyPermissions.hasPermissions(act, perm)) return true;
		else EasyPermissions.requestPermissions(this, Msg.getMessage(PRN_PERM_READPDF), 100, perm);
		return false;
	}

	/**
	 * On a null or empty cursor it returns early, so foldList stays empty and does not even get
	 * the all-pictures entry.
	 */
	private void getList(List<Album> foldList) {
		Cursor cur = null;
		String bucket = MediaStore.Images.ImageColumns.BUCKET_ID;
		String[] projection = new String[] { bucket, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME };
		// Before Q the provider wraps the selection in parentheses, giving (1) GROUP BY 1,(2), so
		// each bucket id and name pair comes back once; the other branch fetches every row and
		// drops repeats in code.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			// the selection closes the WHERE clause early so rows are grouped per bucket
			cur = act.getApplicationContext().getContentResolver().query(collection, projection, "1) GROUP BY 1,(2",
					null, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + " DESC");
			if (cur == null || !cur.moveToFirst()) { if (cur != null) cur.close(); return; }
			// Inside this do-while, continue jumps to the moveToNext test, so a skipped row still
			// advances the cursor.
			do {
				String id = cur.getString(0);
				String alb = cur.getString(1);
				// Rows with a null bucket name never produce an album, as in the branch below.
				if (alb == null) continue;
				// A bucket named "0" is displayed as "/".
				if (alb.equals("0")) alb = "/";
				foldList.add(new Album(id, alb));
			} while (cur.moveToNext());
			cur.close();
		} else {
			cur = act.getApplicationContext().getContentResolver().query(collection, projection, null,
				null, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + " DESC");
			if (cur == null || !cur.moveToFirst()) { if (cur != null) cur.close(); return; }
			// rows are sorted by bucket name, so repeats of the previous name are skipped
			String prev = "";
			while (true) {
				String alb = cur.getString(1);
				// Only adjacent repeats are caught, and buckets that share a display name merge
				// into the first one seen even if their ids differ: names B, B, A yield albums B
				// and A, with B carrying the first B row's id.
				if (alb != null && !alb.equals(prev)) {
					String id = cur.getString(0);
					foldList.add(new Album(id, alb.equals("0") ? "/" : alb));
					prev = alb;
				}
				if (!cur.moveToNext()) break;
			}
			cur.close();
		}
		// The list is re-sorted with Album.NameAsc, replacing the query's descending order; the
		// all-pictures entry is inserted after sorting so it stays at index 0.
		Collections.sort(foldList, Album.NameAsc);
		foldList.add(0, new Album("-1", Msg.getMessage(PRN_ALL_PICT)));
	}
}
