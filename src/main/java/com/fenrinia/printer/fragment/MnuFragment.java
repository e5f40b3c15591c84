/*
 * Shows a stock menu list together with a horizontal category tab strip, a search field, barcode
 * scanning and an Excel dialog. onViewCreated creates both adapters over the same Head list, so
 * the tab strip and the main list work on the same sections. Tapping a tab scrolls the list
 * through AdapterStock.select, and AdapterMenu's callbacks tabSelectCat and notifyTabChange update
 * the strip. Search text is upper-cased into the list adapter's filter, and a scanned barcode
 * enters through the same search field. The soft keyboard is hidden at each step from pause to
 * detach.
 */
package com.fenrinia.printer.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrinia.printer.R;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.activity.PicActivity;
import com.fenrinia.printer.activity.ScanActivity;
import com.fenrinia.printer.databind.adapter.AdapterMenu;
import com.fenrinia.printer.databind.adapter.AdapterTabCat;
import com.fenrinia.printer.databind.binding.MenuBinding;
import com.fenrinia.printer.databind.iface.MenuInterface;
import com.fenrinia.printer.databinding.PagerMenuBinding;
import com.fenrinia.printer.databinding.SectMenuDetBinding;
import com.fenrinia.printer.dialog.ExcelDialog;
import com.fenrinia.printer.dialog.StockDialog;
import com.fenrinia.printer.object.Data;
import com.fenrinia.printer.object.Head;
import com.fenrinia.printer.object.Stok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MnuFragment extends Fragment implements MenuInterface {

	private final int BARCODE_SEARCH = 801;
	private final int RESULT_PICK_IMAGE = 997;
	private final int RESULT_LOAD_IMAGE = 998;
	private final int RESULT_CAPT_IMAGE = 999;
	/**
	 * Set in onCreate and used by Glide in onCreateView and by both adapters, so it must exist
	 * before the view is built.
	 */
	private Context ctx;
	private PagerMenuBinding binding;
	private MenuBinding menu;
	private RecyclerView theList;
    private AdapterStock adapter;
	private View mnu;
    private View crs;
	private LinearLayoutManager glm;
	private RecyclerView tabView;
	private AdapterTab tabAdapter;
	/**
	 * curCode being non-null means a row is marked; curStk is that row's Stok, which removeItm
	 * reads.
	 */
	private Stok curStk;
	private String curCode;

	public MnuFragment() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = getContext();
	}

	@Nullable @Override
	public View onCreateView(@NonNull LayoutInflater inf, @Nullable ViewGroup grp, @Nullable Bundle b) {
		binding = DataBindingUtil.inflate(inf, R.layout.pager_menu, grp, false);
		// Plays the animated progress GIF from raw resources in the progress view.
		Glide.with(ctx).asGif().load(R.raw.progress).into(binding.progress);
		binding.setVm(menu = new MenuBinding());
		binding.setAct(this);
		theList = binding.list;
		tabView = binding.tabs;
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View v, @Nullable Bundle sis) {
		super.onViewCreated(v, sis);
		List<Head> src = new ArrayList<>();
		// AdapterStock reads binding.stickHead and ctx in its constructor, so it is created here,
		// after the binding exists.
		adapter = new AdapterStock(src);
        glm = new LinearLayoutManager(ctx);
		theList.setLayoutManager(glm);
		theList.setAdapter(adapter);
		tabView.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false));
		tabView.setAdapter(tabAdapter = new AdapterTab(src));
		v.findViewById(R.id.xls).setOnClickListener(x -> xls());
		binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			// Returning false leaves submit to SearchView's default handling; filtering happens on
			// each text change instead.
			@Override public boolean onQueryTextSubmit(String query) { 	return false;	}

			@Override
			public boolean onQueryTextChange(String query) {
				// The query is upper-cased both for the comparison and for the filter, so typing
				// "abc" filters with "ABC" and typing "ABC" next does not filter again.
				if (!query.toUpperCase().equals(adapter.getFilt()))
                    adapter.filter(query.toUpperCase());
                return true;
			}
		});
	}

	/**
	 * Shows progress and builds parameters with mode 4 and the marked stock id; curStk must be
	 * non-null here.
	 */
	private void removeItm() {
		String stokId = curStk.getId();
		menu.setProgress(true);
		Map<String, Object> par = new ArrayMap<>();
		par.put("mode", 4);
		par.put("id", stokId);
	}

	/**
	 * Does nothing when there is no fragment view or no InputMethodManager.
	 */
	private void hideKeyboard() {
		InputMethodManager inp = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getView() != null && inp != null) inp.hideSoftInputFromWindow(getView().getWindowToken(), 0);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		hideKeyboard();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		hideKeyboard();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		hideKeyboard();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		hideKeyboard();
	}

	@Override
	public void onPause() {
		super.onPause();
		hideKeyboard();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Animates the button row to horizontal position x over dur milliseconds.
	 */
	private void slideButtons(float x, int dur) {
		binding.btns.animate().x(x).setDuration(dur).start();
	}

	@Override
	public void search() {
		menu.setSearch(true);
        // The focus request is posted, so it runs after the current main-thread work, once the
        // search mode change has been applied.
        binding.search.post(()->binding.search.requestFocus());
	}

	@Override
	public void unsearch() {
        // Setting an empty query without submitting still fires onQueryTextChange, which filters
        // with "" if the current filter differs.
        binding.search.setQuery("", false);
		menu.setSearch(false);
    }

	@Override
	public void scan() {
		// The scanner's result returns to onActivityResult under BARCODE_SEARCH.
		startActivityForResult(new Intent(ctx, ScanActivity.class), BARCODE_SEARCH);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The first scanned code goes into the search field, whose listener filters the list.
		if (requestCode == BARCODE_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
			String[] codes = data.getStringArrayExtra("codes");
			if (codes != null) binding.search.setQuery(codes[0], false);
		}
	}

	@Override
	public void add() {
        // Opens a StockDialog without a stock id; a long press on a row opens it for that row's
        // id.
        new StockDialog(MainActivity.observer).show(getChildFragmentManager(), "stock");
	}

	@Override
	public void xls() {
		ExcelDialog dialog = new ExcelDialog();
		dialog.show(getChildFragmentManager(), "excel");
	}

    /**
     * Binds stock rows and passes section changes to the tab strip; it uses binding and ctx, so it
     * can only be created after onCreateView.
     */
    private class AdapterStock extends AdapterMenu implements AdapterMenu.MenuInterface {

        private AdapterStock(List<Head> src) {
            super(new Data(ctx), MainActivity.observer, binding.stickHead, src, R.layout.sect_menu_det);
            setAct(this);
        }

        @Override
        public void notifyTabChange() { tabAdapter.notifyDataSetChanged();	}
        @Override
        public void bindAct(ViewHolder h, Stok s) {
			SectMenuDetBinding b = (SectMenuDetBinding) h.getBinding();
			// The first tap marks a row and keeps its mnu and crs views; tapping the same row
			// again clears curStk and curCode, and tapping another row while one is marked changes
			// nothing.
			b.mnu.setOnClickListener(v -> {
				if (curCode == null) {
					curCode = s.getId();
					curStk = s;
					mnu = b.mnu;
					crs = b.crs;
				} else if (curCode.equals(s.getId())) {
					curStk = null;
					curCode = null;
				}
            });
			b.mnu.setOnLongClickListener(v -> {
				StockDialog.newInstance(MainActivity.observer, s.getId()).show(getChildFragmentManager(), "stock");
				return true;
			});
        }
        @Override
        public void tabSelectCat(String id) {
            tabAdapter.select(id);
        }

        @Override
        public void bindBrand(String brand) { binding.brand.setText(brand); }
        /**
         * Puts section h's row at the top of the list; getIndex returning -1 means h is not in the
         * list, and nothing scrolls.
         */
        private void select(Head h) {
            int pos = getIndex(h);
            if (pos > -1) glm.scrollToPositionWithOffset(pos, 0);
        }
    }

	/**
	 * Tab strip over the same sections: selectTab scrolls the main list to the tapped section, and
	 * scrollTo brings a given tab into view.
	 */
	private class AdapterTab extends AdapterTabCat implements AdapterTabCat.TabInterface {

		AdapterTab(List<Head> src) {
			super(src);
			setAct(this);
		}

        @Override
        public void scrollTo(int pos) { tabView.scrollToPosition(pos); }

        @Override
        public void selectTab(Head h) { adapter.select(h); }
	}

	/**
	 * Starts PicActivity with the image URI and action "pic"; the 1:1 aspect extras are put on the
	 * incoming intent and then copied over with all its other extras, and the result comes back
	 * under RESULT_CAPT_IMAGE.
	 */
	private void editIntent(Intent data) {
		Intent it = new Intent(ctx, PicActivity.class);
		it.setData(data.getData());
		it.setAction("pic");
		data.putExtra("aspectX", 1);
		data.putExtra("aspectY", 1);
		it.putExtras(data);
		startActivityForResult(it, RESULT_CAPT_IMAGE);
	}
}
