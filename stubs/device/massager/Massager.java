// A stand-in for the massager hardware: a simulated Bluetooth LE device that the app's own
// BluetoothLeService talks to through Robolectric's Bluetooth shadows. Only tests use it; the
// app's code knows nothing of it.
package massager;

import android.app.Application;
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
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * One massager in range of the test's phone from its construction on: every LE scan started
 * after that reports it, and a connection to its address reaches it. It offers service fff0 with
 * fff1-fff7, fff9 and fffa, takes plan rows on fff6, starts on fff5 = 01 and stops on 00, counts
 * the plan down and notifies time (fff3), technique (fff4), strength (fff2), battery (fff1) and
 * status (fff5) on the characteristics the app subscribed to. A stop the app writes is not
 * notified back.
 *
 * <p>Every callback reaches the app from the device's own thread a few milliseconds after the
 * call, never inside it. Enable the two shadows below in the test:
 * {@code @Config(shadows = {Massager.Gatt.class, Massager.Scanner.class})}.
 *
 * <p>Time stands still until {@link #advance} counts it on by whole seconds.
 */
public class Massager {
    private static final long LATENCY_MS = 5;
    private static final UUID CCCD = uuid("2902");
    private static final List<Massager> IN_RANGE = new CopyOnWriteArrayList<>();
    /** What a device started by another phone runs: the app's default plan, 20 minutes. */
    private static final int[][] OTHER_PLAN = {{0x00, 20, 0, 1, 0}, {7, 1, 0, 10, 0}, {4, 9, 0, 10, 0},
            {2, 6, 0, 10, 0}, {4, 3, 0, 10, 0}, {7, 1, 0, 10, 0}, {0xFF, 0, 0, 0, 0}};

    public final String name;
    public final String address;
    private final Application app;
    private final BluetoothDevice device;
    private final BluetoothGattService service;
    private final ScheduledExecutorService radio;
    private volatile BluetoothGatt link;
    private volatile boolean connected;
    private volatile boolean refusing;

    // Touched on the radio thread only.
    private volatile boolean discovered;
    private final Set<UUID> notifying = new HashSet<>();
    private volatile int status;
    private int battery = 3000;
    private volatile int strength;
    private volatile byte[] userId = new byte[0];
    private volatile byte[] recordId = new byte[36];
    private final byte[] code;
    private final List<byte[]> received = new ArrayList<>();
    private List<byte[]> plan;
    private List<byte[]> running;
    private int left;
    private int elapsed;
    private int wave;

    public Massager() {
        this("TBJK01000601", "C0:FF:EE:06:00:01");
    }

    /** The name must pass the app's filter ("TBJK", "06" at 8-9); the address is upper case. */
    public Massager(String name, String address) {
        this.name = name;
        this.address = address;
        app = RuntimeEnvironment.getApplication();
        // Massagers of earlier tests are out of range of this one.
        for (Massager old : IN_RANGE) {
            if (old.app != app) {
                IN_RANGE.remove(old);
                old.radio.shutdownNow();
            }
        }
        radio = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "massager " + address);
            thread.setDaemon(true);
            return thread;
        });
        code = new byte[name.length() - 4];
        for (int i = 4; i < name.length(); i++) {
            code[i - 4] = (byte) Character.digit(name.charAt(i), 10);
        }
        int read = BluetoothGattCharacteristic.PROPERTY_READ;
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE;
        int notify = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
        service = new BluetoothGattService(uuid("fff0"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        add("fff1", read | notify);
        add("fff2", read | write | notify);
        add("fff3", read | notify);
        add("fff4", read | notify);
        add("fff5", read | write | notify);
        add("fff6", write);
        add("fff7", read);
        add("fff9", read | write);
        add("fffa", read | write);

        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        shadow.setGattConnectionInterceptor(this::connecting);
        IN_RANGE.add(this);
    }

    // ---- test hooks; each takes effect on the device's thread, in the order called ----

    /**
     * 0 idle, 1 working (runs the last plan written, or another phone's 20-minute plan), 2 shut
     * down, 3 low-power shutdown, 4 end of plan (time 0, then idle again), 5 short circuit.
     * Notified on fff5 when the app subscribed.
     */
    public void setStatus(int status) {
        radio(() -> changeStatus(status));
    }

    /** From now on the device answers each write with an error status and keeps nothing. */
    public void refuseWrites() {
        radio(() -> refusing = true);
    }

    /** The member id the device keeps on fff9, as another phone would have written it. */
    public void setUserId(String userId) {
        radio(() -> this.userId = userId.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Battery ADC value (2556 is 1 %, 3000 is 63 %, 3174 is 100 %), notified on fff1. */
    public void setBattery(int adc) {
        radio(() -> {
            battery = adc;
            notify("fff1");
        });
    }

    /** Counts a running plan on by this many seconds at once, notifying as it goes. */
    public void advance(int seconds) {
        radio(() -> {
            for (int i = 0; i < seconds && status == 1; i++) {
                tick();
            }
        });
    }

    /** What the device keeps: status, strength, member id (fff9) and record id (fffa, ASCII). */
    public int status() {
        return status;
    }

    public int strength() {
        return strength;
    }

    public String userId() {
        return new String(userId, StandardCharsets.ISO_8859_1);
    }

    public String recordId() {
        return new String(recordId, StandardCharsets.ISO_8859_1);
    }

    /** The link is lost (out of range, switched off): the app hears a disconnect. */
    public void dropLink() {
        BluetoothGatt gatt = link;
        if (gatt != null) {
            disconnect(gatt, 8);
        }
    }

    // ---- the device ----

    private void connecting(BluetoothGatt gatt) {
        if (!(Shadow.extract(gatt) instanceof Gatt)) {
            throw new IllegalStateException("Massager needs @Config(shadows = {Massager.Gatt.class, Massager.Scanner.class})");
        }
        radio(() -> {
            if (((Gatt) Shadow.extract(gatt)).closed) {
                return;
            }
            link = gatt;
            connected = true;
            discovered = false;
            notifying.clear();
            deliver(gatt, cb -> cb.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
        });
    }

    private boolean answer(BluetoothGatt gatt, Consumer<BluetoothGattCallback> reply) {
        if (gatt != link || !connected) {
            return false;
        }
        radio(() -> deliver(gatt, reply));
        return true;
    }

    private void deliver(BluetoothGatt gatt, Consumer<BluetoothGattCallback> reply) {
        if (gatt == link && !((Gatt) Shadow.extract(gatt)).closed) {
            reply.accept(((ShadowBluetoothGatt) Shadow.extract(gatt)).getGattCallback());
        }
    }

    private boolean read(BluetoothGatt gatt, BluetoothGattCharacteristic ch) {
        return (ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) != 0 && answer(gatt, cb -> {
            ch.setValue(value(ch.getUuid()));
            cb.onCharacteristicRead(gatt, ch, BluetoothGatt.GATT_SUCCESS);
        });
    }

    private boolean write(BluetoothGatt gatt, BluetoothGattCharacteristic ch) {
        byte[] bytes = ch.getValue() == null ? new byte[0] : ch.getValue().clone();
        return (ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0 && answer(gatt, cb -> {
            if (refusing) {
                cb.onCharacteristicWrite(gatt, ch, BluetoothGatt.GATT_WRITE_NOT_PERMITTED);
                return;
            }
            take(ch.getUuid(), bytes);
            cb.onCharacteristicWrite(gatt, ch, BluetoothGatt.GATT_SUCCESS);
        });
    }

    private boolean writeDescriptor(BluetoothGatt gatt, BluetoothGattDescriptor descriptor) {
        BluetoothGattCharacteristic ch = descriptor.getCharacteristic();
        byte[] bytes = descriptor.getValue();
        return ch != null && answer(gatt, cb -> {
            if (CCCD.equals(descriptor.getUuid()) && bytes != null && bytes.length > 0 && bytes[0] != 0) {
                notifying.add(ch.getUuid());
            } else if (CCCD.equals(descriptor.getUuid())) {
                notifying.remove(ch.getUuid());
            }
            cb.onDescriptorWrite(gatt, descriptor, BluetoothGatt.GATT_SUCCESS);
        });
    }

    /** Marks the link down at once; the callback follows unless the gatt is closed first. */
    private void disconnect(BluetoothGatt gatt, int status) {
        if (gatt != link || !connected) {
            return;
        }
        connected = false;
        radio(() -> deliver(gatt, cb -> cb.onConnectionStateChange(gatt, status, BluetoothProfile.STATE_DISCONNECTED)));
    }

    private void closed(BluetoothGatt gatt) {
        if (gatt == link) {
            connected = false;
            link = null;
        }
    }

    private void take(UUID uuid, byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        switch (shortId(uuid)) {
            case "fff2":
                strength = bytes[0] & 0xFF;
                notify("fff2");
                break;
            case "fff5":
                // A stop the phone writes is kept, not notified back to it.
                if (bytes[0] == 1) {
                    changeStatus(1);
                } else if (bytes[0] == 0) {
                    status = 0;
                }
                break;
            case "fff6":
                // Header 00 MM SS TT PP starts a plan, technique rows WW MM S1 0A S2 follow, FF ends it.
                if (bytes[0] == 0) {
                    received.clear();
                }
                received.add(bytes);
                if ((bytes[0] & 0xFF) == 0xFF) {
                    plan = new ArrayList<>(received);
                    received.clear();
                }
                break;
            case "fff9":
                userId = bytes;
                break;
            case "fffa":
                recordId = bytes;
                break;
            default:
                break;
        }
    }

    private void changeStatus(int newStatus) {
        if (newStatus == 1) {
            running = plan != null ? plan : rows(OTHER_PLAN);
            byte[] header = running.get(0);
            left = (header[1] & 0xFF) * 60 + (header[2] & 0xFF);
            elapsed = 0;
            wave = waveAt(0);
            status = 1;
            notify("fff5");
            notify("fff4");
            notify("fff3");
        } else if (newStatus == 4) {
            left = 0;
            notify("fff3");
            status = 4;
            notify("fff5");
            status = 0;
        } else {
            status = newStatus;
            notify("fff5");
        }
    }

    private void tick() {
        if (status != 1) {
            return;
        }
        left--;
        elapsed++;
        if (waveAt(elapsed) != wave) {
            wave = waveAt(elapsed);
            notify("fff4");
        }
        if (left <= 0) {
            changeStatus(4);
        } else {
            notify("fff3");
        }
    }

    private int waveAt(int second) {
        int start = 0;
        int last = 0;
        for (byte[] row : running) {
            if (row[0] == 0 || (row[0] & 0xFF) == 0xFF) {
                continue;
            }
            last = row[0] & 0xFF;
            start += (row[1] & 0xFF) * 60 + (row[2] & 0xFF) + (row[4] & 0xFF);
            if (second < start) {
                break;
            }
        }
        return last;
    }

    private byte[] value(UUID uuid) {
        byte[] header = running == null ? new byte[5] : running.get(0);
        switch (shortId(uuid)) {
            case "fff1":
                return new byte[]{(byte) battery, (byte) (battery >> 8)};
            case "fff2":
                return new byte[]{(byte) strength};
            case "fff3":
                return new byte[]{(byte) (left / 60), (byte) (left % 60), 0, header[4]};
            case "fff4":
                return new byte[]{(byte) wave, header[4], header[3]};
            case "fff5":
                return new byte[]{(byte) status};
            case "fff7":
                return code.clone();
            case "fff9":
                return userId.clone();
            case "fffa":
                return recordId.clone();
            default:
                return new byte[0];
        }
    }

    /** Takes the value now, sends it if the app subscribed to it on a live link. */
    private void notify(String id) {
        BluetoothGattCharacteristic ch = service.getCharacteristic(uuid(id));
        byte[] bytes = value(ch.getUuid());
        radio(() -> {
            BluetoothGatt gatt = link;
            if (gatt != null && connected && notifying.contains(ch.getUuid())) {
                ch.setValue(bytes);
                deliver(gatt, cb -> cb.onCharacteristicChanged(gatt, ch));
            }
        });
    }

    private void radio(Runnable task) {
        radio.schedule(guarded(task), LATENCY_MS, TimeUnit.MILLISECONDS);
    }

    private static Runnable guarded(Runnable task) {
        return () -> {
            try {
                task.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        };
    }

    private void add(String id, int properties) {
        BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(uuid(id), properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            ch.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(ch);
    }

    private static List<byte[]> rows(int[][] rows) {
        List<byte[]> list = new ArrayList<>();
        for (int[] row : rows) {
            byte[] bytes = new byte[row.length];
            for (int i = 0; i < row.length; i++) {
                bytes[i] = (byte) row[i];
            }
            list.add(bytes);
        }
        return list;
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    private static String shortId(UUID uuid) {
        return uuid.toString().substring(4, 8);
    }

    private static Massager at(BluetoothGatt gatt) {
        for (Massager m : IN_RANGE) {
            if (m.app == RuntimeEnvironment.getApplication() && m.address.equals(gatt.getDevice().getAddress())) {
                return m;
            }
        }
        return null;
    }

    /** The phone's side of a link to a massager: every request goes to the device, never answered inline. */
    @Implements(BluetoothGatt.class)
    public static class Gatt extends ShadowBluetoothGatt {
        @RealObject
        private BluetoothGatt gatt;
        private volatile boolean closed;

        @Implementation
        @Override
        protected boolean requestMtu(int mtu) {
            Massager m = at(gatt);
            return m != null && m.answer(gatt, cb -> cb.onMtuChanged(gatt, mtu, BluetoothGatt.GATT_SUCCESS));
        }

        @Implementation
        @Override
        protected boolean discoverServices() {
            Massager m = at(gatt);
            return m != null && m.answer(gatt, cb -> {
                m.discovered = true;
                cb.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS);
            });
        }

        @Implementation
        @Override
        protected List<BluetoothGattService> getServices() {
            Massager m = at(gatt);
            return m != null && m.link == gatt && m.discovered
                    ? new ArrayList<>(Collections.singletonList(m.service)) : new ArrayList<>();
        }

        @Implementation
        @Override
        protected boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
            Massager m = at(gatt);
            return m != null && m.read(gatt, characteristic);
        }

        @Implementation
        @Override
        protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
            Massager m = at(gatt);
            return m != null && m.write(gatt, characteristic);
        }

        @Implementation
        @Override
        protected boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
            Massager m = at(gatt);
            return m != null && m.writeDescriptor(gatt, descriptor);
        }

        @Implementation
        @Override
        protected void disconnect() {
            Massager m = at(gatt);
            if (m != null) {
                m.disconnect(gatt, BluetoothGatt.GATT_SUCCESS);
            }
        }

        @Implementation
        @Override
        protected void close() {
            closed = true;
            super.close();
            Massager m = at(gatt);
            if (m != null) {
                m.closed(gatt);
            }
        }
    }

    /**
     * Each scan hears every massager in range once, on the main thread, as the platform reports
     * it: one advertisement after another, 100 ms apart.
     */
    @Implements(BluetoothLeScanner.class)
    public static class Scanner extends ShadowBluetoothLeScanner {
        @Implementation
        @Override
        protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
            super.startScan(filters, settings, callback);
            Handler main = new Handler(Looper.getMainLooper());
            long delay = 0;
            for (Massager m : IN_RANGE) {
                if (m.app != RuntimeEnvironment.getApplication()) {
                    continue;
                }
                byte[] name = m.name.getBytes(StandardCharsets.US_ASCII);
                byte[] adv = new byte[5 + name.length];
                adv[0] = 2;
                adv[1] = 0x01;
                adv[2] = 0x06;
                adv[3] = (byte) (name.length + 1);
                adv[4] = 0x09;
                System.arraycopy(name, 0, adv, 5, name.length);
                ScanResult result = new ScanResult(m.device, ScanRecord.parseFromBytes(adv), -50,
                        SystemClock.elapsedRealtimeNanos());
                delay += 100;
                main.postDelayed(() -> {
                    if (getScanCallbacks().contains(callback)) {
                        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                    }
                }, delay);
            }
        }
    }
}
