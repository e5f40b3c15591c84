/*
 * Maps this package's layouts and property ids for the data-binding runtime, which consults this
 * mapper and the mappers it lists as dependencies. The package has no binding layouts of its own:
 * both layout tables are empty, so getLayoutId returns 0 for every tag and both getDataBinder
 * overloads return null, leaving binding to the dependency mappers. convertBrIdToString turns a
 * property id into its name through a static table filled once, when InnerBrLookup is first used.
 */
package com.fenrinia.printerl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized 0 and never filled, so get(layoutId) returns the default 0 and the tag checks below
   * never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Only a layout known to this mapper would need a tagged root view; with the table empty the
    // method falls through to null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays give null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to the same 0 that an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id not in the table, e.g. 114 or -1.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2, for the two mappers added. The com.fenrinia.printer mapper is the one that
    // knows that package's layouts and BR ids.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each dependency answers for its own layouts and ids when this mapper has none.
    result.add(new com.fenrinia.printer.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 114 covers ids 0 to 113 without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(114);

    static {
      // ADDR is put before _all; SparseArray keeps keys sorted, so insertion order has no effect
      // on lookups.
      sKeys.put(1, "ADDR");
      sKeys.put(0, "_all");
      sKeys.put(2, "able");
      sKeys.put(3, "act");
      sKeys.put(4, "addr");
      sKeys.put(5, "align");
      sKeys.put(6, "asal");
      sKeys.put(7, "auto");
      sKeys.put(8, "beli");
      sKeys.put(9, "beliStr");
      sKeys.put(10, "bmp");
      sKeys.put(11, "bold");
      sKeys.put(12, "bpriceStr");
      sKeys.put(13, "btn");
      sKeys.put(14, "buy");
      sKeys.put(15, "cari");
      sKeys.put(16, "changed");
      sKeys.put(17, "cloud");
      sKeys.put(18, "code");
      sKeys.put(19, "cont");
      sKeys.put(20, "count");
      sKeys.put(21, "crop");
      sKeys.put(22, "curid");
      sKeys.put(23, "data");
      sKeys.put(24, "dateExp");
      sKeys.put(25, "dateExpStr");
      sKeys.put(26, "day");
      sKeys.put(27, "desc");
      sKeys.put(28, "det");
      sKeys.put(29, "detail");
      sKeys.put(30, "done");
      sKeys.put(31, "edit");
      sKeys.put(32, "enable");
      sKeys.put(33, "fill");
      sKeys.put(34, "flip");
      sKeys.put(35, "gapStr");
      sKeys.put(36, "gvm");
      sKeys.put(37, "hasAsal");
      sKeys.put(38, "hasDat");
      sKeys.put(39, "hasData");
      sKeys.put(40, "hasDetail");
      sKeys.put(41, "hasKode");
      sKeys.put(42, "hasKurir");
      sKeys.put(43, "hasLout");
      sKeys.put(44, "hasName");
      sKeys.put(45, "hasNote");
      sKeys.put(46, "hasPic");
      sKeys.put(47, "hasText");
      sKeys.put(48, "hasTuju");
      sKeys.put(49, "hasUrl");
      sKeys.put(50, "hasWeb");
      sKeys.put(51, "heatStr");
      sKeys.put(52, "highStr");
      sKeys.put(53, "hori");
      sKeys.put(54, "hstr");
      sKeys.put(55, "id");
      sKeys.put(56, "ital");
      sKeys.put(57, "jlhStr");
      sKeys.put(58, "key");
      sKeys.put(59, "kode");
      sKeys.put(60, "kurir");
      sKeys.put(61, "land");
      sKeys.put(62, "lang");
      sKeys.put(63, "lebar");
      sKeys.put(64, "line");
      sKeys.put(65, "load");
      sKeys.put(66, "mac");
      sKeys.put(67, "merk");
      sKeys.put(68, "name");
      sKeys.put(69, "nhighStr");
      sKeys.put(70, "noprice");
      sKeys.put(71, "note");
      sKeys.put(72, "nwideStr");
      sKeys.put(73, "obj");
      sKeys.put(74, "open");
      sKeys.put(75, "pages");
      sKeys.put(76, "pass");
      sKeys.put(77, "permit");
      sKeys.put(78, "pesan");
      sKeys.put(79, "pesanStr");
      sKeys.put(80, "pic");
      sKeys.put(81, "pick");
      sKeys.put(82, "preview");
      sKeys.put(83, "price");
      sKeys.put(84, "priceStr");
      sKeys.put(85, "print");
      sKeys.put(86, "prog");
      sKeys.put(87, "progStr");
      sKeys.put(88, "progress");
      sKeys.put(89, "qty");
      sKeys.put(90, "qtyStr");
      sKeys.put(91, "reset");
      sKeys.put(92, "rotate");
      sKeys.put(93, "search");
      sKeys.put(94, "sel");
      sKeys.put(95, "select");
      sKeys.put(96, "selected");
      sKeys.put(97, "selectedItemPosition");
      sKeys.put(98, "size");
      sKeys.put(99, "sku");
      sKeys.put(100, "text");
      sKeys.put(101, "tipe");
      sKeys.put(102, "trial");
      sKeys.put(103, "tspl");
      sKeys.put(104, "tuju");
      sKeys.put(105, "url");
      sKeys.put(106, "vert");
      sKeys.put(107, "vm");
      sKeys.put(108, "web");
      sKeys.put(109, "wide");
      sKeys.put(110, "wideStr");
      sKeys.put(111, "wstr");
      sKeys.put(112, "xstr");
      sKeys.put(113, "ystr");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so every tag lookup misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
