/*
 * Maps message identifiers to fixed Indonesian display text, and gives a Msg instance a reflective
 * dump of its own fields. Callers pass one of the public static identifier strings to getMessage.
 * On its first call, getMessage builds the identifier-to-text HashMap through getIdMap and caches
 * it in the private static idStr for every later lookup. getIdMap reads the identifier constants
 * only when it runs, so the cached keys are whatever those fields held at that first lookup.
 * getValues is an independent instance method that prints each declared field of the runtime class
 * as a name and value.
 */
package com.fenrinia.printer;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * The class declares no constructor, so the default one applies. An instance is only needed for
 * getValues, since every lookup member is static.
 */
public class Msg {
  /**
   * Builds a text listing with one line per declared field, in the form name, "= ", value,
   * newline; for example "PRN_LBL_OK= prn_lbl_ok" followed by a line break. Static fields are
   * included, and for them field.get ignores the instance passed in.
   */
  public String getValues() {
    StringBuilder output = new StringBuilder();
    // getDeclaredFields returns the fields declared by the runtime class itself, including private
    // and static ones but not inherited ones, so a subclass instance lists only the subclass's own
    // fields. The JVM does not guarantee the order of this array, so the listing may not follow
    // source order.
    Field[] fields = this.getClass().getDeclaredFields();
    for (Field field : fields) {
      // IllegalAccessException is the checked exception field.get can throw; catching it inside
      // the loop lets the remaining fields still be visited.
      try {
        // For the idStr field the printed value is null until getMessage has run once, and after
        // that it is the whole map's toString. The length of the listing therefore depends on
        // whether a lookup happened first.
        output.append(field.getName()).append("= ").append(field.get(this)).append("\n");
      } catch (IllegalAccessException ignore) {}
    }
    // A class with no declared fields yields the empty string.
    return output.toString();
  }

  /**
   * Each identifier is a public static but non-final String whose value follows its name in lower
   * case. Because the fields are not final, code may reassign them. getIdMap reads them only once,
   * so a value assigned after the first getMessage call is looked up against keys built from the
   * old values.
   */
  public static String PRN_PERM_CAM = "prn_perm_cam";
  public static String PRN_PERM_LOC = "prn_perm_loc";
  public static String PRN_PERM_OVERLAY_TITLE = "prn_perm_overlay_title";
  public static String PRN_PERM_OVERLAY_DESC = "prn_perm_overlay_desc";
  public static String PRN_PERM_READPDF = "prn_perm_readpdf";
  public static String PRN_PERM_READIMG = "prn_perm_readimg";
  public static String PRN_PERM_WRITE = "prn_perm_write";
  public static String PRN_LBL_OK = "prn_lbl_ok";
  public static String PRN_LBL_CANCEL = "prn_lbl_cancel";
  public static String PRN_LBL_SET = "prn_lbl_set";
  public static String PRN_LBL_YES = "prn_lbl_yes";
  public static String PRN_LBL_NO = "prn_lbl_no";
  public static String PRN_SET_DONE = "prn_set_done";
  public static String PRN_ADD_BARCODE = "prn_add_barcode";
  public static String PRN_HEAT_DOT = "prn_heat_dot";
  public static String PRN_HEAT_TMP = "prn_heat_tmp";
  public static String PRN_HEAT_INT = "prn_heat_int";
  public static String PRN_SET_MANUAL = "prn_set_manual";
  public static String PRN_PERM_DENY = "prn_perm_deny";
  public static String PRN_PERM_CONF = "prn_perm_conf";
  public static String PRN_PDF_PAGE = "prn_pdf_page";
  public static String PRN_PDF_MERGE = "prn_pdf_merge";
  public static String PRN_PDF_COMBINE = "prn_pdf_combine";
  public static String PRN_PDF_ALL = "prn_pdf_all";
  public static String PRN_PDF_ONE = "prn_pdf_one";
  public static String PRN_PAPER_THERMAL = "prn_paper_thermal";
  public static String PRN_LABEL_THERMAL = "prn_label_thermal";
  public static String PRN_LABEL_SIZE = "prn_label_size";
  public static String PRN_LABEL_TYPE = "prn_label_type";
  public static String PRN_LABEL_WIDE = "prn_label_wide";
  public static String PRN_LABEL_HIGH = "prn_label_high";
  public static String PRN_LABEL_GAP = "prn_label_gap";
  public static String PRN_LABEL_TEXT = "prn_label_text";
  public static String PRN_LABEL_DATA = "prn_label_data";
  public static String PRN_TYPE_GAP = "prn_type_gap";
  public static String PRN_TYPE_CONT = "prn_type_cont";
  public static String PRN_WIDE = "prn_wide";
  public static String PRN_HIGH = "prn_high";
  public static String PRN_TRIAL = "prn_trial";
  public static String PRN_DAY = "prn_day";
  public static String PRN_DAYS = "prn_days";
  public static String PRN_SEE_PRICE = "prn_see_price";
  public static String PRN_OVER = "prn_over";
  public static String PRN_TAX = "prn_tax";
  public static String PRN_ERR_WIDE = "prn_err_wide";
  public static String PRN_ERR_HIGH = "prn_err_high";
  public static String PRN_ERR_GAP = "prn_err_gap";
  public static String PRN_ERR_SIZE = "prn_err_size";
  public static String PRN_ERR_COUNT = "prn_err_count";
  public static String PRN_FAIL_CONNECT = "prn_fail_connect";
  public static String PRN_TITLE_ERR_CODE = "prn_title_err_code";
  public static String PRN_TITLE_ERR_METH = "prn_title_err_meth";
  public static String PRN_TITLE_MSG_RSLT = "prn_title_msg_rslt";
  public static String PRN_TITLE_MSG_DESC = "prn_title_msg_desc";
  public static String PRN_ADDR_RCPT = "prn_addr_rcpt";
  public static String PRN_ADDR_SNDR = "prn_addr_sndr";
  public static String PRN_ADDR_CODE = "prn_addr_code";
  public static String PRN_ADDR_COURIER = "prn_addr_courier";
  public static String PRN_ADDR_CONT = "prn_addr_cont";
  public static String PRN_TAB_ADR = "prn_tab_adr";
  public static String PRN_TAB_IMG = "prn_tab_img";
  public static String PRN_SIZE = "prn_size";
  public static String PRN_BTN_SAVE = "prn_btn_save";
  public static String PRN_BTN_COPY = "prn_btn_copy";
  public static String PRN_BTN_PASTE = "prn_btn_paste";
  public static String PRN_BTN_DELE = "prn_btn_dele";
  public static String PRN_BTN_CANC = "prn_btn_canc";
  public static String PRN_BTN_LATER = "prn_btn_later";
  public static String PRN_BTN_EXIT = "prn_btn_exit";
  public static String PRN_BTN_PRIN = "prn_btn_prin";
  public static String PRN_BTN_SIZE = "prn_btn_size";
  public static String PRN_BTN_PVW = "prn_btn_pvw";
  public static String PRN_BTN_LOAD = "prn_btn_load";
  public static String PRN_BTN_CROP = "prn_btn_crop";
  public static String PRN_BTN_OCR = "prn_btn_ocr";
  public static String PRN_BTN_LAY = "prn_btn_lay";
  public static String PRN_ALL_PICT = "prn_all_pict";
  public static String PRN_CLIP_COPY = "prn_clip_copy";
  public static String PRN_TEXT_EMPT = "prn_text_empt";
  public static String PRN_CLIP_EMPT = "prn_clip_empt";
  public static String PRN_FAIL_TEXT = "prn_fail_text";
  public static String PRN_TEXT_SHOW = "prn_text_show";
  public static String PRN_FAIL_PDF_OPN = "prn_fail_pdf_opn";
  public static String PRN_FAIL_PDF_PWD = "prn_fail_pdf_pwd";
  public static String PRN_FAIL_PDF_PAGE = "prn_fail_pdf_page";
  public static String PRN_FAIL_OVERLAY = "prn_fail_overlay";
  public static String PRN_DEL_CONF = "prn_del_conf";
  public static String PRN_KET_HAPUS = "prn_ket_hapus";
  public static String PRN_ADDR_HAPUS = "prn_addr_hapus";
  public static String PRN_FILE_HAPUS = "prn_file_hapus";
  public static String PRN_LAY_HAPUS = "prn_lay_hapus";
  public static String PRN_SORT_NAMEASC = "prn_sort_nameasc";
  public static String PRN_SORT_NAMEDSC = "prn_sort_namedsc";
  public static String PRN_SORT_DATEASC = "prn_sort_dateasc";
  public static String PRN_SORT_DATEDSC = "prn_sort_datedsc";
  public static String PRN_FAIL_SET = "prn_fail_set";
  public static String PRN_SUCC_SET = "prn_succ_set";
  public static String PRN_FAIL_PRINTER = "prn_fail_printer";
  public static String PRN_FAIL_PAIR = "prn_fail_pair";
  public static String PRN_FAIL_USB = "prn_fail_usb";
  public static String PRN_FAIL_BT = "prn_fail_bt";
  public static String PRN_FAIL_BT_ADAPTER = "prn_fail_bt_adapter";
  public static String PRN_FAIL_WIFI = "prn_fail_wifi";
  public static String PRN_FAIL_INTERRUPT = "prn_fail_interrupt";
  public static String PRN_FAIL_ADDR = "prn_fail_addr";
  public static String PRN_NEW_VERSION = "prn_new_version";
  public static String PRN_FAIL_DATA = "prn_fail_data";
  public static String PRN_FAIL_PIC = "prn_fail_pic";
  public static String PRN_FAIL_CAM = "prn_fail_cam";
  public static String PRN_FAIL_PRN_DATA = "prn_fail_prn_data";
  public static String PRN_FAIL_MEM = "prn_fail_mem";
  public static String PRN_FAIL_SERVER = "prn_fail_server";
  public static String PRN_FAIL_VERIFY = "prn_fail_verify";
  public static String PRN_PRINTER = "prn_printer";
  public static String PRN_COMMAND = "prn_command";
  public static String PRN_DECIDE_TRIAL = "prn_decide_trial";
  public static String PRN_FAIL_BTPRN = "prn_fail_btprn";
  public static String PRN_FAIL_WFPRN = "prn_fail_wfprn";
  public static String PRN_STAT_INIT = "prn_stat_init";
  public static String PRN_STAT_CONNECT = "prn_stat_connect";
  public static String PRN_STAT_RETRY = "prn_stat_retry";
  public static String PRN_STAT_NONE = "prn_stat_none";
  public static String PRN_STAT_RECON = "prn_stat_recon";
  public static String PRN_STAT_PRINTING = "prn_stat_printing";
  public static String PRN_STAT_LISTEN = "prn_stat_listen";
  public static String PRN_STAT_READ = "prn_stat_read";
  public static String PRN_STAT_LOST = "prn_stat_lost";
  public static String PRN_STAT_FAIL = "prn_stat_fail";
  public static String PRN_STAT_PROCESS = "prn_stat_process";
  public static String PRN_STAT_ERROR_LOST = "prn_stat_error_lost";
  public static String PRN_MSG_ESC = "prn_msg_esc";
  public static String PRN_ERR_URL = "prn_err_url";
  public static String PRN_HINT_URL = "prn_hint_url";
  public static String PRN_ERR_WEB = "prn_err_web";
  public static String PRN_ADDR_SAVE = "prn_addr_save";
  public static String PRN_ADDR_UPDT = "prn_addr_updt";
  public static String PRN_ADDR_FIND = "prn_addr_find";
  public static String PRN_PLUGIN_INST = "prn_plugin_inst";
  public static String PRN_LIST = "prn_list";
  public static String PRN_NONE = "prn_none";
  public static String PRN_LANG = "prn_lang";
  public static String PRN_MENU_TIMES = "prn_menu_times";
  public static String PRN_MENU_DAYS = "prn_menu_days";
  public static String PRN_PLUGIN_SW = "prn_plugin_sw";
  public static String PRN_PLUGIN_DESC = "prn_plugin_desc";
  public static String PRN_ERR_NULL = "prn_err_null";
  public static String PRN_PAPER_WIDE = "prn_paper_wide";
  public static String PRN_PAPER_HIGH = "prn_paper_high";
  public static String PRN_PAPER_FIT = "prn_paper_fit";
  public static String PRN_HINT_WIDE = "prn_hint_wide";
  public static String PRN_HINT_HIGH = "prn_hint_high";
  public static String PRN_SIGN_FAIL = "prn_sign_fail";
  public static String PRN_SAVE_LAYOUT = "prn_save_layout";
  public static String PRN_NEW_LAYOUT = "prn_new_layout";
  public static String PRN_UPD_LAYOUT = "prn_upd_layout";
  public static String PRN_LABL_EMPT = "prn_labl_empt";
  public static String PRN_FAIL_LABEL = "prn_fail_label";
  public static String PRN_LABL_SAVE = "prn_labl_save";
  public static String PRN_IMPORT_XLS = "prn_import_xls";
  public static String PRN_NO_EMPTY = "prn_no_empty";
  public static String PRN_EMPTY_CODE = "prn_empty_code";
  public static String PRN_EMPTY_NAME = "prn_empty_name";
  public static String PRN_EMPTY_UIN = "prn_empty_uin";
  public static String PRN_EMPTY_CAT = "prn_empty_cat";
  public static String PRN_EXISTS = "prn_exists";
  public static String PRN_CODE_EXISTS = "prn_code_exists";
  public static String PRN_FIELD_CODE = "prn_field_code";
  public static String PRN_FIELD_CAT = "prn_field_cat";
  public static String PRN_FIELD_BRAND = "prn_field_brand";
  public static String PRN_FIELD_NAME = "prn_field_name";
  public static String PRN_FIELD_UIN = "prn_field_uin";
  public static String PRN_FIELD_PACK = "prn_field_pack";
  public static String PRN_FIELD_NOTE = "prn_field_note";
  public static String PRN_FIELD_PRICE = "prn_field_price";
  public static String PRN_LABEL_COUNT = "prn_label_count";
  public static String PRN_OCR_ALL = "prn_ocr_all";
  public static String PRN_OCR_ALPHA = "prn_ocr_alpha";
  public static String PRN_OCR_PROCESS = "prn_ocr_process";

  // Built lazily on first lookup
  private static Map<String, String> idStr;

  /**
   * Returns the text for an identifier, or the empty string when the identifier has no entry, so
   * callers never receive null. For example, getMessage(PRN_LBL_OK) gives "Okay" and
   * getMessage("unknown") gives "". A null id also gives "", because HashMap.get accepts a null
   * key and finds no entry for it here.
   */
  public static String getMessage(String id) {
    // This null check makes the build happen only once in sequential use: the first call stores
    // the map in idStr, and later calls skip getIdMap entirely.
    if (idStr==null) idStr = getIdMap();
    String msg = idStr.get(id);
    // Because a missing key yields "" rather than null or an exception, a misspelled identifier
    // shows up as blank text instead of a failure.
    return msg!=null ? msg : "";
  }

  /**
   * Builds a new HashMap with one entry per identifier, keyed by the current value of each
   * constant. HashMap.put replaces an earlier value when a key repeats. If two constants ever held
   * the same string, the text put later in this method would be returned for both.
   */
  private static Map<String, String> getIdMap() {
    Map<String, String> str = new HashMap<>();
    // Permission
    str.put(PRN_PERM_CAM, "Aplikasi Memerlukan Ijin Pemakaian Kamera Untuk Fungsi Ini");
    str.put(PRN_PERM_LOC, "Aplikasi Memerlukan Ijin Pemakaian Lokasi Untuk Pencarian Printer Bluetooth");
    str.put(PRN_PERM_OVERLAY_TITLE, "Ijin Aplikasi Muncul di Atas Aplikasi Lain Yang Sedang Aktif.");
    // The stored description ends in one line break. The trailing empty-string concatenation adds
    // nothing to it.
    str.put(PRN_PERM_OVERLAY_DESC, "Khusus Android 10 keatas, untuk dapat mencetak dari aplikasi lain melalui aplikasi ini, ijin ini wajib diberikan.\n" +
        "");
    str.put(PRN_PERM_READPDF, "Aplikasi Memerlukan Ijin Baca Tempat Penyimpanan Untuk Mencari Semua File PDF");
    str.put(PRN_PERM_READIMG, "Aplikasi Memerlukan Ijin Baca Tempat Penyimpanan Untuk Mencari Semua File Gambar");
    str.put(PRN_PERM_WRITE, "Aplikasi Memerlukan Ijin Tulis Tempat Penyimpanan Untuk Menyimpan Data Sementara");

    // PRN_LBL_CANCEL here and PRN_BTN_CANC further down store the same word under separate keys,
    // so either text can be changed without touching the other.
    str.put(PRN_LBL_OK, "Okay");
    str.put(PRN_LBL_CANCEL, "Batal");
    str.put(PRN_LBL_SET, "Pengaturan");
    str.put(PRN_LBL_YES, "Ya");
    str.put(PRN_LBL_NO, "Tidak");
    str.put(PRN_SET_DONE, "Setting Berhasil");
    str.put(PRN_ADD_BARCODE, "Tambahan Barcode");
    // Texts ending in a colon and a space, like this one, PRN_PDF_PAGE and PRN_STAT_RETRY, read as
    // prefixes: appending a value gives a finished label. For instance, the page text followed by
    // 3 reads "Halaman: 3".
    str.put(PRN_HEAT_DOT, "Kecepatan: ");
    str.put(PRN_HEAT_TMP, "Pemanasan: ");
    str.put(PRN_HEAT_INT, "Ketajaman: ");
    str.put(PRN_SET_MANUAL, "Pengaturan Manual");
    str.put(PRN_PERM_DENY, "Tidak Berfungsi Karena Ijin Tidak Diberikan.");
    str.put(PRN_PERM_CONF, "Beberapa Fungsi Harus Diaktifkan Melalui Pengaturan. Apakah Bersedia Untuk Melanjutkan Pengaturan Manual?");
    str.put(PRN_PDF_PAGE, "Halaman: ");
    str.put(PRN_PDF_MERGE, "Data Cetak Lebih Dari Satu Halaman.");
    str.put(PRN_PDF_COMBINE, "Gabung jadi satu.");
    str.put(PRN_PDF_ALL, "Cetak semua halaman.");
    str.put(PRN_PDF_ONE, "Lihat semua halaman.");
    str.put(PRN_PAPER_THERMAL, "Kertas");
    str.put(PRN_LABEL_THERMAL, "Sticker");
    str.put(PRN_LABEL_SIZE, "Ukuran:");
    str.put(PRN_LABEL_TYPE, "Jenis Label:");
    str.put(PRN_LABEL_WIDE, "Lebar");
    str.put(PRN_LABEL_HIGH, "Tinggi");
    str.put(PRN_LABEL_GAP, "Gap");
    str.put(PRN_LABEL_TEXT, "Text");
    str.put(PRN_LABEL_DATA, "Data");
    str.put(PRN_TYPE_GAP, "Potongan");
    str.put(PRN_TYPE_CONT, "Sambung");
    str.put(PRN_WIDE, "Lebar:");
    str.put(PRN_HIGH, "Tinggi:");
    str.put(PRN_TRIAL, "Masa percobaaan:");
    // PRN_DAY and PRN_DAYS get identical text, so choosing between the two keys produces the same
    // display string either way.
    str.put(PRN_DAY, "hari.");
    str.put(PRN_DAYS, "hari.");
    str.put(PRN_SEE_PRICE, "Lihat Harga.");
    str.put(PRN_OVER, "habis.");
    str.put(PRN_TAX, "+pajak");
    str.put(PRN_ERR_WIDE, "Lebar Label / Kertas Belum Diset");
    // The 5 mm minimum here and the non-zero gap on the next line exist only as wording. This
    // class enforces no limit, so this text and any check that shows it must be kept in step by
    // hand.
    str.put(PRN_ERR_HIGH, "Tinggi Label Minimal 5mm");
    str.put(PRN_ERR_GAP, "Jarak Antar Label Tidak Boleh 0");
    str.put(PRN_ERR_SIZE, "Ukuran Label Belum Disetting");
    str.put(PRN_ERR_COUNT, "Masukkan Jumlah Label Yang Mau Dicetak");
    str.put(PRN_FAIL_CONNECT, "Printer Bluetooth Belum Terkoneksi Dengan Baik");
    str.put(PRN_TITLE_ERR_CODE, "Error Code");
    str.put(PRN_TITLE_ERR_METH, "Method");
    str.put(PRN_TITLE_MSG_RSLT, "Result");
    str.put(PRN_TITLE_MSG_DESC, "Description");
    str.put(PRN_ADDR_RCPT, "Penerima");
    str.put(PRN_ADDR_SNDR, "Pengirim");
    str.put(PRN_ADDR_CODE, "Kode Booking");
    str.put(PRN_ADDR_COURIER, "Jasa Kurir");
    str.put(PRN_ADDR_CONT, "Keterangan / Isi Paket");
    str.put(PRN_TAB_ADR, "Alamat");
    str.put(PRN_TAB_IMG, "Gambar");
    // PRN_SIZE and PRN_LABEL_SIZE hold the same text as separate entries. Editing one leaves the
    // other as it was.
    str.put(PRN_SIZE, "Ukuran:");
    str.put(PRN_BTN_SAVE, "Simpan");
    str.put(PRN_BTN_COPY, "Salin");
    str.put(PRN_BTN_PASTE, "Tempel");
    str.put(PRN_BTN_DELE, "Hapus");
    str.put(PRN_BTN_CANC, "Batal");
    str.put(PRN_BTN_LATER, "Nanti");
    str.put(PRN_BTN_EXIT, "Keluar");
    str.put(PRN_BTN_PRIN, "Cetak");
    str.put(PRN_BTN_SIZE, "Ukuran");
    str.put(PRN_BTN_PVW, "Lihat");
    str.put(PRN_BTN_LOAD, "Muat");
    str.put(PRN_BTN_CROP, "Potong");
    str.put(PRN_BTN_OCR, "OCR");
    str.put(PRN_BTN_LAY, "Layout");
    str.put(PRN_ALL_PICT, "Semua Gambar");
    str.put(PRN_CLIP_COPY, "Text Tersimpan di Clipboard");
    str.put(PRN_TEXT_EMPT, "Text Masih Kosong");
    str.put(PRN_CLIP_EMPT, "Belum Ada Text Tersimpan di Clipboard");
    str.put(PRN_FAIL_TEXT, "Gagal Mendapatkan Text Dari Gambar");
    str.put(PRN_TEXT_SHOW, "Tampilkan File PDF");
    str.put(PRN_FAIL_PDF_OPN, "Gagal Membaca File PDF");
    str.put(PRN_FAIL_PDF_PWD, "Tidak Bisa Membuka File Yang Mengandung Sandi");
    str.put(PRN_FAIL_PDF_PAGE, "Gagal Membaca Halaman PDF");
    // The escaped quotes put literal double quotes around the tab name in the displayed text.
    str.put(PRN_FAIL_OVERLAY, "Gagal Mengaktifkan Aplikasi  App. Silahkan buka aplikasi PrinterL, klik tab \"Printer\" dan tandai ijin aplikasi muncul di atas aplikasi lain..");
    str.put(PRN_DEL_CONF, "Konfirmasi Penghapusan");
    str.put(PRN_KET_HAPUS, "Lanjutkan Penghapusan Setting Printer?");
    str.put(PRN_ADDR_HAPUS, "Lanjutkan Penghapusan Data Alamat?");
    str.put(PRN_FILE_HAPUS, "Lanjutkan Penghapusan File Yang Dipilih?");
    str.put(PRN_LAY_HAPUS, "Lanjutkan Penghapusan Layout?");
    str.put(PRN_SORT_NAMEASC, "Urut Nama A-Z");
    str.put(PRN_SORT_NAMEDSC, "Urut Nama Z-A");
    // The embedded newline splits this sort label and the next one over two lines, while the two
    // name sort labels above stay on a single line.
    str.put(PRN_SORT_DATEASC, "Urut Tanggal\nLama-Baru");
    str.put(PRN_SORT_DATEDSC, "Urut Tanggal\nBaru-Lama");
    str.put(PRN_FAIL_SET, "Setting Printer Belum Berhasil");
    str.put(PRN_SUCC_SET, "Setting Printer Berhasil");
    str.put(PRN_FAIL_PRINTER, "Printer Belum Disetting");
    str.put(PRN_FAIL_PAIR, "Printer Belum Dipairing");
    str.put(PRN_FAIL_USB, "Printer USB Tidak Terpasang Atau Belum Dinyalakan");
    // PRN_FAIL_BT and PRN_FAIL_WIFI store the same sentence, so this message looks the same for
    // both connection types.
    str.put(PRN_FAIL_BT, "Printer Tidak Terjangkau Atau Belum Dinyalakan");
    str.put(PRN_FAIL_BT_ADAPTER, "Bluetooth Tidak Berhasil Diaktifkan");
    str.put(PRN_FAIL_WIFI, "Printer Tidak Terjangkau Atau Belum Dinyalakan");
    str.put(PRN_FAIL_INTERRUPT, "Koneksi Printer Bluetooth Terputus");
    str.put(PRN_FAIL_ADDR, "Alamat pengirim dan penerima harus diisi");
    str.put(PRN_NEW_VERSION, "Aplikasi Perlu Pembaharuan. Lanjutkan?");
    str.put(PRN_FAIL_DATA, "Belum Ada Data Alamat Yang Tersimpan");
    str.put(PRN_FAIL_PIC, "Gagal mengambil gambar");
    str.put(PRN_FAIL_CAM, "Gagal Mengaktifkan Kamera");
    str.put(PRN_FAIL_PRN_DATA, "Data Cetakan Tidak Ditemukan");
    str.put(PRN_FAIL_MEM, "Kehabisan Memory, Pencetakan Tidak Dapat Dilanjutkan");
    str.put(PRN_FAIL_SERVER, "Mohon periksa koneksi internet");
    str.put(PRN_FAIL_VERIFY, "Gagal Verifikasi Masa Trial Atau Pendaftaran Printer");
    str.put(PRN_PRINTER, "Printer");
    str.put(PRN_COMMAND, "Format Printer");
    str.put(PRN_DECIDE_TRIAL, "Terima kasih telah mencoba aplikasi kami. Mohon berikan tanggapan Anda melalui Google Play Store.");
    str.put(PRN_FAIL_BTPRN, "Gagal Menemukan Printer Bluetooth Dalam Jangkauan");
    // Unlike the Bluetooth discovery text on the line above, this one adds a second sentence
    // pointing the user to entering the IP address by hand.
    str.put(PRN_FAIL_WFPRN, "Gagal Menemukan Printer Wifi/LAN Dalam Jangkauan. Silahkan mencoba mengisi IP secara manual");
    // "&#8230;" is stored as literal characters, an HTML numeric character reference. It becomes a
    // single character only where the text is rendered as HTML; plain-text display shows the
    // reference as written.
    str.put(PRN_STAT_INIT, "Memulai Proses&#8230;");
    str.put(PRN_STAT_CONNECT, "Menghubungi Printer");
    str.put(PRN_STAT_RETRY, "Mencoba Ulang: ");
    str.put(PRN_STAT_NONE, "Selesai");
    str.put(PRN_STAT_RECON, "Koneksi Ulang Printer");
    str.put(PRN_STAT_PRINTING, "Mencetak");
    str.put(PRN_STAT_LISTEN, "Mencari Koneksi Printer");
    str.put(PRN_STAT_READ, "Mengambil Informasi Printer");
    str.put(PRN_STAT_LOST, "Koneksi Dengan Printer Terputus");
    str.put(PRN_STAT_FAIL, "Gagal Koneksi Dengan Printer");
    str.put(PRN_STAT_PROCESS, "Sedang Diproses&#8230;");
    str.put(PRN_STAT_ERROR_LOST, "Data Cetak Hilang&#8230;");
    str.put(PRN_MSG_ESC, "PERINGATAN!!! Aplikasi ini bukan untuk printer dengan format ESC. Hasil print akan berbentuk bahasa mesin dan menghabiskan banyak kertas jika dipakai pada printer format ESC. Jika tidak yakin dengan format printer yang dipakai, hubungi kami di support@vendor.example");
    str.put(PRN_ERR_URL, "Alamat Web Belum Input");
    str.put(PRN_HINT_URL, "alamat web");
    str.put(PRN_ERR_WEB, "Isi Web Belum Ada Atau Belum Sempurna");
    str.put(PRN_ADDR_SAVE, "Alamat tujuan telah tersimpan");
    str.put(PRN_ADDR_UPDT, "Alamat tujuan telah diperbaharui");
    str.put(PRN_ADDR_FIND, "Ketik alamat yang dicari");
    str.put(PRN_PLUGIN_INST, "Install Versi Pro");
    str.put(PRN_LIST, "Pilih Printer:");
    str.put(PRN_NONE, "Belum Dipilih");
    str.put(PRN_LANG, "Bahasa:");
    // The seven-day trial length appears only as words in this text. Nothing in this class
    // computes or checks it.
    str.put(PRN_MENU_TIMES, "Fitur Print Service, Silahkan login dengan akun Google Anda untuk trial 7 hari kedepan.");
    str.put(PRN_MENU_DAYS, "Batas trial dengan fitur Print Service telah habis. Mohon lanjutkan dengan versi berbayar.");
    str.put(PRN_PLUGIN_SW, "Aktifkan Service Plugin");
    str.put(PRN_PLUGIN_DESC, "Cetak langsung dari aplikasi lain melalui aplikasi PrinterL dengan mengaktifkan opsi ini.");
    str.put(PRN_ERR_NULL, "Terjadi Kesalahan Teknis. Silahkan Diulangi Kembali");
    str.put(PRN_PAPER_WIDE, "Lebar Kertas / Label (mm):");
    str.put(PRN_PAPER_HIGH, "Panjang Kertas / Label (mm):");
    str.put(PRN_PAPER_FIT, "Sesuai");
    str.put(PRN_HINT_WIDE, "lebar");
    str.put(PRN_HINT_HIGH, "tinggi");
    str.put(PRN_SIGN_FAIL, "Login Gagal");
    str.put(PRN_SAVE_LAYOUT, "Simpan Layout");
    str.put(PRN_NEW_LAYOUT, "Sebagai Layout Baru");
    str.put(PRN_UPD_LAYOUT, "Perbarui Layout Sekarang");
    str.put(PRN_LABL_EMPT, "Label Masih Kosong");
    str.put(PRN_FAIL_LABEL, "Belum Ada Data Label");
    str.put(PRN_LABL_SAVE, "Berhasil Disimpan Sebagai Layout");
    str.put(PRN_IMPORT_XLS, "Ambil Data Dari File Excel");
    str.put(PRN_NO_EMPTY, "Harus Diisi");
    str.put(PRN_EMPTY_CODE, "Kode Harus Diisi");
    str.put(PRN_EMPTY_NAME, "Nama Harus Diisi");
    str.put(PRN_EMPTY_UIN, "Unit Harus Diisi");
    str.put(PRN_EMPTY_CAT, "Kategori Harus Diisi");
    str.put(PRN_EXISTS, "Sudah Pernah Dipakai");
    str.put(PRN_CODE_EXISTS, "Kode Sudah Pernah Dipakai");
    str.put(PRN_FIELD_CODE, "Kode");
    str.put(PRN_FIELD_CAT, "Kategori");
    str.put(PRN_FIELD_BRAND, "Merk");
    str.put(PRN_FIELD_NAME, "Nama");
    str.put(PRN_FIELD_UIN, "Satuan");
    str.put(PRN_FIELD_PACK, "Kemasan");
    str.put(PRN_FIELD_NOTE, "Catatan");
    str.put(PRN_FIELD_PRICE, "Harga Jual");
    str.put(PRN_LABEL_COUNT, "Jumlah Label:");
    str.put(PRN_OCR_ALL, "Semua Karakter");
    str.put(PRN_OCR_ALPHA, "Hanya Huruf dan Angka");
    // This text uses three ASCII dots, unlike the status texts above that carry the HTML ellipsis
    // reference. It therefore reads the same whether or not it is rendered as HTML.
    str.put(PRN_OCR_PROCESS, "Membaca Text Dari Gambar...");
    // The returned HashMap is mutable and becomes the cached idStr. getIdMap is private and its
    // one call site is in getMessage, so the cache is reached only through this class.
    return str;
  }
}
