/*
 * An immutable snapshot of fitness device readings in which every field may be null. The
 * constructor takes twelve readings plus a defaults mask that can null out any of them. Four
 * further fields have no parameter and stay null. equals and hashCode walk all sixteen fields in
 * the same order, so two snapshots with equal fields give equal hashes.
 */
package app.device.profile;

import gd.v_2;

import app.auth.LogFormatter;
import app.device.DeviceDisconnectEvent;

public final class DeviceData {
    public final Integer calories;
    public final Integer countdown;
    public final Integer distance;
    public final Integer frequency;
    public final String command;
    public final Integer count;
    public final Integer pulse;
    public final Integer resistance;
    public final Integer tilt;
    public final Double speed;
    public final DeviceDisconnectEvent status;
    public final Integer time;
    public final Integer watt;
    public final Integer strokesPerMinute;
    public final Integer strokesPerMinuteCurrent;
    public final Integer secondsFor500Meters;

    /**
     * Each bit of defaultsMask nulls the argument in the matching position: bit 1 is status, 2 is
     * countdown, 4 is calories, and so on up to 2048 for count. For example, a mask of 36 (4 + 32)
     * drops calories and speed and keeps the rest. Any higher bit has no effect.
     */
    public DeviceData(DeviceDisconnectEvent status, Integer countdown, Integer calories, Integer distance, Integer time, Double speed, Integer resistance, Integer frequency, Integer pulse, Integer watt, Integer tilt, Integer count, int defaultsMask) {
        status = (defaultsMask & 1) != 0 ? null : status;
        countdown = (defaultsMask & 2) != 0 ? null : countdown;
        calories = (defaultsMask & 4) != 0 ? null : calories;
        distance = (defaultsMask & 8) != 0 ? null : distance;
        time = (defaultsMask & 16) != 0 ? null : time;
        speed = (defaultsMask & 32) != 0 ? null : speed;
        resistance = (defaultsMask & 64) != 0 ? null : resistance;
        frequency = (defaultsMask & 128) != 0 ? null : frequency;
        pulse = (defaultsMask & 256) != 0 ? null : pulse;
        watt = (defaultsMask & 512) != 0 ? null : watt;
        tilt = (defaultsMask & 1024) != 0 ? null : tilt;
        count = (defaultsMask & 2048) != 0 ? null : count;
        // Assignment comes after masking, so the fields only ever see the already-defaulted
        // values.
        this.status = status;
        this.countdown = countdown;
        this.calories = calories;
        this.distance = distance;
        this.time = time;
        this.speed = speed;
        this.resistance = resistance;
        this.frequency = frequency;
        this.pulse = pulse;
        this.watt = watt;
        this.tilt = tilt;
        this.count = count;
        // No constructor argument feeds these four fields, so they are null in every instance
        // built here. They still take part in equals, hashCode and toString.
        this.strokesPerMinute = null;
        this.strokesPerMinuteCurrent = null;
        this.secondsFor500Meters = null;
        this.command = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceData)) {
            return false;
        }
        DeviceData deviceData = (DeviceData) obj;
        // status is compared by reference and every other field through v_2.c. The first mismatch
        // returns false.
        if (this.status != deviceData.status || !v_2.c(this.countdown, deviceData.countdown) || !v_2.c(this.calories, deviceData.calories) || !v_2.c(this.distance, deviceData.distance) || !v_2.c(this.time, deviceData.time) || !v_2.c(this.speed, deviceData.speed) || !v_2.c(this.resistance, deviceData.resistance) || !v_2.c(this.frequency, deviceData.frequency) || !v_2.c(this.pulse, deviceData.pulse) || !v_2.c(this.watt, deviceData.watt) || !v_2.c(this.tilt, deviceData.tilt) || !v_2.c(this.count, deviceData.count) || !v_2.c(this.strokesPerMinute, deviceData.strokesPerMinute) || !v_2.c(this.strokesPerMinuteCurrent, deviceData.strokesPerMinuteCurrent) || !v_2.c(this.secondsFor500Meters, deviceData.secondsFor500Meters) || !v_2.c(this.command, deviceData.command)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // commandHash stays 0 for a null command, just as each null field adds 0 below.
        int commandHash = 0;
        DeviceDisconnectEvent event = this.status;
        // Each step computes h = (h + fieldHash) * 31, and int overflow wraps silently. For
        // example, when only command is set, every earlier term is 0, so the result is exactly
        // command.hashCode().
        int hash1 = (event == null ? 0 : event.hashCode()) * 31;
        Integer countdown = this.countdown;
        int hash2 = (hash1 + (countdown == null ? 0 : countdown.hashCode())) * 31;
        Integer calories = this.calories;
        int hash3 = (hash2 + (calories == null ? 0 : calories.hashCode())) * 31;
        Integer distance = this.distance;
        int hash4 = (hash3 + (distance == null ? 0 : distance.hashCode())) * 31;
        Integer time = this.time;
        int hash5 = (hash4 + (time == null ? 0 : time.hashCode())) * 31;
        Double speed = this.speed;
        int hash6 = (hash5 + (speed == null ? 0 : speed.hashCode())) * 31;
        Integer resistance = this.resistance;
        int hash7 = (hash6 + (resistance == null ? 0 : resistance.hashCode())) * 31;
        Integer frequency = this.frequency;
        int hash8 = (hash7 + (frequency == null ? 0 : frequency.hashCode())) * 31;
        Integer pulse = this.pulse;
        int hash9 = (hash8 + (pulse == null ? 0 : pulse.hashCode())) * 31;
        Integer watt = this.watt;
        int hash10 = (hash9 + (watt == null ? 0 : watt.hashCode())) * 31;
        Integer tilt = this.tilt;
        int hash11 = (hash10 + (tilt == null ? 0 : tilt.hashCode())) * 31;
        Integer count = this.count;
        int hash12 = (hash11 + (count == null ? 0 : count.hashCode())) * 31;
        Integer strokesPerMinute = this.strokesPerMinute;
        int hash13 = (hash12 + (strokesPerMinute == null ? 0 : strokesPerMinute.hashCode())) * 31;
        Integer strokesPerMinuteCurrent = this.strokesPerMinuteCurrent;
        int hash14 = (hash13 + (strokesPerMinuteCurrent == null ? 0 : strokesPerMinuteCurrent.hashCode())) * 31;
        Integer secondsFor500Meters = this.secondsFor500Meters;
        int hash15 = (hash14 + (secondsFor500Meters == null ? 0 : secondsFor500Meters.hashCode())) * 31;
        String command = this.command;
        if (command != null) {
            commandHash = command.hashCode();
        }
        return hash15 + commandHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IDeviceData(status=");
        sb.append(this.status);
        sb.append(", countdown=");
        sb.append(this.countdown);
        sb.append(", calories=");
        sb.append(this.calories);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", resistance=");
        sb.append(this.resistance);
        sb.append(", frequency=");
        sb.append(this.frequency);
        sb.append(", pulse=");
        sb.append(this.pulse);
        sb.append(", watt=");
        sb.append(this.watt);
        sb.append(", tilt=");
        sb.append(this.tilt);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", strokesPerMinute=");
        sb.append(this.strokesPerMinute);
        sb.append(", strokesPerMinuteCurrent=");
        sb.append(this.strokesPerMinuteCurrent);
        sb.append(", secondsFor500Meters=");
        sb.append(this.secondsFor500Meters);
        sb.append(", command=");
        // The builder, the command and the closing ")" go to LogFormatter.format, whose return
        // value is the string.
        return LogFormatter.format(sb, this.command, ")");
    }
}
