/*
 * Maps the app's layout resources to their data-binding classes and back, for the data binding
 * library, which reaches it through the DataBinderMapper interface. A layout id is first turned
 * into a small internal index through a static SparseIntArray, and a switch on that index builds
 * the matching binding. The root view's tag is checked against an expected tag string before any
 * binding is built, and that string also selects between the two variants of activity_scan. The
 * reverse path turns a tag string back into a layout id, and a second static table turns numeric
 * ids into names. All three tables are filled once, during class initialization, and are only read
 * afterwards.
 */
package com.fenrinia.printer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.databinding.ActivityCamBindingImpl;
import com.fenrinia.printer.databinding.ActivityMainBindingImpl;
import com.fenrinia.printer.databinding.ActivityPictBindingImpl;
import com.fenrinia.printer.databinding.ActivityPrintBindingImpl;
import com.fenrinia.printer.databinding.ActivityScanBindingImpl;
import com.fenrinia.printer.databinding.ActivityScanBindingLandImpl;
import com.fenrinia.printer.databinding.DialogAddrBindingImpl;
import com.fenrinia.printer.databinding.DialogAlertBindingImpl;
import com.fenrinia.printer.databinding.DialogBuyBindingImpl;
import com.fenrinia.printer.databinding.DialogExcelBindingImpl;
import com.fenrinia.printer.databinding.DialogImgBindingImpl;
import com.fenrinia.printer.databinding.DialogLayoutBindingImpl;
import com.fenrinia.printer.databinding.DialogPrintBindingImpl;
import com.fenrinia.printer.databinding.DialogSelectBindingImpl;
import com.fenrinia.printer.databinding.DialogSetBindingImpl;
import com.fenrinia.printer.databinding.DialogStockBindingImpl;
import com.fenrinia.printer.databinding.FragmentAdrBindingImpl;
import com.fenrinia.printer.databinding.FragmentLblBindingImpl;
import com.fenrinia.printer.databinding.FragmentPdfBindingImpl;
import com.fenrinia.printer.databinding.FragmentRichBindingImpl;
import com.fenrinia.printer.databinding.ItemAddrBindingImpl;
import com.fenrinia.printer.databinding.ItemAddrCodeBindingImpl;
import com.fenrinia.printer.databinding.ItemAddrContBindingImpl;
import com.fenrinia.printer.databinding.ItemAddrCourBindingImpl;
import com.fenrinia.printer.databinding.ItemAddrRcptBindingImpl;
import com.fenrinia.printer.databinding.ItemAddrSndrBindingImpl;
import com.fenrinia.printer.databinding.ItemAddrViewBindingImpl;
import com.fenrinia.printer.databinding.ItemCatBindingImpl;
import com.fenrinia.printer.databinding.ItemDummyBindingImpl;
import com.fenrinia.printer.databinding.ItemFileBindingImpl;
import com.fenrinia.printer.databinding.ItemImgBindingImpl;
import com.fenrinia.printer.databinding.ItemLayoutBindingImpl;
import com.fenrinia.printer.databinding.ItemPrnBindingImpl;
import com.fenrinia.printer.databinding.ItemSubsBindingImpl;
import com.fenrinia.printer.databinding.ItemXlsBindingImpl;
import com.fenrinia.printer.databinding.ListAddrBindingImpl;
import com.fenrinia.printer.databinding.PagerImgBindingImpl;
import com.fenrinia.printer.databinding.PagerMenuBindingImpl;
import com.fenrinia.printer.databinding.PagerWebBindingImpl;
import com.fenrinia.printer.databinding.SectMenuBrandBindingImpl;
import com.fenrinia.printer.databinding.SectMenuCatBindingImpl;
import com.fenrinia.printer.databinding.SectMenuDetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, so
   * 0 is kept free to mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYCAM = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPICT = 3;

  private static final int LAYOUT_ACTIVITYPRINT = 4;

  private static final int LAYOUT_ACTIVITYSCAN = 5;

  private static final int LAYOUT_DIALOGADDR = 6;

  private static final int LAYOUT_DIALOGALERT = 7;

  private static final int LAYOUT_DIALOGBUY = 8;

  private static final int LAYOUT_DIALOGEXCEL = 9;

  private static final int LAYOUT_DIALOGIMG = 10;

  private static final int LAYOUT_DIALOGLAYOUT = 11;

  private static final int LAYOUT_DIALOGPRINT = 12;

  private static final int LAYOUT_DIALOGSELECT = 13;

  private static final int LAYOUT_DIALOGSET = 14;

  private static final int LAYOUT_DIALOGSTOCK = 15;

  private static final int LAYOUT_FRAGMENTADR = 16;

  private static final int LAYOUT_FRAGMENTLBL = 17;

  private static final int LAYOUT_FRAGMENTPDF = 18;

  private static final int LAYOUT_FRAGMENTRICH = 19;

  private static final int LAYOUT_ITEMADDR = 20;

  private static final int LAYOUT_ITEMADDRCODE = 21;

  private static final int LAYOUT_ITEMADDRCONT = 22;

  private static final int LAYOUT_ITEMADDRCOUR = 23;

  private static final int LAYOUT_ITEMADDRRCPT = 24;

  private static final int LAYOUT_ITEMADDRSNDR = 25;

  private static final int LAYOUT_ITEMADDRVIEW = 26;

  private static final int LAYOUT_ITEMCAT = 27;

  private static final int LAYOUT_ITEMDUMMY = 28;

  private static final int LAYOUT_ITEMFILE = 29;

  private static final int LAYOUT_ITEMIMG = 30;

  private static final int LAYOUT_ITEMLAYOUT = 31;

  private static final int LAYOUT_ITEMPRN = 32;

  private static final int LAYOUT_ITEMSUBS = 33;

  private static final int LAYOUT_ITEMXLS = 34;

  private static final int LAYOUT_LISTADDR = 35;

  private static final int LAYOUT_PAGERIMG = 36;

  private static final int LAYOUT_PAGERMENU = 37;

  private static final int LAYOUT_PAGERWEB = 38;

  private static final int LAYOUT_SECTMENUBRAND = 39;

  private static final int LAYOUT_SECTMENUCAT = 40;

  /**
   * The indices run 1 to 41 without gaps, one per layout in the lookup below; adding a layout
   * needs a new constant, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SECTMENUDET = 41;

  /**
   * Keyed by the resource id from R.layout, valued by the internal index; the capacity of 41
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each line links one resource id to its index, so a lookup of R.layout.activity_cam yields 1
    // and the switch then reaches the LAYOUT_ACTIVITYCAM case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cam, LAYOUT_ACTIVITYCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pict, LAYOUT_ACTIVITYPICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print, LAYOUT_ACTIVITYPRINT);
    // Only one index exists for activity_scan even though two binding classes serve it; the view's
    // tag, not the resource id, decides between them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_addr, LAYOUT_DIALOGADDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy, LAYOUT_DIALOGBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_excel, LAYOUT_DIALOGEXCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_img, LAYOUT_DIALOGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout, LAYOUT_DIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_print, LAYOUT_DIALOGPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select, LAYOUT_DIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set, LAYOUT_DIALOGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stock, LAYOUT_DIALOGSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adr, LAYOUT_FRAGMENTADR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lbl, LAYOUT_FRAGMENTLBL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf, LAYOUT_FRAGMENTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rich, LAYOUT_FRAGMENTRICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addr, LAYOUT_ITEMADDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addr_code, LAYOUT_ITEMADDRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addr_cont, LAYOUT_ITEMADDRCONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addr_cour, LAYOUT_ITEMADDRCOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addr_rcpt, LAYOUT_ITEMADDRRCPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addr_sndr, LAYOUT_ITEMADDRSNDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addr_view, LAYOUT_ITEMADDRVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cat, LAYOUT_ITEMCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dummy, LAYOUT_ITEMDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout, LAYOUT_ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prn, LAYOUT_ITEMPRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subs, LAYOUT_ITEMSUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xls, LAYOUT_ITEMXLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_addr, LAYOUT_LISTADDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_img, LAYOUT_PAGERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_menu, LAYOUT_PAGERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_web, LAYOUT_PAGERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sect_menu_brand, LAYOUT_SECTMENUBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sect_menu_cat, LAYOUT_SECTMENUCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sect_menu_det, LAYOUT_SECTMENUDET);
  }

  /**
   * Builds the binding for a single inflated root view, or returns null when layoutId is not in
   * the lookup table. For example, R.layout.dialog_buy gives index 8, the tag must equal
   * "layout/dialog_buy_0", and a DialogBuyBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and falls through to the
    // final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for handled layouts; a missing tag means the view cannot be matched
      // to any binding, so it fails at once with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls into the next, and the
      // switch needs no default because the table holds only indices 1 to 41.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAM: {
          if ("layout/activity_cam_0".equals(tag)) {
            return new ActivityCamBindingImpl(component, view);
          }
          // A tag that exists but differs from the expected string ends in
          // IllegalArgumentException, and the received tag is put into the message to show what
          // the view actually carried.
          throw new IllegalArgumentException("The tag for activity_cam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICT: {
          if ("layout/activity_pict_0".equals(tag)) {
            return new ActivityPictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pict is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINT: {
          if ("layout/activity_print_0".equals(tag)) {
            return new ActivityPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print is invalid. Received: " + tag);
        }
        // Two tags are accepted for this layout: the "layout/" string builds
        // ActivityScanBindingImpl and the "layout-land/" string builds
        // ActivityScanBindingLandImpl. The strings differ, so the order of the two checks does not
        // change the result.
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          if ("layout-land/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingLandImpl(component, view);
          }
          // Reached only when the tag matches neither variant of activity_scan.
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        // From this case on, each layout has exactly one accepted tag, built as the folder
        // "layout/", the layout name and the suffix "_0".
        case  LAYOUT_DIALOGADDR: {
          if ("layout/dialog_addr_0".equals(tag)) {
            return new DialogAddrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_addr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUY: {
          if ("layout/dialog_buy_0".equals(tag)) {
            return new DialogBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCEL: {
          if ("layout/dialog_excel_0".equals(tag)) {
            return new DialogExcelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_excel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMG: {
          if ("layout/dialog_img_0".equals(tag)) {
            return new DialogImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUT: {
          if ("layout/dialog_layout_0".equals(tag)) {
            return new DialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRINT: {
          if ("layout/dialog_print_0".equals(tag)) {
            return new DialogPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_print is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECT: {
          if ("layout/dialog_select_0".equals(tag)) {
            return new DialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSET: {
          if ("layout/dialog_set_0".equals(tag)) {
            return new DialogSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOCK: {
          if ("layout/dialog_stock_0".equals(tag)) {
            return new DialogStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADR: {
          if ("layout/fragment_adr_0".equals(tag)) {
            return new FragmentAdrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLBL: {
          if ("layout/fragment_lbl_0".equals(tag)) {
            return new FragmentLblBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lbl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDF: {
          if ("layout/fragment_pdf_0".equals(tag)) {
            return new FragmentPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRICH: {
          if ("layout/fragment_rich_0".equals(tag)) {
            return new FragmentRichBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rich is invalid. Received: " + tag);
        }
        // The item_addr cases below each need their own full tag; "layout/item_addr_0" does not
        // match the item_addr_code or item_addr_cont tags, since equals compares the whole string.
        case  LAYOUT_ITEMADDR: {
          if ("layout/item_addr_0".equals(tag)) {
            return new ItemAddrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRCODE: {
          if ("layout/item_addr_code_0".equals(tag)) {
            return new ItemAddrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRCONT: {
          if ("layout/item_addr_cont_0".equals(tag)) {
            return new ItemAddrContBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addr_cont is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRCOUR: {
          if ("layout/item_addr_cour_0".equals(tag)) {
            return new ItemAddrCourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addr_cour is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRRCPT: {
          if ("layout/item_addr_rcpt_0".equals(tag)) {
            return new ItemAddrRcptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addr_rcpt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRSNDR: {
          if ("layout/item_addr_sndr_0".equals(tag)) {
            return new ItemAddrSndrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addr_sndr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRVIEW: {
          if ("layout/item_addr_view_0".equals(tag)) {
            return new ItemAddrViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addr_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAT: {
          if ("layout/item_cat_0".equals(tag)) {
            return new ItemCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cat is invalid. Received: " + tag);
        }
        // Uses the same one-tag check as its neighbours: a matching tag yields the binding, any
        // other non-null tag throws.
        case  LAYOUT_ITEMDUMMY: {
          if ("layout/item_dummy_0".equals(tag)) {
            return new ItemDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUT: {
          if ("layout/item_layout_0".equals(tag)) {
            return new ItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRN: {
          if ("layout/item_prn_0".equals(tag)) {
            return new ItemPrnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBS: {
          if ("layout/item_subs_0".equals(tag)) {
            return new ItemSubsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXLS: {
          if ("layout/item_xls_0".equals(tag)) {
            return new ItemXlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xls is invalid. Received: " + tag);
        }
        // The list_addr layout uses the same "layout/" tag form and "_0" suffix as the item
        // layouts above.
        case  LAYOUT_LISTADDR: {
          if ("layout/list_addr_0".equals(tag)) {
            return new ListAddrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_addr is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERIMG: {
          if ("layout/pager_img_0".equals(tag)) {
            return new PagerImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_img is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERMENU: {
          if ("layout/pager_menu_0".equals(tag)) {
            return new PagerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERWEB: {
          if ("layout/pager_web_0".equals(tag)) {
            return new PagerWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_web is invalid. Received: " + tag);
        }
        // The three sect_menu cases differ only in the middle word of their tag and in the binding
        // class built.
        case  LAYOUT_SECTMENUBRAND: {
          if ("layout/sect_menu_brand_0".equals(tag)) {
            return new SectMenuBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sect_menu_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTMENUCAT: {
          if ("layout/sect_menu_cat_0".equals(tag)) {
            return new SectMenuCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sect_menu_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTMENUDET: {
          if ("layout/sect_menu_det_0".equals(tag)) {
            return new SectMenuDetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sect_menu_det is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles layouts inflated as several root views, which are passed as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; an unknown layout id skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for being null, which throws as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding here, so this method returns null for every input that does not
    // throw.
    return null;
  }

  /**
   * Turns a tag string back into its layout resource id, returning 0 for a null tag and for any
   * tag not in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and that null is turned into 0 on the next line
    // rather than unboxed, which would throw NullPointerException. For example,
    // "layout-land/activity_scan_0" and "layout/activity_scan_0" both return
    // R.layout.activity_scan.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a numeric id in InnerBrLookup; the result is null for any id outside the
   * stored 0 to 113 range, since SparseArray.get returns null for a missing key. For example, 0
   * gives "_all" and 114 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on; each call builds a new list holding a new
   * instance of the base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so that, under Java's rules for class initialization, the 114
   * names are filled in only when convertBrIdToString first reads sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 114 equals the number of entries, whose keys run without gaps from 0 to 113.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(114);

    static {
      // Id 0 holds "_all", so convertBrIdToString(0) returns it like any other name.
      sKeys.put(0, "_all");
      sKeys.put(1, "ADDR");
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
      // The largest key; ids above 113 have no name and give null.
      sKeys.put(113, "ystr");
    }
  }

  /**
   * Holds the reverse of the outer switch, tag string to layout resource id, and like
   * InnerBrLookup is filled only on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 42 entries are one per layout plus the extra landscape tag. HashMap rounds the requested
     * 42 up to a table of 64 buckets, which with the default load factor of 0.75 resizes only past
     * 48 entries, so all 42 fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must equal, letter for letter, the tag the single-view getDataBinder accepts for
      // that layout, or the two directions of the mapping disagree.
      sKeys.put("layout/activity_cam_0", com.fenrinia.printer.R.layout.activity_cam);
      sKeys.put("layout/activity_main_0", com.fenrinia.printer.R.layout.activity_main);
      sKeys.put("layout/activity_pict_0", com.fenrinia.printer.R.layout.activity_pict);
      sKeys.put("layout/activity_print_0", com.fenrinia.printer.R.layout.activity_print);
      // This entry and the next map two different tags to the same resource id, which undoes the
      // split that the switch makes between the two activity_scan bindings.
      sKeys.put("layout/activity_scan_0", com.fenrinia.printer.R.layout.activity_scan);
      sKeys.put("layout-land/activity_scan_0", com.fenrinia.printer.R.layout.activity_scan);
      sKeys.put("layout/dialog_addr_0", com.fenrinia.printer.R.layout.dialog_addr);
      sKeys.put("layout/dialog_alert_0", com.fenrinia.printer.R.layout.dialog_alert);
      sKeys.put("layout/dialog_buy_0", com.fenrinia.printer.R.layout.dialog_buy);
      sKeys.put("layout/dialog_excel_0", com.fenrinia.printer.R.layout.dialog_excel);
      sKeys.put("layout/dialog_img_0", com.fenrinia.printer.R.layout.dialog_img);
      sKeys.put("layout/dialog_layout_0", com.fenrinia.printer.R.layout.dialog_layout);
      sKeys.put("layout/dialog_print_0", com.fenrinia.printer.R.layout.dialog_print);
      sKeys.put("layout/dialog_select_0", com.fenrinia.printer.R.layout.dialog_select);
      sKeys.put("layout/dialog_set_0", com.fenrinia.printer.R.layout.dialog_set);
      sKeys.put("layout/dialog_stock_0", com.fenrinia.printer.R.layout.dialog_stock);
      sKeys.put("layout/fragment_adr_0", com.fenrinia.printer.R.layout.fragment_adr);
      sKeys.put("layout/fragment_lbl_0", com.fenrinia.printer.R.layout.fragment_lbl);
      sKeys.put("layout/fragment_pdf_0", com.fenrinia.printer.R.layout.fragment_pdf);
      sKeys.put("layout/fragment_rich_0", com.fenrinia.printer.R.layout.fragment_rich);
      // The seven item_addr entries each map their own full tag to their own resource id, so
      // item_addr_code and item_addr_view do not resolve to item_addr.
      sKeys.put("layout/item_addr_0", com.fenrinia.printer.R.layout.item_addr);
      sKeys.put("layout/item_addr_code_0", com.fenrinia.printer.R.layout.item_addr_code);
      sKeys.put("layout/item_addr_cont_0", com.fenrinia.printer.R.layout.item_addr_cont);
      sKeys.put("layout/item_addr_cour_0", com.fenrinia.printer.R.layout.item_addr_cour);
      sKeys.put("layout/item_addr_rcpt_0", com.fenrinia.printer.R.layout.item_addr_rcpt);
      sKeys.put("layout/item_addr_sndr_0", com.fenrinia.printer.R.layout.item_addr_sndr);
      sKeys.put("layout/item_addr_view_0", com.fenrinia.printer.R.layout.item_addr_view);
      sKeys.put("layout/item_cat_0", com.fenrinia.printer.R.layout.item_cat);
      sKeys.put("layout/item_dummy_0", com.fenrinia.printer.R.layout.item_dummy);
      sKeys.put("layout/item_file_0", com.fenrinia.printer.R.layout.item_file);
      sKeys.put("layout/item_img_0", com.fenrinia.printer.R.layout.item_img);
      sKeys.put("layout/item_layout_0", com.fenrinia.printer.R.layout.item_layout);
      sKeys.put("layout/item_prn_0", com.fenrinia.printer.R.layout.item_prn);
      sKeys.put("layout/item_subs_0", com.fenrinia.printer.R.layout.item_subs);
      sKeys.put("layout/item_xls_0", com.fenrinia.printer.R.layout.item_xls);
      sKeys.put("layout/list_addr_0", com.fenrinia.printer.R.layout.list_addr);
      sKeys.put("layout/pager_img_0", com.fenrinia.printer.R.layout.pager_img);
      sKeys.put("layout/pager_menu_0", com.fenrinia.printer.R.layout.pager_menu);
      sKeys.put("layout/pager_web_0", com.fenrinia.printer.R.layout.pager_web);
      sKeys.put("layout/sect_menu_brand_0", com.fenrinia.printer.R.layout.sect_menu_brand);
      sKeys.put("layout/sect_menu_cat_0", com.fenrinia.printer.R.layout.sect_menu_cat);
      // The last entry; the map then holds 42 tags, and 41 distinct resource ids because of the
      // shared activity_scan target.
      sKeys.put("layout/sect_menu_det_0", com.fenrinia.printer.R.layout.sect_menu_det);
    }
  }
}
