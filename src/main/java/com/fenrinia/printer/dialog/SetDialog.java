/*
 * Settings dialog for a printer app that lets the user pick a printer found over Bluetooth, Wi-Fi
 * or USB and edit label size, gap, continuous mode, command set and language, saving each change
 * to Session as it happens. setProg reads the saved printer type and setTipe clears the list,
 * stops the previous search through destroy() and starts the search for the chosen type. Each
 * search feeds rows into AdapterPrinter, whose add and upd calls run on the UI thread. Choosing a
 * row stores its address in Session and checks the identifier against a Firestore "macs"
 * collection. Dismissing the dialog posts a fragment result so the parent can react.
 */
package com.fenrinia.printer.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.fenrinia.printer.BR;
import com.fenrinia.printer.Func;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.databind.binding.SetBinding;
import com.fenrinia.printer.databind.iface.SetInterface;
import com.fenrinia.printer.databinding.DialogSetBinding;
import com.fenrinia.printer.databinding.ItemPrnBinding;
import com.fenrinia.printer.io.UDPDiscovery;
import com.fenrinia.printer.io.UDPDiscoveryCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SetDialog extends DialogFragment implements SetInterface {
    private Session sess;
    private DialogSetBinding bind;
    private AdapterPrinter adapter;
    private BluetoothAdapter btAdapter;
    private SetBinding sett;
    private Activity act;
    /**
     * Guards the Bluetooth receiver so it is registered at most once and unregistered only while
     * registered, since unregistering an unregistered receiver throws.
     */
    private boolean isRegistered;
    /**
     * Printer type whose search is currently running (0 Bluetooth, 1 Wi-Fi, 2 USB), or -1 before
     * the first setTipe; destroy() uses it to decide what to tear down.
     */
    private int oldTipe;
    /**
     * Executor for the Wi-Fi discovery task; it is created per search and shut down and cleared in
     * destroy().
     */
    private ExecutorService es;

    /**
     * Location-permission launcher; the callback runs searchBt again whenever the current type is
     * Bluetooth, whether or not the permission was granted.
     */
    private ActivityResultLauncher<String> permRslt;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        oldTipe = -1;
        act = getActivity();
        sett = new SetBinding();
        // The overlay-permission checkbox state is refreshed in onStart and onResume only when
        // this flag is set, that is, below Android Q.
        sett.setPermit(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q);

        // Activity-result launchers have to be registered before the fragment starts, which is why
        // this is done in onCreate and not when the permission is needed.
        permRslt = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), granted -> { if (oldTipe == 0) searchBt(); });

        btAdapter = BluetoothAdapter.getDefaultAdapter();
        sess = new Session(act);

        if (getDialog() != null){
            Window window = getDialog().getWindow();
            if (window != null){
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_set, container, false);
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PackageInfo ver;
        try {
            // Shows the installed app's versionName; if the package lookup fails, the field keeps
            // its layout text.
            ver = act.getPackageManager().getPackageInfo(act.getPackageName(), 0);
            bind.versi.setText(ver.versionName);
        } catch (PackageManager.NameNotFoundException ignored) { }

        // The adapter shares sett with this dialog, so a row selection updates the shown printer
        // name through the same binding object.
        adapter = new AdapterPrinter(sess, sett);
        bind.printer.setLayoutManager(new LinearLayoutManager(act));
        bind.printer.setAdapter(adapter);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
            if (Settings.canDrawOverlays(getContext())) bind.chkperm.setChecked(true);
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            bind.chkgroup.setOnClickListener(v -> reqPermission());
            bind.chkperm.setOnClickListener(v -> reqPermission());
        }

        // Language
        String language = sess.getLanguage();
        // A saved language of "id" selects the ind button and any other value selects eng; the
        // listener is attached after check() so this initial selection does not call chlang.
        bind.lang.check(language.equals("id")? R.id.ind: R.id.eng);
        bind.lang.setOnCheckedChangeListener((group, checkedId) -> chlang(checkedId, sess));

        bind.exit.setOnClickListener(v -> dismiss());

        // A stored gap of -1 means none was saved yet; it becomes 3 and is written back so later
        // reads return 3.
        int gap = sess.getLabelGap();
        if (gap == -1){
            gap = 3;
            sess.setLabelGap(gap);
        }

        sett.setLang(sess.getLanguage());
        sett.setWide(sess.getLabelWide());
        sett.setHigh(sess.getLabelHigh());
        sett.setGap(gap);
        sett.setCont(sess.isCont());
        sett.setTspl(sess.getComm());

        // Gives the layout both the settings model and this fragment, so bound views read sett and
        // can call back into the setter methods below.
        bind.setVm(sett);
        bind.setAct(this);

        Glide.with(this)
                .load(R.raw.progress)
                .into(bind.prog);

        // Starts the search for the saved printer type as soon as the view exists.
        setProg();
    }

    /**
     * Lists attached USB devices synchronously, so the progress flag is on only for the length of
     * this loop.
     */
    private void searchUSB(){
        sett.setProg(true);

        UsbManager usbManager = (UsbManager) act.getSystemService(Context.USB_SERVICE);
        if (null == usbManager) return;
        for (UsbDevice device : usbManager.getDeviceList().values()){
            // Builds a key from vendor, product and device id as four-digit hex, e.g. vendor
            // 0x04B8, product 0x0202, device 1001 gives "04B8:0202:03E9".
            String hexadem = String.format("%04X:%04X:%04X", device.getVendorId(),
                    device.getProductId(), device.getDeviceId());

            adapter.add(device.getProductName(), hexadem);
        }

        sett.setProg(false);
    }

    private void searchBt(){
        if (btAdapter == null) btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter == null) return;
        // Turning on is only asked for; the receiver searches again once Bluetooth is on.
        if (!btAdapter.isEnabled()) btAdapter.enable();
        // Paired devices are listed first so they appear before discovery reports anything; add()
        // drops the later duplicates by address.
        for (BluetoothDevice pairedDevice : btAdapter.getBondedDevices())
            adapter.add(pairedDevice.getName(), pairedDevice.getAddress());

        // The receiver must be registered before discovery starts, or the first ACTION_FOUND and
        // DISCOVERY_STARTED broadcasts would be missed.
        btRegister();
        if (!btAdapter.isDiscovering()) btAdapter.startDiscovery();
    }

    private void searchWf(){
        // A new executor is made for each Wi-Fi search; setTipe calls destroy() first, so the
        // previous one has already been shut down.
        es = Executors.newScheduledThreadPool(30);
        final byte[] ipAddr = GetWifiIPAddress();
        // Discovery runs off the UI thread, and each callback posts its adapter or progress update
        // back with runOnUiThread because RecyclerView and binding changes must happen there.
        es.submit(() -> {
            UDPDiscovery udpDiscover = new UDPDiscovery();
            udpDiscover.SetNetworkDiscoveryCallBack(new UDPDiscoveryCallBack() {
                @Override
                public void onDiscoverStarted() {
                    act.runOnUiThread(() -> sett.setProg(true));
                }

                @Override
                public void onDiscoveredIpMac(String ip, String mac) {
                    // Rows are keyed by MAC with the IP as the first name field, and dashes are
                    // turned into colons so "00-11-22-AA-BB-CC" is stored as "00:11:22:AA:BB:CC".
                    act.runOnUiThread(() -> adapter.add(ip, mac.replace("-", ":")));
                }

                @Override
                public void onDiscoveredIpName(String ip, String name) {
                    act.runOnUiThread(() -> adapter.upd(ip, name));
                }

                @Override
                public void onDiscoveredMacIpName(String mac, String ip, String name) {}

                @Override
                public void onDiscoverFinished(boolean status) {
                    // A successful IP/MAC pass chains into the IP/name pass, whose names reach
                    // rows through upd(); only a failed pass turns the progress flag off here.
                    if (status) udpDiscover.DiscoveryIpName(ipAddr, 3289, 2000);
                    else act.runOnUiThread(() -> sett.setProg(false));
                }
            });
            udpDiscover.DiscoveryIpMac(ipAddr, 3289, 2000);
        });
    }

    /**
     * Converts the Wi-Fi IP into four bytes, lowest byte first, matching how WifiInfo packs it.
     */
    private byte[] GetWifiIPAddress() {
        int ip;
        WifiManager wifiManager=(WifiManager)act.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(wifiManager != null){
            WifiInfo myWifiInfo = wifiManager.getConnectionInfo();
            if(myWifiInfo != null){ ip = myWifiInfo.getIpAddress(); }
            else { ip = 0; }
        }else { ip = 0; }
        byte[] buff = new byte[4];
        buff[0] = (byte) ((ip >>  0) & 0xFF);
        buff[1] = (byte) ((ip >>  8) & 0xFF);
        buff[2] = (byte) ((ip >> 16) & 0xFF);
        buff[3] = (byte) ((ip >> 24) & 0xFF);
        return buff;
    }

    /**
     * Persists and applies a language only when it differs from the saved one, so re-selecting the
     * current button does not make MainActivity refresh.
     */
    private void chlang(int id, Session sess){
        String lang = (id == R.id.ind)?"id":"eng";
        if (!sess.getLanguage().equals(lang)){
            sess.setLanguage(lang);
            sett.setLang(lang);
            if (act instanceof MainActivity) ((MainActivity) act).refresh(lang);
        }
    }

    /**
     * On Android above P, location permission is requested before any search starts; the launcher
     * callback repeats the Bluetooth search once the user answers.
     */
    public void setProg(){
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (!Func.hasPermission(act, Manifest.permission.ACCESS_FINE_LOCATION))
                permRslt.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        int tipe = sess.getPrinType();
        setTipe(tipe);
    }

    /**
     * Switches the search to another printer type; the order of steps matters because destroy()
     * must still see the old oldTipe to unregister the Bluetooth receiver.
     */
    public void setTipe(int tipe){
        sett.setName("");

        destroy();

        sett.setTipe(tipe);
        oldTipe = tipe;

        // Clearing also reloads the selected address from Session, so rows added by the new search
        // can match the saved printer again.
        adapter.clear(tipe);
        switch (tipe){
            case 0:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    if (!Func.hasPermission(act, Manifest.permission.ACCESS_FINE_LOCATION))
                        permRslt.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                }
                searchBt();
                break;
            case 1:
                searchWf();
                break;
            case 2:
                searchUSB();
                break;
        }
    }

    private void reqPermission(){
        startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + act.getPackageName())));
    }

    /**
     * Listens for found devices, discovery start and finish, and adapter state changes; the
     * receiver is registered on the activity, so it must be unregistered there in destroy().
     */
    private void btRegister(){
        if (isRegistered) return;
        isRegistered = true;

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        act.registerReceiver(mReceiver, filter);
    }

    public void onDestroyView(){
        super.onDestroyView();
        destroy();
    }

    public void onDetach(){
        super.onDetach();
        destroy();
    }

    /**
     * Stops whichever search oldTipe names; it is safe to call repeatedly from setTipe, onStop,
     * onDestroyView and onDetach because of the isRegistered flag and the null check on es.
     */
    private void destroy(){
        if (oldTipe == 0){
            if (isRegistered){
                act.unregisterReceiver(mReceiver);
                isRegistered = false;
            }
            if (btAdapter != null && btAdapter.isDiscovering()) btAdapter.cancelDiscovery();
        }

        // shutdown() stops new tasks from being accepted but lets a discovery already running
        // finish.
        if (es != null) { es.shutdown(); es = null; }
    }

    public void onStop() {
        super.onStop();
        destroy();
    }

    public void onResume() {
        super.onResume();
        // Re-reads the overlay permission on return from the settings screen opened by
        // reqPermission, so the checkbox shows the current grant.
        if (sett.isPermit()){
            bind.chkperm.setChecked(Build.VERSION.SDK_INT < Build.VERSION_CODES.P ||
                    Settings.canDrawOverlays(getContext()));
        }
    }

    public void onStart() {
        super.onStart();
        if (sett.isPermit()){
            bind.chkperm.setChecked(Build.VERSION.SDK_INT < Build.VERSION_CODES.P ||
                    Settings.canDrawOverlays(getContext()));
        }

        // Makes the dialog fill the screen with a transparent window, which has to be done here
        // because the window is laid out when the dialog is shown.
        Dialog dialog = getDialog();
        if (dialog != null){
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Saves the label height typed by the user. Empty text and text that does not parse are
     * ignored, including values beyond int range such as "99999999999", and a negative value is
     * clamped, so "-5" is stored as 0.
     */
    public void setHigh(CharSequence charSequence){
        String text = charSequence.toString();
        if (!text.equals("")){
            try {
                int number = Math.max(0, Integer.parseInt(text));
                sett.setHigh(number);
                sess.setLabelHigh(number);
            } catch (NumberFormatException ignored) { }
        }
    }

    /**
     * Same parsing rules as setHigh, applied to the label width.
     */
    public void setWide(CharSequence charSequence){
        String text = charSequence.toString();
        if (!text.equals("")){
            try {
                int number = Math.max(0, Integer.parseInt(text));
                sett.setWide(number);
                sess.setLabelWide(number);
            } catch (NumberFormatException ignored) { }
        }
    }

    /**
     * Same parsing rules as setHigh, applied to the label gap.
     */
    public void setGap(CharSequence charSequence){
        String text = charSequence.toString();
        if (!text.equals("")){
            try {
                int number = Math.max(0, Integer.parseInt(text));
                sett.setGap(number);
                sess.setLabelGap(number);
            } catch (NumberFormatException ignored) { }
        }
    }

    /**
     * Each toggle is written to both the binding and Session, so the view and the saved setting
     * stay in step.
     */
    public void setCont(boolean cont) {
        sett.setCont(cont);
        sess.setCont(cont);
    }

    public void setTSPL(int tspl) {
        sett.setTspl(tspl);
        sess.setComm(tspl);
    }

    /**
     * Runs on the UI thread, so it can change the adapter and binding directly.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                // Four actions are registered. ACTION_FOUND adds the device, FINISHED ends the
                // progress indicator, and Bluetooth turning on starts the search again.
                if (action.equals(BluetoothDevice.ACTION_FOUND)){
                    BluetoothDevice bt = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (bt != null) adapter.add(bt.getName(), bt.getAddress());
                }else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)){
                    sett.setProg(false);
                    // If discovery ends with nothing listed, the paired devices are added again as
                    // a fallback.
                    if (adapter.prns.size() == 0) {
                        for (BluetoothDevice pairedDevice : btAdapter.getBondedDevices())
                            adapter.add(pairedDevice.getName(), pairedDevice.getAddress());
                    }
                }else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)){
                    if (btAdapter.isEnabled()) searchBt();
                }else{
                    // The remaining registered action is DISCOVERY_STARTED, which turns the
                    // progress indicator on.
                    sett.setProg(true);
                }
            }
        }
    };

    /**
     * Lists paired devices and starts discovery when Bluetooth is on, and otherwise only asks the
     * adapter to enable itself.
     */
    private void startDiscovery() {
        if (btAdapter.isEnabled()){
            for (BluetoothDevice pairedDevice : btAdapter.getBondedDevices())
                adapter.add(pairedDevice.getName(), pairedDevice.getAddress());
            if (btAdapter.isDiscovering()) return;
            btAdapter.startDiscovery();
        }else{
            btAdapter.enable();
        }
    }

    /**
     * Posts {"key": "prn"} under request key "dialog" to the parent FragmentManager, so whoever
     * listens there learns that the printer dialog closed.
     */
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        Bundle result = new Bundle();
        result.putString("key", "prn");
        getParentFragmentManager().setFragmentResult("dialog", result);
    }

    /**
     * Keeps the found printers keyed by address, shows them as rows, and handles selection,
     * persistence and the Firestore check of the chosen identifier.
     */
    private static class AdapterPrinter extends RecyclerView.Adapter<AdapterPrinter.MyViewHolder> {
        /**
         * Maps the address key to {primary name, secondary name}. For Bluetooth and USB the
         * primary name is the device name and the secondary stays empty; for Wi-Fi the primary is
         * the IP and the secondary is the name supplied later by upd().
         */
        private final ArrayMap<String, String[]> prns = new ArrayMap<>();
        /**
         * Selected address, shared by every adapter instance and by MyViewHolder.bind; an empty
         * string means no printer is selected.
         */
        private static String ADDR;
        private final SetBinding binder;
        private final Session sess;
        /**
         * Number of Firestore lookups begun for the current selection; setPrinter resets it and
         * check() gives up once it passes 3.
         */
        private int tryMac;

        AdapterPrinter(@NonNull Session sess, @NonNull SetBinding binder){
            this.sess = sess;
            ADDR = sess.getAddr();
            this.binder = binder;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_prn, parent, false);
            return new MyViewHolder(binding);
        }

        private void clear(){
            prns.clear();
            notifyDataSetChanged();
        }

        /**
         * Unlike clear(), this also resets the selection to the address saved in Session.
         */
        private void clear(int tipe){
            prns.clear();
            ADDR = sess.getAddr();
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // ArrayMap keeps keys sorted by hash, so row order follows the keys and not the order
            // of discovery.
            final String addr = prns.keyAt(position);
            ItemPrnBinding binding = (ItemPrnBinding) holder.getBinding();
            final String[] name = prns.get(addr);
            binding.setAddr(addr);
            if (name[1].equals("")) binding.setName(name[0]);
            else binding.setName(name[1] + " (" + name[0] + ")");
            binding.setADDR(ADDR);
            binding.chk.setOnClickListener(view -> setPrinter(addr));
            holder.getBinding().getRoot().setOnClickListener(view -> setPrinter(addr));
        }

        /**
         * The row binding receives ADDR so it can mark which row is currently selected.
         */
        private void setPrinter(String addr){
            // Tapping the selected row, or an empty address (check() giving up), deselects it and
            // clears the saved address, IP and shown name.
            if (ADDR.equals(addr) || addr.equals("")){
                ADDR = "";
                sess.setAddr("");
                sess.setIP("");
                binder.setName("");
            }else{
                ADDR = addr;
                String[] prn = prns.get(addr);
                sess.setAddr(addr);
                tryMac = 0;
                // The lookup in check() is asynchronous, so its Session writes can arrive after
                // the type and name below have been saved.
                check(addr);
                sess.setPrinType(binder.getTipe());
                // For Wi-Fi the printer's IP is saved as well, and the shown name is "name (ip)";
                // other types show "name (address)".
                if (binder.getTipe() == 1){
                    sess.setIP(prn[0]);
                    binder.setName(prn[1] + " (" + prn[0] + ")");
                } else binder.setName(prn[0] + " (" + addr + ")");
            }

            notifyDataSetChanged();
        }

        /**
         * Looks up the selected identifier in Firestore, retrying on failure; calls 0 to 3 run a
         * query, and the next failure after that deselects the printer through setPrinter("").
         */
        private void check(String addr){
            // Keeps only uppercase letters and digits, so "00:11:22:AA:BB:CC" becomes
            // "001122AABBCC" and the USB key "04B8:0202:03E9" becomes "04B8020203E9"; lowercase
            // letters are dropped as well.
            String mac = addr.replaceAll("[^A-Z0-9]", "");
            if (mac.equals("") || tryMac > 3) {
                setPrinter("");
                return;
            }

            tryMac ++;

            final CollectionReference macs = FirebaseFirestore.getInstance().collection("macs");
            macs.document(mac)
                    .get()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()){
                            DocumentSnapshot doc = task.getResult();
                            // When the document has reg set to true, the identifier is stored in
                            // Session; otherwise the stored start and end times are copied into
                            // Session as epoch milliseconds.
                            if (doc.exists()){
                                Object regis = doc.get("reg");
                                if (regis != null && (boolean) regis) sess.setMac(mac);
                                else {
                                    Map<String, Object> data = new HashMap<>();
                                    // A missing "beg" is written with the server time; "end" is
                                    // always rewritten with the server time, and merge keeps the
                                    // document's other fields.
                                    if (doc.get("beg") != null) sess.setBeg(doc.getTimestamp("beg").toDate().getTime());
                                    else data.put("beg", FieldValue.serverTimestamp());
                                    if (doc.get("end") != null) sess.setEnd(doc.getTimestamp("end").toDate().getTime());
                                    data.put("end", FieldValue.serverTimestamp());
                                    macs.document(mac).set(data, SetOptions.merge());
                                }
                            }else{
                                // An unknown identifier gets a new document with reg false and a
                                // start time set by the server.
                                Map<String, Object> data = new HashMap<>();
                                data.put("reg", false);
                                data.put("beg", FieldValue.serverTimestamp());
                                macs.document(mac).set(data, SetOptions.merge());
                            }
                        }else {
                            // A failed read retries through check(), which counts the attempt, so
                            // at most four queries run before the selection is cleared.
                            check(addr);
                        }
                    });
        }

        @Override
        public int getItemCount() {
            return prns.size();
        }

        /**
         * Ignores rows with a null or empty name or address, and the first entry for an address
         * wins, so a later duplicate cannot overwrite it.
         */
        private void add(String name, String addr) {
            if (name == null || name.equals("") ||
                    addr == null || addr.equals("")) return;

            if (prns.get(addr) == null) {
                prns.put(addr, new String[] { name, "" });

                // If the saved printer shows up again, its name is put back into the header.
                if (ADDR.equals(addr)) binder.setName(name + " (" + addr + ")");
                notifyDataSetChanged();
            }
        }

        /**
         * Attaches a name to the first Wi-Fi row whose IP matches, and refreshes the header when
         * that IP is the saved one.
         */
        private void upd(String ip, String name){
            if (name == null || name.equals("") ||
                    ip == null || ip.equals("")) return;

            for (String[] prn : prns.values()) {
                if (prn[0].equals(ip)) {
                    prn[1] = name;
                    if (prn[0].equals(sess.getIP())) binder.setName(prn[1] + " (" + prn[0] + ")");
                    notifyDataSetChanged();
                    break;
                }
            }
        }

        static class MyViewHolder extends RecyclerView.ViewHolder {
            private final ViewDataBinding binding;

            private MyViewHolder(@NonNull ViewDataBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }

            /**
             * Sets the item layout variables by their generated BR ids and applies them at once
             * with executePendingBindings.
             */
            private void bind(String addr, String name){
                binding.setVariable(BR.addr, addr);
                binding.setVariable(BR.name, name);
                binding.setVariable(BR.ADDR, ADDR);
                binding.executePendingBindings();
            }

            public ViewDataBinding getBinding() {
                return binding;
            }
        }
    }
}
