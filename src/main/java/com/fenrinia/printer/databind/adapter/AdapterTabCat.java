/*
 * Shows a list of category Head objects and keeps at most one marked selected, tracked in curHead.
 * A tap selects the tapped head and reports it through TabInterface.selectTab, while select(cat)
 * marks the head with a matching category and asks the host to scroll to it. Each path first
 * clears the previously selected head.
 */
package com.fenrinia.printer.databind.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databinding.ItemCatBinding;
import com.fenrinia.printer.object.Head;

import java.util.List;

public class AdapterTabCat extends AdapterBase {

    private final List<Head> catList;
    private TabInterface act;
    private Head curHead;

    public AdapterTabCat(List<Head> catList) {
        this.catList = catList;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterBase.MyViewHolder holder, int position) {
        // The base binding assigns the Head to vm before the click listener is set.
        super.onBindViewHolder(holder, position);
        ViewDataBinding binding = holder.getBinding();
        View root = ((ItemCatBinding) binding).getRoot();

        root.setOnClickListener(v -> {
            // Tapping the head that is already current does nothing.
            final Head head = catList.get(position);
            if (curHead != null) {
                if (curHead.equals(head)) return;
                curHead.setSelected(false);
            }
            head.setSelected(true);
            act.selectTab(head);
            curHead = head;
        });
    }

    protected void setAct(TabInterface act) {
        this.act = act;
    }

    @Override
    public Object getDataAtPosition(int position) {
        return catList.get(position);
    }

    @Override
    public int getLayoutIdForType(int viewType) {
        return R.layout.item_cat;
    }

    @Override
    public int getItemCount() {
        return catList.size();
    }

    /**
     * Finds the first head whose category equals cat; an unknown cat changes nothing.
     */
    public void select(String cat) {
        int i = 0;
        Head sel = null;
        for (Head head : catList) {
            String c = head.getCat();
            if (c.equals(cat)) {
                sel = head;
                break;
            }
            i++;
        }
        if (sel == null) return;

        if (curHead != null && !curHead.equals(sel)) {
            curHead.setSelected(false);
        }
        // scrollTo is only requested when the head was not yet selected, so repeated calls with
        // the same category do not scroll again.
        if (!sel.isSelected()) {
            sel.setSelected(true);
            curHead = sel;
            act.scrollTo(i);
        }
    }

    public interface TabInterface {
        void selectTab(Head head);
        void scrollTo(int pos);
    }
}
