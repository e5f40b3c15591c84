package com.fenrinia.printer.io;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds network printers on the local subnet. Each sweep broadcasts one query datagram to the
 * given port and collects the answers until the timeout: every printer answers with one datagram
 * of text, its MAC address to QUERY_MAC and its name to QUERY_NAME. The sender of an answer gives
 * the printer's IP. The sweeps block, so they run off the main thread.
 */
public class UDPDiscovery {
    private static final String QUERY_MAC = "IPMAC?";
    private static final String QUERY_NAME = "IPNAME?";

    private UDPDiscoveryCallBack callBack;

    public void SetNetworkDiscoveryCallBack(UDPDiscoveryCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * localIpv4 is this device's address, most significant byte first.
     */
    public void DiscoveryIpMac(byte[] localIpv4, int port, int timeout) {
        callBack.onDiscoverStarted();
        Map<String, String> found = discover(localIpv4, port, timeout, QUERY_MAC);
        if (found != null) {
            for (Map.Entry<String, String> e : found.entrySet()) callBack.onDiscoveredIpMac(e.getKey(), e.getValue());
        }
        callBack.onDiscoverFinished(found != null && !found.isEmpty());
    }

    public void DiscoveryIpName(byte[] localIpv4, int port, int timeout) {
        callBack.onDiscoverStarted();
        Map<String, String> found = discover(localIpv4, port, timeout, QUERY_NAME);
        if (found != null) {
            for (Map.Entry<String, String> e : found.entrySet()) callBack.onDiscoveredIpName(e.getKey(), e.getValue());
        }
        callBack.onDiscoverFinished(false);
    }

    /**
     * Returns the answers by sender IP, the last answer of a sender winning, or null when the
     * network fails.
     */
    private Map<String, String> discover(byte[] localIpv4, int port, int timeout, String query) {
        Map<String, String> found = new LinkedHashMap<>();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setBroadcast(true);
            byte[] out = query.getBytes(StandardCharsets.US_ASCII);
            socket.send(new DatagramPacket(out, out.length, broadcast(localIpv4), port));

            long end = System.currentTimeMillis() + timeout;
            byte[] buf = new byte[1024];
            int left;
            while ((left = (int) (end - System.currentTimeMillis())) > 0) {
                socket.setSoTimeout(left);
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                try {
                    socket.receive(in);
                } catch (SocketTimeoutException e) {
                    break;
                }
                String text = new String(in.getData(), in.getOffset(), in.getLength(), StandardCharsets.US_ASCII).trim();
                if (!text.isEmpty()) found.put(in.getAddress().getHostAddress(), text);
            }
            return found;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The broadcast address of the interface that holds localIpv4, or that of a /24 subnet when
     * the interface is not found.
     */
    private static InetAddress broadcast(byte[] localIpv4) throws IOException {
        InetAddress local = InetAddress.getByAddress(localIpv4);
        NetworkInterface nif = NetworkInterface.getByInetAddress(local);
        if (nif != null) {
            for (InterfaceAddress ia : nif.getInterfaceAddresses()) {
                if (local.equals(ia.getAddress()) && ia.getBroadcast() != null) return ia.getBroadcast();
            }
        }
        return InetAddress.getByAddress(new byte[]{localIpv4[0], localIpv4[1], localIpv4[2], (byte) 255});
    }
}
