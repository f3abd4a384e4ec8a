package standins;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowBluetoothManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for a fitness machine (or sensor) the app talks to over Bluetooth LE, played on
 * Robolectric's Bluetooth shadows: it advertises its services with its name to each scan running
 * on the device, accepts the app's GATT connection as a remote device does (callbacks arrive later
 * on the main thread, none after the app closed the connection), serves its GATT services, keeps
 * the notification subscriptions the app writes to each 0x2902 descriptor, and answers the smart
 * bike's F9 ... FD frames (xor of the bytes before it, then FD) on fff1:
 * C1 positions query → F9 C1 hH hL sH sL x FD (handle 0..880, saddle 0..777); C2 set positions →
 * stored and echoed; C0 firmware query → F9 C0 major minor x FD; C4 status/phase, C5 weight and C6
 * resistance → stored and echoed. Frames it does not know, or with a wrong xor, get no answer. Its
 * state is what the app wrote; readings are what the test makes it send.
 */
public final class FitnessMachine {
    /** Service UUIDs it can advertise and serve: the smart machine's, cycling (CSC), rower (FTMS), heart rate. */
    public static final UUID MACHINE = uuid16(0xFFF0), CYCLING = uuid16(0x1816), ROWER = uuid16(0x1826), HEART_RATE = uuid16(0x180D);
    /** Characteristics: fff1 (read/notify/write, the machine's answers and readings), fff2 (write), the standard measurements. */
    public static final UUID NOTIFY = uuid16(0xFFF1), WRITE = uuid16(0xFFF2), HEART_RATE_MEASUREMENT = uuid16(0x2A37),
            CSC_MEASUREMENT = uuid16(0x2A5B), ROWER_DATA = uuid16(0x2AD1);
    static final UUID CLIENT_CONFIG = uuid16(0x2902);
    public static final int HANDLE_MAX = 880, SADDLE_MAX = 777;
    /** Status a connection attempt to an unreachable machine ends with (GATT_ERROR), and a machine-side drop (peer terminated). */
    static final int GATT_ERROR = 133, PEER_TERMINATED = 19;

    private final BluetoothDevice device;
    private final String name;
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<UUID> subscribed = new HashSet<>();
    private final List<String> written = new ArrayList<>();
    private final Runnable advertisement = this::advertiseOnce;
    private boolean advertising;
    private ScanResult stored;
    private BluetoothGatt link;
    private int handle, saddle, status, phase, weightKg, resistance, firmwareMajor = 1, firmwareMinor = 0;

    /** The device's Bluetooth: the bluetooth_le feature and an enabled adapter (StandInRunner installs it for every test and the start). */
    public static void installBluetooth(Context context) {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(adapter()).setEnabled(true);
    }

    /**
     * The system's "turn Bluetooth on?" screen (ACTION_REQUEST_ENABLE) for each one the activity
     * started once its posted work ran: the person allows, the adapter is on, and RESULT_OK goes back (at once when it was
     * already on, as the system answers then); false when none was waiting. Other screens it
     * started for a result are taken off the queue unanswered.
     */
    public static boolean allowBluetoothPrompts(android.app.Activity activity) {
        boolean any = false;
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity screen = shadowOf(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult started;
        while ((started = screen.getNextStartedActivityForResult()) != null) {
            if (!BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(started.intent.getAction())) continue;
            shadowOf(adapter()).setEnabled(true);
            screen.receiveResult(started.intent, android.app.Activity.RESULT_OK, null);
            any = true;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return any;
    }

    /** A machine at this MAC address, with this name, serving (and advertising) these services. */
    public FitnessMachine(String address, String name, UUID... serviceUuids) {
        this.name = name;
        this.device = adapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        for (UUID uuid : serviceUuids) services.add(service(uuid));
    }

    public BluetoothDevice device() {
        return device;
    }

    public String address() {
        return device.getAddress();
    }

    // ---- advertising ----

    /** Starts advertising: each matching scan running now or later gets it, and again every second while it advertises. */
    public FitnessMachine advertise() {
        if (!advertising) {
            advertising = true;
            advertiseOnce();
        }
        return this;
    }

    /** Stops advertising (switched off or out of range); a connection it has stays until dropped. */
    public void stopAdvertising() {
        advertising = false;
        main.removeCallbacks(advertisement);
        store(null);
    }

    public boolean isAdvertising() {
        return advertising;
    }

    private void advertiseOnce() {
        if (!advertising) return;
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisingData()), -55, SystemClock.elapsedRealtimeNanos());
        store(result);
        BluetoothLeScanner scanner = adapter().getBluetoothLeScanner();
        if (scanner != null) {
            for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(shadowOf(scanner).getActiveScans())) {
                ScanCallback callback = scan.scanCallback();
                if (callback != null && matches(scan.scanFilters(), result)) {
                    main.post(() -> callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result));
                }
            }
        }
        main.postDelayed(advertisement, 1000);
    }

    private static boolean matches(List<ScanFilter> filters, ScanResult result) {
        if (filters == null || filters.isEmpty()) return true;
        for (ScanFilter filter : filters) if (filter.matches(result)) return true;
        return false;
    }

    /** The latest advertisement is what a scan started later receives first (the shadow's stored results). */
    private void store(ScanResult result) {
        BluetoothLeScanner scanner = adapter().getBluetoothLeScanner();
        if (scanner == null) return;
        Set<ScanResult> results = ReflectionHelpers.getField(shadowOf(scanner), "scanResults");
        if (stored != null) results.remove(stored);
        stored = result;
        if (result != null) shadowOf(scanner).addScanResult(result);
    }

    /** Flags, the complete list of 16-bit service UUIDs, the complete local name. */
    private byte[] advertisingData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        out.write(1 + 2 * services.size());
        out.write(0x03);
        for (BluetoothGattService service : services) {
            int short16 = (int) (service.getUuid().getMostSignificantBits() >>> 32) & 0xFFFF;
            out.write(short16 & 0xFF);
            out.write(short16 >> 8);
        }
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        out.write(1 + nameBytes.length);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        return out.toByteArray();
    }

    // ---- connection ----

    /** Connected to the app (the system lists it as a connected GATT device). */
    public boolean isConnected() {
        return link != null;
    }

    /** The machine ends the connection (switched off): the app gets a disconnect with an error status. */
    public void dropConnection() {
        BluetoothGatt gatt = link;
        if (gatt == null) return;
        ReflectionHelpers.setField(shadowOf(gatt), "isConnected", false);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, PEER_TERMINATED, BluetoothProfile.STATE_DISCONNECTED);
    }

    /** True once the app enabled notifications of this characteristic through its 0x2902 descriptor. */
    public boolean isSubscribed(UUID characteristic) {
        return link != null && subscribed.contains(characteristic);
    }

    /** A new GATT client: the machine serves it when reachable, else the attempt fails as a connect timeout does. */
    private void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        Link callback = new Link(shadow.getGattCallback());
        shadow.setGattCallback(callback);
        for (BluetoothGattService service : services) {
            shadow.addDiscoverableService(service);
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) shadow.allowCharacteristicNotification(c);
            }
        }
        if (advertising) {
            main.post(() -> {
                if (!shadow.isClosed()) shadow.notifyConnection(address());
            });
        } else {
            main.postDelayed(() -> callback.onConnectionStateChange(gatt, GATT_ERROR, BluetoothProfile.STATE_DISCONNECTED), 30_000);
        }
    }

    private void connected(BluetoothGatt gatt, boolean up) {
        List<Object> devices = ReflectionHelpers.getStaticField(ShadowBluetoothManager.class, "bleDevices");
        devices.removeIf(d -> ReflectionHelpers.callInstanceMethod(d, "device") == device);
        subscribed.clear();
        if (up) {
            link = gatt;
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class))
                    .addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
        } else if (link == gatt) {
            link = null;
        }
    }

    /**
     * Stands between the shadow GATT and the app's callback, as the remote side: it sees what the
     * app writes, and hands each event to the app later on the main thread, never after close().
     */
    private final class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Link(BluetoothGattCallback app) {
            this.app = app;
        }

        private void later(BluetoothGatt gatt, Runnable event) {
            main.post(() -> {
                if (!shadowOf(gatt).isClosed()) event.run();
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            connected(gatt, status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED);
            later(gatt, () -> app.onConnectionStateChange(gatt, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            later(gatt, () -> app.onServicesDiscovered(gatt, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (CLIENT_CONFIG.equals(descriptor.getUuid()) && gatt == link) {
                UUID characteristic = descriptor.getCharacteristic().getUuid();
                if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) subscribed.remove(characteristic);
                else subscribed.add(characteristic);
            }
            later(gatt, () -> app.onDescriptorWrite(gatt, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] value = characteristic.getValue();
            later(gatt, () -> app.onCharacteristicWrite(gatt, characteristic, status));
            // The machine handles each write in turn, on the main thread (writes may come from any thread).
            if (gatt == link && value != null) main.post(() -> received(value.clone()));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            later(gatt, () -> app.onCharacteristicRead(gatt, characteristic, value, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The shadow calls both forms; the app hears the one above.
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            later(gatt, () -> app.onMtuChanged(gatt, mtu, status));
        }

        void changed(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            later(gatt, () -> app.onCharacteristicChanged(gatt, characteristic, value));
        }
    }

    // ---- notifications ----

    /** Sends value as a notification of this characteristic; false when not connected or the app did not subscribe. */
    public boolean notify(UUID characteristic, byte[] value) {
        BluetoothGatt gatt = link;
        if (gatt == null || !subscribed.contains(characteristic)) return false;
        for (BluetoothGattService service : services) {
            BluetoothGattCharacteristic c = service.getCharacteristic(characteristic);
            if (c != null) {
                c.setValue(value);
                ((Link) shadowOf(gatt).getGattCallback()).changed(gatt, c, value.clone());
                return true;
            }
        }
        return false;
    }

    /** Heart Rate Measurement (0x2A37): flags, then the rate as UINT8 (or UINT16 above 255). */
    public boolean heartRate(int bpm) {
        return notify(HEART_RATE_MEASUREMENT, bpm > 255
                ? new byte[] {0x01, (byte) bpm, (byte) (bpm >> 8)}
                : new byte[] {0x00, (byte) bpm});
    }

    /** CSC Measurement (0x2A5B): wheel and crank data (cumulative revolutions, last event times in 1/1024 s). */
    public boolean cycling(long wheelRevolutions, int lastWheelEventTime, int crankRevolutions, int lastCrankEventTime) {
        return notify(CSC_MEASUREMENT, new byte[] {0x03,
                (byte) wheelRevolutions, (byte) (wheelRevolutions >> 8), (byte) (wheelRevolutions >> 16), (byte) (wheelRevolutions >> 24),
                (byte) lastWheelEventTime, (byte) (lastWheelEventTime >> 8),
                (byte) crankRevolutions, (byte) (crankRevolutions >> 8),
                (byte) lastCrankEventTime, (byte) (lastCrankEventTime >> 8)});
    }

    /** Rower Data (0x2AD1): stroke rate (1/2 per minute), stroke count and total distance in metres (flags 0x0004). */
    public boolean rower(double strokesPerMinute, int strokeCount, int totalDistance) {
        int rate = (int) Math.round(strokesPerMinute * 2);
        return notify(ROWER_DATA, new byte[] {0x04, 0x00, (byte) rate, (byte) strokeCount, (byte) (strokeCount >> 8),
                (byte) totalDistance, (byte) (totalDistance >> 8), (byte) (totalDistance >> 16)});
    }

    // ---- the smart bike's frames ----

    /** Every frame the app wrote, as upper-case hex, oldest first. */
    public List<String> written() {
        return new ArrayList<>(written);
    }

    public int handle() {
        return handle;
    }

    public int saddle() {
        return saddle;
    }

    /** The last status (00 inactive, 01 active, 02 paused) and workout phase the app wrote (C4). */
    public int status() {
        return status;
    }

    public int phase() {
        return phase;
    }

    /** The last weight in kg the app wrote (C5). */
    public int weightKg() {
        return weightKg;
    }

    /** The firmware version it reports to the C0 query. */
    public void setFirmware(int major, int minor) {
        firmwareMajor = major;
        firmwareMinor = minor;
    }

    /** Someone moves the seat and handle on the machine itself (raw positions). */
    public void movePositions(int handle, int saddle) {
        this.handle = Math.max(0, Math.min(HANDLE_MAX, handle));
        this.saddle = Math.max(0, Math.min(SADDLE_MAX, saddle));
    }

    private void received(byte[] bytes) {
        written.add(hex(bytes));
        int n = bytes.length;
        if (n < 4 || (bytes[0] & 0xFF) != 0xF9 || (bytes[n - 1] & 0xFF) != 0xFD || xor(bytes, n - 2) != (bytes[n - 2] & 0xFF)) return;
        int[] body = new int[n - 3];
        for (int i = 0; i < body.length; i++) body[i] = bytes[i + 1] & 0xFF;
        switch (body[0]) {
            case 0xC1:
                answer(0xC1, handle >> 8, handle & 0xFF, saddle >> 8, saddle & 0xFF);
                break;
            case 0xC2:
                if (body.length < 5) return;
                movePositions((body[1] << 8) | body[2], (body[3] << 8) | body[4]);
                answer(0xC2, handle >> 8, handle & 0xFF, saddle >> 8, saddle & 0xFF);
                break;
            case 0xC0:
                answer(0xC0, firmwareMajor, firmwareMinor);
                break;
            case 0xC4:
                if (body.length < 3) return;
                status = body[1];
                phase = body[2];
                answer(0xC4, status, phase);
                break;
            case 0xC5:
                if (body.length < 2) return;
                weightKg = body[1];
                answer(0xC5, weightKg);
                break;
            case 0xC6:
                if (body.length < 2) return;
                resistance = body[1];
                answer(0xC6, resistance);
                break;
            default:
        }
    }

    private void answer(int... body) {
        byte[] frame = new byte[body.length + 3];
        frame[0] = (byte) 0xF9;
        for (int i = 0; i < body.length; i++) frame[i + 1] = (byte) body[i];
        frame[body.length + 1] = (byte) xor(frame, body.length + 1);
        frame[body.length + 2] = (byte) 0xFD;
        notify(NOTIFY, frame);
    }

    private static int xor(byte[] bytes, int count) {
        int x = 0;
        for (int i = 0; i < count; i++) x ^= bytes[i] & 0xFF;
        return x;
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        return sb.toString();
    }

    // ---- GATT layout ----

    private static BluetoothGattService service(UUID uuid) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        if (MACHINE.equals(uuid)) {
            service.addCharacteristic(characteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY
                    | BluetoothGattCharacteristic.PROPERTY_WRITE));
            service.addCharacteristic(characteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE));
        } else if (HEART_RATE.equals(uuid)) {
            service.addCharacteristic(characteristic(HEART_RATE_MEASUREMENT, BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        } else if (CYCLING.equals(uuid)) {
            service.addCharacteristic(characteristic(CSC_MEASUREMENT, BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        } else if (ROWER.equals(uuid)) {
            service.addCharacteristic(characteristic(ROWER_DATA, BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        }
        return service;
    }

    private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        int permissions = BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE;
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties, permissions);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        return c;
    }

    private static BluetoothAdapter adapter() {
        return RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    }

    private static UUID uuid16(int short16) {
        return UUID.fromString(String.format(Locale.ROOT, "0000%04x-0000-1000-8000-00805f9b34fb", short16));
    }
}
