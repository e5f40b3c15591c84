/*
 * Lists stock items from a Data cursor grouped under category and brand header rows, filtered by a
 * search string, with a separate sticky header view (shead) that follows scrolling. filter
 * rebuilds three lists: objList holds Head objects or item codes, idsList holds their stable ids
 * at the same indexes, and catList, owned by the caller, receives the category heads. An item
 * decoration watches the top visible row to tell the host which category is current and to bind,
 * show, hide and push up the sticky header. Each change reported by the DataObserver reruns the
 * last filter. setAct must be called before rows bind or the list scrolls, because bindAct,
 * tabSelectCat and bindBrand are called on act directly.
 */
package com.fenrinia.printer.databind.adapter;

import android.database.Cursor;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.DataObserver;
import com.fenrinia.printer.Func;
import com.fenrinia.printer.R;
import com.fenrinia.printer.object.Data;
import com.fenrinia.printer.object.Head;
import com.fenrinia.printer.object.Stok;

import java.util.ArrayList;
import java.util.List;

public class AdapterMenu extends RecyclerView.Adapter<AdapterMenu.ViewHolder> {

    private final Data data;
    /**
     * Last filter string, reused when the observer reports a change.
     */
    private String filt;
    private final LinearLayout shead;
    /**
     * Cleared and refilled in place by filter, so whoever holds this list sees the new categories.
     */
    private final List<Head> catList;
    private final List<Object> objList;
    private final List<Long> idsList;
    /**
     * Cursor owned by the adapter and closed before each requery.
     */
    private Cursor cur;
    private MenuInterface act;
    /**
     * Layout used for item rows, view type 3.
     */
    private final int detResId;

    public AdapterMenu(Data data, DataObserver observer, LinearLayout shead, List<Head> catList, int detResId) {
        this.data = data;
        this.shead = shead;
        this.catList = catList;
        this.objList = new ArrayList<>();
        this.idsList = new ArrayList<>();
        this.detResId = detResId;
        // Stable ids let RecyclerView match rows across notifyDataSetChanged; getItemId reads them
        // from idsList.
        setHasStableIds(true);
        filter("");

        observer.addListener(notice -> {
            if (cur != null) cur.close();
            filter(filt);
        });
    }

    protected void setAct(MenuInterface act) {
        this.act = act;
    }

    public String getFilt() {
        return filt;
    }

    /**
     * f is compared against uppercased code and name, so letters only match when f is uppercase;
     * an empty string keeps every row, and f must not be null once the cursor has rows.
     */
    public void filter(String f) {
        filt = f;
        objList.clear();
        catList.clear();
        idsList.clear();

        // The previous filter's cursor is closed before it is replaced.
        if (cur != null) cur.close();
        cur = data.getCurStok();
        // Headers are added whenever the category or brand differs from the last kept row, so
        // grouping follows the cursor's row order; a category that reappears after another one
        // gets a second head.
        if (cur.moveToFirst()) {
            String lastCat = "";
            String lastBra = "";
            long n = 0;

            do {
                String code = Func.getStr(cur, "id").toUpperCase();
                String name = Func.getStr(cur, "name").toUpperCase();

                // n counts every cursor row, kept or not, so an item keeps the same id under any
                // filter.
                n++;
                if (!f.equals("") && !name.contains(f) && !code.contains(f)) continue;

                String cat = Func.getStr(cur, "cat").toUpperCase();
                String bra = Func.getStr(cur, "brand");
                if (bra == null) bra = "";

                // Stable ids: category heads, brand heads and items use separate ranges
                if (!cat.equals(lastCat)) {
                    Head head = new Head(cat);
                    catList.add(head);
                    objList.add(head);
                    idsList.add(1000000000L + n);
                    if (bra != null && !bra.equals("")) {
                        objList.add(new Head(cat, bra));
                        idsList.add(1000000L + n);
                    }
                    // Resetting lastBra with each new category restarts the brand comparison for
                    // that group.
                    lastBra = bra;
                    lastCat = cat;
                } else {
                    if (!lastBra.equals(bra)) {
                        objList.add(new Head(lastCat, bra));
                        idsList.add(1000000L + n);
                        lastBra = bra;
                    }
                }
                objList.add(code);
                idsList.add(n);
            } while (cur.moveToNext());
        }

        // The host is told before the RecyclerView so it can rebuild its tabs from catList.
        if (act != null) act.notifyTabChange();
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The decoration runs on each redraw; curPos caches the top adapter position so the header
        // work below runs only when the top row changes, and nextHead remembers the header view
        // that will push the sticky header up.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private int curPos = -1;
            private View nextHead = null;

            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);

                if (objList.size() == 0) return;

                View topChild = parent.getChildAt(0);
                if (topChild == null) {
                    shead.setVisibility(View.GONE);
                    return;
                }

                int topChildPos = parent.getChildAdapterPosition(topChild);
                // getChildAdapterPosition returns -1 for a view that no longer has an adapter
                // position.
                if (topChildPos < 0) {
                    shead.setVisibility(View.GONE);
                    return;
                }

                if (curPos != topChildPos) {
                    curPos = topChildPos;
                    String code = "";
                    String cat = "";
                    String brand = "";
                    // curPos can equal objList.size() when the trailing dummy row is at the top.
                    if (curPos < objList.size()) {
                        Object obj = objList.get(curPos);
                        if (obj instanceof Head) {
                            Head head = (Head) obj;
                            cat = head.getCat();
                            brand = head.getBrand();
                            // A category head has no brand, so the sticky header shows the
                            // category name.
                            if (brand == null) brand = cat;
                        } else {
                            code = (String) obj;
                            Stok stk = data.getStok(code);
                            if (stk != null) {
                                cat = stk.getCat();
                                brand = stk.getBrand();
                                if (brand == null || brand.equals("")) brand = cat.toUpperCase();
                            }
                        }
                        // An empty cat, as for an item missing from Data, leaves the selected tab
                        // as it is.
                        if (!cat.equals("")) act.tabSelectCat(cat);
                    }
                    int headPos = getHeadPos(curPos);
                    // The sticky header is hidden only when the top row is itself a category head,
                    // since that row already shows the category.
                    if (curPos != headPos || getItemViewType(curPos) != 1) {
                        bindLayout(brand);
                        nextHead = null;

                        // The first visible header other than the current group's header is the
                        // one that will meet the sticky header.
                        for (int i = 0; i < parent.getChildCount(); i++) {
                            View v = parent.getChildAt(i);
                            int pos = parent.getChildAdapterPosition(v);
                            if (pos != headPos && isHeader(pos)) {
                                nextHead = v;
                                break;
                            }
                        }
                    } else shead.setVisibility(View.GONE);
                }
                // Push the sticky header up when the next header reaches it
                if (nextHead != null && shead.getVisibility() == View.VISIBLE) {
                    final int off = 10;
                    // Example: shead at y 0 with height 60 and nextHead top at 60 gives distToHead
                    // 50, which is within the bottom of 60, so shead moves to y -10 and scrolls
                    // out with the next group.
                    int distToHead = nextHead.getTop() - off;
                    if (distToHead <= shead.getBottom()) {
                        shead.setY(distToHead - shead.getHeight());
                    }
                }
            }
        });
    }

    private boolean isHeader(int pos) {
        return pos > -1 && pos < objList.size() && objList.get(pos) instanceof Head;
    }

    /**
     * Walks back from pos to the nearest header at or above it; with no header it returns -1.
     */
    private int getHeadPos(int pos) {
        int i = pos;
        do {
            if (isHeader(i)) return i;
        } while (--i >= 0);
        return i;
    }

    private void bindLayout(String brand) {
        if (shead.getVisibility() == View.GONE) shead.setVisibility(View.VISIBLE);
        act.bindBrand(brand);
        // Posted so the reset to y 0 runs after the binding above has been laid out, undoing any
        // earlier push-up.
        shead.post(() -> shead.setY(0));
    }

    /**
     * Returns -1 when the code is not in the current filtered list.
     */
    public int getPosition(String code) {
        return objList.indexOf(code);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 3, an item row, keeps the detResId default.
        int layoutId = detResId;
        switch (viewType) {
            case 0: layoutId = R.layout.item_dummy; break;
            case 1: layoutId = R.layout.sect_menu_cat; break;
            case 2: layoutId = R.layout.sect_menu_brand; break;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                layoutId,
                parent,
                false);
        return new AdapterMenu.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The trailing dummy row at index objList.size() has no data to bind.
        if (position == objList.size()) return;
        Object obj = objList.get(position);
        if (obj instanceof Head) {
            Head head = (Head) obj;
            holder.getBinding().setVariable(BR.vm, head);
        } else {
            String code = (String) obj;
            Stok stk = data.getStok(code);
            // An item code that Data no longer returns leaves the holder unchanged.
            if (stk == null) return;
            act.bindAct(holder, stk);
            holder.getBinding().setVariable(BR.vm, stk);
        }
    }

    protected int getIndex(Object obj) {
        return objList.indexOf(obj);
    }

    @Override
    public long getItemId(int position) {
        // The dummy row's id sits above every other id range.
        if (position == idsList.size()) return 2000000000L;
        return idsList.get(position);
    }

    @Override
    public int getItemCount() {
        // One extra row is added after the data, shown with item_dummy.
        return objList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= objList.size()) return 0;
        Object obj = objList.get(position);
        if (obj instanceof Head) {
            if (((Head) obj).hasBrand()) return 2;
            else return 1;
        } else return 3;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        private ViewHolder(@NonNull ViewDataBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface MenuInterface {
        void notifyTabChange();
        void tabSelectCat(String cat);
        void bindAct(ViewHolder holder, Stok stk);
        void bindBrand(String brand);
    }
}
